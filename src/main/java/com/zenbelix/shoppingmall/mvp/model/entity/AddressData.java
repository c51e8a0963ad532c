/*
 * Plain holder for one area of the address picker: its id, its name and a local selection flag.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * One area (province, city or district) of the address picker. isCheck is local state.
 */
public class AddressData {

    private int areaId;
    private String areaName;
    private boolean isCheck;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * The getter keeps bean naming for a boolean field called isCheck, giving isIsCheck; the flag
     * is false until set.
     */
    public boolean isIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * The text the options picker shows for this area.
     */
    public String getPickerViewText() {
        // Returns null when no name was set.
        return areaName;
    }
}
