/*
 * Wraps the sign-in result in one int, read through getCount and 0 when never set.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Result of the daily sign-in.
 */
public class SignBean {

    /**
     * Points gained by this sign-in.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
