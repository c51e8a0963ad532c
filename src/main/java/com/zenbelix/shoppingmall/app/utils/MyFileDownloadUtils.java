/*
 * One shared instance wraps FileDownloader. Each call creates a task for the url, points it at
 * path, and starts it with a listener that passes progress, completion and errors to the caller's
 * FileDownLoaderCallBack. Pending, paused and warn notices are dropped, so the callback hears
 * nothing when a task is paused or warned about.
 */
package com.zenbelix.shoppingmall.app.utils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * Single-file downloads through FileDownloader (which the application must have set up).
 */
public class MyFileDownloadUtils {

    private static final MyFileDownloadUtils INSTANCE = new MyFileDownloadUtils();

    public static MyFileDownloadUtils getInstance() {
        return INSTANCE;
    }

    private MyFileDownloadUtils() {
    }

    /**
     * Downloads url to the file path; the callback runs on the main thread.
     */
    public void startDownLoadFileSingle(String url, String path, final FileDownLoaderCallBack callBack) {
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setListener(new FileDownloadListener() {
                    // pending is ignored, so the callback's first notice is a progress call or the
                    // end of the task.
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        callBack.downLoadProgress(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        callBack.downLoadCompleted(task);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // The throwable is passed on unchanged, and no retry is made here.
                        callBack.downLoadError(task, e);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                })
                .start();
    }

    public interface FileDownLoaderCallBack {

        void downLoadCompleted(BaseDownloadTask task);

        void downLoadError(BaseDownloadTask task, Throwable e);

        void downLoadProgress(BaseDownloadTask task, int soFarBytes, int totalBytes);
    }
}
