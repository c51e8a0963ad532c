/*
 * Fills each comment row with the commenter's name, time, avatar and text from a
 * NearbyTimeActivityDetailCommentBean. Rows are inflated from item_comments, and the
 * BaseQuickAdapter base calls convert once for each row it binds.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.NearbyTimeActivityDetailCommentBean;

import timber.log.Timber;

public class ActivityCommentsAdapter extends BaseQuickAdapter<NearbyTimeActivityDetailCommentBean, BaseViewHolder> {

    public ActivityCommentsAdapter() {
        super(R.layout.item_comments);
    }

    @Override
    protected void convert(BaseViewHolder holder, NearbyTimeActivityDetailCommentBean data) {

        // Logs the raw name and image path at error level under the "Constraints" tag on every
        // bind.
        Timber.tag("Constraints").e("----nick------" + data.getCommentuser() + "====" + data.getUserImg());
        // A null commenter becomes an empty string rather than the text "null" that String.valueOf
        // would give, and the else branch also clears text left over from a recycled row.
        if (data.getCommentuser() != null) {
            holder.setText(R.id.tv_nick, String.valueOf(data.getCommentuser()));
        } else {
            holder.setText(R.id.tv_nick, "");
        }
        holder.setText(R.id.tv_time, data.getApplydate());

        // The avatar is only requested when both the image and the stored base path exist.
        // Otherwise the view shows the default head image.
        if (data.getUserImg() != null && DataHelper.getStringSF(holder.itemView.getContext(), "img_path") != null) {
            // The URL is the stored "img_path" string joined directly to the image path, so
            // "/img/" and "a.jpg" give "/img/a.jpg". The image is center-cropped into a circle,
            // and the head image is shown while it loads and on error.
            ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext()).imageLoader().loadImage(holder.itemView.getContext(),
                    ImageConfigImpl
                            .builder()
                            .errorPic(R.mipmap.user_head_img)
                            .placeholder(R.mipmap.user_head_img)
                            .isCenterCrop(true)
                            .url(DataHelper.getStringSF(holder.itemView.getContext(), "img_path") + data.getUserImg())
                            .imageView(holder.findView(R.id.iv_img)).isCircle(true)
                            .build());
        } else {
            // Setting the resource explicitly matters for recycled rows, which would otherwise
            // keep the previous commenter's avatar.
            holder.setImageResource(R.id.iv_img, R.mipmap.user_head_img);
        }



        holder.setText(R.id.tv_comments_content, data.getContent());


    }
}
