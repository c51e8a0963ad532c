/*
 * Fills forum recommendation rows in one of three layouts chosen by view type: 0 for picture
 * posts, 1 for text posts and 2 for advertising rows. convert stores the shared image loader in a
 * field before dispatching, and both post binders read it. The post binders set the category
 * label, title, publisher, reading and comment counts, load a round avatar and toggle the hot tag.
 * The picture variant also loads a cover image.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.RecommendCulturallndexBBSBean;

//论坛推荐
public class BBSRecommendAdapter extends BaseMultiItemQuickAdapter<RecommendCulturallndexBBSBean.DataBean, BaseViewHolder> {

    /**
     * Assigned at the start of every convert, before either binder that loads images runs.
     */
    private ImageLoader imageLoader;

    /**
     * Each view type maps to its own layout, and the type a row was created with decides which
     * binder fills it.
     */
    public BBSRecommendAdapter() {
        addItemType(0, R.layout.item_forum);
        addItemType(1, R.layout.item_forum_text);
        addItemType(2, R.layout.item_forum_advertising);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendCulturallndexBBSBean.DataBean dataBean) {
        // Looked up through the bound row's context, since the adapter holds none itself.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader();
        int type=helper.getItemViewType();
        // Type values other than 0, 1 and 2 leave the row unbound.
        switch (type){
            case 0:
                showSearchImg(helper,dataBean);
                break;
            case 1:
                showSearchText(helper,dataBean);
                break;
            case 2:
                showAdvertising(helper,dataBean);
                break;
                default:break;


        }
    }
    //广告
    private void showAdvertising(BaseViewHolder helper, RecommendCulturallndexBBSBean.DataBean dataBean) {


    }

    //图片
    private void showSearchImg(BaseViewHolder helper, RecommendCulturallndexBBSBean.DataBean dataBean) {
        //分类
        AppCompatTextView tv_news_center = (AppCompatTextView) helper.getView(R.id.tv_news_center);
        // Ctype 0, 1 and 2 each map to a category label. Other values leave the label untouched.
        if (dataBean.getCtype() == 0) {
            tv_news_center.setText("异业联盟");
        } else if(1==dataBean.getCtype()) {
            tv_news_center.setText("文化交流");
        }else if(2==dataBean.getCtype()){
            tv_news_center.setText("教育培训");
        }
        //头像
        AppCompatImageView iv_news_img = (AppCompatImageView) helper.findView(R.id.iv_news_img);
        //新闻图片
        AppCompatImageView iv_img = (AppCompatImageView) helper.findView(R.id.iv_img);
        helper.setText(R.id.tv_title, dataBean.getTitle());
        // The publisher name is shown only when the post has an avatar image. Otherwise the writer
        // field is cleared, so a recycled row shows nothing there.
        if (!TextUtils.isEmpty(dataBean.getImage())) {
            helper.setText(R.id.tv_writer, dataBean.getPublisher()+"");
        } else {
            helper.setText(R.id.tv_writer, "");
        }
        // Reading volume and comment count are converted to text before being set.
        helper.setText(R.id.tv_news_time, dataBean.getReading_vol()+"");
        helper.setText(R.id.tv_news_writer, dataBean.getCommentcount()+"");

        // Without a stored img_path base, no image is requested at all, so the cover and avatar
        // keep whatever the view already showed.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            // The cover is the base path plus the title image name, with the default picture shown
            // while loading and on error.
            imageLoader.loadImage(helper.itemView.getContext(), ImageConfigImpl.builder().errorPic(R.mipmap.icon_default_110radius2)
                    .placeholder(R.mipmap.icon_default_110radius2).url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") +dataBean.getTitleimg())
                    .imageRadius(2)
                    .imageView(iv_img).build());

            // With an image name, the avatar is loaded round from the base plus that name. Without
            // one, it is set directly to the default head picture.
            if (!TextUtils.isEmpty(dataBean.getImage())) {
                imageLoader.loadImage(helper.itemView.getContext(), ImageConfigImpl.builder().errorPic(R.mipmap.user_head_img).placeholder(R.mipmap.user_head_img).url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") +dataBean.getImage())
                        .imageView(iv_news_img).isCircle(true).build());
            } else {
                iv_news_img.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), R.mipmap.user_head_img));
            }

        }
        //是否热门
        if (dataBean.getIshot() == 0) {
            // Ishot 0 hides the hot tag with GONE, and any other value shows it, so recycled rows
            // are reset either way.
            helper.setGone(R.id.tv_hot_type, true);
        } else {
            helper.setGone(R.id.tv_hot_type, false);
        }

    }

    /**
     * Binds a text-only post, with the same fields and avatar logic as the picture binder but no
     * cover image.
     */
    private void showSearchText(BaseViewHolder helper, RecommendCulturallndexBBSBean.DataBean dataBean) {
        //分类
        AppCompatTextView tv_news_center = (AppCompatTextView) helper.getView(R.id.tv_news_center);
        if (dataBean.getCtype() == 0) {
            tv_news_center.setText("异业联盟");
        } else if(1==dataBean.getCtype()) {
            tv_news_center.setText("文化交流");
        }else if(2==dataBean.getCtype()){
            tv_news_center.setText("教育培训");
        }
        //头像
        AppCompatImageView iv_news_img = (AppCompatImageView) helper.findView(R.id.iv_news_img);
        helper.setText(R.id.tv_title, dataBean.getTitle());
        if (!TextUtils.isEmpty(dataBean.getImage())) {
            helper.setText(R.id.tv_writer, dataBean.getPublisher()+"");
        } else {
            helper.setText(R.id.tv_writer, "");
        }
        helper.setText(R.id.tv_news_time, dataBean.getReading_vol()+"");
        helper.setText(R.id.tv_news_writer, dataBean.getCommentcount()+"");

        // Skipped entirely when no base path is stored.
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
            helper.setGone(R.id.tv_hot_type, true);
        } else {
            helper.setGone(R.id.tv_hot_type, false);
        }

    }
}
