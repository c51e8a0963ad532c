/*
 * Binds online-classroom entries into the shared item_live_video rows. Each row shows a rounded
 * cover image built from the stored base path plus the item's image path, and the title, with the
 * time field cleared.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.OnLineClassRoomBean;

public class OnLineVideoAdapter extends BaseQuickAdapter<OnLineClassRoomBean.DataBean, BaseViewHolder> {

    public OnLineVideoAdapter() {
        super(R.layout.item_live_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnLineClassRoomBean.DataBean item) {
        // The stored 'img_path' value is read here for the null check and again for the URL, which
        // appends getTitleimg(). Without a stored value the image view is left as it was.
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
        helper.setText(R.id.tv_title,item.getTitle());
        // tv_time is set to empty text, while the layout's describe, writer and money views are
        // not touched by this adapter.
        helper.setText(R.id.tv_time,"");
    }
}
