// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), written for this project: only the members its code calls.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CommitClickListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One update offer. executeMission shows the app's version dialog (from the
 * CustomVersionDialogListener). Its view with the id versionchecklib_version_dialog_commit
 * accepts: the dialog closes, the commit listener runs, the app's downloading dialog (from the
 * CustomDownloadingDialogListener) shows, and UIData's download URL is fetched with okhttp into
 * the app's external Download directory as "<package>.apk", the dialog's updateUI getting the
 * progress in percent. Once the file is complete the dialog closes and the file goes to Android's
 * package installer (ACTION_VIEW of a content URI from the app's FileProvider, authority
 * "<package>.fileprovider"). A failed download closes the dialog and installs nothing. The view
 * versionchecklib_version_dialog_cancel, like any cancel of the version dialog, runs the
 * OnCancelListener and then the ForceUpdateListener, if set. The notification settings and the
 * redownload flag are kept but not used: each offer taken downloads anew, with no notification.
 */
public class DownloadBuilder {

    private final UIData mVersionBundle;
    private boolean mForceRedownload;
    private CustomVersionDialogListener mCustomVersionDialogListener;
    private CustomDownloadingDialogListener mCustomDownloadingDialogListener;
    private NotificationBuilder mNotificationBuilder;
    private OnCancelListener mOnCancelListener;
    private CommitClickListener mReadyDownloadCommitClickListener;
    private ForceUpdateListener mForceUpdateListener;
    private Dialog mVersionDialog;
    private Dialog mDownloadingDialog;
    private Call mCall;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public DownloadBuilder(UIData versionBundle) {
        mVersionBundle = versionBundle;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        mForceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        mCustomVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        mCustomDownloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        mNotificationBuilder = notificationBuilder;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
        return this;
    }

    public DownloadBuilder setReadyDownloadCommitClickListener(CommitClickListener listener) {
        mReadyDownloadCommitClickListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        mForceUpdateListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        AllenVersionChecker.getInstance().addMission(this);
        // With no custom dialog set, nothing is shown and no download starts; the library shows
        // its own built-in version dialog instead.
        if (mCustomVersionDialogListener == null) {
            return;
        }
        mVersionDialog = mCustomVersionDialogListener.getCustomVersionDialog(context, mVersionBundle);
        mVersionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mOnCancelListener != null) {
                    mOnCancelListener.onCancel();
                }
                if (mForceUpdateListener != null) {
                    mForceUpdateListener.onShouldForceUpdate();
                }
            }
        });
        View commit = mVersionDialog.findViewById(viewId(context, "versionchecklib_version_dialog_commit"));
        if (commit != null) {
            commit.setOnClickListener(v -> {
                mVersionDialog.dismiss();
                if (mReadyDownloadCommitClickListener != null) {
                    mReadyDownloadCommitClickListener.onCommitClick();
                }
                download(context);
            });
        }
        View cancel = mVersionDialog.findViewById(viewId(context, "versionchecklib_version_dialog_cancel"));
        if (cancel != null) {
            cancel.setOnClickListener(v -> mVersionDialog.cancel());
        }
        mVersionDialog.show();
    }

    /** The id the app's resources give the name, as the library looks up a custom dialog's buttons. */
    private static int viewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private void download(Context context) {
        if (mCustomDownloadingDialogListener != null) {
            mDownloadingDialog = mCustomDownloadingDialogListener.getCustomDownloadingDialog(context, 0, mVersionBundle);
            mDownloadingDialog.show();
            mCustomDownloadingDialogListener.updateUI(mDownloadingDialog, 0, mVersionBundle);
        }
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), context.getPackageName() + ".apk");
        mCall = new OkHttpClient().newCall(new Request.Builder().url(mVersionBundle.getDownloadUrl()).build());
        new Thread(() -> {
            try (Response response = mCall.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                long total = response.body().contentLength();
                long done = 0;
                int shown = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != shown) {
                            shown = progress;
                            mMainHandler.post(() -> showProgress(progress));
                        }
                    }
                }
                mMainHandler.post(() -> {
                    closeDownloadingDialog();
                    install(context, file);
                });
            } catch (IOException e) {
                // A failure only closes the dialog; the library shows a download-failed dialog
                // that offers a retry by default.
                mMainHandler.post(this::closeDownloadingDialog);
            }
        }).start();
    }

    private void showProgress(int progress) {
        if (mDownloadingDialog != null && mDownloadingDialog.isShowing()) {
            mCustomDownloadingDialogListener.updateUI(mDownloadingDialog, progress, mVersionBundle);
        }
    }

    private void closeDownloadingDialog() {
        if (mDownloadingDialog != null && mDownloadingDialog.isShowing()) {
            mDownloadingDialog.dismiss();
        }
    }

    /** Hands the package to the installer, through the app's FileProvider. */
    private static void install(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * Closes the version and downloading dialogs and stops a download under way; called by
     * AllenVersionChecker.cancelAllMission.
     */
    public void cancel() {
        if (mVersionDialog != null && mVersionDialog.isShowing()) {
            mVersionDialog.dismiss();
        }
        if (mCall != null) {
            mCall.cancel();
        }
        closeDownloadingDialog();
    }
}
