/*
 * Holds two String ids, belongsid and belonguid, with plain accessors. Both are null until set,
 * and nothing checks their format.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

public class StoreIdBean {

    private String belongsid;
    private String belonguid;

    public String getBelongsid() {
        return belongsid;
    }

    public void setBelongsid(String belongsid) {
        this.belongsid = belongsid;
    }

    public String getBelonguid() {
        return belonguid;
    }

    public void setBelonguid(String belonguid) {
        this.belonguid = belonguid;
    }
}
