/*
 * Drives the registration flows end to end under Robolectric against a scripted MallServer. It
 * covers phone registration with an SMS code, a hobby and an avatar upload; e-mail registration
 * reached from login; cases refused on the device (weak password, refused nick, code sent to
 * another address); the first-step RegisterActivity; and the login/register chooser. Each test
 * scripts the server paths, fills the fields, and checks the fields of requests recorded since the
 * per-test mark. Checks that pass only after a server reply has arrived are retried with
 * clickUntil.
 */
package com.zenbelix.shoppingmall.mvp.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AppTestBase {

    /**
     * Request count taken before each test; latest and sent look only at requests after it.
     */
    private int earlier;

    @Before
    public void markEarlierRequests() {
        earlier = server.requests().size();
    }

    /** Tab 我的 → its register entry. */
    private static UpdateRegisterActivity openRegisterFromMine() {
        MainActivity main = startApp();
        click(main, R.id.owner);
        tap(fragment(main, MineFragment.class).getView().findViewById(R.id.tv_unregister));
        return next(UpdateRegisterActivity.class);
    }

    /** Types into the field and moves the focus on, as a user leaving it. */
    private static void leave(Activity activity, int id, String text) {
        // Focus moves to ed_password afterwards to set off the screen's leave-field check, which
        // the tests observe as a checkParam request. With id ed_password itself the focus would
        // not move.
        EditText field = activity.findViewById(id);
        type(field, text);
        activity.findViewById(R.id.ed_password).requestFocus();
    }

    private static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    @Test
    public void phoneRegistrationWithSmsCodeHobbyAndAvatar() throws IOException {
        server.answer("getPwdStrength", "\"0\"");
        // Two hobbies, so the list is expected to hold exactly 2 rows; row 1 is 旅行, which the
        // registration must carry as its hobby.
        server.answer("getRegParam", "[{\"name\":\"读书\"},{\"name\":\"旅行\"}]");
        server.answer("checkParam", "null");
        // The address answer sends the SMS request to sms/send, which is why the code request is
        // looked up under that path.
        server.answer("getSetMessageAddress", "\"${baseUrl}sms/send\"");
        server.answer("sms/send", "\"4321\"");
        server.answer("upAddress", "\"${baseUrl}upload/avatar\"");
        // answerRaw gives the whole body rather than a wrapped value; the titleimg returned here
        // must reappear as the registration's image field.
        server.answerRaw("upload/avatar", "{\"error_code\":0,\"titleimg\":\"head/7.jpg\"}");
        server.answer("userTelReg", "null");
        UpdateRegisterActivity register = openRegisterFromMine();

        TextView hint = register.findViewById(R.id.tv_attention);
        waitUntil(() -> hint.getText().toString().startsWith("请输入6—20位"));
        RecyclerView hobbies = register.findViewById(R.id.rv_content);
        waitUntil(() -> hobbies.getAdapter().getItemCount() == 2);
        // The hobby list is shown only after this click, as the visibility assertion checks before
        // a row is tapped.
        click(register, R.id.ll_happy_content);
        assertEquals(View.VISIBLE, hobbies.getVisibility());
        tap(row(hobbies, 1));

        leave(register, R.id.ed_nick, "小李");
        // Leaving the nick field sends checkParam with the nick; the null answer marks it right,
        // so the check box below turns visible and checked.
        assertEquals("小李", latest("checkParam").fields.get("nick"));
        CheckBox nickMark = register.findViewById(R.id.cb_nick_right_wrong);
        waitUntil(() -> nickMark.getVisibility() == View.VISIBLE && nickMark.isChecked());
        leave(register, R.id.ed_phone, "13900000002");
        // latest already waits, but the newest checkParam may still be the nick check, so this
        // waits until the newest one carries the phone number.
        waitUntil(() -> "13900000002".equals(latest("checkParam").fields.get("telphone")));
        type(register, R.id.ed_password, "abc123");
        type(register, R.id.ed_password_sure, "abc123");

        click(register, R.id.tv_verification);
        // The phone number must reach both the address lookup and the SMS request itself.
        assertEquals("13900000002", latest("getSetMessageAddress").fields.get("telphone"));
        assertEquals("13900000002", latest("sms/send").fields.get("telphone"));
        type(register, R.id.ed_verification, "4321");

        // Avatar from the album: a small picture is uploaded as it is.
        click(register, R.id.ll_head_portrait);
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.tv_album));
        // The album choice must start a pick activity for a result; the test answers it with a
        // local file instead of a real gallery.
        ShadowActivity.IntentForResult pick = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A small file of a few bytes in the app cache stands as the picked picture; the comment
        // above expects it to be uploaded unchanged.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4});
        }
        shadowOf(register).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        MallServer.Request upload = latest("upload/avatar");
        // The upload is sent as a file part named image.
        assertEquals("image", upload.files.get(0).name);

        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        // The upload's answer is in once the dialog it opened is gone.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Registration is only accepted once the SMS code has come in, so the submit is retried
        // until userTelReg is recorded.
        clickUntil(register, R.id.tv_register, () -> sent("userTelReg", earlier));

        MallServer.Request reg = latest("userTelReg");
        assertEquals("13900000002", reg.fields.get("telphone"));
        assertEquals("abc123", reg.fields.get("password"));
        assertEquals("小李", reg.fields.get("nick"));
        // Row 1 of the two hobbies, tapped earlier.
        assertEquals("旅行", reg.fields.get("hobby"));
        assertEquals("head/7.jpg", reg.fields.get("image"));
        waitUntil(register::isFinishing);
    }

    @Test
    public void emailRegistrationFromLoginUsesTheEmailCode() {
        // "1" makes the hint start with 请输入8—20位, so the password used below has eight characters.
        server.answer("getPwdStrength", "\"1\"");
        server.answer("getRegParam", "[]");
        server.answer("checkParam", "null");
        server.answer("sendEmail", "\"8765\"");
        server.answer("userReg", "null");
        MainActivity main = startApp();
        click(main, R.id.owner);
        tap(fragment(main, MineFragment.class).getView().findViewById(R.id.tv_unlogin));
        LoginActivity login = next(LoginActivity.class);
        click(login, R.id.tv_register);
        UpdateRegisterActivity register = next(UpdateRegisterActivity.class);

        TextView hint = register.findViewById(R.id.tv_attention);
        waitUntil(() -> hint.getText().toString().startsWith("请输入8—20位"));
        // leave is used so the field loses focus like a user leaving it; the other fields are only
        // typed into.
        leave(register, R.id.ed_email, "li@mail.example");
        type(register, R.id.ed_password, "Abcdef12");
        type(register, R.id.ed_password_sure, "Abcdef12");
        click(register, R.id.tv_verification);
        MallServer.Request code = latest("sendEmail");
        assertEquals("li@mail.example", code.fields.get("email"));
        // Registration sends type "1"; recovery sends "2".
        assertEquals("1", code.fields.get("type"));
        type(register, R.id.ed_verification, "8765");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        // The code must have come in before the registration is accepted.
        clickUntil(register, R.id.tv_register, () -> sent("userReg", earlier));
        MallServer.Request reg = latest("userReg");
        assertEquals("li@mail.example", reg.fields.get("email"));
        assertEquals("Abcdef12", reg.fields.get("password"));
        // E-mail registration must not send a phone field at all.
        assertFalse(reg.fields.containsKey("telphone"));
        waitUntil(register::isFinishing);
    }

    @Test
    public void passwordWeakerThanTheServerAsksIsCaughtWithoutARequest() {
        server.answer("getPwdStrength", "\"1\"");
        server.answer("getRegParam", "[]");
        UpdateRegisterActivity register = openRegisterFromMine();
        TextView hint = register.findViewById(R.id.tv_attention);
        // Waits for any hint text, since the snackbar below is expected to repeat it exactly.
        waitUntil(() -> hint.getText().length() > 0);
        type(register, R.id.ed_email, "li@mail.example");
        type(register, R.id.ed_password, "abc123");
        type(register, R.id.ed_password_sure, "abc123");
        type(register, R.id.ed_verification, "8765");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        // Counted just before the submit, so only requests the click itself could cause are
        // checked.
        int before = server.requests().size();
        click(register, R.id.tv_register);
        // The six-character password fails the strength asked for, and the refusal message equals
        // the hint text.
        snackbar(register, hint.getText().toString());
        assertFalse(sent("userReg", before) || sent("userTelReg", before));
    }

    @Test
    public void refusedNickIsMarkedWrongAndBlocksTheRegistration() {
        server.answer("getPwdStrength", "\"0\"");
        server.answer("getRegParam", "[]");
        // A raw body with status 1 and a msg makes the nick check fail; the msg is expected both
        // as a snackbar and as the reason registration stops.
        server.answerRaw("checkParam", "{\"status\":1,\"msg\":\"昵称已被使用\",\"data\":null}");
        server.answer("sendEmail", "\"2468\"");
        UpdateRegisterActivity register = openRegisterFromMine();
        type(register, R.id.ed_email, "li@mail.example");
        click(register, R.id.tv_verification);
        // Waits until the code request is out, so its reply can arrive while the nick check runs.
        latest("sendEmail");
        leave(register, R.id.ed_nick, "小李");
        CheckBox nickMark = register.findViewById(R.id.cb_nick_right_wrong);
        waitUntil(() -> nickMark.getVisibility() == View.VISIBLE);
        // Visible but unchecked marks the nick as wrong.
        assertFalse(nickMark.isChecked());
        snackbar(register, "昵称已被使用");
        // The first snackbar must disappear first; otherwise the clickUntil condition below would
        // already hold from the old message.
        gone(register, "昵称已被使用");

        type(register, R.id.ed_password, "abc123");
        type(register, R.id.ed_password_sure, "abc123");
        type(register, R.id.ed_verification, "2468");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        // Once the e-mail code has come in, the refused nick is what stops the registration.
        clickUntil(register, R.id.tv_register, () -> shows(register.getWindow().getDecorView(), "昵称已被使用"));
        assertFalse(sent("userReg", earlier));
    }

    @Test
    public void aCodeHoldsOnlyForTheAddressItWasSentTo() throws InterruptedException {
        server.answer("getPwdStrength", "\"0\"");
        server.answer("getRegParam", "[]");
        server.answer("checkParam", "null");
        server.answer("sendEmail", "\"8765\"");
        server.answer("userReg", "null");
        UpdateRegisterActivity register = openRegisterFromMine();
        type(register, R.id.ed_email, "li@mail.example");
        type(register, R.id.ed_password, "abc123");
        type(register, R.id.ed_password_sure, "abc123");
        click(register, R.id.tv_verification);
        latest("sendEmail");
        type(register, R.id.ed_verification, "8765");
        // The agreement is checked after the code, so it is asked for once the code has come in.
        clickUntil(register, R.id.tv_register, () -> shows(register.getWindow().getDecorView(), "请阅读并同意用户协议"));

        // After the address changes, the same code must be refused even with the agreement now
        // checked.
        type(register, R.id.ed_email, "wang@mail.example");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        click(register, R.id.tv_register);
        snackbar(register, "请输入正确的验证码");
        // Gives a late registration request time to be recorded before asserting that none was
        // sent.
        settle();
        assertFalse(sent("userReg", earlier));
    }

    @Test
    public void firstStepRegisterActivityChecksItsCodeAndHandsTheFieldsOn() {
        // Built directly rather than reached through the UI, so no server answers are scripted.
        RegisterActivity first = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(first, R.id.ed_username, "wang");
        type(first, R.id.ed_nick, "小王");
        type(first, R.id.ed_password, "abc123");
        type(first, R.id.ed_password_sure, "abc123");
        ((CheckBox) first.findViewById(R.id.cb_agreement)).setChecked(true);
        type(first, R.id.ed_verification, "wrong");
        click(first, R.id.tv_register);
        snackbar(first, "请输入正确的验证码");
        // A wrong code must stop the screen from starting any activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // The expected code is shown in tv_verification, 4 characters long, so typing it back must
        // pass the check.
        String shown = ((TextView) first.findViewById(R.id.tv_verification)).getText().toString();
        assertEquals(4, shown.length());
        type(first, R.id.ed_verification, shown);
        click(first, R.id.tv_register);
        // On success this step finishes and starts UpdateRegisterActivity with its fields already
        // filled.
        assertTrue(first.isFinishing());
        UpdateRegisterActivity register = next(UpdateRegisterActivity.class);
        assertEquals("wang", ((EditText) register.findViewById(R.id.ed_username)).getText().toString());
        assertEquals("小王", ((EditText) register.findViewById(R.id.ed_nick)).getText().toString());
        assertEquals("abc123", ((EditText) register.findViewById(R.id.ed_password_sure)).getText().toString());
    }

    @Test
    public void chooserOpensLoginAndRegistration() {
        LoginRegisterActivity chooser = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
        // Both buttons stay usable in turn: the chooser is not required to close after the first.
        click(chooser, R.id.tv_login);
        next(LoginActivity.class);
        click(chooser, R.id.tv_register);
        next(UpdateRegisterActivity.class);
    }

    /** Waits for this test's latest request to the path. */
    private MallServer.Request latest(String path) {
        // Returns only after a match exists since the mark; the loop keeps the last match, so the
        // newest request is returned.
        waitUntil(() -> sent(path, earlier));
        MallServer.Request found = null;
        for (MallServer.Request r : requestsFrom(earlier)) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /**
     * True as soon as any request from requestsFrom(since) has exactly this path.
     */
    private static boolean sent(String path, int since) {
        for (MallServer.Request r : requestsFrom(since)) {
            if (r.path.equals(path)) {
                return true;
            }
        }
        return false;
    }


    /** Clicks the view (as a user trying again) until the condition holds. */
    private static void clickUntil(Activity activity, int id, BooleanSupplier condition) {
        // The click comes before each check, so there is always at least one click. After the
        // deadline passes, one more failed check ends in fail.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            click(activity, id);
            // 100 ms of looper time per try lets posted replies and UI updates land before the
            // condition is tested.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
        }
    }

    /** Lets the clock run until the snackbar with the text is gone. */
    private static void gone(Activity activity, String text) {
        // Steps the looper 500 ms at a time, coarser than snackbar, since waiting for a hide only
        // needs time to pass; 10 seconds of wall-clock time bound the loop.
        long end = System.currentTimeMillis() + 10_000;
        while (shows(activity.getWindow().getDecorView(), text)) {
            if (System.currentTimeMillis() > end) {
                fail("snackbar \"" + text + "\" stays");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** Waits until the activity shows a snackbar with the text; the clock moves on meanwhile. */
    private static void snackbar(Activity activity, String text) {
        // Wall-clock limit of 10 seconds; each round advances the main looper 100 ms so delayed
        // posts can show the snackbar.
        long end = System.currentTimeMillis() + 10_000;
        while (!shows(activity.getWindow().getDecorView(), text)) {
            if (System.currentTimeMillis() > end) {
                fail("no snackbar \"" + text + "\"");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Depth-first walk of the view tree. It matches only the Material snackbar_text view with
     * exactly equal text, and the cast assumes that view is a TextView.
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
