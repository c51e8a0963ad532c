package com.zenbelix.shoppingmall.mvp.ui.home;

import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.fragment.RecommendFragment;
import com.zenbelix.shoppingmall.widget.NoScrollViewPager;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void launcherLeadsToMainWithFiveTabsAndTheHomeData() {
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        Menu menu = bar.getMenu();
        assertEquals(5, menu.size());
        for (int i = 0; i < 5; i++) {
            assertTrue(menu.getItem(i).isVisible());
        }
        request("getAppInfo");
        request("indexNews");
        RecyclerView news = fragment(main, RecommendFragment.class).getView().findViewById(R.id.rv_content);
        waitUntil(() -> news != null && news.getAdapter() != null && news.getAdapter().getItemCount() >= 3);
    }

    @Test
    public void withoutTheMallTabMineStillOpensMine() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "un_menu", "0");
        MainActivity main = startApp();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        NoScrollViewPager pager = main.findViewById(R.id.content);
        assertFalse(bar.getMenu().getItem(3).isVisible());
        assertEquals(4, pager.getAdapter().getCount());
        bar.setSelectedItemId(R.id.owner);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(((com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter) pager.getAdapter()).getItem(3) instanceof MineFragment);
    }
}
