/*
 * Plain key/value pair; ProductSkuDialog groups values by key and compares both strings with
 * equals, so case and spacing matter.
 */
package com.zenbelix.shoppingmall.widget.sku.bean;

/**
 * One attribute of a Sku, e.g. key "颜色" with value "红色".
 */
public class SkuAttribute {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * AllianceCommentsActivity turns a list of these into name/value JSON by replacing
     * "SkuAttribute", "key=", "value=" and the single quotes, so this exact form must be kept.
     */
    @Override
    public String toString() {
        // A null key or value appears as the text null between its quotes.
        return "SkuAttribute{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
