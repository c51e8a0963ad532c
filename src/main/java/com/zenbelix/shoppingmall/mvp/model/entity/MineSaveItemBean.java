/*
 * Wraps either a day group or one saved entry behind a header flag, so a single flat list can feed
 * a section adapter.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the favourites section list. A header row holds a MineSaveBean.DataBeanX day, a body
 * row its DataBeanX.DataBean; the adapter casts getObject() accordingly.
 */
public class MineSaveItemBean implements SectionEntity {

    private boolean header;
    /**
     * Typed as Object, so a mismatch between the header flag and the stored type shows up only as
     * a ClassCastException when the value is cast.
     */
    private Object object;

    public MineSaveItemBean(boolean header, Object object) {
        this.header = header;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    public Object getObject() {
        return object;
    }
}
