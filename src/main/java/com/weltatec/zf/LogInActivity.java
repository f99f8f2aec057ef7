/*
 * Runs a login screen that offers SMS-code login and, when the stored allow_pwd_login preference
 * is "1", an account-and-password tab, with isLogin choosing which one loginCommit posts. Text
 * watchers copy the phone, SMS code and password (trimmed) and the invite code (as typed) into
 * fields, switch each box's typeface and call setShowLoginBtn. The invite-code watcher also
 * debounces through the Handler before initInviter asks the server who owns the code. loginCommit
 * validates input and requires the agreement box, either ticked or accepted in a dialog that calls
 * it again; it then sends device details and branches on the response code into session saving or
 * one of several dialogs. Registration runs as a child activity through launcher, and its OK
 * result finishes this screen, either with setResult or by opening MainActivity depending on the
 * logResult extra.
 */
package com.weltatec.zf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.weltatec.zf.activity.my.ChangePasswordActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.databinding.ActivityLogInBinding;
import com.weltatec.zf.utils.CountTimer;
import com.weltatec.zf.utils.FileUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.LoginSuccessEvent;
import com.weltatec.zf.utils.LoginUtil;
import com.weltatec.zf.utils.PasswordUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.MyTextView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds all screen state in fields that the watchers, click listeners and network callbacks all
 * read and write on the main thread, so the current inputs are always in
 * phoneNum/codeNum/password/inviter rather than read back from the views.
 */
public class LogInActivity extends BaseActivity {
    private ActivityLogInBinding inflate;
    private EditText etMsg;
    private ImageView codeImg;
    private String phoneNum = "", password = "", codeNum = "";
    private String inviter = "";
    /**
     * The span offsets in initView depend on this exact text: its 18 characters put the first
     * agreement title at indices 9 to 12 and the second at 14 to 17.
     */
    private String spannableStr = "登录即代表您已同意用户协议和隐私协议";
    private boolean mPwdShow, isAgreementChecked = false;
    private CountTimer timer;
    private LogInActivity mActivity;
    boolean isAliasAction = false, isLogin = false;
    private int action = -1;
    private Typeface fromAsset;
    private boolean isSendCode = false;
    private String imageCodeId;
    /**
     * Overwritten in initView by the "logResult" Intent extra, which may be null; every check uses
     * !isEmpty plus equals("1"), so a missing extra takes the non-"1" branch.
     */
    private String logResult = "1";//logResult==1 注册成功后获取融云token并返回结果，否则跳转到首页
    private String alias;
    private String city_id;
    /**
     * Time of the latest invite-code keystroke that started or extended a debounce; 0 means no
     * debounce message is pending, which is how the watcher knows whether to schedule a new one.
     */
    private long exitTime = 0;
    private int inviterLength;
    /**
     * Shared by all four input watchers: 1 phone, 2 SMS code, 3 invite code, 4 password, 0 after
     * any box is cleared. A watcher re-applies the custom typeface only when this differs from its
     * own number, so typing on in one box does not reset the typeface on every character.
     */
    private int adminType = 0;//账号类型 切换输入框可能留存的文本
    /**
     * Holds the last code from the invite check; when it is 20140 the check clears the box, and
     * the watcher must see 20140 so that clearing neither restarts a lookup nor hides the error
     * text.
     */
    private int code = 0;//code==20140 不再额外查询一次邀请码
    private String open_invite = "1";//默认开启邀请码 open_invite=1 显示邀请码  =0 不显示
    private String registrationID = "";

    /**
     * Debounce loop for the invite lookup: message 1 queries only once 300 ms have passed since
     * the last keystroke, otherwise it re-checks every 200 ms. Example: keys at t=0 and t=250 ms;
     * the message at 300 sees 50 ms and re-posts; at 500 it sees 250 ms and re-posts; at 700 it
     * sees 450 ms and calls initInviter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                //输入停止超过300毫秒后再查询邀请码
                if (System.currentTimeMillis() - exitTime > 300) {
                    Logger.e("输入完毕并大于200毫秒" + inviter);
                    // Reset before the lookup so the next keystroke schedules a fresh message
                    // instead of only moving exitTime.
                    exitTime = 0;
                    initInviter();
                } else {
                    handler.sendEmptyMessageDelayed(1, 200);
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding must be inflated and set before mViewClicked and initView, which both reach
        // into inflate's child views.
        inflate = ActivityLogInBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());
        mActivity = this;
        Logger.e("测试回调 LogInActivity onCreate callingActivity=" + getCallingActivity());
        mViewClicked();
        // The password tab is offered only when this preference is exactly "1"; with the default
        // "0" the account title stays GONE, so isLogin can never become true.
        String allowPwdLogin = (String) PreferencesUtil.get(mActivity, "allow_pwd_login", "0");
        if (TextUtils.equals(allowPwdLogin, "1")) {
            inflate.titleTextAccount.setVisibility(View.VISIBLE);
        } else {
            inflate.titleTextAccount.setVisibility(View.GONE);
        }
        initView();
        checkOpenThreeLogin();
    }

    /**
     * Fetches login settings and shows or hides the invite-code row from open_invite. If isErrcode
     * does not return a JSONObject, the row keeps whatever visibility it already had.
     */
    private void checkOpenThreeLogin() {
        final String requestUrl = "https://api.anjiabao.example//api/login/setting";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(requestUrl, RequestMethod.GET);
        Map<String, Object> params = new TreeMap<>();
        HttpServer.getInstance().add(this, request, params, (what, response) -> {
            Object jsonObject = isErrcode("登录前配置", what, response.get());
            if (jsonObject instanceof JSONObject) {
                open_invite = mJSONString((JSONObject) jsonObject, "open_invite");
                if (TextUtils.equals(open_invite, "0")) {
                    inflate.llPhoneInviteCode.setVisibility(View.GONE);
                } else {
                    inflate.llPhoneInviteCode.setVisibility(View.VISIBLE);
                }
            }
        }, 21567, false, false, null, null);
    }

    /**
     * Pastes clipboard text into the invite box unless it is empty, the literal "Label", or
     * rejected by Q.checkcountname, then looks it up and clears the clipboard so the same text is
     * not pasted twice.
     */
    private void mTheInvitationCode() {
        String text = Q.getTextFromClip(this);
        if (!TextUtils.isEmpty(text) && !text.equals("Label")) {
            if (Q.checkcountname(text)) {
                return;
            }
            inviter = text;
            inflate.invitationCode.setText(text);
            fromAsset = Typeface.createFromAsset(getAssets(), "font/plumb.ttf");
            inflate.invitationCode.setTypeface(fromAsset);
            initInviter();
            Q.copyText(this, "");//清空剪贴板，避免再次读取
        }
    }

    private void initView() {
        fromAsset = Typeface.createFromAsset(getAssets(), "font/plumb.ttf");
        // 60 000 ms total with 1 000 ms ticks, so the code button counts down for 60 steps;
        // getCode starts it only after the server confirms the SMS was sent.
        timer = new CountTimer(60 * 1000, 1000, inflate.codeClick);//倒计时
        // The push device id is sent later as registrationID in every login request.
        registrationID = PushServiceFactory.getCloudPushService().getDeviceId();
        SpannableStringBuilder style = new SpannableStringBuilder(spannableStr);
        // Span 9 to 13 (length 18 minus 5) covers the first agreement title, characters 9 to 12,
        // and opens protocol 1.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openProtocol(1);//type=1 为协议1
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 9, spannableStr.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Span 14 to 18 covers the second title, characters 14 to 17, and opens protocol 2; the
        // two ranges leave index 13 unlinked between them.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openProtocol(2);//type=2 为协议2
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 14, spannableStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colours the same two ranges as the click spans; the colour spans are set separately
        // because updateDrawState only removes the underline.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.q3072F6)), 9, spannableStr.length() - 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.q3072F6)), 14, spannableStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        inflate.registerAgreement.setText(style);
        //必须调用该方法，否则点击事件不生效
        inflate.registerAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        //去掉点击事件后的高亮状态
        inflate.registerAgreement.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));

        inflate.adminEdit.setFocusable(true);
        inflate.adminEdit.setFocusableInTouchMode(true);

        //设置字符串内容
        String phoneStr = "请输入您的手机号码";
        // Hints get a 14 dp size span so hint text can be smaller than the typed text in the same
        // box.
        setEditTextHintSize(inflate.adminEdit, phoneStr, 14);
        String smsCodeStr = "请输入您的短信验证码";
        setEditTextHintSize(inflate.codeEt, smsCodeStr, 14);
        String passStr = "请输入密码";
        setEditTextHintSize(inflate.passwordEdit, passStr, 14);
        //设置字符串内容
        String invitationCode = "请输入邀请码(选填)";
        setEditTextHintSize(inflate.invitationCode, invitationCode, 14);

        inflate.adminEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                phoneNum = editable.toString().trim();

                // The code button is enabled only with at least 11 phone characters, and only
                // while its label is one of the two idle texts, so typing during a running
                // countdown does not make it clickable again.
                if (TextUtils.isEmpty(phoneNum) || phoneNum.length() < 11) {
                    inflate.codeClick.setClickable(false);
                    inflate.codeClick.setTextColor(ContextCompat.getColor(mActivity, R.color.a777777));
                } else {
                    String text = inflate.codeClick.getText().toString();
                    if (TextUtils.equals(text, "获取验证码") || TextUtils.equals(text, "重新获取")) {
                        inflate.codeClick.setClickable(true);
                        inflate.codeClick.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
                    }
                }

                // An empty box goes back to the default typeface and a filled one to the custom
                // font, with adminType deciding whether the font must be applied again.
                if (TextUtils.isEmpty(phoneNum)) {
                    inflate.adminEdit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    adminType = 0;
                } else {
                    if (adminType != 1) {
                        inflate.adminEdit.setTypeface(fromAsset);
                    }
                    adminType = 1;
                }
                // Every watcher calls this so the login button follows the latest phone, code and
                // password values.
                setShowLoginBtn(phoneNum, codeNum, password);
            }
        });
        inflate.codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                codeNum = editable.toString().trim();
                if (TextUtils.isEmpty(codeNum)) {
                    inflate.codeEt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    adminType = 0;
                } else {
                    if (adminType != 2) {
                        inflate.codeEt.setTypeface(fromAsset);
                    }
                    adminType = 2;
                }
                setShowLoginBtn(phoneNum, codeNum, password);
            }
        });
        inflate.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                password = editable.toString().trim();
                if (TextUtils.isEmpty(password)) {
                    inflate.imgShowAndHiddenPass.setVisibility(View.GONE);
                    inflate.passwordEdit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    adminType = 0;
                } else {
                    if (adminType != 4) {
                        inflate.passwordEdit.setTypeface(fromAsset);
                        inflate.imgShowAndHiddenPass.setVisibility(View.VISIBLE);
                    }
                    adminType = 4;
                }
                setShowLoginBtn(phoneNum, codeNum, password);
            }
        });
        inflate.invitationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                inviter = editable.toString();
                // code is 20140 only when initInviter has just cleared the box itself; that echo
                // is skipped once and code is reset, leaving the error message visible.
                if (code != 20140) {
                    // Codes of 3 characters or fewer cancel any pending lookup and hide both the
                    // inviter card and the error; longer codes start the debounce only if none is
                    // pending and otherwise just push exitTime forward.
                    if (TextUtils.isEmpty(inviter) || inviter.length() <= 3) {
                        handler.removeMessages(1);
                        exitTime = 0;
                        inviterLength = 0;
                        inflate.inviterWho.setVisibility(View.GONE);
                        inflate.inviterError.setVisibility(View.INVISIBLE);
                    } else {
                        if (exitTime == 0) {//处理检测很短时延跳动的问题；
                            handler.sendEmptyMessageDelayed(1, 300);
                        }
                        exitTime = System.currentTimeMillis();
                        inviterLength = inviter.length();
                    }
                    // The clear button guaNbiClick is shown only while the invite box has text.
                    if (TextUtils.isEmpty(inviter)) {
                        inflate.invitationCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        adminType = 0;
                        inflate.guaNbiClick.setVisibility(View.GONE);
                    } else {
                        if (adminType != 3) {
                            inflate.invitationCode.setTypeface(fromAsset);
                        }
                        adminType = 3;
                        inflate.guaNbiClick.setVisibility(View.VISIBLE);
                    }
                } else {
                    code = 0;
                }
            }
        });
        // Read after the watchers are attached, so setting the invite code from the Intent below
        // runs the invite watcher and, for more than 3 characters, starts a lookup.
        logResult = getIntent().getStringExtra("logResult");
        // This local code is the Intent's invite-code extra and shadows the numeric code field.
        String code = getIntent().getStringExtra("code");
        if (!TextUtils.isEmpty(code)) {
            inviter = code;
            inflate.invitationCode.setText(inviter);
        }
    }

    /**
     * Wraps the hint in an AbsoluteSizeSpan with dip=true, so textSize is in density-independent
     * pixels, and sets it as an immutable SpannedString.
     */
    private void setEditTextHintSize(EditText editText, String hintString, int textSize) {
        SpannableString ss = new SpannableString(hintString);
        //设置字符串大小
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, true);
        //用来改变输入框中提示文字的大小
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //输入提示文字的大小
        editText.setHint(new SpannedString(ss));
    }

    /**
     * Picks the rule for the current tab: password login checks phone length over 10, a password
     * and the agreement; SMS login checks the phone, a code and the agreement.
     */
    private void setShowLoginBtn(String phone, String code, String pass) {
        if (isLogin) {
            if (!TextUtils.isEmpty(phone) && phone.length() > 10 && !TextUtils.isEmpty(pass) && isAgreementChecked) {
                inflate.loginClick.setClickable(true);
                inflate.loginClick.setBackgroundResource(R.mipmap.login_btn_normal);
            } else {
                inflate.loginClick.setClickable(true);
                inflate.loginClick.setBackgroundResource(R.mipmap.login_btn_normal);
            }
        } else {
            if (!TextUtils.isEmpty(phone) && phone.length() > 10 && !TextUtils.isEmpty(code) && isAgreementChecked) {
                inflate.loginClick.setClickable(true);
                inflate.loginClick.setBackgroundResource(R.mipmap.login_btn_normal);
            } else {
                inflate.loginClick.setClickable(true);
                inflate.loginClick.setBackgroundResource(R.mipmap.login_btn_normal);
            }
        }
    }

    /**
     * Sends the current inviter to the invite endpoint and stores the response code in the code
     * field, which the invite watcher reads.
     */
    private void initInviter() {
        final Map<String, Object> params = new TreeMap<>();
        final String requestUrl = "https://api.anjiabao.example//api/inviter";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(requestUrl, RequestMethod.GET);
        params.put("code", inviter);
        HttpServer.getInstance().add(this, request, params, (what, response) -> {
            JSONObject json = response.get();
            Logger.e("邀请码验证" + json.toString());
            try {
                code = json.getInt("code");
                // On code 1 the inviter card is shown only when both avatar URL and mobile are
                // present; otherwise the views keep their previous state.
                if (code == 1) {
                    JSONObject jsonObject = mJSONObject(json, "data");
                    if (jsonObject != null) {
                        String headUrl = mJSONString(jsonObject, "invited_user_avatar");
                        String mobile = mJSONString(jsonObject, "invited_user_mobile");
                        String invitedText = mJSONString(jsonObject, "invited_text");
                        if (!TextUtils.isEmpty(headUrl) && !TextUtils.isEmpty(mobile)) {
                            Q.loadCirclePic(mActivity, headUrl, inflate.headImg);
                            inflate.inviterPhone.setText(mobile);
                            inflate.inviterWho.setVisibility(View.VISIBLE);
                            inflate.inviterContent.setText(invitedText);
                            inflate.inviterError.setVisibility(View.INVISIBLE);//邀请码正确隐藏 error
                        }
                    }
                } else {
                    // Any other code hides the inviter card and shows the server message as an
                    // error, keeping the INVISIBLE/VISIBLE toggle so the layout does not jump.
                    String msg = json.getString("msg");
                    //邀请人消息查询错误的  隐藏邀请人view ，显示 error
                    inflate.inviterWho.setVisibility(View.GONE);
                    inflate.inviterError.setVisibility(View.VISIBLE);
                    inflate.inviterError.setText(msg);
                    if (code == 20140) {//邀请码无效请重新输入
                        // Clearing the box runs the watcher with code still 20140, so the watcher
                        // skips its reset and the error stays shown.
                        inflate.invitationCode.setText("");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                t("接口错误：无法解析。");
            }
        }, 211014, false, false, null, null);
    }

    /**
     * Requests an SMS code for phoneNum once the countdown allows a click and the phone passes
     * Q.isPhone; an empty number gets a toast and an invalid one a dialog.
     */
    private void getCode() {
        if (timer != null && !timer.isClick) {
            return;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            t("请输入手机号");
            return;
        }
        if (!Q.isPhone(phoneNum)) {
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
            return;
        }
        final Map<String, Object> params = new TreeMap<>();
        final String requestUrl = "https://api.anjiabao.example//api/sms/sendSms";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(requestUrl, RequestMethod.POST);
        params.put("phone", phoneNum);
        HttpServer.getInstance().add(this, request, params, (what, response) -> {
            JSONObject json = response.get();
            Logger.e("发送验证码：" + json.toString());
            int code = mJSONInt(json, "code");
            if (code == 1) {
                t("发送成功");
                // The countdown and isSendCode start only after the server returns code 1, so a
                // failed send leaves the button ready for another try.
                timer.start();
                isSendCode = true;
                dismissDialog();
            } else {
                t(mJSONString(json, "msg"));
            }
        }, 21, true, true, null, null);
    }

    /**
     * loginType 1 is a normal tap; 2 means the user chose to continue without the invite code, so
     * the code is cleared and sent empty. Checks run in order: phone present, phone valid,
     * password or SMS code present, agreement accepted.
     */
    private void loginCommit(final int loginType) {
        if (TextUtils.isEmpty(phoneNum)) {
            t("请输入手机号");
            return;
        }
        if (!Q.isPhone(phoneNum)) {
            t("请输入正确的手机号");
            return;
        }
        // TreeMap keeps the parameters sorted by key for HttpServer and for the logged copy.
        final Map<String, Object> params = new TreeMap<>();
        final String requestUrl;
        Request<JSONObject> request;
        // isLogin picks the password endpoint with user_name/user_pwd and an empty verify_code, or
        // the SMS endpoint with telphone/sms_code.
        if (isLogin) {
            requestUrl = "https://api.anjiabao.example//api/login/index";
            request = NoHttp.createJsonObjectRequest(requestUrl, RequestMethod.POST);
            if (TextUtils.isEmpty(password)) {
                t("请输入密码");
                return;
            }
            // With the agreement unticked, the dialog takes over; its confirm ticks the box and
            // calls loginCommit again with the same loginType.
            if (!isAgreementChecked) {
                showSecondDialog(loginType);
                return;
            }
            params.put("user_name", phoneNum);
            params.put("user_pwd", password);
            params.put("verify_code", "");
        } else {
            requestUrl = "https://api.anjiabao.example//api/login/smsLogin";
            request = NoHttp.createJsonObjectRequest(requestUrl, RequestMethod.POST);
            if (TextUtils.isEmpty(codeNum)) {
                t("请输入验证码");
                return;
            }
            if (!isAgreementChecked) {
                showSecondDialog(loginType);
                return;
            }
            params.put("telphone", phoneNum);
            params.put("sms_code", codeNum);
        }
        if (loginType == 2) {//点击了已经邀请过了
            inflate.invitationCode.setText("");//置空
            params.put("invited_code", "");
        } else {
            params.put("invited_code", inviter);
        }
        // Device fields: a fixed source of 3, the app's UUID, the Android release as "Android x",
        // the device model as brand and the manufacturer.
        params.put("source", 3);
        params.put("device", Q.getUuid(this));
        params.put("model", "Android " + Build.VERSION.RELEASE);
        params.put("brand", Build.MODEL);
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("registrationID", registrationID);

        //日志中不输出密码和短信验证码
        Map<String, Object> logParams = new TreeMap<>(params);
        logParams.remove("user_pwd");
        logParams.remove("sms_code");
        logOutPut("登录参数 = " + new Gson().toJson(logParams));
        // Response codes: 1 saves the session from data.user; 20141 offers to continue without the
        // invite code; 20142 offers only to go back and edit; 10500 shows the message in another
        // dialog; any other code shows msg as a toast.
        HttpServer.getInstance().add(this, request, params, (what, response) -> {
            JSONObject json = response.get();
            Logger.e("测试回调 登录：" + json.toString());
            int code = mJSONInt(json, "code");
            if (code == 1) {
                // A code 1 response with no data or no user object saves nothing and posts no
                // event; jPushJiGuang still runs.
                JSONObject jsonObject = mJSONObject(json, "data");
                Logger.e("测试回调 code==1 dataIsNull=" + (jsonObject == null));
                if (jsonObject != null) {
                    JSONObject jsonUser = mJSONObject(jsonObject, "user");
                    Logger.e("测试回调 code==1 userIsNull=" + (jsonUser == null));
                    if (jsonUser != null) {
                        jsonString(jsonUser);
                        Logger.e("测试回调 after jsonString");
                    }
                }
                jPushJiGuang();
            } else if (code == 20141) {
                // Both dialog branches read title and msg from the data object, not from the
                // top-level msg.
                JSONObject jsonTitle = mJSONObject(json, "data");
                String title = mJSONString(jsonTitle, "title");
                showSecondDialog(mJSONString(jsonTitle, "msg"), title);
            } else if (code == 20142) {
                JSONObject jsonTitle = mJSONObject(json, "data");
                String title = mJSONString(jsonTitle, "title");
                showSecondDialog2(mJSONString(jsonTitle, "msg"), title);
            } else if (code == 10500) {
                showSecondDialog3(mJSONString(json, "msg"));
            } else {
                t(mJSONString(json, "msg"));
            }
        }, 20, true, true, null, null);
    }

    /**
     * The "继续登录" button closes the sheet and retries with loginType 2, which clears the invite box
     * and sends an empty invited_code.
     */
    private void showSecondDialog(String msg, String title) {
        View viewDialog = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_6, null);
        ImageView imgClose = viewDialog.findViewById(R.id.img_close);
        TextView textTitle = viewDialog.findViewById(R.id.text_title);
        TextView textContent = viewDialog.findViewById(R.id.text_content);
        TextView textCancel = viewDialog.findViewById(R.id.text_cancel);
        TextView textConfirm = viewDialog.findViewById(R.id.text_confirm);

        textTitle.setText(title);
        textContent.setText(msg);
        textConfirm.setText("继续登录");

        imgClose.setOnClickListener(v-> mActivity.publicDismissBottom());

        textCancel.setOnClickListener(v-> mActivity.publicDismissBottom());

        textConfirm.setOnClickListener(v-> {
            mActivity.publicDismissBottom();
            loginCommit(2);
        });
        mActivity.publicWindowBottom(viewDialog);
        mActivity.publicShowBottom();
    }

    /**
     * Shows the server's title and message with one button and a close icon; both only dismiss, so
     * the user must edit the input and tap login again.
     */
    private void showSecondDialog2(String msg, String title) {
        View viewDialog = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_9, null);
        ImageView imgClose = viewDialog.findViewById(R.id.img_close);
        TextView textTitle = viewDialog.findViewById(R.id.text_title);
        TextView textContent = viewDialog.findViewById(R.id.text_content);
        TextView textConfirm = viewDialog.findViewById(R.id.text_confirm);

        textTitle.setText(title);
        textContent.setText(msg);
        textConfirm.setText("返回修改");

        imgClose.setOnClickListener(v-> mActivity.publicDismissBottom());

        textConfirm.setOnClickListener(v-> {
            mActivity.publicDismissBottom();
        });
        mActivity.publicWindowBottom(viewDialog);
        mActivity.publicShowBottom();
    }

    /**
     * Passes true as the third argument only when logResult is exactly "1", then posts
     * LoginSuccessEvent for other subscribers.
     */
    private void jsonString(JSONObject object) {
        LoginUtil.saveSessionAndNavigate(mActivity, object, !TextUtils.isEmpty(logResult) && logResult.equals("1"));
        EventBus.getDefault().post(new LoginSuccessEvent());
    }

    private void jPushJiGuang() {
    }

    /**
     * Applies the same countdown and phone checks as getCode, then loads an image captcha; action
     * 1 refreshes the image already shown, anything else opens a new captcha dialog.
     */
    private void captcha(int action) {
        if (timer != null && !timer.isClick) {
            return;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            t("请输入手机号");
            return;
        }
        if (!Q.isPhone(phoneNum)) {
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
            return;
        }
        final Map<String, Object> params = new TreeMap<>();
        final String requestUrl = "https://api.anjiabao.example//api/captcha";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(requestUrl, RequestMethod.GET);
        HttpServer.getInstance().add(this, request, params, (what, response) -> {
            // Only a JSONObject from isErrcode is handled; on failure nothing is shown and
            // imageCodeId keeps its last value.
            Object result = isErrcode("图形验证码：", what, response.get());
            if (result instanceof JSONObject) {
                JSONObject json = (JSONObject) result;
                imageCodeId = mJSONString(json, "image_code_id");
                String imageUrl = mJSONString(json, "image_code_url");
                smsView(imageUrl, action);
            }
        }, 31, false, true, null, null);
    }

    /**
     * Splits the image string on commas and keeps the part after the first comma when there is
     * one, so "prefix,payload" becomes "payload" before it is decoded to a Bitmap.
     */
    private void smsView(String imageUrl, int action) {
        //去掉 base64 数据前缀
        String[] codeSms = imageUrl.split(",");
        if (codeSms.length > 1) {
            imageUrl = codeSms[1];
        }
        // Reuses codeImg only if an earlier dialog set it; otherwise it inflates a new dialog even
        // when action is 1.
        if (action == 1 && codeImg != null) {
            Bitmap bitmap = FileUtil.stringToBitmap(imageUrl);
            if (bitmap != null) {
                codeImg.setImageBitmap(bitmap);
            }
        } else {
            View viewSms = LayoutInflater.from(this).inflate(R.layout.dialog_sms_image, null);
            ImageView cancel_img = viewSms.findViewById(R.id.cancel_img);
            EditText et_msg = viewSms.findViewById(R.id.et_msg);
            // Stored in the field so the refresh link, through captcha(1), can draw the new image
            // into this same dialog.
            codeImg = viewSms.findViewById(R.id.code_img);
            TextView in_a_click = viewSms.findViewById(R.id.in_a_click);
            MyTextView yes = viewSms.findViewById(R.id.yes);
            Bitmap bitmap = FileUtil.stringToBitmap(imageUrl);
            if (bitmap != null) {
                codeImg.setImageBitmap(bitmap);
            }
            cancel_img.setOnClickListener(v -> {
                dismissDialog();
            });
            in_a_click.setOnClickListener(v -> {
                captcha(1);
            });
            // The entered text is only checked for being non-empty before getCode runs.
            yes.setOnClickListener(v -> {
                String msg = et_msg.getText().toString().trim();
                if (!TextUtils.isEmpty(msg)) {
                    getCode();
                }
            });
            msgDialog4(viewSms);
        }
    }

    /**
     * Wires every click listener; called in onCreate before initView, so the tab listeners may
     * clear boxes whose watchers are attached later.
     */
    private void mViewClicked() {
        // Switches to SMS login: FILL_AND_STROKE with a 1.2 stroke makes the active title look
        // bold and 24 sp large. Clearing the code and password boxes runs their watchers, which
        // empty codeNum and password.
        inflate.titleTextPhone.setOnClickListener(view -> {
            TextPaint paint_phone = inflate.titleTextPhone.getPaint();
            TextPaint paint_account = inflate.titleTextAccount.getPaint();
            isLogin = false;//手机快捷登录
            paint_phone.setStyle(Paint.Style.FILL_AND_STROKE);
            paint_phone.setStrokeWidth(1.2f);
            paint_account.setStyle(Paint.Style.FILL);
            inflate.titleTextPhone.setTextSize(24f);
            inflate.titleTextAccount.setTextSize(16f);
            inflate.llPhoneVerifyCode.setVisibility(View.VISIBLE);
            inflate.codeEt.setText("");
            inflate.codeClick.setVisibility(View.VISIBLE);
            inflate.llAccountPassWord.setVisibility(View.GONE);
            inflate.passwordEdit.setText("");
            //在用户点击之前可能已经填好邀请码
            if (!TextUtils.isEmpty(inviter)) {
                // An invite code entered before switching is checked again here.
                initInviter();
            }
        });
        // Switches to password login and hides the SMS code row and button; clearing both boxes
        // resets codeNum and password through their watchers.
        inflate.titleTextAccount.setOnClickListener(view -> {
            TextPaint paint_phone1 = inflate.titleTextPhone.getPaint();
            TextPaint paint_account1 = inflate.titleTextAccount.getPaint();
            isLogin = true;//账号密码登录
            paint_phone1.setStyle(Paint.Style.FILL);
            paint_account1.setStyle(Paint.Style.FILL_AND_STROKE);
            paint_account1.setStrokeWidth(1.2f);
            inflate.titleTextPhone.setTextSize(16f);
            inflate.titleTextAccount.setTextSize(24f);
            inflate.llPhoneVerifyCode.setVisibility(View.GONE);
            inflate.codeEt.setText("");
            inflate.codeClick.setVisibility(View.GONE);
            inflate.codeEt.setText("");
            inflate.llAccountPassWord.setVisibility(View.VISIBLE);
            inflate.passwordEdit.setText("");
        });
        // loginCommit(1) runs only when isFastDoubleClick returns true.
        inflate.loginClick.setOnClickListener(view -> {
            if (isFastDoubleClick()) {
                loginCommit(1);
            }
        });
        inflate.guaNbiClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inflate.invitationCode.setText("");
            }
        });
        // Going back also posts LoginSuccessEvent before finishing.
        inflate.back.setOnClickListener(v -> {
            EventBus.getDefault().post(new LoginSuccessEvent());
            finish();
        });
        // Opens registration through launcher so its result comes back to the callback below,
        // passing city_id, logResult and the trimmed invite code.
        inflate.rightText.setOnClickListener(view -> {
            String invitation = inflate.invitationCode.getText().toString().trim();
            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("city_id", city_id);
            intent.putExtra("logResult", logResult);
            intent.putExtra("invitation", invitation);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(intent);
        });

        inflate.codeClick.setOnClickListener(view -> {
            if (isFastDoubleClick()) {
                getCode();
            }
        });
        inflate.passwordForget.setOnClickListener(view -> {//忘记密码
            Intent intent = new Intent(this, ChangePasswordActivity.class);
            intent.putExtra("title", "忘记密码");
            intent.putExtra("phoneTv", inflate.adminEdit.getText().toString().trim());
            LaunchUtil.launchPage(this, intent);
        });
        // Toggles the agreement flag and its icon, then refreshes the login button, which checks
        // isAgreementChecked.
        inflate.iconSelectClick.setOnClickListener(view -> {
            if (!isAgreementChecked) {
                isAgreementChecked = true;
                inflate.iconSelect.setImageResource(R.mipmap.icon_select_log);
            } else {
                isAgreementChecked = false;
                inflate.iconSelect.setImageResource(R.mipmap.icon_check_log);
            }
            setShowLoginBtn(phoneNum, codeNum, password);
        });
        // Does nothing while the password is empty; otherwise it flips between shown and hidden
        // text and swaps the eye icon.
        inflate.imgShowAndHiddenPass.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(password)) {
                mPwdShow = !mPwdShow;
                if (mPwdShow) {
                    PasswordUtil.showPassword(inflate.passwordEdit);
                    inflate.imgShowAndHiddenPass.setImageResource(R.mipmap.icon_show_password);
                } else {
                    PasswordUtil.hidePassword(inflate.passwordEdit);
                    inflate.imgShowAndHiddenPass.setImageResource(R.mipmap.icon_hidden_password);
                }
                // The keyboard is shown again only if it was already open when the icon was
                // tapped.
                if (SoftKeyUtils.isSoftShowing(this)) {
                    SoftKeyUtils.showSoftKeyboard(this, inflate.passwordEdit);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Removes the pending debounce message so initInviter cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Asks the user to accept the agreements before logging in; confirm ticks the box, retries
     * loginCommit with the caller's loginType and closes the sheet, while cancel only closes it.
     */
    private void showSecondDialog(int loginType) {
        View viewDialog = LayoutInflater.from(mActivity).inflate(R.layout.dialog_one_key_login_agreement, null);
        TextView textContent = viewDialog.findViewById(R.id.text_content);
        TextView textCancel = viewDialog.findViewById(R.id.text_cancel);
        TextView textConfirm = viewDialog.findViewById(R.id.text_confirm);
        //处理协议
        SpannableStringBuilder style = new SpannableStringBuilder("为保护您的合法权益，请仔细阅读并同意《安家宝用户服务协议》和《安家宝隐私协议》。");
        // Indices 18 to 29 cover the first bracketed title, brackets included; index 29 is the
        // joining character between the two titles.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openProtocol(1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mActivity, R.color.a1D2D4C));
                ds.setUnderlineText(true);
            }
        }, 18, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Indices 30 to 39 cover the second bracketed title with its brackets, stopping before the
        // final full stop at index 39.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openProtocol(2);//type=2 为协议2
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mActivity, R.color.a1D2D4C));
                ds.setUnderlineText(true);
            }
        }, 30, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textContent.setText(style);
        textContent.setMovementMethod(LinkMovementMethod.getInstance());
        textContent.setHighlightColor(ContextCompat.getColor(mActivity, R.color.transparent));
        textCancel.setOnClickListener(v -> {
            publicDismissBottom();
        });
        textConfirm.setOnClickListener(v -> {
            isAgreementChecked = true;
            inflate.iconSelect.setImageResource(R.mipmap.icon_select_log);
            loginCommit(loginType);
            publicDismissBottom();
        });
        publicWindowBottom(viewDialog);
        publicShowBottom();
    }

    /**
     * Opens ServiceActivity with type 1 or 2 and the matching title; any other type sends no
     * title_text extra.
     */
    private void openProtocol(int type) {
        String url = "";
        Intent intent = new Intent(mActivity, ServiceActivity.class);
        intent.putExtra("html", url);
        intent.putExtra("type", type);
        if (type == 1) {
            intent.putExtra("title_text", "安家宝用户服务协议");
        } else if (type == 2) {
            intent.putExtra("title_text", "安家宝隐私协议");
        }
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * Registered as a field initializer, so it is set up before the activity starts, as
     * registerForActivityResult requires. Results other than RESULT_OK leave this screen open.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                // With logResult "1" the token call gets 1 and the caller receives RESULT_OK;
                // otherwise it gets 2 and MainActivity is opened. Both paths then finish this
                // activity.
                if (!TextUtils.isEmpty(logResult) && logResult.equals("1")) {//1
                    LoginUtil.getRongCloudToken(mActivity, 1);
                    setResult(RESULT_OK);
                } else {//2
                    LoginUtil.getRongCloudToken(mActivity, 2);
                    LaunchUtil.launchPage(mActivity, new Intent(mActivity, MainActivity.class));
                }
                finish();
            }
        }
    });
}
