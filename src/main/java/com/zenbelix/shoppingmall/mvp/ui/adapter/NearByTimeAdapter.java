/*
 * Binds one activity recommendation per row: its title, registration count, address and a cover
 * image with rounded corners. It also hides the row's tv_activity and line_dot views. The image
 * URL is the img_path string from shared preferences joined with the item's titleimg path, and the
 * same default drawable shows while loading and on error.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.ActivityRecommendBean;

public class NearByTimeAdapter extends BaseQuickAdapter<ActivityRecommendBean, BaseViewHolder> {

    public NearByTimeAdapter() {
        super(R.layout.item_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityRecommendBean item) {
        helper.setText(R.id.tv_activity_title,item.getTitle());
        // The count gets the suffix 人, so a count of 12 shows 12人.
        helper.setText(R.id.tv_activity_number,item.getRegcount()+"人");
        helper.setText(R.id.tv_activity_address,item.getAddress());
        ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().
                loadImage(helper.itemView.getContext(), ImageConfigImpl.builder().
                        errorPic(R.mipmap.icon_default_radius4).
                        placeholder(R.mipmap.icon_default_radius4).url(DataHelper.getStringSF(helper.itemView.getContext(),"img_path")+item.getTitleimg()).
                        imageView((AppCompatImageView) helper.findView(R.id.iv_img_bg)).
                        imageRadius(4).
                        build());
        AppCompatTextView tv = helper.getView(R.id.tv_see);
        tv.setSelected(true);

        // Both views are hidden on every bind, so this list never shows them, even though item_img
        // contains them.
        helper.setGone(R.id.tv_activity,true);
        helper.setGone(R.id.line_dot,true);
    }
}
