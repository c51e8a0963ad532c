/*
 * Describes one product tile: an id to open, an image in one of two forms, and two prices, of
 * which an int flag picks one to show.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * An empty goods_id marks goods_image1 as a path relative to the stored img_path; otherwise it is
 * a full URL. ispromotion 0 means price is shown, any other value promotion_price. Prices are
 * Strings so that decimal values display as sent.
 */
public class FirstProductBean {

    /**
     * Product id opened by the detail page (AllianceDetailActivity, extra "id").
     */
    private int gid;
    /**
     * Stays null when never set; a caller testing it with String.isEmpty() needs a null check
     * first, or it throws NullPointerException.
     */
    private String goods_id;
    private String goods_image1;
    /**
     * Neither price is derived from the other; each is stored as given, so the bean holds both
     * even when only one is displayed.
     */
    private String price;
    private String promotion_price;
    private int ispromotion;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_image1() {
        return goods_image1;
    }

    public void setGoods_image1(String goods_image1) {
        this.goods_image1 = goods_image1;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPromotion_price() {
        return promotion_price;
    }

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    public int getIspromotion() {
        return ispromotion;
    }

    public void setIspromotion(int ispromotion) {
        this.ispromotion = ispromotion;
    }
}
