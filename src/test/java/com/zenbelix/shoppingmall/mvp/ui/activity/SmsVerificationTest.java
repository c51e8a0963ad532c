/*
 * Runs each account-security change through the same chain. openSettings answers the user, the SMS
 * address and the code, stores a token and opens 账户设置. A test then opens its target, which leads
 * to VerificationActivity, where sendCodeAndType asks for the code and types it. confirm then
 * retries 下一步 until the next screen is queued. The tests check the request the final screen sends,
 * its success or refusal message, and that the screens of the chain close together on success.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Changing the e-mail, the phone or a password from 账户设置: each passes VerificationActivity, which
 * asks the SMS address of the server (accountSafeTelphoneCheck), has the code sent there and compares
 * what the user types with it.
 */
public class SmsVerificationTest extends AppTestBase {

    /**
     * The SMS answer returns this value, so typing it makes the codes match.
     */
    private static final String CODE = "482913";

    /** Starts the app with a stored token and opens 账户设置 from tab 我的. */
    private static AccountSettingActivity openSettings() {
        server.answer("userCenterIndex", "{\"username\":\"小明\",\"telphone\":\"13800000000\",\"isvip\":1,"
                + "\"waitMoneyCount\":0,\"waitGoodsCount\":0}");
        // codeAddress uses ${baseUrl}, so the SMS request comes back to this test server at
        // sms/send.
        server.answer("accountSafeTelphoneCheck", "{\"telphone\":\"13800000000\",\"codeAddress\":\"${baseUrl}sms/send\"}");
        server.answer("sms/send", "\"" + CODE + "\"");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        MainActivity main = startApp();
        click(main, R.id.owner);
        View mine = fragment(main, MineFragment.class).getView();
        waitUntil(() -> "小明".equals(((TextView) mine.findViewById(R.id.tv_account)).getText().toString()));
        // Settings are reached through the toolbar menu image of tab 我的.
        tap(mine.findViewById(R.id.toolbar_right_menu_img));
        return next(AccountSettingActivity.class);
    }

    /** Has the code sent to the phone the server named and types it; returns the SMS request. */
    private static MallServer.Request sendCodeAndType(VerificationActivity verification, String code) {
        // The click is made only after the send button turns selected, and the SMS request it
        // causes is returned so callers can check its fields.
        waitUntil(() -> verification.findViewById(R.id.tv_send_verification).isSelected());
        click(verification, R.id.tv_send_verification);
        MallServer.Request sms = request("sms/send");
        type(verification, R.id.et_verification, code);
        return sms;
    }

    /** Clicks 下一步 until the code from the server has arrived and the next screen is started. */
    private static void confirm(VerificationActivity verification) {
        // Clicking is retried because a typed code can only be compared once the code from
        // sms/send has arrived; peek leaves the started activity queued for next(...).
        waitUntil(() -> {
            click(verification, R.id.tv_next);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
    }

    private static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theEmailIsChangedAfterTheSmsCode() {
        // ucEmail answers the current address that the change screen shows.
        server.answer("ucEmail", "\"old@mail.cn\"");
        server.answer("ucEmailSetup", "null");
        AccountSettingActivity settings = openSettings();

        click(settings, R.id.ll_email);
        EmailChangeActivity change = next(EmailChangeActivity.class);
        waitUntil(() -> "old@mail.cn".equals(text(change, R.id.tv_email)));
        assertEquals("更换邮箱", text(change, R.id.tv_next));
        click(change, R.id.tv_next);
        VerificationActivity verification = next(VerificationActivity.class);
        // The prompt names the e-mail, yet the code goes to the phone from
        // accountSafeTelphoneCheck, as the next assertion checks.
        assertEquals("请输入old@mail.cn收到的验证码", text(verification, R.id.tv_phone_describe));
        MallServer.Request sms = sendCodeAndType(verification, CODE);
        assertEquals("13800000000", sms.fields.get("telphone"));
        // This flow sends type 5 with the SMS request.
        assertEquals("5", sms.fields.get("type"));
        confirm(verification);
        EmailSettingActivity setting = next(EmailSettingActivity.class);

        type(setting, R.id.et_content, "new@mail.cn");
        click(setting, R.id.tv_submit);
        assertEquals("new@mail.cn", request("ucEmailSetup").fields.get("email"));
        waitForSnackbar(setting, "邮箱设置成功");
        // Success finishes the setting screen and the verification screen behind it.
        assertTrue(setting.isFinishing());
        assertTrue(verification.isFinishing());
    }

    @Test
    public void aWrongOrMissingCodeIsRefusedAndTheRightOneLetsThePhoneChange() {
        server.answer("ucTelphoneSetup", "null");
        AccountSettingActivity settings = openSettings();

        click(settings, R.id.ll_phone);
        VerificationActivity verification = next(VerificationActivity.class);
        // With no code typed, 下一步 is refused before any SMS is asked for.
        click(verification, R.id.tv_next);
        waitForSnackbar(verification, "请输入您的验证码!");
        sendCodeAndType(verification, CODE);
        // Confirming once with the right code makes sure the server's code has arrived, so the
        // wrong code below is refused for not matching rather than for coming too early.
        confirm(verification);
        // That first started screen is dropped from the queue, so the assertion below sees only
        // what a wrong code starts.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        type(verification, R.id.et_verification, "000000");
        click(verification, R.id.tv_next);
        waitForSnackbar(verification, "请输入正确的验证码!");
        // A wrong code starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        type(verification, R.id.et_verification, CODE);
        click(verification, R.id.tv_next);
        // The phone change reuses EmailSettingActivity for the new number.
        EmailSettingActivity setting = next(EmailSettingActivity.class);
        click(setting, R.id.tv_submit);
        // An empty number is refused before any request.
        waitForSnackbar(setting, "请输入新的手机号");
        type(setting, R.id.et_content, "13900000000");
        click(setting, R.id.tv_submit);
        assertEquals("13900000000", request("ucTelphoneSetup").fields.get("telphone"));
        waitForSnackbar(setting, "手机号设置成功");
        assertTrue(verification.isFinishing());
    }

    @Test
    public void theLoginPasswordMustMeetTheServersStrengthLevel() {
        // The strength level from getPwdStrength sets the hint, and the wait below checks the hint
        // by its beginning.
        server.answer("getPwdStrength", "\"1\"");
        server.answer("ucPwdUpdate", "null");
        AccountSettingActivity settings = openSettings();

        click(settings, R.id.ll_login_pwd);
        ChangePwdActivity choose = next(ChangePwdActivity.class);
        // The phone 13800000000 is shown masked.
        assertEquals("138****0000", text(choose, R.id.tv_phone));
        click(choose, R.id.ll_content);
        VerificationActivity verification = next(VerificationActivity.class);
        sendCodeAndType(verification, CODE);
        confirm(verification);
        ChangePwdNextActivity next = next(ChangePwdNextActivity.class);
        waitUntil(() -> text(next, R.id.tv_hint).startsWith("请输入8—20位"));

        // A mark taken before submitting limits the check to requests from this attempt.
        int before = server.requests().size();
        type(next, R.id.et_password, "abc12345");
        type(next, R.id.et_password_sure, "abc12345");
        click(next, R.id.tv_submit);
        // A password too weak for the level is refused with the hint text itself.
        waitForSnackbar(next, text(next, R.id.tv_hint));
        assertTrue(requestsFrom(before).stream()
                .noneMatch(r -> r.path.equals("ucPwdUpdate")));

        type(next, R.id.et_password, "Abc12345");
        type(next, R.id.et_password_sure, "Abc12345");
        // The mark is taken after typing and before clicking, so requestSince finds this submit.
        before = server.requests().size();
        click(next, R.id.tv_submit);
        MallServer.Request update = requestSince(before, "ucPwdUpdate");
        assertEquals("Abc12345", update.fields.get("password"));
        // The login password is sent with type 0.
        assertEquals("0", update.fields.get("type"));
        waitForSnackbar(next, "密码设置成功!");
        assertTrue(next.isFinishing());
        assertTrue(verification.isFinishing());
        // Success closes all three screens of the chain.
        assertTrue(choose.isFinishing());
    }

    @Test
    public void aRefusedPaymentPasswordShowsTheServersMessage() {
        // The refusal is a raw body with status 1 and a msg.
        server.answerRaw("ucPwdUpdate", "{\"status\":1,\"msg\":\"支付密码不能与登录密码相同\",\"data\":null}");
        AccountSettingActivity settings = openSettings();

        click(settings, R.id.ll_pay_pwd);
        click(next(ChangePwdActivity.class), R.id.ll_content);
        VerificationActivity verification = next(VerificationActivity.class);
        sendCodeAndType(verification, CODE);
        confirm(verification);
        ChangePwdNextActivity next = next(ChangePwdNextActivity.class);
        assertEquals("请输入6位数字支付密码", text(next, R.id.tv_hint));

        type(next, R.id.et_password, "123456");
        type(next, R.id.et_password_sure, "123457");
        click(next, R.id.tv_submit);
        // Entries that differ are refused on the screen before any request.
        waitForSnackbar(next, "两次输入的密码不一致");
        type(next, R.id.et_password_sure, "123456");
        int before = server.requests().size();
        click(next, R.id.tv_submit);
        // The payment password is sent with type 1.
        assertEquals("1", requestSince(before, "ucPwdUpdate").fields.get("type"));
        // This refusal shows as a toast, not a snackbar, and the screen stays open.
        waitUntil(() -> "支付密码不能与登录密码相同".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(next.isFinishing());
    }
}
