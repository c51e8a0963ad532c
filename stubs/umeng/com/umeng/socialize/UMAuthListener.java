// Stand-in for the Umeng share SDK (com.umeng.socialize), written for this project: only the members its code calls. No sign-in service is available.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** Results of a sign-in request; action is 0 for sign-in, 1 for sign-out, 2 for a profile request. */
public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
