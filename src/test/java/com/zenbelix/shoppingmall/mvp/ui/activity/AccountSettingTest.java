/*
 * Robolectric tests that drive the account settings screen through the whole app: each test queues
 * canned server answers, stores a token, starts MainActivity and opens the settings screen from
 * the avatar on the mine tab. They then check the rows, the requests sent and the stored
 * preferences. Answers needed while screens open must be queued before openSettings. The nickname
 * test re-queues userCenterIndex only after opening, so the first load still shows the old name
 * and the reload after saving returns the new one. The helpers read text views, fill the nickname
 * dialog and count recorded requests by path.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 账户设置 from tab 我的: the account rows, nickname, avatar, version check and logout. */
public class AccountSettingTest extends AppTestBase {

    /**
     * Account body for userCenterIndex; the nickname test derives its second answer from it with
     * String.replace, which works because the name occurs only in the username field.
     */
    private static final String ACCOUNT = "{\"username\":\"小明\",\"telphone\":\"13800000000\",\"image\":\"a.png\","
            + "\"isvip\":1,\"bonus\":1,\"jinquan\":\"1\",\"huibi\":\"1\",\"balance\":\"1\",\"waitMoneyCount\":2,\"waitGoodsCount\":1}";

    /**
     * Set by openSettings so later steps can still reach the mine fragment after the settings
     * screen finishes; every test must call openSettings before using it.
     */
    private MainActivity main;

    /** Starts the app with a stored token and opens 账户设置 from the avatar on tab 我的. */
    private AccountSettingActivity openSettings() {
        // These are queued before the app starts because the mine tab and the settings screen ask
        // for them while opening; the first test checks each of these values on a row.
        server.answer("userCenterIndex", ACCOUNT);
        server.answer("ucAccountSetUp", "{\"image\":\"a.png\",\"username\":\"小明\",\"telphone\":\"13800000000\",\"email\":\"\"}");
        server.answer("ucAccountSafe", "{\"paypwd\":1,\"iscertification\":0,\"isbank\":2,\"telphone\":\"13800000000\"}");
        server.answer("thirdLoginStatus", "{\"qqStatus\":1,\"wxStatus\":0}");
        // The stored token makes the app start logged in, and thirdLoginStatus is later expected
        // to carry this same token.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        main = startApp();
        View mine = mine();
        // Waiting for the nickname on the mine tab ensures userCenterIndex has been answered
        // before the avatar is tapped.
        waitUntil(() -> "小明".equals(text(mine, R.id.tv_account)));
        tap(mine.findViewById(R.id.iv_user));
        return next(AccountSettingActivity.class);
    }

    private View mine() {
        // Switches to the owner tab before reading the fragment's view; after logout it is called
        // again to read the refreshed view.
        click(main, R.id.owner);
        return fragment(main, MineFragment.class).getView();
    }

    /**
     * Both overloads assume the id names a TextView under that root; a missing id gives a
     * NullPointerException and another view type a ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowTheAccountAndLogoutLeavesMineLoggedOut() {
        AccountSettingActivity settings = openSettings();

        // The bank and QQ rows come from ucAccountSafe and thirdLoginStatus, which may answer
        // after the account rows, so the wait covers one value from each request before the plain
        // asserts; isbank 2 shows the in-review text, paypwd 1 set, iscertification 0 unverified
        // and wxStatus 0 unbound.
        waitUntil(() -> "小明".equals(text(settings, R.id.tv_nickname)) && "审核中".equals(text(settings, R.id.tv_bank))
                && "已绑定".equals(text(settings, R.id.tv_qq)));
        assertEquals("13800000000", text(settings, R.id.tv_phone));
        // An empty email string shows the not-set text rather than an empty row.
        assertEquals("未设置", text(settings, R.id.tv_email));
        assertEquals("已设置", text(settings, R.id.tv_pay_pwd));
        assertEquals("未认证", text(settings, R.id.tv_real_name));
        assertEquals("未绑定", text(settings, R.id.tv_wechat));
        assertEquals("t1", request("thirdLoginStatus").fields.get("token"));
        // With qqStatus 1, tapping the QQ row reports it as already bound in a snackbar.
        click(settings, R.id.ll_qq);
        waitForSnackbar(settings, "QQ已绑定");

        // The logged-in mine view is checked first so the later GONE checks show a change caused
        // by logout.
        View loggedIn = fragment(main, MineFragment.class).getView();
        waitUntil(() -> loggedIn.findViewById(R.id.view_wallet).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, loggedIn.findViewById(R.id.view_car).getVisibility());
        click(settings, R.id.tv_logout);
        // Logout removes the token, so getStringSF returns null, and it finishes the settings
        // screen.
        assertNull(DataHelper.getStringSF(settings, "token"));
        assertTrue(settings.isFinishing());
        View mine = mine();
        assertEquals(View.GONE, mine.findViewById(R.id.view_wallet).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.view_car).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_unlogin).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_account).getVisibility());
        assertEquals("—", text(mine, R.id.tv_integral_number));
        // With no token, tapping con_save leads to the login screen.
        tap(mine.findViewById(R.id.con_save));
        next(LoginActivity.class);
    }

    @Test
    public void aNewNicknameIsSavedAndTheAccountReloaded() {
        AccountSettingActivity settings = openSettings();
        // The rename answer's data is null because only success matters; the reload after saving
        // returns the renamed account, which is how the stored username becomes the new value.
        server.answer("ucModifyUsername", "null");
        server.answer("userCenterIndex", ACCOUNT.replace("小明", "大明"));

        click(settings, R.id.ll_nickname);
        enterNickname("大明");

        assertEquals("大明", request("ucModifyUsername").fields.get("username"));
        waitForSnackbar(settings, "昵称修改成功!");
        // The screen finishes on its own after a successful rename, hence the wait.
        waitUntil(settings::isFinishing);
        assertEquals("大明", DataHelper.getStringSF(settings, "username"));
    }

    @Test
    public void anEmptyNicknameIsRefusedWithoutARequest() {
        AccountSettingActivity settings = openSettings();
        // The request log keeps earlier requests, so the count is compared before and after to see
        // that the refused rename sent nothing.
        int before = count("ucModifyUsername");

        click(settings, R.id.ll_nickname);
        // A name of only spaces is refused like an empty one.
        enterNickname("  ");

        waitForSnackbar(settings, "请输入昵称");
        assertEquals(before, count("ucModifyUsername"));
    }

    @Test
    public void aPickedPictureIsUploadedAndSavedAsTheAvatar() {
        // upAddress returns the URL of the upload, answered raw on the next line with error_code 0
        // and the stored path that must then be sent to ucModifyImage.
        server.answer("upAddress", "\"${baseUrl}upload/avatar\"");
        server.answerRaw("upload/avatar", "{\"error_code\":0,\"titleimg\":\"avatar/new.png\"}");
        server.answer("ucModifyImage", "null");
        AccountSettingActivity settings = openSettings();

        click(settings, R.id.ll_avatar);
        // Tapping the avatar row starts a pick-for-result intent; the test plays the gallery's
        // part by answering it.
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        Application app = RuntimeEnvironment.getApplication();
        // Registers 2048 zero bytes behind the content URI so the app can read the picture; the
        // uploaded part must report that same size.
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[2048]));
        // Returning RESULT_OK with the URI drives upAddress, the upload and ucModifyImage, each
        // using the previous step's answer.
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));

        assertEquals("1", request("upAddress").fields.get("type"));
        List<MallServer.FilePart> files = request("upload/avatar").files;
        assertEquals(1, files.size());
        assertEquals("image", files.get(0).name);
        assertEquals(2048, files.get(0).size);
        assertEquals("avatar/new.png", request("ucModifyImage").fields.get("image"));
        // The stored image changes only after ucModifyImage is answered, hence the wait rather
        // than an assert.
        waitUntil(() -> "avatar/new.png".equals(DataHelper.getStringSF(app, "image")));
    }

    @Test
    public void theVersionRowReportsThatTheInstalledVersionIsCurrent() {
        // With the server's versionCode at 0 the check reports the installed version as current,
        // while the row still switches to the server's versionName.
        server.answer("getAppInfo", "{\"versionCode\":\"0\",\"versionName\":\"2.3\"}");
        AccountSettingActivity settings = openSettings();
        // Before the tap the row shows the installed versionName.
        assertEquals("1.0", text(settings, R.id.tv_version));
        // getAppInfo may also have been asked during earlier steps, so the count is taken here and
        // the tap must add exactly one.
        int before = count("getAppInfo");

        click(settings, R.id.ll_version);

        waitUntil(() -> "2.3".equals(text(settings, R.id.tv_version)));
        waitForSnackbar(settings, "当前版本是最新版本");
        assertEquals(before + 1, count("getAppInfo"));
    }

    /** Types into the nickname dialog and confirms it. */
    private static void enterNickname(String name) {
        // Takes the most recent dialog, which must be the nickname dialog opened just before; the
        // input is found by type by walking its decor view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        type(input, name);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Idling the main looper runs the work posted by the positive button before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first view of the type, the root itself included, or
     * null when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int count(String path) {
        // The log is copied first, so removeIf filters the copy and leaves the server's list
        // intact; the count covers every recorded request for the path, not only this test's.
        List<MallServer.Request> list = new ArrayList<>(server.requests());
        list.removeIf(r -> !r.path.equals(path));
        return list.size();
    }
}
