/*
 * Reuses VideoDetailActivity's behaviour, swaps in the audio layout and adds a cover image once
 * the detail has been shown.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterDetailBean;

/**
 * 学习详情(音频): a learning item of content type 2, opened by the isCheckDetail router with its eid
 * as the "id" extra. Same requests and actions as VideoDetailActivity (its views are bound by
 * VideoDetailActivity's binding); the layout shows the cover in con_head_audio above a short player
 * that takes the audio file.
 */
public class AudioDetailActivity extends VideoDetailActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        // Only the layout differs; every other step runs in the parent.
        return R.layout.activity_audio_detail;
    }

    @Override
    public void showStudyWebView(StudyCenterDetailBean bean) {
        // The parent handles the detail first; the cover is loaded afterwards.
        super.showStudyWebView(bean);
        String imgPath = DataHelper.getStringSF(this, "img_path");
        // Loads only when the bean, its data and the stored img_path prefix are all present;
        // otherwise the view keeps its layout image.
        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(imgPath)) {
            // Looked up on each call; the title image path is appended to the img_path prefix, and
            // a failed load shows the default picture.
            AppCompatImageView ivAudioImg = findViewById(R.id.iv_audio_img);
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder()
                    .url(imgPath + bean.getData().getTitleimg())
                    .errorPic(R.mipmap.icon_default_radius4)
                    .imageView(ivAudioImg)
                    .build());
        }
    }
}
