package com.zenbelix.shoppingmall.wxapi;

import android.app.Activity;

import com.jess.arms.utils.ArmsUtils;
import com.zenbelix.shoppingmall.app.utils.Utils;

import timber.log.Timber;

/**
 * WeChat payment of an order the server has already signed (appid, partnerid, prepayid, package,
 * noncestr, timestamp, sign from the pay reply).
 * <p>
 * Handing the request to WeChat needs the WeChat open SDK (com.tencent.mm.opensdk), which is not on
 * this build's class path. So toWXPayNotSign only checks that WeChat is installed: without it the
 * user is told so and nothing is sent. With it, nothing can be sent by this build either, and the
 * user is told that WeChat pay is not available. Either way the payment stays unpaid, and the
 * success broadcast (action "1234567890") that the pay screens listen for is never sent from here.
 */
public class WXPayUtils {

    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /**
     * @param appId the app's WeChat id (MyApplication.APP_ID)
     */
    public void toWXPayNotSign(Activity activity, String appId) {
        if (!Utils.isWxAppInstalled(activity)) {
            ArmsUtils.makeText(activity, "请安装微信");
            return;
        }
        Timber.tag("WXPayUtils").e("WeChat SDK missing, not sent: appId=" + appId + " prepayId=" + builder.prepayId);
        ArmsUtils.makeText(activity, "暂不支持微信支付");
    }

    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }
    }
}
