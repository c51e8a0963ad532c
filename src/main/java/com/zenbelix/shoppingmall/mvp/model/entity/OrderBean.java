/*
 * Holds one order's number, product name, image, price text and int status for display and
 * sending. The field names are the contract: renaming one here without the same change in
 * ChatOrderBean drops that value when the JSON is read back.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Order offered in the chat window. Its fields are those of ChatOrderBean, so the bean sent as
 * JSON is the content of an "order" message.
 */
public class OrderBean {

    private String ordernumber;
    private String product_name;
    private String image;
    private String price;
    /**
     * Int status; unset it reads 0.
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
