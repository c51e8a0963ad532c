/*
 * Immutable event carrying one tag string, set in the constructor and read through getTag.
 */
package com.zenbelix.shoppingmall.app.event;

/**
 * Posted after a login; MainActivity rebuilds its bottom menu when the tag is "重新进入".
 */
public class EventLogin {

    private final String tag;

    public EventLogin(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
