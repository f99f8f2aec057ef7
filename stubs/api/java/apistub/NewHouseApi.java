// Stand-in for the app's API server: the new-house endpoints (projects: list, filters, detail, follow, alerts, viewings).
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
                .on("/api/loupan/addvisit", NewHouseApi::addVisit)
                .on("/api/loupan/detailMore", NewHouseApi::detailMore)
                .on("/api/loupan/layoutList", NewHouseApi::layoutList)
                .on("/api/loupan/dynamicList", NewHouseApi::dynamicList)
                .on("/api/loupan/agent", r -> page(r, of(r, "loupan_agents", loupan(r, r.str("loupan_id")).get("id").getAsString())))
                .on("/api/loupan/buildings", NewHouseApi::buildings)
                .on("/api/loupan/layouts", NewHouseApi::layouts)
                .on("/api/loupan/questionlist", NewHouseApi::questionList)
                .on("/api/loupan/question", NewHouseApi::question)
                .on("/api/loupan/addquestion", NewHouseApi::addQuestion)
                .on("/api/loupan/addanswer", NewHouseApi::addAnswer)
                .on("/api/loupan/praiseanswer", NewHouseApi::praiseAnswer)
                .on("/api/loupan/commentlist", NewHouseApi::commentList)
                .on("/api/loupan/commentuse", NewHouseApi::commentUse)
                .on("/api/loupan/addcomment", NewHouseApi::addComment)
                .on("/api/loupan/compare", NewHouseApi::compare)
                .on("/api/loupan/top", NewHouseApi::top)
                .on("/api/loupan/toplist", NewHouseApi::topList);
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

    static boolean matches(Req r, JsonObject o, Map<String, List<String>> f) {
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

    static JsonObject listRow(Req r, JsonObject o) {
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
        if (d.get("building_info") instanceof JsonObject) {
            JsonObject building = d.getAsJsonObject("building_info");
            building.addProperty("image", r.abs(str(building, "image")));
        }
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

        List<JsonObject> comments = comments(r, id, "0");
        JsonObject commentList = new JsonObject();
        commentList.addProperty("count", String.valueOf(comments.size()));
        commentList.add("list", array(comments.subList(0, Math.min(2, comments.size()))));
        d.add("comment_list", commentList);
        List<JsonObject> questions = questions(r, id);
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
        MineApi.browsed(r, "3", listRow(r, o));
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

    // ---- building info, floor plans, news ----

    /** The project's facts in groups: basics, sales, property. */
    static Object detailMore(Req r) {
        JsonObject o = loupan(r, r.str("id"));
        String[][][] groups = {
                {{"基本信息"}, {"楼盘名称", "title"}, {"区域", "district"}, {"地址", "address"}, {"物业类型", "property_type"}, {"开发商", "developer"}},
                {{"销售信息"}, {"销售状态", "status"}, {"参考均价", "price"}, {"最近开盘", "last_open"}, {"交房时间", "delivery"}},
                {{"物业信息"}, {"物业公司", "property_company"}, {"物业费", "property_fee"}, {"绿化率", "green_rate"}, {"容积率", "plot_ratio"}, {"车位配比", "parking"}}};
        JsonArray list = new JsonArray();
        for (String[][] g : groups) {
            JsonObject group = new JsonObject();
            group.addProperty("title", g[0][0]);
            group.addProperty("type", 1);
            JsonArray data = new JsonArray();
            for (int i = 1; i < g.length; i++) {
                JsonObject row = new JsonObject();
                row.addProperty("title", g[i][0]);
                row.addProperty("value", str(o, g[i][1]) + (g[i][1].equals("price") ? str(o, "price_unit") : ""));
                data.add(row);
            }
            group.add("data", data);
            list.add(group);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", list);
        return out;
    }

    /** Floor plans of a project, by room count tab (type "0" = all), ten a page, with the tabs and their counts. */
    static Object layoutList(Req r) {
        String id = str(loupan(r, r.str("id")), "id"), type = r.str("type").isEmpty() ? "0" : r.str("type");
        List<JsonObject> all = of(r, "loupan_layouts", id);
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("0", all.size());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : all) {
            String rooms = str(l, "room").substring(0, 1);
            counts.merge(rooms, 1, Integer::sum);
            l.addProperty("src", r.abs(str(l, "src")));
            l.addProperty("thumb", r.abs(str(l, "src")));
            if (type.equals("0") || type.equals(rooms)) rows.add(l);
        }
        JsonArray tabs = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("type", e.getKey());
            t.addProperty("title", e.getKey().equals("0") ? "全部" : e.getKey() + "室");
            t.addProperty("total", String.valueOf(e.getValue()));
            tabs.add(t);
        }
        Map<String, Object> data = page(r, rows);
        data.put("title_list", tabs);
        return data;
    }

    /** A project's news, newest first, ten a page. */
    static Object dynamicList(Req r) {
        List<JsonObject> news = of(r, "loupan_dynamics", str(loupan(r, r.str("id")), "id"));
        news.sort(Comparator.comparing((JsonObject n) -> str(n, "create_time")).reversed());
        return page(r, news);
    }

    /** The project's buildings (all, or of one sale status) with their marks on the site plan. */
    static Object buildings(Req r) {
        JsonObject o = loupan(r, r.str("loupan_id"));
        String status = r.str("sale_status");
        JsonArray list = new JsonArray(), marks = new JsonArray();
        for (JsonObject b : of(r, "loupan_buildings", str(o, "id"))) {
            if (!status.isEmpty() && !status.equals("0") && !status.equals(str(b, "status"))) continue;
            JsonObject mark = new JsonObject();
            mark.addProperty("id", str(b, "id"));
            mark.addProperty("title", str(b, "title"));
            mark.addProperty("sale_status", str(b, "status"));
            mark.addProperty("sale_status_title", str(b, "status_title"));
            mark.addProperty("coord_x", str(b, "coord_x"));
            mark.addProperty("coord_y", str(b, "coord_y"));
            marks.add(mark);
            b.addProperty("loupan_name", str(o, "title"));
            String[][] pairs = {{"均价", "averPrice", "状态", "status_title"}, {"开售", "saleTime", "交房", "handoverTime"},
                    {"层数", "floorNum", "单元", "unitNum"}, {"梯户", "tiHu", "户数", "familyNum"}, {"装修程度", "decorationDegree", "", ""},
                    {"建筑类型", "buildingType", "", ""}};
            JsonArray info = new JsonArray();
            for (String[] p : pairs) {
                JsonObject row = new JsonObject();
                row.addProperty("title", p[0]);
                row.addProperty("value", str(b, p[1]));
                row.addProperty("title2", p[2]);
                row.addProperty("value2", p[3].isEmpty() ? "" : str(b, p[3]));
                info.add(row);
            }
            b.add("info_list", info);
            list.add(b);
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("image", list.size() == 0 ? "" : r.abs("/static/img/750x500/site-plan-" + str(o, "id") + ".png"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("buildingPlanImage", plan);
        data.put("remark", marks);
        return data;
    }

    /** Floor plans found in one building (build_id), or in the whole project. */
    static Object layouts(Req r) {
        JsonObject o = loupan(r, r.str("loupan_id"));
        String build = r.str("build_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : of(r, "loupan_layouts", str(o, "id"))) {
            if (!build.isEmpty() && !build.equals("0") && !l.getAsJsonArray("building_ids").toString().contains("\"" + build + "\"")) continue;
            l.remove("building_ids");
            l.addProperty("src", r.abs(str(l, "src")));
            l.addProperty("thumb", r.abs(str(l, "src")));
            rows.add(l);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", array(rows));
        return data;
    }

    // ---- questions and answers ----

    /** Questions of a project, newest first, each with its most praised answer and the answer count. */
    static List<JsonObject> questions(Req r, String id) {
        Store.User u = r.userOrNull();
        List<JsonObject> list = of(r, "loupan_questions", id);
        list.sort(Comparator.comparing((JsonObject q) -> str(q, "create_time")).reversed());
        for (JsonObject q : list) {
            q.remove("user_tel");
            List<JsonObject> answers = answers(r, str(q, "id"), u);
            q.addProperty("answers", String.valueOf(answers.size()));
            if (!answers.isEmpty()) {
                answers.sort(Comparator.comparingDouble((JsonObject a) -> -num(a, "praise")));
                JsonObject best = answers.get(0);
                for (String k : new String[]{"answer", "answer_id", "praise", "answer_time", "answer_user_name", "answer_user_type_title", "is_use"}) {
                    q.add(k, best.get(k));
                }
            }
        }
        return list;
    }

    private static List<JsonObject> answers(Req r, String questionId, Store.User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : r.store.table("loupan_answers")) {
            if (!str(a, "question_id").equals(questionId)) continue;
            JsonObject out = a.deepCopy();
            out.remove("praised_by");
            out.remove("user_tel");
            out.addProperty("answer_user_avatar", r.abs(str(a, "answer_user_avatar")));
            out.addProperty("answer_id", str(a, "id"));
            out.addProperty("praise", String.valueOf(a.getAsJsonArray("praised_by").size()));
            out.addProperty("is_use", u != null && a.getAsJsonArray("praised_by").toString().contains("\"" + u.id + "\"") ? "1" : "0");
            list.add(out);
        }
        return list;
    }

    static Object questionList(Req r) {
        JsonObject o = loupan(r, r.str("loupan_id"));
        Map<String, Object> data = page(r, questions(r, str(o, "id")));
        data.put("info", info(r, o));
        return data;
    }

    private static JsonObject info(Req r, JsonObject o) {
        JsonObject info = new JsonObject();
        info.addProperty("id", str(o, "id"));
        info.addProperty("title", str(o, "title"));
        info.addProperty("image_cover", r.abs(str(o, "image_cover")));
        info.addProperty("district_title", str(o, "district"));
        info.addProperty("commercial_title", str(o, "commercial"));
        info.addProperty("property_type", str(o, "property_type"));
        return info;
    }

    /** One question with all its answers: order_type 1 (最新) newest first, else most praised first. */
    static Object question(Req r) {
        JsonObject q = null;
        for (JsonObject x : r.store.table("loupan_questions")) if (str(x, "id").equals(r.str("question_id"))) q = x.deepCopy();
        if (q == null) throw new Fail(0, "问题不存在");
        List<JsonObject> answers = answers(r, str(q, "id"), r.userOrNull());
        if (r.str("order_type").equals("1")) answers.sort(Comparator.comparing((JsonObject a) -> str(a, "answer_time")).reversed());
        else answers.sort(Comparator.comparingDouble((JsonObject a) -> -num(a, "praise")));
        q.addProperty("answers", String.valueOf(answers.size()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", info(r, loupan(r, str(q, "loupan_id"))));
        data.put("question", q);
        data.put("answers", array(answers));
        return data;
    }

    static Object addQuestion(Req r) {
        Store.User u = r.user();
        JsonObject o = loupan(r, r.str("loupan_id"));
        if (r.str("content").isEmpty()) throw new Fail(0, "请输入问题");
        JsonObject q = new JsonObject();
        q.addProperty("id", String.valueOf(r.store.nextId("loupan_questions")));
        q.addProperty("loupan_id", str(o, "id"));
        q.addProperty("question", r.str("content"));
        q.addProperty("create_time", LocalDate.now().toString());
        q.addProperty("user_tel", u.tel);
        MineApi.reviewing(q);
        r.store.table("loupan_questions").add(q);
        return Reply.ok("提问成功", null);
    }

    static Object addAnswer(Req r) {
        Store.User u = r.user();
        String qid = r.str("question_id");
        boolean known = false;
        for (JsonObject q : r.store.table("loupan_questions")) known |= str(q, "id").equals(qid);
        if (!known) throw new Fail(0, "问题不存在");
        if (r.str("content").isEmpty()) throw new Fail(0, "请输入回答内容");
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(r.store.nextId("loupan_answers")));
        a.addProperty("question_id", qid);
        a.addProperty("answer", r.str("content"));
        a.addProperty("answer_time", LocalDate.now().toString());
        a.addProperty("answer_user_name", u.nick);
        a.addProperty("answer_user_avatar", r.abs(u.logo));
        a.addProperty("answer_user_type_title", "用户");
        JsonArray images = new JsonArray();
        for (Req.Param f : r.files("file[]")) {
            JsonObject img = new JsonObject();
            img.addProperty("src", r.abs(r.store.putUpload(f.bytes, f.filename)));
            img.addProperty("thumb", img.get("src").getAsString());
            images.add(img);
        }
        a.add("image", images);
        a.add("praised_by", new JsonArray());
        a.addProperty("user_tel", u.tel);
        MineApi.reviewing(a);
        r.store.table("loupan_answers").add(a);
        return Reply.ok("回答成功", null);
    }

    /** state 1 praises an answer once per user, state 0 takes it back. */
    static Object praiseAnswer(Req r) {
        Store.User u = r.user();
        for (JsonObject a : r.store.table("loupan_answers")) {
            if (!str(a, "id").equals(r.str("answer_id"))) continue;
            return toggle(a.getAsJsonArray("praised_by"), u, r.str("state").equals("1"), "点赞成功", "已取消点赞");
        }
        throw new Fail(0, "回答不存在");
    }

    private static Reply toggle(JsonArray by, Store.User u, boolean on, String onMsg, String offMsg) {
        synchronized (by) {
            JsonArray keep = new JsonArray();
            for (JsonElement e : by) if (!e.getAsString().equals(String.valueOf(u.id))) keep.add(e);
            while (by.size() > 0) by.remove(0);
            by.addAll(keep);
            if (on) by.add(String.valueOf(u.id));
        }
        return Reply.ok(on ? onMsg : offMsg, null);
    }

    // ---- reviews ----

    /** Reviews of a project, newest first: type "0" all, "1" with pictures, "2" by people who visited. */
    static List<JsonObject> comments(Req r, String id, String type) {
        Store.User u = r.userOrNull();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : r.store.table("loupan_comments")) {
            if (!str(c, "loupan_id").equals(id)) continue;
            if (type.equals("1") && c.getAsJsonArray("image").size() == 0) continue;
            if (type.equals("2") && !str(c, "is_survey").equals("1")) continue;
            JsonObject out = c.deepCopy();
            out.remove("liked_by");
            out.remove("user_tel");
            out.addProperty("use_num", String.valueOf(c.getAsJsonArray("liked_by").size()));
            out.addProperty("is_use", u != null && c.getAsJsonArray("liked_by").toString().contains("\"" + u.id + "\"") ? "1" : "0");
            list.add(out);
        }
        list.sort(Comparator.comparing((JsonObject c) -> str(c, "create_time")).reversed());
        return list;
    }

    static Object commentList(Req r) {
        String id = str(loupan(r, r.str("id")), "id");
        Map<String, Object> data = page(r, comments(r, id, r.str("type").isEmpty() ? "0" : r.str("type")));
        JsonArray tabs = new JsonArray();
        String[] titles = {"全部", "有图", "实地看过"};
        for (int i = 0; i < titles.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("type", String.valueOf(i));
            t.addProperty("title", titles[i]);
            t.addProperty("total", String.valueOf(comments(r, id, String.valueOf(i)).size()));
            tabs.add(t);
        }
        data.put("title_list", tabs);
        return data;
    }

    static Object commentUse(Req r) {
        Store.User u = r.user();
        for (JsonObject c : r.store.table("loupan_comments")) {
            if (str(c, "id").equals(r.str("id"))) return toggle(c.getAsJsonArray("liked_by"), u, r.str("state").equals("1"), "点赞成功", "已取消点赞");
        }
        throw new Fail(0, "评论不存在");
    }

    /** A review (score 1-5, text, pictures) by the logged-in user. */
    static Object addComment(Req r) {
        Store.User u = r.user();
        JsonObject o = loupan(r, r.str("l_id"));
        int score = r.num("score", 0);
        if (r.str("content").isEmpty()) throw new Fail(0, "请输入评价内容");
        if (score < 1 || score > 5) throw new Fail(0, "请为楼盘评分");
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(r.store.nextId("loupan_comments")));
        c.addProperty("loupan_id", str(o, "id"));
        c.addProperty("user_name", u.nick);
        c.addProperty("user_logo", r.abs(u.logo));
        c.addProperty("content", r.str("content"));
        c.addProperty("score", String.valueOf(score));
        c.addProperty("is_survey", r.str("is_survey").equals("1") ? "1" : "0");
        c.addProperty("create_time", LocalDate.now().toString());
        JsonArray images = new JsonArray();
        for (Req.Param f : r.files("file[]")) {
            JsonObject img = new JsonObject();
            img.addProperty("src", r.abs(r.store.putUpload(f.bytes, f.filename)));
            img.addProperty("thumb", img.get("src").getAsString());
            images.add(img);
        }
        c.add("image", images);
        c.add("liked_by", new JsonArray());
        c.addProperty("user_tel", u.tel);
        MineApi.reviewing(c);
        r.store.table("loupan_comments").add(c);
        return Reply.ok("评价成功", null);
    }

    // ---- compare and rankings ----

    private static final String[][] COMPARE = {{"base", "基本信息", "price_average", "均价", "price_sum", "总价", "acreage", "面积",
            "layout", "户型", "last_open", "开盘", "delivery", "交房"}, {"estate", "物业信息", "property_company", "物业公司",
            "property_fee", "物业费", "green_rate", "绿化率", "plot_ratio", "容积率", "parking", "车位配比"}};

    /** The projects named in loupan_ids side by side; "same" lists the fields whose values are equal in all of them. */
    static Object compare(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : r.str("loupan_ids").split(",")) if (!id.trim().isEmpty()) rows.add(loupan(r, id.trim()));
        if (rows.size() < 2) throw new Fail(0, "请至少选择两个楼盘");
        JsonArray group = new JsonArray(), field = new JsonArray(), same = new JsonArray(), data = new JsonArray();
        for (String[] g : COMPARE) {
            JsonObject go = new JsonObject();
            go.addProperty("key", g[0]);
            go.addProperty("val", g[1]);
            group.add(go);
            for (int i = 2; i < g.length; i += 2) {
                JsonObject f = new JsonObject();
                f.addProperty("gid", g[0]);
                f.addProperty("key", g[i]);
                f.addProperty("val", g[i + 1]);
                field.add(f);
            }
        }
        for (JsonObject o : rows) {
            JsonObject d = new JsonObject();
            d.addProperty("id", str(o, "id"));
            d.addProperty("title", str(o, "title"));
            d.addProperty("image_cover", r.abs(str(o, "image_cover")));
            d.addProperty("area", str(o, "district"));
            d.addProperty("price", str(o, "price"));
            d.addProperty("price_unit", str(o, "price_unit"));
            d.add("labels", o.get("labels"));
            d.addProperty("property_type", str(o, "property_type"));
            d.addProperty("status_title", str(o, "status"));
            d.addProperty("status_id", str(o, "status_id"));
            d.addProperty("acreage", str(o, "acreage") + str(o, "acreage_unit"));
            d.addProperty("bedroom_num", str(o, "room"));
            JsonObject avg = new JsonObject();
            avg.addProperty("value", str(o, "price"));
            avg.addProperty("unit", str(o, "price_unit"));
            avg.addProperty("has_offer", str(o, "has_offer"));
            d.add("price_average", avg);
            d.addProperty("price_sum", str(o, "price_sum") + str(o, "price_sum_unit"));
            JsonArray layout = new JsonArray();
            for (JsonObject l : of(r, "loupan_layouts", str(o, "id"))) {
                JsonObject lo = new JsonObject();
                lo.addProperty("room", str(l, "room"));
                lo.addProperty("price", str(l, "price") + str(l, "price_unit"));
                layout.add(lo);
            }
            d.add("layout", layout);
            for (String k : new String[]{"last_open", "delivery", "property_company", "property_fee", "green_rate", "plot_ratio", "parking"}) {
                d.addProperty(k, str(o, k));
            }
            data.add(d);
        }
        for (JsonElement f : field) {
            String key = f.getAsJsonObject().get("key").getAsString();
            boolean equal = true;
            for (JsonElement d : data) equal &= d.getAsJsonObject().get(key).toString().equals(data.get(0).getAsJsonObject().get(key).toString());
            if (equal) same.add(key);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("group", group);
        out.put("field", field);
        out.put("same", same);
        out.put("data", data);
        return out;
    }

    /** The ranking boards and the districts they can be narrowed to. */
    static Object top(Req r) {
        JsonArray list = new JsonArray(), district = new JsonArray();
        for (JsonElement e : option(r, "loupan_tops")) list.add(e);
        for (JsonElement e : option(r, "district_list_app")) {
            JsonObject d = new JsonObject();
            d.addProperty("id", str(e.getAsJsonObject(), "id"));
            d.addProperty("title", str(e.getAsJsonObject(), "title"));
            district.add(d);
        }
        JsonObject share = new JsonObject();
        share.addProperty("title", "新房排行榜");
        share.addProperty("content", "看看本城哪些楼盘最受关注");
        share.addProperty("image", r.abs("/static/img/300x300/ranking.png"));
        share.addProperty("route_h5", r.abs("/loupan/top"));
        share.addProperty("route_wxapp", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("district", district);
        data.put("share", share);
        return data;
    }

    /** The ten best projects of a board (its "order": hit, follows, price or price_desc), in one district or all. */
    static Object topList(Req r) {
        JsonObject board = null;
        for (JsonObject t : rules(r, "loupan_tops")) if (str(t, "id").equals(r.str("top_id"))) board = t;
        if (board == null) throw new Fail(0, "榜单不存在");
        String district = r.str("district_id"), order = str(board, "order");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : r.store.table("loupans")) {
            if (inCity(r, o) && (district.isEmpty() || district.equals("0") || district.equals(str(o, "district_id")))) rows.add(o);
        }
        if (order.equals("price")) rows.sort(Comparator.comparingDouble(o -> num(o, "price")));
        else if (order.equals("follows")) rows.sort(Comparator.comparingLong(o -> -r.store.table("favorites").stream()
                .filter(f -> str(f, "follow_type").equals("3") && str(f, "id").equals(str(o, "id")) && str(f, "house_type_id").isEmpty()).count()));
        else rows.sort(Comparator.comparingDouble(o -> -num(o, order.equals("price_desc") ? "price" : "hit")));
        Store.User u = r.userOrNull();
        JsonArray list = new JsonArray();
        for (JsonObject o : rows.subList(0, Math.min(10, rows.size()))) {
            JsonObject row = listRow(r, o);
            row.addProperty("visit_30", str(o, "hit"));
            row.addProperty("is_foucs", u != null && findFavor(r, u, "3", str(o, "id"), "") != null ? "1" : "0");
            row.addProperty("layout", str(o, "layout"));
            row.addProperty("layout_unit", str(o, "layout_unit"));
            row.addProperty("property_type_id", str(o, "property_type_id"));
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** One page of rows (page from 1, page_limit default 10) with the total count. */
    static Map<String, Object> page(Req r, List<JsonObject> rows) {
        int page = Math.max(1, r.num("page", 1)), limit = Math.max(1, r.num("page_limit", 10));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", String.valueOf(rows.size()));
        data.put("list", array(rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit))));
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
