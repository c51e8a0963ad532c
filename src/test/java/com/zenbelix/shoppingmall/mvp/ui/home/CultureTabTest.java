/*
 * Tests the culture tab. They check its menu, nearby activities and post list, the first-page and
 * paging requests, what each menu entry opens, and that a post opens as an article. openCultureTab
 * switches to the tab, and list waits until a given list holds exactly the expected number of
 * items before rows are read.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.HomeNearbyTimeACActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.HomeChatActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.news.HomeNewsCenterActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The culture tab: its menu (culturalClass), nearby activities and BBS list and its paging. */
public class CultureTabTest extends AppTestBase {

    private static CultureFragment openCultureTab(MainActivity main) {
        click(main, R.id.culture);
        return fragment(main, CultureFragment.class);
    }

    /**
     * The count must match exactly, so a list that has grown past the given size never satisfies
     * the wait.
     */
    private static RecyclerView list(CultureFragment culture, int id, int count) {
        RecyclerView list = culture.getView().findViewById(id);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        return list;
    }

    @Test
    public void showsTheMenuTheNearbyActivitiesAndThePosts() {
        CultureFragment culture = openCultureTab(startApp());
        assertNotNull(viewWithText(row(list(culture, R.id.rv_menu, 3), 2), "文化交流"));
        assertNotNull(viewWithText(row(list(culture, R.id.recycler_activity, 2), 1), "书法体验课 / Calligraphy workshop"));
        assertNotNull(viewWithText(row(list(culture, R.id.rv_culture_content, 3), 0), "传统节日漫谈 / On traditional festivals"));
        // The menu request is sent with lang "0", and the post list starts at nowPage "1".
        assertEquals("0", request("culturalClass").fields.get("lang"));
        assertEquals("1", request("culturalIndexBBSList").fields.get("nowPage"));
    }

    @Test
    public void aLoadMoreAfterAPullDownAddsItsPostsOnce() {
        CultureFragment culture = openCultureTab(startApp());
        BaseQuickAdapter<?, ?> posts = (BaseQuickAdapter<?, ?>) list(culture, R.id.rv_culture_content, 3).getAdapter();
        // The first load's list is kept so that its replacement can be detected by identity and
        // not by contents.
        List<?> firstLoad = posts.getData();
        pullDown(culture.getView().findViewById(R.id.refreshLayout));
        // The refresh's page 1 takes the first load's place.
        waitUntil(() -> posts.getData() != firstLoad && posts.getData().size() == 3);
        pullUp(culture.getView().findViewById(R.id.refreshLayout));
        // The request is picked by its nowPage field, so the page-1 request from the refresh
        // cannot be taken for it.
        assertEquals("2", request("culturalIndexBBSList", "nowPage", "2").fields.get("nowPage"));
        // The page's three posts follow the first three, once (not twice).
        assertNotNull(viewWithText(row(list(culture, R.id.rv_culture_content, 6), 5), "联盟商家推荐 / Partner shops"));
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        MainActivity main = startApp();
        CultureFragment culture = openCultureTab(main);
        RecyclerView menu = list(culture, R.id.rv_menu, 3);
        // Menu entries 0, 1 and 2 open the news center, the nearby activities screen and the chat
        // screen. The third entry passes id "7".
        clickItem(menu, 0);
        next(HomeNewsCenterActivity.class);
        clickItem(menu, 1);
        next(HomeNearbyTimeACActivity.class);
        clickItem(menu, 2);
        assertEquals("7", next(HomeChatActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void aPostOpensAsAnArticle() {
        // Answered because opening a post sends culturalDetailIsCheck. Its cid must be the same
        // 302 that the article screen receives.
        server.answer("culturalDetailIsCheck", "null");
        CultureFragment culture = openCultureTab(startApp());
        clickItem(list(culture, R.id.rv_culture_content, 3), 1);
        assertEquals("302", awaitNext(WebDetailNewActivity.class).getIntent().getStringExtra("id"));
        assertEquals("302", request("culturalDetailIsCheck").fields.get("cid"));
    }
}
