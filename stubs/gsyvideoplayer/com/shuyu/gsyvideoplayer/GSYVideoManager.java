// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project: only the members its code calls. It plays nothing.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Knows the one player that is in full screen, if any. */
public class GSYVideoManager {

    private static StandardGSYVideoPlayer sFullscreenPlayer;

    /** Called by a player entering (player) or leaving (null) full screen. */
    public static void setFullscreenPlayer(StandardGSYVideoPlayer player) {
        sFullscreenPlayer = player;
    }

    /**
     * Takes the full-screen player, if there is one, back to its normal size.
     *
     * @return true if a player was in full screen (the back press is used up), false otherwise
     */
    public static boolean backFromWindowFull(Context context) {
        // The context is ignored in this stub. GSYVideoPlayer itself looks for the full-screen
        // view in the window of the context's activity.
        StandardGSYVideoPlayer player = sFullscreenPlayer;
        if (player == null) {
            return false;
        }
        player.quitWindowFullscreen();
        return true;
    }
}
