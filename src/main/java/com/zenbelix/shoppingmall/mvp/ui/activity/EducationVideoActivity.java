/*
 * Shows a course video detail screen. At start it asks the presenter for the course details using
 * the stored token and the "id" intent extra; the reply arrives in showStudyWebView, which fills
 * the price and title views, sets up the GSY player and picks paid or unpaid mode. In unpaid mode
 * a progress listener stops playback at a preview limit and shows a purchase overlay, and EventBus
 * events switch the episode or unlock the player. The flags isPlay, isPause, isShow and isUnpaid
 * link the lifecycle callbacks to the player's state. A posted comment comes back through
 * showMessage, which rebuilds the tab pager with the new comment count.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.KeyBoardListener;
import com.zenbelix.shoppingmall.app.utils.FragmentBean;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.app.utils.tablayout.SlidingTabLayout;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.VideoDetailBean;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationCommentsFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationCourseDetailFragment;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.widget.TyVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 描述  教育视频音频详情页
 */
public class EducationVideoActivity extends BaseActivity<WebDetailPresenter> implements MainContract.WebDetailView<VideoDetailBean> {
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
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.con_head_audio)
    ConstraintLayout conHeadAudio;
    @BindView(R.id.tv_period_time)
    AppCompatTextView tvPeriodTime;
    @BindView(R.id.tv_old_money_number)
    AppCompatTextView tvOldMoneyNumber;
    @BindView(R.id.tv_money_number)
    AppCompatTextView tvMoneyNumber;
    @BindView(R.id.tv_money_buy_number)
    AppCompatTextView tvMoneyBuyNumber;
    @BindView(R.id.tv_money_score)
    AppCompatTextView tvMoneyScore;
    @BindView(R.id.ll_money_buy_number_score)
    LinearLayout llMoneyBuyNumberScore;
    @BindView(R.id.money_line)
    View moneyLine;
    @BindView(R.id.tv_buy_number)
    AppCompatTextView tvBuyNumber;
    @BindView(R.id.tv_score)
    AppCompatTextView tvScore;
    @BindView(R.id.ll_buy_number_score)
    LinearLayout llBuyNumberScore;
    @BindView(R.id.con_describe)
    ConstraintLayout conDescribe;
    @BindView(R.id.tv_btn_bug)
    AppCompatTextView tvBtnBug;
    @BindView(R.id.tv_btn_to_see)
    AppCompatTextView tvBtnToSee;
    @BindView(R.id.tv_immediately_bug)
    AppCompatTextView tvImmediatelyBug;
    @BindView(R.id.con_bottom_comments)
    ConstraintLayout conBottomComments;
    @BindView(R.id.iv_img)
    AppCompatImageView ivImg;
    @BindView(R.id.text)
    AppCompatTextView text;
    @BindView(R.id.tv_buy)
    AppCompatTextView tvBuy;
    @BindView(R.id.con_background)
    ConstraintLayout conBackground;
    @BindView(R.id.tv_video_type)
    AppCompatTextView tvVideoType;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.et_content)
    AppCompatEditText etContent;
    @BindView(R.id.iv_message)
    AppCompatImageView ivMessage;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.detail_player)
    TyVideoPlayer detailPlayer;
    /**
     * Set true only in the player's onPrepared callback. It guards every release() call and the
     * rotation handling, so a player that never prepared is never released here.
     */
    private boolean                 isPlay;
    /**
     * Set in onPause and cleared only in onResume's else branch. After an unpaid, preview-limited
     * resume it stays true, and onConfigurationChanged then skips the fullscreen rotation.
     */
    private boolean                 isPause;
    /**
     * Preview limit in milliseconds, derived from the server's play time in seconds. For example,
     * a play time of 45 gives 45000, and the progress listener cuts playback once currentPosition
     * reaches it.
     */
    private int                     pausePosition;
    private OrientationUtils        orientationUtils;
    private GSYVideoOptionBuilder   gsyVideoOption;
    /**
     * Thumbnail view for the player, created in code rather than from the layout. It is loaded in
     * showStudyWebView and replaced on each episode switch in onEvent.
     */
    private AppCompatImageView      imageView;
    private ArrayList<FragmentBean> mFragments;
    private FragmentBean            detailFragmentBean;
    private FragmentBean            commentsFragmentBean;
    private String                  url;
    private String                  img_path;
    private String                  moneyNumber;
    /**
     * Seeded from the server's comment count and incremented locally after each successful
     * comment. Its value only feeds the comments tab title built in showFragment.
     */
    private int                     commentCount = 0;
    /**
     * Starts true and becomes false only in onEvent(String). The preview limit and the release on
     * resume apply only while both this flag and isUnpaid are true.
     */
    private boolean                 isShow       = true;
    /**
     * Stays true by default until showStudyWebView reads the payment flag, so the preview limit
     * applies before the details arrive.
     */
    private boolean                 isUnpaid     = true;
    /**
     * Copy of the "id" intent extra. It is sent to the checkout screen as the item id.
     */
    private String                  id;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity wrapped in MainModule and injects this
        // activity's fields.
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_edcation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        KeyBoardListener.getInstance(this).init();
        // Registration is what makes the two @Subscriber onEvent methods receive events. onDestroy
        // undoes it.
        EventBus.getDefault().register(getActivity());
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setDarkMode(getActivity());
        // All comment, purchase and preview controls and the player start hidden. showStudyWebView
        // then decides which of them to show from the payment flag.
        etContent.setVisibility(View.GONE);
        ivMessage.setVisibility(View.GONE);
        tvImmediatelyBug.setVisibility(View.GONE);
        tvBtnToSee.setVisibility(View.GONE);
        tvBtnBug.setVisibility(View.GONE);
        tvBuy.setVisibility(View.GONE);
        text.setVisibility(View.GONE);
        detailPlayer.setVisibility(View.GONE);
        imageView = new AppCompatImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_0000));
        setTitle("");
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.back));
        // Creates orientationUtils with rotation disabled. The player callbacks, back handling and
        // fullscreen button all rely on it existing.
        setAudioSetting();
        gsyVideoOption = new GSYVideoOptionBuilder();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Details are requested only when a token is stored. Without one nothing loads and the
        // player stays hidden.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.onlineClassDetail2(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"));
        }
        id = getIntent().getStringExtra("id");
        // On the keyboard's send action, this listener hides the keyboard and posts the trimmed
        // comment if it is non-empty and a token exists. Without a token it opens login with
        // isFinish set to true. It returns true to consume the send action, and other actions
        // return false and keep their default handling.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    if (!TextUtils.isEmpty(etContent.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                            // If the id extra is empty, a non-empty comment is dropped silently.
                            if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                                mPresenter.onlineClassDetailAddComment(DataHelper.getStringSF(getActivity(), "token"), etContent.getText().toString().trim(), getIntent().getStringExtra("id"));
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putBoolean("isFinish", true);
                            intent.putExtras(bundle1);
                            launchActivity(intent);
                        }
                    } else {
                        showMessage("请输入您此时想说的话");
                    }
                    return true;
                }
                return false;
            }
        });
        detailPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // The preview limit applies only while the course is unpaid and has not been
                // unlocked by onEvent(String).
                if (isUnpaid && isShow) {
                    if (currentPosition >= pausePosition) {
                        if (orientationUtils != null) {
                            // When the player is in landscape, it first returns to portrait. If
                            // backFromWindowFull closes a fullscreen window, the method returns
                            // early, so the pause and overlay happen on a later progress callback
                            // in portrait.
                            if (orientationUtils.getIsLand() == 1) {
                                if (orientationUtils != null) {
                                    orientationUtils.backToProtVideo();
                                }
                                if (GSYVideoManager.backFromWindowFull(getActivity())) {
                                    return;
                                }
                            }
                        }
                        // Pauses playback and swaps the player for the dark overlay with the buy
                        // button and its text, hiding the cover image as well.
                        detailPlayer.onVideoPause();
                        conBackground.setVisibility(View.VISIBLE);
                        conBackground.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_353535));
                        detailPlayer.setVisibility(View.GONE);
                        ivImg.setVisibility(View.GONE);
                        tvBuy.setVisibility(View.VISIBLE);
                        text.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //可控制能否全屏标签
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(getActivity(), true, true);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // An exact match on the comment-success text clears the input, posts the same text over
        // EventBus for other subscribers, and rebuilds the tabs with the incremented count. The
        // message is still shown as a snackbar afterwards.
        if ("已评论".equals(message)) {
            etContent.setText("");
            etContent.setHint("请输入评论");
            EventBus.getDefault().post("已评论");
            commentCount++;
            Timber.tag(TAG).e("=======count====" + commentCount);
            showFragment(commentCount);
        }
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 视频信息
     */
    @Override
    public void showStudyWebView(VideoDetailBean videoDetailBean) {
        // A null reply is ignored, and the screen keeps its initial hidden state.
        if (videoDetailBean != null) {
            commentCount = videoDetailBean.getData().getCommentCount();
            showFragment(commentCount);
            // Only the first content entry supplies the thumbnail and the video address. With an
            // empty list, url keeps its previous value, which is null on the first call.
            if (videoDetailBean.getData().getContent().size() > 0) {
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "img_path"))) {
                    ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder().url(DataHelper.getStringSF(getActivity(), "img_path") + videoDetailBean.getData().getContent().get(0).getImageUrl()).imageView(imageView).build());
                }
                // The video address is the stored oss_path prefix joined with the entry's relative
                // video path.
                url = DataHelper.getStringSF(getActivity(), "oss_path") + videoDetailBean.getData().getContent().get(0).getVideo_url();
            }
            gsyVideoOption.setThumbImageView(imageView);
            gsyVideoOption.setIsTouchWiget(true);
            gsyVideoOption.setRotateViewAuto(false);
            gsyVideoOption.setLockLand(false);
            gsyVideoOption.setAutoFullWithSize(false);
            gsyVideoOption.setShowFullAnimation(false);
            gsyVideoOption.setNeedLockFull(true);

            gsyVideoOption.setUrl(url);
            gsyVideoOption.setCacheWithPlay(false);
            gsyVideoOption.setVideoTitle("");
            // The callbacks enable rotation only once the video has prepared, which matches the
            // disabled state set in setAudioSetting, and they return to portrait when fullscreen
            // ends.
            gsyVideoOption.setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    orientationUtils.setEnable(true);
                    isPlay = true;
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo();
                    }
                }
            }).setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                }
            });
            gsyVideoOption.build(detailPlayer);
            detailPlayer.setShowPauseCover(true);
            Timber.tag(TAG).e("====isbuy===" + videoDetailBean.getIsPay());
            // A payment flag of 0 gives unpaid mode, which shows the buy and preview buttons while
            // the player stays hidden until preview is tapped. Any other value shows the player
            // and the comment input directly.
            if (videoDetailBean.getIsPay() == 0) {
                tvImmediatelyBug.setVisibility(View.VISIBLE);
                tvBtnToSee.setVisibility(View.VISIBLE);
                tvBtnBug.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                text.setVisibility(View.GONE);
                isUnpaid = true;
            } else {
                isUnpaid = false;
                etContent.setVisibility(View.VISIBLE);
                ivMessage.setVisibility(View.VISIBLE);
                tvImmediatelyBug.setVisibility(View.GONE);
                tvBtnToSee.setVisibility(View.GONE);
                tvBtnBug.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                text.setVisibility(View.GONE);
                conBackground.setVisibility(View.GONE);
                detailPlayer.setVisibility(View.VISIBLE);
            }
            // The server gives play time in seconds, and it is multiplied by 1000 to compare
            // against the player's position in milliseconds. For example, 30 becomes 30000.
            pausePosition = videoDetailBean.getPlayTime() * 1000;
            if (!TextUtils.isEmpty(videoDetailBean.getData().getPromotion_price())) {
                // A promotion price above zero, such as "19.90", selects the premium course label.
                // Zero selects the open course label.
                if (Double.valueOf(videoDetailBean.getData().getPromotion_price()) > 0) {
                    tvVideoType.setText("精品课");
                } else {
                    tvVideoType.setText("公开课");
                }
            }
            // Only the exact string "0.00" counts as free. A price of "0" or "0.0" takes the else
            // branch and is shown as a currency amount with the period and original price.
            if ("0.00".equals(videoDetailBean.getData().getPromotion_price())) {
                tvMoneyNumber.setSelected(true);
                tvMoneyNumber.setText("免费");
                tvPeriodTime.setVisibility(View.GONE);
                tvOldMoneyNumber.setVisibility(View.GONE);
            } else {
                tvMoneyNumber.setSelected(false);
                tvPeriodTime.setVisibility(View.VISIBLE);
                tvOldMoneyNumber.setVisibility(View.VISIBLE);
                tvMoneyNumber.setText("￥" + videoDetailBean.getData().getPromotion_price());
            }
            tvTitle.setText(videoDetailBean.getData().getTitle());
            // The promotion price string is kept and passed unchanged to the checkout screen as
            // "money".
            moneyNumber = videoDetailBean.getData().getPromotion_price();
            tvPeriodTime.setText("/" + videoDetailBean.getData().getTime_limit() + "个月");
            tvOldMoneyNumber.setText("￥" + videoDetailBean.getData().getPrice());
            tvBuyNumber.setText("购买人数：" + videoDetailBean.getData().getCount());
            tvScore.setText("评分：" + videoDetailBean.getData().getScore());
            tvTime.setText("更新时间  " + videoDetailBean.getData().getApplydate());
            // The cover image is loaded only when an image path prefix is stored. Otherwise ivImg
            // keeps whatever the layout gives it.
            if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "img_path"))) {
                ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder().url(DataHelper.getStringSF(getActivity(), "img_path") + videoDetailBean.getData().getTitleimg()).imageView(ivImg).build());
            }
        }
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
        return null;
    }

    @Override
    public void show(String title, String message) {

    }

    @Override
    public void showBannedList(List<String> list) {

    }

    @Override
    public void sayBanned(String message) {

    }

    @Override
    public void showWebView(VideoDetailBean videoDetailBean) {

    }

    /**
     * Each call creates two fresh fragments and a new adapter, so the comments tab title always
     * shows the latest count. For example, a count of 3 gives the title ending in "（3)". This runs
     * on first load and after every successful comment.
     */
    private void showFragment(int count) {
        mFragments = new ArrayList<>();
        detailFragmentBean = new FragmentBean("课程详情", EducationCourseDetailFragment.newInstance(getIntent().getStringExtra("id")));
        commentsFragmentBean = new FragmentBean("评价（" + count + ")", EducationCommentsFragment.newInstance(getIntent().getStringExtra("id")));
        mFragments.add(detailFragmentBean);
        mFragments.add(commentsFragmentBean);
        viewPager.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), mFragments));
        // With two pages the limit is 1, which keeps the off-screen page alive instead of
        // recreating it on swipe.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tab.setViewPager(viewPager);
    }

    /**
     * Hides the player's own title and back button, because the activity's toolbar provides them.
     */
    private void setAudioSetting() {
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
    }

    /**
     * Back handling first returns to portrait. If a fullscreen window was open, it only leaves
     * fullscreen. Otherwise it releases a prepared player before finishing.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (isPlay) {
            detailPlayer.getCurrentPlayer().release();
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Playback is always paused when the activity leaves the foreground, whatever the payment
        // state.
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // In the preview-limited state, resuming does not continue playback: a prepared player is
        // released. In every other state playback resumes without seeking, and isPause is cleared.
        if (isShow && isUnpaid) {
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
            if (detailPlayer != null && isPlay) {
                detailPlayer.getCurrentPlayer().release();
            }
        } else {
            detailPlayer.getCurrentPlayer().onVideoResume(false);
            isPause = false;
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // A player that prepared is released, the orientation listener is detached, and the
        // EventBus registration from initData is undone.
        if (isPlay) {
            detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        EventBus.getDefault().unregister(getActivity());
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(VideoDetailBean.DataBean.ContentBean vid) {
        if (vid != null) {
            if (tvBtnToSee.getVisibility() == View.GONE) {
                url = DataHelper.getStringSF(getActivity(), "oss_path") + vid.getVideo_url();
                img_path = DataHelper.getStringSF(getActivity(), "img_path") + vid.getImageUrl();
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "img_path"))) {
                    ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder().url(img_path).imageView(imageView).build());
                }
                if (isPlay) {
                    detailPlayer.release();
                }
                detailPlayer.setUp(url, false, "");
                detailPlayer.setSeekOnStart(0);
                detailPlayer.startPlayLogic();
            }
        }
    }

    @OnClick({R.id.tv_immediately_bug, R.id.tv_btn_to_see, R.id.tv_buy, R.id.tv_btn_bug})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_immediately_bug:
            case R.id.tv_buy:
            case R.id.tv_btn_bug:
                Intent intent = new Intent(getActivity(), AllianceCheckStandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "收银台");
                bundle.putString("money", moneyNumber);
                bundle.putString("id", id);
                bundle.putString("type", "2");
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case R.id.tv_btn_to_see:
                detailPlayer.setVisibility(View.VISIBLE);
                conBackground.setVisibility(View.GONE);
                tvImmediatelyBug.setVisibility(View.GONE);
                tvBtnToSee.setVisibility(View.GONE);
                tvBtnBug.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(String id) {
        if (!TextUtils.isEmpty(id)) {
            isShow = false;
            detailPlayer.setVisibility(View.VISIBLE);
            detailPlayer.onVideoResume();
            conBackground.setVisibility(View.GONE);
            ivImg.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
            text.setVisibility(View.GONE);

            etContent.setVisibility(View.VISIBLE);
            ivMessage.setVisibility(View.VISIBLE);
            tvImmediatelyBug.setVisibility(View.GONE);
            tvBtnToSee.setVisibility(View.GONE);
            tvBtnBug.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            conBackground.setVisibility(View.GONE);
            detailPlayer.setVisibility(View.VISIBLE);
        }
    }
}
