/*
 * Binds each NewsBean to an item_recommend_news row. BaseQuickAdapter calls convert for every row
 * it shows and reuses each row's views.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsBean;

/**
 * News list of the home recommend page: title, comment count and date beside the title picture.
 * The picture URL is used as given, as in the other NewsBean lists.
 */
public class ReCommendNewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public ReCommendNewsAdapter() {
        // The layout passed to super is inflated for every row.
        super(R.layout.item_recommend_news);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.tv_recommend_news_title, item.getTitle());
        // The comment count gets the fixed suffix "评论" appended with no space between them.
        helper.setText(R.id.tv_recommend_news_comments, item.getCommentcount() + "评论");
        helper.setText(R.id.tv_recommend_news_time, item.getApplydate());
        // The loader comes from the app component and is reached through the row's context. The
        // image is loaded with a corner radius of 2 on every bind, so a reused row shows the
        // picture of its new item.
        ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader()
                .loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                        .url(item.getTitleimg())
                        .imageView(helper.findView(R.id.iv_recommend_news_img))
                        .imageRadius(2)
                        .build());
    }
}
