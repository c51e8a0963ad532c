/*
 * Drives the 我的发布 screen through the app's own navigation: each test seeds canned server answers,
 * stores a login token, opens the 我的 tab, waits for the account name and then taps into the
 * publications screen. Assertions read both the rendered rows and the requests the fake server
 * recorded. A request count taken beforehand serves as a mark, so only later requests are
 * inspected. The list mixes date headers with entries, so row positions count the headers too. The
 * tests cover the four category loads, checked deletion, the empty-deletion guard, the sort by
 * type, and publishing from the editor.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.MineSendFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的发布 from tab 我的: the four training categories (ucMyPublish), delete, and 发布 (ucPublish). */
public class MineSendTest extends AppTestBase {

    /**
     * Two date groups become five rows: header at row 0, eid 31 at row 1, eid 32 at row 2, the
     * second header at row 3 and eid 33 at row 4. The tests therefore wait for at least five items
     * and pick rows by these positions.
     */
    private static final String PUBLISHED = "{\"data\":["
            + "{\"date\":\"2026-05-12\",\"data\":["
            + "{\"eid\":31,\"title\":\"均线战法\",\"applydate\":\"05-12\",\"commentcount\":3,\"contenttype\":1},"
            + "{\"eid\":32,\"title\":\"仓位管理\",\"applydate\":\"05-12\",\"commentcount\":0,\"contenttype\":0}]},"
            + "{\"date\":\"2026-05-10\",\"data\":["
            + "{\"eid\":33,\"title\":\"止损\",\"applydate\":\"05-10\",\"commentcount\":1,\"contenttype\":2}]}]}";

    /**
     * The answers and the token must be in place before startApp. The tap on con_send only comes
     * after tv_account shows the userCenterIndex username, so the 我的 page has applied that reply
     * first.
     */
    private static MineSendActivity openPublications() {
        server.answer("userCenterIndex", "{\"username\":\"小明\",\"isvip\":1,\"waitMoneyCount\":0,\"waitGoodsCount\":0}");
        server.answer("ucMyPublish", PUBLISHED);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        MainActivity main = startApp();
        click(main, R.id.owner);
        View mine = fragment(main, MineFragment.class).getView();
        waitUntil(() -> "小明".equals(((TextView) mine.findViewById(R.id.tv_account)).getText().toString()));
        tap(mine.findViewById(R.id.con_send));
        return next(MineSendActivity.class);
    }

    private static List<MallServer.Request> since(int mark) {
        return requestsFrom(mark);
    }

    @Test
    public void theFourCategoriesAreListedAndCheckedPublicationsDeleted() {
        server.answer("ucMyPublishDelete", "null");
        // Taken before the screen opens, so the category loads made while opening are counted by
        // since(mark).
        int mark = server.requests().size();
        MineSendActivity send = openPublications();

        Set<String> types = new HashSet<>();
        // Collects the type field of every ucMyPublish request since the mark. Repeated loads only
        // re-add values already in the set, so the wait ends once four distinct categories have
        // been asked for.
        waitUntil(() -> {
            since(mark).stream().filter(r -> r.path.equals("ucMyPublish")).forEach(r -> types.add(r.fields.get("type")));
            return types.size() == 4;
        });
        assertEquals(new HashSet<>(java.util.Arrays.asList("0", "1", "2", "3")), types);
        View page = fragment(send, MineSendFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recycler);
        // Waits for the five rows built from PUBLISHED before reading row texts.
        waitUntil(() -> list.getAdapter().getItemCount() >= 5);
        assertEquals("2026-05-12", ((TextView) row(list, 0).findViewById(R.id.tv_date)).getText().toString());
        assertEquals("均线战法", ((TextView) row(list, 1).findViewById(R.id.tv_title)).getText().toString());
        // eid 31's commentcount of 3 must render with exactly this mix of full-width and ASCII
        // brackets.
        assertEquals("评论 （3)", ((TextView) row(list, 1).findViewById(R.id.tv_comments)).getText().toString());

        click(send, R.id.toolbar_right_edit);
        assertEquals("完成", ((TextView) send.findViewById(R.id.toolbar_right_edit)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.con_delete).getVisibility());
        // Rows 2 and 4 are eid 32 and eid 33, with the header rows skipped. The expected idArr is
        // therefore "32,33", comma-joined in row order.
        tap(row(list, 2).findViewById(R.id.ch_save));
        tap(row(list, 4).findViewById(R.id.ch_save));
        // A fresh mark, so the delete request and the reload that follows are told apart from the
        // earlier loads.
        int beforeDelete = server.requests().size();
        tap(page.findViewById(R.id.tv_delete));

        waitUntil(() -> since(beforeDelete).stream().anyMatch(r -> r.path.equals("ucMyPublishDelete")));
        assertTrue(since(beforeDelete).stream().anyMatch(r -> r.path.equals("ucMyPublishDelete")
                && "32,33".equals(r.fields.get("idArr"))));
        waitForSnackbar(send, "已删除");
        // A new ucMyPublish after the delete shows that the list reloads by itself.
        waitUntil(() -> since(beforeDelete).stream().anyMatch(r -> r.path.equals("ucMyPublish")));
    }

    @Test
    public void deletingWithNothingCheckedOnlySaysSo() {
        MineSendActivity send = openPublications();
        View page = fragment(send, MineSendFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() >= 5);
        // The mark comes after the list has loaded, so any ucMyPublishDelete seen later could only
        // come from the tap below.
        int mark = server.requests().size();

        click(send, R.id.toolbar_right_edit);
        // Edit mode is entered but nothing is checked, so the tap must only show the snackbar.
        tap(page.findViewById(R.id.tv_delete));

        waitForSnackbar(send, "您没有选择删除项哦～");
        assertTrue(since(mark).stream().noneMatch(r -> r.path.equals("ucMyPublishDelete")));
    }

    @Test
    public void sortingByTypeReloadsEveryCategory() {
        MineSendActivity send = openPublications();
        waitUntil(() -> ((RecyclerView) fragment(send, MineSendFragment.class).getView().findViewById(R.id.recycler))
                .getAdapter().getItemCount() >= 5);
        // The mark excludes the initial loads, so only the loads the sort triggers, with orderType
        // "1", fill the set.
        int mark = server.requests().size();

        click(send, R.id.iv_order);
        tap(send.customPopupWindow.getContentView().findViewById(R.id.tv_type_order));

        Set<String> types = new HashSet<>();
        waitUntil(() -> {
            since(mark).stream().filter(r -> r.path.equals("ucMyPublish") && "1".equals(r.fields.get("orderType")))
                    .forEach(r -> types.add(r.fields.get("type")));
            return types.size() == 4;
        });
    }

    @Test
    public void aPublicationIsSentInTheChosenCategory() {
        // A "null" ucPublish answer lets the send succeed, which is what ends the test with the
        // editor finishing.
        server.answer("ucPublish", "null");
        MineSendActivity send = openPublications();

        click(send, R.id.ll_menu_edit);
        EducationSendActivity editor = next(EducationSendActivity.class);
        int mark = server.requests().size();
        // The first send, with an empty title, is refused locally, and no ucPublish reaches the
        // server.
        click(editor, R.id.tv_send);
        waitForSnackbar(editor, "请输入标题");
        assertTrue(since(mark).stream().noneMatch(r -> r.path.equals("ucPublish")));

        // Choosing rb_financial makes the request carry type "1". No image is picked, so titleImg
        // goes out as an empty string.
        click(editor, R.id.rb_financial);
        type(editor.findViewById(R.id.et_title), "我的理财笔记");
        type(editor.findViewById(R.id.et_content), "先存后花");
        click(editor, R.id.tv_send);

        MallServer.Request sent = request("ucPublish");
        assertEquals("t1", sent.fields.get("token"));
        assertEquals("1", sent.fields.get("type"));
        assertEquals("我的理财笔记", sent.fields.get("title"));
        assertEquals("", sent.fields.get("titleImg"));
        assertEquals("先存后花", sent.fields.get("content"));
        assertEquals("1", sent.fields.get("contentType"));
        waitForSnackbar(editor, "已发布，等待审核");
        assertTrue(editor.isFinishing());
    }
}
