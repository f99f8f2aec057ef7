// Stand-in for the app's API server: one parsed request (path, headers, ordered parameters, files).
package apistub;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Parameters are kept in the order they arrived (query first, then the form or multipart body),
 * because the signature is rebuilt from that order.
 */
public class Req {

    public static class Param {
        public final String name;
        public final String value;
        /** Set only for a multipart part that carried a file name. */
        public final String filename;
        public final byte[] bytes;

        Param(String name, String value, String filename, byte[] bytes) {
            this.name = name;
            this.value = value;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** Path with repeated slashes collapsed and no trailing slash, original case. */
    public final String rawPath;
    /** rawPath in lower case; what routes are matched on. */
    public final String path;
    /** For a prefix route, the part of the path after the prefix. */
    public String rest = "";
    public final List<Param> params = new ArrayList<>();
    public final Store store;
    private final HttpExchange ex;

    Req(HttpExchange ex, Store store) throws IOException {
        this.ex = ex;
        this.store = store;
        method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        // Taken from the request line as sent: the URI class would read "//api/..." as a host.
        String target = ex.getRequestURI().toString();
        int q = target.indexOf('?');
        String p = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        rawPath = p;
        path = p.toLowerCase(Locale.ROOT);
        if (q >= 0) parseForm(target.substring(q + 1));
        byte[] body = readAll(ex.getRequestBody());
        String type = header("Content-Type").toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, header("Content-Type"));
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    public String header(String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    public boolean has(String name) {
        for (Param p : params) if (p.name.equals(name)) return true;
        return false;
    }

    /** First value of the parameter, trimmed; "" when absent. */
    public String str(String name) {
        for (Param p : params) if (p.name.equals(name) && p.value != null) return p.value.trim();
        return "";
    }

    public int num(String name, int def) {
        try {
            return Integer.parseInt(str(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** File parts under the name, in order. */
    public List<Param> files(String name) {
        List<Param> list = new ArrayList<>();
        for (Param p : params) if (p.name.equals(name) && p.bytes != null) list.add(p);
        return list;
    }

    public String token() {
        return header("x-access-token");
    }

    /** The user the x-access-token belongs to, or null. */
    public Store.User userOrNull() {
        return store.userByToken(token());
    }

    /** The logged-in user; answers code 2 (the app logs out and opens login) when the token is missing or stale. */
    public Store.User user() {
        Store.User u = userOrNull();
        if (u == null) throw new Fail(2, "登录已失效，请重新登录");
        return u;
    }

    /** Makes a server path such as "/uploads/1.png" absolute for the host the request came to. */
    public String abs(String url) {
        if (url == null || !url.startsWith("/")) return url == null ? "" : url;
        String host = header("Host");
        if (host.isEmpty()) host = ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
        return "http://" + host + url;
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            params.add(new Param(decode(k), decode(v), null, null));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(byte[] body, String contentType) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // "--" after the delimiter closes the body.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (name != null) {
                if (filename != null) {
                    params.add(new Param(name, filename, filename, content));
                } else {
                    params.add(new Param(name, new String(content, StandardCharsets.UTF_8), null, null));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) continue;
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) return part.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
