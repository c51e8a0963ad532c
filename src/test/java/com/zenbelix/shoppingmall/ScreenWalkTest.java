/*
 * Walks one path through the app's screens with native graphics and checks each screen on the way.
 * usable draws the window into a bitmap once. check then descends the view tree, skipping hidden
 * views and pager pages that are off screen. It asserts that the innermost tappable views are
 * reachable, and it compares each text's colour with a pixel sampled behind it. The @Before step
 * runs before any screen starts, so the image loader's threads never make the first buffer lookup.
 */
package com.zenbelix.shoppingmall;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.news.HomeNewsCenterActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.UpdateRegisterActivity;
import com.zenbelix.shoppingmall.mvp.ui.main.LeadActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.IntBuffer;

import static org.junit.Assert.assertTrue;

/**
 * On a 360x740 dp phone, drawn as the device draws it, a finger walks from the guide through the
 * tabs to the news centre, the sign-in and the sign-up with its photo sheet: every control shown
 * has a size, comes into its window and takes the touch, and every text stands out from what is
 * drawn behind it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest extends AppTestBase {

    /** Checks the screen's controls and texts (of a pager, its shown page only). */
    private static void usable(View screen) {
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(drawn));
        check(screen, drawn);
    }

    /** Returns whether the view or a view in it takes a tap. */
    private static boolean check(View view, Bitmap drawn) {
        boolean clickableInside = false;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A ViewPager lays its pages side by side, so only the child whose left edge
                // equals the pager's scroll offset is on screen; the other pages are not checked.
                boolean otherPage = group instanceof ViewPager && child.getLeft() != group.getScrollX();
                if (child.getVisibility() == View.VISIBLE && !otherPage) {
                    clickableInside |= check(child, drawn);
                }
            }
        }
        // Only the innermost tappable view is checked for reach: a clickable parent whose child
        // already takes taps is left to that child's own check.
        if (view.isClickable() && !clickableInside) {
            assertReachable(view);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getWidth() > 2) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // The sampled pixel, one in from the text view's top-left corner, must lie inside the
            // bitmap, so a text starting left of or above the window is not sampled.
            if (at[0] >= 0 && at[1] >= 0 && at[0] + 1 < drawn.getWidth() && at[1] + 1 < drawn.getHeight()) {
                int behind = drawn.getPixel(at[0] + 1, at[1] + 1);
                int text = ((TextView) view).getCurrentTextColor();
                // The difference is the sum of the absolute red, green and blue differences, from
                // 0 to 765. For example, text of (255,255,255) on (230,230,230) gives 75 and fails
                // the 90 threshold.
                int difference = Math.abs(Color.red(behind) - Color.red(text)) + Math.abs(Color.green(behind) - Color.green(text))
                        + Math.abs(Color.blue(behind) - Color.blue(text));
                assertTrue("\"" + ((TextView) view).getText() + "\" is drawn in the colour behind it", difference >= 90);
            }
        }
        // Returning true for any tappable view in a subtree stops every ancestor above it from
        // being checked for reach as well.
        return clickableInside || view.isClickable();
    }

    private static void usable(Activity activity) {
        // Hands waitInTime a condition that already holds, so the screen is only drawn after that
        // wait has run.
        waitInTime(() -> true);
        usable(activity.getWindow().getDecorView());
    }

    /**
     * The native graphics look up the JDK's buffer classes once, on the first call that needs them;
     * made on one of the image loader's threads that lookup fails and ends the test process, so
     * the test's own thread makes it first.
     */
    @Before
    public void lookUpTheBufferClassesHere() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(IntBuffer.allocate(1));
    }

    @Test
    public void fromTheStartEveryScreenWithinThreeTouchesCanBeUsed() {
        LeadActivity lead = startGuide();
        usable(lead);
        tap(lead.findViewById(R.id.tv_skip));
        MainActivity main = next(MainActivity.class);
        // Every tab is clicked and checked in turn. Home comes last, so the news-centre text below
        // is searched for in the home tab's content.
        for (int tab : new int[]{R.id.culture, R.id.education, R.id.horizontal_alliance, R.id.owner, R.id.home}) {
            click(main, tab);
            usable(main);
        }

        // The text's parent is tapped, because the text view itself is not assumed to be the
        // clickable view.
        tap((View) viewWithText(main.findViewById(R.id.content), "资讯中心").getParent());
        usable(next(HomeNewsCenterActivity.class));

        click(main, R.id.owner);
        View mine = fragment(main, MineFragment.class).getView();
        tap(mine.findViewById(R.id.tv_unlogin));
        usable(next(LoginActivity.class));
        // The Mine view found before the login screen opened is used again to reach the sign-up
        // entry.
        tap(mine.findViewById(R.id.tv_unregister));
        UpdateRegisterActivity register = next(UpdateRegisterActivity.class);
        usable(register);
        click(register, R.id.ll_head_portrait);
        // The photo sheet is a dialog with its own window, so that window's decor view is checked
        // rather than the activity's.
        usable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
