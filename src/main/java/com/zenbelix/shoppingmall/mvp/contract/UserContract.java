/*
 * Declares the user-list MVP pair: a View with permission, activity and load-more hooks, and a
 * Model that returns users as an Observable list.
 */
package com.zenbelix.shoppingmall.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();

        Activity getActivity();

        void endLoadMore();

        void startLoadMore();
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The paging position goes in as an int id, and the boolean is passed alongside it; this
         * interface interprets neither.
         */
        Observable<List<User>> getUsers(int lastIdQueried, boolean update);
    }
}
