// Stand-in for the Umeng share SDK (com.umeng.socialize), written for this project: only the members its code calls. No sign-in service is available.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Third-party sign-in (QQ, WeChat). No account is ever signed in here: isAuthorize is always false,
 * and every request calls the listener's onStart and then onError with an
 * {@link UnsupportedOperationException} saying no sign-in service is available, both posted on the
 * main thread.
 */
public class UMShareAPI {

    // The action code passed to the listener for each request.
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        // Always false here; the SDK reports whether the platform account is authorized.
        return false;
    }

    /** Would fetch the signed-in user's profile. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, ACTION_GET_PROFILE, listener);
    }

    /** Would sign the user in with the platform. */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, ACTION_AUTHORIZE, listener);
    }

    /** Would sign the user out of the platform. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, ACTION_DELETE, listener);
    }

    /** No platform app is ever started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** There is no request state to save. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** Nothing is held for an activity. */
    public void release() {
    }

    /**
     * A null listener is ignored; otherwise every request ends in onError, where the SDK would
     * open the platform app to sign in.
     */
    private void fail(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, action, new UnsupportedOperationException(
                        "No " + platform + " sign-in service is available here"));
            }
        });
    }
}
