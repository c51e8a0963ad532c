/*
 * One news row: int id and type, title, image path, date text and comment count, stored and
 * returned as received.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * One news entry of the news lists.
 */
public class NewsBean {

    private int cid;
    /**
     * Plain int with no values defined here; unset it reads 0.
     */
    private int type;
    private String title;
    private String titleimg;
    private String applydate;
    /**
     * An absent count also reads 0, so a row cannot tell "no comments" from "not sent".
     */
    private int commentcount;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }
}
