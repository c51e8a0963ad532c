/*
 * Drives a search screen with two states: a hot-keyword grid (llHot) shown at start, and a tabbed
 * result area (llResult) shown from the first search on. Typed text and tapped keywords both end
 * in search(), which swaps the two areas. It then either creates the result pager or hands the new
 * keyword to the existing tabs. Whether a search has happened is recorded only by the pager having
 * an adapter. Nothing sets llHot visible again, so once results appear the hot list stays hidden.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.FragmentBean;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.app.utils.tablayout.SlidingTabLayout;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.DefaultSearchBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchBean;
import com.zenbelix.shoppingmall.mvp.presenter.SearchPresenter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.DefaultHomeSearchAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.SearchCultureFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.SearchEducationFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Global search. Before the first search it lists the hot keywords (indexSearch); a search, typed
 * or a tapped keyword, shows two result tabs, culture and education, each searching the keyword
 * itself. Later searches reach both tabs as a String event. Started from the culture tab and the
 * news center (String extra "position" "0") and the education tab ("1"); "position" is the index
 * of the result tab shown first (0 culture, 1 education).
 */
public class HomeSearchActivity extends BaseActivity<SearchPresenter> implements MainContract.SearchView {

    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    AppCompatEditText edSearch;
    AppCompatTextView tvSearch;
    LinearLayout llHot;
    RecyclerView rvHot;
    LinearLayout llResult;
    SlidingTabLayout tab;
    ViewPager vp;

    @Inject
    DefaultHomeSearchAdapter mDefaultHomeSearchAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_home_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        edSearch = findViewById(R.id.ed_search);
        tvSearch = findViewById(R.id.tv_search);
        llHot = findViewById(R.id.ll_hot);
        rvHot = findViewById(R.id.rv_hot);
        llResult = findViewById(R.id.ll_result);
        tab = findViewById(R.id.tab);
        vp = findViewById(R.id.vp);

        StatusBarUtil.setPaddingTop(this, toolbar);
        StatusBarUtil.setLightMode(this);
        // Results start hidden; only search() shows them.
        llResult.setVisibility(View.GONE);
        toolbarBack.setOnClickListener(this::onClick);
        tvSearch.setOnClickListener(this::onClick);
        // Hot keywords are laid out in a three-column grid.
        ArmsUtils.configRecyclerView(rvHot, new GridLayoutManager(this, 3));
        rvHot.setAdapter(mDefaultHomeSearchAdapter);
        mDefaultHomeSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DefaultSearchBean bean = mDefaultHomeSearchAdapter.getData().get(position);
                // The closing "更多热门" entry is a label, not a keyword.
                if (!"more".equals(bean.getMore())) {
                    // The box is filled so it shows the keyword in use, and a later tap on search
                    // repeats that keyword.
                    edSearch.setText(bean.getTitle());
                    search(bean.getTitle());
                }
            }
        });
        // Requests the hot keywords once, when the screen opens.
        mPresenter.indexSearch();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.tv_search:
                DeviceUtils.hideSoftKeyboard(this, edSearch);
                // The text is trimmed first, so a box holding only spaces gets the prompt and no
                // search runs.
                if (TextUtils.isEmpty(edSearch.getText().toString().trim())) {
                    showMessage("请输入搜索内容");
                } else {
                    search(edSearch.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * The first search builds the result tabs with the keyword; later ones are posted to them.
     */
    private void search(String keyword) {
        llHot.setVisibility(View.GONE);
        llResult.setVisibility(View.VISIBLE);
        // A null adapter means no search has run yet; this test is the only first-search flag.
        if (vp.getAdapter() == null) {
            List<FragmentBean> fragments = new ArrayList<>();
            fragments.add(new FragmentBean("文化", SearchCultureFragment.newInstance(keyword)));
            fragments.add(new FragmentBean("教育", SearchEducationFragment.newInstance(keyword)));
            vp.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), fragments));
            // With two tabs the limit is 1, which keeps both fragments alive whichever tab is
            // shown, so both exist to receive later keyword posts.
            vp.setOffscreenPageLimit(fragments.size() - 1);
            // The position extra is read only here, at the first search; a missing extra or "0"
            // leaves the culture tab current.
            if ("1".equals(getIntent().getStringExtra("position"))) {
                vp.setCurrentItem(1);
            }
            tab.setViewPager(vp);
        } else {
            // The keyword goes out on the default bus as a plain String; the fragments received
            // the first keyword through newInstance instead.
            EventBus.getDefault().post(keyword);
        }
    }

    /**
     * Results of the keyword form of indexSearch, which this screen does not use: the result tabs
     * search for themselves.
     */
    @Override
    public void showSearch(List<SearchBean> data) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before the snackbar is shown.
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
