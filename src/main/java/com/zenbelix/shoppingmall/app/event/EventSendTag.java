/*
 * Mutable event filled in through its setters before it is posted. Any string field that is not
 * set stays null, and refresh stays false.
 */
package com.zenbelix.shoppingmall.app.event;

/**
 * Posted by MineSendActivity to its MineSendFragment pages. titleType is the toolbar edit text
 * ("编辑" or "完成"), type the current page index, orderType the sort order and refresh whether
 * the pages reload.
 */
public class EventSendTag {

    private String titleType;
    private String type;
    private String orderType;
    /**
     * Defaults to false, so an event posted without setRefresh(true) does not ask the pages to
     * reload.
     */
    private boolean refresh;

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
