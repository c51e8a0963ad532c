/*
 * Carries the three display values of the goods under review: an image path, product name and
 * price, all as text with no parsing or joining done here.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Reply of ucMyOrderComment: the goods under review, shown at the top of OrderCommentsActivity.
 * image is relative to the stored img_path.
 */
public class MineOrderCommentBean {

    /**
     * Null if the reply lacks it, so image loading must allow for that.
     */
    private String image;
    private String product_name;
    /**
     * The price stays text and is shown as received.
     */
    private String price;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
