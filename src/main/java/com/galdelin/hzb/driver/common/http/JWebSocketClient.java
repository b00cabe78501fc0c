/*
 * Connects to a WebSocket server using the RFC 6455 protocol draft; each callback only logs its
 * event name under the tag "wsclient", keeping no message text, close code or error.
 */
package com.galdelin.hzb.driver.common.http;

import android.util.Log;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {


    public JWebSocketClient(URI serverUri) {
        // Passing Draft_6455 fixes the handshake and framing to RFC 6455.
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.i("wsclient", "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        Log.i("wsclient", "onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i("wsclient", "onClose()");
    }

    @Override
    public void onError(Exception ex) {
        Log.i("wsclient", "onError()");
    }
}
