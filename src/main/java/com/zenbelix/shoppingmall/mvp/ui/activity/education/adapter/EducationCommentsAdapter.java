/*
 * Binds comment entries into item_video_comments rows: the commenter's avatar is loaded as a
 * circle from the stored base path plus the item's image path, followed by user name, comment text
 * and date.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.VideoCommentsBean;

public class EducationCommentsAdapter extends BaseQuickAdapter<VideoCommentsBean.DataBean, BaseViewHolder> {

    public EducationCommentsAdapter() {
        super(R.layout.item_video_comments);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCommentsBean.DataBean item) {
        // Unlike the other list adapters here, no placeholder or error image is configured for the
        // avatar. With no stored 'img_path' value the request is skipped, while the name, text and
        // date below are still filled.
        String imgPath = DataHelper.getStringSF(helper.itemView.getContext(), "img_path");
        if (imgPath != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext())
                    .imageLoader()
                    .loadImage(helper.itemView.getContext(), ImageConfigImpl
                            .builder()
                            .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getImage())
                            .imageView(helper.findView(R.id.iv_img))
                            .isCircle(true)
                            .build());
        }
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_info, item.getContent());
        helper.setText(R.id.tv_time, item.getApplydate());

    }
}
