/*
 * Exercises the top-up screen without navigation: each test builds it from an intent, lists the
 * two pay types from payTypeApp, then types an amount and picks a row. Confirming first sends
 * creditMoney; the bill number in its reply goes into the wxpay gateway request, and the result
 * goes on to WeChat. The start field records how many requests the shared server held when the
 * test instance was made. requests and requestSince therefore look only at this test's traffic.
 * Guards for a missing amount, pay type or WeChat install stop before creditMoney.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * 充值 (payType "1", creditMoney, then the pay gateway). Each test builds the screen directly by
 * intent with the extra of 我的余额's 充值 (title; WalletTest taps it), logged in by a stored token.
 * WeChat is the only way it pays: the pay request goes to WeChat through the WeChat SDK, and only
 * WeChat's paid answer (WXPayEntryActivity) closes the screen.
 */
public class MoneyTopUpTest extends AppTestBase {

    /** Requests before this test; earlier tests of the class made the others. */
    private final int start = server.requests().size();

    /**
     * Position 0 is the balance entry and position 1 is WeChat; the tests always choose position
     * 1.
     */
    private static final String PAY_TYPES = "[{\"id\":\"1\",\"payname\":\"余额\",\"payType\":\"1\",\"isPaypwd\":\"1\","
            + "\"paygate\":\"\",\"type\":1},{\"id\":\"4\",\"payname\":\"微信\",\"payType\":\"4\",\"isPaypwd\":\"0\","
            + "\"paygate\":\"${baseUrl}wxpay\",\"type\":4}]";

    /**
     * Built directly with Robolectric and the 充值 title extra. The screen is returned only once
     * both pay types are listed, so taps on rows 0 and 1 have something to hit.
     */
    private static MoneyTopUpActivity openTopUp() {
        server.answer("payTypeApp", PAY_TYPES);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoneyTopUpActivity.class).putExtra("title", "充值");
        MoneyTopUpActivity topUp = Robolectric.buildActivity(MoneyTopUpActivity.class, intent).setup().get();
        RecyclerView types = topUp.findViewById(R.id.rv_pay_type);
        waitUntil(() -> types.getAdapter().getItemCount() == 2);
        return topUp;
    }

    /**
     * The trailing waitUntil has a condition that is always true, so it returns at once after
     * whatever waiting waitUntil itself does.
     */
    private static void choose(MoneyTopUpActivity topUp, int position) {
        tap(row(topUp.findViewById(R.id.rv_pay_type), position));
        waitUntil(() -> true);
    }

    private static void amount(MoneyTopUpActivity topUp, String amount) {
        type(topUp.findViewById(R.id.et_top_up), amount);
    }

    /**
     * Skips the first start requests, which belong to earlier tests. For example, with start at 7
     * only the eighth request onward is counted.
     */
    private int requests(String path) {
        return (int) server.requests().stream().skip(start).filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void aWeChatTopUpSendsThePayRequestToWeChatAndClosesOnlyWhenPaid() {
        // The bill number "B100" from this reply must reappear as billNumber in the wxpay request.
        server.answer("creditMoney", "\"B100\"");
        server.answer("wxpay", WECHAT_PAY_REPLY);
        installWeChat();
        MoneyTopUpActivity topUp = openTopUp();
        assertEquals("1", requestSince(start, "payTypeApp").fields.get("type"));
        assertEquals("微信", ((TextView) row(topUp.findViewById(R.id.rv_pay_type), 1).findViewById(R.id.text)).getText().toString());

        amount(topUp, "50");
        assertEquals("50", ((TextView) topUp.findViewById(R.id.tv_money_number)).getText().toString());
        choose(topUp, 1);
        click(topUp, R.id.tv_sure);

        MallServer.Request credit = requestSince(start, "creditMoney");
        assertEquals("t1", credit.fields.get("token"));
        // creditMoney goes out with type "2", although the pay-type list was asked for with type
        // "1".
        assertEquals("2", credit.fields.get("type"));
        assertEquals("50", credit.fields.get("money"));
        MallServer.Request pay = requestSince(start, "wxpay");
        assertEquals("2", pay.fields.get("pay_way"));
        assertEquals("B100", pay.fields.get("billNumber"));
        assertEquals("50", pay.fields.get("money"));
        assertEquals("充值", pay.fields.get("content"));
        assertPayRequestSentToWeChat();
        // Sending the request to WeChat alone does not close the screen.
        assertFalse(topUp.isFinishing());

        // A cancel answer shows 支付未成功 and closes only the answering activity. The top-up screen
        // stays open until an ERR_OK answer arrives.
        WXPayEntryActivity answer = answerFromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付未成功", ShadowToast.getTextOfLatestToast());
        waitUntil(answer::isFinishing);
        assertFalse(topUp.isFinishing());
        answerFromWeChat(BaseResp.ErrCode.ERR_OK);
        waitUntil(topUp::isFinishing);
    }

    @Test
    public void anEmptyAmountIsRefused() {
        MoneyTopUpActivity topUp = openTopUp();
        // A pay type is chosen but no amount is given, so the amount check refuses before any
        // creditMoney.
        choose(topUp, 1);

        click(topUp, R.id.tv_sure);

        waitForSnackbar(topUp, "请输入合理的充值的金额");
        assertEquals(0, requests("creditMoney"));
    }

    @Test
    public void anAmountWithoutAPayTypeIsRefused() {
        MoneyTopUpActivity topUp = openTopUp();
        amount(topUp, "50");

        click(topUp, R.id.tv_sure);

        waitForSnackbar(topUp, "请选择支付方式");
        assertEquals(0, requests("creditMoney"));
    }

    @Test
    public void withoutWeChatInstalledNothingIsAsked() {
        // installWeChat is never called here, so confirming is refused with 请安装微信 before any
        // request.
        MoneyTopUpActivity topUp = openTopUp();
        amount(topUp, "50");
        choose(topUp, 1);

        click(topUp, R.id.tv_sure);

        waitForSnackbar(topUp, "请安装微信");
        assertEquals(0, requests("creditMoney"));
    }

    @Test
    public void aRefusedTopUpShowsTheServerMessage() {
        // A status-1 creditMoney reply shows its msg and stops there, so no wxpay request follows.
        server.answerRaw("creditMoney", "{\"status\":1,\"msg\":\"充值金额超出限制\",\"data\":null}");
        installWeChat();
        MoneyTopUpActivity topUp = openTopUp();
        amount(topUp, "50000");
        choose(topUp, 1);

        click(topUp, R.id.tv_sure);

        waitForSnackbar(topUp, "充值金额超出限制");
        assertEquals(0, requests("wxpay"));
    }

    @Test
    public void theAmountKeepsTwoDecimalsAndNoLeadingZero() {
        MoneyTopUpActivity topUp = openTopUp();
        EditText field = topUp.findViewById(R.id.et_top_up);

        // The field corrects what is typed: "05" leaves "0", "12.345" is cut to two decimals as
        // "12.34", and a lone "." becomes "0.".
        type(field, "05");
        assertEquals("0", field.getText().toString());
        type(field, "12.345");
        assertEquals("12.34", field.getText().toString());
        type(field, ".");
        assertEquals("0.", field.getText().toString());
    }
}
