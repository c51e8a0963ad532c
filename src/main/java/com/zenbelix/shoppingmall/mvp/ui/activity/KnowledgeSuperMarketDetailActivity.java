/*
 * Shows the detail page for one knowledge-market item: a header image, a title, a price and an
 * introduction, an HTML description in a web view, and a paged list of comments below.
 * initData(Bundle) wires up the list, the load-more footer and the app-bar listener, then asks the
 * injected presenter for the item's detail and for the first comment page. Both requests use the
 * "id" extra of the launching intent and the saved "token", or an empty string when none is saved.
 * Two shared fields, page and pullToRefresh, are set before each comment request and passed along
 * with it. showData fills the header and the description from the detail bean, and showTag writes
 * the comment count.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.KnowledgeSuperMarketDetailBean;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.KnowledgeSuperMarketCommentsAdapter;
import com.zenbelix.shoppingmall.widget.AppBarStateChangeListener;
import com.zenbelix.shoppingmall.widget.CustomNestedScrollWebView;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

/**
 * The activity implements MainContract.View with KnowledgeSuperMarketDetailBean as its data type,
 * so showData receives that bean.
 */
public class KnowledgeSuperMarketDetailActivity extends BaseActivity<MainPresenter> implements MainContract.View<KnowledgeSuperMarketDetailBean> {
    @BindView(R.id.parallax)
    AppCompatImageView parallax;
    @BindView(R.id.tv_money_unit)
    AppCompatTextView tvMoneyUnit;
    @BindView(R.id.tv_money)
    AppCompatTextView tvMoney;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_title_describe)
    AppCompatTextView tvTitleDescribe;
    @BindView(R.id.con_content)
    ConstraintLayout conContent;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_describe_title)
    AppCompatTextView tvDescribeTitle;
    @BindView(R.id.webView)
    CustomNestedScrollWebView webView;
    @BindView(R.id.tv_comments_title)
    AppCompatTextView tvCommentsTitle;
    @BindView(R.id.tv_comments_good)
    AppCompatTextView tvCommentsGood;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_detail)
    AppCompatTextView tvDetail;
    @BindView(R.id.tv_comments)
    AppCompatTextView tvComments;
    @BindView(R.id.con_head_title)
    ConstraintLayout conHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.tv_buy)
    AppCompatTextView tvBuy;
    @BindView(R.id.con_bottom_comments)
    ConstraintLayout conBottomComments;
    @BindView(R.id.line_detail)
    View lineDetail;
    @BindView(R.id.line_comments)
    View lineComments;
    /**
     * Current comment page, counting from 1. initData(Bundle) resets it to 1, and it goes up by
     * one before each load-more request.
     */
    private int page = 1;
    /**
     * Number of comments asked for in each page request.
     */
    private int pageSize = 10;
    /**
     * Set by setupActivityComponent and attached to rvContent in initData(Bundle), so the
     * injection has to come first.
     */
    @Inject
    KnowledgeSuperMarketCommentsAdapter mKnowledgeSuperMarketCommentsAdapter;
    /**
     * Passed with each comment request: true for the first page and false for pages loaded from
     * the footer.
     */
    private boolean pullToRefresh;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a MainModule that holds this view, then
        // fills mPresenter and the adapter field.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.layout_no_title_shopping_mall_new;
    }

    /**
     * Parses the HTML with Jsoup and sets width="100%" and height="auto" on every img tag, so
     * images scale to the web view's width. For example, an img tag with width="800" comes out
     * with width="100%" height="auto". The result is the whole reserialised document. If parsing
     * throws, the input is returned unchanged.
     */
    public static String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        ArmsUtils.configRecyclerView(rvContent, new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvContent.setAdapter(mKnowledgeSuperMarketCommentsAdapter);
        // Uses the saved token when one exists and an empty string when none does. The item id
        // comes from the intent's "id" extra.
        if (DataHelper.getStringSF(getActivity(), "token") != null) {
            mPresenter.knowledgeDetail(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"), true);
        } else {
            mPresenter.knowledgeDetail("", getIntent().getStringExtra("id"), true);
        }
        Timber.tag(TAG).e("----------" + getIntent().getStringExtra("id") + "=====" + getIntent().getStringExtra("type"));
        // Pull-down refresh is turned off, so the footer's load-more is the only way to fetch more
        // comments.
        refreshLayout.setEnableRefresh(false);
        // Resets the paging state before the first comment request, so initData(1) goes out with
        // pullToRefresh true.
        page = 1;
        pullToRefresh = true;
        initData(1);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is increased before the request. After the first page, the first
                // load-more asks for page 2 and the next for page 3.
                page++;
                pullToRefresh = false;
                initData(page);
                mKnowledgeSuperMarketCommentsAdapter.notifyDataSetChanged();
                // Ends the footer's loading state as a success straight after the request is sent.
                refreshLayout.finishLoadMore(true);
            }
        });
        // When the header is expanded, the detail and comment tabs are hidden. When it is
        // collapsed, they are shown with the comments underline selected. Both states set the same
        // back icon.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {//展开状态
                    toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
                    tvDetail.setVisibility(View.GONE);
                    tvComments.setVisibility(View.GONE);
                    tvDetail.setSelected(true);
                    lineDetail.setSelected(false);
                    lineComments.setSelected(false);
                    tvComments.setSelected(true);
                } else if (state == State.COLLAPSED) {   //折叠状态
                    toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
                    tvDetail.setVisibility(View.VISIBLE);
                    tvComments.setVisibility(View.VISIBLE);
                    tvDetail.setSelected(false);
                    lineDetail.setSelected(false);
                    lineComments.setSelected(true);
                    tvComments.setSelected(true);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Requests one page of comments for the intent's id, sending the current pageSize and
     * pullToRefresh. The token fallback is the same as for the detail request.
     */
    private void initData(int page) {
        if (DataHelper.getStringSF(this, "token") != null) {
            mPresenter.knowledgeComment(DataHelper.getStringSF(this, "token"), getIntent().getStringExtra("id"), page, pageSize, pullToRefresh);
        } else {
            mPresenter.knowledgeComment("", getIntent().getStringExtra("id"), page, pageSize, pullToRefresh);
        }
    }

    @Override
    public void showData(KnowledgeSuperMarketDetailBean bean) {
        // A null bean is ignored and leaves the page as it was.
        if (bean != null) {
            String content = bean.getContent();
            // Loads the description with a null base URL after the image widths are rewritten by
            // getNewContent.
            webView.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);
            // The header image loads only when both the saved "img_path" prefix and the bean's
            // image are non-null. The URL is the two strings joined: prefix "p/" and image "a.jpg"
            // give "p/a.jpg". The default head icon is used as both the placeholder and the error
            // image.
            if (DataHelper.getStringSF(getActivity(), "img_path") != null && bean.getImg() != null) {
                ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader()
                        .loadImage(getActivity(),
                                ImageConfigImpl
                                        .builder()
                                        .errorPic(R.mipmap.icon_default_nearby_head)
                                        .placeholder(R.mipmap.icon_default_nearby_head)
                                        .url(DataHelper.getStringSF(getActivity(), "img_path") + bean.getImg())
                                        .imageView(parallax)
                                        .blurValue(0)
                                        .build());
            }
            tvTitle.setText(bean.getCommodityname());
            tvMoney.setText(bean.getPrice());
            tvTitleDescribe.setText(bean.getIntroduce());

        }
    }

    @Override
    public void showTag(String message) {
        // Wraps the count in the comments heading, so a message of "12" shows as "（12条)".
        tvCommentsGood.setText("（" + message + "条)");
    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText( message);
    }

    /**
     * Does nothing; the load-more footer is opened and closed by the listener in initData(Bundle).
     */
    @Override
    public void startLoadMore() {

    }

    /**
     * Does nothing, like startLoadMore.
     */
    @Override
    public void endLoadMore() {

    }


    /**
     * Returns this activity, which the other methods here use as their Context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * This screen supplies no RxPermissions instance.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
