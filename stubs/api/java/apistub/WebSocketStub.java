// Stand-in for the app's websocket server (wss://api.housing.example:7272): RFC 6455 handshake and text frames on its own port.
package apistub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens on a free port of 127.0.0.1 and sets the system property zf.ws to ws://127.0.0.1:PORT,
 * which the app's websocket address (port 7272) is rewritten to. The protocol, as the app speaks
 * it: on connect the server sends {"action":"connect_result","client_id"}; the app answers
 * user_login with client_id, user_id and user_token, and the server answers user_login_result
 * (result "1"; the user is the token's), then unread_msg with the user's unread notice_num,
 * sent again whenever that count changes. A token that is no session's gets {"action":"error"}
 * (the app retries a user_login_result other than "1" at once, without end).
 * Every 2 s the server sends {"action":"ping"}, which the app answers with pong (and, once a
 * user has logged in to the app, with user_login when the socket has no user yet).
 * The chat screen sends send_msg {data: to_id, msg_type, msg_content, msg_json, msg_url}: the
 * server keeps it in chat_records (the history /api/chat/records pages) and answers recevie_msg
 * with result "1" and the kept row; read_msg {data: to_id} marks the agent's messages read.
 */
public class WebSocketStub {

    private static ServerSocket server;
    private static final List<Conn> conns = new CopyOnWriteArrayList<>();
    /** client_id to user id, set by user_login. */
    private static final Map<String, Integer> users = new ConcurrentHashMap<>();

    static final class Conn {
        final String clientId = UUID.randomUUID().toString().replace("-", "");
        final Socket socket;
        final OutputStream out;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(int opcode, byte[] payload) throws IOException {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) out.write((int) ((long) payload.length >> (8 * i)) & 0xff);
            }
            out.write(payload);
            out.flush();
        }

        void sendText(String text) throws IOException {
            send(1, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Closes the server of the last start, if any, and listens anew. */
    static synchronized void restart() {
        try {
            if (server != null) server.close();
            for (Conn c : conns) c.socket.close();
            conns.clear();
            users.clear();
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ServerSocket s = server;
        System.setProperty("zf.ws", "ws://127.0.0.1:" + s.getLocalPort());
        System.out.println("[ws] listening on ws://127.0.0.1:" + s.getLocalPort());
        Thread t = new Thread(() -> {
            while (!s.isClosed()) {
                try {
                    Socket socket = s.accept();
                    Thread reader = new Thread(() -> serve(socket), "ws-stub-conn");
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "ws-stub");
        t.setDaemon(true);
        t.start();
        Thread ping = new Thread(() -> {
            while (!s.isClosed()) {
                try {
                    Thread.sleep(2000);
                    for (Conn c : conns) c.sendText("{\"action\":\"ping\"}");
                } catch (InterruptedException | IOException e) {
                    // a connection has gone; the reader drops it
                }
            }
        }, "ws-stub-ping");
        ping.setDaemon(true);
        ping.start();
    }

    /** Sends {"action":"unread_msg","notice_num"} to every connection the user has logged in on. */
    static void sendUnread(Store store, Store.User u) {
        JsonObject count = new JsonObject();
        count.addProperty("action", "unread_msg");
        count.addProperty("notice_num", ChatApi.unreadNotices(store, u));
        for (Conn c : conns) {
            if (Integer.valueOf(u.id).equals(users.get(c.clientId))) {
                try {
                    c.sendText(count.toString());
                } catch (IOException e) {
                    // the connection has gone; its reader drops it
                }
            }
        }
    }

    private static void serve(Socket socket) {
        Conn conn = null;
        try (socket) {
            InputStream in = socket.getInputStream();
            String key = null;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) key = line.substring(colon + 1).trim();
            }
            if (key == null) return;
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            conn = new Conn(socket);
            conns.add(conn);
            JsonObject hello = new JsonObject();
            hello.addProperty("action", "connect_result");
            hello.addProperty("client_id", conn.clientId);
            conn.sendText(hello.toString());
            DataInputStream data = new DataInputStream(in);
            while (true) {
                int b0 = data.readUnsignedByte(), b1 = data.readUnsignedByte();
                int opcode = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) len = data.readUnsignedShort();
                else if (len == 127) len = data.readLong();
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) data.readFully(mask);
                byte[] payload = new byte[(int) len];
                data.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 8) {
                    conn.send(8, payload);
                    return;
                } else if (opcode == 9) {
                    conn.send(10, payload);
                } else if (opcode == 1) {
                    onText(conn, new String(payload, StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            // the connection has gone
        } finally {
            if (conn != null) {
                conns.remove(conn);
                users.remove(conn.clientId);
            }
        }
    }

    private static void onText(Conn conn, String text) throws IOException {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String action = msg.has("action") ? msg.get("action").getAsString() : "";
        if (!action.equals("pong")) System.out.println("[ws] <- " + action);
        if (action.equals("user_login")) {
            Store store = ApiServer.store();
            Store.User u = store == null ? null : store.userByToken(msg.has("user_token") ? msg.get("user_token").getAsString() : "");
            JsonObject reply = new JsonObject();
            if (u == null) {
                reply.addProperty("action", "error");
                reply.addProperty("msg", "登录已失效");
                conn.sendText(reply.toString());
                return;
            }
            users.put(conn.clientId, u.id);
            reply.addProperty("action", "user_login_result");
            reply.addProperty("result", "1");
            conn.sendText(reply.toString());
            sendUnread(store, u);
        } else if (action.equals("send_msg")) {
            sendMsg(conn, msg);
        } else if (action.equals("read_msg")) {
            Store store = ApiServer.store();
            Store.User u = sender(store, msg);
            if (u == null || !msg.has("data")) return;
            String agentId = str(msg.getAsJsonObject("data"), "to_id");
            for (JsonObject o : ChatApi.own(store, "chat_records", u)) {
                if (str(o, "agent_id").equals(agentId) && str(o, "type").equals("1") && str(o, "is_read").equals("0")) {
                    o.addProperty("is_read", "1");
                    o.addProperty("read_time", ChatApi.now());
                }
            }
        }
    }

    /** The user of the message's user_token, or null. */
    private static Store.User sender(Store store, JsonObject msg) {
        return store == null ? null : store.userByToken(str(msg, "user_token"));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Keeps a sent message in chat_records and answers recevie_msg with the kept row. */
    private static void sendMsg(Conn conn, JsonObject msg) throws IOException {
        Store store = ApiServer.store();
        Store.User u = sender(store, msg);
        JsonObject reply = new JsonObject();
        reply.addProperty("action", "recevie_msg");
        if (u == null || !msg.has("data") || !msg.get("data").isJsonObject()) {
            reply.addProperty("result", "0");
            reply.addProperty("msg", "登录已失效");
            conn.sendText(reply.toString());
            return;
        }
        JsonObject data = msg.getAsJsonObject("data");
        JsonObject row = new JsonObject();
        synchronized (store) {
            row.addProperty("id", String.valueOf(store.nextId("chat_records")));
            row.addProperty("user_id", String.valueOf(u.id));
            row.addProperty("agent_id", str(data, "to_id"));
            row.addProperty("to_id", str(data, "to_id"));
            row.addProperty("type", "0");
            row.addProperty("msg_type", str(data, "msg_type"));
            row.addProperty("msg_content", str(data, "msg_content"));
            row.add("msg_json", data.has("msg_json") && data.get("msg_json").isJsonObject() ? data.get("msg_json") : new JsonPrimitive(""));
            row.addProperty("msg_url", str(data, "msg_url"));
            row.addProperty("send_time", ChatApi.now());
            row.addProperty("is_read", "0");
            row.addProperty("read_time", "");
            row.addProperty("chat_user_id", String.valueOf(u.id));
            row.addProperty("chat_user_name", u.tel);
            row.addProperty("chat_user_nick", u.nick);
            row.addProperty("chat_user_logo", u.logo);
            store.table("chat_records").add(row);
        }
        reply.addProperty("result", "1");
        reply.add("data", row.deepCopy());
        conn.sendText(reply.toString());
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) throw new IOException("closed");
            if (c != '\r') line.write(c);
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }
}
