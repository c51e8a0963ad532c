/*
 * Exercises the withdrawal screen built directly from an intent carrying a title and type "1". On
 * opening it loads userWithdrawal2, whose reply (card, pay password flag, fee, balance) the helper
 * waits for through the balance text. Typing an amount recomputes the fee and the amount that
 * arrives. Confirming opens a six-digit pay password dialog, and the password goes out with
 * userWithdrawalSub. The cases cover success, refusal, a broken reply, input guards, a missing pay
 * password and a missing card. Request counts are taken from the per-test start mark.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 提现 (userWithdrawal2, the 6-digit pay password, userWithdrawalSub). Each test builds the screen
 * directly by intent with the extras of 我的余额's 提现 (title, type "1"; WalletTest taps it),
 * logged in by a stored token.
 */
public class MoneyWithDrawalTest extends AppTestBase {

    /** Requests before this test; earlier tests of the class made the others. */
    private final int start = server.requests().size();

    /** A bound card, a pay password, a fee of 50/10000 and a balance of 1000. */
    private static final String READY = "{\"isbank\":1,\"bankname\":\"招商银行\",\"isPaypwd\":1,\"fee\":\"50\",\"balance\":\"1000\"}";

    /**
     * The state argument is the userWithdrawal2 reply. The wait on a non-empty balance text
     * ensures that the reply has been applied before any typing.
     */
    private static MoneyWithDrawalActivity openWithdrawal(String state) {
        server.answer("userWithdrawal2", state);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoneyWithDrawalActivity.class)
                .putExtra("title", "提现").putExtra("type", "1");
        MoneyWithDrawalActivity withdrawal = Robolectric.buildActivity(MoneyWithDrawalActivity.class, intent).setup().get();
        TextView balance = withdrawal.findViewById(R.id.tv_balance_content);
        waitUntil(() -> balance.getText().length() > 0);
        return withdrawal;
    }

    private static String text(MoneyWithDrawalActivity withdrawal, int id) {
        return ((TextView) withdrawal.findViewById(id)).getText().toString();
    }

    private int requests(String path) {
        return (int) server.requests().stream().skip(start).filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void aWithdrawalWithThePayPasswordOpensTheSuccessScreen() {
        // With fee 50 out of 10000 and 100 typed, the fee is 100 × 50 / 10000 = 0.5 and 99.5
        // arrives. The password dialog still shows the full 100.
        server.answer("userWithdrawalSub", "null");
        MoneyWithDrawalActivity withdrawal = openWithdrawal(READY);
        assertEquals("1", requestSince(start, "userWithdrawal2").fields.get("type"));
        assertEquals("开户行：招商银行", text(withdrawal, R.id.tv_top_up));
        assertEquals("1000", text(withdrawal, R.id.tv_balance_content));

        type(withdrawal.findViewById(R.id.et_top_up), "100");
        assertEquals("￥99.5", text(withdrawal, R.id.tv_account_content));
        assertEquals("￥0.5", text(withdrawal, R.id.tv_poundage_content));
        click(withdrawal, R.id.tv_sure);
        // The latest dialog is the pay password dialog opened by tv_sure.
        Dialog pin = ShadowDialog.getLatestDialog();
        assertEquals("￥100", ((TextView) pin.findViewById(R.id.tv_money_number)).getText().toString());
        enterPayPassword("123456");

        // RMB goes out as the same ￥-prefixed text the account line shows, next to the raw money
        // and the typed password.
        MallServer.Request sub = requestSince(start, "userWithdrawalSub");
        assertEquals("1", sub.fields.get("type"));
        assertEquals("100", sub.fields.get("money"));
        assertEquals("￥99.5", sub.fields.get("RMB"));
        assertEquals("123456", sub.fields.get("paypwd"));
        // The success screen opens only after the asynchronous reply, so the test uses awaitNext.
        // It shows 99.5 without the ￥ sign.
        PaySuccessActivity success = awaitNext(PaySuccessActivity.class);
        assertEquals("99.5", ((TextView) success.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("提现成功！", ((TextView) success.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("提现成功", success.getTitle().toString());
    }

    @Test
    public void aRefusedPayPasswordShowsTheServerMessageAndStays() {
        // A status-1 reply shows its msg, and the screen neither finishes nor starts another
        // activity.
        server.answerRaw("userWithdrawalSub", "{\"status\":1,\"msg\":\"支付密码错误\",\"data\":null}");
        MoneyWithDrawalActivity withdrawal = openWithdrawal(READY);
        type(withdrawal.findViewById(R.id.et_top_up), "100");
        click(withdrawal, R.id.tv_sure);

        enterPayPassword("654321");

        assertEquals("654321", requestSince(start, "userWithdrawalSub").fields.get("paypwd"));
        waitForSnackbar(withdrawal, "支付密码错误");
        assertFalse(withdrawal.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aBrokenReplyToTheWithdrawalIsNotSentAgain() throws InterruptedException {
        // The reply is not JSON, so it cannot be parsed.
        server.answerRaw("userWithdrawalSub", "<html>");
        MoneyWithDrawalActivity withdrawal = openWithdrawal(READY);
        type(withdrawal.findViewById(R.id.et_top_up), "100");
        click(withdrawal, R.id.tv_sure);

        enterPayPassword("123456");

        waitUntil(() -> requests("userWithdrawalSub") == 1);
        Thread.sleep(2500); // a retry would follow after 2 s
        // Lets anything queued during the sleep run before counting, so a late resend would be
        // seen.
        waitUntil(() -> true);
        assertEquals(1, requests("userWithdrawalSub"));
    }

    @Test
    public void aLonePointIsLeftAloneAndAFeeShowsWithoutFloatNoise() {
        // A fee of 60 gives 100 × 60 / 10000 = 0.6 and 99.4, which must show exactly, with no
        // trailing digits. Typing a lone "." first must not spoil the later amount.
        MoneyWithDrawalActivity withdrawal = openWithdrawal(
                "{\"isbank\":1,\"bankname\":\"招商银行\",\"isPaypwd\":1,\"fee\":\"60\",\"balance\":\"1000\"}");

        type(withdrawal.findViewById(R.id.et_top_up), ".");
        type(withdrawal.findViewById(R.id.et_top_up), "100");

        assertEquals("￥99.4", text(withdrawal, R.id.tv_account_content));
        assertEquals("￥0.6", text(withdrawal, R.id.tv_poundage_content));
    }

    @Test
    public void anAmountOverTheBalanceIsNotSent() {
        MoneyWithDrawalActivity withdrawal = openWithdrawal(READY);

        // 2000 is over the balance of 1000, so the toast comes as soon as it is typed. Confirming
        // and entering a password afterwards still sends nothing, and the account line stays "￥0".
        type(withdrawal.findViewById(R.id.et_top_up), "2000");
        assertTrue(ShadowToast.showedToast("您输入的金额超过了您的余额"));
        click(withdrawal, R.id.tv_sure);
        enterPayPassword("123456");

        waitUntil(() -> true);
        assertEquals(0, requests("userWithdrawalSub"));
        assertEquals("￥0", text(withdrawal, R.id.tv_account_content));
    }

    @Test
    public void withoutAPayPasswordItLeadsToSettingOne() {
        // isPaypwd 0 sends the user to ChangePwdActivity, titled 修改支付密码, instead of the password
        // dialog, and nothing is submitted.
        MoneyWithDrawalActivity withdrawal = openWithdrawal(
                "{\"isbank\":1,\"bankname\":\"招商银行\",\"isPaypwd\":0,\"fee\":\"50\",\"balance\":\"1000\"}");
        type(withdrawal.findViewById(R.id.et_top_up), "100");

        click(withdrawal, R.id.tv_sure);

        ChangePwdActivity change = next(ChangePwdActivity.class);
        assertEquals("修改支付密码", ((TextView) change.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(0, requests("userWithdrawalSub"));
    }

    @Test
    public void withoutABoundCardItSaysSo() {
        // isbank 0 changes the bank line text, and confirming only shows a snackbar without
        // starting any activity.
        MoneyWithDrawalActivity withdrawal = openWithdrawal(
                "{\"isbank\":0,\"bankname\":null,\"isPaypwd\":1,\"fee\":\"50\",\"balance\":\"1000\"}");
        assertEquals("银行卡还没有绑定，请绑定银行卡", text(withdrawal, R.id.tv_top_up));
        type(withdrawal.findViewById(R.id.et_top_up), "100");

        click(withdrawal, R.id.tv_sure);

        waitForSnackbar(withdrawal, "您还没有绑定银行卡，请绑定银行卡");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aRefusedWithdrawalPageShowsTheServerMessage() {
        // Built without openWithdrawal, because that helper waits for a balance that a refused
        // page never shows.
        server.answerRaw("userWithdrawal2", "{\"status\":1,\"msg\":\"提现暂停\",\"data\":null}");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoneyWithDrawalActivity.class)
                .putExtra("title", "提现").putExtra("type", "1");
        MoneyWithDrawalActivity withdrawal = Robolectric.buildActivity(MoneyWithDrawalActivity.class, intent).setup().get();

        waitForSnackbar(withdrawal, "提现暂停");
    }
}
