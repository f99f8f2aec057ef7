// Stand-in for Kalle: its file download, over HttpURLConnection on a background thread.
package com.yanzhenjie.kalle;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.download.Callback;
import com.yanzhenjie.nohttp.ApiHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Kalle {

    public static class Download {

        public static Builder get(String url) {
            return new Builder(url);
        }

        public static class Builder {
            private final String url;
            private String directory;
            private String fileName;
            private com.yanzhenjie.kalle.download.Download.Policy policy;

            Builder(String url) {
                this.url = url;
            }

            public Builder directory(String directory) {
                this.directory = directory;
                return this;
            }

            public Builder fileName(String fileName) {
                this.fileName = fileName;
                return this;
            }

            public Builder policy(com.yanzhenjie.kalle.download.Download.Policy policy) {
                this.policy = policy;
                return this;
            }

            /** Starts the download; the callback runs on the main thread. */
            public Canceller perform(Callback callback) {
                Task task = new Task();
                new Thread(() -> task.run(callback), "Kalle").start();
                return task;
            }

            private class Task implements Canceller {
                private volatile boolean cancelled;

                @Override
                public void cancel() {
                    cancelled = true;
                }

                @Override
                public boolean isCancelled() {
                    return cancelled;
                }

                void run(Callback callback) {
                    post(callback::onStart);
                    File file = new File(directory, fileName);
                    try {
                        // Unlike Kalle, the URL first passes through ApiHost.rewrite, so hosts
                        // ending in ".example" go to the zf.api base when that property is set.
                        HttpURLConnection conn = (HttpURLConnection) new URL(ApiHost.rewrite(url)).openConnection();
                        conn.setInstanceFollowRedirects(false);
                        conn.setConnectTimeout(15000);
                        conn.setReadTimeout(15000);
                        int code = conn.getResponseCode();
                        Headers headers = new Headers(conn.getHeaderFields());
                        if (policy != null && file.exists() && policy.oldAvailable(file.getPath(), code, headers)) {
                            conn.disconnect();
                            post(() -> callback.onFinish(file.getPath()));
                        } else if (policy != null && !policy.allowDownload(code, headers)) {
                            conn.disconnect();
                            post(() -> callback.onException(new IOException("Download refused, HTTP " + code)));
                        } else if (code >= 300) {
                            conn.disconnect();
                            post(() -> callback.onException(new IOException("HTTP " + code + " for " + url)));
                        } else {
                            file.getParentFile().mkdirs();
                            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                                byte[] buf = new byte[8192];
                                for (int n; !cancelled && (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                            }
                            conn.disconnect();
                            if (cancelled) {
                                file.delete();
                                post(callback::onCancel);
                            } else {
                                post(() -> callback.onFinish(file.getPath()));
                            }
                        }
                    } catch (Exception e) {
                        post(() -> callback.onException(e));
                    }
                    post(callback::onEnd);
                }
            }
        }

        private static void post(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
