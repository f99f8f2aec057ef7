/*
 * Changes the user's phone number in two steps. getCode asks the server to send a code for the
 * modify_phone scene and starts the countdown timer bound to the code button. initInfo then posts
 * the new number with that code to saveProfile. Two text watchers keep the buttons in step with
 * the fields: submit is enabled only when the code is non-empty and Q.isPhone accepts the number,
 * and the code button needs at least 11 characters. On success the number is stored in preferences
 * under user_tel, and Q.getStartPhone of it is returned to the caller as phone.
 */
package com.weltatec.zf.activity.my;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.CountTimer;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/*
 * 修改手机号码
 */
public class ModifyPhone2Activity extends BaseActivity implements View.OnClickListener {

    private ModifyPhone2Activity mActivity;
    private TitleViewNew titleView;
    private EditText phone, phoneCode;
    private TextView codeClick, submissionClick;
    private CountTimer timer;
    /**
     * Records which field last received the asset font: 0 for none, 1 for the phone field, 2 for
     * the code field. Both watchers share it, so setTypeface is skipped while edits stay in one
     * field, and clearing either field resets it to 0.
     */
    private int adminType = 0;
    private Typeface fromAsset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone_2_layout);
        // Must be set before findView, which registers mActivity as the click listener; with the
        // calls reversed the listeners would be null.
        mActivity = this;
        findView();
        initView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        phone = findViewById(R.id.phone);
        codeClick = findViewById(R.id.code_click);
        phoneCode = findViewById(R.id.phone_code);
        submissionClick = findViewById(R.id.submission_click);
        codeClick.setOnClickListener(mActivity);
        submissionClick.setOnClickListener(mActivity);
        // Submit starts disabled; from then on the watchers decide.
        submissionClick.setClickable(false);
        submissionClick.setBackgroundResource(R.mipmap.login_btn_disabled);
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled and released so it does not keep running after the screen is
        // destroyed.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void initView() {
        // Loaded before the watchers are added, since both apply it as soon as their field has
        // text.
        fromAsset = Typeface.createFromAsset(getAssets(), "font/plumb.ttf");
        titleView.setTitle("");
        // Created once and reused: getCode reads its isClick flag and calls start() after a
        // successful send.
        timer = new CountTimer(60000, 1000, codeClick);

        setEditTextHintSize(phone, "请输入新手机号", 14);
        setEditTextHintSize(phoneCode, "请输入您的短信验证码", 14);
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phoneNumber = editable.toString();
                String code = phoneCode.getText().toString();
                // Same rule as the code watcher, written as nested checks: a missing code or a
                // number Q.isPhone rejects both disable submit.
                if (TextUtils.isEmpty(code)) {
                    submissionClick.setClickable(false);
                    submissionClick.setBackgroundResource(R.mipmap.login_btn_disabled);
                } else {
                    if (Q.isPhone(phoneNumber)) {
                        submissionClick.setClickable(true);
                        submissionClick.setBackgroundResource(R.mipmap.login_btn_normal);
                    } else {
                        submissionClick.setClickable(false);
                        submissionClick.setBackgroundResource(R.mipmap.login_btn_disabled);
                    }
                }
                // Below 11 characters the code button is disabled. At 11 or more it is re-enabled
                // only if its text equals one of the two labels compared here; otherwise its state
                // and color stay as they are.
                if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
                    codeClick.setClickable(false);
                    codeClick.setTextColor(ContextCompat.getColor(mActivity, R.color.a777777));
                } else {
                    String text = codeClick.getText().toString();
                    if (TextUtils.equals(text, "获取验证码") || TextUtils.equals(text, "重新获取")) {
                        codeClick.setClickable(true);
                        codeClick.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
                    }
                }

                if (TextUtils.isEmpty(phoneNumber)) {
                    adminType = 0;
                    phone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (adminType != 1) {
                    phone.setTypeface(fromAsset);
                    adminType = 1;
                }
            }
        });
        phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String code = editable.toString();
                String phoneNumber = phone.getText().toString();
                if (!TextUtils.isEmpty(code) && Q.isPhone(phoneNumber)) {
                    submissionClick.setClickable(true);
                    submissionClick.setBackgroundResource(R.mipmap.login_btn_normal);
                } else {
                    submissionClick.setClickable(false);
                    submissionClick.setBackgroundResource(R.mipmap.login_btn_disabled);
                }

                if (TextUtils.isEmpty(code)) {
                    adminType = 0;
                    phoneCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (adminType != 2) {
                    phoneCode.setTypeface(fromAsset);
                    adminType = 2;
                }
            }
        });
    }

    private void getCode(String phoneNumber) {
        // While a timer exists and its isClick is false, the tap is ignored without any message.
        if (timer != null && !timer.isClick) {
            return;
        }
        // The number is checked here again because the code button is clickable from findView on,
        // before the phone watcher has ever run.
        if (TextUtils.isEmpty(phoneNumber)) {
            t("请输入手机号");
            return;
        }
        if (!Q.isPhone(phoneNumber)) {
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
            return;
        }
        Map<String, String> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example//api/sms/sendSms", RequestMethod.POST);
        map.put("phone", phoneNumber);
        map.put("scene", "modify_phone");
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            JSONObject jsonObject = response.get();
            int code = mJSONInt(jsonObject, "code");
            if (code == 1) {
                t("发送成功");
                // The countdown starts only after the server answers code 1; any other answer just
                // shows its msg.
                timer.start();
            } else {
                String msg = mJSONString(jsonObject, "msg");
                t(msg);
            }

        }, 47, true, true, null, null);
    }

    /*
     * 保存用户信息
     */
    private void initInfo() {

        // The trimmed number is validated again and is the value saved to preferences, while the
        // empty-code check is done by onClick before this call.
        String phoneNumber = phone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            t("请输入手机号");
            return;
        }
        if (!Q.isPhone(phoneNumber)) {
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
            return;
        }

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example//api/my/saveProfile", RequestMethod.POST);
        Map<String, String> map = new TreeMap<>();
        map.put("user_tel", phoneNumber);
        map.put("code", phoneCode.getText().toString().trim());
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {

            // Only a non-null JSONObject from isErrcode counts as success; otherwise the screen
            // stays open.
            Object jsonObject = isErrcode("修改手机号:", what, response.get());
            if (jsonObject != null && jsonObject instanceof JSONObject) {

                PreferencesUtil.put(mActivity, "user_tel", phoneNumber);

                Intent intent = new Intent();
                intent.putExtra("phone", Q.getStartPhone(phoneNumber));
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 44, true, true, null, null);
    }

    /**
     * Sizing the hint with a span keeps it at fontSize regardless of the typed text's size. The
     * true flag reads the size as dp, so 14 draws at 42 px on a density-3 screen.
     */
    private void setEditTextHintSize(EditText textView, String string, int fontSize) {
        SpannableString ss = new SpannableString(string);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(fontSize, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setHint(new SpannedString(ss));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_click:
                //获取短信验证码
                if (isFastDoubleClick()) {
                    getCode(phone.getText().toString());
                }
                break;
            case R.id.submission_click:
                if (isFastDoubleClick()) {
                    String code = phoneCode.getText().toString();
                    // return leaves onClick early, the same effect as break, so no request is sent
                    // without a code.
                    if (TextUtils.isEmpty(code)) {
                        t("请输入验证码");
                        return;
                    }
                    initInfo();
                }
                break;
            default:
                break;
        }
    }
}
