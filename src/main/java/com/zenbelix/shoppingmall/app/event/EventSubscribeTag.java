/*
 * Mutable event filled in through its setters before posting; unset strings stay null.
 */
package com.zenbelix.shoppingmall.app.event;

/**
 * Posted by MineSubscribeActivity, received by MineSubscribeFragment. titleType is the edit text
 * ("编辑" or "完成"), orderType the sort order and refresh whether the list reloads.
 */
public class EventSubscribeTag {

    private String titleType;
    private String orderType;
    /**
     * false unless setRefresh(true) was called, so by default the list is not reloaded.
     */
    private boolean refresh;

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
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
