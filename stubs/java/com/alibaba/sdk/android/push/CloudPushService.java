// Stand-in for Aliyun push: aliases and a device id held in process; every call succeeds at once.
package com.alibaba.sdk.android.push;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class CloudPushService {
    /**
     * A new random id in each process, whereas the push service keeps one device id for the
     * device.
     */
    private final String deviceId = UUID.randomUUID().toString().replace("-", "");
    private final Set<String> aliases = new LinkedHashSet<>();

    public void register(Context context, CommonCallback callback) {
        callback.onSuccess(deviceId);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void addAlias(String alias, CommonCallback callback) {
        aliases.add(alias);
        callback.onSuccess(alias);
    }

    public void removeAlias(String alias, CommonCallback callback) {
        aliases.remove(alias);
        callback.onSuccess(alias);
    }

    /** Answers {"aliases":[...]}. */
    public void listAliases(CommonCallback callback) {
        JSONObject response = new JSONObject();
        try {
            response.put("aliases", new JSONArray(aliases));
        } catch (org.json.JSONException ignored) {
        }
        callback.onSuccess(response.toString());
    }
}
