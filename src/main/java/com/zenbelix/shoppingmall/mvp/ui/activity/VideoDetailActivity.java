package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterDetailBean;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StudyRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsEduAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 学习详情(视频): a learning item of content type 0, opened by the isCheckDetail router with its eid
 * as the "id" extra. Loads studyCenterDetail (title, time, views, video, subscription, recommended
 * items) and the paged educationCommentList; the comment list carries the recommendations and a
 * comments caption as headers. ed_talk opens a comment sheet (setUpComment), cb_star subscribes
 * (addSubscribe). The video goes to the GSY player; AudioDetailActivity reuses all of this.
 */
public class VideoDetailActivity extends BaseActivity<WebDetailPresenter> implements MainContract.WebDetailView<StudyCenterDetailBean> {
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
    private StudyRecommendAdapter mStudyRecommendAdapter;
    private BottomSheetDialog dialog;
    private EditText editContent;
    private AppCompatImageView thumbImageView;
    private String id;
    private int page = 1;
    private int pageSize = 10;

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
        return R.layout.activity_video_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        StatusBarUtil.setPaddingTop(this, toolbar);
        toolbarTitle.setText("详情");
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.back));
        toolbarBack.setOnClickListener(v -> killMyself());

        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        detailPlayer.getFullscreenButton().setOnClickListener(v -> detailPlayer.startWindowFullscreen(getActivity(), true, true));
        thumbImageView = new AppCompatImageView(this);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        mStudyRecommendAdapter = new StudyRecommendAdapter();
        View recommendLayout = View.inflate(this, R.layout.include_layout_webview_recommend, null);
        RecyclerView rvRecommend = recommendLayout.findViewById(R.id.rv_recommend);
        ArmsUtils.configRecyclerView(rvRecommend, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRecommend.setAdapter(mStudyRecommendAdapter);
        mWebViewCommentsEduAdapter.addHeaderView(recommendLayout);
        mWebViewCommentsEduAdapter.addHeaderView(View.inflate(this, R.layout.layout_webview_comments_text, null));
        ArmsUtils.configRecyclerView(recyclerComments, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerComments.setAdapter(mWebViewCommentsEduAdapter);

        mStudyRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                StudyCenterDetailBean.RecommentBean bean = mStudyRecommendAdapter.getData().get(position);
                mPresenter.isCheckDetail(getToken(), String.valueOf(bean.getEid()), bean.getContenttype());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.educationCommentList(getToken(), id, page, pageSize, true);
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.educationCommentList(getToken(), id, page, pageSize, false);
                refreshLayout.finishLoadMore(true);
            }
        });
        setCommentInput();
        cbStar.setOnClickListener(v -> {
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                cbStar.setChecked(false);
                toLogin();
            } else {
                mPresenter.addSubscribe(getToken(), id);
            }
        });

        mPresenter.studyCenterDetail(getToken(), id);
        mPresenter.educationCommentList(getToken(), id, page, pageSize, true);
    }

    /**
     * The comment sheet is built once; sending closes it, and a logged-out user goes to login.
     */
    private void setCommentInput() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_input, null);
        dialog.setContentView(dialogView);
        editContent = dialogView.findViewById(R.id.edit_content);
        dialogView.findViewById(R.id.tv_send).setOnClickListener(v -> {
            DeviceUtils.hideSoftKeyboard(getActivity(), editContent);
            dialog.dismiss();
            String content = editContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showMessage("请输入您想说的话!");
            } else if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                toLogin();
            } else {
                mPresenter.setUpComment(getToken(), id, content);
            }
        });
        edTalk.setOnClickListener(v -> dialog.show());
    }

    private String getToken() {
        String token = DataHelper.getStringSF(this, "token");
        return token == null ? "" : token;
    }

    private void toLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFinish", true);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    /**
     * 学习内容详情
     */
    @Override
    public void showStudyWebView(StudyCenterDetailBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        StudyCenterDetailBean.DataBean data = bean.getData();
        tvTitle.setText(data.getTitle());
        tvSendTime.setText("发布时间   " + data.getApplydate());
        tvSeeTime.setText(data.getReading_vol() + "次");
        String imgPath = DataHelper.getStringSF(this, "img_path");
        if (!TextUtils.isEmpty(imgPath)) {
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder()
                    .url(imgPath + data.getTitleimg())
                    .imageView(thumbImageView)
                    .build());
        }
        detailPlayer.setThumbImageView(thumbImageView);
        detailPlayer.setUp(DataHelper.getStringSF(this, "oss_path") + data.getAddress(), false, data.getTitle());
        // A subscription cannot be undone here, so the box is locked once checked.
        boolean subscribed = bean.getIsSubscribe() == 1;
        cbStar.setChecked(subscribed);
        cbStar.setEnabled(!subscribed);
        mStudyRecommendAdapter.setNewInstance(bean.getRecomment());
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        if ("已评论".equals(message)) {
            editContent.setText("");
            page = 1;
            mPresenter.educationCommentList(getToken(), id, page, pageSize, true);
        } else if ("订阅成功".equals(message)) {
            cbStar.setChecked(true);
            cbStar.setEnabled(false);
        }
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showWebView(StudyCenterDetailBean data) {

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
        return null;
    }

    @Override
    public void onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        detailPlayer.getCurrentPlayer().onVideoResume(false);
    }

    @Override
    protected void onDestroy() {
        detailPlayer.getCurrentPlayer().release();
        super.onDestroy();
    }
}
