/*
 * Carries a text payload on EventBus, with an int type that tells kinds apart, and optionally the
 * WebSocket client or service that produced it.
 */
package com.weltatec.zf.websocket;

/**
 * @Description java类作用描述 socket数据接收实体
 */
public class SocketBean {

    /**
     * Set by the constructor taking a client or service. The getters return the value passed to
     * this instance's constructor.
     */
    public JWebSocketClient jwebsocketclient;
    public JWebSocketClientService jWebSocketClientService;
    private String string;
    /**
     * Stays 0 unless set by the two-argument string constructor. MyWsManager posts text frames
     * with 0, and WXEntryActivity posts a login code with 1.
     */
    private int type = 0;

    public SocketBean(JWebSocketClient jwebsocketclient, String string) {
        this.jwebsocketclient = jwebsocketclient;
        this.string = string;
    }

    public SocketBean(JWebSocketClientService jWebSocketClientService, String string) {
        this.jWebSocketClientService = jWebSocketClientService;
        this.string = string;
    }

    public SocketBean(String string) {
        this.string = string;
    }

    public SocketBean(String string, int type) {
        this.string = string;
        this.type = type;
    }

    public JWebSocketClient getJwebsocketclient() {
        return jwebsocketclient;
    }

    public JWebSocketClientService getjWebSocketClientService() {
        return jWebSocketClientService;
    }

    public String getString() {
        return string;
    }

    public int getType() {
        return type;
    }
}
