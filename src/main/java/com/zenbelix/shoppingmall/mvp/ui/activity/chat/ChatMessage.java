/*
 * Holds one chat line for ChatListAdapter: the sender's name, the text, and the item type that
 * MultiItemEntity exposes through getItemType so the adapter can pick a layout for each line.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One line of the live room chat. Item type 0 is a teacher line, 1 a student line.
 */
public class ChatMessage implements MultiItemEntity {

    private String name;
    private String content;
    /**
     * DiscussFragment.addLine sets 0 when the sender's role is "0" and 1 otherwise; the shown code
     * sets no other value.
     */
    private int itemType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
