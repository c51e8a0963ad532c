package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Reply of the course order call; only its status is used.
 */
public class OnLineClassBean {
}
