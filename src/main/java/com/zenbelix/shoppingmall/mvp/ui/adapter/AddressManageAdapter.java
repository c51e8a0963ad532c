/*
 * Shows AddressBean entries as address rows and shows or hides every row's delete icon from one
 * shared flag. convert fills the consignee, the phone as formatted by Utils.phoneNoHide, the
 * address, an optional tag and a default badge. setShowDelete only changes the flag, so rows pick
 * up the new value only when they are bound again.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.Utils;
import com.zenbelix.shoppingmall.mvp.model.entity.AddressBean;

import timber.log.Timber;

public class AddressManageAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    /**
     * Read by convert for every row, so all bound rows show or hide the delete icon together.
     */
    private boolean isShowDelete = false;

    /**
     * Overwritten on every bind, so it refers to the delete icon of the most recently bound row.
     */
    private AppCompatImageView iv_address_delete;

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public AddressManageAdapter() {
        super(R.layout.item_address);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressBean data) {
        holder.setText(R.id.tv_name, "" + data.getConsignee());
        holder.setText(R.id.tv_phone, "" + Utils.phoneNoHide(data.getTelphone()));
        // The two address parts are joined with no separator.
        holder.setText(R.id.tv_address_content, data.getAddress() + "" + data.getDetails_address());
        iv_address_delete = (AppCompatImageView) holder.getView(R.id.iv_address_delete);
        if (isShowDelete()) {
            iv_address_delete.setVisibility(View.VISIBLE);
        } else {
            iv_address_delete.setVisibility(View.GONE);
        }
        // 给哪些子控件添加子控件点击事件
        addChildClickViewIds(R.id.iv_address_delete, R.id.iv_address_edit);
        AppCompatTextView appCompatTextView = (AppCompatTextView) holder.getView(R.id.tv_address_tag);

        Timber.tag("ContentValues").e("------------" + data.getLabel());
        // String.valueOf turns a null label into "null", so both a missing label and an empty one
        // hide the tag. Any other value is shown in the tag, and the tag is marked selected.
        if ("".equals(String.valueOf(data.getLabel())) || "null".equals(String.valueOf(data.getLabel()))) {
            holder.setGone(R.id.tv_address_tag, true);
        } else {
            appCompatTextView.setSelected(true);
            holder.setGone(R.id.tv_address_tag, false);
            holder.setText(R.id.tv_address_tag, String.valueOf(data.getLabel()));
        }
        // Only 0 hides the default badge; any other value shows it.
        if (data.getIsdefault() == 0) {
            holder.setGone(R.id.tv_default_address, true);
        } else {
            holder.setGone(R.id.tv_default_address, false);
        }
    }
}
