/*
 * Culture home tab that shows three lists. The horizontal list shows activity recommendations, the
 * horizontal middle menu shows culture classes, and the vertical list shows paged culture
 * recommendations. Each list is fed by MainPresenter and adapters injected through
 * DaggerMainComponent. initData requests all three and wires the refresh layout. Pull-to-refresh
 * resets the page to 1 and requests everything again, while load-more only asks for the next page.
 * Presenter calls carry the stored token, or "" when none is stored. Clicks in the two content
 * lists pass the item's cid to the presenter, and clicks in the menu open a screen chosen by the
 * menu item's id.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.HomeNearbyTimeACActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.HomeSearchActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationDownLoadCenterActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationKnowledgeSupermarketActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationOnLineClassroomActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationStudyCenterActivity;
import com.zenbelix.shoppingmall.mvp.ui.adapter.CultureMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.CultureReCommendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.NearByTimeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.HomeChatActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.news.HomeNewsCenterActivity;
import com.zenbelix.shoppingmall.widget.decoration.SpacesItemDecoration;

import javax.inject.Inject;

public class CultureFragment extends BaseFragment<MainPresenter> implements MainContract.View<Object> {

    /**
     * The three adapters are set by CultureFragment_MembersInjector during setupFragmentComponent
     * and must exist before initData attaches them.
     */
    @Inject
    NearByTimeAdapter mNearByTimeAdapter;
    @Inject
    CultureMenuAdapter mCultureMenuAdapter;
    @Inject
    CultureReCommendAdapter mCultureReCommendAdapter;
    @BindView(R.id.recycler_activity)
    RecyclerView recyclerActivity;
    @BindView(R.id.con_culture_btn)
    ConstraintLayout conCultureBtn;
    @BindView(R.id.rv_culture_content)
    RecyclerView rvCultureContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_con)
    ConstraintLayout toolbarCon;
    @BindView(R.id.hs_study_center)
    HorizontalScrollView hsStudyCenter;
    @BindView(R.id.iv_search_img)
    AppCompatImageView ivSearchImg;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tv_recommend)
    AppCompatTextView tvRecommend;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    /**
     * Pages count from 1; every page request asks for pageSize items, which is 10.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Becomes true after a pull-to-refresh and false after a load-more, and is passed with every
     * page request; the first load sends its initial value, false.
     */
    private boolean pullToRefresh;

    public static CultureFragment newInstance() {
        // The arguments bundle is empty; nothing is read back from it in this class.
        CultureFragment fragment = new CultureFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // MainModule receives this fragment as the view, and inject fills mPresenter and the
        // adapters; everything in initData depends on this having run.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_culture_new, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the toolbar by the status bar height so it is not drawn underneath it.
        StatusBarUtil.setPaddingTop(getContext(), toolbar);
        mPresenter.activityRecommend();
        ArmsUtils.configRecyclerView(recyclerActivity, new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The first spacing argument is 5 dp converted to pixels for this screen; the second is 0.
        recyclerActivity.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(getActivity(), 5), 0));
        recyclerActivity.setAdapter(mNearByTimeAdapter);
        // 设置菜单
        showMenu();
        // 推荐文化
        ArmsUtils.configRecyclerView(rvCultureContent, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvCultureContent.setAdapter(mCultureReCommendAdapter);
        // 中部菜单设置
        ArmsUtils.configRecyclerView(rvMenu, new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // 中部菜单设置
        rvMenu.setAdapter(mCultureMenuAdapter);
        // The footer shown while a load-more is running uses the Scale spinner style.
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // First page request: page is 1 and pullToRefresh is still false.
        initData(page);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before requesting, so after the first load the first load-more asks
                // for page 2 with 10 items.
                page=page+1;
                pullToRefresh=false;
                initData(page);
                // Runs right after the request is issued, so it redraws only the data the adapter
                // already holds.
                mCultureReCommendAdapter.notifyDataSetChanged();
                // Ends the footer animation at once rather than when the presenter's response
                // arrives.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging, so the next load-more after a refresh asks for page 2 again.
                page=1;
                pullToRefresh=true;
                initData(page);
                mPresenter.activityRecommend();
                showMenu();
                mCultureReCommendAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });
        // 设置点击推荐文化的事件跟踪
        mCultureReCommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof CultureReCommendAdapter) {
                    // Only null counts as no token; an empty stored string is still sent as the
                    // token.
                    if (DataHelper.getStringSF(getContext(), "token") != null) {
                        // The last argument 0 marks a click from the recommendation list; the
                        // activity list sends 1.
                        mPresenter.culturalDetailIsCheck(DataHelper.getStringSF(getContext(), "token"), String.valueOf(mCultureReCommendAdapter.getData().get(position).getCid()), 0);
                    } else { // 没有token判断缓存中为空的情况
                        mPresenter.culturalDetailIsCheck("", String.valueOf(mCultureReCommendAdapter.getData().get(position).getCid()), 0);
                    }
                }
            }
        });
        // 活动推荐
        mNearByTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof NearByTimeAdapter) {
                    if (DataHelper.getStringSF(getActivity(), "token") != null) {
                        // Same lookup as the recommendation list, but reads preferences through
                        // the activity and tags the request with 1.
                        mPresenter.culturalDetailIsCheck(DataHelper.getStringSF(getActivity(), "token"), String.valueOf(mNearByTimeAdapter.getData().get(position).getCid()), 1);
                    } else { // 没有token判断缓存中为空的情况
                        mPresenter.culturalDetailIsCheck("", String.valueOf(mNearByTimeAdapter.getData().get(position).getCid()), 1);
                    }
                }
            }
        });
        // 点击事件
        mCultureMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof CultureMenuAdapter) {
                    // Routes by the menu item's id, not its position; any id not listed below, for
                    // example 8, does nothing.
                    int id = mCultureMenuAdapter.getData().get(position).getId();
                    switch (id) {
                        case 7:
                            Intent chatIntent = new Intent(getContext(), HomeChatActivity.class);
                            Bundle chatBundle = new Bundle();
                            // Ids 7, 13 and 19 also pass their own id as the string extra "id";
                            // the other screens get no extras.
                            chatBundle.putString("id", "7");
                            chatIntent.putExtras(chatBundle);
                            launchActivity(chatIntent);
                            break;
                        case 5: // 文化新闻中心
                            Intent newsIntent = new Intent(getActivity(), HomeNewsCenterActivity.class);
                            launchActivity(newsIntent);
                            break;
                        case 6: // 附近时间
                            Intent nearbyTimeIntent = new Intent(getActivity(), HomeNearbyTimeACActivity.class);
                            launchActivity(nearbyTimeIntent);
                            break;
                        case 14: // 在线课堂
                            Intent onLinrClassroomIntent = new Intent(getContext(), EducationOnLineClassroomActivity.class);
                            launchActivity(onLinrClassroomIntent);
                            break;
                        case 13: // 知识超市
                            Intent knowledgeIntent = new Intent(getContext(), EducationKnowledgeSupermarketActivity.class);
                            Bundle knowledgeBundle = new Bundle();
                            knowledgeBundle.putString("id", "13");
                            knowledgeIntent.putExtras(knowledgeBundle);
                            launchActivity(knowledgeIntent);
                            break;
                        case 12: // 下载中心
                            Intent downIntent = new Intent(getContext(), EducationDownLoadCenterActivity.class);
                            launchActivity(downIntent);
                            break;
                        case 19: // 学习中心
                            Intent studyCenterIntent = new Intent(getContext(), EducationStudyCenterActivity.class);
                            Bundle studyCenterBundle = new Bundle();
                            studyCenterBundle.putString("id", "19");
                            studyCenterIntent.putExtras(studyCenterBundle);
                            launchActivity(studyCenterIntent);
                            break;
                    }
                }
            }
        });
    }


    /**
     * @param pageNumber 页数
     */
    private void initData(int pageNumber) {
        // The second argument is always "" and the last is always "0"; only the token, page and
        // refresh flag vary.
        if (DataHelper.getStringSF(getContext(), "token") != null) {
            mPresenter.culturalIndexBBSList(DataHelper.getStringSF(getContext(), "token"), "", pageNumber, pageSize, pullToRefresh, "0");
        } else {
            mPresenter.culturalIndexBBSList("", "", pageNumber, pageSize, pullToRefresh, "0");
        }
    }

    /**
     * 设置菜单栏
     */
    private void showMenu() {
        // Sends the stored token when present and "" otherwise, with a fixed "0" as the second
        // argument.
        if (DataHelper.getStringSF(getContext(), "token") != null) {
            mPresenter.culturalClass(DataHelper.getStringSF(getContext(), "token"), "0");
        } else {
            mPresenter.culturalClass("", "0");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // All screen launches in this fragment go through here, so each is null-checked first.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @OnClick({R.id.toolbar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar: // 文化搜索列表
                Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
                Bundle bundle = new Bundle();
                // The search screen receives "position" as the string "0".
                bundle.putString("position", "0");
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // This view returns null instead of an RxPermissions instance.
        return null;
    }
}
