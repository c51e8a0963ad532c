/*
 * Test helpers that move animations forward under Robolectric. Each one hands
 * AppTestBase.waitInTime a supplier that does one frame's work and then reports whether the motion
 * has settled.
 */
package com.zenbelix.shoppingmall;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.function.BooleanSupplier;

/**
 * What slides (a drawer, a pager's page) moves on as the screen draws its frames, and Robolectric
 * draws none by itself: these draw the screen while the clock runs on.
 */
public final class Frames {

    private Frames() {
    }

    /** Draws the activity's screen frame by frame, the clock running on, until the condition holds. */
    public static void drawUntil(Activity activity, BooleanSupplier condition) {
        View screen = activity.getWindow().getDecorView();
        // One bitmap, sized from the decor view's current size, is reused for every frame, so the
        // window must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        AppTestBase.waitInTime(() -> {
            screen.draw(new Canvas(frame));
            return condition.getAsBoolean();
        });
    }

    /** Lets the pager slide to its current page (as after a tap on its tab), frame by frame. */
    public static void slideIn(ViewPager pager) {
        AppTestBase.waitInTime(() -> {
            pager.computeScroll();
            // Page n has settled when scrollX equals n times the pager width. For example, page 2
            // of a 1080 px wide pager settles at scrollX 2160.
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
    }
}
