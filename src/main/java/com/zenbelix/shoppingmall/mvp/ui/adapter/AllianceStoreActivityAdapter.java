/*
 * Turns promotional store products into rows of the recommend-item layout. The base adapter
 * inflates and recycles the rows and calls convert once for each row it binds. Each bind sets the
 * name, the price, a paid-count caption and a fixed icon, hides the divider, then hands the
 * product picture to the app's image loader.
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
import com.zenbelix.shoppingmall.mvp.model.entity.StoreActivityProductBean;

public class AllianceStoreActivityAdapter extends BaseQuickAdapter<StoreActivityProductBean.HotProducrBean, BaseViewHolder> {

    public AllianceStoreActivityAdapter() {
        super(R.layout.item_store_select_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreActivityProductBean.HotProducrBean dataBean) {
        helper.setText(R.id.tv_title, dataBean.getGoods_name());
        // Flag 0 shows the regular price, and any other value shows the promotion price. Appending
        // an empty string makes the number into text, so the string overload of setText is used.
        if (dataBean.getIspromotion() == 0) {
            helper.setText(R.id.tv_money_number, dataBean.getPrice() + "");
        } else {
            helper.setText(R.id.tv_money_number, dataBean.getPromotion_price() + "");
        }

        AppCompatImageView iv_img = helper.getView(R.id.iv_img);
        iv_img.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.more));
        ConstraintLayout con_describe = helper.getView(R.id.con_describe);
        AppCompatTextView tv_describe = helper.getView(R.id.tv_describe);
        // A count of 12 renders as 12人付款.
        tv_describe.setText(dataBean.getCount() + "人付款");
        View line = helper.getView(R.id.line);
        line.setVisibility(View.GONE);
        // With an empty or null goods id, the image field is treated as relative: it is prefixed
        // with the img_path preference and rounded by 10. Otherwise it is used as given and
        // rounded by 2.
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
