/*
 * Runs at a 360×640 dp xxhdpi phone configuration and passes the main controls to assertReachable.
 * The controls checked are on the culture tab, a nearby activity's sign-up form, the education tab
 * and a course that has not been bought. filled waits for a list to have data before any of its
 * rows are checked.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.EducationVideoActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.NearByTimeDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.NearByTimeSignActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.EducationCourseDetailFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** On a phone, a finger reaches the culture and education tabs' controls, the activity sign-up form and a course. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CultureEducationReachTest extends AppTestBase {

    /**
     * The cast assumes the list's adapter is a BaseQuickAdapter. The wait needs the adapter to be
     * set and its data to be non-empty, so row() has an item to return.
     */
    private static RecyclerView filled(View page, int id) {
        RecyclerView list = page.findViewById(id);
        waitUntil(() -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        return list;
    }

    @Test
    public void theCultureTabAndTheSignUpForm() {
        // These answers serve the activity detail screen opened by tapping the first nearby
        // activity.
        server.answer("culturalDetailIsCheck", "null");
        server.answer("culturalDetail", "{\"data\":{\"title\":\"周末读书会\",\"titleimg\":\"img/a401.png\","
                + "\"applydate\":\"2020-06-20\",\"address\":\"城市图书馆\",\"content\":\"<p>欢迎</p>\"},"
                + "\"isZan\":0,\"zanNum\":2,\"isCollection\":0}");
        MainActivity main = startApp();
        click(main, R.id.culture);
        View culture = fragment(main, CultureFragment.class).getView();
        assertReachable(culture.findViewById(R.id.toolbar));
        assertReachable(row(filled(culture, R.id.rv_menu), 2));
        assertReachable(row(filled(culture, R.id.rv_culture_content), 2));
        // Taps the first nearby activity, which leads to its detail screen and then to the sign-up
        // form.
        tap(row(filled(culture, R.id.recycler_activity), 0));

        NearByTimeDetailActivity detail = awaitNext(NearByTimeDetailActivity.class);
        click(detail, R.id.tv_sign);
        NearByTimeSignActivity sign = next(NearByTimeSignActivity.class);
        // Every field and button of the sign-up form is checked, including the verification-code
        // button and the submit button.
        for (int id : new int[]{R.id.line_head, R.id.et_real_name, R.id.et_phone, R.id.et_verification,
                R.id.tv_phone_verification, R.id.sign}) {
            assertReachable(sign.findViewById(id));
        }
    }

    @Test
    public void theEducationTab() {
        MainActivity main = startApp();
        click(main, R.id.education);
        View education = fragment(main, HomeEducationFragment.class).getView();
        assertReachable(education.findViewById(R.id.toolbar));
        assertReachable(row(filled(education, R.id.rv_menu), 0));
        View course = row(filled(education, R.id.rv_study_center), 0);
        assertReachable(course);
        // The subscribe button inside the first course card is checked as well as the card itself.
        assertReachable(course.findViewById(R.id.ll_subscribe));
        assertReachable(row(filled(education, R.id.rv_culture_content), 0));
        assertReachable(row(filled(education, R.id.rv_download_center), 0).findViewById(R.id.tv_download));
        for (int id : new int[]{R.id.tv_study_center_more, R.id.tv_online_class_more, R.id.tv_download_center_more}) {
            assertReachable(education.findViewById(id));
        }
    }

    @Test
    public void aCourseNotYetBought() {
        // isPay 0 means the course is not bought, and this is the state in which the buy button
        // should appear.
        server.answer("onlineClassDetail2", "{\"isPay\": 0, \"playTime\": 30, \"data\": {\"title\": \"网店进阶\","
                + " \"promotion_price\": \"29.90\", \"price\": \"59.00\", \"time_limit\": 12, \"count\": 8, \"score\": \"4.8\","
                + " \"content\": [{\"title\": \"第一课\", \"video_url\": \"v/1.mp4\"}]}}");
        // The token is stored before the app starts, so the screens opened below run as a
        // logged-in user.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        MainActivity main = startApp();
        click(main, R.id.education);
        tap(row(filled(fragment(main, HomeEducationFragment.class).getView(), R.id.rv_culture_content), 1));
        EducationVideoActivity course = next(EducationVideoActivity.class);
        // The buy button becomes visible only after the detail answer has been applied, so the
        // test waits for it before checking reach.
        waitUntil(() -> course.findViewById(R.id.tv_immediately_bug).getVisibility() == View.VISIBLE);
        assertReachable(course.findViewById(R.id.tv_btn_to_see));
        assertReachable(course.findViewById(R.id.tv_immediately_bug));
        assertReachable(row(filled(fragment(course, EducationCourseDetailFragment.class).getView(), R.id.recycler), 0));
    }
}
