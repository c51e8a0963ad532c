/*
 * Plain data holder with no behaviour; both fields are null until their setters run.
 */
package com.zenbelix.shoppingmall.app;

/**
 * One key of the PIN pad: the digit (or "delete", or empty for the blank key) and the letters
 * shown under it.
 */
public class KeybordModel {

    private String key;
    private String keyEng;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKeyEng() {
        return keyEng;
    }

    public void setKeyEng(String keyEng) {
        this.keyEng = keyEng;
    }
}
