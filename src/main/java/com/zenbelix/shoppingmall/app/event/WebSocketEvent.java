/*
 * Immutable event carrying one string; the text is passed on as received, with no parsing here.
 */
package com.zenbelix.shoppingmall.app.event;

/**
 * Posted by CustomerService for every message received on the web socket; message is the raw
 * JSON text.
 */
public class WebSocketEvent {

    private final String message;

    public WebSocketEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
