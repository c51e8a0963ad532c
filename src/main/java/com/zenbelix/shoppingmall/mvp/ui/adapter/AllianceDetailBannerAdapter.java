/*
 * Supplies banner pages from AllianceDetailBannerBean items, each shown as an ImageView that is
 * rounded on API 21 and above. onBindView chooses the image address by goods_id. An empty goods_id
 * means url is a path joined to the stored "img_path" string, and a non-empty one means Glide
 * loads url exactly as given.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.AllianceDetailBannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class AllianceDetailBannerAdapter extends BannerAdapter<AllianceDetailBannerBean, AllianceDetailBannerAdapter.ImageHolder> {

    public AllianceDetailBannerAdapter(List<AllianceDetailBannerBean> data) {
        super(data);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same banner_image layout and differ only in the rounding call.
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
    public void onBindView(ImageHolder holder, AllianceDetailBannerBean data, int position, int size) {

        // While no base path is stored, nothing is loaded, even for pages whose url would need no
        // prefix.
        if (DataHelper.getStringSF(holder.imageView.getContext(), "img_path") != null) {
            if (TextUtils.isEmpty(data.getGoods_id())) {
                Glide.with(holder.itemView)
                        .load(DataHelper.getStringSF(holder.imageView.getContext(), "img_path") + data.getUrl())
                        .into(holder.imageView);
            } else {
                Glide.with(holder.itemView)
                        .load(data.getUrl())
                        .into(holder.imageView);
            }

        }

    }


    /**
     * The constructor casts the whole item view, so the root of banner_image must be an ImageView.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }


}
