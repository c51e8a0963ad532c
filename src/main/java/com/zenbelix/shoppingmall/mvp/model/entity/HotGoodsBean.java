/*
 * Wraps the hot-goods list; each DataBean is one product with its name, image, regular and
 * promotion price, and an int flag.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

public class HotGoodsBean {

    /**
     * The same list reference that getData returns; it is null when never set, so iterate only
     * after a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * goods_image1 containing "http" is a full URL, otherwise relative to the stored img_path.
     * ispromotion 1 shows promotion_price with price beside it.
     */
    public static class DataBean {
        private int gid;
        private String goods_name;
        /**
         * Kept as received; a caller tells the full form from the relative one by its text, so a
         * null value must be caught before calling contains on it.
         */
        private String goods_image1;
        private String price;
        private String promotion_price;
        /**
         * An int with no range check; a value never set is 0, which reads as not promoted whenever
         * a caller tests it against 1.
         */
        private int ispromotion;

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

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
}
