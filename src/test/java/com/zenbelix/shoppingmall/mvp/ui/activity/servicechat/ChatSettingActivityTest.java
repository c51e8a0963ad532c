/*
 * Robolectric tests that drive the app through its screens to a chat's settings page and check the
 * store-info request and where the shop button leads. A chat is reached in one of two ways:
 * openChatFromTheList taps a row of the conversation list, and openChatFromAnOrder goes through
 * the first paid order's detail. Each path logs in and queues canned server answers before
 * starting the app, so every screen on the way finds its data. Requests are tracked from
 * firstRequest onward, which lets asked and newRequest ignore traffic from earlier tests.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.servicechat;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceStoreSelectActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderStatusActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderWaitPayActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.order.OrderFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ChatSettingActivityTest extends AppTestBase {

    /**
     * Instance fields are set each time an instance is built, which JUnit does once per test
     * method. This captures the index of the first request that belongs to the running test.
     */
    private final int firstRequest = server.requests().size();

    @Test
    public void aStoreChatsSettingsShowTheStoreAndOpenIt() {
        // Queued before the chat opens, so the fetch made by the settings screen gets this store's
        // name and logo.
        server.answer("serviceMessageStoreInfo", "{\"store_name\":\"好物小店\",\"store_logo\":\"logo.png\"}");
        ChatActivity chat = openChatFromAnOrder();
        click(chat, R.id.ll_menu_edit);
        ChatSettingActivity settings = next(ChatSettingActivity.class);

        // Token t1 comes from logIn, and id 12 is the sid that orderIdToStoreId returned for the
        // order.
        Map<String, String> asked = newRequest("serviceMessageStoreInfo").fields;
        assertEquals("t1", asked.get("token"));
        assertEquals("12", asked.get("id"));
        TextView name = settings.findViewById(R.id.tv_shop_name);
        // The name is filled in asynchronously, so the test polls for it before checking that the
        // shop row is visible.
        waitUntil(() -> "好物小店".equals(name.getText().toString()));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.con_shop).getVisibility());

        click(settings, R.id.con_shop);
        // getNextStartedActivity removes the intent it returns, so a later check will not see it
        // again.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllianceStoreSelectActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("12", store.getStringExtra("id"));
        // When the chat is reached from an order, the type is "1". The list path in the third test
        // gives "2", which matches that row's store_type.
        assertEquals("1", store.getStringExtra("type"));
    }

    @Test
    public void theOfficialServiceHasNoStoreToShow() {
        // Row 0 is the TY entry, the official service, with sid "0".
        ChatActivity chat = openChatFromTheList(0);
        click(chat, R.id.ll_menu_edit);
        ChatSettingActivity settings = next(ChatSettingActivity.class);

        assertEquals(View.GONE, settings.findViewById(R.id.con_shop).getVisibility());
        // The condition is true at once, so the call is used only for whatever idling waitUntil
        // does before the negative check below.
        waitUntil(() -> true);
        assertFalse(asked("serviceMessageStoreInfo"));
    }

    @Test
    public void fromTheConversationListTheShopButtonOpensTheStoreOfItsType() {
        server.answer("serviceMessageStoreInfo", "{\"store_name\":\"好物小店\",\"store_logo\":\"logo.png\"}");
        ChatActivity chat = openChatFromTheList(1);
        click(chat, R.id.ll_menu_edit);
        ChatSettingActivity settings = next(ChatSettingActivity.class);

        click(settings, R.id.con_shop);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllianceStoreSelectActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("12", store.getStringExtra("id"));
        assertEquals("2", store.getStringExtra("type"));
    }

    /** Mall tab → message entry → the conversation of the row (0 the official service, 1 a store). */
    private static ChatActivity openChatFromTheList(int row) {
        logIn(RuntimeEnvironment.getApplication());
        // TY always comes first in the list, so row 0 is the official service and row 1 is the one
        // store, sid 12 with store_type "2".
        server.answer("customerMessageList", "{\"TY\":{\"store_name\":\"官方客服\",\"sid\":\"0\",\"isread\":1},"
                + "\"MessageList\":[{\"store_name\":\"好物小店\",\"sid\":\"12\",\"belonguid\":\"77\",\"store_type\":\"2\","
                + "\"isread\":0}]}");
        // Tapping a row sends serviceMessageRead and opening the chat loads serviceMessageDetail,
        // so both are answered. myCartCountApp is answered for the main screen.
        server.answer("serviceMessageRead", "null");
        server.answer("serviceMessageDetail", "[]");
        server.answer("myCartCountApp", "\"0\"");
        MainActivity main = startApp();
        click(main, R.id.horizontal_alliance);
        waitUntil(() -> true);
        tap(fragment(main, HorizontalAllianceFragment.class).getView().findViewById(R.id.iv_message));
        ServiceMessageActivity messages = next(ServiceMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler);
        // Taps the row's con_message area, which is the part that opens the conversation.
        tap(row(list, row).findViewById(R.id.con_message));
        return next(ChatActivity.class);
    }

    /**
     * Writes token t1 and uid 5 into shared preferences. The requests checked by these tests read
     * these values back.
     */
    private static void logIn(Application app) {
        DataHelper.setStringSF(app, "token", "t1");
        DataHelper.setIntergerSF(app, "uid", 5);
    }

    /** Mine tab → my orders → the paid order's detail → customer service. */
    private static ChatActivity openChatFromAnOrder() {
        logIn(RuntimeEnvironment.getApplication());
        server.answer("userCenterIndex", "{\"username\":\"小明\",\"image\":\"me.png\",\"isvip\":1,\"bonus\":0,"
                + "\"jinquan\":\"0\",\"huibi\":\"0\",\"balance\":\"0\"}");
        // A single order with status 1, which is the row tapped at position 0 below.
        server.answer("ucMyOrder", "{\"data\":[{\"oid\":301,\"gid\":\"9\",\"ordernumber\":\"NO20240001\",\"status\":1,"
                + "\"isshow\":1,\"type\":1,\"storeName\":\"好物小店\",\"product_name\":\"保温杯\",\"price\":\"59.00\"}]}");
        server.answer("ucMyOrderDetail", "{\"goodsInfo\":{\"goods_id\":\"g9\",\"storeName\":\"好物小店\",\"image\":\"cup.png\","
                + "\"product_name\":\"保温杯\",\"price\":\"59.00\"},\"orderInfo\":{\"ordernumber\":\"NO20240001\","
                + "\"order_date\":\"2024-05-01\",\"payType\":1,\"deliver_express_name\":\"快递\"}}");
        // The sid "12" given here becomes the store id that both the settings request and the
        // store intent carry.
        server.answer("orderIdToStoreId", "{\"sid\":\"12\",\"belongUid\":\"77\"}");
        server.answer("serviceMessageDetail", "[]");
        server.answer("serviceMessageOrderList", "[]");
        MainActivity main = startApp();
        click(main, R.id.owner);
        View mine = fragment(main, MineFragment.class).getView();
        // Waits for the user-center data to arrive before opening the orders list.
        waitUntil(() -> "小明".equals(((TextView) mine.findViewById(R.id.tv_account)).getText().toString()));
        tap(mine.findViewById(R.id.ll_order));
        OrderStatusActivity orders = next(OrderStatusActivity.class);
        RecyclerView list = fragment(orders, OrderFragment.class).getView().findViewById(R.id.recycler);
        tap(row(list, 0).findViewById(R.id.tv_order_detail));
        OrderWaitPayActivity order = next(OrderWaitPayActivity.class);
        waitUntil(() -> "保温杯".equals(((TextView) order.findViewById(R.id.tv_describe)).getText().toString()));
        // The button answers once the order's store (orderIdToStoreId) has arrived too.
        waitUntil(() -> {
            // The button is tapped on every poll until an activity start is recorded.
            // peekNextStartedActivity leaves the intent in place for next() to take.
            tap(order.findViewById(R.id.tv_order_customer));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return next(ChatActivity.class);
    }

    /** Waits for the last request for the path sent in this test. */
    private MallServer.Request newRequest(String path) {
        waitUntil(() -> asked(path));
        List<MallServer.Request> requests = server.requests();
        // The loop has no bound of its own. The wait above ensures a match exists at or after
        // firstRequest, so scanning backward always returns before the index falls below it. The
        // most recent match wins.
        for (int i = requests.size() - 1; ; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
    }

    /** Whether this test sent a request for the path (the server keeps those of earlier tests). */
    private boolean asked(String path) {
        List<MallServer.Request> requests = server.requests();
        // Starts at firstRequest, so requests sent by earlier tests cannot count.
        for (int i = firstRequest; i < requests.size(); i++) {
            if (requests.get(i).path.equals(path)) {
                return true;
            }
        }
        return false;
    }
}
