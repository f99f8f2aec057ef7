// Stand-in for the app's API server: the mine-tab endpoints (mine tab, settings, feedback, history, follows, bindings).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Rows of a user (history, follows, bindings, feedback) carry "user_tel", so seed rows belong to
 * whoever logs in with that phone. Follows keep their house type in follow_type, history rows in
 * browse_type ("type" is a field of the app's house bean).
 */
public class MineApi {

    public static void register(Router router) {
        router.join("/api/login/sysoption", MineApi::sysoption)
                .on("/api/my/aboutUs", MineApi::aboutUs)
                .on("/download/*", MineApi::apk)
                .on("/api/my/feedback", MineApi::feedback)
                .on("/api/my/myBrowses", MineApi::myBrowses)
                .on("/api/my/delBrowses", MineApi::delBrowses)
                .on("/api/my/myFavorites", MineApi::myFavorites)
                .on("/api/my/delFavorites", MineApi::delFavorites)
                .on("/api/my/cancelFavorites", MineApi::cancelFavorites)
                .on("/api/house/batchUnfollow", MineApi::batchUnfollow)
                .on("/api/my/guessMyFavorites", MineApi::guessFavorites)
                .on("/api/My/getMyFavoritesCommunity", MineApi::favoriteCommunities)
                .on("/api/share/addUserShare", MineApi::addUserShare)
                .on("/api/sms/verifyCode", MineApi::verifyCode)
                .on("/api/Find_House/getPhoneCode", MineApi::phoneCode)
                .on("/api/my/getNoCall", MineApi::getNoCall)
                .on("/api/my/setNocall", MineApi::setNoCall)
                .on("/api/my/closeNocall", MineApi::closeNoCall)
                .on("/api/my/myCommentList", MineApi::myComments)
                .either("/api/my/delMyComment", MineApi::delMyComment)
                .on("/api/my/myQuestionList", MineApi::myQuestions)
                .on("/api/my/delMyQuestion", MineApi::delMyQuestion)
                .on("/api/my/myAnswerList", MineApi::myAnswers)
                .on("/api/my/delMyAnswer", MineApi::delMyAnswer)
                .on("/api/my/updateMyAnswer", MineApi::updateMyAnswer)
                .on("/api/my/getQuestionDetail", MineApi::questionDetail)
                .on("/api/my/answerQuestion", MineApi::answerQuestion)
                .on("/api/look_review/look_list", MineApi::lookList)
                .on("/api/look_review/look_detail", MineApi::lookDetail)
                .on("/api/house/mycardinfo", MineApi::myCardInfo)
                .on("/api/house/getmycard", MineApi::getMyCard)
                .on("/api/house/delmycard", MineApi::delMyCard)
                .on("/api/house/mycard", MineApi::cardRows)
                .on("/api/house/savemycard", MineApi::saveMyCard)
                .on("/api/Guess_My/guessMyFavorites", MineApi::qualityHouses)
                .on("/api/look_review/add", r -> saveNote(r, true))
                .on("/api/look_review/edit", r -> saveNote(r, false))
                .on("/api/look_review/getEditInfo", MineApi::noteEditInfo)
                .on("/api/look_review/delete", MineApi::deleteNote)
                .on("/api/uploader/look_review", MineApi::uploadNotePictures)
                .on("/api/My/getOtherList", MineApi::otherList)
                .on("/api/My/checkOtherBinding", MineApi::checkOtherBinding)
                .on("/api/My/otherBinding", MineApi::otherBinding)
                .on("/api/My/relieveOtherBinding", MineApi::relieveOtherBinding);
    }

    // ---- settings ----

    /** The app's about page and its newest version: {title, content, copyright, images, version_android, notes, url, force_update}. */
    private static Object aboutUs(Req r) {
        JsonObject about = r.store.seedObject("about").deepCopy();
        about.addProperty("images", r.abs(about.get("images").getAsString()));
        about.addProperty("url", r.abs(about.get("url").getAsString()));
        return about;
    }

    /** The newest version's install package at the about page's url: "size" bytes. */
    private static Object apk(Req r) {
        JsonObject about = r.store.seedObject("about");
        if (!about.get("url").getAsString().equals("/download/" + r.rest)) throw new Fail(0, "文件不存在");
        return new byte[about.get("size").getAsInt()];
    }

    /**
     * This class's option lists named in param_list (comma separated): seed arrays "option_" + name,
     * [{id, title}].
     */
    private static Object sysoption(Req r) {
        JsonObject data = new JsonObject();
        for (String name : r.str("param_list").split(",")) {
            List<JsonObject> list = r.store.table("option_" + name.trim());
            if (!name.isBlank() && !list.isEmpty()) data.add(name.trim(), Store.array(list));
        }
        return data;
    }

    /** Keeps a feedback with its pictures ("file" parts); channel, problem type, phone and text are required. */
    private static Object feedback(Req r) {
        Store.User u = r.user();
        if (!has(r.store.table("option_feedback_channel"), r.str("channel_id"))) throw new Fail(0, "请选择频道");
        if (!has(r.store.table("option_feedback_problem_type"), r.str("problem_id"))) throw new Fail(0, "请选择问题分类");
        if (!r.str("mobile").matches("1\\d{10}")) throw new Fail(0, "手机号错误，请检查手机号码");
        if (r.str("content").isEmpty()) throw new Fail(0, "请输入反馈问题的详细描述");
        JsonObject row = new JsonObject();
        row.addProperty("id", r.store.nextId("feedbacks"));
        row.addProperty("user_tel", u.tel);
        for (String k : new String[]{"channel_id", "problem_id", "mobile", "content"}) row.addProperty(k, r.str(k));
        JsonArray images = new JsonArray();
        for (Req.Param f : r.files("file")) images.add(r.store.putUpload(f.bytes, f.filename));
        row.add("images", images);
        r.store.table("feedbacks").add(row);
        return Reply.ok("提交成功，感谢您的反馈", null);
    }

    /** Proves the logged-in user holds the account's phone with the SMS "code" sent to it. */
    private static Object verifyCode(Req r) {
        Store.User u = r.user();
        if (!r.str("phone").equals(u.tel)) throw new Fail(0, "手机号与当前账号不一致");
        if (!r.store.checkSms(u.tel, r.str("code"))) throw new Fail(0, "验证码错误");
        r.store.useSms(u.tel);
        return Reply.ok("验证成功", null);
    }

    // ---- do-not-call protection ----

    /** Sends an SMS code to "phone". */
    private static Object phoneCode(Req r) {
        if (!r.str("phone").matches("1\\d{10}")) throw new Fail(0, "手机号错误，请检查手机号码");
        r.store.issueSms(r.str("phone"));
        return Reply.ok("发送成功", null);
    }

    /**
     * The user's protection: status 1 on, type 1 (agents call only in the chosen hours, period =
     * ids of user_nocall_period_1) or 2 (no calls for a while, period = an id of
     * user_nocall_period_2); the code goes to the account's phone ("mobile").
     */
    private static Object getNoCall(Req r) {
        Store.User u = r.user();
        List<JsonObject> rows = rows(r, "nocalls", u, row -> true);
        JsonObject row = rows.isEmpty() ? new JsonObject() : rows.get(0);
        String type = str(row, "type"), period = str(row, "period");
        boolean on = str(row, "status").equals("1");
        List<String> times = new ArrayList<>();
        for (String id : period.split(",")) {
            String title = title(r, "option_user_nocall_period_" + type, id);
            if (!title.isEmpty()) times.add(title);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", on ? "1" : "0");
        data.put("user_tel", u.tel);
        data.put("mobile", u.tel);
        data.put("type", type);
        data.put("type_title", title(r, "option_user_nocall_type", type));
        data.put("period", period);
        data.put("period_title_time", String.join(",", times));
        data.put("period_title", !on ? "" : type.equals("2") ? "免打扰保护中，" + String.join(",", times) + "内经纪人不会致电您" : "经纪人仅在以下时间联系您：");
        return data;
    }

    /** Turns protection on with type, period and the SMS "code" sent to the account's phone. */
    private static Object setNoCall(Req r) {
        Store.User u = r.user();
        String type = r.str("type"), period = r.str("period");
        if (title(r, "option_user_nocall_type", type).isEmpty()) throw new Fail(0, "请选择免打扰保护方式");
        for (String id : period.split(",")) {
            if (title(r, "option_user_nocall_period_" + type, id).isEmpty()) throw new Fail(0, "请选择方便联系时间");
        }
        if (!r.store.checkSms(u.tel, r.str("code"))) throw new Fail(0, "验证码错误");
        r.store.useSms(u.tel);
        remove(r, "nocalls", u, row -> true);
        JsonObject row = new JsonObject();
        row.addProperty("user_tel", u.tel);
        row.addProperty("status", "1");
        row.addProperty("type", type);
        row.addProperty("period", period);
        r.store.table("nocalls").add(row);
        return Reply.ok("免打扰保护已开启", null);
    }

    private static Object closeNoCall(Req r) {
        Store.User u = r.user();
        if (!remove(r, "nocalls", u, row -> str(row, "status").equals("1"))) throw new Fail(0, "免打扰保护未开启");
        return Reply.ok("免打扰保护已关闭", null);
    }

    private static String title(Req r, String table, String id) {
        List<JsonObject> list = r.store.table(table);
        synchronized (list) {
            for (JsonObject o : list) if (!id.isEmpty() && str(o, "id").equals(id)) return str(o, "title");
        }
        return "";
    }

    // ---- browse history ----

    /** type 1 rent, 2 used, 3 new, other communities; newest first, 10 a page, after pre_date when sent. */
    private static Object myBrowses(Req r) {
        Store.User u = r.user();
        String type = r.str("type"), before = r.str("pre_date");
        List<JsonObject> rows = rows(r, "browses", u, row -> str(row, "browse_type").equals(type)
                && (before.isEmpty() || str(row, "browse_time").compareTo(before) < 0));
        rows.sort(Comparator.comparing((JsonObject row) -> str(row, "browse_time")).thenComparing(row -> Integer.parseInt(str(row, "browse_id"))).reversed());
        return list(r, rows.subList(0, Math.min(10, rows.size())));
    }

    /** A detail viewed by the signed-in user: its row (as its list gives it) goes on top of the user's history of that type. */
    static void browsed(Req r, String type, JsonObject row) {
        Store.User u = r.userOrNull();
        if (u == null) return;
        List<JsonObject> all = r.store.table("browses");
        synchronized (all) {
            remove(r, "browses", u, o -> str(o, "browse_type").equals(type) && str(o, "id").equals(str(row, "id")));
            int last = 0;
            for (JsonObject o : all) last = Math.max(last, Integer.parseInt(str(o, "browse_id")));
            JsonObject b = row.deepCopy();
            b.addProperty("browse_id", String.valueOf(last + 1));
            b.addProperty("user_tel", u.tel);
            b.addProperty("browse_type", type);
            b.addProperty("browse_time", ChatApi.now());
            b.addProperty("show_status", "1");
            all.add(b);
        }
    }

    private static Object delBrowses(Req r) {
        Store.User u = r.user();
        if (!remove(r, "browses", u, row -> str(row, "browse_id").equals(r.str("id")))) throw new Fail(0, "记录不存在");
        return Reply.ok("删除成功", null);
    }

    // ---- follows ----

    /**
     * Follows of "type" (1 rent, 2 used, 3 new, 4 community). Without status[] the ones on show
     * (show_status 1); with status[] those statuses; new houses ask with invalidity 0 / 1 instead.
     * Paged by page and page_limit.
     */
    private static Object myFavorites(Req r) {
        Store.User u = r.user();
        List<String> status = values(r, "status[]");
        if (r.str("invalidity").equals("1")) status = Arrays.asList("2", "3");
        if (status.isEmpty()) status = List.of("1");
        List<String> want = status;
        List<JsonObject> rows = rows(r, "favorites", u, row -> str(row, "follow_type").equals(r.str("type"))
                && (str(row, "follow_type").equals("4") || want.contains(str(row, "show_status"))));
        rows.sort(Comparator.comparing((JsonObject row) -> str(row, "follow_time")).reversed());
        int limit = Math.max(1, r.num("page_limit", 10)), from = (Math.max(1, r.num("page", 1)) - 1) * limit;
        return list(r, rows.subList(Math.min(from, rows.size()), Math.min(from + limit, rows.size())));
    }

    /** Unfollows houses (id, comma separated) or floor plans of new houses (house_type_id, comma separated). */
    private static Object delFavorites(Req r) {
        Store.User u = r.user();
        List<String> ids = Arrays.asList(r.str("id").split(",")), plans = Arrays.asList(r.str("house_type_id").split(","));
        boolean done = false;
        if (!r.str("house_type_id").isEmpty()) {
            synchronized (r.store.table("favorites")) {
                for (JsonObject row : rows(r, "favorites", u, row -> str(row, "follow_type").equals(r.str("type")))) {
                    JsonArray list = row.has("layout_list") ? row.getAsJsonArray("layout_list") : new JsonArray();
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (plans.contains(str(list.get(i).getAsJsonObject(), "id"))) {
                            list.remove(i);
                            done = true;
                        }
                    }
                }
            }
        }
        if (!r.str("id").isEmpty()) {
            done |= remove(r, "favorites", u, row -> str(row, "follow_type").equals(r.str("type")) && ids.contains(str(row, "id")));
        }
        if (!done) throw new Fail(0, "未关注该房源");
        return Reply.ok("取消关注成功", null);
    }

    /** Clears the follows of "type" whose show_status is in status[]. */
    private static Object cancelFavorites(Req r) {
        Store.User u = r.user();
        List<String> status = values(r, "status[]");
        remove(r, "favorites", u, row -> str(row, "follow_type").equals(r.str("type")) && status.contains(str(row, "show_status")));
        return Reply.ok("清空成功", null);
    }

    /** Unfollows the houses of "type" in "id" (comma separated). */
    private static Object batchUnfollow(Req r) {
        Store.User u = r.user();
        List<String> ids = Arrays.asList(r.str("id").split(","));
        if (!remove(r, "favorites", u, row -> str(row, "follow_type").equals(r.str("type")) && ids.contains(str(row, "id")))) {
            throw new Fail(0, "未关注该房源");
        }
        return Reply.ok("取消关注成功", null);
    }

    /**
     * What an empty follows tab of "type" (1 rent, 2 used, 3 new, 4 communities) recommends: the city's
     * houses of that type the user does not follow, as the follows list shows them, 10 at most.
     */
    private static Object guessFavorites(Req r) {
        Store.User u = r.user();
        String type = r.str("type");
        String table = type.equals("1") ? "rent_houses" : type.equals("2") ? "sale_houses" : type.equals("3") ? "loupans" : "communities";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : r.store.table(table)) {
            if (!rows(r, "favorites", u, f -> str(f, "follow_type").equals(type) && str(f, "id").equals(str(h, "id"))).isEmpty()) continue;
            boolean house = type.equals("1") || type.equals("2");
            if (!HomeApi.inCity(r, house ? UsedHouseApi.find(r.store.table("communities"), str(h, "community_id")) : h)) continue;
            JsonObject o = house ? UsedHouseApi.house(r, table, h) : h.deepCopy();
            if (type.equals("4")) o.addProperty("image_cover", str(h, "image"));
            rows.add(o);
        }
        return list(r, rows.subList(0, Math.min(10, rows.size())));
    }

    /** The follows filter's choices for "type": the communities of the followed houses (1 rent, 2 used) or the followed projects (3): {list: [{id, title}]}. */
    private static Object favoriteCommunities(Req r) {
        Store.User u = r.user();
        boolean projects = r.str("type").equals("3");
        Map<String, String> titles = new LinkedHashMap<>();
        for (JsonObject f : rows(r, "favorites", u, row -> str(row, "follow_type").equals(r.str("type")))) {
            String id = str(f, projects ? "id" : "community_id");
            if (!id.isEmpty()) titles.putIfAbsent(id, str(f, projects ? "title" : "community_title"));
        }
        JsonArray list = new JsonArray();
        titles.forEach((id, title) -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("title", title);
            list.add(o);
        });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** A share card for the followed houses in house_id[] of house_type. */
    private static Object addUserShare(Req r) {
        Store.User u = r.user();
        List<String> ids = values(r, "house_id[]");
        List<JsonObject> rows = rows(r, "favorites", u, row -> str(row, "follow_type").equals(r.str("house_type")) && ids.contains(str(row, "id")));
        if (rows.isEmpty()) throw new Fail(0, "请选择要分享的房源");
        String share = "/share/" + r.store.nextId("shares");
        JsonObject row = new JsonObject();
        row.addProperty("id", r.store.nextId("shares"));
        row.addProperty("user_tel", u.tel);
        row.addProperty("house_ids", String.join(",", ids));
        r.store.table("shares").add(row);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("h5_title", u.nick + "分享了" + rows.size() + "套房源");
        data.put("h5_url", r.abs(share));
        data.put("wx_title", str(rows.get(0), "title") + (rows.size() > 1 ? "等" + rows.size() + "套房源" : ""));
        data.put("wx_image", r.abs(str(rows.get(0), "house_img")));
        data.put("zf_url", r.abs(share));
        data.put("wx_content", str(rows.get(0), "title"));
        return data;
    }

    // ---- house-finding card ----

    /** The user's card for house_type (1 rent, 2 buy): {card_info: [{name, title, value}], card_info_label, agent_list, card_house_type}; an empty card_info when none. */
    private static Object myCardInfo(Req r) {
        Store.User u = r.user();
        List<JsonObject> cards = rows(r, "cards", u, row -> str(row, "house_type").equals(r.str("house_type")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("card_info", cards.isEmpty() ? new JsonArray() : cards.get(0).get("card_info"));
        data.put("card_info_label", cards.isEmpty() ? "" : "更新于" + str(cards.get(0), "update_time"));
        data.put("agent_list", new JsonArray());
        data.put("card_house_type", cards.isEmpty() ? new JsonArray() : cards.get(0).get("card_house_type"));
        return data;
    }

    /** The stored card of house_type, for the edit form. */
    private static Object getMyCard(Req r) {
        Store.User u = r.user();
        List<JsonObject> cards = rows(r, "cards", u, row -> str(row, "house_type").equals(r.str("house_type")));
        if (cards.isEmpty()) throw new Fail(0, "暂无找房条件");
        JsonObject card = cards.get(0).deepCopy();
        card.remove("user_tel");
        return card;
    }

    private static Object delMyCard(Req r) {
        Store.User u = r.user();
        if (!remove(r, "cards", u, row -> str(row, "house_type").equals(r.str("house_type")))) throw new Fail(0, "暂无找房条件");
        return Reply.ok("删除成功", null);
    }

    /** The card form's rows for house_type (1 rent, 2 buy): [{id, title, table_type, is_must, list: [{id, title}]}]. */
    private static Object cardRows(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : r.store.table("card_rows")) {
            if (!str(row, "house_type").equals(r.str("house_type"))) continue;
            JsonObject o = row.deepCopy();
            o.remove("house_type");
            rows.add(o);
        }
        return rows;
    }

    /**
     * Keeps the user's card of house_type as sent (budget, area, a field per row id), replacing the
     * old one, with card_info the card page shows: the budget, the area and each row's chosen titles.
     */
    private static Object saveMyCard(Req r) {
        Store.User u = r.user();
        String houseType = r.str("house_type");
        if (!houseType.equals("1") && !houseType.equals("2")) throw new Fail(0, "请选择找房类型");
        JsonObject card = new JsonObject();
        card.addProperty("user_tel", u.tel);
        for (Req.Param p : r.params) if (p.value != null && !p.name.equals("token")) card.addProperty(p.name, p.value);
        card.addProperty("update_time", java.time.LocalDate.now().toString());
        JsonArray houseTypes = new JsonArray();
        for (String[] t : houseType.equals("1") ? new String[][]{{"1", "租房"}} : new String[][]{{"2", "二手房"}, {"3", "新房"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(t[0]));
            o.addProperty("title", t[1]);
            houseTypes.add(o);
        }
        card.add("card_house_type", houseTypes);
        JsonArray info = new JsonArray();
        String price = r.str("budget_price");
        info.add(cardInfo("budget", houseType.equals("1") ? "租金预算" : "购房预算", houseType.equals("1") ? price + "元/月"
                : (r.str("budget").equals("2") ? "总价" : "首付") + price + "万"));
        if (!r.str("district_show_title").isEmpty()) info.add(cardInfo("area", "意向区域", r.str("district_show_title")));
        for (JsonObject row : r.store.table("card_rows")) {
            if (!str(row, "house_type").equals(houseType)) continue;
            String id = str(row, "id"), value = str(row, "table_type").equals("4") ? r.str("other_content") : "";
            List<String> chosen = Arrays.asList(r.str(id).split(","));
            if (row.has("list")) {
                List<String> titles = new ArrayList<>();
                for (JsonElement e : row.getAsJsonArray("list")) if (chosen.contains(str(e.getAsJsonObject(), "id"))) titles.add(str(e.getAsJsonObject(), "title"));
                value = String.join("、", titles);
            }
            if (str(row, "is_must").equals("1") && value.isEmpty()) throw new Fail(0, "请选择 " + str(row, "title"));
            if (!value.isEmpty()) info.add(cardInfo(id, str(row, "title"), value));
        }
        card.add("card_info", info);
        remove(r, "cards", u, row -> str(row, "house_type").equals(houseType));
        r.store.table("cards").add(card);
        return Reply.ok("保存成功", new JsonObject());
    }

    /** The quality houses of a type (1 rent, 2 used, 3 new) shown when nothing is recommended: {list}, lowest price first, 10 at most. */
    private static Object qualityHouses(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : r.store.table("find_house_stock")) if (str(h, "type_val").equals(r.str("type"))) rows.add(h);
        rows.sort(Comparator.comparingDouble((JsonObject h) -> h.get("price").getAsDouble()));
        JsonArray list = new JsonArray();
        for (JsonObject h : rows.subList(0, Math.min(10, rows.size()))) {
            JsonObject o = h.deepCopy();
            o.addProperty("image_cover", r.abs(str(o, "image_cover")));
            list.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    private static JsonObject cardInfo(String name, String title, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("title", title);
        o.addProperty("value", value);
        return o;
    }

    // ---- viewings ----

    /** The user's viewings of house_type; look_status 1 still to come, 2 done, else all; newest first, 10 a page. */
    private static Object lookList(Req r) {
        Store.User u = r.user();
        String status = r.str("look_status");
        List<JsonObject> rows = rows(r, "looks", u, row -> str(row, "house_type").equals(r.str("house_type"))
                && (status.equals("1") ? !str(row, "look_status").equals("2") : !status.equals("2") || str(row, "look_status").equals("2")));
        return page(r, rows, "look_time");
    }

    private static Object lookDetail(Req r) {
        Store.User u = r.user();
        List<JsonObject> rows = rows(r, "looks", u, row -> str(row, "look_id").equals(r.str("look_id")));
        if (rows.isEmpty()) throw new Fail(0, "看房记录不存在");
        return ((JsonArray) ((Map<?, ?>) list(r, rows)).get("list")).get(0);
    }

    /**
     * A note on one house of a viewing (look_id, look_detail_id), or the note review_id when
     * editing: intention (an option's range), tags (option ids, comma separated), content and images
     * (uploaded paths, comma separated). Kept on the house as reviews_detail.
     */
    private static Object saveNote(Req r, boolean add) {
        Store.User u = r.user();
        JsonObject house = add ? lookHouse(r, u, h -> str(h, "look_detail_id").equals(r.str("look_detail_id")), r.str("look_id"))
                : lookHouse(r, u, h -> h.has("reviews_detail") && str(h.getAsJsonObject("reviews_detail"), "review_id").equals(r.str("review_id")), null);
        if (house == null) throw new Fail(0, add ? "看房记录不存在" : "笔记不存在");
        if (add && house.has("reviews_detail")) throw new Fail(0, "该房源已写过笔记");
        String intention = title(r, "option_look_review_intention", r.str("intention"));
        JsonArray tags = new JsonArray(), tagTitles = new JsonArray(), images = new JsonArray();
        for (String id : r.str("tags").split(",")) {
            if (!title(r, "option_look_review_tags", id).isEmpty()) {
                tags.add(id);
                tagTitles.add(title(r, "option_look_review_tags", id));
            }
        }
        for (String path : r.str("images").split(",")) if (!path.isBlank()) images.add(path.trim());
        if (intention.isEmpty() && tags.isEmpty() && r.str("content").isEmpty() && images.isEmpty()) {
            throw new Fail(0, "请至少填写一项内容（有无意向、标签备注、文字备注或图片备注）");
        }
        JsonObject note = new JsonObject();
        note.addProperty("review_id", add ? String.valueOf(r.store.nextId("notes") + 8500) : r.str("review_id"));
        note.addProperty("intention", r.str("intention"));
        note.addProperty("intention_title", intention);
        note.addProperty("content", r.str("content"));
        note.add("tags", tags);
        note.add("tags_title", tagTitles);
        note.add("images", images);
        synchronized (r.store.table("looks")) {
            house.add("reviews_detail", note);
        }
        if (add) r.store.table("notes").add(new JsonObject());
        return Reply.ok(add ? "笔记已保存" : "笔记已修改", null);
    }

    /** {detail: {intention, content, tags, images}} of the note review_id. */
    private static Object noteEditInfo(Req r) {
        Store.User u = r.user();
        JsonObject house = lookHouse(r, u, h -> h.has("reviews_detail") && str(h.getAsJsonObject("reviews_detail"), "review_id").equals(r.str("review_id")), null);
        if (house == null) throw new Fail(0, "笔记不存在");
        JsonObject detail = house.getAsJsonObject("reviews_detail").deepCopy();
        JsonArray images = new JsonArray();
        for (JsonElement e : detail.getAsJsonArray("images")) images.add(r.abs(e.getAsString()));
        detail.add("images", images);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("detail", detail);
        return data;
    }

    private static Object deleteNote(Req r) {
        Store.User u = r.user();
        JsonObject house = lookHouse(r, u, h -> h.has("reviews_detail") && str(h.getAsJsonObject("reviews_detail"), "review_id").equals(r.str("review_id")), null);
        if (house == null) throw new Fail(0, "笔记不存在");
        synchronized (r.store.table("looks")) {
            house.remove("reviews_detail");
        }
        return Reply.ok("删除成功", null);
    }

    /** Keeps the "file[]" pictures: {name: [paths]}. */
    private static Object uploadNotePictures(Req r) {
        r.user();
        JsonArray names = new JsonArray();
        for (Req.Param f : r.files("file[]")) names.add(r.store.putUpload(f.bytes, f.filename));
        if (names.isEmpty()) throw new Fail(0, "请选择图片");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", names);
        return data;
    }

    /** The house of the user's viewings (of look_id when given) that passes the filter. */
    private static JsonObject lookHouse(Req r, Store.User u, Predicate<JsonObject> filter, String lookId) {
        for (JsonObject look : rows(r, "looks", u, row -> lookId == null || str(row, "look_id").equals(lookId))) {
            for (JsonElement h : look.getAsJsonArray("houses")) if (filter.test(h.getAsJsonObject())) return h.getAsJsonObject();
        }
        return null;
    }

    // ---- my reviews and my Q&A ----
    // Reviews, questions and answers of new houses are the projects' own rows (NewHouseApi's loupan_* tables).

    /** The user's reviews of new houses (type 3) or communities (type 4), newest first, 10 a page. */
    private static Object myComments(Req r) {
        Store.User u = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : rows(r, r.str("type").equals("3") ? "loupan_comments" : "community_comments", u, row -> true)) {
            JsonObject o = titled(r, c);
            o.remove("liked_by");
            o.addProperty("is_survey_title", str(c, "is_survey").equals("1") ? "已实地看房" : "");
            rows.add(o);
        }
        return page(r, rows, "create_time");
    }

    private static Object delMyComment(Req r) {
        Store.User u = r.user();
        if (!remove(r, "loupan_comments", u, row -> str(row, "id").equals(r.str("id")))
                && !remove(r, "community_comments", u, row -> str(row, "id").equals(r.str("id")))) throw new Fail(0, "点评不存在");
        return Reply.ok("删除成功", null);
    }

    /** The user's questions: [{id, question_id, loupan_title, question, create_time, approval_*}]. */
    private static Object myQuestions(Req r) {
        Store.User u = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : rows(r, "loupan_questions", u, row -> true)) {
            JsonObject o = titled(r, q);
            o.addProperty("question_id", str(q, "id"));
            rows.add(o);
        }
        return page(r, rows, "create_time");
    }

    /** A copy of a project's row with the project's title (rows of communities carry their own). */
    private static JsonObject titled(Req r, JsonObject row) {
        JsonObject o = row.deepCopy();
        if (o.has("loupan_id")) o.addProperty("loupan_title", str(NewHouseApi.loupan(r, str(row, "loupan_id")), "title"));
        return o;
    }

    /** An answer under the names my Q&A reads: create_time, user_name, user_logo, user_role_title. */
    private static JsonObject answer(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("create_time", str(a, "answer_time"));
        o.addProperty("user_name", str(a, "answer_user_name"));
        o.addProperty("user_logo", str(a, "answer_user_avatar"));
        o.addProperty("user_role_title", str(a, "answer_user_type_title"));
        return o;
    }

    /** Deletes the user's question with its answers. */
    private static Object delMyQuestion(Req r) {
        Store.User u = r.user();
        if (!remove(r, "loupan_questions", u, row -> str(row, "id").equals(r.str("id")))) throw new Fail(0, "问题不存在");
        List<JsonObject> answers = r.store.table("loupan_answers");
        synchronized (answers) {
            answers.removeIf(a -> str(a, "question_id").equals(r.str("id")));
        }
        return Reply.ok("删除成功", null);
    }

    /** The user's answers with their questions: [{id, question_id, loupan_title, question, answer, create_time, approval_*}]. */
    private static Object myAnswers(Req r) {
        Store.User u = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : rows(r, "loupan_answers", u, row -> true)) {
            JsonObject q = question(r, str(a, "question_id"));
            JsonObject o = answer(a);
            o.addProperty("loupan_title", q == null ? "" : str(titled(r, q), "loupan_title"));
            o.addProperty("question", q == null ? "" : str(q, "question"));
            rows.add(o);
        }
        return page(r, rows, "create_time");
    }

    private static Object delMyAnswer(Req r) {
        Store.User u = r.user();
        if (!remove(r, "loupan_answers", u, row -> str(row, "id").equals(r.str("id")))) throw new Fail(0, "回答不存在");
        return Reply.ok("删除成功", null);
    }

    /** A changed answer goes back to review. */
    private static Object updateMyAnswer(Req r) {
        Store.User u = r.user();
        if (r.str("content").isEmpty()) throw new Fail(0, "请输入回答内容");
        List<JsonObject> rows = rows(r, "loupan_answers", u, row -> str(row, "id").equals(r.str("id")));
        if (rows.isEmpty()) throw new Fail(0, "回答不存在");
        synchronized (r.store.table("loupan_answers")) {
            rows.get(0).addProperty("answer", r.str("content"));
            reviewing(rows.get(0));
        }
        return Reply.ok("修改成功，等待审核", null);
    }

    /**
     * A question with its answers (10 a page): {loupan_id, loupan_title, question, create_time, count, approval_*, list};
     * an answer carries its praise count, praise_status (praised by the user) and button_status (the user's own).
     */
    private static Object questionDetail(Req r) {
        Store.User u = r.user();
        JsonObject q = question(r, r.str("id"));
        if (q == null) throw new Fail(0, "问题不存在");
        List<JsonObject> answers = new ArrayList<>();
        List<JsonObject> all = r.store.table("loupan_answers");
        synchronized (all) {
            for (JsonObject a : all) {
                if (!str(a, "question_id").equals(str(q, "id"))) continue;
                JsonObject o = answer(a);
                JsonArray by = (JsonArray) o.remove("praised_by");
                o.addProperty("praise", String.valueOf(by.size()));
                o.addProperty("praise_status", by.contains(new JsonPrimitive(String.valueOf(u.id))) ? "1" : "0");
                o.addProperty("button_status", str(a, "user_tel").equals(u.tel) ? "1" : "0");
                answers.add(o);
            }
        }
        JsonObject data = titled(r, q);
        data.remove("user_tel");
        data.addProperty("count", String.valueOf(answers.size()));
        data.add("list", (JsonArray) ((Map<?, ?>) page(r, answers, "create_time")).get("list"));
        return data;
    }

    /** Answers as the project's page does (NewHouseApi.addAnswer: the one answers table), with my Q&A's reply. */
    private static Object answerQuestion(Req r) {
        NewHouseApi.addAnswer(r);
        return Reply.ok("回答成功，等待审核", null);
    }

    static void reviewing(JsonObject a) {
        a.addProperty("approval_status", "0");
        a.addProperty("approval_status_title", "审核中");
        a.addProperty("approval_result", "");
    }

    private static JsonObject question(Req r, String id) {
        List<JsonObject> all = r.store.table("loupan_questions");
        synchronized (all) {
            for (JsonObject q : all) if (str(q, "id").equals(id)) return q;
        }
        return null;
    }

    /** Newest first by the time field, 10 a page ("page" from 1). */
    private static Object page(Req r, List<JsonObject> rows, String time) {
        rows.sort(Comparator.comparing((JsonObject row) -> str(row, time)).reversed());
        int from = (Math.max(1, r.num("page", 1)) - 1) * 10;
        return list(r, rows.subList(Math.min(from, rows.size()), Math.min(from + 10, rows.size())));
    }

    // ---- third-party bindings ----

    private static final String[][] OTHERS = {{"2", "微信"}, {"4", "QQ"}, {"5", "微博"}};

    /** WeChat, QQ and Weibo with the user's binding of each: {list: [{other_type, title, is_binding, guest_id, nick_name}]}. */
    private static Object otherList(Req r) {
        Store.User u = r.user();
        JsonArray list = new JsonArray();
        for (String[] o : OTHERS) {
            List<JsonObject> bound = rows(r, "other_bindings", u, row -> str(row, "other_type").equals(o[0]));
            JsonObject item = new JsonObject();
            item.addProperty("other_type", o[0]);
            item.addProperty("title", o[1]);
            item.addProperty("is_binding", bound.isEmpty() ? "0" : "1");
            item.addProperty("guest_id", bound.isEmpty() ? "" : str(bound.get(0), "guest_id"));
            item.addProperty("nick_name", bound.isEmpty() ? "" : str(bound.get(0), "nick_name"));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** Turns the SDK's authorisation "code" into a guest_id; status 1 when another account holds it. */
    private static Object checkOtherBinding(Req r) {
        Store.User u = r.user();
        String type = r.str("other_type"), code = r.str("code");
        if (code.isEmpty()) throw new Fail(0, "授权信息已失效，请重新授权");
        String guest = ApiServer.md5(type + ":" + code).substring(0, 16);
        Store.User holder = r.store.boundUser(type, guest);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("guest_id", guest);
        data.put("status", holder != null && holder != u ? "1" : "0");
        data.put("content", holder != null && holder != u ? "该账号已绑定其他手机号" : "");
        return data;
    }

    private static Object otherBinding(Req r) {
        Store.User u = r.user();
        String type = r.str("other_type"), guest = r.str("guest_id");
        if (guest.isEmpty()) throw new Fail(0, "授权信息已失效，请重新授权");
        Store.User holder = r.store.boundUser(type, guest);
        if (holder != null && holder != u) throw new Fail(0, "该账号已绑定其他手机号");
        remove(r, "other_bindings", u, row -> str(row, "other_type").equals(type));
        JsonObject row = new JsonObject();
        row.addProperty("user_tel", u.tel);
        row.addProperty("other_type", type);
        row.addProperty("guest_id", guest);
        row.addProperty("nick_name", u.nick);
        r.store.table("other_bindings").add(row);
        r.store.bind(type, guest, u);
        return Reply.ok("绑定成功", null);
    }

    private static Object relieveOtherBinding(Req r) {
        Store.User u = r.user();
        String type = r.str("other_type");
        if (!remove(r, "other_bindings", u, row -> str(row, "other_type").equals(type) && str(row, "guest_id").equals(r.str("guest_id")))) {
            throw new Fail(0, "未绑定该账号");
        }
        return Reply.ok("解绑成功", null);
    }

    // ---- helpers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Values of a parameter sent once per value or as one "[a, b]" list. */
    static List<String> values(Req r, String name) {
        List<String> out = new ArrayList<>();
        for (Req.Param p : r.params) {
            if (!p.name.equals(name) || p.value == null) continue;
            for (String v : p.value.replace("[", "").replace("]", "").split(",")) if (!v.isBlank()) out.add(v.trim());
        }
        return out;
    }

    private static boolean has(List<JsonObject> table, String id) {
        synchronized (table) {
            for (JsonObject o : table) if (!id.isEmpty() && str(o, "id").equals(id)) return true;
        }
        return false;
    }

    /** The user's rows of a table that pass the filter (live rows, not copies). */
    static List<JsonObject> rows(Req r, String table, Store.User u, Predicate<JsonObject> filter) {
        List<JsonObject> all = r.store.table(table), out = new ArrayList<>();
        synchronized (all) {
            for (JsonObject row : all) if (str(row, "user_tel").equals(u.tel) && filter.test(row)) out.add(row);
        }
        return out;
    }

    static boolean remove(Req r, String table, Store.User u, Predicate<JsonObject> filter) {
        List<JsonObject> all = r.store.table(table);
        synchronized (all) {
            return all.removeIf(row -> str(row, "user_tel").equals(u.tel) && filter.test(row));
        }
    }

    /** {list: [...]} with picture paths made absolute. */
    static Object list(Req r, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject o = row.deepCopy();
            o.remove("user_tel");
            for (String k : new String[]{"house_img", "image_cover", "img", "user_logo", "agent_avatar"}) if (o.has(k)) o.addProperty(k, r.abs(str(o, k)));
            if (o.has("houses")) {
                for (JsonElement e : o.getAsJsonArray("houses")) {
                    JsonObject h = e.getAsJsonObject();
                    h.addProperty("image_cover", r.abs(str(h, "image_cover")));
                    if (!h.has("reviews_detail")) continue;
                    JsonArray images = new JsonArray();
                    for (JsonElement i : h.getAsJsonObject("reviews_detail").getAsJsonArray("images")) images.add(r.abs(i.getAsString()));
                    h.getAsJsonObject("reviews_detail").add("images", images);
                }
            }
            list.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }
}
