// Stand-in for the app's API server: the used-house endpoints (used houses, rent, sold houses, communities).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Houses and communities come from the seed tables communities, sale_houses, rent_houses,
 * sold_houses and house_agents; each answer joins a house with its community and agent. Lists take
 * the app's "filter" string (see {@link Filter}) and are paged {@link #PAGE_SIZE} rows a page.
 */
public class UsedHouseApi {

    static final int PAGE_SIZE = 10;

    public static void register(Router router) {
        router.join("/api/login/sysoption", UsedHouseApi::sysoption)
                .on("/api/house_sale/getList", r -> list(r, "sale_houses"))
                .on("/api/house_sale/getInfo", r -> info(r, "sale_houses", r.str("id")))
                .on("/api/house_sale/getInfoRecom", r -> recommend(r, "sale_houses", r.str("id")))
                .on("/v2/api/rent/house/index", r -> list(r, "rent_houses"))
                .on("/api/house_rent/getList", r -> list(r, "rent_houses"))
                .on("/api/house_rent/getInfo", r -> info(r, "rent_houses", r.str("id")))
                .on("/api/house_rent/getInfoRecom", r -> recommend(r, "rent_houses", r.str("id")))
                .on("/api/sold/list", r -> list(r, "sold_houses"))
                .on("/api/sold/info", UsedHouseApi::soldInfo)
                .on("/api/sold/same", UsedHouseApi::soldSame)
                .on("/api/house/similar", UsedHouseApi::similar)
                .on("/api/house/moreinfo", UsedHouseApi::moreInfo)
                .on("/api/house/recommendList", UsedHouseApi::recommendList)
                .on("/api/community/list", UsedHouseApi::communityList)
                .on("/api/community/detail", UsedHouseApi::communityDetail)
                .on("/api/community/houseList", UsedHouseApi::communityHouses);
    }

    // ---- options ----

    /**
     * The option lists named in param_list (comma separated), each from the seed's sysoption;
     * sale_brand (the companies) and sale_brand_total (houses on sale per company) are counted.
     */
    private static Object sysoption(Req r) {
        JsonObject all = r.store.seedObject("sysoption"), data = new JsonObject();
        List<String> names = new ArrayList<>();
        for (String name : r.str("param_list").split(",")) names.add(name.trim());
        for (String name : names) {
            if (all.has(name)) data.add(name, all.get(name).deepCopy());
        }
        JsonArray brands = new JsonArray(), totals = new JsonArray();
        for (JsonObject c : r.store.table("house_companies")) {
            brands.add(c.deepCopy());
            int n = 0;
            for (JsonObject h : r.store.table("sale_houses")) if (str(company(r, h), "id").equals(str(c, "id"))) n++;
            JsonObject t = new JsonObject();
            t.addProperty("companyId", str(c, "id"));
            t.addProperty("companyName", str(c, "title"));
            t.addProperty("houseNum", String.valueOf(n));
            totals.add(t);
        }
        if (names.contains("sale_brand")) data.add("sale_brand", brands);
        if (names.contains("sale_brand_total")) data.add("sale_brand_total", totals);
        return data;
    }

    /** The company of a house's agent, or null. */
    private static JsonObject company(Req r, JsonObject h) {
        return find(r.store.table("house_companies"), str(find(r.store.table("house_agents"), str(h, "agent_id")), "company_id"));
    }

    /**
     * The app's filter string: a letter code and a number each ("c" community, "d" district, "m"
     * price preset, "ms"/"me" price bounds, "b" bedrooms, "a" area preset, "as"/"ae" area bounds,
     * "r" orientation, "i" decoration, "o" order; to rent: "p" price preset, "ps"/"pe" price bounds, "y" 0 whole
     * or 1 shared let), then "kw" and a keyword to the end.
     */
    static class Filter {
        final Map<String, List<String>> codes = new LinkedHashMap<>();
        String keyword = "";

        Filter(String s) {
            int kw = s.indexOf("kw");
            if (kw >= 0) {
                keyword = s.substring(kw + 2).trim();
                s = s.substring(0, kw);
            }
            Matcher m = Pattern.compile("([a-z]+)(\\d+(?:\\.\\d+)?)").matcher(s);
            while (m.find()) codes.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(m.group(2));
        }

        String one(String code) {
            List<String> v = codes.get(code);
            return v == null ? "" : v.get(0);
        }

        List<String> all(String code) {
            return codes.getOrDefault(code, new ArrayList<>());
        }
    }

    // ---- lists ----

    /**
     * One page of a house table for the request's city (its community's), community (community_id;
     * "0" means search by keyword), filter and order. The rent list also answers its offsets and the community card;
     * the sold list says whether opening a row needs a login (need_login "0").
     */
    private static Object list(Req r, String table) {
        Filter f = new Filter(r.str("filter"));
        String community = r.str("community_id");
        if (community.isEmpty() || community.equals("0")) community = f.one("c");
        String keyword = f.keyword.isEmpty() && r.str("community_id").equals("0") ? r.str("community_name") : f.keyword;
        String layout = r.str("layout_id"), brand = r.str("brand");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : r.store.table(table)) {
            JsonObject row = house(r, table, h);
            if (!community.isEmpty() && !str(h, "community_id").equals(community)) continue;
            if (!HomeApi.inCity(r, find(r.store.table("communities"), str(h, "community_id")))) continue;
            if (!brand.isEmpty() && !brand.equals("0") && !str(company(r, h), "id").equals(brand)) continue;
            if (!layout.isEmpty() && !layout.equals("0") && !str(h, "bedroom").equals(layout)) continue;
            if (!keyword.isEmpty() && !(str(row, "title") + str(row, "community_name") + str(row, "district") + str(row, "commercial")).contains(keyword)) continue;
            if (!matches(r, table, f, row)) continue;
            rows.add(row);
        }
        rows.sort(order(table, f.one("o")));
        int page = Math.max(1, r.num("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) list.add(rows.get(i));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("total", rows.size());
        if (table.equals("rent_houses")) {
            data.put("rent_offset", Math.min(rows.size(), page * PAGE_SIZE));
            data.put("apartment_offset", 0);
            JsonObject c = community.isEmpty() ? null : find(r.store.table("communities"), community);
            if (c != null && page == 1) data.put("community_info", communityCard(r, c));
        }
        if (table.equals("sold_houses")) data.put("need_login", "0");
        return data;
    }

    static boolean matches(Req r, String table, Filter f, JsonObject row) {
        double price = num(row, "price"), acreage = num(row, "acreage");
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        if (!f.all("d").isEmpty()) tests.add(h -> f.all("d").contains(str(h, "district_id")));
        if (!f.all("b").isEmpty()) tests.add(h -> f.all("b").stream().anyMatch(b -> b.equals("4") ? num(h, "bedroom") >= 4 : b.equals(str(h, "bedroom"))));
        for (String code : new String[]{"m", "p"}) {
            String rule = code.equals("p") || table.equals("rent_houses") ? "rule_rent_price" : "rule_loupan_price_sum";
            for (String preset : f.all(code)) {
                JsonObject p = find(list(r.store.seedObject("sysoption"), rule), preset);
                if (p != null) tests.add(h -> price >= num(p, "min") && (num(p, "max") == 0 || price < num(p, "max")));
            }
        }
        String rentType = f.one("y").equals("0") ? "整租" : f.one("y").equals("1") ? "合租" : "";
        if (!rentType.isEmpty()) tests.add(h -> str(h, "rent_type").equals(rentType));
        for (String preset : f.all("a")) {
            JsonObject p = find(list(r.store.seedObject("sysoption"), "rule_house_acreage"), preset);
            if (p != null) tests.add(h -> acreage >= num(p, "min") && (num(p, "max") == 0 || acreage < num(p, "max")));
        }
        if (!f.all("r").isEmpty()) tests.add(h -> f.all("r").stream().anyMatch(id -> str(find(list(r.store.seedObject("sysoption"), "house_oriented"), id), "title").equals(str(h, "oriented"))));
        if (!f.all("i").isEmpty()) tests.add(h -> f.all("i").stream().anyMatch(id -> str(find(list(r.store.seedObject("sysoption"), "house_decoration"), id), "title").equals(str(h, "decoration"))));
        for (String low : new String[]{"ms", "ps"}) if (!f.one(low).isEmpty()) tests.add(h -> price >= Double.parseDouble(f.one(low)));
        for (String high : new String[]{"me", "pe"}) if (!f.one(high).isEmpty()) tests.add(h -> price <= Double.parseDouble(f.one(high)));
        if (!f.one("as").isEmpty()) tests.add(h -> acreage >= Double.parseDouble(f.one("as")));
        if (!f.one("ae").isEmpty()) tests.add(h -> acreage <= Double.parseDouble(f.one("ae")));
        for (Predicate<JsonObject> t : tests) if (!t.test(row)) return false;
        return true;
    }

    /** "1" price up, "2" price down, "3" area down (rent: newest first); else newest first. */
    private static Comparator<JsonObject> order(String table, String o) {
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject h) -> str(h, table.equals("sold_houses") ? "sold_time" : "online_time")).reversed();
        switch (o) {
            case "1":
                return Comparator.comparingDouble(h -> num(h, "price"));
            case "2":
                return Comparator.comparingDouble((JsonObject h) -> num(h, "price")).reversed();
            case "3":
                return table.equals("rent_houses") ? newest : Comparator.comparingDouble((JsonObject h) -> num(h, "acreage")).reversed();
            default:
                return newest;
        }
    }

    // ---- details ----

    private static Object info(Req r, String table, String id) {
        JsonObject h = find(r.store.table(table), id);
        if (h == null) throw new Fail(0, "房源不存在或已下架");
        JsonObject row = house(r, table, h);
        JsonObject c = find(r.store.table("communities"), str(h, "community_id"));
        row.addProperty("is_focus", isFavored(r, table.equals("rent_houses") ? "1" : "2", id) ? "1" : "0");
        Store.User u = r.userOrNull();
        row.addProperty("is_subscribe", u != null && r.store.table("notices").stream().anyMatch(n -> str(n, "mobile").equals(u.tel)
                && str(n, "house_id").equals(id) && str(n, "type").equals("1")) ? "1" : "0");
        row.add("community_info", communityCard(r, c));
        JsonArray albums = new JsonArray();
        JsonObject album = new JsonObject();
        album.addProperty("title", "室内图");
        album.addProperty("album_type", 1);
        JsonArray pics = new JsonArray();
        for (String part : new String[]{"living", "bedroom"}) {
            JsonObject pic = new JsonObject();
            String src = r.abs("/static/img/750x500/house-" + id + "-" + part + ".png");
            pic.addProperty("image", src);
            pic.addProperty("src", src);
            pic.addProperty("thumb", src);
            pics.add(pic);
        }
        album.add("list", pics);
        album.addProperty("total", pics.size());
        albums.add(album);
        row.add("image_house", albums);
        JsonArray agents = new JsonArray();
        if (row.has("agent_info")) agents.add(row.get("agent_info"));
        row.add("agent_list", agents);
        row.addProperty("has_agent_info", agents.isEmpty() ? "0" : "1");
        row.add("share", share(r, row, "/house/" + id));
        MineApi.browsed(r, table.equals("rent_houses") ? "1" : "2", house(r, table, h));
        return row;
    }

    /** Other houses of the same table: the same community first, then the same district; at most 5. */
    private static Object recommend(Req r, String table, String id) {
        JsonObject h = find(r.store.table(table), id);
        JsonArray list = new JsonArray();
        if (h != null) {
            JsonObject c = find(r.store.table("communities"), str(h, "community_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : r.store.table(table)) {
                if (str(o, "id").equals(id)) continue;
                JsonObject oc = find(r.store.table("communities"), str(o, "community_id"));
                if (str(o, "community_id").equals(str(h, "community_id")) || (c != null && oc != null && str(oc, "district_id").equals(str(c, "district_id")))) {
                    rows.add(o);
                }
            }
            rows.sort(Comparator.comparing((JsonObject o) -> !str(o, "community_id").equals(str(h, "community_id"))));
            for (int i = 0; i < Math.min(5, rows.size()); i++) list.add(house(r, table, rows.get(i)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** A sold house: its record, the price review, its agent, the community's earlier sales and counts. */
    private static Object soldInfo(Req r) {
        JsonObject h = find(r.store.table("sold_houses"), r.str("house_id"));
        if (h == null) throw new Fail(0, "成交记录不存在");
        JsonObject row = house(r, "sold_houses", h);
        String cid = str(h, "community_id");
        JsonObject review = new JsonObject();
        review.addProperty("price", str(h, "listing_price") + "万");
        review.addProperty("sold_days", str(h, "sold_days"));
        review.addProperty("change_price_times", str(h, "change_price_times"));
        review.addProperty("look_times", str(h, "look_times"));
        review.addProperty("view_times", str(h, "view_times"));
        review.addProperty("favorites", str(h, "favorites"));
        row.add("sold_review", review);
        JsonArray agents = new JsonArray();
        if (row.has("agent_show")) agents.add(row.get("agent_show"));
        row.add("sold_agent", agents);
        row.add("contact_agent", row.get("agent_show"));
        JsonArray history = new JsonArray();
        for (JsonObject o : r.store.table("sold_houses")) {
            if (!str(o, "community_id").equals(cid)) continue;
            JsonObject e = new JsonObject();
            e.addProperty("id", str(o, "id"));
            e.addProperty("title", str(o, "title"));
            e.addProperty("sold_time", str(o, "sold_time"));
            e.addProperty("price", str(o, "price") + "万");
            e.addProperty("unit_price", unitPrice(o) + "元/㎡");
            e.addProperty("room", room(o));
            e.addProperty("acreage", str(o, "acreage") + "㎡");
            history.add(e);
        }
        row.add("sold_history", history);
        row.addProperty("sale_num", String.valueOf(count(r, "sale_houses", cid)));
        row.addProperty("rent_num", String.valueOf(count(r, "rent_houses", cid)));
        row.addProperty("building_age", str(find(r.store.table("communities"), cid), "build_date"));
        row.add("share", share(r, row, "/sold/" + str(h, "id")));
        return row;
    }

    /** Sales of the sold house's layout (bedrooms and living rooms) in its community, the latest first. */
    private static Object soldSame(Req r) {
        JsonObject h = find(r.store.table("sold_houses"), r.str("house_id"));
        List<JsonObject> sales = new ArrayList<>();
        for (JsonObject o : r.store.table("sold_houses")) {
            if (h != null && str(o, "community_id").equals(str(h, "community_id")) && room(o).equals(room(h))) sales.add(o);
        }
        sales.sort(Comparator.comparing((JsonObject o) -> str(o, "sold_time")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject o : sales) {
            JsonObject row = house(r, "sold_houses", o), e = new JsonObject();
            for (String k : new String[]{"id", "title", "price", "price_unit", "unit_price", "unit_price_unit", "sold_time"}) e.addProperty(k, str(row, k));
            list.add(e);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /**
     * Houses of the sold house's community (or of community_id when sent) now on the market:
     * house_type 1 to rent, 2 on sale.
     */
    private static Object similar(Req r) {
        String cid = r.str("community_id");
        if (cid.isEmpty()) cid = str(find(r.store.table("sold_houses"), r.str("house_id")), "community_id");
        String table = r.str("house_type").equals("1") ? "rent_houses" : "sale_houses";
        JsonArray list = new JsonArray();
        for (JsonObject h : r.store.table(table)) if (str(h, "community_id").equals(cid)) list.add(house(r, table, h));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /**
     * All facts of a house (house_id: a sold house, else one on sale, or with house_type 1 to
     * rent) and of its community, in groups of key/val, with the data notice.
     */
    private static Object moreInfo(Req r) {
        String id = r.str("house_id");
        String table = find(r.store.table("sold_houses"), id) != null ? "sold_houses" : r.str("house_type").equals("1") ? "rent_houses" : "sale_houses";
        JsonObject h = find(r.store.table(table), id);
        if (h == null) throw new Fail(0, "房源不存在");
        JsonObject row = house(r, table, h), c = find(r.store.table("communities"), str(h, "community_id"));
        JsonArray list = new JsonArray();
        list.add(group("房屋信息", row, new String[][]{{"户型", "room"}, {"面积", "acreage"}, {"朝向", "oriented"}, {"楼层", "floor_type"},
                {"总楼层", "floor_total"}, {"电梯", "is_elevator"}, {"装修", "decoration"}, {"用途", "use_type"}, {"成交时间", "sold_time"}}));
        list.add(group("小区信息", c, new String[][]{{"小区", "title"}, {"区域", "district"}, {"建筑年代", "build_date"}, {"建筑类型", "building_category"},
                {"物业类型", "property_type"}, {"物业费", "property_fee"}, {"供暖方式", "heating_type"}}));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", str(row, "title"));
        data.put("list", list);
        data.put("notice", "以上信息仅供参考，以实际交易为准");
        return data;
    }

    private static JsonObject group(String title, JsonObject o, String[][] fields) {
        JsonArray info = new JsonArray();
        for (String[] f : fields) {
            if (str(o, f[1]).isEmpty()) continue;
            JsonObject kv = new JsonObject();
            kv.addProperty("key", f[0]);
            kv.addProperty("val", str(o, f[1]) + (f[1].equals("acreage") ? "㎡" : f[1].equals("floor_total") ? "层" : ""));
            info.add(kv);
        }
        JsonObject g = new JsonObject();
        g.addProperty("title", title);
        g.add("info", info);
        return g;
    }

    /**
     * The houses an agent recommended in a chat card: ids (comma separated) of house_type 1 or 7
     * (to rent), 2 (on sale) or 3 (new-house projects, rows as the new-house list gives them), in
     * the order sent, paged by page_limit.
     */
    private static Object recommendList(Req r) {
        String type = r.str("house_type");
        String table = type.equals("1") || type.equals("7") ? "rent_houses" : type.equals("2") ? "sale_houses" : type.equals("3") ? "loupans" : "";
        List<JsonObject> rows = new ArrayList<>();
        for (String id : table.isEmpty() ? new String[0] : r.str("ids").split(",")) {
            JsonObject h = find(r.store.table(table), id.trim());
            if (h != null) rows.add(table.equals("loupans") ? NewHouseApi.listRow(r, h) : house(r, table, h));
        }
        int limit = Math.max(1, r.num("page_limit", PAGE_SIZE)), page = Math.max(1, r.num("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) list.add(rows.get(i));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    // ---- communities ----

    /** One page of the city's communities: by district ("d"), keyword ("kw" or community_name with community_id "0"), dearest first with "o1". */
    private static Object communityList(Req r) {
        Filter f = new Filter(r.str("filter"));
        String keyword = f.keyword.isEmpty() ? r.str("community_name") : f.keyword;
        String only = r.str("community_id").equals("0") ? "" : r.str("community_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.table("communities")) {
            if (!only.isEmpty() && !str(c, "id").equals(only)) continue;
            if (!HomeApi.inCity(r, c)) continue;
            if (!f.all("d").isEmpty() && !f.all("d").contains(str(c, "district_id"))) continue;
            if (only.isEmpty() && !keyword.isEmpty() && !(str(c, "title") + str(c, "district") + str(c, "commercial")).contains(keyword)) continue;
            JsonObject row = communityCard(r, c);
            row.addProperty("sale_num", String.valueOf(count(r, "sale_houses", str(c, "id"))));
            row.addProperty("rent_num", String.valueOf(count(r, "rent_houses", str(c, "id"))));
            rows.add(row);
        }
        if (f.one("o").equals("1")) rows.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "price")).reversed());
        int page = Math.max(1, r.num("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) list.add(rows.get(i));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    private static Object communityDetail(Req r) {
        JsonObject c = find(r.store.table("communities"), r.str("id"));
        if (c == null) throw new Fail(0, "小区不存在");
        JsonObject d = c.deepCopy();
        d.addProperty("price", str(c, "price"));
        d.addProperty("price_unit", "元/㎡");
        d.addProperty("sale_num", String.valueOf(count(r, "sale_houses", str(c, "id"))));
        d.addProperty("rent_num", String.valueOf(count(r, "rent_houses", str(c, "id"))));
        d.addProperty("is_focus", isFavored(r, "4", str(c, "id")) ? "1" : "0");
        JsonArray album = new JsonArray();
        JsonObject pic = new JsonObject();
        pic.addProperty("src", r.abs(str(c, "image")));
        pic.addProperty("image", r.abs(str(c, "image")));
        album.add(pic);
        d.add("album_list", album);
        d.add("share", share(r, d, "/community/" + str(c, "id")));
        MineApi.browsed(r, "4", communityCard(r, c));
        return d;
    }

    /** The community's houses: type 1 to rent, 2 on sale. */
    private static Object communityHouses(Req r) {
        String table = r.str("type").equals("1") ? "rent_houses" : "sale_houses";
        JsonArray list = new JsonArray();
        for (JsonObject h : r.store.table(table)) {
            if (str(h, "community_id").equals(r.str("id"))) list.add(house(r, table, h));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    private static JsonObject communityCard(Req r, JsonObject c) {
        if (c == null) return new JsonObject();
        JsonObject card = new JsonObject();
        for (String k : new String[]{"id", "title", "district", "commercial", "property_type", "build_date", "address"}) {
            card.addProperty(k, str(c, k));
        }
        card.addProperty("price", str(c, "price"));
        card.addProperty("price_unit", "元/㎡");
        card.addProperty("image_cover", r.abs(str(c, "image")));
        card.addProperty("is_focus", isFavored(r, "4", str(c, "id")) ? "1" : "0");
        return card;
    }

    // ---- favourites ----

    private static boolean isFavored(Req r, String type, String id) {
        Store.User u = r.userOrNull();
        if (u == null) return false;
        List<JsonObject> favors = r.store.table("favorites");
        synchronized (favors) {
            for (JsonObject f : favors) {
                if (str(f, "user_tel").equals(u.tel) && str(f, "follow_type").equals(type) && str(f, "id").equals(id)) return true;
            }
        }
        return false;
    }

    // ---- rows ----

    /** A house row as the app's list and detail beans read it, joined with its community and agent. */
    static JsonObject house(Req r, String table, JsonObject h) {
        JsonObject row = h.deepCopy();
        JsonObject c = find(r.store.table("communities"), str(h, "community_id"));
        if (c != null) {
            for (String k : new String[]{"district_id", "district", "commercial", "address", "lat", "lng", "build_date", "subway_info", "building_category"}) {
                if (!row.has(k)) row.addProperty(k, str(c, k));
            }
            row.addProperty("community_name", str(c, "title"));
        }
        boolean rent = table.equals("rent_houses");
        row.addProperty("id", str(h, "id"));
        row.addProperty("community_id", str(h, "community_id"));
        row.addProperty("price", trim(num(h, "price")));
        row.addProperty("price_unit", rent ? "元/月" : "万");
        row.addProperty("acreage", trim(num(h, "acreage")));
        row.addProperty("room", room(h));
        row.addProperty("bedroom", str(h, "bedroom"));
        row.addProperty("parlor", str(h, "parlor"));
        row.addProperty("bathroom", str(h, "bathroom"));
        row.addProperty("floor_total", str(h, "floor_total"));
        row.addProperty("house_type", rent ? "1" : "2");
        row.addProperty("is_show_price", 1);
        if (!rent) {
            row.addProperty("unit_price", String.valueOf(unitPrice(h)));
            row.addProperty("unit_price_unit", "元/㎡");
        }
        row.addProperty("image_cover", r.abs("/static/img/400x300/house-" + str(h, "id") + ".png"));
        if (table.equals("sold_houses")) row.addProperty("update_time", str(h, "sold_time"));
        JsonObject agent = find(r.store.table("house_agents"), str(h, "agent_id"));
        if (agent != null) {
            agent = agent.deepCopy();
            agent.addProperty("user_logo", r.abs(str(agent, "user_logo")));
            row.add("agent_show", agent);
            row.add("agent_info", agent);
        }
        return row;
    }

    private static JsonObject share(Req r, JsonObject row, String path) {
        JsonObject s = new JsonObject();
        s.addProperty("wx_title", str(row, "title"));
        s.addProperty("wx_content", str(row, "address"));
        s.addProperty("wx_image", str(row, "image_cover"));
        s.addProperty("zf_url", r.abs(path));
        return s;
    }

    private static long unitPrice(JsonObject h) {
        return Math.round(num(h, "price") * 10000 / num(h, "acreage"));
    }

    private static String room(JsonObject h) {
        return str(h, "bedroom") + "室" + str(h, "parlor") + "厅";
    }

    private static int count(Req r, String table, String communityId) {
        int n = 0;
        for (JsonObject h : r.store.table(table)) if (str(h, "community_id").equals(communityId)) n++;
        return n;
    }

    private static List<JsonObject> list(JsonObject o, String name) {
        List<JsonObject> l = new ArrayList<>();
        if (o.has(name)) for (JsonElement e : o.getAsJsonArray(name)) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonObject find(List<JsonObject> table, String id) {
        synchronized (table) {
            for (JsonObject o : table) if (str(o, "id").equals(id)) return o;
        }
        return null;
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String trim(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
