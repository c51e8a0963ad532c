/*
 * Lists the user's published posts grouped by date. Header rows show the group's date, and post
 * rows show the title, date, comment count and an icon for the content type. Items wrap
 * PublishBean.DataBeanX for headers and PublishBean.DataBeanX.DataBean for posts, and the casts
 * depend on that pairing. setDelete toggles a selection mode in which each post shows a checkbox
 * mirroring its check flag.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.PublishBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PublishItemBean;

import java.util.List;

public class MineSendAdapter extends BaseSectionQuickAdapter<PublishItemBean, BaseViewHolder> {

    private  boolean isDelete = false;

    public MineSendAdapter( List<PublishItemBean> data) {
        super(R.layout.item_save_head, R.layout.item_send, data);
    }


    @Override
    protected void convertHeader(BaseViewHolder helper, PublishItemBean item) {
        PublishBean.DataBeanX date= (PublishBean.DataBeanX) item.getObject();
        helper.setText(R.id.tv_date, ((PublishBean.DataBeanX)item.getObject()).getDate());
    }

    @Override
    protected void convert(BaseViewHolder holder, PublishItemBean item) {
        PublishBean.DataBeanX.DataBean   publishBean  = (PublishBean.DataBeanX.DataBean) item.getObject();
        holder.setText(R.id.tv_title,publishBean.getTitle());


        holder.setText(R.id.tv_time,publishBean.getApplydate());

        // Example: a comment count of 3 appends " （3)" to the label.
        holder.setText(R.id.tv_comments,"评论 （"+publishBean.getCommentcount()+")");

        AppCompatImageView ivImg = holder.getView(R.id.iv_img);
        // Content types 0, 1 and 2 each map to their own icon. Any other value sets no drawable,
        // leaving whatever the view already holds.
        if (publishBean.getContenttype() == 0){
            ivImg.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),R.mipmap.icon_mine_content_type_video));
        }else if ( 1 ==publishBean.getContenttype()){
            ivImg.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),R.mipmap.icon_mine_content_type_article));
        } else if (2 ==publishBean.getContenttype() ){
            ivImg.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),R.mipmap.icon_mine_content_type_ear));
        }
        AppCompatCheckBox chSave = holder.getView(R.id.ch_save);

        // Check state is applied only while selection mode is on.
        if (isDelete) {
            chSave.setVisibility(View.VISIBLE);
            if (publishBean.isIscheck()){
                chSave.setChecked(true);
            }else {
                chSave.setChecked(false);
            }
        }else {
            chSave.setVisibility(View.GONE);
        }
    }

    /**
     * Calls notifyDataSetChanged, so all rows rebind and show or hide their checkbox.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }
}
