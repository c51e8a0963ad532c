/*
 * Shows store search results as rows of the shared recommend-item layout, filled by convert each
 * time the base adapter binds a row. A bind sets the name, the price, a paid-count line and the
 * fixed more icon, and hides the divider. It then requests the product image from the app-wide
 * image loader.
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
import com.zenbelix.shoppingmall.mvp.model.entity.StoreSearchBean;

//商店搜索
public class AllianceStoreSearchAdapter extends BaseQuickAdapter<StoreSearchBean.DataBean, BaseViewHolder> {

    public AllianceStoreSearchAdapter() {
        super(R.layout.item_store_select_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreSearchBean.DataBean dataBean) {
        //商品名
        helper.setText(R.id.tv_title, dataBean.getGoods_name());
        //商品单价
        if(dataBean.getIspromotion()==0){//没有促销
            // Taken only when the promotion flag is exactly 0. The empty-string append makes the
            // price a string.
            helper.setText(R.id.tv_money_number, dataBean.getPrice() + "");
        }else {
            helper.setText(R.id.tv_money_number, dataBean.getPromotion_price() + "");
        }

        AppCompatImageView iv_img = helper.getView(R.id.iv_img);
        iv_img.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.more));
        ConstraintLayout con_describe = helper.getView(R.id.con_describe);
        AppCompatTextView tv_describe = helper.getView(R.id.tv_describe);
        // The count is joined to the caption, so 40 becomes 40人付款.
        tv_describe.setText(dataBean.getCount() + "人付款");
        View line = helper.getView(R.id.line);
        // The divider in this shared layout is hidden for every search row.
        line.setVisibility(View.GONE);
        // No goods id means the image field is relative: it is joined to the img_path preference
        // and rounded by 10. With an id, the field is taken as a complete address and rounded by
        // 2. Both requests center-crop and fall back to the same error image.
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
