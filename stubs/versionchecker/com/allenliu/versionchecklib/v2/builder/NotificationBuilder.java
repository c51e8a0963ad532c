// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), written for this project: only the members its code calls.
package com.allenliu.versionchecklib.v2.builder;

/** Settings of the download notification; kept, but no notification is shown (the download shows its progress in the app's dialog). */
public class NotificationBuilder {

    private boolean mRingtone;
    private int mIcon;
    private String mTicker;
    private String mContentTitle;
    private String mContentText;

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setRingtone(boolean ringtone) {
        mRingtone = ringtone;
        return this;
    }

    public NotificationBuilder setIcon(int icon) {
        mIcon = icon;
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        mTicker = ticker;
        return this;
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        mContentTitle = contentTitle;
        return this;
    }

    public NotificationBuilder setContentText(String contentText) {
        mContentText = contentText;
        return this;
    }
}
