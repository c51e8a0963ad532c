/*
 * Binds product categories to item_store_type rows by writing each category's action title into
 * the row's single text view, and does nothing else per row.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreChoicenessBean;

//商品类型
public class AllianceStoreTypeAdapter extends BaseQuickAdapter<StoreChoicenessBean.ProductTypeBean, BaseViewHolder> {

    public AllianceStoreTypeAdapter() {
        super(R.layout.item_store_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreChoicenessBean.ProductTypeBean dataBean) {
        helper.setText(R.id.text, dataBean.getAction_title());
    }
}
