/*
 * Describes one pay method and also holds the list row's state: the reply fills the text fields,
 * and the app flips ischeck to mark the chosen method. The flags are strings, so tests must
 * compare with "1" using equals, not ==, and "1".equals on a null flag simply returns false.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * One pay method of the pay type lists.
 */
public class PayItemBean {

    private String id;
    private String payname;
    private String logo;
    /**
     * "1" pays from the balance.
     */
    private String payType;
    /**
     * "1" when a pay password is set.
     */
    private String isPaypwd;
    /**
     * Address the third-party pay request goes to.
     */
    private String paygate;
    /**
     * Plain int with no values defined here; unset it reads 0.
     */
    private int type;
    /**
     * Local selection mark; not part of the reply.
     */
    private boolean ischeck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayname() {
        return payname;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getIsPaypwd() {
        return isPaypwd;
    }

    public void setIsPaypwd(String isPaypwd) {
        this.isPaypwd = isPaypwd;
    }

    public String getPaygate() {
        return paygate;
    }

    public void setPaygate(String paygate) {
        this.paygate = paygate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * False on a new bean, so no method starts selected.
     */
    public boolean isIscheck() {
        return ischeck;
    }

    /**
     * Sets the mark on this item only; to keep the choice exclusive, the caller must clear the
     * other items' marks.
     */
    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
