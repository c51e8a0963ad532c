/*
 * Pairs a store's id and name as two strings, both null until the setters run.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Store id and name, built by the presenter for the store and chat screens.
 */
public class StoreBean {

    /**
     * The id is text, so matching two stores needs equals rather than ==.
     */
    private String store_id;
    private String store_name;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}
