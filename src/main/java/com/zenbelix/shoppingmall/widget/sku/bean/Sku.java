/*
 * Plain holder of one variant, read by ProductSkuDialog. Its attributes decide which choice it
 * matches; once matched, its price, its stock and any non-empty picture replace the product's. A
 * null attributes list matches only a product with no keys.
 */
package com.zenbelix.shoppingmall.widget.sku.bean;

import java.util.List;

/**
 * One purchasable variant of a product: its attribute set with its own price, stock and picture.
 */
public class Sku {

    private String pictureUrl;
    private Float price;
    private int stockQuantity;
    private List<SkuAttribute> attributes;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }
}
