/*
 * Holds the server's published version: its code, display name, download address and release
 * notes, all as text.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Latest app version as published on the server.
 */
public class VersionInfoBean {

    /**
     * Whole number as text, compared with the installed version code.
     */
    private String versionCode;
    private String versionName;
    /**
     * downloadUrl is kept as text and not checked here.
     */
    private String downloadUrl;
    private String introduce;

    /**
     * Returns the raw text; compare it as a number, since as text "9" sorts after "12", and
     * Integer.parseInt on text that is not a whole number throws NumberFormatException.
     */
    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
