/*
 * Getters only: no code in the class sets its fields, so they are filled when a reply is mapped
 * onto it and stay read-only for callers.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * The server envelope of every reply: {"status": int, "msg": string, "data": T}. Status 0 means
 * success; any other status is a failure whose text is in msg (some callers also act on status 1
 * or 2 themselves). data may be null on failure.
 */
public class BaseResponse<T> {

    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    /**
     * True only for status 0.
     */
    public boolean isSuccess() {
        // Example: status 1 or 2 gives false, so check this before using getData().
        return status == 0;
    }

    /**
     * The server's message, sent as msg.
     */
    public String getErrorMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
