/*
 * A smaller news row than NewsBean: id, title, image path and date only, with no type or comment
 * count.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * One entry of the latest-news list.
 */
public class NewsCenterNewBean {

    private int cid;
    private String title;
    private String titleimg;
    /**
     * Date kept as text and never parsed here.
     */
    private String applydate;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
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
}
