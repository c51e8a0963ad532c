/*
 * Covers the news centre screen reached from the recommend grid's 资讯中心 entry. openNewsCentre
 * repeats the grid tap and returns HomeNewsCenterActivity, and list waits until one tab fragment's
 * list holds an exact item count before handing back its adapter. One test checks the pager's
 * three tabs, their rows and the requests they sent, using answers set for the newest and ranking
 * lists. Another checks that search hands over to HomeSearchActivity on its 文化 page, and the last
 * checks the toolbar title and the back arrow.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.news;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.HomeSearchActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.RecommendFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.news.fragment.NewsCenterNewFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.news.fragment.NewsCenterRecommendFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.news.fragment.NewsCenterSortFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The news centre: its toolbar, its recommend, newest and ranking tabs, and its search button. */
public class NewsCentreTest extends AppTestBase {

    private static HomeNewsCenterActivity openNewsCentre() {
        MainActivity main = startApp();
        View grid = awaitFragment(main, RecommendFragment.class).getView().findViewById(R.id.ll_content);
        waitUntil(() -> viewWithText(grid, "资讯中心") != null);
        // As on the recommend page, the tap goes to the parent of the entry's title.
        tap(((View) viewWithText(grid, "资讯中心").getParent()));
        return next(HomeNewsCenterActivity.class);
    }

    /** Waits until the tab's list holds count items and returns the list's adapter. */
    private static BaseQuickAdapter<?, ?> list(HomeNewsCenterActivity centre, Class<? extends Fragment> tab, int count) {
        RecyclerView list = fragment(centre, tab).getView().findViewById(R.id.rv_content);
        // The adapter may still be unset when the fragment's view first exists, so it is checked
        // for null before the cast. The exact count rejects a list that holds a page twice.
        waitUntil(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    @Test
    public void theThreeTabsShowTheirLists() {
        // The answers are set before the centre opens, and each one has two items, so list waits
        // for exactly 2 on the newest and ranking tabs.
        server.answer("appNewsNew", "["
                + "{\"cid\":111,\"title\":\"新馆开放\",\"titleimg\":\"img/n111.png\",\"applydate\":\"2020-06-05\"},"
                + "{\"cid\":112,\"title\":\"暑期书展\",\"titleimg\":\"img/n112.png\",\"applydate\":\"2020-06-06\"}]");
        server.answer("appNewsRankingList", "["
                + "{\"cid\":121,\"title\":\"排行第一\",\"number\":1,\"reading_vol\":900,\"ishot\":1,\"istop\":0},"
                + "{\"cid\":122,\"title\":\"排行第二\",\"number\":2,\"reading_vol\":500,\"ishot\":0,\"istop\":1}]");
        HomeNewsCenterActivity centre = openNewsCentre();

        ViewPager pager = centre.findViewById(R.id.vp);
        // The pager has three pages: recommend, newest and ranking.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("推荐", pager.getAdapter().getPageTitle(0));
        // The recommend tab is the home news list (indexNews, the start's data: 3 items).
        assertNotNull(viewWithText(row(list(centre, NewsCenterRecommendFragment.class, 3).getRecyclerView(), 0),
                "商城开业 / The mall opens"));
        assertNotNull(viewWithText(row(list(centre, NewsCenterNewFragment.class, 2).getRecyclerView(), 1), "暑期书展"));
        assertNotNull(viewWithText(row(list(centre, NewsCenterSortFragment.class, 2).getRecyclerView(), 0), "排行第一"));
        // The newest list starts at page 1.
        assertEquals("1", request("appNewsNew").fields.get("page"));
        // Only the presence of a token field is checked here, not its value.
        assertNotNull(request("appNewsRankingList").fields.get("token"));
    }

    @Test
    public void searchOpensTheGlobalSearchOnItsCultureTab() {
        HomeNewsCenterActivity centre = openNewsCentre();
        click(centre, R.id.ll_menu_search);
        HomeSearchActivity search = next(HomeSearchActivity.class);
        type(search.findViewById(R.id.ed_search), "书展");
        click(search, R.id.tv_search);
        ViewPager results = search.findViewById(R.id.vp);
        // After the search, the results pager's current page must be the one titled 文化.
        assertEquals("文化", results.getAdapter().getPageTitle(results.getCurrentItem()));
    }

    @Test
    public void theToolbarShowsTheScreensTitleAndItsBackArrowCloses() {
        HomeNewsCenterActivity centre = openNewsCentre();
        assertEquals("新闻中心", ((TextView) centre.findViewById(R.id.toolbar_title)).getText().toString());
        click(centre, R.id.toolbar_back);
        // The back arrow finishes the activity.
        assertTrue(centre.isFinishing());
    }
}
