/*
 * Carries one page of education search hits. Each hit implements MultiItemEntity, so a
 * multi-layout list can ask it for its row type. That type comes from the itemType field, which is
 * kept apart from the reply's type field and has to be filled before the list is shown.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of education search results.
 */
public class SearchEducationBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The presenter copies type into itemType; type 6 is a course.
     */
    public static class DataBean implements MultiItemEntity {

        private int eid;
        /**
         * Nothing in this class reads it, because getItemType returns itemType instead. A hit of
         * type 6 therefore still gets layout 0 until itemType is set to 6.
         */
        private int type;
        /**
         * 0 video, 1 article, 2 audio.
         */
        private int contenttype;
        private String title;
        private String titleimg;
        private String introduce;
        private String publisher;
        /**
         * Null for a free course.
         */
        private String price;
        private int reading_vol;
        private String applydate;
        private int itemType;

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

        /**
         * A hit with no content type keeps 0, which reads as video.
         */
        public int getContenttype() {
            return contenttype;
        }

        public void setContenttype(int contenttype) {
            this.contenttype = contenttype;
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

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        /**
         * Returns null for a free course, so a caller has to check for null before parsing or
         * formatting the price.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getReading_vol() {
            return reading_vol;
        }

        public void setReading_vol(int reading_vol) {
            this.reading_vol = reading_vol;
        }

        public String getApplydate() {
            return applydate;
        }

        public void setApplydate(String applydate) {
            this.applydate = applydate;
        }

        /**
         * Returns the value the list adapter switches on, which is only what setItemType last
         * stored.
         */
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
