/*
 * Wraps a header flag and an untyped payload, both fixed by the constructor.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of a section list. A header row holds a WalletJinQuanBean.DataBeanX month summary, a body
 * row its DataBeanX.DataBean; the adapters cast getObject() accordingly.
 */
public class GoldBondBean implements SectionEntity {

    private boolean header;
    private Object object;

    public GoldBondBean(boolean header, Object object) {
        this.header = header;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    /**
     * Returns Object, so the caller casts; casting a body payload to the header type throws
     * ClassCastException.
     */
    public Object getObject() {
        return object;
    }
}
