/*
 * Binds AllianceDetailBean.OtherProductsBean items to item_alliance_home cards that show a name, a
 * price and an image. The promotion flag decides which price is shown. goods_id decides both how
 * the image URL is built and how much the corners are rounded.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceDetailBean;

public class AllianceDetailRecommendAdapter extends BaseQuickAdapter<AllianceDetailBean.OtherProductsBean, BaseViewHolder> {

    public AllianceDetailRecommendAdapter() {
        super(R.layout.item_alliance_home);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllianceDetailBean.OtherProductsBean data) {
        holder.setText(R.id.tv_title, data.getGoods_name());
        // An ispromotion of 0 shows the regular price and any other value shows promotion_price,
        // so with price 99, promotion 79 and flag 1 the card shows "79".
        if (data.getIspromotion() == 0) {
            holder.setText(R.id.tv_money_number, "" + data.getPrice());
        } else {
            holder.setText(R.id.tv_money_number, "" + data.getPromotion_price());
        }
        ConstraintLayout conLongBackground = (ConstraintLayout) holder.getView(R.id.con_long_background);
        // With an empty goods_id, goods_image1 is appended to the stored "img_path" string and the
        // corner radius is 10. Otherwise goods_image1 is the whole URL and the radius is 2.
        if (TextUtils.isEmpty(data.getGoods_id())) {
            ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext()).imageLoader().loadImage(holder.itemView.getContext(),
                    ImageConfigImpl
                            .builder()
                            .errorPic(R.mipmap.icon_default_110radius2)
                            .isCenterCrop(true)
                            .url(DataHelper.getStringSF(holder.itemView.getContext(), "img_path") + data.getGoods_image1())
                            .imageView(holder.findView(R.id.iv_avatar)).imageRadius(10)
                            .build());
        } else {
            ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext()).imageLoader().loadImage(holder.itemView.getContext(),
                    ImageConfigImpl
                            .builder()
                            .errorPic(R.mipmap.icon_default_110radius2)
                            .isCenterCrop(true)
                            .url(data.getGoods_image1())
                            .imageView(holder.findView(R.id.iv_avatar)).imageRadius(2)
                            .build());
        }

        // The con_long_background view is hidden on every row, whatever the data.
        conLongBackground.setVisibility(View.GONE);

    }
}
