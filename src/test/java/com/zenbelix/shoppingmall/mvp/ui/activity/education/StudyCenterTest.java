/*
 * Robolectric tests of the study centre, opened from a one-entry education menu against the stub
 * server. The stubbed menu has five sub-entries, and the test checks that only four become tabs.
 * Each tab must ask studyCenter with its type, 0 to 3, and ctype 0. A course tap must call
 * isCheckDetail with its eid before the screen matching its contenttype opens. A second test gives
 * studyCenter a refusing reply and waits for its msg in a snackbar. studyCentre logs in and walks
 * to the screen, and list waits for a track to fill.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.Frames;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.VideoDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebLearnDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.EntrepreneurshipTrainingFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.FinancialTrainingFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.ManagementTrainingFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.TradingTrainingFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.HomeEducationFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The study centre (menu entry 19 of the education home): one tab per training track named in the
 * menu's sub-entries, each listing its courses (studyCenter); a course of the 交易培训 and of the
 * 理财培训 track opens through the learning-content router. Run on a tall screen, as the education home's sections lie one under
 * another.
 */
public class StudyCenterTest extends AppTestBase {

    @Before
    public void studyMenu() {
        // There are five sub-entries, but the live-replay one (id 64) gets no tab: the asserted
        // titles skip it and keep the menu's order otherwise.
        server.answer("educationClass", "[{\"id\": 19, \"action_title\": \"学习中心\", \"app_img\": \"s.png\", \"nextFloor\": ["
                + "{\"id\": 61, \"action_title\": \"交易培训\", \"lastid\": 19}, {\"id\": 62, \"action_title\": \"理财培训\", \"lastid\": 19},"
                + "{\"id\": 63, \"action_title\": \"创业培训\", \"lastid\": 19}, {\"id\": 64, \"action_title\": \"直播回放\", \"lastid\": 19},"
                + "{\"id\": 65, \"action_title\": \"管理培训\", \"lastid\": 19}]}]");
    }

    @Test
    public void fourTracksListTheirCoursesAndTheirCoursesOpen() {
        // Every track receives these same two courses. Their contenttype (1 and 0) is what later
        // decides which screen opens.
        server.answer("studyCenter", "{\"data\": ["
                + "{\"eid\": 901, \"title\": \"Reading a chart\", \"titleimg\": \"s1.png\", \"reading_vol\": 120, \"contenttype\": 1},"
                + "{\"eid\": 902, \"title\": \"Risk basics\", \"titleimg\": \"s2.png\", \"reading_vol\": 80, \"contenttype\": 0}]}");
        // A null-data reply counts as a passed detail check, so the course is allowed to open.
        server.answer("isCheckDetail", "null");
        EducationStudyCenterActivity centre = studyCentre("t1");
        ViewPager pager = centre.findViewById(R.id.vp);
        waitUntil(() -> pager.getAdapter() != null);
        String[] titles = {"交易培训", "理财培训", "创业培训", "管理培训"};
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
        }
        for (String type : new String[]{"0", "1", "2", "3"}) {
            // All four tracks send ctype "0"; only type differs between them, 0 to 3 in tab order.
            assertEquals("0", request("studyCenter", "type", type, "token", "t1").fields.get("ctype"));
        }
        // Fragments are looked up by class, and each list is awaited so that every track is known
        // to have loaded. The financial list is kept for the second tap.
        RecyclerView financial = list(fragment(centre, FinancialTrainingFragment.class).getView());
        list(fragment(centre, EntrepreneurshipTrainingFragment.class).getView());
        list(fragment(centre, ManagementTrainingFragment.class).getView());
        RecyclerView trading = list(fragment(centre, TradingTrainingFragment.class).getView());
        assertEquals("Reading a chart", ((TextView) row(trading, 0).findViewById(R.id.tv_title)).getText().toString());

        // Row 0 is eid 901 with contenttype 1. The eid is checked through isCheckDetail, and only
        // then does WebLearnDetailNewActivity open with "901".
        tap(row(trading, 0));
        request("isCheckDetail", "eid", "901", "token", "t1");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("901", next(WebLearnDetailNewActivity.class).getIntent().getStringExtra("id"));

        // The pager must move to the financial track before its rows can be tapped.
        tap(viewWithText(centre.findViewById(R.id.tab), "理财培训"));
        Frames.slideIn(pager);
        // Even if the page is listed twice ([901, 902, 901, 902]), row 1 is eid 902, whose
        // contenttype 0 opens the video screen.
        tap(row(financial, 1));
        request("isCheckDetail", "eid", "902", "token", "t1");
        assertEquals("902", awaitNext(VideoDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void aFailedListShowsTheServerMessage() {
        // Status 1 makes the list request fail, and its msg is expected in a snackbar instead of
        // as course rows.
        server.answerRaw("studyCenter", "{\"status\":1,\"msg\":\"课程整理中\",\"data\":null}");
        EducationStudyCenterActivity centre = studyCentre("t2");
        request("studyCenter", "token", "t2");
        waitUntil(() -> "课程整理中".equals(snackbar(centre)));
    }

    /** Logs in with the token and opens the study centre from the education home's menu. */
    private static EducationStudyCenterActivity studyCentre(String token) {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", token);
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.education));
        RecyclerView menu = fragment(main, HomeEducationFragment.class).getView().findViewById(R.id.rv_menu);
        // This menu has a single entry, so the study centre is row 0.
        waitUntil(() -> menu.getAdapter().getItemCount() == 1);
        tap(row(menu, 0));
        return next(EducationStudyCenterActivity.class);
    }

    /**
     * Returns a track's list once it shows both stubbed courses.
     */
    private static RecyclerView list(android.view.View track) {
        RecyclerView list = track.findViewById(R.id.recycler);
        // A track asks twice for its first page (a refresh and a load), so courses may be listed twice.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= 2);
        return list;
    }
}
