/*
 * Shows a paged list of comments for one course, whose id arrives in the fragment arguments.
 * initData(Bundle) attaches the injected adapter to the list and requests page 1 through the
 * presenter. After that, pull-to-refresh, load-more and one specific EventBus string each update
 * the shared page and pullToRefresh fields before calling the presenter's onlineClassDetailComment
 * again. Each request sends the stored token, or an empty string when none is stored, plus the
 * course id, page, pageSize and pullToRefresh. Most contract callbacks are left empty here, and
 * showMessage is the only one that does anything.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterDetailBean;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationCommentsAdapter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class EducationCommentsFragment extends BaseFragment<WebDetailPresenter> implements MainContract.WebDetailView<StudyCenterDetailBean> {

    /**
     * Stores the course id under the "id" key, which every request reads back with
     * getArguments().getString("id"); a fragment built without arguments would throw a
     * NullPointerException when the first request is made.
     */
    public static EducationCommentsFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        EducationCommentsFragment fragment = new EducationCommentsFragment();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Inject
    EducationCommentsAdapter mEducationCommentsAdapter;
    /**
     * One-based page number shared by every request: refresh and the event reset it to 1, and each
     * load-more adds 1, so after two load-mores it is 3.
     */
    private int page = 1;
    /**
     * Fixed number of comments asked for per page, sent unchanged with every request.
     */
    private int pageSize = 10;
    /**
     * True for a load that starts again from page 1 and false after a load-more; it is passed to
     * the presenter alongside the page.
     */
    private boolean pullToRefresh = true;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a MainModule bound to this view and injects mPresenter and
        // mEducationCommentsAdapter, both of which initData dereferences.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_comments, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(mEducationCommentsAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();
        // Sends the first request with page 1 and pullToRefresh still at its starting value of
        // true.
        initData(page);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page and clears the flag before requesting, so the first load-more
                // asks for page 2 with false; finishLoadMore is called right after the request is
                // issued, not when its result arrives.
                page += 1;
                pullToRefresh = false;
                initData(page);
                mEducationCommentsAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Goes back to page 1 with the flag set, so a refresh after loading page 3
                // requests page 1 again.
                page = 1;
                pullToRefresh = true;
                initData(page);
                mEducationCommentsAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });

        mEducationCommentsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (adapter instanceof EducationCommentsAdapter) {
                }
            }
        });


    }

    /**
     * The page parameter shadows the field of the same name, and every caller passes that field. A
     * null token is sent as an empty string, so a request goes out whether or not a token is
     * stored.
     */
    private void initData(int page) {
        if (DataHelper.getStringSF(getContext(), "token") != null) {
            mPresenter.onlineClassDetailComment(DataHelper.getStringSF(getContext(), "token"),
                    getArguments().getString("id"),
                    page,
                    pageSize,
                    pullToRefresh
            );
        } else {
            mPresenter.onlineClassDetailComment("",
                    getArguments().getString("id"),
                    page,
                    pageSize,
                    pullToRefresh
            );
        }

    }


    /**
     * Receives String events on the main thread; an empty string or any text other than the one
     * literal compared below is ignored, and a match sends the same request as initData(int).
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(String evenList) {
        // Resets to page 1 and sets the flag back to true, so the list reloads from the start.
        if (!TextUtils.isEmpty(evenList) && "\u5df2\u8bc4\u8bba".equals(evenList)) {
            page = 1;
            pullToRefresh = true;
            if (DataHelper.getStringSF(getContext(), "token") != null) {
                mPresenter.onlineClassDetailComment(DataHelper.getStringSF(getContext(), "token"),
                        getArguments().getString("id"),
                        page,
                        pageSize,
                        pullToRefresh
                );
            } else {
                mPresenter.onlineClassDetailComment("",
                        getArguments().getString("id"),
                        page,
                        pageSize,
                        pullToRefresh
                );
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void show(String maxMoney, String id) {

    }

    @Override
    public void sayBanned(String msg) {

    }

    @Override
    public void showBannedList(List<String> list) {

    }

    @Override
    public void showWebView(StudyCenterDetailBean bean) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showStudyWebView(StudyCenterDetailBean bean) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
