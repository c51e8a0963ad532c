/*
 * Opens the download centre the way a user does, through the education home, with a token stored
 * first. It checks the list requests of the three tabs, opening an entry's detail, and a real
 * download served by the fake server. The downloaded file is then read back from disk. The failing
 * case checks that a refused detail surfaces the server's message.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationDownLoadCenterDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.DownLoadAllFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.HomeEducationFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The download centre, opened from the education home: three tabs of downloads (downloadCenter),
 * an entry's detail (downloadDetail) and its download, which lands as a file under the
 * downloader's root. Run on a tall screen, as the education home's sections lie one under another.
 */
public class DownLoadCenterTest extends AppTestBase {

    /**
     * Every test gets the same two entries, 701 (type 1) and 702 (type 0), so row 0 is 701 and row
     * 1 is 702.
     */
    @Before
    public void downloads() {
        server.answer("downloadCenter", "{\"data\": ["
                + "{\"id\": 701, \"title\": \"Course notes\", \"titleimg\": \"d1.png\", \"introduce\": \"PDF notes\","
                + " \"applydate\": \"2020-06-02\", \"type\": 1, \"address\": \"files/notes_701.pdf\"},"
                + "{\"id\": 702, \"title\": \"Trading assistant\", \"titleimg\": \"d2.png\", \"introduce\": \"EA file\","
                + " \"applydate\": \"2020-06-03\", \"type\": 0, \"address\": \"files/ea_702.zip\"}]}");
    }

    @Test
    public void anEntryOpensItsDetailAndDownloadsItsFile() throws Exception {
        // Drops the last character of the base URL, its trailing slash, so that host plus
        // "files/ea_702.zip" makes the file's URL on the fake server.
        String host = server.baseUrl().substring(0, server.baseUrl().length() - 1);
        // The image base answered here is the host that the download address is resolved against.
        server.answer("systemInfo", "{\"img_url\": \"" + host + "\"}");
        server.answer("downloadDetail", "{\"id\": 702, \"title\": \"Trading assistant\", \"titleimg\": \"d2.png\","
                + " \"introduce\": \"EA file\", \"content\": \"<p>Install it in the terminal</p>\", \"applydate\": \"2020-06-03\","
                + " \"type\": 0, \"address\": \"files/ea_702.zip\"}");
        server.answerRaw("files/ea_702.zip", "PK assistant");
        // The download service is bound before the screen opens, so that the download tap has a
        // running service to use.
        bindDownloadService();
        EducationDownLoadCenterActivity centre = centre("t1");
        ViewPager pager = centre.findViewById(R.id.vp);
        assertEquals(3, pager.getAdapter().getCount());
        // Each of the three tabs asks for its own type (99, 0 and 1), and each request carries
        // ctype 2.
        for (String type : new String[]{"99", "0", "1"}) {
            assertEquals("2", request("downloadCenter", "type", type, "token", "t1").fields.get("ctype"));
        }
        RecyclerView all = fragment(centre, DownLoadAllFragment.class).getView().findViewById(R.id.recycler);
        // At least two rows are awaited, because the entries may show up in more than one load.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData().size() >= 2);
        assertEquals("Trading assistant", ((TextView) row(all, 1).findViewById(R.id.tv_name)).getText().toString());

        tap(row(all, 1));
        // The detail is started with the entry's id as a string extra, "702" for row 1.
        assertEquals("702", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("id"));
        EducationDownLoadCenterDetailActivity detail = next(EducationDownLoadCenterDetailActivity.class);
        request("downloadDetail", "id", "702", "token", "t1");
        waitUntil(() -> "Trading assistant".equals(text(detail, R.id.tv_title)));
        assertEquals("EA file", text(detail, R.id.tv_content));

        tap(detail.findViewById(R.id.tv_download));
        // The host string is part of the saved path, placed between the save root and the address.
        File saved = new File(FileDownloadUtils.getDefaultSaveRootPath() + File.separator + host + "files/ea_702.zip");
        waitInTime(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载完成"));
        assertEquals("PK assistant", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        // A second tap on an existing file shows the exists toast instead of downloading again.
        tap(detail.findViewById(R.id.tv_download));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("当前文件已存在"));
    }

    @Test
    public void aFailedDetailShowsTheServerMessage() {
        server.answerRaw("downloadDetail", "{\"status\":1,\"msg\":\"该资源已下架\",\"data\":null}");
        EducationDownLoadCenterActivity centre = centre("t2");
        RecyclerView all = fragment(centre, DownLoadAllFragment.class).getView().findViewById(R.id.recycler);
        waitUntil(() -> !((BaseQuickAdapter<?, ?>) all.getAdapter()).getData().isEmpty());
        // Row 0 is entry 701, whose detail request gets the refusal.
        tap(row(all, 0));
        EducationDownLoadCenterDetailActivity detail = next(EducationDownLoadCenterDetailActivity.class);
        request("downloadDetail", "id", "701", "token", "t2");
        waitUntil(() -> "该资源已下架".equals(snackbar(detail)));
    }

    /** Logs in with the token and opens the download centre from the education home's "more". */
    private static EducationDownLoadCenterActivity centre(String token) {
        // The token is stored before the app starts, so every request from the screens opened
        // below carries it.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", token);
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.education));
        tap(fragment(main, HomeEducationFragment.class).getView().findViewById(R.id.tv_download_center_more));
        return next(EducationDownLoadCenterActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
