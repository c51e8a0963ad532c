/*
 * Holds one page of course comments, each a DataBean with the commenter's name and avatar, the
 * comment text and its date, all as Strings.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * One page of course comments, shown by EducationCommentsAdapter.
 */
public class VideoCommentsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String username;
        /**
         * The commenter's avatar as text; a missing key leaves it null for whatever loads the
         * image.
         */
        private String image;
        private String content;
        /**
         * applydate stays as sent; nothing here orders comments by it, so rows keep the reply's
         * order.
         */
        private String applydate;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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
    }
}
