package com.weltatec.zf.interfaces;

import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;

/**
 * 网络请求回调，HttpServer 在请求成功时调用
 */
public interface HttpCallBack<T> {
    /**
     * @param what     请求标识
     * @param response 服务器返回结果；解析失败抛出的 JSONException 由 HttpServer 提示
     */
    void onSucceed(int what, Response<T> response) throws JSONException;
}
