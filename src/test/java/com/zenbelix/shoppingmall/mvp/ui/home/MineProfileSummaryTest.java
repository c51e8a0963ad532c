/*
 * Checks the 我的 tab against stubbed userCenterIndex answers. mine switches to the tab with the
 * owner button and returns MineFragment's view. text reads a TextView's text by id. With a token,
 * the account is fetched, isvip is stored in shared preferences, and the summary is drawn with VIP
 * labels, numbers and order dots. Without a token nothing is fetched, and the entries lead to
 * login. A refused answer shows its message and leaves the logged-out state. The last test checks
 * the layout of every entry and its label.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.MineSaveActivity;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tab 我的: the account summary (userCenterIndex), stored and redrawn, its badges and VIP styles. */
public class MineProfileSummaryTest extends AppTestBase {

    private static View mine(MainActivity main) {
        click(main, R.id.owner);
        return fragment(main, MineFragment.class).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedInMineShowsTheStoredAccountAndTheOrderBadges() {
        // The stub sets isvip 2, huibi null, waitMoneyCount 2 and waitGoodsCount 0. Below these
        // become 金卡, "—" for the preferential figure, a shown wallet dot and a hidden car dot.
        server.answer("userCenterIndex", "{\"username\":\"小明\",\"telphone\":\"13800000000\",\"image\":\"a.png\","
                + "\"isvip\":2,\"bonus\":120,\"jinquan\":\"30\",\"huibi\":null,\"balance\":\"88.50\","
                + "\"waitMoneyCount\":2,\"waitGoodsCount\":0}");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        View mine = mine(startApp());

        waitUntil(() -> "小明".equals(text(mine, R.id.tv_account)));
        assertEquals("t1", request("userCenterIndex").fields.get("token"));
        // isvip is stored as the string "2", not as a number.
        assertEquals("2", DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "isvip"));
        assertEquals("金卡会员", text(mine, R.id.tv_vip));
        assertEquals("金卡", text(mine, R.id.iv_vip_status));
        assertEquals("120", text(mine, R.id.tv_integral_number));
        assertEquals("88.50", text(mine, R.id.tv_balance_number));
        // huibi is null in the answer, so its figure shows the placeholder "—" rather than a
        // number.
        assertEquals("—", text(mine, R.id.tv_preferential_number));
        assertEquals("30", text(mine, R.id.tv_vouchers_number));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_unlogin).getVisibility());
        // Each order dot follows its count: waitMoneyCount 2 shows view_wallet, and waitGoodsCount
        // 0 hides view_car.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.view_wallet).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.view_car).getVisibility());
    }

    @Test
    public void blackCardMembersGetTheBlackStyle() {
        // isvip 3 asks for the black card. Here the counts are flipped, 0 waiting to pay and 3
        // waiting for goods, so the dots swap.
        server.answer("userCenterIndex", "{\"username\":\"老王\",\"isvip\":3,\"bonus\":5,\"jinquan\":\"0\","
                + "\"huibi\":\"7\",\"balance\":\"1\",\"waitMoneyCount\":0,\"waitGoodsCount\":3}");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        View mine = mine(startApp());

        waitUntil(() -> "老王".equals(text(mine, R.id.tv_account)));
        assertEquals("黑卡会员", text(mine, R.id.tv_vip));
        TextView status = mine.findViewById(R.id.iv_vip_status);
        assertEquals("黑卡", status.getText().toString());
        // 0xffffffff is opaque white, the status text colour expected on the black style.
        assertEquals(0xffffffff, status.getCurrentTextColor());
        // getCreatedFromResId shows that the VIP block's background came from the black background
        // resource.
        assertEquals(R.mipmap.icon_mine_home_black_background,
                shadowOf(mine.findViewById(R.id.con_vip).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, mine.findViewById(R.id.view_wallet).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.view_car).getVisibility());
    }

    @Test
    public void withoutATokenMineIsLoggedOutAndItsEntriesLeadToLogin() {
        // The request count is taken first, so requestsFrom(before) covers only what this test
        // caused.
        int before = server.requests().size();
        View mine = mine(startApp());

        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_unlogin).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_account).getVisibility());
        assertEquals("普通会员", text(mine, R.id.tv_vip));
        assertEquals("—", text(mine, R.id.tv_balance_number));
        // The order dots stay hidden with no counts to show.
        assertEquals(View.GONE, mine.findViewById(R.id.view_wallet).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.view_car).getVisibility());
        tap(mine.findViewById(R.id.con_post));
        LoginActivity login = next(LoginActivity.class);
        // The login screen must be opened with isFinish set to true.
        assertTrue(login.getIntent().getBooleanExtra("isFinish", false));
        assertTrue(requestsFrom(before).stream()
                .noneMatch(r -> r.path.equals("userCenterIndex")));
    }

    @Test
    public void aRefusedAccountRequestShowsItsMessageAndTheLoggedOutState() {
        server.answerRaw("userCenterIndex", "{\"status\":1,\"msg\":\"登录已过期\",\"data\":null}");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        View mine = mine(startApp());

        // This refusal arrives as a toast, while the mall's refusal arrives as a snackbar.
        waitUntil(() -> "登录已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_unlogin).getVisibility());
        // After the refusal the figures keep the "—" placeholder, as in the logged-out state.
        assertEquals("—", text(mine, R.id.tv_integral_number));
        tap(mine.findViewById(R.id.con_save));
        next(LoginActivity.class);
    }

    @Test
    public void theEntriesAreShownOnTheScreenWithTheirWordsAndOpenTheirScreens() {
        View mine = loggedInMine("{\"username\":\"小明\",\"isvip\":1,\"waitMoneyCount\":0,\"waitGoodsCount\":0}");
        // ids and words are parallel arrays: words[i] must appear inside ids[i]. The loop runs
        // over ids.length, so a shorter words array would throw, and reordering only one array
        // would fail the check.
        int[] ids = {R.id.ll_order, R.id.ll_black_wallet, R.id.ll_money, R.id.ll_car, R.id.ll_comments,
                R.id.con_subscribe, R.id.con_save, R.id.con_send, R.id.con_see, R.id.con_online_answering_questions,
                R.id.con_post, R.id.con_vip, R.id.ll_wallet, R.id.ll_zxing, R.id.ll_huibi, R.id.ll_gold,
                R.id.ll_balance, R.id.ll_integral};
        String[] words = {"我的订单", "待支付", "待发货", "待收货", "待评价", "我的关注", "我的收藏", "我的发布", "浏览历史",
                "我的课程", "我的帖子", "我的会员", "我的钱包", "扫一扫", "我的优惠币", "我的金券", "我的余额", "我的积分"};
        for (int i = 0; i < ids.length; i++) {
            View entry = mine.findViewById(ids[i]);
            assertReachable(entry);
            assertNotNull(words[i], viewWithText(entry, words[i]));
        }

        tap(mine.findViewById(R.id.con_save));
        MineSaveActivity save = next(MineSaveActivity.class);
        // The toolbar title is read from the window's decor view, and it must match the entry's
        // word 我的收藏.
        assertEquals("我的收藏", text(save.getWindow().getDecorView(), R.id.toolbar_title));
    }
}
