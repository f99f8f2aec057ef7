// Stand-in for the app's API server: the account endpoints (start, city, captcha, SMS, login, account).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AccountApi {

    public static void register(Router router) {
        router.on("/api/login/setting", r -> r.store.seedObject("settings"))
                .on("/api/login/locationCity", AccountApi::locationCity)
                .on("/api/login/getMapPlace", AccountApi::getMapPlace)
                .on("/api/login/setMapPlace", AccountApi::setMapPlace)
                .on("/api/captcha", AccountApi::captcha)
                .on("/api/sms/sendSms", AccountApi::sendSms)
                .on("/api/sms/sendSmsToUser", AccountApi::sendSmsToUser)
                .on("/api/Login/otherSendOther", AccountApi::sendSms)
                .on("/api/login/smsLogin", AccountApi::smsLogin)
                .on("/api/login/index", AccountApi::passwordLogin)
                .on("/api/login/register", AccountApi::register)
                .on("/api/login/findPwd", AccountApi::findPwd)
                .on("/api/Login/otherLogin", AccountApi::otherLogin)
                .on("/api/Login/otherBindingLogin", AccountApi::bindingLogin)
                .on("/api/inviter", AccountApi::inviter)
                .on("/api/my/profile", r -> profile(r, r.user()))
                .on("/api/my/saveProfile", AccountApi::saveProfile)
                .on("/api/im/gettoken", AccountApi::imToken)
                .on("/api/index/logout", AccountApi::logout)
                .on("/api/index/logoff", AccountApi::logoff)
                .on("/api/index/advList", AccountApi::advList)
                .on("/api/Ad_History/index", AccountApi::adHistory)
                .on("/api/login/protocol", r -> protocol(r, r.str("type")))
                .on("/api/login/protocol/type/*", r -> protocol(r, r.rest))
                .on("/api/esign/sign/*", AccountApi::sign);
    }

    // ---- city and map position ----

    /**
     * Finds the city of the request: by the "city" name (Baidu's city name, "市" optional), else
     * the nearest seed city within about 100 km of lat/lng. Answers every city (sorted by initial)
     * with the hot ones and the located city; city_exist "0" when the place is not a served city.
     */
    private static Object locationCity(Req r) {
        List<JsonObject> cities = new ArrayList<>(r.store.table("cities"));
        cities.sort(Comparator.comparing((JsonObject c) -> c.get("initial").getAsString()).thenComparing(c -> c.get("id").getAsInt()));
        JsonObject found = null;
        String name = r.str("city").replace("市", "");
        if (!name.isEmpty()) {
            for (JsonObject c : cities) if (c.get("title").getAsString().equals(name)) found = c;
        } else {
            try {
                double lat = Double.parseDouble(r.str("lat")), lng = Double.parseDouble(r.str("lng"));
                double best = 1.0;
                for (JsonObject c : cities) {
                    double d = Math.hypot(c.get("lat").getAsDouble() - lat, c.get("lng").getAsDouble() - lng);
                    if (d < best) {
                        best = d;
                        found = c;
                    }
                }
            } catch (NumberFormatException ignored) {
                // no position sent
            }
        }
        JsonArray hot = new JsonArray();
        for (JsonObject c : cities) if (c.get("is_hot").getAsInt() == 1) hot.add(c);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("city_exist", found == null ? "0" : "1");
        data.put("city_id", found == null ? "" : found.get("id").getAsString());
        data.put("city_title", found == null ? "" : found.get("title").getAsString());
        data.put("hot", hot);
        data.put("list", cities);
        return data;
    }

    /** The last map position saved by this user (or, logged out, by this device); {} when none. */
    private static Object getMapPlace(Req r) {
        JsonObject place = findPlace(r, placeKey(r));
        return place == null ? null : place.getAsJsonObject("place");
    }

    /** Saves every parameter sent (lat, lng, zoom, ...) as the position. */
    private static Object setMapPlace(Req r) {
        String key = placeKey(r);
        JsonObject place = new JsonObject();
        for (Req.Param p : r.params) {
            if (!p.name.equals("signature") && !p.name.equals("timestamp")) place.addProperty(p.name, p.value);
        }
        List<JsonObject> table = r.store.table("map_places");
        synchronized (table) {
            JsonObject row = findPlace(r, key);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("key", key);
                table.add(row);
            }
            row.add("place", place);
        }
        return Reply.ok("保存成功", place);
    }

    private static String placeKey(Req r) {
        Store.User u = r.userOrNull();
        return u != null ? "user:" + u.id : "device:" + r.header("device");
    }

    private static JsonObject findPlace(Req r, String key) {
        List<JsonObject> table = r.store.table("map_places");
        synchronized (table) {
            for (JsonObject row : table) if (row.get("key").getAsString().equals(key)) return row;
        }
        return null;
    }

    // ---- codes ----

    /** A new image captcha: image_code_id and a data-URI PNG in image_code_url. */
    private static Object captcha(Req r) {
        String[] c = r.store.issueCaptcha();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("image_code_id", c[0]);
        data.put("image_code_url", "data:image/png;base64," + Base64.getEncoder().encodeToString(Images.captcha(c[1])));
        return data;
    }

    /** Issues an SMS code for "phone"; when image_code_id is sent, image_code must answer that captcha. */
    private static Object sendSms(Req r) {
        String phone = phone(r.str("phone"));
        if (r.has("image_code_id") && !r.store.checkCaptcha(r.str("image_code_id"), r.str("image_code"))) {
            throw new Fail(0, "图形验证码错误");
        }
        r.store.issueSms(phone);
        return Reply.ok("发送成功", null);
    }

    /** Issues an SMS code for the phone of an existing account (forgotten password). */
    private static Object sendSmsToUser(Req r) {
        if (r.store.userByTel(phone(r.str("phone"))) == null) throw new Fail(0, "该手机号未注册");
        return sendSms(r);
    }

    // ---- login and registration ----

    /** Login by SMS code; an unknown phone is registered on the way. */
    private static Object smsLogin(Req r) {
        String tel = phone(r.str("telphone"));
        checkSms(r, tel, r.str("sms_code"));
        Store.User u = r.store.userByTel(tel);
        Store.User inviter = inviteFor(r, u);
        r.store.useSms(tel);
        if (u == null) {
            u = r.store.createUser(tel);
            u.inviterId = inviter == null ? null : inviter.id;
        }
        return Reply.ok("登录成功", login(r, u));
    }

    private static Object passwordLogin(Req r) {
        Store.User u = r.store.userByTel(r.str("user_name"));
        if (u == null || u.pwd.isEmpty() || !u.pwd.equals(r.str("user_pwd"))) throw new Fail(0, "账号或密码错误");
        inviteFor(r, u);
        return Reply.ok("登录成功", login(r, u));
    }

    /** Registration with SMS code and password; the phone must be new. */
    private static Object register(Req r) {
        String tel = phone(r.str("telphone"));
        checkSms(r, tel, r.str("sms_code"));
        if (r.store.userByTel(tel) != null) throw new Fail(0, "该手机号已注册，请直接登录");
        String pwd = r.str("user_pwd");
        if (pwd.isEmpty()) throw new Fail(0, "请输入密码");
        Store.User inviter = inviteFor(r, null);
        r.store.useSms(tel);
        Store.User u = r.store.createUser(tel);
        u.pwd = pwd;
        u.inviterId = inviter == null ? null : inviter.id;
        return Reply.ok("注册成功", login(r, u));
    }

    /** Forgotten password: new user_pwd for user_tel, proved by the SMS "code". */
    private static Object findPwd(Req r) {
        String tel = phone(r.str("user_tel"));
        Store.User u = r.store.userByTel(tel);
        if (u == null) throw new Fail(0, "该手机号未注册");
        String pwd = r.str("user_pwd");
        if (pwd.isEmpty()) throw new Fail(0, "请输入新密码");
        checkSms(r, tel, r.str("code"));
        r.store.useSms(tel);
        u.pwd = pwd;
        return Reply.ok("修改成功", null);
    }

    /**
     * Third-party login by other_type (2 WeChat, 4 QQ, 5 Weibo) and guest_id: a bound account
     * logs in ({is_binding: 1, user}); otherwise {is_binding: 0, other_type, guest_id} for the
     * phone binding step.
     */
    private static Object otherLogin(Req r) {
        String type = r.str("other_type"), guest = r.str("guest_id");
        if (guest.isEmpty()) throw new Fail(0, "授权信息已失效，请重新授权");
        Store.User u = r.store.boundUser(type, guest);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_binding", u == null ? 0 : 1);
        if (u == null) {
            data.put("other_type", type);
            data.put("guest_id", guest);
            return data;
        }
        data.putAll(login(r, u));
        return Reply.ok("登录成功", data);
    }

    /** Binds a third-party id to the phone (registering it when new) and logs in. */
    private static Object bindingLogin(Req r) {
        String tel = phone(r.str("phone"));
        String type = r.str("other_type"), guest = r.str("guest_id");
        if (guest.isEmpty()) throw new Fail(0, "授权信息已失效，请重新授权");
        checkSms(r, tel, r.str("sms_code"));
        Store.User u = r.store.userByTel(tel);
        boolean noticeInvite = u != null && !r.str("invited_code").isEmpty();
        Store.User inviter = u == null ? inviteFor(r, null) : null;
        r.store.useSms(tel);
        if (u == null) {
            u = r.store.createUser(tel);
            u.inviterId = inviter == null ? null : inviter.id;
        }
        r.store.bind(type, guest, u);
        Map<String, Object> data = login(r, u);
        if (noticeInvite) throw new Fail(20141, INVITE_USED, invitedNotice(INVITE_USED, data));
        return Reply.ok("绑定成功", data);
    }

    private static final String INVITE_USED = "该手机号已注册，邀请码仅限新用户使用";

    /**
     * Checks invited_code: an existing account cannot take one (20141, the app offers to log in
     * without it), a code nobody has is refused (20142). Returns the inviter of a new account.
     */
    private static Store.User inviteFor(Req r, Store.User existing) {
        String code = r.str("invited_code");
        if (code.isEmpty()) return null;
        if (existing != null) throw new Fail(20141, INVITE_USED, invitedNotice(INVITE_USED + "，是否继续登录？", null));
        Store.User inviter = r.store.userByInviteCode(code);
        if (inviter == null) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", "邀请码无效");
            data.put("msg", "邀请码不存在，请核对后重新输入");
            throw new Fail(20142, "邀请码无效", data);
        }
        return inviter;
    }

    private static Map<String, Object> invitedNotice(String msg, Map<String, Object> login) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", "温馨提示");
        data.put("msg", msg);
        if (login != null) data.putAll(login);
        return data;
    }

    /** Issues a token: {"user": {id, token, user_tel, nick_name, user_logo, jpush_alias}}. */
    private static Map<String, Object> login(Req r, Store.User u) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", String.valueOf(u.id));
        user.put("token", r.store.login(u));
        user.put("user_tel", u.tel);
        user.put("nick_name", u.nick);
        user.put("user_logo", r.abs(u.logo));
        user.put("jpush_alias", "user_" + u.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", user);
        return data;
    }

    // ---- the account ----

    private static Map<String, Object> profile(Req r, Store.User u) {
        Store.User inviter = r.store.userById(u.inviterId);
        JsonElement openInvite = r.store.seedObject("settings").get("open_invite");
        boolean open = openInvite == null || !openInvite.getAsString().equals("0");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", String.valueOf(u.id));
        data.put("nick_name", u.nick);
        data.put("user_tel", u.tel);
        data.put("user_logo", r.abs(u.logo));
        data.put("invite_code", u.inviteCode);
        data.put("invited_user", inviter == null ? "" : inviter.nick);
        data.put("invited_status", open && inviter == null ? "1" : "0");
        data.put("invited_msg", open ? "" : "邀请功能暂未开启");
        // Contracts of the user's orders still to sign (status 2, 待签署); the latest is that of the newest order.
        int pending = 0;
        JsonObject latest = null;
        String signUrl = "";
        for (JsonObject o : r.store.table("orders")) {
            if (!o.get("user_tel").getAsString().equals(u.tel)) continue;
            for (JsonElement c : o.getAsJsonArray("contract_list")) {
                if (!c.getAsJsonObject().get("status").getAsString().equals("2")) continue;
                pending++;
                if (latest == null || o.get("create_time").getAsString().compareTo(latest.get("create_time").getAsString()) > 0) {
                    latest = o;
                    signUrl = c.getAsJsonObject().get("sign_url").getAsString();
                }
            }
        }
        data.put("show_esign_pending_app", 1);
        data.put("esign_pending_count", pending);
        data.put("esign_pending_latest_id", latest == null ? 0 : latest.get("id").getAsInt());
        data.put("esign_pending_sign_url", signUrl);
        return data;
    }

    /**
     * Saves what is sent: user_pwd (with user_tel = own phone and SMS "code"), else a new user_tel
     * (with the SMS "code" sent to it), nick_name, and the avatar as the "file" part.
     */
    private static Object saveProfile(Req r) {
        Store.User u = r.user();
        if (r.has("user_pwd")) {
            String tel = r.str("user_tel");
            if (!tel.equals(u.tel)) throw new Fail(0, "手机号与当前账号不一致");
            if (r.str("user_pwd").isEmpty()) throw new Fail(0, "请输入新密码");
            checkSms(r, tel, r.str("code"));
            r.store.useSms(tel);
            u.pwd = r.str("user_pwd");
        } else if (r.has("user_tel")) {
            String tel = phone(r.str("user_tel"));
            checkSms(r, tel, r.str("code"));
            Store.User other = r.store.userByTel(tel);
            if (other != null && other != u) throw new Fail(0, "该手机号已被其他账号使用");
            r.store.useSms(tel);
            u.tel = tel;
        }
        if (!r.str("nick_name").isEmpty()) u.nick = r.str("nick_name");
        for (Req.Param f : r.files("file")) u.logo = r.store.putUpload(f.bytes, f.filename);
        return Reply.ok("保存成功", profile(r, u));
    }

    /** GET looks up the inviter behind "code"; PUT makes that user the caller's inviter. */
    private static Object inviter(Req r) {
        Store.User inviter = r.store.userByInviteCode(r.str("code"));
        if (inviter == null) throw new Fail(20140, "邀请码无效，请重新输入");
        if (r.method.equals("PUT")) {
            Store.User u = r.user();
            if (inviter == u) throw new Fail(0, "不能填写自己的邀请码");
            if (u.inviterId != null) throw new Fail(0, "您已填写过邀请人");
            u.inviterId = inviter.id;
            return Reply.ok("提交成功", profile(r, u));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("invited_user_avatar", r.abs(inviter.logo.isEmpty() ? "/static/img/120x120/avatar.png" : inviter.logo));
        data.put("invited_user_mobile", inviter.tel.substring(0, 3) + "****" + inviter.tel.substring(7));
        data.put("invited_text", inviter.nick + " 邀请您加入");
        return data;
    }

    /** The chat token of the logged-in user: {user_id, token}. */
    private static Object imToken(Req r) {
        Store.User u = r.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", "u" + u.id);
        data.put("token", r.store.imToken(u));
        return data;
    }

    /** Ends the session of the token sent (a stale token is already logged out). */
    private static Object logout(Req r) {
        r.store.logout(r.token());
        return Reply.ok("退出成功", null);
    }

    /** Deletes the account. */
    private static Object logoff(Req r) {
        r.store.deleteUser(r.user());
        return Reply.ok("注销成功", null);
    }

    // ---- ads and agreements ----

    /** Ads of the "place" slot for the request's city (ads without city_id show everywhere). */
    private static Object advList(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.array(r.store.table("ads"))) {
            JsonObject ad = e.getAsJsonObject();
            String city = ad.has("city_id") ? ad.get("city_id").getAsString() : "";
            if (!ad.get("place").getAsString().equals(r.str("place")) || !(city.isEmpty() || city.equals(r.str("city_id")))) continue;
            ad.addProperty("image", r.abs(ad.get("image").getAsString()));
            ad.addProperty("ad_show_id", ad.get("id").getAsString());
            list.add(ad);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** Counts shows (type 1) or clicks (type 2) of the ads in "ids" (comma separated). */
    private static Object adHistory(Req r) {
        String field = r.str("type").equals("2") ? "click_count" : "show_count";
        List<JsonObject> ads = r.store.table("ads");
        synchronized (ads) {
            for (String id : r.str("ids").split(",")) {
                for (JsonObject ad : ads) {
                    if (ad.get("id").getAsString().equals(id.trim())) {
                        ad.addProperty(field, (ad.has(field) ? ad.get(field).getAsInt() : 0) + 1);
                    }
                }
            }
        }
        return null;
    }

    /** {title, content} of the agreement of that type. */
    private static Object protocol(Req r, String type) {
        for (JsonObject p : r.store.table("protocols")) {
            if (p.get("type").getAsString().equalsIgnoreCase(type)) return p.deepCopy();
        }
        throw new Fail(0, "协议不存在");
    }

    /** The signing page of contract {id}, for its signatory only: {sign_url, pdf_url}. */
    private static Object sign(Req r) {
        Store.User u = r.user();
        for (JsonObject c : r.store.table("contracts")) {
            if (c.get("id").getAsString().equals(r.rest) && c.get("user_tel").getAsString().equals(u.tel)) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("sign_url", c.get("sign_url").getAsString());
                data.put("pdf_url", c.get("pdf_url").getAsString());
                return data;
            }
        }
        throw new Fail(0, "合同不存在");
    }

    // ---- checks ----

    private static String phone(String tel) {
        if (!tel.matches("1\\d{10}")) throw new Fail(0, "手机号错误，请检查手机号码");
        return tel;
    }

    private static void checkSms(Req r, String tel, String code) {
        if (!r.store.checkSms(tel, code)) throw new Fail(0, "验证码错误");
    }
}
