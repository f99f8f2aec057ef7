/*
 * Lazily created singleton whose add passes all nine arguments unchanged to HttpServer's singleton
 * add; nothing in this class touches the request, its URL or its headers.
 */
package com.weltatec.zf.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;

import org.json.JSONObject;

/**
 * 消息中心（IM_CENTER_URL）的请求，与 HttpServer 同样加请求头与签名后发出
 */
public class HttpServerImCenter {
    private static HttpServerImCenter instance;

    private HttpServerImCenter() {
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized HttpServerImCenter getInstance() {
        if (instance == null) {
            instance = new HttpServerImCenter();
        }
        return instance;
    }

    public void add(BaseActivity context, Request<JSONObject> request, Map params, HttpCallBack<JSONObject> callback,
                        int what, boolean isShowDialog, boolean isShowError, NoView noView, RecyclerView recyclerView) {
        HttpServer.getInstance().add(context, request, params, callback, what, isShowDialog, isShowError, noView, recyclerView);
    }
}
