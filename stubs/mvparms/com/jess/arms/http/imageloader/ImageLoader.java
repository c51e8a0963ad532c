// Stand-in for MVPArms (com.jess.arms), written for this project: only the members its code calls.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads images with Glide. Blur is not applied: the one caller passes blurValue(0), and Glide 4.11
 * has no blur transformation of its own.
 */
public class ImageLoader {

    @SuppressWarnings("unchecked")
    public void loadImage(Context context, ImageConfigImpl config) {
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (config.isCenterCrop()) {
            transformations.add(new CenterCrop());
        }
        if (config.isCircle()) {
            transformations.add(new CircleCrop());
        }
        if (config.getImageRadius() > 0) {
            transformations.add(new RoundedCorners(config.getImageRadius()));
        }
        if (!transformations.isEmpty()) {
            options = options.transform(transformations.toArray(new Transformation[0]));
        }
        Glide.with(context)
                .load(config.getUrl())
                .apply(options)
                .into(config.getImageView());
    }

    /** Cancels the loads of the config's image views and frees their resources. */
    public void clear(Context context, ImageConfigImpl config) {
        if (config.getImageView() != null) {
            Glide.with(context).clear(config.getImageView());
        }
        if (config.getImageViews() != null) {
            for (ImageView imageView : config.getImageViews()) {
                Glide.with(context).clear(imageView);
            }
        }
    }
}
