/*
 * Binds a sectioned list of saved posts. Header rows show a date, and each post row shows its
 * title, a month/day split of applydate, a cover image, a category label from ctype and an
 * optional checkbox. setDelete changes the shared isDelete flag and rebinds all rows.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.MineTieBaBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineTieBaItemBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MineTieBaAdapter extends BaseSectionQuickAdapter<MineTieBaItemBean, BaseViewHolder> {

    /**
     * When true, each post row shows its checkbox set from ischeck. Only setDelete changes it.
     */
    private boolean isDelete = false;


    public MineTieBaAdapter(List<MineTieBaItemBean> list) {
        super(R.layout.item_save_head, R.layout.item_save_post, list);
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull MineTieBaItemBean item) {
        MineTieBaBean.DataBeanX dateBean = (MineTieBaBean.DataBeanX) item.getObject();
        helper.setText(R.id.tv_date,  ((MineTieBaBean.DataBeanX) item.getObject()).getDate());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull MineTieBaItemBean item) {
        // A content payload must be the nested DataBean, or the cast throws.
        MineTieBaBean.DataBeanX.DataBean object = (MineTieBaBean.DataBeanX.DataBean) item.getObject();
        helper.setText(R.id.tv_title, "" + object.getTitle());
        // Text before the first "-" becomes the month and text after it becomes the day: "05-12"
        // gives "(05月)" and "12". applydate must contain "-", because indexOf returning -1 makes
        // substring(0, -1) throw.
        helper.setText(R.id.tv_month, "(" + object.getApplydate().substring(0, object.getApplydate().indexOf("-")) + "月)");
        helper.setText(R.id.tv_day, object.getApplydate().substring(object.getApplydate().indexOf("-") + 1));

        // Only null is checked, so an empty base path still requests a load using titleimg alone.
        if (null != DataHelper.getStringSF(helper.itemView.getContext(), "img_path")) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(),
                    ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_110radius2).placeholder(R.mipmap.icon_default_110radius2)
                            .isCenterCrop(true)
                            .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + object.getTitleimg())
                            .imageView(helper.findView(R.id.iv_img))
                            .build());
        }
        AppCompatCheckBox chSave = helper.getView(R.id.ch_save);
        if (isDelete) {
            chSave.setVisibility(View.VISIBLE);
            // Checked is set both ways because row views are reused.
            if (object.isIscheck()) {
                chSave.setChecked(true);
            } else {
                chSave.setChecked(false);
            }
        } else {
            chSave.setVisibility(View.GONE);
        }
        // ctype 0 gets the first label and every other value gets the second.
        if (object.getCtype() == 0) {
            helper.setText(R.id.tv_writer, "异业联盟");
        } else {
            helper.setText(R.id.tv_writer, "文化交流");
        }
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }
}
