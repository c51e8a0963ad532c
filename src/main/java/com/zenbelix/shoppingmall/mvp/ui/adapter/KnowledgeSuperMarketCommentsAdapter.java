/*
 * Binds comment entries to item_comments rows: the commenter's nickname, the date, a circular
 * avatar and the comment text. The avatar URL is the "img_path" prefix from shared preferences
 * followed by the user's image path, and a default head image stands in when either piece is
 * missing. Each bind also logs the nickname and image path at error level under a fixed tag.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.KnowledgeSuperMarketCommentsListBean;

import timber.log.Timber;

public class KnowledgeSuperMarketCommentsAdapter extends BaseQuickAdapter<KnowledgeSuperMarketCommentsListBean.DataBean, BaseViewHolder> {

    public KnowledgeSuperMarketCommentsAdapter() {
        super(R.layout.item_comments);
    }

    @Override
    protected void convert(BaseViewHolder holder, KnowledgeSuperMarketCommentsListBean.DataBean item) {

        Timber.tag("Constraints").e("----nick------" + item.getCommentuser() +"===="+item.getUserImg());

        // A null nickname is replaced by an empty string, so a recycled row does not keep the
        // previous commenter's name.
        if (item.getCommentuser() != null){
            holder.setText(R.id.tv_nick,item.getCommentuser());
        }else {
            holder.setText(R.id.tv_nick,"");
        }
        holder.setText(R.id.tv_time,item.getApplydate());

        // The avatar loads only when both the relative path and the prefix exist; otherwise the
        // view shows the default head image.
        if (item.getUserImg() != null && DataHelper.getStringSF( holder.itemView.getContext(), "img_path") != null){
            ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext())
                    .imageLoader()
                    .loadImage(holder.itemView.getContext(), ImageConfigImpl.builder()
                            .errorPic(R.mipmap.user_head_img)
                            .placeholder(R.mipmap.user_head_img)
                            .isCenterCrop(true)
                            .url( DataHelper.getStringSF( holder.itemView.getContext(), "img_path")+ item.getUserImg())
                            .imageView(holder.findView(R.id.iv_img))
                            .isCircle(true)
                            .build());
        } else {
            // The default is set explicitly because a recycled row could otherwise still show the
            // avatar it last loaded.
            holder.setImageResource(R.id.iv_img, R.mipmap.user_head_img);
        }


        holder.setText(R.id.tv_comments_content,item.getContent());
    }
}
