/*
 * Holds a store's name and logo as two strings. Unlike the nested StoreInfoDataBean.StoreInfoBean,
 * it has no follower count.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Name and logo of a store.
 */
public class StoreInfoBean {

    private String store_name;
    private String store_logo;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }
}
