/*
 * Runs the store search page. It shows recent store searches as a wrapping row of terms, then
 * opens AllianceShopSearchResultActivity with the chosen term and finishes itself. A search can
 * start from the keyboard's search key, the toolbar search text or a tapped history item. Each
 * path passes "search", plus the "id" and "type" extras this page received, in the next page's
 * bundle. Typed terms are saved through SearchHistoryDao before leaving; tapped history terms are
 * not saved again. The delete icon wipes stored history, and the more row swaps the first list for
 * the full one.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.SearchHistoryDao;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchStoreBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.StoreHistoryAdapter;

import java.util.List;

import javax.inject.Inject;

public class AllianceShopSearchActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<String> {

    @BindView(R.id.tv_search)
    AppCompatEditText tvSearch;
    @BindView(R.id.toolbar_back_image)
    AppCompatImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    ConstraintLayout toolbarBack;
    @BindView(R.id.toolbar_right_text)
    AppCompatTextView toolbarRightText;
    @BindView(R.id.toolbar_right_text_search)
    AppCompatTextView toolbarRightTextSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_history)
    AppCompatTextView tvHistory;
    @BindView(R.id.iv_delete)
    AppCompatImageView ivDelete;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_more)
    LinearLayout llMore;

    /**
     * Must be injected by setupActivityComponent before initData uses it. Otherwise the first
     * setNewInstance call fails.
     */
    @Inject
    StoreHistoryAdapter mHistoryAdapter;

    /**
     * The list the adapter currently shows. It is replaced by fresh DAO queries rather than edited
     * in place, except for the clear() in the ll_more branch.
     */
    private List<SearchStoreBean> searchHistoryBeans;
    /**
     * Set only by insertHistory, which overwrites it on every save.
     */
    private SearchStoreBean searchHistoryBean;


    /**
     * The load-more, store and uid callbacks of AllianceView do nothing on this page; only the
     * search flow below is used.
     */
    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void getStoreBean(StoreBean bean) {

    }

    @Override
    public void getBelongUid(String belong_uid) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds a MainComponent whose MainModule gets this activity as its view, then injects the
        // presenter and mHistoryAdapter fields.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alliance_shop_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the toolbar by the status bar height and switches the status bar to light mode, so
        // the toolbar is not drawn under it.
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        // The first load uses queryStorePortion; only the ll_more click switches to queryStoreAll.
        searchHistoryBeans = SearchHistoryDao.queryStorePortion();
        mHistoryAdapter.setNewInstance(searchHistoryBeans);

        // Lays items left to right, wraps to a new line when a row is full, and packs each line at
        // the start, so short terms sit side by side.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvContent.setLayoutManager(flexboxLayoutManager);
        rvContent.setAdapter(mHistoryAdapter);
        // Handles the keyboard's search key only. Returning true consumes it; any other action
        // returns false so the default handling still runs.
        tvSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                DeviceUtils.hideSoftKeyboard(getActivity(), tvSearch);
                // Checks the trimmed text, so whitespace-only input such as "  " trims to "" and
                // only shows the hint message.
                if (!TextUtils.isEmpty(tvSearch.getText().toString().trim())) {
                    // Saved before leaving, so the term is in the history the next time this page
                    // opens.
                    insertHistory(tvSearch.getText().toString().trim());
                    Intent intent = new Intent(getActivity(), AllianceShopSearchResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("search", tvSearch.getText().toString().trim());
                    // Copied from this page's own intent. If the caller gave no "id" or "type",
                    // getStringExtra returns null and null is what goes into the bundle.
                    bundle.putString("id", getIntent().getStringExtra("id"));
                    bundle.putString("type", getIntent().getStringExtra("type"));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    // Finishing right after launching means going back from the result page does
                    // not return here.
                    killMyself();
                } else {
                    showMessage("好像忘记输入内容哦～");
                }
                return true;
            }
            return false;
        });
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter instanceof StoreHistoryAdapter) {
                DeviceUtils.hideSoftKeyboard(getActivity(), tvSearch);
                // Navigates only when the adapter holds data. The tapped position indexes that
                // same list.
                if (mHistoryAdapter.getData().size() > 0) {
                    Intent intent = new Intent(getActivity(), AllianceShopSearchResultActivity.class);
                    Bundle bundle = new Bundle();
                    // The stored term is passed as it is: it is not trimmed and not inserted into
                    // history again.
                    bundle.putString("search", mHistoryAdapter.getData().get(position).getName());
                    bundle.putString("id", getIntent().getStringExtra("id"));
                    bundle.putString("type", getIntent().getStringExtra("type"));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    killMyself();
                }
            }
        });
        // Only prefills the box from a "search" extra; no search starts until the user confirms.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("search"))) {
            tvSearch.setText(getIntent().getStringExtra("search"));
        }

    }

    @Override
    public void showData(String bean) {

    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showCarNumber(String carNumber) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * toolbar_right_text_search, iv_delete and ll_more are bound to this method.
     */
    @OnClick({R.id.toolbar_right_text_search, R.id.iv_delete, R.id.ll_more})
    public void onClick(View view) {
        // Three views share this handler, so it branches on the id of the clicked view passed in
        // by the bindings.
        switch (view.getId()) {
            // Same flow as the keyboard search action in initData: trim, reject empty, save,
            // launch with the extras, then finish.
            case R.id.toolbar_right_text_search:
                DeviceUtils.hideSoftKeyboard(getActivity(), tvSearch);
                if (!TextUtils.isEmpty(tvSearch.getText().toString().trim())) {
                    insertHistory(tvSearch.getText().toString().trim());
                    Intent intent = new Intent(getActivity(), AllianceShopSearchResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("search", tvSearch.getText().toString().trim());
                    bundle.putString("id", getIntent().getStringExtra("id"));
                    bundle.putString("type", getIntent().getStringExtra("type"));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                  killMyself();
                } else {
                    showMessage("好像忘记输入内容哦～");
                }
                break;
            case R.id.iv_delete:
                DeviceUtils.hideSoftKeyboard(getActivity(), tvSearch);
                // Decides whether there is anything to delete from the DAO's queryAll result, not
                // from the store list the adapter shows.
                List<?> adapterData = SearchHistoryDao.queryAll();
                if (adapterData.size() > 0) {
                    SearchHistoryDao.clearAll();
                    // Reloads after clearAll so the adapter shows whatever the DAO now holds
                    // instead of the stale list.
                    searchHistoryBeans = SearchHistoryDao.queryStoreAll();
                    mHistoryAdapter.setNewInstance(searchHistoryBeans);
                    mHistoryAdapter.notifyDataSetChanged();
                } else {
                    // Reached when queryAll returned nothing. Nothing is deleted; the user only
                    // sees this message.
                    showMessage("已将数据清除了～");
                }

                break;
            case R.id.ll_more:
                DeviceUtils.hideSoftKeyboard(getActivity(), tvSearch);
                // Empties the list object the adapter was holding before it is swapped for the
                // full store history.
                searchHistoryBeans.clear();
                // Switches from the queryStorePortion result to the full queryStoreAll list.
                searchHistoryBeans = SearchHistoryDao.queryStoreAll();
                mHistoryAdapter.setNewInstance(searchHistoryBeans);
                mHistoryAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Saves the term, then reloads with queryStorePortion. After a save, the list is back to the
     * first, shorter view even if ll_more had expanded it. This method uses setNewData, while the
     * other paths use setNewInstance.
     */
    private void insertHistory(String search) {
        searchHistoryBean = new SearchStoreBean();
        searchHistoryBean.setName(search);
        SearchHistoryDao.insertHistory(searchHistoryBean);
        searchHistoryBeans = SearchHistoryDao.queryStorePortion();
        mHistoryAdapter.setNewData(searchHistoryBeans);
        mHistoryAdapter.notifyDataSetChanged();
    }
}
