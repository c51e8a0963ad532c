/*
 * Tests the education home tab. They check its menu, banner and course lists and what they open,
 * subscribing to a teacher when logged in and when logged out, and downloading a file once. Each
 * test chooses a token or none before startApp and then opens the tab with educationTab. The
 * download test points the app's file host at the test server and checks both the file saved to
 * disk and the toasts.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.youth.banner.Banner;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationVideoActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationOnLineClassroomActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The education home lays its sections out one under another, so it is run on a tall screen. */
public class EducationHomeTest extends AppTestBase {

    @Test
    public void tabShowsMenuBannerAndCourseListsAndItsEntriesOpen() {
        // Token t1 is the value the educationAppIndex request is later matched on.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        MainActivity main = startApp();
        View home = educationTab(main);
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        RecyclerView study = home.findViewById(R.id.rv_study_center);
        RecyclerView classes = home.findViewById(R.id.rv_culture_content);
        RecyclerView downloads = home.findViewById(R.id.rv_download_center);
        Banner banner = home.findViewById(R.id.recycler);
        // Waits until every section has loaded: 3 menu entries, 2 classes, 2 study items, 2
        // downloads and a banner with 2 real pages.
        waitUntil(() -> menu.getAdapter().getItemCount() == 3 && classes.getAdapter().getItemCount() == 2
                && study.getAdapter().getItemCount() == 2 && downloads.getAdapter().getItemCount() == 2
                && banner.getAdapter() != null && banner.getRealCount() == 2);
        request("educationAppIndex", "token", "t1");
        request("bannerinfor", "action_title", "教育培训");
        assertEquals("在线课堂", text(row(menu, 1), R.id.tv_menu_text));
        assertEquals("零基础学英语 / English for beginners", text(row(classes, 0), R.id.tv_title));

        tap(row(menu, 1));
        next(EducationOnLineClassroomActivity.class);

        tap(row(classes, 1));
        // peekNextStartedActivity leaves the intent for next() to consume. Id 602 belongs to the
        // second class row.
        Intent course = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("602", course.getStringExtra("id"));
        next(EducationVideoActivity.class);
    }

    @Test
    public void followingATeacherSubscribes() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t2");
        MainActivity main = startApp();
        RecyclerView study = educationTab(main).findViewById(R.id.rv_study_center);
        // Queued after the tab has loaded and before the tap, so it is in place for the subscribe
        // request.
        server.answer("addSubscribe", "null");
        tap(row(study, 1).findViewById(R.id.ll_subscribe));
        // Captured right after the tap, so the wait below can tell when the reload has swapped the
        // list out.
        List<?> loaded = ((BaseQuickAdapter<?, ?>) study.getAdapter()).getData();
        // Eid 502 is the id of the second study item, and the request must carry this test's token
        // t2.
        assertEquals("502", request("addSubscribe", "token", "t2").fields.get("eid"));
        waitForSnackbar(main, "订阅成功");
        // The reload after the message is a refresh: the lists are replaced, not added to.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) study.getAdapter()).getData() != loaded);
        assertEquals(2, study.getAdapter().getItemCount());
    }

    @Test
    public void followingLoggedOutOpensLoginInstead() {
        MainActivity main = startApp();
        RecyclerView study = educationTab(main).findViewById(R.id.rv_study_center);
        // The number of earlier addSubscribe requests is taken first, so that the comparison at
        // the end shows the logged-out tap sent none.
        long sent = server.requests().stream().filter(r -> r.path.equals("addSubscribe")).count();
        tap(row(study, 0).findViewById(R.id.ll_subscribe));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The login intent carries isFinish true.
        assertTrue(login.getBooleanExtra("isFinish", false));
        next(LoginActivity.class);
        assertEquals(sent, server.requests().stream().filter(r -> r.path.equals("addSubscribe")).count());
    }

    @Test
    public void downloadButtonSavesTheFileOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Drops the last character of baseUrl. The same host value is reused both as img_url and
        // inside the expected save path.
        String host = server.baseUrl().substring(0, server.baseUrl().length() - 1);
        // Setting img_url to the test server's host makes the download fetch the file that
        // answerRaw serves below.
        server.answer("systemInfo", "{\"img_url\": \"" + host + "\"}");
        server.answerRaw("files/notes_701.pdf", "%PDF-1.4 course notes");
        bindDownloadService();
        MainActivity main = startApp();
        RecyclerView downloads = educationTab(main).findViewById(R.id.rv_download_center);
        tap(row(downloads, 0).findViewById(R.id.tv_download));
        // The expected location is the downloader's default root, followed by the host and the
        // file path.
        File saved = new File(FileDownloadUtils.getDefaultSaveRootPath() + File.separator + host + "files/notes_701.pdf");
        // String.valueOf turns a missing toast into the text "null", so the wait keeps polling
        // without throwing.
        waitInTime(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载完成"));
        assertEquals("%PDF-1.4 course notes", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        // The second tap finds the file already present and shows a 当前文件已存在 toast.
        tap(row(downloads, 0).findViewById(R.id.tv_download));
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("当前文件已存在"));
    }

    /**
     * Switches tabs by tapping the bottom bar's education item and returns the view of the
     * education fragment.
     */
    static View educationTab(MainActivity main) {
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.education));
        return fragment(main, HomeEducationFragment.class).getView();
    }

    static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
