/*
 * Carries one list entry's title, introduce text, image, date string and several int counters and
 * flags, each with a direct getter and setter and no logic.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

public class NewsCenterSortBean {

    /**
     * title : 微商全能赢消费者保护！穿越多空周期速成之路！
     * introduce : 你能赚到人生的第一桶金吗？今天我们再谈谈如何让人忽略你创业赚钱的阶段！
     * applydate : 2018-04-12
     * cid : 12
     * istop : 1
     * ishot : 1
     * reading_vol : 588
     * number : 103
     */

    private String title;
    /**
     * introduce is a String here but an int in LearnBean.
     */
    private String introduce;
    private String titleimg;
    /**
     * applydate stays a String; no parsing or checking happens here.
     */
    private String applydate;
    /**
     * cid is an int id; it reads 0 if never set.
     */
    private int cid;
    /**
     * istop and ishot are int flags, 1 in the sample; nothing here restricts them to 0 or 1.
     */
    private int istop;
    private int ishot;
    /**
     * reading_vol and number are stored as given; this class does not compute or increment them.
     */
    private int reading_vol;
    private int number;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public int getIstop() {
        return istop;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public int getIshot() {
        return ishot;
    }

    public void setIshot(int ishot) {
        this.ishot = ishot;
    }

    public int getReading_vol() {
        return reading_vol;
    }

    public void setReading_vol(int reading_vol) {
        this.reading_vol = reading_vol;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
