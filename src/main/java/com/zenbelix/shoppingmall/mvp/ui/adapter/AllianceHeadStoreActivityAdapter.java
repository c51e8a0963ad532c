/*
 * Fills the store activity header rows from limited-time product entries: the name, the promotion
 * price, the original price after a yuan sign, and a rounded product image. The image address
 * depends on the goods id. With no id, the stored "img_path" string is joined in front of the
 * image value; otherwise the value is loaded as given. Each load goes through the app component's
 * image loader, with a fallback picture shown on error.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreActivityProductBean;

/**
 * 店铺活动头部适配器
 */
public class AllianceHeadStoreActivityAdapter extends BaseQuickAdapter<StoreActivityProductBean.LimitTimeBean, BaseViewHolder> {


    public AllianceHeadStoreActivityAdapter() {
        super(R.layout.item_store_activity_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreActivityProductBean.LimitTimeBean item) {
        helper.setText(R.id.tv_title, item.getGoods_name());
        // Concatenating with an empty string turns the price into text whatever its type, so a
        // promotion price of 19.9 shows as "19.9".
        helper.setText(R.id.tv_money_number, "" + item.getPromotion_price());
        ConstraintLayout constraintLayout = helper.getView(R.id.con_describe);
        AppCompatTextView tv_describe = helper.getView(R.id.tv_describe);

        // The original price gets a currency prefix, so a price of 29 shows "￥29".
        tv_describe.setText("￥" + item.getPrice());

        // The line is made visible on every bind, so no row keeps it hidden.
        helper.getView(R.id.line).setVisibility(View.VISIBLE);

        // 无商品ID时图片为相对路径，需拼接图片根地址
        if (TextUtils.isEmpty(item.getGoods_id())) {
            // The address is the stored "img_path" string followed by the image value, so a prefix
            // "P" and image "a.jpg" give "Pa.jpg". These images get a corner radius of 10, against
            // 2 in the other branch.
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl
                    .builder()
                    .errorPic(R.mipmap.icon_default_110radius2)
                    .isCenterCrop(true)
                    .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getGoods_image1())
                    .imageView(helper.findView(R.id.iv_avatar))
                    .imageRadius(10)
                    .build());
        }else{
            // With a goods id present, the image value is used unchanged as the full address.
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl
                    .builder()
                    .errorPic(R.mipmap.icon_default_110radius2)
                    .isCenterCrop(true)
                    .url(item.getGoods_image1())
                    .imageView(helper.findView(R.id.iv_avatar))
                    .imageRadius(2)
                    .build());
        }
    }
}
