/*
 * Wraps a list of review entries. Each DataBean carries the reviewer, the text, a text rating, a
 * like flag and three picture slots. Every value is set and read only through its accessors, with
 * no checks or conversions in between.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * One page of goods reviews.
 */
public class ProductCommentsBean {

    /**
     * Null until set. The setter keeps the given list itself, so changes made through getData show
     * up in the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String username;
        private String image;
        private String content;
        private String applydate;
        /**
         * Rating as text, e.g. "4.5".
         */
        private String score;
        /**
         * 0 not liked by the user, any other value liked.
         */
        private int isLike;
        /**
         * Three fixed picture slots, image1 to image3, each null when unset; a fourth picture has
         * no field to go in.
         */
        private String image1;
        private String image2;
        private String image3;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        /**
         * Returns the rating unparsed, so a numeric widget has to convert it:
         * Float.parseFloat("4.5") gives 4.5f. A score that never arrived stays null.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * An entry whose like flag never arrived keeps the int default 0 and so reads as not
         * liked.
         */
        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getImage1() {
            return image1;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public String getImage2() {
            return image2;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public String getImage3() {
            return image3;
        }

        public void setImage3(String image3) {
            this.image3 = image3;
        }
    }
}
