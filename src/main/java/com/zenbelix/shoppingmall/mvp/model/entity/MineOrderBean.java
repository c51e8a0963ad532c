/*
 * Models one page of orders as a flat list, one row per order, each row carrying ids, state flags,
 * store and product display text and prices. State is split across two ints: status gives the
 * stage and isshow separately marks cancellation, so a cancelled row keeps whatever status it had.
 * Getters return the stored references unchanged, so editing the returned list edits this bean.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * One page of the buyer's orders.
 */
public class MineOrderBean {

    /**
     * Null until set; an empty page is an empty list only if the reply sends one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The order id is an int, while gid and ordernumber are kept as text.
         */
        private int oid;
        private String gid;
        private String ordernumber;
        /**
         * 0 waiting for payment, 1 paid, 2 shipped, 3 finished.
         */
        private int status;
        /**
         * 0 marks a cancelled order.
         */
        private int isshow;
        /**
         * type and addressid are plain ints with no values defined here; unset, both read 0.
         */
        private int type;
        private int addressid;
        private String img;
        private String storeName;
        private String product_name;
        /**
         * Both prices are kept as text exactly as received, so any sum or comparison must parse
         * them first, and a null or non-numeric value fails there rather than here.
         */
        private String price;
        private String total_price;

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getOrdernumber() {
            return ordernumber;
        }

        public void setOrdernumber(String ordernumber) {
            this.ordernumber = ordernumber;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Read together with getStatus: a row counts as cancelled when this is 0, whatever stage
         * status reports.
         */
        public int getIsshow() {
            return isshow;
        }

        public void setIsshow(int isshow) {
            this.isshow = isshow;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAddressid() {
            return addressid;
        }

        public void setAddressid(int addressid) {
            this.addressid = addressid;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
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

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }
    }
}
