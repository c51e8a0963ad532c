/*
 * Runs the browsing-history list with paging, a delete mode and clear-all. Loading goes only
 * through the refresh layout: autoRefresh fires the refresh listener, which resets the page and
 * calls load(), and load-more advances the page. Delete mode is tracked by the toolbar edit text
 * (编辑/完成). Row selection lives in each DataBean's ischeck flag, and getDeleteId reads those flags
 * back. After a delete or a clear, showMessage recognises the presenter's message and starts a
 * fresh load.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineBrowseBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BrowsingHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 浏览历史: the browsed goods by day (ucMyHistory), with a delete mode (编辑) that checks rows,
 * selects all and deletes the checked ones (ucMyHistotyDelete), and 清空 (cleanMyHistory). Opened
 * from MineFragment (con_see). mBrowsingHistoryAdapter is the activity-scoped instance the
 * presenter fills.
 */
public class MineBrowseActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {

    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    TextView toolbarRightText;
    AppCompatTextView toolbarRightEdit;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler;
    ConstraintLayout conDelete;
    AppCompatCheckBox cbAll;

    @Inject
    BrowsingHistoryAdapter mBrowsingHistoryAdapter;

    /**
     * Pages are 1-based: a refresh returns page to 1 and each load-more adds one. Every request
     * asks for 10 rows.
     */
    private int page = 1, pageSize = 10;
    /**
     * True for the page-1 request and false for load-more pages; it is passed to the presenter
     * with each request.
     */
    private boolean pullToRefresh = true;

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
        return R.layout.activity_mine_browse;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarRightText = findViewById(R.id.toolbar_right_text);
        toolbarRightEdit = findViewById(R.id.toolbar_right_edit);
        refreshLayout = findViewById(R.id.refreshLayout);
        recycler = findViewById(R.id.recycler);
        conDelete = findViewById(R.id.con_delete);
        cbAll = findViewById(R.id.cb_all);

        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        // A dark back arrow to match the white toolbar.
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        toolbarTitle.setText("浏览历史");
        toolbarBack.setOnClickListener(v -> killMyself());

        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(mBrowsingHistoryAdapter);

        refreshLayout.setEnableRefresh(true);
        // This listener must be set before the autoRefresh call below, which fires it to make the
        // first request.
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
        // The first page is loaded through this call, which triggers the refresh listener above;
        // load() is never called directly on start.
        refreshLayout.autoRefresh();

        // Registers ch_save as the child view whose taps reach the listener below.
        mBrowsingHistoryAdapter.addChildClickViewIds(R.id.ch_save);
        mBrowsingHistoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Header rows are skipped; the cast to DataBean is applied only to non-header rows.
            if (!mBrowsingHistoryAdapter.getItem(position).isHeader()) {
                MineBrowseBean.DataBeanX.DataBean bean = (MineBrowseBean.DataBeanX.DataBean) mBrowsingHistoryAdapter.getItem(position).getObject();
                bean.setIscheck(!bean.isIscheck());
                // Redraws the whole list so the row's check box shows the flipped flag.
                mBrowsingHistoryAdapter.notifyDataSetChanged();
            }
        });

        toolbarRightEdit.setOnClickListener(this::onClick);
        toolbarRightText.setOnClickListener(this::onClick);
        cbAll.setOnClickListener(this::onClick);
        findViewById(R.id.tv_delete).setOnClickListener(this::onClick);
    }

    private void load() {
        String token = DataHelper.getStringSF(getActivity(), "token");
        // Without a stored token no request is made, and the list stays as it was.
        if (!TextUtils.isEmpty(token)) {
            mPresenter.ucMyHistory(token, page, pageSize, pullToRefresh);
        }
    }

    public void onClick(View view) {
        // Read once per click; only the clear and delete branches use it.
        String token = DataHelper.getStringSF(getActivity(), "token");
        switch (view.getId()) {
            case R.id.toolbar_right_edit:
                // The button's text is the mode flag: 完成 means delete mode is on, so this tap
                // leaves it.
                if ("完成".equals(toolbarRightEdit.getText().toString())) {
                    conDelete.setVisibility(View.GONE);
                    // Leaving delete mode clears every row's flag so no selection carries over to
                    // the next edit session; entering it leaves the flags as they are.
                    checkAll(false);
                    mBrowsingHistoryAdapter.setDelete(false);
                    cbAll.setChecked(false);
                    toolbarRightEdit.setText("编辑");
                } else {
                    conDelete.setVisibility(View.VISIBLE);
                    mBrowsingHistoryAdapter.setDelete(true);
                    cbAll.setChecked(false);
                    toolbarRightEdit.setText("完成");
                }
                break;
            case R.id.toolbar_right_text:
                // Clears the whole history in one request, with no selection needed; without a
                // token nothing happens.
                if (!TextUtils.isEmpty(token)) {
                    mPresenter.cleanMyHistory(token);
                }
                break;
            case R.id.cb_all:
                // The box has already toggled by the time the click arrives, so its new state is
                // applied to all rows.
                checkAll(cbAll.isChecked());
                break;
            case R.id.tv_delete:
                String ids = getDeleteId();
                // No checked row gives an empty string, which only shows a prompt; the delete
                // request also needs a token.
                if (TextUtils.isEmpty(ids)) {
                    showMessage("您没有选择删除项哦～");
                } else if (!TextUtils.isEmpty(token)) {
                    mPresenter.ucMyHistotyDelete(token, ids);
                }
                break;
            default:
                break;
        }
    }

    private void checkAll(boolean check) {
        // Walks every adapter item by index, headers included, and flags only the non-header rows.
        for (int i = 0; i < mBrowsingHistoryAdapter.getData().size(); i++) {
            if (!mBrowsingHistoryAdapter.getItem(i).isHeader()) {
                ((MineBrowseBean.DataBeanX.DataBean) mBrowsingHistoryAdapter.getItem(i).getObject()).setIscheck(check);
            }
        }
        mBrowsingHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * The ids of the checked entries joined with commas, e.g. "12,15"; "" when none is checked.
     */
    private String getDeleteId() {
        List<String> del = new ArrayList<>();
        for (int i = 0; i < mBrowsingHistoryAdapter.getData().size(); i++) {
            if (!mBrowsingHistoryAdapter.getItem(i).isHeader()) {
                // For items [header, 7 checked, 8 unchecked, header, 9 checked] the list becomes
                // ["7", "9"] and the result is "7,9".
                MineBrowseBean.DataBeanX.DataBean bean = (MineBrowseBean.DataBeanX.DataBean) mBrowsingHistoryAdapter.getItem(i).getObject();
                if (bean.isIscheck()) {
                    del.add(String.valueOf(bean.getId()));
                }
            }
        }
        return TextUtils.join(",", del);
    }

    /**
     * "已删除" and "已清空" come after a delete or a clear, which reload the list.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // These two texts are matched literally; any other message is only shown. The select-all
        // box is reset because the reload starts again from page 1.
        if ("已删除".equals(message) || "已清空".equals(message)) {
            cbAll.setChecked(false);
            refreshLayout.autoRefresh();
        }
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
