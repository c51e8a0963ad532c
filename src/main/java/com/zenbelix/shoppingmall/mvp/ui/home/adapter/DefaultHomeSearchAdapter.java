/*
 * Binds each suggested search entry into a single text cell of item_home_search. An entry flagged
 * "more" becomes a fixed "more" label in its own color, and any other entry shows its title.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.DefaultSearchBean;

public class DefaultHomeSearchAdapter extends BaseQuickAdapter<DefaultSearchBean, BaseViewHolder> {
    public DefaultHomeSearchAdapter() {
        super(R.layout.item_home_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, DefaultSearchBean item) {
        // Checking with "more".equals(...) sends a null getMore() to the title branch. Both
        // branches set text and color, so a recycled cell never keeps the other style.
        if ("more".equals(item.getMore())) {
            helper.setText(R.id.tv_search, "更多热门");
            helper.setTextColor(R.id.tv_search,ContextCompat.getColor(helper.itemView.getContext(),R.color.color_2477ff));
        } else {
            helper.setText(R.id.tv_search, item.getTitle());
            helper.setTextColor(R.id.tv_search, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_4b4b4b));
        }
    }
}
