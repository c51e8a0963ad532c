/*
 * Holds an action_title and an id, both Strings with direct accessors; unlike MenuBean and the
 * other menu beans here, id is a String, so compare it with equals.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

public class HotMenusBean {

    /**
     * action_title : 热门搜索
     * id : 1
     */

    private String action_title;
    private String id;

    public String getAction_title() {
        return action_title;
    }

    public void setAction_title(String action_title) {
        this.action_title = action_title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
