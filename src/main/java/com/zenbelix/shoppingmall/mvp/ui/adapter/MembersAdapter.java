/*
 * Binds MembersBean entries to item_members rows: a nickname, a check state and, depending on
 * type, an avatar and a type label. Entries whose type is the string "1" hide both the avatar and
 * the label. Any other type, including null, shows them and loads a circular avatar from the
 * stored "img_path" prefix plus the member's image path.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.MembersBean;

public class MembersAdapter extends BaseQuickAdapter<MembersBean, BaseViewHolder> {

    /**
     * Changed only through setShow, which also triggers a full rebind.
     */
    private boolean isShow = true;

    public MembersAdapter() {
        super(R.layout.item_members);
    }

    @Override
    protected void convert(BaseViewHolder holder, MembersBean item) {
        AppCompatImageView ivImg = holder.getView(R.id.iv_img);
        AppCompatTextView tvType = holder.getView(R.id.tv_type);
        AppCompatTextView tvNick = holder.getView(R.id.tv_nick);
        AppCompatTextView tvCheck = holder.getView(R.id.tv_check);
        tvNick.setText(item.getNick());

        // Selection is set in both branches because rows are recycled.
        if (item.isCheck()){
            tvCheck.setSelected(true);
        }else {
            tvCheck.setSelected(false);
        }

        // Putting the literal first means a null type falls into the else branch instead of
        // throwing.
        if ("1".equals(item.getType())){
            ivImg.setVisibility(View.GONE);
            tvType.setVisibility(View.GONE);
        }else {
            ivImg.setVisibility(View.VISIBLE);
            tvType.setVisibility(View.VISIBLE);

            // An empty or missing prefix leaves the avatar view visible but makes no new image
            // request.
            if (!TextUtils.isEmpty(DataHelper.getStringSF(holder.itemView.getContext(), "img_path"))){
                ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext())
                        .imageLoader()
                        .loadImage(holder.itemView.getContext(), ImageConfigImpl.builder()
                                .errorPic(R.mipmap.icon_default_radius4)
                                .placeholder(R.mipmap.icon_default_radius4)
                                .url(DataHelper.getStringSF(holder.itemView.getContext(), "img_path")+item.getImg())
                                .imageView(holder.findView(R.id.iv_img))
                                .isCircle(true)
                                .build());
            }

        }

    }

    /**
     * Stores the flag and calls notifyDataSetChanged, so every row is bound again after the
     * change.
     */
    public void setShow(boolean show) {
        isShow = show;
        notifyDataSetChanged();
    }
}
