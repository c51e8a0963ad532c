/*
 * Binds a list of image strings to RecyclerView tiles, loading each one through Glide with a
 * centre crop. The item count follows mImages, so while the list is empty no tiles are shown.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter.album;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenbelix.shoppingmall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 已选图片适配器
 * </pre>
 * Shows the pictures picked for an upload, one tile per image path or URL.
 */
public class PickerSelectAdapter extends RecyclerView.Adapter<PickerSelectAdapter.ImageViewHolder> {

    /**
     * Glide.with(activity) ties each load to this activity's lifecycle, so pending loads stop when
     * it is destroyed.
     */
    private final Activity activity;
    private final LayoutInflater mInflater;
    private final List<String> mImages = new ArrayList<>();

    public PickerSelectAdapter(Activity activity) {
        this.activity = activity;
        // The inflater is taken from the activity once and reused for every tile.
        mInflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the parent only supplies layout params; the RecyclerView
        // attaches the tile itself.
        return new ImageViewHolder(mInflater.inflate(R.layout.item_picker_select_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Glide cancels the earlier load into the same ImageView, so a recycled holder shows only
        // the image for its new position.
        Glide.with(activity)
                .load(mImages.get(position))
                .apply(new RequestOptions().centerCrop())
                .into(holder.ivImage);
    }

    @Override
    public int getItemCount() {
        return mImages.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivImage;

        ImageViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder rather than on every bind.
            ivImage = itemView.findViewById(R.id.iv_picker_select_image);
        }
    }
}
