/*
 * Fills similar product rows with the name, price, buyer count and image. The price follows the
 * promotion flag. The image loads only when a non-empty "img_path" string is stored; that string
 * is the prefix when the goods id is empty, and the image value is used alone otherwise, always
 * with radius 2 and a fallback picture on error.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceSimilarProductBean;

/**
 * 相似商品适配器
 */
public class AllianceSimilarAdapter extends BaseQuickAdapter<AllianceSimilarProductBean.SimilarGoodsBean, BaseViewHolder> {


    public AllianceSimilarAdapter() {
        super(R.layout.item_alliance_similar);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceSimilarProductBean.SimilarGoodsBean item) {
        helper.setText(R.id.tv_title, item.getGoods_name());
        // An ispromotion of 0 shows the regular price, and any other value shows the promotion
        // price, both turned into text by empty-string concatenation.
        if (item.getIspromotion() == 0) {
            helper.setText(R.id.tv_money_number, "" + item.getPrice());
        } else {
            helper.setText(R.id.tv_money_number, "" + item.getPromotion_price());
        }
        // The count is followed by the label, so a count of 8 gives "8人购买".
        helper.setText(R.id.tv_buy_number, item.getCount() + "人购买");

        // TextUtils.isEmpty treats a null goods id like an empty one, so either takes the
        // prefixed-address branch.
        if (TextUtils.isEmpty(item.getGoods_id())) {
            // With no stored prefix, no load is requested and the image view is left as it was;
            // otherwise prefix "P" and image "c.jpg" give "Pc.jpg".
            if(!TextUtils.isEmpty(DataHelper.getStringSF(helper.itemView.getContext(),"img_path"))){
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl
                        .builder()
                        .errorPic(R.mipmap.icon_default_110radius2)
                        .isCenterCrop(true)
                        .url(DataHelper.getStringSF(helper.itemView.getContext(),"img_path")+ item.getGoods_image1())
                        .imageView(helper.findView(R.id.iv_avatar))
                        .imageRadius(2)
                        .build());
            }
        }else{
            // This branch is gated by the same stored-prefix check, but the address is the image
            // value alone.
            if(!TextUtils.isEmpty(DataHelper.getStringSF(helper.itemView.getContext(),"img_path"))){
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
}
