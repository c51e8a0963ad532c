/*
 * Exercises the home tab's recommend page through MainActivity. tapMenu waits for the menu grid to
 * show a title, taps that entry and drains the main looper, so any navigation has happened before
 * the caller asserts. The tests check where menu entries lead, that one tap still opens only one
 * screen after a pull-down refresh, and that the mall entry depends on the stored un_menu flag.
 * Others check that a banner link switches tabs and that paging starts again after a refresh.
 * pages counts indexNews requests by page number, and firstLeaf digs the banner page on screen out
 * of the banner's nested views.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.fragment;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.news.HomeNewsCenterActivity;
import com.zenbelix.shoppingmall.widget.NoScrollViewPager;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's recommend page: its menu grid, banner and news paging. */
public class RecommendPageTest extends AppTestBase {

    /** Taps the menu grid entry titled title once the grid shows it. */
    private static void tapMenu(MainActivity main, String title) {
        View grid = awaitFragment(main, RecommendFragment.class).getView().findViewById(R.id.ll_content);
        waitUntil(() -> viewWithText(grid, title) != null);
        // The tap goes to the title's parent, the entry's container, rather than to the text view
        // itself.
        tap(((View) viewWithText(grid, title).getParent()));
        // Idling runs the work the click posted, so the started activity or the tab switch is in
        // place when the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newsEntryOpensTheNewsCentre() {
        MainActivity main = startApp();
        tapMenu(main, "资讯中心");
        // The news centre is opened with the string extra id "5".
        assertEquals("5", next(HomeNewsCenterActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void afterAPullDownOneTapOnTheMenuOpensOneScreen() {
        MainActivity main = startApp();
        View page = awaitFragment(main, RecommendFragment.class).getView();
        View grid = page.findViewById(R.id.ll_content);
        waitUntil(() -> viewWithText(grid, "资讯中心") != null);
        // This view is kept to prove the grid is rebuilt: the wait below needs a different view
        // instance with the same text.
        View before = viewWithText(grid, "资讯中心");
        pullDown((ViewGroup) page.findViewById(R.id.refreshLayout));
        // The menu comes again and is drawn anew.
        waitUntil(() -> viewWithText(grid, "资讯中心") != null && viewWithText(grid, "资讯中心") != before);
        tapMenu(main, "资讯中心");
        next(HomeNewsCenterActivity.class);
        // next has already taken the one expected screen, so any further started activity would
        // mean the single tap fired twice.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void mallEntrySwitchesToTheMallTabWhenTheMallIsOn() {
        // un_menu is written before startApp so the app reads it while starting: "1" is the case
        // with the mall on here, and "0" is the case with it off below.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "un_menu", "1");
        MainActivity main = startApp();
        tapMenu(main, "商城");
        NoScrollViewPager pager = main.findViewById(R.id.content);
        BottomNavigationViewEx bar = main.findViewById(R.id.bottomBar);
        // Page 3 of the content pager, with the horizontal_alliance bar item selected, is where
        // the mall entry is expected to land.
        waitUntil(() -> pager.getCurrentItem() == 3);
        assertEquals(R.id.horizontal_alliance, bar.getSelectedItemId());
    }

    @Test
    public void mallEntryDoesNothingWhenTheMallIsOff() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "un_menu", "0");
        MainActivity main = startApp();
        tapMenu(main, "商城");
        // With un_menu "0" the pager stays on page 0 and no activity is started.
        assertEquals(0, ((NoScrollViewPager) main.findViewById(R.id.content)).getCurrentItem());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void bannerLinkOneSwitchesToTheCultureTab() {
        // The answer holds a single banner image whose link is "1", and the test expects that link
        // to select page 1, the culture tab.
        server.answer("bannerinfor", "{\"banner\":[\"img/banner_culture.png\"],\"link\":[\"1\"]}");
        MainActivity main = startApp();
        ViewGroup banner = awaitFragment(main, RecommendFragment.class).getView().findViewById(R.id.recycler);
        // Banner > ViewPager2 > its RecyclerView > the page shown.
        waitUntil(() -> firstLeaf(banner) != null);
        tap(firstLeaf(banner));
        NoScrollViewPager pager = main.findViewById(R.id.content);
        waitUntil(() -> pager.getCurrentItem() == 1);
        assertEquals(R.id.culture, ((BottomNavigationViewEx) main.findViewById(R.id.bottomBar)).getSelectedItemId());
    }

    @Test
    public void afterAPullDownTheNextLoadMoreAsksForPageTwo() {
        RecommendFragment recommend = awaitFragment(startApp(), RecommendFragment.class);
        ViewGroup refresh = recommend.getView().findViewById(R.id.refreshLayout);
        RecyclerView news = recommend.getView().findViewById(R.id.rv_content);
        waitUntil(() -> news.getAdapter().getItemCount() >= 3);
        // The first load-more after the initial page asks for page 2.
        pullUp(refresh);
        waitUntil(() -> pages("2") == 1);
        // A refresh resets paging to page 1, so the next pullUp asks for page 2 again. A second
        // page-2 request and no page-3 request show that the counter was reset.
        pullDown(refresh);
        pullUp(refresh);
        waitUntil(() -> pages("2") == 2);
        assertEquals(0, pages("3"));
    }

    private static long pages(String page) {
        // The count covers every indexNews request in the server's log whose page field equals the
        // given string.
        return sent("indexNews").stream().filter(r -> page.equals(r.fields.get("page"))).count();
    }

    /**
     * This returns null until both the pager and its inner list have a child, so the caller can
     * poll it with waitUntil.
     */
    private static View firstLeaf(ViewGroup banner) {
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        if (pager == null || pager.getChildCount() == 0) {
            return null;
        }
        ViewGroup pages = (ViewGroup) pager.getChildAt(0);
        return pages.getChildCount() == 0 ? null : pages.getChildAt(0);
    }
}
