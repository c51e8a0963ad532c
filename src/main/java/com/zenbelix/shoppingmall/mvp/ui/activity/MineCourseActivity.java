/*
 * Shows the signed-in user's paid courses in a vertical RecyclerView that supports pull-to-refresh
 * and load-more. Dagger injects the presenter and the list adapter, and ButterKnife binds the
 * views. Each gesture updates the shared page counter and the pullToRefresh flag, then passes them
 * to the presenter's myPayCourse call together with the stored token. Results are expected to
 * reach the adapter through the presenter, because every view callback here is empty except
 * showMessage.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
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
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineFirstCourseAdapter;

import javax.inject.Inject;

public class MineCourseActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {

    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;

    @BindView(R.id.toolbar_right_img)
    AppCompatImageView toolbarRightImg;

    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;

    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;

    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Filled by Dagger during setupActivityComponent, not by ButterKnife; initData hands this same
     * instance to the recycler, so it must already be injected at that point.
     */
    @Inject
    MineFirstCourseAdapter mMineFirstCourseAdapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number shared by both listeners: refresh resets it to 1, and each load-more
     * adds 1 (1, then 2, then 3, and so on).
     */
    private int page=1;
    /**
     * Fixed page size sent with every request; page 3 asks for 10 items as page 3.
     */
    private int pageSize=10;
    /**
     * Tells the presenter which gesture the request came from: true for a refresh, false for a
     * load-more.
     */
    private boolean pullToRefresh=true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // MainModule receives this activity as its view; inject() fills mPresenter and
        // mMineFirstCourseAdapter through MineCourseActivity_MembersInjector.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_course;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the toolbar by the status bar height and switches to a light status bar, so the
        // white toolbar below is not drawn under dark-on-dark icons.
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        this.setTitle("我的课程");
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.black_back));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_4d));

        // The vertical, non-reversed LinearLayoutManager gives a top-down list, which the
        // load-more gesture at the bottom depends on.
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(mMineFirstCourseAdapter);
        refreshLayout.setEnableRefresh(true);
        // Starts a refresh on open, so the first page loads without any user gesture.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request and whether or not a token exists, so a
                // skipped request still moves the next load-more on by one page.
                page++;
                pullToRefresh=false;
                initData(page);
                // The load-more is reported finished right after the request is issued, not when
                // its data arrives.
                mMineFirstCourseAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 with pullToRefresh true marks this request as a fresh first
                // page.
                page=1;
                pullToRefresh=true;
                initData(page);
                mMineFirstCourseAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });
    }
    /**
     * The page parameter hides the field; both listeners pass the field's current value.
     */
    private void initData(int page){
        // TextUtils.isEmpty treats a missing (null) and an empty stored token alike, so with no
        // token no request is sent and the list stays as it is.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))){
            mPresenter.myPayCourse(DataHelper.getStringSF(getActivity(), "token"),page,pageSize,pullToRefresh);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MineCourseActivity_ViewBinding, which searches the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        // No RxPermissions instance is supplied to the presenter.
        return null;
    }

    /**
     * These MineView callbacks have empty bodies, so any data the presenter sends through them is
     * dropped.
     */
    @Override
    public void getVersionCode(String versionCode) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showData(String s) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void showTag(String s) {

    }

    @Override
    public void showTag(BangDingStatusBean tag) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
