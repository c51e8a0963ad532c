/*
 * Tells BaseNodeAdapter which view type each node in its flattened tree list has, so it can hand
 * the node to the provider that draws it. The constructor registers both providers, and
 * getItemType decides by the node's class alone.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zenbelix.shoppingmall.mvp.model.entity.tree.FirstNode;
import com.zenbelix.shoppingmall.mvp.model.entity.tree.SecondNode;
import com.zenbelix.shoppingmall.mvp.ui.adapter.provider.FirstProvider;
import com.zenbelix.shoppingmall.mvp.ui.adapter.provider.SecondProvider;

import java.util.List;

/**
 * Two-level list of the user's bought courses: each course (FirstNode, drawn by FirstProvider)
 * opens to show its lessons (SecondNode, drawn by SecondProvider).
 */
public class MineFirstCourseAdapter extends BaseNodeAdapter {

    public MineFirstCourseAdapter() {
        super();
        // Both providers are registered in the constructor, so they exist before any item type is
        // asked for.
        addNodeProvider(new FirstProvider());
        addNodeProvider(new SecondProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // The numbers are the providers' getItemViewType values.
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof SecondNode) {
            return 2;
        }
        // A node that is neither class gets -1, which matches neither of the two types above.
        return -1;
    }
}
