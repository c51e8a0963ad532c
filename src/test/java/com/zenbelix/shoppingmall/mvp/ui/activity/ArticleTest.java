/*
 * Opens a home-feed article through the real app against the test server and checks what the
 * detail screen shows and sends. It covers the title, like count and recommendations from
 * culturalDetail, the comment rows under the list header, the comment sheet, the like and
 * favourite calls, a failure envelope, and the login redirect when no token is stored. Each test
 * registers its replies before openArticle starts the app. DETAIL and COMMENTS are package-visible
 * so the BBS post test can reuse them.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Dialog;
import android.widget.EditText;

import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.RecommendFragment;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Reading an article (WebDetailNewActivity, opened from a home news item of type 0): the content,
 * its comments, sending a comment, like and favourite.
 */
public class ArticleTest extends AppTestBase {

    /**
     * Not yet liked or favourited, with a like count of 5 and two recommendations, so one like
     * should show 6.
     */
    static final String DETAIL = "{\"data\":{\"title\":\"商城开业\",\"titleimg\":\"img/news_101.png\","
            + "\"applydate\":\"2020-06-01\",\"content\":\"<p>开业啦</p>\"},"
            + "\"isZan\":0,\"zanNum\":5,\"isCollection\":0,"
            + "\"recommend\":[{\"cid\":104,\"title\":\"相关一\",\"titleimg\":\"img/r104.png\"},"
            + "{\"cid\":105,\"title\":\"相关二\",\"titleimg\":\"img/r105.png\"}]}";
    static final String COMMENTS = "[{\"username\":\"小明\",\"userImage\":\"img/u1.png\",\"applydate\":\"2020-06-02\",\"content\":\"恭喜\"},"
            + "{\"username\":\"小红\",\"userImage\":\"img/u2.png\",\"applydate\":\"2020-06-03\",\"content\":\"去看看\"}]";

    /** Logs in (a stored token) if asked, starts the app and opens the first home news item, an article. */
    private static WebDetailNewActivity openArticle(boolean loggedIn, boolean found) {
        // The token must be stored before startApp so the requests can carry it; without it the
        // like test expects the login screen.
        if (loggedIn) {
            DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        }
        server.answer("indexNews", "[{\"cid\":101,\"type\":0,\"title\":\"商城开业\",\"titleimg\":\"img/n.png\",\"applydate\":\"2020-06-01\",\"commentcount\":2}]");
        server.answer("culturalDetailIsCheck", "null");
        // With found set to false, culturalDetail is left unanswered, so a test can register its
        // own raw failure reply first without it being replaced here.
        if (found) {
            server.answer("culturalDetail", DETAIL);
        }
        server.answer("culturalCommentList", COMMENTS);
        MainActivity main = startApp();
        RecyclerView news = awaitFragment(main, RecommendFragment.class).getView().findViewById(R.id.rv_content);
        // The feed loads asynchronously; waiting for it keeps clickItem from looking for a row 0
        // that is not there yet.
        waitUntil(() -> news.getAdapter().getItemCount() >= 1);
        clickItem(news, 0);
        return awaitNext(WebDetailNewActivity.class);
    }

    @Test
    public void showsTheArticleAndItsComments() {
        WebDetailNewActivity article = openArticle(true, true);
        waitUntil(() -> "商城开业".contentEquals(article.tvTitle.getText()));
        assertEquals("5", article.tvZan.getText().toString());
        // The detail request carries the item's type and cid as form fields.
        assertEquals("0", request("culturalDetail").fields.get("type"));
        assertEquals("101", request("culturalDetail").fields.get("cid"));
        assertEquals(2, article.mWebViewNewsRecommendAdapter.getData().size());
        // The comments follow the header (article, recommendations, caption).
        waitUntil(() -> article.mWebViewCommentsNewsAdapter.getData().size() == 2);
        // Header rows come before the comments, so the first comment's row index equals
        // getHeaderLayoutCount().
        assertNotNull(viewWithText(row(article.recycler, article.mWebViewCommentsNewsAdapter.getHeaderLayoutCount()), "恭喜"));
    }

    @Test
    public void sendsAComment() {
        server.answer("culturalComment", "null");
        WebDetailNewActivity article = openArticle(true, true);
        click(article, R.id.ed_talk);
        // The comment box is a dialog, so its views are looked up through the latest shown dialog,
        // not the activity.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        EditText input = sheet.findViewById(R.id.edit_content);
        type(input, "写得好");
        tap(sheet.findViewById(R.id.tv_send));
        Map<String, String> sent = request("culturalComment").fields;
        assertEquals("t1", sent.get("token"));
        assertEquals("101", sent.get("cid"));
        assertEquals("0", sent.get("type"));
        assertEquals("写得好", sent.get("content"));
        waitForSnackbar(article, "已评论");
        // After a successful send the input is cleared.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        WebDetailNewActivity article = openArticle(true, true);
        click(article, R.id.ed_talk);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_send));
        waitForSnackbar(article, "请输入您想说的话!");
        // sent lists every culturalComment request made; an empty list means the blank text was
        // stopped before any request.
        assertTrue(sent("culturalComment").isEmpty());
    }

    @Test
    public void likeRaisesTheCountAndFavouriteIsSaved() {
        server.answer("culturalZan", "null");
        server.answer("addCollection", "null");
        WebDetailNewActivity article = openArticle(true, true);
        waitUntil(() -> "5".contentEquals(article.tvZan.getText()));
        click(article, R.id.iv_zan);
        assertEquals("101", request("culturalZan").fields.get("cid"));
        // After culturalZan replies, the count shown goes from 5 to 6.
        waitUntil(() -> "6".contentEquals(article.tvZan.getText()));
        click(article, R.id.cb_star);
        assertEquals("t1", request("addCollection").fields.get("token"));
        waitForSnackbar(article, "收藏成功");
        assertTrue(article.cbStar.isChecked());
    }

    @Test
    public void aFailureEnvelopeShowsItsMessage() {
        // answerRaw sets the whole reply, status 1 and msg included, and the msg text is what the
        // screen is expected to show.
        server.answerRaw("culturalDetail", "{\"status\":1,\"msg\":\"文章已下架\",\"data\":null}");
        WebDetailNewActivity article = openArticle(true, false);
        waitForSnackbar(article, "文章已下架");
    }

    @Test
    public void likeWithoutLoginOpensTheLogin() {
        WebDetailNewActivity article = openArticle(false, true);
        click(article, R.id.iv_zan);
        // Without a token the like box stays unticked, and the login screen opens with isFinish
        // set to true.
        assertFalse(article.ivZan.isChecked());
        assertTrue(next(LoginActivity.class).getIntent().getBooleanExtra("isFinish", false));
    }
}
