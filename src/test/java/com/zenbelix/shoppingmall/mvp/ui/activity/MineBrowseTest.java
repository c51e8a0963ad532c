/*
 * Tests 浏览历史 reached from the 我的 tab: listing the browsed goods, deleting checked entries,
 * refusing a delete with nothing checked, and clearing everything, with a refused clear leaving
 * the list as it was. openHistory stubs the Mine header and the history, sets the token and waits
 * until the list has rendered. Each action test takes a mark of the request count and checks,
 * through since, only the requests made after it.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 浏览历史 from tab 我的: the browsed goods (ucMyHistory), deleting checked ones and clearing all. */
public class MineBrowseTest extends AppTestBase {

    /**
     * One date group holding two goods. The list shows a date header row followed by one row per
     * good, which gives three rows.
     */
    private static final String HISTORY = "{\"data\":["
            + "{\"date\":\"2026-05-13\",\"data\":["
            + "{\"id\":71,\"goods_id\":\"g1\",\"image\":\"h1.png\",\"goodName\":\"紫砂壶\",\"price\":268},"
            + "{\"id\":72,\"goods_id\":\"g2\",\"image\":\"h2.png\",\"goodName\":\"宣纸\",\"price\":35}]}]}";

    /**
     * The wait for 小明 makes sure Mine has loaded its header before con_see is tapped.
     */
    private static MineBrowseActivity openHistory() {
        server.answer("userCenterIndex", "{\"username\":\"小明\",\"isvip\":1,\"waitMoneyCount\":0,\"waitGoodsCount\":0}");
        server.answer("ucMyHistory", HISTORY);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        MainActivity main = startApp();
        click(main, R.id.owner);
        View mine = fragment(main, MineFragment.class).getView();
        waitUntil(() -> "小明".equals(((TextView) mine.findViewById(R.id.tv_account)).getText().toString()));
        tap(mine.findViewById(R.id.con_see));
        MineBrowseActivity history = next(MineBrowseActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() >= 3);
        return history;
    }

    private static View row(MineBrowseActivity history, int position) {
        return row((RecyclerView) history.findViewById(R.id.recycler), position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<MallServer.Request> since(int mark) {
        return requestsFrom(mark);
    }

    @Test
    public void aCheckedEntryIsDeletedAndTheHistoryReloaded() {
        server.answer("ucMyHistotyDelete", "null");
        MineBrowseActivity history = openHistory();

        MallServer.Request sent = request("ucMyHistory");
        // The first load asks for page "1" with ten items per page.
        assertEquals("1", sent.fields.get("nowPage"));
        assertEquals("10", sent.fields.get("pageNum"));
        assertEquals("2026-05-13", text(row(history, 0), R.id.tv_date));
        assertEquals("紫砂壶", text(row(history, 1), R.id.tv_title));
        assertEquals("35", text(row(history, 2), R.id.tv_money_number));

        click(history, R.id.toolbar_right_edit);
        assertEquals(View.VISIBLE, history.findViewById(R.id.con_delete).getVisibility());
        // Checks row 2, 宣纸, whose entry id is 72.
        tap(row(history, 2).findViewById(R.id.ch_save));
        // Running the main looper applies the check before the mark, so only the delete and the
        // reload that follows land after it.
        shadowOf(Looper.getMainLooper()).idle();
        int mark = server.requests().size();
        click(history, R.id.tv_delete);

        // The deleted id is the entry's id 72, not its goods_id g2.
        assertEquals("72", request("ucMyHistotyDelete").fields.get("id"));
        waitForSnackbar(history, "已删除");
        // A successful delete is followed by a fresh ucMyHistory request.
        waitUntil(() -> since(mark).stream().anyMatch(r -> r.path.equals("ucMyHistory")));
    }

    @Test
    public void deletingWithNothingCheckedOnlySaysSo() {
        MineBrowseActivity history = openHistory();
        // Nothing is checked, so the delete must stop at the snackbar and send no
        // ucMyHistotyDelete request.
        int mark = server.requests().size();

        click(history, R.id.toolbar_right_edit);
        click(history, R.id.tv_delete);

        waitForSnackbar(history, "您没有选择删除项哦～");
        assertTrue(since(mark).stream().noneMatch(r -> r.path.equals("ucMyHistotyDelete")));
    }

    @Test
    public void clearingEmptiesTheHistoryOnTheServerAndReloads() {
        server.answer("ucCleanMyHistory", "null");
        MineBrowseActivity history = openHistory();
        int mark = server.requests().size();

        click(history, R.id.toolbar_right_text);

        // The clear request must carry the stored token "t1".
        waitUntil(() -> since(mark).stream().anyMatch(r -> r.path.equals("ucCleanMyHistory") && "t1".equals(r.fields.get("token"))));
        waitForSnackbar(history, "已清空");
        waitUntil(() -> since(mark).stream().anyMatch(r -> r.path.equals("ucMyHistory")));
    }

    @Test
    public void aRefusedClearShowsTheServersMessageAndKeepsTheList() {
        // A status of 1 with a msg makes the app show the server's message instead of 已清空.
        server.answerRaw("ucCleanMyHistory", "{\"status\":1,\"msg\":\"操作太频繁\",\"data\":null}");
        MineBrowseActivity history = openHistory();

        click(history, R.id.toolbar_right_text);

        waitForSnackbar(history, "操作太频繁");
        // The refused clear leaves the rows untouched.
        assertEquals("紫砂壶", text(row(history, 1), R.id.tv_title));
    }
}
