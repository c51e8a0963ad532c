// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), written for this project: only the members its code calls.
package com.allenliu.versionchecklib.v2.builder;

/** The text of the version dialog and the download address. */
public class UIData {

    private String mTitle;
    private String mDownloadUrl;
    private String mContent;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        mTitle = title;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    public UIData setContent(String content) {
        mContent = content;
        return this;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public String getContent() {
        return mContent;
    }
}
