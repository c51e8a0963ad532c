/*
 * Binds knowledge-market products into item_supermarket rows. Each row shows a rounded cover image
 * from the stored base path plus the item's image path, the product name, introduction and price,
 * and its attention line is cleared.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.KnowledgeSupermarketListBean;

public class KnowledgeSupermarketAdapter extends BaseQuickAdapter<KnowledgeSupermarketListBean.DataBean, BaseViewHolder> {

    public KnowledgeSupermarketAdapter() {
        super(R.layout.item_supermarket);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeSupermarketListBean.DataBean item) {
        // The image request runs only when an 'img_path' value is stored. The URL is that value
        // with getImg() appended, so 'p/' and 'x.jpg' give 'p/x.jpg'. Placeholder and error image
        // are the same default drawable.
        String imgPath = DataHelper.getStringSF(helper.itemView.getContext(), "img_path");
        if (imgPath != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext())
                    .imageLoader()
                    .loadImage(helper.itemView.getContext(), ImageConfigImpl
                            .builder()
                            .placeholder(R.mipmap.icon_default_110radius2)
                            .errorPic(R.mipmap.icon_default_110radius2)
                            .imageRadius(2)
                            .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getImg())
                            .imageRadius(2)
                            .imageView(helper.findView(R.id.iv_background_pic))
                            .build());
        }
        helper.setText(R.id.tv_title, item.getCommodityname());
        helper.setText(R.id.tv_content, item.getIntroduce());
        // The price string is shown as received, with no currency sign or formatting added. The
        // next line empties tv_money_attention on each bind, so recycled rows carry no leftover
        // text.
        helper.setText(R.id.tv_money, item.getPrice());
        helper.setText(R.id.tv_money_attention, "");
    }
}
