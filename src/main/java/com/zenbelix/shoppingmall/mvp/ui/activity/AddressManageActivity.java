/*
 * Shows the user's stored addresses in a RecyclerView and lets them delete or edit a row, add an
 * address, or tap a row to pick it. setupActivityComponent injects the presenter and the adapter.
 * initData styles the toolbar, asks the presenter for the list when a "token" string is stored,
 * and wires the row and icon listeners. The list is requested again in onResume and whenever the
 * presenter calls showTag("update"). Launch extras are read by processExtraData, both on first
 * start and in onNewIntent, and decide whether delete icons show and where a row tap leads.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.AddressBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AddressManageAdapter;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 地址管理
 */
public class AddressManageActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {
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
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    /**
     * Set by AddressManageActivity_MembersInjector; the click handlers index its getData() list
     * with the clicked position.
     */
    @Inject
    AddressManageAdapter mAddressManageAdapter;
    /**
     * Reread from the "roal" extra on every processExtraData call; only the value "0" sends a row
     * tap to AllianceFillOrderActivity.
     */
    private String roal;
    /**
     * Null until an intent carries "isShow" equal to "0"; while it is null, row taps do nothing.
     */
    private String isShow;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a MainModule holding this activity and injects the presenter
        // and adapter into this instance, so both are non-null before initData uses them.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the toolbar by the status bar height and sets light status bar mode, then takes the
        // toolbar background, back icon and title colour from resources.
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        setTitle("地址管理");
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        //通过MVP框架请求网络
        if (DataHelper.getStringSF(getActivity(), "token") != null) {
            // The same stored token is read twice, once for the check and once for the call; with
            // no token no request is made and the list stays empty.
            mPresenter.ucAddressMange(DataHelper.getStringSF(getActivity(), "token"), true);
        }

        ArmsUtils.configRecyclerView(rvAddress, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvAddress.setAdapter(mAddressManageAdapter);

        // Only the delete and edit icons in each row report child clicks; the listener below
        // branches on which of the two was hit.
        mAddressManageAdapter.addChildClickViewIds(R.id.iv_address_delete, R.id.iv_address_edit);
        mAddressManageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (adapter instanceof AddressManageAdapter) {
                // A null entry at the clicked position is ignored instead of being passed on to
                // delete or edit.
                if (mAddressManageAdapter.getData().get(position) == null) {
                    return;
                }
                switch (view.getId()) {

                    case R.id.iv_address_delete: // 删除
                        if (DataHelper.getStringSF(getActivity(), "token") != null) {
                            // Sends the token and the row's id as a string. The adapter is not
                            // changed here; the list is reloaded when showTag receives "update".
                            mPresenter.ucAddressDelete(DataHelper.getStringSF(getActivity(), "token"), String.valueOf(mAddressManageAdapter.getData().get(position).getId()));
                        }
                        break;
                    case R.id.iv_address_edit:// 编辑
                        Intent intent = new Intent(getActivity(), AddressEditActivity.class);
                        Bundle bundle = new Bundle();
                        // Passes the whole AddressBean as a Serializable under "bean", while the
                        // add button at the bottom opens the same screen with no "bean".
                        bundle.putSerializable("bean", mAddressManageAdapter.getData().get(position));
                        intent.putExtras(bundle);
                        launchActivity(intent);
                        break;
                }
            }
        });
        // Unlike the child-click handler, this one has no null check on the entry, so a null row
        // would fail at bean.getAddress().
        mAddressManageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A row tap leads somewhere only when isShow is "0": back to the order being
                // filled in when the "roal" extra is "0", otherwise to AddressChangeActivity.
                if ("0".equals(roal)) {
                    if ("0".equals(isShow)) {
                        if (adapter instanceof AddressManageAdapter) {
                            Intent intent = new Intent(AddressManageActivity.this, AllianceFillOrderActivity.class);
                            AddressBean bean = mAddressManageAdapter.getData().get(position);
                            Bundle bundle = new Bundle();
                            // The picked address travels as Gson JSON under "AddressBean", not as
                            // a Serializable as on the edit path.
                            bundle.putString("AddressBean", new Gson().toJson(bean));
                            intent.putExtras(bundle);
                            launchActivity(intent);
                            Timber.tag(TAG).e("=========bean===" + bean.getAddress());
                            // Finishing after the launch removes this screen, so back from the
                            // target does not return to the list.
                            killMyself();
                        }
                    }
                } else {
                    if ("0".equals(isShow)) {
                        if (adapter instanceof AddressManageAdapter) {
                            Intent intent = new Intent(AddressManageActivity.this, AddressChangeActivity.class);
                            AddressBean bean = mAddressManageAdapter.getData().get(position);
                            Bundle bundle = new Bundle();
                            bundle.putString("AddressBean", new Gson().toJson(bean));
                            intent.putExtras(bundle);
                            launchActivity(intent);
                            Timber.tag(TAG).e("=========bean===" + bean.getAddress());
                            killMyself();
                        }
                    }
                }
            }
        });
        // Runs last, once the adapter is attached, because it changes the adapter's delete
        // visibility.
        processExtraData();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent() in processExtraData returns the new
        // extras, not those of the first launch.
        setIntent(intent);
        processExtraData();
    }

    /**
     * An "isShow" extra of "0" hides delete and stores the value. Any other value, or none, shows
     * delete but leaves isShow as it was, so a previously stored "0" keeps row taps active. The
     * "roal" extra is read each time.
     */
    private void processExtraData() {
        roal = getIntent().getStringExtra("roal");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("isShow"))) {
            if ("0".equals(getIntent().getStringExtra("isShow"))) {
                isShow = getIntent().getStringExtra("isShow");
                mAddressManageAdapter.setShowDelete(false);
            } else {
                mAddressManageAdapter.setShowDelete(true);
            }
        } else {
            mAddressManageAdapter.setShowDelete(true);
        }

    }

    @OnClick(R.id.tv_address_add)
    public void onClick(View v) {
        // The id check keeps the handler correct if more ids are later bound to this method.
        if (v.getId() == R.id.tv_address_add) {
            launchActivity(new Intent(getActivity(), AddressEditActivity.class));
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource holding the toolbar, rv_address and tv_address_add views that the
        // bindings look up.
        return R.layout.activity_address_manage;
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
    protected void onResume() {
        super.onResume();
        // Reloads on each return to the screen, so an address added or edited in
        // AddressEditActivity shows up; on first start this is a second request after the one in
        // initData.
        if (DataHelper.getStringSF(getActivity(), "token") != null) {
            mPresenter.ucAddressMange(DataHelper.getStringSF(getActivity(), "token"), true);
        }
    }

    @Override
    public void showTag(String flag) {
        {
            // Only the "update" flag triggers a reload; any other flag, including null, is
            // ignored.
            if ("update".equals(flag)) {
                if (DataHelper.getStringSF(getActivity(), "token") != null) {
                    mPresenter.ucAddressMange(DataHelper.getStringSF(getActivity(), "token"), true);
                }
            }
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showTag(BangDingStatusBean data) {

    }

    @Override
    public void showData(String flag) {

    }

    @Override
    public void showJsonObject(JsonObject jo) {

    }

    @Override
    public void getVersionCode(String data) {

    }
}
