/*
 * Immutable event whose page value is fixed at construction.
 */
package com.zenbelix.shoppingmall.app.event;

/**
 * Posted by OrderStatusActivity when a page is selected; page is the page index as a string.
 */
public class EventPage {

    private final String page;

    public EventPage(String page) {
        this.page = page;
    }
}
