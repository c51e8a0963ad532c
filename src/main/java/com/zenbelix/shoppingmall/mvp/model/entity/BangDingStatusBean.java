/*
 * Holds two int status values, qqStatus and wxStatus, with direct getters and setters; both read 0
 * until set.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

public class BangDingStatusBean {

    /**
     * qqStatus : 1
     * wxStatus : 1
     */

    private int qqStatus;
    private int wxStatus;

    public int getQqStatus() {
        return qqStatus;
    }

    public void setQqStatus(int qqStatus) {
        this.qqStatus = qqStatus;
    }

    public int getWxStatus() {
        return wxStatus;
    }

    public void setWxStatus(int wxStatus) {
        this.wxStatus = wxStatus;
    }
}
