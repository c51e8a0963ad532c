package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Reply of myOrderPaytypeApp. Its screen is not in the tree, so no field is read yet.
 */
public class OrderPayTypeBean {
}
