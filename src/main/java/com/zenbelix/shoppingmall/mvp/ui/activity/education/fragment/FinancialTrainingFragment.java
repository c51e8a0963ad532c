/*
 * Shows a paged training list with a horizontal row of form-type chips as a filter. Data for each
 * page is requested from the injected MainPresenter. initData(Bundle) builds the chips from
 * DataUtils.getFormsData(), sets up the list and the SmartRefreshLayout, and sends the first
 * request. Chip taps, pull-down refresh and load-more each change the shared page, pullToRefresh
 * and contenttype state before calling initData(int). That method sends the stored "token"
 * preference, or "" when it is absent, together with the fixed values "0" and "1".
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
 * mPresenter and trainingAdapter are set by setupFragmentComponent, and initData(Bundle) uses
 * both, so injection has to happen first.
 */
public class FinancialTrainingFragment extends BaseFragment<MainPresenter> implements MainContract.View<String> {

    /**
     * EntrepreneurshipTrainingFragment's ViewBinding-style lookup by id fills these fields from
     * the inflated layout.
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
     * The list shows this adapter, and the row click handler looks up tapped items in it by
     * position.
     */
    @Inject
    TrainingAdapter trainingAdapter;
    private FormsTypeAdapter formsTypeAdapter;

    /**
     * Starts at 1. It is incremented on load-more and reset to 1 on refresh or chip change.
     */
    private int page=1;
    /**
     * Becomes true on refresh or chip change and false on load-more. It starts false, so the first
     * request is not sent as a refresh.
     */
    private boolean pullToRefresh;
    /**
     * Each request asks for 10 rows.
     */
    private int pageSize=10;
    /**
     * Holds the selected chip's form id and starts as "3" before any chip is tapped.
     */
    private String contenttype="3";

    /**
     * Attaches an empty argument Bundle, and nothing here reads from it.
     */
    public static FinancialTrainingFragment newInstance() {
        FinancialTrainingFragment fragment = new FinancialTrainingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * MainModule receives this fragment as its view, and the built component injects the presenter
     * and the adapter.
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
        // Inflates without attaching to container, leaving the attachment to the host.
        return inflater.inflate(R.layout.fragment_enducation_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        formsTypeAdapter = new FormsTypeAdapter();
        formsTypeAdapter.setNewInstance(DataUtils.getFormsData());
        recyclerForms.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        recyclerForms.setAdapter(formsTypeAdapter);

        // Walks all chips and selects each one whose title matches the tapped chip, deselecting
        // the others. Every match also switches contenttype and triggers a request. With duplicate
        // titles, contenttype ends as the last match's form id.
        formsTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(adapter instanceof FormsTypeAdapter){
                    for (int i = 0; i < formsTypeAdapter.getData().size(); i++) {
                        if(formsTypeAdapter.getData().get(position).getTitle().equals(formsTypeAdapter.getData().get(i).getTitle())){
                            formsTypeAdapter.getData().get(i).setSelected(true);
                            contenttype =formsTypeAdapter.getData().get(i).getForm_id();
                            // Starts the new filter from page 1 as a fresh list.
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
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        recycler.setAdapter(trainingAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();
        // Asks for page 1 straight away with pullToRefresh still false.
        initData(page);
        // Advances to the next page as an append and marks the load-more finished as soon as the
        // request has been issued.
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
        // Goes back to page 1 as a refresh and reports the refresh done right after sending the
        // request.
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

        // Asks the presenter to check the tapped item's detail using its eid as a string and its
        // own content type. A missing token is sent as "".
        trainingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(adapter instanceof TrainingAdapter){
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
     * Uses "1" as the third argument, where the entrepreneurship fragment uses "2". Example: a
     * refresh with no token sends ("", "0", "1", "3", 1, 10, true).
     */
    private void initData(int page) {
        if (DataHelper.getStringSF(getContext(), "token") != null) {
            mPresenter.studyCenter(DataHelper.getStringSF(getContext(), "token"),"0","1",contenttype,page,pageSize,pullToRefresh);
        } else {
            mPresenter.studyCenter("","0","1",contenttype,page,pageSize,pullToRefresh);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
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
        // No RxPermissions instance is provided by this view.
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
