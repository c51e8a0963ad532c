/*
 * Robolectric tests that walk the membership flow against the stub `server`: log in to Mine with a
 * stubbed account, tap the VIP card to reach `MyMembersActivity`, pick the black card and land on
 * `OpenMembersActivity`, then pay with the balance or WeChat. Each test registers its endpoint
 * answers before navigating, so every screen gets its stubbed reply when it requests. The `start`
 * field marks where this test's requests begin. `requests` and `requestSince` therefore see only
 * the calls this test caused.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Membership: 我的会员 from Mine's VIP card (ucMember), then 开通会员 (payTypeApp, userVipInforApp, userLevelPay). */
public class MembershipTest extends AppTestBase {

    /** Requests before this test; earlier tests of the class made the others. */
    private final int start = server.requests().size();

    /**
     * Logged-in account served to Mine; the username is what `tv_user` must show on 我的会员.
     */
    private static final String ACCOUNT = "{\"username\":\"小明\",\"telphone\":\"13812345678\",\"isvip\":2,\"bonus\":0,"
            + "\"jinquan\":\"0\",\"huibi\":\"0\",\"balance\":\"500\",\"waitMoneyCount\":0,\"waitGoodsCount\":0}";
    /**
     * Two plans: the first (199) fills the gold row and the second (399, 33.25 a month, its due
     * date) the black card, as the assertions in the balance test show.
     */
    private static final String LEVELS = "{\"userInfor\":{\"image\":\"\",\"telphone\":\"13812345678\"},\"data\":["
            + "{\"dueDate\":\"2025-05-01\",\"member_bonus\":\"199\",\"member_cycle\":\"16.58\"},"
            + "{\"dueDate\":\"2025-06-01\",\"member_bonus\":\"399\",\"member_cycle\":\"33.25\"}]}";

    /**
     * Balance is row 0 and WeChat row 1; `balanceNeedsPassword` "1" leads to the pay-password
     * dialog, "0" to the set-password screen.
     */
    private static String payTypes(String balanceNeedsPassword) {
        return "[{\"id\":\"1\",\"payname\":\"余额\",\"payType\":\"1\",\"isPaypwd\":\"" + balanceNeedsPassword + "\","
                + "\"paygate\":\"\",\"type\":1},{\"id\":\"4\",\"payname\":\"微信\",\"payType\":\"4\",\"isPaypwd\":\"0\","
                + "\"paygate\":\"${baseUrl}wxpay\",\"type\":4}]";
    }

    /** From Mine's VIP card to 我的会员, picks the black card and pays: 开通会员 with its plans loaded. */
    private static OpenMembersActivity openBlackCard(String balanceNeedsPassword) {
        server.answer("payTypeApp", payTypes(balanceNeedsPassword));
        OpenMembersActivity open = openBlackCardWithPlans(LEVELS);
        RecyclerView types = open.findViewById(R.id.rv_pay_type);
        // Waits until both pay types and the black plan's price are loaded, so callers can tap
        // rows and pay at once.
        waitUntil(() -> types.getAdapter().getItemCount() == 2 && "￥399".equals(text(open, R.id.tv_combined_number)));
        return open;
    }

    /** From Mine's VIP card to 我的会员, picks the black card and pays: 开通会员, userVipInforApp answering levels. */
    private static OpenMembersActivity openBlackCardWithPlans(String levels) {
        // Registered before navigating, because the plans are loaded once `OpenMembersActivity`
        // opens.
        server.answer("userVipInforApp", levels);
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.con_vip));
        MyMembersActivity members = next(MyMembersActivity.class);
        // Gold is preselected; clicking `con_black` must switch the pay button text, which proves
        // the choice took.
        assertEquals("金卡会员", text(members, R.id.tv_members_name));
        assertEquals("小明", text(members, R.id.tv_user));
        assertEquals("开通金卡会员", text(members, R.id.tv_members_pay));
        click(members, R.id.con_black);
        assertEquals("开通黑卡会员", text(members, R.id.tv_members_pay));
        click(members, R.id.tv_pay);
        return next(OpenMembersActivity.class);
    }

    private static void choose(OpenMembersActivity open, int position) {
        tap(row(open.findViewById(R.id.rv_pay_type), position));
        waitUntil(() -> true);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Texts of the snackbars the activity shows. */
    private static List<String> snackbars(View view, List<String> texts) {
        // Depth-first walk of the view tree that adds the text of every view with the Material
        // snackbar text id. It returns the same list it was given.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                snackbars(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    private int requests(String path) {
        // Counts by exact path, skipping requests made before this test, so a zero proves this
        // test never sent that call.
        return (int) server.requests().stream().skip(start).filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void theMembersCardShowsTheMembership() {
        server.answer("ucMember", "{\"level_name\":\"金卡会员\",\"member_type\":\"年卡\",\"member_number\":\"VIP000007\","
                + "\"dueDate\":\"2025-05-01\"}");
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.con_vip));
        MyMembersActivity members = next(MyMembersActivity.class);

        // The session token `t1` set up by the logged-in Mine must go with the member request.
        assertEquals("t1", requestSince(start, "ucMember").fields.get("token"));
        // Waited on because the card fields fill only after the asynchronous reply arrives.
        waitUntil(() -> "有效期至2025-05-01".equals(text(members, R.id.tv_time)));
        assertEquals("金卡会员", text(members, R.id.tv_members_name));
        assertEquals("年卡", text(members, R.id.tv_members_type));
        assertEquals("会员号：VIP000007", text(members, R.id.tv_members_number));
    }

    @Test
    public void theBalancePaysTheBlackCardWithThePayPassword() {
        server.answer("userLevelPay", "\"\"");
        OpenMembersActivity open = openBlackCard("1");
        // The black card opens the pay screen with level "3", and the payment request carries that
        // value back.
        assertEquals("3", open.getIntent().getStringExtra("level"));
        assertEquals("0", requestSince(start, "payTypeApp").fields.get("type"));
        // Gold price comes from the first plan; the monthly figure and expiry come from the
        // second, chosen plan.
        assertEquals("￥199", text(open, R.id.tv_gold_number));
        assertEquals("折合 ¥33.25/月", text(open, R.id.tv_black_describe));
        assertEquals("购买后即日生效，2025-06-01到期", text(open, R.id.tv_user_time));
        assertEquals("13812345678", text(open, R.id.tv_user_name));

        choose(open, 0);
        click(open, R.id.tv_pay);
        waitUntil(() -> true);
        // The tap shows no debugging text.
        assertEquals(new ArrayList<String>(), snackbars(open.getWindow().getDecorView(), new ArrayList<>()));
        // With `isPaypwd` "1" the balance asks for a password first; the dialog shows the black
        // card total of ￥399.
        Dialog pin = ShadowDialog.getLatestDialog();
        assertEquals("￥399", ((TextView) pin.findViewById(R.id.tv_money_number)).getText().toString());
        enterPayPassword("123456");

        MallServer.Request pay = requestSince(start, "userLevelPay");
        assertEquals("t1", pay.fields.get("token"));
        assertEquals("3", pay.fields.get("level"));
        // Type "0" marks a balance payment; the WeChat test expects "2" instead.
        assertEquals("0", pay.fields.get("type"));
        assertEquals("123456", pay.fields.get("paypwd"));
        // The success screen shows the chosen plan's due date, and the pay screen finishes behind
        // it.
        PaySuccessActivity success = awaitNext(PaySuccessActivity.class);
        assertEquals("支付成功", success.getTitle().toString());
        assertEquals("2025-06-01", text(success, R.id.tv_number));
        assertTrue(open.isFinishing());
    }

    @Test
    public void aSinglePlanIsTheBlackCardAndNoPlanLeavesThePageShown() {
        server.answer("payTypeApp", payTypes("1"));
        OpenMembersActivity open = openBlackCardWithPlans("{\"userInfor\":{\"image\":\"\",\"telphone\":\"13812345678\"},\"data\":["
                + "{\"dueDate\":\"2025-06-01\",\"member_bonus\":\"399\",\"member_cycle\":\"33.25\"}]}");
        // A lone plan is taken as the black card, and the gold row is hidden.
        waitUntil(() -> "￥399".equals(text(open, R.id.tv_black_number)));
        assertEquals("￥399", text(open, R.id.tv_combined_number));
        assertEquals("购买后即日生效，2025-06-01到期", text(open, R.id.tv_user_time));
        assertEquals(View.GONE, open.findViewById(R.id.con_gold).getVisibility());

        // An error thrown on the main thread would end the app.
        List<Throwable> thrown = new ArrayList<>();
        // Collects errors RxJava could not deliver instead of letting them crash, so an empty list
        // proves the empty plan list raised none.
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            // A different phone number lets the wait tell this new screen's data apart from the
            // first one's.
            OpenMembersActivity none = openBlackCardWithPlans("{\"userInfor\":{\"image\":\"\",\"telphone\":\"13812345679\"},\"data\":[]}");
            waitUntil(() -> "13812345679".equals(text(none, R.id.tv_user_name)));
            assertEquals(View.GONE, none.findViewById(R.id.con_gold).getVisibility());
            assertEquals(new ArrayList<Throwable>(), thrown);
        } finally {
            // Restores the default handler so later tests are not affected.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aRefusedPayPasswordShowsTheServerMessageAndStays() {
        // `answerRaw` sends the whole reply envelope, so status 1 and its message reach the app as
        // a refusal.
        server.answerRaw("userLevelPay", "{\"status\":1,\"msg\":\"支付密码错误\",\"data\":null}");
        OpenMembersActivity open = openBlackCard("1");
        choose(open, 0);
        click(open, R.id.tv_pay);

        enterPayPassword("000000");

        assertEquals("000000", requestSince(start, "userLevelPay").fields.get("paypwd"));
        waitForSnackbar(open, "支付密码错误");
        assertFalse(open.isFinishing());
        // No success screen or other activity was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void withoutAPayPasswordTheBalanceLeadsToSettingOne() {
        // With `isPaypwd` "0" the balance cannot be used until a pay password is set.
        OpenMembersActivity open = openBlackCard("0");
        choose(open, 0);

        click(open, R.id.tv_pay);

        waitForSnackbar(open, "请设置支付密码");
        ChangePwdActivity change = next(ChangePwdActivity.class);
        assertEquals("修改支付密码", text(change, R.id.toolbar_title));
        // The app redirects before paying, so no payment request is sent.
        assertEquals(0, requests("userLevelPay"));
    }

    @Test
    public void aWeChatPaymentSendsThePayRequestToWeChatAndEndsUnpaid() {
        // The bill number returned here must reappear as `billNumber` in the WeChat gateway
        // request.
        server.answer("userLevelPay", "\"V100\"");
        server.answer("wxpay", WECHAT_PAY_REPLY);
        installWeChat();
        OpenMembersActivity open = openBlackCard("1");
        choose(open, 1);

        click(open, R.id.tv_pay);

        MallServer.Request level = requestSince(start, "userLevelPay");
        assertEquals("2", level.fields.get("type"));
        assertNull(level.fields.get("paypwd"));
        MallServer.Request pay = requestSince(start, "wxpay");
        assertEquals("2", pay.fields.get("pay_way"));
        assertEquals("V100", pay.fields.get("billNumber"));
        // Money is the black plan's 399, sent without the currency sign.
        assertEquals("399", pay.fields.get("money"));
        assertEquals("升级会员", pay.fields.get("content"));
        assertPayRequestSentToWeChat();
        // The pay screen stays open, since no payment result comes back in this test.
        assertFalse(open.isFinishing());
    }

    @Test
    public void payingWithoutAChoiceIsRefused() {
        OpenMembersActivity open = openBlackCard("1");

        click(open, R.id.tv_pay);

        // Paying with no pay-type row chosen only shows a prompt.
        waitForSnackbar(open, "请选择支付方式");
        assertEquals(0, requests("userLevelPay"));
    }

    /** Nothing in the app opens 我的会员 (MyUnMembersActivity) now, so it is built directly: it only shows its page. */
    @Test
    public void theUnmembersPageShowsItselfAndAsksNothing() {
        // The token is stored directly, since this page is built without going through login.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        int before = server.requests().size();

        MyUnMembersActivity page = Robolectric.buildActivity(MyUnMembersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyUnMembersActivity.class)).setup().get();

        assertEquals("我的会员", page.getTitle().toString());
        waitUntil(() -> true);
        // The request count is unchanged, so the page made no network call while it opened and
        // settled.
        assertEquals(before, server.requests().size());
    }
}
