/*
 * Carries one string field, null until set, read and replaced through a plain getter and setter.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * img_url is the prefix stored as img_path and put before every relative image path.
 */
public class ImagePathBean {

    private String img_url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
