/*
 * Binds each EducationMenuBean to an item_culture_menu row: a circular icon and the item's action
 * title as text. The icon URL is the "img_path" prefix from shared preferences followed by the
 * item's relative app image path. The prefix is read again on every bind, so a prefix saved after
 * the list is shown applies to rows bound later.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.EducationMenuBean;

public class EducationMenuAdapter extends BaseQuickAdapter<EducationMenuBean, BaseViewHolder> {

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    private AppCompatImageView ivImg;

    public EducationMenuAdapter() {
        super(R.layout.item_culture_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, EducationMenuBean item) {

        // The component and its image loader are fetched from the row's own context on each bind
        // and stored in fields, so they always come from the current holder.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(holder.itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();

        // With no stored prefix, no image request is made, but the title below is still set.
        if (DataHelper.getStringSF( holder.itemView.getContext(), "img_path") != null){
            mImageLoader.loadImage( holder.itemView.getContext(), ImageConfigImpl
                    .builder()
                    .placeholder(R.mipmap.icon_default_110radius2)
                    .errorPic(R.mipmap.icon_default_110radius2)
                    .url(DataHelper.getStringSF( holder.itemView.getContext(), "img_path") + item.getApp_img())
                    .imageView(holder.findView(R.id.iv_menu_icon))
                    .isCircle(true)
                    .build());
        }
        holder.setText(R.id.tv_menu_text,item.getAction_title() );
    }
}
