/*
 * One page of a comment list: the page count used for paging, and the comments of this page, each
 * with its author, avatar path, time and text.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * One page of comments; pageTotal is the total number of pages.
 */
public class KnowledgeSuperMarketCommentsListBean {

    /**
     * Counts pages, not comments, so it cannot be compared with data.size(); an unset value reads
     * as 0.
     */
    private int pageTotal;
    /**
     * Holds only the current page; appending further pages is up to the caller, and getData
     * returns this list itself, not a copy.
     */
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
     * userImg is relative to the stored img_path.
     */
    public static class DataBean {
        private String commentuser;
        private String userImg;
        private String applydate;
        private String content;

        public String getCommentuser() {
            return commentuser;
        }

        public void setCommentuser(String commentuser) {
            this.commentuser = commentuser;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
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
}
