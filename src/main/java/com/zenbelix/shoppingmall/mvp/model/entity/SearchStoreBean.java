/*
 * Holds one store search term. It has the same shape as the goods history bean, but as a separate
 * type a list of one can never hold the other.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * One stored store search term.
 */
public class SearchStoreBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
