/*
 * Groups the three lists of the education home page into one reply, so one request can fill three
 * sections, each with its own nested element type. The element classes are static and lower-camel
 * named. The outer getters hand back the stored lists as they are, so any of the three can be null
 * independently of the others.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * The three lists of the education home page.
 */
public class EducationIndexBean {

    /**
     * Each list is read on its own; a null here says nothing about onlineClass or downloads.
     */
    private List<studyCenterBean> studyCenter;
    private List<onlineClassBean> onlineClass;
    private List<downloadsBean> downloads;

    public List<studyCenterBean> getStudyCenter() {
        return studyCenter;
    }

    public void setStudyCenter(List<studyCenterBean> studyCenter) {
        this.studyCenter = studyCenter;
    }

    public List<onlineClassBean> getOnlineClass() {
        return onlineClass;
    }

    public void setOnlineClass(List<onlineClassBean> onlineClass) {
        this.onlineClass = onlineClass;
    }

    public List<downloadsBean> getDownloads() {
        return downloads;
    }

    public void setDownloads(List<downloadsBean> downloads) {
        this.downloads = downloads;
    }

    /**
     * isSub 1 means subscribed. contenttype 0 video, 1 article, 2 audio.
     */
    public static class studyCenterBean {
        /**
         * Key of the study-center item; it is an int, so an unset value reads as 0 rather than
         * null.
         */
        private int eid;
        private String title;
        private String titleimg;
        /**
         * A plain int with no range check, so values other than the expected ones are stored
         * unchanged and must be handled by whatever reads them.
         */
        private int isSub;
        /**
         * Picks among the content kinds; it defaults to 0 when unset, so a missing value is read
         * as the first kind.
         */
        private int contenttype;

        public int getEid() {
            return eid;
        }

        public void setEid(int eid) {
            this.eid = eid;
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

        public int getIsSub() {
            return isSub;
        }

        public void setIsSub(int isSub) {
            this.isSub = isSub;
        }

        public int getContenttype() {
            return contenttype;
        }

        public void setContenttype(int contenttype) {
            this.contenttype = contenttype;
        }
    }

    /**
     * promotion_price is numeric text; above zero means a paid course.
     */
    public static class onlineClassBean {
        /**
         * Shares the name eid with studyCenterBean but lives in a separate class, so the two item
         * kinds cannot be mixed in one typed list.
         */
        private int eid;
        private String title;
        private String applydate;
        private String introduce;
        private String publisher;
        /**
         * Kept as text, so deciding between paid and free needs a parse; Double.parseDouble throws
         * on null, empty or non-numeric text, and the caller must catch that.
         */
        private String promotion_price;

        public int getEid() {
            return eid;
        }

        public void setEid(int eid) {
            this.eid = eid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getApplydate() {
            return applydate;
        }

        public void setApplydate(String applydate) {
            this.applydate = applydate;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public String getPromotion_price() {
            return promotion_price;
        }

        public void setPromotion_price(String promotion_price) {
            this.promotion_price = promotion_price;
        }
    }

    /**
     * type 0 is an EA download. address is the file path relative to the stored img_path.
     */
    public static class downloadsBean {
        /**
         * Has the same fields as DownLoadListBean.DataBean but is a separate type, so a value from
         * one list cannot be passed where the other is expected without copying it field by field.
         */
        private int id;
        private String title;
        private String titleimg;
        private String introduce;
        private String applydate;
        /**
         * Defaults to 0 when never set, so an entry with no type is read the same as one whose
         * type was sent as 0.
         */
        private int type;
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
}
