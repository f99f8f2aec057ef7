// Stand-in for NoHttp's UnKnownHostError: the failure when the host name does not resolve.
package com.yanzhenjie.nohttp.error;

public class UnKnownHostError extends Exception {

    public UnKnownHostError(String message, Throwable cause) {
        super(message, cause);
    }
}
