/*
 * Fills the newly listed product rows with the name, a price chosen by the promotion flag, a buyer
 * count label and a product image. Images load only when a non-empty "img_path" value is stored.
 * That value is the address prefix when the goods id is empty; with a goods id, the image value is
 * used alone. Every load uses a corner radius of 2 and a fallback picture on error.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.NewThingFirstBean;

/**
 * 最新上市适配器
 */
public class AllianceNewThingFirstAdapter extends BaseQuickAdapter<NewThingFirstBean.DataBean, BaseViewHolder> {


    public AllianceNewThingFirstAdapter() {
        super(R.layout.item_alliance_new_thing);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewThingFirstBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getGoods_name());
        // An ispromotion of 0 selects the regular price, and any other value selects the promotion
        // price.
        if(item.getIspromotion() == 0){
            helper.setText(R.id.tv_money, "" + item.getPrice());
        }else {
            helper.setText(R.id.tv_money, "" + item.getPromotion_price());
        }
        // The count is followed by the label, so a count of 12 gives "12人抢购".
        helper.setText(R.id.tv_shop_name_type, item.getCount() + "人抢购");

        // An empty or null goods id makes the address the prefix plus the image value, so prefix
        // "P" and image "a.jpg" become "Pa.jpg".
        if (TextUtils.isEmpty(item.getGoods_id())) {
            // When the stored "img_path" is empty, no load is requested and the image view is left
            // untouched.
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
            // The same non-empty "img_path" check gates loading here, but the address is the image
            // value as given.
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
