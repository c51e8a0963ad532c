/*
 * Holds browsing history in two levels: a list of days, each with a date string and its own list
 * of entries. Both levels use the name data and getData. DataBeanX.getData() yields a day's
 * entries, while MineBrowseBean.getData() yields the days.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * Browsing history: days (DataBeanX) holding the entries seen that day (DataBean).
 */
public class MineBrowseBean {

    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * The date is kept as text; the days keep whatever order the list has, since nothing here
         * sorts them.
         */
        private String date;
        /**
         * A day's entries; the list may be null or empty, so a day header with no rows is
         * possible.
         */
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
             * Empty for own goods, whose image is then a relative path.
             */
            /**
             * Id of the history entry; MineBrowseActivity sends the checked ones to delete them.
             */
            private int id;
            private String goods_id;
            private String image;
            private String goodName;
            /**
             * An int, so a fractional price cannot be held here, unlike the String prices of other
             * beans.
             */
            private int price;
            /**
             * Local delete-mode mark; not part of the reply.
             */
            private boolean ischeck;

            /**
             * Entries are told apart only by this int; nothing here checks that it is unique.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getGoodName() {
                return goodName;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public boolean isIscheck() {
                return ischeck;
            }

            /**
             * Flipping the mark changes only this entry; collecting the checked ones means walking
             * every day and every entry.
             */
            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }
        }
    }
}
