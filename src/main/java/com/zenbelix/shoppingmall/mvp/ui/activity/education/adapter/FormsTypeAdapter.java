/*
 * Binds FormBean entries into item_form rows as selectable tabs. The title is always shown, and
 * the item's selected flag drives both the container's selected state and the title's vertical
 * padding.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.FormBean;

public class FormsTypeAdapter extends BaseQuickAdapter<FormBean, BaseViewHolder> {

    public FormsTypeAdapter() {
        super(R.layout.item_form);
    }

    /**
     * These hold only the views of the most recently bound row; each convert call overwrites them,
     * so they never refer to a particular row.
     */
    private ConstraintLayout mConForm;
    private AppCompatTextView mTvTitle;

    @Override
    protected void convert(BaseViewHolder helper, FormBean item) {
        mConForm = helper.getView(R.id.con_form);
        mTvTitle = helper.getView(R.id.tv_title);
        mTvTitle.setText(item.getTitle());
        // When selected, 2 dp of top and 6 dp of bottom padding are added after conversion to
        // pixels, about 6 and 18 px at density 3. When unselected, the padding is reset to zero so
        // a recycled row loses the earlier padding.
        if (item.isSelected()) {
            mConForm.setSelected(true);
            mTvTitle.setPadding(0,
                    ArmsUtils.dip2px(helper.itemView.getContext(), 2f),
                    0,
                    ArmsUtils.dip2px(helper.itemView.getContext(), 6f));
        } else {
            mTvTitle.setPadding(0, 0, 0, 0);
            mConForm.setSelected(false);
        }
    }
}
