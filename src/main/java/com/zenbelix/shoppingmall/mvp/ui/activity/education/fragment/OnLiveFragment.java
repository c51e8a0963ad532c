/*
 * Shows a paged list of live sessions with pull-to-refresh and load-more, and on a tap asks the
 * presenter whether the user may enter that live room. Paging works as in OnLineVideoFragment, but
 * onlineLive is called with the fixed argument "3". A tap saves the item's id, room number and
 * live time in fields and calls checkLiveRoomPowerlivePwd; a later showTag call opens
 * OnLineLiveActivity with those saved values. The fragment registers with the default EventBus in
 * initData and unregisters in onDestroy.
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
import com.zenbelix.shoppingmall.mvp.model.entity.LiveBean;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.OnLineLiveActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.LiveAdapter;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Implements MainContract.View<String>; of its callbacks, only showMessage and showTag do any
 * work.
 */
public class OnLiveFragment extends BaseFragment<MainPresenter> implements MainContract.View<String> {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * OnLiveFragment_MembersInjector assigns this by direct field access, so it must stay
     * non-private.
     */
    @Inject
    LiveAdapter mOnLineVideoAdapter ;// 直播列表适配器

    private int page = 1; // 列表分页加载的当前页
    private boolean pullToRefresh = true;// 列表 是否刷新加载
    private int pageSize = 10; // 列表分页加载的当前页 数据大小

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * id, room_number and live_time hold the last tapped item between the click and showTag. A
     * second tap before showTag runs replaces them, so showTag sends whichever item was tapped
     * last. All three start null.
     */
    private String id =null;
    private String room_number =null;
    private String live_time =null;

    public static OnLiveFragment newInstance() {
        Bundle args = new Bundle();
        OnLiveFragment fragment = new OnLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_recycler, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers getContext() with the default EventBus; onDestroy unregisters the same
        // getContext(), so the two calls must change together.
        EventBus.getDefault().register(getContext());
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        recycler.setAdapter(mOnLineVideoAdapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();//第一次进入触发自动刷新
        // Requests page 1 directly, as a refresh like the one autoRefresh starts.
        initData(page);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page goes from 1 to 2 on the first load-more and pullToRefresh turns false, so
                // the presenter gets page 2 as a load-more.
                page++;
                pullToRefresh = false;
                initData(page);
                mOnLineVideoAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 with pullToRefresh true, as at first entry.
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
                if (adapter instanceof LiveAdapter) {
                    // All three values are read from the tapped LiveBean.DataBean and turned into
                    // strings with String.valueOf; a getter that returns a null object yields the
                    // string "null".
                    id = String.valueOf(((LiveBean.DataBean) mOnLineVideoAdapter.getData().get(position)).getId());
                    room_number = String.valueOf(((LiveBean.DataBean) mOnLineVideoAdapter.getData().get(position)).getRoom_number());
                    live_time= String.valueOf(((LiveBean.DataBean) mOnLineVideoAdapter.getData().get(position)).getLive_time());
                    // A null or empty token sends an empty string instead; both branches pass an
                    // empty password argument.
                    if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))){
                        mPresenter.checkLiveRoomPowerlivePwd(DataHelper.getStringSF(getActivity(), "token"),String.valueOf(((LiveBean.DataBean) mOnLineVideoAdapter.getData().get(position)).getId()),"");
                    }else {
                        mPresenter.checkLiveRoomPowerlivePwd("",String.valueOf(((LiveBean.DataBean) mOnLineVideoAdapter.getData().get(position)).getId()),"");
                    }
                }
            }
        });
    }

    /**
     * Same as OnLineVideoFragment's initData(int) but calls onlineLive with "3"; only a null token
     * is replaced by an empty string.
     */
    private void initData(int pageNum) {
        if (DataHelper.getStringSF(getContext(),"token") !=null){
            mPresenter.onlineLive(DataHelper.getStringSF(getContext(),"token"),"3",pageNum,pageSize,pullToRefresh);
        }else {
            mPresenter.onlineLive("","3",pageNum,pageSize,pullToRefresh);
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
     * Unregisters before super.onDestroy, matching the registration made in initData.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(getContext());
        super.onDestroy();
    }

    /**
     * Acts on tag strings from the presenter. The first matched string launches OnLineLiveActivity
     * with the saved id, room_number and live_time and then calls killMyself. The second matched
     * string does nothing, and any other tag is ignored.
     */
    @Override
    public void showTag(String str) {
        if ("开始直播".equals(str)){
            Intent intent = new Intent(getActivity(), OnLineLiveActivity.class);
            Bundle b = new Bundle();
            b.putString("id", id);//ID
            b.putString("room_number", room_number);
            b.putString("live_time", live_time);
            intent.putExtras(b);
            launchActivity(intent);
            killMyself();
        }else if ("密码错误".equals(str)){

        }

    }
}
