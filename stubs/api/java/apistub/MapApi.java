// Stand-in for the app's API server: the map endpoints (finding homes on the map).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapApi {

    private static final int PAGE = 10;

    public static void register(Router router) {
        router.on("/api/house_sale/visibleDistrict", MapApi::visibleDistrict)
                .on("/api/house_sale/mapHouseList", MapApi::mapHouseList)
                .on("/api/house_sale/drawHouseList", MapApi::mapHouseList)
                .on("/api/loupan/visibleData", MapApi::visibleData)
                .on("/api/loupan/mapInfo", r -> NewHouseApi.listRow(r, NewHouseApi.loupan(r, r.str("id"))))
                .on("/api/loupan/mapList", MapApi::loupanList)
                .on("/api/loupan/drawLoupanList", MapApi::loupanList)
                .on("/api/house/call", MapApi::call)
                .on("/api/share/shareHouse", MapApi::shareHouse)
                .on("/api/my/customer", r -> r.store.seedObject("customer_service"))
                .on("/api/shop/businessShop", MapApi::businessShop)
                .on("/api/shop/agentList", MapApi::agentList)
                .on("/api/agent/home", MapApi::agentHome)
                .on("/api/shop/house", r -> NewHouseApi.page(r, agentHouses(r, r.str("agent_id"), r.num("house_type", 2))))
                .on("/api/shop/commitmentlist", MapApi::commitmentList)
                .on("/api/shop/commitmentinfo", MapApi::commitmentInfo)
                .on("/api/agent/acquisitionLink", MapApi::acquisitionLink)
                .on("/api/agent/videoList", MapApi::agentVideos)
                .on("/api/house/videoDetail", MapApi::videoDetail)
                .on("/api/house/videoView", MapApi::videoView)
                .on("/api/login/vodPlaySignature", MapApi::playSignature);
    }

    /** The group a community falls in: 1 its district, 2 its business area, 3 itself. */
    private static String groupId(JsonObject c, int group) {
        return group == 1 ? c.get("district_id").getAsString() : group == 2 ? c.get("commercial_id").getAsString() : c.get("id").getAsString();
    }

    private static String groupName(JsonObject c, int group) {
        return group == 1 ? c.get("district").getAsString() : group == 2 ? c.get("commercial").getAsString() : c.get("title").getAsString();
    }

    /** "lng,lat" of a corner; null when not sent. */
    private static double[] corner(String s) {
        String[] p = s.split(",");
        if (p.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether the community lies in the box of the two corners (no box sent: everywhere). */
    private static boolean inBox(Req r, JsonObject c) {
        return inBox(r, c.get("lat").getAsDouble(), c.get("lng").getAsDouble());
    }

    private static boolean inBox(Req r, double lat, double lng) {
        double[] a = corner(r.str("leftTop")), b = corner(r.str("rightBottom"));
        if (a == null || b == null) return true;
        return lng >= Math.min(a[0], b[0]) && lng <= Math.max(a[0], b[0]) && lat >= Math.min(a[1], b[1]) && lat <= Math.max(a[1], b[1]);
    }

    /**
     * The community's homes of the type (1 to rent, else for sale) from UsedHouseApi's tables, as its
     * lists show them, that pass the filter string as those lists read it.
     */
    private static List<JsonObject> houses(Req r, String communityId) {
        UsedHouseApi.Filter f = new UsedHouseApi.Filter(r.str("filter"));
        String table = r.str("type").equals("1") ? "rent_houses" : "sale_houses";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : r.store.table(table)) {
            JsonObject row = UsedHouseApi.house(r, table, h);
            if (h.get("community_id").getAsString().equals(communityId) && UsedHouseApi.matches(r, table, f, row)) list.add(row);
        }
        return list;
    }

    /** One marker a group that has homes of the type: at the middle of its communities, with their count. */
    private static Object visibleDistrict(Req r) {
        int group = r.num("group_type", 1);
        Map<String, double[]> sums = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonObject c : r.store.table("communities")) {
            int n = houses(r, c.get("id").getAsString()).size();
            if (n == 0 || !inBox(r, c)) continue;
            double[] s = sums.computeIfAbsent(groupId(c, group), k -> new double[4]);
            s[0] += c.get("lat").getAsDouble();
            s[1] += c.get("lng").getAsDouble();
            s[2]++;
            s[3] += n;
            names.put(groupId(c, group), groupName(c, group));
        }
        return markers(sums, names);
    }

    /** The new-house projects in the box sent that pass the filter string as the new-house list reads it. */
    private static List<JsonObject> loupans(Req r) {
        Map<String, List<String>> f = NewHouseApi.parseFilter(r.str("filter"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : r.store.table("loupans")) {
            if (NewHouseApi.matches(r, o, f) && inBox(r, NewHouseApi.num(o, "lat"), NewHouseApi.num(o, "lng"))) list.add(o);
        }
        return list;
    }

    /** One marker a district (group 1), business area (2) or project (3) of the projects found, with their count. */
    private static Object visibleData(Req r) {
        int group = r.num("group_type", 1);
        String idKey = group == 1 ? "district_id" : group == 2 ? "commercial_id" : "id", nameKey = group == 1 ? "district" : group == 2 ? "commercial" : "title";
        Map<String, double[]> sums = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonObject o : loupans(r)) {
            double[] s = sums.computeIfAbsent(NewHouseApi.str(o, idKey), k -> new double[4]);
            s[0] += NewHouseApi.num(o, "lat");
            s[1] += NewHouseApi.num(o, "lng");
            s[2]++;
            s[3]++;
            names.put(NewHouseApi.str(o, idKey), NewHouseApi.str(o, nameKey));
        }
        return markers(sums, names);
    }

    /** A page of the projects found, in the ids sent (a drawn area) if any; cheapest first. */
    private static Object loupanList(Req r) {
        List<String> ids = Arrays.asList(r.str("ids").split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : loupans(r)) if (!r.has("ids") || ids.contains(NewHouseApi.str(o, "id"))) found.add(NewHouseApi.listRow(r, o));
        found.sort((a, b) -> Double.compare(NewHouseApi.num(a, "price"), NewHouseApi.num(b, "price")));
        return NewHouseApi.page(r, found);
    }

    /** Markers at the middle of each group's places (sums: lat, lng, places, homes). */
    private static Object markers(Map<String, double[]> sums, Map<String, String> names) {
        JsonArray list = new JsonArray();
        sums.forEach((id, s) -> {
            JsonObject o = new JsonObject();
            o.addProperty("district_id", id);
            o.addProperty("district_name", names.get(id));
            o.addProperty("count", String.valueOf((int) s[3]));
            o.addProperty("latitude", s[0] / s[2]);
            o.addProperty("longitude", s[1] / s[2]);
            list.add(o);
        });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /**
     * Homes of the type in the chosen groups (community_id, or ids of communities in a drawn area:
     * comma-joined), else in the box sent; cheapest first.
     */
    private static Object mapHouseList(Req r) {
        int group = r.num("group_type", 3);
        String chosen = r.has("ids") ? r.str("ids") : r.str("community_id");
        List<String> ids = Arrays.asList(chosen.split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : r.store.table("communities")) {
            if (chosen.isEmpty() ? inBox(r, c) : ids.contains(groupId(c, group))) found.addAll(houses(r, c.get("id").getAsString()));
        }
        found.sort((a, b) -> Double.compare(a.get("price").getAsDouble(), b.get("price").getAsDouble()));
        int page = Math.max(1, r.num("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) {
            JsonObject o = found.get(i).deepCopy();
            o.addProperty("image_cover", r.abs(o.get("image_cover").getAsString()));
            list.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", String.valueOf(found.size()));
        data.put("list", list);
        return data;
    }

    // ---- a house's agent ----

    /** The number of the agent to call about a house. */
    private static Object call(Req r) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_tel", agent(r, r.str("agent_id")).get("user_tel").getAsString());
        return data;
    }

    /** The share card of a house (house_type 3: a new-house project). */
    private static Object shareHouse(Req r) {
        JsonObject h = null;
        if (r.str("house_type").equals("3")) h = NewHouseApi.loupan(r, r.str("house_id"));
        else {
            String table = r.str("house_type").equals("1") ? "rent_houses" : "sale_houses";
            for (JsonObject o : r.store.table(table)) if (o.get("id").getAsString().equals(r.str("house_id"))) h = UsedHouseApi.house(r, table, o);
        }
        if (h == null) throw new Fail(0, "房源不存在");
        String url = r.abs("/h5/house/" + r.str("house_type") + "/" + r.str("house_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("h5_title", h.get("title").getAsString());
        data.put("h5_url", url);
        data.put("wx_title", h.get("title").getAsString());
        data.put("wx_image", r.abs(h.get("image_cover").getAsString()));
        data.put("wx_content", h.get("price").getAsString() + h.get("price_unit").getAsString());
        data.put("wx_path", "pages/house/detail?type=" + r.str("house_type") + "&id=" + r.str("house_id"));
        data.put("zf_url", url);
        return data;
    }

    // ---- stores and their agents ----

    private static JsonObject shop(Req r, String id) {
        for (JsonObject s : r.store.table("shops")) if (s.get("id").getAsString().equals(id)) return s;
        throw new Fail(0, "门店不存在");
    }

    private static Object businessShop(Req r) {
        JsonObject s = shop(r, r.str("id"));
        JsonObject store = new JsonObject();
        for (String k : new String[]{"id", "name", "address", "point"}) store.add(k, s.get(k));
        JsonArray urls = new JsonArray();
        for (com.google.gson.JsonElement e : s.getAsJsonArray("cover")) urls.add(r.abs(e.getAsString()));
        JsonObject cover = new JsonObject();
        cover.add("url", urls);
        cover.addProperty("count", String.valueOf(urls.size()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("store", store);
        data.put("video_path", r.abs(s.get("video_path").getAsString()));
        data.put("video_image", r.abs(s.get("video_image").getAsString()));
        data.put("cover", cover);
        data.put("has_recommend", "0");
        return data;
    }

    /** The store's agents whose name holds the words searched, a page of 10. */
    private static Object agentList(Req r) {
        shop(r, r.str("shop_id"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : r.store.table("shop_agents")) {
            if (a.get("store_id").getAsString().equals(r.str("shop_id")) && a.get("nick_name").getAsString().contains(r.str("name"))) found.add(a);
        }
        int page = Math.max(1, r.num("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) {
            JsonObject o = found.get(i).deepCopy();
            o.addProperty("avatar", r.abs(o.get("avatar").getAsString()));
            o.add("user_number", o.get("user_tel"));
            list.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    // ---- an agent's shop and the company's promises ----

    /** A shop's agent, else an agent of the chats and the owners' viewings, a house's agent or a project's consultant, read in the shop's shape. */
    private static JsonObject agent(Req r, String id) {
        for (JsonObject a : r.store.table("shop_agents")) if (a.get("id").getAsString().equals(id)) return a;
        for (JsonObject a : r.store.table("house_agents")) {
            if (a.get("id").getAsString().equals(id)) return shaped(a, a.get("user_logo"), a.get("company_name"), "");
        }
        for (JsonObject a : r.store.table("im_agents")) {
            if (a.get("id").getAsString().equals(id)) return shaped(a, a.get("user_avatar"), a.get("com_name"), a.get("com_title").getAsString().replaceFirst(".*·", ""));
        }
        for (JsonObject a : r.store.table("loupan_agents")) {
            if (a.get("id").getAsString().equals(id)) return shaped(a, a.get("avatar"), a.get("company_name"), "");
        }
        throw new Fail(0, "经纪人不存在");
    }

    /** An agent row of another table with the fields the shop reads (an im_agents title is "company·store", viewings and deals are counts); no labels or areas given. */
    private static JsonObject shaped(JsonObject a, com.google.gson.JsonElement avatar, com.google.gson.JsonElement company, String store) {
        JsonObject o = a.deepCopy();
        o.add("nick_name", a.get("user_name"));
        o.add("avatar", avatar);
        o.add("company_name", company);
        o.addProperty("shop_title", store);
        o.add("major_area", new JsonArray());
        o.add("look_num", a.get("look_count"));
        o.add("sign_num", a.get("sign_count"));
        return o;
    }

    /** The agent's homes of a type: 1 rent, 2 used, 3 the new-house projects the agent is a consultant of. */
    private static List<JsonObject> agentHouses(Req r, String agentId, int type) {
        List<JsonObject> list = new ArrayList<>();
        if (type == 3) {
            for (JsonObject c : r.store.table("loupan_agents")) if (c.get("id").getAsString().equals(agentId)) list.add(NewHouseApi.listRow(r, NewHouseApi.loupan(r, c.get("loupan_id").getAsString())));
            return list;
        }
        String table = type == 1 ? "rent_houses" : "sale_houses";
        for (JsonObject h : r.store.table(table)) if (UsedHouseApi.str(h, "agent_id").equals(agentId)) list.add(UsedHouseApi.house(r, table, h));
        return list;
    }

    /** The agent with the store name, areas served, videos and homes. */
    private static Object agentHome(Req r) {
        JsonObject a = agent(r, r.str("agent_id")).deepCopy();
        a.addProperty("user_logo", r.abs(a.get("avatar").getAsString()));
        a.addProperty("store_name", a.get("shop_title").getAsString());
        JsonArray areas = new JsonArray();
        for (com.google.gson.JsonElement e : a.getAsJsonArray("major_area")) {
            JsonObject o = new JsonObject();
            o.add("title", e);
            areas.add(o);
        }
        JsonObject major = new JsonObject();
        major.add("list", areas);
        a.add("major_area", major);
        a.add("video_list", videos(r, a.get("id").getAsString(), 1, 3));
        for (int type = 1; type <= 3; type++) {
            JsonObject houses = new JsonObject();
            houses.add("list", NewHouseApi.array(agentHouses(r, a.get("id").getAsString(), type)));
            a.add(type == 1 ? "rentList" : type == 2 ? "house_list" : "loupanList", houses);
        }
        JsonObject share = new JsonObject();
        share.addProperty("title", a.get("nick_name").getAsString() + "的个人店铺");
        share.addProperty("content", a.get("store_name").getAsString() + " · " + a.get("company_name").getAsString());
        share.addProperty("image", a.get("user_logo").getAsString());
        share.addProperty("route_h5", r.abs("/h5/agent/" + a.get("id").getAsString()));
        share.addProperty("wx_url", "pages/agent/shop?id=" + a.get("id").getAsString());
        a.add("share_info", share);
        return a;
    }

    /** The link that adds the agent on WeCom; only for an agent whose WeCom account is on. */
    private static Object acquisitionLink(Req r) {
        r.user();
        JsonObject a = agent(r, r.str("user_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        boolean on = a.get("qywx_enabled").getAsInt() == 1 && a.get("qywx_userid").getAsString().equals(r.str("mobile"));
        data.put("link_url", on ? r.abs("/qywx/contact/" + a.get("id").getAsString()) : "");
        return data;
    }

    private static Object commitmentList(Req r) {
        String company = agent(r, r.str("agent_id")).get("company_name").getAsString();
        JsonArray list = new JsonArray();
        for (JsonObject c : r.store.table("commitments")) {
            if (!c.get("company_name").getAsString().equals(company)) continue;
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.add("title", c.get("title"));
            o.add("label", c.get("label"));
            o.addProperty("icon", r.abs(c.get("icon").getAsString()));
            list.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", company + "服务承诺");
        data.put("label", list.size() + "项承诺");
        data.put("list", list);
        return data;
    }

    private static Object commitmentInfo(Req r) {
        for (JsonObject c : r.store.table("commitments")) {
            if (c.get("id").getAsString().equals(r.str("id"))) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("title", c.get("title").getAsString());
                data.put("content", c.get("content").getAsString());
                return data;
            }
        }
        throw new Fail(0, "承诺不存在");
    }

    // ---- agents' videos ----

    private static JsonObject video(Req r, JsonObject v) {
        JsonObject o = v.deepCopy();
        JsonObject a = agent(r, v.get("agent_id").getAsString());
        for (String k : new String[]{"video_path", "video_image", "image_cover"}) o.addProperty(k, r.abs(o.get(k).getAsString()));
        o.addProperty("agent_user_name", a.get("nick_name").getAsString());
        o.addProperty("agent_user_logo", r.abs(a.get("avatar").getAsString()));
        o.addProperty("agent_im_id", a.get("im_id").getAsString());
        return o;
    }

    /** The agent's videos, newest first: all their ids, and one page of them. */
    private static JsonObject videos(Req r, String agentId, int page, int size) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : r.store.table("agent_videos")) if (v.get("agent_id").getAsString().equals(agentId)) found.add(v);
        found.sort((a, b) -> b.get("video_upload_time").getAsString().compareTo(a.get("video_upload_time").getAsString()));
        JsonArray ids = new JsonArray();
        JsonArray list = new JsonArray();
        for (int i = 0; i < found.size(); i++) {
            ids.add(found.get(i).get("id").getAsString());
            if (i >= (page - 1) * size && i < page * size) list.add(video(r, found.get(i)));
        }
        JsonObject o = new JsonObject();
        o.add("video_id_list", ids);
        o.add("list", list);
        return o;
    }

    private static Object agentVideos(Req r) {
        agent(r, r.str("agent_id"));
        return videos(r, r.str("agent_id"), Math.max(1, r.num("page", 1)), Math.max(1, r.num("page_limit", PAGE)));
    }

    /** The videos of the ids sent, in that order. */
    private static Object videoDetail(Req r) {
        JsonArray list = new JsonArray();
        for (String id : r.str("video_id_list").split(",")) {
            for (JsonObject v : r.store.table("agent_videos")) if (v.get("id").getAsString().equals(id)) list.add(video(r, v));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    private static Object videoView(Req r) {
        for (JsonObject v : r.store.table("agent_videos")) {
            if (v.get("id").getAsString().equals(r.str("id"))) {
                synchronized (v) {
                    v.addProperty("view_num", v.get("view_num").getAsInt() + 1);
                }
                return null;
            }
        }
        throw new Fail(0, "视频不存在");
    }

    /** A play signature for a video file, valid for an hour; each one issued is kept. */
    private static Object playSignature(Req r) {
        String fileId = r.str("file_id");
        for (JsonObject v : r.store.table("agent_videos")) {
            if (!v.get("vod_file_id").getAsString().equals(fileId)) continue;
            long expire = System.currentTimeMillis() / 1000 + 3600;
            String psign = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
                    ("{\"appId\":" + v.get("vod_app_id").getAsString() + ",\"fileId\":\"" + fileId + "\",\"expire\":" + expire + "}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            JsonObject issued = new JsonObject();
            issued.addProperty("file_id", fileId);
            issued.addProperty("psign", psign);
            r.store.table("vod_signatures").add(issued);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("psign", psign);
            return data;
        }
        throw new Fail(0, "视频不存在");
    }
}
