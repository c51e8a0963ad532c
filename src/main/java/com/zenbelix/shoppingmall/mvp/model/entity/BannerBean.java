/*
 * A single banner entry set through its setters; unlike the parallel-list form, image and target
 * stay paired in one object and cannot drift out of step.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * banner is an image path relative to the stored img_path; url is the banner's target code or
 * link.
 */
public class BannerBean {

    private String banner;
    private String url;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
