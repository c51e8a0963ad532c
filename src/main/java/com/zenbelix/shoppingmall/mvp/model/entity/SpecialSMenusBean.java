/*
 * Holds a tab title and id as two strings and nothing else.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Entry of dailySpecialsMenuApp: one tab of the daily specials screen (AllianceDayActivity). The
 * keys follow the other menu replies (HotMenusBean, MenuBean); id is the goodType sent by
 * dailySpecialsApp.
 */
public class SpecialSMenusBean {

    private String action_title;
    private String id;

    public String getAction_title() {
        return action_title;
    }

    public void setAction_title(String action_title) {
        this.action_title = action_title;
    }

    /**
     * Kept as text, unlike the int id of StoreChoicenessBean.ProductTypeBean, which uses the same
     * key names.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
