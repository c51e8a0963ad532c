/*
 * Lists address areas in a dialog, putting each AddressData's area name into the single text view
 * of an item_city row.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.AddressData;

public class DialogAddressAdapter extends BaseQuickAdapter<AddressData, BaseViewHolder> {

  public DialogAddressAdapter() {
    super(R.layout.item_city);
  }

  @Override
  protected void convert(BaseViewHolder helper, AddressData item) {
    // The text view is looked up by id and set directly; no other view in the row is touched.
    AppCompatTextView tv = helper.getView(R.id.text);
    tv.setText(item.getAreaName());
  }
}
