/*
 * Checks the routing that follows a culturalDetailIsCheck call when a home news item or a
 * culture-tab activity is tapped. Each test answers indexNews or the check, starts the app and
 * taps a row. It then asserts either on the id and type extras of the screen that was started, or
 * on the snackbar or toast shown together with the absence of any started screen.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.CultureFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.RecommendFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * culturalDetailIsCheck: a checked item opens the detail screen its type names (0 article,
 * 1 nearby activity, 2 BBS post); a refused check shows the server's message and opens nothing.
 */
public class DetailRouterTest extends AppTestBase {

    /**
     * Three items, one of each type 0, 1 and 2, whose cids 101, 102 and 103 the opened screens
     * must receive as their id extra.
     */
    private static final String NEWS = "["
            + "{\"cid\":101,\"type\":0,\"title\":\"商城开业\",\"titleimg\":\"img/news_101.png\",\"applydate\":\"2020-06-01\",\"commentcount\":3},"
            + "{\"cid\":102,\"type\":1,\"title\":\"读书会\",\"titleimg\":\"img/news_102.png\",\"applydate\":\"2020-06-02\",\"commentcount\":0},"
            + "{\"cid\":103,\"type\":2,\"title\":\"社区讨论\",\"titleimg\":\"img/news_103.png\",\"applydate\":\"2020-06-03\",\"commentcount\":7}]";

    private static RecyclerView homeNews(MainActivity main) {
        RecyclerView news = awaitFragment(main, RecommendFragment.class).getView().findViewById(R.id.rv_content);
        // The adapter may not be set yet when the fragment appears, so it is null-checked before
        // its count; there must be at least three rows, one per item.
        waitUntil(() -> news.getAdapter() != null && news.getAdapter().getItemCount() >= 3);
        return news;
    }

    /**
     * Both extras are strings: cid 101 arrives as "101" and type 0 as "0".
     */
    private static void opened(Activity detail, String id, String detailType) {
        assertEquals(id, detail.getIntent().getStringExtra("id"));
        assertEquals(detailType, detail.getIntent().getStringExtra("type"));
    }

    @Test
    public void eachTypeOpensItsDetailScreen() {
        server.answer("indexNews", NEWS);
        server.answer("culturalDetailIsCheck", "null");
        MainActivity main = startApp();
        RecyclerView news = homeNews(main);

        clickItem(news, 0);
        opened(awaitNext(WebDetailNewActivity.class), "101", "0");
        clickItem(news, 1);
        opened(awaitNext(NearByTimeDetailActivity.class), "102", "1");
        clickItem(news, 2);
        opened(awaitNext(WebDetailNewActivityBBS.class), "103", "2");
        // request gives the latest check, which was sent for the third tap, hence cid 103.
        assertEquals("103", request("culturalDetailIsCheck").fields.get("cid"));
    }

    @Test
    public void aRefusedCheckShowsTheMessageAndOpensNothing() {
        server.answer("indexNews", NEWS);
        server.answerRaw("culturalDetailIsCheck", "{\"status\":1,\"msg\":\"请先购买\",\"data\":null}");
        MainActivity main = startApp();
        clickItem(homeNews(main), 0);
        // On the news list a refusal shows the server's msg in a snackbar.
        waitForSnackbar(main, "请先购买");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aRefusedCheckOnTheCultureTabToastsTheMessage() {
        server.answerRaw("culturalDetailIsCheck", "{\"status\":1,\"msg\":\"活动已结束\",\"data\":null}");
        MainActivity main = startApp();
        click(main, R.id.culture);
        RecyclerView activities = fragment(main, CultureFragment.class).getView().findViewById(R.id.recycler_activity);
        waitUntil(() -> activities.getAdapter().getItemCount() == 2);
        clickItem(activities, 0);
        // On the culture tab the same kind of refusal shows as a toast, not a snackbar.
        waitUntil(() -> "活动已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
