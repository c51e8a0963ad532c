/*
 * Holds one comment under a news item with the same four fields as the education comment, but as
 * its own type, so the two cannot be mixed in one typed list. applydate is a string shown as sent.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * userImage is relative to the stored img_path.
 */
public class CommentsNewsBean {

    private String username;
    private String userImage;
    private String applydate;
    private String content;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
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
