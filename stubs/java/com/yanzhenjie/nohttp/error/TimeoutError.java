// Stand-in for NoHttp's TimeoutError: the failure when connecting or reading times out.
package com.yanzhenjie.nohttp.error;

public class TimeoutError extends Exception {

    public TimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
