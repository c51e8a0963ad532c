/*
 * Holds a list of courses, each with an int eid, title and time-limit text plus its own list of
 * lesson titles. No value is checked or derived here, and each getter hands back exactly the
 * reference its setter stored.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * Bought courses: each course (DataBean) lists its lessons (ContentBean).
 */
public class MineCourseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int eid;
        private String title;
        /**
         * The time limit is kept as text, so no date or duration arithmetic happens here.
         */
        private String timeLimit;
        /**
         * Null until set, so code that walks a course's lessons must handle a course with no
         * content list.
         */
        private List<ContentBean> content;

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

        public String getTimeLimit() {
            return timeLimit;
        }

        public void setTimeLimit(String timeLimit) {
            this.timeLimit = timeLimit;
        }

        /**
         * Returns the stored list itself, so changes made through it change this course.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
