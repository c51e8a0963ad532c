/*
 * Drives 我的帖子 from the 我的 tab. It checks how the ucMyBBS reply is paged and rendered, the detail
 * check that opening a post requires, a server refusal of that check, select-all deletion followed
 * by a reload, and the time and type filter popups. Unlike the other screens, the list sits
 * directly on the activity, so the helpers search the activity's views. Marks on the request count
 * separate each step's requests from earlier ones.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的帖子 from tab 我的: the posts (ucMyBBS), their filters, delete (then a reload), and opening one. */
public class MineTieBaTest extends AppTestBase {

    /**
     * Rows: header, cid 41 (ctype 1), cid 42 (ctype 0), header, cid 43 (ctype 1), five in all.
     * Posts are keyed by cid, not eid.
     */
    private static final String POSTS = "{\"data\":["
            + "{\"date\":\"2026-05-12\",\"data\":["
            + "{\"cid\":41,\"title\":\"今天的盘面\",\"applydate\":\"05-12\",\"titleimg\":\"p1.png\",\"ctype\":1},"
            + "{\"cid\":42,\"title\":\"联盟好店推荐\",\"applydate\":\"05-12\",\"titleimg\":\"p2.png\",\"ctype\":0}]},"
            + "{\"date\":\"2026-05-09\",\"data\":["
            + "{\"cid\":43,\"title\":\"读书会\",\"applydate\":\"05-09\",\"titleimg\":\"p3.png\",\"ctype\":1}]}]}";

    /**
     * The same order as the other screens: answers and token first, then the tab, the account
     * name, the tap, and a wait for all five rows.
     */
    private static MineTieBaActivity openPosts() {
        server.answer("userCenterIndex", "{\"username\":\"小明\",\"isvip\":1,\"waitMoneyCount\":0,\"waitGoodsCount\":0}");
        server.answer("ucMyBBS", POSTS);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        MainActivity main = startApp();
        click(main, R.id.owner);
        View mine = fragment(main, MineFragment.class).getView();
        waitUntil(() -> "小明".equals(((TextView) mine.findViewById(R.id.tv_account)).getText().toString()));
        tap(mine.findViewById(R.id.con_post));
        MineTieBaActivity posts = next(MineTieBaActivity.class);
        RecyclerView list = posts.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() >= 5);
        return posts;
    }

    private static View row(MineTieBaActivity posts, int position) {
        return row((RecyclerView) posts.findViewById(R.id.recycler), position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<MallServer.Request> since(int mark) {
        return requestsFrom(mark);
    }

    @Test
    public void myPostsAreListedAndOneOpensThroughTheDetailCheck() {
        server.answer("culturalDetailIsCheck", "null");
        MineTieBaActivity posts = openPosts();

        // The first load asks for page 1 of 10, sorted with orderType "1".
        MallServer.Request sent = request("ucMyBBS");
        assertEquals("1", sent.fields.get("nowPage"));
        assertEquals("10", sent.fields.get("pageNum"));
        assertEquals("1", sent.fields.get("orderType"));
        assertEquals("2026-05-12", text(row(posts, 0), R.id.tv_date));
        assertEquals("今天的盘面", text(row(posts, 1), R.id.tv_title));
        // The applydate "05-12" shows only its month part, as "(05月)".
        assertEquals("(05月)", text(row(posts, 1), R.id.tv_month));
        // The ctype picks the label: 1 gives 文化交流 on row 1, and 0 gives 异业联盟 on row 2.
        assertEquals("文化交流", text(row(posts, 1), R.id.tv_writer));
        assertEquals("异业联盟", text(row(posts, 2), R.id.tv_writer));

        int mark = server.requests().size();
        // Row 4 is cid 43, past the second header. The check request must carry that cid and the
        // token, and only after its reply does the detail screen open with id "43" and type "0".
        tap(row(posts, 4));
        waitUntil(() -> since(mark).stream().anyMatch(r -> r.path.equals("culturalDetailIsCheck")));
        MallServer.Request check = since(mark).stream().filter(r -> r.path.equals("culturalDetailIsCheck")).findFirst().get();
        assertEquals("43", check.fields.get("cid"));
        assertEquals("t1", check.fields.get("token"));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WebDetailNewActivity detail = next(WebDetailNewActivity.class);
        assertEquals("43", detail.getIntent().getStringExtra("id"));
        assertEquals("0", detail.getIntent().getStringExtra("type"));
    }

    @Test
    public void aPostTheServerRefusesIsNotOpened() {
        // A status-1 reply to the check shows its msg, and no detail screen is started.
        server.answerRaw("culturalDetailIsCheck", "{\"status\":1,\"msg\":\"该帖子正在审核\",\"data\":null}");
        MineTieBaActivity posts = openPosts();

        tap(row(posts, 1));
        waitForSnackbar(posts, "该帖子正在审核");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void allPostsAreSelectedAndDeleted() {
        // Deleting posts goes to ucMySubscribeDelete, so that is the path answered here.
        server.answer("ucMySubscribeDelete", "null");
        MineTieBaActivity posts = openPosts();

        // On this screen ll_menu_search enters edit mode and turns the toolbar label into 完成.
        click(posts, R.id.ll_menu_search);
        assertEquals("完成", text(posts.getWindow().getDecorView(), R.id.toolbar_right_edit));
        assertEquals(View.VISIBLE, posts.findViewById(R.id.con_delete).getVisibility());
        click(posts, R.id.cb_all);
        assertTrue(((android.widget.CheckBox) row(posts, 1).findViewById(R.id.ch_save)).isChecked());
        // The empty answer is installed before the delete, so the automatic reload leaves the
        // adapter with no data.
        server.answer("ucMyBBS", "{\"data\":[]}");
        click(posts, R.id.tv_delete);

        // cb_all checked all three posts, sent in list order.
        assertEquals("41,42,43", request("ucMySubscribeDelete").fields.get("idArr"));
        waitForSnackbar(posts, "已删除");
        // The list reloads without a pull: the deleted posts are gone.
        RecyclerView list = posts.findViewById(R.id.recycler);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void theTimeAndTypeFiltersReloadThePosts() {
        MineTieBaActivity posts = openPosts();
        int mark = server.requests().size();

        // Choosing the time order reloads with orderType "0" and closes the time popup. Idling the
        // main looper lets the dismissal and the reload run before the checks.
        click(posts, R.id.ll_time);
        tap(posts.customPopupWindowTime.getContentView().findViewById(R.id.tv_time_order));
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> since(mark).stream().anyMatch(r -> r.path.equals("ucMyBBS") && "0".equals(r.fields.get("orderType"))));
        assertFalse(posts.customPopupWindowTime.isShowing());

        // A second mark isolates the type filter's reload. That reload must carry type "1" and
        // still keep orderType "0" from the time choice, so the two filters combine.
        int mark2 = server.requests().size();
        click(posts, R.id.ll_type);
        tap(posts.customPopupWindowType.getContentView().findViewById(R.id.tv_type_order));
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> since(mark2).stream().anyMatch(r -> r.path.equals("ucMyBBS")
                && "1".equals(r.fields.get("type")) && "0".equals(r.fields.get("orderType"))));
    }
}
