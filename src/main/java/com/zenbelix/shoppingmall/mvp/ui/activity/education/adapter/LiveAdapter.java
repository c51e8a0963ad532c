/*
 * Binds live-room entries into item_live rows. Each row shows a rounded cover from the stored base
 * path plus the room image path, the room name, teacher and live time, and a status line. The
 * status line's text, colour and live icon follow the item's islive flag.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.LiveBean;

public class LiveAdapter extends BaseQuickAdapter<LiveBean.DataBean, BaseViewHolder> {

    public LiveAdapter() {
        super(R.layout.item_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean.DataBean item) {
        // Only the image load depends on the stored 'img_path' value; the text and status below
        // are bound either way.
        String imgPath = DataHelper.getStringSF(helper.itemView.getContext(), "img_path");
        if (imgPath != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext())
                    .imageLoader()
                    .loadImage(helper.itemView.getContext(), ImageConfigImpl
                            .builder()
                            .placeholder(R.mipmap.icon_default_110radius2)
                            .errorPic(R.mipmap.icon_default_110radius2)
                            .imageRadius(2)
                            .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getRoom_image())
                            .imageRadius(2)
                            .imageView(helper.findView(R.id.iv_background_pic))
                            .build());
        }
        // In this layout the room name goes to tv_time and the teacher line to tv_describe.
        helper.setText(R.id.tv_time, item.getRoom_name());
        helper.setText(R.id.tv_describe, "主讲人：" + item.getTeacherName());
        // TextUtils.isEmpty treats null and '' alike, so either one gives the bare '直播时间:' label
        // rather than appending the text 'null' to it.
        if (TextUtils.isEmpty(item.getLive_time())) {
            helper.setText(R.id.tv_title, "直播时间:  ");
        } else {
            helper.setText(R.id.tv_title, "直播时间: " + item.getLive_time());
        }

        AppCompatImageView ivOnLive = helper.getView(R.id.iv_onlive);
        AppCompatTextView tvWriter = helper.getView(R.id.tv_writer);

        // An islive value of 1 hides the live icon and shows a grey '尚未直播'; any other value, such
        // as 0 or 2, shows the icon with a blue '直播中'. Each branch sets visibility, text and
        // colour, so a recycled row never mixes the two states.
        if (1 == item.getIslive()) {
            ivOnLive.setVisibility(View.GONE);
            tvWriter.setText("尚未直播");
            tvWriter.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_bbbbbb));
        } else {
            ivOnLive.setVisibility(View.VISIBLE);
            tvWriter.setText("直播中");
            tvWriter.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_3f7bdf));
        }
    }
}
