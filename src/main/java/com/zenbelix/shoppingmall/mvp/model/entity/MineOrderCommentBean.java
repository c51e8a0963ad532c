package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Reply of ucMyOrderComment. Its screen is not in the tree, so no field is read yet.
 */
public class MineOrderCommentBean {
}
