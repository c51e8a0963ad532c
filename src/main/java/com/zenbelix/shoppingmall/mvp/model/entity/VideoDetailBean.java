/*
 * Holds one course's detail: isPay and playTime describe the user's standing with it, and data
 * holds the course itself with its list of video parts. isPay 0 marks a course not bought and
 * playTime gives the resume point in seconds. Prices and score are text while the counts and
 * time_limit are ints, so an absent count reads as 0 while an absent price stays null.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * Course detail: pay state, resume position and the course with its videos.
 */
public class VideoDetailBean {

    /**
     * 0 not bought.
     */
    private int isPay;
    /**
     * Seconds already watched.
     */
    private int playTime;
    /**
     * Null when the reply has no data key, while isPay and playTime then read as 0.
     */
    private DataBean data;

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    /**
     * Whole seconds: 90 means one minute thirty seconds in, and 0 means start from the beginning.
     */
    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String titleimg;
        private String introduce;
        private String applydate;
        /**
         * Decimal text; "0.00" for a free course.
         */
        private String promotion_price;
        /**
         * price sits beside promotion_price as decimal text too, so both need parsing before
         * arithmetic, e.g. "12.50" to 12.5.
         */
        private String price;
        /**
         * Months of access.
         */
        private int time_limit;
        private int count;
        /**
         * score is text, shown as sent unless parsed.
         */
        private String score;
        /**
         * commentCount is an int, 0 when the key is absent.
         */
        private int commentCount;
        /**
         * Video parts in reply order; null when the reply has no content key.
         */
        private List<ContentBean> content;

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

        public String getPromotion_price() {
            return promotion_price;
        }

        public void setPromotion_price(String promotion_price) {
            this.promotion_price = promotion_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Whole months: 12 means a year of access, and 0 is also what an absent key gives.
         */
        public int getTime_limit() {
            return time_limit;
        }

        public void setTime_limit(int time_limit) {
            this.time_limit = time_limit;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private String title;
            private String imageUrl;
            /**
             * Each part has its own video_url and imageUrl, separate from the course's titleimg.
             */
            private String video_url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }
        }
    }
}
