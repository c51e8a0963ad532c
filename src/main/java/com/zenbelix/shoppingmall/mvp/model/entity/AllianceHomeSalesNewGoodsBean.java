/*
 * Groups two lists of goods entries, newGoods and sales, whose elements are the nested static
 * classes NewGoodsBean and SalesBean. The two nested classes declare identical fields but are
 * separate types, so an element of one list cannot be put in the other without copying its fields.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

public class AllianceHomeSalesNewGoodsBean {
    /**
     * Both lists stay null until set, so code iterating them must check for null; an empty list
     * and an unset one are different states.
     */
    private List<NewGoodsBean> newGoods;
    private List<SalesBean> sales;

    public List<NewGoodsBean> getNewGoods() {
        return newGoods;
    }

    public void setNewGoods(List<NewGoodsBean> newGoods) {
        this.newGoods = newGoods;
    }

    public List<SalesBean> getSales() {
        return sales;
    }

    public void setSales(List<SalesBean> sales) {
        this.sales = sales;
    }


    public static class NewGoodsBean {
        /**
         * gid : 1001008
         */
        private String goods_id;
        /**
         * goods_id is a String while gid is an int, so comparing the two needs a conversion.
         */
        private int gid;
        private String goods_image1;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getGoods_image1() {
            return goods_image1;
        }

        public void setGoods_image1(String goods_image1) {
            this.goods_image1 = goods_image1;
        }
    }

    /**
     * Same three fields as NewGoodsBean; a change to one class's fields is not reflected in the
     * other.
     */
    public static class SalesBean {
        private String goods_id;
        private int gid;
        private String goods_image1;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getGoods_image1() {
            return goods_image1;
        }

        public void setGoods_image1(String goods_image1) {
            this.goods_image1 = goods_image1;
        }

    }
}
