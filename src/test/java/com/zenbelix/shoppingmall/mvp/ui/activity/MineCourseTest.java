/*
 * Tests 我的课程 reached from the 我的 tab. The bought courses load with the token and paging fields, a
 * course expands into its lessons, and a lesson opens the course's video page; a refused list
 * shows the server's message and stays empty. openCourses logs in and opens the page; each test
 * registers its own myPayCourse answer before calling it.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的课程 from tab 我的: the bought courses (myPayCourse), opened to their lessons. */
public class MineCourseTest extends AppTestBase {

    /**
     * Waiting for 小明 makes sure Mine has loaded before con_online_answering_questions is tapped.
     */
    private static MineCourseActivity openCourses() {
        server.answer("userCenterIndex", "{\"username\":\"小明\",\"isvip\":1,\"waitMoneyCount\":0,\"waitGoodsCount\":0}");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        MainActivity main = startApp();
        click(main, R.id.owner);
        View mine = fragment(main, MineFragment.class).getView();
        waitUntil(() -> "小明".equals(((TextView) mine.findViewById(R.id.tv_account)).getText().toString()));
        tap(mine.findViewById(R.id.con_online_answering_questions));
        return next(MineCourseActivity.class);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aBoughtCourseOpensToItsLessonsAndALessonToItsVideo() {
        // Two courses, with two lessons and one lesson, so expanding the first adds exactly two
        // rows.
        server.answer("myPayCourse", "{\"data\":["
                + "{\"eid\":11,\"title\":\"K线入门\",\"timeLimit\":\"2027-01-01\",\"content\":[{\"title\":\"第一课\"},{\"title\":\"第二课\"}]},"
                + "{\"eid\":12,\"title\":\"期权基础\",\"timeLimit\":\"永久\",\"content\":[{\"title\":\"导论\"}]}]}");
        MineCourseActivity courses = openCourses();

        MallServer.Request sent = request("myPayCourse");
        assertEquals("t1", sent.fields.get("token"));
        assertEquals("1", sent.fields.get("nowPage"));
        assertEquals("10", sent.fields.get("pageNum"));
        RecyclerView list = courses.findViewById(R.id.recycler);
        BaseNodeAdapter adapter = (BaseNodeAdapter) list.getAdapter();
        // While collapsed, the adapter's data holds only the two courses.
        waitUntil(() -> adapter.getData().size() == 2);
        assertEquals("K线入门", text(row(list, 0), R.id.tv_title));
        // A timeLimit of 永久 is shown inside the time text, after 时限：.
        assertTrue(text(row(list, 1), R.id.tv_time).contains("时限：永久"));

        tap(row(list, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Four entries: the two courses plus the first course's two lessons. Row 2 is therefore
        // 第二课.
        assertEquals(4, adapter.getData().size());
        assertEquals("第二课", text(row(list, 2), R.id.tv_course_title));
        tap(row(list, 2));
        EducationVideoActivity video = next(EducationVideoActivity.class);
        // The video page gets the course's eid, 11, even though a lesson was tapped.
        assertEquals("11", video.getIntent().getStringExtra("id"));
    }

    @Test
    public void aRefusedCourseListShowsTheServersMessage() {
        server.answerRaw("myPayCourse", "{\"status\":1,\"msg\":\"课程服务维护中\",\"data\":null}");
        MineCourseActivity courses = openCourses();

        waitForSnackbar(courses, "课程服务维护中");
        // The refused answer leaves the adapter with no courses.
        assertEquals(0, ((BaseNodeAdapter) ((RecyclerView) courses.findViewById(R.id.recycler)).getAdapter()).getData().size());
    }
}
