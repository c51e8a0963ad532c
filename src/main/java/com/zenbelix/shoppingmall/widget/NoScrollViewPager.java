/*
 * Turns off touch paging by refusing both to intercept and to handle touch events, so the pager
 * itself never consumes a touch.
 */
package com.zenbelix.shoppingmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes: pages change only through setCurrentItem, e.g. from the bottom
 * navigation bar.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches go straight to the page content.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here as well means a gesture that reaches the pager finds no taker in
        // it, so the pages cannot be dragged.
        return false;
    }
}
