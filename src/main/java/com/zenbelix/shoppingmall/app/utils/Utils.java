/*
 * Static helpers that each stand alone: an image cache directory, the app's versionCode, a WeChat
 * install check and phone number masking. The first needs MyApplication to have been created; the
 * others use the context or activity they are given.
 */
package com.zenbelix.shoppingmall.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.zenbelix.shoppingmall.app.MyApplication;

import java.io.File;

public class Utils {

    /**
     * Directory for compressed images before upload, in the app's external cache; it is created
     * if missing.
     */
    public static String getImagesPath() {
        File dir = new File(MyApplication.getInstance().getExternalCacheDir(), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The installed versionCode of this app.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this fallback of 0 is not expected to
            // be returned.
            return 0;
        }
    }

    /**
     * True only when the WeChat app (package com.tencent.mm) is installed.
     */
    public static boolean isWxAppInstalled(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Hides the middle four digits of an 11-digit phone number, e.g. 13812345678 becomes
     * 138****5678; other values are returned unchanged.
     */
    public static String phoneNoHide(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // substring(7) keeps the last four digits, positions 7 to 10.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
