/*
 * Drives 我的关注: opens it through the 我的 tab after seeding the user-center and follow-list answers,
 * then checks the per-category loads, select-all deletion with an automatic reload, the sort
 * popup, and opening a followed audio item. The helpers page, list and row look the fragment and
 * its views up again on every call instead of keeping references. reloaded groups the recorded
 * ucMySubscribe requests by their type field so that a test can wait for all four categories.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.fragment.MineSubscribeFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的关注 from tab 我的: one page per training category (ucMySubscribe); the toolbar's 编辑 and the
 * sort popup reach the pages as an EventSubscribeTag; checked follows are removed (ucMySubscribeDelete)
 * and the page reloads.
 */
public class MineSubscribeTest extends AppTestBase {

    /**
     * One header and two follows make three rows: eid 51 at row 1 and eid 52, with contenttype 2,
     * at row 2. The audio test taps row 2 for that reason.
     */
    private static final String FOLLOWS = "{\"data\":["
            + "{\"date\":\"2026-05-11\",\"data\":["
            + "{\"eid\":51,\"title\":\"期货实盘课\",\"applydate\":\"2026-05-11\",\"titleimg\":\"f1.png\",\"contenttype\":0},"
            + "{\"eid\":52,\"title\":\"财报听读\",\"applydate\":\"2026-05-11\",\"titleimg\":\"f2.png\",\"contenttype\":2}]}]}";

    /**
     * Every test starts only after the three rows are shown, so row positions are valid as soon as
     * the activity is returned.
     */
    private static MineSubscribeActivity openFollows() {
        server.answer("userCenterIndex", "{\"username\":\"小明\",\"isvip\":1,\"waitMoneyCount\":0,\"waitGoodsCount\":0}");
        server.answer("ucMySubscribe", FOLLOWS);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        MainActivity main = startApp();
        click(main, R.id.owner);
        View mine = fragment(main, MineFragment.class).getView();
        waitUntil(() -> "小明".equals(((TextView) mine.findViewById(R.id.tv_account)).getText().toString()));
        tap(mine.findViewById(R.id.con_subscribe));
        MineSubscribeActivity follows = next(MineSubscribeActivity.class);
        waitUntil(() -> list(follows).getAdapter().getItemCount() >= 3);
        return follows;
    }

    private static View page(MineSubscribeActivity follows) {
        return fragment(follows, MineSubscribeFragment.class).getView();
    }

    private static RecyclerView list(MineSubscribeActivity follows) {
        return page(follows).findViewById(R.id.recycler);
    }

    private static View row(MineSubscribeActivity follows, int position) {
        return row(list(follows), position);
    }

    private static List<MallServer.Request> since(int mark) {
        return requestsFrom(mark);
    }

    /** The categories ("type") of the ucMySubscribe requests since the mark that sort by orderType. */
    private static Set<String> reloaded(int mark, String orderType) {
        Set<String> types = new HashSet<>();
        since(mark).stream().filter(r -> r.path.equals("ucMySubscribe") && orderType.equals(r.fields.get("orderType")))
                .forEach(r -> types.add(r.fields.get("type")));
        return types;
    }

    @Test
    public void everyCategoryIsListedAndAllCheckedFollowsRemoved() {
        // The delete answer is set and the mark taken before opening, so the initial loads, all
        // with orderType "0", are counted.
        server.answer("ucMySubscribeDelete", "null");
        int mark = server.requests().size();
        MineSubscribeActivity follows = openFollows();

        waitUntil(() -> reloaded(mark, "0").size() == 4);
        assertEquals(new HashSet<>(Arrays.asList("0", "1", "2", "3")), reloaded(mark, "0"));
        assertEquals("期货实盘课", ((TextView) row(follows, 1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("订阅时间：2026-05-11", ((TextView) row(follows, 1).findViewById(R.id.tv_time)).getText().toString());

        click(follows, R.id.toolbar_right_edit);
        assertEquals("完成", ((TextView) follows.findViewById(R.id.toolbar_right_edit)).getText().toString());
        assertEquals(View.VISIBLE, page(follows).findViewById(R.id.con_delete).getVisibility());
        // cb_all checks every entry; the checked box on row 2 confirms that it reached the last
        // row.
        tap(page(follows).findViewById(R.id.cb_all));
        assertTrue(((CheckBox) row(follows, 2).findViewById(R.id.ch_save)).isChecked());
        // Swapped in before the delete, so the reload after it returns only eid 53. That is one
        // header plus one row, hence the wait for exactly two items.
        server.answer("ucMySubscribe", "{\"data\":[{\"date\":\"2026-05-12\",\"data\":[{\"eid\":53,\"title\":\"早盘解读\","
                + "\"applydate\":\"2026-05-12\",\"titleimg\":\"f3.png\",\"contenttype\":0}]}]}");
        tap(page(follows).findViewById(R.id.tv_delete));

        // Both checked follows are sent together, comma-joined in list order.
        assertEquals("51,52", request("ucMySubscribeDelete").fields.get("idArr"));
        waitForSnackbar(follows, "已删除");
        // The page reloads without a pull: only the follow left on the server shows.
        waitUntil(() -> list(follows).getAdapter().getItemCount() == 2);
        assertEquals("早盘解读", ((TextView) row(follows, 1).findViewById(R.id.tv_title)).getText().toString());

        // A second tap leaves edit mode, hiding the delete bar and the per-row checkboxes again.
        click(follows, R.id.toolbar_right_edit);
        assertEquals(View.GONE, page(follows).findViewById(R.id.con_delete).getVisibility());
        assertEquals(View.GONE, row(follows, 1).findViewById(R.id.ch_save).getVisibility());
    }

    @Test
    public void sortingByTypeReloadsEveryCategory() {
        MineSubscribeActivity follows = openFollows();
        // The mark comes after opening, so reloaded(mark, "1") sees only the loads caused by the
        // sort.
        int mark = server.requests().size();

        click(follows, R.id.iv_order);
        tap(follows.customPopupWindow.getContentView().findViewById(R.id.tv_type_order));

        waitUntil(() -> reloaded(mark, "1").size() == 4);
    }

    @Test
    public void aFollowedAudioOpensItsAudioPage() {
        // A "null" isCheckDetail answer passes the check. Row 2 is eid 52 with contenttype 2,
        // which leads to the audio page carrying id "52".
        server.answer("isCheckDetail", "null");
        MineSubscribeActivity follows = openFollows();
        int mark = server.requests().size();

        tap(row(follows, 2));

        waitUntil(() -> since(mark).stream().anyMatch(r -> r.path.equals("isCheckDetail") && "52".equals(r.fields.get("eid"))));
        // The activity starts only after the asynchronous check reply, so the test waits for it
        // before calling next.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AudioDetailActivity audio = next(AudioDetailActivity.class);
        assertEquals("52", audio.getIntent().getStringExtra("id"));
    }
}
