/*
 * Exercises three mall lists reached from the horizontal_alliance tab: new goods, daily specials
 * and hot goods. Each test stubs the paths its list calls, opens the mall fragment with openMall,
 * taps into a list and checks prices, titles, request fields and which detail page a row opens.
 * loggedIn stores token "t1" before every test, so the pages that send the stored token find it.
 * ids reduces a path's requests to their sorted, distinct id fields, so tabs that load in either
 * order still compare equal.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.utils.DataHelper;
import com.youth.banner.Banner;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.alliance.AllianceDayFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.hotgoods.HotGoodsFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The mall's lists: new goods (新品上市), daily specials (异业特卖) and hot goods (热卖单品). */
public class MallListsTest extends AppTestBase {

    /**
     * Runs before each test. The new-goods test checks that "t1" reaches the paged request.
     */
    @Before
    public void loggedIn() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
    }

    private static View openMall() {
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.horizontal_alliance));
        return fragment(main, HorizontalAllianceFragment.class).getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue of started activities, so
     * each call checks one new start. Taps must therefore be checked in the order they happened.
     * The id extra is the row's gid, because every goods_id here is empty.
     */
    private static void assertOpensDetail(String id) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(AllianceDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
    }

    /**
     * The TreeSet sorts the ids and drops repeats. Two tabs asking for 12 and then 11, or asking
     * twice, still print "[11, 12]".
     */
    private static String ids(String path) {
        java.util.Set<String> ids = new java.util.TreeSet<>();
        for (MallServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                ids.add(r.fields.get("id"));
            }
        }
        return ids.toString();
    }

    @Test
    public void newGoodsShowsTheHotOnesAboveThePagedNewOnes() {
        // The first hot item has ispromotion 1, so it shows promotion_price 8 rather than price
        // 10. The second has ispromotion 0.
        server.answer("newGoodsHotApp", "[{\"gid\":3001,\"goods_id\":\"\",\"goods_image1\":\"a.png\",\"price\":\"10\",\"promotion_price\":\"8\",\"ispromotion\":1},"
                + "{\"gid\":3002,\"goods_id\":\"\",\"goods_image1\":\"b.png\",\"price\":\"20\",\"promotion_price\":\"0\",\"ispromotion\":0}]");
        // Every page gets these same two records, so a second page adds two more rows.
        server.answer("newGoodsApp", "{\"data\":[{\"gid\":3101,\"goods_name\":\"新茶\",\"goods_id\":\"\",\"price\":30,\"promotion_price\":25,\"ispromotion\":1,\"count\":7},"
                + "{\"gid\":3102,\"goods_name\":\"新皂\",\"goods_id\":\"\",\"price\":12,\"promotion_price\":0,\"ispromotion\":0,\"count\":3}]}");
        tap(openMall().findViewById(R.id.tv_btn_new_thing));
        AllianceNewThingActivity news = next(AllianceNewThingActivity.class);
        RecyclerView list = news.findViewById(R.id.recycler);
        // The header (hot new goods) is the list's first row.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // The header row carries its own nested rv_head list for the hot new goods.
        RecyclerView hot = row(list, 0).findViewById(R.id.rv_head);
        waitUntil(() -> hot.getAdapter().getItemCount() == 2);
        assertEquals("8", text(row(hot, 0), R.id.tv_money_number));
        assertEquals("新茶", text(row(list, 1), R.id.tv_title));
        // 新茶 is on promotion, so the row shows 25 instead of 30.
        assertEquals("25", text(row(list, 1), R.id.tv_money));
        // The count of 3 for 新皂 is shown as "3人抢购".
        assertEquals("3人抢购", text(row(list, 2), R.id.tv_shop_name_type));
        assertEquals("1", request("newGoodsApp").fields.get("nowPage"));

        // Row 2 is 新皂, gid 3102.
        tap(row(list, 2));
        assertOpensDetail("3102");
        // Back up to the hot goods, which pictures loaded meanwhile may have pushed out of sight.
        row(list, 0);
        tap(row(hot, 1));
        assertOpensDetail("3002");

        // Pulling up asks for the next page. The wait holds once the newGoodsApp request the test
        // reads carries nowPage "2".
        pullUp(news.findViewById(R.id.refreshLayout));
        waitUntil(() -> "2".equals(request("newGoodsApp").fields.get("nowPage")));
        assertEquals("t1", request("newGoodsApp").fields.get("token"));
        // Five rows: 1 header + 2 from page one + 2 from page two.
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void dailySpecialsShowOneTabPerMenuWithItsGoods() {
        // Two menus give two tabs, titled by action_title. Each menu's id becomes the id field of
        // that tab's dailySpecialsApp request.
        server.answer("dailySpecialsMenuApp", "[{\"action_title\":\"今日\",\"id\":\"11\"},{\"action_title\":\"明日\",\"id\":\"12\"}]");
        // Both tabs receive these two goods. Row 1, 特价油, is checked below for its promotion price
        // and sold percentage.
        server.answer("dailySpecialsApp", "{\"data\":[{\"goods_id\":\"\",\"gid\":4001,\"goods_name\":\"特价米\",\"price\":\"50\",\"promotion_price\":\"30\",\"ispromotion\":1,\"percentage\":40},"
                + "{\"goods_id\":\"\",\"gid\":4002,\"goods_name\":\"特价油\",\"price\":\"80\",\"promotion_price\":\"60\",\"ispromotion\":1,\"percentage\":90}]}");
        tap(openMall().findViewById(R.id.tv_btn_thing));
        AllianceDayActivity day = next(AllianceDayActivity.class);
        ViewPager pager = day.findViewById(R.id.vp);
        // The adapter stays null until the menus have arrived, hence the null check before the
        // count.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("明日", pager.getAdapter().getPageTitle(1).toString());
        RecyclerView list = fragment(day, AllianceDayFragment.class).getView().findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Each tab asks for its menu's specials.
        assertEquals("[11, 12]", ids("dailySpecialsApp"));
        View second = row(list, 1);
        assertEquals("特价油", text(second, R.id.tv_title));
        assertEquals("60", text(second, R.id.tv_money_number));
        // percentage 90 is shown as "已售90%".
        assertEquals("已售90%", text(second, R.id.tv_progress_text));
        tap(second);
        assertOpensDetail("4002");
    }

    @Test
    public void theHotGoodsBannerOpensHotGoodsByType() {
        // Two pictures with their links. The first, linked to "activity", is the one expected to
        // open HotGoodsActivity.
        server.answer("bannerinfor", "{\"banner\":[\"img/hot.png\",\"img/b.png\"],\"link\":[\"activity\",\"1\"]}");
        server.answer("activeGoodType", "[{\"action_title\":\"热卖\",\"id\":\"21\"},{\"action_title\":\"爆款\",\"id\":\"22\"}]");
        server.answer("activeGoods", "{\"data\":[{\"gid\":5001,\"goods_name\":\"热卖茶\",\"price\":\"40\",\"promotion_price\":\"35\",\"ispromotion\":1},"
                + "{\"gid\":5002,\"goods_name\":\"热卖杯\",\"price\":\"15\",\"promotion_price\":\"0\",\"ispromotion\":0}]}");
        View mall = openMall();
        Banner<?, ?> banner = mall.findViewById(R.id.banner);
        waitUntil(() -> banner.getAdapter() != null && banner.getRealCount() == 2);
        // Child 0 of a ViewPager2 is its inner RecyclerView, whose rows are the banner pages.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The banner turns by itself: the finger waits for the hot goods' picture.
        waitInTime(() -> banner.getAdapter().getRealPosition(banner.getCurrentItem()) == 0);
        // getCurrentItem is the pager's own position, which can differ from the picture index when
        // the banner loops. The wait above already mapped it to picture 0, so tapping that row
        // hits the hot-goods picture.
        tap(row(pages, banner.getCurrentItem()));
        HotGoodsActivity hot = next(HotGoodsActivity.class);
        ViewPager pager = hot.findViewById(R.id.vp);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        RecyclerView list = fragment(hot, HotGoodsFragment.class).getView().findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("[21, 22]", ids("activeGoods"));
        // This list's paging field is pageNumber, sent as "12", not nowPage as in the new-goods
        // list.
        assertEquals("12", request("activeGoods").fields.get("pageNumber"));
        assertEquals("热卖茶", text(row(list, 0), R.id.tv_name));
        // 热卖茶 is on promotion and shows ￥35. 热卖杯 has ispromotion 0 and falls back to its price,
        // ￥15.
        assertEquals("￥35", text(row(list, 0), R.id.tv_prise));
        assertEquals("￥15", text(row(list, 1), R.id.tv_prise));
        tap(row(list, 1));
        assertOpensDetail("5002");
    }
}
