/*
 * Holds one goods search term as a single name string, null until set.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * One stored goods search term.
 */
public class SearchHistoryBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
