// Stand-in for NoHttp: request factories and the request queue, HTTP over java.net.
package com.yanzhenjie.nohttp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class NoHttp {

    /** The stand-in needs no set-up; kept for the application's start-up call. */
    public static void initialize(Context context) {
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(3);
    }

    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new Request<JSONObject>(url, method) {
            @Override
            protected JSONObject parse(byte[] body) throws Exception {
                return new JSONObject(new String(body, StandardCharsets.UTF_8));
            }
        };
    }

    public static Request<Bitmap> createImageRequest(String url) {
        return new Request<Bitmap>(url, RequestMethod.GET) {
            @Override
            protected Bitmap parse(byte[] body) throws Exception {
                Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
                if (bitmap == null) throw new Exception("The body is not an image: " + url());
                return bitmap;
            }
        };
    }
}
