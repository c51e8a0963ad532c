/*
 * Models the similar-goods reply: nowGoodInfor is the one product the list was requested for, and
 * similarGoods holds the matches. NowGoodInforBean and SimilarGoodsBean carry identical fields but
 * are distinct types, so a similar item can only become the current product by copying its fields
 * one by one into a new NowGoodInforBean. Both outer fields stay null until set, and the accessors
 * pass references through unchanged.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * nowGoodInfor is the goods the similar list was asked for, similarGoods the list itself.
 */
public class AllianceSimilarProductBean {

    /**
     * Null until set, so reading its fields without a check fails when the reply omits the current
     * product.
     */
    private NowGoodInforBean nowGoodInfor;
    /**
     * Held by reference, so adding to or clearing the returned list changes this bean's list too.
     */
    private List<SimilarGoodsBean> similarGoods;

    public NowGoodInforBean getNowGoodInfor() {
        return nowGoodInfor;
    }

    public void setNowGoodInfor(NowGoodInforBean nowGoodInfor) {
        this.nowGoodInfor = nowGoodInfor;
    }

    public List<SimilarGoodsBean> getSimilarGoods() {
        return similarGoods;
    }

    public void setSimilarGoods(List<SimilarGoodsBean> similarGoods) {
        this.similarGoods = similarGoods;
    }

    /**
     * An empty goods_id marks goods_image1 as a path relative to the stored img_path; otherwise it
     * is a full URL. ispromotion 0 means price is shown, any other value promotion_price. Prices
     * are Strings so that decimal values display as sent.
     */
    public static class NowGoodInforBean {
        private String goods_id;
        /**
         * gid is an int id held apart from goods_id; only an empty goods_id changes how
         * goods_image1 is read.
         */
        private int gid;
        private String goods_name;
        /**
         * Either a full URL or, when goods_id is empty, a path that must be joined to the stored
         * img_path before loading.
         */
        private String goods_image1;
        private String price;
        private String promotion_price;
        /**
         * Example: 0 with price "50.00" and promotion_price "45.00" shows 50.00, and any other
         * value shows 45.00.
         */
        private int ispromotion;
        /**
         * A whole number of buyers; an absent count reads as 0.
         */
        private int count;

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * An empty goods_id marks goods_image1 as a path relative to the stored img_path; otherwise it
     * is a full URL. ispromotion 0 means price is shown, any other value promotion_price. Prices
     * are Strings so that decimal values display as sent.
     */
    public static class SimilarGoodsBean {
        private String goods_id;
        /**
         * The same rules as the current product apply: gid is the int id, and goods_id only
         * chooses between a relative and a full image path.
         */
        private int gid;
        private String goods_name;
        private String goods_image1;
        private String price;
        private String promotion_price;
        /**
         * Example: 3 with promotion_price "8.80" shows 8.80, since every value but 0 selects the
         * promotion price.
         */
        private int ispromotion;
        /**
         * Buyer count of this match, 0 when absent; nothing here orders the list by it.
         */
        private int count;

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
