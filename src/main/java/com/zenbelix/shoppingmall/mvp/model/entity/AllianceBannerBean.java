/*
 * Carries a banner carousel reply as two string lists, banner and link; nothing here checks that
 * their sizes match, so code pairing them by index must stop at the shorter list.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * banner and link are parallel lists: link i belongs to banner image i.
 */
public class AllianceBannerBean {

    private List<String> banner;
    private List<String> link;

    public List<String> getBanner() {
        return banner;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public List<String> getLink() {
        return link;
    }

    public void setLink(List<String> link) {
        this.link = link;
    }
}
