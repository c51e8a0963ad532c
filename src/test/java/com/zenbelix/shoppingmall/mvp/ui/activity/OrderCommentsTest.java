/*
 * Opens the pending-review tab of the order list from Mine, taps the review button on the first
 * finished order and checks the review screen: the goods it loads, the publish request with
 * content, score and token, the empty-content check and a refused publish. openReview registers
 * the order list and goods answers before logging in, so the screens find them as they open. The
 * server object is shared and keeps every request, so the start field marks where this test's
 * requests begin; requests and requestSince count and search only those, while askedAfter checks
 * order over the whole log.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;

import org.junit.Test;

import java.util.List;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 发表评价 of a finished order (ucMyOrderComment, ucMyOrderCommentPublish). */
public class OrderCommentsTest extends AppTestBase {

    /** Requests before this test; earlier tests of the class made the others. */
    private final int start = server.requests().size();

    /**
     * Account answer for loggedInMine's Mine page.
     */
    private static final String ACCOUNT = "{\"username\":\"小明\",\"isvip\":1,\"bonus\":0,\"jinquan\":\"0\",\"huibi\":\"0\","
            + "\"balance\":\"0\",\"waitMoneyCount\":0,\"waitGoodsCount\":0}";
    /**
     * Two finished orders of status 3; the first, gid g13, is the one reviewed.
     */
    private static final String ORDERS = "{\"data\":["
            + "{\"oid\":13,\"gid\":\"g13\",\"ordernumber\":\"NO13\",\"status\":3,\"isshow\":1,\"type\":1,\"addressid\":6,"
            + "\"img\":\"\",\"storeName\":\"三号店\",\"product_name\":\"茶叶\",\"price\":\"35.00\",\"total_price\":\"70.00\"},"
            + "{\"oid\":15,\"gid\":\"g15\",\"ordernumber\":\"NO15\",\"status\":3,\"isshow\":1,\"type\":1,\"addressid\":6,"
            + "\"img\":\"\",\"storeName\":\"五号店\",\"product_name\":\"茶碗\",\"price\":\"8.00\",\"total_price\":\"8.00\"}]}";

    /** Opens 我的订单 (待评价) from Mine and taps 评价 on the first order. */
    private static OrderCommentsActivity openReview() {
        server.answer("ucMyOrder", ORDERS);
        // The goods shown on the review screen: name and price come from this answer.
        server.answer("ucMyOrderComment", "{\"image\":\"tea.png\",\"product_name\":\"茶叶\",\"price\":\"35.00\"}");
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_comments));
        OrderStatusActivity orders = next(OrderStatusActivity.class);
        ViewPager pager = orders.findViewById(R.id.vp);
        RecyclerView list = ((VPFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.recycler);
        // Waits for both answered orders before tapping the first one's review button.
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        tap(row(list, 0).findViewById(R.id.tv_add_comments));
        return next(OrderCommentsActivity.class);
    }

    private int requests(String path) {
        // Skips the requests made before start, then counts the rest by path; with 10 earlier
        // requests, only entries from index 10 on are counted.
        return (int) server.requests().stream().skip(start).filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void aReviewIsPublishedWithItsScoreAndTheOrderListsReload() {
        server.answer("ucMyOrderCommentPublish", "null");
        OrderCommentsActivity review = openReview();
        // The goods request uses the order's gid g13, not its oid 13.
        assertEquals("g13", requestSince(start, "ucMyOrderComment").fields.get("id"));

        type(review.findViewById(R.id.ed_content), "茶香浓郁");
        ((RatingBar) review.findViewById(R.id.rating_bar)).setRating(4);
        click(review, R.id.tv_submit);

        MallServer.Request publish = requestSince(start, "ucMyOrderCommentPublish");
        assertEquals("g13", publish.fields.get("id"));
        assertEquals("茶香浓郁", publish.fields.get("content"));
        // The rating set to 4 reaches the server as the string 4.
        assertEquals("4", publish.fields.get("score"));
        assertEquals("t1", publish.fields.get("token"));
        waitUntil(review::isFinishing);
        // After the publish the order list is asked for again; askedAfter checks that request came
        // after the last publish.
        waitUntil(() -> askedAfter("ucMyOrderCommentPublish", "ucMyOrder"));
    }

    @Test
    public void theReviewShowsTheGoodsUnderReview() {
        OrderCommentsActivity review = openReview();

        TextView name = review.findViewById(R.id.tv_goods_name);
        waitUntil(() -> "茶叶".equals(name.getText().toString()));
        // The price from the goods answer, shown with a ￥ prefix.
        assertEquals("￥35.00", ((TextView) review.findViewById(R.id.tv_goods_price)).getText().toString());
    }

    @Test
    public void anEmptyReviewIsNotSent() {
        OrderCommentsActivity review = openReview();

        click(review, R.id.tv_submit);

        waitForSnackbar(review, "请输入评价内容");
        // The empty-content check stops the request before anything is sent.
        assertEquals(0, requests("ucMyOrderCommentPublish"));
        assertFalse(review.isFinishing());
    }

    @Test
    public void aRefusedReviewShowsTheServerMessageAndStays() {
        server.answerRaw("ucMyOrderCommentPublish", "{\"status\":1,\"msg\":\"您已评价过该商品\",\"data\":null}");
        OrderCommentsActivity review = openReview();

        type(review.findViewById(R.id.ed_content), "再评一次");
        click(review, R.id.tv_submit);

        waitForSnackbar(review, "您已评价过该商品");
        // Exactly one publish was sent, and its refusal keeps the screen open.
        assertTrue(requests("ucMyOrderCommentPublish") == 1);
        assertFalse(review.isFinishing());
    }

    /** Whether the server was asked for {@code again} after the last request for {@code path}. */
    private static boolean askedAfter(String path, String again) {
        // The first loop keeps the last index of path; the second scans only after it. If path
        // never appears, at stays -1 and the at >= 0 guard ends the second loop at once, giving
        // false. Example: a log of ucMyOrder, publish, ucMyOrder gives at 1 and true at index 2.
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
