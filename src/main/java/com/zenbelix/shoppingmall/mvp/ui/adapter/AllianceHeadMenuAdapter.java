/*
 * Binds each category entry to a row of the alliance head menu layout. The title shows the
 * category name, the entry's show flag hides or shows a line image, and the checked flag switches
 * the title between highlighted and plain styling. BaseQuickAdapter inflates the layout passed to
 * the constructor and calls convert once for each bound row.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceRecommendTypeBean;

/**
 * 首页菜单适配器
 */
public class AllianceHeadMenuAdapter extends BaseQuickAdapter<AllianceRecommendTypeBean, BaseViewHolder> {


    public AllianceHeadMenuAdapter() {
        super(R.layout.item_alliance_head_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceRecommendTypeBean item) {
        AppCompatTextView tvTitle = helper.getView(R.id.tv_title);
        AppCompatImageView line = helper.getView(R.id.line);
        tvTitle.setText(item.getTypeName());

        // Both branches set visibility explicitly, because a recycled row would otherwise keep the
        // previous item's setting; the line is gone when isShow() is true.
        if(item.isShow()){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }
        // Sizes are in sp, as TextView.setTextSize(float) uses scaled pixels. Both branches reset
        // color and size, so a reused row never keeps the checked look.
        if (item.isCheck()) {
            tvTitle.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_d70000));
            tvTitle.setTextSize(16);
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_4d));
            tvTitle.setTextSize(12);
        }
    }
}
