// Stand-in for the app's API server: area 3 endpoints (new-house projects: list, filters, detail, follow, alerts, viewings).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Projects live in the seed table "loupans" (ids from 3001); their pictures, floor plans, news,
 * consultants, comments and questions in "loupan_*" tables by loupan_id. The list filter is the
 * app's one string of prefixed ids (d district, e business area, w subway line, m/p price rule or
 * ms/me ps/pe typed range, b bedrooms or bs/be, a area rule or as/ae, t type, l feature, s sales
 * status, n opening time, o order, id project, kw keyword at the end). Rule ids are rows of the
 * "option_*" sections, whose min/max give the range.
 */
public class NewHouseApi {

    private static final Pattern TOKEN = Pattern.compile("(kw)(.*)$|(id|ms|me|ps|pe|bs|be|as|ae|[a-z])(\\d+(?:\\.\\d+)?)");

    public static void register(Router router) {
        router.on("/v2/api/new/house/list", NewHouseApi::list)
                .on("/api/loupan/list", NewHouseApi::list)
                .join("/api/login/sysoption", NewHouseApi::sysoption)
                .on("/api/loupan/detail", NewHouseApi::detail)
                .on("/api/house/favor", NewHouseApi::favor)
                .on("/api/house/notice", NewHouseApi::notice)
                .on("/api/loupan/getoffer", NewHouseApi::getOffer)
                .on("/api/loupan/getvisit", NewHouseApi::getVisit)
                .on("/api/loupan/addvisit", NewHouseApi::addVisit);
    }

    // ---- list and filters ----

    /** A page of the projects that pass the filter, ordered as asked; page_limit defaults to 10. */
    static Object list(Req r) {
        Map<String, List<String>> f = parseFilter(r.str("filter"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : r.store.table("loupans")) if (inCity(r, o) && matches(r, o, f)) rows.add(o);
        String order = first(f, "o");
        if ("1".equals(order)) rows.sort(Comparator.comparingDouble(o -> num(o, "price")));
        else if ("2".equals(order)) rows.sort(Comparator.comparingDouble(o -> -num(o, "price")));
        else if ("3".equals(order)) rows.sort(Comparator.comparing((JsonObject o) -> str(o, "last_open")).reversed());
        else rows.sort(Comparator.comparingDouble(o -> -num(o, "hit")));
        int page = Math.max(1, r.num("page", 1)), limit = Math.max(1, r.num("page_limit", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) list.add(listRow(r, rows.get(i)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", String.valueOf(rows.size()));
        data.put("page", String.valueOf(page));
        data.put("list", list);
        return data;
    }

    static Map<String, List<String>> parseFilter(String filter) {
        Map<String, List<String>> f = new LinkedHashMap<>();
        Matcher m = TOKEN.matcher(filter);
        while (m.find()) {
            String key = m.group(1) != null ? m.group(1) : m.group(3);
            String value = m.group(1) != null ? m.group(2) : m.group(4);
            f.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return f;
    }

    private static boolean matches(Req r, JsonObject o, Map<String, List<String>> f) {
        return in(f, "id", str(o, "id")) && in(f, "d", str(o, "district_id")) && in(f, "e", str(o, "commercial_id"))
                && in(f, "w", str(o, "subway_id")) && in(f, "t", str(o, "property_type_id")) && in(f, "s", str(o, "status_id"))
                && anyIn(f, "l", o.getAsJsonArray("label_ids")) && anyIn(f, "b", o.getAsJsonArray("bedrooms"))
                && range(f, "bs", "be", num(o, "bedroom_min"), num(o, "bedroom_max"))
                && rule(r, f, "m", "rule_loupan_price_sum", num(o, "price_sum")) && range(f, "ms", "me", num(o, "price_sum"), num(o, "price_sum"))
                && rule(r, f, "p", "rule_loupan_price", num(o, "price")) && range(f, "ps", "pe", num(o, "price"), num(o, "price"))
                && rule(r, f, "a", "rule_loupan_acreage", num(o, "acreage_max")) && range(f, "as", "ae", num(o, "acreage_min"), num(o, "acreage_max"))
                && opened(r, f, str(o, "last_open"))
                && (!f.containsKey("kw") || str(o, "title").contains(first(f, "kw")) || str(o, "district").contains(first(f, "kw"))
                || str(o, "address").contains(first(f, "kw")));
    }

    /** The row's city must be the one the app sends, when both are known. */
    private static boolean inCity(Req r, JsonObject o) {
        return r.str("city_id").isEmpty() || str(o, "city_id").isEmpty() || r.str("city_id").equals(str(o, "city_id"));
    }

    private static boolean in(Map<String, List<String>> f, String key, String value) {
        return !f.containsKey(key) || f.get(key).contains(value);
    }

    private static boolean anyIn(Map<String, List<String>> f, String key, JsonArray values) {
        if (!f.containsKey(key)) return true;
        for (JsonElement v : values == null ? new JsonArray() : values) if (f.get(key).contains(v.getAsString())) return true;
        return false;
    }

    /** A typed range overlaps the row's [low, high]. */
    private static boolean range(Map<String, List<String>> f, String minKey, String maxKey, double low, double high) {
        if (f.containsKey(minKey) && high < Double.parseDouble(first(f, minKey))) return false;
        return !f.containsKey(maxKey) || low <= Double.parseDouble(first(f, maxKey));
    }

    /** Any chosen rule of the option section holds the value (min inclusive, max exclusive, 0 = open). */
    private static boolean rule(Req r, Map<String, List<String>> f, String key, String section, double value) {
        if (!f.containsKey(key)) return true;
        for (JsonObject rule : rules(r, section)) {
            if (!f.get(key).contains(str(rule, "id"))) continue;
            double min = num(rule, "min"), max = num(rule, "max");
            if (value >= min && (max == 0 || value < max)) return true;
        }
        return false;
    }

    /** Opening-time rules: their "months" count back from today (negative = coming months). */
    private static boolean opened(Req r, Map<String, List<String>> f, String lastOpen) {
        if (!f.containsKey("n")) return true;
        if (lastOpen.isEmpty()) return false;
        LocalDate open = LocalDate.parse(lastOpen), today = LocalDate.now();
        for (JsonObject rule : rules(r, "loupan_last_open")) {
            if (!f.get("n").contains(str(rule, "id"))) continue;
            int months = (int) num(rule, "months");
            if (months > 0 && !open.isAfter(today) && open.isAfter(today.minusMonths(months))) return true;
            if (months < 0 && open.isAfter(today) && !open.isAfter(today.minusMonths(months))) return true;
        }
        return false;
    }

    private static List<JsonObject> rules(Req r, String section) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : option(r, section)) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonArray option(Req r, String name) {
        JsonElement e = r.store.seedObject("options").get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** The option lists named in param_list (comma separated), each from the seed's "options". */
    static Object sysoption(Req r) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String name : r.str("param_list").split(",")) {
            if (r.store.seedObject("options").has(name.trim())) data.put(name.trim(), option(r, name.trim()));
        }
        return data;
    }

    private static final String[] LIST_FIELDS = {"id", "title", "district", "commercial", "status", "status_id", "property_type",
            "price", "price_unit", "price_sum", "price_sum_unit", "acreage", "acreage_unit", "room", "address", "labels",
            "building_category", "has_offer", "offer", "has_ontop", "ontop", "lat", "lng", "last_open"};

    private static JsonObject listRow(Req r, JsonObject o) {
        JsonObject row = new JsonObject();
        for (String k : LIST_FIELDS) if (o.has(k)) row.add(k, o.get(k).deepCopy());
        row.addProperty("type", "3");
        row.addProperty("image_cover", r.abs(str(o, "image_cover")));
        return row;
    }

    // ---- detail ----

    static JsonObject loupan(Req r, String id) {
        for (JsonObject o : r.store.table("loupans")) if (str(o, "id").equals(id)) return o;
        throw new Fail(0, "楼盘不存在");
    }

    static List<JsonObject> of(Req r, String table, String id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : r.store.table(table)) if (str(o, "loupan_id").equals(id)) list.add(o.deepCopy());
        return list;
    }

    /** The project with its albums, floor plans, news, consultants, comments, questions and the user's follow/alert state. */
    static Object detail(Req r) {
        JsonObject o = loupan(r, r.str("id"));
        JsonObject d = o.deepCopy();
        String id = str(o, "id");
        Store.User u = r.userOrNull();
        d.remove("bedrooms");
        d.remove("label_ids");
        d.addProperty("image_cover", r.abs(str(o, "image_cover")));
        d.addProperty("is_focus", u != null && findFavor(r, u, "3", id, "") != null ? "1" : "0");
        String tel = u == null ? "" : u.tel;
        d.addProperty("price_is_notice", noticed(r, tel, id, "1") ? "1" : "0");
        d.addProperty("open_is_notice", noticed(r, tel, id, "2") ? "1" : "0");
        d.addProperty("dynamic_is_notice", noticed(r, tel, id, "3") ? "1" : "0");

        JsonArray albums = new JsonArray();
        for (JsonObject a : of(r, "loupan_albums", id)) {
            JsonArray pics = new JsonArray();
            for (JsonElement e : a.getAsJsonArray("list")) {
                JsonObject p = e.getAsJsonObject();
                p.addProperty("src", r.abs(str(p, "src")));
                p.addProperty("thumb", r.abs(str(p, "src")));
                pics.add(p);
            }
            a.addProperty("total", pics.size());
            albums.add(a);
        }
        d.add("album_list", albums);

        List<JsonObject> layouts = of(r, "loupan_layouts", id);
        Map<String, JsonArray> byRoom = new LinkedHashMap<>();
        for (JsonObject l : layouts) {
            l.addProperty("src", r.abs(str(l, "src")));
            l.addProperty("thumb", r.abs(str(l, "src")));
            byRoom.computeIfAbsent(str(l, "room"), k -> new JsonArray()).add(l);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byRoom.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("title", e.getKey());
            g.addProperty("total", String.valueOf(e.getValue().size()));
            g.add("list", e.getValue());
            groups.add(g);
        }
        JsonObject layoutList = new JsonObject();
        layoutList.addProperty("total", String.valueOf(layouts.size()));
        layoutList.add("list", groups);
        d.add("layout_list", layoutList);

        List<JsonObject> news = of(r, "loupan_dynamics", id);
        news.sort(Comparator.comparing((JsonObject n) -> str(n, "create_time")).reversed());
        d.add("dynamic_list", array(news.subList(0, Math.min(2, news.size()))));
        d.add("agent_list", array(of(r, "loupan_agents", id)));
        d.addProperty("has_agent_info", of(r, "loupan_agents", id).isEmpty() ? "0" : "1");

        List<JsonObject> comments = of(r, "loupan_comments", id);
        JsonObject commentList = new JsonObject();
        commentList.addProperty("count", String.valueOf(comments.size()));
        commentList.add("list", array(comments.subList(0, Math.min(2, comments.size()))));
        d.add("comment_list", commentList);
        List<JsonObject> questions = of(r, "loupan_questions", id);
        d.addProperty("question_count", String.valueOf(questions.size()));
        d.add("question_list", array(questions.subList(0, Math.min(2, questions.size()))));

        JsonArray favorites = new JsonArray();
        for (JsonObject other : r.store.table("loupans")) {
            if (!str(other, "id").equals(id) && str(other, "district_id").equals(str(o, "district_id"))) favorites.add(listRow(r, other));
        }
        d.add("favorite_list", favorites);
        JsonArray params = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("key", "d");
        p.addProperty("title", str(o, "district"));
        p.addProperty("value", str(o, "district_id"));
        params.add(p);
        d.add("param_list", params);

        JsonObject share = new JsonObject();
        share.addProperty("wx_title", str(o, "title"));
        share.addProperty("wx_content", str(o, "district") + " " + str(o, "price") + str(o, "price_unit"));
        share.addProperty("wx_image", r.abs(str(o, "image_cover")));
        share.addProperty("zf_url", r.abs("/loupan/" + id));
        d.add("share", share);
        d.addProperty("disclaimer", "本页信息仅供参考，以开发商公示为准。");
        return d;
    }

    // ---- follow and alerts ----

    private static JsonObject findFavor(Req r, Store.User u, String type, String id, String layoutId) {
        for (JsonObject f : r.store.table("favorites")) {
            if (str(f, "user_tel").equals(u.tel) && str(f, "follow_type").equals(type) && str(f, "id").equals(id)
                    && str(f, "house_type_id").equals(layoutId)) return f;
        }
        return null;
    }

    /**
     * Follows (state 1) or unfollows (state 0) a house of any type, or a floor plan of it (house_type_id):
     * a row of the follows list (MineApi), with the fields of the house as its lists show them.
     */
    static Object favor(Req r) {
        Store.User u = r.user();
        String type = r.str("type"), id = r.str("id"), layoutId = r.str("house_type_id");
        if (type.equals("3")) loupan(r, id);
        JsonObject f = findFavor(r, u, type, id, layoutId);
        if (r.str("state").equals("1")) {
            if (f == null) {
                String table = type.equals("1") ? "rent_houses" : type.equals("2") ? "sale_houses" : "communities";
                JsonObject h = type.equals("3") ? loupan(r, id) : UsedHouseApi.find(r.store.table(table), id);
                f = h == null ? new JsonObject() : type.equals("3") || type.equals("4") ? h.deepCopy() : UsedHouseApi.house(r, table, h);
                f.addProperty("house_img", r.abs(str(f, "image_cover")));
                f.addProperty("community_title", str(f, type.equals("4") ? "title" : "community_name"));
                f.addProperty("user_tel", u.tel);
                f.addProperty("follow_type", type);
                f.addProperty("id", id);
                f.addProperty("house_type_id", layoutId);
                f.addProperty("follow_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                f.addProperty("show_status", "1");
                r.store.table("favorites").add(f);
            }
            return Reply.ok("关注成功", null);
        }
        if (f != null) r.store.table("favorites").remove(f);
        return Reply.ok("已取消关注", null);
    }

    private static boolean noticed(Req r, String mobile, String id, String type) {
        if (mobile.isEmpty()) return false;
        for (JsonObject n : r.store.table("notices")) {
            if (str(n, "mobile").equals(mobile) && str(n, "house_id").equals(id) && str(n, "type").equals(type)) return true;
        }
        return false;
    }

    /** The phone a request stands for: the logged-in user's, else mobile proven by its SMS code. */
    private static String phone(Req r) {
        Store.User u = r.userOrNull();
        if (u != null) return u.tel;
        String mobile = r.str("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail(0, "请输入正确的手机号");
        if (!r.store.checkSms(mobile, r.str("code"))) throw new Fail(0, "验证码错误");
        r.store.useSms(mobile);
        return mobile;
    }

    /** Subscribes (state 1) or cancels (state 0) a price (1), opening (2) or news (3) alert. */
    static Object notice(Req r) {
        String id = r.str("house_id"), type = r.str("type");
        if (r.str("house_type").equals("3")) loupan(r, id);
        if (r.str("state").equals("0")) {
            String mobile = r.userOrNull() != null ? r.userOrNull().tel : r.str("mobile");
            r.store.table("notices").removeIf(n -> str(n, "mobile").equals(mobile) && str(n, "house_id").equals(id) && str(n, "type").equals(type));
            return Reply.ok("已取消订阅", null);
        }
        String mobile = phone(r);
        if (!noticed(r, mobile, id, type)) {
            JsonObject n = new JsonObject();
            n.addProperty("mobile", mobile);
            n.addProperty("house_type", r.str("house_type"));
            n.addProperty("house_id", id);
            n.addProperty("type", type);
            r.store.table("notices").add(n);
        }
        return Reply.ok("订阅成功", null);
    }

    /** Claims the project's offer for a phone; a second claim is refused. */
    static Object getOffer(Req r) {
        JsonObject o = loupan(r, r.str("loupan_id"));
        if (!str(o, "has_offer").equals("1")) throw new Fail(0, "该楼盘暂无优惠");
        String mobile = phoneOrUser(r);
        for (JsonObject c : r.store.table("loupan_offer_claims")) {
            if (str(c, "mobile").equals(mobile) && str(c, "loupan_id").equals(str(o, "id"))) throw new Fail(0, "您已领取过该优惠");
        }
        JsonObject c = new JsonObject();
        c.addProperty("loupan_id", str(o, "id"));
        c.addProperty("mobile", mobile);
        r.store.table("loupan_offer_claims").add(c);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", "领取成功");
        data.put("info", str(o, "offer") + "，置业顾问将联系" + mask(mobile));
        return data;
    }

    /** The user_id path (a known account) or the mobile + code path. */
    private static String phoneOrUser(Req r) {
        if (!r.str("user_id").isEmpty()) {
            try {
                Store.User u = r.store.userById(Integer.valueOf(r.str("user_id")));
                if (u != null) return u.tel;
            } catch (NumberFormatException ignored) {
                // not an account id
            }
            throw new Fail(0, "用户不存在");
        }
        return phone(r);
    }

    /** The next seven days, the project's viewing hours and its consultants. */
    static Object getVisit(Req r) {
        JsonObject o = loupan(r, r.str("loupan_id"));
        JsonArray dates = new JsonArray();
        LocalDate day = LocalDate.now();
        for (int i = 1; i <= 7; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("id", day.plusDays(i).toString());
            d.addProperty("title", day.plusDays(i).getMonthValue() + "月" + day.plusDays(i).getDayOfMonth() + "日");
            dates.add(d);
        }
        JsonArray times = new JsonArray();
        for (JsonElement e : option(r, "visit_time")) times.add(e);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("visit_date_option", dates);
        data.put("visit_time_option", times);
        data.put("agent_list", array(of(r, "loupan_agents", str(o, "id"))));
        return data;
    }

    /** Books a viewing on an offered day and hour; one booking a phone per project and day. */
    static Object addVisit(Req r) {
        JsonObject o = loupan(r, r.str("loupan_id"));
        String date = r.str("visit_date"), time = r.str("visit_time");
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (RuntimeException e) {
            throw new Fail(0, "请选择日期");
        }
        if (!day.isAfter(LocalDate.now()) || day.isAfter(LocalDate.now().plusDays(7))) throw new Fail(0, "请选择可预约的日期");
        String timeTitle = null;
        for (JsonObject t : rules(r, "visit_time")) if (str(t, "id").equals(time)) timeTitle = str(t, "title");
        if (timeTitle == null) throw new Fail(0, "请选择时间");
        String mobile = phoneOrUser(r);
        for (JsonObject v : r.store.table("loupan_visits")) {
            if (str(v, "mobile").equals(mobile) && str(v, "loupan_id").equals(str(o, "id")) && str(v, "visit_date").equals(date)) {
                throw new Fail(0, "您已预约过该日期");
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", r.store.nextId("loupan_visits"));
        v.addProperty("loupan_id", str(o, "id"));
        v.addProperty("mobile", mobile);
        v.addProperty("visit_date", date);
        v.addProperty("visit_time", time);
        v.addProperty("agent_id", r.str("agent_id"));
        r.store.table("loupan_visits").add(v);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", "预约成功");
        data.put("info", str(o, "title") + " " + day.getMonthValue() + "月" + day.getDayOfMonth() + "日 " + timeTitle);
        return data;
    }

    // ---- helpers ----

    static String mask(String tel) {
        return tel.length() == 11 ? tel.substring(0, 3) + "****" + tel.substring(7) : tel;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String first(Map<String, List<String>> f, String key) {
        List<String> v = f.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }
}
