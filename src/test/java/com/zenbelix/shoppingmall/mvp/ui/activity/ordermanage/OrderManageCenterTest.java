/*
 * A single Robolectric test of the merchant order centre. It first shows that Mine, for a
 * logged-in account, hides the shop entry. It then builds the centre directly with the same
 * "position" extra the entry would send. It checks that the centre's layout root has no children
 * and that, apart from Mine's own userCenterIndex, nothing is requested after the centre opens.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.ordermanage;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The merchant's order centre, from Mine's shop entry. Its code holds only an empty screen (the
 * presenter, contract and model offer no merchant call) and opens nothing.
 */
public class OrderManageCenterTest extends AppTestBase {

    /**
     * Account reply used by loggedInMine; it gives Mine a complete profile to show.
     */
    private static final String ACCOUNT = "{\"username\":\"店主\",\"isvip\":1,\"bonus\":0,\"jinquan\":\"0\",\"huibi\":\"0\","
            + "\"balance\":\"0\",\"waitMoneyCount\":0,\"waitGoodsCount\":0}";

    /**
     * Mine always hides the shop entry (con_shop) and nothing else a user can see opens the centre,
     * so no finger reaches it; the centre is opened here as the entry would open it.
     */
    @Test
    public void theShopEntryIsHiddenAndTheOrderCentreIsEmptyAndAsksNothing() {
        View mine = loggedInMine(ACCOUNT);
        assertEquals(View.GONE, mine.findViewById(R.id.con_shop).getVisibility());
        // Requests are counted from here, so only those sent after Mine has loaded are checked.
        int before = server.requests().size();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderManageCenterActivity.class).putExtra("position", "1");
        OrderManageCenterActivity centre = Robolectric.buildActivity(OrderManageCenterActivity.class, intent).setup().get();

        assertEquals("1", centre.getIntent().getStringExtra("position"));
        ViewGroup content = centre.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the centre's inflated layout root. Zero
        // children means nothing was put on the screen.
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
        // One pass lets any work the centre queued run before the requests are counted.
        waitUntil(() -> true);
        // userCenterIndex is left out because it comes from Mine, not from the centre.
        assertEquals(0, requestsFrom(before).stream()
                .filter(r -> !r.path.equals("userCenterIndex")).count());
    }
}
