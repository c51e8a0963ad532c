/*
 * Plain data holders for the cart reply: ShoppingCarDataBean itself only groups DatasBean, one per
 * store, and each DatasBean owns a list of GoodsBean cart lines. Every reply value is kept as
 * text, so callers parse price and quantity themselves. Both levels carry their own isSelect flag
 * for the cart screen, and nothing in these classes keeps a store's flag in step with the flags of
 * its lines.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.car.bean;

import java.util.List;

/**
 * Shopping cart. The cart reply (myCartApp2) is a list of DatasBean: one store each, with its cart
 * lines (GoodsBean). The names follow the order confirmation reply (OrderAppBean); isSelect is a
 * local mark of the cart screen, not part of the reply.
 */
public class ShoppingCarDataBean {

    public static class DatasBean {

        private String storeId;
        private String storeName;
        /**
         * The store's cart lines. setData stores the list reference it is given, so a caller that
         * later changes that list also changes this store's lines.
         */
        private List<GoodsBean> data;
        /**
         * Store-level check mark; it is false on a new instance until setSelect is called.
         */
        private boolean isSelect;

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

        public List<GoodsBean> getData() {
            return data;
        }

        public void setData(List<GoodsBean> data) {
            this.data = data;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public static class GoodsBean {

            /**
             * Id of the cart line, sent by myCartDeleteApp and myCartToCountApp.
             */
            private String id;
            /**
             * Kept apart from id, which names the cart line itself; nothing here ties the two
             * together.
             */
            private String goods_id;
            private String goodsName;
            /**
             * A full http(s) URL, or a path relative to the stored img_path.
             */
            private String image;
            /**
             * Decimal text.
             */
            private String price;
            /**
             * Whole-number text, changed by the +/- buttons.
             */
            private String quantity;
            /**
             * The chosen spec as "key:value/key:value", or "1" for a product without specs.
             */
            private String size;
            /**
             * Line-level check mark, false on a new instance and independent of the owning
             * DatasBean's isSelect.
             */
            private boolean isSelect;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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
             * Nothing here checks that the text is a whole number or above zero; keeping it in
             * range is up to the caller.
             */
            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
