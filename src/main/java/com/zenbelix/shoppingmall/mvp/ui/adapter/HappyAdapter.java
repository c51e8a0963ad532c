/*
 * Shows each HappyBean as a single text row. The text view's selected state follows the bean's
 * check flag, so checked entries render in the selected state.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.HappyBean;

public class HappyAdapter extends BaseQuickAdapter<HappyBean, BaseViewHolder> {

    public HappyAdapter() {
        super(R.layout.item_register_happy);
    }

    @Override
    protected void convert(BaseViewHolder holder, HappyBean item) {
        holder.setText(R.id.tv_happy,item.getName());
        AppCompatTextView appCompatTextView = holder.getView(R.id.tv_happy);

         // Both branches set the state explicitly because holders are recycled and may still carry
         // the previous item's selection.
         if (item.isCheck()){
             appCompatTextView.setSelected(true);
         }else {
             appCompatTextView.setSelected(false);
         }
    }
}
