/*
 * Feeds banner slides from a list of banner entries. Each slide is a single ImageView from
 * banner_image with rounded clipping. Glide loads its picture from the stored base path plus the
 * entry's banner path.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import timber.log.Timber;

public class ImageNetAdapter extends BannerAdapter<BannerBean, ImageNetAdapter.ImageHolder> {

    public ImageNetAdapter(List<BannerBean> mDatas) {
        super(mDatas);
    }

    //注意 这里的 ImageHolder 使用的是自定义的 ImageHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout root must be an ImageView, because both this cast and the holder's cast
        // assume it.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        //通过裁剪实现圆角
        if (Build.VERSION.SDK_INT >= 21) {
            BannerUtils.setBannerRound(imageView, 2);
        }
        return new ImageHolder(imageView);
    }


    @Override
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {
        // When no base path is stored, nothing is loaded and the slide keeps its previous picture.
        // Otherwise Glide also rounds the bitmap corners with a 2-pixel radius.
        if (DataHelper.getStringSF(holder.imageView.getContext(), "img_path") != null) {
            Timber.tag("Constraints").e("----banner-----" +DataHelper.getStringSF(holder.imageView.getContext(), "img_path")+data.getBanner() );
            Glide.with(holder.itemView)
                    .load(DataHelper.getStringSF(holder.imageView.getContext(), "img_path") + data.getBanner())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(2)))
                    .into(holder.imageView);
        }
    }


    public class ImageHolder extends RecyclerView.ViewHolder {

        /**
         * The same object as itemView, kept with its ImageView type for binding.
         */
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }

    }

}
