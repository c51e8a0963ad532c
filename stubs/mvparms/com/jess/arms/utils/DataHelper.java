// Stand-in for MVPArms (com.jess.arms), written for this project: only the members its code calls.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Values kept in the app's SharedPreferences file. */
public final class DataHelper {
    private static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** @return the stored string, or null when there is none */
    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /** @return the stored int, or 0 when there is none (the callers read 0 as "no user id") */
    public static int getIntergerSF(Context context, String key) {
        // MVPArms returns -1 for a missing key; this stub returns 0.
        return sp(context).getInt(key, 0);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
