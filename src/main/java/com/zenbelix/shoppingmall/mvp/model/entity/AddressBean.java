/*
 * Plain holder for one shipping address: recipient, phone, region, detailed address, default flag
 * and label. It declares no serialVersionUID, so the JVM derives one from the class shape, and
 * adding or removing a field changes it.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.io.Serializable;

/**
 * Serializable because the edit screen receives it as an extra; it is also handed on as Gson JSON.
 * isdefault 0 means not the default address. label is a free tag such as 家 or 公司 and may be null.
 */
public class AddressBean implements Serializable {

    /**
     * 0 until set, since an int field defaults to 0.
     */
    private int id;
    private String consignee;
    private String telphone;
    private String address;
    private String details_address;
    /**
     * Kept as a raw int rather than a boolean; callers compare it with 0, so any nonzero value
     * counts as default.
     */
    private int isdefault;
    private String label;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetails_address() {
        return details_address;
    }

    public void setDetails_address(String details_address) {
        this.details_address = details_address;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
