/*
 * Checks the mall search history. search types a term into AllianceSearchActivity, submits it from
 * the keyboard and verifies that the results screen was started with it and the search screen
 * closed. shown reads the history straight from the list adapter's data. The test clears the
 * history first, because it outlives a single screen, then checks the order, the ten-entry limit
 * and the ll_more expansion.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchHistoryBean;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchHistoryTest extends AppTestBase {

    /** Mall tab → its search entry. */
    private static AllianceSearchActivity openSearch(MainActivity main) {
        tap(fragment(main, HorizontalAllianceFragment.class).getView().findViewById(R.id.tv_search));
        return next(AllianceSearchActivity.class);
    }

    /** Searches the term from the keyboard; the search screen hands it to the results and closes. */
    private static void search(MainActivity main, String term) {
        AllianceSearchActivity search = openSearch(main);
        EditText box = search.findViewById(R.id.tv_search);
        type(box, term);
        // The keyboard's search action submits the term, so no button is clicked.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllianceSearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(term, results.getStringExtra("search"));
        assertTrue(search.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static List<String> shown(AllianceSearchActivity search) {
        RecyclerView list = search.findViewById(R.id.rv_content);
        List<String> names = new ArrayList<>();
        for (SearchHistoryBean bean : ((BaseQuickAdapter<SearchHistoryBean, ?>) list.getAdapter()).getData()) {
            names.add(bean.getName());
        }
        return names;
    }

    @Test
    public void historyShowsTheNewestTenFirstAndMoreShowsAll() {
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        MainActivity main = startApp();
        click(main, R.id.horizontal_alliance);
        // The history lives as long as the process; start from an empty one (the clear button).
        AllianceSearchActivity first = openSearch(main);
        click(first, R.id.iv_delete);
        assertEquals(0, shown(first).size());
        first.finish();
        // Eleven distinct terms, with 茶1 the oldest and 茶11 the newest.
        for (int i = 1; i <= 11; i++) {
            search(main, "茶" + i);
        }
        // Repeating 茶3 moves it to the front instead of adding a second entry.
        search(main, "茶3");

        AllianceSearchActivity search = openSearch(main);
        // Ten entries are shown: 茶3 first, then the rest newest to oldest, with 茶1, the eleventh,
        // left out.
        assertEquals(Arrays.asList("茶3", "茶11", "茶10", "茶9", "茶8", "茶7", "茶6", "茶5", "茶4", "茶2"), shown(search));
        click(search, R.id.ll_more);
        // After ll_more all eleven entries appear, with 茶1 last.
        assertEquals(Arrays.asList("茶3", "茶11", "茶10", "茶9", "茶8", "茶7", "茶6", "茶5", "茶4", "茶2", "茶1"), shown(search));
    }
}
