/*
 * Renders each search history entry as one item_alliance_search row holding the entry's name; no
 * clicks or images are handled here.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchHistoryBean;

public class HistoryAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {
    public HistoryAdapter() {
        super(R.layout.item_alliance_search);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchHistoryBean item) {
        holder.setText(R.id.text,item.getName());
    }
}
