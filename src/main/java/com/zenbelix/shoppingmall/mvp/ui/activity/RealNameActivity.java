/*
 * Runs the real-name verification screen, where the user enters a name and ID number, picks a card
 * type label, photographs the front and back of the ID, and submits. On start it asks the
 * presenter for the saved record, and showData fills the form and both images from it. A photo tap
 * sets isFront and asks the presenter for camera permission; startLoadMore then opens the camera.
 * The captured file passes through onActivityResult, Luban compression, a confirm dialog and an
 * upload, and the server path that comes back in showTag is stored as beforetag or tag. Submit
 * sends the name, the number and both paths once isFilled passes, and a stored token gates each
 * server call made here.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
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
import com.zenbelix.shoppingmall.mvp.model.entity.AccountSafeRealNameBean;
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

import org.simple.eventbus.EventBus;

import timber.log.Timber;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RealNameActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<AccountSafeRealNameBean>, TextWatcher {
    private static final int REQUEST_CODE_CHOOSE = 100;
    /**
     * Links the camera result in onActivityResult to the capture started in startLoadMore.
     */
    private static final int CALL_CAMERA_ACTIVITY_REQUEST_CODE = 101;

    /**
     * Supplied by the injector under the "mineView" name, handed to the presenter through
     * getRxPermissions, and cleared in onDestroy.
     */
    @Inject
    @Named("mineView")
    RxPermissions mRxPermissions;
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
    @BindView(R.id.tv_country)
    AppCompatTextView tvCountry;
    @BindView(R.id.tv_country_name)
    AppCompatTextView tvCountryName;
    @BindView(R.id.et_name_content)
    AppCompatEditText etNameContent;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.et_content)
    AppCompatEditText etContent;
    @BindView(R.id.iv_positive_add)
    AppCompatImageView ivPositiveAdd;
    @BindView(R.id.tv_positive_content)
    AppCompatTextView tvPositiveContent;
    @BindView(R.id.iv_reverse_add)
    AppCompatImageView ivReverseAdd;
    @BindView(R.id.text)
    AppCompatTextView text;
    @BindView(R.id.tv_describe)
    AppCompatTextView tvDescribe;
    @BindView(R.id.tv_attention_content)
    AppCompatTextView tvAttentionContent;
    @BindView(R.id.tv_commit)
    AppCompatTextView tvCommit;

    @BindView(R.id.tv_card_text)
    AppCompatTextView tvCardText;
    @BindView(R.id.tv_id_card_name)
    AppCompatTextView tvIdCardName;
    @BindView(R.id.tv_name_text)
    AppCompatTextView tvNameText;
    @BindView(R.id.con_id_card)
    ConstraintLayout conIdCard;
    @BindView(R.id.tv_id_card)
    AppCompatTextView tvIdCard;
    /**
     * Card-type chooser panel: tapping con_id_card shows it, and picking either tv_idcard or
     * tv_passport hides it.
     */
    @BindView(R.id.ll_card_type)
    LinearLayout llCardType;
    @BindView(R.id.tv_idcard)
    AppCompatTextView tvIdcard;
    @BindView(R.id.tv_passport)
    AppCompatTextView tvPassport;

    /**
     * Paths to compress. onActivityResult fills it with the single camera photo, and the compress
     * callback reads its size again.
     */
    private List<String> mSelected;
    /**
     * Created by startLoadMore and holds the path the camera writes to. After the activity is
     * recreated it is null, and mCurrentPhotoPath takes its place.
     */
    private MediaStoreCompat mMediaStoreCompat;
    /**
     * Photo path restored from saved state, used only when mMediaStoreCompat has not been created
     * again.
     */
    private String mCurrentPhotoPath;
    /**
     * Which photo is being taken: true for the front (iv_positive_add), false for the back. Both
     * showTag and the compress callback read it to decide where the result goes.
     */
    private boolean isFront;
    /**
     * Server path of the front image, where an empty string means none yet. It is set by showData
     * or showTag and sent on submit.
     */
    private String beforetag = "";
    /**
     * Server path of the back image, following the same rules as beforetag. The showTag parameter
     * of the same name shadows it, hence this.tag there.
     */
    private String tag = "";
    /**
     * Upload progress dialog. uploadFiles creates it, and showTag or onDestroy dismisses it.
     */
    MaterialDialog materialDialog;
    /**
     * Compressed files offered for upload. The list is reused across captures, which is why
     * onSuccess clears it first.
     */
    ArrayList<File> files = new ArrayList<>();

    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the MainModule view, then injects the
        // presenter and the RxPermissions field.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_real_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy. The two calls must stay paired or the
        // default EventBus keeps a reference to this activity.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(getActivity());
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        setTitle("实名认证");
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        // Without a stored token no request is made and the form starts empty.
        if (DataHelper.getStringSF(getActivity(), "token") != null) {
            mPresenter.ucAccountSafeRealname(DataHelper.getStringSF(getActivity(), "token"));
        }
        //添加监听
        etNameContent.addTextChangedListener(this);
        etContent.addTextChangedListener(this);
    }

    /**
     * The front and back buttons set isFront before asking for permission, so the camera
     * result is tied to the side chosen at tap time.
     */
    @OnClick({R.id.iv_positive_add, R.id.tv_commit, R.id.iv_reverse_add, R.id.con_id_card, R.id.tv_idcard, R.id.tv_passport})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.con_id_card:
                DeviceUtils.hideSoftKeyboard(getActivity(), etNameContent);
                DeviceUtils.hideSoftKeyboard(getActivity(), etContent);
                llCardType.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_idcard:
                DeviceUtils.hideSoftKeyboard(getActivity(), etNameContent);
                DeviceUtils.hideSoftKeyboard(getActivity(), etContent);
                tvIdCardName.setText("身份证");
                llCardType.setVisibility(View.GONE);
                break;
            // The card type only changes the label shown here; the accountSafeUpdate call below
            // does not read it.
            case R.id.tv_passport:
                tvIdCardName.setText("护照");
                llCardType.setVisibility(View.GONE);
                break;
            case R.id.iv_positive_add:
                DeviceUtils.hideSoftKeyboard(getActivity(), etNameContent);
                DeviceUtils.hideSoftKeyboard(getActivity(), etContent);
                isFront = true;
                // Only the side is passed along here. When the photo returns, isFront alone
                // decides which side it belongs to.
                mPresenter.requestPermission(isFront);
                break;
            case R.id.iv_reverse_add:
                DeviceUtils.hideSoftKeyboard(getActivity(), etNameContent);
                DeviceUtils.hideSoftKeyboard(getActivity(), etContent);
                isFront = false;
                mPresenter.requestPermission(isFront);
                break;
            case R.id.tv_commit:
                DeviceUtils.hideSoftKeyboard(getActivity(), etNameContent);
                DeviceUtils.hideSoftKeyboard(getActivity(), etContent);
                // isFilled stops at the first missing item. A filled form is sent only if a token
                // is stored.
                if (isFilled()) {
                    if (DataHelper.getStringSF(getActivity(), "token") != null) {
                        mPresenter.accountSafeUpdate(DataHelper.getStringSF(getActivity(), "token"), etNameContent.getText().toString().trim(), etContent.getText().toString().trim(), beforetag, tag);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when every field is filled. It shows a message for the first missing item
     * and stops there, so the user sees one prompt at a time.
     */
    private boolean isFilled() {
        if (TextUtils.isEmpty(etNameContent.getText().toString().trim())) {
            showMessage("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            showMessage("请输入证件号");
            return false;
        }
        // An image counts as present only once its server path is known, either loaded with the
        // saved record or returned by an upload. A local photo alone does not count.
        if (TextUtils.isEmpty(beforetag)) {
            showMessage("请上传身份证正面图片");
            return false;

        }
        if (TextUtils.isEmpty(tag)) {
            showMessage("请上传身份证反面图片");
            return false;
        }
        return true;
    }

    @Override
    public void killMyself() {
        // Finishes this screen and posts the string "finish" on the default EventBus for any
        // subscriber listening for it.
        finish();
        EventBus.getDefault().post("finish");
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before it can reach the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void startLoadMore() {
        // A fresh MediaStoreCompat is made for each capture, with the file provider authority
        // built from the package name plus ".fileprovider". The photo comes back in
        // onActivityResult under CALL_CAMERA_ACTIVITY_REQUEST_CODE.
        mMediaStoreCompat = new MediaStoreCompat(getActivity());
        mMediaStoreCompat.setCaptureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"));
        mMediaStoreCompat.dispatchCaptureIntent(getActivity(), CALL_CAMERA_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void showData(AccountSafeRealNameBean jsonObject) {
        if (jsonObject != null) {
            // Each image URL is img_path from preferences plus the stored path. A placeholder
            // shows while loading and the default picture shows on failure.
            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_user_img)
                    .placeholder(R.mipmap.icon_default_user_img)
                    .url(DataHelper.getStringSF(getActivity(), "img_path") + jsonObject.getId_image_p())
                    .imageView(ivPositiveAdd).imageRadius(10)
                    .build());
            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_user_img).placeholder(R.mipmap.icon_default_user_img)
                    .url(DataHelper.getStringSF(getActivity(), "img_path") + jsonObject.getId_image_r())
                    .imageRadius(10).imageView(ivReverseAdd).build());

            // String.valueOf turns a null value into the text "null", so each check skips a field
            // the record left null. For example, a null idnumber leaves etContent as it was. Only
            // non-null image paths fill beforetag and tag and so count toward isFilled.
            if (!"null".equals(String.valueOf(jsonObject.getIdnumber()))) {
                etContent.setText(String.valueOf(jsonObject.getIdnumber()));
            }
            if (!"null".equals(String.valueOf(jsonObject.getRealname()))) {
                etNameContent.setText(String.valueOf(jsonObject.getRealname()));
            }
            if (!"null".equals(String.valueOf(jsonObject.getId_image_p()))) {
                beforetag = String.valueOf(jsonObject.getId_image_p());
            }
            if (!"null".equals(String.valueOf(jsonObject.getId_image_r()))) {
                tag = String.valueOf(jsonObject.getId_image_r());
            }

        }
    }

    @Override
    public void showTag(String tag) {
        // isFront still holds the side tapped before the capture, so the returned path goes to
        // that side. For example, with isFront true and tag "a.jpg", beforetag becomes "a.jpg" and
        // the front view loads img_path + "a.jpg". An empty path keeps the old value and the old
        // picture.
        if (isFront) {//上传正面图片
            if (!TextUtils.isEmpty(tag)) {
                this.beforetag = tag;
                ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_user_img).placeholder(R.mipmap.icon_default_user_img)
                        .url(DataHelper.getStringSF(getActivity(), "img_path") + tag).imageView(ivPositiveAdd).imageRadius(10)
                        .build());
            }
        } else {//反面
            if (!TextUtils.isEmpty(tag)) {
                this.tag = tag;
                ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_user_img).placeholder(R.mipmap.icon_default_user_img)
                        .url(DataHelper.getStringSF(getActivity(), "img_path") + tag)
                        .imageView(ivReverseAdd).imageRadius(10).build());
            }
        }
        // The progress dialog from uploadFiles is closed whether or not a path came back.
        materialDialog.dismiss();

    }

    /**
     * This method is part of the shared view contract, and this screen does nothing for it; the
     * same holds for the next two empty methods.
     */
    @Override
    public void getVersionCode(String versionCode) {

    }

    @Override
    public void showTag(BangDingStatusBean tag) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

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
        this.mRxPermissions = null;
        EventBus.getDefault().unregister(this);
        // The dialog exists only after an upload has started, hence the null check.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        // This screen uses hideLoading to tell the user to allow the camera permission, and shows
        // that message every time it is called.
        showMessage("请允许开启拍照的权限");
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Restores the camera target path and the chosen side after recreation. mMediaStoreCompat
        // is gone by then, but onActivityResult can still arrive for the earlier capture.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("current_photo_path");
            isFront = savedInstanceState.getBoolean("is_front", isFront);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the live capture path when one exists and otherwise passes on the restored one, so
        // a second recreation does not lose it.
        outState.putString("current_photo_path", mMediaStoreCompat != null ? mMediaStoreCompat.getCurrentPhotoPath() : mCurrentPhotoPath);
        outState.putBoolean("is_front", isFront);
    }

    private void showUpImageDialog(List<File> files, String info) {
        // Asks before uploading. Only the positive button starts uploadFiles, and cancelling drops
        // the compressed file.
        new MaterialDialog.Builder(getActivity())
                .content(info)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        uploadFiles(filesToMultipartBodyParts(files));
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
            }
        }).show();
    }

    public void uploadFiles(List<MultipartBody.Part> parts) {
        // Touching outside cannot dismiss this dialog; it stays open until showTag or onDestroy
        // closes it.
        materialDialog = new MaterialDialog.Builder(getActivity())
                .content("正在上传图片")
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .canceledOnTouchOutside(false)
                .show();
        if (DataHelper.getStringSF(getActivity(), "token") != null) {
            mPresenter.upAddress(DataHelper.getStringSF(getActivity(), "token"), "1", parts, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or any other request code leaves all state untouched.
        if (requestCode == CALL_CAMERA_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mSelected = new ArrayList<>();
            mSelected.clear();
            // The camera writes to the path fixed when the capture was dispatched, so the path
            // comes from mMediaStoreCompat or, after recreation, from the saved state.
            mSelected.add(mMediaStoreCompat != null ? mMediaStoreCompat.getCurrentPhotoPath() : mCurrentPhotoPath);
            // Compression runs asynchronously, and its onSuccess callback opens the confirm
            // dialog.
            compress(getActivity(), mSelected, 0);//从相机获取
        }
    }

    /**
     * 鲁班压缩方式
     *
     * @param context  上下文
     * @param fileList 文件集合
     */
    private void compress(Context context, List<String> fileList, int file_id) {
        // Compressed copies are written to the directory returned by Utils.getImagesPath.
        String path = Utils.getImagesPath();
        Timber.tag(TAG).e("-------------" + path);
        // Luban leaves files under 100 KB uncompressed. The filter skips empty paths and GIF
        // files, and the listener is called with each result.
        Luban.with(context)
                .load(fileList)
                //输入原图片的路径，支持批量图片
                .ignoreBy(100)//不进行压缩的图片大小
                .setTargetDir(path)//输出压缩成功的路径目录
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The list is rebuilt for each result with one entry per selected path, so
                        // with the single camera photo it holds just this file.
                        files.clear();
                        for (int i = 0; i < mSelected.size(); i++) {
                            files.add(file);
                        }
                        // The prompt names the side from isFront, the same flag showTag later uses
                        // to store the returned path.
                        if (isFront) {
                            showUpImageDialog(files, "是否上传身份证正面图片");
                        } else {
                            showUpImageDialog(files, "是否上传身份证反面图片");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        e.printStackTrace();
                    }
                }).launch();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the name and number decide the selected look; missing images are caught by isFilled
        // when the user submits.
        if (!TextUtils.isEmpty(etNameContent.getText().toString().trim()) && !TextUtils.isEmpty(etContent.getText().toString().trim())) {
            tvCommit.setSelected(true);
        } else {
            tvCommit.setSelected(false);
        }
    }

}
