// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project: only the members its code calls. It plays nothing.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Turns the activity between portrait and landscape for the player. The enabled flag is kept, but
 * this stand-in does not follow the device's rotation sensor.
 */
public class OrientationUtils {

    private final Activity mActivity;
    private boolean mEnable = true;
    /** 0 = portrait, 1 = landscape. */
    private int mIsLand;

    /** The player is not kept: only the activity is turned here. */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /** 1 while the activity has been turned to landscape here, else 0. */
    public int getIsLand() {
        return mIsLand;
    }

    /** The full-screen button: turns to landscape, or back to portrait if already landscape. */
    public void resolveByClick() {
        if (mIsLand == 0) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mIsLand = 1;
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = 0;
        }
    }

    /** Turns back to portrait if the activity was turned to landscape. */
    public void backToProtVideo() {
        if (mIsLand > 0) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = 0;
        }
    }

    /** Stops following rotation; there is no sensor listener to drop in this stand-in. */
    public void releaseListener() {
        mEnable = false;
    }
}
