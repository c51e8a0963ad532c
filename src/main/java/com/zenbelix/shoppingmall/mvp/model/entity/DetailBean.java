/*
 * Holds one article detail reply: the article itself in data, the current like and collection
 * state with the like count, and a list of related articles. The outer bean only stores
 * references. Nested DataBean carries the page body, and each RecommendBean is one related entry.
 * A reader takes getData() for the article and walks getRecommend() for the entries below it.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * isZan and isCollection are 0 for not liked / not collected, any other value for yes.
 */
public class DetailBean {

    /**
     * Stays null until set, so callers must check it before reading the title or content.
     */
    private DataBean data;
    /**
     * A plain int flag with no range check; a value never set stays 0.
     */
    private int isZan;
    /**
     * Stored apart from isZan: changing the flag through setIsZan does not change this count, so
     * both setters must be called together to keep them consistent.
     */
    private int zanNum;
    private int isCollection;
    /**
     * getRecommend returns this same list reference, so adding or removing items through it
     * changes the bean; it is null, not empty, when never set.
     */
    private List<RecommendBean> recommend;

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

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    /**
     * content is the article HTML; titleimg is relative to the stored img_path.
     */
    public static class DataBean {
        private String title;
        private String titleimg;
        private String applydate;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Static, so it needs no outer DetailBean instance; cid is the only numeric key an entry
     * carries.
     */
    public static class RecommendBean {
        private int cid;
        private String title;
        private String titleimg;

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
    }
}
