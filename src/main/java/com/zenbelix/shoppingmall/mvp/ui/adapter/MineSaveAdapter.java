/*
 * Shows saved content grouped by date in a sectioned list. Header rows print a group's date.
 * Content rows print the title, a month and day split from the saved date, a cover image and a
 * category label. Each MineSaveItemBean wraps a MineSaveBean.DataBeanX for headers or a
 * MineSaveBean.DataBeanX.DataBean for content, and the casts depend on that pairing. setDelete
 * switches every row into or out of a selection mode that shows a checkbox bound to the item's
 * check flag.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.MineSaveBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineSaveItemBean;

import java.util.List;

public class MineSaveAdapter extends BaseSectionQuickAdapter<MineSaveItemBean, BaseViewHolder> {

    private boolean isDelete = false;

    public MineSaveAdapter(List<MineSaveItemBean> data) {
        super(R.layout.item_save_head, R.layout.item_save_save, data);
    }


    @Override
    protected void convertHeader(BaseViewHolder helper, MineSaveItemBean item) {
        // The cast throws ClassCastException if a header item wraps anything other than a
        // DataBeanX.
        MineSaveBean.DataBeanX  date= (MineSaveBean.DataBeanX) item.getObject();
        helper.setText(R.id.tv_date, ((MineSaveBean.DataBeanX)item.getObject()).getDate());
    }

    @Override
    protected void convert(BaseViewHolder holder, MineSaveItemBean item) {
        MineSaveBean.DataBeanX.DataBean mineSaveBean   = (MineSaveBean.DataBeanX.DataBean) item.getObject();
        holder.setText(R.id.tv_title,""+mineSaveBean.getTitle());
        // Applydate must be non-null and contain a dash. Example: "03-15" puts "(03" plus the
        // month suffix and ")" in the month view, and "15" in the day view. With no dash,
        // substring(0, -1) throws.
        holder.setText(R.id.tv_month,"("+mineSaveBean.getApplydate().substring(0,mineSaveBean.getApplydate().indexOf("-"))  +"月)");
        holder.setText(R.id.tv_day,mineSaveBean.getApplydate().substring(mineSaveBean.getApplydate().indexOf("-") +1)   );

        if (DataHelper.getStringSF( holder.itemView.getContext(), "img_path") != null){
            ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext())
                    .imageLoader()
                    .loadImage( holder.itemView.getContext(), ImageConfigImpl
                            .builder()
                            .errorPic(R.mipmap.icon_default_110radius2)
                            .placeholder(R.mipmap.icon_default_110radius2)
                            .isCenterCrop(true)
                            .url(DataHelper.getStringSF( holder.itemView.getContext(), "img_path")+ mineSaveBean.getTitleimg())
                            .imageView(holder.findView(R.id.iv_img))
                            .build());
        }


        AppCompatCheckBox chSave = holder.getView(R.id.ch_save);

        // Check state is written only in selection mode; outside it the box is simply hidden.
        if (isDelete) {
            chSave.setVisibility(View.VISIBLE);
            if (mineSaveBean.isIscheck()){
                chSave.setChecked(true);
            }else {
                chSave.setChecked(false);
            }
        }else {
            chSave.setVisibility(View.GONE);
        }

        // Ctype 0 picks the first category label; every other value, not only 1, picks the second.
        if (mineSaveBean.getCtype() == 0){
            holder.setText(R.id.tv_writer,"异业联盟");
        }else  {
            holder.setText(R.id.tv_writer,"文化交流");
        }
    }

    /**
     * Rebinds all rows after the flag changes, so each one shows or hides its checkbox.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }
}
