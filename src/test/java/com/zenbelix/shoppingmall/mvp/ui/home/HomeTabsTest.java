/*
 * Drives the home tab's top tabs against the stubbed server. openTab taps a tab title, runs the
 * main looper and the pager's slide, takes the current page fragment from the pager's adapter, and
 * waits until that page's list holds the expected number of rows. The test opens 文化 and then 论坛
 * and 教育. A tapped forum or learning row must start its detail screen with the row's id, and the
 * detail-check request must carry that same id as cid or eid.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.Frames;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebLearnDetailNewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's top tabs after 推荐: the news, learning and forum lists, in indexTopNav's order. */
public class HomeTabsTest extends AppTestBase {

    /** Taps the top tab titled title and returns the list its page shows, once it has rows. */
    private static RecyclerView openTab(HomeFragment home, String title, int rows) {
        ViewPager pager = home.getView().findViewById(R.id.vp);
        tap(viewWithText(home.getView().findViewById(R.id.tab), title));
        // Idling the main looper runs the work the tap posted, so the pager has moved to the new
        // item before the slide is finished and the page is read.
        shadowOf(Looper.getMainLooper()).idle();
        Frames.slideIn(pager);
        // The page is taken by the pager's current index rather than looked up by title, so it is
        // whatever item the tap selected.
        Fragment page = ((VPFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        RecyclerView list = page.getView().findViewById(R.id.rv_content);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows);
        return list;
    }

    @Test
    public void theOtherTabsShowTheNewsLearningAndForumLists() {
        // Both detail checks answer with null data. The row taps below are then expected to go on
        // and open their detail screens.
        server.answer("isCheckDetail", "null");
        server.answer("culturalDetailIsCheck", "null");
        HomeFragment home = awaitFragment(startApp(), HomeFragment.class);
        // Waiting for the 论坛 title stops openTab from searching a tab strip that the top
        // navigation has not filled yet.
        waitUntil(() -> viewWithText(home.getView().findViewById(R.id.tab), "论坛") != null);

        assertNotNull(viewWithText(row(openTab(home, "文化", 3), 0), "商城开业 / The mall opens"));
        RecyclerView forum = openTab(home, "论坛", 1);
        assertNotNull(viewWithText(row(forum, 0), "开店心得 / Notes on opening a shop"));
        clickItem(forum, 0);
        // For the first forum row, the started screen's id extra and the check request's cid must
        // both be 401.
        assertEquals("401", awaitNext(WebDetailNewActivity.class).getIntent().getStringExtra("id"));
        assertEquals("401", request("culturalDetailIsCheck").fields.get("cid"));
        RecyclerView learning = openTab(home, "教育", 2);
        assertNotNull(viewWithText(row(learning, 1), "店铺经营笔记 / Running a shop"));
        clickItem(learning, 1);
        assertEquals("502", awaitNext(WebLearnDetailNewActivity.class).getIntent().getStringExtra("id"));
        assertEquals("502", request("isCheckDetail").fields.get("eid"));
    }
}
