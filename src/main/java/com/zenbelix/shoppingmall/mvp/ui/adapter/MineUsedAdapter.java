/*
 * Plain list adapter that inflates a fixed row layout for each String item and binds no data into
 * it.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;

import org.jetbrains.annotations.NotNull;

/***
 *#desc: 已使用
 */
public class MineUsedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MineUsedAdapter() {
        super(R.layout.item_favorable_currency_used);
    }

    /**
     * Intentionally binds nothing, so every row shows only what the layout itself contains.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {

    }
}
