/*
 * Drives the password recovery screen through the app's UI under Robolectric, against a scripted
 * MallServer. Each test scripts the server paths it needs, opens the screen from the 我的 tab by way
 * of login, types into the fields, and then checks which requests the server recorded. Only
 * requests after the mark taken before each test are inspected. Snackbar messages are found by
 * walking the window's view tree while the main looper's clock moves on.
 */
package com.zenbelix.shoppingmall.mvp.ui.login;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class PasswordRecoveryTest extends AppTestBase {

    /**
     * Number of requests the server held before this test ran; every lookup here skips those, so
     * earlier traffic cannot satisfy a check.
     */
    private int earlier;

    @Before
    public void markEarlierRequests() {
        earlier = server.requests().size();
    }

    /** Tab 我的 → login → 忘记密码. */
    private static ForgetPasswordActivity openRecovery() {
        MainActivity main = startApp();
        click(main, R.id.owner);
        tap(fragment(main, MineFragment.class).getView().findViewById(R.id.tv_unlogin));
        LoginActivity login = next(LoginActivity.class);
        click(login, R.id.tv_forget_pwd);
        return next(ForgetPasswordActivity.class);
    }

    private static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    @Test
    public void emailCodeThenNewPassword() {
        // Each answer is a JSON body. With "0" the test expects the hint to start with 请输入6—20位,
        // while registration with "1" expects 8—20.
        server.answer("getPwdStrength", "\"0\"");
        server.answer("sendEmail", "\"5678\"");
        server.answer("forgetPassword", "null");
        ForgetPasswordActivity recovery = openRecovery();
        TextView hint = recovery.findViewById(R.id.tv_attention);
        // Waiting for the hint means the strength answer has been applied before any password is
        // typed or submitted.
        waitUntil(() -> hint.getText().toString().startsWith("请输入6—20位"));

        type(recovery, R.id.ed_email, "li@mail.example");
        click(recovery, R.id.tv_email);
        MallServer.Request code = latest("sendEmail");
        assertEquals("li@mail.example", code.fields.get("email"));
        // Recovery sends type "2"; e-mail registration in the other test sends "1".
        assertEquals("2", code.fields.get("type"));
        type(recovery, R.id.ed_verification, "5678");
        type(recovery, R.id.et_password, "new123");
        type(recovery, R.id.et_password_sure, "new123");
        // The code is accepted once the server's reply has come in.
        waitUntil(() -> {
            click(recovery, R.id.tv_submit);
            return sent("forgetPassword", earlier);
        });
        MallServer.Request reset = latest("forgetPassword");
        assertEquals("li@mail.example", reset.fields.get("email"));
        assertEquals("new123", reset.fields.get("password"));
        // A successful reset closes the activity.
        waitUntil(recovery::isFinishing);
    }

    @Test
    public void wrongCodeIsCaughtWithoutARequest() {
        server.answer("getPwdStrength", "\"0\"");
        server.answer("sendEmail", "\"5678\"");
        ForgetPasswordActivity recovery = openRecovery();
        type(recovery, R.id.ed_email, "li@mail.example");
        click(recovery, R.id.tv_email);
        // Called only to wait until the code request has gone out; the result is not used.
        latest("sendEmail");
        type(recovery, R.id.ed_verification, "1111");
        type(recovery, R.id.et_password, "new123");
        type(recovery, R.id.et_password_sure, "new123");
        click(recovery, R.id.tv_submit);
        snackbar(recovery, "请输入正确的验证码");
        // A code that differs from the server's reply is refused on the device, so no reset
        // request is recorded and the screen stays open.
        assertFalse(sent("forgetPassword", earlier));
        assertFalse(recovery.isFinishing());
    }

    @Test
    public void aCodeHoldsOnlyForTheAddressItWasSentTo() throws InterruptedException {
        server.answer("getPwdStrength", "\"0\"");
        server.answer("sendEmail", "\"5678\"");
        server.answer("forgetPassword", "null");
        ForgetPasswordActivity recovery = openRecovery();
        type(recovery, R.id.ed_email, "li@mail.example");
        click(recovery, R.id.tv_email);
        latest("sendEmail");
        type(recovery, R.id.ed_verification, "5678");
        // The new password is checked after the code, so it is asked for once the code has come in.
        waitUntil(() -> {
            click(recovery, R.id.tv_submit);
            return shows(recovery.getWindow().getDecorView(), "请输入新密码");
        });

        type(recovery, R.id.ed_email, "wang@mail.example");
        type(recovery, R.id.et_password, "new123");
        type(recovery, R.id.et_password_sure, "new123");
        click(recovery, R.id.tv_submit);
        snackbar(recovery, "请输入正确的验证码");
        // Lets pending work run first, so a late reset request would still be caught by the check
        // below.
        settle();
        assertFalse(sent("forgetPassword", earlier));
    }

    /** Waits for this test's latest request to the path. */
    private MallServer.Request latest(String path) {
        // Returns only after at least one matching request exists, so the result is never null.
        waitUntil(() -> sent(path, earlier));
        MallServer.Request found = null;
        // The loop does not stop at the first match; each later match overwrites found, so the
        // newest request wins.
        for (MallServer.Request r : requestsFrom(earlier)) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /**
     * Static, so the mark is passed in; it is true as soon as any request from requestsFrom(since)
     * has exactly this path.
     */
    private static boolean sent(String path, int since) {
        for (MallServer.Request r : requestsFrom(since)) {
            if (r.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /** Waits until the activity shows a snackbar with the text; the clock moves on meanwhile. */
    private static void snackbar(Activity activity, String text) {
        // The 10 second limit is wall-clock time. Each round also idles the main looper by 100 ms
        // of Robolectric time, so delayed posts such as the snackbar's appearance can run.
        long end = System.currentTimeMillis() + 10_000;
        while (!shows(activity.getWindow().getDecorView(), text)) {
            if (System.currentTimeMillis() > end) {
                fail("no snackbar \"" + text + "\"");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Depth-first search from the given view. A match needs the Material snackbar_text id and
     * exactly equal text; the cast assumes that view is a TextView.
     */
    private static boolean shows(View view, String text) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text
                && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
