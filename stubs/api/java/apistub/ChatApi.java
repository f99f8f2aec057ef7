// Stand-in for the app's API server: the chat endpoints (messages, chat with agents, the IM centre, push reports) and the websocket.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables (seed-chat.json): im_agents (the agents one chats with, im_id "A" + id; the agents of the other tables
 * are found too, by their own im_id), im_chats (a
 * user's chat list; seed rows name their user by user_tel, rows the app adds by user_id),
 * notice_types and notices (the user's notices by type, each naming its houses in house_ids),
 * im_houses, phrases (common phrases: the system's, and a user's own naming the user as
 * im_chats does), chat_records, reports, im_actions and push_reports.
 */
public class ChatApi {

    private static final int PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static void register(Router router) {
        router.on("/api/my/getUnReadCount", ChatApi::unreadCount)
                .on("/api/im/chatList", ChatApi::chatList)
                .on("/api/im/chatAdd", ChatApi::chatAdd)
                .on("/api/im/chatDel", ChatApi::chatDel)
                .on("/api/im/getuserinfo", ChatApi::userInfo)
                .on("/api/Message/messageTypeList", ChatApi::messageTypeList)
                .on("/api/Message/messageList", ChatApi::messageList)
                .on("/api/Message/messageHouseList", ChatApi::messageHouseList)
                .on("/api/user/mobile/authtoagent", ChatApi::authToAgent)
                .either("/api/agent/acquisitionLink", ChatApi::acquisitionLink)
                .on("/im/message/send", r -> imAction(r, "send"))
                .on("/im/message/action", r -> imAction(r, "click"))
                .on("/api/notify/pushReport", ChatApi::pushReport)
                .on("/api/chat/report", ChatApi::report)
                .on("/api/chat/agents", ChatApi::chatAgents)
                .on("/api/chat/records", ChatApi::chatRecords)
                .on("/api/chat/del", ChatApi::chatRecordsDel)
                .join("/api/login/sysoption", ChatApi::sysOption)
                .on("/api/my/delMyComment", ChatApi::delPhrase)
                .on("/api/upload/chat", ChatApi::uploadChat);
        WebSocketStub.restart();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<JsonObject> own(Req r, String table, Store.User u) {
        return own(r.store, table, u);
    }

    /** Rows of a table that belong to the user: by user_id, or by user_tel for seed rows. */
    static List<JsonObject> own(Store store, String table, Store.User u) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> rows = store.table(table);
        synchronized (rows) {
            for (JsonObject o : rows) {
                if (s(o, "user_id").equals(String.valueOf(u.id)) || (!s(o, "user_tel").isEmpty() && s(o, "user_tel").equals(u.tel))) list.add(o);
            }
        }
        return list;
    }

    /**
     * The agent by im id ("A6001", "a4102", "agent501") or by number ("6001"): one of the chats', else of
     * the houses', stores' or projects' agents (an agent has one im id in all); null when none.
     */
    private static JsonObject agent(Req r, String id) {
        String n = id.replace("A", "").replace("U", "");
        for (String table : new String[]{"im_agents", "house_agents", "shop_agents", "loupan_agents"}) {
            for (JsonObject a : r.store.table(table)) if (s(a, "id").equals(n) || s(a, "im_id").equals(id)) return a;
        }
        return null;
    }

    /** A copy of the agent as the chats read it: an agent of another table gets a name, picture and "company·store" title. */
    private static JsonObject shaped(JsonObject a) {
        JsonObject o = a.deepCopy();
        if (!o.has("user_name")) o.addProperty("user_name", s(a, "nick_name"));
        if (!o.has("user_avatar")) o.addProperty("user_avatar", s(a, a.has("avatar") ? "avatar" : "user_logo"));
        if (!o.has("com_name")) o.addProperty("com_name", s(a, "company_name"));
        if (!o.has("com_title")) o.addProperty("com_title", s(a, "company_name") + (s(a, "shop_title").isEmpty() ? "" : "·" + s(a, "shop_title")));
        return o;
    }

    private static List<JsonObject> page(List<JsonObject> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    private static Map<String, Object> listOf(List<?> list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    // ---- the messages tab ----

    /** {notice_num}: the user's unread notices. */
    private static Object unreadCount(Req r) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("notice_num", unreadNotices(r.store, r.user()));
        return data;
    }

    static int unreadNotices(Store store, Store.User u) {
        int n = 0;
        for (JsonObject o : own(store, "notices", u)) if (!s(o, "is_read").equals("1")) n++;
        return n;
    }

    /** The user's chats, the latest first, each with the agent's name, picture and company. */
    private static Object chatList(Req r) {
        List<JsonObject> chats = own(r, "im_chats", r.user());
        chats.sort(Comparator.comparing((JsonObject o) -> s(o, "update_time")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject c : chats) {
            JsonObject row = c.deepCopy();
            JsonObject a = agent(r, s(c, "to_id"));
            if (a == null) continue;
            a = shaped(a);
            row.addProperty("nick_name", s(a, "user_name"));
            row.addProperty("user_logo", r.abs(s(a, "user_avatar")));
            row.addProperty("com_title", s(a, "com_title"));
            row.remove("user_tel");
            list.add(row);
        }
        return listOf(toList(list));
    }

    private static List<JsonElement> toList(JsonArray a) {
        List<JsonElement> list = new ArrayList<>();
        a.forEach(list::add);
        return list;
    }

    /** Puts the agent "user_id" (the im id without its letter) on the user's chat list, or moves it to the top. */
    private static Object chatAdd(Req r) {
        Store.User u = r.user();
        JsonObject a = agent(r, r.str("user_id"));
        if (a == null) throw new Fail(0, "经纪人不存在");
        String toId = s(a, "im_id");
        List<JsonObject> rows = r.store.table("im_chats");
        synchronized (rows) {
            for (JsonObject c : own(r, "im_chats", u)) {
                if (s(c, "to_id").equals(toId)) {
                    c.addProperty("update_time", now());
                    c.addProperty("msg_total", c.get("msg_total").getAsInt() + 1);
                    return Reply.ok("添加成功", null);
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", r.store.nextId("im_chats"));
            c.addProperty("user_id", String.valueOf(u.id));
            c.addProperty("to_type", "1");
            c.addProperty("to_id", toId);
            c.addProperty("msg_total", 1);
            c.addProperty("msg_unread", "0");
            c.addProperty("update_time", now());
            rows.add(c);
        }
        return Reply.ok("添加成功", null);
    }

    /** Takes the chat with im id "id" off the user's list (a chat not on it is already off). */
    private static Object chatDel(Req r) {
        List<JsonObject> mine = own(r, "im_chats", r.user());
        String id = r.str("id");
        if (id.isEmpty()) throw new Fail(0, "会话不存在");
        r.store.table("im_chats").removeIf(c -> mine.contains(c) && s(c, "to_id").equals(id));
        return Reply.ok("删除成功", null);
    }

    /** {list: [the agent behind the im id "user_id"]}; an unknown id gives an empty list. */
    private static Object userInfo(Req r) {
        JsonObject a = agent(r, r.str("user_id"));
        List<Object> list = new ArrayList<>();
        if (a != null) {
            JsonObject o = shaped(a);
            o.addProperty("user_id", s(a, "id"));
            o.addProperty("user_avatar", r.abs(s(a, "user_avatar")));
            o.remove("link_url");
            list.add(o);
        }
        return listOf(list);
    }

    /** The notice types, each with the user's unread count and latest notice. */
    private static Object messageTypeList(Req r) {
        List<JsonObject> mine = own(r, "notices", r.user());
        List<Object> list = new ArrayList<>();
        for (JsonObject t : r.store.table("notice_types")) {
            int num = 0;
            JsonObject latest = null;
            for (JsonObject n : mine) {
                if (!s(n, "type").equals(s(t, "type"))) continue;
                if (!s(n, "is_read").equals("1")) num++;
                if (latest == null || s(n, "create_time").compareTo(s(latest, "create_time")) > 0) latest = n;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", s(t, "type"));
            row.put("title", s(t, "title"));
            row.put("image", r.abs(s(t, "image")));
            row.put("num", String.valueOf(num));
            row.put("content", latest == null ? "" : s(latest, "title"));
            row.put("create_time", latest == null ? "" : s(latest, "create_time"));
            list.add(row);
        }
        return list;
    }

    /**
     * The user's notices of "type", the latest first, 10 a page, with the first houses of each;
     * they become read, and the new unread count goes to the user's websocket connections.
     */
    private static Object messageList(Req r) {
        Store.User u = r.user();
        List<JsonObject> mine = own(r, "notices", u);
        mine.removeIf(n -> !s(n, "type").equals(r.str("type")));
        mine.sort(Comparator.comparing((JsonObject o) -> s(o, "create_time")).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject n : page(mine, r.num("page", 1), PAGE)) {
            JsonObject row = n.deepCopy();
            row.remove("user_tel");
            row.remove("user_id");
            row.remove("house_ids");
            JsonArray ids = n.getAsJsonArray("house_ids");
            if (ids != null) {
                JsonObject content = new JsonObject();
                content.addProperty("count", String.valueOf(ids.size()));
                content.add("label_list", n.get("label_list"));
                content.add("list", houses(r, ids, 1, 2));
                row.add("content_list", content);
            }
            list.add(row);
            n.addProperty("is_read", "1");
        }
        WebSocketStub.sendUnread(r.store, u);
        return listOf(list);
    }

    /** The houses of notice "id", 10 a page, with the notice's labels. */
    private static Object messageHouseList(Req r) {
        for (JsonObject n : own(r, "notices", r.user())) {
            if (!s(n, "id").equals(r.str("id")) || n.getAsJsonArray("house_ids") == null) continue;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("label_list", n.get("label_list"));
            data.put("list", toList(houses(r, n.getAsJsonArray("house_ids"), r.num("page", 1), PAGE)));
            return data;
        }
        throw new Fail(0, "消息不存在");
    }

    private static JsonArray houses(Req r, JsonArray ids, int page, int size) {
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonElement id : ids) {
            if (i++ < (page - 1) * size || list.size() >= size) continue;
            for (JsonObject h : r.store.table("im_houses")) {
                if (s(h, "id").equals(id.getAsString())) {
                    JsonObject o = h.deepCopy();
                    o.addProperty("image_cover", r.abs(s(h, "image_cover")));
                    list.add(o);
                }
            }
        }
        return list;
    }

    // ---- chatting with an agent ----

    /** The user lets the agent "agent_im_id" see the phone number; kept on the agent's side. */
    private static Object authToAgent(Req r) {
        Store.User u = r.user();
        JsonObject a = agent(r, r.str("agent_im_id"));
        if (a == null) throw new Fail(0, "经纪人不存在");
        JsonArray phones = a.has("customer_phones") ? a.getAsJsonArray("customer_phones") : new JsonArray();
        if (!phones.contains(new JsonPrimitive(u.tel))) phones.add(u.tel);
        a.add("customer_phones", phones);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_tel", u.tel);
        return Reply.ok("授权成功", data);
    }

    /** {link_url}: the enterprise WeChat link of the chats' agent "user_id" whose WeChat account is "mobile" (the shop links the others). */
    private static Object acquisitionLink(Req r) {
        JsonObject a = agent(r, r.str("user_id"));
        if (a == null || !a.has("link_url") || !s(a, "qywx_userid").equals(r.str("mobile"))) throw new Fail(0, "企业微信账号信息不可用");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("link_url", s(a, "link_url"));
        return data;
    }

    /** The IM centre logs each message sent (send) or link tapped (click) by msgid and time. */
    private static Object imAction(Req r, String action) {
        if (r.str("msgid").isEmpty()) throw new Fail(0, "msgid不能为空");
        JsonObject o = new JsonObject();
        o.addProperty("action", action);
        o.addProperty("msgid", r.str("msgid"));
        o.addProperty("timestamp", r.str("timestamp"));
        Store.User u = r.userOrNull();
        o.addProperty("user_id", u == null ? "" : String.valueOf(u.id));
        r.store.table("im_actions").add(o);
        return Reply.ok("记录成功", null);
    }

    /** A push opened (action 3) or received, by msgid; kept for the push reports. */
    private static Object pushReport(Req r) {
        if (r.str("msgid").isEmpty()) throw new Fail(0, "msgid不能为空");
        JsonObject o = new JsonObject();
        for (Req.Param p : r.params) if (!p.name.equals("signature")) o.addProperty(p.name, p.value);
        r.store.table("push_reports").add(o);
        return Reply.ok("上报成功", null);
    }

    /** A report on an agent: "content" is required; pictures come as "file" parts. */
    private static Object report(Req r) {
        Store.User u = r.user();
        if (r.str("content").isEmpty()) throw new Fail(0, "请填写举报内容");
        JsonObject o = new JsonObject();
        o.addProperty("id", r.store.nextId("reports"));
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("content", r.str("content"));
        JsonArray files = new JsonArray();
        for (Req.Param f : r.params) if (f.bytes != null) files.add(r.store.putUpload(f.bytes, f.filename));
        o.add("files", files);
        o.addProperty("create_time", now());
        r.store.table("reports").add(o);
        return Reply.ok("举报成功，我们会尽快处理", null);
    }

    // ---- chat history ----

    /** The agents the user has a chat history with: the latest record of each, the latest first. */
    private static Object chatAgents(Req r) {
        List<JsonObject> mine = own(r, "chat_records", r.user());
        mine.sort(Comparator.comparing((JsonObject o) -> s(o, "send_time")).reversed());
        Map<String, Map<String, Object>> byAgent = new LinkedHashMap<>();
        for (JsonObject rec : mine) {
            String agentId = s(rec, "agent_id");
            Map<String, Object> row = byAgent.get(agentId);
            if (row == null) {
                JsonObject a = agent(r, agentId);
                if (a == null) continue;
                a = shaped(a);
                row = new LinkedHashMap<>();
                row.put("agent_id", agentId);
                row.put("agent_nick_name", s(a, "user_name"));
                row.put("agent_logo", r.abs(s(a, "user_avatar")));
                row.put("last_content", s(rec, "msg_content"));
                row.put("last_time_str", s(rec, "send_time"));
                row.put("unread_num", "0");
                byAgent.put(agentId, row);
            }
        }
        return listOf(new ArrayList<>(byAgent.values()));
    }

    /** The records with agent "agent_id", the latest first, page_limit a page. */
    private static Object chatRecords(Req r) {
        List<JsonObject> mine = own(r, "chat_records", r.user());
        mine.removeIf(o -> !s(o, "agent_id").equals(r.str("agent_id")));
        mine.sort(Comparator.comparing((JsonObject o) -> s(o, "send_time")).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject o : page(mine, r.num("page", 1), r.num("page_limit", PAGE))) {
            JsonObject row = o.deepCopy();
            row.remove("user_tel");
            row.addProperty("chat_user_logo", r.abs(s(o, "chat_user_logo")));
            list.add(row);
        }
        return listOf(list);
    }

    /** Deletes the user's history with agent "agent_id". */
    private static Object chatRecordsDel(Req r) {
        List<JsonObject> mine = own(r, "chat_records", r.user());
        if (!r.store.table("chat_records").removeIf(o -> mine.contains(o) && s(o, "agent_id").equals(r.str("agent_id")))) {
            throw new Fail(0, "记录不存在");
        }
        return Reply.ok("删除成功", null);
    }

    // ---- common phrases ----

    /** The options named in param_list; system_phrasebook is the system's phrases then the user's own. */
    private static Object sysOption(Req r) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String name : r.str("param_list").split(",")) {
            if (!name.trim().equals("system_phrasebook")) continue;
            List<Object> list = new ArrayList<>();
            Store.User u = r.userOrNull();
            List<JsonObject> mine = u == null ? new ArrayList<>() : own(r, "phrases", u);
            for (JsonObject p : r.store.table("phrases")) {
                boolean system = s(p, "user_id").isEmpty() && s(p, "user_tel").isEmpty();
                if (!system && !mine.contains(p)) continue;
                JsonObject row = p.deepCopy();
                row.remove("user_tel");
                list.add(row);
            }
            data.put("system_phrasebook", list);
        }
        return data;
    }

    /** Deletes one of the user's own phrases by "id". */
    private static Object delPhrase(Req r) {
        List<JsonObject> mine = own(r, "phrases", r.user());
        if (!r.store.table("phrases").removeIf(p -> mine.contains(p) && s(p, "id").equals(r.str("id")))) {
            throw new Fail(0, "常用语不存在");
        }
        return Reply.ok("删除成功", null);
    }

    // ---- location ----

    /** Keeps the map picture of a location sent in chat ("file" part) and answers its {url}. */
    private static Object uploadChat(Req r) {
        r.user();
        List<Req.Param> files = new ArrayList<>();
        for (Req.Param p : r.params) if (p.bytes != null) files.add(p);
        if (files.isEmpty()) throw new Fail(0, "请选择图片");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", r.abs(r.store.putUpload(files.get(0).bytes, files.get(0).filename)));
        data.put("title", r.str("title"));
        data.put("address", r.str("address"));
        return data;
    }
}
