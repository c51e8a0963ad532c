/*
 * Exercises two entries of tab 我的: the scan screen behind the camera permission, and the
 * referral-code screen that shows the link from extendLink. mine(loggedIn) starts the app, keeps
 * the MainActivity in main and opens the tab. It answers userCenterIndex, stores a token and waits
 * for the account name only when a logged-in user is needed.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.Manifest;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import mallserver.MallServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Tab 我的: 扫一扫 (CaptureActivity) and 我的推荐码 (RecommendCodeActivity, extendLink). */
public class ScanAndReferralCodeTest extends AppTestBase {

    /**
     * The camera permission request is recorded on this activity's shadow, so the activity is kept
     * here for reading it back.
     */
    private MainActivity main;

    private View mine(boolean loggedIn) {
        if (loggedIn) {
            server.answer("userCenterIndex", "{\"username\":\"小明\",\"isvip\":1,\"waitMoneyCount\":0,\"waitGoodsCount\":0}");
            DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "token", "t1");
        }
        main = startApp();
        click(main, R.id.owner);
        View mine = fragment(main, MineFragment.class).getView();
        if (loggedIn) {
            // The account name appearing shows that userCenterIndex has been answered and applied.
            waitUntil(() -> "小明".equals(((TextView) mine.findViewById(R.id.tv_account)).getText().toString()));
        }
        return mine;
    }

    /** Clicks a view of tab 我的; idling lets ButterKnife take the next click. */
    private static void tap(View mine, int id) {
        tap(mine.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theScanScreenOpensOnceTheCameraIsAllowedAndFindsNoCameraHere() {
        // No token is stored, so the scan entry is used logged out.
        View mine = mine(false);

        tap(mine, R.id.ll_zxing);
        // The first tap only asks for CAMERA.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // The only thing started is the system's permission dialog, not the scan screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // Nothing else was started, so the scan screen stays closed until the grant.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // After the grant, a second tap on the same entry opens the capture screen directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        tap(mine, R.id.ll_zxing);
        CaptureActivity capture = next(CaptureActivity.class);
        assertEquals("扫一扫", ((TextView) capture.findViewById(R.id.toolbar_title)).getText().toString());
        SurfaceView preview = capture.findViewById(R.id.sv_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // surfaceCreated is delivered by hand to every registered callback of the fake holder,
        // which is what leads the screen to report in tv_hint that no camera was found.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertEquals("未检测到摄像头", ((TextView) capture.findViewById(R.id.tv_hint)).getText().toString());
    }

    @Test
    public void theReferralCodeScreenShowsTheLinkOfTheServer() {
        // ${baseUrl} becomes the test server's base, which the final assertion rebuilds with
        // server.baseUrl().
        server.answer("extendLink", "{\"url\":\"${baseUrl}reg?code=XM88\"}");
        View mine = mine(true);

        tap(mine, R.id.toolbar_right_img);
        RecommendCodeActivity code = next(RecommendCodeActivity.class);

        // The request carries the stored token and type 3.
        MallServer.Request sent = request("extendLink");
        assertEquals("t1", sent.fields.get("token"));
        assertEquals("3", sent.fields.get("type"));
        TextView link = code.findViewById(R.id.tv_link);
        // The link is filled in asynchronously, so the wait checks only the fixed tail before the
        // whole URL is compared.
        waitUntil(() -> link.getText().toString().endsWith("/reg?code=XM88"));
        assertEquals(server.baseUrl() + "reg?code=XM88", link.getText().toString());
    }

    @Test
    public void aRefusedReferralLinkShowsTheServersMessage() {
        // A raw body with status 1 is a refusal, and its msg is what the user must see.
        server.answerRaw("extendLink", "{\"status\":1,\"msg\":\"推广功能未开通\",\"data\":null}");
        View mine = mine(true);

        tap(mine, R.id.toolbar_right_img);
        RecommendCodeActivity code = next(RecommendCodeActivity.class);

        waitForSnackbar(code, "推广功能未开通");
        // On refusal the link field is left empty.
        assertEquals("", ((TextView) code.findViewById(R.id.tv_link)).getText().toString());
    }
}
