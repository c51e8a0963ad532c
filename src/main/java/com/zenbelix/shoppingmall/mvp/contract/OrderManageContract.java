/*
 * Declares the order-management MVP pair: a View that takes data of type T plus load-more signals,
 * and a Model that adds nothing to IModel.
 */
package com.zenbelix.shoppingmall.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface OrderManageContract {
    interface View<T> extends IView {
        void showData(T data);

        RxPermissions getRxPermissions();

        Activity getActivity();

        void endLoadMore();

        void startLoadMore();

    }

    interface Model extends IModel {

    }
}
