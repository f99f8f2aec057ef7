// Stand-in for NoHttp's Headers: the response headers, printable as JSON.
package com.yanzhenjie.nohttp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Headers {

    private final Map<String, List<String>> map = new LinkedHashMap<>();

    public Headers(Map<String, List<String>> fields) {
        if (fields != null) {
            for (Map.Entry<String, List<String>> e : fields.entrySet()) {
                if (e.getKey() != null) map.put(e.getKey(), e.getValue());
            }
        }
    }

    public String toJSONString() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, List<String>> e : map.entrySet()) json.put(e.getKey(), new JSONArray(e.getValue()));
        } catch (JSONException ignored) {
            // keys are never null here
        }
        return json.toString();
    }
}
