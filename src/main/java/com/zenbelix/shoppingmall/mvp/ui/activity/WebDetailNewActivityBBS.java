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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zenbelix.shoppingmall.mvp.ui.adapter.BBSWebviewRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsNewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.widget.ArticleWebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

public class WebDetailNewActivityBBS extends BaseActivity<WebDetailPresenter> implements MainContract.WebDetailView<DetailBean> {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    @BindView(R.id.toolbar_right_img)
    AppCompatImageView toolbarRightImg;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;

    private WebView webView;

    @BindView(R.id.cb_star)
    AppCompatCheckBox cbStar;
    @BindView(R.id.ed_talk)
    AppCompatTextView edTalk;
    @BindView(R.id.iv_star)
    AppCompatImageView ivStar;
    @BindView(R.id.iv_zan)
    AppCompatCheckBox ivZan;
    @BindView(R.id.tv_zan)
    AppCompatTextView tvZan;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    private View view;
    private ImageLoader mImageLoader;
    AppCompatTextView tvTitle;
    AppCompatTextView tvSendTime;
    AppCompatTextView tvSeeNumber;
    @BindView(R.id.con_bottom_comments)
    ConstraintLayout conBottomComments;
    RecyclerView rvRecommend;

    private View recyclerLayout;
    ConstraintLayout conInfoDesc;
    private AppCompatImageView ivUserImg;
    AppCompatImageView ivTitleImg;
    private LinearLayout llWebview;
    private BottomSheetDialog dialog;
    private EditText editContent;
    private TextView tvSend;
    private int page = 1;
    private int pageSize = 10;
    private boolean pullToRefresh = true;

    @Inject
    WebViewCommentsNewsAdapter mWebViewCommentsNewsAdapter;
    @Inject
    BBSWebviewRecommendAdapter mWebViewNewsRecommendAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_webview_recycler;
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshLayout.setEnableRefresh(true);//启用下拉刷新
        refreshLayout.autoRefresh();
        initData(page);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout2) {
                page++;
                pullToRefresh = false;
                initData(page);
                mWebViewNewsRecommendAdapter.notifyDataSetChanged();
                refreshLayout2.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout2) {
                page = 1;
                pullToRefresh = true;
                initData(page);
                mWebViewNewsRecommendAdapter.notifyDataSetChanged();
                refreshLayout2.finishRefresh(true);
            }
        });

        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        StatusBarUtil.setPaddingTop(this, toolbar);
        setTitle("详情");

        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.back));


        view = View.inflate(this, R.layout.layout_webview_head, null);


        tvTitle = view.findViewById(R.id.tv_title);
        tvSendTime = view.findViewById(R.id.tv_send_time);
        ivUserImg = view.findViewById(R.id.iv_user_img);
        tvSeeNumber = view.findViewById(R.id.tv_see_number);

        ivTitleImg = view.findViewById(R.id.iv_title_img);
        conInfoDesc = view.findViewById(R.id.con_info_desc);
        llWebview = view.findViewById(R.id.ll_webview);
        webView = view.findViewById(R.id.webView);
        ivUserImg.setVisibility(View.VISIBLE);

        if (DataHelper.getStringSF(WebDetailNewActivityBBS.this, "token") != null) {
            if (!"".equals(getIntent().getStringExtra("id"))) {
                mPresenter.culturalDetail(DataHelper.getStringSF(WebDetailNewActivityBBS.this, "token"), getIntent().getStringExtra("id"), "2");
                mPresenter.culturalCommentList(DataHelper.getStringSF(WebDetailNewActivityBBS.this, "token"), getIntent().getStringExtra("id"), page, pageSize, true);
            }

        } else {
            if (!"".equals(getIntent().getStringExtra("id"))) {
                mPresenter.culturalDetail("", getIntent().getStringExtra("id"), "2");
                mPresenter.culturalCommentList("", getIntent().getStringExtra("id"), page, pageSize, true);
            }
        }

        recyclerLayout = View.inflate(this, R.layout.include_layout_webview_recommend, null);
        rvRecommend = recyclerLayout.findViewById(R.id.rv_recommend);
        ArmsUtils.configRecyclerView(rvRecommend, new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvRecommend.setAdapter(mWebViewNewsRecommendAdapter);
        mWebViewCommentsNewsAdapter.addHeaderView(view);
        mWebViewCommentsNewsAdapter.addHeaderView(recyclerLayout);
        mWebViewCommentsNewsAdapter.addHeaderView(View.inflate(this, R.layout.layout_webview_comments_text, null));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ArmsUtils.configRecyclerView(recycler, linearLayoutManager);
        recycler.setAdapter(mWebViewCommentsNewsAdapter);
        setGiveLikeListener();
        setCollectionListener();

        if (dialog == null) {
            dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetEdit);
            View parentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bottom_sheet_input, null);
            dialog.setContentView(parentView);
            editContent = parentView.findViewById(R.id.edit_content);
            tvSend = parentView.findViewById(R.id.tv_send);
            tvSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceUtils.hideSoftKeyboard(getActivity(), editContent);
                    dialog.dismiss();
                    if (!TextUtils.isEmpty(editContent.getText().toString())) {
                        if (DataHelper.getStringSF(WebDetailNewActivityBBS.this, "token") != null) {
                            mPresenter.culturalComment(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"), getIntent().getStringExtra("type"), editContent.getText().toString());
                        } else {
                            editContent.setText("");
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            Bundle b = new Bundle();
                            b.putBoolean("isFinish", true);
                            intent.putExtras(b);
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

        mWebViewNewsRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof BBSWebviewRecommendAdapter) {
                    Timber.tag(TAG).e("----条---");
                    if (DataHelper.getStringSF(WebDetailNewActivityBBS.this, "token") != null) {
                        mPresenter.culturalDetailIsCheck(DataHelper.getStringSF(getActivity(), "token"), String.valueOf(mWebViewNewsRecommendAdapter.getData().get(position).getCid()), 2);
                    } else {
                        mPresenter.culturalDetailIsCheck("", String.valueOf(mWebViewNewsRecommendAdapter.getData().get(position).getCid()), 2);
                    }
                }
            }
        });

    }

    private void initData(int page) {
        if (DataHelper.getStringSF(WebDetailNewActivityBBS.this, "token") != null) {
            mPresenter.culturalCommentList(DataHelper.getStringSF(WebDetailNewActivityBBS.this, "token"), getIntent().getStringExtra("id"), page, pageSize, pullToRefresh);
        } else {
            mPresenter.culturalCommentList("", getIntent().getStringExtra("id"), page, pageSize, pullToRefresh);
        }
    }


    @Override
    public void sayBanned(String words) {

    }

    private static void removeScripts(Document doc) {
        doc.select("script").remove();
        for (Element element : doc.getAllElements()) {
            List<String> keys = new ArrayList<>();
            for (Attribute attribute : element.attributes()) {
                String key = attribute.getKey().toLowerCase(Locale.ROOT);
                String value = attribute.getValue().replaceAll("[\\s\\u0000-\\u001f]", "").toLowerCase(Locale.ROOT);
                if (key.startsWith("on") || key.equals("srcdoc") || value.startsWith("javascript:")
                        || value.startsWith("vbscript:") || value.startsWith("data:text/html")) {
                    keys.add(attribute.getKey());
                }
            }
            for (String key : keys) {
                element.removeAttr(key);
            }
        }
    }

    private String getNewData(String s) {
        Document doc = Jsoup.parse(s);
        removeScripts(doc);
        Elements elements = doc.select("p:has(img)");
        //获取存在img的段落更改居中
        for (Element element : elements) {
            element.attr("style", "text-align:center");
            element.attr("max-width", ArmsUtils.getScreenWidth(getActivity()) + "px").attr("height", "auto");
        }
        // 获取所有img标签更改样式大小填充
        Elements elementsImg = doc.select("img");
        for (Element element : elementsImg) {
            element.attr("max-width", "100%").attr("height", "auto");
            element.attr("style", "max-width:100%;height:auto");
        }
        Log.i("newData:", doc.toString());
        return doc.toString();
    }

    private void showWebView(String s) {
        llWebview.removeViewAt(0);
        webView = new WebView(getActivity());
        webView.setWebViewClient(new ArticleWebViewClient());
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadDataWithBaseURL(null, getNewData(s), "text/html", "utf-8", null);
        llWebview.addView(webView, 0, new LinearLayout.LayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ));
    }

    private void setGiveLikeListener() {
        ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivZan.isChecked()) {
                    if (DataHelper.getStringSF(WebDetailNewActivityBBS.this, "token") != null) {
                        mPresenter.culturalZan(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"), ivZan.isChecked());
                    } else {
                        ivZan.setChecked(false);
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        Bundle b = new Bundle();
                        b.putBoolean("isFinish", true);
                        intent.putExtras(b);
                        launchActivity(intent);
                    }
                } else {
                    if (DataHelper.getStringSF(WebDetailNewActivityBBS.this, "token") != null) {
                        mPresenter.culturalZan(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"), ivZan.isChecked());
                    } else {
                        ivZan.setChecked(false);
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        Bundle b = new Bundle();
                        b.putBoolean("isFinish", true);
                        intent.putExtras(b);
                        launchActivity(intent);
                    }
                }
            }
        });

    }

    private void setCollectionListener() {
        cbStar.setOnClickListener(new View.OnClickListener() {//收藏
            @Override
            public void onClick(View v) {
                if (DataHelper.getStringSF(WebDetailNewActivityBBS.this, "token") != null) {
                    mPresenter.addCollection(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"));
                } else {
                    cbStar.setChecked(false);
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Bundle b = new Bundle();
                    b.putBoolean("isFinish", true);
                    intent.putExtras(b);
                    launchActivity(intent);
                }

            }
        });
    }


    @Override
    public void showMessage(@NonNull String message) {

        if ("点赞成功".equals(message)) {
            if (!TextUtils.isEmpty(tvZan.getText().toString())) {
                int text = Integer.valueOf(tvZan.getText().toString()) + 1;
                tvZan.setText(String.valueOf(text > 0 ? text : 0));
            }
        }
        if ("已取消点赞".equals(message)) {
            if (!TextUtils.isEmpty(tvZan.getText().toString())) {
                int text = Integer.valueOf(tvZan.getText().toString()) - 1;
                tvZan.setText(String.valueOf(text > 0 ? text : 0));
            }
        }
        if ("已评论".equals(message)) {
            refreshLayout.autoRefresh();
            editContent.setText("");
        }
        if ("已收藏".equals(message)) {
            cbStar.setChecked(true);
            cbStar.setEnabled(false);
            cbStar.setClickable(false);
        }
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    public static String getNewContent(String htmltext) {

        try {
            Document doc = Jsoup.parse(htmltext);
            removeScripts(doc);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }

            htmltext = doc.toString();

        } catch (Exception e) {

        }
        return htmltext;
    }


    @Override
    protected void onDestroy() {
        if (webView != null && webView != null) {
            try {
                webView.stopLoading();
                webView.destroy();
                webView = null;
            } catch (Exception e) {
            }
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        webView.getSettings().setLightTouchEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void show(String title, String content) {

    }

    @Override
    public void showBannedList(List<String> beans) {

    }

    @Override
    public void showWebView(DetailBean detailBean) {
        if (detailBean != null) {
            String content = detailBean.getData().getContent();
            showWebView(detailBean.getData().getContent());
            tvTitle.setText(detailBean.getData().getTitle());
            tvSendTime.setText("发布时间   " + detailBean.getData().getApplydate());
            if (DataHelper.getStringSF(this, "img_path") != null)
                mImageLoader.loadImage(this, ImageConfigImpl.builder().url(DataHelper.getStringSF(this, "img_path") + detailBean.getData().getTitleimg()).imageView(ivTitleImg).build());
            if (detailBean.getIsZan() == 0) {
                ivZan.setChecked(false);
            } else {
                ivZan.setChecked(true);
            }
            tvZan.setText(String.valueOf(detailBean.getZanNum()));

            if (detailBean.getIsCollection() == 0) {
                cbStar.setChecked(false);
            } else {
                cbStar.setChecked(true);
            }
            mWebViewNewsRecommendAdapter.setNewData(detailBean.getRecommend());
        }

    }

    @Override
    public void showStudyWebView(DetailBean detailBean) {

    }

}
