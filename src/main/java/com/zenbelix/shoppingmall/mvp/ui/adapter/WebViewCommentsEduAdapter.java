/*
 * Binds comments on education content into comment rows with nickname, date, text and a circular
 * avatar. The avatar URL is the stored "img_path" prefix plus the user's image path, with a
 * default head image shown when loading fails.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.CommentsEducationBean;

public class WebViewCommentsEduAdapter extends BaseQuickAdapter<CommentsEducationBean, BaseViewHolder> {
    public WebViewCommentsEduAdapter() {
        super(R.layout.item_comments);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsEducationBean item) {
        // Text fields are set first, so they show even when no avatar is requested.
        helper.setText(R.id.tv_nick, item.getUsername());
        helper.setText(R.id.tv_time, item.getApplydate());
        helper.setText(R.id.tv_comments_content, item.getContent());
        // The avatar is requested only when the prefix preference exists. For example, prefix P
        // and userImage "u.jpg" give P + "u.jpg", cropped to a circle.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                    .errorPic(R.mipmap.user_head_img)
                    .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path")  + item.getUserImage())
                    .imageView(helper.findView(R.id.iv_img))
                    .isCircle(true)
                    .build());
        }
    }
}
