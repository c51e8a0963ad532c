/*
 * Shows a paged list of training items that can be filtered by a horizontal row of form-type
 * chips, loading each page through the injected MainPresenter. initData(Bundle) builds the chip
 * row from DataUtils.getFormsData(), attaches trainingAdapter to the vertical list, wires the
 * SmartRefreshLayout and asks for page 1. The chip listener, the refresh listener and the
 * load-more listener each update the shared page, pullToRefresh and contenttype fields before
 * calling the private initData(int). Every request carries the stored "token" preference, or an
 * empty string when none is stored, plus the fixed arguments "0" and "2". Tapping a row asks the
 * presenter to check that item's detail.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.DataUtils;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.FormsTypeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.TrainingAdapter;

import javax.inject.Inject;

/**
 * initData(Bundle) uses trainingAdapter and mPresenter directly, so setupFragmentComponent must
 * have injected this fragment before the view is set up.
 */
public class EntrepreneurshipTrainingFragment extends BaseFragment<MainPresenter> implements MainContract.View<String> {

    /**
     * These view fields are filled by EntrepreneurshipTrainingFragment_ViewBinding from the
     * inflated layout. They are null before binding and again after unbind.
     */
    @BindView(R.id.tv_forms)
    AppCompatTextView tvForms;
    @BindView(R.id.recycler_forms)
    RecyclerView recyclerForms;
    @BindView(R.id.con_form)
    ConstraintLayout conForm;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This single adapter instance is both the list's adapter and the source that the row click
     * handler reads items from by position.
     */
    @Inject
    TrainingAdapter trainingAdapter;
    /**
     * Holds the filter chips. It is created in initData(Bundle), so it is null before the view is
     * set up.
     */
    private FormsTypeAdapter formsTypeAdapter;

    /**
     * A 1-based page index that is sent to the presenter. Load-more adds one and a refresh or chip
     * change sets it back to 1, so after two load-mores the next request asks for page 3.
     */
    private int page=1;
    /**
     * Passed to the presenter on every request. It is true after a pull-to-refresh or a filter
     * change and false after a load-more, and it stays false until the first refresh.
     */
    private boolean pullToRefresh;
    /**
     * The number of rows asked for in each request, fixed at 10.
     */
    private int pageSize=10;
    /**
     * The form id of the selected chip. It is "3" until a chip is tapped and then takes that
     * chip's getForm_id() value.
     */
    private String contenttype="3";

    /**
     * The argument Bundle is empty, and no code shown here reads values from it.
     */
    public static EntrepreneurshipTrainingFragment newInstance() {
        EntrepreneurshipTrainingFragment fragment = new EntrepreneurshipTrainingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes this fragment to MainModule as the view, builds the component and injects mPresenter
     * and trainingAdapter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached and the fragment host adds it
        // to container.
        return inflater.inflate(R.layout.fragment_enducation_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        formsTypeAdapter = new FormsTypeAdapter();
        formsTypeAdapter.setNewInstance(DataUtils.getFormsData());
        recyclerForms.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        recyclerForms.setAdapter(formsTypeAdapter);

        // Marks as selected every chip whose title equals the tapped chip's title and clears the
        // rest. Each match also sets contenttype and sends its own page-1 request. If two chips
        // share a title, two requests go out and contenttype ends with the later chip's form id.
        formsTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(adapter instanceof FormsTypeAdapter){
                    for (int i = 0; i < formsTypeAdapter.getData().size(); i++) {
                        if(formsTypeAdapter.getData().get(position).getTitle().equals(formsTypeAdapter.getData().get(i).getTitle())){
                            formsTypeAdapter.getData().get(i).setSelected(true);
                            contenttype =formsTypeAdapter.getData().get(i).getForm_id();
                            // Resets paging to the first page and marks the request as a refresh,
                            // so switching filters replaces the list with page 1 of the new type.
                            page = 1;
                            pullToRefresh =true;
                            initData(page);
                        }else {
                            formsTypeAdapter.getData().get(i).setSelected(false);
                        }
                        formsTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // The list scrolls vertically. The chip row above scrolls horizontally.
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        recycler.setAdapter(trainingAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();
        // This call runs before any refresh or chip tap has set pullToRefresh, so the first page-1
        // request is sent with pullToRefresh false.
        initData(page);
        // Load-more asks for the next page as an append (pullToRefresh false). It then reports
        // success to the layout right away instead of waiting on a presenter callback.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                pullToRefresh =false;
                initData(page);
                trainingAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });
        // A pull-down refresh restarts at page 1 with pullToRefresh true. As with load-more,
        // finishRefresh(true) is called as soon as the request has been issued.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                pullToRefresh =true;
                initData(page);
                trainingAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });

        // The click sends the tapped item's eid as a string together with its own content type,
        // not the selected chip's contenttype, and uses the token when one is stored.
        trainingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(adapter instanceof TrainingAdapter){
                    // The token preference is read once for the null check and again for the
                    // value, so both reads must see the same stored entry.
                    if (DataHelper.getStringSF(getContext(), "token") != null) {
                        mPresenter.isCheckDetail(DataHelper.getStringSF(getContext(), "token"),String.valueOf(trainingAdapter.getData().get(position).getEid()),trainingAdapter.getData().get(position).getContenttype());
                    } else {
                        mPresenter.isCheckDetail("", String.valueOf(trainingAdapter.getData().get(position).getEid()),trainingAdapter.getData().get(position).getContenttype());
                    }


                }
            }
        });
    }


    /**
     * The parameter shadows the page field, and every caller passes that field. Example: the first
     * pull-down refresh sends (token, "0", "2", "3", 1, 10, true).
     */
    private void initData(int page) {
        if (DataHelper.getStringSF(getContext(), "token") != null) {
            mPresenter.studyCenter(DataHelper.getStringSF(getContext(), "token"),"0","2",contenttype,page,pageSize,pullToRefresh);
        } else {
            mPresenter.studyCenter("","0","2",contenttype,page,pageSize,pullToRefresh);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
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
    public RxPermissions getRxPermissions() {
        // This view supplies no RxPermissions instance. Any caller gets null.
        return null;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showData(String msg) {

    }


    @Override
    public void showTag(String tag) {

    }
}
