// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project: only the members its code calls. It plays nothing.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** Screen-lock button of the full-screen player; this stand-in has no lock button, so it is never called. */
public interface LockClickListener {

    void onClick(View view, boolean lock);
}
