/*
 * Binds one bonus wallet record per row, showing its content as the title, its apply date as the
 * time, and its amount with a plus sign in front.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletBonusBean;

public class MyIntegralAdapter extends BaseQuickAdapter<WalletBonusBean.DataBean,BaseViewHolder> {

    public MyIntegralAdapter() {
        super(R.layout.item_intergra);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletBonusBean.DataBean item) {
        helper.setText(R.id.tv_time,item.getApplydate()+"");
        AppCompatTextView textView =  helper.getView(R.id.tv_number);
        // The selected state is set on every bind, so recycled rows all look the same.
        textView.setSelected(true);
        // The plus sign is always put in front of the amount, so an amount of 5 shows +5.
        textView.setText("+"+item.getMoney());
        helper.setText(R.id.tv_title,item.getContent()+"");

    }
}
