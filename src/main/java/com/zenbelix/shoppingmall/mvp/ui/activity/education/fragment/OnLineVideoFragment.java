/*
 * Shows a vertically scrolling, paged list of online courses with pull-to-refresh and load-more,
 * and opens a course's video screen when an item is tapped. setupFragmentComponent fills the
 * presenter and the adapter, then initData binds the adapter, wires the refresh listeners and
 * sends the first request. Both listeners share page and pullToRefresh, and initData(int) forwards
 * them to the presenter along with the stored token. Tapping an item needs a non-empty token;
 * without one the login screen opens instead.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import android.content.Intent;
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
import com.zenbelix.shoppingmall.mvp.model.entity.VideoAllBean;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationVideoActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationAllAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import javax.inject.Inject;

/**
 * Implements MainContract.View<String> so the MainPresenter built with MainModule(this) can call
 * back into it; most of those callbacks do nothing here.
 */
public class OnLineVideoFragment extends BaseFragment<MainPresenter> implements MainContract.View<String> {

    /**
     * OnLineVideoFragment_ViewBinding assigns this field directly, so it must stay non-private.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * OnLineVideoFragment_MembersInjector assigns this by direct field access, so it must stay
     * non-private; it is null until setupFragmentComponent has run.
     */
    @Inject
    EducationAllAdapter mOnLineVideoAdapter ;// 课程列表适配器

    /**
     * Starts at 1; each load-more adds one (1, 2, 3 ...) and each refresh resets it to 1.
     */
    private int page = 1; // 列表分页加载的当前页
    /**
     * True for a refresh and false for a load-more; passed unchanged to the presenter as its last
     * argument.
     */
    private boolean pullToRefresh = true;// 列表 是否刷新加载
    private int pageSize = 10; // 列表分页加载的当前页 数据大小

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Attaches an empty argument Bundle; nothing in this fragment reads arguments.
     */
    public static OnLineVideoFragment newInstance() {
        Bundle args = new Bundle();
        OnLineVideoFragment fragment = new OnLineVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // MainModule(this) gives the presenter this fragment as its view; inject then fills
        // mPresenter and mOnLineVideoAdapter.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.layout_recycler, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // recycler and refreshLayout come from the layout inflated in initView, and the adapter
        // must already be injected when it is set here.
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        recycler.setAdapter(mOnLineVideoAdapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();//第一次进入触发自动刷新
        // Requests page 1 directly, as a refresh like the one autoRefresh starts.
        initData(page);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance before requesting, so the first load-more after page 1 asks for page 2
                // with pullToRefresh false.
                page++;
                pullToRefresh = false;
                initData(page);
                // notifyDataSetChanged and finishLoadMore run right after the request is issued,
                // not when its result arrives.
                mOnLineVideoAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to page 1 with pullToRefresh true, so the request again asks for the first
                // pageSize (10) items.
                page = 1;
                pullToRefresh = true;
                initData(page);
                mOnLineVideoAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });
        mOnLineVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The instanceof check guards the cast below; the item at the tapped position in
                // mOnLineVideoAdapter must be a VideoAllBean.DataBean.
                if (adapter instanceof EducationAllAdapter) {
                    // TextUtils.isEmpty treats both a missing (null) and an empty token as logged
                    // out, while initData(int) only checks for null.
                    if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(),"token"))){
                        Intent intent = new Intent(getContext(), EducationVideoActivity.class);
                        Bundle b = new Bundle();
                        // The numeric eid is turned into a string and sent as the "id" extra.
                        b.putString("id", String.valueOf(((VideoAllBean.DataBean) mOnLineVideoAdapter.getData().get(position)).getEid()));//ID
                        intent.putExtras(b);
                        launchActivity(intent);
                    }else {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        Bundle b = new Bundle();
                        b.putBoolean("isFinish",true);
                        intent.putExtras(b);
                        launchActivity(intent);
                    }

                }
            }
        });
    }

    /**
     * Sends the stored token, or an empty string when none is stored, with the fixed argument "2",
     * the page number, pageSize and the current pullToRefresh value. Example: a stored empty
     * string is non-null, so it takes the first branch and is sent unchanged.
     */
    private void initData(int pageNum) {
        if (DataHelper.getStringSF(getContext(),"token") !=null){
            mPresenter.onlineClassAllCourses(DataHelper.getStringSF(getContext(),"token"),"2",pageNum,pageSize,pullToRefresh);
        }else {
            mPresenter.onlineClassAllCourses("","2",pageNum,pageSize,pullToRefresh);
        }
    }
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setData(@Nullable Object data) {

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

    @Override
    public void showData(String str) {

    }

    /**
     * Tags are ignored in this fragment; OnLiveFragment is the one that acts on them.
     */
    @Override
    public void showTag(String str) {

    }
}
