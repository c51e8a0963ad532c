/*
 * Holds a single action_title String with a getter and setter; it is null until set.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

public class BottomMenuBean {

    /**
     * action_title : 待付款
     */

    private String action_title;

    public String getAction_title() {
        return action_title;
    }

    public void setAction_title(String action_title) {
        this.action_title = action_title;
    }
}
