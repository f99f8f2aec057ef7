/*
 * Signs the user in with WeChat. onCreate starts the WeChat authorisation and registers this
 * activity on the EventBus, where getSocket receives the returned code. getSocket posts the code
 * to the other-login endpoint. A bound account is saved and navigated by LoginUtil. An unbound one
 * is sent to BindingPhoneActivity, and its later LoginSuccessEvent is handled by onLoginSuccess,
 * which ends this page. The bus registration lasts from onCreate to onDestroy, so both handlers
 * only fire while the activity exists.
 */
package com.weltatec.zf;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.weltatec.zf.activity.my.BindingPhoneActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.databinding.ActivityAuthLoginBinding;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.LoginSuccessEvent;
import com.weltatec.zf.utils.LoginUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.WeChatShareUtil;
import com.weltatec.zf.websocket.SocketBean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Quick login, opened instead of LogInActivity when the login setting fast_login is "1". The WeChat
 * code comes back from WXEntryActivity as a type-1 SocketBean: a bound account logs in at once, an
 * unbound one goes on to BindingPhoneActivity to bind a phone number.
 */
public class AuthLoginActivity extends BaseActivity {
    /**
     * "1" means the page was opened for a result: the caller gets RESULT_OK back. Any other value,
     * or null when the extra is absent, opens MainActivity instead.
     */
    private String logResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityAuthLoginBinding.inflate(getLayoutInflater()).getRoot());
        logResult = getIntent().getStringExtra("logResult");
        // Registered before wLogin starts, so a reply that arrives while this page is alive
        // reaches getSocket.
        EventBus.getDefault().register(this);
        WeChatShareUtil.getInstance(this).wLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSocket(SocketBean bean) {
        // Other SocketBean types travel on the same bus; only type 1 is handled here.
        if (bean == null || bean.getType() != 1) return;
        Map<String, Object> map = new TreeMap<>();
        map.put("other_type", 2);
        // The WeChat code is sent as guest_id, and the same code is later forwarded to the binding
        // page as "code".
        map.put("guest_id", bean.getString());
        map.put("source", 3);
        map.put("device", Q.getUuid(this));
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.LOGIN_OTHER_LOGIN, RequestMethod.POST);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object result = isErrcode("快捷登录:", what, response.get());
            // Anything but a JSONObject from isErrcode ends the callback with nothing else done,
            // so the user stays on this page.
            if (!(result instanceof JSONObject)) return;
            JSONObject data = (JSONObject) result;
            // is_binding 1 saves the returned user at once; whether logResult is "1" is handed on
            // to LoginUtil to choose where to go next.
            if (mJSONInt(data, "is_binding") == 1) {
                LoginUtil.saveSessionAndNavigate(this, mJSONObject(data, "user"), TextUtils.equals(logResult, "1"));
            } else {
                // The binding page gets the server's guest_id, other_type 2 and the original code;
                // its success returns here as a LoginSuccessEvent.
                Intent intent = new Intent(this, BindingPhoneActivity.class);
                intent.putExtra("guest_id", mJSONString(data, "guest_id"));
                intent.putExtra("other_type", 2);
                intent.putExtra("code", bean.getString());
                LaunchUtil.launchPage(this, intent);
            }
        }, 21568, true, true, null, null);
    }

    /**
     * BindingPhoneActivity has saved the session; fetch the RongCloud token and return to the
     * caller (logResult "1") or open the home page, as LogInActivity does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessEvent event) {
        // Stops a late event from setting a result, launching a page or calling finish again once
        // the page is already closing.
        if (isFinishing()) return;
        // Token request kind 1 goes with the return-to-caller path and 2 with the home-page path,
        // matching the branch below.
        LoginUtil.getRongCloudToken(this, TextUtils.equals(logResult, "1") ? 1 : 2);
        if (TextUtils.equals(logResult, "1")) {
            setResult(RESULT_OK);
        } else {
            LaunchUtil.launchPage(this, new Intent(this, MainActivity.class));
        }
        finish();
    }
}
