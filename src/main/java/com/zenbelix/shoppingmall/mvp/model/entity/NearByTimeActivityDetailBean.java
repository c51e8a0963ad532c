/*
 * Holds one activity's detail along with like and collect state: the activity sits in the nested
 * DataBean, while the flags and the like count sit on the outer object. Nothing keeps zanNum and
 * isZan in step, so a screen that toggles a like locally must update both.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Reply of the nearby-time activity detail (culturalDetail with type "1"). isZan and isCollection
 * are 0 for not liked / not collected, any other value for yes.
 */
public class NearByTimeActivityDetailBean {

    /**
     * Null until set; calling getData().getTitle() on a reply without data would throw.
     */
    private DataBean data;
    private int isZan;
    /**
     * Like count as an int; unset it reads 0, the same as no likes.
     */
    private int zanNum;
    private int isCollection;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getIsZan() {
        return isZan;
    }

    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    /**
     * The activity itself; content is HTML, titleimg a path under the stored "img_path".
     */
    public static class DataBean {
        private String title;
        private String titleimg;
        /**
         * Date text as received, never parsed here.
         */
        private String applydate;
        /**
         * Address kept as one text value and not split into parts.
         */
        private String address;
        private String content;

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

        public String getApplydate() {
            return applydate;
        }

        public void setApplydate(String applydate) {
            this.applydate = applydate;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
