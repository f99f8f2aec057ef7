// Stand-in for NoHttp's Request: URL, method, headers and ordered parameters, sent over HttpURLConnection.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.ApiHost;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.ServerError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Parameters are kept as pairs in the order added; duplicates are appended. GET sends them in the
 * query string, the other methods as a urlencoded form, or multipart when a value is a File.
 */
public abstract class Request<T> {

    private final String url;
    private final RequestMethod method;
    private final List<String[]> headers = new ArrayList<>();
    private final List<Object[]> params = new ArrayList<>();

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    /** Turns the body of a successful response into the result. */
    protected abstract T parse(byte[] body) throws Exception;

    public String url() {
        return url;
    }

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public void add(String key, String value) {
        params.add(new Object[]{key, value == null ? "" : value});
    }

    public void add(String key, File file) {
        params.add(new Object[]{key, file});
    }

    /** Adds each entry in the map's order; a File, or a non-empty list of Files, goes as file parts. */
    public void add(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) {
            Object v = e.getValue();
            if (v instanceof File) {
                add(e.getKey(), (File) v);
            } else if (v instanceof List && !((List<?>) v).isEmpty() && allFiles((List<?>) v)) {
                for (Object f : (List<?>) v) add(e.getKey(), (File) f);
            } else {
                add(e.getKey(), v == null ? "" : String.valueOf(v));
            }
        }
    }

    public void setCacheMode(CacheMode mode) {
        // no cache is kept: every request goes to the network
    }

    private static boolean allFiles(List<?> list) {
        for (Object o : list) if (!(o instanceof File)) return false;
        return true;
    }

    /** Sends the request on the calling thread. */
    Response<T> execute() {
        int code = 0;
        Headers responseHeaders = new Headers(null);
        try {
            boolean multipart = false;
            for (Object[] p : params) multipart |= p[1] instanceof File;
            // Unlike NoHttp, the URL first passes through ApiHost.rewrite, so hosts ending in
            // ".example" go to the zf.api base when that property is set.
            String target = ApiHost.rewrite(url);
            if (method == RequestMethod.GET && !params.isEmpty()) {
                target += (target.contains("?") ? "&" : "?") + form();
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
            conn.setRequestMethod(method.name());
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            for (String[] h : headers) conn.addRequestProperty(h[0], h[1] == null ? "" : h[1]);
            if (method != RequestMethod.GET) {
                byte[] body;
                if (multipart) {
                    String boundary = "----NoHttp" + UUID.randomUUID().toString().replace("-", "");
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    body = multipart(boundary);
                } else {
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                    body = form().getBytes(StandardCharsets.UTF_8);
                }
                conn.setDoOutput(true);
                conn.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            code = conn.getResponseCode();
            responseHeaders = new Headers(conn.getHeaderFields());
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] bytes = new byte[0];
            if (in != null) {
                try (InputStream i = in) {
                    bytes = i.readAllBytes();
                }
            }
            conn.disconnect();
            if (code >= 400) {
                return new Response<>(null, new ServerError("HTTP " + code + " from " + target, null), code, responseHeaders);
            }
            return new Response<>(parse(bytes), null, code, responseHeaders);
        } catch (MalformedURLException | IllegalArgumentException e) {
            return new Response<>(null, new URLError(e.getMessage(), e), code, responseHeaders);
        } catch (UnknownHostException e) {
            return new Response<>(null, new UnKnownHostError(e.getMessage(), e), code, responseHeaders);
        } catch (SocketTimeoutException e) {
            return new Response<>(null, new TimeoutError(e.getMessage(), e), code, responseHeaders);
        } catch (ProtocolException e) {
            return new Response<>(null, e, code, responseHeaders);
        } catch (IOException e) {
            return new Response<>(null, new NetworkError(e.getMessage(), e), code, responseHeaders);
        } catch (Exception e) {
            return new Response<>(null, e, code, responseHeaders);
        }
    }

    private String form() {
        StringBuilder sb = new StringBuilder();
        for (Object[] p : params) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode((String) p[0], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(String.valueOf(p[1]), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    private byte[] multipart(String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object[] p : params) {
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(p[0]).append('"');
            if (p[1] instanceof File) {
                File f = (File) p[1];
                String type = URLConnection.guessContentTypeFromName(f.getName());
                head.append("; filename=\"").append(f.getName()).append("\"\r\n")
                        .append("Content-Type: ").append(type == null ? "application/octet-stream" : type).append("\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                out.write(Files.readAllBytes(f.toPath()));
            } else {
                head.append("\r\n\r\n").append(p[1]);
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }
}
