/*
 * Carries the login result: a session string and a numeric user id.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * token authorises later requests; uid identifies the user (0 means none).
 */
public class LoginBean {

    private String token;
    /**
     * An unset uid reads as 0, the same as the no-user value.
     */
    private int uid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
