/*
 * One comment row: author name, avatar path, date text and body, all plain strings stored and
 * returned as received.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * One comment under a nearby-time activity.
 */
public class NearbyTimeActivityDetailCommentBean {

    private String commentuser;
    /**
     * Avatar path; null if the reply has none, so image loading must allow for it.
     */
    private String userImg;
    /**
     * Date kept as text and shown without parsing.
     */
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
