/*
 * Exercises the bank-card screens reached from account settings. The isbank flag in the
 * ucAccountSafe reply decides whether the bank row opens the bound-card view or an SMS check that
 * leads to a first binding. takeCardPhoto fakes a camera app, writes into the file the app created
 * for the capture, returns the result and confirms the upload. The photo path from the upload
 * reply is then carried by the update or binding request. requests and requestSince(start, ...)
 * count only from start, so calls made earlier on the shared server are left out.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bank cards, from the account settings: the bound card (BanksActivity, ucAccountSafeBank), its
 * change and a first binding (BinDingBankActivity: card photo, ucAccountSafeBankUpdate /
 * ucAccountSafeBankBinding).
 */
public class BankCardTest extends AppTestBase {

    /** Requests before this test; earlier tests of the class made the others. */
    private final int start = server.requests().size();

    private static final String ACCOUNT = "{\"username\":\"小明\",\"telphone\":\"13812345678\",\"isvip\":1,\"bonus\":0,"
            + "\"jinquan\":\"0\",\"huibi\":\"0\",\"balance\":\"0\",\"waitMoneyCount\":0,\"waitGoodsCount\":0}";
    /**
     * lastAccount feeds the masked number on the bound-card view; bankcardpic is the path sent
     * back when no new photo is taken.
     */
    private static final String CARD = "{\"lastAccount\":1234,\"isbank\":1,\"bankcardpic\":\"bank/old.jpg\","
            + "\"bankname\":\"招商银行\",\"subbranch\":\"南山支行\",\"bankaccount\":\"6225880000001234\"}";

    /** Opens 账户设置 from Mine's avatar with the account's security flags, and taps 银行卡. */
    private static void tapBankRow(int isbank) {
        // isbank decides what the bank row opens: 1 opens the bound-card view, 0 opens the SMS
        // step first.
        server.answer("ucAccountSafe", "{\"paypwd\":1,\"iscertification\":1,\"isbank\":" + isbank + ",\"telphone\":\"13812345678\"}");
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.iv_user));
        AccountSettingActivity settings = next(AccountSettingActivity.class);
        TextView bank = settings.findViewById(R.id.tv_bank);
        // Waiting for the row's text means the ucAccountSafe reply has been applied before the row
        // is clicked.
        waitUntil(() -> bank.getText().length() > 0);
        click(settings, R.id.ll_bank);
    }

    /** Takes the card photo with a camera app and confirms its upload, which answers bank/new.jpg. */
    private static void takeCardPhoto(BinDingBankActivity bind) throws Exception {
        forgetFileProviderRoots();
        // The reply sends the upload to the test server's upload path, which answers below.
        server.answer("upAddress", "\"${baseUrl}upload\"");
        // The upload reply has its own shape, error_code and titleimg, so it is set raw rather
        // than wrapped in the status envelope.
        server.answerRaw("upload", "{\"error_code\":0,\"titleimg\":\"bank/new.jpg\"}");
        // Both permissions are granted up front so the capture can start without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An activity that resolves ACTION_IMAGE_CAPTURE; without one the package manager finds no
        // camera to start.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        click(bind, R.id.iv_add);

        Intent capture = shadowOf(bind).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Exactly one file must exist in the pictures directory: the capture target the app
        // created before starting the camera.
        File[] photos = bind.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, photos.length);
        // A few bytes stand in for the camera's output so the upload has content to send.
        try (FileOutputStream out = new FileOutputStream(photos[0])) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // Returning RESULT_OK hands control back to the screen, which then asks whether to bind
        // the card.
        shadowOf(bind).receiveResult(capture, Activity.RESULT_OK, new Intent());
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "是否绑定银行卡".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()));
        // Confirming the dialog starts the upload.
        tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));

        // The upload address is asked for with type 0, and the file then goes out as a single part
        // named image.
        assertEquals("0", requestSince(0, "upAddress").fields.get("type"));
        MallServer.Request upload = requestSince(0, "upload");
        assertEquals(1, upload.files.size());
        assertEquals("image", upload.files.get(0).name);
    }

    /**
     * FileProvider keeps the roots it resolved in a static cache, while Robolectric gives each
     * test a new external files directory: the cache of an earlier test is dropped.
     */
    private static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String value) {
        type((EditText) screen.findViewById(id), value);
    }

    private int requests(String path) {
        // Only requests after start are counted; for example, a binding call made by another test
        // of this class does not make the count here non-zero.
        return (int) server.requests().stream().skip(start).filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void theBoundCardIsShownAndChangedWithANewPhoto() throws Exception {
        server.answer("ucAccountSafeBank", CARD);
        server.answer("ucAccountSafeBankUpdate", "null");
        tapBankRow(1);
        BanksActivity banks = next(BanksActivity.class);
        // The masked number is built from lastAccount, so 1234 becomes "**** 1234".
        waitUntil(() -> "**** 1234".equals(text(banks, R.id.tv_bank_number)));
        assertEquals("招商银行", text(banks, R.id.tv_bank_tag));
        assertEquals("储蓄卡", text(banks, R.id.tv_bank_name));

        click(banks, R.id.tv_change_bank);
        BinDingBankActivity bind = next(BinDingBankActivity.class);
        // The change screen is prefilled from the same card reply.
        waitUntil(() -> "6225880000001234".equals(text(bind, R.id.et_bank_number)));
        assertEquals("招商银行", text(bind, R.id.et_bank_name));
        assertEquals("南山支行", text(bind, R.id.et_open_bank_name));
        takeCardPhoto(bind);
        type(bind, R.id.et_open_bank_name, "科技园支行");
        // The confirm dialog must have closed, with the photo step done, before the next button is
        // used.
        waitUntil(() -> !(ShadowDialog.getLatestDialog().isShowing()));
        click(bind, R.id.tv_next);

        MallServer.Request update = requestSince(start, "ucAccountSafeBankUpdate");
        // The new upload's path replaces the old bankcardpic, and the edited subbranch is sent
        // with the unchanged bank name and number.
        assertEquals("bank/new.jpg", update.fields.get("bankcardpic"));
        assertEquals("招商银行", update.fields.get("bankname"));
        assertEquals("科技园支行", update.fields.get("subbranch"));
        assertEquals("6225880000001234", update.fields.get("bankaccount"));
        waitUntil(bind::isFinishing);
        // Changing a bound card goes through the update call only, never the binding call.
        assertEquals(0, requests("ucAccountSafeBankBinding"));
    }

    @Test
    public void aFirstCardIsBoundAfterTheSmsCodeAndNeedsItsPhoto() throws Exception {
        // codeAddress tells the app where to ask for the SMS code, and here it points at the test
        // server's sms path.
        server.answer("accountSafeTelphoneCheck", "{\"telphone\":\"13812345678\",\"codeAddress\":\"${baseUrl}sms\"}");
        // The sms reply carries the code that the typed one is compared with.
        server.answer("sms", "\"246810\"");
        server.answer("ucAccountSafeBankBinding", "null");
        tapBankRow(0);
        VerificationActivity verification = next(VerificationActivity.class);
        requestSince(start, "accountSafeTelphoneCheck");
        // The send button becomes selected once the phone check has replied.
        waitUntil(() -> verification.findViewById(R.id.tv_send_verification).isSelected());
        click(verification, R.id.tv_send_verification);
        assertEquals("13812345678", requestSince(start, "sms").fields.get("telphone"));
        type(verification, R.id.et_verification, "246810");
        // The code is checked against the one the SMS reply carried, once it has arrived.
        waitUntil(() -> {
            tap(verification.findViewById(R.id.tv_next));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        BinDingBankActivity bind = next(BinDingBankActivity.class);
        // isbank arrives as the string "0" and marks this as a first binding.
        assertEquals("0", bind.getIntent().getStringExtra("isbank"));

        type(bind, R.id.et_bank_name, "建设银行");
        type(bind, R.id.et_open_bank_name, "西湖支行");
        type(bind, R.id.et_bank_number, "6217000000005678");
        // With bank name, branch and number filled, the next button is selected, yet the photo is
        // still required.
        assertTrue(bind.findViewById(R.id.tv_next).isSelected());
        click(bind, R.id.tv_next);
        waitForSnackbar(bind, "请上传银行卡正面图片");
        // The missing photo stops the request before it is sent.
        assertEquals(0, requests("ucAccountSafeBankBinding"));

        takeCardPhoto(bind);
        waitUntil(() -> !(ShadowDialog.getLatestDialog().isShowing()));
        click(bind, R.id.tv_next);

        MallServer.Request binding = requestSince(start, "ucAccountSafeBankBinding");
        assertEquals("bank/new.jpg", binding.fields.get("bankcardpic"));
        assertEquals("建设银行", binding.fields.get("bankname"));
        assertEquals("西湖支行", binding.fields.get("subbranch"));
        // The binding carries the uploaded photo's path with the three typed fields.
        assertEquals("6217000000005678", binding.fields.get("bankaccount"));
        waitUntil(bind::isFinishing);
        // The "finish" event closes the SMS step too.
        waitUntil(verification::isFinishing);
    }

    @Test
    public void aRefusedCardShowsTheServerMessageAndStays() throws Exception {
        server.answer("ucAccountSafeBank", CARD);
        server.answerRaw("ucAccountSafeBankUpdate", "{\"status\":1,\"msg\":\"银行卡号有误\",\"data\":null}");
        tapBankRow(1);
        BanksActivity banks = next(BanksActivity.class);
        click(banks, R.id.tv_change_bank);
        BinDingBankActivity bind = next(BinDingBankActivity.class);
        waitUntil(() -> "6225880000001234".equals(text(bind, R.id.et_bank_number)));

        click(bind, R.id.tv_next);

        // Without a new photo, the old path from CARD is sent.
        assertEquals("bank/old.jpg", requestSince(start, "ucAccountSafeBankUpdate").fields.get("bankcardpic"));
        // The server's msg is shown as a toast, and the screen stays open.
        waitUntil(() -> ShadowToast.showedToast("银行卡号有误"));
        assertFalse(bind.isFinishing());
    }
}
