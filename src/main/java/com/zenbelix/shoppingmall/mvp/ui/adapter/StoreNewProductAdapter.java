/*
 * Binds a sectioned list of new store products. Each StoreNewProductItemBean wraps either a date
 * group (a header) or a single product (a row), and the code unpacks it by casting getObject() to
 * the matching type. Headers show only the group's date. Rows show the product name, the price,
 * the paid count and a rounded image loaded through the app component's image loader. The base
 * section adapter picks which bind method runs, so the wrapped object must match the item's header
 * flag or the cast fails.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreNewProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreNewProductItemBean;

import java.util.List;

public class StoreNewProductAdapter extends BaseSectionQuickAdapter<StoreNewProductItemBean, BaseViewHolder> {

    public StoreNewProductAdapter(List<StoreNewProductItemBean> data) {
        // Header items inflate the date layout and every other item inflates the product row
        // layout.
        super(R.layout.item_store_new_product_head_time, R.layout.item_store_select_recommend, data);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, StoreNewProductItemBean item) {
        StoreNewProductBean.DataBeanX original = (StoreNewProductBean.DataBeanX)item.getObject();
        // The header text is the group date, so a header item must wrap a DataBeanX.
        helper.setText(R.id.text, ((StoreNewProductBean.DataBeanX) item.getObject()).getDate());
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreNewProductItemBean item) {
        // A row item must wrap a DataBean; any other wrapped type fails this cast.
        StoreNewProductBean.DataBeanX.DataBean dataBean = (StoreNewProductBean.DataBeanX.DataBean)item.getObject();
        helper.setText(R.id.tv_title, dataBean.getGoods_name());
        // An ispromotion of 0 shows the regular price, and any other value (for example 1) shows
        // promotion_price. Prefixing an empty string turns the value into its text form.
        if (dataBean.getIspromotion() == 0) {
            helper.setText(R.id.tv_money_number, "" + dataBean.getPrice());
        } else {
            helper.setText(R.id.tv_money_number, "" + dataBean.getPromotion_price());
        }
        AppCompatImageView ivBg = helper.getView(R.id.iv_img);
        // The image drawable is set again on every bind because row views are recycled between
        // items.
        ivBg.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.more));
        ConstraintLayout conDescribe = helper.getView(R.id.con_describe);
        LinearLayout llSale = helper.getView(R.id.ll_sale);
        AppCompatTextView tvDescribe = helper.getView(R.id.tv_describe);
        // The count is followed by a fixed label, so a count of 12 reads "12人付款".
        tvDescribe.setText(dataBean.getCount() + "人付款");
        // The divider is hidden on every row.
        helper.getView(R.id.line).setVisibility(View.GONE);
        // With an empty goods_id, goods_image1 is joined onto the stored "img_path" preference and
        // drawn with radius 10. For example, prefix P and image "a.jpg" give the URL P + "a.jpg".
        if (TextUtils.isEmpty(dataBean.getGoods_id())) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                    .errorPic(R.mipmap.icon_default_110radius2)
                    .isCenterCrop(true)
                    .url(DataHelper.getStringSF(helper.itemView.getContext(),
                            "img_path") + dataBean.getGoods_image1())
                    .imageView(helper.findView(R.id.iv_avatar))
                    .imageRadius(10)
                    .build());
        } else {
            // When a goods_id is present, goods_image1 is used unchanged as the whole URL and the
            // corner radius is 2.
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                    .errorPic(R.mipmap.icon_default_110radius2)
                    .isCenterCrop(true)
                    .url(dataBean.getGoods_image1())
                    .imageView(helper.findView(R.id.iv_avatar))
                    .imageRadius(2)
                    .build());
        }
    }
}
