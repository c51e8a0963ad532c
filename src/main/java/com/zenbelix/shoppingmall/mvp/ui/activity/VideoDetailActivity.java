/*
 * Shows a video learning item, with the player at the top and title, publish time and view count
 * below it; the comment list and its refresh layout are run by BaseLearnDetailActivity. The
 * component is built and injected first. initData then prepares the player and hands the bound
 * views and adapters to initLearnDetail. When the detail arrives, showDetail fills the text, the
 * cover and the video address. The lifecycle overrides keep the player in step with the activity,
 * and Back first leaves full screen.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterDetailBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StudyRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsEduAdapter;

import javax.inject.Inject;

/**
 * 学习详情(视频): a learning item of content type 0, opened by the isCheckDetail router with its eid
 * as the "id" extra. Loads studyCenterDetail (title, time, views, video, subscription, recommended
 * items) and the paged educationCommentList; the comment list carries the recommendations and a
 * comments caption as headers. ed_talk opens a comment sheet (setUpComment), cb_star subscribes
 * (addSubscribe); all of that is BaseLearnDetailActivity's. The video goes to the GSY player;
 * AudioDetailActivity reuses all of this.
 */
public class VideoDetailActivity extends BaseLearnDetailActivity {
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_right_img)
    AppCompatImageView toolbarRightImg;
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.con_head_audio)
    ConstraintLayout conHeadAudio;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_send_time)
    AppCompatTextView tvSendTime;
    @BindView(R.id.tv_see_time)
    AppCompatTextView tvSeeTime;
    @BindView(R.id.con_describe)
    ConstraintLayout conDescribe;
    @BindView(R.id.recycler_comments)
    RecyclerView recyclerComments;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ed_talk)
    AppCompatTextView edTalk;
    @BindView(R.id.cb_star)
    AppCompatCheckBox cbStar;
    @BindView(R.id.iv_star)
    AppCompatImageView ivStar;
    @BindView(R.id.con_bottom_comments)
    ConstraintLayout conBottomComments;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;

    /**
     * The same activity-scoped instance the presenter fills with comment pages.
     */
    @Inject
    WebViewCommentsEduAdapter mWebViewCommentsEduAdapter;
    /**
     * Made in initData and given to the player as its cover in showDetail; the player gets it even
     * when no cover URL could be built.
     */
    private AppCompatImageView thumbImageView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity in MainModule and injects it, which sets the
        // presenter and mWebViewCommentsEduAdapter before initData reads them.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar already carries the title and a back button, so the player's own are hidden.
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        // Full screen opens as a window over this activity; the two trues also hide the action bar
        // and status bar while it is open.
        detailPlayer.getFullscreenButton().setOnClickListener(v -> detailPlayer.startWindowFullscreen(getActivity(), true, true));
        thumbImageView = new AppCompatImageView(this);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The recommendations get a fresh StudyRecommendAdapter here, while the comments use the
        // injected adapter the presenter also fills.
        initLearnDetail(toolbar, toolbarBack, toolbarBackImage, toolbarTitle, refreshLayout, recyclerComments,
                mWebViewCommentsEduAdapter, new StudyRecommendAdapter(), edTalk, cbStar);
    }

    /**
     * The cover is the player's thumbnail; the video is played from the storage domain.
     */
    @Override
    void showDetail(StudyCenterDetailBean.DataBean data) {
        tvTitle.setText(data.getTitle());
        tvSendTime.setText("发布时间   " + data.getApplydate());
        // A reading volume of 25 shows as "25次".
        tvSeeTime.setText(data.getReading_vol() + "次");
        // The cover URL is img_path plus the item's titleimg. With no img_path stored the load is
        // skipped, and the player shows the bare thumbnail view.
        String imgPath = DataHelper.getStringSF(this, "img_path");
        if (!TextUtils.isEmpty(imgPath)) {
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder()
                    .url(imgPath + data.getTitleimg())
                    .imageView(thumbImageView)
                    .build());
        }
        detailPlayer.setThumbImageView(thumbImageView);
        // The video URL is oss_path plus the item's address: "P" and "a.mp4" give "Pa.mp4". The
        // title is passed along though the player's title view is hidden.
        detailPlayer.setUp(DataHelper.getStringSF(this, "oss_path") + data.getAddress(), false, data.getTitle());
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it closed a full-screen window, and that closing
        // uses up the Back press; otherwise the activity handles Back as usual.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Goes through getCurrentPlayer so the player in use is paused, and does so before super
        // so playback stops as the activity leaves the foreground.
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only after super.onResume, mirroring onPause, which pauses before super.
        detailPlayer.getCurrentPlayer().onVideoResume(false);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, so the player stops with the activity instead of
        // outliving it.
        detailPlayer.getCurrentPlayer().release();
        super.onDestroy();
    }
}
