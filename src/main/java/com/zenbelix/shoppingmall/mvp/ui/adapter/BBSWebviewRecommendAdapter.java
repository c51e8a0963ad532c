/*
 * Binds each recommended article to an item_bbs_webview_recommend row, showing its title, clearing
 * the name label, and loading its title image through the app's shared image loader using a stored
 * path prefix.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.DetailBean;

public class BBSWebviewRecommendAdapter extends BaseQuickAdapter<DetailBean.RecommendBean, BaseViewHolder> {


    public BBSWebviewRecommendAdapter() {
        super(R.layout.item_bbs_webview_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.RecommendBean item) {

        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_news_name, "");
        // The image is loaded only when an "img_path" prefix is stored. The item's title image
        // path is appended to that prefix, so "p/" and "a.jpg" give "p/a.jpg", and the image is
        // drawn with a corner radius of 2.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
          ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
                  (helper.itemView.getContext(), ImageConfigImpl
                          .builder()
                          .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getTitleimg())
                          .imageView(helper.findView(R.id.iv_img))
                          .imageRadius(2)
                          .build());
    }
}
}
