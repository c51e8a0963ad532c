/*
 * Holds the account settings reply as four independent Strings, each with a getter and setter and
 * nothing derived between them.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Reply of ucAccountSetUp, read by AccountSettingActivity: avatar (a path under img_path),
 * nickname, phone and e-mail. A key the reply lacks stays null.
 */
public class UcAccountSetUpBean {

    private String image;
    private String username;
    /**
     * Kept as text, so leading zeros or a country prefix survive exactly as sent.
     */
    private String telphone;
    private String email;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
