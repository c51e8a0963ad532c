/*
 * Shows the education home tab: a banner, a horizontal menu and three content lists (study center,
 * download center and online classroom), each filled by presenter requests that carry the stored
 * token, or an empty string when no token is stored. The lifecycle initData attaches layout
 * managers and the injected adapters, then starts the menu, banner and index requests, then wires
 * click handlers. Pull-to-refresh and every showMessage call repeat the index request from page 1.
 * Taps do one of four things: open another screen through launchActivity, ask the presenter to
 * check a detail or add a subscription, send the user to login, or download a file unless it
 * already exists locally.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.MyFileDownloadUtils;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBean;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationDownLoadCenterDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationVideoActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.HomeNearbyTimeACActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.HomeSearchActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationDownLoadCenterActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationKnowledgeSupermarketActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationOnLineClassroomActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationStudyCenterActivity;
import com.zenbelix.shoppingmall.mvp.ui.adapter.EducationMenuAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationDownLoadCenterAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationOnLineClassroomAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.EducationStudyCenterAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.adapter.ImageNetAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.HomeChatActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.news.HomeNewsCenterActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the contract's view with a banner list as its data type, so showData receives the banner
 * items while the lists are fed through the injected adapters. The page, pageSize, pullToRefresh
 * and savePath fields declared further down are shared by the listeners set up in initData.
 */
public class HomeEducationFragment extends BaseFragment<MainPresenter> implements MainContract.View<List<BannerBean>> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;

    @BindView(R.id.toolbar_con)
    ConstraintLayout toolbarCon;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.iv_search_img)
    AppCompatImageView ivSearchImg;


    @BindView(R.id.rv_study_center)
    RecyclerView rvStudyCenter;
    @BindView(R.id.tv_study_center_more)
    AppCompatTextView tvStudyCenterMore;
    @BindView(R.id.hs_study_center)
    HorizontalScrollView hsStudyCenter;
    @BindView(R.id.line_study)
    View lineStudy;
    @BindView(R.id.con_study)
    ConstraintLayout conStudy;



    @BindView(R.id.rv_download_center)
    RecyclerView rvDownloadCenter;
    @BindView(R.id.tv_download_center_more)
    AppCompatTextView tvDownloadCenterMore;
    @BindView(R.id.hs_download_center)
    HorizontalScrollView hsDownloadCenter;
    @BindView(R.id.con_download_center)
    ConstraintLayout conDownloadCenter;


    @BindView(R.id.rv_culture_content)
    RecyclerView rvCultureContent;
    @BindView(R.id.tv_download_center)
    AppCompatTextView tvDownloadCenter;
    @BindView(R.id.tv_study_center)
    AppCompatTextView tvStudyCenter;
    @BindView(R.id.tv_online_class)
    AppCompatTextView tvOnlineClass;
    @BindView(R.id.tv_online_class_more)
    AppCompatTextView tvOnlineClassMore;
    @BindView(R.id.con_online_class)
    ConstraintLayout conOnlineClass;

    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;

    @BindView(R.id.con_culture_btn)
    ConstraintLayout conCultureBtn;

    @BindView(R.id.recycler)
    Banner banner;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The four adapters and the presenter are filled in by the Dagger injection in
     * setupFragmentComponent. initData dereferences all of them, so that injection has to have run
     * first.
     */
    @Inject
    EducationStudyCenterAdapter educationStudyCenterAdapter;
    @Inject
    EducationOnLineClassroomAdapter educationOnLineClassroomAdapter;
    @Inject
    EducationDownLoadCenterAdapter educationDownLoadCenterAdapter;
    @Inject
    EducationMenuAdapter mEducationMenuAdapter;


    /**
     * Attaches an empty Bundle so the fragment always has non-null arguments. Nothing is read from
     * it in this class.
     */
    public static HomeEducationFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeEducationFragment fragment = new HomeEducationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a MainModule that holds this fragment as the contract view.
        // The presenter answers through the view methods below.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false as the last argument so the inflater does not attach the view to the
        // container. The fragment machinery adds the returned view itself.
        return inflater.inflate(R.layout.fragment_main_education_new, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the toolbar by the status bar height so its content is not drawn under the system
        // bar.
        StatusBarUtil.setPaddingTop(getContext(), toolbar);

        rvStudyCenter.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvStudyCenter.setAdapter(educationStudyCenterAdapter);

        // Starts the menu request before the banner request. Both run before the list adapters
        // below are attached, but their results only touch rvMenu and the banner.
        showMenu();
        //Banner
        mPresenter.bannerinfor("\u6559\u80b2\u57f9\u8bad", "top", "0", "2");

        rvCultureContent.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvCultureContent.setAdapter(educationOnLineClassroomAdapter);


        rvDownloadCenter.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvDownloadCenter.setAdapter(educationDownLoadCenterAdapter);


        ArmsUtils.configRecyclerView(rvMenu, new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvMenu.setAdapter(mEducationMenuAdapter);
        // Calls the private initData(int) overload, not this lifecycle method. It runs after all
        // three list adapters are attached, with page 1 and pullToRefresh still false, so the
        // first index request is not marked as a refresh.
        initData(page);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets paging before the requests so that the reloaded index starts from the
                // first page and is flagged as a refresh.
                page = 1;
                pullToRefresh = true;
                initData(page);
                showMenu();
                mPresenter.bannerinfor("\u6559\u80b2\u57f9\u8bad", "top", "0", "2");
                // Only redraws the rows already held by the adapter. Data from the requests
                // started above arrives later through the presenter.
                educationOnLineClassroomAdapter.notifyDataSetChanged();
                // Ends the refresh animation at once, without waiting for the requests it just
                // started.
                refreshlayout.finishRefresh(true);
            }
        });



        educationOnLineClassroomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof EducationOnLineClassroomAdapter) {
                    // This check uses TextUtils.isEmpty, so a missing token and an empty stored
                    // token both go to login. The other listeners only test for null.
                    if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
                        Intent intent = new Intent(getContext(), EducationVideoActivity.class);
                        Bundle bundle = new Bundle();

                        // Passes the item's eid, as a string, under the "id" extra. For example,
                        // eid 42 becomes "42".
                        bundle.putString("id", String.valueOf(educationOnLineClassroomAdapter.getData().get(position).getEid()));
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        Bundle bundle = new Bundle();
                        // The login screen receives isFinish set to true.
                        bundle.putBoolean("isFinish", true);
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    }
                }

            }
        });
        // Registers the subscribe view as a child-click target. Taps on it reach the child-click
        // listener below, while taps elsewhere on the row reach the item-click listener.
        educationStudyCenterAdapter.addChildClickViewIds(R.id.ll_subscribe);
        educationStudyCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof EducationStudyCenterAdapter) {
                    // Opens nothing itself. It asks the presenter to check the item using its eid
                    // and content type, with the token if one is stored and an empty string
                    // otherwise.
                    if (DataHelper.getStringSF(getContext(), "token") != null) {
                        mPresenter.isCheckDetail(DataHelper.getStringSF(getContext(), "token"), String.valueOf(educationStudyCenterAdapter.getData().get(position).getEid()), educationStudyCenterAdapter.getData().get(position).getContenttype());
                    } else {
                        mPresenter.isCheckDetail("", String.valueOf(educationStudyCenterAdapter.getData().get(position).getEid()), educationStudyCenterAdapter.getData().get(position).getContenttype());
                    }
                }

            }
        });






        educationStudyCenterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof EducationStudyCenterAdapter) {
                    // Rows holding a null item are ignored.
                    if (educationStudyCenterAdapter.getData().get(position) != null) {
                        if (DataHelper.getStringSF(getActivity(), "token") != null) {
                            // Sends the current paging state along with the subscription request.
                            // Any resulting message comes back through showMessage, which reloads
                            // page 1.
                            mPresenter.addSubscribe(DataHelper.getStringSF(getActivity(), "token"), String.valueOf(educationStudyCenterAdapter.getData().get(position).getEid()), page, pageSize, pullToRefresh);
                        } else {
                            // With no stored token, the subscribe tap goes to login rather than
                            // sending a request without a token.
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isFinish", true);
                            intent.putExtras(bundle);
                            launchActivity(intent);
                        }

                    }

                }

            }
        });

        // Unlike the other lists, the download center passes the item's id, not its eid, to the
        // detail screen.
        educationDownLoadCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof EducationDownLoadCenterAdapter) {
                    Intent intent = new Intent(getActivity(), EducationDownLoadCenterDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(educationDownLoadCenterAdapter.getData().get(position).getId()));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }

            }
        });
        // Registers the row's download button as a child-click target. The row itself keeps
        // opening the detail screen.
        educationDownLoadCenterAdapter.addChildClickViewIds(R.id.tv_download);
        educationDownLoadCenterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof EducationDownLoadCenterAdapter) {
                    if (educationDownLoadCenterAdapter.getData().get(position) != null) {
                        // The local path is built from the downloader's default root, a separator,
                        // the stored img_path value and the item's address. The remote URL passed
                        // below is img_path, then "/", then the address.
                        savePath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + DataHelper.getStringSF(getActivity(), "img_path") + educationDownLoadCenterAdapter.getData().get(position).getAddress();
                        Timber.tag(TAG).e("-----path-----" + savePath+"----img---"+DataHelper.getStringSF(getActivity(), "img_path")+"---"+educationDownLoadCenterAdapter.getData().get(position).getAddress());
                        // The check is made against savePath, so a file already at that path is
                        // never downloaded again. Instead, the toast in the else branch shows the
                        // path.
                        if (!getFileExist(savePath)) {
                            MyFileDownloadUtils.getInstance().startDownLoadFileSingle(DataHelper.getStringSF(getActivity(), "img_path") +"/"+ educationDownLoadCenterAdapter.getData().get(position).getAddress(), savePath, new MyFileDownloadUtils.FileDownLoaderCallBack() {
                                @Override
                                public void downLoadProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                    // Download callbacks can arrive after the fragment is
                                    // detached, when getActivity returns null, so the toast is
                                    // skipped then. The same toast is raised on every progress
                                    // callback.
                                    if (getActivity() == null) return;
                                    Toast.makeText(getActivity(), "\u6b63\u5728\u4e0b\u8f7d", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void downLoadCompleted(BaseDownloadTask task) {
                                    if (getActivity() == null) return;
                                    // Fills the %s in the message with the downloader task's own
                                    // target path, not with the savePath field.
                                    Toast.makeText(getActivity(), String.format("\u4e0b\u8f7d\u5b8c\u6210\uff01\u4fdd\u5b58\u8def\u5f84\u4e3a\uff1a\u3010%s\u3011", task.getTargetFilePath()), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void downLoadError(BaseDownloadTask task, Throwable e) {
                                    if (getActivity() == null) return;
                                    Toast.makeText(getActivity(), "\u4e0b\u8f7d\u5931\u8d25\u4e86", Toast.LENGTH_SHORT).show();

                                }
                            });
                        } else {
                            Toast.makeText(getActivity(), "\u5f53\u524d\u6587\u4ef6\u5df2\u5b58\u5728\uff0c\u8bf7\u52ff\u91cd\u65b0\u4e0b\u8f7d\uff0c\u6d6a\u8d39\u8d44\u6e90\uff01" + savePath, Toast.LENGTH_SHORT).show();


                        }

                    }

                }

            }
        });


        mEducationMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter instanceof EducationMenuAdapter) {
                    // menu ids come from the server's education class list
                    switch (mEducationMenuAdapter.getData().get(position).getId()) {
                        case 5:
                            Intent intent = new Intent(getActivity(), HomeNewsCenterActivity.class);
                            launchActivity(intent);
                            break;
                        case 6:
                            launchActivity(new Intent(getActivity(), HomeNearbyTimeACActivity.class));
                            break;
                        case 12:
                            launchActivity(new Intent(getContext(), EducationDownLoadCenterActivity.class));
                            break;
                        case 13:
                            Intent intent1 = new Intent(getContext(), EducationKnowledgeSupermarketActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "13");
                            intent1.putExtras(bundle);
                            launchActivity(intent1);
                            break;
                        case 14:
                            launchActivity(new Intent(getContext(), EducationOnLineClassroomActivity.class));
                            break;
                        case 19:
                            launchActivity(new Intent(getContext(), EducationStudyCenterActivity.class));
                            break;
                        case 7:
                            launchActivity(new Intent(getActivity(), HomeChatActivity.class));
                            break;
                    }
                }
            }
        });
    }

    /**
     * Requests the menu classes with the second argument "0". It sends the stored token, or an
     * empty string when none is stored. It is called on the first load and on every
     * pull-to-refresh.
     */
    private void showMenu() {
        if (DataHelper.getStringSF(getContext(), "token") != null) {
            mPresenter.educationClass(DataHelper.getStringSF(getContext(), "token"), "0");
        } else {
            mPresenter.educationClass("", "0");
        }
    }

    /**
     * Returns the result of File.exists, which is also true when the path names a directory.
     */
    public boolean getFileExist(String file) {

        File file1 = new File(file);

        if (!file1.exists()) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Holds the path last computed by the download-button listener. The progress toasts do not
     * read it.
     */
    private String savePath;


    /**
     * Starts at 1 and is set back to 1 before each refresh. Every index and subscribe request
     * sends it along with pageSize, so requests ask for pages of 10 items.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * False until the first pull-to-refresh or showMessage call. After that it stays true, because
     * nothing in this class sets it back to false.
     */
    private boolean pullToRefresh;

    /**
     * Loads the index lists for the given page. It sends the token when one is stored and an empty
     * string otherwise. The lifecycle initData(Bundle) is a separate method.
     */
    private void initData(int page) {
        if (DataHelper.getStringSF(getContext(), "token") != null) {
            mPresenter.educationAppIndex(DataHelper.getStringSF(getContext(), "token"), page, pageSize, pullToRefresh);

        } else {
            mPresenter.educationAppIndex("", page, pageSize, pullToRefresh);



        }
    }



    /**
     * ButterKnife routes taps on these four views here. The three "more" links open the matching
     * full-list screens.
     */
    @OnClick({R.id.toolbar, R.id.tv_study_center_more, R.id.tv_download_center_more, R.id.tv_online_class_more})
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar:
                Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
                Bundle bundle = new Bundle();
                // The search screen receives position "1", its education tab.
                bundle.putString("position", "1");
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case R.id.tv_study_center_more:
                launchActivity(new Intent(getContext(), EducationStudyCenterActivity.class));
                break;
            case R.id.tv_download_center_more:
                launchActivity(new Intent(getContext(), EducationDownLoadCenterActivity.class));
                break;
            case R.id.tv_online_class_more:
                launchActivity(new Intent(getContext(), EducationOnLineClassroomActivity.class));
                break;
        }
    }



    @Override
    public void showData(List<BannerBean> data) {
        // Replaces the banner adapter with a new one built from the delivered list on every call.
        // A later banner result therefore rebuilds the banner rather than appending to it.
        ImageNetAdapter mBanneradapter = new ImageNetAdapter(data);
        banner.setAdapter(mBanneradapter);
        CircleIndicator circleIndicator = new CircleIndicator(getContext());
        banner.setIndicator(circleIndicator);
        banner.setOnBannerListener((data1, position) -> {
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

        // Rounds the banner corners by 2 dp, converted to pixels.
        banner.setBannerRound(BannerUtils.dp2px(2));
        int paddingTop = (int) BannerUtils.dp2px(6);
        // The 6 dp value is passed as the last margin argument. The library's default indicator
        // margin is used for the third.
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, paddingTop));
    }

    /**
     * Every message shown also triggers a refresh from the first page and a redraw of the study
     * center list, so a message after a subscribe refreshes the items.
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Resets paging before the reload so the request uses page 1 and the refresh flag. The
        // snackbar shows the message after the reload has started.
        page = 1;
        pullToRefresh = true;
        initData(page);
        educationStudyCenterAdapter.notifyDataSetChanged();
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // All navigation in this fragment goes through this method. Each intent is null-checked
        // and then started via ArmsUtils.
        ArmsUtils.startActivity(intent);
    }


    /**
     * The contract's loading callbacks do nothing here, so no progress indicator is drawn for any
     * request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void killMyself() {

    }

    @Override
    public RxPermissions getRxPermissions() {

        return null;
    }

    /**
     * Data pushed through setData is ignored. The lists are updated through their adapters
     * instead.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The load-more callbacks do nothing, since the only paging here is the reset to page 1.
     */
    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }


    @Override
    public void showTag(String tag) {

    }


}
