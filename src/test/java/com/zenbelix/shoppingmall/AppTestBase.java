package com.zenbelix.shoppingmall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;
import com.zenbelix.shoppingmall.mvp.ui.main.LeadActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    /**
     * Waits until the server has seen a request for the path among those after the first
     * {@code since} ones (take server.requests().size() before acting), and returns the first.
     */
    protected static MallServer.Request requestSince(int since, String path) {
        MallServer.Request[] found = new MallServer.Request[1];
        waitUntil(() -> {
            List<MallServer.Request> all = server.requests();
            for (MallServer.Request r : all.subList(Math.min(since, all.size()), all.size())) {
                if (r.path.equals(path)) {
                    found[0] = r;
                    return true;
                }
            }
            return false;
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
     * The view of the row at the adapter position (headers count) of a list, once the list is
     * laid out tall enough to hold all its rows, as on a long screen.
     */
    protected static View row(RecyclerView list, int position) {
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        int height = 20000;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Waits until the activity shows a snackbar with the text (older snackbars may still be there).
     * The clock moves on meanwhile, so that a snackbar still current from an earlier screen or
     * test can time out and leave its place (one snackbar is shown at a time).
     */
    protected static void waitForSnackbar(Activity activity, String text) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return showsSnackbar(activity.getWindow().getDecorView(), text);
        });
    }

    private static boolean showsSnackbar(View view, String text) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSnackbar(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits until the app starts an activity (e.g. after a reply), then creates it as next() does. */
    protected static <T extends Activity> T awaitNext(Class<T> type) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    /**
     * Starts the app logged in by a stored token ("t1", uid 7), the account being the given
     * userCenterIndex data, opens the Mine tab and returns its view once it shows the account.
     */
    protected static View loggedInMine(String accountJson) {
        server.answer("userCenterIndex", accountJson);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "uid", 7);
        MainActivity main = startApp();
        ((BottomNavigationViewEx) main.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.owner);
        View mine = fragment(main, MineFragment.class).getView();
        // The logged-out line is shown until the account has arrived (tv_account is shown from the start).
        waitUntil(() -> mine.findViewById(R.id.tv_unlogin).getVisibility() == View.GONE);
        return mine;
    }

    /** Types the digits on the keypad of the shown 6-digit pay password dialog (PswInputDialog). */
    protected static void enterPayPassword(String digits) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no pay password dialog", dialog);
        GridView keys = dialog.findViewById(R.id.gridView);
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, position, position);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
