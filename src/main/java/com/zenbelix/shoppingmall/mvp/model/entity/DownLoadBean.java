/*
 * Carries one download item's full record as a flat mutable bean with one getter and setter per
 * field: the list entry's fields plus a body.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Reply of downloadDetail, shown by EducationDownLoadCenterDetailActivity. titleimg and address are
 * relative to the stored img_path (as in DownLoadListBean); content is HTML.
 */
public class DownLoadBean {
    private int id;
    private String title;
    private String titleimg;
    private String introduce;
    /**
     * The only field that DownLoadListBean.DataBean lacks; it stays null when never set, so code
     * that renders it must handle a missing body.
     */
    private String content;
    private String applydate;
    /**
     * Stored as a raw int with no validation; any value the setter receives, including a negative
     * one, is kept unchanged.
     */
    private int type;
    /**
     * Kept exactly as received; nothing here joins or checks it, so an empty or null value passes
     * through to whoever builds the path.
     */
    private String address;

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

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
