/*
 * Fills forum search results in two layouts picked by view type: 0 for posts with a cover image
 * and 1 for text-only posts. convert stores the app image loader in a field, then dispatches to
 * the matching binder. Each binder writes the title, publisher, reading and comment counts, loads
 * the round avatar and toggles the hot tag. The image binder also loads the cover.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.BBSSearchBean;

//论坛搜索
public class BBSSearchAdapter extends BaseMultiItemQuickAdapter<BBSSearchBean.DataBean, BaseViewHolder> {

    /**
     * Refreshed on each convert call before the binders use it.
     */
    private ImageLoader imageLoader;

    /**
     * Registers one layout per view type, and rows keep the layout of the type they were created
     * with.
     */
    public BBSSearchAdapter() {
        addItemType(0, R.layout.item_bbs_search_img);
        addItemType(1, R.layout.item_bbs_search_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, BBSSearchBean.DataBean dataBean) {
        imageLoader = ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader();
        int type=helper.getItemViewType();
        // Types other than 0 and 1 are bound by neither method.
        switch (type){
            case 0:
                showSearchImg(helper,dataBean);
                break;
            case 1:
                showSearchText(helper,dataBean);
                break;
                default:break;


        }
    }

    //图片
    private void showSearchImg(BaseViewHolder helper, BBSSearchBean.DataBean dataBean) {
        //头像
        AppCompatImageView iv_news_img = (AppCompatImageView) helper.findView(R.id.iv_news_img);
        //新闻图片
        AppCompatImageView iv_img = (AppCompatImageView) helper.findView(R.id.iv_img);
        helper.setText(R.id.tv_title, dataBean.getTitle());
        // The publisher is written only when an avatar image name exists. Otherwise the field is
        // set empty, so a reused row does not keep an old name.
        if (!TextUtils.isEmpty(dataBean.getImage())) {
            helper.setText(R.id.tv_writer, dataBean.getPublisher()+"");
        } else {
            helper.setText(R.id.tv_writer, "");
        }
        helper.setText(R.id.tv_see, dataBean.getReading_vol()+"");
        helper.setText(R.id.tv_message, dataBean.getCommentcount()+"");

        // Both loads need the img_path base, and with none stored, neither the cover nor the
        // avatar is requested.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            imageLoader.loadImage(helper.itemView.getContext(), ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_110radius2)
                    .placeholder(R.mipmap.icon_default_110radius2).url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") +dataBean.getTitleimg())
                    .imageRadius(2)
                    .imageView(iv_img).build());

            // The avatar is circle-cropped from the base plus the image name, or falls back to the
            // default head drawable when the name is empty or null.
            if (!TextUtils.isEmpty(dataBean.getImage())) {
                    imageLoader.loadImage(helper.itemView.getContext(), ImageConfigImpl.builder().errorPic(R.mipmap.user_head_img).placeholder(R.mipmap.user_head_img).url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") +dataBean.getImage())
                            .imageView(iv_news_img).isCircle(true).build());
            } else {
                iv_news_img.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.user_head_img));
            }

        }
        //是否热门
        if (dataBean.getIshot() == 0) {
            // Ishot 0 hides the hot tag, and any other value shows it.
            helper.setGone(R.id.tv_hot_type, true);
        } else {
            helper.setGone(R.id.tv_hot_type, false);
        }

    }

    /**
     * Text-only variant with the same fields, publisher rule and avatar handling, but no cover
     * image.
     */
    private void showSearchText(BaseViewHolder helper, BBSSearchBean.DataBean dataBean) {
        //头像
        AppCompatImageView iv_news_img = (AppCompatImageView) helper.findView(R.id.iv_news_img);
        helper.setText(R.id.tv_title, dataBean.getTitle());
        if (!TextUtils.isEmpty(dataBean.getImage())) {
            helper.setText(R.id.tv_writer, dataBean.getPublisher()+"");
        } else {
            helper.setText(R.id.tv_writer, "");
        }
        helper.setText(R.id.tv_see, dataBean.getReading_vol()+"");
        helper.setText(R.id.tv_message, dataBean.getCommentcount()+"");

        // Avatar loading again depends on a stored img_path base.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            //加载头像

            if (!TextUtils.isEmpty(dataBean.getImage())) {
                imageLoader.loadImage(helper.itemView.getContext(), ImageConfigImpl.builder().errorPic(R.mipmap.user_head_img).placeholder(R.mipmap.user_head_img).url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") +dataBean.getImage())
                        .imageView(iv_news_img).isCircle(true).build());
            } else {
                iv_news_img.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.user_head_img));
            }

        }
        //是否热门
        if (dataBean.getIshot() == 0) {
            // Same hot rule: 0 hides the tag and nonzero shows it.
            helper.setGone(R.id.tv_hot_type, true);
        } else {
            helper.setGone(R.id.tv_hot_type, false);
        }

    }
}
