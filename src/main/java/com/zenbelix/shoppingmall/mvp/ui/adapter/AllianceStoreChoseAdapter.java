/*
 * Renders curated store recommendations as rows of the same recommend-item layout the activity and
 * search adapters use. The base adapter calls convert for each row it binds. A bind writes the
 * name and price, shows the buyer count with a fixed trailing icon, hides the divider line and
 * starts an image load into the avatar view.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreChoicenessBean;

public class AllianceStoreChoseAdapter extends BaseQuickAdapter<StoreChoicenessBean.RecommendBean, BaseViewHolder> {

    public AllianceStoreChoseAdapter() {
        super(R.layout.item_store_select_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreChoicenessBean.RecommendBean dataBean) {
        //商品名
        helper.setText(R.id.tv_title, dataBean.getGoods_name());
        //商品单价
        if(dataBean.getIspromotion()==0){//没有促销
            helper.setText(R.id.tv_money_number, dataBean.getPrice() + "");
        }else {
            // Reached for any nonzero promotion flag, not only 1. The empty-string append turns
            // the number into display text.
            helper.setText(R.id.tv_money_number, dataBean.getPromotion_price() + "");
        }

        AppCompatImageView iv_img = helper.getView(R.id.iv_img);
        // Set on every bind, so a recycled row cannot keep an icon from an earlier item.
        iv_img.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.more));
        ConstraintLayout con_describe = helper.getView(R.id.con_describe);
        AppCompatTextView tv_describe = helper.getView(R.id.tv_describe);
        tv_describe.setText(dataBean.getCount() + "人付款");
        View line = helper.getView(R.id.line);
        line.setVisibility(View.GONE);
        // The goods id picks the image source. If it is empty or null, the stored img_path base is
        // prepended to the file name, so base P and name a.jpg load Pa.jpg, with corner radius 10.
        // If an id is present, the field is loaded as a full address with radius 2.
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
