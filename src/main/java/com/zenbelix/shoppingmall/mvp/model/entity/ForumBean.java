/*
 * One forum list row that a multi-type adapter lays out by kind. getItemType returns the itemType
 * field, while the other fields carry the article's title, pictures, author, category and
 * counters.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * ctype 0 alliance, 1 culture, 2 education. itemType is not sent by the server: the presenter sets
 * it (0 image row, 1 text row, 2 advertising).
 */
public class ForumBean implements MultiItemEntity {

    private int cid;
    private String title;
    private String titleimg;
    private String image;
    private String publisher;
    private int ctype;
    /**
     * The counters are ints, so an unset count shows as 0, and a value above Integer.MAX_VALUE
     * cannot be held.
     */
    private int reading_vol;
    private int commentcount;
    private int ishot;
    /**
     * Returned by getItemType to the multi-item adapter; it defaults to 0, so a row whose type was
     * never set is laid out as type 0.
     */
    private int itemType;

    public int getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public int getReading_vol() {
        return reading_vol;
    }

    public void setReading_vol(int reading_vol) {
        this.reading_vol = reading_vol;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public int getIshot() {
        return ishot;
    }

    public void setIshot(int ishot) {
        this.ishot = ishot;
    }

    /**
     * The adapter calls this for every row to pick a layout, so setItemType must run before the
     * list is handed over.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
