/*
 * Binds study-center entries into item_study_left_img rows. Each row shows a cover image with
 * radius 4 from the stored base path plus the item's image path, the title, and a reading count.
 * An icon marks the content as video, article or audio.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterBean;

public class TrainingAdapter extends BaseQuickAdapter<StudyCenterBean.DataBean, BaseViewHolder> {

    public TrainingAdapter() {
        super(R.layout.item_study_left_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCenterBean.DataBean item) {
        // The request runs only when an 'img_path' value is stored; the URL is that value followed
        // by getTitleimg().
        String imgPath = DataHelper.getStringSF(helper.itemView.getContext(), "img_path");
        if (imgPath != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext())
                    .imageLoader()
                    .loadImage(helper.itemView.getContext(), ImageConfigImpl
                            .builder()
                            .errorPic(R.mipmap.icon_default_110radius2)
                            .placeholder(R.mipmap.icon_default_110radius2)
                            .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getTitleimg())
                            .imageView(helper.getView(R.id.iv_study_img))
                            .imageRadius(4)
                            .build());
        }

        helper.setText(R.id.tv_title, item.getTitle());
        // tv_content is set to empty text on each bind. The reading volume is turned into a
        // string, so a count of 1200 shows as '1200'.
        helper.setText(R.id.tv_content, "");
        helper.setText(R.id.tv_see_number, String.valueOf(item.getReading_vol()));

        AppCompatImageView ivImgType = helper.findView(R.id.iv_img_type);

        // Content type 0 picks the video icon, 1 the article icon and 2 the audio icon. Any other
        // value sets nothing, so the view keeps the drawable it already had, which on a recycled
        // row is the previous item's icon.
        if (item.getContenttype() == 0) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),
                    R.mipmap.icon_video));
        }else if (1 == item.getContenttype()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),
                    R.mipmap.icon_article));
        } else if (2 == item.getContenttype()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),
                    R.mipmap.icon_audio));
        }
    }
}
