// Stand-in for NoHttp's NetworkError: the failure when the network cannot be reached.
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
