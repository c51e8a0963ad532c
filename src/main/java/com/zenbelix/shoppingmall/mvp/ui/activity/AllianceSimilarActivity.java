/*
 * Shows one alliance product as a header card, with a two-column grid of similar products below it
 * that pages with pull-to-refresh and load-more. The product id comes from the launching intent's
 * "id" extra. The id, the stored login token, the current page, a page size of 10 and a refresh
 * flag go to the injected presenter, which answers through view callbacks such as showData.
 * Refresh resets page to 1 and load-more increments it, so page and pullToRefresh are shared state
 * read by every request. Tapping a grid item opens the detail screen for that item's gid.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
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
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceSimilarProductBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreBean;
import com.zenbelix.shoppingmall.mvp.presenter.AlliancePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllianceSimilarAdapter;
import com.zenbelix.shoppingmall.widget.decoration.SpacesItemDecoration;

import javax.inject.Inject;

/**
 * 联盟商品，找相似
 */
public class AllianceSimilarActivity extends BaseActivity<AlliancePresenter> implements MainContract.AllianceView<AllianceSimilarProductBean> {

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
    @BindView(R.id.iv_img)
    AppCompatImageView ivImg;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_unit)
    AppCompatTextView tvUnit;
    @BindView(R.id.tv_money_number)
    AppCompatTextView tvMoneyNumber;
    @BindView(R.id.tv_buy_number)
    AppCompatTextView tvBuyNumber;
    @BindView(R.id.tv_buy_sure)
    AppCompatTextView tvBuySure;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Filled by Dagger in setupActivityComponent; the same instance is attached to the recycler
     * and read by the item click listener.
     */
    @Inject
    AllianceSimilarAdapter mAllianceSimilarAdapter;
    /**
     * One-based page number: a refresh sets it back to 1 and each load-more adds one, so two
     * load-mores after a refresh request page 3.
     */
    private int page = 1;
    /**
     * True for a refresh request and false for a load-more request; passed to the presenter
     * unchanged with every call.
     */
    private boolean pullToRefresh = true;
    /**
     * Fixed number of items asked for per page.
     */
    private int pageSize = 10;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a MainModule bound to this activity as the view, then injects
        // the presenter and the adapter; this must happen before either field is used.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alliance_similar;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the toolbar below the status bar and gives it a white background, a black back icon
        // and a dark title.
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        setTitle("找相似");
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));

        // Two-column grid; the decoration gets 5dp converted to pixels for both of its spacing
        // arguments.
        ArmsUtils.configRecyclerView(recycler, new GridLayoutManager(getActivity(), 2));
        recycler.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(getActivity(), 5), ArmsUtils.dip2px(getActivity(), 5)));
        recycler.setAdapter(mAllianceSimilarAdapter);
        refreshLayout.setEnableRefresh(true);
        // Asks for an automatic refresh as soon as the screen opens; the refresh listener is
        // registered just after this call.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
                // Moves to the next page and marks the request as a load-more before sending it.
                page++;
                pullToRefresh = false;
                initData(page);
                //刷新数据
                mAllianceSimilarAdapter.notifyDataSetChanged();
                // Ends the load-more indicator as a success right after the request is issued,
                // without waiting for showData or any other callback.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarts from the first page and marks the request as a refresh.
                page = 1;
                pullToRefresh = true;
                initData(page);
                //刷新数据
                mAllianceSimilarAdapter.notifyDataSetChanged();
                // Like load-more, the refresh indicator is closed as a success as soon as the
                // request is sent.
                refreshlayout.finishRefresh(true);/*传入false表示刷新失败*/
            }
        });
        mAllianceSimilarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's data list directly, so it must match the
                // adapter's current items.
                if (adapter instanceof AllianceSimilarAdapter) {
                    Intent intent = new Intent(getActivity(), AllianceDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The item's gid is converted to a string and stored under the key "id", the
                    // same key this screen reads its own product id from.
                    bundle.putString("id", String.valueOf(mAllianceSimilarAdapter.getData().get(position).getGid()));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
        });
    }

    private void initData(int page) {
        // The token comes from shared preferences; when it is absent or empty, the request is sent
        // with an empty token instead.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.similarProductTypeApp(DataHelper.getStringSF(getActivity(), "token"), getIntent().getStringExtra("id"), page, pageSize, pullToRefresh);
        } else {
            mPresenter.similarProductTypeApp("", getIntent().getStringExtra("id"), page, pageSize, pullToRefresh);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showData(AllianceSimilarProductBean allianceProductBean) {
        // A null bean leaves the header views unchanged.
        if (null != allianceProductBean) {
            //图片
            if (!TextUtils.isEmpty(allianceProductBean.getNowGoodInfor().getGoods_id())) {
                // When goods_id is non-empty, goods_image1 is used as the full URL. Even so, the
                // image loads only if an img_path prefix is stored; otherwise ivImg keeps its
                // previous image.
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "img_path"))) {
                    ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                            ImageConfigImpl.builder()
                                    .errorPic(R.mipmap.icon_default_110radius2)
                                    .isCenterCrop(true)
                                    .url(allianceProductBean.getNowGoodInfor().getGoods_image1())
                                    .imageView(ivImg)
                                    .imageRadius(10)
                                    .build()
                    );
                }
            } else {
                // Without a goods_id, goods_image1 is treated as relative and appended to the
                // stored img_path, e.g. "p/" + "a.jpg" gives "p/a.jpg"; nothing loads when
                // img_path is empty.
                if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "img_path"))) {
                    ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                            ImageConfigImpl.builder()
                                    .errorPic(R.mipmap.icon_default_110radius2)
                                    .isCenterCrop(true)
                                    .url(DataHelper.getStringSF(getActivity(), "img_path") + allianceProductBean.getNowGoodInfor().getGoods_image1())
                                    .imageView(ivImg)
                                    .imageRadius(10)
                                    .build()
                    );
                }
            }
            //标题
            tvTitle.setText(allianceProductBean.getNowGoodInfor().getGoods_name());
            // An ispromotion of 0 shows the regular price, and any other value shows
            // promotion_price; the empty string prefix turns the number into text.
            if (allianceProductBean.getNowGoodInfor().getIspromotion() == 0) {
                tvMoneyNumber.setText("" + allianceProductBean.getNowGoodInfor().getPrice());
            } else {
                tvMoneyNumber.setText("" + allianceProductBean.getNowGoodInfor().getPromotion_price());
            }
            //购买人数
            tvBuyNumber.setText(allianceProductBean.getNowGoodInfor().getCount() + "人购买");
        }
    }

    /**
     * This and the other empty callbacks below do nothing when the presenter calls them on this
     * screen.
     */
    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showTag(String hotSeaPopularTimingActivityId) {

    }

    @Override
    public void getBelongUid(String uid) {

    }

    @Override
    public void getStoreBean(StoreBean storeBean) {

    }

    @Override
    public Activity getActivity() {
        // Returns this activity, which serves as the context for preferences, resources and image
        // loading here.
        return this;
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public RxPermissions getRxPermissions() {
        // Returns null; this screen supplies no RxPermissions instance.
        return null;
    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    @Override
    public void showCarNumber(String carRed) {

    }
}
