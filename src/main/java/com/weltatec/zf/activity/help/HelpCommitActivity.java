/*
 * Last step of the house-finding flow: sends the filter choices from earlier screens, passed in as
 * the "json" intent extra, to the server. When a stored token exists and the stored phone passes
 * Q.isPhone, the screen shows the masked number and hides the phone and code inputs. Otherwise the
 * user must enter a phone number and request an SMS code before submitting. Both requests are
 * POSTs through HttpServer with sorted TreeMap parameters. After a successful submit the screen
 * opens HelpRecommendedActivity and closes HelpEeActivity, NextStepActivity and itself.
 */
package com.weltatec.zf.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.CountTimer;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找房
 * 提交筛选后
 */

public class HelpCommitActivity extends BaseActivity implements OnClickListener {

    private EditText codeEdit, adminEdit;
    private TextView codeClick, phoneText, contactTitleText, text;
    private CountTimer timer;
    /**
     * Holds the filter JSON from the intent. It starts empty and is replaced in initView.
     */
    private String json = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_commit);
        findView();
        initView();
    }

    private void findView() {
        ImageView back = findViewById(R.id.back);
        adminEdit = findViewById(R.id.admin_edit);
        codeClick = findViewById(R.id.code_click);
        codeEdit = findViewById(R.id.code_edit);
        TextView commitClick = findViewById(R.id.commit_click);
        contactTitleText = findViewById(R.id.t1);
        phoneText = findViewById(R.id.phone_text);
        text = findViewById(R.id.text);

        back.setOnClickListener(this);
        codeClick.setOnClickListener(this);
        commitClick.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        // Counts down 60 seconds (1000 × 60 ms) in 1-second ticks on the code button. It is only
        // started after the server confirms a code was sent.
        timer = new CountTimer(Long.valueOf(1000 * 60), 1000, codeClick);

        json = getIntent().getStringExtra("json");
        String mobile = (String) PreferencesUtil.get(this, "user_tel", "");
        String toKen = (String) PreferencesUtil.get(this, "token", "");
        // The layout is chosen from the stored preferences, while initResponse later decides
        // whether to send phone and code from HttpServer's in-memory token. These are two separate
        // sources.
        if (!TextUtils.isEmpty(toKen) && Q.isPhone(mobile)) {
            phoneText.setVisibility(View.VISIBLE);
            // Keeps the first three and last four digits, so 13812345678 is shown as 138****5678.
            String maskedMobile = mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length());
            phoneText.setText(maskedMobile);
            text.setVisibility(View.VISIBLE);
            contactTitleText.setText("你的联系方式");
            codeEdit.setVisibility(View.GONE);
            codeClick.setVisibility(View.GONE);
            adminEdit.setVisibility(View.GONE);
        } else {
            phoneText.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            contactTitleText.setText("请告诉我们你的联系方式");
            codeEdit.setVisibility(View.VISIBLE);
            codeClick.setVisibility(View.VISIBLE);
            adminEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 验证码
     */
    private void initCode() {
        // Returns without a request while the timer's isClick flag is false. This blocks repeat
        // sends during a running countdown.
        if (null != timer && !timer.isClick) {
            return;
        }
        String admin = adminEdit.getText().toString().trim();

        if (TextUtils.isEmpty(admin)) {
            t("请输入手机号");
            return;
        }
        if (!Q.isPhone(admin)) {
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
            return;
        }
        // The TreeMap keeps parameters in key order.
        Map<String, Object> map = new TreeMap<>();
        String url = "https://api.housing.example//api/Find_House/getPhoneCode";
        Request<JSONObject> jObjRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        map.put("phone", admin);
        map.put("equipment_id", Q.getUuid(this));
        map.put("type", 2);

        HttpServer.getInstance().add(this, jObjRequest, map, (what, response) -> {
            JSONObject json;
            json = response.get();
            Logger.e("发送验证码：" + json.toString());
            int code = mJSONInt(json, "code");
            // On code 1 the user sees a toast, the countdown starts and the dialog is dismissed.
            // Any other code shows the server's msg text, and the timer stays idle.
            if (code == 1) {
                t("发送成功");
                timer.start();
                dismissDialog();
            } else {
                t(mJSONString(json, "msg"));
            }
        }, 21, true, true, null, null);
    }

    /**
     * 提交筛选
     */
    private void initResponse() {
        Map<String, Object> map = new TreeMap<>();
        String token = HttpServer.getInstance().toKen;
        // Phone, code and device id are added and validated only when there is no token. A user
        // with a token sends just the filter fields.
        if (TextUtils.isEmpty(token)) {
            String admin = adminEdit.getText().toString().trim();
            String code = codeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(admin)) {
                t("请输入手机号");
                return;
            }
            if (!Q.isPhone(admin)) {
                showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
                return;
            }
            if (TextUtils.isEmpty(code)) {
                t("请输入验证码");
                return;
            }
            map.put("phone", admin);
            map.put("phone_code", code);
            map.put("equipment_id", Q.getUuid(this));
        }
        String url = "https://api.housing.example//api/Find_House/addFindHouse";
        Request<JSONObject> jObjRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        // A JSONException is only printed, and the request is still sent with whatever fields were
        // added before the failure.
        try {
            JSONObject obj = new JSONObject(json);
            map.put("house_type", mJSONString(obj, "house_type"));
            map.put("type", mJSONString(obj, "type"));
            map.put("budget", mJSONString(obj, "budget"));
            map.put("budget_price", mJSONInt(obj, "budget_price"));
            map.put("is_first", mJSONString(obj, "is_first"));
            map.put("district_id", mJSONString(obj, "district_id"));
            map.put("commercial_id", mJSONString(obj, "commercial_id"));
            map.put("line_id", mJSONString(obj, "line_id"));
            map.put("station_id", mJSONString(obj, "station_id"));
            map.put("district_show_title", mJSONString(obj, "district_show_title"));
            map.put("other_content", mJSONString(obj, "other_content"));

            // Each list_val entry adds its own key/val pair. Because this is a map, a key that
            // repeats an earlier one, such as "budget", replaces that value.
            JSONArray array = mJSONArray(obj, "list_val");
            if (null != array && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    map.put(mJSONString(object, "key"), mJSONString(object, "val"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpServer.getInstance().add(this, jObjRequest, map, (what, response) -> {
            // Navigation happens only when isErrcode returns a JSONObject; any other result leaves
            // the user on this screen.
            if (isErrcode("提交筛选：", what, response.get()) instanceof JSONObject) {
                LaunchUtil.launchPage(this, new Intent(this, HelpRecommendedActivity.class));
                // The earlier flow screens are closed by class, and the final call closes the
                // current one.
                AppManager.getAppManager().finishActivity(HelpEeActivity.class);
                AppManager.getAppManager().finishActivity(NextStepActivity.class);
                AppManager.getAppManager().finishActivity();
            }
        }, 210, true, true, null, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.code_click:
                // Each action runs only when isFastDoubleClick returns true.
                if (isFastDoubleClick()) {
                    initCode();
                }
                break;
            case R.id.commit_click:
                if (isFastDoubleClick()) {
                    initResponse();
                }
                break;
            default:
                break;
        }
    }
}
