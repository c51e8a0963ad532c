/*
 * Tests the mall search flow. openSearch goes from the main screen's mall tab to the search
 * screen, and search types words there and presses the toolbar button to reach the results. Before
 * each test a token is stored, and every search is answered with the two goods in RESULTS. The
 * tests check the fields of the indexSearchApp requests, the list and grid switch, and the history
 * shown on a later search screen. They also check that blank words, or a price range whose low end
 * is above its high end, send no search; searches counts the requests to prove this.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.Frames;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product search from the mall tab (AllianceSearchActivity → AllianceSearchResultActivity). */
public class ProductSearchTest extends AppTestBase {

    /**
     * Two goods. 6001 is on promotion and is listed at its promotion price, 99. 6002 has no
     * promotion, shows its price of 200, and its count of 3 appears as 3人付款.
     */
    private static final String RESULTS = "{\"data\":["
            + "{\"goods_id\":\"\",\"gid\":6001,\"goods_name\":\"龙井茶\",\"price\":\"120\",\"promotion_price\":\"99\",\"ispromotion\":1,\"count\":8},"
            + "{\"goods_id\":\"\",\"gid\":6002,\"goods_name\":\"普洱茶\",\"price\":\"200\",\"promotion_price\":\"0\",\"ispromotion\":0,\"count\":3}]}";

    @Before
    public void loggedIn() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        server.answer("indexSearchApp", RESULTS);
    }

    private static AllianceSearchActivity openSearch() {
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.horizontal_alliance));
        tap(fragment(main, HorizontalAllianceFragment.class).getView().findViewById(R.id.tv_search));
        return next(AllianceSearchActivity.class);
    }

    private static AllianceSearchResultActivity search(String words) {
        AllianceSearchActivity search = openSearch();
        // On the search screen, tv_search is the input field; on the results screen, the same id
        // shows the searched words.
        type(search.findViewById(R.id.tv_search), words);
        // On the search screen this toolbar id starts the search; on the results screen it
        // switches between list and grid.
        click(search, R.id.toolbar_right_text_search);
        return next(AllianceSearchResultActivity.class);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void searchShowsTheFoundGoodsAsListOrGridAndKeepsTheWords() {
        AllianceSearchResultActivity result = search("茶");
        MallServer.Request sent = request("indexSearchApp");
        assertEquals("茶", sent.fields.get("searchData"));
        assertEquals("t1", sent.fields.get("token"));
        assertEquals("1", sent.fields.get("nowPage"));
        // The results screen carries the words into its own search field.
        assertEquals("茶", text(result.getWindow().getDecorView(), R.id.tv_search));

        RecyclerView list = result.findViewById(R.id.rv_content);
        RecyclerView grid = result.findViewById(R.id.rv_content_style);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals("龙井茶", text(row(list, 0), R.id.tv_title));
        assertEquals("99", text(row(list, 0), R.id.tv_money));
        assertEquals("3人付款", text(row(list, 1), R.id.tv_pay_number));

        // The results start with the list visible and the grid gone. This click swaps the two, and
        // the grid shows the same two goods.
        click(result, R.id.toolbar_right_text_search);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("200", text(row(grid, 1), R.id.tv_money_number));
        tap(row(grid, 1));
        // getNextStartedActivity removes the intent from the queue, so it is not seen again by
        // later lookups.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllianceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6002", detail.getStringExtra("id"));

        // The words are kept: the next search screen lists them, and a tap searches them again.
        AllianceSearchActivity again = openSearch();
        RecyclerView history = again.findViewById(R.id.rv_content);
        assertEquals("茶", text(row(history, 0), R.id.text));
        // Tapping a history row searches its words again without any typing.
        tap(row(history, 0));
        AllianceSearchResultActivity second = next(AllianceSearchResultActivity.class);
        assertEquals("茶", text(second.getWindow().getDecorView(), R.id.tv_search));
    }

    @Test
    public void emptyWordsAreNotSearched() {
        AllianceSearchActivity search = openSearch();
        // Two spaces count as empty input. The screen shows a hint and starts no activity.
        type(search.findViewById(R.id.tv_search), "  ");
        click(search, R.id.toolbar_right_text_search);
        waitUntil(() -> "好像忘记输入内容哦～".equals(snackbar(search)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aPriceRangeFiltersTheSearchAndAReversedRangeIsRefused() {
        AllianceSearchResultActivity result = search("茶");
        RecyclerView list = result.findViewById(R.id.rv_content);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        click(result, R.id.ll_filter);
        waitForTheFilterDrawer(result);
        type(result.findViewById(R.id.et_low), "100");
        type(result.findViewById(R.id.et_height), "50");
        // A low of 100 above a high of 50 is refused before any request is sent, so the search
        // count taken here must not change.
        int searches = searches();
        tap(result.findViewById(R.id.tv_sure));
        waitUntil(() -> "请输入合理的价格".equals(snackbar(result)));
        assertEquals(searches, searches());

        // Raising the high end to 150 makes the range 100 to 150 valid. The filtered search starts
        // again from page 1.
        type(result.findViewById(R.id.et_height), "150");
        tap(result.findViewById(R.id.tv_sure));
        waitUntil(() -> "150".equals(request("indexSearchApp").fields.get("maxPrice")));
        assertEquals("100", request("indexSearchApp").fields.get("minPrice"));
        assertEquals("1", request("indexSearchApp").fields.get("nowPage"));
    }

    /** The filter drawer slides in from the end as the screen draws its frames. */
    private static void waitForTheFilterDrawer(AllianceSearchResultActivity result) {
        DrawerLayout drawer = result.findViewById(R.id.drawer_layout);
        // The price fields are typed into only after the drawer reports open at the end edge.
        Frames.drawUntil(result, () -> drawer.isDrawerOpen(Gravity.END));
    }

    /**
     * Counts every recorded indexSearchApp request since the server started, not just this test's,
     * so only the difference between two counts means anything.
     */
    private static int searches() {
        int n = 0;
        for (MallServer.Request r : server.requests()) {
            if (r.path.equals("indexSearchApp")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void aFailedSearchShowsTheServersMessage() {
        // A status 1 envelope must show its msg and leave the result list empty.
        server.answerRaw("indexSearchApp", "{\"status\":1,\"msg\":\"搜索服务繁忙\",\"data\":null}");
        AllianceSearchResultActivity result = search("茶");
        waitUntil(() -> "搜索服务繁忙".equals(snackbar(result)));
        RecyclerView list = result.findViewById(R.id.rv_content);
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }
}
