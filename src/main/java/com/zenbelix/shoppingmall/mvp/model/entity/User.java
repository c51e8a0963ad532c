/*
 * Holds one listed user's id, login name and avatar address.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Entry of the GET /users template list. id is what the next page starts after ("since").
 */
public class User {

    /**
     * An int, so an absent id reads as 0, and the next page would then start after 0.
     */
    private int id;
    private String login;
    /**
     * Kept as the reply's text; nothing here checks it is a valid address.
     */
    private String avatarUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
