/*
 * Binds hot-goods entries to item_hot_goods_new rows: a product image, the name, and one or two
 * prices depending on whether the item is on promotion. Image paths containing "http" are loaded
 * as given; other paths are joined to the "img_path" prefix from shared preferences. Promoted
 * items show the promotion price in the main view, and the regular price in a second view with an
 * accompanying line.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.HotGoodsBean;

public class HotGoodsAdapter extends BaseQuickAdapter<HotGoodsBean.DataBean, BaseViewHolder> {

    public HotGoodsAdapter() {
        super(R.layout.item_hot_goods_new);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotGoodsBean.DataBean item) {
        // An empty first image path skips loading entirely, and so does a relative path when no
        // prefix is stored.
        if (!TextUtils.isEmpty(item.getGoods_image1())) {
            if (item.getGoods_image1().contains("http")) {
                ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext())
                        .imageLoader()
                        .loadImage(holder.itemView.getContext(), ImageConfigImpl.builder()
                                .errorPic(R.mipmap.icon_default_radius4)
                                .url(item.getGoods_image1())
                                .imageView(holder.findView(R.id.iv_img))
                                .build());
            } else if (!TextUtils.isEmpty(DataHelper.getStringSF(holder.itemView.getContext(), "img_path"))) {
                ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext())
                        .imageLoader()
                        .loadImage(holder.itemView.getContext(), ImageConfigImpl.builder()
                                .errorPic(R.mipmap.icon_default_radius4)
                                .url(DataHelper.getStringSF(holder.itemView.getContext(), "img_path") + item.getGoods_image1())
                                .imageView(holder.findView(R.id.iv_img))
                                .build());
            }

        }



        // Concatenating with an empty string turns a null name into the text "null" instead of
        // passing null to the view.
        holder.setText(R.id.tv_name, "" + item.getGoods_name());
        // Example: ispromotion 1, promotion price 79 and price 99 give "￥79" in the main view and
        // "￥99" in the second. Any other ispromotion value shows "￥99" alone and hides both the
        // second view and the line.
        if (1 == item.getIspromotion()){
            holder.setText(R.id.tv_prise, "￥"+item.getPromotion_price());
            holder.setText(R.id.tv_preferential_prise,"￥"+item.getPrice());
            // The second price view and the line are both made visible here, since a recycled
            // holder may have hidden them.
            holder.setGone(R.id.tv_preferential_prise,false);
            holder.setGone(R.id.line,false);
        }else {
            holder.setText(R.id.tv_prise,"￥"+item.getPrice());
            holder.setGone(R.id.tv_preferential_prise,true);
            holder.setGone(R.id.line,true);
        }
    }
}
