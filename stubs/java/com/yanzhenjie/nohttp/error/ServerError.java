// Stand-in for NoHttp's ServerError: the failure when the server answers with status 400 or above.
package com.yanzhenjie.nohttp.error;

public class ServerError extends Exception {

    public ServerError(String message, Throwable cause) {
        super(message, cause);
    }
}
