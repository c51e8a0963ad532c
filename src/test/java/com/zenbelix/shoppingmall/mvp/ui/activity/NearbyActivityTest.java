/*
 * Follows the culture tab into its first nearby activity. It checks the detail and comment
 * requests and the comment sheet, then the sign-up screen's two-step SMS flow. Sign-up first calls
 * activityReg without realname; its reply names the sms/send address, which is then called with
 * the phone to get the code. A later activityReg with realname goes out only when the typed code
 * matches the code received for the phone now typed. The tests cover success, a wrong code, a code
 * reused for another phone, and an activityReg refusal whose message is toasted.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.CultureFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A nearby activity (from the culture tab's activity list): its detail and comments
 * (NearByTimeDetailActivity), and signing up for it with an SMS code (NearByTimeSignActivity).
 */
public class NearbyActivityTest extends AppTestBase {

    /**
     * Registers every answer the detail screen needs before startApp, then opens the culture
     * list's first entry. That entry carries id 401, which the tests expect in every request.
     */
    private static NearByTimeDetailActivity openActivity() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        server.answer("culturalDetailIsCheck", "null");
        server.answer("culturalDetail", "{\"data\":{\"title\":\"周末读书会\",\"titleimg\":\"img/a401.png\","
                + "\"applydate\":\"2020-06-20\",\"address\":\"城市图书馆\",\"content\":\"<p>欢迎</p>\"},"
                + "\"isZan\":0,\"zanNum\":2,\"isCollection\":0}");
        server.answer("activityComment", "[{\"commentuser\":\"小明\",\"userImg\":\"img/u1.png\",\"applydate\":\"2020-06-10\",\"content\":\"报名了\"},"
                + "{\"commentuser\":\"小红\",\"userImg\":\"img/u2.png\",\"applydate\":\"2020-06-11\",\"content\":\"一起\"}]");
        MainActivity main = startApp();
        click(main, R.id.culture);
        RecyclerView activities = fragment(main, CultureFragment.class).getView().findViewById(R.id.recycler_activity);
        // Waits for both list entries to be bound, so clickItem hits a real row.
        waitUntil(() -> activities.getAdapter().getItemCount() == 2);
        clickItem(activities, 0);
        return awaitNext(NearByTimeDetailActivity.class);
    }

    @Test
    public void showsTheActivityAndItsCommentsAndSendsAComment() {
        server.answer("culturalComment", "null");
        NearByTimeDetailActivity detail = openActivity();
        assertEquals("401", detail.getIntent().getStringExtra("id"));
        waitUntil(() -> "周末读书会".contentEquals(detail.tvTitle.getText()));
        assertEquals("城市图书馆", detail.tvContent.getText().toString());
        Map<String, String> asked = request("culturalDetail").fields;
        // Detail and comment requests for this screen both carry type 1 alongside cid 401.
        assertEquals("1", asked.get("type"));
        assertEquals("401", asked.get("cid"));
        waitUntil(() -> detail.mActivityCommentsAdapter.getData().size() == 2);
        assertEquals("401", request("activityComment").fields.get("cid"));

        // Tapping the talk box opens a dialog, so the latest shown dialog is the comment sheet.
        click(detail, R.id.ed_talk);
        Dialog sheet = ShadowDialog.getLatestDialog();
        type(sheet.findViewById(R.id.edit_content), "期待");
        tap(sheet.findViewById(R.id.tv_send));
        Map<String, String> sent = request("culturalComment").fields;
        assertEquals("401", sent.get("cid"));
        assertEquals("1", sent.get("type"));
        assertEquals("期待", sent.get("content"));
        waitForSnackbar(detail, "已评论");
    }

    @Test
    public void signsUpWithTheSmsCode() {
        NearByTimeSignActivity sign = openSignUp();
        // The phone is typed before the first tap, because sms/send must carry it as telphone.
        type(sign.etPhone, "13800000000");
        // First tap: activityReg without the name hands back the SMS address.
        server.answer("activityReg", "\"${baseUrl}sms/send\"");
        server.answer("sms/send", "\"246810\"");
        click(sign, R.id.tv_phone_verification);
        Map<String, String> reg = request("activityReg").fields;
        assertEquals("401", reg.get("cid"));
        // No realname marks this activityReg as the step that fetches the SMS address, not the
        // sign-up itself.
        assertFalse(reg.containsKey("realname"));
        // Second tap, once that address has arrived: the code is sent to the phone. (Taps before
        // it arrives ask for the address again.)
        waitUntil(() -> {
            click(sign, R.id.tv_phone_verification);
            return !sent("sms/send").isEmpty();
        });
        assertEquals("13800000000", sent("sms/send").get(0).fields.get("telphone"));
        // The code request sends the typed phone and type 4.
        assertEquals("4", sent("sms/send").get(0).fields.get("type"));

        // The answer is swapped before the name-bearing call, so the final activityReg gets "ok"
        // instead of the address.
        server.answer("activityReg", "\"ok\"");
        type(sign.etRealName, "王五");
        type(sign.etVerification, "246810");
        // Taps before the code has arrived are refused on the spot and send nothing.
        waitUntil(() -> {
            click(sign, R.id.sign);
            return sent("activityReg").stream().anyMatch(r -> r.fields.containsKey("realname"));
        });
        // A successful sign-up closes the sign-up screen.
        waitUntil(sign::isFinishing);
        assertEquals("王五", request("activityReg").fields.get("realname"));
    }

    @Test
    public void aWrongCodeIsRefused() {
        NearByTimeSignActivity sign = openSignUp();
        type(sign.etRealName, "王五");
        type(sign.etPhone, "13800000000");
        type(sign.etVerification, "111111");
        click(sign, R.id.sign);
        waitForSnackbar(sign, "请输入正确的验证码");
        // Leaving the phone box asks for the SMS address; no sign-up (with the name) is sent.
        assertTrue(sent("activityReg").stream().noneMatch(r -> r.fields.containsKey("realname")));
        // After the refusal the sign-up screen stays open.
        assertFalse(sign.isFinishing());
    }

    /**
     * A code received for one phone and then typed against a different phone must be refused like
     * a wrong code.
     */
    @Test
    public void aCodeHoldsOnlyForThePhoneItWasSentTo() throws InterruptedException {
        NearByTimeSignActivity sign = openSignUp();
        type(sign.etPhone, "13800000000");
        server.answer("activityReg", "\"${baseUrl}sms/send\"");
        server.answer("sms/send", "\"246810\"");
        waitUntil(() -> {
            click(sign, R.id.tv_phone_verification);
            return !sent("sms/send").isEmpty();
        });
        // Lets the code come in.
        settle();

        type(sign.etPhone, "13900000000");
        type(sign.etRealName, "王五");
        type(sign.etVerification, "246810");
        click(sign, R.id.sign);
        waitForSnackbar(sign, "请输入正确的验证码");
        // Lets any late replies land before asserting that no sign-up with realname went out.
        settle();
        assertTrue(sent("activityReg").stream().noneMatch(r -> r.fields.containsKey("realname")));
    }

    @Test
    public void aRefusedSignUpShowsTheMessage() {
        // answerRaw supplies the whole envelope, so status 1 and its msg reach the app. The first
        // activityReg then fails, its msg is toasted, and sms/send is never called.
        server.answerRaw("activityReg", "{\"status\":1,\"msg\":\"名额已满\",\"data\":null}");
        NearByTimeSignActivity sign = openSignUp();
        type(sign.etPhone, "13800000000");
        click(sign, R.id.tv_phone_verification);
        waitUntil(() -> "名额已满".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent("sms/send").isEmpty());
    }

    /**
     * Opens the detail, taps sign up, and checks that the sign-up screen received the same cid
     * 401.
     */
    private static NearByTimeSignActivity openSignUp() {
        NearByTimeDetailActivity detail = openActivity();
        click(detail, R.id.tv_sign);
        NearByTimeSignActivity sign = next(NearByTimeSignActivity.class);
        assertEquals("401", sign.getIntent().getStringExtra("cid"));
        return sign;
    }
}
