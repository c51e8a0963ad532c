/*
 * Tests the product spec sheet, a ProductSkuDialog opened from a product's add-to-cart button.
 * openSoap stubs the soap's detail and the cart count, logs in with a token, and opens the second
 * row of the mall list. The sheet is then taken as the latest dialog shown. choose finds a spec
 * value by its text anywhere among the attribute views and taps it. The tests check the price,
 * stock and count the sheet shows and the joinCartApp request it sends. earlier is set before each
 * test and limits latest and sent to this test's requests.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.widget.sku.ProductSkuDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProductSkuTest extends AppTestBase {

    /** The specs, as productInfor carries them at its top and under norms. */
    private static final String SPECS = "\"norms_info\":[{\"name\":\"香型\"},{\"name\":\"规格\"}],\"norms_goods\":["
            + "{\"listname\":\"香型:玫瑰/规格:单块\",\"price\":\"25.00\",\"promotion_price\":\"0\",\"quantity\":5},"
            + "{\"listname\":\"香型:玫瑰/规格:三块装\",\"price\":\"68.00\",\"promotion_price\":\"0\",\"quantity\":2},"
            + "{\"listname\":\"香型:薄荷/规格:单块\",\"price\":\"26.00\",\"promotion_price\":\"0\",\"quantity\":0}]";

    /** A soap in two scents and two packs; the mint single is sold out. */
    private static final String SOAP = "{\"productInfor\":{\"gid\":2002,\"goods_id\":\"\",\"belongsid\":\"31\","
            + "\"quantity\":\"7\",\"goods_name\":\"手工香皂\",\"price\":\"25.00\",\"promotion_price\":\"0\","
            + "\"ispromotion\":\"0\",\"goods_image1\":\"img/goods_2002.png\",\"image\":[{\"url\":\"img/goods_2002.png\"}],"
            + SPECS + ",\"norms\":{" + SPECS + "}},"
            + "\"otherProducts\":[{\"goods_id\":\"\",\"gid\":2001,\"goods_name\":\"绿茶礼盒\",\"goods_image1\":\"img/goods_2001.png\","
            + "\"price\":\"88.00\",\"promotion_price\":\"68.00\",\"ispromotion\":1},"
            + "{\"goods_id\":\"\",\"gid\":2003,\"goods_name\":\"棉麻抱枕\",\"goods_image1\":\"img/goods_2003.png\","
            + "\"price\":\"59.00\",\"promotion_price\":\"0\",\"ispromotion\":0}]}";

    /**
     * The number of server requests recorded before this test. sent and latest look only at
     * requests after it, so requests from other tests never match.
     */
    private int earlier;

    @Before
    public void markEarlierRequests() {
        // Runs before any navigation, so every request this test makes comes after the mark.
        earlier = server.requests().size();
    }

    /** Logged in: mall tab → the soap in the product list; returns its detail once shown. */
    private static AllianceDetailActivity openSoap() {
        // Both answers are registered before the app starts, because the detail and the cart count
        // are requested as the detail screen opens.
        server.answer("productDetailApp2", SOAP);
        server.answer("myCartCountApp", "\"3\"");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        MainActivity main = startApp();
        click(main, R.id.horizontal_alliance);
        RecyclerView products = fragment(main, HorizontalAllianceFragment.class).getView().findViewById(R.id.rv_content);
        waitUntil(() -> products.getAdapter().getItemCount() >= 3);
        tap(row(products, 1));
        AllianceDetailActivity detail = next(AllianceDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_goods_name);
        // Waiting for the soap's name means the specs have arrived before the sheet is opened.
        waitUntil(() -> "手工香皂".equals(name.getText().toString()));
        return detail;
    }

    /** The soap's detail → 加入购物车; returns the spec sheet. */
    private static Dialog openSpecSheet() {
        click(openSoap(), R.id.tv_add_car);
        return shownSheet();
    }

    private static Dialog shownSheet() {
        // The sheet is whichever dialog was shown last. The check fails unless it is a
        // ProductSkuDialog that is still showing.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ProductSkuDialog && sheet.isShowing());
        return sheet;
    }

    private static String text(Dialog sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    /** Taps the attribute value with this text. */
    private static void choose(Dialog sheet, String value) {
        // find searches the attribute views depth first and stops at the first TextView whose text
        // matches exactly.
        View found = find(sheet.findViewById(R.id.ll_sku_attributes), value);
        tap(found);
    }

    private static View find(View view, String text) {
        // A match on the view itself ends the search before its children are visited. When no view
        // in the tree matches, the method returns null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chosenSpecShowsItsPriceAndStockAndGoesToTheCart() {
        Dialog sheet = openSpecSheet();
        // Before any choice, the sheet shows the first listed spec's price of 25.00 and stock of
        // 5, not the product's own quantity of 7.
        assertEquals("¥25.00", text(sheet, R.id.tv_sku_price));
        assertEquals("库存5件", text(sheet, R.id.tv_sku_stock));

        choose(sheet, "玫瑰");
        choose(sheet, "三块装");
        assertEquals("¥68.00", text(sheet, R.id.tv_sku_price));
        assertEquals("库存2件", text(sheet, R.id.tv_sku_stock));
        // Three taps from 1 against a stock of 2 stop at 2, so the count never goes past the
        // chosen spec's stock.
        for (int i = 0; i < 3; i++) {
            tap(sheet.findViewById(R.id.tv_sku_plus));
        }
        assertEquals("2", text(sheet, R.id.tv_sku_count));

        // Confirm closes the sheet and sends joinCartApp with the chosen spec's listname as size.
        tap(sheet.findViewById(R.id.tv_sku_confirm));
        assertFalse(sheet.isShowing());
        MallServer.Request cart = latest("joinCartApp");
        assertEquals("t1", cart.fields.get("token"));
        assertEquals("2002", cart.fields.get("id"));
        assertEquals("2", cart.fields.get("quantity"));
        assertEquals("香型:玫瑰/规格:三块装", cart.fields.get("size"));
    }

    @Test
    public void theReviewsAddToCartAsksForTheSpec() {
        click(openSoap(), R.id.tv_comments);
        AllianceCommentsActivity comments = next(AllianceCommentsActivity.class);
        // The product has arrived once the store it leads to is asked for.
        request("goodIdToStoreId");
        // The cart count of 3 appearing shows that the review screen has bound the cart answer
        // before its cart button is used.
        waitUntil(() -> "3".equals(((TextView) comments.findViewById(R.id.tv_car_number)).getText().toString()));
        click(comments, R.id.tv_buy_car);
        Dialog sheet = shownSheet();
        choose(sheet, "玫瑰");
        choose(sheet, "单块");
        tap(sheet.findViewById(R.id.tv_sku_confirm));
        MallServer.Request cart = latest("joinCartApp");
        // The plus button is never tapped, so the quantity stays at its starting value of 1.
        assertEquals("1", cart.fields.get("quantity"));
        assertEquals("香型:玫瑰/规格:单块", cart.fields.get("size"));
    }

    @Test
    public void soldOutSpecIsRefusedWithoutARequest() {
        Dialog sheet = openSpecSheet();
        // The mint single has a quantity of 0. Confirm shows a toast, keeps the sheet open and
        // sends no request.
        choose(sheet, "薄荷");
        choose(sheet, "单块");
        assertEquals("¥26.00", text(sheet, R.id.tv_sku_price));
        assertEquals("库存0件", text(sheet, R.id.tv_sku_stock));
        tap(sheet.findViewById(R.id.tv_sku_confirm));
        assertEquals("该规格暂无存货", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        assertFalse(sent("joinCartApp", earlier));
    }

    /** Waits for this test's latest request to the path. */
    private MallServer.Request latest(String path) {
        // Waits until at least one request to the path is recorded after earlier. It then walks
        // all of them and keeps the last, so a repeated request gives the newest.
        waitUntil(() -> sent(path, earlier));
        MallServer.Request found = null;
        for (MallServer.Request r : requestsFrom(earlier)) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /**
     * Returns true at the first request to the path recorded after index since, and false when
     * there is none.
     */
    private static boolean sent(String path, int since) {
        for (MallServer.Request r : requestsFrom(since)) {
            if (r.path.equals(path)) {
                return true;
            }
        }
        return false;
    }
}
