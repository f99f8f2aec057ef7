// Stand-in for the app's API server: the order endpoints (transaction orders and their contracts).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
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
                .either("/api/esign/sign/*", OrderApi::sign)
                .on("/api/esign/offlineImages", OrderApi::offlineImages)
                .on("/api/esign/signafter", OrderApi::signAfter)
                .on("/api/Find_House/getConfig", OrderApi::findConfig)
                .on("/api/Find_House/getEditInfo", r -> saved(r) == null ? new LinkedHashMap<>() : saved(r).deepCopy())
                .on("/api/Find_House/getPageInfo", OrderApi::findPage)
                .on("/api/Find_House/addFindHouse", OrderApi::addFindHouse)
                .on("/api/Find_House/recommendedTitle", OrderApi::recommendedTitle)
                .on("/api/Find_House/getRecommendedList", OrderApi::recommendedList)
                .on("/api/Find_House/delFindHouse", OrderApi::delFindHouse);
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

    /** After signing: the house, the agent and each step of the transfer with its state. */
    private static Object signAfter(Req r) {
        JsonObject o = own(r, r.str("id"));
        if (!o.has("after_sign")) throw new Fail(0, "暂无签后进度");
        JsonObject house = new JsonObject();
        for (String k : new String[]{"house_address", "city_name", "district"}) house.add(k, o.get(k));
        house.addProperty("image_cover", r.abs(o.get("image_cover").getAsString()));
        JsonObject agent = new JsonObject();
        agent.add("brand_name", o.get("sign_dept_name"));
        agent.add("agent_name", o.get("agent_name"));
        agent.add("agent_mobile", o.get("agent_tel"));
        agent.add("role_name", o.get("agent_role"));
        agent.addProperty("avatar", "");
        JsonObject after = o.getAsJsonObject("after_sign");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("duration", after.get("duration").getAsString());
        data.put("house_info", house);
        data.put("agent_info", agent);
        data.put("list", after.getAsJsonArray("nodes"));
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

    // ---- help me find a home: one request per user, or per device before login ----

    private static final List<String> NOT_ANSWERS = List.of("signature", "timestamp", "city_id", "phone_code", "equipment_id");

    private static String owner(Req r) {
        Store.User u = r.userOrNull();
        return u != null ? "user:" + u.id : "device:" + r.str("equipment_id");
    }

    private static JsonObject saved(Req r) {
        String owner = owner(r);
        for (JsonObject o : r.store.table("find_house")) if (o.get("owner").getAsString().equals(owner)) return o;
        return null;
    }

    private static Object findConfig(Req r) {
        JsonObject data = r.store.seedObject("find_house_config").deepCopy();
        data.addProperty("is_have", saved(r) == null ? "0" : "1");
        return data;
    }

    /** The questions of one page (page 1 is the budget form on the app's first screen). */
    private static Object findPage(Req r) {
        String houseType = r.str("house_type").equals("2") ? "2" : "1";
        for (JsonObject p : r.store.table("find_house_pages")) {
            if (p.get("house_type").getAsString().equals(houseType) && p.get("page").getAsInt() == r.num("page", 0)) return p.deepCopy();
        }
        throw new Fail(0, "没有这一页");
    }

    /** Keeps the answers; before login the phone must be confirmed with the code sent to it. */
    private static Object addFindHouse(Req r) {
        if (r.userOrNull() == null) {
            if (!r.store.checkSms(r.str("phone"), r.str("phone_code"))) throw new Fail(0, "验证码错误");
            r.store.useSms(r.str("phone"));
        }
        JsonObject answers = new JsonObject();
        answers.addProperty("owner", owner(r));
        for (Req.Param p : r.params) if (!NOT_ANSWERS.contains(p.name)) answers.addProperty(p.name, p.value);
        synchronized (r.store) {
            JsonObject old = saved(r);
            if (old != null) r.store.table("find_house").remove(old);
            r.store.table("find_house").add(answers);
        }
        return null;
    }

    private static Object delFindHouse(Req r) {
        JsonObject old = saved(r);
        if (old == null) throw new Fail(0, "没有找房条件");
        r.store.table("find_house").remove(old);
        return null;
    }

    /** Buying looks at used (2) and new (3) homes, renting at rentals (1). */
    private static Object recommendedTitle(Req r) {
        JsonObject s = saved(r);
        JsonArray list = new JsonArray();
        if (s != null) {
            String[][] kinds = s.get("house_type").getAsString().equals("2") ? new String[][]{{"租房", "1"}} : new String[][]{{"二手房", "2"}, {"新房", "3"}};
            for (String[] k : kinds) {
                JsonObject o = new JsonObject();
                o.addProperty("title", k[0]);
                o.addProperty("type_val", k[1]);
                list.add(o);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("num", s == null ? "0" : "1");
        data.put("list", list);
        return data;
    }

    /**
     * Whether the home is one of the choices saved for each question of the pages that its row holds,
     * under the question's id (rooms as bedroom_num, where "4" is four or more).
     */
    private static boolean chosen(Req r, JsonObject s, JsonObject h) {
        for (JsonObject p : r.store.table("find_house_pages")) {
            if (!p.get("house_type").getAsString().equals(s.get("house_type").getAsString())) continue;
            for (JsonElement q : p.getAsJsonArray("list")) {
                String id = q.getAsJsonObject().get("id").getAsString(), field = id.equals("bedroom") ? "bedroom_num" : id;
                if (!s.has(id) || s.get(id).getAsString().isEmpty() || !h.has(field)) continue;
                List<String> ids = Arrays.asList(s.get(id).getAsString().split(","));
                int value = h.get(field).getAsInt();
                if (!ids.contains(String.valueOf(value)) && !(field.equals("bedroom_num") && value >= 4 && ids.contains("4"))) return false;
            }
        }
        return true;
    }

    /**
     * Homes of the kind within the budget and the saved choices: rent in yuan a month; a purchase by total price (budget 2)
     * or by down payment (budget 1) at the down-payment rate of the buyer's first or second home.
     */
    private static Object recommendedList(Req r) {
        JsonObject s = saved(r);
        List<JsonObject> found = new ArrayList<>();
        if (s != null) {
            double budget = Double.parseDouble(s.get("budget_price").getAsString());
            double rate = 1;
            if (s.get("budget").getAsString().equals("1")) {
                rate = 0.3;
                for (JsonElement e : r.store.seedObject("find_house_config").getAsJsonObject("config").getAsJsonArray("is_first")) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(s.get("is_first").getAsString())) rate = e.getAsJsonObject().get("rate").getAsDouble();
                }
            }
            for (JsonObject h : r.store.table("find_house_stock")) {
                if (!h.get("type_val").getAsString().equals(r.str("type_val")) || !chosen(r, s, h)) continue;
                double price = h.get("price").getAsDouble();
                if ((h.get("type_val").getAsInt() == 1 ? price : price * rate) <= budget) found.add(h);
            }
        }
        found.sort((a, b) -> Double.compare(a.get("price").getAsDouble(), b.get("price").getAsDouble()));
        int page = Math.max(1, r.num("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) {
            JsonObject o = found.get(i).deepCopy();
            o.addProperty("image_cover", r.abs(o.get("image_cover").getAsString()));
            o.addProperty("price", o.get("price").getAsString());
            list.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", String.valueOf(found.size()));
        data.put("list", list);
        return data;
    }
}
