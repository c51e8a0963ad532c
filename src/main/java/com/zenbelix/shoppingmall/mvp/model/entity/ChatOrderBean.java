/*
 * Carries an order card as plain fields that map to and from the JSON text of a chat message. The
 * setters let a sender fill one before turning it into text, and price stays a String shown as
 * sent.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * An order card sent as JSON text in a chat message. status: 0 unpaid, 1 paid, 2 awaiting receipt,
 * 3 no label.
 */
public class ChatOrderBean {

    private String ordernumber;
    private String product_name;
    private String image;
    private String price;
    /**
     * An int defaults to 0, so a card whose status is missing reads as unpaid.
     */
    private int status;

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
