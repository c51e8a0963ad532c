// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), written for this project: only the members its code calls. It downloads nothing.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CommitClickListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

/**
 * One update offer. executeMission shows the app's version dialog (from the
 * CustomVersionDialogListener); cancelling that dialog runs the OnCancelListener and then the
 * ForceUpdateListener, if set. Nothing is downloaded: the downloading dialog, the notification and
 * the commit listener are kept but never used (the app's dialog names no confirm button for this
 * stand-in to hook).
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
        mVersionDialog.show();
    }

    /** Closes the version dialog if it is showing; called by AllenVersionChecker.cancelAllMission. */
    public void cancel() {
        if (mVersionDialog != null && mVersionDialog.isShowing()) {
            mVersionDialog.dismiss();
        }
    }
}
