/*
 * Binds course entries from VideoAllBean into item_live_video rows. Each row shows a rounded cover
 * image from the stored base path plus the item's image path, the title, the introduction, a
 * prefixed start date and speaker, and a price tag that reads as free for a zero price.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.VideoAllBean;

public class EducationAllAdapter extends BaseQuickAdapter<VideoAllBean.DataBean, BaseViewHolder> {

    public EducationAllAdapter() {
        super(R.layout.item_live_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoAllBean.DataBean item) {
        // This read only decides whether an image request is made at all; the URL reads the same
        // key again and appends getTitleimg().
        String imgPath = DataHelper.getStringSF(helper.itemView.getContext(), "img_path");
        if (imgPath != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext())
                    .imageLoader()
                    .loadImage(helper.itemView.getContext(), ImageConfigImpl
                            .builder()
                            .placeholder(R.mipmap.icon_default_110radius2)
                            .errorPic(R.mipmap.icon_default_110radius2)
                            .imageRadius(2)
                            .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getTitleimg())
                            .imageRadius(2)
                            .imageView(helper.findView(R.id.iv_background_pic))
                            .build());
        }
        // In this layout the course title is written to tv_time and the start date to tv_title.
        helper.setText(R.id.tv_time, item.getTitle());
        helper.setText(R.id.tv_describe, item.getIntroduce());
        helper.setText(R.id.tv_title, "开课时间: " + item.getApplydate());
        helper.setText(R.id.tv_writer, "主讲人: " + item.getPublisher());
        AppCompatTextView tvMoney = helper.getView(R.id.tv_money);
        // A row counts as free only on the exact string '0.00': '0' or '0.0' fall to the else
        // branch and show '￥0' or '￥0.0'. Both branches set the selected state as well as the
        // text, so a recycled row from a paid item does not keep the free styling, and the
        // reverse.
        if ("0.00".equals(item.getPromotion_price())) {
            tvMoney.setSelected(true);
            tvMoney.setText("免费");
        } else {
            tvMoney.setSelected(false);
            tvMoney.setText("￥" + item.getPromotion_price());
        }
    }
}
