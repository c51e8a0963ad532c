/*
 * Shows one download entry and downloads its file on request. initData looks up the views, wires
 * the back and download taps, and requests downloadDetail for the "id" extra. The presenter
 * delivers the entry to showData, which fills the text, web content and cover image and keeps the
 * bean in mDownLoadBean. download() reads only that stored bean, so it depends on showData having
 * run. onDestroy releases the web view.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.WebView;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.MyFileDownloadUtils;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.WebUtils;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.DownLoadBean;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.widget.ArticleWebViewClient;

import java.io.File;

/**
 * 下载详情: one download-center entry (extra "id"), opened from the download lists and the
 * education home. Loads downloadDetail and shows it; tv_download fetches the file the same way the
 * lists do (from img_path + "/" + address into the downloader's save root).
 */
public class EducationDownLoadCenterDetailActivity extends BaseActivity<MainPresenter> implements MainContract.View<DownLoadBean> {

    /**
     * Found by id in initData, not bound by annotation, so these fields stay null until initData
     * has run.
     */
    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    AppCompatImageView ivImg;
    AppCompatTextView tvTitle;
    AppCompatTextView tvTime;
    AppCompatTextView tvContent;
    WebView webView;
    AppCompatTextView tvDownload;
    /**
     * Set only by showData with a non-null bean. Until the detail arrives, a tap on tv_download
     * does nothing.
     */
    private DownLoadBean mDownLoadBean;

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
        return R.layout.activity_education_down_load_center_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All lookups come first because the set-up steps below dereference these fields.
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        ivImg = findViewById(R.id.iv_img);
        tvTitle = findViewById(R.id.tv_title);
        tvTime = findViewById(R.id.tv_time);
        tvContent = findViewById(R.id.tv_content);
        webView = findViewById(R.id.webView);
        tvDownload = findViewById(R.id.tv_download);

        StatusBarUtil.setPaddingTop(this, toolbar);
        toolbarTitle.setText("下载详情");
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.back));
        toolbarBack.setOnClickListener(v -> killMyself());
        // The web view is configured and given its client before showData can load content into
        // it.
        WebUtils.initWebView(this, webView);
        webView.setWebViewClient(new ArticleWebViewClient());
        tvDownload.setOnClickListener(v -> download());

        // A missing token is sent as an empty string, so the detail is still requested when no one
        // is logged in. The "id" extra is passed as read.
        String token = DataHelper.getStringSF(this, "token");
        mPresenter.downloadDetail(token == null ? "" : token, getIntent().getStringExtra("id"));
    }

    @Override
    public void showData(DownLoadBean bean) {
        // A null bean leaves both the screen and mDownLoadBean unchanged.
        if (bean == null) {
            return;
        }
        mDownLoadBean = bean;
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getApplydate());
        tvContent.setText(bean.getIntroduce());
        // Empty content leaves the web view as it was. Otherwise the HTML is passed through
        // WebDetailNewActivity.getNewContent and loaded as UTF-8 with no base URL.
        if (!TextUtils.isEmpty(bean.getContent())) {
            webView.loadDataWithBaseURL(null, WebDetailNewActivity.getNewContent(bean.getContent()), "text/html", "utf-8", null);
        }
        String imgPath = DataHelper.getStringSF(this, "img_path");
        // The cover is loaded only when img_path is stored. Its URL is img_path followed directly
        // by titleimg, and the error placeholder is shown when loading fails.
        if (!TextUtils.isEmpty(imgPath)) {
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder()
                    .url(imgPath + bean.getTitleimg())
                    .errorPic(R.mipmap.icon_default_radius4)
                    .imageView(ivImg)
                    .build());
        }
    }

    /**
     * Same paths as DownLoadAllFragment, so a file fetched from a list counts as present here.
     */
    private void download() {
        // Returns silently when there is no entry yet or the entry has no address.
        if (mDownLoadBean == null || TextUtils.isEmpty(mDownLoadBean.getAddress())) {
            return;
        }
        String imgPath = DataHelper.getStringSF(this, "img_path");
        String fileName = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + imgPath + mDownLoadBean.getAddress();
        // If the target file already exists, only a toast with its path is shown and no download
        // starts.
        if (new File(fileName).exists()) {
            Toast.makeText(this, "当前文件已存在，请勿重新下载，浪费资源！" + fileName, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "正在下载", Toast.LENGTH_SHORT).show();
        // The first argument is the download URL and the second is the local target path. Toasts
        // use getActivity(), which is this activity.
        MyFileDownloadUtils.getInstance().startDownLoadFileSingle(imgPath + "/" + mDownLoadBean.getAddress(), fileName, new MyFileDownloadUtils.FileDownLoaderCallBack() {
            @Override
            public void downLoadCompleted(BaseDownloadTask task) {
                // Reports the path the task actually wrote to, taken from the task.
                Toast.makeText(getActivity(), String.format("下载完成！保存路径为：【%s】", task.getTargetFilePath()), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void downLoadError(BaseDownloadTask task, Throwable e) {
                Toast.makeText(getActivity(), "下载失败了", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void downLoadProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }
        });
    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, so the web view is released while the activity is
        // still being torn down.
        webView.destroy();
        super.onDestroy();
    }
}
