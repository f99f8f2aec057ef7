/*
 * Starts an asynchronous OkHttp download with a fresh client whose network interceptor swaps the
 * response body for a ProgressBody. The caller's callback reads that body on OkHttp's thread, and
 * each counted read posts a progress update to the main thread through a Handler. The latest call
 * is kept in a static field, so cancelDownload stops only the most recent download.
 */
package com.weltatec.zf.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 下载安装包：callback 在后台线程读取响应并保存，读取进度在主线程回调给 ProgressListener，
 * 读完（progress == total）时最后一次回调
 */
public class DownloadAppUtil {
    /**
     * Overwritten by each downloadApp call.
     */
    private static Call call;

    public interface ProgressListener {
        void onProgress(long progress, long total);
    }

    public static void downloadApp(String url, ProgressListener listener, Callback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    okhttp3.Response response = chain.proceed(chain.request());
                    // Wrapping here means every read of the body by the callback passes through
                    // the counting source.
                    return response.newBuilder().body(new ProgressBody(response.body(), handler, listener)).build();
                })
                .build();
        call = client.newCall(new Request.Builder().url(url).build());
        call.enqueue(callback);
    }

    public static void cancelDownload() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final Handler handler;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressBody(ResponseBody body, Handler handler, ProgressListener listener) {
            this.body = body;
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            // This is -1 when the length is unknown; then read < total never holds, and only the
            // end-of-stream report is posted, with total -1.
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Wrapped once and reused, so repeated source() calls share one byte count.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read;
                    boolean done;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long count = super.read(sink, byteCount);
                        long total = contentLength();
                        if (count != -1) {
                            read += count;
                        }
                        // 读完时（返回 -1）才报告一次 progress == total，此时数据已全部写出
                        if ((count == -1 && !done) || (count != -1 && read < total)) {
                            done = count == -1;
                            // A local copy for the lambda, because read keeps changing before the
                            // posted task runs.
                            long progress = read;
                            handler.post(() -> listener.onProgress(progress, total));
                        }
                        return count;
                    }
                });
            }
            return source;
        }
    }
}
