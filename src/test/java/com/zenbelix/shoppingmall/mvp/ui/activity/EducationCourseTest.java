/*
 * Opens a course from the education home with a chosen token and course answer, then checks what
 * EducationVideoActivity shows and sends. course(isPay) answers the detail as bought or not. open
 * sets the token, starts the app and taps the home's second course. cashier and payWithBalance
 * carry an unpaid course through the cashier, which is why buying tests call cashierData first.
 * Each test uses its own token, and requests are looked up by path plus a token or content field.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationCommentsFragment;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationCourseDetailFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.HomeEducationFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.widget.TyVideoPlayer;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A course of the online classroom (EducationVideoActivity), opened from the education home: its
 * detail, playlist and comments, sending a comment once bought, and buying it at the cashier. Run
 * on a tall screen, as the education home's sections lie one under another.
 */
public class EducationCourseTest extends AppTestBase {

    /**
     * Two comments, Ann's and then Bob's; the detail test reads Bob's "Worth it" in row 1.
     */
    @Before
    public void courseData() {
        server.answer("onlineClassDetailComment", "{\"data\": ["
                + "{\"username\": \"Ann\", \"image\": \"a.png\", \"content\": \"Clear lessons\", \"applydate\": \"2020-06-02\"},"
                + "{\"username\": \"Bob\", \"image\": \"b.png\", \"content\": \"Worth it\", \"applydate\": \"2020-06-03\"}]}");
    }

    @Test
    public void aCourseShowsItsDetailPlaylistAndComments() {
        // Unpaid, so 立即购买 is shown.
        course(0);
        EducationVideoActivity course = open("t1");
        // The detail is requested with the token set by open and the tapped course's id 602.
        assertEquals("602", request("onlineClassDetail2", "token", "t1").fields.get("id"));
        waitUntil(() -> "Online shop, advanced".equals(text(course, R.id.tv_title)));
        // The price shown is promotion_price 29.90 with ￥, not price 59.00.
        assertEquals("￥29.90", text(course, R.id.tv_money_number));
        assertEquals("精品课", text(course, R.id.tv_video_type));
        assertEquals(View.VISIBLE, course.findViewById(R.id.tv_immediately_bug).getVisibility());
        ViewPager pager = course.findViewById(R.id.view_pager);
        assertEquals("课程详情", pager.getAdapter().getPageTitle(0));
        // The comments tab title counts commentCount, 2, in the form 评价（n).
        assertEquals("评价（2)", pager.getAdapter().getPageTitle(1));

        RecyclerView playlist = fragment(course, EducationCourseDetailFragment.class).getView().findViewById(R.id.recycler);
        waitUntil(() -> playlist.getAdapter() != null && playlist.getAdapter().getItemCount() == 2);
        assertEquals("Lesson 2", ((TextView) row(playlist, 1).findViewById(R.id.tv_title)).getText().toString());
        RecyclerView comments = fragment(course, EducationCommentsFragment.class).getView().findViewById(R.id.recycler);
        // The comment list is checked through its adapter data, which must hold at least the two
        // answered comments.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().size() >= 2);
        assertEquals("602", request("onlineClassDetailComment", "token", "t1").fields.get("id"));
        assertEquals("Worth it", ((TextView) row(comments, 1).findViewById(R.id.tv_info)).getText().toString());
    }

    @Test
    public void aBoughtCourseTakesAComment() {
        // Bought, so the comment input is shown instead of the buy button.
        course(1);
        server.answer("onlineClassDetailAddComment", "null");
        EducationVideoActivity course = open("t2");
        EditText input = course.findViewById(R.id.et_content);
        waitUntil(() -> input.getVisibility() == View.VISIBLE);
        // Count taken before an empty send; it must not change, since an empty comment only shows
        // a hint.
        long sent = count("onlineClassDetailAddComment");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> "请输入您此时想说的话".equals(snackbar(course)));
        assertEquals(sent, count("onlineClassDetailAddComment"));

        // Comment loads so far; after a sent comment the list is loaded again.
        long loads = count("onlineClassDetailComment");
        type(input, "Great course");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The request is matched by its content, so only this comment's send is read.
        assertEquals("602", request("onlineClassDetailAddComment", "content", "Great course").fields.get("id"));
        waitUntil(() -> "已评论".equals(snackbar(course)));
        ViewPager pager = course.findViewById(R.id.view_pager);
        // The tab title rises from 评价（2) to 评价（3) and the input is cleared.
        assertEquals("评价（3)", pager.getAdapter().getPageTitle(1));
        assertEquals("", input.getText().toString());
        waitUntil(() -> count("onlineClassDetailComment") > loads);
    }

    @Test
    public void aBoughtCoursePlaysTheLessonTappedInItsPlaylist() {
        // Only a bought course plays lessons.
        course(1);
        EducationVideoActivity course = open("t5");
        waitUntil(() -> ((ViewPager) course.findViewById(R.id.view_pager)).getAdapter() != null);
        RecyclerView playlist = fragment(course, EducationCourseDetailFragment.class).getView().findViewById(R.id.recycler);
        waitUntil(() -> playlist.getAdapter() != null && playlist.getAdapter().getItemCount() == 2);
        tap(row(playlist, 1));
        TyVideoPlayer player = course.findViewById(R.id.detail_player);
        // Lesson 2's relative video_url v/2.mp4 is played under a full storage address.
        waitUntil(() -> "https://storage.mall.example/v/2.mp4".equals(player.getUrl()));
        assertEquals(View.VISIBLE, player.getVisibility());
    }

    @Test
    public void buyingACourseWithTheBalancePaysAndUnlocksIt() {
        cashierData();
        // A null-data answer for onlineClassPay counts as a paid course.
        server.answer("onlineClassPay", "null");
        EducationVideoActivity course = open("t3");
        AllianceCheckStandActivity cashier = cashier(course, "t3");
        payWithBalance(cashier, "t3");
        Map<String, String> pay = request("onlineClassPay", "token", "t3").fields;
        assertEquals("C20200601", pay.get("orderNumber"));
        assertEquals("123456", pay.get("paypwd"));
        // After paying, the cashier closes and the course screen swaps the buy button for the
        // comment input.
        waitUntil(cashier::isFinishing);
        assertEquals(View.GONE, course.findViewById(R.id.tv_immediately_bug).getVisibility());
        assertEquals(View.VISIBLE, course.findViewById(R.id.et_content).getVisibility());
    }

    @Test
    public void aRefusedPaymentShowsTheServerMessageAndLeavesTheCourseLocked() {
        cashierData();
        // Status 1 refuses the payment, and its msg is the text the cashier must show.
        server.answerRaw("onlineClassPay", "{\"status\":1,\"msg\":\"支付密码错误\",\"data\":null}");
        EducationVideoActivity course = open("t4");
        AllianceCheckStandActivity cashier = cashier(course, "t4");
        payWithBalance(cashier, "t4");
        waitUntil(() -> "支付密码错误".equals(snackbar(cashier)));
        assertFalse(cashier.isFinishing());
        // The buy button stays, so the course is still locked.
        assertEquals(View.VISIBLE, course.findViewById(R.id.tv_immediately_bug).getVisibility());
    }

    /** The second course of the home, paid for (1) or not (0). */
    private static void course(int isPay) {
        // isPay is written unquoted; both states share one detail with two lessons, promotion
        // price 29.90 and commentCount 2.
        server.answer("onlineClassDetail2", "{\"isPay\": " + isPay + ", \"playTime\": 30, \"data\": {"
                + "\"title\": \"Online shop, advanced\", \"titleimg\": \"c.png\", \"introduce\": \"Case studies\","
                + " \"applydate\": \"2020-06-03\", \"promotion_price\": \"29.90\", \"price\": \"59.00\", \"time_limit\": 12,"
                + " \"count\": 8, \"score\": \"4.8\", \"commentCount\": 2, \"content\": ["
                + "{\"title\": \"Lesson 1\", \"imageUrl\": \"l1.png\", \"video_url\": \"v/1.mp4\"},"
                + "{\"title\": \"Lesson 2\", \"imageUrl\": \"l2.png\", \"video_url\": \"v/2.mp4\"}]}}");
    }

    /**
     * Prepares an unpaid course, the order number that the cashier's order creation returns, and
     * two pay types with the balance as row 0.
     */
    private static void cashierData() {
        course(0);
        server.answer("onlineClassCreateOrder", "\"C20200601\"");
        server.answer("payTypeApp", "[{\"id\": \"1\", \"payname\": \"余额\", \"payType\": \"1\", \"isPaypwd\": \"1\", \"type\": 1},"
                + "{\"id\": \"4\", \"payname\": \"微信\", \"payType\": \"4\", \"isPaypwd\": \"0\", \"paygate\": \"${baseUrl}wxpay\", \"type\": 4}]");
        // onlineClassPayShow answers an empty object; only the request sent for it is checked.
        server.answer("onlineClassPayShow", "{}");
    }

    /** Logs in with the token and opens the second course of the education home. */
    private static EducationVideoActivity open(String token) {
        // The token is stored before the app starts, so the requests of the walk carry it.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", token);
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.education));
        RecyclerView classes = fragment(main, HomeEducationFragment.class).getView().findViewById(R.id.rv_culture_content);
        // The home lists two courses; row 1 is the second, the course every test opens.
        waitUntil(() -> classes.getAdapter().getItemCount() == 2);
        tap(row(classes, 1));
        return next(EducationVideoActivity.class);
    }

    /** Taps 立即购买 on the unpaid course and follows to the cashier, which creates the course order. */
    private static AllianceCheckStandActivity cashier(EducationVideoActivity course, String token) {
        waitUntil(() -> course.findViewById(R.id.tv_immediately_bug).getVisibility() == View.VISIBLE);
        click(course, R.id.tv_immediately_bug);
        // peek does not consume the started intent, so next can still take the cashier after its
        // extras are checked.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("2", intent.getStringExtra("type"));
        assertEquals("602", intent.getStringExtra("id"));
        // The cashier gets type 2, the course id and the price without a currency sign, and it
        // shows ¥29.90.
        assertEquals("29.90", intent.getStringExtra("money"));
        AllianceCheckStandActivity cashier = next(AllianceCheckStandActivity.class);
        assertEquals("602", request("onlineClassCreateOrder", "token", token).fields.get("id"));
        assertEquals("¥29.90", text(cashier, R.id.tv_money));
        return cashier;
    }

    /** Picks the balance and types the 6-digit pay password 123456. */
    private static void payWithBalance(AllianceCheckStandActivity cashier, String token) {
        RecyclerView payTypes = cashier.findViewById(R.id.rv_pay_type);
        waitUntil(() -> payTypes.getAdapter().getItemCount() == 2);
        // Row 0 is the balance, as answered in cashierData.
        tap(row(payTypes, 0));
        // The course order is created as the cashier opens; until it is there, paying answers 订单未生成.
        waitUntil(() -> {
            click(cashier, R.id.tv_sure);
            // The loop ends once a dialog is showing; until then each pass taps the pay button
            // again.
            return ShadowDialog.getLatestDialog() != null;
        });
        enterPayPassword("123456");
        // The pay show request carries the created order number and this test's token.
        assertEquals("C20200601", request("onlineClassPayShow", "token", token).fields.get("orderNumber"));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts over every request so far, unlike a mark-based count, so tests compare counts taken
     * before and after a step.
     */
    private static long count(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }
}
