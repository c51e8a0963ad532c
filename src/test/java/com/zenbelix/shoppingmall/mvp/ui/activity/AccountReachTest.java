/*
 * Checks, on a 360x640 dp screen, that Mine's entries and the pages they open can be reached. The
 * tests take two approaches: reach asserts that a control is reachable, and seen asserts that a
 * read-only view is shown, has a size and is at least partly inside its window. Each test that
 * loads data first registers canned replies with server.answer, and only then opens the screens
 * that request them. The waitUntil calls hold each check back until the reply has filled the view
 * being asserted on.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On a 360x640 dp phone a finger reaches Mine's entries and the account and order pages they lead to. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AccountReachTest extends AppTestBase {

    /**
     * The account reply given to loggedInMine for Mine's header and counters. The same JSON is
     * shared by every test that signs in.
     */
    private static final String ACCOUNT = "{\"username\":\"小明\",\"telphone\":\"13800000000\",\"isvip\":2,\"bonus\":0,"
            + "\"jinquan\":\"0\",\"huibi\":\"0\",\"balance\":\"500\",\"waitMoneyCount\":1,\"waitGoodsCount\":1}";
    /** Rows: 0 waiting for payment, 1 shipped. */
    private static final String ORDERS = "{\"data\":["
            + "{\"oid\":11,\"gid\":\"g11\",\"ordernumber\":\"NO11\",\"status\":0,\"isshow\":1,\"type\":1,\"addressid\":5,"
            + "\"img\":\"\",\"storeName\":\"一号店\",\"product_name\":\"茶杯\",\"price\":\"20.00\",\"total_price\":\"40.00\"},"
            + "{\"oid\":12,\"gid\":\"g12\",\"ordernumber\":\"NO12\",\"status\":2,\"isshow\":1,\"type\":1,\"addressid\":5,"
            + "\"img\":\"\",\"storeName\":\"二号店\",\"product_name\":\"茶壶\",\"price\":\"99.00\",\"total_price\":\"99.00\"}]}";

    /**
     * Ids are looked up under root and checked in the given order; the first one that fails ends
     * the test.
     */
    private static void reach(View root, int... ids) {
        for (int id : ids) {
            assertReachable(root.findViewById(id));
        }
    }

    /** A text that is read, not tapped: shown, with a size, inside its window. */
    private static void seen(View root, int... ids) {
        for (int id : ids) {
            seen(root.findViewById(id));
        }
    }

    /**
     * isShown also needs every ancestor to be visible. getGlobalVisibleRect returns false when the
     * view is clipped entirely out of its window.
     */
    private static void seen(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view.getGlobalVisibleRect(new Rect()));
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void mineEntries() {
        View mine = loggedInMine(ACCOUNT);
        reach(mine, R.id.ll_order, R.id.ll_black_wallet, R.id.ll_money, R.id.ll_car, R.id.ll_comments,
                R.id.con_subscribe, R.id.con_save, R.id.con_send, R.id.con_see, R.id.con_online_answering_questions,
                R.id.con_post, R.id.con_vip, R.id.ll_wallet, R.id.ll_zxing, R.id.ll_huibi, R.id.ll_gold,
                R.id.ll_balance, R.id.ll_integral, R.id.iv_user);
    }

    @Test
    public void loginScreen() {
        MainActivity main = startApp();
        click(main, R.id.owner);
        tap(fragment(main, MineFragment.class).getView().findViewById(R.id.tv_unlogin));
        LoginActivity login = next(LoginActivity.class);
        assertEquals("登录", ((TextView) login.findViewById(R.id.toolbar_title)).getText().toString());
        reach(screen(login), R.id.ed_account, R.id.ed_password, R.id.ed_verification, R.id.tv_verification,
                R.id.cb_pwd_to_see, R.id.tv_forget_pwd, R.id.tv_login, R.id.tv_register,
                R.id.iv_wechat, R.id.iv_qq, R.id.con_agreement);
        // 微博 and 支付宝 have no handler: they are shown with their words.
        seen(screen(login), R.id.iv_sina, R.id.iv_alipay);
        // viewWithText must find each word somewhere in the login window; the word doubles as the
        // failure message.
        for (String word : new String[]{"微信", "QQ", "微博", "支付宝", "用户协议"}) {
            assertNotNull(word, viewWithText(screen(login), word));
        }
        for (int box : new int[]{R.id.ed_account, R.id.ed_password, R.id.ed_verification}) {
            // Each input box must carry a hint, since its hint is what tells the user what to
            // type.
            assertNotNull(((EditText) login.findViewById(box)).getHint());
        }
    }

    @Test
    public void realNameAndAddressFormsFromTheAccountSettings() {
        // The code address is built from ${baseUrl}, so the verification screen's send request
        // comes back to the sms/send reply below.
        server.answer("accountSafeTelphoneCheck", "{\"telphone\":\"13800000000\",\"codeAddress\":\"${baseUrl}sms/send\"}");
        // The reply is a bare JSON string, the same code the test types into the verification box
        // later on.
        server.answer("sms/send", "\"482913\"");
        server.answer("ucAccountSafeRealname", "{\"realname\":null,\"idnumber\":null,\"id_image_p\":null,\"id_image_r\":null}");
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.iv_user));
        AccountSettingActivity settings = next(AccountSettingActivity.class);

        click(settings, R.id.ll_real_name);
        VerificationActivity verification = next(VerificationActivity.class);
        // The send button is clicked only once it shows as selected, so the click is not made
        // before the screen has taken the phone-check reply.
        waitUntil(() -> verification.findViewById(R.id.tv_send_verification).isSelected());
        click(verification, R.id.tv_send_verification);
        type((EditText) verification.findViewById(R.id.et_verification), "482913");
        // Next is clicked again on every wait step until an activity start is queued, because a
        // single click may come before the screen is ready to act on it.
        waitUntil(() -> {
            click(verification, R.id.tv_next);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        RealNameActivity realName = next(RealNameActivity.class);
        reach(screen(realName), R.id.et_name_content, R.id.con_id_card, R.id.et_content, R.id.iv_positive_add,
                R.id.iv_reverse_add, R.id.tv_commit);

        // The settings activity is still held and is clicked directly to open the address flow
        // after the real-name page.
        click(settings, R.id.ll_address);
        AddressManageActivity addresses = next(AddressManageActivity.class);
        click(addresses, R.id.tv_address_add);
        AddressEditActivity edit = next(AddressEditActivity.class);
        reach(screen(edit), R.id.et_name, R.id.et_phone, R.id.ll_address, R.id.et_address, R.id.rb_home,
                R.id.rb_company, R.id.rb_school, R.id.rb_other, R.id.cb_default, R.id.toolbar_right_text);
    }

    @Test
    public void orderDetailAndLogistics() {
        server.answer("ucMyOrder", ORDERS);
        server.answer("ucMyOrderDetail", "{\"goodsInfo\":{\"goods_id\":\"g11\",\"storeName\":\"一号店\",\"image\":\"\","
                + "\"product_name\":\"茶杯\",\"price\":\"20.00\"},\"orderInfo\":{\"ordernumber\":\"NO11\","
                + "\"order_date\":\"2024-05-01 10:00\",\"payType\":4,\"deliver_express_name\":\"顺丰\"},"
                + "\"addressInfo\":{\"consignee\":\"张三\",\"telphone\":\"13812345678\",\"address\":\"广东省深圳市南山区\"}}");
        server.answer("ucMyOrderExpressInfor", "{\"goodInfor\":{\"goods_id\":\"g12\",\"goods_name\":\"茶壶\",\"goods_image1\":\"\"},"
                + "\"expressName\":\"顺丰速运\",\"expressNum\":\"SF123\",\"expressInfor\":{\"showapi_res_body\":{\"logo\":\"\","
                + "\"tel\":\"95338\",\"data\":[{\"time\":\"2024-05-02 09:00\",\"context\":\"已签收\"},"
                + "{\"time\":\"2024-05-01 18:00\",\"context\":\"派送中\"}]}}}");
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_order));
        OrderStatusActivity orders = next(OrderStatusActivity.class);
        ViewPager pager = orders.findViewById(R.id.vp);
        // The list lives inside the fragment of the pager's current page, so it is found through
        // the adapter's fragment for that index.
        RecyclerView list = ((VPFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.recycler);
        // Waits until both ORDERS rows are in the adapter before row 0 and row 1 are used.
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);

        tap(row(list, 0).findViewById(R.id.tv_wait_pay));
        OrderWaitPayActivity detail = next(OrderWaitPayActivity.class);
        // Waiting for the order number proves the detail reply has been shown before the title and
        // buttons are checked.
        waitUntil(() -> "NO11".equals(((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString()));
        assertEquals("订单详情", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
        reach(screen(detail), R.id.tv_order_cancle, R.id.tv_order_customer);

        // Goes back to the same order list, now to the shipped row's logistics button.
        tap(row(list, 1).findViewById(R.id.tv_logistics));
        OrderSeelogisticsMoreActivity logistics = next(OrderSeelogisticsMoreActivity.class);
        RecyclerView steps = logistics.findViewById(R.id.rv_content);
        // The adapter may still be null before the express reply arrives; the two steps in that
        // reply give an item count of 2.
        waitUntil(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 2);
        assertEquals("查看物流", ((TextView) logistics.findViewById(R.id.toolbar_title)).getText().toString());
        seen(screen(logistics), R.id.tv_logistics_name, R.id.tv_logistics_number, R.id.tv_logistics_phone);
        // Each of the two step rows must itself be seen, not only the header texts above them.
        seen(row(steps, 0));
        seen(row(steps, 1));
    }

    @Test
    public void membershipPayPage() {
        // Two payment types are answered, so the pay list on the open-membership page should end
        // up with two rows.
        server.answer("payTypeApp", "[{\"id\":\"1\",\"payname\":\"余额\",\"payType\":\"1\",\"isPaypwd\":\"1\",\"paygate\":\"\","
                + "\"type\":1},{\"id\":\"4\",\"payname\":\"微信\",\"payType\":\"4\",\"isPaypwd\":\"0\","
                + "\"paygate\":\"${baseUrl}wxpay\",\"type\":4}]");
        server.answer("userVipInforApp", "{\"userInfor\":{\"image\":\"\",\"telphone\":\"13812345678\"},\"data\":["
                + "{\"dueDate\":\"2025-05-01\",\"member_bonus\":\"199\",\"member_cycle\":\"16.58\"},"
                + "{\"dueDate\":\"2025-06-01\",\"member_bonus\":\"399\",\"member_cycle\":\"33.25\"}]}");
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.con_vip));
        MyMembersActivity members = next(MyMembersActivity.class);
        reach(screen(members), R.id.con_gold, R.id.con_black, R.id.tv_pay);
        // The black card is chosen first, so that pay opens the open-membership page for that
        // choice.
        click(members, R.id.con_black);
        click(members, R.id.tv_pay);
        OpenMembersActivity open = next(OpenMembersActivity.class);
        RecyclerView types = open.findViewById(R.id.rv_pay_type);
        // Rows are checked only once both payment types have loaded, because row() reads the list
        // as it stands at that moment.
        waitUntil(() -> types.getAdapter().getItemCount() == 2);
        assertReachable(row(types, 0));
        assertReachable(row(types, 1));
        reach(screen(open), R.id.tv_pay);
        // The gold and black figures are read, not tapped, so they only need to be seen.
        seen(screen(open), R.id.tv_gold_number, R.id.tv_black_number);
    }
}
