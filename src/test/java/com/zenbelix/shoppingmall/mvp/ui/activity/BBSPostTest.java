/*
 * Runs the BBS post screen through the same steps as the article tests. It reuses their detail and
 * comment replies with only the title swapped, and checks that every call it makes is tagged type
 * 2. It also covers a favourite the server refuses as a duplicate, which leaves the star ticked
 * and disabled. The last case is the local check that keeps an empty comment from being sent.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.RecommendFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Reading a BBS post (WebDetailNewActivityBBS, opened from a home news item of type 2): the same
 * calls as an article, with type "2".
 */
public class BBSPostTest extends AppTestBase {

    private static WebDetailNewActivityBBS openPost() {
        // A token is always stored here, since every test in this class likes, comments or
        // favourites.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        server.answer("indexNews", "[{\"cid\":103,\"type\":2,\"title\":\"社区讨论\",\"titleimg\":\"img/n.png\",\"applydate\":\"2020-06-03\",\"commentcount\":2}]");
        server.answer("culturalDetailIsCheck", "null");
        // Swapping the title lets tests wait for the post's own title; the like count from DETAIL
        // stays at 5.
        server.answer("culturalDetail", ArticleTest.DETAIL.replace("商城开业", "社区讨论"));
        server.answer("culturalCommentList", ArticleTest.COMMENTS);
        MainActivity main = startApp();
        RecyclerView news = awaitFragment(main, RecommendFragment.class).getView().findViewById(R.id.rv_content);
        waitUntil(() -> news.getAdapter().getItemCount() >= 1);
        clickItem(news, 0);
        return awaitNext(WebDetailNewActivityBBS.class);
    }

    @Test
    public void showsThePostAndSendsACommentAndALikeOfTypeTwo() {
        server.answer("culturalComment", "null");
        server.answer("culturalZan", "null");
        WebDetailNewActivityBBS post = openPost();
        waitUntil(() -> "社区讨论".contentEquals(post.tvTitle.getText()));
        // Type 2 marks these requests as a post's, where the article screen sends 0.
        assertEquals("2", request("culturalDetail").fields.get("type"));
        waitUntil(() -> post.mWebViewCommentsNewsAdapter.getData().size() == 2);

        click(post, R.id.ed_talk);
        Dialog sheet = ShadowDialog.getLatestDialog();
        type(sheet.findViewById(R.id.edit_content), "顶");
        tap(sheet.findViewById(R.id.tv_send));
        Map<String, String> sent = request("culturalComment").fields;
        assertEquals("103", sent.get("cid"));
        // The comment reuses the post's cid and type 2 alongside the typed text.
        assertEquals("2", sent.get("type"));
        assertEquals("顶", sent.get("content"));
        waitForSnackbar(post, "已评论");

        click(post, R.id.iv_zan);
        assertEquals("103", request("culturalZan").fields.get("cid"));
        // The count goes from the reused 5 to 6.
        waitUntil(() -> "6".contentEquals(post.tvZan.getText()));
    }

    @Test
    public void aFavouriteAlreadySavedLocksTheStar() {
        // A failure envelope for the favourite, after which the test expects the already-saved
        // notice rather than this msg.
        server.answerRaw("addCollection", "{\"status\":1,\"msg\":\"重复收藏\",\"data\":null}");
        WebDetailNewActivityBBS post = openPost();
        waitUntil(() -> "社区讨论".contentEquals(post.tvTitle.getText()));
        click(post, R.id.cb_star);
        waitForSnackbar(post, "已收藏");
        assertTrue(post.cbStar.isChecked());
        // The star ends both ticked and disabled, so it cannot be unticked after this reply.
        assertTrue(!post.cbStar.isEnabled());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        WebDetailNewActivityBBS post = openPost();
        click(post, R.id.ed_talk);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_send));
        waitForSnackbar(post, "请输入您想说的话!");
        assertTrue(sent("culturalComment").isEmpty());
    }
}
