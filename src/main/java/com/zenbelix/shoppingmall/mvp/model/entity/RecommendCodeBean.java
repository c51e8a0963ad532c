/*
 * Holds a single link string, null until set.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * The user's referral link.
 */
public class RecommendCodeBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
