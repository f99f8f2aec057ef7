/*
 * First step of changing the account phone number: it shows the number passed in the "phoneTv"
 * extra, sends an SMS code to the number stored under the "user_tel" preference, and checks the
 * code the user types. The button handlers call getCode or verifyCode, and a successful check
 * opens ModifyPhone2Activity through the result launcher. When that screen returns RESULT_OK with
 * data, its "phone" extra becomes this activity's own result and the activity finishes. The submit
 * button is enabled only while the code field has text, and the field's font changes with it.
 */
package com.weltatec.zf.activity.my;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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

/**
 * <pre>
 *     desc   : 修改手机号-验证码界面
 * </pre>
 */
public class ModifyPhoneActivity extends BaseActivity implements View.OnClickListener {
    private ModifyPhoneActivity mActivity; //上下文
    TitleViewNew titleView;
    TextView submissionClick, codeClick, mTextPhone; //提交 验证码 手机号
    /**
     * Created in initView and tied to codeClick; getCode reads its isClick flag before sending,
     * and onDestroy cancels it so no countdown keeps running after the screen is gone.
     */
    private CountTimer timer; //CountTimer() 倒计时
    EditText phoneCode;
    /**
     * Read from preferences, not from the intent, so the SMS goes to this stored number even if
     * the displayed "phoneTv" text differs.
     */
    private String user_tel_phone;
    private Typeface fromAsset;//自定义字体
    /**
     * Remembers that the custom font is already on the field, so afterTextChanged sets it once per
     * non-empty run instead of on every keystroke.
     */
    private int adminType = 0;//设置字体类型 0系统默认字体 ，2是自定义字体

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_modify_phone_1_layout);
        mActivity = this;
        // findView must run before initView, because initView works on the views it looks up.
        findView();
        initView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        mTextPhone = findViewById(R.id.phone);
        codeClick = findViewById(R.id.code_click);
        phoneCode = findViewById(R.id.phone_code);
        submissionClick = findViewById(R.id.submission_click);
        codeClick.setOnClickListener(this);
        submissionClick.setOnClickListener(this);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void initView() {
        fromAsset = Typeface.createFromAsset(getAssets(), "font/plumb.ttf");
        titleView.setTitle("");
        // Defaults to "" when nothing is stored; the code button's colour is changed only for a
        // non-empty value, for example an 11-digit number gets q3072f6 and a 10-digit one gets
        // a777777.
        user_tel_phone = (String) PreferencesUtil.get(mActivity, "user_tel", "");
        if (!TextUtils.isEmpty(user_tel_phone)) {
            if (user_tel_phone.length() > 10) {
                codeClick.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
            } else {
                codeClick.setTextColor(ContextCompat.getColor(mActivity, R.color.a777777));
            }
        }

        String phoneTv = getIntent().getStringExtra("phoneTv");
        mTextPhone.setText(phoneTv);
        // 60000 ms total with a tick every 1000 ms; it is built here but started only after the
        // server accepts a send request.
        timer = new CountTimer(60000, 1000, codeClick);
        setEditTextHintSize(phoneCode, "请输入您的短信验证码", 14);
        // Starts disabled because the code field is empty; the watcher below is what enables it.
        submissionClick.setClickable(false);
        submissionClick.setBackgroundResource(R.mipmap.login_btn_disabled);
        phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Enable state follows emptiness alone, so one typed character is enough to make
                // submit clickable.
                if (!TextUtils.isEmpty(content)) {
                    submissionClick.setClickable(true);
                    submissionClick.setBackgroundResource(R.mipmap.login_btn_normal);
                } else {
                    submissionClick.setClickable(false);
                    submissionClick.setBackgroundResource(R.mipmap.login_btn_disabled);
                }
                // Example: typing "1" sets the custom font and adminType 2, typing "12" skips
                // setTypeface, and deleting everything restores the NORMAL default and resets
                // adminType to 0.
                if (TextUtils.isEmpty(content)){
                    phoneCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    adminType = 0;
                } else {
                    if (adminType != 2){
                        phoneCode.setTypeface(fromAsset);
                    }
                    adminType = 2;
                }
            }
        });
    }

    //校验验证码
    private void verifyCode(String user_tel_phone) {
        Map<String, Object> mapParams = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-service.example//api/sms/verifyCode", RequestMethod.POST);
        mapParams.put("phone", user_tel_phone);
        mapParams.put("code", phoneCode.getText().toString().trim());
        HttpServer.getInstance().add(mActivity, request, mapParams, (what, response) -> {
            // Control goes on only when isErrcode returns non-null; otherwise the user stays here
            // to retry.
            Object object = isErrcode("修改手机号验证验证码:", what, response.get());
            if (object == null) {
                return;
            }
            phoneCode.clearFocus();
            Intent intent = new Intent(mActivity,
                    ModifyPhone2Activity.class);
            // Opened through the launcher so the second step's result comes back to the callback
            // at the end of this class.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(intent);
        }, 56, true, true, null,null);
    }



    //倒计时获取验证码
    private void getCode(String user_tel_phone) {
        // Nothing is sent while the timer's isClick is false, so taps during a running countdown
        // are ignored without a message.
        if (timer != null && !timer.isClick) {
            return;
        }
        if (TextUtils.isEmpty(user_tel_phone)) {
            t("请输入手机号");
            return;
        }
        if (!Q.isPhone(user_tel_phone)) {
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "",
                    0);
            return;
        }
        Map<String, Object> mapParams = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-service.example//api/sms/sendSms", RequestMethod.POST);
        mapParams.put("phone", user_tel_phone);
        HttpServer.getInstance().add(mActivity, request, mapParams, (what, response) -> {
            JSONObject object = response.get();
            // Only a "code" of 1 starts the countdown; any other value shows the server's "msg"
            // and leaves the button usable.
            if (mJSONInt(object, "code") == 1) {
                t("发送成功");
                timer.start();
            } else {
                t(mJSONString(object, "msg"));
            }
        }, 47, true, true, null,null);
    }

    private void setEditTextHintSize(EditText editText, String hint, int textSize) {
        SpannableString ss = new SpannableString(hint);
        // The true flag makes the size dp units, so 14 means 14dp; the span is set on the hint
        // only, so typed text keeps its own size.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, true);
        ss.setSpan(ass, 0, ss.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.code_click:
                // Each button goes on only when isFastDoubleClick returns true; submit returns
                // early otherwise.
                if (isFastDoubleClick()) {
                    getCode(user_tel_phone);
                }
                break;
            case R.id.submission_click:
                if (!isFastDoubleClick()) {
                    return;
                }
                // An empty field is rejected here before any request is built.
                if (TextUtils.isEmpty(phoneCode.getText().toString())) {
                    t("请输入验证码");
                    return;
                }
                verifyCode(user_tel_phone);
                break;
            default:
                break;
        }
    }

    //接收修改结果
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancel or a missing data intent leaves this screen open, so the user can
                    // retry from step one.
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String phone = data.getStringExtra("phone");
                            Intent intent = new Intent();
                            intent.putExtra("phone", phone);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });
}
