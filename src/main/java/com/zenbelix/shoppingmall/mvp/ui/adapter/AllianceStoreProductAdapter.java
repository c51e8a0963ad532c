/*
 * Binds the all-products list into item_alliance_store rows, with one convert call per row the
 * base adapter binds. Each bind fills the name, a price chosen by the promotion flag, a paid-count
 * caption and a cart icon. It then loads the product picture through the app component's image
 * loader.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreAllProductBean;

//全部商品
public class AllianceStoreProductAdapter extends BaseQuickAdapter<StoreAllProductBean.DataBean, BaseViewHolder> {

    public AllianceStoreProductAdapter() {
        super(R.layout.item_alliance_store);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreAllProductBean.DataBean dataBean) {
        //商品名
        helper.setText(R.id.tv_title, dataBean.getGoods_name());
        //商品单价

        if (dataBean.getIspromotion() == 0) {//没有促销
            helper.setText(R.id.tv_money, dataBean.getPrice() + "");

        } else {
            // Any nonzero promotion flag lands here. Appending an empty string makes the price
            // plain text for setText.
            helper.setText(R.id.tv_money, dataBean.getPromotion_price() + "");
        }
        AppCompatImageView iv_img = helper.getView(R.id.iv_img);
        iv_img.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.icon_add_buy_thing_car));
        AppCompatTextView appCompatTextView = (AppCompatTextView) helper.getView(R.id.tv_pay_number);
        // A count of 3 shows as 3人付款.
        appCompatTextView.setText(dataBean.getCount() + "人付款");
        // An empty or null goods id means a relative image path, completed with the img_path
        // preference and drawn with radius 10. Otherwise the path is loaded as is with radius 2.
        // Either way, a failed load shows the default picture.
        if (TextUtils.isEmpty(dataBean.getGoods_id())) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl
                    .builder().errorPic(R.mipmap.icon_default_110radius2).isCenterCrop(true).url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + dataBean.getGoods_image1())
                    .imageView(helper.findView(R.id.iv_avatar)).imageRadius(10).build());
        } else {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl
                    .builder().errorPic(R.mipmap.icon_default_110radius2).isCenterCrop(true).url(dataBean.getGoods_image1())
                    .imageView(helper.findView(R.id.iv_avatar)).imageRadius(2).build());
        }
    }
}
