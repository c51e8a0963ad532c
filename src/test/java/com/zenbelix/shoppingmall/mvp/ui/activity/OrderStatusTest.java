/*
 * Opens 我的订单 from each Mine entry and checks which tab shows, how an order row looks for each
 * status, and what the row's cancel, confirm, pay and buy-again buttons send and open. openOrders
 * registers the four-order answer, logs in and waits until the shown tab holds all four rows; list
 * finds that tab's RecyclerView through the pager's current page, so it always follows the page on
 * screen. The start field marks this test's first request in the shared log for requestSince and
 * the stream checks, while askedAfter checks order over the whole log. Paying and buying again end
 * in the cashier activity, whose intent cashier reads back.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.OrderAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的订单 by status (ucMyOrder) and the actions on an order row: cancel, confirm receipt, pay, buy again. */
public class OrderStatusTest extends AppTestBase {

    /** Requests before this test; earlier tests of the class made the others. */
    private final int start = server.requests().size();

    /**
     * Account answer for loggedInMine, with one order waiting for payment and one waiting for
     * goods.
     */
    private static final String ACCOUNT = "{\"username\":\"小明\",\"telphone\":\"13800000000\",\"image\":\"a.png\",\"isvip\":2,"
            + "\"bonus\":120,\"jinquan\":\"30\",\"huibi\":\"15\",\"balance\":\"88.50\",\"waitMoneyCount\":1,\"waitGoodsCount\":1}";
    /** Rows: 0 waiting for payment, 1 shipped, 2 finished, 3 paid. */
    private static final String ORDERS = "{\"data\":["
            + "{\"oid\":11,\"gid\":\"g11\",\"ordernumber\":\"NO11\",\"status\":0,\"isshow\":1,\"type\":1,\"addressid\":5,"
            + "\"img\":\"\",\"storeName\":\"一号店\",\"product_name\":\"茶杯\",\"price\":\"20.00\",\"total_price\":\"40.00\"},"
            + "{\"oid\":12,\"gid\":\"g12\",\"ordernumber\":\"NO12\",\"status\":2,\"isshow\":1,\"type\":1,\"addressid\":5,"
            + "\"img\":\"\",\"storeName\":\"二号店\",\"product_name\":\"茶壶\",\"price\":\"99.00\",\"total_price\":\"99.00\"},"
            + "{\"oid\":13,\"gid\":\"g13\",\"ordernumber\":\"NO13\",\"status\":3,\"isshow\":1,\"type\":1,\"addressid\":6,"
            + "\"img\":\"\",\"storeName\":\"三号店\",\"product_name\":\"茶叶\",\"price\":\"35.00\",\"total_price\":\"70.00\"},"
            + "{\"oid\":14,\"gid\":\"g14\",\"ordernumber\":\"NO14\",\"status\":1,\"isshow\":1,\"type\":1,\"addressid\":6,"
            + "\"img\":\"\",\"storeName\":\"四号店\",\"product_name\":\"茶盘\",\"price\":\"60.00\",\"total_price\":\"60.00\"}]}";

    /** Opens 我的订单 from the Mine entry (logged in by a stored token) and waits for the shown tab's list. */
    private static OrderStatusActivity openOrders(int entry) {
        // Registered before logging in, because the list asks for orders as its tab opens.
        server.answer("ucMyOrder", ORDERS);
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(entry));
        OrderStatusActivity orders = next(OrderStatusActivity.class);
        RecyclerView list = list(orders);
        // Waits for all four answered orders before any row is read.
        waitUntil(() -> list.getAdapter().getItemCount() >= 4);
        return orders;
    }

    /** The list of the tab on screen. */
    private static RecyclerView list(OrderStatusActivity orders) {
        ViewPager pager = orders.findViewById(R.id.vp);
        // The pager's current index picks the page, whose view must already exist to be searched.
        Fragment page = ((VPFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView().findViewById(R.id.recycler);
    }

    /**
     * Finds the button inside the row at position and taps it, then goes through waitUntil once
     * with a condition already true.
     */
    private static void tap(RecyclerView list, int position, int button) {
        View view = row(list, position).findViewById(button);
        tap(view);
        waitUntil(() -> true);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theWaitPayEntryOpensThatTabWithTheOrdersAndTheirButtons() {
        OrderStatusActivity orders = openOrders(R.id.ll_black_wallet);

        ViewPager pager = orders.findViewById(R.id.vp);
        // The waiting-for-payment entry opens tab index 1.
        assertEquals(1, pager.getCurrentItem());
        // Looks only at this test's requests for a list request of type 1, token t1 and page 1.
        assertTrue(server.requests().stream().skip(start).anyMatch(r -> r.path.equals("ucMyOrder")
                && "1".equals(r.fields.get("type")) && "t1".equals(r.fields.get("token"))
                && "1".equals(r.fields.get("nowPage"))));
        RecyclerView list = list(orders);
        // Row 0 has status 0: it offers pay and cancel and hides logistics.
        View waiting = row(list, 0);
        assertEquals("一号店", text(waiting, R.id.tv_title));
        assertEquals("茶杯", text(waiting, R.id.tv_describe));
        // The row shows total_price 40.00, not price 20.00.
        assertEquals("40.00", text(waiting, R.id.tv_money_number));
        assertEquals("等待付款", text(waiting, R.id.tv_wait_pay));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.tv_cancel_order).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.tv_logistics).getVisibility());
        // Row 1 has status 2: it offers confirm receipt and no pay button.
        View shipped = row(list, 1);
        assertEquals("待收货", text(shipped, R.id.tv_wait_pay));
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.tv_get_thing).getVisibility());
        assertEquals(View.GONE, shipped.findViewById(R.id.tv_pay).getVisibility());
        // Row 2 has status 3: it offers review and buy again.
        View finished = row(list, 2);
        assertEquals(View.VISIBLE, finished.findViewById(R.id.tv_add_comments).getVisibility());
        assertEquals(View.VISIBLE, finished.findViewById(R.id.tv_buy).getVisibility());
    }

    @Test
    public void cancellingAnOrderSendsItsIdThenReloadsTheList() {
        server.answer("ucMyOrderDelete", "null");
        OrderStatusActivity orders = openOrders(R.id.ll_order);

        tap(list(orders), 0, R.id.tv_cancel_order);

        MallServer.Request delete = requestSince(start, "ucMyOrderDelete");
        // Cancelling sends the order's oid 11 as id, along with the token.
        assertEquals("11", delete.fields.get("id"));
        assertEquals("t1", delete.fields.get("token"));
        waitForSnackbar(orders, "操作成功");
        // After the success message the list is asked for again, later than the delete.
        waitUntil(() -> askedAfter("ucMyOrderDelete", "ucMyOrder"));
    }

    @Test
    public void confirmingReceiptSendsUcMyOrderSign() {
        server.answer("ucMyOrderSign", "null");
        OrderStatusActivity orders = openOrders(R.id.ll_car);
        // The waiting-for-goods entry opens tab index 3.
        assertEquals(3, ((ViewPager) orders.findViewById(R.id.vp)).getCurrentItem());

        tap(list(orders), 1, R.id.tv_get_thing);

        // Confirming receipt of row 1 sends its oid 12.
        assertEquals("12", requestSince(start, "ucMyOrderSign").fields.get("id"));
        waitForSnackbar(orders, "已签收");
    }

    @Test
    public void aRefusedOrderActionShowsTheServerMessage() {
        // A raw reply of status 1; its msg must reach the snackbar.
        server.answerRaw("ucMyOrderDelete", "{\"status\":1,\"msg\":\"订单已发货，不能取消\",\"data\":null}");
        OrderStatusActivity orders = openOrders(R.id.ll_order);

        tap(list(orders), 0, R.id.tv_cancel_order);

        waitForSnackbar(orders, "订单已发货，不能取消");
    }

    @Test
    public void aRefusedOrderListShowsTheServerMessage() {
        // Registered raw before logging in, so the list's first load is refused.
        server.answerRaw("ucMyOrder", "{\"status\":1,\"msg\":\"登录已过期\",\"data\":null}");
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_money));
        OrderStatusActivity orders = next(OrderStatusActivity.class);

        // This entry opens tab index 2.
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.vp)).getCurrentItem());
        waitForSnackbar(orders, "登录已过期");
        // The refused load leaves the list empty.
        assertTrue(((OrderAdapter) list(orders).getAdapter()).getData().isEmpty());
    }

    @Test
    public void payingListsTheOrdersPaidTogetherThenOpensTheCashier() {
        // Two goods paid together, which the dialog lists in the same order.
        server.answer("payOrderList", "[{\"goodName\":\"茶杯\",\"price\":\"20.00\",\"quantity\":\"2\",\"total_price\":\"40.00\"},"
                + "{\"goodName\":\"茶托\",\"price\":\"5.00\",\"quantity\":\"1\",\"total_price\":\"5.00\"}]");
        OrderStatusActivity orders = openOrders(R.id.ll_black_wallet);

        tap(list(orders), 0, R.id.tv_pay);

        MallServer.Request together = requestSince(start, "payOrderList");
        // The pay check sends the order's gid and ordernumber, not its oid.
        assertEquals("g11", together.fields.get("id"));
        assertEquals("NO11", together.fields.get("orderNumber"));
        // The dialog appears only after the answer arrives, so the wait checks both that it exists
        // and that it shows.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView goods = dialog.findViewById(R.id.recyclerView);
        assertEquals(2, goods.getAdapter().getItemCount());
        // Row 1 formats price 5.00 and quantity 1 into one label.
        assertEquals("(单价：￥5.00)(共1件)", text(row(goods, 1), R.id.tv_number));
        tap(dialog.findViewById(R.id.tv_address_commit));

        Intent cashier = cashier();
        assertEquals("收银台", cashier.getStringExtra("title"));
        // The cashier gets the row's price 20.00, not its total 40.00.
        assertEquals("20.00", cashier.getStringExtra("money"));
        assertEquals("g11", cashier.getStringExtra("id"));
        assertEquals("1", cashier.getStringExtra("type"));
        assertEquals("NO11", cashier.getStringExtra("orderNumber"));
        // Checks that payTypeApp was requested as the cashier opened.
        requestSince(start, "payTypeApp");
    }

    @Test
    public void anOrderPaidAloneGoesStraightToTheCashier() {
        // An empty list of orders paid together skips the dialog.
        server.answer("payOrderList", "[]");
        OrderStatusActivity orders = openOrders(R.id.ll_black_wallet);

        tap(list(orders), 0, R.id.tv_pay);

        requestSince(start, "payOrderList");
        // The cashier starts asynchronously after the answer, so the test waits for it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("NO11", cashier().getStringExtra("orderNumber"));
    }

    @Test
    public void buyingAgainOpensTheCashierForTheFinishedOrder() {
        OrderStatusActivity orders = openOrders(R.id.ll_comments);
        // The pending-review entry opens tab index 4.
        assertEquals(4, ((ViewPager) orders.findViewById(R.id.vp)).getCurrentItem());

        tap(list(orders), 2, R.id.tv_buy);

        Intent cashier = cashier();
        // Buying again passes row 2's price 35.00, not its total 70.00, with its gid and order
        // number.
        assertEquals("35.00", cashier.getStringExtra("money"));
        assertEquals("g13", cashier.getStringExtra("id"));
        assertEquals("NO13", cashier.getStringExtra("orderNumber"));
    }

    /** The cashier the app opened last, and the intent it was opened with. */
    private static Intent cashier() {
        // Takes the cashier activity that was started and returns the intent it was started with.
        return next(AllianceCheckStandActivity.class).getIntent();
    }

    /** Whether the server was asked for {@code again} after the last request for {@code path}. */
    private static boolean askedAfter(String path, String again) {
        // The first loop keeps the last index of path; the second scans only after it. If path
        // never appears, at stays -1 and the at >= 0 guard ends the second loop at once, giving
        // false. Example: a log of ucMyOrder, ucMyOrderDelete, ucMyOrder gives at 1 and true at
        // index 2.
        List<MallServer.Request> all = server.requests();
        int at = -1;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).path.equals(path)) {
                at = i;
            }
        }
        for (int i = at + 1; at >= 0 && i < all.size(); i++) {
            if (all.get(i).path.equals(again)) {
                return true;
            }
        }
        return false;
    }
}
