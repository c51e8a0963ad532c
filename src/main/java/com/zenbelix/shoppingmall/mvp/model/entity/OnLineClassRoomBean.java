/*
 * One page of classroom entries, each holding only a title and an image path; the page list is
 * null until set.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * One page of the online classroom list.
 */
public class OnLineClassRoomBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * Image path as received; null when absent, so image loading must allow for it.
         */
        private String titleimg;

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
    }
}
