/*
 * Describes one menu item with action_name, app_img, action_title and an int id, each behind a
 * direct getter and setter. It shares those core fields with CultureMenuBean but has no title
 * variants, lastid or child list.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

public class MenuBean {

    /**
     * action_name : ActionGoodsClass
     * app_img : public/homeimg/31.png
     * action_title : 商城
     * id : 10
     */

    private String action_name;
    private String app_img;
    private String action_title;
    /**
     * id is an int, unlike HotMenusBean where id is a String.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAction_title() {
        return action_title;
    }

    public void setAction_title(String action_title) {
        this.action_title = action_title;
    }


    public String getAction_name() {
        return action_name;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public String getApp_img() {
        return app_img;
    }

    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }
}
