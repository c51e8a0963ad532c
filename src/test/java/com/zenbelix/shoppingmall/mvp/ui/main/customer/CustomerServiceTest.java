/*
 * Robolectric tests of the customer-service chat socket. A local ChatSocketServer plays the socket
 * end, and the app is started along with the service it starts. The tests check the frames the app
 * sends and what the chat screen shows for a message sent by a second client. One test also
 * collects WebSocketEvent posts from the default EventBus through a @Subscriber method. The test
 * object is registered only once the chat is open and unregistered after every test.
 */
package com.zenbelix.shoppingmall.mvp.ui.main.customer;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.event.WebSocketEvent;
import com.zenbelix.shoppingmall.mvp.model.entity.MessageBean;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ChatActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ServiceMessageActivity;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ChatAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mallserver.ChatSocketServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomerServiceTest extends AppTestBase {

    /**
     * Filled by onSocketEvent; a copy-on-write list lets waitUntil read it while a delivery may be
     * adding to it.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    /**
     * The bus finds this method by its annotation through reflection. It takes it because the
     * method has exactly one parameter.
     */
    @Subscriber
    private void onSocketEvent(WebSocketEvent event) {
        events.add(event.getMessage());
    }

    @After
    public void stopListening() {
        // The default bus outlives each test, so without this the test object would keep receiving
        // events in later tests. In the test that never registers, removing an absent object does
        // nothing.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void socketLogsInAndAStoreMessageReachesTheOpenChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // uid 5 is stored for the logged-in user. The login frame and the store message's to_uid
        // both refer to this 5.
        DataHelper.setStringSF(app, "token", "t1");
        DataHelper.setIntergerSF(app, "uid", 5);
        // One TY entry plus one store entry give the message list two rows. Row 1 is opened below,
        // and sid 12 is what the socket message names.
        server.answer("customerMessageList", "{\"TY\":{\"store_name\":\"官方客服\",\"sid\":\"0\",\"isread\":1},"
                + "\"MessageList\":[{\"store_name\":\"好物小店\",\"sid\":\"12\",\"belonguid\":\"77\",\"isread\":0}]}");
        server.answer("serviceMessageDetail", "[]");
        server.answer("serviceMessageRead", "null");
        server.answer("myCartCountApp", "\"0\"");
        ChatSocketServer chat = openChatSocket();
        MainActivity main = startApp();
        runTheServiceTheAppStarted();

        waitUntil(() -> !chat.received().isEmpty());
        // The first frame must be the login, of type user_login. Only the end of uid is compared
        // with 5.
        JsonObject login = JsonParser.parseString(chat.received().get(0)).getAsJsonObject();
        assertEquals("user_login", login.get("type").getAsString());
        assertTrue(login.get("uid").getAsString().endsWith("5"));

        ChatActivity chatScreen = openChat(main, 1);
        // Registered only now, so the collected events are those posted after the chat screen is
        // open.
        EventBus.getDefault().register(this);

        // A second client on the same server sends as the store. Its handlers are empty because it
        // only needs to send.
        WebSocketClient store = new WebSocketClient(URI.create(chat.url())) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        store.connectBlocking();
        String message = "{\"type\":\"store_to_uid\",\"to_uid\":\"5\",\"sid\":\"12\",\"contenttype\":\"text\","
                + "\"content\":\"您好，在的\",\"photo\":\"s.png\"}";
        store.send(message);
        RecyclerView list = chatScreen.findViewById(R.id.rv_chat_list);
        ChatAdapter adapter = (ChatAdapter) list.getAdapter();
        // The store's frame must become the chat's only item, with its text and item type 4.
        waitUntil(() -> adapter.getItemCount() == 1);
        MessageBean shown = adapter.getItem(0);
        assertEquals("您好，在的", shown.getContent());
        assertEquals(4, shown.getItemType());
        // The same raw frame must also have been posted on the bus as a WebSocketEvent.
        waitUntil(() -> events.contains(message));
        store.closeBlocking();
    }

    @Test
    public void aDroppedSocketIsReconnectedAndLogsInAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataHelper.setIntergerSF(app, "uid", 5);
        ChatSocketServer chat = openChatSocket();
        startApp();
        runTheServiceTheAppStarted();
        waitUntil(() -> chat.received().size() == 1);

        // Closing every connection from the server side drops the app's socket without the app
        // asking.
        for (WebSocket connection : chat.getConnections()) {
            connection.close();
        }
        // 100 ms after the close the heartbeat finds the socket closed and reconnects.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return chat.received().size() == 2;
        });
        // The reconnect's login frame must be identical to the first one.
        assertEquals(chat.received().get(0), chat.received().get(1));
    }

    private ChatActivity openChat(MainActivity main, int row) {
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.horizontal_alliance));
        waitUntil(() -> true);
        tap(fragment(main, HorizontalAllianceFragment.class).getView().findViewById(R.id.iv_message));
        ServiceMessageActivity messages = next(ServiceMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler);
        // Waits for both rows and for the requested row to be laid out, since a view inside it is
        // tapped next.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(row) != null);
        tap(row(list, row).findViewById(R.id.con_message));
        return next(ChatActivity.class);
    }
}
