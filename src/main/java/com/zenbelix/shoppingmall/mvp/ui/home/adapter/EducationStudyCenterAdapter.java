/*
 * Fills study-center cards with a rounded cover image, the title, a subscribed state and an icon
 * for the kind of content. The image URL is the stored base path joined with the item's relative
 * title image path. Taps on the ll_subscribe row reach the host through the item-child click
 * listener registered in the constructor.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.EducationIndexBean;

public class EducationStudyCenterAdapter extends BaseQuickAdapter<EducationIndexBean.studyCenterBean, BaseViewHolder> {
    public EducationStudyCenterAdapter() {
        super(R.layout.item_study_center);
        addChildClickViewIds(R.id.ll_subscribe);
    }


    @Override
    protected void convert(BaseViewHolder helper, EducationIndexBean.studyCenterBean item) {
        // When no base path is stored, no request is made and the view keeps its previous image.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                    .errorPic(R.mipmap.icon_default_radius4)
                    .placeholder(R.mipmap.icon_default_radius4)
                    .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getTitleimg())
                    .imageView(helper.findView(R.id.iv_background_pic))
                    .imageRadius(4)
                    .build());
        }
        helper.setText(R.id.tv_title, item.getTitle());
        LinearLayoutCompat llSubscribe = helper.getView(R.id.ll_subscribe);
        AppCompatImageView ivImgType = helper.getView(R.id.iv_img_type);
        addChildClickViewIds(R.id.ll_subscribe);

        // Only an isSub of exactly 1 selects the subscribe row. Every other value clears the
        // selection, so a recycled row is reset either way.
        if (1 == item.getIsSub()) {
            llSubscribe.setSelected(true);
        } else {
            llSubscribe.setSelected(false);
        }
        // Content types 0, 1 and 2 pick the video, article and audio icons. Any other value sets
        // nothing, so the icon from the view's earlier item stays.
        if (item.getContenttype() == 0) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.icon_video));
        } else if (1 == item.getContenttype()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.icon_article));
        } else if (2 == item.getContenttype()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.icon_audio));
        }
    }
}
