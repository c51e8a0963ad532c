/*
 * Full record of one knowledge-market item as a flat bean with one getter and setter per field:
 * the list entry's name, image, price and introduction plus the HTML body.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * content is HTML; img is relative to the stored img_path. price is shown as sent.
 */
public class KnowledgeSuperMarketDetailBean {

    private String commodityname;
    private String img;
    /**
     * Text, not a number, so no arithmetic is done on it here; a null value stays null.
     */
    private String price;
    private String introduce;
    private String content;

    public String getCommodityname() {
        return commodityname;
    }

    public void setCommodityname(String commodityname) {
        this.commodityname = commodityname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
