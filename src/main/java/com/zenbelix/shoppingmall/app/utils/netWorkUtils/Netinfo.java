/*
 * Holds the result of the latest network check in three single-constant enums. check() reads the
 * active NetworkInfo and overwrites every field; callers read the values through the getters.
 * Until check() first runs, the fields keep their defaults: null text and a false canUse.
 */
package com.zenbelix.shoppingmall.app.utils.netWorkUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The last checked network state, kept in single-constant enums that NetworkChangeReceiver fills
 * before it calls back.
 */
public class Netinfo {

    /**
     * Reads the active network and updates the three enums.
     */
    static void check(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is not yet connected, such as one still connecting, counts as
        // not connected here and so gets the disconnected message.
        boolean connected = info != null && info.isConnected();
        Net_state.ISCONNECT.canUse = connected;
        // With no active network, the state name is the name of the DISCONNECTED constant and the
        // type name is an empty string.
        Net_state.ISCONNECT.state_bame = info != null ? info.getState().name() : NetworkInfo.State.DISCONNECTED.name();
        NetType.TYPE_NAME.type_name = info != null ? info.getTypeName() : "";
        NetMessage.MESSAGE.msg = connected ? "网络已连接" : "网络断开连接";
    }

    public enum NetMessage {
        MESSAGE;

        private String msg;

        public String getMsg() {
            return msg;
        }
    }

    public enum NetType {
        TYPE_NAME;

        private String type_name;

        public String getType_name() {
            return type_name;
        }
    }

    public enum Net_state {
        ISCONNECT;

        private String state_bame;
        private boolean canUse;

        public String getState_bame() {
            return state_bame;
        }

        public boolean isCanUse() {
            return canUse;
        }
    }
}
