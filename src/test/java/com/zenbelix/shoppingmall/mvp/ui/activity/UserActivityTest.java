/*
 * Drives the user list screen against the fake server through one run of paging. It covers the
 * first page, two pull-ups that append pages and a pull-up on a short page. It ends with a
 * pull-down that replaces the whole list. The order of answers matters, because each answer must
 * already be set before the swipe that asks for it.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UserActivityTest extends AppTestBase {

    /** Ten rows fill more than the list's height; a page of fewer than ten users is the last. */
    @Test
    public void swipesBringPageAfterPageUntilAShortOneAndAPullStartsAgain() throws Exception {
        // Answered before the activity is built, so the load that setup starts finds the first ten
        // users waiting.
        server.answerRaw("users", users(1, 10));
        // Nothing in the app opens the list.
        UserActivity screen = Robolectric.buildActivity(UserActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        // The rows arrive after setup returns, so the test waits for them instead of asserting at
        // once.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("user1", name(list, 0));
        // One request so far shows that building the screen loads exactly once.
        assertEquals(1, sent("users").size());

        // The server ignores "since": each page's answer is set before it can be asked for.
        server.answerRaw("users", users(11, 10));
        pullUp(swipe);
        // Twenty rows, not ten, shows that the second page is appended after the first rather than
        // replacing it.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        server.answerRaw("users", users(21, 5));
        pullUp(swipe);
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
        // Pages join in order: index 24 is the last of ids 21 to 25, and index 10 is the first of
        // ids 11 to 20.
        assertEquals("user25", name(list, 24));
        assertEquals("user11", name(list, 10));
        // The last page held 5 rows, fewer than 10, so this pull-up must send nothing; the request
        // count of 4 below checks it.
        pullUp(swipe);

        server.answerRaw("users", users(50, 2));
        pullDown(swipe);
        // The spinner shows at once, before the listener has run.
        assertTrue(swipe.isRefreshing());
        endSpinnerAnimation(swipe);
        // After the refresh there are 2 rows starting at user50, so the refresh replaced the 25
        // rows instead of adding to them.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && "user50".equals(name(list, 0)));
        // The swipe on the short last page asked for nothing: the refresh is the fourth request.
        assertEquals(4, sent("users").size());
        assertFalse(swipe.isRefreshing());
    }

    /** count users from id first on, as GET users gives them (a bare JSON list). */
    private static String users(int first, int count) {
        // For example, users(21, 5) gives ids 21 to 25, with a comma before every entry but the
        // first; a count of 0 gives "[]".
        StringBuilder json = new StringBuilder("[");
        for (int id = first; id < first + count; id++) {
            json.append(id > first ? "," : "").append("{\"id\":").append(id).append(",\"login\":\"user").append(id)
                    .append("\",\"avatarUrl\":\"a").append(id).append(".png\"}");
        }
        return json.append("]").toString();
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_name))
                .getText().toString();
    }

    /**
     * SwipeRefreshLayout calls its listener when the spinner's animation ends, which is reported
     * while a frame is drawn; Robolectric draws none, so the test makes that call.
     */
    private static void endSpinnerAnimation(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // getDeclaredField throws NoSuchFieldException if the SwipeRefreshLayout in use has no
        // field of this name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}
