/*
 * Lists alliance content products on the payment success page, using the same item layout as the
 * home list. Each row gets the product name, a price picked by the promotion flag, and an image
 * whose address and corner radius follow from whether a goods id is present. Last, the item's show
 * flag decides whether the background block is visible, so whoever fills the data controls that
 * block for each item.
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
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceContentBean;

/**
 * 支付成功页商品适配器
 */
public class AlliancePaySuccessAdapter extends BaseQuickAdapter<AllianceContentBean.DataBean, BaseViewHolder> {


    public AlliancePaySuccessAdapter() {
        super(R.layout.item_alliance_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceContentBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getGoods_name());
        // A value of 0 means no promotion and shows the regular price; any other value shows the
        // promotion price.
        if(item.getIspromotion() == 0){
            helper.setText(R.id.tv_money_number, "" + item.getPrice());
        }else {
            helper.setText(R.id.tv_money_number, "" + item.getPromotion_price());
        }
        // This view is looked up before the image load but is changed only by the show flag at the
        // end.
        ConstraintLayout constraintLayout = helper.getView(R.id.con_long_background);

        // A relative image path takes its prefix from the stored "img_path" key and uses radius
        // 10, so prefix "P" and "b.png" give "Pb.png".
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
            // With a goods id present, the image value is loaded unchanged with radius 2.
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl
                    .builder()
                    .errorPic(R.mipmap.icon_default_110radius2)
                    .isCenterCrop(true)
                    .url(item.getGoods_image1())
                    .imageView(helper.findView(R.id.iv_avatar))
                    .imageRadius(2)
                    .build());
        }

        // Both visibility states are set, so a recycled row does not keep the previous item's
        // setting.
        if(item.isShow()){
            constraintLayout.setVisibility(View.VISIBLE);
        }else{
            constraintLayout.setVisibility(View.GONE);
        }
    }
}
