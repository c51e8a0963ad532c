/*
 * Splits the activity page into two lists, limitTime for the header and hotProducr for the list
 * below. Both element types hold an id, a name, an image and both prices. Only HotProducrBean also
 * carries ispromotion and count, so the flag that picks the shown price exists for the hot list
 * alone. Both lists are null until set and are returned as stored.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * Store activity page: limited-time goods for the header and the hot goods list.
 */
public class StoreActivityProductBean {

    private List<LimitTimeBean> limitTime;
    private List<HotProducrBean> hotProducr;

    public List<LimitTimeBean> getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(List<LimitTimeBean> limitTime) {
        this.limitTime = limitTime;
    }

    public List<HotProducrBean> getHotProducr() {
        return hotProducr;
    }

    public void setHotProducr(List<HotProducrBean> hotProducr) {
        this.hotProducr = hotProducr;
    }

    /**
     * Holds both prices but no flag to pick between them, so this bean does not decide which one
     * is shown.
     */
    public static class LimitTimeBean {

        /**
         * One of two identifiers, an int gid and a text goods_id, both kept as delivered.
         */
        private int gid;
        private String goods_id;
        private String goods_name;
        private String goods_image1;
        /**
         * Prices are whole ints here, so no fractional part can be held; PayOrderBean keeps its
         * prices as text instead.
         */
        private int price;
        private int promotion_price;

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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
    }

    /**
     * Field for field the same as StoreAllProductBean.DataBean and
     * StoreChoicenessBean.RecommendBean, but a separate type. A change to one must be copied by
     * hand to the others.
     */
    public static class HotProducrBean {

        private int gid;
        private String goods_id;
        private String goods_name;
        private String goods_image1;
        private int price;
        private int promotion_price;
        /**
         * 0 shows price, any other value promotion_price.
         */
        private int ispromotion;
        private int count;

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        /**
         * A missing flag reads 0, so the row shows price. For example, with price 100,
         * promotion_price 80 and ispromotion 1, the row shows 80.
         */
        public int getIspromotion() {
            return ispromotion;
        }

        public void setIspromotion(int ispromotion) {
            this.ispromotion = ispromotion;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
