/*
 * Robolectric tests for changing the address of an unpaid order. openChange queues order and
 * address answers, logs in, opens the order list from the mine tab and taps the change-address
 * button on the first order. It then builds AddressChangeActivity itself from the captured intent,
 * so the test keeps its controller. The controller is needed to hand the picked address back
 * through newIntent, because the pick returns to the open screen as a new intent. Request checks
 * use start to ignore requests from earlier tests, and askedAfter confirms the order list is asked
 * for again after an update.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AddressManageAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** 修改收货地址 of an unpaid order: the order's address, another picked from 地址管理, updateOrderAddress. */
public class AddressChangeTest extends AppTestBase {

    /** Requests before this test; earlier tests of the class made the others. */
    private final int start = server.requests().size();

    private static final String ACCOUNT = "{\"username\":\"小明\",\"isvip\":1,\"bonus\":0,\"jinquan\":\"0\",\"huibi\":\"0\","
            + "\"balance\":\"0\",\"waitMoneyCount\":1,\"waitGoodsCount\":0}";
    /**
     * Two unpaid orders whose addressid values 5 and 6 match the two entries in ADDRESSES; the
     * tests act on the first order, so oid 11 and address 5 are what the update carries unless
     * another address is picked.
     */
    private static final String ORDERS = "{\"data\":["
            + "{\"oid\":11,\"gid\":\"g11\",\"ordernumber\":\"NO11\",\"status\":0,\"isshow\":1,\"type\":1,\"addressid\":5,"
            + "\"img\":\"\",\"storeName\":\"一号店\",\"product_name\":\"茶杯\",\"price\":\"20.00\",\"total_price\":\"40.00\"},"
            + "{\"oid\":16,\"gid\":\"g16\",\"ordernumber\":\"NO16\",\"status\":0,\"isshow\":1,\"type\":1,\"addressid\":6,"
            + "\"img\":\"\",\"storeName\":\"六号店\",\"product_name\":\"茶巾\",\"price\":\"3.00\",\"total_price\":\"3.00\"}]}";
    /**
     * Each region string ends with a space and is joined directly to details_address, so a row
     * shows region and detail separated by that one space.
     */
    private static final String ADDRESSES = "["
            + "{\"id\":5,\"consignee\":\"张三\",\"telphone\":\"13812345678\",\"address\":\"广东省 深圳市 南山区 \","
            + "\"details_address\":\"科技园1号\",\"isdefault\":1,\"label\":\"家\"},"
            + "{\"id\":6,\"consignee\":\"李四\",\"telphone\":\"13987654321\",\"address\":\"浙江省 杭州市 西湖区 \","
            + "\"details_address\":\"文三路2号\",\"isdefault\":0,\"label\":\"\"}]";

    /** Opens 我的订单 (待付款) from Mine and taps 修改地址 on the first order; returns its controller. */
    private static ActivityController<AddressChangeActivity> openChange() {
        server.answer("ucMyOrder", ORDERS);
        server.answer("ucAddressMange", ADDRESSES);
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_black_wallet));
        OrderStatusActivity orders = next(OrderStatusActivity.class);
        ViewPager pager = orders.findViewById(R.id.vp);
        // The list lives in the pager's current fragment, so it is reached through the adapter's
        // item for that page; it fills asynchronously, hence the wait for both rows.
        RecyclerView list = ((VPFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        tap(row(list, 0).findViewById(R.id.tv_change_address));
        // The intent is taken from the application's queue of started activities and the activity
        // is built with setup(), so the test holds the ActivityController that newIntent needs
        // later.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(AddressChangeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddressChangeActivity.class, intent).setup();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int requests(String path) {
        return (int) server.requests().stream().skip(start).filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void anotherAddressPickedFromTheListIsSentForTheOrder() {
        server.answer("updateOrderAddress", "null");
        ActivityController<AddressChangeActivity> controller = openChange();
        AddressChangeActivity change = controller.get();
        View screen = change.getWindow().getDecorView();
        // Waits for the order's own address, id 5, to load before checking the rows.
        waitUntil(() -> "张三".equals(text(screen, R.id.tv_consignee)));
        assertEquals("13812345678", text(screen, R.id.tv_phone));
        assertEquals("广东省 深圳市 南山区 科技园1号", text(screen, R.id.tv_address));

        click(change, R.id.ll_address);
        AddressManageActivity addresses = next(AddressManageActivity.class);
        // isShow 0 opens the list in pick mode, where the delete icon is GONE, as checked on the
        // second row.
        assertEquals("0", addresses.getIntent().getStringExtra("isShow"));
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        waitUntil(() -> ((AddressManageAdapter) list.getAdapter()).getData().size() == 2);
        View second = row(list, 1);
        assertEquals("李四", text(second, R.id.tv_name));
        // An 11-digit phone keeps its first three and last four digits with four stars in between.
        assertEquals("139****4321", text(second, R.id.tv_phone));
        assertEquals(View.GONE, second.findViewById(R.id.iv_address_delete).getVisibility());
        tap(second);
        waitUntil(addresses::isFinishing);
        // AddressChangeActivity is single-task: the pick comes back to the open screen.
        Intent picked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddressChangeActivity.class.getName(), picked.getComponent().getClassName());
        // newIntent delivers the pick to the same activity, which refreshes the address rows on
        // the screen view captured earlier.
        controller.newIntent(picked);
        assertEquals("李四", text(screen, R.id.tv_consignee));
        assertEquals("浙江省 杭州市 西湖区 文三路2号", text(screen, R.id.tv_address));

        click(change, R.id.tv_submit);

        // requestSince with start skips requests logged by earlier tests, so an older
        // updateOrderAddress is not matched.
        MallServer.Request update = requestSince(start, "updateOrderAddress");
        // id is the order's oid and aid the picked address's id: 11 and 6 here.
        assertEquals("11", update.fields.get("id"));
        assertEquals("6", update.fields.get("aid"));
        waitUntil(change::isFinishing);
        // A successful update finishes the screen and the order list is asked again, checked by
        // order in the log rather than by count.
        waitUntil(() -> askedAfter("updateOrderAddress", "ucMyOrder"));
    }

    @Test
    public void aRefusedChangeShowsTheServerMessageAndStays() {
        // A raw body with status 1 is taken as a refusal, and its msg is shown in a toast.
        server.answerRaw("updateOrderAddress", "{\"status\":1,\"msg\":\"订单已发货\",\"data\":null}");
        AddressChangeActivity change = openChange().get();
        waitUntil(() -> "张三".equals(text(change.getWindow().getDecorView(), R.id.tv_consignee)));

        click(change, R.id.tv_submit);

        // Nothing was picked, so aid is still the order's own address 5.
        assertEquals("5", requestSince(start, "updateOrderAddress").fields.get("aid"));
        waitUntil(() -> ShadowToast.showedToast("订单已发货"));
        assertFalse(change.isFinishing());
    }

    /** Whether the server was asked for {@code again} after the last request for {@code path}. */
    private static boolean askedAfter(String path, String again) {
        // Finds the last index of path, then scans only what follows it; if path never occurs, at
        // stays -1 and the loop ends at once with false. For a log of update, list, update it
        // returns false until a list request follows the second update.
        List<MallServer.Request> all = server.requests();
        int at = -1;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).path.equals(path)) {
                at = i;
            }
        }
        for (int i = at + 1; at >= 0 && i < all.size(); i++) {
            if (all.get(i).path.equals(again)) {
                return true;
            }
        }
        return false;
    }
}
