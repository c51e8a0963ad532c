/*
 * Shows a list of album files as a RecyclerView grid, giving image entries an image cell and every
 * other media type a video cell with a duration label. The list only arrives through
 * notifyDataSetChanged(List), and until then the adapter reports zero items. getItemViewType maps
 * each entry to type 1 or 2, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * fills it. Thumbnails are drawn by the loader in Album's global config, and a tap on any cell
 * calls the shared listener with the adapter position.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelix.shoppingmall.R;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.impl.OnItemClickListener;
import com.yanzhenjie.album.util.AlbumUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 相册选择适配器
 * </pre>
 */
public class AlbumSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;

    private List<AlbumFile> mAlbumFiles;

    public AlbumSelectAdapter(Context context, OnItemClickListener listener) {
        mInflater = LayoutInflater.from(context);
        this.mItemClickListener = listener;
    }

    /**
     * Stores the caller's list reference and triggers a full rebind, since every position's view
     * type may have changed.
     */
    public void notifyDataSetChanged(List<AlbumFile> albumFiles) {
        this.mAlbumFiles = albumFiles;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only TYPE_IMAGE yields 1, so any other media type gets the video layout and its duration
        // text.
        return mAlbumFiles.get(position).getMediaType() == AlbumFile.TYPE_IMAGE ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new ImageViewHolder(mInflater.inflate(R.layout.item_content_image, parent, false), mItemClickListener);
            case 2:
                return new VideoViewHolder(mInflater.inflate(R.layout.item_content_video, parent, false), mItemClickListener);

            default:
                // getItemViewType returns only 1 or 2, so this branch is unreachable.
                throw new AssertionError("This should not be the case.");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same position that created the holder, which keeps each
        // cast matching the holder's class.
        switch (getItemViewType(position)) {
            case 1: {
                ((ImageViewHolder) holder).setData(mAlbumFiles.get(position));
                break;
            }
            case 2: {
                ((VideoViewHolder) holder).setData(mAlbumFiles.get(position));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no type or bind call reaches the list
        // before data arrives.
        return mAlbumFiles == null ? 0 : mAlbumFiles.size();
    }

    /**
     * 图片选择
     */
    private static class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener mItemClickListener;
        private ImageView mIvImage;

        ImageViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.mItemClickListener = listener;
            this.mIvImage = (ImageView) itemView.findViewById(R.id.iv_album_content_image);
            itemView.setOnClickListener(this);
        }

        public void setData(AlbumFile image) {
            // Loading goes through the loader set in Album's global configuration, so how images
            // are fetched and cached depends on that setup.
            Album.getAlbumConfig().getAlbumLoader().load(mIvImage, image);
        }

        @Override
        public void onClick(View v) {
            // A null listener makes taps do nothing; getAdapterPosition can be NO_POSITION (-1)
            // while the item is being removed.
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * 视频选择
     */
    private static class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener mItemClickListener;
        private ImageView mIvImage;
        private TextView mTvDuration;

        VideoViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.mItemClickListener = listener;
            this.mIvImage = (ImageView) itemView.findViewById(R.id.iv_album_content_image);
            this.mTvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
            itemView.setOnClickListener(this);
        }

        void setData(AlbumFile video) {
            Album.getAlbumConfig().getAlbumLoader().load(mIvImage, video);
            // The raw duration is turned into display text by AlbumUtils.convertDuration.
            mTvDuration.setText(AlbumUtils.convertDuration(video.getDuration()));
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
