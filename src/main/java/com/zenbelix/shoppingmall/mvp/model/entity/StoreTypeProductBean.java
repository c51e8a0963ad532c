package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Reply of storeTypeProductsApp; the presenter ignores it.
 */
public class StoreTypeProductBean {
}
