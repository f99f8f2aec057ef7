// Stand-in for the app's API server: seed data and the in-memory store (nothing is persisted).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Seed sections are read from seed.json; each array section can be used as a mutable table
 * through {@link #table(String)}. Accounts, tokens and codes live only here, so a restart starts
 * with no users.
 */
public class Store {

    public static class User {
        public final int id;
        public String tel;
        public String pwd = "";
        public String nick;
        public String logo = "";
        public final String inviteCode;
        public Integer inviterId;

        User(int id, String tel, String inviteCode) {
            this.id = id;
            this.tel = tel;
            this.nick = "用户" + tel.substring(tel.length() - 4);
            this.inviteCode = inviteCode;
        }
    }

    private final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, String> imTokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Integer> bindings = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int lastUserId = 1000;

    Store(Reader seedJson) {
        seed = JsonParser.parseReader(seedJson).getAsJsonObject();
    }

    /** Adds the sections of another seed file (each endpoint class may keep its data in its own). */
    void merge(Reader seedJson) {
        JsonParser.parseReader(seedJson).getAsJsonObject().entrySet().forEach(e -> seed.add(e.getKey(), e.getValue()));
    }

    /** A seed section that is an object (e.g. "settings"), or an empty object. */
    public JsonObject seedObject(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The mutable table made from the seed array of that name (empty when the seed has none). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> {
            List<JsonObject> list = Collections.synchronizedList(new ArrayList<>());
            JsonElement e = seed.get(n);
            if (e != null && e.isJsonArray()) {
                for (JsonElement item : e.getAsJsonArray()) list.add(item.getAsJsonObject().deepCopy());
            }
            return list;
        });
    }

    /** Next free numeric "id" in a table. */
    public synchronized int nextId(String name) {
        int max = 0;
        for (JsonObject o : table(name)) if (o.has("id")) max = Math.max(max, o.get("id").getAsInt());
        return max + 1;
    }

    public synchronized User userById(Integer id) {
        return id == null ? null : users.get(id);
    }

    public synchronized User userByTel(String tel) {
        for (User u : users.values()) if (u.tel.equals(tel)) return u;
        return null;
    }

    public synchronized User userByToken(String token) {
        return token == null || token.isEmpty() ? null : users.get(tokens.get(token));
    }

    public synchronized User userByInviteCode(String code) {
        for (User u : users.values()) if (u.inviteCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    public synchronized User createUser(String tel) {
        User u = new User(++lastUserId, tel, randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6));
        users.put(u.id, u);
        System.out.println("[api] registered user " + u.id + " " + tel);
        return u;
    }

    /** Deletes the account with its tokens and bindings. */
    public synchronized void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        bindings.values().removeIf(id -> id == u.id);
        imTokens.remove(u.id);
    }

    /** Issues a new session token for the user. */
    public synchronized String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    public synchronized void logout(String token) {
        tokens.remove(token);
    }

    public synchronized String imToken(User u) {
        return imTokens.computeIfAbsent(u.id, id -> UUID.randomUUID().toString().replace("-", ""));
    }

    /** Issues an SMS code for the phone; it is only printed to the log. */
    public synchronized String issueSms(String phone) {
        String code = randomCode("0123456789", 6);
        smsCodes.put(phone, code);
        System.out.println("[api] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The SMS code waiting for the phone, or null (for tests). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized boolean checkSms(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    /** A code is used up by the request it completes. */
    public synchronized void useSms(String phone) {
        smsCodes.remove(phone);
    }

    /** Returns {id, code}. */
    public synchronized String[] issueCaptcha() {
        String id = UUID.randomUUID().toString().replace("-", "");
        String code = randomCode("0123456789", 4);
        captchas.put(id, code);
        System.out.println("[api] captcha " + id + ": " + code);
        return new String[]{id, code};
    }

    /** The code shown by a captcha, or null (for tests). */
    public synchronized String captchaCode(String id) {
        return captchas.get(id);
    }

    /** Checks and uses up a captcha; one wrong answer spends it too. */
    public synchronized boolean checkCaptcha(String id, String code) {
        String want = captchas.remove(id);
        return want != null && want.equalsIgnoreCase(code);
    }

    public synchronized User boundUser(String otherType, String guestId) {
        return userById(bindings.get(otherType + ":" + guestId));
    }

    public synchronized void bind(String otherType, String guestId, User u) {
        bindings.put(otherType + ":" + guestId, u.id);
    }

    /** Keeps an uploaded file and returns its server path. */
    public synchronized String putUpload(byte[] bytes, String filename) {
        int dot = filename.lastIndexOf('.');
        String name = UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? filename.substring(dot) : "");
        uploads.put(name, bytes);
        return "/uploads/" + name;
    }

    public synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    public static String randomCode(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(ThreadLocalRandom.current().nextInt(alphabet.length())));
        return sb.toString();
    }

    /** A detached JSON copy of a table, for answers. */
    public static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        synchronized (list) {
            for (JsonObject o : list) a.add(o.deepCopy());
        }
        return a;
    }
}
