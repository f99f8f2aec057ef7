/*
 * Holds one public, mutable flag, isNetWork, which starts out false.
 */
package com.weltatec.zf.websocket;

public class JWebSocketClient{
    public boolean isNetWork = false;
}
