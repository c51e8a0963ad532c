/*
 * Models the user's posts in two levels: day groups, each holding its date label and the posts
 * made that day. The shape matches MineSaveBean field for field, and it is flattened into header
 * and body rows of MineTieBaItemBean. The types stay distinct, though, so a MineSaveBean day
 * cannot be passed where a MineTieBaBean day is expected.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * The user's forum posts: days (DataBeanX) holding the posts of that day (DataBean).
 */
public class MineTieBaBean {

    /**
     * Outer list, one element per day; null until set.
     */
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Header label of the day, kept as text and never parsed here.
         */
        private String date;
        /**
         * Posts of that day; the field has the same name as the outer list but holds DataBean, not
         * DataBeanX.
         */
        private List<DataBean> data;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private int cid;
            private String title;
            /**
             * Month and day joined by "-", e.g. "05-12".
             */
            private String applydate;
            /**
             * Image path as received; null when the post has none.
             */
            private String titleimg;
            /**
             * 0 alliance, any other value cultural exchange.
             */
            private int ctype;
            /**
             * Local delete-mode mark; not part of the reply.
             */
            private boolean ischeck;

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

            public String getApplydate() {
                return applydate;
            }

            public void setApplydate(String applydate) {
                this.applydate = applydate;
            }

            public String getTitleimg() {
                return titleimg;
            }

            public void setTitleimg(String titleimg) {
                this.titleimg = titleimg;
            }

            public int getCtype() {
                return ctype;
            }

            public void setCtype(int ctype) {
                this.ctype = ctype;
            }

            /**
             * Starts false on a new bean, so every post is unchecked until it is marked.
             */
            public boolean isIscheck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }
        }
    }
}
