// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project: only the members its code calls.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class SmartUtil {

    /** Converts dp to whole pixels with the screen density, rounding to nearest. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
