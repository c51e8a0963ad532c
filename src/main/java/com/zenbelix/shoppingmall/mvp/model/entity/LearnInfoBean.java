package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Reply of learnInfo. No screen reads it, so it has no fields yet.
 */
public class LearnInfoBean {
}
