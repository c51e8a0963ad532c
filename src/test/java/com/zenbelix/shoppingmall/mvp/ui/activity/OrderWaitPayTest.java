/*
 * Drives the order detail screen through a stubbed mall server. openDetail logs in with an account
 * that has one unpaid order, opens the order list from Mine, and taps a button on one row to reach
 * OrderWaitPayActivity. Each test then reads the screen's text views, or the extras of the
 * activity it starts, and checks the form fields the screen sent. Requests are looked up only
 * after start, so traffic from earlier tests in the class never matches. Answers are registered
 * before the screen opens, because it asks for the detail and the order's store while it starts.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.jess.arms.utils.DataHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An order's detail, the 等待付款 screen (ucMyOrderDetail): delete, contact the seller, pay. */
public class OrderWaitPayTest extends AppTestBase {

    /** Requests before this test; earlier tests of the class made the others. */
    private final int start = server.requests().size();

    /**
     * Account summary for the Mine screen. A waitMoneyCount of 1 matches the single order with
     * status 0 in ORDERS.
     */
    private static final String ACCOUNT = "{\"username\":\"小明\",\"isvip\":1,\"bonus\":0,\"jinquan\":\"0\",\"huibi\":\"0\","
            + "\"balance\":\"0\",\"waitMoneyCount\":1,\"waitGoodsCount\":0}";
    /**
     * Two list rows, in an order the tests rely on: oid 11 with status 0 is the unpaid order used
     * for cancel and chat, and oid 14 with status 1 is the paid one.
     */
    private static final String ORDERS = "{\"data\":["
            + "{\"oid\":11,\"gid\":\"g11\",\"ordernumber\":\"NO11\",\"status\":0,\"isshow\":1,\"type\":1,\"addressid\":5,"
            + "\"img\":\"\",\"storeName\":\"一号店\",\"product_name\":\"茶杯\",\"price\":\"20.00\",\"total_price\":\"40.00\"},"
            + "{\"oid\":14,\"gid\":\"g14\",\"ordernumber\":\"NO14\",\"status\":1,\"isshow\":1,\"type\":1,\"addressid\":6,"
            + "\"img\":\"\",\"storeName\":\"四号店\",\"product_name\":\"茶盘\",\"price\":\"60.00\",\"total_price\":\"60.00\"}]}";
    /**
     * Detail for order 11. goodsInfo fills the title, description and price; orderInfo fills the
     * number, time, pay type and carrier; addressInfo fills the contact line and the address. The
     * tests expect payType 4 to be shown as 微信.
     */
    private static final String DETAIL = "{\"goodsInfo\":{\"goods_id\":\"g11\",\"storeName\":\"一号店\",\"image\":\"\","
            + "\"product_name\":\"茶杯\",\"price\":\"20.00\"},\"orderInfo\":{\"ordernumber\":\"NO11\","
            + "\"order_date\":\"2024-05-01 10:00\",\"payType\":4,\"deliver_express_name\":\"顺丰\"},"
            + "\"addressInfo\":{\"consignee\":\"张三\",\"telphone\":\"13812345678\",\"address\":\"广东省深圳市南山区\"}}";

    /** Opens 我的订单 from Mine and taps the row's 等待付款 / 订单详情 button. */
    private static OrderWaitPayActivity openDetail(int position, int button) {
        // All three answers are set before navigation, because the detail screen sends both
        // lookups while it opens.
        server.answer("ucMyOrder", ORDERS);
        server.answer("ucMyOrderDetail", DETAIL);
        server.answer("orderIdToStoreId", "{\"sid\":\"s1\",\"belongUid\":\"u9\"}");
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_order));
        OrderStatusActivity orders = next(OrderStatusActivity.class);
        ViewPager pager = orders.findViewById(R.id.vp);
        // Takes the list from the view of the fragment the pager currently shows, found through
        // its adapter.
        Fragment page = ((VPFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        // The adapter fills asynchronously, so the test taps only after both rows are bound; an
        // earlier tap could reach a row that does not exist yet.
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        // The button picks the entry point: tv_wait_pay on the unpaid row, tv_order_detail on the
        // paid row.
        tap(row(list, position).findViewById(button));
        return next(OrderWaitPayActivity.class);
    }

    private static String text(OrderWaitPayActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void anOrderWaitingForPaymentShowsItsDetailAndCanBeCancelled() {
        server.answer("ucMyOrderDelete", "null");
        OrderWaitPayActivity detail = openDetail(0, R.id.tv_wait_pay);

        // Both lookups send the tapped row's oid, 11, as the id field.
        assertEquals("11", requestSince(start, "ucMyOrderDetail").fields.get("id"));
        assertEquals("11", requestSince(start, "orderIdToStoreId").fields.get("id"));
        // The assertions below run only after the order number shows, so they read a screen the
        // detail answer has already filled.
        waitUntil(() -> "NO11".equals(text(detail, R.id.tv_order_number)));
        assertEquals("一号店", text(detail, R.id.tv_title));
        assertEquals("茶杯", text(detail, R.id.tv_describe));
        assertEquals("20.00", text(detail, R.id.tv_money_number));
        assertEquals("2024-05-01 10:00", text(detail, R.id.tv_order_time_number));
        assertEquals("微信", text(detail, R.id.tv_order_pay_type_content));
        assertEquals("顺丰", text(detail, R.id.tv_order_distribution_type_content));
        // The consignee, then padding spaces, then the phone 13812345678 masked to its first three
        // and last four digits: 138****5678.
        assertEquals("张三       138****5678", text(detail, R.id.tv_address_contact));
        assertEquals("广东省深圳市南山区", text(detail, R.id.tv_address));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rv_content).getVisibility());
        // Opened from the list (with a status), the pay buttons are hidden; cancel only while unpaid.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_order_pay).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_order_cancle).getVisibility());

        // Cancel sends ucMyOrderDelete for this order. Its answer is the JSON null set at the top
        // of the test, so only the request is checked.
        click(detail, R.id.tv_order_cancle);

        assertEquals("11", requestSince(start, "ucMyOrderDelete").fields.get("id"));
    }

    @Test
    public void aPaidOrderOffersNoCancel() {
        OrderWaitPayActivity detail = openDetail(1, R.id.tv_order_detail);

        // Row 1 (oid 14, status 1), opened through tv_order_detail, passes its oid as the id
        // extra. Because it is paid, the cancel button stays hidden.
        assertEquals("14", detail.getIntent().getStringExtra("id"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_order_cancle).getVisibility());
    }

    @Test
    public void contactingTheSellerOpensTheChatWithTheOrdersStore() {
        OrderWaitPayActivity detail = openDetail(0, R.id.tv_wait_pay);
        waitUntil(() -> "NO11".equals(text(detail, R.id.tv_order_number)));

        // The tap does nothing until the order's store (orderIdToStoreId) has arrived too.
        waitUntil(() -> {
            tap(detail.findViewById(R.id.tv_order_customer));
            // peekNextStartedActivity leaves the intent in the queue, so next(ChatActivity.class)
            // below can still find it.
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });

        ChatActivity chat = next(ChatActivity.class);
        Intent intent = chat.getIntent();
        // sid and belonguid come from the orderIdToStoreId answer, and the toolbar title is the
        // order's store name.
        assertEquals("s1", intent.getStringExtra("sid"));
        assertEquals("u9", intent.getStringExtra("belonguid"));
        assertEquals("7", intent.getStringExtra("uid"));
        assertEquals("1", intent.getStringExtra("store_type"));
        assertEquals("一号店", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
        // Opening the chat asks serviceMessageOrderList for store s1.
        assertEquals("s1", requestSince(start, "serviceMessageOrderList").fields.get("id"));
    }

    @Test
    public void aRefusedDetailShowsTheServerMessage() {
        // answerRaw sends the whole envelope: status 1 with a message and null data. The screen
        // must show this message as a snackbar.
        server.answerRaw("ucMyOrderDetail", "{\"status\":1,\"msg\":\"订单不存在\",\"data\":null}");
        // The list is opened by hand here, because openDetail would replace the refused answer
        // with DETAIL.
        server.answer("ucMyOrder", ORDERS);
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_order));
        OrderStatusActivity orders = next(OrderStatusActivity.class);
        ViewPager pager = orders.findViewById(R.id.vp);
        // Page 0 is read directly here; openDetail reads the pager's current item instead.
        RecyclerView list = ((VPFragmentAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        tap(row(list, 0).findViewById(R.id.tv_wait_pay));
        OrderWaitPayActivity detail = next(OrderWaitPayActivity.class);

        waitForSnackbar(detail, "订单不存在");
    }

    /**
     * Nothing opens this screen without a "status" extra now (the order list always passes one, which
     * hides the pay buttons), so it is built directly: pay then opens the cashier tagged for this screen.
     */
    @Test
    public void withoutAStatusTheScreenPaysAtTheCashier() {
        // No list is involved, so only the detail and store answers are needed. A stored token
        // stands for the login.
        server.answer("ucMyOrderDetail", DETAIL);
        server.answer("orderIdToStoreId", "{\"sid\":\"s1\",\"belongUid\":\"u9\"}");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        // Without a status extra, the pay button stays visible. The id, orderNumber and money
        // extras later reach the cashier.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderWaitPayActivity.class)
                .putExtra("id", "11").putExtra("type", "1").putExtra("orderNumber", "NO11").putExtra("money", "40.00");
        // setup() takes the activity through create, start and resume, and this sends the detail
        // request.
        OrderWaitPayActivity detail = Robolectric.buildActivity(OrderWaitPayActivity.class, intent).setup().get();
        waitUntil(() -> "NO11".equals(text(detail, R.id.tv_order_number)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_order_pay).getVisibility());

        click(detail, R.id.tv_order_pay);

        AllianceCheckStandActivity cashier = next(AllianceCheckStandActivity.class);
        // The tag tells the cashier which screen opened it.
        assertEquals("OrderWaitPayActivity", cashier.getIntent().getStringExtra("tag"));
        assertEquals("NO11", cashier.getIntent().getStringExtra("orderNumber"));
        assertEquals("11", cashier.getIntent().getStringExtra("id"));
        // The cashier shows the money extra, 40.00, with a ¥ prefix.
        assertEquals("¥40.00", ((TextView) cashier.findViewById(R.id.tv_money)).getText().toString());
    }
}
