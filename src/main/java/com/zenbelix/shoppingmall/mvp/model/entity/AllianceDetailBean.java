/*
 * Models the product detail reply: productInfor holds the product itself with its prices, banner
 * pictures and specs, and otherProducts holds the cards listed below it. Specs come as a NormsBean
 * whose norms_goods entries each carry their own name, prices, stock and pictures, so choosing a
 * spec can change the price and images shown. Every accessor passes references straight through,
 * and nothing is copied or checked.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

public class AllianceDetailBean {

    /**
     * Null until set; every product field of the page is read through this one object.
     */
    private ProductInforBean productInfor;
    /**
     * Recommended products shown under the product on the detail page.
     */
    private List<OtherProductsBean> otherProducts;

    public List<OtherProductsBean> getOtherProducts() {
        return otherProducts;
    }

    public void setOtherProducts(List<OtherProductsBean> otherProducts) {
        this.otherProducts = otherProducts;
    }

    public ProductInforBean getProductInfor() {
        return productInfor;
    }

    public void setProductInfor(ProductInforBean productInfor) {
        this.productInfor = productInfor;
    }

    /**
     * quantity is left untyped: callers cast it to String, so it must arrive as a JSON string.
     */
    public static class ProductInforBean {
        private int gid;
        private String goods_id;
        private String belongsid;
        /**
         * A cast of null to String yields null, and any value that is not a String throws
         * ClassCastException at the caller's cast.
         */
        private Object quantity;

        // Read by the detail page (AllianceDetailActivity). ispromotion, goods_image1, norms_info
        // and norms are also read from the raw reply by AllianceCommentsActivity.
        private String goods_name;
        /**
         * Both prices stay Strings, so decimals such as "59.90" display exactly as sent, with no
         * rounding through a float.
         */
        private String price;
        private String promotion_price;
        /**
         * "1" prices the product (and its specs) from promotion_price, anything else from price.
         */
        private String ispromotion;
        /**
         * The product's main picture, kept apart from the banner list in image.
         */
        private String goods_image1;
        /**
         * Pictures of the banner; an empty goods_id marks their urls as relative to img_path.
         */
        private List<AllianceDetailBannerBean> image;
        /**
         * Present when the product has specs: the spec choice dialog is shown only then.
         */
        private Object norms_info;
        /**
         * Stays null when the reply has no norms object, so check it before reading norms_goods.
         */
        private NormsBean norms;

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

        public String getBelongsid() {
            return belongsid;
        }

        public void setBelongsid(String belongsid) {
            this.belongsid = belongsid;
        }

        public Object getQuantity() {
            return quantity;
        }

        public void setQuantity(Object quantity) {
            this.quantity = quantity;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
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

        public String getIspromotion() {
            return ispromotion;
        }

        public void setIspromotion(String ispromotion) {
            this.ispromotion = ispromotion;
        }

        public String getGoods_image1() {
            return goods_image1;
        }

        public void setGoods_image1(String goods_image1) {
            this.goods_image1 = goods_image1;
        }

        public List<AllianceDetailBannerBean> getImage() {
            return image;
        }

        public void setImage(List<AllianceDetailBannerBean> image) {
            this.image = image;
        }

        public Object getNorms_info() {
            return norms_info;
        }

        public void setNorms_info(Object norms_info) {
            this.norms_info = norms_info;
        }

        public NormsBean getNorms() {
            return norms;
        }

        public void setNorms(NormsBean norms) {
            this.norms = norms;
        }
    }

    /**
     * The product's specs: one norms_goods entry per spec combination, from which the spec choice
     * dialog is built. The reply carries norms_info and norms_goods at the top of productInfor too.
     */
    public static class NormsBean {
        /**
         * One entry per spec combination; for example, two colours by three sizes gives six
         * entries.
         */
        private List<NormsGoodsBean> norms_goods;

        public List<NormsGoodsBean> getNorms_goods() {
            return norms_goods;
        }

        public void setNorms_goods(List<NormsGoodsBean> norms_goods) {
            this.norms_goods = norms_goods;
        }
    }

    /**
     * listname holds the spec values as "key:value/key:value", e.g. "color:red/size:L".
     */
    public static class NormsGoodsBean {
        /**
         * Splitting on "/" and then ":" turns "color:red/size:L" into the pairs (color, red) and
         * (size, L), so keys and values must not contain either character.
         */
        private String listname;
        /**
         * Per-combination prices, chosen by the product's ispromotion rule, so a chosen spec can
         * show a price different from the product's own.
         */
        private String price;
        private String promotion_price;
        /**
         * Stock of this one combination as an int, unlike the untyped quantity of
         * ProductInforBean; it is 0 when absent.
         */
        private int quantity;
        /**
         * Pictures for this combination, read like the product's image list, with each entry's
         * goods_id deciding whether its url is relative.
         */
        private List<AllianceDetailBannerBean> image;

        public String getListname() {
            return listname;
        }

        public void setListname(String listname) {
            this.listname = listname;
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

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public List<AllianceDetailBannerBean> getImage() {
            return image;
        }

        public void setImage(List<AllianceDetailBannerBean> image) {
            this.image = image;
        }
    }

    /**
     * An empty goods_id marks goods_image1 as a path relative to the stored img_path; otherwise it
     * is a full URL. ispromotion 0 means price is shown, any other value promotion_price. Prices
     * are Strings so that decimal values display as sent.
     */
    public static class OtherProductsBean {
        private String goods_id;
        private int gid;
        private String goods_name;
        private String goods_image1;
        private String price;
        private String promotion_price;
        /**
         * Example: 0 with price "12.00" shows 12.00, and any other value, such as 1, shows
         * promotion_price instead. This is an int, not the String flag of ProductInforBean.
         */
        private int ispromotion;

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
    }
}
