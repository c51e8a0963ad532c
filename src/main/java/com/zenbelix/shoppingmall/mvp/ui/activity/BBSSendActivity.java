/*
 * Runs the post form in three steps: picking a board sets ctype, the camera button takes and
 * uploads a title picture, and the send button checks the form and publishes. The picture passes
 * through a chain of callbacks: the presenter's permission check returns into startLoadMore, the
 * camera into onActivityResult, Luban compression into onSuccess, and the upload's stored path
 * into showTag(String), which sets titleImg. The photo path is carried through the saved state, so
 * a capture can still be found if the activity is recreated while the camera is open. Send reads
 * titleImg as it stands, so a post sent before the upload finishes carries an empty picture path.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.Utils;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Writes a forum post: title, summary, text, an optional title picture taken with the camera, and
 * the board (culture exchange or cross-industry alliance) chosen under the type button. Posting
 * goes to review, and the presenter closes the screen on success. Started from MineTieBaActivity's
 * edit button, with no extras.
 */
public class BBSSendActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {

    /**
     * The views are bound by Butter Knife from these ids.
     */
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.toolbar_back_image)
    AppCompatTextView toolbarBackImage;
    @BindView(R.id.tv_send)
    AppCompatTextView tvSend;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_btn_type)
    AppCompatCheckBox tvBtnType;
    @BindView(R.id.con_head_send)
    ConstraintLayout conHeadSend;
    @BindView(R.id.ed_title)
    AppCompatEditText edTitle;
    @BindView(R.id.ed_content)
    AppCompatEditText edContent;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.con_camera)
    ConstraintLayout conCamera;
    @BindView(R.id.tv_hidden_title)
    AppCompatTextView tvHiddenTitle;
    @BindView(R.id.iv_imgs)
    AppCompatImageView ivImgs;
    @BindView(R.id.iv_tag)
    AppCompatImageView ivTag;
    @BindView(R.id.con_hidden_title)
    ConstraintLayout conHiddenTitle;
    @BindView(R.id.tv_culture)
    AppCompatTextView tvCulture;
    @BindView(R.id.tv_horizontal_alliance)
    AppCompatTextView tvHorizontalAlliance;
    @BindView(R.id.con_send_type)
    ConstraintLayout conSendType;
    @BindView(R.id.ed_title_next)
    AppCompatEditText edTitleNext;
    @BindView(R.id.iv_img)
    AppCompatImageView ivImg;
    @BindView(R.id.iv_add)
    AppCompatImageView ivAdd;

    /**
     * Handed to the presenter through getRxPermissions for the camera permission.
     */
    @Named("mineView")
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Lets onActivityResult tell the camera's return apart from other results.
     */
    private static final int CALL_CAMERA_ACTIVITY_REQUEST_CODE = 101;
    /**
     * Created only when a capture starts, so it is null in an instance recreated during the
     * capture.
     */
    private MediaStoreCompat mMediaStoreCompat;
    /**
     * Photo path restored from the saved state; read only while mMediaStoreCompat is null.
     */
    private String mCurrentPhotoPath;
    /**
     * Board of the post as the server names it in ctype: "1" culture exchange, "0" cross-industry
     * alliance; empty until one is chosen.
     */
    private String ctype = "";
    /**
     * Server path of the uploaded title picture; empty when none was taken.
     */
    private String titleImg = "";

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
        return R.layout.activity_bbs_send;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A recreated instance has no capture helper, so the camera's file path is taken back from
        // the bundle.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("current_photo_path");
        }
        StatusBarUtil.setPaddingTop(this, toolbar);
        StatusBarUtil.setLightMode(this);
        tvTitle.setText("发帖");
        // The board choice starts folded away, and ctype stays "" until a row is tapped.
        conSendType.setVisibility(View.GONE);
        tvCulture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label comes from the view itself, so the type button shows exactly the
                // tapped row's text.
                chooseType("1", tvCulture.getText().toString());
            }
        });
        tvHorizontalAlliance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType("0", tvHorizontalAlliance.getText().toString());
            }
        });
    }

    /**
     * Keeps the chosen board, shows its name on the type button and folds the choice away.
     */
    private void chooseType(String type, String name) {
        ctype = type;
        tvBtnType.setText(name);
        // Unchecking keeps the checkbox in step with the hidden choice, so the next tap checks it
        // and unfolds the choice again.
        tvBtnType.setChecked(false);
        conSendType.setVisibility(View.GONE);
    }

    @OnClick({R.id.toolbar_back_image, R.id.tv_send, R.id.tv_btn_type, R.id.iv_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_image:
                killMyself();
                break;
            case R.id.tv_btn_type:
                // The type button unfolds the board choice while checked.
                conSendType.setVisibility(tvBtnType.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_img:
                // The keyboard is hidden before the permission dialog and the camera take over.
                DeviceUtils.hideSoftKeyboard(this, edContent);
                // A granted camera permission comes back through startLoadMore.
                mPresenter.requestPermission(true);
                break;
            case R.id.tv_send:
                DeviceUtils.hideSoftKeyboard(this, edContent);
                if (isFilled()) {
                    // A null token becomes ""; trimmed title, summary and content are sent, and
                    // titleImg may still be "".
                    String token = DataHelper.getStringSF(this, "token") != null ? DataHelper.getStringSF(this, "token") : "";
                    // The request's fields are (token, title, introduce, titleImg, content, ctype)
                    // on the wire, in this order.
                    mPresenter.ucMyBBSPublish(token, edTitle.getText().toString().trim(), edTitleNext.getText().toString().trim(),
                            titleImg, edContent.getText().toString().trim(), ctype);
                }
                break;
        }
    }

    /**
     * Checks title, then content, then board, and reports only the first one missing; the summary
     * and the picture are optional.
     */
    private boolean isFilled() {
        if (TextUtils.isEmpty(edTitle.getText().toString().trim())) {
            showMessage("请输入标题");
            return false;
        } else if (TextUtils.isEmpty(edContent.getText().toString().trim())) {
            showMessage("请输入内容");
            return false;
        } else if (TextUtils.isEmpty(ctype)) {
            showMessage("请选择发帖类型");
            return false;
        }
        return true;
    }

    /**
     * Called once the camera permission is granted: takes a photo through the package's
     * ".fileprovider" authority.
     */
    @Override
    public void startLoadMore() {
        // A new helper for each capture; getPackageName() plus ".fileprovider" has to match a
        // FileProvider authority this package declares.
        mMediaStoreCompat = new MediaStoreCompat(this);
        mMediaStoreCompat.setCaptureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"));
        mMediaStoreCompat.dispatchCaptureIntent(this, CALL_CAMERA_ACTIVITY_REQUEST_CODE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the live helper's path when there is one, else passes the restored path on, so it
        // survives repeated recreations.
        outState.putString("current_photo_path", mMediaStoreCompat != null ? mMediaStoreCompat.getCurrentPhotoPath() : mCurrentPhotoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture goes on; a cancelled camera leaves the form and titleImg
        // unchanged.
        if (requestCode == CALL_CAMERA_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> selected = new ArrayList<>();
            // The live helper's path if it exists, else the one restored from the saved state.
            selected.add(mMediaStoreCompat != null ? mMediaStoreCompat.getCurrentPhotoPath() : mCurrentPhotoPath);
            compress(this, selected);
        }
    }

    /**
     * Compresses the photo (files up to 100 KB are kept as they are), then uploads it.
     */
    private void compress(Context context, List<String> imgs) {
        Luban.with(context)
                .load(imgs)
                .ignoreBy(100)
                .setTargetDir(Utils.getImagesPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are kept out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Each file Luban hands back is uploaded on its own; one photo gives one
                        // upload.
                        List<File> files = new ArrayList<>();
                        files.add(file);
                        uploadFiles(filesToMultipartBodyParts(files));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }).launch();
    }

    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            parts.add(MultipartBody.Part.createFormData("image", file.getName(), requestBody));
        }
        return parts;
    }

    /**
     * Asks for the upload address, then uploads; slot 0 hands the stored path back through
     * showTag.
     */
    private void uploadFiles(List<MultipartBody.Part> parts) {
        // getStringSF is read twice; a null token becomes "".
        String token = DataHelper.getStringSF(this, "token") != null ? DataHelper.getStringSF(this, "token") : "";
        mPresenter.upAddress(token, "0", parts, 0);
    }

    /**
     * The uploaded title picture: its path is sent with the post and the picture is shown.
     */
    @Override
    public void showTag(String tag) {
        // An empty path is ignored, so an earlier picture and titleImg are kept.
        if (!TextUtils.isEmpty(tag)) {
            titleImg = tag;
            // Shown in ivImgs, not in the ivImg button that started the capture; the placeholder
            // stays up while it loads.
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl
                    .builder()
                    .errorPic(R.mipmap.icon_default_radius4)
                    .placeholder(R.mipmap.icon_default_radius4)
                    .url(DataHelper.getStringSF(this, "img_path") + tag)
                    .imageView(ivImgs)
                    .build());
        }
    }

    /**
     * The presenter reports a permanently refused camera permission through hideLoading.
     */
    @Override
    public void hideLoading() {
        showMessage("请允许开启拍照的权限");
    }

    @Override
    public void showData(String data) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void getVersionCode(String code) {

    }

    @Override
    public void showTag(BangDingStatusBean bean) {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        // Only finishes; the back button comes here too.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so getRxPermissions returns null from here on.
        this.mRxPermissions = null;
    }
}
