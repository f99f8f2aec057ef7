// Stand-in for the app's API server: the owner endpoints (owner home, entrusting a house, my entrusts, my houses).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OwnerApi {

    public static void register(Router router) {
        router.join("/api/login/sysoption", OwnerApi::sysoption)
                .on("/api/house/buildings", r -> floors(r, 1))
                .on("/api/house/units", r -> floors(r, 2))
                .on("/api/house/floors", r -> floors(r, 3))
                .on("/api/house/houses", r -> floors(r, 4))
                .on("/api/house_entrust/saleAdd", r -> entrustAdd(r, 2))
                .on("/api/house_entrust/rentAdd", r -> entrustAdd(r, 1))
                .on("/api/my/entrust", OwnerApi::myEntrust)
                .on("/api/my/entrustInfo", OwnerApi::entrustInfo)
                .on("/api/my/cancelEntrust", OwnerApi::cancelEntrust)
                .on("/api/my/entrustAgain", OwnerApi::entrustAgain)
                .on("/api/owner/communityPriceTrend", OwnerApi::priceTrend)
                .on("/api/owner/houseSaleInfo", OwnerApi::saleInfo)
                .on("/api/owner/nearbyCommunity", OwnerApi::nearby)
                .on("/api/Owner/index", OwnerApi::ownerIndex)
                .on("/api/Owner/delHouse", OwnerApi::delHouse)
                .on("/api/Owner/saveHouse", r -> saveHouse(r, null))
                .on("/api/Owner/editHousePage", OwnerApi::editHousePage)
                .on("/api/Owner/editHouse", r -> saveHouse(r, house(r)))
                .on("/api/Owner/houseInfo", OwnerApi::houseInfo)
                .on("/api/Owner/entrustInfo", OwnerApi::powerInfo)
                .on("/api/Owner/houseOffline", r -> houseStatus(r, true))
                .on("/api/Owner/houseOnline", r -> houseStatus(r, false))
                .on("/api/Owner/updatePrice", OwnerApi::updatePrice)
                .on("/api/house/getLooks", OwnerApi::looks);
    }

    // ---- options and communities ----

    /**
     * The option lists named in param_list (comma separated), from the owner's options or else
     * the other option sections (sysoption, options); city_list is the served cities.
     */
    private static Object sysoption(Req r) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : r.str("param_list").split(",")) {
            key = key.trim();
            if (key.equals("city_list")) {
                JsonArray cities = new JsonArray();
                for (JsonObject c : r.store.table("cities")) {
                    JsonObject city = new JsonObject();
                    city.addProperty("id", c.get("id").getAsString());
                    city.addProperty("title", c.get("title").getAsString());
                    cities.add(city);
                }
                data.put(key, cities);
            } else {
                for (String section : new String[]{"owner_options", "sysoption", "options"}) {
                    JsonObject options = r.store.seedObject(section);
                    if (options.has(key) && !data.containsKey(key)) data.put(key, options.get(key));
                }
            }
        }
        return data;
    }

    private static JsonObject community(Req r, String id) {
        for (JsonObject c : communities(r)) {
            if (c.get("id").getAsString().equals(id)) return c;
        }
        throw new Fail(0, "小区不存在");
    }

    /**
     * One level of a community's doors, from its counts of buildings, units a building, floors
     * and rooms a floor: level 1 buildings, 2 units of building_id, 3 floors of unit_id, 4 rooms
     * of floor_id. Ids are the path of numbers, e.g. "7001-2-1-5" for floor 5 of unit 1 of
     * building 2; a room's number is floor and room, e.g. "502".
     */
    private static Object floors(Req r, int level) {
        JsonObject c = community(r, r.str("community_id"));
        String[] parents = {c.get("id").getAsString(), r.str("building_id"), r.str("unit_id"), r.str("floor_id")};
        String parent = parents[level - 1];
        if (level > 1 && !parent.startsWith(parents[0] + "-")) throw new Fail(0, "请先选择上一级");
        String[] counts = {"buildings", "units", "floors", "rooms"};
        int n = c.get(counts[level - 1]).getAsInt();
        JsonArray list = new JsonArray();
        for (int i = 1; i <= n; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", parent + "-" + i);
            row.addProperty("index", String.valueOf(i));
            if (level == 1) row.addProperty("title", i + "号楼");
            if (level == 2) row.addProperty("title", i + "单元");
            if (level == 3) row.addProperty("title", i + "层");
            if (level == 4) {
                String floor = parent.substring(parent.lastIndexOf('-') + 1);
                String number = floor + String.format("%02d", i);
                row.addProperty("number", number);
                row.addProperty("title", number + "室");
            }
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    // ---- entrusts ----

    /**
     * A new entrust (type 2 sale, 1 rent) under review. The contact phone must have an SMS code
     * unless it is the logged-in user's own; a caller who is not logged in gets the account of
     * that phone.
     */
    private static Object entrustAdd(Req r, int type) {
        if (r.str("community_name").isEmpty()) throw new Fail(0, "请选择小区名称");
        if (r.str("building_no").isEmpty() || r.str("unit_no").isEmpty() || r.str("house_no").isEmpty()) {
            throw new Fail(0, "请输入完整的门牌号");
        }
        if (r.str("expect_price").isEmpty()) throw new Fail(0, type == 2 ? "请输入期望售价" : "请输入期望租金");
        if (type == 1 && (r.str("rent_type").isEmpty() || r.str("price_type").isEmpty())) throw new Fail(0, "请选择出租方式和押金方式");
        if (r.str("contacts").isEmpty()) throw new Fail(0, "请输入称呼");
        String tel = r.str("contacts_mobile");
        if (!tel.matches("1\\d{10}")) throw new Fail(0, "手机号错误，请检查手机号码");
        Store.User u = r.userOrNull();
        if (u == null || !u.tel.equals(tel)) {
            if (!r.store.checkSms(tel, r.str("code"))) throw new Fail(0, "验证码错误");
            r.store.useSms(tel);
            if (u == null) u = r.store.userByTel(tel);
            if (u == null) u = r.store.createUser(tel);
        }
        JsonObject e = new JsonObject();
        List<JsonObject> table = r.store.table("owner_entrusts");
        synchronized (table) {
            e.addProperty("id", String.valueOf(Math.max(7001, r.store.nextId("owner_entrusts"))));
            table.add(e);
        }
        e.addProperty("user_tel", u.tel);
        e.addProperty("entrust_type", type);
        for (String key : new String[]{"add_city_id", "community_id", "community_name", "building_no", "unit_no", "house_no",
                "erp_building_id", "erp_unit_id", "erp_floor_no", "erp_dict_id", "expect_price", "contacts", "user_house_id",
                "rent_type", "joint_room_type", "joint_room_nums", "joint_sex", "price_type"}) {
            e.addProperty(key, r.str(key));
        }
        e.addProperty("contacts_mobile", tel);
        String[] point = r.str("point").split(",");
        e.addProperty("lng", point.length == 2 ? point[0] : "0");
        e.addProperty("lat", point.length == 2 ? point[1] : "0");
        e.addProperty("entrust_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        e.addProperty("examine_key", 0);
        e.addProperty("del_flag", 0);
        return Reply.ok("委托成功", null);
    }

    /** The caller's entrust of that entrust_type and id. */
    private static JsonObject entrust(Req r) {
        Store.User u = r.user();
        for (JsonObject e : r.store.table("owner_entrusts")) {
            if (e.get("id").getAsString().equals(r.str("id")) && e.get("user_tel").getAsString().equals(u.tel)
                    && e.get("entrust_type").getAsString().equals(r.str("entrust_type"))) return e;
        }
        throw new Fail(0, "委托不存在");
    }

    /** The title of an option's key in the seed list of that name ("" when none). */
    private static String option(Req r, String list, String key) {
        JsonElement options = r.store.seedObject("owner_options").get(list);
        if (options == null || key.isEmpty()) return "";
        for (JsonElement o : options.getAsJsonArray()) {
            if (o.getAsJsonObject().get("id").getAsString().equals(key)) return o.getAsJsonObject().get("title").getAsString();
        }
        return "";
    }

    private static String cityName(Req r, String id) {
        for (JsonObject c : r.store.table("cities")) if (c.get("id").getAsString().equals(id)) return c.get("title").getAsString();
        return "";
    }

    private static String unit(JsonObject e) {
        return e.get("entrust_type").getAsInt() == 2 ? "万" : "元/月";
    }

    /** The caller's entrusts of entrust_type, newest first, 10 a page. */
    private static Object myEntrust(Req r) {
        Store.User u = r.user();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject e : r.store.table("owner_entrusts")) {
            if (e.get("user_tel").getAsString().equals(u.tel) && e.get("entrust_type").getAsString().equals(r.str("entrust_type"))) mine.add(0, e);
        }
        int page = Math.max(1, r.num("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(mine.size(), page * 10); i++) {
            JsonObject e = mine.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", e.get("id").getAsString());
            row.addProperty("type", option(r, "house_rent_way", e.get("rent_type").getAsString()));
            row.addProperty("community_name", e.get("community_name").getAsString());
            row.addProperty("entrust_date", e.get("entrust_date").getAsString());
            row.addProperty("expect_price", e.get("expect_price").getAsString());
            row.addProperty("expect_price_unit", unit(e));
            row.addProperty("examine_key", e.get("examine_key").getAsInt());
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /**
     * The entrust with its steps: submitted, reviewed (under review, passed or failed) and
     * published; del_flag 1 with del_date once cancelled.
     */
    private static Object entrustInfo(Req r) {
        JsonObject e = entrust(r);
        int examine = e.get("examine_key").getAsInt();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", e.get("id").getAsString());
        data.put("community_name", e.get("community_name").getAsString());
        data.put("community_image", "");
        data.put("rent_way_text", option(r, "house_rent_way", e.get("rent_type").getAsString()));
        data.put("joint_room_type", option(r, "house_joint_room_type", e.get("joint_room_type").getAsString()));
        data.put("joint_room_nums", option(r, "house_joint_room_nums", e.get("joint_room_nums").getAsString()));
        data.put("joint_sex", option(r, "house_joint_sex", e.get("joint_sex").getAsString()));
        String house = e.get("house_no").getAsString();
        data.put("floor_no", house.matches("\\d{3,}") ? house.substring(0, house.length() - 2) : "");
        data.put("expect_price", e.get("expect_price").getAsString());
        data.put("expect_price_unit", unit(e));
        data.put("contacts_mobile", e.get("contacts_mobile").getAsString());
        data.put("del_flag", e.get("del_flag").getAsInt());
        data.put("del_date", e.has("del_date") ? e.get("del_date").getAsString() : "");
        data.put("status", String.valueOf(examine));
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(step("提交委托", "已提交", 2, e.get("entrust_date").getAsString()));
        steps.add(step("平台审核", examine == 0 ? "审核中" : examine == 1 ? "审核通过" : "审核失败", examine == 0 ? 1 : examine == 1 ? 2 : 3, ""));
        steps.add(step("房源发布", examine == 1 ? "已发布" : "待发布", examine == 1 ? 2 : 5, ""));
        data.put("setep_info", steps);
        data.put("house", new ArrayList<>());
        return data;
    }

    private static Map<String, Object> step(String title, String status, int statusId, String content) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("title", title);
        s.put("des", status);
        s.put("status", status);
        s.put("status_id", statusId);
        s.put("content", content);
        return s;
    }

    private static Object cancelEntrust(Req r) {
        JsonObject e = entrust(r);
        if (e.get("del_flag").getAsInt() == 1) throw new Fail(0, "委托已取消");
        e.addProperty("del_flag", 1);
        e.addProperty("examine_key", 3);
        e.addProperty("del_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return Reply.ok("取消成功", null);
    }

    /** The form of an earlier entrust, to send it again. */
    private static Object entrustAgain(Req r) {
        JsonObject e = entrust(r);
        Map<String, Object> data = new LinkedHashMap<>();
        String city = e.get("add_city_id").getAsString();
        data.put("city_id", city);
        data.put("city_name", cityName(r, city));
        for (String key : new String[]{"community_id", "community_name", "building_no", "unit_no", "house_no", "erp_building_id",
                "erp_unit_id", "erp_floor_no", "erp_dict_id", "contacts", "expect_price"}) {
            data.put(key, e.get(key).getAsString());
        }
        String[][] keys = {{"rent_way", "rent_type", "house_rent_way"}, {"joint_room_type", "joint_room_type", "house_joint_room_type"},
                {"joint_room_nums", "joint_room_nums", "house_joint_room_nums"}, {"joint_sex", "joint_sex", "house_joint_sex"},
                {"price_type", "price_type", "house_rent_type"}};
        for (String[] k : keys) {
            data.put(k[0] + "_key", e.get(k[1]).getAsString());
            data.put(k[0] + "_txt", option(r, k[2], e.get(k[1]).getAsString()));
        }
        data.put("lat", e.get("lat").getAsDouble());
        data.put("lng", e.get("lng").getAsDouble());
        return data;
    }

    // ---- the owner's home ----

    /** The communities of the request's city. */
    private static List<JsonObject> cityCommunities(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : communities(r)) {
            if (c.get("city_id").getAsString().equals(r.str("city_id"))) list.add(c);
        }
        if (list.isEmpty()) throw new Fail(0, "当前城市暂无小区数据");
        return list;
    }

    /** The community of the caller's latest entrust in the city, else the city's first community. */
    private static JsonObject homeCommunity(Req r, List<JsonObject> city) {
        Store.User u = r.userOrNull();
        JsonObject home = city.get(0);
        if (u == null) return home;
        for (JsonObject e : r.store.table("owner_entrusts")) {
            if (!e.get("user_tel").getAsString().equals(u.tel)) continue;
            for (JsonObject c : city) if (c.get("id").getAsString().equals(e.get("community_id").getAsString())) home = c;
        }
        return home;
    }

    /** Monthly unit prices of the home community against the city's average of its communities. */
    private static Object priceTrend(Req r) {
        List<JsonObject> city = cityCommunities(r);
        JsonObject home = homeCommunity(r, city);
        Map<String, Object> data = trend(r, home, city);
        data.put("title", home.get("title").getAsString() + "房价走势");
        return data;
    }

    private static Map<String, Object> trend(Req r, JsonObject home, List<JsonObject> city) {
        JsonArray months = r.store.seedObject("owner_trend").getAsJsonArray("months");
        List<String> x = new ArrayList<>(), own = new ArrayList<>(), average = new ArrayList<>();
        long min = Long.MAX_VALUE, max = 0;
        for (int m = 0; m < months.size(); m++) {
            x.add(Integer.parseInt(months.get(m).getAsString().substring(5)) + "月");
            long price = home.getAsJsonArray("prices").get(m).getAsLong();
            own.add(String.valueOf(price));
            long sum = 0;
            for (JsonObject c : city) sum += c.getAsJsonArray("prices").get(m).getAsLong();
            long avg = Math.round((double) sum / city.size());
            average.add(String.valueOf(avg));
            min = Math.min(min, Math.min(price, avg));
            max = Math.max(max, Math.max(price, avg));
        }
        Map<String, Object> range = new LinkedHashMap<>();
        range.put("min", String.valueOf(min));
        range.put("max", String.valueOf(max));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("unit", "元/㎡");
        data.put("update_time", months.get(months.size() - 1).getAsString());
        data.put("range", range);
        data.put("x_data", x);
        data.put("x_data_title", x);
        String cityName = cityName(r, home.get("city_id").getAsString());
        data.put("y_data", List.of(line(home.get("title").getAsString(), "#3072F6", own), line(cityName + "均价", "#FD9D27", average)));
        return data;
    }

    private static Map<String, Object> line(String name, String color, List<String> values) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("name", name);
        l.put("color", color);
        l.put("data", values);
        return l;
    }

    /**
     * The market houses (for sale, to rent, sold) of the given communities, of one kind or all
     * (null), from UsedHouseApi's tables as its lists show them (so a tapped row opens that house).
     */
    private static List<JsonObject> market(Req r, List<JsonObject> communities, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (String table : new String[]{"sale_houses", "rent_houses", "sold_houses"}) {
            if (type != null && !table.startsWith(type)) continue;
            for (JsonObject h : r.store.table(table)) {
                for (JsonObject c : communities) {
                    if (!c.get("id").getAsString().equals(h.get("community_id").getAsString())) continue;
                    JsonObject row = UsedHouseApi.house(r, table, h);
                    row.addProperty("layout", row.get("room").getAsString());
                    row.addProperty("floor_title", h.get("floor_type").getAsString() + "/" + h.get("floor_total").getAsString() + "层");
                    row.addProperty("date", h.get(table.equals("sold_houses") ? "sold_time" : "online_time").getAsString());
                    list.add(row);
                }
            }
        }
        return list;
    }

    /** The communities of UsedHouseApi's table that have a door plan and a price history. */
    private static List<JsonObject> communities(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : r.store.table("communities")) if (c.has("prices")) list.add(c);
        return list;
    }

    /** Houses for sale, to rent and sold in the city, each with the change of today against yesterday. */
    private static Object saleInfo(Req r) {
        List<JsonObject> city = cityCommunities(r);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        String[][] kinds = {{"sale", "在售房源(套)"}, {"rent", "在租房源(套)"}, {"sold", "成交房源(套)"}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] k : kinds) {
            List<JsonObject> houses = market(r, city, k[0]);
            int diff = 0;
            for (JsonObject h : houses) {
                String date = h.get("date").getAsString();
                diff += date.equals(today) ? 1 : date.equals(yesterday) ? -1 : 0;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("total_text", String.valueOf(houses.size()));
            item.put("total", String.valueOf(houses.size()));
            item.put("des", k[1]);
            item.put("diff", diff > 0 ? "+" + diff : String.valueOf(diff));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** The city's communities nearest the home community first, each with its houses for sale, to rent and sold. */
    private static Object nearby(Req r) {
        List<JsonObject> city = cityCommunities(r);
        JsonObject home = homeCommunity(r, city);
        List<JsonObject> sorted = new ArrayList<>(city);
        sorted.sort((a, b) -> Double.compare(km(home, a), km(home, b)));
        String[][] kinds = {{"sale", "在售", "2"}, {"rent", "在租", "1"}, {"sold", "成交", "2"}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject c : sorted) {
            List<Map<String, Object>> types = new ArrayList<>();
            for (String[] k : kinds) {
                List<Map<String, Object>> houses = new ArrayList<>();
                for (JsonObject h : market(r, List.of(c), k[0])) {
                    Map<String, Object> house = new LinkedHashMap<>();
                    house.put("type", k[0]);
                    house.put("house_type", k[2]);
                    house.put("house_id", h.get("id").getAsString());
                    house.put("house_title", h.get("title").getAsString());
                    house.put("community_id", c.get("id").getAsString());
                    house.put("community_name", c.get("title").getAsString());
                    house.put("layout", h.get("layout").getAsString());
                    house.put("acreage", h.get("acreage").getAsString() + "㎡");
                    house.put("oriented", h.get("oriented").getAsString());
                    house.put("floor_title", h.get("floor_title").getAsString());
                    house.put("total_price", h.get("price").getAsString());
                    house.put("total_price_unit", k[0].equals("rent") ? "元/月" : "万");
                    if (!k[0].equals("rent")) {
                        long unit = Math.round(h.get("price").getAsDouble() * 10000 / h.get("acreage").getAsDouble());
                        house.put("unit_price_title", unit + "元/㎡");
                    }
                    house.put("sign_date", h.get("date").getAsString());
                    houses.add(house);
                }
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("id", k[0]);
                type.put("house_type", k[2]);
                type.put("title", k[1] + "(" + houses.size() + ")");
                type.put("house_list", houses);
                types.add(type);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("community_id", c.get("id").getAsString());
            item.put("community_name", c.get("title").getAsString());
            double km = km(home, c);
            item.put("distance_text", c == home ? "" : String.format(" %.1fkm", km));
            item.put("info_list", types);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** Distance in km between two communities (flat-earth, enough within a city). */
    private static double km(JsonObject a, JsonObject b) {
        double dLat = (a.get("lat").getAsDouble() - b.get("lat").getAsDouble()) * 111.0;
        double dLng = (a.get("lng").getAsDouble() - b.get("lng").getAsDouble()) * 111.0 * Math.cos(Math.toRadians(a.get("lat").getAsDouble()));
        return Math.hypot(dLat, dLng);
    }

    // ---- my houses ----

    private static final String[][] HOUSE_OPTIONS = {{"bedroom", "house_bedroom"}, {"parlor", "house_parlor"}, {"kitchen", "house_kitchen"},
            {"bathroom", "house_bathroom"}, {"oriented", "house_oriented"}, {"decoration", "house_decoration"}, {"is_elevator", "is_elevator"}};

    /** The caller's house of that id. */
    private static JsonObject house(Req r) {
        Store.User u = r.user();
        for (JsonObject h : r.store.table("owner_houses")) {
            if (h.get("id").getAsString().equals(r.str("id")) && h.get("user_tel").getAsString().equals(u.tel)) return h;
        }
        throw new Fail(0, "房产不存在");
    }

    /** A house as the lists show it: the stored fields with the titles of its options. */
    private static JsonObject houseRow(Req r, JsonObject h) {
        JsonObject row = h.deepCopy();
        row.remove("user_tel");
        for (String[] o : HOUSE_OPTIONS) row.addProperty(o[0] + "_title", option(r, o[1], h.get(o[0]).getAsString()));
        row.addProperty("city_name", cityName(r, h.get("city_id").getAsString()));
        row.addProperty("city_title", cityName(r, h.get("city_id").getAsString()));
        row.addProperty("layout_title", option(r, "house_bedroom", h.get("bedroom").getAsString()) + option(r, "house_parlor", h.get("parlor").getAsString()));
        row.addProperty("acreage_title", h.get("acreage").getAsString() + "㎡");
        row.addProperty("floor_no_title", h.get("floor_no").getAsString() + "/" + h.get("floor_total").getAsString() + "层");
        row.addProperty("community_image", "");
        if (!h.has("house_type")) row.addProperty("house_type", "0");
        return row;
    }

    /** The owner's page: ads of the owner slot, the caller's houses (page, page_limit) and no articles. */
    private static Object ownerIndex(Req r) {
        Store.User u = r.user();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject h : r.store.table("owner_houses")) if (h.get("user_tel").getAsString().equals(u.tel)) mine.add(0, h);
        int page = Math.max(1, r.num("page", 1)), limit = Math.max(1, r.num("page_limit", 10));
        JsonArray houses = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) houses.add(houseRow(r, mine.get(i)));
        JsonArray banner = new JsonArray();
        for (JsonObject ad : r.store.table("ads")) if (ad.get("place").getAsString().equals("owner")) banner.add(ad);
        JsonObject article = new JsonObject();
        article.add("list", new JsonArray());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banner", banner);
        data.put("house_info", houses);
        data.put("article", article);
        return data;
    }

    private static Object delHouse(Req r) {
        JsonObject h = house(r);
        r.store.table("owner_houses").remove(h);
        return Reply.ok("删除成功", null);
    }

    /** Adds a house (old == null) or changes it; city, community, area, layout and floors are required. */
    private static Object saveHouse(Req r, JsonObject old) {
        Store.User u = r.user();
        if (r.str("city_id").isEmpty()) throw new Fail(0, "请选择城市");
        if (r.str("community_name").isEmpty()) throw new Fail(0, "请选择小区名称");
        if (!r.str("acreage").matches("\\d+(\\.\\d+)?")) throw new Fail(0, "请输入面积");
        if (r.str("bedroom").isEmpty()) throw new Fail(0, "请选择户型");
        int floor = r.num("floor_no", 0), total = r.num("floor_total", 0);
        if (floor == 0 || total <= 0) throw new Fail(0, "请输入楼层");
        JsonObject h = old;
        if (h == null) {
            h = new JsonObject();
            List<JsonObject> table = r.store.table("owner_houses");
            synchronized (table) {
                h.addProperty("id", String.valueOf(Math.max(7001, r.store.nextId("owner_houses"))));
                table.add(h);
            }
            h.addProperty("user_tel", u.tel);
        }
        for (String key : new String[]{"city_id", "community_id", "community_name", "floor_no", "floor_total", "acreage"}) h.addProperty(key, r.str(key));
        for (String[] o : HOUSE_OPTIONS) h.addProperty(o[0], r.str(o[0]));
        return Reply.ok(old == null ? "添加成功" : "修改成功", null);
    }

    /** The stored house for the edit form. */
    private static Object editHousePage(Req r) {
        return houseRow(r, house(r));
    }

    /**
     * A house's details: valued at its community's latest unit price times its area, with the
     * change against the month before; the community's price trend and the average asking and
     * deal prices of its market houses.
     */
    private static Object houseInfo(Req r) {
        JsonObject h = house(r);
        JsonObject c = null;
        for (JsonObject o : communities(r)) if (o.get("id").getAsString().equals(h.get("community_id").getAsString())) c = o;
        JsonObject base = houseRow(r, h);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("base_info", base);
        if (c == null) {
            base.addProperty("expect_price", "暂无估价");
            return data;
        }
        JsonArray prices = c.getAsJsonArray("prices");
        long last = prices.get(prices.size() - 1).getAsLong(), before = prices.get(prices.size() - 2).getAsLong();
        base.addProperty("expect_price", String.format("%.1f", last * h.get("acreage").getAsDouble() / 10000));
        base.addProperty("expect_price_unit", "万");
        base.addProperty("unit_price", last + "元/㎡");
        base.addProperty("relative_ratio", String.format("%.2f", (last - before) * 100.0 / before));
        List<JsonObject> city = new ArrayList<>();
        for (JsonObject o : communities(r)) if (o.get("city_id").getAsString().equals(c.get("city_id").getAsString())) city.add(o);
        data.put("price_movements", trend(r, c, city));
        Map<String, Object> dynamic = new LinkedHashMap<>();
        dynamic.put("sale_price", averageUnitPrice(r, c, "sale"));
        dynamic.put("sale_sign_price", averageUnitPrice(r, c, "sold"));
        dynamic.put("rent_price", averagePrice(r, c, "rent"));
        dynamic.put("rent_sign_price", "");
        data.put("dynamic", dynamic);
        if (h.has("h_id")) listing(r, h, base, data);
        return data;
    }

    private static String averageUnitPrice(Req r, JsonObject c, String type) {
        double sum = 0;
        List<JsonObject> houses = market(r, List.of(c), type);
        for (JsonObject h : houses) sum += h.get("price").getAsDouble() * 10000 / h.get("acreage").getAsDouble();
        return houses.isEmpty() ? "" : String.valueOf(Math.round(sum / houses.size()));
    }

    private static String averagePrice(Req r, JsonObject c, String type) {
        double sum = 0;
        List<JsonObject> houses = market(r, List.of(c), type);
        for (JsonObject h : houses) sum += h.get("price").getAsDouble();
        return houses.isEmpty() ? "" : String.valueOf(Math.round(sum / houses.size()));
    }

    /**
     * The house's signed papers: its contracts, and the authorisation (property_list) and the
     * entrust letter (entrust_list), each as photos (files) and electronic contracts (online_list).
     */
    private static Object powerInfo(Req r) {
        JsonObject h = house(r);
        JsonObject papers = h.has("papers") ? h.getAsJsonObject("papers") : new JsonObject();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", papers.has("contracts") ? papers.get("contracts") : new JsonArray());
        for (String part : new String[]{"property_list", "entrust_list"}) {
            JsonObject p = papers.has(part) ? papers.getAsJsonObject(part).deepCopy() : new JsonObject();
            JsonArray files = new JsonArray();
            if (p.has("files")) for (JsonElement f : p.getAsJsonArray("files")) files.add(r.abs(f.getAsString()));
            p.add("files", files);
            if (!p.has("online_list")) p.add("online_list", new JsonArray());
            data.put(part, p);
        }
        return data;
    }

    // ---- my listed houses ----

    private static final String[] STATUS_TITLES = {"", "待审核", "出租中", "出售中", "已停租", "已停售"};

    /**
     * A listed house's page (house_type 1 rent, 2 sale): its asking price instead of the
     * valuation, its status, its counts and its two latest viewings.
     */
    private static void listing(Req r, JsonObject h, JsonObject base, Map<String, Object> data) {
        base.addProperty("expect_price", h.get("price").getAsString());
        base.addProperty("expect_price_unit", h.get("house_type").getAsString().equals("1") ? "元/月" : "万");
        base.addProperty("status_title", STATUS_TITLES[h.get("status").getAsInt()]);
        List<JsonObject> looks = looks(r, h);
        Map<String, Object> hot = new LinkedHashMap<>();
        for (String key : new String[]{"exposure_num", "browse_num", "consulting_num"}) hot.put(key, h.get(key).getAsString());
        hot.put("look_num", String.valueOf(looks.size()));
        data.put("house_hot", hot);
        Map<String, Object> latest = new LinkedHashMap<>();
        latest.put("list", looks.subList(0, Math.min(2, looks.size())));
        data.put("house_look", latest);
    }

    /** The caller's listed house of that h_id. */
    private static JsonObject listed(Req r) {
        Store.User u = r.user();
        for (JsonObject h : r.store.table("owner_houses")) {
            if (h.has("h_id") && h.get("h_id").getAsString().equals(r.str("h_id")) && h.get("user_tel").getAsString().equals(u.tel)) return h;
        }
        throw new Fail(0, "房源不存在");
    }

    /** Stops a house on rent (2) or sale (3), to 4 or 5, or puts it back, with the owner's reason. */
    private static Object houseStatus(Req r, boolean offline) {
        JsonObject h = listed(r);
        int status = h.get("status").getAsInt();
        if (offline && status != 2 && status != 3) throw new Fail(0, "房源未在架");
        if (!offline && status != 4 && status != 5) throw new Fail(0, "房源已在架");
        h.addProperty("status", String.valueOf(offline ? status + 2 : status - 2));
        h.addProperty("status_reason", r.str("content"));
        return Reply.ok("操作成功", null);
    }

    /** A new asking price (and total with parking when the house has one) for a house on the market. */
    private static Object updatePrice(Req r) {
        JsonObject h = listed(r);
        if (!h.get("status").getAsString().equals("2") && !h.get("status").getAsString().equals("3")) throw new Fail(0, "房源已停止，无法调价");
        if (!r.str("price").matches("\\d+(\\.\\d+)?") || Double.parseDouble(r.str("price")) <= 0) throw new Fail(0, "请输入正确的价格");
        h.addProperty("price", r.str("price"));
        if (h.get("contain_parking_type").getAsString().equals("1")) h.addProperty("park_price", r.str("park_price"));
        return Reply.ok("调价成功", null);
    }

    /** The viewings of the caller's house "id", latest first, page_limit a page. */
    private static Object looks(Req r) {
        List<JsonObject> looks = looks(r, house(r));
        int page = Math.max(1, r.num("page", 1)), limit = Math.max(1, r.num("page_limit", 10));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", looks.subList(Math.min(looks.size(), (page - 1) * limit), Math.min(looks.size(), page * limit)));
        return data;
    }

    /** A house's viewings, latest first, each with its agent. */
    private static List<JsonObject> looks(Req r, JsonObject h) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : r.store.table("owner_looks")) {
            if (!l.get("house_id").getAsString().equals(h.get("id").getAsString())) continue;
            JsonObject row = new JsonObject();
            row.addProperty("fb_time", l.get("fb_time").getAsString());
            row.addProperty("fb_content", l.get("fb_content").getAsString());
            JsonObject agent = new JsonObject();
            agent.addProperty("id", "0");
            agent.add("company_license", new JsonArray());
            for (JsonObject a : r.store.table("im_agents")) {
                if (!a.get("id").getAsString().equals(l.get("agent_id").getAsString())) continue;
                agent.addProperty("id", a.get("id").getAsString());
                agent.addProperty("user_name", a.get("user_name").getAsString());
                agent.addProperty("user_logo", r.abs(a.get("user_avatar").getAsString()));
                agent.addProperty("company_name", a.get("com_name").getAsString());
                agent.addProperty("im_id", a.get("im_id").getAsString());
            }
            row.add("agent", agent);
            list.add(row);
        }
        list.sort((a, b) -> b.get("fb_time").getAsString().compareTo(a.get("fb_time").getAsString()));
        return list;
    }
}
