/*
 * Carries account summary values as a plain bean: ten private fields, each read or written
 * directly by its own getter and setter, with no validation, defaults or derived values. Nothing
 * here keeps the fields consistent with one another, so callers get back exactly what was last
 * set.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

public class AccountBean {

    /**
     * isvip : 1
     * bonus : 0
     * jinquan : 0
     * huibi : 0
     * balance : 0
     * waitMoneyCount : 0
     * waitGoodsCount : 0
     */

    private String username;
    private String telphone;
    private String image;
    /**
     * isvip and bonus are ints and read 0 until set, so an absent value looks the same as a real
     * 0.
     */
    private int isvip;
    private int bonus;
    /**
     * jinquan, huibi and balance are Strings while bonus is an int, so arithmetic on them needs
     * parsing first and a null check, since an unset String field is null.
     */
    private String jinquan;
    private String huibi;
    private String balance;
    /**
     * The two wait counts are ints that read 0 when never set; nothing here keeps them from going
     * negative.
     */
    private int waitMoneyCount;
    private int waitGoodsCount;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public String getJinquan() {
        return jinquan;
    }

    public void setJinquan(String jinquan) {
        this.jinquan = jinquan;
    }

    public String getHuibi() {
        return huibi;
    }

    public void setHuibi(String huibi) {
        this.huibi = huibi;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getWaitMoneyCount() {
        return waitMoneyCount;
    }

    public void setWaitMoneyCount(int waitMoneyCount) {
        this.waitMoneyCount = waitMoneyCount;
    }

    public int getWaitGoodsCount() {
        return waitGoodsCount;
    }

    public void setWaitGoodsCount(int waitGoodsCount) {
        this.waitGoodsCount = waitGoodsCount;
    }
}
