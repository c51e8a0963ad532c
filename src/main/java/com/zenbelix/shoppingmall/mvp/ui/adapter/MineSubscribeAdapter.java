/*
 * Binds a sectioned subscription list to a RecyclerView. Header rows show a date, and each content
 * row shows one subscribed item: its title, subscription time, cover image, content-type icon and
 * an optional checkbox. Both bind methods read their data from the item's getObject. setDelete
 * changes the shared isDelete flag and rebinds every row, which switches the list between normal
 * and selection mode.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.SubscribeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SubscribeItemBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MineSubscribeAdapter extends BaseSectionQuickAdapter<SubscribeItemBean, BaseViewHolder> {
    /**
     * Shared by all content rows: when true the checkbox shows the item's ischeck value, and when
     * false it is hidden. Only setDelete changes it.
     */
    private boolean isDelete = false;

    public MineSubscribeAdapter(List<SubscribeItemBean> list) {
        // The first layout is used for header rows and the second for content rows.
        super(R.layout.item_subscribe_head,R.layout.item_subscribe,list);
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull SubscribeItemBean item) {
        SubscribeBean.DataBeanX  dateBean = (SubscribeBean.DataBeanX) item.getObject();
        // A header payload must be a DataBeanX, or the cast throws ClassCastException.
        helper.setText(R.id.tv_date, ((SubscribeBean.DataBeanX)item.getObject()).getDate());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull SubscribeItemBean item) {
        // A content payload must be the nested DataBean.
        SubscribeBean.DataBeanX.DataBean object = (SubscribeBean.DataBeanX.DataBean) item.getObject();
        helper.setText(R.id.tv_title,object.getTitle());
        helper.setText(R.id.tv_time,"订阅时间："+object.getApplydate());
        // The image base path comes from shared preferences under "img_path". If it is null or
        // empty no load happens; otherwise the URL is that base plus titleimg.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(helper.itemView.getContext(),"img_path"))){
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(),
                    ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_radius4).placeholder(R.mipmap.icon_default_radius4)
                            .url(DataHelper.getStringSF(helper.itemView.getContext(),"img_path")+object.getTitleimg())
                            .imageView(helper.findView(R.id.iv_img)).imageRadius(4)
                            .build());
        }

        //动作类型 0-视频,1-文章,2-音频,
        AppCompatImageView ivContentType = helper.getView(R.id.iv_content_type);

        // A content type other than 0, 1 or 2 sets no drawable, so a reused view keeps the icon
        // from its previous item.
        if (0 ==object.getContenttype()){
            ivContentType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_video));
        } else if (1 ==object.getContenttype()){
            ivContentType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_article));
        }else if (2 ==object.getContenttype()){
            ivContentType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_audio));
        }

        AppCompatCheckBox chSave = helper.getView(R.id.ch_save);
        if (isDelete){
            chSave.setVisibility(View.VISIBLE);
            // The state is set both ways because row views are reused across items.
            if (object.isIscheck()){
                chSave.setChecked(true);
            }else {
                chSave.setChecked(false);
            }
        }else {
            chSave.setVisibility(View.GONE);
        }

    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        // Rebinding every row makes checkbox visibility follow the new mode at once.
        notifyDataSetChanged();
    }


}
