/*
 * Plain holder of a product for ProductSkuDialog: minPrice and stockQuantity are shown while no
 * Sku is chosen, and skus supplies the attribute keys and values. A null minPrice shows as an
 * empty price, and a null skus counts as no Skus at all.
 */
package com.zenbelix.shoppingmall.widget.sku.bean;

import java.util.List;

/**
 * What ProductSkuDialog shows for a product: the price and stock to show before a Sku is chosen,
 * a picture and the list of Skus.
 */
public class ProductData {

    private String pictureUrl;
    private Float minPrice;
    private int stockQuantity;
    private List<Sku> skus;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public Float getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Float minPrice) {
        this.minPrice = minPrice;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }
}
