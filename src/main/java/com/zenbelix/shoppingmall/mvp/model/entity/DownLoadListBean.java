/*
 * Wraps one page of download entries as a single list; each entry is the summary form of
 * DownLoadBean, with the same fields except the HTML body.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

public class DownLoadListBean {

    /**
     * getData returns this same reference, so an adapter given it shares the list; it is null when
     * no list was set, so a null check is needed before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * type 0 is an EA download, anything else another download. address is the file path relative
     * to the stored img_path.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String titleimg;
        private String introduce;
        private String applydate;
        /**
         * Defaults to 0 when never set, so an entry without a type cannot be told apart from one
         * whose type was sent as 0.
         */
        private int type;
        private String address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleimg() {
            return titleimg;
        }

        public void setTitleimg(String titleimg) {
            this.titleimg = titleimg;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getApplydate() {
            return applydate;
        }

        public void setApplydate(String applydate) {
            this.applydate = applydate;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
