package com.zenbelix.shoppingmall;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.main.LeadActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import mallserver.MallServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the stand-in server: the server starts before the
 * application is created, and tests walk the app from its launcher the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static MallServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new MallServer(new File("stubs/server/data")).start();
        System.setProperty("mall.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.shutdown();
    }

    /** Runs the main thread's posted work until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the server has seen a request for the path. */
    protected static MallServer.Request request(String path) {
        MallServer.Request[] found = new MallServer.Request[1];
        waitUntil(() -> {
            for (MallServer.Request r : server.requests()) {
                if (r.path.equals(path)) {
                    found[0] = r;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the launcher screen, skips the guide and returns the main screen it opens. */
    protected static MainActivity startApp() {
        LeadActivity lead = Robolectric.buildActivity(LeadActivity.class).setup().get();
        lead.findViewById(R.id.tv_skip).performClick();
        return next(MainActivity.class);
    }

    /** Creates the activity that the app started last, with the intent it was started with. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + " instead of " + type.getName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Finds a shown fragment of the type, searching the activity's fragments and their children. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager().getFragments(), type);
        assertNotNull("no fragment " + type.getSimpleName(), found);
        return found;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = find(f.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the activity shows a snackbar with the text. The clock moves on meanwhile, so a
     * snackbar queued behind an earlier one comes up.
     */
    protected static void snackbar(Activity activity, String text) {
        long end = System.currentTimeMillis() + 10_000;
        while (!showsSnackbar(activity.getWindow().getDecorView(), text)) {
            if (System.currentTimeMillis() > end) {
                fail("no snackbar \"" + text + "\"");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static boolean showsSnackbar(View view, String text) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text
                && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsSnackbar(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
