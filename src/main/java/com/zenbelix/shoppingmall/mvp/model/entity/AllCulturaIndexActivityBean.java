/*
 * Holds one page of activity entries and the page count the list uses to page through them. data
 * is null when the reply carries no list, so callers must check it before iterating.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * One page of activities; pageTotal is the total number of pages.
 */
public class AllCulturaIndexActivityBean {

    /**
     * 0 when absent, which a caller cannot tell apart from a reply that has no pages.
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
     * Same fields as ActivityRecommendBean, but a separate type, so one cannot be passed where the
     * other is expected.
     */
    public static class DataBean {
        private int cid;
        private String title;
        private String titleimg;
        private String address;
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
}
