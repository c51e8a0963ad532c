/*
 * Shows a store's selected page: a banner, a four-column grid of product types and a two-column
 * grid of recommended items, each backed by its own view or injected adapter. Requests go to
 * storeChoicenessApp with the saved token, the "type" argument, a store id and the paging state. A
 * pull resets page to 1, and a load-more raises it. showData builds the banner from the result and
 * swaps in its product types. Tapping a type asks again from page 1 using that type's id as the
 * store id, and tapping a recommended item opens its detail screen by gid.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.alliance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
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
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreChoicenessBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceBannerAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreChoseAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceStoreTypeAdapter;
import com.zenbelix.shoppingmall.widget.decoration.SpacesItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import javax.inject.Inject;

/**
 * Describe: 精选
 */
public class AllianceSelectFragment extends BaseFragment<AlliancePresenter> implements MainContract.AllianceView<StoreChoicenessBean> {
    @BindView(R.id.tv_recommend)
    AppCompatTextView tvRecommend;
    @BindView(R.id.rv_recommend_content)
    RecyclerView rvRecommendContent;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_filter)
    AppCompatTextView tvFilter;
    /**
     * Holds the four-column product type grid.
     */
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Gets a new adapter, indicator and listeners on every non-null showData call.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page number sent with each request: a refresh or a type tap resets it to 1, and each
     * load-more adds one.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True for a refresh or a type tap, false for a load-more; passed to the presenter with every
     * request.
     */
    private boolean pullToRefresh = true;
    /**
     * Backs the type grid; showData replaces its list with the result's product types.
     */
    @Inject
    AllianceStoreTypeAdapter mAllianceStoreTypeAdapter;
    /**
     * Backs the recommended grid. Its item click reads a gid from getData(), and both refresh
     * listeners notify it.
     */
    @Inject
    AllianceStoreChoseAdapter mAllianceStoreChoseAdapter;

    /**
     * The store id goes under "id" and the product id under "type". initData(int) and the type-tap
     * handler read them with getArguments() and no null check.
     */
    public static AllianceSelectFragment newInstance(String storeId,String productId) {
        Bundle args = new Bundle();
        AllianceSelectFragment fragment = new AllianceSelectFragment();
        args.putString("id",storeId);
        args.putString("type",productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment to MainModule as the view and injects the presenter and both
        // adapters before initData uses them.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout must contain every bound id, from tv_recommend to refreshLayout.
        return inflater.inflate(R.layout.fragment_alliance_select, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page and marks the request as a load-more.
                page++;
                pullToRefresh = false;
                initData(page);
                mAllianceStoreChoseAdapter.notifyDataSetChanged();
                // The footer closes straight after the request is issued, before any response.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts again from the first page and marks the request as a refresh.
                page = 1;
                pullToRefresh = true;
                initData(page);
                mAllianceStoreChoseAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });

        // Recommended items appear two per row with 5 dp spacing each way.
        ArmsUtils.configRecyclerView(rvRecommendContent, new GridLayoutManager(getActivity(), 2));
        rvRecommendContent.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(getActivity(), 5),ArmsUtils.dip2px(getActivity(), 5)));
        rvRecommendContent.setAdapter(mAllianceStoreChoseAdapter);

        // Product types appear four per row.
        ArmsUtils.configRecyclerView(rvContent, new GridLayoutManager(getActivity(), 4));
        rvContent.setAdapter(mAllianceStoreTypeAdapter);

        mAllianceStoreChoseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof AllianceStoreChoseAdapter) {
                    Intent intent = new Intent(getActivity(), AllianceDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The tapped item's gid is sent as the "id" extra; the item is read from the
                    // adapter's current data at the clicked position.
                    bundle.putString("id",String.valueOf(mAllianceStoreChoseAdapter.getData().get(position).getGid()));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
        });

        mAllianceStoreTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof AllianceStoreTypeAdapter) {
                    // A type tap asks for the selected list using the type's id in place of the
                    // store id, starting again from the first page and replacing the list.
                    page = 1;
                    pullToRefresh = true;
                    // Uses the same token rule as initData(int). The tapped type id is not stored,
                    // so a later load-more sends page 2 with the store id from the arguments.
                    if (DataHelper.getStringSF(mContext,"token") != null) {
                        mPresenter.storeChoicenessApp(DataHelper.getStringSF(mContext,"token"), getArguments().getString("type"),
                                String.valueOf(mAllianceStoreTypeAdapter.getData().get(position).getId()), page, pageSize, pullToRefresh);
                    } else {
                        mPresenter.storeChoicenessApp("", getArguments().getString("type"),
                                String.valueOf(mAllianceStoreTypeAdapter.getData().get(position).getId()), page, pageSize, pullToRefresh);
                    }
                }
            }
        });
    }

    /**
     * The parameter hides the page field, but callers pass that field. A null token becomes an
     * empty string. The arguments are token, type, store id, page, page size and refresh flag.
     */
    private void initData(int page) {
        if (DataHelper.getStringSF(mContext,"token") != null) {
            mPresenter.storeChoicenessApp(DataHelper.getStringSF(mContext,"token"),getArguments().getString("type"),getArguments().getString("id"),page,pageSize,pullToRefresh);
        } else {
            mPresenter.storeChoicenessApp("",getArguments().getString("type"),getArguments().getString("id"),page,pageSize,pullToRefresh);
        }
    }


    @Override
    public void showData(StoreChoicenessBean stringList) {
        // A null result changes nothing, so the banner and type grid keep what they last showed.
        if (stringList != null) {
            //设置banner
            AllianceBannerAdapter bannerAdapter = new AllianceBannerAdapter(stringList.getBanner());
            // A new banner adapter is built from the result's banner list on every call.
            banner.setAdapter(bannerAdapter);
            banner.setIndicator(new CircleIndicator(getContext()));
            // The click listener and the page-change listener below have empty bodies, so taps and
            // page changes trigger nothing here.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {

                }
            });
            // Each call adds another page-change listener to the same banner.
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
            // A zero radius gives the banner square corners.
            banner.setBannerRound(BannerUtils.dp2px(0));
            // The margins are left 0, top 0, the library's default indicator margin on the right,
            // and 6 dp at the bottom.
            banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0,
                    BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(6)));

            // Replaces the type grid's whole list with the result's product types.
            mAllianceStoreTypeAdapter.setNewInstance(stringList.getProductType());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void getBelongUid(String uid) {

    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showCarNumber(String num) {

    }

    @Override
    public void getStoreBean(StoreBean storeBean) {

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
