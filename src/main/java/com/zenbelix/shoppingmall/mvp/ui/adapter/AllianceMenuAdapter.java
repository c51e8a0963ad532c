/*
 * Binds category entries to the alliance menu layout and adds a subtitle that reads "为你推荐" at the
 * first position and "猜你喜欢" at every other. The show flag hides or shows a line image. The checked
 * flag recolors both title and subtitle and changes the title size.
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
public class AllianceMenuAdapter extends BaseQuickAdapter<AllianceRecommendTypeBean, BaseViewHolder> {


    public AllianceMenuAdapter() {
        super(R.layout.item_alliance_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceRecommendTypeBean item) {
        AppCompatTextView tvTitle = helper.getView(R.id.tv_title);
        AppCompatImageView line = helper.getView(R.id.line);
        AppCompatTextView tvRecommendTitleContent = helper.getView(R.id.tv_recommend_title_content);

        // getAdapterPosition() gives the row's index in the adapter at bind time, so only index 0
        // gets the first subtitle.
        if (helper.getAdapterPosition() == 0) {
            tvRecommendTitleContent.setText("为你推荐");
        } else {
            tvRecommendTitleContent.setText("猜你喜欢");
        }

        tvTitle.setText(item.getTypeName());

        if(item.isShow()){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }
        // Checked rows get color_d70000 on both the title and the subtitle, with the title at
        // 16sp. Unchecked rows get a color_4d title at 12sp and a color_bababa subtitle. Every
        // property is set in both branches, so a recycled row never carries over the checked
        // style.
        if (item.isCheck()) {
            tvTitle.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_d70000));
            tvRecommendTitleContent.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_d70000));
            tvTitle.setTextSize(16);
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_4d));
            tvRecommendTitleContent.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_bababa));
            tvTitle.setTextSize(12);
        }
    }
}
