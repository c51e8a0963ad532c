/*
 * Shows picked image paths or URLs in a RecyclerView with one trailing "add" cell, and never more
 * than MAX cells in total. getItemCount gives the list size plus one, capped at MAX.
 * getItemViewType marks the position just past the last image as TYPE_ADD. Both layouts share one
 * holder class: photo cells get an image loaded through Glide, and the add cell only toggles its
 * add icon using the addViewVisibility flag. The list is replaced through
 * notifyDataSetChanged(List), and getImages hands back that same list.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zenbelix.shoppingmall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 相册选择适配器
 * </pre>
 */
public class PickerSelectEditCertificateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Static, so the context of the most recently constructed adapter is the one kept here.
     */
    static Context context;
    private List<String> mAlbumFiles = new ArrayList<String>();
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    /**
     * MAX counts cells, add cell included, so eight images plus the add cell fill the grid.
     */
    public static final int MAX = 9;
    boolean addViewVisibility = true;

    public PickerSelectEditCertificateAdapter(Context context) {
        PickerSelectEditCertificateAdapter.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The passed list becomes the adapter's list, so later changes to it made through getImages
     * are seen on the next rebind.
     */
    public void notifyDataSetChanged(List<String> mAlbumFiles) {
        this.mAlbumFiles = mAlbumFiles;
        super.notifyDataSetChanged();
    }

    public List<String> getImages() {
        return mAlbumFiles;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 images the count is 4, so position 3 is the add cell; with 9 images the count is
        // capped at 9, positions 0 to 8 are all photos, and no add cell appears.
        if (position == mAlbumFiles.size() && position != MAX) {
            return TYPE_ADD;
        } else {
            return TYPE_PHOTO;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_ADD:
                view = mInflater.inflate(R.layout.item_content_certificate_add, parent, false);
                break;
            case TYPE_PHOTO:
                view = mInflater.inflate(R.layout.item_content_edit_certificate_image, parent, false);
                break;
        }
        // One holder class serves both layouts; findViewById returns null for ids missing from a
        // layout, so each type calls only the method that uses its own views.
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PHOTO) {
            int itemViewType = getItemViewType(position);
            ((ImageViewHolder) holder).setData(mAlbumFiles.get(position));
        } else if (getItemViewType(position) == TYPE_ADD) {
            int itemViewType = getItemViewType(position);
            ((ImageViewHolder) holder).setVisibility(addViewVisibility);
        }

    }

    @Override
    public int getItemCount() {
        int count = mAlbumFiles == null ? 0 : mAlbumFiles.size();
        // One extra slot is reserved for the add cell before the cap is applied.
        count++;
        if (count > MAX) {
            return MAX;
        }
        return count;
    }

    /**
     * Only stores the flag; it is read when the add cell is next bound, so the caller must notify
     * a change for it to show.
     */
    public void setAddViewVisibility(boolean addViewVisibility) {
        this.addViewVisibility = addViewVisibility;
    }


    /**
     * 图片选择
     */
    private static class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvImage, addView, fork_icon;

        ImageViewHolder(View itemView) {
            super(itemView);
            this.mIvImage = (ImageView) itemView.findViewById(R.id.iv_album_content_image);
            this.addView = (ImageView) itemView.findViewById(R.id.add);
            this.fork_icon = (ImageView) itemView.findViewById(R.id.fork_icon);
        }

        public void setData(String image) {
            // Centre-crops into the cell, caches in every disk cache mode, and shows the default
            // image both while loading and on failure.
            Glide.with(itemView.getContext())
                    .load(image)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .dontAnimate())
                    .transition(new DrawableTransitionOptions().crossFade(100))
                    .into(mIvImage)
            ;


        }


        public void setVisibility(boolean selected) {
            // GONE also frees the icon's layout space, unlike INVISIBLE.
            addView.setVisibility(selected ? View.VISIBLE : View.GONE);
        }


    }

}
