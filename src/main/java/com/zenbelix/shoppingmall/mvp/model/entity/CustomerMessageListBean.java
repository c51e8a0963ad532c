/*
 * Holds a single CustomerMessageBean in TY and a list of them in MessageList, each with a direct
 * getter and setter; both are null until set.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

public class CustomerMessageListBean {

    private CustomerMessageBean TY;
    private List<CustomerMessageBean> MessageList;

    public CustomerMessageBean getTY() {
        return TY;
    }

    public void setTY(CustomerMessageBean TY) {
        this.TY = TY;
    }

    public List<CustomerMessageBean> getMessageList() {
        return MessageList;
    }

    public void setMessageList(List<CustomerMessageBean> MessageList) {
        this.MessageList = MessageList;
    }

}
