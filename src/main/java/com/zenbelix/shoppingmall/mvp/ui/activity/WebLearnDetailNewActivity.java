package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.WebView;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.WebUtils;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterDetailBean;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StudyWebviewRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsEduAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.widget.ArticleWebViewClient;

import java.util.List;

import javax.inject.Inject;

/**
 * 学习详情(文章): a learning item of content type 1, opened by the isCheckDetail router with its eid
 * as the "id" extra. Like WebDetailNewActivity: one comment list whose headers are the article
 * (studyCenterDetail, HTML in a WebView), the recommended items and the comments caption; comments
 * page in through educationCommentList. ed_talk opens a comment sheet (setUpComment), cb_star
 * subscribes (addSubscribe).
 */
public class WebLearnDetailNewActivity extends BaseActivity<WebDetailPresenter> implements MainContract.WebDetailView<StudyCenterDetailBean> {

    /**
     * Both are the activity-scoped instances the presenter and this screen share.
     */
    @Inject
    WebViewCommentsEduAdapter mWebViewCommentsEduAdapter;
    @Inject
    StudyWebviewRecommendAdapter mStudyWebviewRecommendAdapter;

    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler;
    AppCompatTextView edTalk;
    AppCompatCheckBox cbStar;

    AppCompatTextView tvTitle;
    AppCompatTextView tvSendTime;
    AppCompatTextView tvSeeNumber;
    AppCompatImageView ivTitleImg;
    private WebView webView;
    private BottomSheetDialog dialog;
    private EditText editContent;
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
        return R.layout.activity_web_learn_detail_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        refreshLayout = findViewById(R.id.refreshLayout);
        recycler = findViewById(R.id.recycler);
        edTalk = findViewById(R.id.ed_talk);
        cbStar = findViewById(R.id.cb_star);

        StatusBarUtil.setPaddingTop(this, toolbar);
        toolbarTitle.setText("详情");
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.back));
        toolbarBack.setOnClickListener(v -> killMyself());

        // The article header is inflated apart from the activity layout, so its views are found on it.
        View head = View.inflate(this, R.layout.layout_webview_head, null);
        tvTitle = head.findViewById(R.id.tv_title);
        tvSendTime = head.findViewById(R.id.tv_send_time);
        tvSeeNumber = head.findViewById(R.id.tv_see_number);
        ivTitleImg = head.findViewById(R.id.iv_title_img);
        webView = head.findViewById(R.id.webView);
        WebUtils.initWebView(this, webView);
        webView.setWebViewClient(new ArticleWebViewClient());

        View recommendLayout = View.inflate(this, R.layout.include_layout_webview_recommend, null);
        RecyclerView rvRecommend = recommendLayout.findViewById(R.id.rv_recommend);
        ArmsUtils.configRecyclerView(rvRecommend, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRecommend.setAdapter(mStudyWebviewRecommendAdapter);
        mWebViewCommentsEduAdapter.addHeaderView(head);
        mWebViewCommentsEduAdapter.addHeaderView(recommendLayout);
        mWebViewCommentsEduAdapter.addHeaderView(View.inflate(this, R.layout.layout_webview_comments_text, null));
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(mWebViewCommentsEduAdapter);

        mStudyWebviewRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                StudyCenterDetailBean.RecommentBean bean = mStudyWebviewRecommendAdapter.getData().get(position);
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
        tvSeeNumber.setText(data.getReading_vol() + "次");
        String imgPath = DataHelper.getStringSF(this, "img_path");
        if (!TextUtils.isEmpty(imgPath)) {
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder()
                    .url(imgPath + data.getTitleimg())
                    .errorPic(R.mipmap.icon_default_radius4)
                    .imageView(ivTitleImg)
                    .build());
        }
        if (!TextUtils.isEmpty(data.getContent())) {
            webView.loadDataWithBaseURL(null, WebDetailNewActivity.getNewContent(data.getContent()), "text/html", "utf-8", null);
        }
        // A subscription cannot be undone here, so the box is locked once checked.
        boolean subscribed = bean.getIsSubscribe() == 1;
        cbStar.setChecked(subscribed);
        cbStar.setEnabled(!subscribed);
        mStudyWebviewRecommendAdapter.setNewInstance(bean.getRecomment());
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
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
