/*
 * Models the order being confirmed as a list of stores, each with an id, a name and its goods
 * lines. Prices and quantities are text, so a total is built by parsing each line's price times
 * its quantity and summing over all stores: for example, "12.50" × "2" plus "3.00" × "1" gives
 * 28.00. Quantities are changed in place through setQuantity, so these beans also hold the
 * screen's working state.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * Order confirmation: stores (DataBeanX) with the goods bought from each (DataBean).
 */
public class OrderAppBean {

    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Store id kept as text.
         */
        private String storeId;
        private String storeName;
        /**
         * Goods of this store; the field has the same name as the outer list but holds DataBean,
         * not DataBeanX.
         */
        private List<DataBean> data;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String goods_id;
            private String goodsName;
            private String image;
            /**
             * Decimal text, parsed for the total.
             */
            private String price;
            /**
             * Whole-number text, changed by the +/- buttons.
             */
            private String quantity;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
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

            public String getQuantity() {
                return quantity;
            }

            /**
             * Takes text, so a caller stepping the count must parse it, add or subtract, and write
             * it back; for example, "2" becomes "3" after a plus. No range is enforced here.
             */
            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }
        }
    }
}
