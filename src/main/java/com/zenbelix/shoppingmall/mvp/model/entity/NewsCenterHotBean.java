package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Entry of appNewsHot. No screen reads it, so it has no fields yet.
 */
public class NewsCenterHotBean {
}
