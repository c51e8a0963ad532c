// Stand-in for Luban (top.zibin.luban), written for this project: only the members its code calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image compression. launch() works through the loaded paths on a background thread, one at a time.
 * For each path the listener gets onStart, then onSuccess or onError, all on the main thread.
 * <ul>
 * <li>A path the filter rejects, or a file of at most ignoreBy KB, is handed on unchanged.</li>
 * <li>Any other image is decoded with a power-of-two inSampleSize that brings its longer side down
 * to at most {@link #MAX_SIDE} px, and written as a JPEG (quality {@link #QUALITY}) into the
 * target directory (the app's cache directory if none was set).</li>
 * </ul>
 */
public class Luban {

    static final int MAX_SIDE = 1280;
    static final int QUALITY = 60;

    private final Context mContext;
    private final List<String> mPaths = new ArrayList<>();
    private int mIgnoreBy = 100;
    private String mTargetDir;
    private CompressionPredicate mPredicate;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> paths) {
        mPaths.addAll(paths);
        return this;
    }

    /** Files of at most this many KB are not compressed. */
    public Luban ignoreBy(int kb) {
        mIgnoreBy = kb;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        mTargetDir = targetDir;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        mPredicate = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    public void launch() {
        final List<String> paths = new ArrayList<>(mPaths);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (final String path : paths) {
                    post(main, new Runnable() {
                        @Override
                        public void run() {
                            mListener.onStart();
                        }
                    });
                    try {
                        final File result = compress(path);
                        post(main, new Runnable() {
                            @Override
                            public void run() {
                                mListener.onSuccess(result);
                            }
                        });
                    } catch (final Exception e) {
                        post(main, new Runnable() {
                            @Override
                            public void run() {
                                mListener.onError(e);
                            }
                        });
                    }
                }
            }
        }, "Luban").start();
    }

    private void post(Handler main, Runnable callback) {
        if (mListener != null) {
            main.post(callback);
        }
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if (mPredicate != null && !mPredicate.apply(path)) {
            return source;
        }
        if (source.length() <= mIgnoreBy * 1024L) {
            return source;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image that can be decoded: " + path);
        }
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longSide / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // No EXIF rotation is applied to the decoded bitmap here, so a sideways JPEG stays
        // sideways; the library's engine turns the bitmap by the file's orientation tag.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Not an image that can be decoded: " + path);
        }

        // With no target directory this stub writes straight into the cache directory, whereas the
        // library uses a subfolder of it.
        File dir = mTargetDir != null ? new File(mTargetDir) : mContext.getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            bitmap.recycle();
            throw new IOException("Cannot create directory " + dir);
        }
        File target = File.createTempFile("luban_", ".jpg", dir);
        OutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
        return target;
    }
}
