/*
 * One picture of a product or spec banner; whether url is read as relative or as full depends only
 * on whether goods_id is empty.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * An empty goods_id marks url as relative to the stored img_path.
 */
public class AllianceDetailBannerBean {

    private String goods_id;
    private String url;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
