// Stand-in for NoHttp's Response: the parsed result or the failure, with status and headers.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;

public class Response<T> {

    private final T result;
    private final Exception exception;
    private final int code;
    private final Headers headers;

    Response(T result, Exception exception, int code, Headers headers) {
        this.result = result;
        this.exception = exception;
        this.code = code;
        this.headers = headers;
    }

    public T get() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public int responseCode() {
        return code;
    }

    public Headers getHeaders() {
        return headers;
    }
}
