/*
 * Binds recommended articles to item_right_img rows, each showing a rounded title image, the
 * title, a comment count, the apply date and a visible divider line. The image URL is the stored
 * "img_path" prefix joined with the article's image path. The image loader is fetched from the
 * row's context on each bind and kept in a field.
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
import com.zenbelix.shoppingmall.mvp.model.entity.RecommendCulturallndexBBSBean;

public class CultureReCommendAdapter extends BaseQuickAdapter<RecommendCulturallndexBBSBean.DataBean, BaseViewHolder> {

  private AppCompatImageView ivImg;
  private AppComponent mAppComponent;
  private ImageLoader mImageLoader;

  public CultureReCommendAdapter(  ) {
    super(R.layout.item_right_img);
  }

  @Override
  protected void convert( BaseViewHolder helper,RecommendCulturallndexBBSBean.DataBean item) {
    mAppComponent = ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext());
    mImageLoader = mAppComponent.imageLoader();
    // No load starts when no prefix is stored. Otherwise a default image shows while loading and
    // if loading fails, and the image has corners of radius 2.
    if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
      mImageLoader.loadImage(helper.itemView.getContext(),
              ImageConfigImpl
                   .builder()
                  .placeholder(R.mipmap.icon_default_110radius2)
                  .errorPic(R.mipmap.icon_default_110radius2)
                   .imageRadius(2)
                   .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path")+item.getTitleimg())
                   .imageRadius(2)
                  .imageView(helper.findView(R.id.iv_img))
                   .build());
    }

    helper.setText(R.id.tv_title, item.getTitle());
    // The count is followed by a suffix word, so a count of 5 shows as "5评论".
    helper.setText(R.id.tv_news_writer, item.getCommentcount() + "评论");
    helper.setText(R.id.tv_news_time, item.getApplydate());
    helper.setText(R.id.tv_news_name, "");
    // Passing false to setGone keeps the divider visible on every row.
    helper.setGone(R.id.line,false);
  }
}
