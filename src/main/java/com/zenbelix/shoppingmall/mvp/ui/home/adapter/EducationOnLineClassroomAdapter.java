/*
 * Binds online-class cards with title, date, description and the publisher behind a fixed
 * presenter prefix. It also tags each card as a paid or an open class from its promotion price.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.EducationIndexBean;

public class EducationOnLineClassroomAdapter extends BaseQuickAdapter<EducationIndexBean.onlineClassBean, BaseViewHolder> {
    public EducationOnLineClassroomAdapter() {
        super(R.layout.item_online_classroom_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, EducationIndexBean.onlineClassBean item) {
        DataHelper.getStringSF(helper.itemView.getContext(), "img_path");
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getApplydate());
        helper.setText(R.id.tv_describe, item.getIntroduce());
        helper.setText(R.id.tv_writer, "主讲人:" + item.getPublisher());

        // The tag view's selected state drives its styling: selected for open classes, unselected
        // for paid ones.
        AppCompatTextView tQualityVideo = helper.getView(R.id.tv_user_type);
        // The price string must be numeric. For example, "19.9" parses above zero and gives the
        // paid label, while "0" gives the open label. An empty price skips both branches, so the
        // tag keeps its text and state from the previous bind.
        if (!TextUtils.isEmpty(item.getPromotion_price())) {
            if (Double.valueOf(item.getPromotion_price()) > 0) {
                helper.setText(R.id.tv_user_type, "精品课");
                tQualityVideo.setSelected(false);
            } else {
                helper.setText(R.id.tv_user_type, "公开课");
                tQualityVideo.setSelected(true);
            }
        }

    }
}
