/*
 * Holds one row of a multi-type list as a flat mutable bean. Its fields fall into groups by prefix
 * (recommend_, webview_, comments_) plus a standalone headText, and each field has a plain getter
 * and setter. getItemType returns whatever setItemType stored, and a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library reads that value to choose the row layout. Nothing here
 * links a group to a type value, so the code building each item must fill the group that its
 * itemType's layout reads.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Unset fields keep Java defaults: null for each String, 0 for each int and false for
 * webview_isSubscribe. A row whose group was never filled shows those values rather than failing.
 */
public class ResetStudyCenterDetailBean implements MultiItemEntity {
    private String recommend_title;

    private String headText;

    private String recommend_img_path;

    private int recommend_eid;

    private String recommend_introduce;

    private int recommend_contenttype;

    private String webview_title;

    private String webview_img_path;

    /**
     * Stored as an int here, while SearchBean keeps its reading_vol as a String, so copying
     * between the two needs a conversion.
     */
    private int webview_reading_vol;

    private String webview_send_time;

    private int webview_contenttype;

    private String webview_content;

    /**
     * A boolean, read through isWebview_isSubscribe rather than a get-prefixed method.
     */
    private boolean webview_isSubscribe;

    private String webview_controduce;

    /**
     * Kept as a String, not a number or boolean, so callers must compare its text.
     */
    private String webview_iscomment;

    /**
     * The only value the adapter reads to pick a layout. It stays 0 until setItemType is called,
     * so every unset row falls into the layout registered for 0, if any.
     */
    private int itemType;

    /**
     * Numeric comment id, whereas comments_cid is a String; the two are set separately and neither
     * is derived from the other.
     */
    private int comments_id;

    private String comments_type;

    private String comments_content;

    private String comments_applydate;

    private String comments_cid;

    public int getWebview_reading_vol() {
        return webview_reading_vol;
    }

    public void setWebview_reading_vol(int webview_reading_vol) {
        this.webview_reading_vol = webview_reading_vol;
    }

    public String getHeadText() {
        return headText;
    }

    public void setHeadText(String headText) {
        this.headText = headText;
    }

    public String getWebview_title() {
        return webview_title;
    }

    public void setWebview_title(String webview_title) {
        this.webview_title = webview_title;
    }

    public String getWebview_img_path() {
        return webview_img_path;
    }

    public void setWebview_img_path(String webview_img_path) {
        this.webview_img_path = webview_img_path;
    }

    public String getWebview_send_time() {
        return webview_send_time;
    }

    public void setWebview_send_time(String webview_send_time) {
        this.webview_send_time = webview_send_time;
    }

    public int getWebview_contenttype() {
        return webview_contenttype;
    }

    public void setWebview_contenttype(int webview_contenttype) {
        this.webview_contenttype = webview_contenttype;
    }

    public String getWebview_content() {
        return webview_content;
    }

    public void setWebview_content(String webview_content) {
        this.webview_content = webview_content;
    }

    public boolean isWebview_isSubscribe() {
        return webview_isSubscribe;
    }

    public void setWebview_isSubscribe(boolean webview_isSubscribe) {
        this.webview_isSubscribe = webview_isSubscribe;
    }

    public String getWebview_controduce() {
        return webview_controduce;
    }

    public void setWebview_controduce(String webview_controduce) {
        this.webview_controduce = webview_controduce;
    }

    public String getWebview_iscomment() {
        return webview_iscomment;
    }

    public void setWebview_iscomment(String webview_iscomment) {
        this.webview_iscomment = webview_iscomment;
    }

    public String getRecommend_title() {
        return recommend_title;
    }

    public void setRecommend_title(String recommend_title) {
        this.recommend_title = recommend_title;
    }

    public String getRecommend_img_path() {
        return recommend_img_path;
    }

    public void setRecommend_img_path(String recommend_img_path) {
        this.recommend_img_path = recommend_img_path;
    }

    public int getRecommend_eid() {
        return recommend_eid;
    }

    public void setRecommend_eid(int recommend_eid) {
        this.recommend_eid = recommend_eid;
    }

    public String getRecommend_introduce() {
        return recommend_introduce;
    }

    public void setRecommend_introduce(String recommend_introduce) {
        this.recommend_introduce = recommend_introduce;
    }

    public int getRecommend_contenttype() {
        return recommend_contenttype;
    }

    public void setRecommend_contenttype(int recommend_contenttype) {
        this.recommend_contenttype = recommend_contenttype;
    }

    public int getComments_id() {
        return comments_id;
    }

    public void setComments_id(int comments_id) {
        this.comments_id = comments_id;
    }

    public String getComments_type() {
        return comments_type;
    }

    public void setComments_type(String comments_type) {
        this.comments_type = comments_type;
    }

    public String getComments_content() {
        return comments_content;
    }

    public void setComments_content(String comments_content) {
        this.comments_content = comments_content;
    }

    public String getComments_applydate() {
        return comments_applydate;
    }

    public void setComments_applydate(String comments_applydate) {
        this.comments_applydate = comments_applydate;
    }

    public String getComments_cid() {
        return comments_cid;
    }

    public void setComments_cid(String comments_cid) {
        this.comments_cid = comments_cid;
    }

    public String getComments_commentuser() {
        return comments_commentuser;
    }

    public void setComments_commentuser(String comments_commentuser) {
        this.comments_commentuser = comments_commentuser;
    }

    public String getComments_username() {
        return comments_username;
    }

    public void setComments_username(String comments_username) {
        this.comments_username = comments_username;
    }

    /**
     * Declared after their accessors. Java resolves fields across the whole class body, so this
     * placement has no effect on the getters and setters above.
     */
    private String comments_commentuser;
    private String comments_username;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Required by MultiItemEntity. It returns the stored value unchanged with no validation, so
     * any int passes through, including one that has no registered layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
