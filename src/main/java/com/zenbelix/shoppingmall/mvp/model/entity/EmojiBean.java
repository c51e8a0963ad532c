/*
 * Pairs a local Long key with one emoji string.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * One entry of the emoji set (emojiList), cached locally through the emoji DAO; id is the local
 * key. emoji is the emoji itself or its :alias:, as the chat messages carry it.
 */
public class EmojiBean {

    /**
     * A Long rather than a long, so an entry not yet stored can have a null id.
     */
    private Long id;
    private String emoji;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEmoji() {
        return emoji;
    }
}
