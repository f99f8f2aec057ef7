// Stand-in for WsManager: one okhttp3 WebSocket with status callbacks and an optional reconnect.
package com.rabtman.wsmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rabtman.wsmanager.listener.WsStatusListener;
import com.yanzhenjie.nohttp.ApiHost;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * The URL goes through ApiHost, so the zf.api setting points a placeholder host at this machine.
 * With needReconnect, a failure or a close the caller did not ask for reconnects after 5 s.
 */
public class WsManager {

    private final OkHttpClient client;
    private final String wsUrl;
    private final boolean needReconnect;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable reconnect = this::reconnect;
    private WsStatusListener listener = new WsStatusListener() {
    };
    private WebSocket webSocket;
    private volatile boolean connected;
    private volatile boolean stopped;

    private WsManager(Builder b) {
        client = b.client != null ? b.client : new OkHttpClient();
        wsUrl = b.wsUrl;
        needReconnect = b.needReconnect;
    }

    public void setWsStatusListener(WsStatusListener listener) {
        this.listener = listener;
    }

    public synchronized void startConnect() {
        stopped = false;
        if (webSocket != null) return;
        Request request = new Request.Builder().url(ApiHost.rewrite(wsUrl)).build();
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                connected = true;
                main.post(() -> listener.onOpen(response));
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                main.post(() -> listener.onMessage(text));
            }

            @Override
            public void onMessage(WebSocket ws, ByteString bytes) {
                main.post(() -> listener.onMessage(bytes));
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                main.post(() -> listener.onClosing(code, reason));
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                ended(ws);
                main.post(() -> listener.onClosed(code, reason));
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                ended(ws);
                main.post(() -> listener.onFailure(t, response));
            }
        });
    }

    public synchronized void stopConnect() {
        stopped = true;
        main.removeCallbacks(reconnect);
        connected = false;
        if (webSocket != null) {
            webSocket.close(1000, "stopConnect");
            webSocket = null;
        }
    }

    public boolean isWsConnected() {
        return connected;
    }

    public boolean sendMessage(String msg) {
        WebSocket ws = webSocket;
        return connected && ws != null && ws.send(msg);
    }

    private synchronized void ended(WebSocket ws) {
        if (ws != webSocket) return;
        webSocket = null;
        connected = false;
        // The delay here is a fixed 5 s, whereas WsManager waits longer after each failed attempt,
        // up to a cap.
        if (needReconnect && !stopped) main.postDelayed(reconnect, 5000);
    }

    private void reconnect() {
        if (stopped) return;
        listener.onReconnect();
        startConnect();
    }

    public static class Builder {
        private OkHttpClient client;
        private String wsUrl;
        private boolean needReconnect;

        /**
         * The context is ignored in this stub, whereas WsManager keeps it to check the network
         * before it connects.
         */
        public Builder(Context context) {
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
