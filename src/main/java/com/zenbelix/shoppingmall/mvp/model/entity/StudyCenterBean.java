/*
 * Holds one page of study centre entries as a flat list of DataBean, each with an id, title, cover
 * image, reading count and content kind.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * One page of the study centre list.
 */
public class StudyCenterBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The same eid keys the studyCenterDetail reply held by StudyCenterDetailBean.
         */
        private int eid;
        private String title;
        private String titleimg;
        private int reading_vol;
        /**
         * 0 video, 1 article, 2 audio.
         */
        private int contenttype;

        /**
         * A value other than 0, 1 or 2 matches none of the three kinds, and an absent key reads as
         * 0, which is a video.
         */
        public int getEid() {
            return eid;
        }

        public void setEid(int eid) {
            this.eid = eid;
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

        public int getReading_vol() {
            return reading_vol;
        }

        public void setReading_vol(int reading_vol) {
            this.reading_vol = reading_vol;
        }

        public int getContenttype() {
            return contenttype;
        }

        public void setContenttype(int contenttype) {
            this.contenttype = contenttype;
        }
    }
}
