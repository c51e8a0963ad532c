/*
 * Stands up a chat socket server next to the stubbed app server, walks from the education tab
 * through the online classroom's live tab into a live room, and checks the introduction, the chat
 * over the socket and the ban of a member. The @Before method opens the socket server, hands its
 * address to the app through the getWebServer answer and answers every request the walk makes;
 * @After stops it, so each test gets a fresh chat server. liveRoom logs in as uid 5 and returns
 * once the room's title shows, and student() adds a second socket client that the tests drive by
 * hand. The chat server records every message it receives, which is how the tests see what the app
 * sent.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.tencent.smtt.sdk.WebView;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.Frames;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationOnLineClassroomActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.fragment.OnLiveFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.DiscussFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.IntroduceFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.MembersFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.HomeEducationFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

import mallserver.ChatSocketServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live room, entered from the online classroom's live tab: its introduction, its discussion
 * (a chat socket) and the member list from which the teacher bans a member from speaking. Run on a
 * tall screen, as the education home's sections lie one under another.
 */
public class OnLineLiveTest extends AppTestBase {
    /**
     * Opened before and stopped after each test; received() lists the messages it got, in the
     * order they came.
     */
    private ChatSocketServer chat;

    @Before
    public void liveRoomData() throws InterruptedException {
        chat = ChatSocketServer.open();
        // The app learns the socket address from this answer, so it must be registered before the
        // room opens; the quotes make the URL a JSON string.
        server.answer("getWebServer", "\"" + chat.url() + "\"");
        // One education menu entry, the single row liveRoom waits for and taps.
        server.answer("educationClass", "[{\"id\": 14, \"action_title\": \"在线课堂\", \"app_img\": \"b.png\", \"nextFloor\": []}]");
        server.answer("onlineClassAllCourses", "{\"data\": [{\"id\": 9, \"room_number\": \"R9\", \"room_name\": \"English live\","
                + " \"teacherName\": \"Ms Wang\", \"live_time\": \"2020-06-05 20:00\", \"islive\": 1}]}");
        // A raw reply of status 0 with no data; the walk goes on into the room after it.
        server.answerRaw("checkLiveRoomPower", "{\"status\":0,\"msg\":\"ok\",\"data\":null}");
        // Room number R9 is the room that chat messages, the ban request and the chat record all
        // name.
        server.answer("studentLiveInfo", "{\"role\": \"0\", \"data\": {\"id\": 9, \"room_number\": \"R9\","
                + " \"room_name\": \"English live\", \"room_image\": \"r.png\", \"teacherName\": \"Ms Wang\","
                + " \"live_time\": \"2020-06-05 20:00\", \"islive\": 1, \"live_url\": \"live/9.m3u8\", \"price\": \"0\","
                + " \"time_limit\": 0, \"room_introduce\": \"<p>Room intro</p>\", \"teacher_introduce\": \"<p>Teacher intro</p>\"}}");
        // Both the ban and the chat record answer null, so each succeeds without data.
        server.answer("bannedSayUser", "null");
        server.answer("liveRoomRecord", "null");
    }

    @After
    public void closeChat() throws Exception {
        chat.stop();
    }

    @Test
    public void theTeacherTalksWithTheRoomAndBansAMember() throws Exception {
        // An empty ban list, so the logged-in user may speak.
        server.answer("bannedList", "[]");
        OnLineLiveActivity live = liveRoom("t1");
        // The status line joins a fixed label and live_time from studentLiveInfo with two spaces.
        assertEquals("直播未开始  2020-06-05 20:00", text(live.findViewById(R.id.text)));
        ViewPager pager = live.findViewById(R.id.view_pager);
        assertEquals("简介", pager.getAdapter().getPageTitle(0));
        assertEquals("成员", pager.getAdapter().getPageTitle(1));
        assertEquals("讨论", pager.getAdapter().getPageTitle(2));
        WebView intro = fragment(live, IntroduceFragment.class).getView().findViewById(R.id.webView);
        // The Tencent WebView wraps a platform WebView; its shadow records the HTML last loaded,
        // which is room_introduce.
        assertEquals("<p>Room intro</p>", shadowOf((android.webkit.WebView) intro.getView()).getLastLoadDataWithBaseURL().data);

        // Waits for the app's login message so the checks below start from a room that has joined
        // the socket.
        waitUntil(() -> chat.received().stream().anyMatch(m -> m.contains("\"login\"")));
        // Sending with an empty box only prompts; a count of 1 shows that nothing but the login
        // reached the socket.
        click(live, R.id.tv_sure);
        waitUntil(() -> "请输入您此时想说的话".equals(snackbar(live)));
        assertEquals(1, chat.received().size());

        WebSocketClient student = student();
        // The message carries uid 77, the id the ban request later names.
        student.send("{\"type\":\"say\",\"room\":\"R9\",\"uid\":\"77\",\"nick\":\"Student\",\"img\":\"\",\"role\":\"1\","
                + "\"content\":\"Hello teacher\"}");
        RecyclerView lines = fragment(live, DiscussFragment.class).getView().findViewById(R.id.rv_content);
        waitUntil(() -> lines.getAdapter().getItemCount() == 1);
        RecyclerView members = fragment(live, MembersFragment.class).getView().findViewById(R.id.rv_content);
        // The member list grows to two rows, the student's being at index 1.
        waitUntil(() -> members.getAdapter().getItemCount() == 2);
        assertEquals("Student", ((TextView) row(members, 1).findViewById(R.id.tv_nick)).getText().toString());

        // The member row must be on screen to take a tap, so the tab is chosen and the pager's
        // slide is finished first.
        tap(viewWithText(live.findViewById(R.id.tab), "成员"));
        Frames.slideIn(pager);
        tap(row(members, 1));
        // Finds the bannedSayUser request whose id is 77 and checks it names room R9.
        assertEquals("R9", request("bannedSayUser", "id", "77").fields.get("roomNumber"));
        waitUntil(() -> "修改成功".equals(snackbar(live)));

        type(live.findViewById(R.id.et_content), "Welcome");
        click(live, R.id.tv_sure);
        // Passes once the student is still connected and the chat server has received the
        // teacher's line.
        waitUntil(() -> student.getConnection() != null && chat.received().stream().anyMatch(m -> m.contains("Welcome")));
        // The line is also sent to liveRoomRecord with the same room number.
        assertEquals("R9", request("liveRoomRecord", "content", "Welcome").fields.get("roomNumber"));
        // Two lines now: the student's and the teacher's own.
        waitUntil(() -> lines.getAdapter().getItemCount() == 2);
        student.closeBlocking();
    }

    @Test
    public void aBannedMemberCannotSpeak() {
        // Lists uid 5, the uid liveRoom stores for the logged-in user.
        server.answer("bannedList", "[\"5\"]");
        OnLineLiveActivity live = liveRoom("t2");
        // Checks that the ban list was asked for with this test's token t2.
        request("bannedList", "token", "t2");
        waitUntil(() -> chat.received().stream().anyMatch(m -> m.contains("\"login\"")));
        type(live.findViewById(R.id.et_content), "Let me in");
        click(live, R.id.tv_sure);
        waitUntil(() -> "您已被禁言".equals(snackbar(live)));
        // The refused line never reaches the chat server.
        assertTrue(chat.received().stream().noneMatch(m -> m.contains("Let me in")));
    }

    /** Logs in as uid 5, opens the live tab of the online classroom and enters its room. */
    private static OnLineLiveActivity liveRoom(String token) {
        // Token, uid and username go into stored preferences before startApp so the app starts
        // logged in as uid 5.
        Context app = RuntimeEnvironment.getApplication();
        DataHelper.setStringSF(app, "token", token);
        DataHelper.setIntergerSF(app, "uid", 5);
        DataHelper.setStringSF(app, "username", "Teacher");
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.education));
        RecyclerView menu = fragment(main, HomeEducationFragment.class).getView().findViewById(R.id.rv_menu);
        // The menu fills asynchronously; tapping before its single row exists would miss it.
        waitUntil(() -> menu.getAdapter().getItemCount() == 1);
        tap(row(menu, 0));
        EducationOnLineClassroomActivity classroom = next(EducationOnLineClassroomActivity.class);
        ViewPager tabs = classroom.findViewById(R.id.vp);
        // The classroom sets its pager adapter after loading, so tabs are chosen only once it
        // exists.
        waitUntil(() -> tabs.getAdapter() != null);
        tap(viewWithText(classroom.findViewById(R.id.tab), "直播课"));
        // Finishes the pager's move so the live tab's fragment is on screen before its list is
        // read.
        Frames.slideIn(tabs);
        RecyclerView rooms = fragment(classroom, OnLiveFragment.class).getView().findViewById(R.id.recycler);
        // The tab asks twice for its first page (a refresh and a load), so the room may be listed twice.
        waitUntil(() -> !((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData().isEmpty());
        tap(row(rooms, 0));
        // The room starts after the tap asynchronously, and next needs that start to have
        // happened.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OnLineLiveActivity live = next(OnLineLiveActivity.class);
        // The title comes from studentLiveInfo, so seeing it means the room's data has arrived.
        waitUntil(() -> "English live".equals(text(live.findViewById(R.id.tv_title))));
        return live;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** A second member of the room, on its own socket. */
    private WebSocketClient student() throws InterruptedException {
        // The callbacks are empty: this client only sends, and what reached the room is read from
        // the chat server instead.
        WebSocketClient client = new WebSocketClient(URI.create(chat.url())) {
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
        // connectBlocking waits for the handshake; a failed connection fails the test here.
        assertTrue(client.connectBlocking());
        return client;
    }
}
