/*
 * Holds a store's new goods grouped by day: the outer list gives one DataBeanX per day, each with
 * its date text and the DataBean goods listed that day. StoreNewProductItemBean wraps a day as a
 * header row and each good as a body row of the section list. Every member is a plain getter and
 * setter pair, so a key the reply lacks leaves a List or String null and an int at 0, and a caller
 * walking data must allow for a null list at either level.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * New goods of a store: days (DataBeanX) holding the goods listed that day (DataBean).
 */
public class StoreNewProductBean {

    /**
     * Days come in the order the reply gives them; nothing here sorts or merges them.
     */
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Day label kept as the reply's text; it is never parsed here.
         */
        private String date;
        private List<DataBean> data;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * gid is an int and goods_id a String; both are kept, and neither is derived from the
             * other.
             */
            private int gid;
            private String goods_id;
            private String goods_name;
            private String goods_image1;
            /**
             * Both prices are whole ints, and ispromotion picks the one shown: with price 100,
             * promotion_price 80 and ispromotion 1 the row shows 80, with ispromotion 0 it shows
             * 100.
             */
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
}
