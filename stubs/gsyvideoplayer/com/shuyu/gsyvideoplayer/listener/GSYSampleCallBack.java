// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project: only the members its code calls. It plays nothing.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Player events, all empty here; override the ones wanted. The objects are the title and the
 * player. This stand-in calls onQuitFullscreen when the player leaves full screen; onPrepared is
 * never called because nothing is ever decoded.
 */
public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
