/*
 * Sends a WeChat pay request from fields that arrive already signed; nothing here signs or checks
 * them. WXPayBuilder collects the seven fields through chained setters. build() hands the builder
 * itself to the private constructor. toWXPayNotSign then copies those fields into a PayReq and
 * passes it to the SDK; the outcome arrives later through WXPayEntryActivity, not as a return
 * value.
 */
package com.zenbelix.shoppingmall.wxapi;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat payment of an order the server has already signed (appid, partnerid, prepayid, package,
 * noncestr, timestamp, sign from the pay reply).
 * <p>
 * toWXPayNotSign hands the request to WeChat through the WeChat open SDK; WeChat answers
 * WXPayEntryActivity, which tells the pay screens of a paid order (broadcast action "1234567890").
 * Without WeChat the SDK sends nothing and the payment stays unpaid.
 */
public class WXPayUtils {

    /**
     * The builder is kept by reference, so setters called after build() still change what
     * toWXPayNotSign sends.
     */
    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /**
     * @param appId the app's WeChat id (MyApplication.APP_ID)
     */
    public void toWXPayNotSign(Activity activity, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        // Registration runs on every call, before the request is sent.
        api.registerApp(appId);
        PayReq request = new PayReq();
        request.appId = builder.appId;
        request.partnerId = builder.partnerId;
        request.prepayId = builder.prepayId;
        request.packageValue = builder.packageValue;
        request.nonceStr = builder.nonceStr;
        request.timeStamp = builder.timeStamp;
        request.sign = builder.sign;
        api.sendReq(request);
    }

    /**
     * Fields never set stay null and are copied into the PayReq as null.
     */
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
