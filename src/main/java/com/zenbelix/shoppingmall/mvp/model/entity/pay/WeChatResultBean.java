package com.zenbelix.shoppingmall.mvp.model.entity.pay;

/**
 * Created by the WeChat pay screens before a payment; no field is read yet.
 */
public class WeChatResultBean {
}
