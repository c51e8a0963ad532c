/*
 * Refreshes Netinfo on each connectivity broadcast and then notifies one optional callback, which
 * can read the fresh values from the Netinfo enums.
 */
package com.zenbelix.shoppingmall.app.utils.netWorkUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives connectivity changes, stores the new state in Netinfo and then calls back.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private CheckNetworkCallBack checkNetworkCallBack;

    public void setOnCheckNetworkCallBack(CheckNetworkCallBack checkNetworkCallBack) {
        this.checkNetworkCallBack = checkNetworkCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before the callback so that onChecked() sees the state from this broadcast, not the
        // previous one.
        Netinfo.check(context);
        if (checkNetworkCallBack != null) {
            checkNetworkCallBack.onChecked();
        }
    }

    public interface CheckNetworkCallBack {
        void onChecked();
    }
}
