package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserActivityTest extends AppTestBase {

    /** Ten rows fill more than the list's height. */
    @Test
    public void usersAreListedTheNextPageComesAtTheEndAndAPullStartsAgain() throws Exception {
        server.answerRaw("users", users(1, 10));
        // Nothing in the app opens the list.
        UserActivity screen = Robolectric.buildActivity(UserActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("user1", name(list, 0));
        assertEquals(1, usersRequests());

        server.answerRaw("users", users(11, 2));
        assertTrue(list.canScrollVertically(1));
        list.scrollBy(0, 10_000);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(2, usersRequests());
        list.scrollToPosition(11);
        waitUntil(() -> list.findViewHolderForAdapterPosition(11) != null);
        assertEquals("user12", name(list, 11));

        server.answerRaw("users", users(50, 2));
        list.scrollToPosition(0);
        waitUntil(() -> !list.canScrollVertically(-1));
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        pullDown(swipe);
        assertTrue(swipe.isRefreshing());
        endSpinnerAnimation(swipe);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(3, usersRequests());
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null && "user50".equals(name(list, 0)));
        assertFalse(swipe.isRefreshing());
    }

    /** count users from id first on, as GET users gives them (a bare JSON list). */
    private static String users(int first, int count) {
        StringBuilder json = new StringBuilder("[");
        for (int id = first; id < first + count; id++) {
            json.append(id > first ? "," : "").append("{\"id\":").append(id).append(",\"login\":\"user").append(id)
                    .append("\",\"avatarUrl\":\"a").append(id).append(".png\"}");
        }
        return json.append("]").toString();
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name))
                .getText().toString();
    }

    private static int usersRequests() {
        int count = 0;
        for (MallServer.Request r : server.requests()) {
            if (r.path.equals("users")) {
                count++;
            }
        }
        return count;
    }

    /**
     * SwipeRefreshLayout calls its listener when the spinner's animation ends, which is reported
     * while a frame is drawn; Robolectric draws none, so the test makes that call.
     */
    private static void endSpinnerAnimation(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** A finger pulls the view down by 300 dp; the spinner's animation is given time to end. */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = 10f;
        float end = y + 300 * view.getResources().getDisplayMetrics().density;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + (end - y) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, end, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
