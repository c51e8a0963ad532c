package com.zenbelix.shoppingmall;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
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
import java.lang.reflect.Field;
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

    /**
     * Like waitUntil, but the main thread's clock moves on with the time waited, so work the app
     * posts with a delay (a frame, a downloader's progress messages) runs too.
     */
    protected static void waitInTime(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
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
     * Waits until the server has seen a request for the path whose fields have the values, given
     * as field, value, field, value...; returns the last such request.
     */
    protected static MallServer.Request request(String path, String... fieldsAndValues) {
        MallServer.Request[] found = new MallServer.Request[1];
        waitUntil(() -> {
            for (MallServer.Request r : server.requests()) {
                boolean match = r.path.equals(path);
                for (int i = 0; match && i < fieldsAndValues.length; i += 2) {
                    match = fieldsAndValues[i + 1].equals(r.fields.get(fieldsAndValues[i]));
                }
                if (match) {
                    found[0] = r;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Scrolls the list to the position and returns the item view there once the list has laid it
     * out (layout runs on a frame).
     */
    protected static View item(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        waitInTime(() -> {
            list.scrollToPosition(position);
            return (holder[0] = list.findViewHolderForAdapterPosition(position)) != null;
        });
        return holder[0].itemView;
    }

    /** The text of the snackbar shown on the activity, or null. */
    protected static String snackbar(Activity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Lets the app bind FileDownloader's download service (Robolectric connects a bound service
     * only when it is given one), so downloads run in the test process. FileDownloader keeps its
     * connection in static fields, which outlive a test's application, so a connection left by an
     * earlier test is dropped first, as when a service goes away. The service would run in a
     * process of its own, with its own copy of the static message flow; here both sides share one,
     * which the service takes over when created, so it is handed back to the app's side.
     */
    protected static void bindDownloadService() throws ReflectiveOperationException {
        Field handler = FileDownloadServiceProxy.class.getDeclaredField("handler");
        handler.setAccessible(true);
        Object connection = handler.get(FileDownloadServiceProxy.getImpl());
        if (FileDownloadServiceProxy.getImpl().isConnected() && connection instanceof ServiceConnection) {
            ((ServiceConnection) connection).onServiceDisconnected(null);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent)
                .create().get().onBind(intent);
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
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
}
