/*
 * Plain holder for an account's bound phone number and its code endpoint, read and written through
 * accessors.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * codeAddress is the SMS endpoint the verification screen posts to; empty means no code can be
 * sent.
 */
public class AccountSafePhoneBean {

    /**
     * Both fields stay null until set; nothing here checks their format.
     */
    private String telphone;
    private String codeAddress;

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getCodeAddress() {
        return codeAddress;
    }

    public void setCodeAddress(String codeAddress) {
        this.codeAddress = codeAddress;
    }
}
