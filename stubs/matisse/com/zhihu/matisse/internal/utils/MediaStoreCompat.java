// Stand-in for Matisse (com.zhihu.matisse), written for this project: only the members its code calls.
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes a photo with the camera app. dispatchCaptureIntent makes an empty JPEG file in the app's
 * external Pictures directory, shares it through androidx FileProvider under the strategy's
 * authority, and starts ACTION_IMAGE_CAPTURE for a result with that URI as EXTRA_OUTPUT.
 * The app's manifest must declare a FileProvider with that authority whose paths cover
 * external-files-path "Pictures".
 */
public class MediaStoreCompat {

    private final Activity mActivity;
    private CaptureStrategy mCaptureStrategy;
    private String mCurrentPhotoPath;

    public MediaStoreCompat(Activity activity) {
        mActivity = activity;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        mCaptureStrategy = strategy;
    }

    /**
     * Nothing happens when no camera app can take the intent or the file cannot be made; then
     * getCurrentPhotoPath() keeps its previous value.
     */
    public void dispatchCaptureIntent(Context context, int requestCode) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (captureIntent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        File photoFile;
        try {
            photoFile = createImageFile(context);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, mCaptureStrategy.authority, photoFile);
        mCurrentPhotoPath = photoFile.getAbsolutePath();
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mActivity.startActivityForResult(captureIntent, requestCode);
    }

    /** Absolute path of the file the last started capture writes into. */
    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }

    private File createImageFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            throw new IOException("External storage is not available");
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create directory " + dir);
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // The name gets a random suffix from createTempFile, so it differs from the library's
        // plain JPEG_ plus timestamp name.
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", dir);
    }
}
