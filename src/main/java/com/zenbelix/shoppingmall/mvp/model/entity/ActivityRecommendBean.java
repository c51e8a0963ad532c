/*
 * Plain holder for one recommended activity as shown in a list: its id, title, image, address and
 * sign-up count.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * titleimg is relative to the stored img_path. regcount is the number of sign-ups.
 */
public class ActivityRecommendBean {

    /**
     * An int, so a value missing from the data reads as 0 rather than null.
     */
    private int cid;
    private String title;
    private String titleimg;
    private String address;
    /**
     * Also 0 when absent, which cannot be told apart from a real count of zero.
     */
    private int regcount;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRegcount() {
        return regcount;
    }

    public void setRegcount(int regcount) {
        this.regcount = regcount;
    }
}
