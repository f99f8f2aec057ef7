// Stand-in for the app's API server: the table from request path to handler.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Paths are kept normalised: repeated slashes collapsed and lower case (the app spells the same
 * controller "Login"/"login", "Owner"/"owner"). A path registered with a trailing "/*" matches
 * every path below it; the part after the prefix is handed over as {@link Req#rest}.
 */
public class Router {

    public interface Handler {
        /** Returns the envelope's data (or a whole {@link Reply}); throws {@link Fail} for an error envelope. */
        Object handle(Req r) throws Exception;
    }

    private final Map<String, Handler> exact = new ConcurrentHashMap<>();
    private final Map<String, Handler> prefix = new ConcurrentHashMap<>();

    public Router on(String path, Handler h) {
        String p = normalise(path);
        if (p.endsWith("/*")) {
            prefix.put(p.substring(0, p.length() - 1), h);
        } else {
            exact.put(p, h);
        }
        return this;
    }

    /**
     * Registers h on path over the handler another class put there before: the answer is the earlier
     * answer's object with h's entries added; a list holds h's rows, then the earlier rows h lacks.
     */
    public Router join(String path, Handler h) {
        Handler before = get(path);
        return on(path, before == null ? h : r -> {
            Gson gson = new Gson();
            JsonObject data = gson.toJsonTree(before.handle(r)).getAsJsonObject();
            gson.toJsonTree(h.handle(r)).getAsJsonObject().entrySet().forEach(e -> {
                if (e.getValue().isJsonArray() && data.get(e.getKey()) instanceof JsonArray) {
                    data.getAsJsonArray(e.getKey()).forEach(row -> {
                        if (!e.getValue().getAsJsonArray().contains(row)) e.getValue().getAsJsonArray().add(row);
                    });
                }
                data.add(e.getKey(), e.getValue());
            });
            return data;
        });
    }

    /**
     * Registers h on path before the handler another class put there: when h refuses (the row is not
     * one of its class's), the earlier handler answers; when both refuse, h's refusal stands.
     */
    public Router either(String path, Handler h) {
        Handler before = get(path);
        return on(path, before == null ? h : r -> {
            try {
                return h.handle(r);
            } catch (Fail f) {
                try {
                    return before.handle(r);
                } catch (Fail ignored) {
                    throw f;
                }
            }
        });
    }

    /** The handler registered for this path (a "/*" path: for that prefix), or null (a class may extend another class's). */
    public Handler get(String path) {
        String p = normalise(path);
        return p.endsWith("/*") ? prefix.get(p.substring(0, p.length() - 1)) : exact.get(p);
    }

    /** Finds the handler for r.path and sets r.rest for prefix routes; null when nothing matches. */
    Handler find(Req r) {
        Handler h = exact.get(r.path);
        if (h != null) return h;
        String best = null;
        for (String p : prefix.keySet()) {
            if (r.path.startsWith(p) && (best == null || p.length() > best.length())) best = p;
        }
        if (best == null) return null;
        r.rest = r.rawPath.substring(r.rawPath.length() - (r.path.length() - best.length()));
        return prefix.get(best);
    }

    public static String normalise(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) p = "/" + p;
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.toLowerCase(Locale.ROOT);
    }
}
