/*
 * Lists the tracking steps of a shipment in item_logistics rows. Each row shows the step's time
 * and description next to an icon. Every row gets the same outbound icon, whatever its data.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.SeelogisticsBean;

public class LogisticsAdapter extends BaseQuickAdapter<SeelogisticsBean.ExpressInforBean.ShowapiResBodyBean.DataBean, BaseViewHolder> {
    public LogisticsAdapter() {
        super(R.layout.item_logistics);
    }

    @Override
    protected void convert(BaseViewHolder holder, SeelogisticsBean.ExpressInforBean.ShowapiResBodyBean.DataBean item) {
        AppCompatImageView ivImg = holder.getView(R.id.iv_img);
        AppCompatTextView tvGoodsNumber = holder.getView(R.id.tv_title);
        holder.setText(R.id.tv_time,item.getTime());
        holder.setText(R.id.tv_content,item.getContext());

        // The icon does not vary with position or content, so the first and last steps look alike.
        ivImg.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),R.mipmap.icon_outbound_selected) );
    }
}
