/*
 * Drives a learning-content detail screen from one setup call. A subclass passes its views to
 * initLearnDetail, which wires every listener and then asks the presenter for the detail and the
 * first page of comments. The answers come back through view callbacks. showStudyWebView fills the
 * subclass part through showDetail, then the subscribe box and the recommended list. showMessage
 * reacts to two exact server messages by reloading comments or locking the subscribe box. The id,
 * page counter, subscribe box, recommend adapter and comment editor are set during setup and read
 * by those callbacks, so initLearnDetail must run before any presenter answer arrives.
 */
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterDetailBean;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsEduAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import java.util.List;

/**
 * What the learning-content detail screens (VideoDetailActivity and its AudioDetailActivity,
 * WebLearnDetailNewActivity) share. The item's eid comes as the "id" extra; studyCenterDetail fills
 * the screen (showDetail), the subscription and the recommended items; one comment list carries the
 * screen's own headers, the recommended items and a comments caption, and pages in through
 * educationCommentList. ed_talk opens a comment sheet (setUpComment), cb_star subscribes
 * (addSubscribe). Each screen keeps its own views and adapters and hands them to initLearnDetail.
 */
public abstract class BaseLearnDetailActivity extends BaseActivity<WebDetailPresenter> implements MainContract.WebDetailView<StudyCenterDetailBean> {
    private BaseQuickAdapter<StudyCenterDetailBean.RecommentBean, ?> recommendAdapter;
    private AppCompatCheckBox cbSubscribe;
    /**
     * Created in setCommentInput; showMessage clears it once a comment is accepted.
     */
    private EditText editContent;
    /**
     * The eid from the "id" extra, sent with every presenter request; null if the extra is
     * missing.
     */
    private String id;
    /**
     * 1-based comment page. Refresh and an accepted comment reset it to 1, and each load-more
     * raises it by one.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Sets up the toolbar, the comment list (the given headers, then the recommended items and the
     * comments caption), its paging, the comment sheet and the subscribe box, then asks for the
     * detail and the first comment page.
     */
    void initLearnDetail(Toolbar toolbar, RelativeLayout toolbarBack, ImageView toolbarBackImage, TextView toolbarTitle,
                         SmartRefreshLayout refreshLayout, RecyclerView recycler, WebViewCommentsEduAdapter commentsAdapter,
                         BaseQuickAdapter<StudyCenterDetailBean.RecommentBean, ?> recommendAdapter,
                         AppCompatTextView edTalk, AppCompatCheckBox cbStar, View... heads) {
        id = getIntent().getStringExtra("id");
        this.recommendAdapter = recommendAdapter;
        cbSubscribe = cbStar;
        StatusBarUtil.setPaddingTop(this, toolbar);
        toolbarTitle.setText("详情");
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.back));
        toolbarBack.setOnClickListener(v -> killMyself());

        View recommendLayout = View.inflate(this, R.layout.include_layout_webview_recommend, null);
        RecyclerView rvRecommend = recommendLayout.findViewById(R.id.rv_recommend);
        ArmsUtils.configRecyclerView(rvRecommend, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRecommend.setAdapter(recommendAdapter);
        // Headers appear in the order they are added: first the subclass views, then the
        // recommended block, then the comments caption. Comment rows always come after all of
        // them.
        for (View head : heads) {
            commentsAdapter.addHeaderView(head);
        }
        commentsAdapter.addHeaderView(recommendLayout);
        commentsAdapter.addHeaderView(View.inflate(this, R.layout.layout_webview_comments_text, null));
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(commentsAdapter);

        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the list last given to setNewInstance in showStudyWebView.
                // The item is opened through isCheckDetail with its eid and content type, not by
                // starting a screen here.
                StudyCenterDetailBean.RecommentBean bean = recommendAdapter.getData().get(position);
                mPresenter.isCheckDetail(getToken(), String.valueOf(bean.getEid()), bean.getContenttype());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always reloads page 1 with the flag true. finishRefresh runs
                // at once, without waiting for the reply.
                page = 1;
                mPresenter.educationCommentList(getToken(), id, page, pageSize, true);
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raises the page before asking, so after the first page a load-more asks for page
                // 2 with the flag false. finishLoadMore also runs without waiting.
                page++;
                mPresenter.educationCommentList(getToken(), id, page, pageSize, false);
                refreshLayout.finishLoadMore(true);
            }
        });
        setCommentInput(edTalk);
        cbStar.setOnClickListener(v -> {
            // The click has already toggled the box, so a logged-out user gets it unchecked again
            // before going to login.
            if (TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                cbStar.setChecked(false);
                toLogin();
            } else {
                mPresenter.addSubscribe(getToken(), id);
            }
        });

        // Both requests go out at the end, after every listener is in place.
        mPresenter.studyCenterDetail(getToken(), id);
        mPresenter.educationCommentList(getToken(), id, page, pageSize, true);
    }

    /**
     * The comment sheet is built once; sending closes it, and a logged-out user goes to login.
     */
    private void setCommentInput(AppCompatTextView edTalk) {
        // A single sheet and editor are built per setup, and each tap on edTalk shows the same
        // dialog again.
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_input, null);
        dialog.setContentView(dialogView);
        editContent = dialogView.findViewById(R.id.edit_content);
        dialogView.findViewById(R.id.tv_send).setOnClickListener(v -> {
            // The keyboard is hidden and the sheet closed before any check. An empty message
            // therefore also closes the sheet, and the typed text stays in editContent until "已评论"
            // clears it.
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
        // A missing token becomes "", so the presenter is never given null.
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
     * Shows the screen's own part of the detail: title, time, views, cover and the video, audio or
     * article itself.
     */
    abstract void showDetail(StudyCenterDetailBean.DataBean data);

    /**
     * 学习内容详情
     */
    @Override
    public void showStudyWebView(StudyCenterDetailBean bean) {
        // With no bean or no data, nothing changes: the subscribe box and recommendations keep
        // their earlier state.
        if (bean == null || bean.getData() == null) {
            return;
        }
        showDetail(bean.getData());
        // A subscription cannot be undone here, so the box is locked once checked.
        boolean subscribed = bean.getIsSubscribe() == 1;
        cbSubscribe.setChecked(subscribed);
        cbSubscribe.setEnabled(!subscribed);
        // Replaces the recommended list, and the item click listener's positions index into this
        // new list.
        recommendAdapter.setNewInstance(bean.getRecomment());
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message. Every message, including the two handled below, still ends up
        // in a snackbar.
        Preconditions.checkNotNull(message);
        if ("已评论".equals(message)) {
            editContent.setText("");
            page = 1;
            // An accepted comment reloads from page 1, so it appears even if the list had paged
            // further.
            mPresenter.educationCommentList(getToken(), id, page, pageSize, true);
        } else if ("订阅成功".equals(message)) {
            cbSubscribe.setChecked(true);
            cbSubscribe.setEnabled(false);
        }
        ArmsUtils.snackbarText(message);
    }

    /**
     * These contract callbacks have no work to do on these screens.
     */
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
}
