/*
 * Wraps the knowledge-market list; each DataBean summarises one item, carrying its id and the
 * fields shown before the detail is loaded.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

public class KnowledgeSupermarketListBean {

    /**
     * getData returns this reference itself; it is null, not empty, if never set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * img is relative to the stored img_path. price is shown as sent.
     */
    public static class DataBean {
        /**
         * Goes to KnowledgeSuperMarketDetailActivity as its "id" extra.
         */
        private int id;
        /**
         * The name, image, price and introduction match KnowledgeSuperMarketDetailBean, which adds
         * only the HTML content, so a rename of one of these fields must be made in both classes.
         */
        private String commodityname;
        private String img;
        private String price;
        private String introduce;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCommodityname() {
            return commodityname;
        }

        public void setCommodityname(String commodityname) {
            this.commodityname = commodityname;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }
}
