/*
 * Extends the Java-WebSocket client with standard RFC 6455 framing and empty callbacks for
 * subclasses to override, and applies the library's default SSL parameter setup only on Android N
 * and above.
 */
package com.zenbelix.shoppingmall.mvp.ui.main.customer;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.net.URI;

import javax.net.ssl.SSLParameters;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {

        // Draft_6455 selects the standard RFC 6455 handshake and framing.
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }

    /**
     * Below Android N the SSL parameters pass through unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onSetSSLParameters(SSLParameters sslParameters) {
        //Android N 及以上使用默认的主机名校验
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.onSetSSLParameters(sslParameters);
        }
    }
}
