/*
 * Shows a paged list of training items filtered by a form type picked from a horizontal row of
 * tabs, and lets the user open an item's detail check. initData(Bundle) fills the tab row,
 * attaches the injected adapter to the main list and registers refresh, load-more and click
 * listeners. Every load goes through initData(int), which reads the saved token and calls the
 * presenter's studyCenter with the shared page, pageSize, pullToRefresh and contenttype fields. A
 * tab click, a pull-down refresh and the first load start from page 1, while load-more advances
 * the page.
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
 * initData uses mPresenter and trainingAdapter, so injection in setupFragmentComponent has to
 * happen before it runs.
 */
public class ManagementTrainingFragment extends BaseFragment<MainPresenter> implements MainContract.View<String> {

    @Inject
    TrainingAdapter trainingAdapter;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_forms)
    AppCompatTextView tvForms;
    @BindView(R.id.recycler_forms)
    RecyclerView recyclerForms;
    @BindView(R.id.con_form)
    ConstraintLayout conForm;

    /**
     * 1-based page number shared by all loads: reset to 1 on refresh or tab change and raised by
     * load-more, e.g. 1, then 2 and 3 after two load-mores.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True for page-1 loads from a refresh or tab click and false for load-more, and passed to the
     * presenter with each request; it starts false, so the very first load goes out with false.
     */
    private boolean pullToRefresh;
    private FormsTypeAdapter formsTypeAdapter;
    /**
     * Form id used to filter the list until a tab is clicked, then replaced by the clicked item's
     * form_id.
     */
    private String contenttype = "3";

    /**
     * Creates the fragment with an empty argument bundle; nothing is read from it.
     */
    public static ManagementTrainingFragment newInstance() {
        ManagementTrainingFragment fragment = new ManagementTrainingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a MainModule bound to this view and injects mPresenter and
        // trainingAdapter into this fragment.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold all five ids bound by the view binding, or binding throws.
        return inflater.inflate(R.layout.fragment_enducation_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        formsTypeAdapter = new FormsTypeAdapter();
        // Tabs come from DataUtils; the click handler reads each item's title, selected flag and
        // form_id.
        formsTypeAdapter.setNewInstance(DataUtils.getFormsData());
        recyclerForms.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerForms.setAdapter(formsTypeAdapter);

        formsTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tabs are matched by title, not position: every item whose title equals the
                // clicked one is selected and the rest are cleared. With distinct titles, clicking
                // position 2 of four selects item 2, clears 0, 1 and 3, and sends one request with
                // item 2's form_id; duplicate titles would each trigger a request.
                if (adapter instanceof FormsTypeAdapter) {
                    for (int i = 0; i < formsTypeAdapter.getData().size(); i++) {
                        // 给传过来的位置的tag赋值
                        if (formsTypeAdapter.getData().get(position).getTitle().equals(formsTypeAdapter.getData().get(i).getTitle())) {
                            formsTypeAdapter.getData().get(i).setSelected(true);
                            contenttype = formsTypeAdapter.getData().get(i).getForm_id();
                            // Reloads from page 1 and replaces the list with the new form's data.
                            page = 1;
                            pullToRefresh = true;
                            initData(page);
                        } else {
                            formsTypeAdapter.getData().get(i).setSelected(false);
                        }
                        formsTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // ArmsUtils sets the vertical layout manager on the main list before the injected adapter
        // is attached.
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(trainingAdapter);
        refreshLayout.setEnableRefresh(true);
        // autoRefresh starts the refresh animation; the direct call below requests page 1 with the
        // default contenttype and pullToRefresh still false.
        refreshLayout.autoRefresh();
        initData(page);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request, so after the first page this asks for page 2 with
                // pageSize 10.
                page++;
                pullToRefresh = false;
                initData(page);
                trainingAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page means the next load-more asks for page 2 again.
                page = 1;
                pullToRefresh = true;
                initData(page);
                trainingAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });

        trainingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (adapter instanceof TrainingAdapter) {
                    // A missing token is sent as an empty string, so the detail check runs for
                    // signed-out users too; the item's eid goes as a string along with its content
                    // type.
                    if (DataHelper.getStringSF(getContext(), "token") != null) {
                        mPresenter.isCheckDetail(DataHelper.getStringSF(getContext(), "token")
                                , String.valueOf(trainingAdapter.getData().get(position).getEid())
                                , trainingAdapter.getData().get(position).getContenttype());
                    } else {
                        mPresenter.isCheckDetail(""
                                , String.valueOf(trainingAdapter.getData().get(position).getEid())
                                , trainingAdapter.getData().get(position).getContenttype());
                    }
                }
            }
        });

    }

    /**
     * The parameter shadows the page field, and every caller passes that field. The token is read
     * from shared preferences on each call and replaced by an empty string when absent; the two
     * fixed string arguments are sent unchanged with every request.
     */
    private void initData(int page) {
        if (DataHelper.getStringSF(getContext(), "token") != null) {
            mPresenter.studyCenter(DataHelper.getStringSF(getContext(), "token"), "0", "3",contenttype, page, pageSize, pullToRefresh);
        } else {
            mPresenter.studyCenter("", "0", "3",contenttype, page, pageSize, pullToRefresh);
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * These view callbacks are left empty; this screen does not react to them.
     */
    @Override
    public void startLoadMore() { }

    @Override
    public void endLoadMore() { }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns null, so callers get no RxPermissions from this view.
        return null;
    }

    @Override
    public void setData(Object data) { }

    @Override
    public void showData(String data) { }

    @Override
    public void showTag(String data) { }


}
