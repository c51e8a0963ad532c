/*
 * One filter tab pairing an id and a title with a boolean selection mark.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * A filter tab of the training lists. selected is local state; form_id is sent as the content
 * type.
 */
public class FormBean {

    private String form_id;
    private String title;
    /**
     * Starts false; nothing here clears the other tabs, so whoever selects one tab must unselect
     * the rest to keep a single choice.
     */
    private boolean selected;

    public String getForm_id() {
        return form_id;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
