// Stand-in for NoHttp's RequestQueue: runs requests on a small thread pool, reports on the main thread.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    private final ExecutorService executor;

    public RequestQueue(int threads) {
        executor = Executors.newFixedThreadPool(threads, r -> {
            Thread t = new Thread(r, "NoHttp");
            t.setDaemon(true);
            return t;
        });
    }

    /** Looked up on each post, so a queue kept in a static field follows the current main looper. */
    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public <T> void add(int what, Request<T> request, OnResponseListener<T> listener) {
        post(() -> listener.onStart(what));
        executor.execute(() -> {
            Response<T> response = request.execute();
            post(() -> {
                if (response.getException() == null) {
                    listener.onSucceed(what, response);
                } else {
                    listener.onFailed(what, response);
                }
                listener.onFinish(what);
            });
        });
    }
}
