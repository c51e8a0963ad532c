/*
 * Carries one goods entry's display data, names, title, image path, two prices, a promotion flag,
 * a score and two ids, as a plain bean with direct accessors and no logic.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

public class ChatLinkBean {

    /**
     * goods_name : Lenova
     * title : Lenova
     * goods_image1 : /upload/dc3bc00a-6c14-4fd9-a5e7-cb686240adc5.png
     * price : 3995
     * promotion_price : 3780
     * ispromotion : 1
     * score : 0.0
     * goods_id : 1000022
     * perfet : 以持久卓越性能为本
     * gid : 1000022
     */

    private String goods_name;
    private String title;
    private String goods_image1;
    /**
     * price and promotion_price are ints, so fractional amounts cannot be held; this class does
     * not pick between them, and ispromotion is an int flag shown as 1 in the sample.
     */
    private int price;
    private int promotion_price;
    private int ispromotion;
    /**
     * score is a String even though the sample value looks numeric, so numeric use requires
     * parsing and a null check.
     */
    private String score;
    /**
     * goods_id is an int but gid is a String, though the sample gives both the same value;
     * comparing them needs Integer.parseInt or String.valueOf.
     */
    private int goods_id;
    private String perfet;
    private String gid;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getPerfet() {
        return perfet;
    }

    public void setPerfet(String perfet) {
        this.perfet = perfet;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }
}
