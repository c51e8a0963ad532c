/*
 * Shows search result products in the home list item layout and adds a payer count label. Price,
 * image address and corner radius follow the home list rules. The promotion price is shown only
 * when the flag is non-zero, and the stored "img_path" prefix is joined to the image value only
 * when the goods id is empty.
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
public class AllianceSearchResultAdapter extends BaseQuickAdapter<AllianceSearchResultBean.DataBean, BaseViewHolder> {


    public AllianceSearchResultAdapter() {
        super(R.layout.item_alliance_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceSearchResultBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getGoods_name());
        if (item.getIspromotion() == 0) {
            helper.setText(R.id.tv_money_number, "" + item.getPrice());
        } else {
            helper.setText(R.id.tv_money_number, "" + item.getPromotion_price());
        }
        // The count is followed by the label, so a count of 5 gives "5人付款".
        helper.setText(R.id.tv_buy_number, item.getCount() + "人付款");

        // setGone with false makes the count label visible on every bind, so a reused row always
        // shows the count.
        helper.setGone(R.id.tv_buy_number, false);
        // An empty goods id gives the prefix plus the image value with radius 10; otherwise the
        // image value is used alone with radius 2.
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
