// Stand-in for NoHttp (helper): the zf.api setting that points the code's placeholder hosts at the API stand-in.
package com.yanzhenjie.nohttp;

import java.util.Locale;

/**
 * When the system property zf.api is set (say "http://127.0.0.1:43210"), a URL whose host ends
 * with ".example" gets its scheme, host and port replaced by that base; path and query stay as
 * written. ws/wss URLs get the base with ws/wss; one on port 7272 (the app's websocket) gets
 * the setting zf.ws instead when that is set (the API stand-in's websocket listens on a port of
 * its own). Without the property URLs go out unchanged.
 */
public class ApiHost {

    public static String rewrite(String url) {
        String base = System.getProperty("zf.api");
        if (base == null || base.isEmpty() || url == null) return url;
        int s = url.indexOf("://");
        if (s < 0) return url;
        int end = s + 3;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) end++;
        String host = url.substring(s + 3, end);
        String ws = System.getProperty("zf.ws");
        if (ws != null && !ws.isEmpty() && url.toLowerCase(Locale.ROOT).startsWith("ws") && host.endsWith(":7272")) base = ws;
        host = host.substring(host.lastIndexOf('@') + 1);
        if (host.contains(":")) host = host.substring(0, host.indexOf(':'));
        if (!host.toLowerCase(Locale.ROOT).endsWith(".example")) return url;
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        if (url.toLowerCase(Locale.ROOT).startsWith("ws")) base = base.replaceFirst("^http", "ws");
        return base + url.substring(end);
    }
}
