/*
 * Robolectric tests for the address list and the edit screen, reached either through an unpaid
 * order's change-address flow or from account settings; both helpers log in, queue ucAddressMange
 * and wait in loaded until both addresses appear. Each answer a request needs is queued before the
 * action that sends it. Checks read the log from start, so only this test's requests count. The
 * region picker is driven by pick and waitForChoice, which queue the next level's areas before
 * each tap and wait for the matching addressChoice request.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AddressManageAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.DialogAddressAdapter;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;
import com.zenbelix.shoppingmall.mvp.ui.login.UpdateRegisterActivity;

import org.junit.Test;

import java.util.List;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 地址管理 (ucAddressMange, ucAddressDelete, edit) and 编辑收货地址 (the region picker
 * DialogAddressActivity with addressChoice, ucAddressAdd, ucAddressUpdate). The app opens the list
 * to pick an address (from an order's 修改地址, and the checkout), where delete is hidden, and to
 * manage the addresses (账户设置's 收货地址), where delete shows.
 */
public class AddressManageTest extends AppTestBase {

    /** Requests before this test; earlier tests of the class made the others. */
    private final int start = server.requests().size();

    private static final String ACCOUNT = "{\"username\":\"小明\",\"isvip\":1,\"bonus\":0,\"jinquan\":\"0\",\"huibi\":\"0\","
            + "\"balance\":\"0\",\"waitMoneyCount\":1,\"waitGoodsCount\":0}";
    private static final String ORDERS = "{\"data\":["
            + "{\"oid\":11,\"gid\":\"g11\",\"ordernumber\":\"NO11\",\"status\":0,\"isshow\":1,\"type\":1,\"addressid\":5,"
            + "\"img\":\"\",\"storeName\":\"一号店\",\"product_name\":\"茶杯\",\"price\":\"20.00\",\"total_price\":\"40.00\"},"
            + "{\"oid\":16,\"gid\":\"g16\",\"ordernumber\":\"NO16\",\"status\":0,\"isshow\":1,\"type\":1,\"addressid\":6,"
            + "\"img\":\"\",\"storeName\":\"六号店\",\"product_name\":\"茶巾\",\"price\":\"3.00\",\"total_price\":\"3.00\"}]}";
    /**
     * Id 5 is the default address with a label and id 6 has an empty label and is not default, so
     * the row checks can see both badges shown and both hidden.
     */
    private static final String ADDRESSES = "["
            + "{\"id\":5,\"consignee\":\"张三\",\"telphone\":\"13812345678\",\"address\":\"广东省 深圳市 南山区 \","
            + "\"details_address\":\"科技园1号\",\"isdefault\":1,\"label\":\"家\"},"
            + "{\"id\":6,\"consignee\":\"李四\",\"telphone\":\"13987654321\",\"address\":\"浙江省 杭州市 西湖区 \","
            + "\"details_address\":\"文三路2号\",\"isdefault\":0,\"label\":\"\"}]";

    /** Mine → 我的订单 (待付款) → 修改地址 on the first order → its address row: the list in pick mode. */
    private static AddressManageActivity openFromAnOrder() {
        server.answer("ucMyOrder", ORDERS);
        server.answer("ucAddressMange", ADDRESSES);
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_black_wallet));
        OrderStatusActivity orders = next(OrderStatusActivity.class);
        ViewPager pager = orders.findViewById(R.id.vp);
        RecyclerView list = ((VPFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        tap(row(list, 0).findViewById(R.id.tv_change_address));
        AddressChangeActivity change = next(AddressChangeActivity.class);
        click(change, R.id.ll_address);
        // Passing through loaded gives callers a list whose two rows can be read at once.
        return loaded(next(AddressManageActivity.class));
    }

    /** Mine → 账户设置 (the avatar) → 收货地址: the list in manage mode (delete shown). */
    private static AddressManageActivity openFromSettings() {
        server.answer("ucAddressMange", ADDRESSES);
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.iv_user));
        // The settings row opens the list in manage mode, unlike the order's address row.
        click(next(AccountSettingActivity.class), R.id.ll_address);
        return loaded(next(AddressManageActivity.class));
    }

    private static AddressManageActivity loaded(AddressManageActivity addresses) {
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        // The wait is on the adapter's data, so row() is only called once both addresses are
        // bound.
        waitUntil(() -> ((AddressManageAdapter) list.getAdapter()).getData().size() == 2);
        return addresses;
    }

    private static View addressRow(AddressManageActivity addresses, int position) {
        return row(addresses.findViewById(R.id.rv_address), position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static void type(Activity screen, int id, String value) {
        type((EditText) screen.findViewById(id), value);
    }

    /** Waits for the picker's list to show the first name, then answers the next level and taps it. */
    private static void pick(DialogAddressActivity picker, String name, String nextLevel) {
        // Waits until the first item's areaName equals name, because the list still shows the
        // previous level until the new answer arrives; the next level is queued before the tap
        // because the tap sends the request, and null marks the last level, whose tap closes the
        // picker.
        RecyclerView list = picker.findViewById(R.id.recycler);
        waitUntil(() -> {
            DialogAddressAdapter adapter = (DialogAddressAdapter) list.getAdapter();
            return !adapter.getData().isEmpty() && name.equals(adapter.getData().get(0).getAreaName());
        });
        if (nextLevel != null) {
            server.answer("addressChoice", nextLevel);
        }
        tap(row(list, 0));
        waitUntil(() -> true);
    }

    /** Waits until the picker has asked addressChoice for the level's areas under the parent. */
    private void waitForChoice(String type, String areaId) {
        // Matches type and areaId in this test's log, confirming the picker asked for the children
        // of the tapped area, e.g. type 1 with areaId 44 after tapping the province whose areaId
        // is 44.
        waitUntil(() -> server.requests().stream().skip(start).anyMatch(r -> r.path.equals("addressChoice")
                && type.equals(r.fields.get("type")) && areaId.equals(r.fields.get("areaId"))));
    }

    /**
     * Counts only this test's requests for the path; a zero proves a refused form sent nothing.
     */
    private int requests(String path) {
        return (int) server.requests().stream().skip(start).filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void theListShowsTheAddressesAndAnEditIsSaved() {
        server.answer("ucAddressUpdate", "null");
        AddressManageActivity addresses = openFromAnOrder();
        View home = addressRow(addresses, 0);
        assertEquals("张三", text(home, R.id.tv_name));
        assertEquals("138****5678", text(home, R.id.tv_phone));
        assertEquals("广东省 深圳市 南山区 科技园1号", text(home, R.id.tv_address_content));
        assertEquals("家", text(home, R.id.tv_address_tag));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_default_address).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.iv_address_delete).getVisibility());
        // In pick mode the row still holds a view with the delete text, and the check requires its
        // width to be 0.
        assertEquals("the hidden delete icon's word shows", 0, viewWithText(home, "删除").getWidth());
        View other = addressRow(addresses, 1);
        assertEquals(View.GONE, other.findViewById(R.id.tv_address_tag).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.tv_default_address).getVisibility());

        tap(home.findViewById(R.id.iv_address_edit));
        AddressEditActivity edit = next(AddressEditActivity.class);
        assertEquals("张三", text(edit, R.id.et_name));
        // The edit screen shows the region string as stored, trailing space included.
        assertEquals("广东省 深圳市 南山区 ", text(edit, R.id.tv_province));
        assertEquals("科技园1号", text(edit, R.id.et_address));
        assertTrue(((CheckBox) edit.findViewById(R.id.cb_default)).isChecked());
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_home)).isChecked());
        // Only the phone changes, so every other field of the update comes from the loaded
        // address.
        type(edit, R.id.et_phone, "13700000000");
        click(edit, R.id.toolbar_right_text);

        MallServer.Request update = requestSince(start, "ucAddressUpdate");
        assertEquals("5", update.fields.get("id"));
        assertEquals("张三", update.fields.get("consignee"));
        assertEquals("13700000000", update.fields.get("telphone"));
        // address is sent without its trailing space, while details_address, isdefault 1 and the
        // label are sent as loaded.
        assertEquals("广东省 深圳市 南山区", update.fields.get("address"));
        assertEquals("科技园1号", update.fields.get("details_address"));
        assertEquals("1", update.fields.get("isdefault"));
        assertEquals("家", update.fields.get("label"));
        waitUntil(edit::isFinishing);
    }

    @Test
    public void deletingAnAddressReloadsTheList() {
        server.answer("ucAddressDelete", "null");
        // From settings the delete icon is visible, which this test needs.
        AddressManageActivity addresses = openFromSettings();
        View other = addressRow(addresses, 1);
        assertEquals(View.VISIBLE, other.findViewById(R.id.iv_address_delete).getVisibility());

        tap(other.findViewById(R.id.iv_address_delete));

        assertEquals("6", requestSince(start, "ucAddressDelete").fields.get("id"));
        waitForSnackbar(addresses, "地址已删除");
        // The reload shows as a ucAddressMange request after the delete.
        waitUntil(() -> askedAfter("ucAddressDelete", "ucAddressMange"));
    }

    @Test
    public void aRefusedDeleteShowsTheServerMessage() {
        server.answerRaw("ucAddressDelete", "{\"status\":1,\"msg\":\"默认地址不能删除\",\"data\":null}");
        AddressManageActivity addresses = openFromSettings();

        tap(addressRow(addresses, 0).findViewById(R.id.iv_address_delete));

        assertEquals("5", requestSince(start, "ucAddressDelete").fields.get("id"));
        waitForSnackbar(addresses, "默认地址不能删除");
    }

    @Test
    public void aNewAddressNeedsItsFieldsAndTakesItsRegionFromThePicker() {
        server.answer("ucAddressAdd", "null");
        // The province list is queued before the picker opens because it asks at once.
        server.answer("addressChoice", "[{\"areaId\":44,\"areaName\":\"广东省\"},{\"areaId\":33,\"areaName\":\"浙江省\"}]");
        AddressManageActivity addresses = openFromAnOrder();
        click(addresses, R.id.tv_address_add);
        AddressEditActivity edit = next(AddressEditActivity.class);
        type(edit, R.id.et_name, "王五");

        // With only the name, saving stops at the phone check with a message and sends no
        // ucAddressAdd.
        click(edit, R.id.toolbar_right_text);
        waitForSnackbar(edit, "请填写收货人的手机号");
        assertEquals(0, requests("ucAddressAdd"));

        type(edit, R.id.et_phone, "13600000000");
        click(edit, R.id.ll_address);
        DialogAddressActivity picker = next(DialogAddressActivity.class);
        MallServer.Request provinces = requestSince(start, "addressChoice");
        // The first level is asked with type 0 and areaId -1; each later level uses type 1 and the
        // tapped area's id, 44 then 4403 below.
        assertEquals("0", provinces.fields.get("type"));
        assertEquals("-1", provinces.fields.get("areaId"));
        pick(picker, "广东省", "[{\"areaId\":4403,\"areaName\":\"深圳市\"},{\"areaId\":4401,\"areaName\":\"广州市\"}]");
        waitForChoice("1", "44");
        assertEquals("广东省", text(picker, R.id.tv_province));
        pick(picker, "深圳市", "[{\"areaId\":440305,\"areaName\":\"南山区\"},{\"areaId\":440304,\"areaName\":\"福田区\"}]");
        waitForChoice("1", "4403");
        pick(picker, "南山区", null);
        waitUntil(picker::isFinishing);
        // After the third level the picker closes and returns the three names, each followed by a
        // space.
        assertEquals("广东省 深圳市 南山区 ", text(edit, R.id.tv_province));

        type(edit, R.id.et_address, "海岸城3号");
        // The company radio sends the company label, and the default box, left unchecked, gives
        // isdefault 0.
        tap(edit.findViewById(R.id.rb_company));
        click(edit, R.id.toolbar_right_text);

        MallServer.Request add = requestSince(start, "ucAddressAdd");
        assertEquals("王五", add.fields.get("consignee"));
        assertEquals("13600000000", add.fields.get("telphone"));
        assertEquals("广东省 深圳市 南山区", add.fields.get("address"));
        assertEquals("海岸城3号", add.fields.get("details_address"));
        assertEquals("0", add.fields.get("isdefault"));
        assertEquals("公司", add.fields.get("label"));
        // A new address sends no id, which is what separates ucAddressAdd from ucAddressUpdate.
        assertFalse(add.fields.containsKey("id"));
        waitUntil(edit::isFinishing);
    }

    @Test
    public void aRefusedNewAddressShowsTheServerMessageAndStays() {
        server.answerRaw("ucAddressAdd", "{\"status\":1,\"msg\":\"地址数量已达上限\",\"data\":null}");
        AddressManageActivity addresses = openFromAnOrder();
        click(addresses, R.id.tv_address_add);
        AddressEditActivity edit = next(AddressEditActivity.class);
        type(edit, R.id.et_name, "王五");
        type(edit, R.id.et_phone, "13600000000");
        type(edit, R.id.et_address, "海岸城3号");

        click(edit, R.id.toolbar_right_text);

        // Only checks that the request was sent; the refusal is then shown on the edit screen,
        // which stays open.
        requestSince(start, "ucAddressAdd");
        waitForSnackbar(edit, "地址数量已达上限");
        assertFalse(edit.isFinishing());
    }

    /** The registration form uses the same picker without a token, through addressChoice2. */
    @Test
    public void theRegistrationFormsPickerAsksAddressChoice2() {
        server.answer("addressChoice2", "[{\"areaId\":44,\"areaName\":\"广东省\"},{\"areaId\":33,\"areaName\":\"浙江省\"}]");
        MainActivity main = startApp();
        click(main, R.id.owner);
        tap(fragment(main, MineFragment.class).getView().findViewById(R.id.tv_unregister));
        UpdateRegisterActivity register = next(UpdateRegisterActivity.class);
        click(register, R.id.ll_address);
        DialogAddressActivity picker = next(DialogAddressActivity.class);

        MallServer.Request provinces = requestSince(start, "addressChoice2");
        // Nobody is logged in here, so token is sent as an empty string.
        assertEquals("", provinces.fields.get("token"));
        assertEquals("0", provinces.fields.get("type"));
        assertEquals("-1", provinces.fields.get("areaId"));
        RecyclerView list = picker.findViewById(R.id.recycler);
        waitUntil(() -> ((DialogAddressAdapter) list.getAdapter()).getData().size() == 2);
        // Each level is queued only after the previous list has loaded, so the pending answer
        // serves the next tap.
        server.answer("addressChoice2", "[{\"areaId\":4403,\"areaName\":\"深圳市\"}]");
        tap(row(list, 0));
        waitUntil(() -> server.requests().stream().skip(start).anyMatch(r -> r.path.equals("addressChoice2")
                && "1".equals(r.fields.get("type")) && "44".equals(r.fields.get("areaId"))));
        waitUntil(() -> "深圳市".equals(((DialogAddressAdapter) list.getAdapter()).getData().get(0).getAreaName()));
        server.answer("addressChoice2", "[{\"areaId\":440305,\"areaName\":\"南山区\"}]");
        tap(row(list, 0));
        waitUntil(() -> "南山区".equals(((DialogAddressAdapter) list.getAdapter()).getData().get(0).getAreaName()));
        // The third tap, on the district, ends the picking.
        tap(row(list, 0));

        waitUntil(picker::isFinishing);
        // The registration form shows the names without the trailing space the edit screen keeps.
        assertEquals("广东省 深圳市 南山区", text(register, R.id.tv_aera));
        // No addressChoice in this test's log shows the logged-in endpoint was not used.
        assertEquals(0, requests("addressChoice"));
    }

    /** Whether the server was asked for {@code again} after the last request for {@code path}. */
    private static boolean askedAfter(String path, String again) {
        // Same search as in the change-address test: the last index of path, then any later
        // request for again, and false when path never occurs.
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
