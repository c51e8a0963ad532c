/*
 * Checks a store's screens against stubbed replies: its header and four product tabs, its detail
 * page with follow, the in-store search with its history, and paging. The @Before method registers
 * a product whose belongsid is 77, plus answers for every store endpoint. openStore reaches the
 * store from the mall tab's first product, so the tests expect id 77 and type 0 on store requests.
 * The helpers wait on adapter counts and text, because the lists and labels fill only after the
 * replies are handled.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.Frames;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchStoreBean;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceActivityFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceNewFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceSelectFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceStoreFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store reached from a product: its header and product tabs, its details and follow, and the in-store search. */
public class StoreTest extends AppTestBase {

    /**
     * Template for one product. For example, goods(7102, "全部二", 20, 4) gives gid 7102, price 20
     * and count 4, and the store lists show that count as "4人付款".
     */
    private static final String GOODS = "{\"gid\":%d,\"goods_id\":\"\",\"goods_name\":\"%s\",\"price\":%d,\"promotion_price\":0,\"ispromotion\":0,\"count\":%d}";

    private static String goods(int gid, String name, int price, int count) {
        return String.format(GOODS, gid, name, price, count);
    }

    /**
     * Runs before each test, so every store endpoint already has an answer when openStore starts
     * the app.
     */
    @Before
    public void loggedInWithAStore() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        // The product's belongsid "77" is the store id that every later store request must carry.
        server.answer("productDetailApp2", "{\"productInfor\":{\"gid\":2001,\"goods_id\":\"\",\"belongsid\":\"77\",\"quantity\":\"5\","
                + "\"goods_name\":\"绿茶礼盒\",\"price\":\"88.00\",\"promotion_price\":\"68.00\",\"ispromotion\":\"1\",\"goods_image1\":\"g.png\",\"norms\":{\"norms_goods\":[]}},"
                + "\"otherProducts\":[]}");
        server.answer("storeInfoApp", "{\"storeInfo\":{\"store_name\":\"茶叶铺\",\"store_logo\":\"logo.png\",\"followCount\":12},\"isFollow\":\"0\"}");
        // Two banners, two product types and two recommended goods; the select tab's lists are
        // checked at those counts.
        server.answer("storeChoicenessApp", "{\"banner\":[\"b1.png\",\"b2.png\"],\"productType\":[{\"id\":1,\"action_title\":\"绿茶\"},{\"id\":2,\"action_title\":\"红茶\"}],"
                + "\"recommend\":[" + goods(7001, "精选茶", 30, 5) + "," + goods(7002, "精选壶", 90, 2) + "]}");
        server.answer("storeAllProductApp", "{\"data\":[" + goods(7101, "全部一", 10, 1) + "," + goods(7102, "全部二", 20, 4) + "]}");
        // New products come grouped by date, so the new tab shows a date row followed by two
        // goods, three rows in all.
        server.answer("storeNewProductApp", "{\"data\":[{\"date\":\"2024-05-01\",\"data\":[" + goods(7201, "新品一", 15, 0) + "," + goods(7202, "新品二", 25, 6) + "]}]}");
        // limitTime fills rv_study_center with one row, and hotProducr fills recycler with two.
        server.answer("storeActivityProductApp", "{\"limitTime\":[" + goods(7301, "限时茶", 50, 0) + "],\"hotProducr\":["
                + goods(7302, "活动一", 40, 9) + "," + goods(7303, "活动二", 60, 3) + "]}");
    }

    /** Mall tab → first recommended product → its store. */
    private static AllianceStoreSelectActivity openStore() {
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.horizontal_alliance));
        RecyclerView goods = fragment(main, HorizontalAllianceFragment.class).getView().findViewById(R.id.rv_content);
        // Waits for the mall list to be filled before tapping its first row.
        waitUntil(() -> goods.getAdapter().getItemCount() == 3);
        tap(row(goods, 0));
        AllianceDetailActivity detail = next(AllianceDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_goods_name);
        // Waits for the product name, so the detail, and with it belongsid, has loaded before the
        // store is tapped.
        waitUntil(() -> "绿茶礼盒".equals(name.getText().toString()));
        tap(detail.findViewById(R.id.tv_store));
        return next(AllianceStoreSelectActivity.class);
    }

    /** Taps the store's tab with the title; its page slides in as the screen draws its frames. */
    private static void openTab(AllianceStoreSelectActivity store, String title) {
        ViewPager pager = store.findViewById(R.id.vp);
        tap(viewWithText(store.findViewById(R.id.tab), title));
        // Lets the pager finish moving to the chosen page, so its rows can be tapped.
        Frames.slideIn(pager);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Waits for an exact item count, so an extra or missing row keeps it waiting.
     */
    private static RecyclerView list(View view, int id, int count) {
        RecyclerView list = view.findViewById(id);
        waitUntil(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void theStoreShowsItsNameAndItsFourProductTabs() {
        AllianceStoreSelectActivity store = openStore();
        MallServer.Request info = request("storeInfoApp");
        assertEquals("77", info.fields.get("id"));
        assertEquals("0", info.fields.get("type"));
        waitUntil(() -> "茶叶铺".equals(text(store.getWindow().getDecorView(), R.id.tv_store_name)));
        // followCount 12 is shown as "12人关注".
        assertEquals("12人关注", text(store.getWindow().getDecorView(), R.id.tv_store_attention));

        // The four tab fragments are looked up right after the store opens, and each list is
        // waited on until filled.
        View select = fragment(store, AllianceSelectFragment.class).getView();
        RecyclerView chosen = list(select, R.id.rv_recommend_content, 2);
        assertEquals("精选壶", text(row(chosen, 1), R.id.tv_title));
        // A price of 90 is shown as "90", with no decimals.
        assertEquals("90", text(row(chosen, 1), R.id.tv_money_number));
        RecyclerView types = list(select, R.id.rv_content, 2);
        assertEquals("红茶", text(row(types, 1), R.id.text));

        View all = fragment(store, AllianceStoreFragment.class).getView();
        assertEquals("4人付款", text(row(list(all, R.id.recycler, 2), 1), R.id.tv_pay_number));

        View news = fragment(store, AllianceNewFragment.class).getView();
        RecyclerView newList = list(news, R.id.recycler, 3);
        // Row 0 of the new tab is the date header, and row 2 is the second product in that group.
        assertEquals("2024-05-01", text(row(newList, 0), R.id.text));
        assertEquals("新品二", text(row(newList, 2), R.id.tv_title));

        View active = fragment(store, AllianceActivityFragment.class).getView();
        assertEquals("限时茶", text(row(list(active, R.id.rv_study_center, 1), 0), R.id.tv_title));
        RecyclerView hot = list(active, R.id.recycler, 2);
        assertEquals("活动二", text(row(hot, 1), R.id.tv_title));

        // Each of the four tab requests carries the store id 77 and type 0.
        for (String path : new String[]{"storeChoicenessApp", "storeAllProductApp", "storeNewProductApp", "storeActivityProductApp"}) {
            assertEquals(path, "77", request(path).fields.get("id"));
            assertEquals(path, "0", request(path).fields.get("type"));
        }
        // The activity tab is brought on screen before its row is tapped. Hot row 1 is gid 7303,
        // which becomes the id extra of the product detail.
        openTab(store, "活动");
        tap(row(hot, 1));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllianceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7303", detail.getStringExtra("id"));
    }

    @Test
    public void theStoresDetailsShowItAndFollowingItIsSent() {
        server.answer("followStore", "null");
        AllianceStoreSelectActivity store = openStore();
        tap(store.findViewById(R.id.ll_store));
        AllianceStoreDetailActivity details = next(AllianceStoreDetailActivity.class);
        TextView follow = details.findViewById(R.id.tv_attention);
        waitUntil(() -> "关注".equals(follow.getText().toString()));
        assertEquals("茶叶铺", text(details.getWindow().getDecorView(), R.id.tv_store_name));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_attention).getVisibility());
        // Counts the store-info requests before following, so the refresh that follows the follow
        // shows up as a higher count.
        int infos = count("storeInfoApp");

        click(details, R.id.ll_attention);
        MallServer.Request sent = request("followStore");
        assertEquals("77", sent.fields.get("belongsid"));
        assertEquals("t1", sent.fields.get("token"));
        waitUntil(() -> "已关注".equals(follow.getText().toString()));
        // The follower count is asked for again.
        waitUntil(() -> count("storeInfoApp") > infos);
    }

    @Test
    public void aRefusedFollowShowsTheServersMessageAndStaysUnfollowed() {
        // A status 1 reply means the follow is refused: its msg is shown in a snackbar and the
        // label stays unfollowed.
        server.answerRaw("followStore", "{\"status\":1,\"msg\":\"不能关注自己的店铺\",\"data\":null}");
        AllianceStoreSelectActivity store = openStore();
        tap(store.findViewById(R.id.ll_store));
        AllianceStoreDetailActivity details = next(AllianceStoreDetailActivity.class);
        TextView follow = details.findViewById(R.id.tv_attention);
        waitUntil(() -> "关注".equals(follow.getText().toString()));
        click(details, R.id.ll_attention);
        waitUntil(() -> "不能关注自己的店铺".equals(snackbar(details)));
        assertEquals("关注", follow.getText().toString());
    }

    @Test
    public void searchingInTheStoreListsTheStoresMatchingGoods() {
        server.answer("storeSearchApp", "{\"data\":[" + goods(7401, "店内绿茶", 33, 2) + "," + goods(7402, "店内花茶", 44, 7) + "]}");
        AllianceStoreSelectActivity store = openStore();
        tap(store.findViewById(R.id.tv_search));
        AllianceShopSearchActivity search = next(AllianceShopSearchActivity.class);
        type(search.findViewById(R.id.tv_search), "茶");
        click(search, R.id.toolbar_right_text_search);
        AllianceShopSearchResultActivity result = next(AllianceShopSearchResultActivity.class);
        MallServer.Request sent = request("storeSearchApp");
        assertEquals("茶", sent.fields.get("searchData"));
        assertEquals("77", sent.fields.get("id"));
        assertEquals("0", sent.fields.get("type"));
        // A new search starts from page 1 and carries the query along with store id 77 and type 0.
        assertEquals("1", sent.fields.get("nowPage"));
        RecyclerView found = list(result.getWindow().getDecorView(), R.id.rv_content, 2);
        assertEquals("店内花茶", text(row(found, 1), R.id.tv_title));
        // The count 7 of the second result is shown as "7人付款" in tv_describe.
        assertEquals("7人付款", text(row(found, 1), R.id.tv_describe));
        tap(row(found, 1));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllianceStoreDetailActivity.class.getName(), next.getComponent().getClassName());
        // A search result row opens the store detail for belongsid 77, not a product page.
        assertEquals("77", next.getStringExtra("belongsid"));
    }

    @Test
    public void theAllTabAndTheSearchResultsAskForTheNextPageOnceItsReplyIsIn() {
        AllianceStoreSelectActivity store = openStore();
        openTab(store, "全部");
        View all = fragment(store, AllianceStoreFragment.class).getView();
        list(all, R.id.recycler, 2);
        assertLoadMoreWaitsForItsPage(all.findViewById(R.id.refreshLayout), "storeAllProductApp");

        // A single search result leaves one row for the load-more check to page from.
        server.answer("storeSearchApp", "{\"data\":[" + goods(7401, "店内绿茶", 33, 2) + "]}");
        tap(store.findViewById(R.id.tv_search));
        AllianceShopSearchActivity search = next(AllianceShopSearchActivity.class);
        type(search.findViewById(R.id.tv_search), "茶");
        click(search, R.id.toolbar_right_text_search);
        AllianceShopSearchResultActivity result = next(AllianceShopSearchResultActivity.class);
        list(result.getWindow().getDecorView(), R.id.rv_content, 1);
        assertLoadMoreWaitsForItsPage(result.findViewById(R.id.refreshLayout), "storeSearchApp");
    }

    @Test
    public void anEmptyInStoreSearchIsNotSent() {
        AllianceStoreSelectActivity store = openStore();
        tap(store.findViewById(R.id.tv_search));
        AllianceShopSearchActivity search = next(AllianceShopSearchActivity.class);
        // Searching with an empty box shows a snackbar and starts no results screen.
        click(search, R.id.toolbar_right_text_search);
        waitUntil(() -> "好像忘记输入内容哦～".equals(snackbar(search)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void moreShowsTheWholeInStoreSearchHistory() {
        AllianceStoreSelectActivity store = openStore();
        // Eleven searches, "店1" through "店11", are made. Each one starts a results screen, whose
        // start is discarded before the next search.
        for (int i = 1; i <= 11; i++) {
            tap(store.findViewById(R.id.tv_search));
            AllianceShopSearchActivity search = next(AllianceShopSearchActivity.class);
            type(search.findViewById(R.id.tv_search), "店" + i);
            click(search, R.id.toolbar_right_text_search);
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the results
        }
        tap(store.findViewById(R.id.tv_search));
        AllianceShopSearchActivity search = next(AllianceShopSearchActivity.class);
        // Only the latest ten are listed, "店2" through "店11"; the oldest, "店1", is left out.
        assertEquals(10, history(search).size());
        assertFalse(history(search).contains("店1"));

        assertNotNull(viewWithText(search.findViewById(R.id.ll_more), "查看全部历史"));
        // The more entry switches the list to the full history, so "店1" shows again.
        tap(search.findViewById(R.id.ll_more));

        assertTrue(history(search).contains("店1"));
    }

    /**
     * Reads the names from the adapter's data rather than from bound views, so rows scrolled out
     * of sight count too.
     */
    @SuppressWarnings("unchecked")
    private static List<String> history(AllianceShopSearchActivity search) {
        RecyclerView list = search.findViewById(R.id.rv_content);
        List<String> names = new ArrayList<>();
        for (SearchStoreBean bean : ((BaseQuickAdapter<SearchStoreBean, ?>) list.getAdapter()).getData()) {
            names.add(bean.getName());
        }
        return names;
    }

    /**
     * Counts every recorded request to the path since the server started, so callers compare
     * counts instead of expecting fixed values.
     */
    private static int count(String path) {
        int n = 0;
        for (MallServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }
}
