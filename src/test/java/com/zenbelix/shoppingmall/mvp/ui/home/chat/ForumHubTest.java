/*
 * Drives the forum hub through the app's UI against the test server. openForum goes from the main
 * screen's culture tab through the third culture-menu entry into HomeChatActivity, and board waits
 * on one board fragment's list before a test reads it. The first test checks a board's first row,
 * the set of category types sent with culturalIndexBBSList, and that tapping a post opens the web
 * detail with its id. The other two tests cover the keyword search and its guard against empty
 * input. Server answers are set before openForum because the boards and the search ask for data as
 * they open.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.chat;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.Frames;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.CultureSearchResultActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.CultureFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment.ChatCultureFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment.ChatHorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.chat.fragment.ChatRecommendFragment;

import org.junit.Test;

import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The forum hub (HomeChatActivity, the culture menu's 文化交流): its three boards and the BBS search. */
public class ForumHubTest extends AppTestBase {

    private static HomeChatActivity openForum() {
        MainActivity main = startApp();
        click(main, R.id.culture);
        RecyclerView menu = fragment(main, CultureFragment.class).getView().findViewById(R.id.rv_menu);
        // The culture menu fills asynchronously, and clicking before it holds its three entries
        // would find no row at index 2.
        waitUntil(() -> menu.getAdapter().getItemCount() == 3);
        // Index 2 is the third menu entry, the one that leads into the forum hub.
        clickItem(menu, 2);
        return next(HomeChatActivity.class);
    }

    /**
     * A board's list once it shows the posts. Each board asks for page 1 twice at start (a direct
     * load that appends and a refresh that replaces), so it holds the page once or, when the
     * refresh answers first, twice.
     */
    private static RecyclerView board(HomeChatActivity forum, Class<? extends Fragment> type) {
        RecyclerView list = fragment(forum, type).getView().findViewById(R.id.recycler);
        // Waiting for at least three items rather than an exact count accepts the page whether it
        // arrives once or twice, as the method comment explains.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= 3);
        return list;
    }

    @Test
    public void theBoardsListTheirPostsByCategory() {
        // The answer is set before openForum so it is already in place when the hub asks for it.
        server.answer("culturalDetailIsCheck", "null");
        HomeChatActivity forum = openForum();
        assertNotNull(viewWithText(row(board(forum, ChatRecommendFragment.class), 0), "传统节日漫谈 / On traditional festivals"));
        board(forum, ChatCultureFragment.class);
        board(forum, ChatHorizontalAllianceFragment.class);
        // A set drops the repeats from each board's two page-1 requests. containsAll lets extra
        // types pass, so the test only fails when one of the three expected values is missing.
        Set<String> categories = sent("culturalIndexBBSList").stream().map(r -> r.fields.get("type")).collect(Collectors.toSet());
        assertTrue(categories.toString(), categories.containsAll(Set.of("", "1", "0")));

        // Selecting the tab and then letting the pager's slide finish makes the culture board the
        // page on screen before its row is clicked.
        tap(viewWithText(forum.findViewById(R.id.tab), "文化交流"));
        Frames.slideIn(forum.findViewById(R.id.vp));
        clickItem(board(forum, ChatCultureFragment.class), 1);
        // The detail screen gets the tapped post's id as the string extra id, so row 1 of the
        // culture board must be the post with id 302.
        assertEquals("302", awaitNext(WebDetailNewActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void searchFindsPostsByKeyword() {
        // Two results with pageTotal 1, so the result list should end at exactly two rows.
        server.answer("bbsSearch", "{\"pageTotal\":1,\"data\":["
                + "{\"cid\":311,\"title\":\"茶道心得\",\"titleimg\":\"img/b311.png\",\"image\":\"img/u1.png\",\"publisher\":\"小明\",\"reading_vol\":10,\"commentcount\":1,\"ishot\":0},"
                + "{\"cid\":312,\"title\":\"茶具推荐\",\"titleimg\":\"img/b312.png\",\"image\":\"img/u2.png\",\"publisher\":\"小红\",\"reading_vol\":20,\"commentcount\":2,\"ishot\":1}]}");
        HomeChatActivity forum = openForum();
        click(forum, R.id.ll_menu_search);
        CultureSearchResultActivity search = next(CultureSearchResultActivity.class);
        type(search.findViewById(R.id.tv_search), "茶");
        click(search, R.id.toolbar_right_text_search);
        // The typed keyword is sent unchanged in the searchData field.
        assertEquals("茶", request("bbsSearch").fields.get("searchData"));
        RecyclerView results = search.findViewById(R.id.recycler);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().size() == 2);
        // Row 1 is the second result, which shows that the list keeps the order of the reply.
        assertNotNull(viewWithText(row(results, 1), "茶具推荐"));
    }

    @Test
    public void anEmptySearchIsNotSent() {
        HomeChatActivity forum = openForum();
        click(forum, R.id.ll_menu_search);
        CultureSearchResultActivity search = next(CultureSearchResultActivity.class);
        // Nothing was typed, so the search button runs into the empty-input check.
        click(search, R.id.toolbar_right_text_search);
        waitForSnackbar(search, "请输入搜索内容");
        // No bbsSearch request may have reached the server at all, not even after the snackbar.
        assertTrue(sent("bbsSearch").isEmpty());
    }
}
