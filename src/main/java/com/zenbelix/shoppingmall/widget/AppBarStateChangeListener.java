/*
 * Sorts each AppBarLayout scroll offset into one of three states and forwards it to the subclass
 * only when it differs from the last one reported. A drag through the middle of the range
 * therefore fires a single IDLE call instead of one per frame.
 */
package com.zenbelix.shoppingmall.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns app bar offsets into three states and reports only the changes: fully expanded (offset
 * 0), fully collapsed (offset equal to the whole scroll range) and anything in between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so offsets strictly inside the range report nothing until the bar has first
     * been fully expanded or collapsed.
     */
    private State mCurrentState = State.IDLE;

    /**
     * Final, so subclasses can react only through onStateChanged and always get the change filter.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
