/*
 * Exercises the product detail screen reached from the mall tab, and the review list it links to,
 * against a stubbed server. Before each test, loggedInWithAProduct stores a token and registers
 * the detail, review and cart-count answers. openProduct taps the first row of the mall list to
 * open the detail. The tests wait for text that the asynchronous answers fill in and check the
 * form fields of the recorded requests. They also follow a recommendation to another product, and
 * on the review list they send a like and a pull-up for the next page.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;

/** A product from the mall tab (AllianceDetailActivity) and its reviews (AllianceCommentsActivity). */
public class ProductReviewsTest extends AppTestBase {

    @Before
    public void loggedInWithAProduct() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        // gid 2001 is the id the detail request must carry. With ispromotion 1, the test expects
        // the promotion price ¥68.00. The two otherProducts entries become the recommendation
        // rows.
        server.answer("productDetailApp2", "{\"productInfor\":{\"gid\":2001,\"goods_id\":\"\",\"belongsid\":\"77\",\"quantity\":\"5\","
                + "\"goods_name\":\"绿茶礼盒\",\"price\":\"88.00\",\"promotion_price\":\"68.00\",\"ispromotion\":\"1\",\"goods_image1\":\"g.png\",\"norms\":{\"norms_goods\":[]}},"
                + "\"otherProducts\":[{\"goods_id\":\"\",\"gid\":2005,\"goods_name\":\"茶杯\",\"price\":\"9.00\",\"promotion_price\":\"0\",\"ispromotion\":0},"
                + "{\"goods_id\":\"\",\"gid\":2006,\"goods_name\":\"茶盘\",\"price\":\"19.00\",\"promotion_price\":\"0\",\"ispromotion\":0}]}");
        // Two reviews with ids 91 and 92, so liking the second must send 92. Every page gets this
        // same answer, so the pull-up in the reviews test adds two more rows.
        server.answer("productCommentApp", "{\"data\":["
                + "{\"id\":91,\"username\":\"小王\",\"image\":\"u1.png\",\"content\":\"茶很香\",\"applydate\":\"2024-05-01\",\"score\":\"5\",\"isLike\":0},"
                + "{\"id\":92,\"username\":\"小李\",\"image\":\"u2.png\",\"content\":\"包装好\",\"applydate\":\"2024-05-02\",\"score\":\"4\",\"isLike\":0}]}");
        // The cart count is a bare JSON string, and the detail shows it as 3.
        server.answer("myCartCountApp", "\"3\"");
    }

    private static AllianceDetailActivity openProduct() {
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        tap(bar.findViewById(R.id.horizontal_alliance));
        RecyclerView goods = fragment(main, HorizontalAllianceFragment.class).getView().findViewById(R.id.rv_content);
        // The test waits for exactly three mall rows before tapping the first; tapping earlier
        // could miss the row.
        waitUntil(() -> goods.getAdapter().getItemCount() == 3);
        tap(row(goods, 0));
        return next(AllianceDetailActivity.class);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static RecyclerView reviews(AllianceCommentsActivity comments) {
        RecyclerView list = comments.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    @Test
    public void theProductShowsItsNamePriceCartCountAndRecommendations() {
        AllianceDetailActivity detail = openProduct();
        assertEquals("2001", request("productDetailApp2").fields.get("id"));
        TextView name = detail.findViewById(R.id.tv_goods_name);
        waitUntil(() -> "绿茶礼盒".equals(name.getText().toString()));
        assertEquals("¥68.00", text(detail.getWindow().getDecorView(), R.id.tv_price));
        TextView cart = detail.findViewById(R.id.tv_car_number);
        waitUntil(() -> "3".equals(cart.getText().toString()));
        RecyclerView others = detail.findViewById(R.id.recycler);
        waitUntil(() -> others.getAdapter().getItemCount() == 2);
        // Row 1 is the second recommendation, so the new detail screen receives its gid, 2006, as
        // the id extra.
        tap(row(others, 1));
        AllianceDetailActivity other = next(AllianceDetailActivity.class);
        assertEquals("2006", other.getIntent().getStringExtra("id"));
    }

    @Test
    public void reviewsListTheProductsCommentsAndALikeIsSent() {
        server.answer("productCommentLikeApp", "null");
        AllianceDetailActivity detail = openProduct();
        TextView name = detail.findViewById(R.id.tv_goods_name);
        waitUntil(() -> "绿茶礼盒".equals(name.getText().toString()));
        tap(detail.findViewById(R.id.tv_comments));
        AllianceCommentsActivity comments = next(AllianceCommentsActivity.class);
        MallServer.Request asked = request("productCommentApp");
        assertEquals("2001", asked.fields.get("id"));
        // The first load of the reviews asks for page 1.
        assertEquals("1", asked.fields.get("nowPage"));
        RecyclerView list = reviews(comments);
        View second = row(list, 1);
        assertEquals("小李", text(second, R.id.tv_title));
        assertEquals("包装好", text(second, R.id.tv_content));
        assertEquals("2024-05-02", text(second, R.id.tv_time));

        // A like sends the review's id and the stored token. On success it shows 已点赞.
        tap(second.findViewById(R.id.iv_zan));
        waitUntil(() -> "92".equals(request("productCommentLikeApp").fields.get("id")));
        assertEquals("t1", request("productCommentLikeApp").fields.get("token"));
        waitUntil(() -> "已点赞".equals(snackbar(comments)));

        // Pulling up asks for page 2. The stub returns the same two reviews, so the list grows to
        // at least four rows.
        pullUp(comments.findViewById(R.id.refreshLayout));
        waitUntil(() -> "2".equals(request("productCommentApp").fields.get("nowPage")));
        waitUntil(() -> list.getAdapter().getItemCount() >= 4);
    }

    @Test
    public void aRefusedLikeShowsTheServersMessage() {
        // An envelope with status 1 makes the like fail, and its msg becomes the snackbar text.
        server.answerRaw("productCommentLikeApp", "{\"status\":1,\"msg\":\"已经赞过了\",\"data\":null}");
        AllianceDetailActivity detail = openProduct();
        TextView name = detail.findViewById(R.id.tv_goods_name);
        waitUntil(() -> "绿茶礼盒".equals(name.getText().toString()));
        tap(detail.findViewById(R.id.tv_comments));
        AllianceCommentsActivity comments = next(AllianceCommentsActivity.class);
        tap(row(reviews(comments), 0).findViewById(R.id.iv_zan));
        waitUntil(() -> "已经赞过了".equals(snackbar(comments)));
    }
}
