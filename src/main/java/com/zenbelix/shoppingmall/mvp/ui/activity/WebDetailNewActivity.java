/*
 * Shows one article's detail screen. The screen is a comment list whose header views hold the
 * article web view with its title info, a list of recommended articles and a comments caption, all
 * inside a pull-to-refresh layout that pages the comments. initData wires the listeners and asks
 * the presenter for the article and its first comment page. The presenter answers through
 * showWebView(DetailBean) and showMessage, which fill the header and keep the like and collection
 * controls in step. Each action reads the stored "token" first; null means logged out, and write
 * actions then open LoginActivity instead.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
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
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.DetailBean;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsNewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewNewsRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.widget.ArticleWebViewClient;

import java.util.List;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

/**
 * Implements the detail view contract for DetailBean, so the injected presenter drives it through
 * the overridden callbacks; several of those callbacks are left empty here.
 */
public class  WebDetailNewActivity extends BaseActivity<WebDetailPresenter> implements MainContract.WebDetailView<DetailBean> {

    /**
     * Header container whose child at index 0 is the article web view; showWebView removes that
     * child and inserts a fresh WebView in the same slot.
     */
    private LinearLayout llWebview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    WebViewCommentsNewsAdapter mWebViewCommentsNewsAdapter;
    @Inject
    WebViewNewsRecommendAdapter mWebViewNewsRecommendAdapter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Passed as the last argument of culturalCommentList; refresh sets it true and load-more sets
     * it false, so the request can be told apart from a page append.
     */
    private boolean pullToRefresh = true;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    @BindView(R.id.toolbar_right_img)
    AppCompatImageView toolbarRightImg;
    /**
     * Starts as the WebView found in the inflated header and is replaced on each showWebView call;
     * onResume and onPause dereference it directly, so it must be assigned before they run.
     */
    private WebView webView;
    private View view;
    private View recyclerLayout;
    RecyclerView rvRecommend;
    private ImageLoader mImageLoader;
    /**
     * Comment page size sent with each list request, paired with the 1-based page counter below.
     */
    private int pageSize = 10;
    private int page = 1;
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;

    @BindView(R.id.con_bottom_comments)
    ConstraintLayout conBottomComments;
    @BindView(R.id.ed_talk)
    AppCompatTextView edTalk;
    @BindView(R.id.iv_zan)
    AppCompatCheckBox ivZan;
    @BindView(R.id.tv_zan)
    AppCompatTextView tvZan;
    @BindView(R.id.cb_star)
    AppCompatCheckBox cbStar;
    @BindView(R.id.iv_star)
    AppCompatImageView ivStar;
    private BottomSheetDialog dialog;
    private EditText editContent;
    private TextView tvSend;

    AppCompatImageView ivTitleImg;
    ConstraintLayout conInfoDesc;
    AppCompatTextView tvTitle;
    AppCompatTextView tvSendTime;
    AppCompatTextView tvSeeNumber;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.layout_webview_recycler;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);

    }

    /**
     * Sets up paging, inflates the three header views, issues the first detail and comment
     * requests, and wires the like, collection, comment sheet and recommendation click handlers.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();
        // With page still 1 and pullToRefresh true, this asks for the first comment page.
        initData(page);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting; after page 1 a load-more asks for page 2
                // with pullToRefresh false.
                page += 1;
                pullToRefresh = false;
                initData(page);
                mWebViewCommentsNewsAdapter.notifyDataSetChanged();
                // Closes the load-more indicator as soon as the request is issued, without waiting
                // for the response.
                refreshLayout.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging so the list is reloaded from the first page.
                page = 1;
                pullToRefresh = true;
                initData(page);
                mWebViewCommentsNewsAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });


        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        StatusBarUtil.setPaddingTop(this, toolbar);
        setTitle("详情");
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.back));
        // The header is inflated without a parent; the title, time, view count, title image and
        // web view references all come from this view, so it must exist before
        // showWebView(DetailBean) fills them.
        view = View.inflate(this, R.layout.layout_webview_head, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSendTime = view.findViewById(R.id.tv_send_time);
        tvSeeNumber = view.findViewById(R.id.tv_see_number);
        ivTitleImg = view.findViewById(R.id.iv_title_img);
        conInfoDesc = view.findViewById(R.id.con_info_desc);
        conInfoDesc = view.findViewById(R.id.con_info_desc);
        llWebview = view.findViewById(R.id.ll_webview);
        webView = view.findViewById(R.id.webView);
        // A null token means logged out; the requests then go out with an empty token string
        // instead.
        if (DataHelper.getStringSF(this, "token") != null) {
            // Skips the requests only when the "id" extra is exactly ""; a missing extra yields
            // null, which still passes this check.
            if (!"".equals(getIntent().getStringExtra("id"))) {
                mPresenter.culturalDetail(DataHelper.getStringSF(this, "token"), getIntent().getStringExtra("id"), "0");
                mPresenter.culturalCommentList(DataHelper.getStringSF(this, "token"), getIntent().getStringExtra("id"), page, pageSize, true);
            }
        } else {
            if (!"".equals(getIntent().getStringExtra("id"))) {
                mPresenter.culturalDetail("", getIntent().getStringExtra("id"), "0");
                mPresenter.culturalCommentList("", getIntent().getStringExtra("id"), page, pageSize, true);
            }
        }
        // Recommended articles sit in their own RecyclerView inside the second header view.
        recyclerLayout = View.inflate(this, R.layout.include_layout_webview_recommend, null);
        rvRecommend = recyclerLayout.findViewById(R.id.rv_recommend);
        ArmsUtils.configRecyclerView(rvRecommend, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRecommend.setAdapter(mWebViewNewsRecommendAdapter);
        // Headers are added in this order, so the article appears first, then the recommendations,
        // then the comments caption, all above the comment items.
        mWebViewCommentsNewsAdapter.addHeaderView(view);
        mWebViewCommentsNewsAdapter.addHeaderView(recyclerLayout);
        mWebViewCommentsNewsAdapter.addHeaderView(View.inflate(this, R.layout.layout_webview_comments_text, null));
        LinearLayoutManager commentsLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ArmsUtils.configRecyclerView(recycler, commentsLinearLayoutManager);
        recycler.setAdapter(mWebViewCommentsNewsAdapter);
        setGiveLikeListener();
        setCollectionListener();
        // The input sheet is built once and reused; each tap on edTalk only shows it again.
        if (dialog == null) {
            dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetEdit);
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bottom_sheet_input, null);
            dialog.setContentView(dialogView);
            editContent = dialogView.findViewById(R.id.edit_content);
            tvSend = dialogView.findViewById(R.id.tv_send);
            tvSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden and the sheet dismissed before validation, so an
                    // empty send still closes the sheet and then shows the prompt message.
                    DeviceUtils.hideSoftKeyboard(getActivity(), editContent);
                    dialog.dismiss();
                    if (!TextUtils.isEmpty(editContent.getText().toString())) {
                        if (DataHelper.getStringSF(getActivity(), "token") != null) {
                            // Posting sends the "type" extra along with the article id and the
                            // typed text; the input is cleared later in showMessage once "已评论"
                            // arrives.
                            mPresenter.culturalComment(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"), getIntent().getStringExtra("type"), editContent.getText().toString());
                        } else {
                            // The draft is discarded when the user must log in first.
                            editContent.setText("");
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            Bundle bundle = new Bundle();
                            // Tells LoginActivity to finish after login, which returns the user to
                            // this screen.
                            bundle.putBoolean("isFinish", true);
                            intent.putExtras(bundle);
                            launchActivity(intent);
                        }
                    } else {
                        showMessage("请输入您想说的话!");
                    }
                }
            });
        }
        edTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });

        //处理的Adapter的item的点击监听
        mWebViewNewsRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Takes the RecommendBean at position i, converts its cid to a string and asks the
            // presenter to check and open that article, using an empty token when logged out.
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                if (baseQuickAdapter instanceof WebViewNewsRecommendAdapter) {
                    if (DataHelper.getStringSF(getActivity(), "token") != null) {
                        mPresenter.culturalDetailIsCheck(DataHelper.getStringSF(getActivity(), "token"),
                                String.valueOf(((DetailBean.RecommendBean) mWebViewNewsRecommendAdapter.getData().get(i)).getCid()),
                                0);
                    } else {
                        mPresenter.culturalDetailIsCheck("",
                                String.valueOf(((DetailBean.RecommendBean) mWebViewNewsRecommendAdapter.getData().get(i)).getCid()),
                                0);
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the page field; pullToRefresh is read from the field, so callers set
     * it before calling.
     */
    private void initData(int page) {
        if (DataHelper.getStringSF(this, "token") != null) {
            mPresenter.culturalCommentList(DataHelper.getStringSF(this, "token"), getIntent().getStringExtra("id"), page, pageSize, pullToRefresh);
        } else {
            mPresenter.culturalCommentList("", getIntent().getStringExtra("id"), page, pageSize, pullToRefresh);
        }
    }

    /**
     * On click the checkbox has already toggled, so isChecked() is the new state; both branches
     * send that state to culturalZan, and a logged-out user is unchecked and sent to login.
     */
    private void setGiveLikeListener() {
        ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivZan.isChecked()) {
                    if (DataHelper.getStringSF(getActivity(), "token") != null) {
                        mPresenter.culturalZan(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"), ivZan.isChecked());
                    } else {
                        ivZan.setChecked(false);
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFinish", true);
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    }
                } else {
                    if (DataHelper.getStringSF(getActivity(), "token") != null) {
                        mPresenter.culturalZan(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"), ivZan.isChecked());
                    } else {
                        ivZan.setChecked(false);
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFinish", true);
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    }
                }
            }
        });

    }


    /**
     * Only adds a collection; once collected, showWebView and showMessage disable the box, so it
     * cannot be clicked to remove.
     */
    private void setCollectionListener() {
        cbStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataHelper.getStringSF(getActivity(), "token") != null) {
                    mPresenter.addCollection(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"));
                } else {
                    cbStar.setChecked(false);
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
        });
    }


    /**
     * 功能描述: 重新编辑图片属性,根据手机的宽给设置宽度
     * 方式: 解析网页，获取图片元素，添加属性
     * @param html 网页内容
     */

    private String getNewData(String html) {
        // Parses the article HTML so image markup can be rewritten before display.
        Document doc = Jsoup.parse(html);
        Elements contentElements = doc.select("p:has(img)");// 获取img父级p标签内容
        for (Element element : contentElements) {

            // Replaces any existing style on each paragraph that holds an image, centering it.
            element.attr("style", "text-align:center");  // 设置图片居中
            // Sets the limit from the screen width in pixels; on a 1080-pixel screen each such
            // paragraph gets max-width="1080px" and height="auto".
            element.attr("max-width", ArmsUtils.getScreenWidth(getActivity()) + "px").attr("height", "auto");// 按屏幕宽度限制最大宽度，防止出现横向滚动条
        }

        Elements sContentElements = doc.select("img"); // 获取img标签内容
        for (Element sElement : sContentElements) {

            // Every img gets plain attributes and an inline style capping width at its container,
            // so wide images scale down instead of forcing horizontal scrolling.
            sElement.attr("max-width", "100%").attr("height", "auto"); // 设置最大宽度为 100%
            sElement.attr("style", "max-width:100%;height:auto");
        }
        // Logs the whole rewritten document at info level.
        Log.i("newData:", doc.toString());
        return doc.toString();
    }

    // 动态创建并显示WebView
    private void showWebView(String detailContent) {

        // Assumes llWebview already has a child at index 0; the first call removes the inflated
        // WebView and later calls remove the one added last time.
        llWebview.removeViewAt(0);
        // webView now points at the new instance, so the lifecycle methods and onDestroy act on
        // the view that is on screen.
        webView = new WebView(getActivity());
        webView.setWebViewClient(new ArticleWebViewClient());
        // 禁用水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
//        禁用垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
//        滚动条覆盖在内容区域内
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Loads the rewritten HTML as UTF-8 text with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, getNewData(detailContent), "text/html", "utf-8", null);
        // Full width with wrapped height, so the page grows to its content inside the list header.
        llWebview.addView(webView, 0, new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
    }

    /**
     * HTML handler
     */
    public static String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                // 此段代码将使图片宽度不超过页面宽度
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }


    /**
     * 展示WebView
     * @param dataBean 文章数据
     */
    @Override
    public void showWebView(DetailBean dataBean) {
        // A null bean is ignored; otherwise getData() is dereferenced and is expected to be
        // non-null.
        if (dataBean != null) {
            String detailContent = dataBean.getData().getContent();
            showWebView(detailContent);
            tvTitle.setText(dataBean.getData().getTitle());
            tvSendTime.setText("发布时间   " + dataBean.getData().getApplydate());
            // Title image URL is the stored "img_path" prefix followed by titleimg; no image loads
            // while no prefix is stored.
            if (DataHelper.getStringSF(this, "img_path") != null) {
                mImageLoader.loadImage(this, ImageConfigImpl
                        .builder()
                        .url(DataHelper.getStringSF(this, "img_path") + dataBean.getData().getTitleimg())
                        .imageView(ivTitleImg)
                        .build());
            }
            // isZan of 0 means not liked; any other value checks the like box.
            if (dataBean.getIsZan() == 0) {
                ivZan.setChecked(false);
            } else {
                ivZan.setChecked(true);
            }
            // Seeds the like counter that showMessage later adjusts by one per like or unlike.
            tvZan.setText(String.valueOf(dataBean.getZanNum()));
            // A collected article keeps the star checked and disabled, matching the add-only
            // collection listener.
            if (dataBean.getIsCollection() == 0) {
                cbStar.setChecked(false);
                cbStar.setEnabled(true);
                cbStar.setClickable(true);
            } else {
                cbStar.setChecked(true);
                cbStar.setEnabled(false);
                cbStar.setClickable(false);
            }
            // Replaces the recommendation list with this article's recommendations.
            mWebViewNewsRecommendAdapter.setNewInstance(dataBean.getRecommend());
        }
    }

    @Override
    public void showStudyWebView(DetailBean dataBean) {

    }

    /**
     * 展示消息提示
     * @param message 消息字符串
     */
    @Override
    public void showMessage(String message) {
        // Adjusts the counter locally from the message text; "5" becomes "6" after a like.
        // Non-numeric text would make Integer.valueOf throw, and an empty counter is left alone.
        if ("点赞成功".equals(message) && !TextUtils.isEmpty(tvZan.getText().toString())) {
            int i = Integer.valueOf(tvZan.getText().toString()) + 1;
            tvZan.setText(String.valueOf(i <=0? 0 : i));
        }
        if ("已取消点赞".equals(message) && !TextUtils.isEmpty(tvZan.getText().toString())) {
            // Unlike subtracts one and clamps at zero, so "0" stays "0" rather than becoming "-1".
            int i = Integer.valueOf(tvZan.getText().toString()) - 1;
            tvZan.setText(String.valueOf(i <= 0? 0 : i));
        }
        // After a posted comment, a refresh reloads the list from page 1 and the input is cleared.
        if ("已评论".equals(message)) {
            refreshLayout.autoRefresh();
            editContent.setText("");
        }
        // Locks the star after a successful collect, matching the state showWebView sets for
        // collected articles.
        if ("已收藏".equals(message)) {
            cbStar.setChecked(true);
            cbStar.setEnabled(false);
            cbStar.setClickable(false);
        }
        // The comparisons above call equals on literals, which accepts null, so a null message
        // only fails here, before the snackbar.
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
    public void showBannedList(List<String> categories) {

    }

    @Override
    public void sayBanned(String msg) {

    }

    @Override
    public void show(String message, String userName) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * No permission helper is provided; callers of this contract method receive null.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the current WebView before the activity is torn down; a failure is
        // logged and does not block super.onDestroy.
        if (webView != null) {
            if (webView != null) {
                try {
                    webView.stopLoading();
                    webView.destroy();
                    webView = null;
                } catch (Exception ex) {
                    Timber.tag(TAG).e("-----" + ex.getMessage());
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();

        webView.getSettings().setJavaScriptEnabled(true); // 启用javascript
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();

        webView.getSettings().setLightTouchEnabled(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields against this activity after the superclass has created it.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
