/*
 * Tests the customer-service conversation list. They check that the official service comes first,
 * that unread badges show, that tapping a row sends a read request and opens the chat, that a long
 * press deletes a conversation and reloads the list, and that a refused list shows the server's
 * message. Each test queues answers and then calls openList, which logs in and opens the list from
 * the mall tab. newRequest and snackbar poll for results that arrive asynchronously.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.servicechat;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ServiceMessageActivityTest extends AppTestBase {

    /**
     * The official-service entry, with sid "0" and already read.
     */
    private static final String TY = "{\"store_name\":\"官方客服\",\"sid\":\"0\",\"isread\":1,\"applydate\":\"09:30\"}";
    /**
     * isread 0 marks this store as unread, so its row shows the tv_car_number badge. STORE_13 has
     * isread 1, so its badge is hidden.
     */
    private static final String STORE_12 = "{\"store_name\":\"好物小店\",\"sid\":\"12\",\"belonguid\":\"77\",\"isread\":0}";
    private static final String STORE_13 = "{\"store_name\":\"茶社\",\"sid\":\"13\",\"belonguid\":\"78\",\"isread\":1}";

    private final int firstRequest = server.requests().size();

    @Test
    public void theServiceComesFirstAndATapMarksTheConversationReadAndOpensIt() {
        // TY followed by the two stores gives three rows: 0 is the service, 1 is STORE_12 and 2 is
        // STORE_13.
        server.answer("customerMessageList", "{\"TY\":" + TY + ",\"MessageList\":[" + STORE_12 + "," + STORE_13 + "]}");
        server.answer("serviceMessageRead", "null");
        server.answer("serviceMessageDetail", "[]");
        RecyclerView list = openList().findViewById(R.id.recycler);

        // The wait also requires the last row's view holder, so the row lookups below find row 2
        // already bound and not just counted.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("官方客服", text(list, 0, R.id.tv_title));
        assertEquals("官方", text(list, 0, R.id.tv_official));
        assertEquals("好物小店", text(list, 1, R.id.tv_title));
        assertEquals("店铺", text(list, 1, R.id.tv_official));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tv_car_number).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tv_car_number).getVisibility());

        // Row 2 is STORE_13. That is why the read request carries sid 13 and why the chat title is
        // 茶社.
        tap(row(list, 2).findViewById(R.id.con_message));
        Map<String, String> read = newRequest("serviceMessageRead").fields;
        assertEquals("t1", read.get("token"));
        assertEquals("5", read.get("uid"));
        assertEquals("13", read.get("sid"));
        assertEquals("1", read.get("type"));
        ChatActivity chat = next(ChatActivity.class);
        assertEquals("茶社", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("13", newRequest("serviceMessageDetail").fields.get("sid"));
    }

    @Test
    public void aLongPressOffersToDeleteTheConversation() {
        server.answer("customerMessageList", "{\"TY\":" + TY + ",\"MessageList\":[" + STORE_12 + "," + STORE_13 + "]}");
        server.answer("serviceMessageDelete", "null");
        ServiceMessageActivity messages = openList();
        RecyclerView list = messages.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null);

        // The answer is swapped before the long press, so the reload after the delete returns only
        // STORE_13. That leaves 2 rows: TY and 茶社.
        server.answer("customerMessageList", "{\"TY\":" + TY + ",\"MessageList\":[" + STORE_13 + "]}");
        longPress(row(list, 1).findViewById(R.id.con_message));
        // Fetches the delete popup the long press just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.tv_service_message_delete));

        Map<String, String> deleted = newRequest("serviceMessageDelete").fields;
        assertEquals("t1", deleted.get("token"));
        assertEquals("5", deleted.get("uid"));
        // Row 1 was STORE_12, so the delete carries its sid.
        assertEquals("12", deleted.get("sid"));
        assertEquals("1", deleted.get("type"));
        snackbar(messages, "已删除");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null && "茶社".equals(text(list, 1, R.id.tv_title)));
    }

    @Test
    public void aRefusedListShowsTheServerMessage() {
        // answerRaw sends the whole envelope. Status 1 makes the list fail, its msg is shown as a
        // snackbar, and the adapter stays empty.
        server.answerRaw("customerMessageList", "{\"status\":1,\"msg\":\"请先登录\",\"data\":null}");
        ServiceMessageActivity messages = openList();
        snackbar(messages, "请先登录");
        assertEquals(0, ((RecyclerView) messages.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    /** Logged in: mall tab → message entry. */
    private static ServiceMessageActivity openList() {
        Application app = RuntimeEnvironment.getApplication();
        DataHelper.setStringSF(app, "token", "t1");
        DataHelper.setIntergerSF(app, "uid", 5);
        server.answer("myCartCountApp", "\"0\"");
        MainActivity main = startApp();
        click(main, R.id.horizontal_alliance);
        waitUntil(() -> true);
        tap(fragment(main, HorizontalAllianceFragment.class).getView().findViewById(R.id.iv_message));
        return next(ServiceMessageActivity.class);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Waits for the last request for the path sent in this test. */
    private MallServer.Request newRequest(String path) {
        // A one-element array lets the lambda store the match, because local variables captured by
        // a lambda must be effectively final.
        MallServer.Request[] found = new MallServer.Request[1];
        waitUntil(() -> {
            List<MallServer.Request> requests = server.requests();
            // Scans forward from firstRequest and overwrites found[0] on each match, so the most
            // recent request for the path is returned.
            for (int i = firstRequest; i < requests.size(); i++) {
                if (requests.get(i).path.equals(path)) {
                    found[0] = requests.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until the activity shows a snackbar with the text. */
    private static void snackbar(Activity activity, String text) {
        // The deadline is ten seconds of wall-clock time. Passing it fails the test with the text
        // that was awaited.
        long end = System.currentTimeMillis() + 10_000;
        while (!shows(activity.getWindow().getDecorView(), text)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no snackbar \"" + text + "\"");
            }
            // Each pass advances the main looper by 100 ms, which lets posted work and the
            // snackbar's appearance run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * A depth-first search of the view tree for Material's snackbar_text view. It returns true on
     * the first one whose text equals the given text.
     */
    private static boolean shows(View view, String text) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
