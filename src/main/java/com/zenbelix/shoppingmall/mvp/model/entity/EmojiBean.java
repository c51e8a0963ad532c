package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Cached locally through the emoji DAO; id is the local key.
 */
public class EmojiBean {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
