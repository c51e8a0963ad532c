/*
 * Shows education search results with several view types. Types 0 to 5 share the
 * item_home_education layout and are bound by showSearchContent. Type 6 uses item_search_education
 * and is bound by showAdvertising, which also shows a price or a free label. Both load the item's
 * title image with Glide from the shared-preferences "img_path" prefix, with corner radius 2. The
 * view type comes from each item through the multi-item base class.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchEducationBean;

import timber.log.Timber;

/**
 * 搜索教育
 */
public class SearchEducationAdapter extends BaseMultiItemQuickAdapter<SearchEducationBean.DataBean, BaseViewHolder> {

    private ImageLoader imageLoader;

    public SearchEducationAdapter() {
        // Starts with no data list; the view types must be registered before any item is bound.
        super(null);
        addItemType(0, R.layout.item_home_education);
        addItemType(1, R.layout.item_home_education);
        addItemType(2, R.layout.item_home_education);
        addItemType(3, R.layout.item_home_education);
        addItemType(4, R.layout.item_home_education);
        addItemType(5, R.layout.item_home_education);
        addItemType(6, R.layout.item_search_education);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEducationBean.DataBean item) {
        imageLoader = ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader();
        Timber.tag("Constraints").e("------------data-2--" + helper.getItemViewType());
        // Types 0 to 5 bind the search content layout.
        switch (helper.getItemViewType()) {
            case 0:
                showSearchContent(helper, item);
                break;
            case 1:
                showSearchContent(helper, item);
                break;
            case 2:
                showSearchContent(helper, item);
                break;
            case 3:
                showSearchContent(helper, item);
                break;
            case 4:
            case 5:
                showSearchContent(helper, item);
                break;
            case 6:
                showAdvertising(helper, item, helper.getItemViewType());
                break;
            default:
                break;
        }
    }

    private void showAdvertising(BaseViewHolder helper, SearchEducationBean.DataBean item, int itemViewType) {
        // Only null is checked here, unlike showSearchContent, so an empty prefix still loads the
        // bare title image path.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            Glide.with(helper.itemView.getContext())
                    .load(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getTitleimg())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(2)))
                    .into((ImageView) helper.findView(R.id.iv_background_pic));
        }
        helper.setText(R.id.tv_time, item.getTitle());
        // Concatenating with "" turns a null introduction into the text "null".
        helper.setText(R.id.tv_describe, item.getIntroduce() + "");
        helper.setText(R.id.tv_writer, "主讲人: " + item.getPublisher());
        AppCompatTextView tvPayState = helper.getView(R.id.tv_money);
        // A null price means a free course; the selected state then switches tv_money to its free
        // style, and a price of "99" shows as "￥99".
        if (item.getPrice() != null) {//收费的课程
            tvPayState.setSelected(false);
            tvPayState.setText("￥" + item.getPrice());
        } else {//为免费课程
            tvPayState.setSelected(true);
            tvPayState.setText("免费");
        }

    }

    /**
     * Fills the shared layout for types 0 to 5: image, title, read count, publish date and an icon
     * for the content type.
     */
    private void showSearchContent(BaseViewHolder helper, SearchEducationBean.DataBean item) {
        //设置图片
        if (!TextUtils.isEmpty(DataHelper.getStringSF(helper.itemView.getContext(), "img_path"))) {
            Glide.with(helper.itemView.getContext())
                    .load(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getTitleimg())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(2)))
                    .into((ImageView) helper.findView(R.id.iv_study_img));
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, "阅读次数：" + item.getReading_vol() + "次");
        helper.setText(R.id.tv_time, "发布时间：" + item.getApplydate());
        AppCompatImageView ivImageType = (AppCompatImageView) helper.findView(R.id.iv_img_type);
        // Content types 0, 1 and 2 pick the video, article and audio icons; any other value leaves
        // the icon unchanged.
        if (item.getContenttype() == 0) {//为视频
            ivImageType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.icon_video));
        } else if (1 == item.getContenttype()) {//为文章
            ivImageType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.icon_article));
        } else if (2 == item.getContenttype()) {//为音频
            ivImageType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.icon_audio));
        }
    }
}
