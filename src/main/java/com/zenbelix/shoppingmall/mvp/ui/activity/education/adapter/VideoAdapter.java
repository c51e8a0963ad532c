/*
 * Binds the content entries of a video detail into item_video_course rows, one row per entry,
 * showing only each entry's title.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.VideoDetailBean;

public class VideoAdapter extends BaseQuickAdapter<VideoDetailBean.DataBean.ContentBean, BaseViewHolder> {

    public VideoAdapter() {
        super(R.layout.item_video_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailBean.DataBean.ContentBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
