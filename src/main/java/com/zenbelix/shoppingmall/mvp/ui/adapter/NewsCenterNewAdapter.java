/*
 * Binds one news item per row into the shared item_news_center_right_img layout: title, apply date
 * and a thumbnail. The thumbnail URL is the img_path preference joined with the item's titleimg
 * path. tv_news_writer is never touched, so it keeps the visibility the layout gives it.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.NewsCenterNewBean;

public class NewsCenterNewAdapter extends BaseQuickAdapter<NewsCenterNewBean, BaseViewHolder> {

    public NewsCenterNewAdapter() {
        super(R.layout.item_news_center_right_img);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsCenterNewBean item) {

        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_news_time,item.getApplydate());
        // The image is requested only when img_path is stored; otherwise this row makes no load
        // request. The preference is read a second time to build the URL.
        if(DataHelper.getStringSF(helper.itemView.getContext(),"img_path")!=null){
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader()
                    .loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                            .errorPic(R.mipmap.icon_default_radius4)
                            .url(DataHelper.getStringSF(helper.itemView.getContext(),"img_path")+item.getTitleimg())
                            .imageView(helper.findView(R.id.iv_img))
                            .imageRadius(2)
                            .build());
        }

    }
}
