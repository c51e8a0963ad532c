/*
 * Runs the app on a small phone configuration (360x640 dp at xxhdpi) and checks that controls
 * along four paths can be reached: the mall tab, the product search and its results, the reviews
 * screen behind a goods detail, and the message list with a chat and its emoji panel. Each test
 * opens the mall through openMall and follows taps through next to each screen. Every control it
 * names goes to assertReachable. Badges go to assertShownBadge instead.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.app.Application;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.MyApplication;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceCommentsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceSearchActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceSearchResultActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ChatActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ServiceMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** On a 360x640 dp phone a finger reaches the mall tab, the product search, the reviews' buy bar and the chat. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MallReachTest extends AppTestBase {

    @Before
    public void loggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        // The token and uid are stored before the app starts, so the mall runs logged in.
        DataHelper.setStringSF(app, "token", "t1");
        DataHelper.setIntergerSF(app, "uid", 5);
        // A cart count of 3 gives the mall's cart badge something to show.
        server.answer("myCartCountApp", "\"3\"");
    }

    /** The app's start → the mall tab, once its goods have arrived. */
    private static View openMall() {
        MainActivity main = startApp();
        click(main, R.id.horizontal_alliance);
        View mall = fragment(main, HorizontalAllianceFragment.class).getView();
        RecyclerView goods = mall.findViewById(R.id.rv_content);
        // Three rows means the first goods load has been bound, so rows and tiles exist before the
        // test looks at them.
        waitUntil(() -> goods.getAdapter().getItemCount() == 3);
        return mall;
    }

    private static void assertShownBadge(View badge) {
        // isShown alone holds for a view with no size, so the width and height must also be above
        // zero for the badge to count as visible.
        assertTrue(badge.isShown() && badge.getWidth() > 0 && badge.getHeight() > 0);
    }

    @Test
    public void theMallTabsBarButtonsTilesAndGoods() {
        View mall = openMall();
        for (int id : new int[]{R.id.tv_search, R.id.iv_search_img, R.id.iv_message, R.id.tv_btn_thing, R.id.tv_btn_new_thing,
                R.id.iv_img_left, R.id.iv_img_right, R.id.iv_img_left_new, R.id.iv_img_right_new}) {
            assertReachable(mall.findViewById(id));
        }
        assertShownBadge(mall.findViewById(R.id.tv_car_number));
        RecyclerView types = mall.findViewById(R.id.rv_menu);
        waitUntil(() -> types.getAdapter().getItemCount() == 3);
        // Index 2 is the last of the three type rows; the next line checks the last of the three
        // goods rows too.
        assertReachable(row(types, 2));
        assertReachable(row(mall.findViewById(R.id.rv_content), 2));
    }

    @Test
    public void theProductSearchAndItsListAndGrid() {
        // Two search results are stubbed, so the result list is expected to settle at exactly two
        // rows.
        server.answer("indexSearchApp", "{\"data\":["
                + "{\"goods_id\":\"\",\"gid\":6001,\"goods_name\":\"龙井茶\",\"price\":\"120\",\"promotion_price\":\"99\",\"ispromotion\":1,\"count\":8},"
                + "{\"goods_id\":\"\",\"gid\":6002,\"goods_name\":\"普洱茶\",\"price\":\"200\",\"promotion_price\":\"0\",\"ispromotion\":0,\"count\":3}]}");
        tap(openMall().findViewById(R.id.tv_search));
        AllianceSearchActivity search = next(AllianceSearchActivity.class);
        for (int id : new int[]{R.id.toolbar_right_text_search, R.id.iv_delete, R.id.ll_more}) {
            assertReachable(search.findViewById(id));
        }
        // The query is typed and then sent with the toolbar's search button, which must open the
        // result screen.
        type(search.findViewById(R.id.tv_search), "茶");
        click(search, R.id.toolbar_right_text_search);
        AllianceSearchResultActivity result = next(AllianceSearchResultActivity.class);
        RecyclerView list = result.findViewById(R.id.rv_content);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        for (int id : new int[]{R.id.tv_search, R.id.ll_comprehensive, R.id.ll_filter}) {
            assertReachable(result.findViewById(id));
        }
        assertReachable(row(list, 1));
        // On the result screen the same toolbar id is clicked again. The test then expects row 1
        // of rv_content_style to be reachable.
        click(result, R.id.toolbar_right_text_search);
        assertReachable(row(result.findViewById(R.id.rv_content_style), 1));
    }

    @Test
    public void theReviewsBuyBarAndItsIcons() {
        // A minimal detail with no norms and no other products is enough for the detail screen to
        // offer its reviews link.
        server.answer("productDetailApp2", "{\"productInfor\":{\"gid\":2001,\"goods_id\":\"\",\"belongsid\":\"77\",\"quantity\":\"5\","
                + "\"goods_name\":\"绿茶礼盒\",\"price\":\"88.00\",\"promotion_price\":\"68.00\",\"ispromotion\":\"1\",\"goods_image1\":\"g.png\","
                + "\"norms\":{\"norms_goods\":[]}},\"otherProducts\":[]}");
        // An empty review list keeps the buy bar and its icons as the only things under test.
        server.answer("productCommentApp", "{\"data\":[]}");
        RecyclerView goods = openMall().findViewById(R.id.rv_content);
        tap(row(goods, 0));
        AllianceDetailActivity detail = next(AllianceDetailActivity.class);
        tap(detail.findViewById(R.id.tv_comments));
        AllianceCommentsActivity comments = next(AllianceCommentsActivity.class);
        for (int id : new int[]{R.id.ll_menu_edit, R.id.iv_store, R.id.ll_customer, R.id.iv_search_img, R.id.cb_star,
                R.id.tv_buy_car, R.id.tv_sure}) {
            assertReachable(comments.findViewById(id));
        }
        assertShownBadge(comments.findViewById(R.id.tv_car_number));
    }

    @Test
    public void theChatsPictureEmojiAndSettingsAndAnEmoji() {
        // One TY entry plus one store in MessageList gives two conversations. The store's isread
        // of 0 is what its unread badge is expected to reflect.
        server.answer("customerMessageList", "{\"TY\":{\"store_name\":\"官方客服\",\"sid\":\"0\",\"isread\":1},"
                + "\"MessageList\":[{\"store_name\":\"好物小店\",\"sid\":\"12\",\"belonguid\":\"77\",\"isread\":0}]}");
        server.answer("serviceMessageRead", "null");
        server.answer("serviceMessageDetail", "[]");
        View mall = openMall();
        // The emoji set that the start fetches (stubs/server/data/emojiList.json) is stored.
        waitUntil(() -> MyApplication.getDaoSession().getEmojiBeanDao().loadAll().size() == 4);
        tap(mall.findViewById(R.id.iv_message));
        ServiceMessageActivity messages = next(ServiceMessageActivity.class);
        RecyclerView conversations = messages.findViewById(R.id.recycler);
        waitUntil(() -> conversations.getAdapter().getItemCount() == 2);
        // Row 1 is expected to be the store's conversation, after the TY entry in row 0.
        View store = row(conversations, 1);
        assertShownBadge(store.findViewById(R.id.tv_car_number));
        tap(store.findViewById(R.id.con_message));
        ChatActivity chat = next(ChatActivity.class);
        for (int id : new int[]{R.id.iv_imgs, R.id.iv_emoji, R.id.ll_menu_edit, R.id.et_input, R.id.sure}) {
            assertReachable(chat.findViewById(id));
        }
        click(chat, R.id.iv_emoji);
        ViewPager pages = chat.findViewById(R.id.vp_emoji);
        // One page holding four grid cells means the whole emoji set fits on one page. Cell 3 is
        // the last of them.
        waitUntil(() -> pages.getChildCount() == 1 && ((GridView) pages.getChildAt(0)).getChildCount() == 4);
        assertReachable(((GridView) pages.getChildAt(0)).getChildAt(3));
    }
}
