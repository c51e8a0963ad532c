/*
 * Binds alliance content products to the home list layout. Each row shows the name, a price that
 * is the promotion price only when the promotion flag is non-zero, and a product image whose
 * address and corner radius depend on whether a goods id is present. After the image load is
 * requested, the item's show flag shows or hides a background block. BaseQuickAdapter inflates the
 * item layout and calls convert for each position.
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
 * 联盟首页内容适配器
 */
public class AllianceHomeAdapter extends BaseQuickAdapter<AllianceContentBean.DataBean, BaseViewHolder> {


    public AllianceHomeAdapter() {
        super(R.layout.item_alliance_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceContentBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getGoods_name());
        // An ispromotion of 0 shows the regular price, and any other value, such as 1, shows the
        // promotion price. Both paths pass the value through empty-string concatenation, so it
        // reaches setText as text.
        if(item.getIspromotion() == 0){
            helper.setText(R.id.tv_money_number, "" + item.getPrice());
        }else {
            helper.setText(R.id.tv_money_number, "" + item.getPromotion_price());
        }
        ConstraintLayout constraintLayout = helper.getView(R.id.con_long_background);
        // TextUtils.isEmpty treats null and "" alike. Either one joins the image value after the
        // stored "img_path" prefix and draws it with radius 10; otherwise the value is loaded as
        // is with radius 2.
        if (TextUtils.isEmpty(item.getGoods_id())) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl
                    .builder()
                    .errorPic(R.mipmap.icon_default_110radius2)
                    .isCenterCrop(true)
                    .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getGoods_image1())
                    .imageView(helper.findView(R.id.iv_avatar))
                    .imageRadius(10)
                    .build());
        } else {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl
                    .builder()
                    .errorPic(R.mipmap.icon_default_110radius2)
                    .isCenterCrop(true)
                    .url(item.getGoods_image1())
                    .imageView(helper.findView(R.id.iv_avatar))
                    .imageRadius(2)
                    .build());
        }

        // Visibility is set in both branches because a recycled row would otherwise keep the
        // previous item's setting.
        if (item.isShow()) {
            constraintLayout.setVisibility(View.VISIBLE);
        } else {
            constraintLayout.setVisibility(View.GONE);
        }
    }
}
