// Stand-in for NoHttp's URLError: the failure when the URL is malformed.
package com.yanzhenjie.nohttp.error;

public class URLError extends Exception {

    public URLError(String message, Throwable cause) {
        super(message, cause);
    }
}
