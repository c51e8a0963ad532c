/*
 * One tab of the home screen's top bar; only its title is kept, and a missing title key leaves it
 * null.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Entry of indexTopNav: one top tab of the home screen. HomeFragment shows title as the tab's
 * name.
 */
public class TabLayoutBean {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
