/*
 * Drives the culture tab's nearby-activities list from start to end against the test server.
 * Canned replies for the index list, the search and the detail check are registered first. The app
 * is then started and walked through the culture menu. The test checks, in order, the first-page
 * request, a search that replaces the rows with its results, and the id handed to the detail
 * screen, waiting for the adapter before each row is read.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AllNearByTimeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.CultureFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** All activities (HomeNearbyTimeACActivity, the culture menu's 附近活动): the list and its search. */
public class AllActivitiesTest extends AppTestBase {

    @Test
    public void listsTheActivitiesSearchesThemAndOpensOne() {
        // Two activities for the first page; the row at index 1 is later found by its title.
        server.answer("culturalIndexActivity", "{\"pageTotal\":1,\"data\":["
                + "{\"cid\":401,\"title\":\"周末读书会\",\"titleimg\":\"img/a401.png\",\"address\":\"城市图书馆\",\"regcount\":12},"
                + "{\"cid\":402,\"title\":\"书法体验课\",\"titleimg\":\"img/a402.png\",\"address\":\"文化中心\",\"regcount\":5}]}");
        // The search reply holds one activity, cid 403, so after searching the adapter shrinks
        // from 2 rows to 1.
        server.answer("activitySearch", "{\"pageTotal\":1,\"data\":["
                + "{\"cid\":403,\"title\":\"茶艺沙龙\",\"titleimg\":\"img/a403.png\",\"address\":\"茶馆\",\"regcount\":8}]}");
        server.answer("culturalDetailIsCheck", "null");
        MainActivity main = startApp();
        click(main, R.id.culture);
        RecyclerView menu = fragment(main, CultureFragment.class).getView().findViewById(R.id.rv_menu);
        // The culture menu fills asynchronously; item 1 of its three entries opens the activities
        // list.
        waitUntil(() -> menu.getAdapter().getItemCount() == 3);
        clickItem(menu, 1);
        HomeNearbyTimeACActivity all = next(HomeNearbyTimeACActivity.class);

        RecyclerView list = all.findViewById(R.id.recycler);
        AllNearByTimeAdapter adapter = (AllNearByTimeAdapter) list.getAdapter();
        waitUntil(() -> adapter.getData().size() == 2);
        assertNotNull(viewWithText(row(list, 1), "书法体验课"));
        // The first load asks for page 1, sent as the string "1".
        assertEquals("1", request("culturalIndexActivity").fields.get("nowPage"));

        type(all.findViewById(R.id.ed_search), "茶");
        click(all, R.id.tv_search);
        Map<String, String> search = request("activitySearch").fields;
        assertEquals("茶", search.get("searchData"));
        assertEquals("1", search.get("nowPage"));
        waitUntil(() -> adapter.getData().size() == 1);
        assertNotNull(viewWithText(row(list, 0), "茶艺沙龙"));

        clickItem(list, 0);
        NearByTimeDetailActivity detail = awaitNext(NearByTimeDetailActivity.class);
        // The detail screen receives the search result's cid as a string extra, not the row
        // position.
        assertEquals("403", detail.getIntent().getStringExtra("id"));
    }
}
