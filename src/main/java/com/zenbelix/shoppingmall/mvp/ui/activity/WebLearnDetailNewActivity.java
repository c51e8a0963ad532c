/*
 * Shows an article learning item. A header holding the title, publish time, view count, cover and
 * a WebView for the article HTML sits above the recommendations and comments that
 * BaseLearnDetailActivity runs. initData inflates that header and sets up its WebView. It then
 * finds the activity's views and passes them to initLearnDetail with the injected adapters and the
 * header. When the detail arrives, showDetail fills the header. The WebView follows the activity's
 * resume, pause and destroy.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.tencent.smtt.sdk.WebView;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.WebUtils;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterDetailBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StudyWebviewRecommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsEduAdapter;
import com.zenbelix.shoppingmall.widget.ArticleWebViewClient;

import javax.inject.Inject;

/**
 * 学习详情(文章): a learning item of content type 1, opened by the isCheckDetail router with its eid
 * as the "id" extra. Like WebDetailNewActivity: one comment list whose headers are the article
 * (studyCenterDetail, HTML in a WebView), the recommended items and the comments caption; comments
 * page in through educationCommentList. ed_talk opens a comment sheet (setUpComment), cb_star
 * subscribes (addSubscribe); all but the article is BaseLearnDetailActivity's.
 */
public class WebLearnDetailNewActivity extends BaseLearnDetailActivity {

    /**
     * Both are the activity-scoped instances the presenter and this screen share.
     */
    @Inject
    WebViewCommentsEduAdapter mWebViewCommentsEduAdapter;
    @Inject
    StudyWebviewRecommendAdapter mStudyWebviewRecommendAdapter;

    /**
     * These live in the inflated header and are set in initData, so showDetail relies on initData
     * having run first.
     */
    AppCompatTextView tvTitle;
    AppCompatTextView tvSendTime;
    AppCompatTextView tvSeeNumber;
    AppCompatImageView ivTitleImg;
    private WebView webView;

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
        // The article header is inflated apart from the activity layout, so its views are found on it.
        View head = View.inflate(this, R.layout.layout_webview_head, null);
        tvTitle = head.findViewById(R.id.tv_title);
        tvSendTime = head.findViewById(R.id.tv_send_time);
        tvSeeNumber = head.findViewById(R.id.tv_see_number);
        ivTitleImg = head.findViewById(R.id.iv_title_img);
        webView = head.findViewById(R.id.webView);
        WebUtils.initWebView(this, webView);
        // Set after WebUtils' setup, so this client is the one in force.
        webView.setWebViewClient(new ArticleWebViewClient());

        // This layout has no ButterKnife binding, so its views are found here.
        initLearnDetail(findViewById(R.id.toolbar), findViewById(R.id.toolbar_back), findViewById(R.id.toolbar_back_image),
                findViewById(R.id.toolbar_title), findViewById(R.id.refreshLayout), findViewById(R.id.recycler),
                mWebViewCommentsEduAdapter, mStudyWebviewRecommendAdapter, findViewById(R.id.ed_talk), findViewById(R.id.cb_star), head);
    }

    /**
     * The cover goes above the article, whose HTML is loaded only when there is some.
     */
    @Override
    void showDetail(StudyCenterDetailBean.DataBean data) {
        tvTitle.setText(data.getTitle());
        tvSendTime.setText("发布时间   " + data.getApplydate());
        // A reading volume of 25 shows as "25次".
        tvSeeNumber.setText(data.getReading_vol() + "次");
        // With no img_path stored the cover is not loaded; a load that fails shows
        // icon_default_radius4.
        String imgPath = DataHelper.getStringSF(this, "img_path");
        if (!TextUtils.isEmpty(imgPath)) {
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder()
                    .url(imgPath + data.getTitleimg())
                    .errorPic(R.mipmap.icon_default_radius4)
                    .imageView(ivTitleImg)
                    .build());
        }
        if (!TextUtils.isEmpty(data.getContent())) {
            // The HTML first passes through WebDetailNewActivity.getNewContent and is then loaded
            // as UTF-8 text/html with no base URL. Empty content leaves the WebView as it was.
            webView.loadDataWithBaseURL(null, WebDetailNewActivity.getNewContent(data.getContent()), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView resumes after the activity and pauses before it, so it runs only while the
        // activity is in front.
        webView.onResume();
    }

    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped before destroy, and both happen before super.onDestroy.
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
