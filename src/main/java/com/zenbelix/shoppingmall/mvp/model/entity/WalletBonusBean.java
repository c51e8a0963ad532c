/*
 * Holds one page of bonus point records, each a DataBean with text, date and amount; unlike the
 * ledgers it is a flat list with no month grouping and no action id.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * One page of bonus point records.
 */
public class WalletBonusBean {

    private List<DataBean> data;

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
         * money is kept as text exactly as sent, with no sign rule given for it.
         */
        private String money;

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
    }
}
