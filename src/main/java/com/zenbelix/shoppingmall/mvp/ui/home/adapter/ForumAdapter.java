/*
 * Renders forum posts in three layouts chosen by each post's item type: 0 with a cover image, 1 as
 * text only, and 2 as an advertising cell whose binder sets no views. convert fetches the image
 * loader from the app component on every bind, stores it in a field, then dispatches on the
 * holder's view type. The two post binders read that field, so they must run only after convert
 * has set it. Both binders set a category label from ctype, the title, author, read and comment
 * counts, an avatar and a hot tag.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.ForumBean;

import timber.log.Timber;

public class ForumAdapter extends BaseMultiItemQuickAdapter<ForumBean, BaseViewHolder> {
    /**
     * Each type value the posts report is paired here with the layout inflated for it, and convert
     * switches on the same three values.
     */
    public ForumAdapter() {
        // 在构造方法中将多种布局和Type绑定
        addItemType(0, R.layout.item_forum);
        addItemType(1, R.layout.item_forum_text);
        addItemType(2, R.layout.item_forum_advertising);
    }

    /**
     * Set at the start of each convert call and read by the binders below; it is null before the
     * first bind.
     */
    private ImageLoader imageLoader;


    @Override
    protected void convert(BaseViewHolder helper, ForumBean item) {
        AppComponent mAppComponent = ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext());
        imageLoader = mAppComponent.imageLoader();
        // The view type comes from the layout mapping above; any other type falls through the
        // switch with nothing bound.
        switch (helper.getItemViewType()) {
            case 0:
                showSearchImg(helper, item);
                break;
            case 1:
                showSearchText(helper, item);
                break;
            case 2:
                showAdvertising(helper, item);
                break;
        }

    }

    /**
     * Cover-image layout. Besides the shared fields, it loads a cover with radius 2 into iv_img
     * and a circular avatar into iv_news_img.
     */
    private void showSearchImg(BaseViewHolder helper, ForumBean item) {
        AppCompatTextView tInDustryUnion = helper.getView(R.id.tv_news_center);
        // ctype 0, 1 and 2 select the three category labels; other values leave the label from the
        // view's previous post.
        if (item.getCtype() == 0) {
            tInDustryUnion.setText("异业联盟");
        } else if (1 == item.getCtype()) {
            tInDustryUnion.setText("文化交流");
        } else if (2 == item.getCtype()) {
            tInDustryUnion.setText("教育培训");
        }

        AppCompatImageView ivNewsImg = helper.findView(R.id.iv_news_img);
        AppCompatImageView ivImg = helper.findView(R.id.iv_img);

        helper.setText(R.id.tv_title, item.getTitle());
        // The author name is shown only when the post has an avatar image path; otherwise the
        // writer field is blanked.
        if (!TextUtils.isEmpty(item.getImage())) {
            helper.setText(R.id.tv_writer, String.valueOf(item.getPublisher()));
        } else {
            helper.setText(R.id.tv_writer, "");
        }
        helper.setText(R.id.tv_news_time, String.valueOf(item.getReading_vol()));
        helper.setText(R.id.tv_news_writer, String.valueOf(item.getCommentcount()));
        Timber.tag("Constraints").e("-----" + DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getTitleimg());
        // Both images depend on the stored base path. When it is null, neither the cover nor the
        // avatar is touched and each keeps its earlier image.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            imageLoader.loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                    .errorPic(R.mipmap.icon_default_110radius2)
                    .placeholder(R.mipmap.icon_default_110radius2)
                    .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getTitleimg())
                    .imageRadius(2)
                    .imageView(ivImg)
                    .build());
            // An empty avatar path sets the default head drawable directly instead of requesting
            // the base path alone.
            if (!TextUtils.isEmpty(item.getImage())) {
                imageLoader.loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                        .errorPic(R.mipmap.user_head_img)
                        .placeholder(R.mipmap.user_head_img)
                        .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getImage())
                        .imageView(ivNewsImg)
                        .isCircle(true)
                        .build());
            } else {
                ivNewsImg.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.user_head_img));

            }
        }

        // An ishot of 0 hides the hot tag; any other value shows it again, so recycled rows are
        // reset both ways.
        if (item.getIshot() == 0) {
            helper.setGone(R.id.tv_hot_type, true);
        } else {
            helper.setGone(R.id.tv_hot_type, false);

        }
    }

    /**
     * Text-only layout, with the same steps as the cover layout but without a cover image, so only
     * the avatar is loaded.
     */
    private void showSearchText(BaseViewHolder helper, ForumBean item) {
        AppCompatTextView tInDustryUnion = helper.getView(R.id.tv_news_center);
        if (item.getCtype() == 0) {
            tInDustryUnion.setText("异业联盟");
        } else if (1 == item.getCtype()) {
            tInDustryUnion.setText("文化交流");
        } else if (2 == item.getCtype()) {
            tInDustryUnion.setText("教育培训");
        }
        AppCompatImageView ivNewsImg = helper.findView(R.id.iv_news_img);
        helper.setText(R.id.tv_title, item.getTitle());
        if (!TextUtils.isEmpty(item.getImage())) {
            helper.setText(R.id.tv_writer, String.valueOf(item.getPublisher()));
        } else {
            helper.setText(R.id.tv_writer, "");
        }
        helper.setText(R.id.tv_news_time, String.valueOf(item.getReading_vol()));
        helper.setText(R.id.tv_news_writer, String.valueOf(item.getCommentcount()));
        // As in the cover layout, a null base path skips the avatar entirely, including the
        // default drawable.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            if (!TextUtils.isEmpty(item.getImage())) {
                imageLoader.loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                        .errorPic(R.mipmap.user_head_img)
                        .placeholder(R.mipmap.user_head_img)
                        .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getImage())
                        .imageView(ivNewsImg)
                        .isCircle(true)
                        .build());
            } else {
                ivNewsImg.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.user_head_img));

            }
        }


        if (item.getIshot() == 0) {
            helper.setGone(R.id.tv_hot_type, true);
        } else {
            helper.setGone(R.id.tv_hot_type, false);

        }
    }

    /**
     * Advertising rows set no views here, so they show only what item_forum_advertising itself
     * holds.
     */
    private void showAdvertising(BaseViewHolder helper, ForumBean item) {
    }





}
