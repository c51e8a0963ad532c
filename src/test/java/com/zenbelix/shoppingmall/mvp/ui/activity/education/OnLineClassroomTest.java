/*
 * Opens the online classroom from the education home's menu and checks its tabs, the course
 * requests each tab makes, and entry to live rooms. classroomData answers the menu with three
 * entries, the second (id 14) having two sub-entries. It also gives one two-course answer to every
 * onlineClassAllCourses request. Each test passes a different token, and the request lookups
 * filter on it. The live-room tests vary checkLiveRoomPower's status: 0 opens the room, 1 toasts
 * the server message, and 2 opens the password dialog, where livePwd's answer decides whether the
 * room opens.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.Frames;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationVideoActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OnLineLiveActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.dialog.DialogClassRoom;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.EducationAllFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.OnLineLiveFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.OnLineVideoFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.OnLiveFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.HomeEducationFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The online classroom: its tabs come from the education menu's entry 14, each tab lists its
 * courses, and a live course is entered after checkLiveRoomPower (0 in, 1 refused, 2 password).
 * Run on a tall screen, as the education home's sections lie one under another.
 */
public class OnLineClassroomTest extends AppTestBase {

    @Before
    public void classroomData() {
        // Menu row 1 is the id 14 entry that classroom() taps. Its two nextFloor entries become
        // the classroom's middle tabs.
        server.answer("educationClass", "["
                + "{\"id\": 19, \"action_title\": \"学习中心\", \"app_img\": \"a.png\", \"nextFloor\": []},"
                + "{\"id\": 14, \"action_title\": \"在线课堂\", \"app_img\": \"b.png\", \"nextFloor\": ["
                + "  {\"id\": 41, \"action_title\": \"公开课程\", \"lastid\": 14},"
                + "  {\"id\": 42, \"action_title\": \"精品课程\", \"lastid\": 14}]},"
                + "{\"id\": 12, \"action_title\": \"下载中心\", \"app_img\": \"c.png\", \"nextFloor\": []}]");
        // One path serves all four tabs (type 0/1/2/3); the live tab reads the room fields.
        server.answer("onlineClassAllCourses", "{\"data\": ["
                + "{\"eid\": 601, \"id\": 9, \"title\": \"English\", \"room_number\": \"R9\", \"room_name\": \"English live\","
                + " \"teacherName\": \"Ms Wang\", \"live_time\": \"2020-06-05 20:00\", \"islive\": 0, \"publisher\": \"Ms Wang\","
                + " \"introduce\": \"Two lessons a week\", \"applydate\": \"2020-06-01\", \"promotion_price\": \"0\"},"
                + "{\"eid\": 602, \"id\": 10, \"title\": \"Shop\", \"room_number\": \"R10\", \"room_name\": \"Shop live\","
                + " \"teacherName\": \"Mr Li\", \"live_time\": \"2020-06-06 20:00\", \"islive\": 1, \"publisher\": \"Mr Li\","
                + " \"introduce\": \"Case studies\", \"applydate\": \"2020-06-03\", \"promotion_price\": \"29.90\"}]}");
    }

    @Test
    public void tabsFromTheMenuListTheCoursesOfEachKind() {
        EducationOnLineClassroomActivity classroom = classroom("t1");
        ViewPager pager = classroom.findViewById(R.id.vp);
        waitUntil(() -> pager.getAdapter() != null);
        // Four pages: an all tab, the two sub-entries in menu order, and the live tab.
        assertEquals(4, pager.getAdapter().getCount());
        String[] titles = {"全部", "公开课程", "精品课程", "直播课"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
        }
        // Each tab's type, from 0 to 3, must have been requested with this test's token.
        for (String type : new String[]{"0", "1", "2", "3"}) {
            request("onlineClassAllCourses", "type", type, "token", "t1");
        }
        list(fragment(classroom, OnLineLiveFragment.class));
        list(fragment(classroom, OnLineVideoFragment.class));
        RecyclerView all = list(fragment(classroom, EducationAllFragment.class));
        // Row 1 is the second course. The started screen gets its eid 602 as id, not its id 10.
        tap(row(all, 1));
        // Peeking leaves the intent in place, so next() can still open the video screen.
        assertEquals("602", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("id"));
        next(EducationVideoActivity.class);
    }

    @Test
    public void anOpenRoomIsEnteredAtOnce() {
        server.answerRaw("checkLiveRoomPower", "{\"status\":0,\"msg\":\"ok\",\"data\":null}");
        EducationOnLineClassroomActivity classroom = classroom("t2");
        // Live row 0 is the course with id 9 and room R9.
        tap(row(liveList(classroom), 0));
        // The room check sends the course's id field (9), not its eid.
        assertEquals("9", request("checkLiveRoomPower", "token", "t2").fields.get("id"));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("9", room.getStringExtra("id"));
        assertEquals("R9", room.getStringExtra("room_number"));
        assertEquals("2020-06-05 20:00", room.getStringExtra("live_time"));
        next(OnLineLiveActivity.class);
    }

    @Test
    public void aLockedRoomTakesItsPassword() {
        server.answerRaw("checkLiveRoomPower", "{\"status\":2,\"msg\":\"需要密码\",\"data\":null}");
        server.answer("livePwd", "null");
        DialogClassRoom dialog = passwordDialog("t3");
        // Counts livePwd requests before pressing sure with an empty box, to prove that press
        // sends nothing.
        long sent = count("livePwd");
        click(dialog, R.id.sure);
        assertEquals("请输入您的密码", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, count("livePwd"));

        type(dialog.findViewById(R.id.et_pwd), "8888");
        click(dialog, R.id.sure);
        // The password request carries the typed pwd and type 0.
        assertEquals("0", request("livePwd", "pwd", "8888").fields.get("type"));
        waitUntil(dialog::isFinishing);
        // Once the dialog closes, the live room for course id 10 opens.
        assertEquals("10", next(OnLineLiveActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void aRefusedPasswordShowsTheHintAndStays() {
        server.answerRaw("checkLiveRoomPower", "{\"status\":2,\"msg\":\"需要密码\",\"data\":null}");
        server.answerRaw("livePwd", "{\"status\":1,\"msg\":\"密码错误\",\"data\":null}");
        DialogClassRoom dialog = passwordDialog("t4");
        type(dialog.findViewById(R.id.et_pwd), "1234");
        click(dialog, R.id.sure);
        request("livePwd", "pwd", "1234");
        // A refused password shows tv_attention, while the dialog stays open and no room starts.
        waitUntil(() -> dialog.findViewById(R.id.tv_attention).getVisibility() == View.VISIBLE);
        assertTrue(!dialog.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aClosedRoomShowsTheServerMessage() {
        server.answerRaw("checkLiveRoomPower", "{\"status\":1,\"msg\":\"您无权进入该直播间\",\"data\":null}");
        EducationOnLineClassroomActivity classroom = classroom("t5");
        tap(row(liveList(classroom), 0));
        request("checkLiveRoomPower", "token", "t5");
        waitUntil(() -> "您无权进入该直播间".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void allCoursesAreListedOnceAndTheNextPageIsAskedForOnceItsReplyIsIn() throws InterruptedException {
        EducationOnLineClassroomActivity classroom = classroom("t6");
        // Waits for the all tab to exist before reading its list.
        Fragment tab = awaitFragment(classroom, EducationAllFragment.class);
        list(tab);
        // Both first-page requests have been answered.
        settle();
        // Two items, not four: the two first-page replies do not stack, so each course appears
        // once.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) tab.getView().findViewById(R.id.recycler)).getAdapter()).getData().size());
        assertLoadMoreWaitsForItsPage(tab.getView().findViewById(R.id.refreshLayout), "onlineClassAllCourses", "type", "0");
    }

    /** Opens the classroom from the education home's menu, logged in with the token. */
    private static EducationOnLineClassroomActivity classroom(String token) {
        // The token is stored before startApp, so the app's requests carry it.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", token);
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.education));
        RecyclerView menu = fragment(main, HomeEducationFragment.class).getView().findViewById(R.id.rv_menu);
        // Waits for the three menu entries, then taps row 1, the id 14 entry.
        waitUntil(() -> menu.getAdapter().getItemCount() == 3);
        tap(row(menu, 1));
        return next(EducationOnLineClassroomActivity.class);
    }

    /** Picks the live tab and returns its room list once filled. */
    private static RecyclerView liveList(EducationOnLineClassroomActivity classroom) {
        ViewPager pager = classroom.findViewById(R.id.vp);
        waitUntil(() -> pager.getAdapter() != null);
        tap(viewWithText(classroom.findViewById(R.id.tab), "直播课"));
        // Lets the pager finish moving to the live page before its list is read.
        Frames.slideIn(pager);
        return list(fragment(classroom, OnLiveFragment.class));
    }

    private static DialogClassRoom passwordDialog(String token) {
        EducationOnLineClassroomActivity classroom = classroom(token);
        // Row 1 is course id 10, the one each password test checks. The dialog's intent is
        // asserted before it is opened.
        tap(row(liveList(classroom), 1));
        request("checkLiveRoomPower", "token", token);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("10", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("id"));
        return next(DialogClassRoom.class);
    }

    /**
     * Waits for at least two courses, not exactly two, so it passes whether or not the duplicate
     * first-page reply has been handled. The all-courses test checks the exact count after
     * settling.
     */
    private static RecyclerView list(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler);
        // Each tab asks twice for its first page (autoRefresh and a direct request).
        waitUntil(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= 2);
        return list;
    }

    /**
     * Counts every recorded request with this path, so the password test can prove an empty entry
     * added none.
     */
    private static long count(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }
}
