/*
 * Checks how rows of the education tab's study center are routed. The @Before stub serves three
 * items whose contenttype is 0, 1 and 2. Each row tap must send isCheckDetail with the row's eid
 * and the stored token before the screen for that type starts. studyList switches the bottom bar
 * to the education tab and waits for all three rows. open taps one row, checks the request, peeks
 * at the started intent's id, and then takes that intent with next, so the following row's start
 * is the next one seen.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.AudioDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.VideoDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebLearnDetailNewActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The learning-content router (isCheckDetail): a study item of the education home opens the screen
 * of its content type once the server lets the user in. Run on a tall screen, as the home's
 * sections lie one under another.
 */
public class LearningContentRouterTest extends AppTestBase {

    @Before
    public void threeKindsOfContent() {
        // Eids 501 to 503 sit at positions 0 to 2, which is how the calls to open pair position,
        // eid and screen: contenttype 0 goes to video, 1 to the web article and 2 to audio.
        server.answer("educationAppIndex", "{\"studyCenter\": ["
                + "{\"eid\": 501, \"title\": \"Video\", \"titleimg\": \"a.png\", \"isSub\": 0, \"contenttype\": 0},"
                + "{\"eid\": 502, \"title\": \"Article\", \"titleimg\": \"b.png\", \"isSub\": 0, \"contenttype\": 1},"
                + "{\"eid\": 503, \"title\": \"Audio\", \"titleimg\": \"c.png\", \"isSub\": 0, \"contenttype\": 2}],"
                + "\"onlineClass\": [], \"downloads\": []}");
    }

    @Test
    public void eachContentTypeOpensItsScreen() {
        // The stored token t1 is the value that open expects in every isCheckDetail request.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        server.answer("isCheckDetail", "null");
        RecyclerView study = studyList(startApp());

        open(study, 0, "501", VideoDetailActivity.class);
        open(study, 1, "502", WebLearnDetailNewActivity.class);
        open(study, 2, "503", AudioDetailActivity.class);
    }

    @Test
    public void refusedContentShowsTheServerMessageAndOpensNothing() {
        // answerRaw serves the whole envelope, so status 1 with a msg stands for a refusal instead
        // of data.
        server.answerRaw("isCheckDetail", "{\"status\":1,\"msg\":\"请先购买该课程\",\"data\":null}");
        RecyclerView study = studyList(startApp());
        tap(row(study, 0));
        // No token is stored in this test, so the check is expected to carry an empty token field.
        request("isCheckDetail", "eid", "501", "token", "");
        waitUntil(() -> "请先购买该课程".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // getNextStartedActivity gives null only when nothing was started, so this shows that the
        // refusal opened no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static RecyclerView studyList(MainActivity main) {
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.education));
        RecyclerView study = fragment(main, HomeEducationFragment.class).getView().findViewById(R.id.rv_study_center);
        // Three is the number of items in the stub, so reaching it means the whole study list has
        // been bound.
        waitUntil(() -> study.getAdapter().getItemCount() == 3);
        return study;
    }

    private static void open(RecyclerView study, int position, String eid, Class<? extends Activity> screen) {
        tap(row(study, position));
        request("isCheckDetail", "eid", eid, "token", "t1");
        // peekNextStartedActivity leaves the intent queued, so next(screen) can still take it and
        // check its class.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(eid, intent.getStringExtra("id"));
        next(screen);
    }
}
