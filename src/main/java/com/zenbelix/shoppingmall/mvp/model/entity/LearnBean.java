/*
 * Carries one entry's title, image, counters, flags, date and ids as a plain bean; its sixteen
 * private fields each have a direct getter and setter and no logic.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

public class LearnBean {

    /**
     * isread : 32
     * iscomment : 0
     * commentcount : 0
     * type : 2
     * role : 2
     * applydate : 2018-07-13
     * contenttype : 1
     * publisher : 0
     * reading_vol : 3
     */

    private String title;
    private String titleimg;
    /**
     * introduce is an int here, while NewsCenterSortBean types its introduce as a String, so code
     * reading that field cannot be shared between the two classes.
     */
    private int introduce;
    /**
     * isread, iscomment, commentcount, reading_vol and the other int fields read 0 until set, so a
     * missing value cannot be told from a real 0.
     */
    private int isread;
    private int iscomment;
    private int commentcount;
    /**
     * applydate is kept as a String in the sample's year-month-day form; nothing here parses or
     * checks it.
     */
    private String applydate;
    private int contenttype;
    private int publisher;
    private int reading_vol;
    private int istop;
    private int ishot;
    /**
     * score is a String, so numeric use requires parsing and a null check.
     */
    private String score;
    /**
     * type and role are ints here, whereas EducationMenuBean.NextFloorBean holds its type as a
     * String.
     */
    private int type;
    private int role;
    /**
     * eid is an int and reads 0 if never set.
     */
    private int eid;

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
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

    public int getIntroduce() {
        return introduce;
    }

    public void setIntroduce(int introduce) {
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

    public int getContenttype() {
        return contenttype;
    }

    public void setContenttype(int contenttype) {
        this.contenttype = contenttype;
    }

    public int getPublisher() {
        return publisher;
    }

    public void setPublisher(int publisher) {
        this.publisher = publisher;
    }

    public int getReading_vol() {
        return reading_vol;
    }

    public void setReading_vol(int reading_vol) {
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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
