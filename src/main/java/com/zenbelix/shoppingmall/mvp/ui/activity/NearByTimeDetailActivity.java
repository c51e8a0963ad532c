/*
 * Shows one nearby-time activity with its comments and sends the viewer's comment, like and
 * favourite actions. initData wires the views and listeners, then asks MainPresenter for the
 * detail (loadDetail) and the first comment page. The presenter answers through showData for the
 * detail and through showMessage for action results; showMessage also updates the like count, the
 * star and the comment list. The fields page and pullToRefresh are shared by refresh, load-more
 * and the reload after posting, and must be set before initData(int) reads them. Every request
 * reads the "token" preference at call time, and actions without one open LoginActivity.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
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
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.WebView;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.NearByTimeActivityDetailBean;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ActivityCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.widget.ArticleWebViewClient;

import javax.inject.Inject;

/**
 * Detail of one nearby-time activity: header image, title, time and address, the HTML description,
 * then its paged comments. The bottom bar comments, likes and favourites; "sign up" opens
 * NearByTimeSignActivity. Started by culturalDetailIsCheck (type 1) with the String extras "id"
 * (the activity's cid) and "type" ("1").
 */
public class NearByTimeDetailActivity extends BaseActivity<MainPresenter> implements MainContract.View<NearByTimeActivityDetailBean> {

    @BindView(R.id.parallax)
    AppCompatImageView parallax;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.tv_content_title)
    AppCompatTextView tvContentTitle;
    @BindView(R.id.tv_sign)
    AppCompatTextView tvSign;
    @BindView(R.id.con_content)
    ConstraintLayout conContent;
    @BindView(R.id.collapse)
    CollapsingToolbarLayout collapse;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_comments_title)
    AppCompatTextView tvCommentsTitle;
    @BindView(R.id.rv_comments)
    RecyclerView rvComments;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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
    @BindView(R.id.ed_talk)
    AppCompatTextView edTalk;
    @BindView(R.id.cb_star)
    AppCompatCheckBox cbStar;
    @BindView(R.id.iv_star)
    AppCompatImageView ivStar;
    @BindView(R.id.iv_zan)
    AppCompatCheckBox ivZan;
    @BindView(R.id.tv_zan)
    AppCompatTextView tvZan;
    @BindView(R.id.con_bottom_comments)
    ConstraintLayout conBottomComments;
    @BindView(R.id.ll_webview)
    LinearLayout llWebview;

    /**
     * Assigned directly by NearByTimeDetailActivity_MembersInjector from the same package, so this
     * field cannot be private; initData attaches it to rvComments.
     */
    @Inject
    ActivityCommentsAdapter mActivityCommentsAdapter;

    /**
     * Comment page, 1-based: a refresh goes back to 1, each load-more adds one.
     */
    private int page = 1;
    /**
     * Fixed page size sent with every activityComment call, whichever page is asked for.
     */
    private int pageSize = 10;
    /**
     * Tells the presenter to replace (true) or append to (false) the comment list.
     */
    private boolean pullToRefresh = true;
    /**
     * Built on the first showInputDialog call and reused afterwards, so text typed but not sent
     * stays in editContent when the sheet reopens; dismissed in onDestroy.
     */
    private BottomSheetDialog dialog;
    /**
     * Input field inside the sheet; null until showInputDialog has run once.
     */
    private EditText editContent;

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
        return R.layout.activity_nearby_time_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(this, toolbar);
        StatusBarUtil.setLightMode(this);
        toolbarTitle.setText("活动详情");
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.back));
        // The shared toolbar's search and edit menus are hidden on this screen, leaving only the
        // back button and the title.
        llMenuSearch.setVisibility(View.GONE);
        llMenuEdit.setVisibility(View.GONE);
        // Back closes the screen through killMyself instead of the toolbar's navigation.
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        webView.setWebViewClient(new ArticleWebViewClient());
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        ArmsUtils.configRecyclerView(rvComments, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list scrolls with the page, inside scrollView.
        rvComments.setNestedScrollingEnabled(false);
        rvComments.setAdapter(mActivityCommentsAdapter);

        // The detail and comment page 1 are requested together at start. initData(page) resolves
        // to the private int overload, not to the lifecycle initData(Bundle) it sits in.
        loadDetail();
        initData(page);
        // A pull resets to page 1 in replace mode and also reloads the detail, so the like state,
        // like count and star come back from the server. The indicator is closed as soon as the
        // requests are sent, without waiting for their answers.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                pullToRefresh = true;
                loadDetail();
                initData(page);
                refreshLayout.finishRefresh(true);
            }
        });
        // Load-more moves one page on and switches to append mode before requesting, e.g. two
        // load-mores after a start leave page at 3. The detail is not reloaded here.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                pullToRefresh = false;
                initData(page);
                refreshLayout.finishLoadMore(true);
            }
        });

        setGiveLikeListener();
        setCollectionListener();
        // The bottom bar's talk field is a text view that only opens the input sheet; nothing is
        // typed into it directly.
        edTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog();
            }
        });
    }

    /**
     * The request's fields are (token, type, cid) on the wire, so the type goes second and the id
     * third.
     */
    private void loadDetail() {
        // The token is read again when it is passed rather than kept in a field. Without one, the
        // detail is still fetched with an empty string as the token.
        if (DataHelper.getStringSF(this, "token") != null) {
            mPresenter.ActivityCulturalDetail(DataHelper.getStringSF(this, "token"), getIntent().getStringExtra("type"), getIntent().getStringExtra("id"), true);
        } else {
            mPresenter.ActivityCulturalDetail("", getIntent().getStringExtra("type"), getIntent().getStringExtra("id"), true);
        }
    }

    /**
     * One page of comments with the current pullToRefresh flag; a missing token is sent as "".
     */
    private void initData(int page) {
        // The parameter page shadows the field of the same name; every caller passes the field,
        // after setting pullToRefresh.
        if (DataHelper.getStringSF(this, "token") != null) {
            mPresenter.activityComment(DataHelper.getStringSF(this, "token"), getIntent().getStringExtra("id"), page, pageSize, pullToRefresh);
        } else {
            mPresenter.activityComment("", getIntent().getStringExtra("id"), page, pageSize, pullToRefresh);
        }
    }

    /**
     * The comment sheet is built once; sending needs a token, otherwise the user is sent to log in.
     */
    private void showInputDialog() {
        // The sheet, its input and the send listener are created only on the first call; later
        // calls just show the same sheet again.
        if (dialog == null) {
            dialog = new BottomSheetDialog(this, R.style.BottomSheetEdit);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_input, null);
            dialog.setContentView(dialogView);
            editContent = dialogView.findViewById(R.id.edit_content);
            TextView tvSend = dialogView.findViewById(R.id.tv_send);
            tvSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden and the sheet closed before the text is checked, so
                    // an empty send also closes the sheet and then shows a hint.
                    DeviceUtils.hideSoftKeyboard(getActivity(), editContent);
                    dialog.dismiss();
                    // Only zero-length text is rejected; text made of spaces is sent as it is.
                    if (!TextUtils.isEmpty(editContent.getText().toString())) {
                        if (DataHelper.getStringSF(getActivity(), "token") != null) {
                            // The request's fields are (token, cid, type, content) on the wire,
                            // so the type goes third and the text fourth.
                            mPresenter.culturalComment(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"), getIntent().getStringExtra("type"), editContent.getText().toString());
                        } else {
                            // Without a token the typed text is thrown away before the login
                            // screen opens.
                            editContent.setText("");
                            toLogin();
                        }
                    } else {
                        showMessage("请输入您想说的话!");
                    }
                }
            });
        }
        dialog.show();
    }

    /**
     * Each click sends the box's new state. The number in tvZan changes only later, when
     * showMessage receives the presenter's reply.
     */
    private void setGiveLikeListener() {
        ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box's new checked state says whether this is a like or an unlike.
                if (DataHelper.getStringSF(getActivity(), "token") != null) {
                    mPresenter.culturalZan(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"), ivZan.isChecked());
                } else {
                    // The click has already flipped the box, so it is forced back to unchecked
                    // before login opens.
                    ivZan.setChecked(false);
                    toLogin();
                }
            }
        });
    }

    /**
     * Each click sends addCollection. Once showData or showMessage disables the star, no further
     * clicks reach this listener.
     */
    private void setCollectionListener() {
        cbStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataHelper.getStringSF(getActivity(), "token") != null) {
                    mPresenter.addCollection(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"));
                } else {
                    // As with the like box, the toggle from the click is undone when there is no
                    // token.
                    cbStar.setChecked(false);
                    toLogin();
                }
            }
        });
    }

    /**
     * LoginActivity is started with the boolean extra "isFinish" set to true. This screen is not
     * finished, so it stays underneath the login screen.
     */
    private void toLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFinish", true);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    /**
     * Sign-up works with or without a login: NearByTimeSignActivity sends an empty token then.
     */
    @OnClick(R.id.tv_sign)
    public void onClick(View view) {
        // Only tv_sign is bound to this handler, so the switch has one case. The activity id is
        // passed on under the key "cid".
        switch (view.getId()) {
            case R.id.tv_sign:
                Intent intent = new Intent(getActivity(), NearByTimeSignActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cid", getIntent().getStringExtra("id"));
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
        }
    }

    @Override
    public void showData(NearByTimeActivityDetailBean bean) {
        // A null bean or null data changes nothing, so a failed load leaves the views as they
        // were.
        if (bean != null && bean.getData() != null) {
            tvTitle.setText(bean.getData().getTitle());
            tvTime.setText(bean.getData().getApplydate());
            tvContent.setText(bean.getData().getAddress());
            if (bean.getData().getContent() != null) {
                // The HTML goes through WebDetailNewActivity.getNewContent and is loaded with a
                // null base URL, so relative links in it have no page to resolve against. A null
                // content leaves the WebView's earlier page.
                webView.loadDataWithBaseURL(null, WebDetailNewActivity.getNewContent(bean.getData().getContent()), "text/html", "utf-8", null);
            }
            // The header URL is the stored "img_path" prefix followed by the title image path,
            // e.g. prefix P and titleimg "a.jpg" give "Pa.jpg". The default icon shows while
            // loading and on error.
            if (DataHelper.getStringSF(this, "img_path") != null && bean.getData().getTitleimg() != null) {
                ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl
                        .builder()
                        .errorPic(R.mipmap.icon_default_nearby_head)
                        .placeholder(R.mipmap.icon_default_nearby_head)
                        .url(DataHelper.getStringSF(this, "img_path") + bean.getData().getTitleimg())
                        .imageView(parallax)
                        .build());
            }
            // Any non-zero isZan shows as liked, and the count is shown exactly as the server
            // sends it.
            ivZan.setChecked(bean.getIsZan() != 0);
            tvZan.setText(String.valueOf(bean.getZanNum()));
            // Once collected the star stays checked and can no longer be clicked.
            if (bean.getIsCollection() == 0) {
                cbStar.setChecked(false);
                cbStar.setEnabled(true);
            } else {
                cbStar.setChecked(true);
                cbStar.setEnabled(false);
            }
        }
    }

    @Override
    public void showTag(String tag) {

    }

    /**
     * Besides the snackbar, the presenter's messages update the screen: the like count goes up or
     * down, a posted comment reloads the comments from page 1, a collection locks the star.
     */
    @Override
    public void showMessage(String message) {
        // The count is parsed back from tvZan's text, which showData filled with String.valueOf of
        // an int: "5" becomes "6". The empty check skips this when no count is shown.
        if ("点赞成功".equals(message) && !TextUtils.isEmpty(tvZan.getText().toString())) {
            int i = Integer.valueOf(tvZan.getText().toString()) + 1;
            tvZan.setText(String.valueOf(i));
        }
        // An unlike subtracts one but never shows less than zero: "0" gives -1, which is shown as
        // "0".
        if ("已取消点赞".equals(message) && !TextUtils.isEmpty(tvZan.getText().toString())) {
            int i = Integer.valueOf(tvZan.getText().toString()) - 1;
            tvZan.setText(String.valueOf(i <= 0 ? 0 : i));
        }
        // After a posted comment the input is cleared and comments are requested again from page 1
        // in replace mode, in the same way as a pull to refresh.
        if ("已评论".equals(message)) {
            editContent.setText("");
            page = 1;
            pullToRefresh = true;
            initData(page);
        }
        // Either reply, newly collected or already collected, leaves the star checked and
        // disabled, the same state showData sets for a collected activity.
        if ("收藏成功".equals(message) || "已收藏".equals(message)) {
            cbStar.setChecked(true);
            cbStar.setEnabled(false);
        }
        // The checks above call equals on the literals, so a null message passes them and throws
        // only here, before the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    /**
     * No permission is asked for on this screen.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pausing and resuming the WebView together with the activity keeps the description page
        // from running while the screen is hidden.
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The sheet is dismissed first so its window is not left attached to a destroyed activity,
        // and the WebView is destroyed before super.onDestroy.
        if (dialog != null) {
            dialog.dismiss();
        }
        webView.destroy();
        super.onDestroy();
    }
}
