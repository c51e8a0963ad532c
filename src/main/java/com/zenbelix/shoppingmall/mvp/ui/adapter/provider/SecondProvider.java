/*
 * Renders the second-level rows of the node tree as view type 2, showing only a course title. A
 * click on a node that reports itself not expanded checks the token stored in shared preferences.
 * If a token is present, the video screen opens with the node's id. If not, the login screen opens
 * with isFinish set to true. A click on an expanded node does nothing.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter.provider;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.tree.SecondNode;
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationVideoActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

public class SecondProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Pairs with the first-level provider's type 1 so the adapter can tell the row kinds
        // apart.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mine_course_video;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        SecondNode entity = (SecondNode) data;
        helper.setText(R.id.tv_course_title, entity.getTitle());
    }



    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        SecondNode entity = (SecondNode) data;
        if (!entity.isExpanded()) {
            // TextUtils.isEmpty treats both a missing (null) and an empty stored token as logged
            // out.
            if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))){
                Intent intent=new Intent(getContext(), EducationVideoActivity.class);
                Bundle bd = new Bundle();
                // The id travels as a string, so a node id of 42 arrives as "42" under the key
                // "id".
                bd.putString("id", String.valueOf(entity.getId()));
                intent.putExtras(bd);
                Preconditions.checkNotNull(intent);
                ArmsUtils.startActivity(intent);
            }else {
                Intent intent =new Intent(getContext(), LoginActivity.class);
                Bundle bd = new Bundle();
                // The receiving login screen reads this flag under the key "isFinish".
                bd.putBoolean("isFinish", true);
                intent.putExtras(bd);
                Preconditions.checkNotNull(intent);
                ArmsUtils.startActivity(intent);
            }
        }
    }
}
