/*
 * Holds the name, unit price, quantity and line total of one goods row as plain text, with one
 * getter and setter per field and no other logic.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * One goods row of an order about to be paid.
 */
public class PayOrderBean {

    private String goodName;
    private String price;
    private String quantity;
    /**
     * Stored exactly as given, like the other three fields. Nothing here derives it from price and
     * quantity, and every value is a string, so any sum has to parse them first.
     */
    private String total_price;

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
