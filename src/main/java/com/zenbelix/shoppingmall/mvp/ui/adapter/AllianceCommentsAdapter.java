/*
 * Binds product comments to rows with an avatar, user name, text, date, star rating, like box and
 * up to three attached images. Each image URL is the stored "img_path" string followed by the
 * image's path and is loaded through the app component's image loader. Each attachment slot is
 * shown and loaded only when its path is non-empty, and hidden otherwise, so recycled rows do not
 * keep stale pictures. Only the avatar is circle-cropped; the attachments are center-cropped
 * without rounding.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.ProductCommentsBean;

import timber.log.Timber;

public class AllianceCommentsAdapter extends BaseQuickAdapter<ProductCommentsBean.DataBean, BaseViewHolder> {

    public AllianceCommentsAdapter() {
        super(R.layout.item_alliance_comments);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductCommentsBean.DataBean data) {
        // The avatar is loaded with no check on the path, and the default image is shown on error.
        ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext()).imageLoader().loadImage(holder.itemView.getContext(),
                ImageConfigImpl
                        .builder()
                        .errorPic(R.mipmap.icon_default_110radius2)
                        .isCenterCrop(true)
                        .url(DataHelper.getStringSF(holder.itemView.getContext(), "img_path") + data.getImage())
                        .imageView(holder.findView(R.id.iv_img)).isCircle(true)
                        .build());
        // These views are fetched once and then used by the branches below.
        AppCompatRatingBar ratingBar = holder.getView(R.id.star);
        AppCompatImageView commentImg1 = holder.getView(R.id.iv_comments_img1);
        AppCompatImageView commentImg2 = holder.getView(R.id.iv_comments_img2);
        AppCompatImageView commentImg3 = holder.getView(R.id.iv_comments_img3);
        holder.setText(R.id.tv_title, data.getUsername());
        holder.setText(R.id.tv_content, data.getContent());
        holder.setText(R.id.tv_time, data.getApplydate());
        // An empty or null score leaves the rating bar untouched, so a recycled row keeps its
        // previous stars. Otherwise the text is parsed, so "4.5" gives 4.5 stars; a non-numeric
        // score makes Float.valueOf throw.
        if (!TextUtils.isEmpty(data.getScore()))
            ratingBar.setRating(Float.valueOf(data.getScore()));
        AppCompatCheckBox aCheckBox = holder.getView(R.id.iv_zan);
        // Logs the like flag at error level under the "TbsReaderView" tag on every bind.
        Timber.tag("TbsReaderView").e("----data---" + data.getIsLike());
        // Only 0 unchecks the like box and any other value checks it. The box is set on both
        // paths, so a recycled row never keeps the old state.
        if (data.getIsLike() == 0) {
            aCheckBox.setChecked(false);
        } else {
            aCheckBox.setChecked(true);
        }

        // Slot 1: a non-empty path shows and loads the image, and an empty one hides the view with
        // GONE.
        if (!TextUtils.isEmpty(data.getImage1())){
            commentImg1.setVisibility(View.VISIBLE);
            ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext()).imageLoader().loadImage(holder.itemView.getContext(),
                    ImageConfigImpl
                            .builder()
                            .errorPic(R.mipmap.icon_default_110radius2)
                            .isCenterCrop(true)
                            .url(DataHelper.getStringSF(holder.itemView.getContext(), "img_path") + data.getImage1())
                            .imageView(holder.findView(R.id.iv_comments_img1))
                            .build());
        }else {
            commentImg1.setVisibility(View.GONE);
        }

        // Slot 2 follows the same show-and-load or hide rule with its own path and view.
        if (!TextUtils.isEmpty(data.getImage2())) {
            commentImg2.setVisibility(View.VISIBLE);
            ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext()).imageLoader().loadImage(holder.itemView.getContext(),
                    ImageConfigImpl
                            .builder()
                            .errorPic(R.mipmap.icon_default_110radius2)
                            .isCenterCrop(true)
                            .url(DataHelper.getStringSF(holder.itemView.getContext(), "img_path") + data.getImage2())
                            .imageView(holder.findView(R.id.iv_comments_img2))
                            .build());
        }else {
            commentImg2.setVisibility(View.GONE);
        }

        // Slot 3 follows the same rule as the first two slots.
        if (!TextUtils.isEmpty(data.getImage3())) {
            commentImg3.setVisibility(View.VISIBLE);
            ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext()).imageLoader().loadImage(holder.itemView.getContext(),
                    ImageConfigImpl
                            .builder()
                            .errorPic(R.mipmap.icon_default_110radius2)
                            .isCenterCrop(true)
                            .url(DataHelper.getStringSF(holder.itemView.getContext(), "img_path") + data.getImage3())
                            .imageView(holder.findView(R.id.iv_comments_img3))
                            .build());
        }else {
            commentImg3.setVisibility(View.GONE);
        }

    }
}
