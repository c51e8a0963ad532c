package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Reply of newsInfo. No screen reads it, so it has no fields yet.
 */
public class NewsDetailBean {
}
