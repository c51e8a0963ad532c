/*
 * Carries the display data of one goods card: name, first image, two int prices and the
 * ispromotion flag, with no goods id among them.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Goods card offered in the chat window. Its fields are those ChatAdapter reads from ChatLinkBean,
 * so the bean sent as JSON is the content of a "link" message.
 */
public class StoreInfoLinkBean {

    /**
     * Renaming any field would change the key written into the message and break the match with
     * ChatLinkBean.
     */
    private String goods_name;
    private String goods_image1;
    private int price;
    private int promotion_price;
    /**
     * Keeps the int default 0 if the setter is never called.
     */
    private int ispromotion;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_image1() {
        return goods_image1;
    }

    public void setGoods_image1(String goods_image1) {
        this.goods_image1 = goods_image1;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPromotion_price() {
        return promotion_price;
    }

    public void setPromotion_price(int promotion_price) {
        this.promotion_price = promotion_price;
    }

    public int getIspromotion() {
        return ispromotion;
    }

    public void setIspromotion(int ispromotion) {
        this.ispromotion = ispromotion;
    }
}
