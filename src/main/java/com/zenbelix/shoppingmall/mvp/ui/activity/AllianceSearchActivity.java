/*
 * Shows a search screen with an input box, a search button and a wrapping list of past searches
 * read from SearchHistoryDao, and passes the query on to AllianceSearchResultActivity. A query can
 * come from the keyboard's search action, the toolbar search button or a tap on a history entry.
 * Each path hides the keyboard and checks for a saved "token" in preferences. With a token it
 * opens the result screen and finishes this one; without one it opens LoginActivity with
 * "isFinish" set and this screen stays. Non-blank typed queries are stored through insertHistory,
 * which reloads the short history into the shared adapter, while the more and delete controls swap
 * in the full or emptied history.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.SearchHistoryDao;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchHistoryBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.HistoryAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 联盟-搜索
 */
public class AllianceSearchActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<String>{
    /**
     * The view fields below are filled in by ButterKnife.bind, which onCreate calls after
     * super.onCreate.
     */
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
     * Supplied through setupActivityComponent; this one adapter instance shows both the short and
     * the full history lists.
     */
    @Inject
    HistoryAdapter mHistoryAdapter;

    /**
     * Rebuilt on each insertHistory call only to carry the name into SearchHistoryDao.
     */
    private SearchHistoryBean searchHistoryBean;
    /**
     * The list the adapter currently shows; reloads replace it rather than edit it in place.
     */
    private List<SearchHistoryBean> searchHistoryBeans;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component over the app-wide AppComponent, with MainModule given this view, and
        // injects the presenter and mHistoryAdapter.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alliance_search;
    }

    /**
     * Sets up the status bar, loads the short history into a wrapping list, and wires the keyboard
     * search action and taps on history entries.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        // queryPortion supplies the initial, shorter history; the full list appears only after
        // ll_more is tapped.
        searchHistoryBeans = SearchHistoryDao.queryPortion();

        mHistoryAdapter.setNewInstance(searchHistoryBeans);
        // Entries go left to right and wrap onto new rows, so history chips of different widths
        // pack into lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置对齐方式
        rvContent.setLayoutManager(flexboxLayoutManager);
        rvContent.setAdapter(mHistoryAdapter);

        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; any other action returns false so the editor
                // keeps its default behaviour.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:// 输入法中的"搜索"
                        //隐藏软键盘
                        DeviceUtils.hideSoftKeyboard(getActivity(), tvSearch);
                        // Text such as "  " trims to empty, so a hint is shown instead of a
                        // search.
                        if (!TextUtils.isEmpty(tvSearch.getText().toString().trim())) {
//          记录搜索
                            insertHistory(tvSearch.getText().toString().trim());
                            if(!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))){
                                Intent intent = new Intent(getActivity(), AllianceSearchResultActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("search", tvSearch.getText().toString().trim());
                                intent.putExtras(bundle);
                                launchActivity(intent);
                                // Finishing here means going back from the results does not return
                                // to this screen.
                                killMyself();
                            }else {
                                // Without a token the user is sent to log in with isFinish set,
                                // and this screen stays open with its text.
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isFinish", true);
                                intent.putExtras(bundle);
                                launchActivity(intent);
                            }
                        } else {
                            showMessage("\u597d\u50cf\u5fd8\u8bb0\u8f93\u5165\u5185\u5bb9\u54e6\uff5e");
                        }
                        break;
                    default:
                        return false;
                }
                // Returning true marks the search action as consumed.
                return true;


            }
        });
        mHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (baseQuickAdapter instanceof HistoryAdapter) {
                    DeviceUtils.hideSoftKeyboard(getActivity(), tvSearch);
                    if(!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))){
                        // Checks that the list is non-empty before reading index i; the tapped
                        // entry's name becomes the query and is not written to history again.
                        if (mHistoryAdapter.getData().size() > 0) {
                            Intent intent = new Intent(getActivity(), AllianceSearchResultActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("search", mHistoryAdapter.getData().get(i).getName());
                            intent.putExtras(bundle);
                            launchActivity(intent);
                            killMyself();
                        }
                    }else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFinish", true);
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    }

                }
            }
        });
        // A "search" extra pre-fills the box but does not start a search.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("search"))) {
            tvSearch.setText(getIntent().getStringExtra("search"));
        }

    }

    /**
     * Left empty, as are the other view callbacks below that this screen does not use.
     */
    @Override
    public void showData(String data) {

    }

    @Override
    public void showJsonObject(JsonObject object) {

    }

    /**
     * Shows the message as a snackbar; a null message fails the precondition check.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showCarNumber(String data) {

    }

    @Override
    public void getBelongUid(String belongUid) {

    }

    /**
     * Called after the result screen is launched, so this screen leaves the back stack.
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getStoreBean(StoreBean storeBean) {

    }

    @Override
    public void showTag(String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Dispatches on the clicked view's id for the search button, the more row and the delete icon.
     */
    @OnClick({R.id.toolbar_right_text_search, R.id.ll_more, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_text_search:
                //隐藏软键盘
                DeviceUtils.hideSoftKeyboard(getActivity(), tvSearch);
                // Unlike the keyboard path, the token is checked first, so without a login nothing
                // is stored in history.
                if(!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))){
                    if (!TextUtils.isEmpty(tvSearch.getText().toString().trim())) {
//            记录搜索
                        insertHistory(tvSearch.getText().toString().trim());
                        Intent intent = new Intent(getActivity(), AllianceSearchResultActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("search", tvSearch.getText().toString().trim());
                        intent.putExtras(bundle);
                        launchActivity(intent);
                        killMyself();
                    } else {
                        showMessage("\u597d\u50cf\u5fd8\u8bb0\u8f93\u5165\u5185\u5bb9\u54e6\uff5e");
                    }
                }else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFinish", true);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }

                break;
            case R.id.ll_more:
                //隐藏软键盘
                DeviceUtils.hideSoftKeyboard(getActivity(), tvSearch);
                // The old list is emptied, then replaced by the full history, and
                // notifyDataSetChanged redraws the chips.
                searchHistoryBeans.clear();
                searchHistoryBeans = SearchHistoryDao.queryAll();
                mHistoryAdapter.setNewInstance(searchHistoryBeans);
                mHistoryAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_delete:
                //隐藏软键盘
                DeviceUtils.hideSoftKeyboard(getActivity(), tvSearch);
                // Stored history is cleared only when some exists; otherwise a message is shown
                // instead.
                if (SearchHistoryDao.queryAll().size() > 0) {
                    SearchHistoryDao.clearAll();
                    // Querying again after clearAll hands the adapter the current, now empty,
                    // list.
                    searchHistoryBeans = SearchHistoryDao.queryAll();
                    mHistoryAdapter.setNewInstance(searchHistoryBeans);
                    mHistoryAdapter.notifyDataSetChanged();
                } else {
                    showMessage("\u5df2\u5c06\u6570\u636e\u6e05\u9664\u4e86\uff5e");
                }

                break;
        }
    }

    /**
     * Stores name through SearchHistoryDao, then reloads the short history so the chips include
     * the new entry.
     */
    private void insertHistory(String name) {
        searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.setName(name);
        SearchHistoryDao.insertHistory(searchHistoryBean);
        searchHistoryBeans = SearchHistoryDao.queryPortion();
        mHistoryAdapter.setNewData(searchHistoryBeans);
        mHistoryAdapter.notifyDataSetChanged();
    }
}
