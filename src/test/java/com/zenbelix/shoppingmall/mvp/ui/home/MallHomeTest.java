/*
 * Exercises the mall tab, HorizontalAllianceFragment, with a stored token and a stubbed cart
 * count. openMall starts the app, switches the bottom bar to the mall, and waits for the first
 * goods load of three rows; every test then works from that view. A long press on a goods card
 * opens an overlay. Its entries send not-interested requests for the good or for its type, or open
 * the similar-goods screen. started takes the next started intent and fails if none was started.
 * count tallies requests by path, so a reload can be told apart from the first load.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.youth.banner.Banner;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceSimilarActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The mall tab (商城): banner, new goods and sales, recommended types and goods, cart badge, not interested, similar. */
public class MallHomeTest extends AppTestBase {

    @Before
    public void loggedIn() {
        // Every test runs as token t1, which the cart-count and not-interested requests are
        // checked to carry. The cart answer "5" is the badge text the first test expects.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        server.answer("myCartCountApp", "\"5\"");
    }

    private static View openMall() {
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.horizontal_alliance));
        View mall = fragment(main, HorizontalAllianceFragment.class).getView();
        RecyclerView goods = mall.findViewById(R.id.rv_content);
        // Three rows is the size of the first goods load in the stubbed data, so later counts and
        // list identities are compared against this load.
        waitUntil(() -> goods.getAdapter().getItemCount() == 3);
        return mall;
    }

    private static Intent started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    /** Long-presses the goods card at the position and returns the entry of its overlay, once shown. */
    private static View overlayEntry(RecyclerView goods, int position, int id) {
        longPress(row(goods, position).findViewById(R.id.card));
        // A shown con_long_background marks the overlay as open, so the entry is looked up only
        // after the overlay has appeared.
        waitUntil(() -> row(goods, position).findViewById(R.id.con_long_background).isShown());
        return row(goods, position).findViewById(id);
    }

    private static int count(String path) {
        int n = 0;
        // Every request since the app started is scanned, so the result includes the first goods
        // load as well as any reloads.
        for (MallServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void mallTabShowsBannerNewGoodsTypesGoodsAndCartCount() {
        View mall = openMall();
        RecyclerView goods = mall.findViewById(R.id.rv_content);
        // Row 0 shows promotion price 68.00 as its money figure, and row 1 shows 25.00.
        assertEquals("绿茶礼盒 / Green tea box", ((TextView) row(goods, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("68.00", ((TextView) row(goods, 0).findViewById(R.id.tv_money_number)).getText().toString());
        assertEquals("25.00", ((TextView) row(goods, 1).findViewById(R.id.tv_money_number)).getText().toString());
        RecyclerView types = mall.findViewById(R.id.rv_menu);
        waitUntil(() -> types.getAdapter().getItemCount() == 3);
        TextView cart = mall.findViewById(R.id.tv_car_number);
        waitUntil(() -> "5".equals(cart.getText().toString()));
        assertEquals("t1", request("myCartCountApp").fields.get("token"));
        Banner<?, ?> banner = mall.findViewById(R.id.banner);
        // The banner counts as loaded only once it has an adapter with two real slides.
        waitUntil(() -> banner.getAdapter() != null && banner.getRealCount() == 2);

        // The tiles load their pictures from img_path + the goods' image (Glide may have them cached
        // from an earlier test of the class).
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("img/goods_2002.png")));
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("img/goods_2003.png")));
        // The right-hand tile is expected to lead to goods 2002. The new-goods tile on the left is
        // expected to open the detail screen for 2003.
        tap(mall.findViewById(R.id.iv_img_right));
        assertEquals("2002", started().getStringExtra("id"));
        waitUntil(() -> true);
        tap(mall.findViewById(R.id.iv_img_left_new));
        Intent sale = started();
        assertEquals(AllianceDetailActivity.class.getName(), sale.getComponent().getClassName());
        assertEquals("2003", sale.getStringExtra("id"));
    }

    @Test
    public void choosingATypeLoadsItsGoodsAndPullingUpAppendsTheNextPage() {
        View mall = openMall();
        RecyclerView types = mall.findViewById(R.id.rv_menu);
        waitUntil(() -> types.getAdapter().getItemCount() == 3);
        RecyclerView goods = mall.findViewById(R.id.rv_content);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) goods.getAdapter();
        // The first load's list object is kept, so the wait below can check by identity that the
        // type's page replaced it rather than being added into it.
        List<?> firstLoad = shown.getData();
        tap(row(types, 2));
        // The type's first page takes the first load's place.
        waitUntil(() -> sent("indexRecommendGoodsApp").stream()
                .anyMatch(r -> "2".equals(r.fields.get("id")) && "1".equals(r.fields.get("nowPage"))));
        // The != compares references. It passes only when the adapter holds a new list, here of
        // three rows for type 2.
        waitUntil(() -> shown.getData() != firstLoad && shown.getData().size() == 3);

        // Pulling up asks for the next page of the chosen type.
        pullUp(mall.findViewById(R.id.refreshLayout));
        waitUntil(() -> sent("indexRecommendGoodsApp").stream().anyMatch(r -> "2".equals(r.fields.get("nowPage"))));
        MallServer.Request page2 = sent("indexRecommendGoodsApp").stream()
                .filter(r -> "2".equals(r.fields.get("nowPage"))).findFirst().get();
        assertEquals("2", page2.fields.get("id"));
        // The second page keeps type id 2 and sends pageNum 10 along with nowPage 2.
        assertEquals("10", page2.fields.get("pageNum"));
        // At least six rows means the second page was added after the three rows of the first.
        waitUntil(() -> goods.getAdapter().getItemCount() >= 6);
    }

    @Test
    public void notInterestedInAGoodOrItsTypeIsSentAndTheListReloads() {
        // Both dislike answers carry null data, so each request succeeds and the list is expected
        // to reload.
        server.answer("dislikeGoodApp", "null");
        server.answer("dislikeTypeApp", "null");
        View mall = openMall();
        RecyclerView goods = mall.findViewById(R.id.rv_content);
        // The load count is taken before the tap, so a larger count afterwards shows that a reload
        // followed the dislike.
        int loads = count("indexRecommendGoodsApp");
        tap(overlayEntry(goods, 1, R.id.ll_unlike));
        // The overlay of row 1 sends 2002, which is that row's goods id.
        waitUntil(() -> "2002".equals(request("dislikeGoodApp").fields.get("id")));
        assertEquals("t1", request("dislikeGoodApp").fields.get("token"));
        waitUntil(() -> count("indexRecommendGoodsApp") > loads);
        // The reloaded list shows no overlay.
        waitUntil(() -> !row(goods, 1).findViewById(R.id.con_long_background).isShown());

        tap(overlayEntry(goods, 0, R.id.ll_shielding));
        MallServer.Request type = request("dislikeTypeApp");
        // The shielding entry of row 0 is expected to send 2001 as the type request's id.
        assertEquals("2001", type.fields.get("id"));
    }

    @Test
    public void aRefusedNotInterestedShowsTheServersMessage() {
        // A status-1 envelope is a refusal, and its msg is the text the user must see.
        server.answerRaw("dislikeGoodApp", "{\"status\":1,\"msg\":\"已屏蔽过了\",\"data\":null}");
        View mall = openMall();
        RecyclerView goods = mall.findViewById(R.id.rv_content);
        tap(overlayEntry(goods, 0, R.id.ll_unlike));
        request("dislikeGoodApp");
        // The cast relies on the fragment's view having the MainActivity as its context. The
        // snackbar is then looked up on that activity.
        MainActivity main = (MainActivity) mall.getContext();
        waitUntil(() -> "已屏蔽过了".equals(snackbar(main)));
    }

    @Test
    public void similarOpensTheGoodsLikeTheChosenOne() {
        // The stub gives a current good with ispromotion 1 and promotion price 68.00, which
        // becomes the shown price, and count 12, which becomes 12人购买. It also lists two similar
        // goods, 2101 and 2102.
        server.answer("similarProductTypeApp", "{\"nowGoodInfor\":{\"goods_id\":\"\",\"gid\":2001,\"goods_name\":\"绿茶礼盒\","
                + "\"goods_image1\":\"img/goods_2001.png\",\"price\":\"88.00\",\"promotion_price\":\"68.00\",\"ispromotion\":1,\"count\":12},"
                + "\"similarGoods\":[{\"goods_id\":\"\",\"gid\":2101,\"goods_name\":\"红茶礼盒\",\"price\":\"90.00\",\"ispromotion\":0},"
                + "{\"goods_id\":\"\",\"gid\":2102,\"goods_name\":\"白茶礼盒\",\"price\":\"99.00\",\"ispromotion\":0}]}");
        View mall = openMall();
        RecyclerView goods = mall.findViewById(R.id.rv_content);
        tap(overlayEntry(goods, 0, R.id.ll_similar));
        // next returns the similarity screen, and request then confirms that it asked for goods
        // 2001.
        AllianceSimilarActivity similar = next(AllianceSimilarActivity.class);
        assertEquals("2001", request("similarProductTypeApp").fields.get("id"));
        TextView title = similar.findViewById(R.id.tv_title);
        waitUntil(() -> "绿茶礼盒".equals(title.getText().toString()));
        assertEquals("68.00", ((TextView) similar.findViewById(R.id.tv_money_number)).getText().toString());
        assertEquals("12人购买", ((TextView) similar.findViewById(R.id.tv_buy_number)).getText().toString());
        RecyclerView list = similar.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        // Row 1 of the similar list is the second entry, 2102, which is the id the detail intent
        // must carry.
        tap(row(list, 1));
        Intent detail = started();
        assertEquals(AllianceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2102", detail.getStringExtra("id"));
    }
}
