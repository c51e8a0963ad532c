/*
 * Models the publications reply as a two-level list: the outer list holds one DataBeanX per day,
 * and each day holds its date and its own entry list. Reaching every entry takes a nested loop,
 * first over the outer getData and then over each day's getData. Both lists are null until set and
 * are returned as stored.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * The user's publications: days (DataBeanX) holding the entries of that day (DataBean).
 */
public class PublishBean {

    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX {

        private String date;
        /**
         * Has the same name, data, as the outer list but holds the inner DataBean type; it is null
         * for a day whose list was never set.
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

            private int eid;
            private String title;
            private String applydate;
            private int commentcount;
            /**
             * 0 video, 1 article, 2 audio.
             */
            private int contenttype;
            /**
             * Local delete-mode mark; not part of the reply.
             */
            private boolean ischeck;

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

            public int getCommentcount() {
                return commentcount;
            }

            public void setCommentcount(int commentcount) {
                this.commentcount = commentcount;
            }

            /**
             * An entry with no content type set keeps the int default 0, which by the mapping
             * above reads as video.
             */
            public int getContenttype() {
                return contenttype;
            }

            public void setContenttype(int contenttype) {
                this.contenttype = contenttype;
            }

            /**
             * Starts false for every entry built from a reply, so delete mode begins with nothing
             * marked; only setIscheck changes it.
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
