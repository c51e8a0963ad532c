/*
 * Binds news entries into the right-image row layout. Each row gets a cover loaded from the
 * entry's title image path, the title, the comment count with a fixed suffix, and the date.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsBean;

public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public NewsAdapter() {
        super(R.layout.item_right_img);
    }

    /**
     * Refreshed from the item view's context on each bind rather than held from construction.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private AppCompatImageView ivImg;

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        
        // The title image path is passed as the full URL, with no stored base path prepended.
        mImageLoader.loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                .url(item.getTitleimg())
                .imageView(helper.findView(R.id.iv_img))
                .imageRadius(2)
                .build());

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_news_writer, item.getCommentcount() + "评论");
        helper.setText(R.id.tv_news_time, item.getApplydate());
        helper.setText(R.id.tv_news_name, "");

        // Both the divider and the comment count are made visible on every bind.
        helper.setGone(R.id.line, false);
        helper.setGone(R.id.tv_news_writer, false);


    }
}
