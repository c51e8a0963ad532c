/*
 * Holds one page of courses as a flat list of DataBean, each with an id, title, cover,
 * introduction, date, publisher and current price as text.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * One page of courses.
 */
public class VideoAllBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * eid is the only int field of a row and reads as 0 when absent.
         */
        private int eid;
        private String title;
        private String titleimg;
        private String introduce;
        /**
         * applydate stays the reply's text; nothing here sorts rows by it.
         */
        private String applydate;
        private String publisher;
        /**
         * "0.00" for a free course.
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

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        /**
         * Returns the price as sent; a test against the literal "0.00" matches only that exact
         * text, so "0" or "0.0" would not count as free.
         */
        public String getPromotion_price() {
            return promotion_price;
        }

        public void setPromotion_price(String promotion_price) {
            this.promotion_price = promotion_price;
        }
    }
}
