/*
 * Holds a two-level ledger through plain getters and setters, with no logic between them. The
 * outer list groups entries by month; each DataBeanX carries its month text and its own list of
 * DataBean entries. A reader calls getData() on the outer bean, then getData() on each month.
 * Every list is stored as the reference it was given and is null until set.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * Gold voucher ledger: months (DataBeanX) holding the entries of that month (DataBean).
 */
public class WalletJinQuanBean {

    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Year and month joined by "-", e.g. "2020-05".
         */
        private String date;
        /**
         * Entries of this month. setData stores the given reference and getData returns that same
         * object, so a change made through either side is seen by both.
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

            private String content;
            private String applydate;
            /**
             * Amount kept as text. No method here parses or checks it, so its format and sign are
             * whatever the setter received.
             */
            private String money;
            /**
             * Action id 1 to 15, picks the icon.
             */
            private int action;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getApplydate() {
                return applydate;
            }

            public void setApplydate(String applydate) {
                this.applydate = applydate;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public int getAction() {
                return action;
            }

            public void setAction(int action) {
                this.action = action;
            }
        }
    }
}
