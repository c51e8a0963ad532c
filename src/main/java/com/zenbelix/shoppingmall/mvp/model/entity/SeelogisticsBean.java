/*
 * Nests the tracking data several levels deep. The outer bean holds goods info, the courier name
 * and number, and an ExpressInforBean; its showapi_res_body holds the courier logo, the phone
 * number and the list of steps. Reading the steps means calling getExpressInfor,
 * getShowapi_res_body and getData in turn. Each level is null until set, so every hop needs a null
 * check. The goods part is held apart from the lookup part and does not depend on it.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * Logistics of an order: the goods, the courier and the tracking steps from the express lookup.
 */
public class SeelogisticsBean {

    private GoodInforBean goodInfor;
    /**
     * The courier name and number sit on the outer bean, outside the lookup body, so they stay
     * readable when expressInfor is null.
     */
    private String expressName;
    private String expressNum;
    private ExpressInforBean expressInfor;

    public GoodInforBean getGoodInfor() {
        return goodInfor;
    }

    public void setGoodInfor(GoodInforBean goodInfor) {
        this.goodInfor = goodInfor;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressNum() {
        return expressNum;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public ExpressInforBean getExpressInfor() {
        return expressInfor;
    }

    public void setExpressInfor(ExpressInforBean expressInfor) {
        this.expressInfor = expressInfor;
    }

    public static class GoodInforBean {

        /**
         * Empty for own goods, whose image is then a relative path.
         */
        private String goods_id;
        private String goods_name;
        private String goods_image1;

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
    }

    public static class ExpressInforBean {

        /**
         * The single field of the wrapper; all lookup data sits under it.
         */
        private ShowapiResBodyBean showapi_res_body;

        public ShowapiResBodyBean getShowapi_res_body() {
            return showapi_res_body;
        }

        public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
            this.showapi_res_body = showapi_res_body;
        }

        public static class ShowapiResBodyBean {

            private String logo;
            private String tel;
            /**
             * The steps stay in the order the list holds them, since nothing here sorts them by
             * time.
             */
            private List<DataBean> data;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {

                /**
                 * Kept as text and never parsed, so ordering steps by time would need a parse
                 * first.
                 */
                private String time;
                private String context;

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getContext() {
                    return context;
                }

                public void setContext(String context) {
                    this.context = context;
                }
            }
        }
    }
}
