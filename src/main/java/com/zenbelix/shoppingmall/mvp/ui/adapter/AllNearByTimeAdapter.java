/*
 * Binds AllCulturaIndexActivityBean.DataBean items to left-image cards that show the title,
 * registration count, address and a cover image. Each card also has a tv_see view that reports
 * clicks.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.AllCulturaIndexActivityBean;

public class AllNearByTimeAdapter extends BaseQuickAdapter<AllCulturaIndexActivityBean.DataBean, BaseViewHolder> {

    public AllNearByTimeAdapter() {
        super(R.layout.item_left_img_card);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllCulturaIndexActivityBean.DataBean data) {
        holder.setText(R.id.tv_title, data.getTitle());
        // Appends 人 to the count, so 12 shows as "12人".
        holder.setText(R.id.tv_people_number, data.getRegcount() + "人");
        holder.setText(R.id.tv_address, data.getAddress());
        // The cover URL is the stored "img_path" string followed by titleimg, with no null check
        // on either. The image is center-cropped with corners rounded by 2, and the default card
        // image is shown on error.
        ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext()).imageLoader().loadImage(holder.itemView.getContext(),
                ImageConfigImpl
                        .builder()
                        .errorPic(R.mipmap.icon_default_110radius2)
                        .isCenterCrop(true)
                        .url(DataHelper.getStringSF(holder.itemView.getContext(), "img_path") + data.getTitleimg())
                        .imageView(holder.findView(R.id.iv_img)).imageRadius(2)
                        .build());
          AppCompatTextView appCompatTextView=(AppCompatTextView) holder.getView(R.id.tv_see);
        // Marks tv_see as selected on every bind. Its clicks are delivered to the adapter's
        // child-click listener.
        appCompatTextView.setSelected(true);
        addChildClickViewIds(R.id.tv_see);
    }
}
