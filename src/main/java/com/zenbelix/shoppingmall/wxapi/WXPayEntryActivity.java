/*
 * Turns WeChat's answer to a pay request into a signal for the rest of the app. The SDK's
 * handleIntent reads the incoming intent and calls back onResp. This happens both when the
 * activity is created and when a new intent reaches a running instance.
 */
package com.zenbelix.shoppingmall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenbelix.shoppingmall.app.MyApplication;

/**
 * WeChat's answer to a pay request sent by WXPayUtils. A paid answer is broadcast to the pay
 * screens (action "1234567890", extra WXPAY_SUCCESS with the answer's code), which then close; any
 * other answer is shown to the user. Either way this screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api is kept in a field because onNewIntent reuses it.
        api = WXAPIFactory.createWXAPI(this, MyApplication.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() returning the latest intent instead of the one that created
        // the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an answer of the pay type with ERR_OK counts as paid. The extra carries the code as
        // a string, not an int.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The pay screens register their receivers not exported: only this app's broadcast reaches them.
            Intent paid = new Intent("1234567890");
            paid.setPackage(getPackageName());
            paid.putExtra("WXPAY_SUCCESS", String.valueOf(resp.errCode));
            sendBroadcast(paid);
        } else {
            ArmsUtils.makeText(this, "支付未成功");
        }
        finish();
    }
}
