/*
 * Holds two base-address string constants, named for debug and release; interface fields are
 * implicitly static and final.
 */
package com.zenbelix.shoppingmall.mvp.model.api;

public interface Api {

    //域名
    String Debug_APP_DOMAIN = "https://test.mall.example/v2/tp5/public/index.php/";
    String Release_APP_DOMAIN = "https://www.mall.example/v2/tp5/public/index.php/";

}
