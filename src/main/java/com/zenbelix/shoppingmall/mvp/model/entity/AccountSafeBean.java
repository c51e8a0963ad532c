/*
 * Holds the int flags paypwd, iscertification and isbank plus a telphone String, each behind a
 * direct getter and setter.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

public class AccountSafeBean {

    /**
     * paypwd : 1
     * iscertification : 0
     * isbank : 0
     */

    private int paypwd;
    /**
     * Each int flag reads 0 until set, so a missing value cannot be told apart from a real 0.
     */
    private int iscertification;
    private int isbank;
    private String telphone;

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public int getPaypwd() {
        return paypwd;
    }

    public void setPaypwd(int paypwd) {
        this.paypwd = paypwd;
    }

    public int getIscertification() {
        return iscertification;
    }

    public void setIscertification(int iscertification) {
        this.iscertification = iscertification;
    }

    public int getIsbank() {
        return isbank;
    }

    public void setIsbank(int isbank) {
        this.isbank = isbank;
    }
}
