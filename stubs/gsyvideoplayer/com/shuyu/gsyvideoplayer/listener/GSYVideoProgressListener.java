// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project: only the members its code calls. It plays nothing.
package com.shuyu.gsyvideoplayer.listener;

/** Playback progress; this stand-in never plays, so it is never called. */
public interface GSYVideoProgressListener {

    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
