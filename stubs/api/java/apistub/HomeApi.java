// Stand-in for the app's API server: the home endpoints (home feed, recommendations, news, search).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public class HomeApi {

    public static void register(Router router) {
        router.on("/api/index/index", HomeApi::index)
                .on("/api/index/getRecommends", r -> recommends(r, false))
                .on("/api/shop/getRecommends", r -> recommends(r, true))
                .on("/api/House/getIndexWaterfallConfig", HomeApi::waterfall)
                .on("/api/House/getIndexConfig", HomeApi::indexConfig)
                .on("/api/House/saveIndexConfig", HomeApi::saveIndexConfig)
                .on("/api/article/cate", HomeApi::articleCates)
                .on("/api/article/cateAll", HomeApi::articleCateAll)
                .on("/api/article/list", HomeApi::articleList)
                .on("/api/article/info", HomeApi::articleInfo)
                .on("/v2/api/search/search_box_community", HomeApi::searchBox)
                .on("/api/community/searchCommunity", HomeApi::searchCommunity)
                .on("/api/loupan/mapSearch", HomeApi::searchCommunity)
                .on("/api/loupan/addLoupanSearchNum", HomeApi::addSearchNum)
                .on("/v2/api/search/search_want_search", HomeApi::wantSearch)
                .on("/v2/api/search/search_hot_preferred", HomeApi::hotPreferred)
                .on("/v2/api/search/composite_community", HomeApi::compositeCommunity);
    }

    // ---- helpers ----

    /** A row belongs to the request's city when it names no city or the same one. */
    static boolean inCity(Req r, JsonObject row) {
        String city = s(row, "city_id");
        return city.isEmpty() || r.str("city_id").isEmpty() || city.equals(r.str("city_id"));
    }

    static String s(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The leading number of a text such as "118㎡" or "868"; 0 when there is none. */
    static double number(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+(\\.\\d+)?").matcher(text);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    static List<JsonObject> rows(Req r, String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = r.store.table(table);
        synchronized (all) {
            for (JsonObject o : all) if (keep.test(o)) out.add(o);
        }
        return out;
    }

    /**
     * The city's houses to rent ("1") or for sale ("2"), both when type is empty, from UsedHouseApi's
     * tables and in the rows its lists show (so a tapped row opens that house's detail).
     */
    static List<JsonObject> houses(Req r, String type, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (String table : new String[]{"rent_houses", "sale_houses"}) {
            if (!type.isEmpty() && !type.equals(table.equals("rent_houses") ? "1" : "2")) continue;
            for (JsonObject h : rows(r, table, o -> s(o, "city_id").equals(r.str("city_id")))) {
                JsonObject o = UsedHouseApi.house(r, table, h);
                o.addProperty("acreage", s(o, "acreage") + "㎡");
                if (keep.test(o)) out.add(o);
            }
        }
        return out;
    }

    /** The city's new-house projects (NewHouseApi's "loupans") in its list rows, typed "3", with their views in 30 days. */
    static List<JsonObject> projects(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : rows(r, "loupans", o -> s(o, "city_id").equals(r.str("city_id")))) {
            JsonObject o = NewHouseApi.listRow(r, l);
            o.addProperty("house_type", "3");
            o.addProperty("hit_num_30", s(l, "hit").equals("0") ? "" : "近30天" + s(l, "hit") + "人浏览");
            out.add(o);
        }
        return out;
    }

    /** Page "page" (from 1) of size "page_limit" (else def) as a JSON array. */
    static JsonArray page(Req r, List<JsonObject> list, int def) {
        int size = Math.max(1, r.num("page_limit", def));
        int from = (Math.max(1, r.num("page", 1)) - 1) * size;
        JsonArray a = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) a.add(list.get(i).deepCopy());
        return a;
    }

    // ---- home ----

    /**
     * The city's home page: banners of the city (sorted), the icon grid, and the price statistics
     * worked out from the city's used houses for sale (average price per ㎡ against last month's)
     * and its recorded deals.
     */
    private static Object index(Req r) {
        JsonObject data = r.store.seedObject("home_index").deepCopy();
        List<JsonObject> banners = rows(r, "home_banners", o -> inCity(r, o));
        banners.sort(Comparator.comparingInt((JsonObject o) -> -o.get("sort").getAsInt()));
        JsonArray banner = new JsonArray();
        for (JsonObject b : banners) {
            JsonObject o = b.deepCopy();
            o.addProperty("image", r.abs(s(b, "image")));
            banner.add(o);
        }
        data.add("banner", banner);
        data.addProperty("index_background_img", r.abs(s(data, "index_background_img")));
        for (JsonElement icon : data.getAsJsonArray("index")) absIcon(r, icon.getAsJsonObject());
        for (JsonElement page : data.getAsJsonArray("index_second")) {
            for (JsonElement icon : page.getAsJsonArray()) absIcon(r, icon.getAsJsonObject());
        }

        double total = 0, area = 0;
        for (JsonObject h : houses(r, "2", o -> true)) {
            total += number(s(h, "price")) * 10000;
            area += number(s(h, "acreage"));
        }
        JsonObject info = new JsonObject();
        if (area > 0) {
            long avg = Math.round(total / area);
            info.addProperty("price", String.valueOf(avg));
            info.addProperty("price_unit", "元/㎡");
            List<JsonObject> last = rows(r, "home_price_last", o -> s(o, "city_id").equals(r.str("city_id")));
            if (!last.isEmpty()) {
                double before = last.get(0).get("price").getAsDouble();
                double ratio = (avg - before) / before * 100;
                info.addProperty("relative_ratio", String.format(Locale.ROOT, "%.2f%%", Math.abs(ratio)));
                info.addProperty("relative_ratio_type", ratio >= 0 ? "1" : "2");
            }
        } else {
            info.addProperty("price", "暂无数据");
        }
        info.addProperty("sign_num", String.valueOf(rows(r, "home_deals", o -> s(o, "city_id").equals(r.str("city_id"))).size()));
        data.add("house_sale_info", info);
        return data;
    }

    private static void absIcon(Req r, JsonObject icon) {
        icon.addProperty("icon", r.abs(s(icon, "icon")));
    }

    /**
     * Guess-you-like: the city's houses and new-house projects of house_type (all types when
     * absent), or a shop's when shop is set, the most viewed first, paged by 20 (the feed asks for
     * the next page while fewer than 9 rows are left below, so a page holds more than that).
     */
    private static Object recommends(Req r, boolean shop) {
        String type = r.str("house_type");
        List<JsonObject> list = houses(r, type, o -> !shop || s(o, "shop_id").equals(r.str("shop_id")));
        if (!shop && (type.isEmpty() || type.equals("3"))) list.addAll(projects(r));
        list.sort(Comparator.comparingDouble((JsonObject o) -> -number(s(o, "hit_num_30").replace("近30天", ""))).thenComparing(o -> s(o, "id")));
        JsonArray page = page(r, list, 20);
        for (JsonElement e : page) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("image_cover", r.abs(s(o, "image_cover")));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", list.size());
        data.put("list", page);
        return data;
    }

    /** The question cards put into the feed; those a logged-in user has answered are left out. */
    private static Object waterfall(Req r) {
        List<String> answered = answered(r);
        JsonArray info = new JsonArray();
        for (JsonObject o : rows(r, "home_waterfall", o -> inCity(r, o) && !answered.contains(s(o, "id")))) info.add(o.deepCopy());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", info);
        return data;
    }

    /** The needs dialog; keys the logged-in user has answered are left out. */
    private static Object indexConfig(Req r) {
        List<String> answered = answered(r);
        JsonObject data = r.store.seedObject("home_dialog_config").deepCopy();
        JsonArray keys = new JsonArray();
        for (JsonElement k : data.getAsJsonArray("list_key")) if (!answered.contains(k.getAsString())) keys.add(k);
        data.add("list_key", keys);
        return data;
    }

    private static List<String> answered(Req r) {
        Store.User u = r.userOrNull();
        List<String> ids = new ArrayList<>();
        if (u != null) for (JsonObject o : rows(r, "home_index_answers", o -> o.get("user_id").getAsInt() == u.id)) ids.add(s(o, "id"));
        return ids;
    }

    /** Keeps the user's answer to a card or dialog (an option id, or first-home flag and budget). */
    private static Object saveIndexConfig(Req r) {
        Store.User u = r.user();
        if (r.str("id").isEmpty() || (r.str("val").isEmpty() && r.str("budget_price").isEmpty())) throw new Fail(0, "请选择您的需求");
        JsonObject row = new JsonObject();
        row.addProperty("user_id", u.id);
        for (String k : new String[]{"id", "val", "is_first", "budget_price"}) row.addProperty(k, r.str(k));
        List<JsonObject> table = r.store.table("home_index_answers");
        synchronized (table) {
            table.removeIf(o -> o.get("user_id").getAsInt() == u.id && s(o, "id").equals(r.str("id")));
            table.add(row);
        }
        return Reply.ok("保存成功", row);
    }

    // ---- news ----

    private static List<JsonObject> cates(Req r) {
        List<JsonObject> list = rows(r, "article_cates", o -> true);
        list.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
        return list;
    }

    private static Object articleCates(Req r) {
        return Store.array(cates(r));
    }

    /** Every category and the city's five most read articles. */
    private static Object articleCateAll(Req r) {
        List<JsonObject> hot = rows(r, "articles", o -> inCity(r, o));
        hot.sort(Comparator.comparingInt((JsonObject o) -> -Integer.parseInt(s(o, "pv"))));
        JsonArray hotList = new JsonArray();
        for (JsonObject a : hot.subList(0, Math.min(5, hot.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s(a, "id"));
            o.addProperty("title", s(a, "title"));
            o.addProperty("name", s(a, "title"));
            hotList.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cat_list", Store.array(cates(r)));
        data.put("hot_list", hotList);
        return data;
    }

    /** The city's articles of cate_id ("0" or absent: all) whose title holds "title", newest first. */
    private static Object articleList(Req r) {
        String cate = r.str("cate_id"), word = r.str("title");
        List<JsonObject> list = rows(r, "articles", o -> inCity(r, o)
                && (cate.isEmpty() || cate.equals("0") || s(o, "cate_id").equals(cate))
                && s(o, "title").contains(word));
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "publish_date")).reversed().thenComparing(o -> s(o, "id")));
        JsonArray page = page(r, list, 10);
        for (JsonElement e : page) {
            JsonObject o = e.getAsJsonObject();
            o.remove("content");
            o.addProperty("cover", r.abs(s(o, "cover")));
            o.addProperty("from_logo", r.abs(s(o, "from_logo")));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", list.size());
        data.put("list", page);
        return data;
    }

    /** One article; each read counts in its pv. */
    private static Object articleInfo(Req r) {
        List<JsonObject> found = rows(r, "articles", o -> s(o, "id").equals(r.str("id")));
        if (found.isEmpty()) throw new Fail(0, "资讯不存在");
        JsonObject a = found.get(0);
        synchronized (a) {
            a.addProperty("pv", String.valueOf(Integer.parseInt(s(a, "pv")) + 1));
        }
        JsonObject o = a.deepCopy();
        o.addProperty("cover", r.abs(s(a, "cover")));
        o.addProperty("from_logo", r.abs(s(a, "from_logo")));
        JsonObject share = new JsonObject();
        share.addProperty("h5_title", s(a, "title"));
        share.addProperty("h5_url", "https://www.example.com/article/" + s(a, "id"));
        share.addProperty("wx_title", s(a, "title"));
        share.addProperty("wx_content", s(a, "brief"));
        share.addProperty("wx_image", r.abs(s(a, "cover")));
        o.add("share", share);
        return o;
    }

    // ---- search ----

    private static List<JsonObject> communities(Req r, Predicate<JsonObject> keep) {
        List<JsonObject> list = rows(r, "communities", o -> s(o, "city_id").equals(r.str("city_id")) && keep.test(o));
        list.sort(Comparator.comparingInt((JsonObject o) -> -o.get("search_num").getAsInt()).thenComparing(o -> s(o, "id")));
        return list;
    }

    private static List<JsonObject> loupans(Req r, Predicate<JsonObject> keep) {
        List<JsonObject> list = rows(r, "loupans", o -> s(o, "city_id").equals(r.str("city_id")) && keep.test(o));
        list.sort(Comparator.comparingDouble((JsonObject o) -> -number(s(o, "search_num"))).thenComparing(o -> s(o, "id")));
        return list;
    }

    private static boolean matches(JsonObject o, String word) {
        return s(o, "title").contains(word) || s(o, "district").contains(word) || s(o, "commercial").contains(word);
    }

    /** Houses of a type ("1" rent, "2" sale) in a community. */
    private static int houseCount(Req r, String communityId, String type) {
        return houses(r, type, o -> s(o, "community_id").equals(communityId)).size();
    }

    /** The rolling hints of the search box: the city's most searched communities. */
    private static Object searchBox(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : communities(r, o -> true)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s(c, "id"));
            o.addProperty("title", s(c, "title"));
            o.addProperty("type", "community");
            o.addProperty("community_id", s(c, "id"));
            o.addProperty("community_name", s(c, "title"));
            a.add(o);
        }
        return a;
    }

    /**
     * Suggestions for "val": type 1 communities with houses to rent, 3 new-house projects, else
     * communities with houses for sale and projects; each with its count, price and position.
     */
    private static Object searchCommunity(Req r) {
        String word = r.str("val"), type = r.str("type");
        JsonArray list = new JsonArray();
        if (!word.isEmpty()) {
            if (!type.equals("3")) {
                for (JsonObject c : communities(r, o -> matches(o, word))) {
                    JsonObject o = suggestion(c, "community", "小区", "c");
                    o.addProperty("num", type.equals("1") ? "在租" + houseCount(r, s(c, "id"), "1") + "套" : "在售" + houseCount(r, s(c, "id"), "2") + "套");
                    list.add(o);
                }
            }
            if (!type.equals("1")) {
                for (JsonObject l : loupans(r, o -> matches(o, word))) list.add(suggestion(l, "loupan", "楼盘", "l"));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    private static JsonObject suggestion(JsonObject row, String typeName, String typeValue, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(s(row, "id")));
        o.addProperty("title", s(row, "title"));
        o.addProperty("type_name", typeName);
        o.addProperty("type_value", typeValue);
        o.addProperty("num", "");
        o.addProperty("price", s(row, "price"));
        o.addProperty("price_unit", s(row, "price_unit"));
        o.addProperty("latitude", number(s(row, "lat")));
        o.addProperty("longitude", number(s(row, "lng")));
        JsonArray tags = new JsonArray();
        tags.add(s(row, "district"));
        o.add("tags", tags);
        JsonArray params = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("key", key);
        p.addProperty("value", s(row, "id"));
        p.addProperty("title", s(row, "title"));
        params.add(p);
        o.add("param_list", params);
        return o;
    }

    /** Counts a search for each project id in "ids" (comma separated). */
    private static Object addSearchNum(Req r) {
        List<String> ids = List.of(r.str("ids").split(","));
        for (JsonObject l : rows(r, "loupans", o -> ids.contains(s(o, "id")))) {
            synchronized (l) {
                l.addProperty("search_num", (int) number(s(l, "search_num")) + 1);
            }
        }
        return Reply.ok("成功", null);
    }

    /** Hot searches: the most searched communities (type 1, 2) or projects (type 3), then projects to guess. */
    private static Object wantSearch(Req r) {
        JsonArray names = new JsonArray(), guess = new JsonArray();
        List<JsonObject> hot = r.str("type").equals("3") ? loupans(r, o -> true) : communities(r, o -> true);
        for (JsonObject c : hot.subList(0, Math.min(3, hot.size()))) names.add(box(c, r.str("type").equals("3") ? "loupan" : "community"));
        for (JsonObject l : loupans(r, o -> true)) guess.add(box(l, "loupan"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("my_house", new JsonArray());
        data.put("hot_search_name", names);
        data.put("hot_search_list", guess);
        return data;
    }

    private static JsonObject box(JsonObject row, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(row, "id"));
        o.addProperty("title", s(row, "title"));
        o.addProperty("type", type);
        o.addProperty("community_id", s(row, "id"));
        o.addProperty("community_name", s(row, "title"));
        return o;
    }

    /** Popular communities (most searched) and the city's selected houses for sale. */
    private static Object hotPreferred(Req r) {
        JsonArray popular = new JsonArray(), preferred = new JsonArray();
        List<JsonObject> hot = communities(r, o -> true);
        for (JsonObject c : hot.subList(0, Math.min(5, hot.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("community_id", s(c, "id"));
            o.addProperty("community_name", s(c, "title"));
            popular.add(o);
        }
        for (JsonObject h : houses(r, "2", o -> !s(o, "is_select").isEmpty())) {
            JsonObject o = new JsonObject();
            o.addProperty("house_id", s(h, "id"));
            o.addProperty("house_name", s(h, "community_name") + " " + s(h, "title"));
            preferred.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("popular", popular);
        data.put("preferred", preferred);
        return data;
    }

    /**
     * The "all" tab's communities: the community asked for by community_id (its search counted)
     * as community_info, and the other communities whose name holds community_name, with the
     * matched part of each title.
     */
    private static Object compositeCommunity(Req r) {
        String id = r.str("community_id"), word = r.str("community_name");
        JsonObject info = null;
        JsonArray list = new JsonArray();
        for (JsonObject c : communities(r, o -> true)) {
            if (s(c, "id").equals(id)) {
                synchronized (c) {
                    c.addProperty("search_num", c.get("search_num").getAsInt() + 1);
                }
                info = communityRow(r, c, word);
            } else if (!word.isEmpty() && s(c, "title").contains(word)) {
                list.add(communityRow(r, c, word));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (info != null) data.put("community_info", info);
        data.put("list", list);
        return data;
    }

    private static JsonObject communityRow(Req r, JsonObject c, String word) {
        JsonObject o = c.deepCopy();
        o.addProperty("image_cover", r.abs(s(c, "image")));
        o.addProperty("sale_num", String.valueOf(houseCount(r, s(c, "id"), "2")));
        o.addProperty("rent_num", String.valueOf(houseCount(r, s(c, "id"), "1")));
        JsonArray title = new JsonArray();
        int at = word.isEmpty() ? -1 : s(c, "title").indexOf(word);
        if (at >= 0) {
            JsonObject m = new JsonObject();
            // the app reads start as a UTF-8 byte offset and length in characters
            m.addProperty("start", s(c, "title").substring(0, at).getBytes(java.nio.charset.StandardCharsets.UTF_8).length);
            m.addProperty("length", word.length());
            title.add(m);
        }
        JsonObject pos = new JsonObject();
        pos.add("title", title);
        o.add("_matchesPosition", pos);
        return o;
    }
}
