/*
 * Banner adapter that shows each entry's image, loaded by Glide from its imageUrl, together with
 * its title text.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenbelix.shoppingmall.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<DataBean, ImageTitleAdapter.ImageTitleHolder> {

    public ImageTitleAdapter(List<DataBean> mDatas) {
        super(mDatas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every slide uses banner_image_title; viewType is ignored.
        ImageTitleHolder holder = new ImageTitleHolder(BannerUtils.getView(parent, R.layout.banner_image_title));
        return holder;
    }

    @Override
    public void onBindView(ImageTitleHolder holder, DataBean data, int position, int size) {
        // The URL is used as given, with no stored base path prefix, unlike the other banner
        // adapter.
        Glide.with(holder.itemView)
                .load(data.imageUrl)
                .into(holder.imageView);
        holder.title.setText(data.title);
    }


    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title;

        /**
         * Looks up the image and bannerTitle views once per holder, so each bind only sets
         * content.
         */
        public ImageTitleHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
            this.title = view.findViewById(R.id.bannerTitle);
        }
    }



}
