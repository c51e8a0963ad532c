/*
 * One chat message for a multi-type adapter. It holds strings for the direction, content kind,
 * body, avatar and conversation id, plus an int layout type that getItemType returns.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One chat message. The presenter sets the item type from type and contenttype: 0 to 3 sent text,
 * image, link and order, 4 and 5 received text and image.
 */
public class MessageBean implements MultiItemEntity {

    /**
     * Direction: "uid_to_service", "uid_to_store", "sid_to_uid" or "store_to_uid".
     */
    private String type;
    /**
     * "text", "image", "link" or "order".
     */
    private String contenttype;
    /**
     * Text, relative image path, or the link or order as JSON.
     */
    private String content;
    /**
     * Relative path of the sender's avatar.
     */
    private String photo;
    /**
     * The store (or service) id of the conversation.
     */
    private String sid;
    /**
     * Not derived from type and contenttype inside this class; it stays 0 until setItemType runs,
     * so an unprocessed message is laid out as item type 0.
     */
    private int itemType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Implements MultiItemEntity.getItemType; the adapter reads it for each row, so it must be set
     * before the message is added to the list.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
