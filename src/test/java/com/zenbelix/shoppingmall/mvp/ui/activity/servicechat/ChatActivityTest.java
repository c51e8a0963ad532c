/*
 * Robolectric tests of the customer-service chat against the stub HTTP server and a local
 * ChatSocketServer. ChatActivity is reached three ways: from the store's conversation in the
 * message list, from a product's reviews, and from an order's detail. Each route stubs its own
 * replies before startApp. The tests check these behaviours: history paging from the stored copy,
 * text sent over the socket and saved through serviceMessageSave, socket messages from other
 * stores being dropped, empty input refused, server refusals shown, order and goods cards, emoji
 * handling and photo upload. logIn stores token t1 and uid 5, which every request and socket frame
 * is then checked against.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.servicechat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.MyApplication;
import com.zenbelix.shoppingmall.mvp.model.entity.EmojiBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MessageBean;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceCommentsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderStatusActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderWaitPayActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.order.OrderFragment;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ChatAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import mallserver.ChatSocketServer;
import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatActivityTest extends AppTestBase {

    /**
     * The official entry plus one store, so the list shows 2 rows with the store in row 1. Its sid
     * 12 and belonguid 77 come back as sid and to_uid in everything the chat sends.
     */
    private static final String CONVERSATIONS = "{\"TY\":{\"store_name\":\"官方客服\",\"sid\":\"0\",\"isread\":1},"
            + "\"MessageList\":[{\"store_name\":\"好物小店\",\"sid\":\"12\",\"belonguid\":\"77\",\"isread\":0}]}";

    @Test
    public void historyShowsTheNewestTwentyAndAPullAddsTheOlderOnesFromTheCache() {
        // Builds 25 messages m1 to m25. Even ones come from the store (store_to_uid) and odd ones
        // from the user (uid_to_store).
        StringBuilder history = new StringBuilder("[");
        for (int i = 1; i <= 25; i++) {
            String type = i % 2 == 0 ? "store_to_uid" : "uid_to_store";
            history.append(i > 1 ? "," : "").append("{\"type\":\"").append(type)
                    .append("\",\"contenttype\":\"text\",\"content\":\"m").append(i).append("\",\"photo\":\"p.png\"}");
        }
        server.answer("serviceMessageDetail", history.append("]").toString());
        ChatActivity chatScreen = openStoreChatFromTheList();

        // History is asked for the chosen conversation: this user's token and uid, with the
        // store's sid from the list.
        Map<String, String> fields = request("serviceMessageDetail").fields;
        assertEquals("t1", fields.get("token"));
        assertEquals("5", fields.get("uid"));
        assertEquals("12", fields.get("sid"));
        assertEquals("好物小店", ((TextView) chatScreen.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = chatScreen.findViewById(R.id.rv_chat_list);
        ChatAdapter adapter = (ChatAdapter) list.getAdapter();
        // Only the newest 20 of 25 are shown, so the first 5 are held back. Row 0 is therefore m6
        // and row 19 is m25.
        waitUntil(() -> adapter.getItemCount() == 20);
        assertEquals("m6", adapter.getItem(0).getContent());
        // m6 is even, so it is a store message and gets item type 4. m7 is odd, a user message,
        // and gets type 0.
        assertEquals(4, adapter.getItem(0).getItemType());
        assertEquals(0, adapter.getItem(1).getItemType());
        assertEquals("m25", adapter.getItem(19).getContent());

        // The older page comes from the stored history, whatever the server answers now.
        server.answer("serviceMessageDetail", "[]");
        // The list must be at its top before the swipe layout will accept a pull-down.
        list.scrollToPosition(0);
        waitUntil(() -> !list.canScrollVertically(-1));
        pullDown(chatScreen.findViewById(R.id.swipe_chat));
        // The five held-back messages are put in front: m1 at row 0 and m6 moved to row 5.
        waitUntil(() -> adapter.getItemCount() == 25);
        assertEquals("m1", adapter.getItem(0).getContent());
        assertEquals("m6", adapter.getItem(5).getContent());
    }

    @Test
    public void typedTextGoesThroughTheSocketIsSavedAndShown() throws Exception {
        server.answer("serviceMessageDetail", "[]");
        // The socket server is started before the chat opens, so the app's login frame arrives at
        // it.
        ChatSocketServer chat = openChatSocket();
        ChatActivity chatScreen = openStoreChatFromTheList();
        runTheServiceTheAppStarted();
        waitUntil(() -> chat.received().size() == 1); // user_login

        type(chatScreen.findViewById(R.id.et_input), "这个有货吗");
        click(chatScreen, R.id.sure);

        waitUntil(() -> chat.received().size() == 2);
        // The second frame received is the message. to_uid 77 is the store owner's uid from the
        // conversation list.
        JsonObject sent = JsonParser.parseString(chat.received().get(1)).getAsJsonObject();
        assertEquals("uid_to_store", sent.get("type").getAsString());
        assertEquals("5", sent.get("uid").getAsString());
        assertEquals("12", sent.get("sid").getAsString());
        assertEquals("77", sent.get("to_uid").getAsString());
        assertEquals("text", sent.get("contenttype").getAsString());
        assertEquals("这个有货吗", sent.get("content").getAsString());
        // The same text is also saved over HTTP, with the same type and sid as the socket frame.
        Map<String, String> saved = request("serviceMessageSave").fields;
        assertEquals("t1", saved.get("token"));
        assertEquals("uid_to_store", saved.get("type"));
        assertEquals("12", saved.get("sid"));
        assertEquals("这个有货吗", saved.get("content"));
        // After sending, the input is cleared and the message becomes the only row.
        assertEquals("", ((EditText) chatScreen.findViewById(R.id.et_input)).getText().toString());
        RecyclerView list = chatScreen.findViewById(R.id.rv_chat_list);
        assertEquals(1, list.getAdapter().getItemCount());
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("这个有货吗", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void anotherStoresMessageStaysOutOfThisChat() throws Exception {
        server.answer("serviceMessageDetail", "[]");
        ChatSocketServer chat = openChatSocket();
        ChatActivity chatScreen = openStoreChatFromTheList();
        runTheServiceTheAppStarted();
        waitUntil(() -> chat.received().size() == 1); // user_login
        // A second client plays the stores' side on the same socket server; its callbacks are left
        // empty because it only sends.
        WebSocketClient stores = new WebSocketClient(URI.create(chat.url())) {
            public void onOpen(ServerHandshake handshake) {
            }

            public void onMessage(String message) {
            }

            public void onClose(int code, String reason, boolean remote) {
            }

            public void onError(Exception ex) {
            }
        };
        // connectBlocking returns only after the handshake, so the frames below are not sent too
        // early.
        stores.connectBlocking();

        // The message for store 13 is sent first. If it were accepted, it would be row 0 instead
        // of the store-12 reply.
        stores.send("{\"type\":\"store_to_uid\",\"to_uid\":\"5\",\"sid\":\"13\",\"contenttype\":\"text\",\"content\":\"茶社上新\"}");
        stores.send("{\"type\":\"store_to_uid\",\"to_uid\":\"5\",\"sid\":\"12\",\"contenttype\":\"text\",\"content\":\"您好，在的\"}");

        ChatAdapter adapter = (ChatAdapter) ((RecyclerView) chatScreen.findViewById(R.id.rv_chat_list)).getAdapter();
        waitUntil(() -> adapter.getItemCount() > 0);
        assertEquals("您好，在的", adapter.getItem(0).getContent());
        // A count of exactly 1 proves that the sid-13 message was dropped rather than merely shown
        // later.
        assertEquals(1, adapter.getItemCount());
        stores.closeBlocking();
    }

    @Test
    public void emptyInputIsNotSent() {
        server.answer("serviceMessageDetail", "[]");
        ChatActivity chatScreen = openStoreChatFromTheList();
        // The tap waits for the history request, so the snackbar cannot come from the history
        // load.
        request("serviceMessageDetail");
        click(chatScreen, R.id.sure);
        waitForSnackbar(chatScreen, "请输入内容");
        // An empty input saves nothing and adds no row.
        assertTrue(sent("serviceMessageSave").isEmpty());
        assertEquals(0, ((RecyclerView) chatScreen.findViewById(R.id.rv_chat_list)).getAdapter().getItemCount());
    }

    @Test
    public void refusedHistoryShowsTheServerMessage() {
        // A refusing history reply shows its msg as a snackbar and leaves the list empty.
        server.answerRaw("serviceMessageDetail", "{\"status\":1,\"msg\":\"会话不存在\",\"data\":null}");
        ChatActivity chatScreen = openStoreChatFromTheList();
        waitForSnackbar(chatScreen, "会话不存在");
        assertEquals(0, ((RecyclerView) chatScreen.findViewById(R.id.rv_chat_list)).getAdapter().getItemCount());
    }

    @Test
    public void aStoreMessageWithoutAPhotoShowsItsText() {
        // With no photo field, the store message must still show its text.
        server.answer("serviceMessageDetail", "[{\"type\":\"store_to_uid\",\"contenttype\":\"text\",\"content\":\"欢迎\"}]");
        ChatActivity chatScreen = openStoreChatFromTheList();

        RecyclerView list = chatScreen.findViewById(R.id.rv_chat_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("欢迎", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void fromAnOrderTheStoreOrderIsOfferedAndSentAsACard() {
        server.answer("serviceMessageDetail", "[{\"type\":\"store_to_uid\",\"contenttype\":\"text\","
                + "\"content\":\"欢迎\",\"photo\":\"s.png\"}]");
        // Two orders come back, and the card offers the first one (NO20240001).
        server.answer("serviceMessageOrderList", "[{\"ordernumber\":\"NO20240001\",\"product_name\":\"保温杯\","
                + "\"image\":\"cup.png\",\"price\":\"59.00\",\"status\":1},{\"ordernumber\":\"NO20230009\","
                + "\"product_name\":\"茶叶\",\"image\":\"tea.png\",\"price\":\"20.00\",\"status\":3}]");
        ChatActivity chatScreen = openChatFromAnOrder();

        // The order list is asked for with the store's sid (12), which orderIdToStoreId supplied
        // on the order screen.
        Map<String, String> asked = request("serviceMessageOrderList").fields;
        assertEquals("t1", asked.get("token"));
        assertEquals("12", asked.get("id"));
        View card = chatScreen.findViewById(R.id.ll_chat_card);
        waitUntil(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("保温杯", ((TextView) chatScreen.findViewById(R.id.tv_chat_card_title)).getText().toString());
        // The card shows the price prefixed with the yuan sign.
        assertEquals("￥59.00", ((TextView) chatScreen.findViewById(R.id.tv_chat_card_price)).getText().toString());

        RecyclerView list = chatScreen.findViewById(R.id.rv_chat_list);
        // The single history row is awaited first, so the sent card becomes row 1.
        waitUntil(() -> list.getAdapter().getItemCount() == 1); // the history

        click(chatScreen, R.id.tv_chat_card_send);
        Map<String, String> saved = request("serviceMessageSave").fields;
        assertEquals("order", saved.get("contenttype"));
        assertEquals("77", saved.get("to_uid"));
        // An order card is saved as contenttype "order", and its content is a JSON object carrying
        // the order number.
        assertEquals("NO20240001", JsonParser.parseString(saved.get("content")).getAsJsonObject()
                .get("ordernumber").getAsString());
        // Sending hides the card and adds the order to the list as item type 3.
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        MessageBean shown = ((ChatAdapter) list.getAdapter()).getItem(1);
        assertEquals(3, shown.getItemType());
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("保温杯", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_order_title)).getText().toString());
    }

    @Test
    public void theEmojiSetTheStartFetchedReplacesTheStoredOneAndATapGoesIntoTheMessage() {
        // An emoji stored before the start must be replaced by the four-emoji set that the start
        // fetches, not kept alongside it.
        MyApplication.getDaoSession().getEmojiBeanDao().insertOrReplace(new Gson().fromJson("{\"emoji\":\":cat:\"}", EmojiBean.class));
        server.answer("serviceMessageDetail", "[]");
        ChatActivity chatScreen = openStoreChatFromTheList();
        assertEquals("2", request("emojiList").fields.get("systemType"));

        click(chatScreen, R.id.iv_emoji);
        assertEquals(View.VISIBLE, chatScreen.findViewById(R.id.rlEmotion).getVisibility());
        ViewPager pages = chatScreen.findViewById(R.id.vp_emoji);
        // All four emojis fit on one page, so the pager holds one grid of 4 cells.
        waitUntil(() -> pages.getChildCount() == 1 && ((GridView) pages.getChildAt(0)).getChildCount() == 4);
        GridView grid = (GridView) pages.getChildAt(0);
        assertEquals("\uD83D\uDE04", grid.getAdapter().getItem(0));
        assertEquals("\uD83C\uDF89", grid.getAdapter().getItem(3));
        tap(grid.getChildAt(0));
        // A tapped emoji is put into the input as its character.
        assertEquals("\uD83D\uDE04", ((EditText) chatScreen.findViewById(R.id.et_input)).getText().toString());

        click(chatScreen, R.id.sure);
        // The message is saved with the emoji's text code, not with the character shown in the
        // input.
        assertEquals(":smile:", request("serviceMessageSave").fields.get("content"));
    }

    @Test
    public void aPhotoIsCompressedUploadedAndSentAsAnImage() throws IOException {
        server.answer("serviceMessageDetail", "[]");
        // upAddress points the upload at the stub server's upload/chat path. That path replies
        // with the stored file's name.
        server.answer("upAddress", "\"${baseUrl}upload/chat\"");
        server.answerRaw("upload/chat", "{\"error_code\":0,\"titleimg\":\"chat/p1.jpg\"}");
        // A camera app must be installed, or the photo intent would have nothing to resolve to.
        installCameraApp();
        ChatActivity chatScreen = openStoreChatFromTheList();
        request("serviceMessageDetail");

        click(chatScreen, R.id.iv_imgs);
        takePhoto(chatScreen, 1600, 1200);
        // The file name starting with luban_ shows that the photo was compressed before it was
        // uploaded.
        MallServer.FilePart photo = request("upload/chat").files.get(0);
        assertTrue(photo.fileName, photo.fileName.startsWith("luban_"));
        Map<String, String> saved = request("serviceMessageSave").fields;
        assertEquals("image", saved.get("contenttype"));
        // The image is saved as the path from the upload reply, not as the local file.
        assertEquals("chat/p1.jpg", saved.get("content"));
        RecyclerView list = chatScreen.findViewById(R.id.rv_chat_list);
        // An image the user sends is shown as item type 1.
        assertEquals(1, ((ChatAdapter) list.getAdapter()).getItem(0).getItemType());
    }

    @Test
    public void fromAProductTheGoodsIsOfferedAsACard() {
        server.answer("serviceMessageDetail", "[]");
        // ispromotion 1 makes the card show the promotion price (68) instead of the price (88).
        server.answer("serviceMessageGoodInfo", "{\"goods_name\":\"绿茶礼盒\",\"goods_image1\":\"g.png\","
                + "\"price\":88,\"promotion_price\":68,\"ispromotion\":1}");
        ChatActivity chatScreen = openChatFromAProduct();

        // The goods info is asked for with the product's gid (2001).
        assertEquals("2001", request("serviceMessageGoodInfo").fields.get("id"));
        assertEquals("好物小店", ((TextView) chatScreen.findViewById(R.id.toolbar_title)).getText().toString());
        View card = chatScreen.findViewById(R.id.ll_chat_card);
        waitUntil(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("绿茶礼盒", ((TextView) chatScreen.findViewById(R.id.tv_chat_card_title)).getText().toString());
        assertEquals("￥68", ((TextView) chatScreen.findViewById(R.id.tv_chat_card_price)).getText().toString());
        click(chatScreen, R.id.tv_chat_card_send);
        Map<String, String> saved = request("serviceMessageSave").fields;
        // A goods card is saved as contenttype "link", and it is addressed with the store's sid
        // and owner uid from goodIdToStoreId.
        assertEquals("link", saved.get("contenttype"));
        assertEquals("12", saved.get("sid"));
        assertEquals("77", saved.get("to_uid"));
    }

    /**
     * Stores the login in shared preferences before startApp, so every screen reads the same
     * token, uid and avatar.
     */
    private static void logIn() {
        Application app = RuntimeEnvironment.getApplication();
        DataHelper.setStringSF(app, "token", "t1");
        DataHelper.setIntergerSF(app, "uid", 5);
        DataHelper.setStringSF(app, "image", "me.png");
    }

    /** Mall tab → message entry → the store's conversation (row 1). */
    private ChatActivity openStoreChatFromTheList() {
        logIn();
        // Stubs for the conversation list, its read mark and the cart count, which the screens on
        // the way ask for.
        server.answer("customerMessageList", CONVERSATIONS);
        server.answer("serviceMessageRead", "null");
        server.answer("myCartCountApp", "\"0\"");
        MainActivity main = startApp();
        // The emoji set that the start fetches (stubs/server/data/emojiList.json) is stored.
        waitUntil(() -> MyApplication.getDaoSession().getEmojiBeanDao().loadAll().size() == 4);
        click(main, R.id.horizontal_alliance);
        // One pass lets the mall tab's fragment attach before its message icon is looked up.
        waitUntil(() -> true);
        tap(fragment(main, HorizontalAllianceFragment.class).getView().findViewById(R.id.iv_message));
        ServiceMessageActivity messages = next(ServiceMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is the store (sid 12); row 0 is the official entry. con_message is the part of the
        // row that takes the tap.
        tap(row(list, 1).findViewById(R.id.con_message));
        return next(ChatActivity.class);
    }

    /** Mall tab → a product → its reviews → customer service, once the product's store is known. */
    private ChatActivity openChatFromAProduct() {
        logIn();
        // The product belongs to store 12, whose owner is uid 77; the store lookups below give the
        // same pair.
        server.answer("productDetailApp2", "{\"productInfor\":{\"gid\":2001,\"goods_id\":\"\",\"belongsid\":\"12\","
                + "\"quantity\":\"5\",\"goods_name\":\"绿茶礼盒\",\"price\":\"88.00\",\"promotion_price\":\"68.00\","
                + "\"ispromotion\":\"1\",\"goods_image1\":\"g.png\",\"norms\":{\"norms_goods\":[]}}}");
        server.answer("productCommentApp", "{\"data\":[]}");
        server.answer("myCartCountApp", "\"0\"");
        server.answer("goodIdToBelonguid", "\"77\"");
        server.answer("goodIdToStoreId", "{\"belongsid\":\"12\",\"belonguid\":\"77\"}");
        server.answer("serviceMessageStoreInfo", "{\"store_name\":\"好物小店\",\"store_logo\":\"s.png\"}");
        MainActivity main = startApp();
        click(main, R.id.horizontal_alliance);
        RecyclerView goods = fragment(main, HorizontalAllianceFragment.class).getView().findViewById(R.id.rv_content);
        waitUntil(() -> goods.getAdapter().getItemCount() == 3);
        tap(row(goods, 0));
        AllianceDetailActivity detail = next(AllianceDetailActivity.class);
        tap(detail.findViewById(R.id.tv_comments));
        AllianceCommentsActivity comments = next(AllianceCommentsActivity.class);
        // The tap is repeated until a start is queued, because the button does nothing until the
        // store lookups have answered.
        waitUntil(() -> {
            tap(comments.findViewById(R.id.ll_customer));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return next(ChatActivity.class);
    }

    /** Mine tab → my orders → the paid order's detail → customer service. */
    private ChatActivity openChatFromAnOrder() {
        logIn();
        server.answer("userCenterIndex", "{\"username\":\"小明\",\"image\":\"me.png\",\"isvip\":1,\"bonus\":0,\"jinquan\":\"0\","
                + "\"huibi\":\"0\",\"balance\":\"0\"}");
        server.answer("ucMyOrder", "{\"data\":[{\"oid\":301,\"gid\":\"9\",\"ordernumber\":\"NO20240001\",\"status\":1,"
                + "\"isshow\":1,\"type\":1,\"storeName\":\"好物小店\",\"product_name\":\"保温杯\",\"price\":\"59.00\"}]}");
        server.answer("ucMyOrderDetail", "{\"goodsInfo\":{\"goods_id\":\"g9\",\"storeName\":\"好物小店\",\"image\":\"cup.png\","
                + "\"product_name\":\"保温杯\",\"price\":\"59.00\"},\"orderInfo\":{\"ordernumber\":\"NO20240001\","
                + "\"order_date\":\"2024-05-01\",\"payType\":1,\"deliver_express_name\":\"快递\"}}");
        server.answer("orderIdToStoreId", "{\"sid\":\"12\",\"belongUid\":\"77\"}");
        MainActivity main = startApp();
        click(main, R.id.owner);
        request("userCenterIndex");
        View mine = fragment(main, MineFragment.class).getView();
        // Mine is filled in once the account name shows, and only then is the orders entry tapped.
        waitUntil(() -> "小明".equals(((TextView) mine.findViewById(R.id.tv_account)).getText().toString()));
        tap(mine.findViewById(R.id.ll_order));
        OrderStatusActivity orders = next(OrderStatusActivity.class);
        RecyclerView list = fragment(orders, OrderFragment.class).getView().findViewById(R.id.recycler);
        // Row 0 is the single stubbed order. Its detail button leads to the order screen that has
        // customer service.
        tap(row(list, 0).findViewById(R.id.tv_order_detail));
        OrderWaitPayActivity order = next(OrderWaitPayActivity.class);
        waitUntil(() -> "保温杯".equals(((TextView) order.findViewById(R.id.tv_describe)).getText().toString()));
        // The button answers once the order's store (orderIdToStoreId) has arrived too.
        waitUntil(() -> {
            tap(order.findViewById(R.id.tv_order_customer));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return next(ChatActivity.class);
    }

    /** A finger pulls the view down by 300 dp. */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = 10f;
        float end = y + 300 * view.getResources().getDisplayMetrics().density;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, (y + end) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, end, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, end, 0));
        // Idling the main looper runs the refresh that the release triggered, before the caller
        // waits for rows.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
