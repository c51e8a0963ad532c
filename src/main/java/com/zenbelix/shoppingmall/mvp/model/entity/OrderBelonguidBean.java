/*
 * Two text ids of one reply: the store id and the id of the user who owns that store, both stored
 * and returned unchanged.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Owner of an order's store, used to open the chat with the seller.
 */
public class OrderBelonguidBean {

    private String sid;
    /**
     * Null if the reply lacks it.
     */
    private String belongUid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getBelongUid() {
        return belongUid;
    }

    public void setBelongUid(String belongUid) {
        this.belongUid = belongUid;
    }
}
