/*
 * Shows a home screen made of an image carousel, a grid of menu entries and a paged news list.
 * initData sends the banner, menu and first news requests to the injected presenter, which answers
 * through showBanners and showMenus; the news list is shown through the injected adapter. initData
 * also wires pull-to-refresh and load-more, which share the page and pullToRefresh fields to
 * decide which page to ask for. Every request reads the stored token from shared preferences and
 * sends an empty string when none is stored. Taps on menu cells, banners and news rows either
 * start another activity with an id extra, post a string event on EventBus, or ask the presenter
 * for a detail check.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.transformerslayout.MenuAdapterViewHolder;
import com.zenbelix.shoppingmall.app.utils.transformerslayout.TransformersLayout;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.TabLayoutBean;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.HomeNearbyTimeACActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationDownLoadCenterActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationKnowledgeSupermarketActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationOnLineClassroomActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationStudyCenterActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ImageNetAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ReCommendNewsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.HomeChatActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.news.HomeNewsCenterActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class RecommendFragment extends BaseFragment<RecommendedFragmentPresenter> implements MainContract.RecommendFragmentView<String> {


    /**
     * Bound to the view with id recycler; it is the carousel that showBanners fills, onStart
     * starts and onStop stops.
     */
    @BindView(R.id.recycler)
    Banner banner;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Menu grid, filled only by showMenus; its data list is also what the item click handler reads
     * by position.
     */
    @BindView(R.id.ll_content)
    TransformersLayout<MenuBean> llContent;
    @BindView(R.id.con_btn)
    ConstraintLayout conBtn;
    @BindView(R.id.tv_recommend)
    AppCompatTextView tvRecommend;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Supplied by injection before initData runs; its data list is indexed by click position to
     * build the detail request.
     */
    @Inject
    ReCommendNewsAdapter reCommendNewsAdapter;
    /**
     * Page number for the news list; starts at 1, refresh sets it back to 1 and each load-more adds
     * 1.
     */
    private int page = 1;
    /**
     * True for the first load and after a pull-to-refresh, false after a load-more; passed as the
     * last argument of indexNews.
     */
    private  boolean pullToRefresh = true;

    /**
     * The bundle is empty and nothing in this class reads fragment arguments.
     */
    public static RecommendFragment newInstance() {
        Bundle bundle = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * initData uses both mPresenter and reCommendNewsAdapter, so this injection has to have
     * happened before it runs; MainModule receives this fragment as its view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the inflated layout is returned unattached and the container is
        // not given the view twice.
        return inflater.inflate(R.layout.fragment_recommend_new, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The refresh listener repeats this banner request with the same fixed arguments.
        mPresenter.bannerinfor("首页", "top", "0", "2");
        // The context is what gets registered, and onDestroy unregisters that same context.
        EventBus.getDefault().register(getContext());
        // Same token-or-empty choice as initNavMenu.
        if (DataHelper.getStringSF(mContext, "token") != null){
            mPresenter.indexMenu(DataHelper.getStringSF(mContext, "token"));
        }else {
            mPresenter.indexMenu("");
        }

        // Calls the private overload with page 1 and pullToRefresh still true.
        initData(page);

        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first load page is 1, so two load-mores ask for pages 2 and
                // 3; a refresh then sets it back to 1.
                page+=1;
                pullToRefresh = false;
                initData(page);
                reCommendNewsAdapter.notifyDataSetChanged();
                // The footer is closed right after the request call and the adapter notify, not on
                // a result from the presenter.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, so the next load-more asks for page 2.
                page = 1;
                pullToRefresh = true;
                initData(page);
                // A refresh also reloads banners and menus, not only the news list.
                mPresenter.bannerinfor("首页", "top", "0", "2");
                initNavMenu();
                reCommendNewsAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });


        // Vertical, non-reversed list for the news rows.
        ArmsUtils.configRecyclerView(rvContent, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(reCommendNewsAdapter);

        reCommendNewsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only clicks coming from the news adapter trigger the detail check.
                if (adapter instanceof ReCommendNewsAdapter) {
                        if (DataHelper.getStringSF(getContext(), "token") != null) {
                            // The row's cid is sent as a string together with its type; the token
                            // slot holds the stored token here and an empty string in the else
                            // branch.
                            mPresenter.culturalDetailIsCheck(DataHelper.getStringSF(getContext(), "token"), String.valueOf(reCommendNewsAdapter.getData().get(position).getCid()), reCommendNewsAdapter.getData().get(position).getType());
                        } else {
                            mPresenter.culturalDetailIsCheck("", String.valueOf(reCommendNewsAdapter.getData().get(position).getCid()), reCommendNewsAdapter.getData().get(position).getType());

                        }
                }
            }
        });

    }
    /**
     * Asks the presenter for the menu list, with the stored token or an empty string when none is
     * stored.
     */
    private void initNavMenu(){
        if (DataHelper.getStringSF(mContext, "token") != null){
            mPresenter.indexMenu(DataHelper.getStringSF(mContext, "token"));
        }else {
            mPresenter.indexMenu("");
        }
    }

    /**
     * The page parameter hides the field of the same name; the page size is fixed at 10 items.
     */
    private void initData(int page){
        if (DataHelper.getStringSF(mContext, "token") != null){
            mPresenter.indexNews(DataHelper.getStringSF(mContext, "token"), page, 10, pullToRefresh);
        }else {
            mPresenter.indexNews("", page, 10, pullToRefresh);
        }

    }

    /**
     * The carousel starts scrolling each time the fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 停止轮播
        banner.stop();
    }

    /**
     * unbind of the view binding sets banner to null, so it may already be cleared by the time
     * this runs.
     */
    @Override
    public void onDestroy() {
        // 结束轮播
        if (banner != null){
            banner.destroy();
        }
        EventBus.getDefault().unregister(getContext());
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws on null before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * No permission helper is supplied; callers receive null.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showTabLayout(List<TabLayoutBean> tabLayoutList) {

    }

    @Override
    public void showMenus(List<MenuBean> menuBeans){
        // An empty list leaves the grid as it was, keeping any items from an earlier call.
        if(menuBeans.size()>0) {
            // The click listener is set again on every non-empty result, including each
            // pull-to-refresh; it takes the place of the one before.
            llContent.addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Dispatches on the tapped menu entry's id; each handled id opens its activity
                    // with that same id as a string extra, and ids not listed here do nothing.
                    switch (llContent.getDataList().get(position).getId()){
                        case 5:
                            Intent intent = new Intent(getContext(), HomeNewsCenterActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id","5");
                            intent.putExtras(bundle);
                            launchActivity(intent);
                            break;
                        case 6:
                            Intent intent1 = new Intent(getContext(), HomeNearbyTimeACActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("id","6");
                            intent1.putExtras(bundle1);
                            launchActivity(intent1);
                            break;
                        case 7:
                            Intent intent2 = new Intent(getContext(), HomeChatActivity.class);
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("id","7");
                            intent2.putExtras(bundle2);
                            launchActivity(intent2);
                            break;
                        case 12:
                            Intent intent3 = new Intent(getContext(), EducationDownLoadCenterActivity.class);
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("id","12");
                            intent3.putExtras(bundle3);
                            launchActivity(intent3);
                            break;
                        case 13:
                            Intent intent4 = new Intent(getContext(), EducationKnowledgeSupermarketActivity.class);
                            Bundle bundle4 = new Bundle();
                            bundle4.putString("id","13");
                            intent4.putExtras(bundle4);
                            launchActivity(intent4);
                            break;
                        case 14:
                            Intent intent5 = new Intent(getContext(), EducationOnLineClassroomActivity.class);
                            Bundle bundle5 = new Bundle();
                            bundle5.putString("id","14");
                            intent5.putExtras(bundle5);
                            launchActivity(intent5);
                            break;
                        case 15:
                            // Posts the mall event only when the stored un_menu value is exactly
                            // "1"; a missing, empty or other value does nothing.
                            if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "un_menu")))
                                if ("1".equals(DataHelper.getStringSF(getContext(), "un_menu"))){
                                    EventBus.getDefault().post("mall");
                                }
                            break;
                        case 19:
                            Intent intent6 = new Intent(getContext(), EducationStudyCenterActivity.class);
                            Bundle bundle6 = new Bundle();
                            bundle6.putString("id","19");
                            intent6.putExtras(bundle6);
                            launchActivity(intent6);
                            break;
                    }
                }
            }).load(menuBeans, new TransformersHolderCreator<MenuBean>() {
                // Each grid cell inflates item_nav_list and is bound by MenuAdapterViewHolder.
                @Override
                public Holder<MenuBean> createHolder(View itemView) {
                    return new MenuAdapterViewHolder(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_nav_list;
                }
            });
        }
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setUrlData(java.lang.String url) {

    }

    @Override
    public void showBannedList(List<java.lang.String> banList) {
    }

    @Override
    public void showBanners(List<BannerBean> banList) {

        // A new adapter is built on every call, so a refresh replaces the carousel's pages with
        // the new list.
        ImageNetAdapter imageNetAdapter = new ImageNetAdapter(banList);

        //设置适配器
        banner.setAdapter(imageNetAdapter);

        //添加圆形指示器
        banner.setIndicator(new CircleIndicator(getContext()));


        // The banner item arrives as Object and is cast to BannerBean; its url field is read as a
        // short code rather than an address.
        banner.setOnBannerListener((data, position) -> {
            BannerBean bean = (BannerBean) data;
            Timber.tag(TAG).e("======banner=====" + bean.getUrl() + "=======" + position);

            // Codes "3" and "2" open activities with ids 19 and 5, the same ones the menu grid
            // uses; "1" and "0" post string events; any other value is ignored.
            if ("3".equals(bean.getUrl())) {
                Intent intent2 = new Intent(getContext(), EducationStudyCenterActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", "19");
                intent2.putExtras(bundle2);
                launchActivity(intent2);
            } else if ("2".equals(bean.getUrl())) {
                Intent intent = new Intent(getContext(), HomeNewsCenterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", "5");
                intent.putExtras(bundle);
                launchActivity(intent);
            } else if ("1".equals(bean.getUrl())) {
                EventBus.getDefault().post("culture");
            } else if ("0".equals(bean.getUrl())) {
                EventBus.getDefault().post("education");
            }


        });
        // All three callbacks are empty, so page changes have no effect here.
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

        //圆角
        banner.setBannerRound(BannerUtils.dp2px(2));

        // Indicator margins: zero for the first two, the banner library's default margin, then 6
        // dp converted to pixels and cut to an int.
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0,0, BannerConfig.INDICATOR_MARGIN,
                (int) BannerUtils.dp2px(6)));
    }
}
