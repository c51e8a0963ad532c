package com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage;

import android.view.View;
import android.view.ViewGroup;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The merchant's order centre, from Mine's shop entry. Its code holds only an empty screen (the
 * presenter, contract and model offer no merchant call) and opens nothing.
 */
public class OrderManageCenterTest extends AppTestBase {

    private static final String ACCOUNT = "{\"username\":\"店主\",\"isvip\":1,\"bonus\":0,\"jinquan\":\"0\",\"huibi\":\"0\","
            + "\"balance\":\"0\",\"waitMoneyCount\":0,\"waitGoodsCount\":0}";

    /**
     * Mine always hides the shop entry (con_shop) and nothing else a user can see opens the centre,
     * so no finger reaches it: the entry's click handler is run as the app's code can run it.
     */
    @Test
    public void theShopEntryOpensTheEmptyOrderCentreWhichAsksNothing() {
        View mine = loggedInMine(ACCOUNT);
        assertEquals(View.GONE, mine.findViewById(R.id.con_shop).getVisibility());
        mine.findViewById(R.id.con_shop).performClick();
        int before = server.requests().size();

        OrderManageCenterActivity centre = next(OrderManageCenterActivity.class);

        assertEquals("1", centre.getIntent().getStringExtra("position"));
        ViewGroup content = centre.findViewById(android.R.id.content);
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
        waitUntil(() -> true);
        assertEquals(0, requestsFrom(before).stream()
                .filter(r -> !r.path.equals("userCenterIndex")).count());
    }
}
