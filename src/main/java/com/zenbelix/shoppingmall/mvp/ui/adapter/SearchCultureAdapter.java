/*
 * Binds culture search results: an image, title, comment count, date and a category label picked
 * from the item's type. Images are loaded through the app component's image loader, with a corner
 * radius of 2, from the "img_path" prefix plus the item's title image path.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchCultureBean;

/**
 * 搜索文化新闻活动
 */
public class SearchCultureAdapter extends BaseQuickAdapter<SearchCultureBean.DataBean, BaseViewHolder> {
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private AppCompatImageView ivImg;

    public SearchCultureAdapter() {
        super(R.layout.item_right_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCultureBean.DataBean item) {
        // The component and loader are fetched again on every bind and kept in fields that all
        // rows share.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        //设置图片
        if (!TextUtils.isEmpty(DataHelper.getStringSF(helper.itemView.getContext(), "img_path"))) {
            mImageLoader.loadImage(helper.itemView.getContext(), ImageConfigImpl
                    .builder()
                    .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getTitleimg())
                    .imageView(helper.findView(R.id.iv_img))
                    .imageRadius(2)
                    .build());
        }
        helper.setText(R.id.tv_title, item.getTitle());
        // For example, a comment count of 5 shows as "5评论".
        helper.setText(R.id.tv_news_writer,item.getCommentcount()+"评论");
        helper.setText(R.id.tv_news_time,item.getApplydate());
        // Types 0 to 3 each map to a fixed label; any other value leaves tv_news_name as it was,
        // so a recycled row keeps its earlier label.
        if (item.getType()==0){
            helper.setText(R.id.tv_news_name,"新闻");
        }else if (1==item.getType()){
            helper.setText(R.id.tv_news_name,"活动");
        }else if (2==item.getType()){
            helper.setText(R.id.tv_news_name,"交流");
        }else if (3==item.getType()){
            helper.setText(R.id.tv_news_name,"公益");
        }
        // Passing false to setGone keeps the divider and comment count visible in this layout,
        // which is shared with other lists.
        helper.setGone(R.id.line, false);
        helper.setGone(R.id.tv_news_writer, false);
    }
}
