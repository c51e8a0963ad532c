/*
 * Shows the same paged, pull-to-refresh download-center list as the "all" tab, but its request
 * passes "1" where that tab passes "99"; row taps open the detail screen and download-view taps
 * fetch the file. Dagger injects mPresenter and downLoadAdapter in setupFragmentComponent before
 * initData(Bundle) wires the list and listeners. The page and pullToRefresh fields are shared
 * between the refresh and load-more listeners and are read by initData(int) for every request. The
 * contract's data callbacks are empty in this class.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zenbelix.shoppingmall.mvp.model.entity.DownLoadListBean;
import com.zenbelix.shoppingmall.mvp.presenter.MainPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationDownLoadCenterDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.DownLoadAdapter;

import java.io.File;

import javax.inject.Inject;

public class DownLoadSoftWareFragment extends BaseFragment<MainPresenter> implements MainContract.View<String> {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Inject
    DownLoadAdapter downLoadAdapter;
    /**
     * Current one-based page: set to 1 on refresh and increased by one per load-more, so refresh
     * then one load-more requests page 2.
     */
    private int page = 1;
    /**
     * Constant page size passed with every request.
     */
    private int pageSize = 10;
    /**
     * Set true by refresh and false by load-more; it starts false, so the first request sends
     * false.
     */
    private boolean pullToRefresh;

    /**
     * The Bundle is empty; it only guarantees getArguments() is non-null.
     */
    public static DownLoadSoftWareFragment newInstance() {
        Bundle args = new Bundle();
        DownLoadSoftWareFragment fragment = new DownLoadSoftWareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passing this fragment to MainModule makes it the presenter's view; inject must run
        // before initData dereferences mPresenter and downLoadAdapter.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here; the parent fragment machinery adds the view.
        return inflater.inflate(R.layout.layout_recycler, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recycler.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f7f7f7));
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(downLoadAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();
        // Loads page 1 immediately, before any listener is registered, with pullToRefresh still
        // false.
        initData(page);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the following page and marks it as an appended load rather than a
                // refresh.
                page++;
                pullToRefresh = false;
                initData(page);
                // Notification and finishLoadMore(true) happen right after the request call,
                // independent of its outcome.
                downLoadAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always begins again at the first page.
                page = 1;
                pullToRefresh = true;
                initData(page);
                downLoadAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });
        downLoadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The detail screen gets the clicked entry's id as a String extra named "id".
                if (adapter instanceof DownLoadAdapter) {
                    Intent intent = new Intent(getActivity(), EducationDownLoadCenterDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(downLoadAdapter.getData().get(position).getId()));
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
            }
        });

        // Registering ll_download is required for taps on that view to reach the child click
        // listener.
        downLoadAdapter.addChildClickViewIds(R.id.ll_download);
        downLoadAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof DownLoadAdapter) {
                    DownLoadListBean.DataBean bean = downLoadAdapter.getData().get(position);
                    if (bean != null) {
                        // Local path joins the download root, a separator, the "img_path"
                        // preference and the entry address; the URL passed to the downloader
                        // places "/" between img_path and the address instead.
                        String fileName = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + DataHelper.getStringSF(getActivity(), "img_path") + downLoadAdapter.getData().get(position).getAddress();
                        // An existing local file is never downloaded again; the toast in the else
                        // branch reports its full path.
                        if (!getFileExist(fileName)) {
                            MyFileDownloadUtils.getInstance().startDownLoadFileSingle(DataHelper.getStringSF(getActivity(), "img_path") + "/" + downLoadAdapter.getData().get(position).getAddress(), fileName, new MyFileDownloadUtils.FileDownLoaderCallBack() {
                                @Override
                                public void downLoadError(BaseDownloadTask mTask, Throwable ex) {
                                    //下载错误
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    Toast.makeText(getActivity(), "下载失败了", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void downLoadCompleted(BaseDownloadTask mTask) {
                                    //下载完成
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    Toast.makeText(getActivity(), String.format("下载完成！保存路径为：【%s】", mTask.getTargetFilePath()), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void downLoadProgress(BaseDownloadTask mTask, int soFarBytes, int totalBytes) {
                                    //下载进度回调
                                    Toast.makeText(getActivity(), "正在下载", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            Toast.makeText(getActivity(), "当前文件已存在，请勿重新下载，浪费资源！" + fileName, Toast.LENGTH_SHORT).show();
                        }

                    }


                }
            }
        });
    }

    //判断本地文件是否存在
    public boolean getFileExist(String fileName) {
        // Checks only existence at the given path, not file size or completeness.
        File file = new File(fileName);
        return file.exists();
    }

    private void initData(int page) {
        // Uses the stored token or "" when none is saved; "2" and "1" are fixed arguments for this
        // tab.
        if (DataHelper.getStringSF(getContext(), "token") != null) {
            mPresenter.downloadCenter(DataHelper.getStringSF(getContext(), "token"), "2", "1", page, pageSize, pullToRefresh);
        } else {
            mPresenter.downloadCenter("", "2", "1", page, pageSize, pullToRefresh);
        }
    }

    @Override
    public void showTag(String tag) {

    }

    @Override
    public void showData(String response) {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // No RxPermissions instance is supplied by this fragment.
        return null;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null messages are rejected before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }
}
