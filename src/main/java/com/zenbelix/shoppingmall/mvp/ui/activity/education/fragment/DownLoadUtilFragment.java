/*
 * Shows a paged, pull-to-refresh list of downloadable items and lets the user open an item's
 * detail screen or save its file locally. Each page is requested from the injected MainPresenter
 * by the private initData(int), which sends page, pageSize and pullToRefresh; the refresh and
 * load-more listeners set those fields just before each call. initData(Bundle) relies on
 * setupFragmentComponent having filled the adapter and presenter. Downloads go through
 * MyFileDownloadUtils, and a file whose computed local path already exists is not fetched again.
 * startLoadMore, endLoadMore, showTag, setData and showData are empty, and getRxPermissions
 * returns null.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.MyFileDownloadUtils;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationDownLoadCenterDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.DownLoadAdapter;

import java.io.File;

import javax.inject.Inject;

public class DownLoadUtilFragment extends BaseFragment<MainPresenter> implements MainContract.View<String> {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Inject
    DownLoadAdapter downLoadAdapter;

    /**
     * Page numbers start at 1: load-more increments this and refresh sets it back to 1, and
     * nothing else changes it.
     */
    private int page = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;
    /**
     * Starts false and only the two listeners change it, so the first direct request in
     * initData(Bundle) goes out with false.
     */
    private boolean pullToRefresh;

    /**
     * The arguments bundle is empty; the fragment reads nothing from it.
     */
    public static DownLoadUtilFragment newInstance() {
        Bundle args = new Bundle();
        DownLoadUtilFragment fragment = new DownLoadUtilFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a MainModule that receives this fragment, then injects the
        // @Inject fields used by initData(Bundle).
        DaggerMainComponent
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
        recycler.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f7f7f7));
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(downLoadAdapter);

        refreshLayout.setEnableRefresh(true);
        // autoRefresh is started before any refresh listener is attached, and page 1 is also
        // requested directly on the next line.
        refreshLayout.autoRefresh();
        initData(page);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request and never stepped back in this class, so two
                // load-more gestures after a refresh request pages 2 and then 3 whatever the
                // replies hold.
                page++;
                pullToRefresh = false;
                initData(page);
                downLoadAdapter.notifyDataSetChanged();
                // The footer is closed right after the request is sent, not when the reply
                // arrives.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging from the first page and marks the request as a refresh.
                page = 1;
                pullToRefresh = true;
                initData(page);
                downLoadAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });

        downLoadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's data list, and the item's id goes to the detail
                // screen as a String extra under "id".
                if (adapter instanceof DownLoadAdapter) {
                    Intent intent = new Intent(getActivity(), EducationDownLoadCenterDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(downLoadAdapter.getData().get(position).getId()));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
        });


/**
 * 下载
 */
        downLoadAdapter.addChildClickViewIds(R.id.ll_download);
        // Fires only for the ll_download child view registered on the line above.
        downLoadAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof DownLoadAdapter) {
                    // A null entry at this position is skipped with no feedback.
                    if (downLoadAdapter.getData().get(position) != null) {
                        // Both the URL and the local path are built from the img_path preference
                        // and the item's address: the URL joins them with "/", while the local
                        // path puts them directly after the default save root and a separator.
                        String fileName = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + DataHelper.getStringSF(getActivity(), "img_path") + downLoadAdapter.getData().get(position).getAddress();
                        // The only duplicate guard is whether a file exists at the computed path.
                        if (!getFileExist(fileName)) {
                            MyFileDownloadUtils.getInstance().
                                    startDownLoadFileSingle(
                                            DataHelper.getStringSF(getActivity(), "img_path") + "/" + downLoadAdapter.getData().get(position).getAddress(),
                                            fileName
                                            , new MyFileDownloadUtils.FileDownLoaderCallBack() {
                                                @Override
                                                public void downLoadCompleted(BaseDownloadTask task) {
                                                    // Callbacks can arrive after the fragment has left
                                                    // its activity, when getActivity() returns null and
                                                    // no toast can be shown.
                                                    if (getActivity() == null) return;
                                                    Toast.makeText(getActivity(), String.format("下载完成！保存路径为：【%s】", task.getTargetFilePath()), Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void downLoadError(BaseDownloadTask task, Throwable e) {
                                                    if (getActivity() == null) return;
                                                    Toast.makeText(getActivity(), "下载失败了", Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void downLoadProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                                    if (getActivity() == null) return;
                                                    // A toast is shown on every progress callback, not
                                                    // once per download.
                                                    Toast.makeText(getActivity(), "正在下载", Toast.LENGTH_SHORT).show();

                                                }
                                            }
                                    );
                        } else {
                            // The message includes the full local path that was found.
                            Toast.makeText(getActivity(), "当前文件已存在，请勿重新下载，浪费资源！" + fileName, Toast.LENGTH_SHORT).show();

                        }
                    }
                }
            }
        });
    }


    /**
     * 判断文件是否存在
     *
     * @param name 文件路径
     * @return true文件存在，false文件不存在
     */
    public boolean getFileExist(String name) {
        // File.exists is also true when the path names a directory.
        File file = new File(name);
//        验证file是否存在
        return file.exists();
    }

    private void initData(int page) {
        // A missing token is sent as an empty string; a stored empty token is sent unchanged. The
        // two string constants are passed as they stand.
        if (DataHelper.getStringSF(getContext(), "token") != null) {
            mPresenter.downloadCenter(DataHelper.getStringSF(getContext(), "token")
                    , "2", "0", page, pageSize, pullToRefresh);
        } else {
            mPresenter.downloadCenter("", "2", "0", page, pageSize, pullToRefresh);
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message even though the parameter is annotated @NonNull.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void showTag(String tag) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showData(String data) {

    }
}
