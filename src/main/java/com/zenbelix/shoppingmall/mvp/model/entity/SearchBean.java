/*
 * Carries one row of a multi-type list, with a getter and setter per field and no logic of its
 * own. getItemType hands the stored itemType to the list adapter so it can choose a row layout.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchBean implements MultiItemEntity {
    private String cid;

    private String title;

    private String titleimg;

    private String introduce;

    /**
     * isread, iscomment, istop and ishot are ints rather than booleans, so each defaults to 0 when
     * never set and callers test them by value.
     */
    private int isread;

    private int iscomment;

    private int commentcount;

    private String applydate;

    /**
     * Kept as a String here, so any count arithmetic needs parsing first.
     */
    private String reading_vol;

    private int istop;

    private int ishot;

    /**
     * Plain data, independent of itemType. Neither type nor role changes the layout the adapter
     * picks unless the code building the item copies one into itemType.
     */
    private int type;

    private int role;

    /**
     * Stays 0 until setItemType runs, so rows built without it share the layout for type 0.
     */
    private int itemType;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public int getIscomment() {
        return iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public String getReading_vol() {
        return reading_vol;
    }

    public void setReading_vol(String reading_vol) {
        this.reading_vol = reading_vol;
    }

    public int getIstop() {
        return istop;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public int getIshot() {
        return ishot;
    }

    public void setIshot(int ishot) {
        this.ishot = ishot;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
