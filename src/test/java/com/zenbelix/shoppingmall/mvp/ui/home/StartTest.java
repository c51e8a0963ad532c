/*
 * Covers the app's start: five bottom tabs and the home's first requests, the offer to update and
 * the download it starts, the message shown when the network is lost, and the tab layout when the
 * un_menu preference removes the mall tab. The update test runs a second MockWebServer as the file
 * host. A latch holds that host's answer until the test has read the download dialog's 0%. A
 * finally block releases the latch and shuts the host down, even when an assertion fails.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.RecommendFragment;
import com.zenbelix.shoppingmall.widget.NoScrollViewPager;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void launcherLeadsToMainWithFiveTabsAndTheHomeData() {
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        Menu menu = bar.getMenu();
        // Five menu items, all visible, is the full bar when no preference hides a tab.
        assertEquals(5, menu.size());
        for (int i = 0; i < 5; i++) {
            assertTrue(menu.getItem(i).isVisible());
        }
        // Both start requests must be seen before the recommend page's news list is checked.
        request("getAppInfo");
        request("indexNews");
        RecyclerView news = fragment(main, RecommendFragment.class).getView().findViewById(R.id.rv_content);
        waitUntil(() -> news != null && news.getAdapter() != null && news.getAdapter().getItemCount() >= 3);
    }

    /**
     * The tap on 立即更新 lets the clock run on, and the main thread meanwhile shows every progress
     * step of a quick download; so the file's host holds its answer until the 0% that the
     * downloading dialog opens with has been read.
     */
    @Test
    public void aNewerVersionIsOfferedDownloadedWithProgressAndHandedToTheInstaller() throws Exception {
        // The latch is counted down only after the 0% has been read, so the download cannot finish
        // before the dialog is inspected.
        CountDownLatch go = new CountDownLatch(1);
        MockWebServer fileHost = new MockWebServer();
        fileHost.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // The 20-second limit frees the dispatcher thread even if the latch is never
                // counted down.
                go.await(20, TimeUnit.SECONDS);
                // Twenty thousand copies of a four-character string make an 80000-byte body, the
                // file length checked at the end.
                return new MockResponse().setBody("APK-".repeat(20000));
            }
        });
        fileHost.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            // downloadUrl points at the file host. versionName 1.1 is what becomes the offer's
            // title 1.1版震撼来袭.
            server.answer("getAppInfo", "{\"versionCode\":\"2\",\"versionName\":\"1.1\","
                    + "\"downloadUrl\":\"" + fileHost.url("download/mall.apk") + "\",\"introduce\":\"修复问题\"}");
            startApp();
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog offer = ShadowDialog.getLatestDialog();
            assertEquals("1.1版震撼来袭", ((TextView) offer.findViewById(R.id.tv_title)).getText().toString());
            tap(offer.findViewById(R.id.versionchecklib_version_dialog_commit));

            // After the commit tap, the latest dialog is the downloading one, and it opens at 0%.
            Dialog downloading = ShadowDialog.getLatestDialog();
            TextView progress = downloading.findViewById(R.id.tv_progress);
            assertEquals("已下载 0%", progress.getText().toString());
            go.countDown();
            // The downloading dialog closes when the download ends, and by then the progress must
            // read 100%.
            waitUntil(() -> !downloading.isShowing());
            assertEquals("已下载 100%", progress.getText().toString());
            Application app = RuntimeEnvironment.getApplication();
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals(80000, new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), app.getPackageName() + ".apk").length());
        } finally {
            // Counting down again is harmless, because the count stays at zero. It releases the
            // dispatcher if an assertion failed before the first count-down.
            go.countDown();
            fileHost.shutdown();
        }
    }

    @Test
    public void aLostNetworkIsToldToTheUser() {
        MainActivity main = startApp();
        Application app = RuntimeEnvironment.getApplication();
        // With no active network info set, the connectivity broadcast that follows reports a lost
        // network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        waitForSnackbar(main, "网络断开连接");
    }

    @Test
    public void withoutTheMallTabMineStillOpensMine() {
        // un_menu "0" hides menu item 3, which leaves four pager pages. The owner tab then maps to
        // page 3, where MineFragment must sit.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "un_menu", "0");
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        NoScrollViewPager pager = main.findViewById(R.id.content);
        assertFalse(bar.getMenu().getItem(3).isVisible());
        assertEquals(4, pager.getAdapter().getCount());
        tap(bar.findViewById(R.id.owner));
        assertEquals(3, pager.getCurrentItem());
        assertTrue(((com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter) pager.getAdapter()).getItem(3) instanceof MineFragment);
    }
}
