/*
 * Holds five values with a getter and setter each: balance as text, bonus and isSign as ints,
 * huibi as a double and jinquan as an untyped Object.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

public class WalletBean {

    private String balance;
    private int bonus;
    /**
     * Because it is an Object, it accepts any value, and callers must check its runtime type
     * before casting.
     */
    private Object jinquan;
    private double huibi;

    private int isSign;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public Object getJinquan() {
        return jinquan;
    }

    public void setJinquan(Object jinquan) {
        this.jinquan = jinquan;
    }

    public double getHuibi() {
        return huibi;
    }

    public void setHuibi(double huibi) {
        this.huibi = huibi;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }
}
