/*
 * Binds menu entries to item_culture_menu rows. Each row shows the entry's title and a circular
 * icon loaded from the stored "img_path" prefix joined with the entry's image path.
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
import com.zenbelix.shoppingmall.mvp.model.entity.CultureMenuBean;

public class CultureMenuAdapter extends BaseQuickAdapter<CultureMenuBean, BaseViewHolder> {

  private AppCompatImageView ivImg;
  private AppComponent mAppComponent;
  private ImageLoader mImageLoader;

  public CultureMenuAdapter() {
    super(R.layout.item_culture_menu);
  }

  @Override
  protected void convert(BaseViewHolder helper, CultureMenuBean item) {
    // The component and its image loader are fetched from the row's context on every bind and
    // stored in fields, so each field holds the one used most recently.
    mAppComponent = ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext());
    mImageLoader = mAppComponent.imageLoader();
    // No icon load starts when no prefix is stored. Otherwise the default icon shows while loading
    // and if loading fails.
    if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
      mImageLoader.loadImage(helper.itemView.getContext(),
              ImageConfigImpl
                      .builder()
                      .placeholder(R.mipmap.icon_default_110radius2)
                      .errorPic(R.mipmap.icon_default_110radius2)
                      .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getApp_img())
                      .imageView(helper.findView(R.id.iv_menu_icon))
                      .isCircle(true)
                      .build());
    }
    helper.setText(R.id.tv_menu_text, item.getAction_title());
  }
}
