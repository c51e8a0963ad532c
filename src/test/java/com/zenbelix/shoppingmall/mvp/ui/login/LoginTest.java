/*
 * Drives the login screen, reached from Mine, against the test server and in one case a chat
 * socket server. The helpers fill the form in the order a user would. typeAccount leaves the
 * account field so the account check runs, and typeShownCode taps the picture code and copies what
 * it shows. Tests then wait for the account mark to be checked before pressing login. earlier is
 * recorded before each test so that latest and sent only see the requests that test caused.
 * snackbar and shows look for a Material snackbar text in the window's view tree while moving the
 * main looper clock on.
 */
package com.zenbelix.shoppingmall.mvp.ui.login;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import mallserver.ChatSocketServer;
import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    /**
     * Five nav entries with 商城 fourth. Answering indexNav with these keeps the mall tab, and the
     * login test expects un_menu "1" afterwards.
     */
    private static final String FIVE_TABS = "[{\"action_title\":\"首页\"},{\"action_title\":\"文化\"},"
            + "{\"action_title\":\"教育\"},{\"action_title\":\"商城\"},{\"action_title\":\"我的\"}]";

    /** Tab 我的 → its login entry. */
    private static LoginActivity openLogin(MainActivity main) {
        click(main, R.id.owner);
        tap(fragment(main, MineFragment.class).getView().findViewById(R.id.tv_unlogin));
        return next(LoginActivity.class);
    }

    /** Types the account and moves the focus on, as a user leaving the field. */
    private static void typeAccount(LoginActivity login, String account) {
        EditText edAccount = login.findViewById(R.id.ed_account);
        type(edAccount, account);
        // Moving the focus away runs the account check; without it no checkAccount request goes
        // out, as the first test relies on.
        login.findViewById(R.id.ed_password).requestFocus();
    }

    /** Types the picture code the screen shows after a tap on it. */
    private static void typeShownCode(LoginActivity login) {
        click(login, R.id.tv_verification);
        // The code is read after the tap, so it is the one on screen at that moment.
        String code = ((TextView) login.findViewById(R.id.tv_verification)).getText().toString();
        type(login.findViewById(R.id.ed_verification), code);
    }

    /** Requests the server had seen before this test began. */
    private int earlier;

    @Before
    public void markEarlierRequests() {
        // Requests logged before this point belong to app start-up or to earlier tests, and latest
        // and sent skip them.
        earlier = server.requests().size();
    }

    /** Waits for this test's latest request to the path. */
    private MallServer.Request latest(String path) {
        // After the wait at least one match exists, so found is never null when returned.
        waitUntil(() -> sent(path, earlier));
        MallServer.Request found = null;
        for (MallServer.Request r : requestsFrom(earlier)) {
            if (r.path.equals(path)) {
                // found is overwritten on every match, so the last one wins: if login is sent
                // twice, the second request is returned.
                found = r;
            }
        }
        return found;
    }

    private static boolean sent(String path, int since) {
        // The scan starts at index since, so a count taken just before an action limits it to the
        // requests that action caused.
        for (MallServer.Request r : requestsFrom(since)) {
            if (r.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void accountIsCheckedWhenTheFieldIsLeft() {
        server.answer("checkAccount", "null");
        LoginActivity login = openLogin(startApp());
        CheckBox mark = login.findViewById(R.id.cb_account_right_wrong);
        assertEquals(View.GONE, mark.getVisibility());
        typeAccount(login, "13800000001");
        // The account goes to the server in the telphone field.
        assertEquals("13800000001", latest("checkAccount").fields.get("telphone"));
        waitUntil(() -> mark.getVisibility() == View.VISIBLE);
        // Checked means the account was accepted; the refused-account test expects it unchecked.
        assertTrue(mark.isChecked());
    }

    @Test
    public void passwordLoginStoresTheAccountTellsTheChatSocketAndMineShowsIt() throws InterruptedException {
        server.answer("checkAccount", "null");
        server.answer("login", "{\"token\":\"tk9\",\"uid\":7}");
        server.answer("userCenterIndex", "{\"username\":\"小王\",\"telphone\":\"13800000001\",\"image\":\"u/7.png\","
                + "\"isvip\":2,\"bonus\":30,\"jinquan\":\"5\",\"huibi\":\"12\",\"balance\":\"88.50\"}");
        server.answer("indexNav", FIVE_TABS);
        // The socket server is opened before startApp so the service the app starts has something
        // to connect to.
        ChatSocketServer chat = openChatSocket();
        MainActivity main = startApp();
        runTheServiceTheAppStarted();
        waitUntil(() -> chat.received().size() == 1); // the service's own user_login, as a guest
        LoginActivity login = openLogin(main);
        typeAccount(login, "13800000001");
        type(login.findViewById(R.id.ed_password), "abc123");
        typeShownCode(login);
        // Login is pressed only once the account mark is checked; pressing earlier risks the
        // screen refusing it, as in the refused-account test.
        waitUntil(() -> ((CheckBox) login.findViewById(R.id.cb_account_right_wrong)).isChecked());
        click(login, R.id.tv_login);

        MallServer.Request loginRequest = latest("login");
        assertEquals("13800000001", loginRequest.fields.get("telphone"));
        assertEquals("abc123", loginRequest.fields.get("password"));
        // The token from the login reply is passed on to both follow-up requests.
        assertEquals("tk9", latest("userCenterIndex").fields.get("token"));
        assertEquals("tk9", latest("indexNav").fields.get("token"));
        waitUntil(login::isFinishing);
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("tk9", DataHelper.getStringSF(app, "token"));
        assertEquals(7, DataHelper.getIntergerSF(app, "uid"));
        assertEquals("小王", DataHelper.getStringSF(app, "username"));
        assertEquals("88.50", DataHelper.getStringSF(app, "balance"));
        // un_menu "1" follows from the five-tab indexNav answer that includes 商城.
        assertEquals("1", DataHelper.getStringSF(app, "un_menu"));
        waitUntil(() -> chat.received().size() == 2);
        // Index 1 is the message sent after login; index 0 is the service's guest login.
        JsonObject socketLogin = JsonParser.parseString(chat.received().get(1)).getAsJsonObject();
        assertEquals("user_login", socketLogin.get("type").getAsString());
        // The uid is sent as a string with a leading plus sign: 7 from the login reply becomes
        // "+7".
        assertEquals("+7", socketLogin.get("uid").getAsString());

        // Back on the main screen (rebuilt by EventLogin), Mine shows the account.
        TextView account = fragment(main, MineFragment.class).getView().findViewById(R.id.tv_account);
        waitUntil(() -> account.getVisibility() == View.VISIBLE && "小王".equals(account.getText().toString()));
        assertEquals(View.GONE, fragment(main, MineFragment.class).getView().findViewById(R.id.tv_unlogin).getVisibility());
    }

    @Test
    public void aLoginThatDropsTheMallTabShowsMineUnderMine() {
        server.answer("checkAccount", "null");
        server.answer("login", "{\"token\":\"tk9\",\"uid\":7}");
        server.answer("indexNav", "[{\"action_title\":\"首页\"},{\"action_title\":\"文化\"},"
                + "{\"action_title\":\"教育\"},{\"action_title\":\"我的\"}]");
        MainActivity main = startApp();
        LoginActivity login = openLogin(main);
        typeAccount(login, "13800000001");
        type(login.findViewById(R.id.ed_password), "abc123");
        typeShownCode(login);
        waitUntil(() -> ((CheckBox) login.findViewById(R.id.cb_account_right_wrong)).isChecked());
        click(login, R.id.tv_login);
        waitUntil(login::isFinishing);

        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        // With four nav entries the mall item, index 3 in the bar's menu, is hidden.
        waitUntil(() -> !bar.getMenu().getItem(3).isVisible());
        tap(bar.findViewById(R.id.owner));
        shadowOf(Looper.getMainLooper()).idle();
        // The page the pager shows (its primary item) is Mine, not the mall kept from before.
        ViewGroup pager = main.findViewById(R.id.content);
        // Several fragments can exist at once. The one on screen is the fragment whose menu is
        // visible and whose view sits directly in the content pager.
        Fragment shown = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isMenuVisible() && f.getView() != null && f.getView().getParent() == pager)
                .findFirst().orElse(null);
        // String.valueOf makes the found fragment, or "null", the failure message.
        assertTrue(String.valueOf(shown), shown instanceof MineFragment);
    }

    @Test
    public void emptyPasswordIsCaughtWithoutALoginRequest() {
        server.answer("checkAccount", "null");
        LoginActivity login = openLogin(startApp());
        typeAccount(login, "13800000001");
        // The count is taken after the account check, so sent only sees what the login tap causes.
        int before = server.requests().size();
        click(login, R.id.tv_login);
        snackbar(login, "请输入密码哦~");
        assertFalse(sent("login", before));
    }

    @Test
    public void refusedLoginShowsTheMessageAndStoresNothing() {
        server.answer("checkAccount", "null");
        server.answerRaw("login", "{\"status\":1,\"msg\":\"密码错误\",\"data\":null}");
        LoginActivity login = openLogin(startApp());
        typeAccount(login, "13800000001");
        type(login.findViewById(R.id.ed_password), "wrong1");
        typeShownCode(login);
        waitUntil(() -> ((CheckBox) login.findViewById(R.id.cb_account_right_wrong)).isChecked());
        int before = server.requests().size();
        click(login, R.id.tv_login);
        latest("login");
        snackbar(login, "密码错误");
        // getStringSF gives null here because no token was ever stored.
        assertNull(DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "token"));
        // userCenterIndex follows only a successful login, so its absence shows that the refusal
        // stopped the flow.
        assertFalse(sent("userCenterIndex", before));
        assertFalse(login.isFinishing());
    }

    @Test
    public void refusedAccountIsMarkedWrongAndBlocksTheLogin() {
        // answerRaw supplies the whole reply, here status 1 with a message and null data, so the
        // account check is refused.
        server.answerRaw("checkAccount", "{\"status\":1,\"msg\":\"账号不存在\",\"data\":null}");
        LoginActivity login = openLogin(startApp());
        typeAccount(login, "13800000009");
        CheckBox mark = login.findViewById(R.id.cb_account_right_wrong);
        waitUntil(() -> mark.getVisibility() == View.VISIBLE);
        assertFalse(mark.isChecked());
        // The refusal shows at once as a toast, and again as a snackbar when login is pressed.
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
        type(login.findViewById(R.id.ed_password), "abc123");
        typeShownCode(login);
        int before = server.requests().size();
        click(login, R.id.tv_login);
        snackbar(login, "账号不存在");
        assertFalse(sent("login", before));
    }

    @Test
    public void thirdPartyLoginFailsWithoutASignInService() {
        LoginActivity login = openLogin(startApp());
        int before = server.requests().size();
        click(login, R.id.iv_qq);
        // The QQ press must end in a toast that starts with 失败：.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("失败："));
        click(login, R.id.iv_wechat);
        // At least two toasts shows that the WeChat press raised its own toast, rather than the QQ
        // toast still being the latest.
        waitUntil(() -> ShadowToast.shownToastCount() >= 2);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("失败："));
        assertFalse(sent("thirdLogin", before));
        assertNull(DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "token"));
    }

    /** Waits until the activity shows a snackbar with the text; the clock moves on meanwhile. */
    private static void snackbar(Activity activity, String text) {
        // The deadline is 10 seconds of wall-clock time, while each pass moves the looper clock
        // 100 ms so that delayed posts, such as the snackbar appearing, get to run.
        long end = System.currentTimeMillis() + 10_000;
        while (!shows(activity.getWindow().getDecorView(), text)) {
            if (System.currentTimeMillis() > end) {
                fail("no snackbar \"" + text + "\"");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static boolean shows(View view, String text) {
        // Only the Material snackbar's text view is matched, so the same text elsewhere on screen
        // does not count.
        if (view.getId() == com.google.android.material.R.id.snackbar_text
                && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Children are searched depth-first, and the search stops at the first match.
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
