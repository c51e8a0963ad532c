/*
 * Binds each PayOrderBean to an item_pay_order row: the goods name, one line giving unit price and
 * quantity, and the total price text taken from the bean as it is, not computed here.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.PayOrderBean;

public class PayOrderAdapter extends BaseQuickAdapter<PayOrderBean, BaseViewHolder> {
    public PayOrderAdapter() {
        super(R.layout.item_pay_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayOrderBean item) {
        helper.setText(R.id.tv_name, item.getGoodName());
        helper.setText(R.id.tv_number, "(单价：￥" + item.getPrice() + ")(共" + item.getQuantity() + "件)");
        helper.setText(R.id.tv_price, item.getTotal_price());
    }
}
