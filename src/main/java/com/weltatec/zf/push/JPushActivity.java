/*
 * Turns a JPush notification tap into a launch of MainActivity. onCreate inflates the layout and
 * calls handleIntent, which takes the push payload from the intent's data URI or its JMessageExtra
 * extra, parses it as JSON and, when it holds n_extras.param, passes the routing fields on as
 * MainActivity extras. Every path through handleIntent ends in finish, so this activity only
 * relays and does not remain open.
 */
package com.weltatec.zf.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.yanzhenjie.nohttp.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送跳转Activity
 */
public class JPushActivity extends AppCompatActivity {

    /**
     * 生命周期
     *
     * @param savedInstanceState 参数
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_j_push);
        handleIntent();
    }

    /**
     * 生命周期
     *
     * @param intent 参数
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newer intent rather
        // than the one the activity was created with.
        setIntent(intent);
    }

    /**
     * 统一处理跳转
     */
    private void handleIntent() {
        String extraString = "";

        if (getIntent().getData() != null) {
            extraString = getIntent().getData().toString();
            Logger.e("接收到的参数1 = " + extraString);
        }
        // When both are present, JMessageExtra replaces the data URI; a missing key keeps the
        // data URI payload.
        if (getIntent().getExtras() != null) {
            extraString = getIntent().getExtras().getString("JMessageExtra", extraString);
            Logger.e("接收到的参数2 = " + extraString);
        }
        if (TextUtils.isEmpty(extraString)) {
            finish();
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(extraString);
            // getString throws JSONException when msg_id is absent, which skips the launch and
            // falls through to finish; text that is not valid JSON fails the same way one line
            // earlier.
            String msgId = jsonObject.getString("msg_id");
            // Without n_extras or its param object, nothing is started and the activity finishes
            // after the try block.
            JSONObject jsonExtras = jsonObject.optJSONObject("n_extras");
            if (jsonExtras != null) {
                JSONObject jsonObjectParam = jsonExtras.optJSONObject("param");
                Logger.e("接收到的参数3 = " + extraString);
                if (jsonObjectParam != null) {
                    String href = jsonObjectParam.optString("href");
                    String route_app = jsonObjectParam.optString("route_app");
                    String route_id = jsonObjectParam.optString("route_id");
                    // optInt gives 0 when route_type is missing or not numeric, and the optString
                    // reads give an empty string, so absent fields are passed on as defaults
                    // instead of failing.
                    int route_type = jsonObjectParam.optInt("route_type");
                    String title = jsonObjectParam.optString("title");
                    Logger.e("接收到的参数4：href = " + href + ", route_app = " + route_app + ", route_id = " + route_id + ", route_type = " + route_type);
                    Intent mainIntent;
                    mainIntent = new Intent(JPushActivity.this, MainActivity.class);
                    mainIntent.putExtra("is_splash", true);
                    // These are the same extras that AliMessageReceiver.mClick sets in its
                    // MainActivity fallback, with to_page_type 3 and is_push 1, so both push
                    // channels reach MainActivity in one shape.
                    mainIntent.putExtra("to_page_type", 3);
                    mainIntent.putExtra("is_push", 1);
                    mainIntent.putExtra("title_ad", title);
                    mainIntent.putExtra("id_ad", route_id);
                    mainIntent.putExtra("route_type_ad", route_type);
                    mainIntent.putExtra("route_app_ad", route_app);
                    mainIntent.putExtra("href_ad", href);
                    mainIntent.putExtra("msg_id", msgId);
                    // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task,
                    // clearing activities above it and handing it these extras through onNewIntent
                    // instead of creating a second instance.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(mainIntent);

                    JPushActivity.this.finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        finish();
    }
}
