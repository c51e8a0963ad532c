/*
 * Binds each LearnBean to an item_home_study row. The three texts are set on every bind, but the
 * picture is loaded only when an "img_path" prefix is stored.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.LearnBean;

/**
 * Learning list of the home page: title, reading count and date beside the title picture. The
 * picture path is relative and is joined to the stored "img_path" prefix, as in the other
 * education lists.
 */
public class StudyAdapter extends BaseQuickAdapter<LearnBean, BaseViewHolder> {

    public StudyAdapter() {
        super(R.layout.item_home_study);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LearnBean item) {
        helper.setText(R.id.tv_home_study_title, item.getTitle());
        // The reading count gets the fixed suffix "阅读" appended.
        helper.setText(R.id.tv_home_study_read, item.getReading_vol() + "阅读");
        helper.setText(R.id.tv_home_study_time, item.getApplydate());
        // When no prefix is stored, the picture load is skipped for this row.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader()
                    .loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                            .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getTitleimg())
                            .imageView(helper.findView(R.id.iv_home_study_img))
                            .imageRadius(2)
                            .build());
        }
    }
}
