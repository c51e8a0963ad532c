/*
 * Holds the single token the third-party login reply returns; it stays null when the reply lacks
 * that key.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Reply of the third-party login.
 */
public class UmengBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
