/*
 * Holds one hot search keyword mapped from the reply, or the local link row built through the
 * three-argument constructor.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * A hot search keyword. The presenter appends a local entry (id -1, more "more") that the adapter
 * shows as a link row.
 */
public class DefaultSearchBean {

    private int id;
    private String title;
    private String more;

    /**
     * No-argument constructor, so a reply can be mapped onto a fresh instance.
     */
    public DefaultSearchBean() {
    }

    /**
     * Used for the local row; for example, (-1, title, "more") builds the link row.
     */
    public DefaultSearchBean(int id, String title, String more) {
        this.id = id;
        this.title = title;
        this.more = more;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }
}
