/*
 * Splits one order's detail into three nested parts that are read separately: the goods line, the
 * order record and the delivery address. Each part is its own object and may be null when the
 * reply lacks it, so readers check each one before use. Money and dates are kept as text; only
 * payType is an int code, which the reader maps to a label.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Detail of one order: goods, order data and delivery address.
 */
public class OrderDetailBean {

    private GoodsInfoBean goodsInfo;
    private OrderInfoBean orderInfo;
    private AddressInfoBean addressInfo;

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public AddressInfoBean getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
    }

    public static class GoodsInfoBean {

        /**
         * Empty for own goods, whose image is then a relative path.
         */
        private String goods_id;
        /**
         * Store name shown as received.
         */
        private String storeName;
        /**
         * Read after goods_id: an empty goods_id marks this as a relative path that needs a base
         * before loading. A null goods_id is not the same as an empty one and does not mark it.
         */
        private String image;
        private String product_name;
        /**
         * Price text as received and never parsed here.
         */
        private String price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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
    }

    public static class OrderInfoBean {

        private String ordernumber;
        /**
         * Order date text as received, shown without parsing.
         */
        private String order_date;
        /**
         * 1 wallet, 2 huibi, 3 gold voucher, 4 WeChat, 5 Alipay.
         */
        private int payType;
        /**
         * Courier name as text; null when absent.
         */
        private String deliver_express_name;

        public String getOrdernumber() {
            return ordernumber;
        }

        public void setOrdernumber(String ordernumber) {
            this.ordernumber = ordernumber;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        /**
         * Returns the code as stored: for example, 4 maps to WeChat, and an unset value reads 0,
         * which matches none of the listed codes.
         */
        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getDeliver_express_name() {
            return deliver_express_name;
        }

        public void setDeliver_express_name(String deliver_express_name) {
            this.deliver_express_name = deliver_express_name;
        }
    }

    /**
     * Recipient name, phone and full address as single text fields; the address is not split into
     * parts.
     */
    public static class AddressInfoBean {

        private String consignee;
        /**
         * Phone text, not checked or formatted here.
         */
        private String telphone;
        private String address;

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
