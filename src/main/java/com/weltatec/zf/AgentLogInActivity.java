/*
 * Runs the agent sign-in screen, where the agent enters a phone number, requests an SMS code,
 * types it, ticks the agreement box and signs in. initView sets up the agreement text with two
 * clickable spans and adds text watchers that store the trimmed phone number in admin and keep the
 * clear icons and the code button's colour in step with the input. onViewClicked routes every
 * bound click, and getCode and logIn both read admin. A successful login saves the returned user
 * data to preferences, opens MainActivity and closes this screen.
 */
package com.weltatec.zf;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.bugly.crashreport.CrashReport;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.LogInBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.CountTimer;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentLogInActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.admin_edit)
    EditText adminEdit;
    @BindView(R.id.code_click)
    TextView codeClick;
    @BindView(R.id.line_admin)
    View lineAdmin;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.line_password)
    View linePassword;
    @BindView(R.id.register_agreement)
    TextView registerAgreement;
    @BindView(R.id.login_click)
    TextView loginClick;
    @BindView(R.id.icon_select)
    ImageView iconSelect;
    @BindView(R.id.icon_select_click)
    LinearLayout iconSelectClick;
    @BindView(R.id.admin_click)
    ImageView adminClick;
    @BindView(R.id.code_finish)
    ImageView codeFinish;

    /**
     * Written only by the adminEdit watcher and null until the field is first edited; getCode and
     * logIn catch both null and empty through TextUtils.isEmpty.
     */
    private String admin;


    /**
     * The span offsets in initView are fixed to this 30-character text: the first bracketed title
     * sits at indices 7 to 17 and the second at 19 to 29, so rewording it means changing those
     * numbers too.
     */
    private String spannableStr="我已阅读并同意《找房邦平台服务协议》及《找房邦隐私保护政策》";
    /**
     * Flipped only by the icon_select_click case; logIn sends nothing while it is false.
     */
    private boolean isAgreementChecked=false;

    /**
     * Built in initView, started only by getCode's success callback, and cancelled and cleared in
     * onDestroy.
     */
    private CountTimer timer;
    /**
     * True until the blue code-button colour has been applied for the current input, and reset
     * only when the phone field becomes empty, so shortening an 11-digit number to 10 leaves the
     * button blue.
     */
    private boolean isCode=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_log_in);

        // Binding must follow setContentView because the bindings look views up from the window's
        // decor view, and initView needs every bound field set.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null!=timer) {
            timer.cancel();
            timer = null;
        }
    }

    private void initView(){
        // Total of 60 000 ms in 1 000 ms steps, handed codeClick as its view.
        timer = new CountTimer(60 * 1000, 1000, codeClick);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannableStr);

        //用户协议点击部分
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Both spans open ServiceActivity with an empty html extra; only type (1 or 2) and
                // title_text tell them apart.
                Intent intent = new Intent(AgentLogInActivity.this, ServiceActivity.class);
                intent.putExtra("html","");
                intent.putExtra("type",1);
                intent.putExtra("title_text","找房邦平台服务协议");
                LaunchUtil.launchPage(AgentLogInActivity.this,intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the standard link styling first, and then only the underline is
                // turned off.
                super.updateDrawState(ds);
                /**
                 * 设置没有下划线
                 */
                ds.setUnderlineText(false);
            }
        };

        //隐私保护点击部分
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AgentLogInActivity.this, ServiceActivity.class);
                intent.putExtra("html","");
                intent.putExtra("type",2);
                intent.putExtra("title_text","找房邦隐私保护政策");
                LaunchUtil.launchPage(AgentLogInActivity.this,intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                /**
                 * 设置没有下划线
                 */
                ds.setUnderlineText(false);
            }
        };

        //点击什么文字
        spannableStringBuilder.setSpan(clickableSpan1, 7, spannableStr.length()-12, Spanned.SPAN_POINT_POINT);
        // With the 30-character text, the first span runs from 7 to 30 - 12 = 18 (end exclusive),
        // covering the first bracketed title, and this one from 19 to 30, covering the second; the
        // 及 at index 18 stays plain.
        spannableStringBuilder.setSpan(clickableSpan2, 19, spannableStr.length(), Spanned.SPAN_POINT_POINT);
        //设置什么文字颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.new_007eff)), 7, spannableStr.length()-12, Spanned.SPAN_POINT_POINT);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.new_007eff)),19, spannableStr.length(), Spanned.SPAN_POINT_POINT);

        registerAgreement.setText(spannableStringBuilder);
        //设置可以滑动的点击文字
        registerAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The ClickableSpans only receive taps because of the LinkMovementMethod set above; the
        // transparent highlight hides the background flash on a tapped span.
        registerAgreement.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));

        /*
         *电话号码
         */
        adminEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                admin = editable.toString().trim();
                // Empty field: hide the clear icon, grey the code button and re-arm isCode so the
                // next input longer than 10 characters turns it blue again.
                if (TextUtils.isEmpty(admin)) {
                    isCode=true;

                    adminClick.setVisibility(View.GONE);
                    codeClick.setTextColor(ContextCompat.getColor(AgentLogInActivity.this, R.color.new_cccccc));
                } else {
                    // The first time since the field was last empty that the input exceeds 10
                    // characters, only the colour changes; every other non-empty edit takes the
                    // else branch, which shows the clear icon if it is hidden.
                    if (admin.length() > 10&&isCode) {
                        isCode=false;
                        codeClick.setTextColor(ContextCompat.getColor(AgentLogInActivity.this, R.color.new_007eff));
                    }else {
                        if(View.GONE==adminClick.getVisibility()){
                            adminClick.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        /*
         *验证码
         */
        codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is not trimmed here, so even a lone space shows the clear icon.
                String str = editable.toString();
                if (TextUtils.isEmpty(str)) {

                    codeFinish.setVisibility(View.GONE);
                } else {
                    if(View.GONE==codeFinish.getVisibility()) {
                        codeFinish.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.login_click, R.id.icon_select_click,R.id.code_finish,R.id.code_click,R.id.admin_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.admin_click://清空手机号码
                adminEdit.setText("");
                break;
            case R.id.back:
                finish();
                break;
            case R.id.code_click://获取验证码
                // getCode runs only when the inherited isFastDoubleClick check returns true; the
                // login case uses the same gate.
                if(isFastDoubleClick()) {
                    //获取验证
                    getCode();
                }
                break;
            case R.id.code_finish://清空验证码
                codeEt.setText("");
                break;
            case R.id.icon_select_click://协议是否勾选
                // Toggles the flag and its icon; only the change to checked passes a confirmation
                // message to t.
                if(!isAgreementChecked){
                    isAgreementChecked=true;

                    iconSelect.setImageResource(R.mipmap.icon_select_log);
                    t("您已同意《找房邦平台服务协议与找房邦隐私保护政策》");
                }else{
                    isAgreementChecked=false;

                    iconSelect.setImageResource(R.mipmap.icon_check_log);
                }
                break;
            case R.id.login_click:
                if(isFastDoubleClick()) {
                    //进行登录
                    logIn();
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        if (TextUtils.isEmpty(admin)) {
            t("请输入手机号");
            return;
        }
        // A number that Q.isPhone rejects gets a dialog through showMsg and no request.
        if (!Q.isPhone(admin)){
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。","",0);
            return;
        }

        Map<String, Object> params = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.agentapp.example/agent/login/sendSms", RequestMethod.POST);
        params.put("phone", admin);
        params.put("source",3);
        params.put("device", Build.MANUFACTURER);
        HttpServer.getInstance().add(AgentLogInActivity.this, request, params, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // A non-null result from the inherited isErrcode counts as success, and only then
                // is the countdown started, so a failed send does not start it.
                Object msg = isErrcode("发送验证码:", what, response.get());
                if (msg!=null) {
                    t("发送成功");
                    timer.start();
                }
            }
        }, 21, true, true, null, null);
    }
    /**
     * 登陆
     */
    private void logIn(){
        // Checks run in the order phone, code, agreement; the agreement check comes after the two
        // code parameters are added, and unlike getCode there is no Q.isPhone check.
        Map<String, Object> params = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.agentapp.example/agent/login/smsLogin", RequestMethod.POST);
        String s_code = codeEt.getText().toString().trim();
        if (TextUtils.isEmpty(admin)) {
            t("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(s_code)) {
            t("请输入验证码");
            return;
        }
        params.put("telphone", admin);
        params.put("sms_code", s_code);

        if(!isAgreementChecked){
            t("请您仔细阅读找房邦平台服务协议、找房邦隐私保护政策、并'勾选'");
            return;
        }

        params.put("source",3);
        // device here is the manufacturer and OS release joined by a comma, so a release of 11
        // gives "<manufacturer>,11"; getCode sends the manufacturer alone.
        params.put("device", Build.MANUFACTURER+","+ Build.VERSION.RELEASE);
        HttpServer.getInstance().add(AgentLogInActivity.this, request, params, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // The user data is read only when isErrcode returns a JSONObject containing a
                // non-null user object; any other result leaves the screen unchanged.
                Object result = isErrcode("经纪人登录成功:", what, response.get());
                if (result != null&& result instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) result;
                    JSONObject jsonObject1 = mJSONObject(jsonObject, "user");
                    if (jsonObject1 != null) {
                        LogInBean bean=gson.fromJson(jsonObject1.toString(),LogInBean.class);
                        String token =bean.getToken();
                        String user_tel =bean.getUser_tel();
                        String user_id =bean.getId();
                        // The token held by HttpServer is set to an empty string, and the new
                        // token is then written to preferences under token along with the id,
                        // phone, login label and logo.
                        HttpServer.getInstance().toKen="";
                        PreferencesUtil.put(AgentLogInActivity.this, "user_id", user_id);
                        PreferencesUtil.put(AgentLogInActivity.this, "user_tel", user_tel);
                        PreferencesUtil.put(AgentLogInActivity.this, "token", token);
                        PreferencesUtil.put(AgentLogInActivity.this, "login_agent", "经纪人登录");
                        PreferencesUtil.put(AgentLogInActivity.this, "myLog", bean.getUser_logo());

                        // MainActivity is opened, and the crash-report user id is set to the phone
                        // number before this screen finishes.
                        LaunchUtil.launchPage(AgentLogInActivity.this, new Intent(AgentLogInActivity.this, MainActivity.class));
                        CrashReport.setUserId(AgentLogInActivity.this, admin);
                        finish();
                    }
                }
            }
        }, 20, true, true, null, null);
    }
}
