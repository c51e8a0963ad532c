/*
 * Runs a live classroom screen. initData puts a TyVideoPlayer into live_player and requests the
 * room with the stored token, and the presenter answers through showWebView. showWebView fills the
 * title, price and cover, sets isLive, then either starts the stream or shows the not-started
 * cover, and builds the three tab pages, keeping the discussion page in discussFragment. The
 * full-screen and live buttons depend on isLive, and the send button depends on discussFragment,
 * so none of them acts until showWebView has run. The player follows the activity's pause, resume
 * and destroy.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.FragmentBean;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.app.utils.tablayout.SlidingTabLayout;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.AllLiveInfoBean;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.DiscussFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.IntroduceFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.MembersFragment;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.widget.TyVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间: opened by OnLiveFragment and DialogClassRoom once the room may be entered (extra "id", the
 * room id). Loads the room with studentLiveInfo; shows its name, price and cover, plays the stream
 * in a player put into live_player while the room is on air, and pages IntroduceFragment (course
 * and teacher HTML), MembersFragment and DiscussFragment (the room chat). The bottom input hands
 * its text to DiscussFragment, which sends it.
 */
public class OnLineLiveActivity extends BaseActivity<WebDetailPresenter> implements MainContract.WebDetailView<AllLiveInfoBean> {
    @BindView(R.id.iv_img)
    AppCompatImageView ivImg;
    @BindView(R.id.text)
    AppCompatTextView text;
    @BindView(R.id.con_background)
    ConstraintLayout conBackground;
    @BindView(R.id.live_player)
    FrameLayout livePlayer;
    @BindView(R.id.icon_full_screen)
    LinearLayout iconFullScreen;
    @BindView(R.id.icon_check_live)
    LinearLayout iconCheckLive;
    @BindView(R.id.con_head_audio)
    ConstraintLayout conHeadAudio;
    @BindView(R.id.back)
    RelativeLayout back;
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
    @BindView(R.id.tv_video_type)
    AppCompatTextView tvVideoType;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_money_number)
    AppCompatTextView tvMoneyNumber;
    @BindView(R.id.tv_period_time)
    AppCompatTextView tvPeriodTime;
    @BindView(R.id.con_describe)
    ConstraintLayout conDescribe;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.et_content)
    AppCompatEditText etContent;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.con_bottom_comments)
    LinearLayout conBottomComments;

    /**
     * Created in initData and released in onDestroy; every lifecycle callback below uses it.
     */
    private TyVideoPlayer player;
    /**
     * Null until showWebView builds the pages; the send button checks for that.
     */
    private DiscussFragment discussFragment;
    /**
     * True while the loaded room is on air (islive other than 1, as LiveAdapter shows it).
     */
    private boolean isLive;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_on_line_live;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(this, toolbar);
        tvVideoType.setText("直播课");
        toolbarTitle.setText("直播间");
        // The "live_time" extra is shown until showWebView replaces it for a room that is not on
        // air.
        text.setText(getIntent().getStringExtra("live_time"));
        // The player is created in code and added to fill live_player, with its own title and back
        // button hidden.
        player = new TyVideoPlayer(this);
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        livePlayer.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String token = DataHelper.getStringSF(this, "token");
        // A missing token is sent as an empty string, so the room is still requested.
        mPresenter.studentLiveInfo(token == null ? "" : token, getIntent().getStringExtra("id"));
    }

    /**
     * 直播间信息
     */
    @Override
    public void showWebView(AllLiveInfoBean bean) {
        // A null bean or null data leaves the screen unchanged and the pager without pages.
        if (bean == null || bean.getData() == null) {
            return;
        }
        AllLiveInfoBean.DataBean data = bean.getData();
        tvTitle.setText(data.getRoom_name());
        // The room is free when the price is empty or parses to zero or less: "0.00" shows 免费 and
        // hides the period. "99" with time_limit 3 shows "￥99" and "/3个月".
        if (TextUtils.isEmpty(data.getPrice()) || Double.valueOf(data.getPrice()) <= 0) {
            tvMoneyNumber.setText("免费");
            tvPeriodTime.setVisibility(View.GONE);
        } else {
            tvMoneyNumber.setText("￥" + data.getPrice());
            tvPeriodTime.setText("/" + data.getTime_limit() + "个月");
            tvPeriodTime.setVisibility(View.VISIBLE);
        }
        String imgPath = DataHelper.getStringSF(this, "img_path");
        // The cover loads only when the "img_path" prefix is non-empty; the URL is that prefix
        // followed by room_image.
        if (!TextUtils.isEmpty(imgPath)) {
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder()
                    .url(imgPath + data.getRoom_image())
                    .imageView(ivImg)
                    .build());
        }
        isLive = data.getIslive() != 1;
        if (isLive) {
            // The stream URL is the "oss_path" preference followed by live_url, and playback
            // starts at once.
            player.setUp(DataHelper.getStringSF(this, "oss_path") + data.getLive_url(), false, data.getRoom_name());
            startLive();
        } else {
            // When the room is off air, the cover overlay stays visible and shows the start time
            // after the label.
            conBackground.setVisibility(View.VISIBLE);
            text.setText("直播未开始  " + data.getLive_time());
        }

        // Kept in a field so tv_sure can hand text to the same instance shown in the 讨论 tab.
        // MembersFragment gets the same room number and role.
        discussFragment = DiscussFragment.newInstance(data.getRoom_number(), bean.getRole());
        ArrayList<FragmentBean> fragments = new ArrayList<>();
        fragments.add(new FragmentBean("简介", IntroduceFragment.newInstance(data.getRoom_introduce(), data.getTeacher_introduce())));
        fragments.add(new FragmentBean("成员", MembersFragment.newInstance(data.getRoom_number(), bean.getRole())));
        fragments.add(new FragmentBean("讨论", discussFragment));
        viewPager.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), fragments));
        // With three pages the limit is 2, so all pages stay alive and discussFragment is not
        // destroyed when the user swipes to 简介.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        tab.setViewPager(viewPager);
    }

    private void startLive() {
        // The cover is hidden before playback starts. The live button also calls this to restart
        // play.
        conBackground.setVisibility(View.GONE);
        player.startPlayLogic();
    }

    @OnClick({R.id.icon_full_screen, R.id.icon_check_live, R.id.back, R.id.tv_sure})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.icon_full_screen:
                // Full screen is ignored while the room is off air, because setUp was never called
                // for the player.
                if (isLive) {
                    player.startWindowFullscreen(this, true, true);
                }
                break;
            case R.id.icon_check_live:
                // The live button restarts playback only when the room is on air; otherwise it
                // shows a hint.
                if (isLive) {
                    startLive();
                } else {
                    showMessage("直播未开始");
                }
                break;
            case R.id.back:
                // Goes through onBackPressed so that a full-screen player closes before the
                // activity does.
                onBackPressed();
                break;
            case R.id.tv_sure:
                String content = etContent.getText().toString().trim();
                // The checks run in order: login first, then empty text, then the pages. Without a
                // token the text stays in the box, and it also stays there while discussFragment
                // is still null. The text is trimmed, so input of only spaces counts as empty.
                if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else if (TextUtils.isEmpty(content)) {
                    showMessage("请输入您此时想说的话");
                } else if (discussFragment != null) {
                    discussFragment.setData(content);
                    etContent.setText("");
                }
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showStudyWebView(AllLiveInfoBean data) {

    }

    @Override
    public void show(String userId, String userType) {

    }

    @Override
    public void showBannedList(List<String> strings) {

    }

    @Override
    public void sayBanned(String str) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        // No permission object is offered here; callers get null.
        return null;
    }

    @Override
    public void onBackPressed() {
        // A back press that closes the full-screen player is consumed, so a second press is needed
        // to leave the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The video pauses before the activity does; onResume resumes it after super.onResume.
        player.onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onVideoResume(false);
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity is torn down.
        player.release();
        super.onDestroy();
    }
}
