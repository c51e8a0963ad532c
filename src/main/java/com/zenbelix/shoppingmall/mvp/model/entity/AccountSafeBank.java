/*
 * Holds bank binding data as a plain bean whose getters and setters only read and write fields.
 * The four detail fields are typed Object, matching the class sample where each is null.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

public class AccountSafeBank {

    /**
     * isbank : 0
     * bankcardpic : null
     * bankname : null
     * subbranch : null
     * bankaccount : null
     */

    private long lastAccount;
    /**
     * isbank is an int that reads 0 until set, the same value the sample shows.
     */
    private int isbank;
    /**
     * The detail fields are typed Object, so callers must check for null and then cast or call
     * toString before use.
     */
    private Object bankcardpic;
    private Object bankname;
    private Object subbranch;
    private Object bankaccount;

    public long getLastAccount() {
        return lastAccount;
    }

    public void setLastAccount(long lastAccount) {
        this.lastAccount = lastAccount;
    }

    public int getIsbank() {
        return isbank;
    }

    public void setIsbank(int isbank) {
        this.isbank = isbank;
    }

    public Object getBankcardpic() {
        return bankcardpic;
    }

    public void setBankcardpic(Object bankcardpic) {
        this.bankcardpic = bankcardpic;
    }

    public Object getBankname() {
        return bankname;
    }

    public void setBankname(Object bankname) {
        this.bankname = bankname;
    }

    public Object getSubbranch() {
        return subbranch;
    }

    public void setSubbranch(Object subbranch) {
        this.subbranch = subbranch;
    }

    public Object getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(Object bankaccount) {
        this.bankaccount = bankaccount;
    }
}
