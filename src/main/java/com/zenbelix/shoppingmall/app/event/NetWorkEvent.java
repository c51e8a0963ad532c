/*
 * Immutable event with one message string, fixed at construction and read through getMessage.
 */
package com.zenbelix.shoppingmall.app.event;

/**
 * Posted when the network state has been checked; message describes the state.
 */
public class NetWorkEvent {

    private final String message;

    public NetWorkEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
