/*
 * Shows paged search results for the query passed in the "search" extra, in either a one-column
 * list or a two-column grid, inside a pull-to-refresh layout. Sort order is picked in a drop-down
 * popup and a price range in an end-side drawer. Both are kept in fields and sent as an
 * optional-parameter map to the presenter's indexSearchApp with the next page request. Every
 * filter change calls autoRefresh, whose listener resets page to 1, while load-more advances page
 * by one. Tapping a result opens the detail screen for its gid, and tapping the query text reopens
 * the search screen.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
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
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSearchResultAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSearchResultStyleAdapter;
import com.zenbelix.shoppingmall.widget.decoration.SpacesItemDecoration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AllianceSearchResultActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<String> {

    @BindView(R.id.toolbar_back_image)
    AppCompatImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    ConstraintLayout toolbarBack;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    @BindView(R.id.toolbar_right_text)
    AppCompatTextView toolbarRightText;
    @BindView(R.id.toolbar_right_text_search)
    AppCompatTextView toolbarRightTextSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_comprehensive)
    LinearLayout llComprehensive;
    @BindView(R.id.iv_up)
    AppCompatImageView ivUp;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.horizontal_scrollview)
    HorizontalScrollView horizontalScrollview;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.rv_content_style)
    RecyclerView rvContentStyle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.main_content)
    FrameLayout mainContent;
    @BindView(R.id.nav_view)
    LinearLayout navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Views inside the filter layout added to the drawer; they are looked up in initData because
     * that layout is inflated at runtime, so ButterKnife does not bind them.
     */
    private AppCompatTextView tv_reset;
    private AppCompatTextView tv_sure;
    private LinearLayout ll_content_filter;
    private AppCompatEditText et_low;
    private AppCompatEditText et_height;


    /**
     * One-based page index sent with each request; the refresh listener sets it to 1 and the
     * load-more listener adds 1 before requesting.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Passed to the presenter so it can tell a first-page refresh (true) from a next-page load
     * (false).
     */
    private boolean pullToRefresh = true;

    /**
     * Null until an entry in the sort popup is tapped, then one of "0" to "6" as labelled at those
     * entries; left out of the request while empty.
     */
    private String orderType = null;
    /**
     * Both price bounds hold the trimmed drawer text, set only after isPriceRangeValid passes and
     * cleared to null by the reset button.
     */
    private String minPrice = null;     //最低价格
    private String maxPrice = null;     //最高价格


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a MainModule bound to this view, which fills the
        // @Inject presenter and the two adapters used in initData.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource id handed to the base class as this activity's content view.
        return R.layout.activity_result_alliance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * false shows the vertical list rvContent and true shows the two-column grid rvContentStyle;
     * the toolbar toggle flips it.
     */
    private boolean isChange = false;
    @Inject
    AllianceSearchResultAdapter mAllianceSearchResultAdapter;

    @Inject
    AllianceSearchResultStyleAdapter mAllianceSearchResultStyleAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        StatusBarUtil.setLightMode(getActivity());
        // The filter panel is inflated into the drawer's nav view, so its child views are found
        // through navView below.
        navView.addView(ArmsUtils.inflate(getActivity(), R.layout.layout_filter));

        // Inflated once and reused as the content of every sort popup built in onClick.
        popuWindowView = ArmsUtils.inflate(getActivity(), R.layout.popuwindow_comprehensive);


        ll_content_filter = (LinearLayout) navView.findViewById(R.id.ll_content_filter);
        tv_reset = (AppCompatTextView) navView.findViewById(R.id.tv_reset);
        tv_sure = (AppCompatTextView) navView.findViewById(R.id.tv_sure);
        et_low = (AppCompatEditText) navView.findViewById(R.id.et_low);
        et_height = (AppCompatEditText) navView.findViewById(R.id.et_height);
        // Clears both price fields and bounds, but does not refresh; the cleared range only takes
        // effect with the next refresh or load-more request, and orderType is not touched.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_low.setText("");
                et_low.setHint("最低价");
                minPrice = null;
                maxPrice = null;
                et_height.setText("");
                et_height.setHint("最高价");
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (R.id.tv_sure == v.getId()) {
                    // The bounds are copied only after validation, so a rejected range leaves the
                    // previous minPrice and maxPrice in force.
                    if (isPriceRangeValid()) {
                        minPrice = et_low.getText().toString().trim();
                        maxPrice = et_height.getText().toString().trim();

                        // The drawer is closed first, then autoRefresh runs the refresh listener,
                        // which resets page to 1 so the new range starts from the first page.
                        closeMenu();
                        refreshLayout.autoRefresh();
                    }
                }
            }
        });

        // Forces the filter content to fill the drawer height; the cast requires its parent to be
        // a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_content_filter.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        ll_content_filter.setLayoutParams(layoutParams);

        // The same extra is also the query sent with every request, so it is shown here as the
        // current search term.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("search"))) {
            tvSearch.setText(getIntent().getStringExtra("search"));
        }

        // isChange is still false at this point, so the list view starts visible and the grid
        // hidden.
        if (isChange) {
            rvContentStyle.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        } else {
            rvContentStyle.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
        }


        // Grid with two columns and 5dp spacing; both RecyclerViews keep their adapters, and the
        // toolbar toggle only swaps which one is visible.
        ArmsUtils.configRecyclerView(rvContentStyle, new GridLayoutManager(getActivity(), 2));
        rvContentStyle.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(getActivity(), 5), ArmsUtils.dip2px(getActivity(), 5)));
        rvContentStyle.setAdapter(mAllianceSearchResultAdapter);

        ArmsUtils.configRecyclerView(rvContent, new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvContent.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(getActivity(), 5), ArmsUtils.dip2px(getActivity(), 5)));
        rvContent.setAdapter(mAllianceSearchResultStyleAdapter);

        refreshLayout.setEnableRefresh(true);
        // Starts the first load: the refresh listener registered below sets page to 1 and issues
        // the initial request.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after the first page, page becomes 2 and pullToRefresh false, so the
                // request asks for items 11 to 20 with pageSize 10.
                page = page + 1;
                pullToRefresh = false;
                initData(page);
                // Both adapters are notified and the footer is finished as soon as the request has
                // been issued, not from a response callback in this class.
                mAllianceSearchResultAdapter.notifyDataSetChanged();
                mAllianceSearchResultStyleAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Any refresh, whether pulled or triggered by autoRefresh after a filter change,
                // restarts paging at page 1.
                page = 1;
                pullToRefresh = true;

                initData(page);
                mAllianceSearchResultAdapter.notifyDataSetChanged();
                mAllianceSearchResultStyleAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });

        mAllianceSearchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The type check ensures the position indexes this adapter's data before its gid
                // is read.
                if (adapter instanceof AllianceSearchResultAdapter) {
                    Intent intent = new Intent(getActivity(), AllianceDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail screen receives the item's gid as a string under the key "id".
                    bundle.putString("id", String.valueOf(mAllianceSearchResultAdapter.getData().get(position).getGid()));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
        });

        mAllianceSearchResultStyleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (adapter instanceof AllianceSearchResultStyleAdapter) {
                    Intent intent = new Intent(getActivity(), AllianceDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(mAllianceSearchResultStyleAdapter.getData().get(position).getGid()));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
        });
    }

    /**
     * Sends nothing unless a "token" is stored in shared preferences and the "search" extra is
     * non-empty, so without a login or query the refresh simply finishes with no request.
     */
    private void initData(int page) {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token")) && !TextUtils.isEmpty(getIntent().getStringExtra("search"))) {
            // Only non-empty filters go into the map. Example: orderType "4", minPrice "10" and
            // maxPrice null give {orderType=4, minPrice=10}.
            Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(orderType)) {   //排序规则
                map.put("orderType", orderType);
            }
            if (!TextUtils.isEmpty(minPrice)) {   //最小价格
                map.put("minPrice", minPrice);
            }
            if (!TextUtils.isEmpty(maxPrice)) {   //最大价格
                map.put("maxPrice", maxPrice);
            }
            // The token and query are read again on each call, so the request always uses their
            // current values.
            mPresenter.indexSearchApp(DataHelper.getStringSF(getActivity(), "token"), map, getIntent().getStringExtra("search"), page, pageSize, pullToRefresh);
        }
    }

    /**
     * Returns true when both price fields are filled and valid (maximum not below minimum), and
     * false after showing a message otherwise. The confirm button applies the filter only on true.
     */
    private boolean isPriceRangeValid() {
        // Both fields must be filled before any comparison; each empty field has its own message.
        if (TextUtils.isEmpty(et_low.getText().toString().trim())) {
            showMessage("请输入最低价");
            return false;
        }
        if (TextUtils.isEmpty(et_height.getText().toString().trim())) {
            showMessage("请输入最高价");
            return false;
        }
        // Integer.parseInt accepts only whole numbers, so input such as "12.5" throws and is
        // reported as an unreasonable price.
        try {
            // Example: low "100" and high "50" gives 50 < 100 and is rejected, while equal bounds
            // such as "50" and "50" are accepted.
            if (Integer.parseInt(et_height.getText().toString().trim()) < Integer.parseInt(et_low.getText().toString().trim())) {
                showMessage("请输入合理的价格");
                return false;
            }
        } catch (NumberFormatException e) {
            showMessage("请输入合理的价格");
            return false;
        }
        return true;
    }

    /**
     * Views of the sort popup, found again in initPopupView each time a popup is built; they are
     * read here to mark the current choice.
     */
    private View popuWindowView; // 弹窗布局
    private CustomPopupWindow customPopupWindow;

    private AppCompatTextView tv_time_order;    //  综合
    private AppCompatTextView tv_type_order;    //  新品
    private AppCompatTextView tv_type_sort;     // 销量高到低
    private AppCompatTextView tv_type_sort_two; // 销量低到高
    private AppCompatTextView tv_type_price;    //价格从高到低
    private AppCompatTextView tv_type_price_two;   //价格从低到高
    private AppCompatTextView tv_type_price_between;   //最低价(到最高价)


    /**
     * ButterKnife routes clicks from the four bound views to this method by view id.
     */
    @OnClick({R.id.ll_comprehensive, R.id.ll_filter, R.id.toolbar_right_text_search, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_comprehensive:
                // orderType is set only by the popup's entries, so a non-null value means these
                // views were already found when an earlier popup was built; this chain marks the
                // current sort as selected before showing it again.
                if ("0".equals(orderType)) {      //综合
                    tv_time_order.setSelected(true);
                    tv_type_order.setSelected(false);

                    tv_type_sort.setSelected(false);    //  销量高到低
                    tv_type_sort_two.setSelected(false);    //  销量低到高
                    tv_type_price.setSelected(false);    //价格从高到低
                    tv_type_price_two.setSelected(false);    //价格从低到高
                    tv_type_price_between.setSelected(false);

                } else if ("1".equals(orderType)) {   //新品优先
                    tv_time_order.setSelected(false);
                    tv_type_order.setSelected(true);

                    tv_type_sort.setSelected(false);    //  销量高到低
                    tv_type_sort_two.setSelected(false);    //  销量低到高
                    tv_type_price.setSelected(false);    //价格从高到低
                    tv_type_price_two.setSelected(false);    //价格从低到高
                    tv_type_price_between.setSelected(false);

                } else if ("2".equals(orderType)) {   //销量从高到低
                    tv_time_order.setSelected(false);
                    tv_type_order.setSelected(false);

                    tv_type_sort.setSelected(true);    //  销量高到低
                    tv_type_sort_two.setSelected(false);    //  销量低到高
                    tv_type_price.setSelected(false);    //价格从高到低
                    tv_type_price_two.setSelected(false);    //价格从低到高
                    tv_type_price_between.setSelected(false);

                } else if ("3".equals(orderType)) {   //销量从低到高
                    tv_time_order.setSelected(false);
                    tv_type_order.setSelected(false);

                    tv_type_sort.setSelected(false);    //  销量高到低
                    tv_type_sort_two.setSelected(true);    //  销量低到高
                    tv_type_price.setSelected(false);    //价格从高到低
                    tv_type_price_two.setSelected(false);    //价格从低到高
                    tv_type_price_between.setSelected(false);

                } else if ("4".equals(orderType)) {   //价格从高到低
                    tv_time_order.setSelected(false);
                    tv_type_order.setSelected(false);

                    tv_type_sort.setSelected(false);    //  销量高到低
                    tv_type_sort_two.setSelected(false);    //  销量低到高
                    tv_type_price.setSelected(true);    //价格从高到低
                    tv_type_price_two.setSelected(false);    //价格从低到高
                    tv_type_price_between.setSelected(false);

                } else if ("5".equals(orderType)) {   //价格从低到高
                    tv_time_order.setSelected(false);
                    tv_type_order.setSelected(false);

                    tv_type_sort.setSelected(false);    //  销量高到低
                    tv_type_sort_two.setSelected(false);    //  销量低到高
                    tv_type_price.setSelected(false);    //价格从高到低
                    tv_type_price_two.setSelected(true);    //价格从低到高
                    tv_type_price_between.setSelected(false);

                } else if ("6".equals(orderType)) {       //最低价到最高价
                    tv_time_order.setSelected(false);
                    tv_type_order.setSelected(false);

                    tv_type_sort.setSelected(false);    //  销量高到低
                    tv_type_sort_two.setSelected(false);    //  销量低到高
                    tv_type_price.setSelected(false);    //价格从高到低
                    tv_type_price_two.setSelected(false);    //价格从低到高
                    tv_type_price_between.setSelected(true);

                }

                // A new popup is built on every tap around the same content view, and its
                // initPopupView looks the entries up again and attaches fresh listeners.
                customPopupWindow = CustomPopupWindow.builder()
                        .parentView(ArmsUtils.inflate(getActivity(), R.layout.activity_result_alliance))
                        .contentView(popuWindowView)
                        .isOutsideTouch(true)
                        .isWrap(true)
                        .isFocus(false)
                        .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                            @Override
                            public void initPopupView(View contentView) {
                                tv_time_order = contentView.findViewById(R.id.tv_time_order);    //  综合
                                tv_type_order = contentView.findViewById(R.id.tv_type_order);    //  新品
                                tv_type_sort = contentView.findViewById(R.id.tv_type_sort);    //  销量从高到低
                                tv_type_sort_two = contentView.findViewById(R.id.tv_type_sort_two);    //  销量从低到高
                                tv_type_price = contentView.findViewById(R.id.tv_type_price);    //价格从高到低
                                tv_type_price_two = contentView.findViewById(R.id.tv_type_price_two);    //价格从低到高
                                tv_type_price_between = contentView.findViewById(R.id.tv_type_price_between);


                                // With no sort chosen yet, the comprehensive entry is shown as the
                                // selected default.
                                if (TextUtils.isEmpty(orderType)) {      //综合
                                    tv_time_order.setSelected(true);
                                    tv_type_order.setSelected(false);

                                    tv_type_sort.setSelected(false);    //  销量高到低
                                    tv_type_sort_two.setSelected(false);    //  销量低到高
                                    tv_type_price.setSelected(false);    //价格从高到低
                                    tv_type_price_two.setSelected(false);    //价格从低到高
                                    tv_type_price_between.setSelected(false);

                                }

                                // Each entry stores its code in orderType, dismisses the popup and
                                // calls autoRefresh, so the refresh listener reloads from page 1
                                // with the new order. Example: the price low-to-high entry stores
                                // "5", sent as orderType=5.
                                contentView.findViewById(R.id.tv_time_order).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderType = "0";
                                        customPopupWindow.dismiss();
                                        refreshLayout.autoRefresh();
                                    }
                                });
                                contentView.findViewById(R.id.tv_type_order).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderType = "1";
                                        customPopupWindow.dismiss();
                                        refreshLayout.autoRefresh();
                                    }
                                });
                                tv_type_sort.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderType = "2";
                                        customPopupWindow.dismiss();
                                        refreshLayout.autoRefresh();
                                    }
                                });
                                tv_type_sort_two.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderType = "3";
                                        customPopupWindow.dismiss();
                                        refreshLayout.autoRefresh();
                                    }
                                });
                                tv_type_price.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderType = "4";
                                        customPopupWindow.dismiss();
                                        refreshLayout.autoRefresh();
                                    }
                                });
                                tv_type_price_two.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderType = "5";
                                        customPopupWindow.dismiss();
                                        refreshLayout.autoRefresh();
                                    }
                                });
                                tv_type_price_between.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderType = "6";
                                        customPopupWindow.dismiss();
                                        refreshLayout.autoRefresh();
                                    }
                                });


                            }
                        })
                        .build();
                // Full screen width, shown 10dp below the comprehensive sort button.
                customPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                customPopupWindow.showAsDropDown(llComprehensive, 0, ArmsUtils.dip2px(getActivity(), 10));
                break;
            case R.id.ll_filter:
                // The price filter lives in the end-side drawer opened here; its confirm button
                // closes it again.
                openMenu();
                break;
            case R.id.toolbar_right_text_search:
                // Flips between list and grid, and the selected state of the toggle marks that the
                // grid is showing.
                if (!isChange) {
                    toolbarRightTextSearch.setSelected(true);
                    isChange = true;
                } else {
                    toolbarRightTextSearch.setSelected(false);
                    isChange = false;
                }
                if (isChange) {
                    rvContentStyle.setVisibility(View.VISIBLE);
                    rvContent.setVisibility(View.GONE);
                } else {
                    rvContentStyle.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_search:
                // Opens the search screen with the current query text so it can be edited there;
                // this activity stays in the back stack.
                Intent intent = new Intent(getActivity(), AllianceSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("search", tvSearch.getText().toString().trim());
                intent.putExtras(bundle);
                launchActivity(intent);
                break;

        }
    }

    // 关闭侧边栏
    public void closeMenu() {
        // Both helpers act on the end-side drawer, the same gravity onBackPressed checks.
        drawerLayout.closeDrawer(Gravity.END);
    }

    // 打开侧边栏
    public void openMenu() {
        drawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first and only leaves the screen when no drawer is
        // open.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        // Lets the presenter end this screen through the view contract.
        this.finish();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showData(String value) {

    }

    @Override
    public void showTag(String value) {

    }

    @Override
    public void showCarNumber(String value) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void getStoreBean(StoreBean storeBean) {

    }

    @Override
    public void getBelongUid(String uid) {

    }
}
