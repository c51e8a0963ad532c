// Stand-in for the Umeng share SDK (com.umeng.socialize), written for this project: only the members its code calls. No sign-in service is available.
package com.umeng.socialize.bean;

/** The platforms an account can be signed in with. */
public enum SHARE_MEDIA {
    /**
     * Only two platforms here; the SDK's enum lists many more, such as SINA.
     */
    QQ,
    WEIXIN
}
