// Stand-in for NoHttp's NotFoundCacheError: no cache is kept, so the stand-in never raises it.
package com.yanzhenjie.nohttp.error;

public class NotFoundCacheError extends Exception {

    public NotFoundCacheError(String message, Throwable cause) {
        super(message, cause);
    }
}
