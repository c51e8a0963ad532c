/*
 * Inflates item_gold_bond_unused for each String item and binds nothing, so every row shows the
 * layout exactly as inflated.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;

public class MyGoldBondHeadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MyGoldBondHeadAdapter() {
        super(R.layout.item_gold_bond_unused);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
