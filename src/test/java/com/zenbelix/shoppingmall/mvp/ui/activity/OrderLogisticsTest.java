/*
 * Opens the awaiting-delivery tab of the order list from Mine and checks the logistics screens
 * against a stubbed ucMyOrderExpressInfor answer: the multi-shipment screen reached from a shipped
 * order's button, the single-shipment screen built directly with the id a paid order would pass,
 * and a refused lookup's message. logisticsOf registers the two orders, logs in and returns the
 * logistics button of the row asked for; each test registers its express answer before that. The
 * start field limits requestSince to this test's requests, since the shared server keeps them all.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** 查看物流 of an order (ucMyOrderExpressInfor): the courier, the tracking number and the steps. */
public class OrderLogisticsTest extends AppTestBase {

    /** Requests before this test; earlier tests of the class made the others. */
    private final int start = server.requests().size();

    /**
     * Account answer for loggedInMine, with one order waiting for goods.
     */
    private static final String ACCOUNT = "{\"username\":\"小明\",\"isvip\":1,\"bonus\":0,\"jinquan\":\"0\",\"huibi\":\"0\","
            + "\"balance\":\"0\",\"waitMoneyCount\":0,\"waitGoodsCount\":1}";
    /** Rows: 0 shipped, 1 paid. */
    private static final String ORDERS = "{\"data\":["
            + "{\"oid\":12,\"gid\":\"g12\",\"ordernumber\":\"NO12\",\"status\":2,\"isshow\":1,\"type\":1,\"addressid\":5,"
            + "\"img\":\"\",\"storeName\":\"二号店\",\"product_name\":\"茶壶\",\"price\":\"99.00\",\"total_price\":\"99.00\"},"
            + "{\"oid\":14,\"gid\":\"g14\",\"ordernumber\":\"NO14\",\"status\":1,\"isshow\":1,\"type\":1,\"addressid\":6,"
            + "\"img\":\"\",\"storeName\":\"四号店\",\"product_name\":\"茶盘\",\"price\":\"60.00\",\"total_price\":\"60.00\"}]}";
    /**
     * Courier name, tracking number, phone 95338 and two tracking steps, newest first; the screens
     * add fixed prefixes to the number and phone.
     */
    private static final String EXPRESS = "{\"goodInfor\":{\"goods_id\":\"g12\",\"goods_name\":\"茶壶\",\"goods_image1\":\"\"},"
            + "\"expressName\":\"顺丰速运\",\"expressNum\":\"SF123\",\"expressInfor\":{\"showapi_res_body\":{\"logo\":\"\","
            + "\"tel\":\"95338\",\"data\":[{\"time\":\"2024-05-02 09:00\",\"context\":\"已签收\"},"
            + "{\"time\":\"2024-05-01 18:00\",\"context\":\"派送中\"}]}}}";

    /** Opens 我的订单 (待收货) from Mine and returns the row's 查看物流. */
    private static View logisticsOf(int position) {
        // Registered before logging in, because the list asks for orders as its tab opens.
        server.answer("ucMyOrder", ORDERS);
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_car));
        OrderStatusActivity orders = next(OrderStatusActivity.class);
        ViewPager pager = orders.findViewById(R.id.vp);
        RecyclerView list = ((VPFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.recycler);
        // Waits for both rows before handing back a row's button.
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        // Returns the button without tapping it, so a test can also check that it is hidden.
        return row(list, position).findViewById(R.id.tv_logistics);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads from the window's decor view, so an id anywhere on the screen is found.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    @Test
    public void aShippedOrderShowsItsCourierNumberAndTrackingSteps() {
        server.answer("ucMyOrderExpressInfor", EXPRESS);
        tap(logisticsOf(0));
        OrderSeelogisticsMoreActivity logistics = next(OrderSeelogisticsMoreActivity.class);

        // The lookup sends the order's oid 12, not its gid g12.
        assertEquals("12", requestSince(start, "ucMyOrderExpressInfor").fields.get("id"));
        RecyclerView steps = logistics.findViewById(R.id.rv_content);
        // Guards against an adapter not yet set, then waits for the two tracking steps.
        waitUntil(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 2);
        // The title is goods_name from goodInfor.
        assertEquals("茶壶", text(logistics, R.id.tv_title));
        assertEquals("顺丰速运", text(logistics, R.id.tv_logistics_name));
        assertEquals("快递订单号：SF123", text(logistics, R.id.tv_logistics_number));
        assertEquals("官方电话：95338", text(logistics, R.id.tv_logistics_phone));
        // Steps keep the answer's order, so row 0 holds the latest step.
        assertEquals("已签收", text(row(steps, 0), R.id.tv_content));
        assertEquals("2024-05-01 18:00", text(row(steps, 1), R.id.tv_time));
    }

    /**
     * Orders of status 1 or lower open the single-shipment screen; the list hides their 查看物流
     * button and nothing else a user can see opens that screen, so no finger reaches it; the
     * screen is opened here as the button would open it.
     */
    @Test
    public void aPaidOrderOffersNoLogisticsAndTheSingleShipmentScreenShowsItsShipment() {
        server.answer("ucMyOrderExpressInfor", EXPRESS);
        // Row 1 has status 1, so its logistics button is hidden.
        assertEquals(View.GONE, logisticsOf(1).getVisibility());
        // Built as the button would: an id extra of 14, row 1's oid, as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSeelogisticsActivity.class).putExtra("id", "14");
        // setup runs the screen's lifecycle, so it sends its lookup while opening.
        OrderSeelogisticsActivity logistics = Robolectric.buildActivity(OrderSeelogisticsActivity.class, intent).setup().get();

        assertEquals("14", requestSince(start, "ucMyOrderExpressInfor").fields.get("id"));
        RecyclerView steps = logistics.findViewById(R.id.rv_content);
        waitUntil(() -> steps.getAdapter().getItemCount() == 2);
        // The toolbar title is fixed text, not the goods name the other screen shows.
        assertEquals("查看物流", text(logistics, R.id.toolbar_title));
        assertEquals("顺丰速运", text(logistics, R.id.tv_logistics_name));
        assertEquals("快递订单号：SF123", text(logistics, R.id.tv_logistics_number));
        assertEquals("派送中", text(row(steps, 1), R.id.tv_content));
    }

    @Test
    public void aRefusedLookupShowsTheServerMessage() {
        // A raw reply of status 1 whose msg the screen must show.
        server.answerRaw("ucMyOrderExpressInfor", "{\"status\":1,\"msg\":\"暂无物流信息\",\"data\":null}");
        tap(logisticsOf(0));
        OrderSeelogisticsMoreActivity logistics = next(OrderSeelogisticsMoreActivity.class);

        waitForSnackbar(logistics, "暂无物流信息");
    }
}
