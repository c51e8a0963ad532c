/*
 * Drives the global search screen against the shared stub server: each test registers canned
 * answers, reaches the search screen through openSearch, then acts on it and checks both what is
 * shown and what the app sent. openSearch always registers the two hot keywords, so every test
 * starts from the same keyword list. Both result tabs receive the one indexSearchPC answer a test
 * registers, which is why each tab's list holds the same records. Sent requests are read back by
 * path through sent and matched by their type field rather than by their order.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.CultureFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.SearchCultureFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.SearchEducationFragment;

import org.junit.Test;

import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The global search (HomeSearchActivity, from the culture tab's search bar): hot keywords, then
 * education and culture results (indexSearchPC, types "1" and "0").
 */
public class GlobalSearchTest extends AppTestBase {

    /**
     * The keyword answer is registered before startApp so it is in place when the search screen
     * loads. The asserted position extra "0" is what the culture tab passes, and the main test
     * relies on it to select the culture page.
     */
    private static HomeSearchActivity openSearch() {
        server.answer("indexSearch", "[{\"id\":1,\"title\":\"茶艺\"},{\"id\":2,\"title\":\"书法\"}]");
        MainActivity main = startApp();
        click(main, R.id.culture);
        tap(fragment(main, CultureFragment.class).getView().findViewById(R.id.toolbar));
        HomeSearchActivity search = next(HomeSearchActivity.class);
        assertEquals("0", search.getIntent().getStringExtra("position"));
        return search;
    }

    /**
     * Takes the tab fragment's rv_content list and waits on exact equality with count, so count
     * must be the full size the answer produces, not a lower bound.
     */
    private static RecyclerView results(HomeSearchActivity search, Class<? extends Fragment> tab, int count) {
        RecyclerView list = fragment(search, tab).getView().findViewById(R.id.rv_content);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        return list;
    }

    @Test
    public void showsHotKeywordsAndSearchesEducationAndCulture() {
        server.answer("indexSearchPC", "{\"data\":["
                + "{\"cid\":101,\"eid\":501,\"type\":0,\"contenttype\":0,\"title\":\"茶艺入门\",\"titleimg\":\"img/s1.png\",\"applydate\":\"2020-06-01\",\"commentcount\":1},"
                + "{\"cid\":102,\"eid\":502,\"type\":1,\"contenttype\":1,\"title\":\"茶文化史\",\"titleimg\":\"img/s2.png\",\"applydate\":\"2020-06-02\",\"commentcount\":0}]}");
        HomeSearchActivity search = openSearch();
        RecyclerView hot = search.findViewById(R.id.rv_hot);
        // Two keywords give three rows: the third row holds the 更多热门 entry that follows them.
        waitUntil(() -> hot.getAdapter().getItemCount() == 3);
        assertNotNull(viewWithText(row(hot, 2), "更多热门"));

        type(search.findViewById(R.id.ed_search), "茶");
        click(search, R.id.tv_search);
        // Opened from the culture tab (position "0"): the culture results come first and show.
        ViewPager pager = search.findViewById(R.id.vp);
        assertTrue(((VPFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof SearchCultureFragment);
        assertEquals("文化", pager.getAdapter().getPageTitle(0));
        // Both tabs got the same two records, so the education list's first row and the culture
        // list's second row both come from one answer.
        assertNotNull(viewWithText(row(results(search, SearchEducationFragment.class, 2), 0), "茶艺入门"));
        assertNotNull(viewWithText(row(results(search, SearchCultureFragment.class, 2), 1), "茶文化史"));
        // At least one request per tab. The merge function (a, b) -> b keeps the last searchData
        // when a type was sent more than once, so a repeat never raises a duplicate-key error in
        // toMap.
        waitUntil(() -> sent("indexSearchPC").size() >= 2);
        Map<String, String> byType = sent("indexSearchPC").stream()
                .collect(Collectors.toMap(r -> r.fields.get("type"), r -> r.fields.get("searchData"), (a, b) -> b));
        assertEquals("茶", byType.get("1"));
        assertEquals("茶", byType.get("0"));
    }

    @Test
    public void aHotKeywordSearchesForItself() {
        server.answer("indexSearchPC", "{\"data\":[]}");
        HomeSearchActivity search = openSearch();
        RecyclerView hot = search.findViewById(R.id.rv_hot);
        waitUntil(() -> hot.getAdapter().getItemCount() == 3);
        // Row 1 is the second keyword, 书法, so the search box must end up holding it.
        clickItem(hot, 1);
        assertEquals("书法", ((EditText) search.findViewById(R.id.ed_search)).getText().toString());
        // Both result tabs search for it.
        waitUntil(() -> sent("indexSearchPC").size() == 2);
        assertTrue(sent("indexSearchPC").stream().allMatch(r -> "书法".equals(r.fields.get("searchData"))));
    }

    @Test
    public void anEmptySearchIsNotSent() {
        // No indexSearchPC answer is registered: with an empty box the snackbar must be the only
        // reaction, and the request list must stay empty.
        HomeSearchActivity search = openSearch();
        click(search, R.id.tv_search);
        waitForSnackbar(search, "请输入搜索内容");
        assertTrue(sent("indexSearchPC").isEmpty());
    }
}
