/*
 * Drives the real-name flow end to end against the test server. openRealName answers every call on
 * the way and walks from tab 我的 through the SMS check to RealNameActivity. photograph takes one ID
 * side and confirms its upload dialog, and each test then checks what the server received. A
 * request mark is taken before each step, so the upload path, answered twice with different
 * bodies, is matched to the side that caused it.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;


import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 实名认证 from 账户设置 after the SMS code: both sides of the ID are photographed, compressed by
 * Luban, uploaded (upAddress, then the address it gives) and submitted with the name and number.
 */
public class RealNameTest extends AppTestBase {

    /**
     * The sms/send answer returns this value and the same value is typed, so the verification
     * screen's comparison passes.
     */
    private static final String CODE = "482913";

    /** Opens 实名认证 the way a user does: tab 我的 → avatar → 实名认证 → SMS code. */
    private static RealNameActivity openRealName() {
        server.answer("userCenterIndex", "{\"username\":\"小明\",\"telphone\":\"13800000000\",\"isvip\":1,"
                + "\"waitMoneyCount\":0,\"waitGoodsCount\":0}");
        server.answer("accountSafeTelphoneCheck", "{\"telphone\":\"13800000000\",\"codeAddress\":\"${baseUrl}sms/send\"}");
        server.answer("sms/send", "\"" + CODE + "\"");
        // All four fields are null, so the screen opens with no earlier name, number or photo.
        server.answer("ucAccountSafeRealname", "{\"realname\":null,\"idnumber\":null,\"id_image_p\":null,\"id_image_r\":null}");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        MainActivity main = startApp();
        click(main, R.id.owner);
        View mine = fragment(main, MineFragment.class).getView();
        waitUntil(() -> "小明".equals(((TextView) mine.findViewById(R.id.tv_account)).getText().toString()));
        tap(mine.findViewById(R.id.iv_user));
        AccountSettingActivity settings = next(AccountSettingActivity.class);
        click(settings, R.id.ll_real_name);
        VerificationActivity verification = next(VerificationActivity.class);
        waitUntil(() -> verification.findViewById(R.id.tv_send_verification).isSelected());
        click(verification, R.id.tv_send_verification);
        type(verification.findViewById(R.id.et_verification), CODE);
        // 下一步 is clicked again and again until a new activity is queued, because the code from
        // sms/send arrives asynchronously and a click before it cannot move on.
        waitUntil(() -> {
            click(verification, R.id.tv_next);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        RealNameActivity realName = next(RealNameActivity.class);
        // The opened screen must have sent ucAccountSafeRealname, and that request is fetched
        // before the screen is handed back.
        request("ucAccountSafeRealname");
        return realName;
    }

    /** Taps one side of the ID, takes a photo of the given size and confirms the upload dialog. */
    private static void photograph(RealNameActivity realName, int side, int width, int height) throws IOException {
        click(realName, side);
        takePhoto(realName, width, height);
        // The upload is confirmed in a MaterialDialog that appears only after the photo result is
        // handled, so the wait needs it to be the latest dialog and showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
    }

    @Test
    public void bothSidesArePhotographedCompressedUploadedAndSubmitted() throws IOException {
        // upAddress answers with the address the photo then goes to, and ${baseUrl} becomes the
        // test server's own base.
        server.answer("upAddress", "\"${baseUrl}upload/id\"");
        server.answer("accountSafeUpdate", "null");
        installCameraApp();
        RealNameActivity realName = openRealName();

        // The raw body is sent as is, and the titleimg it names is what the screen later submits
        // as id_image_p.
        server.answerRaw("upload/id", "{\"error_code\":0,\"titleimg\":\"id/front.jpg\"}");
        // Only requests after this mark are searched, so the front's upload is not confused with
        // the back's.
        int mark = server.requests().size();
        photograph(realName, R.id.iv_positive_add, 1600, 1200);
        assertEquals("1", requestSince(mark, "upAddress").fields.get("type"));
        MallServer.FilePart front = requestSince(mark, "upload/id").files.get(0);
        assertEquals("image", front.name);
        // The 1600×1200 photo goes out under a luban_ name, which shows it was compressed before
        // upload.
        assertTrue(front.fileName, front.fileName.startsWith("luban_"));
        // The next side is photographed only once this side's dialog has closed.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Answering the upload path again gives the back its own stored path, id/back.jpg.
        server.answerRaw("upload/id", "{\"error_code\":0,\"titleimg\":\"id/back.jpg\"}");
        mark = server.requests().size();
        photograph(realName, R.id.iv_reverse_add, 40, 30);
        MallServer.FilePart back = requestSince(mark, "upload/id").files.get(0);
        // At 40×30 the file keeps its camera JPEG_ name, so this small photo was uploaded without
        // compression.
        assertTrue(back.fileName, back.fileName.startsWith("JPEG_"));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        type(realName.findViewById(R.id.et_name_content), "王小明");
        type(realName.findViewById(R.id.et_content), "110101199001011234");
        click(realName, R.id.tv_commit);
        // The submit carries the typed name and number plus the two paths returned by the uploads.
        MallServer.Request update = request("accountSafeUpdate");
        assertEquals("王小明", update.fields.get("realname"));
        assertEquals("110101199001011234", update.fields.get("idnumber"));
        assertEquals("id/front.jpg", update.fields.get("id_image_p"));
        assertEquals("id/back.jpg", update.fields.get("id_image_r"));
        // Success is shown as a snackbar and the screen closes.
        waitForSnackbar(realName, "认证成功，待审核");
        assertTrue(realName.isFinishing());
    }

    @Test
    public void aMissingNameOrPhotoIsNamedAndNothingIsSent() {
        RealNameActivity realName = openRealName();
        int mark = server.requests().size();

        // With nothing typed, the name is the first thing refused.
        click(realName, R.id.tv_commit);
        waitForSnackbar(realName, "请输入姓名");
        type(realName.findViewById(R.id.et_name_content), "王小明");
        type(realName.findViewById(R.id.et_content), "110101199001011234");
        // The name and number are now present and no photo was taken, so the missing front photo
        // is the next refusal.
        click(realName, R.id.tv_commit);
        waitForSnackbar(realName, "请上传身份证正面图片");
        // Neither refusal may reach the server.
        assertTrue(requestsFrom(mark).stream()
                .noneMatch(r -> r.path.equals("accountSafeUpdate")));
    }
}
