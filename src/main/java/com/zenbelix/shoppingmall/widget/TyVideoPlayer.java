/*
 * Subclass of StandardGSYVideoPlayer that only passes its two constructors through, so creating it
 * from code or from XML reaches the base player unchanged.
 */
package com.zenbelix.shoppingmall.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The course video player of EducationVideoActivity (layout id detail_player). It adds nothing to
 * StandardGSYVideoPlayer; the activity uses only the inherited members.
 */
public class TyVideoPlayer extends StandardGSYVideoPlayer {

    public TyVideoPlayer(Context context) {
        super(context);
    }

    public TyVideoPlayer(Context context, AttributeSet attrs) {
        // This two-argument form is the one used when the view is inflated from a layout.
        super(context, attrs);
    }
}
