/*
 * Binds comments on news content into the same comment layout as the education comments. Each row
 * gets nickname, date, text and a circular avatar built from the "img_path" prefix plus the user's
 * image path.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.CommentsNewsBean;

public class WebViewCommentsNewsAdapter extends BaseQuickAdapter<CommentsNewsBean, BaseViewHolder> {
    public WebViewCommentsNewsAdapter() {
        super(R.layout.item_comments);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsNewsBean item) {
        // Text fields are filled from CommentsNewsBean, and only the bean type differs from the
        // education comment rows.
        helper.setText(R.id.tv_nick, item.getUsername());
        helper.setText(R.id.tv_time, item.getApplydate());
        helper.setText(R.id.tv_comments_content, item.getContent());
        // The avatar loads only if the prefix is stored, and it falls back to the default head
        // image on error.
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
