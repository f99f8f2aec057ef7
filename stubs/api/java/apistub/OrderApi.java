// Stand-in for the app's API server: area 9 endpoints (transaction orders and their contracts).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderApi {

    private static final int PAGE = 10;

    public static void register(Router router) {
        router.on("/api/esign/order", OrderApi::orderList)
                .on("/api/esign/order/*", r -> orderInfo(r, false))
                .on("/api/esign/offlineOrder/*", r -> orderInfo(r, true))
                .on("/api/esign/view/*", OrderApi::view)
                .on("/api/esign/sign/*", OrderApi::sign)
                .on("/api/esign/offlineImages", OrderApi::offlineImages);
    }

    /** The user's orders of one kind (1 sale, 2 rent, 3 other), newest first, a page of 10. */
    private static Object orderList(Req r) {
        Store.User u = r.user();
        String type = r.str("type");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : r.store.table("orders")) {
            if (o.get("user_tel").getAsString().equals(u.tel) && o.get("type").getAsString().equals(type)) mine.add(o);
        }
        mine.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));
        int page = Math.max(1, r.num("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(mine.size(), page * PAGE); i++) {
            JsonObject o = mine.get(i).deepCopy();
            o.addProperty("id", o.get("id").getAsString());
            o.addProperty("image_cover", r.abs(o.get("image_cover").getAsString()));
            o.remove("contract_list");
            list.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** One of the user's orders; an order signed offline is read only through offlineOrder. */
    private static JsonObject own(Req r, String id) {
        Store.User u = r.user();
        for (JsonObject o : r.store.table("orders")) {
            if (o.get("id").getAsString().equals(id) && o.get("user_tel").getAsString().equals(u.tel)) return o;
        }
        throw new Fail(0, "订单不存在");
    }

    private static Object orderInfo(Req r, boolean offline) {
        JsonObject o = own(r, r.rest);
        if (offline != o.get("sign_way").getAsString().equals("1")) throw new Fail(0, "订单不存在");
        JsonObject data = o.deepCopy();
        data.addProperty("image_cover", r.abs(o.get("image_cover").getAsString()));
        return data;
    }

    /** The user's contract with that short code, with its order. */
    private static JsonObject[] contract(Req r, String code) {
        Store.User u = r.user();
        for (JsonObject o : r.store.table("orders")) {
            if (!o.get("user_tel").getAsString().equals(u.tel)) continue;
            for (JsonElement c : o.getAsJsonArray("contract_list")) {
                if (c.getAsJsonObject().get("short_code").getAsString().equals(code)) return new JsonObject[]{o, c.getAsJsonObject()};
            }
        }
        throw new Fail(0, "合同不存在");
    }

    /** A contract to preview: its pages as pictures and its PDF. */
    private static Object view(Req r) {
        JsonObject[] oc = contract(r, r.rest);
        String code = oc[1].get("short_code").getAsString();
        JsonArray files = new JsonArray();
        for (int i = 1; i <= 3; i++) files.add(r.abs("/static/img/600x800/" + code + "-" + i + ".png"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pdf_url", r.abs("/esign/pdf/" + code + ".pdf"));
        data.put("sign_url", r.abs("/esign/h5/" + code));
        data.put("files", files);
        return data;
    }

    /** The signing page of a contract. */
    private static Object sign(Req r) {
        JsonObject[] oc = contract(r, r.rest);
        String code = oc[1].get("short_code").getAsString();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sign_url", r.abs("/esign/h5/" + code));
        data.put("pdf_url", r.abs("/esign/pdf/" + code + ".pdf"));
        return data;
    }

    private static Object offlineImages(Req r) {
        JsonObject o = own(r, r.str("id"));
        JsonArray list = new JsonArray();
        if (o.has("offline_images")) for (JsonElement e : o.getAsJsonArray("offline_images")) list.add(r.abs(e.getAsString()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }
}
