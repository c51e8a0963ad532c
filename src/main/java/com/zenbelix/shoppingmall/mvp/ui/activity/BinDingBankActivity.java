/*
 * Lets the user bind a new bank card or update a saved one, using three text fields for bank name,
 * branch and card number plus a camera photo of the card front. The photo path goes from the
 * camera result through Luban compression, a confirm dialog and a multipart upload via the
 * presenter, whose showTag(String) callback stores the returned image name in tag and shows the
 * picture in ivAdd. When the intent's road or isbank extra matches, the saved card is fetched and
 * showData fills the form. Pressing next checks tag and all three fields, then sends an update or
 * a binding request depending on road.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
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
import com.zenbelix.shoppingmall.mvp.model.entity.AccountSafeBank;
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

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class BinDingBankActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<AccountSafeBank>, TextWatcher {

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
    @BindView(R.id.iv_add)
    AppCompatImageView ivAdd;
    @BindView(R.id.tv_attention)
    AppCompatTextView tvAttention;
    @BindView(R.id.tv_attention_content)
    AppCompatTextView tvAttentionContent;
    @BindView(R.id.tv_bank_name_attention)
    AppCompatTextView tvBankNameAttention;
    @BindView(R.id.tv_bank_name_content)
    AppCompatTextView tvBankNameContent;
    @BindView(R.id.tv_open_bank_name)
    AppCompatTextView tvOpenBankName;
    @BindView(R.id.tv_open_bank_name_content)
    AppCompatTextView tvOpenBankNameContent;
    @BindView(R.id.tv_bank_number_attention)
    AppCompatTextView tvBankNumberAttention;
    @BindView(R.id.tv_bank_number_content)
    AppCompatTextView tvBankNumberContent;
    @BindView(R.id.tv_next)
    AppCompatTextView tvNext;
    @BindView(R.id.et_bank_name)
    AppCompatEditText etBankName;
    @BindView(R.id.et_open_bank_name)
    AppCompatEditText etOpenBankName;
    @BindView(R.id.et_bank_number)
    AppCompatEditText etBankNumber;


    /**
     * Injected under the name mineView and handed to the presenter through getRxPermissions;
     * onDestroy sets it to null.
     */
    @Named("mineView")
    @Inject
    RxPermissions mRxPermissions;//用于权限请求
    /**
     * 打开相机和相册的状态码
     */
    private static final int REQUEST_CODE_CHOOSE = 100;
    /**
     * Passed to the capture intent in startLoadMore and matched in onActivityResult to recognise
     * the camera's result.
     */
    private static final int CALL_CAMERA_ACTIVITY_REQUEST_CODE = 101;
    /**
     * Paths handed to compress; rebuilt with one entry on each camera result, and its size sets
     * how many entries onSuccess puts into files.
     */
    private List<String> mSelected;
    private MediaStoreCompat mMediaStoreCompat;
    /**
     * Photo path restored from saved state, used when mMediaStoreCompat is null because the
     * activity was recreated while the camera was open.
     */
    private String mCurrentPhotoPath;

    /**
     * Server name of the card image; empty means no image, which isFilled rejects. Set by showData
     * and showTag(String), sent with both update and binding requests, and appended to the stored
     * img_path to build the picture URL.
     */
    private String tag = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a MainModule bound to this view and injects mPresenter and
        // mRxPermissions, which initData and onClick rely on.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_get_bank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Restores the path written by onSaveInstanceState so a camera result delivered after
        // recreation still finds the photo file.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("current_photo_path");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Prefers the live MediaStoreCompat path and falls back to the restored one, so the path
        // survives repeated recreation.
        outState.putString("current_photo_path", mMediaStoreCompat != null ? mMediaStoreCompat.getCurrentPhotoPath() : mCurrentPhotoPath);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        setTitle("绑定银行卡");

        // All three fields share this activity as their watcher, so afterTextChanged rechecks
        // every field whichever one changed.
        etBankName.addTextChangedListener(this);
        etOpenBankName.addTextChangedListener(this);
        etBankNumber.addTextChangedListener(this);

        // Either a road extra equal to the bind-card title or an isbank extra of "3" loads the
        // saved card; nothing is fetched without a stored token.
        if ("绑定银行卡".equals(getIntent().getStringExtra("road"))) {
            if (DataHelper.getStringSF(getActivity(), "token") != null) {
                mPresenter.getBanks(DataHelper.getStringSF(this, "token"));
            }
        }
        if ("3".equals(getIntent().getStringExtra("isbank"))) {
            if (DataHelper.getStringSF(getActivity(), "token") != null) {
                mPresenter.getBanks(DataHelper.getStringSF(this, "token"));
            }
        }

    }

    @OnClick({R.id.iv_add, R.id.tv_next})
    public void onClick(View view) {
        // iv_add hands the camera permission request to the presenter; tv_next submits the form.
        switch (view.getId()) {
            case R.id.iv_add:
                mPresenter.requestPermission(true);
                break;
            case R.id.tv_next:
                // Hides the keyboard for each field, since any of them may hold focus.
                DeviceUtils.hideSoftKeyboard(getActivity(), etBankName);
                DeviceUtils.hideSoftKeyboard(getActivity(), etOpenBankName);
                DeviceUtils.hideSoftKeyboard(getActivity(), etBankNumber);

                // The same road that loaded the saved card in initData sends an update; any other
                // entry binds a new card. Both send the token, tag and trimmed field values, and
                // nothing is sent if isFilled fails or no token is stored.
                if ("绑定银行卡".equals(getIntent().getStringExtra("road"))) {
                    if (isFilled()) {
                        if (DataHelper.getStringSF(getActivity(), "token") != null) {
                            mPresenter.ucAccountSafeBankUpdate(DataHelper.getStringSF(getActivity(), "token"), tag, etBankName.getText().toString().trim(), etOpenBankName.getText().toString().trim(), etBankNumber.getText().toString().trim());
                        }
                    }
                } else {
                    if (isFilled()) {
                        if (DataHelper.getStringSF(getActivity(), "token") != null) {
                            mPresenter.ucAccountSafeBankBinding(DataHelper.getStringSF(getActivity(), "token"), tag, etBankName.getText().toString().trim(), etOpenBankName.getText().toString().trim(), etBankNumber.getText().toString().trim());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Returns true when every input is present. It checks in order and shows a message only for the
     * first missing item: image, bank name, branch, card number.
     */
    private boolean isFilled() {
        // tag can only come from a finished upload or a loaded card, so it is checked before the
        // text fields.
        if (TextUtils.isEmpty(tag)) {
            showMessage("请上传银行卡正面图片");
            return false;
        }
        if (TextUtils.isEmpty(etBankName.getText().toString().trim())) {
            showMessage("请输入银行名称");
            return false;
        }
        if (TextUtils.isEmpty(etOpenBankName.getText().toString().trim())) {
            showMessage("请输入银行开户行名称");
            return false;
        }
        if (TextUtils.isEmpty(etBankNumber.getText().toString().trim())) {
            showMessage("请输入银行卡号");
            return false;
        }
        return true;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void endLoadMore() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mRxPermissions = null;
        EventBus.getDefault().unregister(this);
        // Stays null until the first upload; dismissing here keeps the progress dialog from
        // outliving the window.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
    }

    @Override
    public void showData(AccountSafeBank t) {
        // Fields whose value is the literal text "null" are left unchanged, and a "null" picture
        // clears tag so isFilled asks for a new photo. Appending "" turns a real null into the
        // text "null" instead of throwing.
        if (t != null) {
            if (!"null".equals(t.getBankcardpic())) {
                tag = t.getBankcardpic() + "";
                ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl
                        .builder()
                        .errorPic(R.mipmap.icon_default_user_img)
                        .placeholder(R.mipmap.icon_default_user_img)
                        .url(DataHelper.getStringSF(getActivity(), "img_path") + t.getBankcardpic())
                        .imageView(ivAdd)
                        .imageRadius(10)
                        .build());
            } else {
                tag = "";
            }
            if (!"null".equals(t.getBankname())) {
                etBankName.setText(t.getBankname() + "");
            }
            if (!"null".equals(t.getSubbranch())) {
                etOpenBankName.setText(t.getSubbranch() + "");
            }
            if (!"null".equals(t.getBankaccount())) {
                etBankNumber.setText(t.getBankaccount() + "");
            }
        }
    }

    @Override
    public void showTag(BangDingStatusBean tag) {

    }

    @Override
    public void killMyself() {
        // Besides finishing, posts "finish" on the default EventBus so other registered
        // subscribers can close too.
        finish();
        EventBus.getDefault().post("finish");
    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void showTag(String tag) {

        // An empty name leaves tag and the picture unchanged and keeps the progress dialog open.
        // The dialog dismissed here is the one created by uploadFiles, which must have run first.
        if (!TextUtils.isEmpty(tag)) {
            this.tag = tag;
            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl
                    .builder()
                    .errorPic(R.mipmap.icon_default_user_img)
                    .placeholder(R.mipmap.icon_default_user_img)
                    .url(DataHelper.getStringSF(getActivity(), "img_path") + tag)
                    .imageView(ivAdd)
                    .imageRadius(10)
                    .build());
            materialDialog.dismiss();
        }
    }

    @Override
    public void getVersionCode(String tag) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        // Shows the camera-permission prompt text instead of hiding anything.
        showMessage("请允许开启拍照的权限");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 构造待上传的 files
     */
    ArrayList<File> files = new ArrayList<>();

    /**
     * 将 List<file> 转换为 List<MultipartBody.Part> 类型
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    private void showUpImageDialog(final List<File> list) {
        // Confirming converts the list to parts and starts uploadFiles; cancelling only closes the
        // dialog and leaves tag as it was.
        new MaterialDialog.Builder(getActivity())
                .content("是否绑定银行卡")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        uploadFiles(filesToMultipartBodyParts(list));
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Progress dialog of the current upload, set only in uploadFiles and dismissed by
     * showTag(String) or onDestroy.
     */
    MaterialDialog materialDialog;

    public void uploadFiles(List<MultipartBody.Part> parts) {
        // Indeterminate progress that a touch outside cannot cancel, shown before the request and
        // closed when the presenter reports the image name.
        materialDialog = new MaterialDialog.Builder(getActivity())
                .content("正在上传图片")
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .canceledOnTouchOutside(false)
                .show();
        if (DataHelper.getStringSF(getActivity(), "token") != null) {
            mPresenter.upAddress(DataHelper.getStringSF(this, "token"), "0", parts, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful capture from this screen is handled; the path comes from
        // mMediaStoreCompat or, after recreation, from the saved state.
        if (requestCode == CALL_CAMERA_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // A fresh one-element list holds the captured photo path, which compress and onSuccess
            // read.
            mSelected = new ArrayList<String>();
            mSelected.clear();
            mSelected.add(mMediaStoreCompat != null ? mMediaStoreCompat.getCurrentPhotoPath() : mCurrentPhotoPath);
            compress(getActivity(), mSelected, 0);
        }
    }

    @Override
    public void startLoadMore() {
        // Creating mMediaStoreCompat here is what lets onSaveInstanceState and onActivityResult
        // read the current photo path.
        mMediaStoreCompat = new MediaStoreCompat(getActivity());
        // The photo file is exposed through the authority built from the package name plus
        // .fileprovider.
        mMediaStoreCompat.setCaptureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"));
        // The result comes back to onActivityResult under CALL_CAMERA_ACTIVITY_REQUEST_CODE.
        mMediaStoreCompat.dispatchCaptureIntent(getActivity(), CALL_CAMERA_ACTIVITY_REQUEST_CODE);
    }

    private void compress(Context context, List<String> imgs, int index) {
        String path = Utils.getImagesPath();

        // Output goes to the directory from Utils.getImagesPath; images of 100 KB or less are left
        // uncompressed.
        Luban.with(context)
                .load(imgs)
                .ignoreBy(100)
                .setTargetDir(path)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are skipped, e.g. photo.GIF is lowercased to
                        // photo.gif and filtered out while photo.jpg passes.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Replaces the contents of files with the compressed file, one entry per
                        // selected path (one after a camera capture), then asks to confirm the
                        // upload.
                        files.clear();
                        for (int i = 0; i < mSelected.size(); i++) {
                            files.add(file);
                        }
                        showUpImageDialog(files);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure is only printed; no dialog or message appears and
                        // tag stays as it was.
                        e.printStackTrace();
                    }
                }).launch();

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Selects tvNext only when all three trimmed fields are non-empty, e.g. a number of only
        // spaces leaves it unselected. The state is visual only; onClick still runs isFilled,
        // which also requires the image.
        if (!TextUtils.isEmpty(etBankName.getText().toString().trim()) && !TextUtils.isEmpty(etOpenBankName.getText().toString().trim()) && !TextUtils.isEmpty(etBankNumber.getText().toString().trim())) {
            tvNext.setSelected(true);
        } else {
            tvNext.setSelected(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
