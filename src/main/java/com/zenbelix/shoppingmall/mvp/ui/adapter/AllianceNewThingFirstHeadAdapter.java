/*
 * Binds first-product entries to the real-time item layout, which shows only a price and an image.
 * The price is the promotion price when the promotion flag is non-zero and the regular price when
 * it is 0. The image address is the stored "img_path" prefix plus the image value when the goods
 * id is empty, and the value alone otherwise. Loading is skipped whenever the stored prefix is
 * empty.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.FirstProductBean;

/**
 * 最新上市头部适配器
 */
public class AllianceNewThingFirstHeadAdapter extends BaseQuickAdapter<FirstProductBean, BaseViewHolder> {


    public AllianceNewThingFirstHeadAdapter() {
        super(R.layout.item_real_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstProductBean item) {
        // An ispromotion of 1 with a promotion price of 9.9 shows "9.9"; the empty-string
        // concatenation turns the value into text before setText.
        if(item.getIspromotion() == 0){
            helper.setText(R.id.tv_money_number, "" + item.getPrice());
        }else {
            helper.setText(R.id.tv_money_number, "" + item.getPromotion_price());
        }
        // TextUtils.isEmpty counts null as empty, so both a missing and a blank goods id take this
        // branch.
        if (TextUtils.isEmpty(item.getGoods_id())) {
            // The prefix is checked here and read again inside the url call below; both reads use
            // the same stored key.
            if(!TextUtils.isEmpty(DataHelper.getStringSF(helper.itemView.getContext(),"img_path"))){
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl
                        .builder()
                        .errorPic(R.mipmap.icon_default_110radius2)
                        .isCenterCrop(true)
                        .url(DataHelper.getStringSF(helper.itemView.getContext(),"img_path") + item.getGoods_image1())
                        .imageView(helper.findView(R.id.iv_img))
                        .imageRadius(2)
                        .build());
            }
        }else{
            // With a goods id, the image value is the full address, still gated on a non-empty
            // stored prefix. Unlike the other product adapters, the target view here is iv_img.
            if(!TextUtils.isEmpty(DataHelper.getStringSF(helper.itemView.getContext(),"img_path"))){
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl
                        .builder()
                        .errorPic(R.mipmap.icon_default_110radius2)
                        .isCenterCrop(true)
                        .url(item.getGoods_image1())
                        .imageView(helper.findView(R.id.iv_img))
                        .imageRadius(2)
                        .build());
            }

        }
    }
}
