/*
 * Gives a test a logged-in session without going through the login screen. It asks the server to
 * send an SMS code, reads that code back from the server's store, logs in with it, and keeps the
 * returned token and id both on the HttpServer singleton and in preferences. session needs a
 * running server, since post takes its base address from the zf.api system property.
 */
package com.weltatec.zf.newhouse;

import android.app.Activity;

import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PreferencesUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import apistub.ApiServer;

/**
 * A logged-in session without the login screen: the SMS login is sent to the API stand-in as
 * LogInActivity sends it, and the answer is kept where LoginUtil keeps it.
 */
final class Login {
    private Login() {
    }

    static void session(Activity activity, String phone) throws Exception {
        // The code is requested first so that the store holds a code for the phone, which the
        // login request then reads back through smsCode.
        post("/api/sms/sendSms", "phone=" + phone);
        JSONObject data = new JSONObject(post("/api/login/smsLogin", "telphone=" + phone + "&sms_code="
                + ApiServer.store().smsCode(phone) + "&invited_code=&source=3")).getJSONObject("data").getJSONObject("user");
        HttpServer.getInstance().toKen = data.getString("token");
        HttpServer.getInstance().user_id = data.optString("id");
        PreferencesUtil.put(activity, "token", data.getString("token"));
        PreferencesUtil.put(activity, "user_id", data.optString("id"));
        // The stored phone falls back to the number given when the reply has no user_tel.
        PreferencesUtil.put(activity, "user_tel", data.optString("user_tel", phone));
    }

    private static String post(String path, String form) throws Exception {
        // The address is the zf.api property followed by the path; the form body is written as
        // UTF-8 and the whole reply is read back as UTF-8.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("zf.api") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a failed request ends the test with an
        // IOException instead of returning a body.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return b.toString(StandardCharsets.UTF_8);
        }
    }
}
