/*
 * Drives a shopping home screen with a banner, two new-goods and two sales image slots, a
 * horizontal category menu, and a two-column recommended-goods grid that pages. A second copy of
 * the menu appears once the page scrolls past the grid. After Dagger injects the presenter and
 * adapters, initData(Bundle) sets up the lists and listeners, then asks the presenter for
 * categories, banner, new and sales goods, cart count and the first goods page. The presenter
 * answers through the MainContract.AllianceHomeView callbacks near the bottom. The refresh,
 * load-more, category-click and onResume paths all share the fields page, pullToRefresh and id,
 * and each goods request is built from them.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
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
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceContentBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceHomeSalesNewGoodsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceRecommendTypeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBean;
import com.zenbelix.shoppingmall.mvp.presenter.AllianceHomePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceBuyCarActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceDayActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceNewThingActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceSearchActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceSimilarActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.HotGoodsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ServiceMessageActivity;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHeadMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceHomeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ImageNetAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.widget.decoration.SpacesItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The generic argument types mPresenter as AllianceHomePresenter, and the view interface holds the
 * callbacks the presenter uses to hand results back.
 */
public class HorizontalAllianceFragment extends BaseFragment<AllianceHomePresenter> implements MainContract.AllianceHomeView {


    /**
     * Adapter for the recommended-goods grid. A long press sets each item's show flag, and some
     * child actions clear it again.
     */
    @Inject
    AllianceHomeAdapter mAllianceHomeAdapter;
    /**
     * The click handlers walk this adapter and the menu adapter below with one shared index. Both
     * lists must therefore hold the same categories in the same order and length.
     */
    @Inject
    AllianceHeadMenuAdapter mAllianceHeadMenuAdapter;
    @Inject
    AllianceMenuAdapter mAllianceMenuAdapter;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Scroll container whose vertical offset is compared with top to decide whether rvHeadMenu is
     * visible.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_title_new)
    AppCompatTextView tvTitleNew;
    @BindView(R.id.con_left)
    ConstraintLayout conLeft;
    @BindView(R.id.iv_img_left)
    AppCompatImageView ivImgLeft;
    @BindView(R.id.iv_img_right)
    AppCompatImageView ivImgRight;
    @BindView(R.id.con_right)
    ConstraintLayout conRight;
    @BindView(R.id.iv_img_left_new)
    AppCompatImageView ivImgLeftNew;
    @BindView(R.id.iv_img_right_new)
    AppCompatImageView ivImgRightNew;
    @BindView(R.id.tv_title_day)
    AppCompatTextView tvTitleDay;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_btn_thing)
    AppCompatTextView tvBtnThing;
    @BindView(R.id.tv_btn_new_thing)
    AppCompatTextView tvBtnNewThing;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    /**
     * Cart badge, filled by showData.
     */
    @BindView(R.id.tv_car_number)
    AppCompatTextView tvCarNumber;
    @BindView(R.id.iv_search_img)
    AppCompatImageView ivSearchImg;
    @BindView(R.id.toolbar_con)
    ConstraintLayout toolbarCon;
    /**
     * Copy of the category menu that the scroll listener shows or hides.
     */
    @BindView(R.id.rv_head_menu)
    RecyclerView rvHeadMenu;

    /**
     * Goods page to request. It starts at 1, refresh and category taps reset it to 1, and each
     * load-more adds one.
     */
    private int page = 1;
    /**
     * True while a request should replace the list (first load, refresh, category change) and
     * false after a load-more. It is sent with every goods request and read by onResume.
     */
    private boolean pullToRefresh = true; //下拉刷新
    /**
     * Page size sent with every goods request.
     */
    private int pageSize = 10;
    /**
     * Category pid sent with every goods request, as a string. It keeps "0" until a menu item is
     * tapped, then holds that item's pid.
     */
    private String id = "0";
    //==========商品详情===============//
    private int ivImgLeftID;
    /**
     * These four ints hold the gid of the goods shown in each image slot. They are set in
     * setAllianceHomeSalesNewGoodsBean, sent to the detail screen on tap, and stay 0 until data
     * fills them.
     */
    private int ivImgRightID;
    private int ivImgLeftNewID;
    private int ivImgRightNewID;

    /**
     * Returns a fragment with an empty argument bundle; nothing is read from it in this class.
     */
    public static HorizontalAllianceFragment newInstance() {
        Bundle bundle = new Bundle();
        HorizontalAllianceFragment fragment = new HorizontalAllianceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component around a MainModule holding this fragment and fills the
        // @Inject fields and mPresenter. Until this runs, the presenter and all three adapters are
        // null.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view goes back to the framework, which
        // attaches it itself.
        return inflater.inflate(R.layout.fragment_main_horizontal_alliance, container, false);
    }

    /**
     * Runs after the views are bound. It configures the grid and both menus, starts the first data
     * requests, registers the click, refresh and scroll listeners, and finally starts a refresh.
     */
    @SuppressLint("AutoDispose")
    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(getContext(), toolbar);
        // getTop is read in a posted runnable so that it runs after the pending layout pass has
        // positioned the grid. Until then top stays 0 and every positive scroll offset counts as
        // past it.
        rvContent.post(()-> top = rvContent.getTop());
        //商品推荐
        ArmsUtils.configRecyclerView(rvContent, new GridLayoutManager(getContext(), 2));
        // Both spacing arguments are 5 dp converted to pixels for the current screen density.
        rvContent.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), 5)));
        rvContent.setAdapter(mAllianceHomeAdapter);
        toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_A20013));

        //全部分类
        ArmsUtils.configRecyclerView(rvMenu, new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvMenu.setAdapter(mAllianceMenuAdapter);

        //======吸附分类========//
        ArmsUtils.configRecyclerView(rvHeadMenu, new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvHeadMenu.setAdapter(mAllianceHeadMenuAdapter);

        // Category request. The stored token is read again inside the branch, and an empty string
        // is sent when none is stored.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
            mPresenter.indexRecommendTypeApp(DataHelper.getStringSF(getContext(), "token"));
        } else {
            mPresenter.indexRecommendTypeApp("");
        }
        // Loads banner, new and sales goods, cart count and goods page 1 for the initial id.
        initUnRefresh();

        // Marks the tapped category in both menus and reloads goods for it. Items are matched by
        // pid, not position. With pids [3, 7, 9] and a tap at position 1, id becomes "7", item 1
        // is checked in both adapters, items 0 and 2 are unchecked, and page 1 of category 7 is
        // requested once.
        mAllianceMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof AllianceMenuAdapter) {
                    for (int i = 0; i < mAllianceMenuAdapter.getData().size(); i++) {
                        if (mAllianceMenuAdapter.getData().get(i).getPid() == mAllianceMenuAdapter.getData().get(position).getPid()) {
                            id = String.valueOf(mAllianceMenuAdapter.getData().get(i).getPid());
                            mAllianceMenuAdapter.getData().get(i).setCheck(true);
                            // The head menu is changed at the same index, so both menus show the
                            // same selection only while their lists line up.
                            mAllianceHeadMenuAdapter.getData().get(i).setCheck(true);
                            // Selecting a category restarts from page 1 in refresh mode, so the
                            // presenter replaces the list instead of appending to it. The page
                            // field is reset too, so the next load-more continues from page 2.
                            page = 1;
                            pullToRefresh = true;
                            initData(1);
                        } else {
                            mAllianceMenuAdapter.getData().get(i).setCheck(false);
                            mAllianceHeadMenuAdapter.getData().get(i).setCheck(false);
                        }
                    }
                    // All three adapters are redrawn after the loop so the check marks change
                    // together.
                    mAllianceMenuAdapter.notifyDataSetChanged();
                    mAllianceHeadMenuAdapter.notifyDataSetChanged();
                    mAllianceHomeAdapter.notifyDataSetChanged();
                }
            }
        });

        // Mirrors the menu handler with the two adapters swapped, so a tap in either menu leaves
        // both showing the same checked category.
        mAllianceHeadMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof AllianceHeadMenuAdapter) {
                    for (int i = 0; i < mAllianceHeadMenuAdapter.getData().size(); i++) {
                        if (mAllianceHeadMenuAdapter.getData().get(i).getPid() == mAllianceHeadMenuAdapter.getData().get(position).getPid()) {
                            id = String.valueOf(mAllianceHeadMenuAdapter.getData().get(i).getPid());
                            mAllianceHeadMenuAdapter.getData().get(i).setCheck(true);
                            mAllianceMenuAdapter.getData().get(i).setCheck(true);
                            page = 1;
                            pullToRefresh = true;
                            initData(1);

                        } else {
                            mAllianceHeadMenuAdapter.getData().get(i).setCheck(false);
                            mAllianceMenuAdapter.getData().get(i).setCheck(false);
                        }
                    }
                    mAllianceHeadMenuAdapter.notifyDataSetChanged();
                    mAllianceMenuAdapter.notifyDataSetChanged();
                    mAllianceHomeAdapter.notifyDataSetChanged();
                }
            }
        });

        // A long press on a card sets show on every item with that card's gid and clears it on all
        // others, so only one goods entry has it set at a time.
        mAllianceHomeAdapter.addChildLongClickViewIds(R.id.card);
        mAllianceHomeAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof AllianceHomeAdapter) {
                    for (int i = 0; i < mAllianceHomeAdapter.getData().size(); i++) {
                        if (mAllianceHomeAdapter.getData().get(i).getGid() == mAllianceHomeAdapter.getData().get(position).getGid()) {
                            mAllianceHomeAdapter.getData().get(i).setShow(true);
                        } else {
                            mAllianceHomeAdapter.getData().get(i).setShow(false);
                        }
                    }
                    mAllianceHomeAdapter.notifyDataSetChanged();
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        // Child taps on a card's action views. ll_unlike and ll_shielding send the gid to the
        // presenter when a token is stored; without one they open login with isFinish true and
        // clear show. ll_similar opens the similar-goods screen without a token check.
        mAllianceHomeAdapter.addChildClickViewIds(R.id.ll_unlike, R.id.ll_shielding, R.id.ll_similar, R.id.more);
        mAllianceHomeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check covers only the item at position, whose gid feeds each branch.
                if (adapter instanceof AllianceHomeAdapter && mAllianceHomeAdapter.getData().get(position) != null) {
                    switch (view.getId()) {
                        case R.id.ll_unlike:
                            if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
                                mPresenter.dislikeGoodApp(DataHelper.getStringSF(getContext(), "token"), String.valueOf(mAllianceHomeAdapter.getData().get(position).getGid()));
                            } else {
                                //跳转登录
                                Intent intentLogin = new Intent(getActivity(), LoginActivity.class);
                                Bundle bundleLogin = new Bundle();
                                bundleLogin.putBoolean("isFinish", true);
                                intentLogin.putExtras(bundleLogin);
                                launchActivity(intentLogin);
                                mAllianceHomeAdapter.getData().get(position).setShow(false);
                                mAllianceHomeAdapter.notifyDataSetChanged();
                            }
                            break;
                        case R.id.ll_similar:
                            Intent intentSimilar = new Intent(getActivity(), AllianceSimilarActivity.class);
                            Bundle bundleSimilar = new Bundle();
                            bundleSimilar.putString("id", String.valueOf(mAllianceHomeAdapter.getData().get(position).getGid()));
                            intentSimilar.putExtras(bundleSimilar);
                            launchActivity(intentSimilar);
                            mAllianceHomeAdapter.getData().get(position).setShow(false);
                            mAllianceHomeAdapter.notifyDataSetChanged();
                            break;
                        case R.id.ll_shielding:
                            if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
                                // dislikeTypeApp receives the goods gid as its second argument.
                                mPresenter.dislikeTypeApp(DataHelper.getStringSF(getContext(), "token"), String.valueOf(mAllianceHomeAdapter.getData().get(position).getGid()));
                            } else {
                                //跳转登录
                                Intent intentLogin = new Intent(getActivity(), LoginActivity.class);
                                Bundle bundleLogin = new Bundle();
                                bundleLogin.putBoolean("isFinish", true);
                                intentLogin.putExtras(bundleLogin);
                                launchActivity(intentLogin);
                                mAllianceHomeAdapter.getData().get(position).setShow(false);
                                mAllianceHomeAdapter.notifyDataSetChanged();
                            }

                            break;
                        default:
                            break;
                    }
                }

            }
        });

        // Tapping the card itself opens the detail screen with the gid passed as the string extra
        // id.
        mAllianceHomeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof AllianceHomeAdapter) {
                    //商品推荐
                    Intent intent = new Intent(getContext(), AllianceDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(mAllianceHomeAdapter.getData().get(position).getGid()));
                    intent.putExtras(bundle);
                    launchActivity(intent);

                }
            }
        });
        //设置下拉刷新
        refreshLayout.setEnableRefresh(true);
        // Puts the layout into its refreshing state as if the user had pulled down.
        refreshLayout.autoRefresh();
        // Load-more switches to append mode and requests the next page. After two load-mores from
        // a fresh start, page is 3 and each request carries pullToRefresh false. finishLoadMore is
        // called right after the request is issued, not from a presenter callback.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                pullToRefresh = false;
                initData(page);
                mAllianceHomeAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });
        // Pull-down resets paging to page 1 in replace mode and reloads every section through
        // initUnRefresh. That method requests the goods page too, so no separate initData call is
        // made here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                pullToRefresh = true;
                initUnRefresh();
                mAllianceHomeAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);

            }
        });
        // Shows the head menu only while the scroll offset is beyond the grid's top. With top 600,
        // scrollY 601 shows it, while 600 and anything lower hide it; the equal case is hidden
        // like the smaller one.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Timber.tag(TAG).e("===scrollY====="+scrollY+"=======top====="+top);
                if (scrollY > top){
                    rvHeadMenu.setVisibility(View.VISIBLE);
                }else if(scrollY < top){
                    rvHeadMenu.setVisibility(View.GONE);
                }else {
                    rvHeadMenu.setVisibility(View.GONE);
                }
            }
        });

    }
    /**
     * Pixel offset of the goods grid within its parent. The posted runnable in initData sets it,
     * and the scroll listener reads it.
     */
    private int top;

    /**
     * 加载表格数据
     */
    @SuppressLint("AutoDispose")
    private void initData(int page) {
        // Requests one goods page for the current id. The parameter shadows the page field, so
        // callers pass the page explicitly: 1 on category taps, the incremented field on
        // load-more. id and pullToRefresh are read from the fields.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
            mPresenter.indexRecommendGoodsApp(DataHelper.getStringSF(getContext(), "token"), id, "", page, pageSize, pullToRefresh);
        } else {
            mPresenter.indexRecommendGoodsApp("", id, "", page, pageSize, pullToRefresh);
        }

    }

    /**
     * 异业联盟刷新
     */
    private void initUnRefresh() {
        // Banner request; the four string arguments go to the presenter unchanged.
        mPresenter.bannerinfor("异业联盟", "top", "0", "2");//轮播图
        // The cart count is requested only with a token. Without one, the badge keeps whatever
        // text it already shows.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
            mPresenter.indexNewGoodsAndSalesApp(DataHelper.getStringSF(getContext(), "token"));//新品和特卖
            mPresenter.myCartCountApp(DataHelper.getStringSF(getContext(), "token"));//购物车
        } else {
            mPresenter.indexNewGoodsAndSalesApp("");
        }
        // Uses the page field, which onRefresh has set to 1 before calling here.
        initData(page);
    }

    /**
     * Updates the cart badge each time the fragment starts, for example after returning from the
     * cart screen, but only when a token is stored.
     */
    @Override
    @SuppressLint("AutoDispose")
    public void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
            mPresenter.myCartCountApp(DataHelper.getStringSF(getContext(), "token"));
        }
    }

    @Override
    public void onResume() {
        // This runs on every resume, including the first one and each return from a detail screen.
        // It re-requests the current page only in refresh mode. After a load-more, where
        // pullToRefresh is false, the request is skipped so that page is not appended again.
        if (pullToRefresh && !TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
            // Sends the same id, page and page size that the last request used.
            mPresenter.indexRecommendGoodsApp(DataHelper.getStringSF(getContext(), "token"), id, "", page, pageSize, pullToRefresh);
        } else if (pullToRefresh) {
            mPresenter.indexRecommendGoodsApp("", id, "", page, pageSize, pullToRefresh);
        }
        // super.onResume runs only after the request has been issued.
        super.onResume();
    }

    /**
     * ButterKnife routes these nine views here. Message, cart and search need a stored token and
     * otherwise open login with isFinish true. The two section buttons and the four image slots
     * open their screens without a check.
     */
    @OnClick({R.id.tv_btn_new_thing, R.id.tv_btn_thing, R.id.iv_message, R.id.iv_search_img, R.id.tv_search, R.id.iv_img_left, R.id.iv_img_left_new, R.id.iv_img_right, R.id.iv_img_right_new})
    public void onClick(View view) {
        switch (view.getId()) {
            //新品上市
            case R.id.tv_btn_new_thing:
                Intent intentNew = new Intent(getActivity(), AllianceNewThingActivity.class);
                Bundle bundleNew = new Bundle();
                intentNew.putExtras(bundleNew);
                launchActivity(intentNew);
                break;
            //异业特卖
            case R.id.tv_btn_thing:
                Intent intent = new Intent(getActivity(), AllianceDayActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            //消息
            case R.id.iv_message:
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
                    //跳转消息
                    Intent intentMessage = new Intent(getContext(), ServiceMessageActivity.class);
                    launchActivity(intentMessage);
                } else {
                    //跳转登录
                    Intent intentLogin = new Intent(getActivity(), LoginActivity.class);
                    Bundle bundleLogin = new Bundle();
                    bundleLogin.putBoolean("isFinish", true);
                    intentLogin.putExtras(bundleLogin);
                    launchActivity(intentLogin);
                }
                break;
            //购物车
            case R.id.iv_search_img:
                // This id opens the cart screen.
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
                    //跳转购物车
                    Intent intentCar = new Intent(getActivity(), AllianceBuyCarActivity.class);
                    Bundle bundleCar = new Bundle();
                    intentCar.putExtras(bundleCar);
                    launchActivity(intentCar);
                } else {
                    //跳转登录
                    Intent intentLogin = new Intent(getActivity(), LoginActivity.class);
                    Bundle bundleLogin = new Bundle();
                    bundleLogin.putBoolean("isFinish", true);
                    intentLogin.putExtras(bundleLogin);
                    launchActivity(intentLogin);
                }
                break;
            case R.id.tv_search:
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
                    //跳转搜索
                    Intent intentSearch = new Intent(getActivity(), AllianceSearchActivity.class);
                    Bundle bundleSearch = new Bundle();
                    // The search screen receives "0" as the string extra position.
                    bundleSearch.putString("position", "0");
                    intentSearch.putExtras(bundleSearch);
                    launchActivity(intentSearch);
                } else {
                    //跳转登录
                    Intent intentLogin = new Intent(getActivity(), LoginActivity.class);
                    Bundle bundleLogin = new Bundle();
                    bundleLogin.putBoolean("isFinish", true);
                    intentLogin.putExtras(bundleLogin);
                    launchActivity(intentLogin);
                }
                break;
            case R.id.iv_img_left:
                //商品详情
                Intent intentLeft = new Intent(getContext(), AllianceDetailActivity.class);
                Bundle bundleLeft = new Bundle();
                // Sends the gid of the first new-goods entry; it is 0 if no new goods have arrived
                // yet.
                bundleLeft.putString("id", String.valueOf(ivImgLeftID));
                intentLeft.putExtras(bundleLeft);
                launchActivity(intentLeft);
                break;
            case R.id.iv_img_left_new:
                Intent intentLeftNew = new Intent(getContext(), AllianceDetailActivity.class);
                Bundle bundleLeftNew = new Bundle();
                // iv_img_left_new carries the first sales entry's gid, not a new-goods one.
                bundleLeftNew.putString("id", String.valueOf(ivImgLeftNewID));
                intentLeftNew.putExtras(bundleLeftNew);
                launchActivity(intentLeftNew);
                break;
            case R.id.iv_img_right:
                Intent intentRight = new Intent(getContext(), AllianceDetailActivity.class);
                Bundle bundleRight = new Bundle();
                // Second new-goods entry; the id stays 0 when the list never had two entries.
                bundleRight.putString("id", String.valueOf(ivImgRightID));
                intentRight.putExtras(bundleRight);
                launchActivity(intentRight);
                break;
            case R.id.iv_img_right_new:
                Intent intentRightNew = new Intent(getContext(), AllianceDetailActivity.class);
                Bundle bundleRightNew = new Bundle();
                // Second sales entry.
                bundleRightNew.putString("id", String.valueOf(ivImgRightNewID));
                intentRightNew.putExtras(bundleRightNew);
                launchActivity(intentRightNew);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Redraws the goods grid, so any change to its adapter's data since the last redraw
        // becomes visible. The log line records the list size.
        mAllianceHomeAdapter.notifyDataSetChanged();
        Timber.tag(TAG).e("======tag====="+mAllianceHomeAdapter.getData().size());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before the snackbar is built.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Every screen change in this class goes through this method.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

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
    public void setAllianceHomeSalesNewGoodsBean(AllianceHomeSalesNewGoodsBean allianceHomeSalesNewGoodsBean) {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "img_path"))) {
            // An empty new-goods list leaves both views and their stored ids unchanged.
            if (allianceHomeSalesNewGoodsBean.getNewGoods().size() > 0) {
                //新品上市
                if (allianceHomeSalesNewGoodsBean.getNewGoods().size() > 1) {
                    ivImgLeftID = allianceHomeSalesNewGoodsBean.getNewGoods().get(0).getGid();
                    ivImgRightID = allianceHomeSalesNewGoodsBean.getNewGoods().get(1).getGid();
                    if (!TextUtils.isEmpty(allianceHomeSalesNewGoodsBean.getNewGoods().get(0).getGoods_id())) {
                        Glide.with(getContext()).load(allianceHomeSalesNewGoodsBean.getNewGoods().get(0).getGoods_image1()).into(ivImgLeft);
                    } else {
                        Glide.with(getContext()).load(DataHelper.getStringSF(getContext(), "img_path") + allianceHomeSalesNewGoodsBean.getNewGoods().get(0).getGoods_image1()).into(ivImgLeft);
                    }
                    if (!TextUtils.isEmpty(allianceHomeSalesNewGoodsBean.getNewGoods().get(1).getGoods_id())) {
                        Glide.with(getContext()).load(allianceHomeSalesNewGoodsBean.getNewGoods().get(1).getGoods_image1()).into(ivImgRight);
                    } else {
                        Glide.with(getContext()).load(DataHelper.getStringSF(getContext(), "img_path") + allianceHomeSalesNewGoodsBean.getNewGoods().get(1).getGoods_image1()).into(ivImgRight);
                    }

                } else {
                    // With one entry, only the left slot and its id change; the right keeps its
                    // earlier image and id.
                    ivImgLeftID = allianceHomeSalesNewGoodsBean.getNewGoods().get(0).getGid();
                    if (!TextUtils.isEmpty(allianceHomeSalesNewGoodsBean.getNewGoods().get(0).getGoods_id())) {
                        Glide.with(getContext()).load(allianceHomeSalesNewGoodsBean.getNewGoods().get(0).getGoods_image1()).into(ivImgLeft);
                    } else {
                        Glide.with(getContext()).load(DataHelper.getStringSF(getContext(), "img_path") + allianceHomeSalesNewGoodsBean.getNewGoods().get(0).getGoods_image1()).into(ivImgLeft);
                    }
                }
            }
        }
        // Sales follow the same rules but write to the two _new views and their ids.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "img_path"))) {
            if (allianceHomeSalesNewGoodsBean.getSales().size() > 0) {
                //异业特卖
                if (allianceHomeSalesNewGoodsBean.getSales().size() > 1) {
                    ivImgLeftNewID = allianceHomeSalesNewGoodsBean.getSales().get(0).getGid();
                    ivImgRightNewID = allianceHomeSalesNewGoodsBean.getSales().get(1).getGid();
                    if (!TextUtils.isEmpty(allianceHomeSalesNewGoodsBean.getSales().get(0).getGoods_id())) {
                        Glide.with(getContext()).load(allianceHomeSalesNewGoodsBean.getSales().get(0).getGoods_image1()).into(ivImgLeftNew);
                    } else {
                        Glide.with(getContext()).load(DataHelper.getStringSF(getContext(), "img_path") + allianceHomeSalesNewGoodsBean.getSales().get(0).getGoods_image1()).into(ivImgLeftNew);
                    }
                    if (!TextUtils.isEmpty(allianceHomeSalesNewGoodsBean.getSales().get(1).getGoods_id())) {
                        Glide.with(getContext()).load(allianceHomeSalesNewGoodsBean.getSales().get(1).getGoods_image1()).into(ivImgRightNew);
                    } else {
                        Glide.with(getContext()).load(DataHelper.getStringSF(getContext(), "img_path") + allianceHomeSalesNewGoodsBean.getSales().get(1).getGoods_image1()).into(ivImgRightNew);
                    }
                } else {
                    ivImgLeftNewID = allianceHomeSalesNewGoodsBean.getSales().get(0).getGid();
                    if (!TextUtils.isEmpty(allianceHomeSalesNewGoodsBean.getSales().get(0).getGoods_id())) {
                        Glide.with(getContext()).load(allianceHomeSalesNewGoodsBean.getSales().get(0).getGoods_image1()).into(ivImgLeftNew);
                    } else {
                        Glide.with(getContext()).load(DataHelper.getStringSF(getContext(), "img_path") + allianceHomeSalesNewGoodsBean.getSales().get(0).getGoods_image1()).into(ivImgLeftNew);
                    }
                }

            }
        }
    }

    @Override
    public void showBanner(List<BannerBean> bannerBeans) {
        //轮播图
        ImageNetAdapter adapter = new ImageNetAdapter(bannerBeans);
        // A new adapter is built on every call and replaces the previous banner contents.
        banner.setAdapter(adapter);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setOnBannerListener((data, position) -> {
            BannerBean bannerBean = (BannerBean) data;
            Timber.tag(TAG).e("======banner====="+bannerBean.getUrl()+"======="+position);
            // A tap reacts only for a banner whose url equals "activity", which opens the
            // hot-goods screen; any other banner does nothing.
            if ("activity".equals(bannerBean.getUrl())) {
                //热卖单品
                Intent intent = new Intent(getContext(), HotGoodsActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setBannerRound(BannerUtils.dp2px(0));
        // The indicator gets the library's default right margin and a 4 dp bottom margin, with 0
        // on the left and top.
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(4)));
    }

    /**
     * Any non-empty string triggers the same refresh a pull-down would, through the listener set
     * in initData. The string's content is never read.
     */
    @Override
    public void autoReFresh(String fresh) {
        if (!TextUtils.isEmpty(fresh)) {
            refreshLayout.autoRefresh();
        }

    }

    @Override
    public void showData(String rows) {
        // Writes the cart count to the badge. A null or empty string leaves the old text in place.
        if (!TextUtils.isEmpty(rows)) {
            tvCarNumber.setText(rows);
        }
    }
}
