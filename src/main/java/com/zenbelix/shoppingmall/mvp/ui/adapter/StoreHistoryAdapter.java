/*
 * Shows each SearchStoreBean's name as the only text in an item_alliance_search row; nothing else
 * is bound and the adapter holds no other state.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchStoreBean;

public class StoreHistoryAdapter extends BaseQuickAdapter<SearchStoreBean, BaseViewHolder> {
    public StoreHistoryAdapter() {
        super(R.layout.item_alliance_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchStoreBean item) {
        helper.setText(R.id.text, item.getName());
    }
}
