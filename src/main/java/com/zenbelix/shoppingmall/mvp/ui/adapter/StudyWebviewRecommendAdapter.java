/*
 * Binds study recommendations into left-image rows, the same layout the detail adapter uses for
 * type 2. Each row gets a rounded thumbnail, a title, an introduction and an icon chosen from the
 * content type. It reads StudyCenterDetailBean.RecommentBean directly, with getTitleimg,
 * getIntroduce and getContenttype supplying the values.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterDetailBean;

public class StudyWebviewRecommendAdapter extends BaseQuickAdapter<StudyCenterDetailBean.RecommentBean, BaseViewHolder> {
    public StudyWebviewRecommendAdapter() {
        super(R.layout.item_study_left_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCenterDetailBean.RecommentBean item) {
        // The thumbnail loads only when the "img_path" prefix is stored. Its URL is the prefix
        // plus titleimg, and no error image is set.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                    .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path")  + item.getTitleimg())
                    .imageView(helper.findView(R.id.iv_study_img))
                    .imageRadius(2)
                    .build());
        }
        // Title and introduction are set on every bind, whether or not an image was requested.
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getIntroduce());
        AppCompatImageView ivImgType = helper.findView(R.id.iv_img_type);
        // Content types 0, 1 and 2 map to the video, article and audio icons. Any other value sets
        // no icon on this bind.
        if (item.getContenttype() == 0) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_video));
        }else if (1 == item.getContenttype()){
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_article));
        }else if (2 == item.getContenttype()){
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_audio));
        }
    }
}
