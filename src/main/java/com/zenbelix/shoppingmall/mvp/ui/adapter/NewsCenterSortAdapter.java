/*
 * Binds one ranked news entry per row: title, rank number, reading volume and a hot or recommended
 * tag. The views' selected state is used to style the top ranks and the kind of tag.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsCenterSortBean;

public class NewsCenterSortAdapter extends BaseQuickAdapter<NewsCenterSortBean, BaseViewHolder> {

    public NewsCenterSortAdapter() {
        super(R.layout.item_culture_news_sort);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsCenterSortBean item) {
        helper.setText(R.id.tv_title,item.getTitle());

        AppCompatTextView tvSortNumber = helper.getView(R.id.tv_sort_number);
        // Ranks above 3 are unselected and ranks of 3 or below are selected, so rank 2 shows
        // selected and rank 5 does not. Both branches set the same text.
        if (item.getNumber() > 3) {
            tvSortNumber.setText(String.valueOf(item.getNumber()));
            tvSortNumber.setSelected(false);

        } else {
            tvSortNumber.setText(String.valueOf(item.getNumber()));
            tvSortNumber.setSelected(true);

        }
        helper.setText(R.id.tv_number,String.valueOf(item.getReading_vol()));

        AppCompatTextView tvType= helper.getView(R.id.tv_news_type);
        // recycled views may have been hidden by a previous item
        tvType.setVisibility(View.VISIBLE);

        // Hot takes precedence, so when both flags are 1 the unselected 热 tag shows. When only
        // istop is 1, the selected 荐 tag shows, and when both are 0 the tag is hidden. Flag values
        // other than 0 and 1 match no branch.
        if(1==item.getIshot()&&1==item.getIstop()){
            tvType.setSelected(false);
            tvType.setText("热");
        }else if(item.getIshot()==0&&item.getIstop()==0){
            tvType.setVisibility(View.GONE);
        }else if(1==item.getIshot()&&item.getIstop()==0){
            tvType.setSelected(false);
            tvType.setText("热");
        }else if(item.getIshot()==0&&1==item.getIstop()){
            tvType.setSelected(true);
            tvType.setText("荐");
        }

    }
}
