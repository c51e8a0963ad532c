/*
 * Binds AllianceDayBean.DataBean goods to rows that show the name, promotion price, original price
 * and a sold percentage, both as text and on a progress bar. The image comes from goods_image1. It
 * is used as a full URL when goods_id is set and gets the stored "img_path" string in front when
 * goods_id is empty.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ProgressBar;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceDayBean;

public class AllianceDayAdapter extends BaseQuickAdapter<AllianceDayBean.DataBean, BaseViewHolder> {

    public AllianceDayAdapter() {
        super(R.layout.item_day);
    }


    @Override
    protected void convert(BaseViewHolder holder, AllianceDayBean.DataBean data) {
        holder.setText(R.id.tv_title, "" + data.getGoods_name());
        holder.setText(R.id.tv_money_number, "" + data.getPromotion_price());
        // One percentage drives both the text and the bar, so 35 shows "已售35%" and sets the bar's
        // progress to 35.
        holder.setText(R.id.tv_progress_text, "已售" + data.getPercentage() + "%");
        // The original price gets the ￥ sign, while the promotion price above is shown without
        // one.
        holder.setText(R.id.tv_old_money_number, "￥" + data.getPrice());
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progress);
        progressBar.setProgress(data.getPercentage());
        // A non-empty goods_id selects loading goods_image1 as it stands. Even so, the load here
        // still runs only when the stored base path is non-empty.
        if (!TextUtils.isEmpty(data.getGoods_id())) {
            if (!TextUtils.isEmpty(DataHelper.getStringSF(holder.itemView.getContext(), "img_path"))) {
                ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext()).imageLoader().loadImage(holder.itemView.getContext(),
                        ImageConfigImpl
                                .builder()
                                .errorPic(R.mipmap.icon_default_110radius2)
                                .isCenterCrop(true)
                                .url(data.getGoods_image1())
                                .imageView(holder.findView(R.id.iv_img)).imageRadius(2)
                                .build());
            }
        } else {
            // With an empty goods_id the image path is joined to the base path. In both branches a
            // missing base path skips the load, so the view keeps whatever image it showed before.
            if (!TextUtils.isEmpty(DataHelper.getStringSF(holder.itemView.getContext(), "img_path"))) {

                ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext()).imageLoader().loadImage(holder.itemView.getContext(),
                        ImageConfigImpl
                                .builder()
                                .errorPic(R.mipmap.icon_default_110radius2)
                                .isCenterCrop(true)
                                .url(DataHelper.getStringSF(holder.itemView.getContext(), "img_path") + data.getGoods_image1())
                                .imageView(holder.findView(R.id.iv_img)).imageRadius(2)
                                .build());
            }

        }
    }
}
