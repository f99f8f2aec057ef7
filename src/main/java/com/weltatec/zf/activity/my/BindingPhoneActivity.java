/*
 * Binds a phone number to a third-party login: the caller passes guest id, login type and
 * invitation code as intent extras, and the user enters a phone number and an SMS code. Two text
 * watchers keep the send-code and login buttons enabled only while the inputs are long enough.
 * Sending a code starts a 60-second CountTimer that also gates repeat sends, and submitting posts
 * the bind request and branches on the result code. On success, or on the continue-login reply,
 * jsonString2 stores the returned user's token and id in HttpServer and preferences and registers
 * a push alias, before the screen closes or a confirmation dialog opens.
 */
package com.weltatec.zf.activity.my;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.App;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.LogInBean;
import com.weltatec.zf.utils.CountTimer;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LoginSuccessEvent;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.websocket.SocketBean;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BindingPhoneActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Holds this activity so the lambdas and anonymous watchers can use it as a context and call
     * the bottom-sheet helpers on it.
     */
    private BindingPhoneActivity mActivity;

    private EditText adminEdit, codeEdit;
    private TextView codeClick, loginClick;
    private CountTimer timer;
    private Typeface fromAsset;
    /**
     * admin and codeNum hold the trimmed contents of the two fields, refreshed on every edit;
     * getCode and otherBindingLogin validate and send these values, not the fields themselves.
     */
    private String admin = "";
    private String codeNum = "";
    /**
     * Records which field last got text (1 phone, 2 code, 0 after a field was cleared); both
     * watchers share it, so the custom font is applied only when the active field changes.
     */
    private int adminType = 0;
    private String guestId = "";
    private String code = "";
    private int otherType = 0;
    boolean isAliasAction = false;

    private int action = -1;
    private String invited_code = "";

    private String alias;
    /**
     * Filled in initView from the push service device id and sent as registrationID in the bind
     * request.
     */
    private String registrationID  = "" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);
        mActivity = this;
        findView();
        initView();
    }

    private void findView() {
        adminEdit = (EditText) findViewById(R.id.admin_edit);
        codeClick = (TextView) findViewById(R.id.code_click);
        codeEdit = (EditText) findViewById(R.id.code_edit);
        loginClick = (TextView) findViewById(R.id.login_click);

        codeClick.setOnClickListener(this);
        loginClick.setOnClickListener(this);
    }

    private void initView() {

        registrationID = PushServiceFactory.getCloudPushService().getDeviceId();

        guestId = getIntent().getStringExtra("guest_id");
        code = getIntent().getStringExtra("code");
        // Missing extras give null for the strings and 0 for other_type; the null strings go into
        // the bind request map unchanged.
        otherType = getIntent().getIntExtra("other_type", 0);

        invited_code = getIntent().getStringExtra("invited_code");

        fromAsset = Typeface.createFromAsset(getAssets(), "font/plumb.ttf");
        // 60 000 ms in total with a 1 000 ms tick, driving the text of codeClick.
        timer = new CountTimer(60 * 1000, 1000, codeClick);

        adminEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                admin = editable.toString().trim();

                // Fewer than 11 characters keeps the send-code label disabled and grey; for
                // example "1380013800" (10 digits) stays disabled, and an 11th digit enables it.
                if (TextUtils.isEmpty(admin) || admin.length() < 11) {
                    codeClick.setClickable(false);
                    codeClick.setTextColor(ContextCompat.getColor(mActivity, R.color.a777777));
                } else {
                    String codeText = codeClick.getText().toString();
                    // With a full-length number, the label is re-enabled only when it shows the
                    // get-code or get-again text, so a countdown in progress is left alone.
                    if (TextUtils.equals(codeText, "获取验证码") || TextUtils.equals(codeText, "重新获取")) {
                        codeClick.setClickable(true);
                        codeClick.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
                    }
                }

                setShowLoginBtn(admin, codeNum);

                if (TextUtils.isEmpty(admin)) {
                    adminEdit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    adminType = 0;
                } else {
                    // adminType is checked before it is updated, so setTypeface runs only on the
                    // first change after either field was cleared or after the code field was
                    // edited.
                    if (adminType != 1) {
                        adminEdit.setTypeface(fromAsset);
                    }
                    adminType = 1;
                }

            }
        });

        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                codeNum = editable.toString().trim();
                setShowLoginBtn(admin, codeNum);
                if (TextUtils.isEmpty(codeNum)) {
                    codeEdit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    adminType = 0;
                } else {
                    if (adminType != 2) {
                        codeEdit.setTypeface(fromAsset);
                    }
                    adminType = 2;
                }
            }
        });
    }

    private void setShowLoginBtn(String phone, String sms_code) {
        // Uses the same 11-character threshold as the send-code label (a length of 10 or less
        // fails) and also needs a non-empty code; the background image shows the enabled or
        // disabled state.
        if (TextUtils.isEmpty(phone) || phone.length() <= 10 || TextUtils.isEmpty(sms_code)) {
            loginClick.setClickable(false);
            loginClick.setBackgroundResource(R.mipmap.login_btn_disabled);
        } else {
            loginClick.setClickable(true);
            loginClick.setBackgroundResource(R.mipmap.login_btn_normal);
        }
    }

    private void getCode() {

        // While the timer exists and its isClick flag is false, nothing is sent, so a tap during
        // the countdown does nothing.
        if (timer != null && !timer.isClick) {
            return;
        }

        if (TextUtils.isEmpty(admin)) {
            t("请输入手机号");
            return;
        }

        // The empty check comes first: an empty field gets a short toast, while a non-empty but
        // invalid number gets the longer showMsg dialog.
        if (!Q.isPhone(admin)) {
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
            return;
        }

        Map map = new TreeMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental.example//api/Login/otherSendOther", RequestMethod.POST);
        map.put("phone", admin);
        map.put("source", 3);
        map.put("device", Q.getUuid(this));

        HttpServer.getInstance().add(this, request, map, (what, response) -> {

            JSONObject respJson = response.get();
            int code = mJSONInt(respJson, "code");

            // The countdown starts only when the server reports code 1; for any other code the
            // server's msg is toasted and no countdown starts.
            if (code == 1) {
                t("发送成功");
                timer.start();
            } else {
                String msg = mJSONString(respJson, "msg");
                t(msg);
            }
        }, 23, true, true, null, null);
    }

    /**
     * Checks that the phone is present, that it is valid and that the code is present, in that
     * order, and each failing check shows its own message; only then is the bind request sent.
     */
    private void otherBindingLogin() {

        if (TextUtils.isEmpty(admin)) {
            t("请输入手机号");
            return;
        }

        if (!Q.isPhone(admin)) {

            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
            return;
        }

        if (TextUtils.isEmpty(codeNum)) {
            t("请输入验证码");
            return;
        }


        Map map = new TreeMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental.example//api/Login/otherBindingLogin", RequestMethod.POST);
        map.put("phone", admin);
        map.put("other_type", otherType);
        map.put("sms_code", codeNum);
        map.put("guest_id", guestId);
        map.put("source", 3);
        map.put("device", Q.getUuid(mActivity));
        map.put("invited_code", invited_code);
        map.put("registrationID", registrationID);

        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {

            JSONObject respJson = response.get();
            // the response carries the login token, so only the result code is logged
            Logger.e("绑定信息 - code=" + mJSONInt(respJson, "code"));
            int code = mJSONInt(respJson, "code");

            // Code 1: the user is stored, a LoginSuccessEvent is posted on the EventBus and the
            // screen closes.
            if (code == 1) {
                t("绑定成功。");

                JSONObject data = mJSONObject(respJson, "data");
                JSONObject user = mJSONObject(data, "user");
                jsonString2(user);

                jPushJiGuang();

                EventBus.getDefault().post(new LoginSuccessEvent());
                finish();

            } else if (code == 20141) {

                // Code 20141: the user is stored just as for code 1, but the screen stays open
                // behind the continue-login dialog from showSecondDialog.
                JSONObject data = mJSONObject(respJson, "data");
                String msg = mJSONString(data, "msg");
                String title = mJSONString(data, "title");
                JSONObject user = mJSONObject(data, "user");
                jsonString2(user);
                showSecondDialog(msg, title);
            } else if (code == 20142){
                // Code 20142 stores nothing and shows a dialog whose only action returns to the
                // form.
                JSONObject data = mJSONObject(respJson, "data");
                String msg = mJSONString(data, "msg");
                String title = mJSONString(data, "title");
                showSecondDialog2(msg, title);
            }
            else {
                // Any other code toasts the top-level msg, whereas the 20141 and 20142 branches
                // read msg and title from data.
                String msg = mJSONString(respJson, "msg");
                t(msg);
            }

        }, 89623, true, true, null, null);
    }

    /**
     * Maps the user JSON onto LogInBean and spreads it out: token and id go into the HttpServer
     * singleton, and these two plus phone, alias, logo and nickname go into preferences; a null
     * json throws a NullPointerException at toString.
     */
    private void jsonString2(JSONObject json) {

        PreferencesUtil.put(mActivity, "login_now_first", true);

        LogInBean logInBean = gson.fromJson(json.toString(), LogInBean.class);
        String token = logInBean.getToken();
        String userTel = logInBean.getUser_tel();
        String id = logInBean.getId();

        String userLogo = logInBean.getUser_logo();
        String jpush_alias = logInBean.getJpush_alias();
        String nickName = logInBean.getNick_name();


        // The singleton fields are set here, so later code that reads toKen and user_id sees the
        // newly bound user.
        HttpServer.getInstance().toKen = token;
        HttpServer.getInstance().user_id = id;
        PreferencesUtil.put(mActivity, "user_id", id);

        PreferencesUtil.put(mActivity, "j_push_alias", jpush_alias);
        PreferencesUtil.put(mActivity, "user_tel", userTel);
        PreferencesUtil.put(mActivity, "token", token);
        PreferencesUtil.put(mActivity, "myLog", userLogo);
        PreferencesUtil.put(mActivity, "nick_name", nickName);
        // Registers the returned alias with the push service, then sets up app-level user tracking
        // with the id and nickname.
        aliasFF(jpush_alias);

        App.app.setUserApm(id,nickName);
    }

    private void showSecondDialog3(String msg, String title) {

        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_second_confirm_layout_7, null);

        TextView textTitle = (TextView) inflate.findViewById(R.id.text_title);
        TextView textContent = (TextView) inflate.findViewById(R.id.text_content);
        TextView textConfirm = (TextView) inflate.findViewById(R.id.text_confirm);

        textTitle.setText(title);
        textContent.setText(msg);
        textConfirm.setText("确认登录");


        textConfirm.setOnClickListener(v -> {
            mActivity.publicDismissBottom();
            setResult(RESULT_OK);
            finish();
        });
        mActivity.publicWindowBottom(inflate);
        mActivity.publicShowBottom();
    }

    private void jPushJiGuang() {
    }

    /**
     *
     * @param alias 传入的别名
     */
    private void aliasFF(String alias) {
        // 获取别名
        this.alias = getInPutAlias(alias);

        // getInPutAlias returns the input, or null when it is empty, and that value is passed to
        // addAlias; the outcome is only logged in either callback, so a failed registration does
        // not stop the login.
        PushServiceFactory.getCloudPushService().addAlias(this.alias, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.e("阿里的别名设置成功 " + s);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                Logger.e("阿里的别名设置失败： errorCode=" + errorCode + ";  errorMsg=" + errorMsg);
            }
        });
        logOutPut("登陆正常" + this.alias);
    }

    /**
     * Returns the input unchanged, or null for null or empty input; a non-empty alias also sets
     * isAliasAction to true and action to 2.
     */
    private String getInPutAlias(String inputAlias) {

        String alias = null;
        // 先判断alias
        if (TextUtils.isEmpty(inputAlias)) {
            logOutPut("alias, 别名是空的");
            return alias;
        }
        alias = inputAlias;
        isAliasAction = true;
        action = 2;

        return alias;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_click:
                // Each request runs only when the inherited isFastDoubleClick() returns true,
                // which filters out rapid repeated taps.
                if (isFastDoubleClick()) {
                    getCode();
                }
                break;
            case R.id.login_click:
                if (isFastDoubleClick()) {
                    otherBindingLogin();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating codeClick after the activity is gone; once
        // the timer is null, the gate in getCode no longer applies.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Bottom sheet for the 20141 reply: close and cancel only dismiss it and leave the screen open
     * with the user data already stored, while continue-login dismisses it, posts a SocketBean
     * with type 3 and closes the screen.
     */
    private void showSecondDialog(String msg, String title) {

        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_second_confirm_layout_6, null);
        ImageView imgClose = (ImageView) inflate.findViewById(R.id.img_close);
        TextView textTitle = (TextView) inflate.findViewById(R.id.text_title);
        TextView textContent = (TextView) inflate.findViewById(R.id.text_content);
        TextView textCancel = (TextView) inflate.findViewById(R.id.text_cancel);
        TextView textConfirm = (TextView) inflate.findViewById(R.id.text_confirm);
        textTitle.setText(title);
        textContent.setText(msg);
        textConfirm.setText("继续登录");

        imgClose.setOnClickListener(v -> {
            mActivity.publicDismissBottom();
        });
        textCancel.setOnClickListener(v -> {
            mActivity.publicDismissBottom();
        });
        textConfirm.setOnClickListener(v -> {
            jPushJiGuang();
            mActivity.publicDismissBottom();
            EventBus.getDefault().post(new SocketBean("", 3));
            finish();
        });
        // The view is set before the sheet is shown; each dialog here ends with this same pair of
        // calls.
        mActivity.publicWindowBottom(inflate);
        mActivity.publicShowBottom();
    }

    /**
     * Bottom sheet for the 20142 reply: the close icon and the return-to-edit button both only
     * dismiss it, leaving the typed phone and code in place to edit.
     */
    private void showSecondDialog2(String msg, String title){
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_second_confirm_layout_9, null);
        ImageView imgClose = (ImageView) inflate.findViewById(R.id.img_close);
        TextView textTitle = (TextView) inflate.findViewById(R.id.text_title);
        TextView textContent = (TextView) inflate.findViewById(R.id.text_content);
        TextView textConfirm = (TextView) inflate.findViewById(R.id.text_confirm);

        textTitle.setText(title);
        textContent.setText(msg);
        textConfirm.setText("返回修改");

        imgClose.setOnClickListener(v -> mActivity.publicDismissBottom());
        textConfirm.setOnClickListener(v -> mActivity.publicDismissBottom());
        mActivity.publicWindowBottom(inflate);
        mActivity.publicShowBottom();
    }
}
