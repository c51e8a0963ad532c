/*
 * Binds the same search result entries as AllianceSearchResultAdapter to the
 * item_alliance_home_two layout, whose price and count views use the ids tv_money and
 * tv_pay_number. The price follows the promotion flag. The image address gets the stored
 * "img_path" prefix only when the goods id is empty, with the corner radius changing to match.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceSearchResultBean;

/**
 * 搜索结果适配器
 */
public class AllianceSearchResultStyleAdapter extends BaseQuickAdapter<AllianceSearchResultBean.DataBean, BaseViewHolder> {


    public AllianceSearchResultStyleAdapter() {
        super(R.layout.item_alliance_home_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceSearchResultBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getGoods_name());
        // A promotion flag of 0 selects the price and any other value the promotion price;
        // empty-string concatenation turns either into text.
        if (item.getIspromotion() == 0) {
            helper.setText(R.id.tv_money, "" + item.getPrice());
        } else {
            helper.setText(R.id.tv_money, "" + item.getPromotion_price());
        }
        // A count of 30 gives "30人付款". Unlike the other search adapter, no visibility call is made
        // for this label.
        helper.setText(R.id.tv_pay_number, item.getCount() + "人付款");
        // An empty goods id joins the "img_path" prefix to the image value with radius 10;
        // otherwise the image value is used alone with radius 2.
        if (TextUtils.isEmpty(item.getGoods_id())) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl
                    .builder()
                    .errorPic(R.mipmap.icon_default_110radius2)
                    .isCenterCrop(true)
                    .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getGoods_image1())
                    .imageView(helper.findView(R.id.iv_avatar))
                    .imageRadius(10)
                    .build());
        }else{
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
