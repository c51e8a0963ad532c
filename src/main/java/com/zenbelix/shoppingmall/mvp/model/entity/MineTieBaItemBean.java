/*
 * Pairs a header flag with an untyped payload, so one flat list can mix day headers with their
 * post or history rows.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of a section list. A header row holds a DataBeanX day, a body row its DataBeanX.DataBean,
 * of MineTieBaBean for the posts list and of MineBrowseBean for the history list; the adapters
 * cast getObject() accordingly.
 */
public class MineTieBaItemBean implements SectionEntity {

    private boolean header;
    /**
     * Any type is accepted and nothing checks it against the header flag, so code that adds rows
     * must keep the two in step.
     */
    private Object object;

    public MineTieBaItemBean(boolean header, Object object) {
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
