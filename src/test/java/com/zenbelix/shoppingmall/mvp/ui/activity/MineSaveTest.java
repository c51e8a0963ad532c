/*
 * Drives the favourites screen, reached from the mine tab, against the stub server. It checks what
 * ucMyCollection is asked with, how the rows are drawn, and what select-all followed by delete
 * sends. openFavourites registers the user-centre and favourites answers and stores a token before
 * the app starts. Each test takes the request count as a mark, then inspects only the requests
 * made after it, through since and asked. Delete must send both cids and then reload with the
 * opening filters. An empty delete must send nothing. Each filter popup choice must reload with a
 * changed ctype or orderType.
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
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的收藏 from tab 我的: the favourites (ucMyCollection), their time and kind filters, select all and delete. */
public class MineSaveTest extends AppTestBase {

    /**
     * One date group holding two favourites, with ctype 0 and 1. The list gives the group a row of
     * its own, so two favourites make at least three rows, and row 1 is the first favourite.
     */
    private static final String FAVOURITES = "{\"data\":["
            + "{\"date\":\"2026-05-08\",\"data\":["
            + "{\"cid\":61,\"title\":\"春茶上新\",\"applydate\":\"05-08\",\"titleimg\":\"s1.png\",\"ctype\":0},"
            + "{\"cid\":62,\"title\":\"书法展\",\"applydate\":\"05-08\",\"titleimg\":\"s2.png\",\"ctype\":1}]}]}";

    /**
     * The answers and the token must be in place before startApp, because the mine tab and this
     * screen ask for data as soon as they open.
     */
    private static MineSaveActivity openFavourites() {
        server.answer("userCenterIndex", "{\"username\":\"小明\",\"isvip\":1,\"waitMoneyCount\":0,\"waitGoodsCount\":0}");
        server.answer("ucMyCollection", FAVOURITES);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        MainActivity main = startApp();
        click(main, R.id.owner);
        View mine = fragment(main, MineFragment.class).getView();
        // Waits until the user-centre reply is on screen, so the tap on con_save lands on a loaded
        // tab.
        waitUntil(() -> "小明".equals(((TextView) mine.findViewById(R.id.tv_account)).getText().toString()));
        tap(mine.findViewById(R.id.con_save));
        MineSaveActivity save = next(MineSaveActivity.class);
        RecyclerView list = save.findViewById(R.id.recycler);
        // At least three rows means the date row and both favourites are bound.
        waitUntil(() -> list.getAdapter().getItemCount() >= 3);
        return save;
    }

    private static View row(MineSaveActivity save, int position) {
        return row((RecyclerView) save.findViewById(R.id.recycler), position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<MallServer.Request> since(int mark) {
        return requestsFrom(mark);
    }

    /**
     * True when any ucMyCollection request made after mark carries exactly this ctype and
     * orderType. A request that lacks either field never matches. The opening load sends an empty
     * ctype and orderType 0.
     */
    private static boolean asked(int mark, String ctype, String orderType) {
        return since(mark).stream().anyMatch(r -> r.path.equals("ucMyCollection")
                && ctype.equals(r.fields.get("ctype")) && orderType.equals(r.fields.get("orderType")));
    }

    @Test
    public void allFavouritesAreSelectedDeletedAndTheListReloaded() {
        server.answer("ucMyCollectionDelete", "null");
        // The mark is taken before opening, so the opening load itself is checked.
        int mark = server.requests().size();
        MineSaveActivity save = openFavourites();

        assertTrue(asked(mark, "", "0"));
        MallServer.Request sent = request("ucMyCollection");
        assertEquals("1", sent.fields.get("nowPage"));
        assertEquals("10", sent.fields.get("pageNum"));
        assertEquals("春茶上新", text(row(save, 1), R.id.tv_title));
        // The two rows differ only in ctype (0 and 1), so their different tv_writer labels come
        // from that field.
        assertEquals("异业联盟", text(row(save, 1), R.id.tv_writer));
        assertEquals("文化交流", text(row(save, 2), R.id.tv_writer));

        // This tap switches the screen into edit mode: the toolbar's right text changes and the
        // delete bar shows.
        click(save, R.id.ll_menu_search);
        assertEquals("完成", text(save.getWindow().getDecorView(), R.id.toolbar_right_edit));
        assertEquals(View.VISIBLE, save.findViewById(R.id.con_delete).getVisibility());
        click(save, R.id.cb_all);
        assertTrue(((CheckBox) row(save, 2).findViewById(R.id.ch_save)).isChecked());
        // A separate mark tells the reload after delete apart from the opening load, which used
        // the same filters.
        int beforeDelete = server.requests().size();
        click(save, R.id.tv_delete);

        // The checked rows' cids are joined with commas in list order: 61 then 62 gives "61,62".
        assertEquals("61,62", request("ucMyCollectionDelete").fields.get("idArr"));
        waitForSnackbar(save, "已删除");
        waitUntil(() -> asked(beforeDelete, "", "0"));
    }

    @Test
    public void deletingWithNothingCheckedOnlySaysSo() {
        MineSaveActivity save = openFavourites();
        // Marked after opening, so only requests caused by the delete tap are looked at.
        int mark = server.requests().size();

        click(save, R.id.ll_menu_search);
        click(save, R.id.tv_delete);

        waitForSnackbar(save, "您没有选择删除项哦～");
        assertTrue(since(mark).stream().noneMatch(r -> r.path.equals("ucMyCollectionDelete")));
    }

    @Test
    public void theTimeAndKindFiltersReloadTheFavourites() {
        MineSaveActivity save = openFavourites();
        int mark = server.requests().size();

        // The time popup's tv_type_order entry moves orderType from 0 to 1 while ctype stays
        // empty.
        click(save, R.id.ll_time);
        tap(save.customPopupWindow.getContentView().findViewById(R.id.tv_type_order));
        // Runs the work posted to the main looper by the popup tap before waiting for the request.
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> asked(mark, "", "1"));

        // The second mark skips the time-filter reload. The expected "1","1" shows the kind choice
        // keeps the orderType picked before.
        int mark2 = server.requests().size();
        click(save, R.id.ll_type);
        View kinds = save.customPopupWindow.getContentView();
        // The kind popup's entry carries the same label as the ctype 1 row, and picking it sends
        // ctype 1.
        assertEquals("文化交流", text(kinds, R.id.tv_type_order));
        tap(kinds.findViewById(R.id.tv_type_order));
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> asked(mark2, "1", "1"));
    }
}
