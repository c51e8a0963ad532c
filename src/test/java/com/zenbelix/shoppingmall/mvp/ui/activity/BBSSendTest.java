/*
 * Walks from the mine tab to the post writer and checks the publish request it builds. The request
 * holds the title, the second title sent as introduce, the content, and ctype taken from the
 * chosen board. A missing title or board is caught before any request. A refused post leaves the
 * writer open with the server's message, while an accepted one finishes it.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.view.View;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Writing a BBS post (BBSSendActivity, from 我的帖子 on the mine tab): ucMyBBSPublish. */
public class BBSSendTest extends AppTestBase {

    /** A logged-in user opens the mine tab, 我的帖子, then its write button. */
    private static BBSSendActivity openWriter() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        server.answer("userCenterIndex", "{\"username\":\"小明\",\"telphone\":\"13800000000\",\"image\":\"img/u1.png\","
                + "\"isvip\":1,\"bonus\":0,\"jinquan\":\"0\",\"huibi\":\"0\",\"balance\":\"0\",\"waitMoneyCount\":0,\"waitGoodsCount\":0}");
        MainActivity main = startApp();
        click(main, R.id.owner);
        // The username lands in preferences once userCenterIndex has been handled, so the mine tab
        // has loaded before its posts row is clicked.
        waitUntil(() -> "小明".equals(DataHelper.getStringSF(main, "username")));
        click(main, R.id.con_post);
        MineTieBaActivity posts = next(MineTieBaActivity.class);
        click(posts, R.id.ll_menu_edit);
        return next(BBSSendActivity.class);
    }

    @Test
    public void publishesAPostOnTheChosenBoard() {
        server.answer("ucMyBBSPublish", "null");
        BBSSendActivity writer = openWriter();
        type(writer.edTitle, "端午活动");
        type(writer.edTitleNext, "划龙舟");
        type(writer.edContent, "一起来看龙舟赛");
        // The board picker stays hidden until this button shows it.
        click(writer, R.id.tv_btn_type);
        assertEquals(View.VISIBLE, writer.conSendType.getVisibility());
        click(writer, R.id.tv_culture);
        assertEquals("文化交流", writer.tvBtnType.getText().toString());
        click(writer, R.id.tv_send);

        Map<String, String> sent = request("ucMyBBSPublish").fields;
        assertEquals("t1", sent.get("token"));
        assertEquals("端午活动", sent.get("title"));
        assertEquals("划龙舟", sent.get("introduce"));
        assertEquals("一起来看龙舟赛", sent.get("content"));
        // The culture board maps to ctype 1; the refused-post test shows the alliance board maps
        // to 0.
        assertEquals("1", sent.get("ctype"));
        waitForSnackbar(writer, "已发帖，等待审核");
        // An accepted post closes the writer.
        assertTrue(writer.isFinishing());
    }

    @Test
    public void aPostWithoutTitleOrBoardIsNotSent() {
        BBSSendActivity writer = openWriter();
        click(writer, R.id.tv_send);
        // The title is checked first; once it is typed, the next missing item reported is the
        // board.
        waitForSnackbar(writer, "请输入标题");
        type(writer.edTitle, "端午活动");
        type(writer.edContent, "一起来看龙舟赛");
        click(writer, R.id.tv_send);
        waitForSnackbar(writer, "请选择发帖类型");
        // Neither failed check sent a publish request.
        assertTrue(sent("ucMyBBSPublish").isEmpty());
    }

    @Test
    public void aRefusedPostShowsTheMessageAndStays() {
        server.answerRaw("ucMyBBSPublish", "{\"status\":1,\"msg\":\"标题含敏感词\",\"data\":null}");
        BBSSendActivity writer = openWriter();
        type(writer.edTitle, "端午活动");
        type(writer.edContent, "一起来看龙舟赛");
        click(writer, R.id.tv_btn_type);
        click(writer, R.id.tv_horizontal_alliance);
        click(writer, R.id.tv_send);
        assertEquals("0", request("ucMyBBSPublish").fields.get("ctype"));
        waitForSnackbar(writer, "标题含敏感词");
        // Unlike the accepted post, the writer stays open for another try.
        assertFalse(writer.isFinishing());
    }
}
