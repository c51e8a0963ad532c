/*
 * Opens the knowledge supermarket from the education home menu and checks its tabs, goods lists
 * and a good's detail. It also checks the comments below the detail and a refused list. Tabs are
 * built from the menu answer: 全部 first, then one tab per sub-entry of entry 13. The detail screen
 * makes two requests, one for the good and one for its comments, and both are checked.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.KnowledgeSuperMarketDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.KnowledgeSupermarketAllFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.HomeEducationFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The knowledge supermarket (menu entry 13 of the education home): tabs from the menu's sub-entries
 * behind 全部, each listing its goods (knowledgeCenter), and a good's detail (knowledgeDetail) with
 * its comments (knowledgeComment), which a finger reaches below the detail on the default window.
 */
public class KnowledgeSupermarketTest extends AppTestBase {

    /**
     * The single menu entry, 13, has two sub-entries, 51 and 52, which become the tabs after 全部.
     */
    @Before
    public void supermarketMenu() {
        server.answer("educationClass", "[{\"id\": 13, \"action_title\": \"知识超市\", \"app_img\": \"k.png\", \"nextFloor\": ["
                + "{\"id\": 51, \"action_title\": \"课件\", \"lastid\": 13}, {\"id\": 52, \"action_title\": \"模板\", \"lastid\": 13}]}]");
    }

    @Test
    public void tabsListTheGoodsAndAGoodShowsItsDetailAndComments() {
        server.answer("knowledgeCenter", "{\"data\": ["
                + "{\"id\": 801, \"commodityname\": \"Excel templates\", \"img\": \"k1.png\", \"price\": \"9.90\", \"introduce\": \"20 sheets\"},"
                + "{\"id\": 802, \"commodityname\": \"Slides pack\", \"img\": \"k2.png\", \"price\": \"19.90\", \"introduce\": \"50 slides\"}]}");
        server.answer("knowledgeDetail", "{\"commodityname\": \"Excel templates\", \"img\": \"k1.png\", \"price\": \"9.90\","
                + " \"introduce\": \"20 sheets\", \"content\": \"<p>Budget, stock and sales sheets</p>\"}");
        server.answer("knowledgeComment", "{\"pageTotal\": 5, \"data\": ["
                + "{\"commentuser\": \"Ann\", \"userImg\": \"a.png\", \"applydate\": \"2020-06-02\", \"content\": \"Handy\"},"
                + "{\"commentuser\": \"Bob\", \"userImg\": \"b.png\", \"applydate\": \"2020-06-03\", \"content\": \"Saved me time\"}]}");
        EducationKnowledgeSupermarketActivity market = supermarket("t1");
        ViewPager pager = market.findViewById(R.id.vp);
        // The pager gets its adapter only after the menu answer arrives, so the test waits for it.
        waitUntil(() -> pager.getAdapter() != null);
        // One 全部 tab plus the two sub-entries makes 3 pages.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        assertEquals("模板", pager.getAdapter().getPageTitle(2));
        // The tabs ask for types 99, 0 and 1, not the sub-entry ids 51 and 52; each request
        // carries ctype 1, where the download centre sends 2.
        for (String type : new String[]{"99", "0", "1"}) {
            assertEquals("1", request("knowledgeCenter", "type", type, "token", "t1").fields.get("ctype"));
        }
        RecyclerView goods = fragment(market, KnowledgeSupermarketAllFragment.class).getView().findViewById(R.id.recycler);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size() == 2);
        assertEquals("Slides pack", text(row(goods, 1), R.id.tv_title));

        tap(row(goods, 0));
        // Peeked before next() takes the started activity, to check the good's id extra, "801" for
        // row 0.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("801", intent.getStringExtra("id"));
        KnowledgeSuperMarketDetailActivity detail = next(KnowledgeSuperMarketDetailActivity.class);
        assertEquals("t1", request("knowledgeDetail", "id", "801").fields.get("token"));
        waitUntil(() -> "Excel templates".equals(text(detail, R.id.tv_title)));
        assertEquals("9.90", text(detail, R.id.tv_money));
        assertEquals("20 sheets", text(detail, R.id.tv_title_describe));
        WebView content = detail.findViewById(R.id.webView);
        // The HTML content goes to the web view through loadDataWithBaseURL, so its text is found
        // in the data of that call.
        assertEquals(true, shadowOf(content).getLastLoadDataWithBaseURL().data.contains("Budget, stock and sales sheets"));
        // The comment request carries the good's id together with the token.
        assertEquals("801", request("knowledgeComment", "token", "t1").fields.get("id"));
        RecyclerView comments = detail.findViewById(R.id.rv_content);
        // The count in the header comes from pageTotal (5), not from the 2 comments that were
        // loaded.
        waitUntil(() -> "（5条)".equals(text(detail, R.id.tv_comments_good))
                && ((BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().size() == 2);
        // The comments list must be reachable by a finger below the detail, on the default window.
        assertReachable(comments);
        assertEquals("Saved me time", text(row(comments, 1), R.id.tv_comments_content));
    }

    @Test
    public void aFailedListShowsTheServerMessage() {
        server.answerRaw("knowledgeCenter", "{\"status\":1,\"msg\":\"知识超市维护中\",\"data\":null}");
        EducationKnowledgeSupermarketActivity market = supermarket("t2");
        // The list request is made with the token t2 even though its answer is a refusal.
        request("knowledgeCenter", "token", "t2");
        waitUntil(() -> "知识超市维护中".equals(snackbar(market)));
    }

    /** Logs in with the token and opens the supermarket from the education home's menu. */
    private static EducationKnowledgeSupermarketActivity supermarket(String token) {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", token);
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.education));
        RecyclerView menu = fragment(main, HomeEducationFragment.class).getView().findViewById(R.id.rv_menu);
        // Exactly one menu item is expected, the entry 13 answered in the setup.
        waitUntil(() -> menu.getAdapter().getItemCount() == 1);
        tap(row(menu, 0));
        // Tapping the menu item starts the supermarket with the entry's id, "13".
        assertEquals("13", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("id"));
        return next(EducationKnowledgeSupermarketActivity.class);
    }

    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
