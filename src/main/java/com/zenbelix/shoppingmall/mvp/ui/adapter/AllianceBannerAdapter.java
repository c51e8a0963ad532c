/*
 * Supplies banner pages from a list of image paths, one ImageView page per string. onCreateHolder
 * inflates banner_image and rounds its corners on API 21 and above. onBindView puts the stored
 * "img_path" string in front of each path and loads the result with Glide.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class AllianceBannerAdapter extends BannerAdapter<String, AllianceBannerAdapter.ImageHolder> {

    public AllianceBannerAdapter(List<String> data) {
        super(data);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same layout and differ only in the rounding call.
        ImageView imageView;
        if (Build.VERSION.SDK_INT >= 21) {
            imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
            //api>=21顯示圓角
            BannerUtils.setBannerRound(imageView, 2);
        } else {
            imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        }
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {

        // When no base path is stored, the page is not touched at all, so a recycled page can keep
        // the image it showed before.
        if (DataHelper.getStringSF(holder.imageView.getContext(), "img_path") != null) {
            Glide.with(holder.itemView)
                    .load(DataHelper.getStringSF(holder.imageView.getContext(), "img_path") + data)
                    .into(holder.imageView);
        }

    }


    /**
     * Wraps the inflated view, which must itself be an ImageView because the constructor casts it
     * directly.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }


}
