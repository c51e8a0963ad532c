/*
 * Carries one learning item's detail: the item itself in data, the user's subscription flag in
 * isSubscribe, and a list of recommended items in recomment. The item's cover and media address
 * are relative paths and its body is HTML, so they need the stored prefixes or an HTML view before
 * use. Each recommended row has its own eid and contenttype, enough to open it without anything
 * else from this reply. A key the reply lacks leaves data and recomment null and isSubscribe at 0,
 * which reads as not subscribed.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * Reply of studyCenterDetail (one learning item by eid), shown by VideoDetailActivity,
 * AudioDetailActivity and WebLearnDetailNewActivity. Its recommendation rows are also read by the
 * recommend adapters.
 */
public class StudyCenterDetailBean {

    /**
     * Null when the reply has no data key; every getter on it then needs a null check first.
     */
    private DataBean data;
    /**
     * 1 when the user already subscribes to the item, else 0.
     */
    private int isSubscribe;
    /**
     * Null when the reply has no recomment key; an empty list means no recommendations.
     */
    private List<RecommentBean> recomment;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public List<RecommentBean> getRecomment() {
        return recomment;
    }

    public void setRecomment(List<RecommentBean> recomment) {
        this.recomment = recomment;
    }

    /**
     * titleimg is relative to the stored img_path; address (the video or audio file) to the stored
     * oss_path; content is HTML. contenttype: 0 video, 1 article, 2 audio.
     */
    public static class DataBean {
        /**
         * Same eid that fetched this reply.
         */
        private int eid;
        private String title;
        private String titleimg;
        private String introduce;
        private String content;
        /**
         * applydate is kept as the reply's text and never parsed here.
         */
        private String applydate;
        /**
         * reading_vol is an int count, 0 when absent.
         */
        private int reading_vol;
        /**
         * Same codes as StudyCenterBean; address names the video or audio file, so it is only
         * meaningful for 0 and 2, while an article (1) has its body in content.
         */
        private int contenttype;
        private String address;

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

        public int getReading_vol() {
            return reading_vol;
        }

        public void setReading_vol(int reading_vol) {
            this.reading_vol = reading_vol;
        }

        public int getContenttype() {
            return contenttype;
        }

        public void setContenttype(int contenttype) {
            this.contenttype = contenttype;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    public static class RecommentBean {

        /**
         * Opens the row through isCheckDetail.
         */
        private int eid;
        /**
         * title, titleimg and introduce are the row's display text; a missing key leaves a field
         * null.
         */
        private String title;
        private String titleimg;
        private String introduce;
        /**
         * 0 video, 1 article, 2 audio.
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

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getContenttype() {
            return contenttype;
        }

        public void setContenttype(int contenttype) {
            this.contenttype = contenttype;
        }
    }
}
