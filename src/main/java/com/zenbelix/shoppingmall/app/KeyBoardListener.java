/*
 * getInstance makes a listener for one activity. init, called after setContentView, finds the
 * first child of android.R.id.content and hooks a global layout listener on it. Each layout pass
 * measures how much of the window is visible below the content's top. When that changes, the
 * child's layout height is set to the visible height or back to its original value, and layout is
 * requested again.
 */
package com.zenbelix.shoppingmall.app;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps an activity's content above the soft keyboard where the window does not resize for it
 * (e.g. when it draws under the status bar): while the keyboard is shown the content view is cut
 * to the visible height, and restored when it hides.
 */
public class KeyBoardListener {

    private final Activity activity;
    private View mChildOfContent;
    private ViewGroup.LayoutParams mLayoutParams;
    private int mOriginalHeight;
    /**
     * Last measured usable height. It starts at 0, so the first layout pass always sets a height.
     */
    private int usableHeightPrevious;

    /**
     * A new listener for the activity; call init() once its content view is set.
     */
    public static KeyBoardListener getInstance(Activity activity) {
        return new KeyBoardListener(activity);
    }

    private KeyBoardListener(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent.getLayoutParams();
        // Saved once so the hide branch can restore the height from the layout, whether that is a
        // constant such as MATCH_PARENT or a pixel size.
        mOriginalHeight = mLayoutParams.height;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect visible = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        ((View) mChildOfContent.getParent()).getLocationOnScreen(location);
        // E.g. root height 2000 with the content top at 0. With the keyboard up the visible bottom
        // is 1200, so 800 is covered, more than the quarter of 500, and the height becomes 1200.
        // With the keyboard down 2000 is usable and the original height returns.
        int usableHeightNow = visible.bottom - location[1];
        // Only a change is acted on. requestLayout triggers another layout pass, and without this
        // check every pass would set the height again.
        if (usableHeightNow != usableHeightPrevious) {
            int fullHeight = mChildOfContent.getRootView().getHeight() - location[1];
            // The keyboard is taken as shown when more than a quarter of the height is covered.
            if (fullHeight - usableHeightNow > fullHeight / 4) {
                mLayoutParams.height = usableHeightNow;
            } else {
                mLayoutParams.height = mOriginalHeight;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
