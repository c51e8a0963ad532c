/*
 * Declares an empty interface that has no methods or constants.
 */
package com.zenbelix.shoppingmall.mvp.model.api.service;

public interface CommonService {
}
