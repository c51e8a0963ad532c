// Stand-in for Luban (top.zibin.luban), written for this project: only the members its code calls.
package top.zibin.luban;

import java.io.File;

/** Called on the main thread for each image: onStart, then onSuccess with the result or onError. */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
