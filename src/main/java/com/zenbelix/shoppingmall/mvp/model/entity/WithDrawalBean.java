/*
 * Plain holder of the values a withdrawal form needs, with one getter and setter per field and no
 * logic between them. The ints are codes, and the amounts are kept as text that is never parsed
 * here.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Withdrawal form data: bank card state, pay password state, fee and balance.
 */
public class WithDrawalBean {

    /**
     * 0 no card, 1 bound, 2 under review, 3 review failed.
     */
    private int isbank;
    private String bankname;
    /**
     * Pay-password state as an int code; no method here gives its values any meaning.
     */
    private int isPaypwd;
    /**
     * Fee rate as decimal text.
     */
    private String fee;
    /**
     * Kept as text like fee, so a caller must parse it before doing any arithmetic.
     */
    private String balance;

    public int getIsbank() {
        return isbank;
    }

    public void setIsbank(int isbank) {
        this.isbank = isbank;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public int getIsPaypwd() {
        return isPaypwd;
    }

    public void setIsPaypwd(int isPaypwd) {
        this.isPaypwd = isPaypwd;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
