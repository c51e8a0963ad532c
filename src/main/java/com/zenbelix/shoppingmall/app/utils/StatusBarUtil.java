/*
 * Every method is static and acts on the view or window the caller passes; nothing is stored
 * between calls. setPaddingTop reads the platform's status_bar_height dimension and shifts a view
 * down by it. setLightMode and setDarkMode flip one system UI visibility flag on the decor view
 * and leave the other flags as they were.
 */
package com.zenbelix.shoppingmall.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * Status bar helpers for screens whose toolbar is drawn under the status bar.
 */
public class StatusBarUtil {

    /**
     * Moves the bar's content below the status bar: the top padding grows by the status bar
     * height, and so does a fixed layout height.
     */
    public static void setPaddingTop(Context context, View view) {
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a positive pixel height grows; MATCH_PARENT and WRAP_CONTENT are negative and stay
        // as they are. E.g. a 48px bar with a 24px status bar becomes 72px with 24px more top
        // padding, so its content keeps 48px. A second call adds the height again.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Dark status bar icons, for light backgrounds (API 23+).
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Light status bar icons, for dark backgrounds (API 23+).
     */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, and then no shift is made.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
