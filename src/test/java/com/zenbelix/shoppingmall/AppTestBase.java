package com.zenbelix.shoppingmall;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.provider.MediaStore;
import org.robolectric.shadows.ShadowActivity;
import java.awt.image.BufferedImage;
import java.util.Random;
import javax.imageio.ImageIO;
import android.app.Application;
import android.os.IBinder;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;
import com.jess.arms.utils.DataHelper;
import org.robolectric.shadows.ShadowDialog;
import android.widget.GridView;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.os.SystemClock;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.main.customer.CustomerService;
import com.zenbelix.shoppingmall.mvp.ui.main.LeadActivity;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import java.lang.reflect.Field;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenbelix.shoppingmall.wxapi.WXPayEntryActivity;

import mallserver.ChatSocketServer;
import mallserver.MallServer;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
        long end = System.currentTimeMillis() + 20_000;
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

    /** Requests the server saw before this test began (the server serves the whole class). */
    private static int earlierRequests;

    @Before
    public void skipEarlierRequests() {
        earlierRequests = server.requests().size();
    }

    /**
     * Material's snackbar queue is a static singleton whose handler and queued snackbars belong to
     * the test that created it; each test starts with a new one.
     */
    @Before
    public void newSnackbarQueue() throws ReflectiveOperationException {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
        enableClicks();
    }

    /**
     * Lets the replies still on their way reach the app, then runs the clock on so that shown
     * snackbars time out: the next test starts with no late callback and an empty snackbar queue.
     */
    @After
    public void settle() throws InterruptedException {
        int seen = -1;
        long quietSince = 0;
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int count = server.requests().size();
            if (count != seen) {
                seen = count;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                break;
            }
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /**
     * Connects the chat service that MyApplication binds, as Android would (Robolectric creates no
     * service by itself); the service is created but not started, so it opens no socket.
     */
    @Before
    public void connectBoundService() {
        CustomerService service = Robolectric.buildService(CustomerService.class).create().get();
        for (ServiceConnection connection : shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections()) {
            connection.onServiceConnected(new ComponentName(RuntimeEnvironment.getApplication(), CustomerService.class), service.onBind(null));
        }
    }

    /** The chat socket stand-in and the chat service of this test, once it opens them. */
    private static ChatSocketServer chatSocket;
    private static ServiceController<CustomerService> chatService;

    /** Opens the chat socket stand-in and points the app's chat service at it. */
    protected static ChatSocketServer openChatSocket() throws InterruptedException {
        chatSocket = ChatSocketServer.open();
        System.setProperty("mall.socketUrl", chatSocket.url());
        return chatSocket;
    }

    /**
     * MyApplication starts and binds CustomerService; Robolectric only records that, so this runs
     * the service and hands its binder to the app's connection, as the system would.
     */
    protected static void runTheServiceTheAppStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        List<ServiceConnection> connections = shadowOf(app).getBoundServiceConnections();
        chatService = Robolectric.buildService(CustomerService.class, started).create().startCommand(0, 1);
        connections.get(0).onServiceConnected(started.getComponent(), chatService.get().onBind(started));
    }

    @After
    public void stopChatSocket() throws Exception {
        if (chatService != null) {
            if (chatService.get().client != null) {
                chatService.get().client.closeBlocking();
            }
            chatService.destroy();
            chatService = null;
        }
        if (chatSocket != null) {
            chatSocket.stop();
            chatSocket = null;
        }
        System.clearProperty("mall.socketUrl");
    }

    /** The requests for the path that this test has made so far, oldest first. */
    protected static List<MallServer.Request> sent(String path) {
        List<MallServer.Request> all = server.requests();
        List<MallServer.Request> found = new ArrayList<>();
        for (MallServer.Request r : all.subList(Math.min(earlierRequests, all.size()), all.size())) {
            if (r.path.equals(path)) {
                found.add(r);
            }
        }
        return found;
    }

    /** The requests the server saw after the first mark ones (one snapshot of the list). */
    protected static List<MallServer.Request> requestsFrom(int mark) {
        List<MallServer.Request> all = server.requests();
        return all.subList(Math.min(mark, all.size()), all.size());
    }

    /** Waits until the server has seen a request for the path in this test; returns the latest. */
    protected static MallServer.Request request(String path) {
        waitUntil(() -> !sent(path).isEmpty());
        List<MallServer.Request> found = sent(path);
        return found.get(found.size() - 1);
    }

    /** The pay gateway's reply for WeChat: the signed pay request. */
    protected static final String WECHAT_PAY_REPLY = "{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pre1\","
            + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\"}";

    /**
     * A WeChat app as the WeChat SDK checks for it: package com.tencent.mm, signed with the
     * certificate the SDK expects (read from the SDK), naming its pay entry. It takes the SDK's
     * requests and never answers them.
     */
    protected static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        try {
            Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            certificate.setAccessible(true);
            weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Waits until the WeChat SDK has handed WeChat the pay request of WECHAT_PAY_REPLY. */
    protected static void assertPayRequestSentToWeChat() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm/com.tencent.mm.PayEntry", request.getComponent().flattenToString());
        String[][] fields = {{"appid", "wx1"}, {"partnerid", "p1"}, {"prepayid", "pre1"}, {"packagevalue", "Sign=WXPay"},
                {"noncestr", "n1"}, {"timestamp", "1700000000"}, {"sign", "s1"}};
        for (String[] field : fields) {
            assertEquals(field[1], request.getStringExtra("_wxapi_payreq_" + field[0]));
        }
    }

    /** WeChat answers the pay request with the code: its answer reaches the app's WXPayEntryActivity. */
    protected static WXPayEntryActivity answerFromWeChat(int errCode) {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        entry.onResp(answer);
        return entry;
    }

    /** A camera app that takes ACTION_IMAGE_CAPTURE, as a phone has. */
    protected static void installCameraApp() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /**
     * After a tap that takes a photo: grants the camera, lets the camera app write a photo of the
     * given size into the file the app handed it, and returns to the screen.
     */
    protected static void takePhoto(Activity screen, int width, int height) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowActivity shadow = shadowOf(screen);
        if (app.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
        waitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        File photo = newestPhoto(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        writeJpeg(photo, width, height);
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, null);
    }

    private static File newestPhoto(File dir) {
        File newest = null;
        for (File f : dir.listFiles()) {
            if (newest == null || f.lastModified() >= newest.lastModified()) {
                newest = f;
            }
        }
        return newest;
    }

    /** A JPEG of random pixels, which compresses badly and so stays large. */
    private static void writeJpeg(File file, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, random.nextInt(0xffffff));
            }
        }
        ImageIO.write(image, "jpg", file);
    }

    /** Opens the launcher screen, skips the guide and returns the main screen it opens. */
    protected static MainActivity startApp() {
        tap(startGuide().findViewById(R.id.tv_skip));
        return next(MainActivity.class);
    }

    /**
     * Opens the launcher screen, the guide, and returns it once the image host and the storage
     * domain that the start fetches are in place.
     */
    protected static LeadActivity startGuide() {
        LeadActivity lead = Robolectric.buildActivity(LeadActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        waitUntil(() -> DataHelper.getStringSF(app, "img_path") != null && DataHelper.getStringSF(app, "oss_path") != null);
        return lead;
    }

    /** Creates the activity that the app started next (waiting for it a while), with the intent it was started with. */
    protected static <T extends Activity> T next(Class<T> type) {
        // An activity started after a reply arrives is waited for.
        long end = System.currentTimeMillis() + 20_000;
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null
                && System.currentTimeMillis() < end) {
            waitUntil(() -> true);
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + " instead of " + type.getName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits until the activity shows a fragment of the type (e.g. one added after a reply). */
    protected static <T extends Fragment> T awaitFragment(FragmentActivity activity, Class<T> type) {
        waitUntil(() -> find(activity.getSupportFragmentManager().getFragments(), type) != null);
        return fragment(activity, type);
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

    /** The text of the snackbar shown in the activity, or null. */
    protected static String snackbar(Activity activity) {
        TextView text = activity.findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** A finger scrolls the view's content to its end, then pulls the view up (as for a load-more). */
    protected static void pullUp(ViewGroup view) {
        for (int i = 0; i < 20 && canScroll(view, 1); i++) {
            swipe(view, 1);
        }
        swipe(view, 1);
    }

    /** A finger scrolls the view's content to its top, then pulls the view down (as for a refresh). */
    protected static void pullDown(ViewGroup view) {
        for (int i = 0; i < 20 && canScroll(view, -1); i++) {
            swipe(view, -1);
        }
        swipe(view, -1);
    }

    private static boolean canScroll(ViewGroup view, int direction) {
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i).getVisibility() == View.VISIBLE && view.getChildAt(i).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    /** A 300 dp swipe up (direction 1, from the bottom) or down (-1, from the top). */
    private static void swipe(View view, int direction) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = direction > 0 ? view.getHeight() - 10f : 10f;
        float end = y - direction * 300 * view.getResources().getDisplayMetrics().density;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, (y + end) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, x, end, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, end, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the activity's view with the id, as a finger does (see tap). */
    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        tap(view);
    }

    /**
     * Taps the view as a finger does: it must be shown and have a size; a scroll parent scrolls it
     * into its window first; the touch goes to the window at the centre of what shows of the view
     * and must land on the view itself (or on the list that holds it as a row), not on one over it.
     */
    protected static void tap(View view) {
        View root = touchDown(view);
        touch(root, MotionEvent.ACTION_UP);
        // A list takes the tap once its row has shown as pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + 50));
        enableClicks();
    }

    /** Holds a finger on the view (see tap) until it counts as a long press. */
    protected static void longPress(View view) {
        View root = touchDown(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        touch(root, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
        enableClicks();
    }

    /** Checks that a finger can reach the view and that its touch lands there (see tap), without tapping. */
    protected static void assertReachable(View view) {
        touch(touchDown(view), MotionEvent.ACTION_CANCEL);
    }

    /** Taps the text box as a finger does (see tap), then types the text into it. */
    protected static void type(TextView box, String text) {
        tap(box);
        box.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static float touchX;
    private static float touchY;

    private static View touchDown(View view) {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        for (int waited = 0; ; waited++) {
            View target = press(view, name);
            View root = view.getRootView();
            boolean row = target instanceof AdapterView && view != target && ((ViewGroup) target).indexOfChild(view) >= 0;
            if (target == view || row) {
                return root;
            }
            touch(root, MotionEvent.ACTION_CANCEL);
            // A snackbar passing over the view: the finger waits until it has gone. A list that
            // takes the touch to stop its scroll: the finger taps again.
            boolean snackbar = inSnackbar(target);
            if (!(snackbar || isAncestor(target, view)) || waited == (snackbar ? 30 : 3)) {
                fail("the touch on " + name + " lands on " + target);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** Puts a finger down on the view (see tap) and returns the view that takes the touch. */
    private static View press(View view, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        Rect shown = new Rect();
        boolean inWindow = false;
        // A picture that arrives as the view scrolls in can move it on again: the finger looks again.
        for (int look = 0; look < 3 && !inWindow; look++) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            inWindow = view.getGlobalVisibleRect(shown);
        }
        assertTrue(name + " lies outside its window", inWindow);
        View root = view.getRootView();
        touchX = shown.exactCenterX();
        touchY = shown.exactCenterY();
        touch(root, MotionEvent.ACTION_DOWN);
        View target = root;
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            Field child = Class.forName("android.view.ViewGroup$TouchTarget").getDeclaredField("child");
            child.setAccessible(true);
            for (Object next; target instanceof ViewGroup && (next = first.get(target)) != null; ) {
                target = (View) child.get(next);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return target;
    }

    private static boolean isAncestor(View ancestor, View view) {
        for (Object v = view.getParent(); v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static boolean inSnackbar(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v.getClass().getName().contains("Snackbar")) {
                return true;
            }
        }
        return false;
    }

    private static void touch(View root, int action) {
        long t = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(t, t, action, touchX, touchY, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * ButterKnife ignores clicks until the main-thread handler it made when first loaded runs its
     * re-enable step; that handler belongs to the test that loaded it, so the step is run here.
     */
    protected static void enableClicks() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The view of the row at the adapter position (headers count) of a list, which a finger has
     * scrolled into the list's window.
     */
    protected static View row(RecyclerView list, int position) {
        assertTrue("the list has no size", list.isShown() && list.getWidth() > 0 && list.getHeight() > 0);
        awaitReplies();
        waitUntil(() -> {
            // Rows of a list whose data changed take no tap until the next frame lays them out anew.
            if (list.hasPendingAdapterUpdates() || list.isLayoutRequested()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return false;
            }
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.scrollToPosition(position);
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits until no call of the app to its server is on the way and the main thread has run what
     * the replies posted: a reply that refills a list between a finger's down and its click leaves
     * the list's rows without a position, and they drop the click.
     */
    private static void awaitReplies() {
        OkHttpClient client;
        try {
            Field retrofit = RepositoryManager.class.getDeclaredField("mRetrofit");
            retrofit.setAccessible(true);
            client = (OkHttpClient) ((Retrofit) retrofit.get(ArmsUtils.obtainAppComponentFromContext(
                    RuntimeEnvironment.getApplication()).repositoryManager())).callFactory();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // A call counts as finished just before its reply is posted: it must stay so for a moment.
        int[] quiet = {0};
        waitUntil(() -> (quiet[0] = client.dispatcher().runningCallsCount() == 0 ? quiet[0] + 1 : 0) > 2);
    }

    /** The row at the flat position of a list view (an expandable one counts its groups and children in order), in sight. */
    protected static View listRow(AbsListView list, int position) {
        assertTrue("the list has no size", list.isShown() && list.getWidth() > 0 && list.getHeight() > 0);
        waitUntil(() -> {
            int shown = position - list.getFirstVisiblePosition();
            if (shown < 0 || shown >= list.getChildCount()) {
                list.setSelection(position);
            }
            return list.getChildAt(position - list.getFirstVisiblePosition()) != null;
        });
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Taps the row at the adapter position of a list. */
    protected static void clickItem(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /** The first view under root whose text is text, or null. */
    protected static TextView viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits until the activity shows a snackbar with the text. The clock moves on meanwhile, so
     * that snackbars shown before it time out and make way for it.
     */
    protected static void waitForSnackbar(Activity activity, String text) {
        for (int i = 0; i < 240; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (snackbarShows(activity.getWindow().getDecorView(), text)) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("no snackbar \"" + text + "\"");
    }

    private static boolean snackbarShows(View view, String text) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text
                && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (snackbarShows(((ViewGroup) view).getChildAt(i), text)) {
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

    /**
     * Starts the app logged in by a stored token ("t1", uid 7), the account being the given
     * userCenterIndex data, opens the Mine tab and returns its view once it shows the account.
     */
    protected static View loggedInMine(String accountJson) {
        server.answer("userCenterIndex", accountJson);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "uid", 7);
        MainActivity main = startApp();
        click(main, R.id.owner);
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
            tap(keys.getChildAt((c == '0' ? 10 : c - '1') - keys.getFirstVisiblePosition()));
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

    /**
     * Pulls the list up twice while its page 2 is still being tried with broken replies, then again
     * once those tries have failed: page 2 is asked for each time and no page beyond it. The path's
     * requests are those whose fields have the values (field, value, ...).
     */
    protected static void assertLoadMoreWaitsForItsPage(ViewGroup refresh, String path, String... fieldsAndValues) {
        server.answerRaw(path, "{");
        int mark = server.requests().size();
        pullUp(refresh);
        pullUp(refresh);
        // The first try and its three retries.
        waitUntil(() -> pages(mark, path, fieldsAndValues).size() >= 4);
        server.answer(path, "{\"data\":[]}");
        waitUntil(() -> {
            pullUp(refresh);
            return pages(mark, path, fieldsAndValues).size() >= 5;
        });
        for (String page : pages(mark, path, fieldsAndValues)) {
            assertEquals("2", page);
        }
    }

    private static List<String> pages(int mark, String path, String... fieldsAndValues) {
        List<String> pages = new ArrayList<>();
        for (MallServer.Request r : requestsFrom(mark)) {
            if (matches(r, path, fieldsAndValues)) {
                pages.add(r.fields.get("nowPage"));
            }
        }
        return pages;
    }

    /** Whether the request is for the path and its fields have the values (field, value, ...). */
    private static boolean matches(MallServer.Request r, String path, String... fieldsAndValues) {
        boolean match = r.path.equals(path);
        for (int i = 0; match && i < fieldsAndValues.length; i += 2) {
            match = fieldsAndValues[i + 1].equals(r.fields.get(fieldsAndValues[i]));
        }
        return match;
    }

    /**
     * Waits until the server has seen a request for the path whose fields have the values, given
     * as field, value, field, value...; returns the last such request.
     */
    protected static MallServer.Request request(String path, String... fieldsAndValues) {
        MallServer.Request[] found = new MallServer.Request[1];
        waitUntil(() -> {
            for (MallServer.Request r : server.requests()) {
                if (matches(r, path, fieldsAndValues)) {
                    found[0] = r;
                }
            }
            return found[0] != null;
        });
        return found[0];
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
}
