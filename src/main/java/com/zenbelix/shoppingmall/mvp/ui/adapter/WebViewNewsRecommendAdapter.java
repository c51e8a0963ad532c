/*
 * Binds news recommendations into rows showing a title and a rounded thumbnail. The thumbnail URL
 * joins the stored "img_path" prefix with the item's relative titleimg path.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.DetailBean;

public class WebViewNewsRecommendAdapter extends BaseQuickAdapter<DetailBean.RecommendBean, BaseViewHolder> {

    public WebViewNewsRecommendAdapter() {
        super(R.layout.item_webview_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.RecommendBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The news-name text is cleared on every bind, so recycled rows never keep a previous
        // label.
        helper.setText(R.id.tv_news_name, "");
        // The thumbnail is requested only when the prefix preference is present, with a default
        // image used if loading fails.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                    .errorPic(R.mipmap.icon_default_radius4)
                    .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path")  + item.getTitleimg())
                    .imageView(helper.findView(R.id.iv_img))
                    .imageRadius(2)
                    .build());
        }
    }
}
