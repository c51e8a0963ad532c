/*
 * Checks the mall cart against a reply with two stores. It covers how lines are grouped under
 * their stores in an expandable list, and how ticking stores, lines and select-all or changing
 * quantities moves the total. It also checks what the delete call sends, how the list changes
 * after a delete succeeds or fails, and that settle and delete with nothing ticked only show a
 * prompt. The setup stores a token and answers the cart call before every test. openCart waits for
 * both store groups before any row is read.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart (AllianceBuyCarActivity) opened from the mall tab's cart icon. */
public class CartTest extends AppTestBase {

    /** Two stores: 茶叶铺 with lines 12 (2 × 3.50) and 13 (1 × 10), 杯具店 with line 14 (1 × 5). */
    private static final String CART = "[{\"storeId\":\"77\",\"storeName\":\"茶叶铺\",\"data\":["
            + "{\"id\":\"12\",\"goods_id\":\"\",\"goodsName\":\"绿茶\",\"image\":\"a.png\",\"price\":\"3.50\",\"quantity\":\"2\",\"size\":\"颜色:绿\"},"
            + "{\"id\":\"13\",\"goods_id\":\"\",\"goodsName\":\"红茶\",\"image\":\"b.png\",\"price\":\"10\",\"quantity\":\"1\",\"size\":\"1\"}]},"
            + "{\"storeId\":\"78\",\"storeName\":\"杯具店\",\"data\":["
            + "{\"id\":\"14\",\"goods_id\":\"\",\"goodsName\":\"茶杯\",\"image\":\"c.png\",\"price\":\"5\",\"quantity\":\"1\",\"size\":\"1\"}]}]";

    @Before
    public void loggedInWithACart() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        server.answer("myCartApp2", CART);
    }

    private static AllianceBuyCarActivity openCart() {
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        // The cart opens from the mall tab's iv_search_img view.
        tap(bar.findViewById(R.id.horizontal_alliance));
        tap(fragment(main, HorizontalAllianceFragment.class).getView().findViewById(R.id.iv_search_img));
        AllianceBuyCarActivity cart = next(AllianceBuyCarActivity.class);
        ExpandableListView list = cart.findViewById(R.id.elv_car);
        // Two groups mean the cart reply has been applied.
        waitUntil(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        return cart;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theCartListsLinesByStoreAndTotalsTheTickedOnes() {
        AllianceBuyCarActivity cart = openCart();
        assertEquals("t1", request("myCartApp2").fields.get("token"));
        ExpandableListView list = cart.findViewById(R.id.elv_car);
        TextView total = cart.findViewById(R.id.tv_total_price);
        assertEquals("茶叶铺", text(listRow(list, 0), R.id.tv_store_name));
        assertEquals("绿茶", text(listRow(list, 1), R.id.tv_name));
        assertEquals("颜色:绿", text(listRow(list, 1), R.id.tv_size));
        // Prices show two decimals behind a ¥ sign: 3.50 shows as ¥3.50.
        assertEquals("¥3.50", text(listRow(list, 1), R.id.tv_price_value));
        // Row 2 is 红茶, whose size is "1"; the test expects that to show blank, while 颜色:绿 shows as
        // given.
        assertEquals("", text(listRow(list, 2), R.id.tv_size));
        // Flat rows run store, its lines, then the next store: 0 茶叶铺, 1 绿茶, 2 红茶, 3 杯具店, 4 茶杯.
        assertEquals("茶杯", text(listRow(list, 4), R.id.tv_name));
        // Nothing is ticked when the cart opens, so the total starts at zero.
        assertEquals("¥0.00", total.getText().toString());

        // Ticking a store ticks its lines: 2 × 3.50 + 1 × 10.
        tap(listRow(list, 0).findViewById(R.id.cb_store));
        assertEquals("¥17.00", total.getText().toString());
        // Select-all stays off while 杯具店's line is unticked.
        assertFalse(((android.widget.CheckBox) cart.findViewById(R.id.cb_all)).isChecked());

        // A quantity goes up and down but never below 1.
        tap(listRow(list, 4).findViewById(R.id.cb_goods));
        assertEquals("¥22.00", total.getText().toString());
        // Adding 5 gives 22.00, and now every line is ticked, so select-all turns on.
        assertTrue(((android.widget.CheckBox) cart.findViewById(R.id.cb_all)).isChecked());
        tap(listRow(list, 4).findViewById(R.id.tv_add));
        assertEquals("2", text(listRow(list, 4), R.id.tv_buy_number));
        // A quantity of 2 at 5 adds another 5, for 27.00.
        assertEquals("¥27.00", total.getText().toString());
        tap(listRow(list, 4).findViewById(R.id.tv_subtract));
        tap(listRow(list, 4).findViewById(R.id.tv_subtract));
        assertEquals("1", text(listRow(list, 4), R.id.tv_buy_number));
        // The second subtract would take the quantity to 0, so it stays at 1 and the total returns
        // to 22.00.
        assertEquals("¥22.00", total.getText().toString());

        // Select-all toggles every line.
        tap(cart.findViewById(R.id.cb_all));
        // Everything was ticked, so select-all unticks every line.
        assertEquals("¥0.00", total.getText().toString());
    }

    @Test
    public void deletingTickedLinesSendsTheirIdsAndTakesThemOff() {
        server.answer("myCartDeleteApp", "null");
        AllianceBuyCarActivity cart = openCart();
        ExpandableListView list = cart.findViewById(R.id.elv_car);
        tap(listRow(list, 1).findViewById(R.id.cb_goods));
        tap(listRow(list, 4).findViewById(R.id.cb_goods));
        tap(cart.findViewById(R.id.tv_delete));
        // Ids of ticked lines are joined with commas in list order: 12 from row 1, then 14 from
        // row 4.
        waitUntil(() -> "12,14".equals(request("myCartDeleteApp").fields.get("id")));
        waitUntil(() -> "已删除".equals(snackbar(cart)));
        // 杯具店 had no other line and is gone; 茶叶铺 keeps 红茶.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals("红茶", text(listRow(list, 1), R.id.tv_name));
    }

    @Test
    public void aRefusedDeleteKeepsTheLines() {
        // A refused delete: its msg is shown, and both groups remain.
        server.answerRaw("myCartDeleteApp", "{\"status\":1,\"msg\":\"删除失败\"}");
        AllianceBuyCarActivity cart = openCart();
        ExpandableListView list = cart.findViewById(R.id.elv_car);
        tap(listRow(list, 4).findViewById(R.id.cb_goods));
        tap(cart.findViewById(R.id.tv_delete));
        waitUntil(() -> "删除失败".equals(snackbar(cart)));
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals("茶杯", text(listRow(list, 4), R.id.tv_name));
    }

    /** Requests that delete or settle cart lines. */
    private static int changes() {
        int n = 0;
        // Counts every request the server received, so callers compare the count before and after
        // an action.
        for (MallServer.Request r : server.requests()) {
            if (r.path.equals("myCartDeleteApp") || r.path.equals("myCartToCountApp2")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void withNothingTickedNothingIsDeletedOrSettled() {
        AllianceBuyCarActivity cart = openCart();
        // Taken after the cart has opened, so only requests from the taps below could change it.
        int sent = changes();
        tap(cart.findViewById(R.id.tv_settle));
        waitUntil(() -> "请选择要购买的商品".equals(snackbar(cart)));
        tap(cart.findViewById(R.id.tv_delete));
        waitUntil(() -> "请选择要删除的商品".equals(snackbar(cart)));
        assertEquals(sent, changes());
        // Settle started no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
