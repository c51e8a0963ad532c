/*
 * Draws the SlidingTabLayout indicator with a horizontal gradient. It also adds setCurrentTab,
 * which moves the bound pager to a page without animation.
 */
package com.zenbelix.shoppingmall.app.utils.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * A SlidingTabLayout whose indicator is filled with a left-to-right colour gradient; the shown tab
 * can also be chosen directly.
 */
public class TabLayoutGradient extends SlidingTabLayout {

    private static final int GRADIENT_START = Color.parseColor("#FF6A3D");
    private static final int GRADIENT_END = Color.parseColor("#F23030");

    public TabLayoutGradient(Context context) {
        super(context);
    }

    public TabLayoutGradient(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayoutGradient(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows page currentTab of the bound pager; setViewPager must have been called.
     */
    public void setCurrentTab(int currentTab) {
        // The false flag switches pages without a smooth scroll; the pager's listener still
        // updates the tabs.
        getViewPager().setCurrentItem(currentTab, false);
    }

    @Override
    protected void onDrawIndicator(Canvas canvas, RectF rect) {
        // A new shader is built on every draw from the rect's current left and right, so the
        // gradient always spans exactly the indicator as it moves. The shader stays set on the
        // shared paint afterwards.
        indicatorPaint.setShader(new LinearGradient(rect.left, 0, rect.right, 0,
                GRADIENT_START, GRADIENT_END, Shader.TileMode.CLAMP));
        super.onDrawIndicator(canvas, rect);
    }
}
