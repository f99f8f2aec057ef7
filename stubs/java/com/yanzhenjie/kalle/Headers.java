// Stand-in for Kalle's Headers: response headers looked up by name, ignoring case.
package com.yanzhenjie.kalle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Headers {

    private final Map<String, List<String>> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public Headers(Map<String, List<String>> fields) {
        for (Map.Entry<String, List<String>> e : fields.entrySet()) {
            if (e.getKey() != null) map.put(e.getKey(), e.getValue());
        }
    }

    /** The values of the header; an empty list when absent. */
    public List<String> get(String name) {
        List<String> values = map.get(name);
        return values == null ? new ArrayList<>() : values;
    }
}
