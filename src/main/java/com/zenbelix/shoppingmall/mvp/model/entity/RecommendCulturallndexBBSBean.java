/*
 * Pairs one page of forum posts with pageTotal. Each post implements the library's
 * MultiItemEntity, whose getItemType here returns the itemType field. The remaining fields are
 * display data for whichever layout that field picks.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of forum posts and the number of pages.
 */
public class RecommendCulturallndexBBSBean {

    /**
     * Reads 0 when the reply leaves the page count out.
     */
    private int pageTotal;
    private List<DataBean> data;

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The item type picks the row layout: 0 image post, 1 text post, 2 advert.
     */
    public static class DataBean implements MultiItemEntity {

        private int cid;
        private String title;
        private String titleimg;
        /**
         * Publisher avatar; the publisher is only shown when this is set.
         */
        private String image;
        private String publisher;
        private String applydate;
        private int reading_vol;
        private int commentcount;
        /**
         * 0 alliance, 1 cultural exchange, 2 education.
         */
        private int ctype;
        /**
         * 0 not hot.
         */
        private int ishot;
        /**
         * Independent of ctype and ishot, and nothing in the bean derives it from them. Until
         * setItemType runs it stays 0, so the row gets the image post layout.
         */
        private int itemType;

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

        /**
         * Returns null when no avatar was set, and by the field note that keeps the publisher
         * hidden.
         */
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

        public int getCommentcount() {
            return commentcount;
        }

        public void setCommentcount(int commentcount) {
            this.commentcount = commentcount;
        }

        /**
         * A post with no category set keeps 0 and so falls in alliance.
         */
        public int getCtype() {
            return ctype;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        /**
         * A post whose flag is missing keeps 0 and counts as not hot.
         */
        public int getIshot() {
            return ishot;
        }

        public void setIshot(int ishot) {
            this.ishot = ishot;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
