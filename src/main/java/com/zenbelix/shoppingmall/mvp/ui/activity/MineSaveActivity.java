/*
 * Shows the signed-in user's favourites as a pull-to-refresh list of header rows and item rows.
 * The user can narrow the list by order and by kind through a drop-down popup, and can delete the
 * rows they have checked. Every reload goes through refreshLayout: autoRefresh fires the refresh
 * listener, which resets page to 1 and calls load, which reads the stored token and asks the
 * presenter for that page. Load-more advances page instead. A popup choice writes orderType or
 * ctype and then triggers the same refresh, and the 已删除 message after a delete triggers it too.
 * The check state lives on each row's DataBean, so select-all, the row toggle and getDeleteId all
 * read and write the same flags.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineSaveBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSaveAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的收藏: the favourites by day (ucMyCollection), filtered by time order (ll_time) and by kind
 * (ll_type: "0" alliance, "1" culture), with a delete mode (ll_menu_search) that checks rows, selects
 * all (cb_all) and deletes the checked ones (tv_delete). Opened from MineFragment (con_save).
 * mMineSaveAdapter is the activity-scoped instance the presenter fills.
 */
public class MineSaveActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {
    @BindView(R.id.cb_all)
    AppCompatCheckBox cbAll;
    @BindView(R.id.con_delete)
    ConstraintLayout conDelete;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_right_edit)
    AppCompatTextView toolbarRightEdit;
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_time)
    LinearLayoutCompat llTime;
    @BindView(R.id.ll_type)
    LinearLayoutCompat llType;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_delete)
    AppCompatTextView tvDelete;

    /**
     * Its rows mix headers and DataBean items, so every click handler and loop below checks
     * isHeader before casting getObject to DataBean.
     */
    @Inject
    MineSaveAdapter mMineSaveAdapter;

    /**
     * Holds the last popup that showPopup built, so that choose can dismiss it when an entry is
     * tapped.
     */
    CustomPopupWindow customPopupWindow;

    /**
     * page starts at 1, is reset to 1 on every refresh and grows by one on each load-more;
     * pageSize stays 10 for every request.
     */
    private int page = 1, pageSize = 10;
    /**
     * Sent as "orderType": "0" by time, "1" by type.
     */
    private String orderType = "0";
    /**
     * Sent as "ctype"; empty means every kind.
     */
    private String ctype = "";
    /**
     * true for a refresh and false for a load-more; load passes it to the presenter along with
     * page.
     */
    private boolean pullToRefresh = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view; the inject call supplies
        // mPresenter and mMineSaveAdapter, which initData uses.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_save;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        toolbarTitle.setText("我的收藏");
        toolbarBack.setOnClickListener(v -> killMyself());

        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(mMineSaveAdapter);

        refreshLayout.setEnableRefresh(true);
        // A refresh always restarts at page 1 with the current orderType and ctype, so a filter
        // change only needs autoRefresh to take effect.
        refreshLayout.setOnRefreshListener(refresh -> {
            page = 1;
            pullToRefresh = true;
            load();
            refresh.finishRefresh(true);
        });
        refreshLayout.setOnLoadMoreListener(refresh -> {
            page++;
            pullToRefresh = false;
            load();
            refresh.finishLoadMore(true);
        });
        // The first load on open goes through the refresh listener rather than a direct load call,
        // so page and pullToRefresh are set exactly as on a pull.
        refreshLayout.autoRefresh();

        // Only taps on a row's ch_save view toggle its check, and the flag flips on the DataBean
        // itself, which getDeleteId later reads.
        mMineSaveAdapter.addChildClickViewIds(R.id.ch_save);
        mMineSaveAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!mMineSaveAdapter.getItem(position).isHeader()) {
                MineSaveBean.DataBeanX.DataBean bean = (MineSaveBean.DataBeanX.DataBean) mMineSaveAdapter.getItem(position).getObject();
                bean.setIscheck(!bean.isIscheck());
                mMineSaveAdapter.notifyDataSetChanged();
            }
        });
    }

    private void load() {
        // When no token is stored, nothing is requested and the list stays as it was.
        String token = DataHelper.getStringSF(getActivity(), "token");
        if (!TextUtils.isEmpty(token)) {
            // The presenter sends keyWord as "ctype" and dele as "orderType".
            mPresenter.ucMyCollection(token, "", page, pageSize, ctype, orderType, pullToRefresh);
        }
    }

    @OnClick({R.id.cb_all, R.id.ll_menu_search, R.id.ll_time, R.id.ll_type, R.id.tv_delete})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.cb_all:
                // The box has already toggled by the time this click runs, so isChecked gives the
                // new state; going from unchecked to checked marks every item row.
                checkAll(cbAll.isChecked());
                break;
            case R.id.ll_menu_search:
                // The label doubles as the mode flag: 完成 means delete mode is on, so this branch
                // leaves it. It clears all checks first so that no old check carries into the next
                // edit.
                if ("完成".equals(toolbarRightEdit.getText().toString())) {
                    conDelete.setVisibility(View.GONE);
                    checkAll(false);
                    mMineSaveAdapter.setDelete(false);
                    cbAll.setChecked(false);
                    toolbarRightEdit.setText("编辑");
                } else {
                    // Entering delete mode shows the delete bar and switches the adapter to delete
                    // mode, and select-all always starts unchecked.
                    conDelete.setVisibility(View.VISIBLE);
                    mMineSaveAdapter.setDelete(true);
                    cbAll.setChecked(false);
                    toolbarRightEdit.setText("完成");
                }
                break;
            case R.id.ll_time:
                // Time popup: newest first ("0") or by type ("1").
                showPopup(view, "0", "1", true);
                break;
            case R.id.ll_type:
                // Kind popup: alliance ("0") or culture ("1").
                showPopup(view, "0", "1", false);
                break;
            case R.id.tv_delete:
                // An empty string means no row is checked, which gets a message instead of a
                // request.
                String ids = getDeleteId();
                if (TextUtils.isEmpty(ids)) {
                    showMessage("您没有选择删除项哦～");
                } else if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
                    mPresenter.ucMyCollectionDelete(DataHelper.getStringSF(getActivity(), "token"), ids);
                }
                break;
            default:
                break;
        }
    }

    private void showPopup(View anchor, String first, String second, boolean isTime) {
        // Marks which filter header is open; choose clears both marks once a value is picked.
        llTime.setSelected(isTime);
        llType.setSelected(!isTime);
        customPopupWindow = CustomPopupWindow.builder()
                .contentView(ArmsUtils.inflate(getActivity(), R.layout.popuwindow_time_mine))
                .isOutsideTouch(true)
                .isWrap(true)
                .isFocus(false)
                .customListener(contentView -> {
                    AppCompatTextView textViewTime = contentView.findViewById(R.id.tv_time_order);
                    AppCompatTextView textViewType = contentView.findViewById(R.id.tv_type_order);
                    // Both popups share one layout whose two entries read as the time options. The
                    // kind popup relabels them, while the values passed on stay first and second.
                    if (!isTime) {
                        textViewTime.setText("异业联盟");
                        textViewType.setText("文化交流");
                    }
                    textViewTime.setOnClickListener(v -> choose(isTime, first));
                    textViewType.setOnClickListener(v -> choose(isTime, second));
                })
                .build();
        customPopupWindow.showAsDropDown(anchor, 0, 0);
    }

    private void choose(boolean isTime, String value) {
        if (isTime) {
            // Only one of the two fields changes, so the other filter stays in effect; for
            // example, picking 文化交流 sets ctype to "1" and keeps orderType.
            orderType = value;
        } else {
            ctype = value;
        }
        customPopupWindow.dismiss();
        llTime.setSelected(false);
        llType.setSelected(false);
        // Reloads from page 1 with the new filter through the refresh listener.
        refreshLayout.autoRefresh();
    }

    private void checkAll(boolean check) {
        // Walks the whole loaded data list and skips header rows, so only rows already loaded
        // change.
        for (int i = 0; i < mMineSaveAdapter.getData().size(); i++) {
            if (!mMineSaveAdapter.getItem(i).isHeader()) {
                ((MineSaveBean.DataBeanX.DataBean) mMineSaveAdapter.getItem(i).getObject()).setIscheck(check);
            }
        }
        // The list is redrawn once after the loop rather than once per row.
        mMineSaveAdapter.notifyDataSetChanged();
    }

    /**
     * The cids of the checked rows joined with commas, e.g. "12,15"; "" when none is checked.
     */
    private String getDeleteId() {
        List<String> del = new ArrayList<>();
        for (int i = 0; i < mMineSaveAdapter.getData().size(); i++) {
            if (!mMineSaveAdapter.getItem(i).isHeader()) {
                MineSaveBean.DataBeanX.DataBean bean = (MineSaveBean.DataBeanX.DataBean) mMineSaveAdapter.getItem(i).getObject();
                if (bean.isIscheck()) {
                    // The row's cid is collected, not its list position, so header rows between
                    // items do not shift the ids.
                    del.add(String.valueOf(bean.getCid()));
                }
            }
        }
        return TextUtils.join(",", del);
    }

    /**
     * "已删除" comes after a delete, which reloads the list.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        if ("已删除".equals(message)) {
            // Select-all is unchecked so the box does not stay checked over the reloaded rows.
            cbAll.setChecked(false);
            refreshLayout.autoRefresh();
        }
        // Every message, 已删除 included, is still shown.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showData(String data) {

    }

    @Override
    public void showTag(String tag) {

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
}
