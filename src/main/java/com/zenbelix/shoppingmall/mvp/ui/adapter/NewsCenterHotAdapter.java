/*
 * Binds one news item per row into item_news_center_right_img: title, comment count, apply date
 * and a thumbnail. The thumbnail uses the item's titleimg directly as the URL, with corner radius
 * 2 and a default drawable on error.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsBean;

public class NewsCenterHotAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {


    public NewsCenterHotAdapter() {
        super(R.layout.item_news_center_right_img);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // The layout is shared with NewsCenterNewAdapter, which never touches tv_news_writer. Here
        // that view is shown explicitly and reused for the comment count, so a count of 8 shows
        // 8评论.
        helper.setGone(R.id.tv_news_writer,false);
        helper.setText(R.id.tv_news_writer,item.getCommentcount()+"评论");
        helper.setText(R.id.tv_news_time,item.getApplydate());
        ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader()
                .loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                        .errorPic(R.mipmap.icon_default_radius4)
                        .url(item.getTitleimg())
                        .imageView(helper.findView(R.id.iv_img))
                        .imageRadius(2)
                        .build());

    }
}
