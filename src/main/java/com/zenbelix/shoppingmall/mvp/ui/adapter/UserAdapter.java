/*
 * Connects User items to rows through the framework's DefaultAdapter. Every view type inflates the
 * same layout, and each row view is bound by its own UserItemHolder.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.User;
import com.zenbelix.shoppingmall.mvp.ui.holder.UserItemHolder;

import java.util.List;

public class UserAdapter extends DefaultAdapter<User> {

    public UserAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<User> getHolder(View v, int viewType) {
        // A new holder wraps each inflated view, whatever the view type.
        return new UserItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The layout ignores viewType, so all rows look alike.
        return R.layout.recycle_list;
    }

}
