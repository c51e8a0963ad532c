/*
 * Drives the checkout screens end to end against the stub server. Each test sets answers, walks
 * the UI from the main screen through cart, order and cashier, and then checks both what is shown
 * and the fields of the requests sent. The @Before method answers every path the common walk
 * needs, and a single test may answer one path again before starting the app. openOrder,
 * pickAddress and openCashier build on one another, each returning the screen it reaches, so a
 * test can start at any stage. sentSince, counted from a mark taken from server.requests().size(),
 * proves that a step sent nothing.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the cart to a paid order: settling the ticked lines, the order with its address
 * (AllianceFillOrderActivity, AddressManageActivity), the cashier (AllianceCheckStandPayTypeActivity)
 * and its pay types, balance with the pay password, and WeChat.
 */
public class CheckoutTest extends AppTestBase {

    /** 茶叶铺's lines in the order: 2 × 绿茶 at 3.50 and 1 × 红茶 at 10, ¥17.00 in all. */
    private static final String TEA_SHOP_ORDER = "{\"storeId\":\"77\",\"storeName\":\"茶叶铺\",\"data\":["
            + "{\"goods_id\":\"\",\"goodsName\":\"绿茶\",\"image\":\"a.png\",\"price\":\"3.50\",\"quantity\":\"2\"},"
            + "{\"goods_id\":\"\",\"goodsName\":\"红茶\",\"image\":\"b.png\",\"price\":\"10\",\"quantity\":\"1\"}]}";

    /**
     * Runs before each test, so every walk starts logged in with token t1 and with answers for
     * cart, settle, order, addresses, submit and pay types; the request for myOrderApp is expected
     * to carry that token.
     */
    @Before
    public void loggedInWithACartAndAddresses() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        // One store with two lines, ids 12 and 13, so settling both is expected to send [{id 12,
        // quantity 2},{id 13, quantity 1}].
        server.answer("myCartApp2", "[{\"storeId\":\"77\",\"storeName\":\"茶叶铺\",\"data\":["
                + "{\"id\":\"12\",\"goods_id\":\"\",\"goodsName\":\"绿茶\",\"image\":\"a.png\",\"price\":\"3.50\",\"quantity\":\"2\",\"size\":\"1\"},"
                + "{\"id\":\"13\",\"goods_id\":\"\",\"goodsName\":\"红茶\",\"image\":\"b.png\",\"price\":\"10\",\"quantity\":\"1\",\"size\":\"1\"}]}]");
        server.answer("myCartToCountApp2", "null");
        server.answer("myOrderApp", "{\"data\":[" + TEA_SHOP_ORDER + "]}");
        // 李四 is the default and comes first; 张三, id 202, is second, which is the row pickAddress
        // taps.
        server.answer("ucAddressMange", "[{\"id\":201,\"consignee\":\"李四\",\"telphone\":\"13900000000\",\"address\":\"杭州\",\"details_address\":\"西湖路1号\",\"isdefault\":1},"
                + "{\"id\":202,\"consignee\":\"张三\",\"telphone\":\"13812345678\",\"address\":\"上海\",\"details_address\":\"南京路2号\",\"isdefault\":0}]");
        // The submitted order's number, ORD123, is what the pay password check and the pay request
        // are later expected to carry.
        server.answer("myOrderSubmitApp", "\"ORD123\"");
        // Balance comes first and needs a pay password, WeChat comes second; payWith relies on
        // this order to map a pay type to a row, and the WeChat test answers the gateway path
        // paygate/wx.
        server.answer("payTypeApp", "[{\"id\":\"1\",\"payname\":\"余额支付\",\"payType\":\"1\",\"isPaypwd\":\"1\",\"paygate\":\"\",\"type\":1},"
                + "{\"id\":\"4\",\"payname\":\"微信支付\",\"payType\":\"4\",\"isPaypwd\":\"0\",\"paygate\":\"${baseUrl}paygate/wx\",\"type\":4}]");
    }

    /** Mall tab → cart → tick 茶叶铺 → settle. */
    private static AllianceFillOrderActivity openOrder() {
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.horizontal_alliance));
        tap(fragment(main, HorizontalAllianceFragment.class).getView().findViewById(R.id.iv_search_img));
        AllianceBuyCarActivity cart = next(AllianceBuyCarActivity.class);
        ExpandableListView lines = cart.findViewById(R.id.elv_car);
        // The cart fills after the screen opens; its single group is 茶叶铺, and that row must exist
        // before its store box can be tapped.
        waitUntil(() -> lines.getExpandableListAdapter().getGroupCount() == 1);
        // Ticking the store box ticks both of its lines, which is why the settle param lists ids
        // 12 and 13.
        tap(listRow(lines, 0).findViewById(R.id.cb_store));
        tap(cart.findViewById(R.id.tv_settle));
        // Reads the settle request, so the fill-order screen is looked for only after settling has
        // sent it; the first test checks that request's param.
        request("myCartToCountApp2");
        return next(AllianceFillOrderActivity.class);
    }

    /** The order's address is picked from the address list (张三), then the order is submitted. */
    private static AllianceCheckStandPayTypeActivity openCashier() {
        AllianceFillOrderActivity order = pickAddress(openOrder());
        // Submitting needs the address picked above; without one the screen only shows 请选择收货地址 and
        // sends nothing, as the first test checks.
        tap(order.findViewById(R.id.tv_submit));
        return next(AllianceCheckStandPayTypeActivity.class);
    }

    private static AllianceFillOrderActivity pickAddress(AllianceFillOrderActivity order) {
        tap(order.findViewById(R.id.ll_address));
        AddressManageActivity addresses = next(AddressManageActivity.class);
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        // The two addresses and the list's end mark.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Row 1 is 张三, id 202, the non-default address, so the pick visibly changes the address;
        // the first test checks that addressId 202 is submitted.
        tap(row(list, 1));
        // Picking leads to a fill-order screen again, and this is the one handed back, so callers
        // go on with the returned screen rather than the one they passed in.
        AllianceFillOrderActivity picked = next(AllianceFillOrderActivity.class);
        ExpandableListView lines = picked.findViewById(R.id.elv_order);
        waitUntil(() -> lines.getExpandableListAdapter().getGroupCount() == 1);
        listRow(lines, 0);
        // The total is 2 × 3.50 + 1 × 10 = 17.00; waiting for it shows the order has been filled
        // in again after the pick.
        waitUntil(() -> "¥17.00".equals(text(picked.getWindow().getDecorView(), R.id.tv_total_price)));
        return picked;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps a pay type in the cashier, then 去支付. */
    private static void payWith(AllianceCheckStandPayTypeActivity cashier, int payType) {
        RecyclerView types = cashier.findViewById(R.id.rv_pay_type);
        waitUntil(() -> types.getAdapter().getItemCount() == 2);
        // Row 0 is the balance and row 1 WeChat, as answered for payTypeApp; any payType other
        // than 1, such as 4, taps WeChat.
        tap(row(types, payType == 1 ? 0 : 1));
        tap(cashier.findViewById(R.id.tv_sure));
        waitUntil(() -> true);
    }

    /** How many requests for the path were sent after the first mark requests. */
    private static int sentSince(int mark, String path) {
        int n = 0;
        // requestsFrom(mark) skips the earlier requests; with a mark of 5 and 7 requests in all,
        // only the last two are compared by path.
        for (MallServer.Request r : requestsFrom(mark)) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void settlingFillsTheOrderWhichIsSubmittedWithThePickedAddressToTheCashier() {
        AllianceFillOrderActivity order = openOrder();
        // Only the id and quantity of each ticked line go into param, in cart order.
        assertEquals("[{\"id\":\"12\",\"quantity\":\"2\"},{\"id\":\"13\",\"quantity\":\"1\"}]", request("myCartToCountApp2").fields.get("param"));
        assertEquals("t1", request("myOrderApp").fields.get("token"));
        ExpandableListView lines = order.findViewById(R.id.elv_order);
        waitUntil(() -> lines.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("茶叶铺", text(listRow(lines, 0), R.id.tv_store_name));
        // Row 0 of the flattened list holds the store name, and row 2 holds its second goods line,
        // 红茶.
        assertEquals("红茶", text(listRow(lines, 2), R.id.tv_name));
        assertEquals("¥17.00", text(order.getWindow().getDecorView(), R.id.tv_total_price));

        // No address yet: nothing is submitted.
        int mark = server.requests().size();
        tap(order.findViewById(R.id.tv_submit));
        waitUntil(() -> "请选择收货地址".equals(snackbar(order)));
        assertEquals(0, sentSince(mark, "myOrderSubmitApp"));

        AllianceFillOrderActivity picked = pickAddress(order);
        // Name and phone are joined by two spaces, while the detail line joins address and
        // details_address with nothing between them.
        assertEquals("张三  13812345678", text(picked.getWindow().getDecorView(), R.id.tv_address_name));
        assertEquals("上海南京路2号", text(picked.getWindow().getDecorView(), R.id.tv_address_detail));
        tap(picked.findViewById(R.id.tv_submit));
        assertEquals("202", request("myOrderSubmitApp").fields.get("addressId"));
        AllianceCheckStandPayTypeActivity cashier = next(AllianceCheckStandPayTypeActivity.class);
        assertEquals("收银台", text(cashier.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals("¥17.00", text(cashier.getWindow().getDecorView(), R.id.tv_money));
        RecyclerView types = cashier.findViewById(R.id.rv_pay_type);
        waitUntil(() -> types.getAdapter().getItemCount() == 2);
        // The cashier asks for pay types with type 0 and lists them in answer order, with WeChat
        // second.
        assertEquals("0", request("payTypeApp").fields.get("type"));
        assertEquals("微信支付", text(row(types, 1), R.id.text));
    }

    @Test
    public void aStoreWithoutAGoodsListLeavesTheOrderShown() {
        // A second store whose data is null still adds a group, 2 in all, yet the total stays
        // ¥17.00 and the first store is shown as before.
        server.answer("myOrderApp", "{\"data\":[" + TEA_SHOP_ORDER + ",{\"storeId\":\"78\",\"storeName\":\"空店\",\"data\":null}]}");
        AllianceFillOrderActivity order = openOrder();
        ExpandableListView lines = order.findViewById(R.id.elv_order);
        waitUntil(() -> lines.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals("茶叶铺", text(listRow(lines, 0), R.id.tv_store_name));
        assertEquals("¥17.00", text(order.getWindow().getDecorView(), R.id.tv_total_price));
    }

    @Test
    public void theCashierAsksForAPayType() {
        AllianceCheckStandPayTypeActivity cashier = openCashier();
        RecyclerView types = cashier.findViewById(R.id.rv_pay_type);
        waitUntil(() -> types.getAdapter().getItemCount() == 2);
        int mark = server.requests().size();
        tap(cashier.findViewById(R.id.tv_sure));
        waitUntil(() -> "请选择支付方式".equals(snackbar(cashier)));
        // Neither the password check nor the pay request is sent until a type is chosen; summing
        // both counts covers that in one assert.
        assertEquals(0, sentSince(mark, "myOrderPayApp") + sentSince(mark, "paypwdCheck"));
    }

    @Test
    public void theBalanceWithThePayPasswordPaysTheOrder() {
        // The check answers with null data, and the pay request gets a whole body with status 0.
        server.answer("paypwdCheck", "null");
        server.answerRaw("myOrderPayApp", "{\"status\":0,\"msg\":\"ok\",\"data\":{}}");
        AllianceCheckStandPayTypeActivity cashier = openCashier();
        payWith(cashier, 1);
        enterPayPassword("123456");
        // The password is typed into a dialog, so its request is waited for rather than read at
        // once.
        waitUntil(() -> "123456".equals(request("paypwdCheck").fields.get("paypwd")));
        MallServer.Request check = request("paypwdCheck");
        assertEquals("ORD123", check.fields.get("orderNumber"));
        // Both the check and the pay request carry ORD123 from submitting and type 1, the balance.
        assertEquals("1", check.fields.get("type"));
        waitUntil(() -> "1".equals(request("myOrderPayApp").fields.get("type")));
        MallServer.Request pay = request("myOrderPayApp");
        assertEquals("ORD123", pay.fields.get("orderNumber"));
        assertEquals("1", pay.fields.get("type"));
        // A paid order closes the cashier and opens the success screen.
        waitUntil(cashier::isFinishing);
        AlliancePaySuccessActivity success = next(AlliancePaySuccessActivity.class);
        assertEquals("支付成功", text(success.getWindow().getDecorView(), R.id.toolbar_title));
    }

    @Test
    public void aRefusedBalancePaymentShowsItsMessageAndNoSuccess() {
        server.answer("paypwdCheck", "null");
        // Status 1 carries errorMsg rather than msg, and that text is what the cashier must show.
        server.answerRaw("myOrderPayApp", "{\"status\":1,\"errorMsg\":\"余额不足\"}");
        AllianceCheckStandPayTypeActivity cashier = openCashier();
        payWith(cashier, 1);
        enterPayPassword("123456");
        // Waits for the pay request, so the pay step has been reached before the message is
        // awaited.
        request("myOrderPayApp");
        waitUntil(() -> "余额不足".equals(snackbar(cashier)));
        assertFalse(cashier.isFinishing());
        // No screen was started, so the success screen never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aRefusedPayPasswordDoesNotPay() {
        server.answerRaw("paypwdCheck", "{\"status\":1,\"msg\":\"支付密码错误\",\"data\":null}");
        AllianceCheckStandPayTypeActivity cashier = openCashier();
        int mark = server.requests().size();
        payWith(cashier, 1);
        enterPayPassword("654321");
        waitUntil(() -> "支付密码错误".equals(snackbar(cashier)));
        // Exactly one check was sent, and because it was refused, no pay request followed.
        assertEquals(1, sentSince(mark, "paypwdCheck"));
        assertEquals(0, sentSince(mark, "myOrderPayApp"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatPayWithoutWeChatEndsUnpaid() {
        AllianceCheckStandPayTypeActivity cashier = openCashier();
        int mark = server.requests().size();
        payWith(cashier, 4);
        // Without WeChat the cashier stops at 请安装微信 before any pay request, so the order stays
        // unpaid.
        waitUntil(() -> "请安装微信".equals(snackbar(cashier)));
        assertEquals(0, sentSince(mark, "myOrderPayApp"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatPayWithWeChatSendsTheSignedRequestAndOnlyWeChatsPaidAnswerEndsPaid() {
        installWeChat();
        // The pay answer's billNumber B77 is what the gateway request must carry.
        server.answerRaw("myOrderPayApp", "{\"status\":0,\"msg\":\"ok\",\"data\":{\"billNumber\":\"B77\",\"money\":\"17.00\",\"goodsName\":\"绿茶\"}}");
        server.answer("paygate/wx", WECHAT_PAY_REPLY);
        AllianceCheckStandPayTypeActivity cashier = openCashier();
        int mark = server.requests().size();
        payWith(cashier, 4);
        // The gateway call is waited for by count, since it follows the pay request's answer.
        waitUntil(() -> sentSince(mark, "paygate/wx") == 1);
        assertEquals("4", request("myOrderPayApp").fields.get("type"));
        MallServer.Request gateway = request("paygate/wx");
        // pay_way 4 is the WeChat type picked in payWith.
        assertEquals("4", gateway.fields.get("pay_way"));
        assertEquals("B77", gateway.fields.get("billNumber"));
        assertPayRequestSentToWeChat();
        // Handing the request to WeChat does not end the payment: the cashier stays open and
        // nothing is started until WeChat answers.
        assertFalse(cashier.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Only WeChat's ERR_OK answer closes the cashier and opens the success screen.
        answerFromWeChat(BaseResp.ErrCode.ERR_OK);
        waitUntil(cashier::isFinishing);
        AlliancePaySuccessActivity paid = next(AlliancePaySuccessActivity.class);
        assertEquals("支付成功", text(paid.getWindow().getDecorView(), R.id.toolbar_title));
    }
}
