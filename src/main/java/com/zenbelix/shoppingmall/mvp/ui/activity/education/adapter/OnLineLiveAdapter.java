/*
 * Supplies item_live_video rows for OnLineClassRoomBean entries but binds no data into them.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.OnLineClassRoomBean;

public class OnLineLiveAdapter extends BaseQuickAdapter<OnLineClassRoomBean.DataBean, BaseViewHolder> {

    public OnLineLiveAdapter() {
        super(R.layout.item_live_video);
    }

    /**
     * The empty body means each row keeps the layout's inflated contents, whatever the item.
     */
    @Override
    protected void convert(BaseViewHolder helper, OnLineClassRoomBean.DataBean item) {

    }
}
