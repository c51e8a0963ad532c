/*
 * Models one row of the customer-service conversation list: the store's name, avatar, a date and a
 * read flag, plus the three ids needed to open its chat window. All ids are Strings, passed on
 * exactly as the reply sends them.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * isread 1 means read. store_image is relative to the stored img_path. sid is the conversation's
 * store (or, for the official entry, the service) id, belonguid the store owner's uid and store_type
 * the store's type (the "type" of its store page); the conversation list opens the chat window with
 * them.
 */
public class CustomerMessageBean {

    private String store_name;
    private String store_image;
    private String applydate;
    /**
     * Any value other than 1 counts as unread, including the 0 this field holds when the reply
     * omits it.
     */
    private int isread;
    private String sid;
    private String belonguid;
    /**
     * A String as well, so it is handed on without conversion to whatever expects the store page
     * type.
     */
    private String store_type;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_image() {
        return store_image;
    }

    public void setStore_image(String store_image) {
        this.store_image = store_image;
    }

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getBelonguid() {
        return belonguid;
    }

    public void setBelonguid(String belonguid) {
        this.belonguid = belonguid;
    }

    public String getStore_type() {
        return store_type;
    }

    public void setStore_type(String store_type) {
        this.store_type = store_type;
    }
}
