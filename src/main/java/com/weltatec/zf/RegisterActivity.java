/*
 * Runs the phone-number sign-up screen: four text watchers mirror the phone, SMS code, password
 * and invite fields into fields of the activity, and buttons trigger network calls through
 * HttpServer. The invite field is debounced through a Handler before the inviter lookup runs. The
 * SMS button may first show a picture-captcha dialog, and a 60-second CountTimer throttles it
 * after each successful send. register() validates the stored field values and posts them. On
 * success it saves the returned user data to preferences, sets the push alias, and then either
 * returns RESULT_OK or fetches an IM token and opens MainActivity.
 */
package com.weltatec.zf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.weltatec.zf.ancestor.App;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.LogInBean;
import com.weltatec.zf.databinding.ActivityRegisterBinding;
import com.weltatec.zf.utils.CountTimer;
import com.weltatec.zf.utils.FileUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PasswordUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.MyTextView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: RegisterActivity
 * @Description: 注册 Activity
 */
public class RegisterActivity extends BaseActivity {
    /**
     * View binding for the screen; every watcher, listener and response callback reaches widgets
     * through it, so it must be set before initView runs.
     */
    private ActivityRegisterBinding inflate;
    /**
     * admin, password and codeNum hold the trimmed field text written by the watchers; register()
     * reads admin and password from here but takes the SMS code straight from the edit text.
     */
    private String admin = "", password = "", codeNum = "", spannableStr = "登录即代表您已同意用户协议和隐私协议";
    /**
     * Flipped by the agreement icon and forced true by the agreement dialog's confirm button;
     * register() will not send the request while it is false.
     */
    private boolean isAgreementChecked = false;
    /**
     * Both come from the launching Intent and stay null when the extra is absent; logResult equal
     * to "1" makes a successful registration return RESULT_OK instead of opening MainActivity.
     */
    private String city_id = "", logResult = "";
    /**
     * Time of the latest invite-code edit in milliseconds; 0 means no lookup message is pending,
     * which is how the watcher knows whether to post a new one.
     */
    private long exitTime = 0;
    /**
     * Shared by all four watchers: each writes its own marker (1 phone, 2 code, 3 password, 4
     * invite) when its field is non-empty and 0 when emptied, and only swaps in the asset font
     * when the marker differs from its own.
     */
    private int adminType = 0;
    /**
     * Debounce for the invite lookup. Example: edits at t=0, 100 and 250 ms post one message for
     * t=300; there the gap is 50 ms, so it reposts to 500 (gap 250), then to 700 (gap 450 > 300),
     * and only then calls initInviter.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (System.currentTimeMillis() - exitTime > 300) {
                    Logger.e("输入完毕并大于200毫秒" + inviter);
                    // Resetting to 0 lets the next edit after this lookup post a fresh message.
                    exitTime = 0;
                    initInviter();
                } else {
                    handler.sendEmptyMessageDelayed(1, 200);
                }
            }
            super.handleMessage(msg);
        }
    };
    private RegisterActivity mActivity;
    /**
     * Captcha image view of the most recently built dialog; kept so a later captcha(1) refresh can
     * draw into the open dialog instead of building another.
     */
    private ImageView code_img;
    /**
     * Device id from the cloud push service, read once in initView and sent as registrationID with
     * the sign-up request.
     */
    private String registrationID = "";
    boolean isAliasAction = false;
    private int action = -1;
    /**
     * Started only after a successful SMS send; getCode and captcha return early while it reports
     * isClick false.
     */
    private CountTimer timer;
    private int inviterLength;
    /**
     * Raw invite field text; sent as invited_code in register() and as code in initInviter, and
     * may be null if the field was never edited.
     */
    private String inviter;
    private String use_url;
    private String secret_url;
    /**
     * Current visibility state of the password; flipped on each tap of the eye icon while the
     * password is non-empty.
     */
    private boolean mPwdShow;
    private String alias;
    private Typeface fromAsset;
    /**
     * Captcha id from the last picture-captcha response.
     */
    private String imageCodeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = ActivityRegisterBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());
        mActivity = RegisterActivity.this;
        initView();
        onViewClicked();
        checkOpenThreeLogin();
    }

    /**
     * Fetches login settings; open_invite equal to "0" hides the invite-code row, and any other
     * value shows it. Nothing changes when isErrcode does not return a JSONObject.
     */
    private void checkOpenThreeLogin() {
        Request request = NoHttp.createJsonObjectRequest("https://api.app.example//api/login/setting", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        HttpServer.getInstance().add(this, request, map, (i, response) -> {
            Object result = isErrcode("登录前配置",i, response.get());
            if (result instanceof JSONObject) {
                JSONObject data = (JSONObject) result;
                String openInvite = mJSONString(data, "open_invite");
                if (TextUtils.equals(openInvite,"0")){
                    inflate.llPhoneInviteCode.setVisibility(View.GONE);
                }else {
                    inflate.llPhoneInviteCode.setVisibility(View.VISIBLE);
                }
            }
        }, 21567,false,false,null,null);
    }

    private void initView() {
        // Read here so registrationID is set before the user can tap register.
        registrationID = PushServiceFactory.getCloudPushService().getDeviceId();
        fromAsset = Typeface.createFromAsset(getAssets(), "font/plumb.ttf");
        setEditTextHintSize(inflate.adminEdit, "请输入您的手机号码", 14);
        setEditTextHintSize(inflate.codeEdit, "请输入您的短信验证码", 14);
        setEditTextHintSize(inflate.passwordEdit, "请输入密码（6-16位，数字+字母）", 14);
        setEditTextHintSize(inflate.invitationCode, "请输入邀请码", 14);
        // Invite watcher: codes of 3 characters or fewer cancel any pending lookup and hide both
        // the inviter card and the error text; longer codes schedule or postpone the debounced
        // lookup.
        inflate.invitationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inviter = s.toString();
                int inviterLength = inviter.length();
                // Clearing exitTime along with removeMessages keeps the next long code from being
                // treated as already scheduled.
                if (TextUtils.isEmpty(inviter) || inviterLength <= 3) {
                    handler.removeMessages(1);
                    exitTime = 0;
                    RegisterActivity.this.inviterLength = 0;
                    inflate.inviterWho.setVisibility(View.GONE);
                    inflate.inviterError.setVisibility(View.INVISIBLE);
                } else {
                    // Only the first edit in a burst posts a message; later edits just move
                    // exitTime forward, and the handler keeps rescheduling until 300 ms pass
                    // without an edit.
                    if (exitTime == 0) {
                        handler.sendEmptyMessageDelayed(1, 300);
                    }
                    exitTime = System.currentTimeMillis();
                    RegisterActivity.this.inviterLength = inviter.length();
                }
                if (TextUtils.isEmpty(inviter)) {
                    inflate.invitationCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    adminType = 0;
                } else {
                    if (adminType != 4) {
                        inflate.invitationCode.setTypeface(fromAsset);
                    }
                    adminType = 4;
                }
            }
        });

        // Setting the invitation text below fires the invite watcher registered above, so a
        // prefilled code longer than 3 characters starts a lookup with no typing.
        Intent intent = getIntent();
        if (intent != null) {
            city_id = intent.getStringExtra("city_id");
            logResult = intent.getStringExtra("logResult");
            String invitation = intent.getStringExtra("invitation");
            inflate.invitationCode.setText(invitation);
        }

        inflate.includeId.title.setText("");
        // 60-second countdown ticking each second, bound to the get-code button.
        timer = new CountTimer(60000, 1000, inflate.codeClick);

        inflate.adminEdit.setFocusable(true);
        inflate.adminEdit.setFocusableInTouchMode(true);
        inflate.adminEdit.requestFocus();
        // Phone watcher: under 11 characters the get-code button is greyed and unclickable.
        inflate.adminEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                admin = s.toString().trim();
                if (TextUtils.isEmpty(admin) || admin.length() < 11) {
                    inflate.codeClick.setClickable(false);
                    inflate.codeClick.setTextColor(ContextCompat.getColor(mActivity, R.color.a777777));
                } else {
                    String codeText = inflate.codeClick.getText().toString();
                    // At 11 or more characters the button is re-enabled only when its label shows
                    // one of the two idle texts, so a label showing anything else keeps its
                    // current state.
                    if (TextUtils.equals(codeText, "获取验证码") || TextUtils.equals(codeText, "重新获取")) {
                        inflate.codeClick.setClickable(true);
                        inflate.codeClick.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
                    }
                }
                setShowLoginBtn(admin, codeNum, password);
                if (TextUtils.isEmpty(admin)) {
                    inflate.adminEdit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    adminType = 0;
                } else {
                    if (adminType != 1) {
                        inflate.adminEdit.setTypeface(fromAsset);
                    }
                    adminType = 1;
                }
            }
        });

        // Code watcher: stores the trimmed code and re-runs the button refresh.
        inflate.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                codeNum = s.toString().trim();
                setShowLoginBtn(admin, codeNum, password);
                if (TextUtils.isEmpty(codeNum)) {
                    inflate.codeEdit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    adminType = 0;
                } else {
                    if (adminType != 2) {
                        inflate.codeEdit.setTypeface(fromAsset);
                    }
                    adminType = 2;
                }
            }
        });

        // Password watcher: the show/hide icon is visible only while the password is non-empty.
        inflate.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString().trim();
                if (TextUtils.isEmpty(password)) {
                    inflate.imgShowAndHiddenPass.setVisibility(View.GONE);
                    inflate.passwordEdit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    adminType = 0;
                } else {
                    inflate.imgShowAndHiddenPass.setVisibility(View.VISIBLE);
                    if (adminType != 3) {
                        inflate.passwordEdit.setTypeface(fromAsset);
                    }
                    adminType = 3;
                }
                setShowLoginBtn(admin, codeNum, password);
            }
        });
        // Click id 11 goes to the login page with logResult "0"; SINGLE_TOP reuses a login screen
        // already at the top, and this screen is finished.
        setMyOnClickListener((v, id) -> {
            if (id == 11) {
                Intent intent1 = new Intent(mActivity, LogInActivity.class);
                intent1.putExtra("logResult", "0");
                intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                LaunchUtil.launchPage(mActivity, intent1);
                finish();
            }
        });
    }

    /**
     * Either branch leaves the register button clickable with the normal background, so tapping it
     * always reaches register(), whose checks decide whether anything is sent.
     */
    private void setShowLoginBtn(String admin, String codeNum, String password) {
        if (TextUtils.isEmpty(admin) || admin.length() <= 10 || TextUtils.isEmpty(codeNum) || !isAgreementChecked || TextUtils.isEmpty(password)) {
            inflate.loginClick.setClickable(true);
            inflate.loginClick.setBackgroundResource(R.mipmap.login_btn_normal);
        } else {
            inflate.loginClick.setClickable(true);
            inflate.loginClick.setBackgroundResource(R.mipmap.login_btn_normal);
        }
    }

    private void onViewClicked() {
        inflate.registerAgreement1.setOnClickListener(v -> openProtocol(1));

        inflate.registerAgreement2.setOnClickListener(v -> openProtocol(2));

        inflate.includeId.back.setOnClickListener(v -> finish());
        // Both buttons proceed only when isFastDoubleClick returns true. The get-code button
        // passes an empty captcha string, so it goes straight to the SMS request without the
        // picture dialog.
        inflate.codeClick.setOnClickListener(view -> {
            if (isFastDoubleClick()) {
                getCode("");
            }
        });
        inflate.loginClick.setOnClickListener(view -> {
            if (isFastDoubleClick())
                register();
        });
        // Toggles the agreement flag and its icon, then refreshes the register button.
        inflate.iconSelect.setOnClickListener(v -> {
            if (!isAgreementChecked) {
                isAgreementChecked = true;
                inflate.iconSelect.setImageResource(R.mipmap.icon_select_log);
            } else {
                isAgreementChecked = false;
                inflate.iconSelect.setImageResource(R.mipmap.icon_check_log);
            }
            setShowLoginBtn(admin, codeNum, password);
        });
        // Tapping does nothing while the password is empty; otherwise it switches between plain
        // and masked text.
        inflate.imgShowAndHiddenPass.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(password)) {
                //显示或者隐藏密码
                mPwdShow = !mPwdShow;
                if (mPwdShow) {
                    PasswordUtil.showPassword(inflate.passwordEdit);
                    inflate.imgShowAndHiddenPass.setImageResource(R.mipmap.icon_show_password);
                } else {
                    PasswordUtil.hidePassword(inflate.passwordEdit);
                    inflate.imgShowAndHiddenPass.setImageResource(R.mipmap.icon_hidden_password);
                }
                // Reopens the keyboard when it was already up, so switching the input mode does
                // not leave it closed.
                if (SoftKeyUtils.isSoftShowing(this)) {//键盘已弹出时保持显示
                    SoftKeyUtils.showSoftKeyboard(this, inflate.passwordEdit);
                }
            }
        });
    }

    //拉取图形验证码
    private void captcha(int type) {
        // Fetches a picture captcha for the entered phone; type 1 redraws the open dialog's image,
        // any other type builds a new dialog. Phone checks run before the request so no call is
        // made for an empty or invalid number.
        if (timer != null && !timer.isClick) {
            return;
        }
        if (TextUtils.isEmpty(admin)) {
            t("请输入手机号");
            return;
        }
        if (!Q.isPhone(admin)) {
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        Request request = NoHttp.createJsonObjectRequest("https://api.app.example//api/captcha", RequestMethod.GET);
        HttpServer.getInstance().add(this, request, map, (i, response) -> {
            Object o = isErrcode("图形验证码：",i, response.get());
            if (o instanceof JSONObject) {
                JSONObject data = (JSONObject) o;
                // The id is kept on the activity; the image data goes to smsView.
                imageCodeId = mJSONString(data, "image_code_id");
                String image_code_url = mJSONString(data, "image_code_url");
                smsView(image_code_url, type);
            }
        }, 31,false,true,null,null);
    }

    private void smsView(String data, int type) {
        // A value of the form prefix,payload keeps only the text after the first comma; a value
        // without a comma is decoded whole.
        String[] str = data.split(",");
        if (str.length > 1) {
            data = str[1];
        }
        // Redraws in place only when a dialog was built before; if code_img is still null it falls
        // through and builds one.
        if (type == 1 && code_img != null) {
            Bitmap bitmap = FileUtil.stringToBitmap(data);
            if (bitmap != null) {
                code_img.setImageBitmap(bitmap);
            }
        } else {
            // This local view shadows the binding field of the same name within this branch.
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_sms_image, null);
            ImageView cancel_img = (ImageView) inflate.findViewById(R.id.cancel_img);
            EditText et_msg = (EditText) inflate.findViewById(R.id.et_msg);
            // Stored in the field so the refresh link below (captcha(1)) draws into this same
            // dialog.
            code_img = (ImageView) inflate.findViewById(R.id.code_img);
            TextView in_a_click = (TextView) inflate.findViewById(R.id.in_a_click);
            MyTextView yes = (MyTextView) inflate.findViewById(R.id.yes);

            Bitmap bitmap = FileUtil.stringToBitmap(data);
            if (bitmap != null) {
                code_img.setImageBitmap(bitmap);
            }
            cancel_img.setOnClickListener(view -> dismissDialog());

            in_a_click.setOnClickListener(view -> captcha(1));
            // Confirm does nothing on an empty entry; otherwise it requests the SMS code.
            yes.setOnClickListener(view -> {
                String image_code = et_msg.getText().toString().trim();
                if (!TextUtils.isEmpty(image_code)) {
                    getCode(image_code);
                }
            });
            msgDialog4(inflate);
        }
    }

    //  获取短信验证码
    private void getCode(String code) {
        // Same guards as captcha: no request during the countdown, and phone checks before any
        // network call.
        if (timer != null && !timer.isClick) {
            return;
        }
        if (TextUtils.isEmpty(admin)) {
            t("请输入手机号");
            return;
        }
        if (!Q.isPhone(admin)) {
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        Request request = NoHttp.createJsonObjectRequest("https://api.app.example//api/sms/sendSms", RequestMethod.POST);
        // source is fixed at 3 and device is Q.getUuid for this context; the same pair is sent by
        // register().
        map.put("phone", admin);
        map.put("source", 3);
        map.put("device", Q.getUuid(this));
        HttpServer.getInstance().add(this, request, map, (i, response) -> {
            JSONObject jsonObject = response.get();
            int responseCode = mJSONInt(jsonObject, "code");
            // Only response code 1 starts the countdown; any other code just toasts the server's
            // msg and leaves the button usable.
            if (responseCode == 1) {
                t("发送成功");
                timer.start();
            } else {
                String msg = mJSONString(jsonObject, "msg");
                t(msg);
            }
        }, 23,true,true,null,null);
    }

    //  注册
    private void register() {
        // Checks run in order phone format, empty phone, empty code, empty password, length under
        // 6, then Q.isNum; the first failure shows its message and returns.
        String code = inflate.codeEdit.getText().toString();
        if (!Q.isPhone(admin)) {
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 6);
            return;
        }
        if (TextUtils.isEmpty(admin)) {
            t("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            t("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            t("请输入密码");
            return;
        }
        if (password.length() < 6) {
            t("请输入 6 - 16位 新密码");
            return;
        }
        // A password for which Q.isNum is true is refused, so the user must add non-digit
        // characters.
        if (Q.isNum(password)) {
            t("密码请使用数字+字母");
            return;
        }
        // Without agreement the dialog is shown instead; its confirm button sets the flag and
        // calls register() again, which then passes this check.
        if (!isAgreementChecked) {
            showSecondDialog();
            return;
        }
        // The TreeMap orders parameters by key; inviter is sent as-is, including null when the
        // field was never edited.
        Map<String, Object> map = new TreeMap<>();
        Request request = NoHttp.createJsonObjectRequest("https://api.app.example//api/login/register", RequestMethod.POST);
        map.put("city_id", city_id);
        map.put("telphone", admin);
        map.put("sms_code", code);
        map.put("user_pwd", password);
        map.put("invited_code", inviter);
        map.put("source", 3);
        map.put("device", Q.getUuid(this));
        map.put("model", "Android " + android.os.Build.VERSION.RELEASE);
        map.put("brand", android.os.Build.MODEL);
        map.put("manufacturer", android.os.Build.MANUFACTURER);
        map.put("registrationID", registrationID);
        HttpServer.getInstance().add(this, request, map, (i, response) -> {
            Object o = isErrcode("注册账号:",i, response.get());
            // A null from isErrcode ends the callback here; a non-JSONObject result or a missing
            // user object also leaves the screen open.
            if (o == null) {
                return;
            }
            if (o instanceof JSONObject) {
                JSONObject log = (JSONObject) o;
                JSONObject user = mJSONObject(log, "user");
                if (user != null) {
                    // Gson maps the user object onto LogInBean; the token, phone, id, alias and
                    // avatar go to preferences below.
                    LogInBean logInBean = gson.fromJson(user.toString(), LogInBean.class);
                    String toKen = logInBean.getToken();
                    String user_tel = logInBean.getUser_tel();
                    String user_id = logInBean.getId();
                    String jpush_alias = logInBean.getJpush_alias();
                    String nick_name = logInBean.getNick_name();
                    String user_logo = logInBean.getUser_logo();
                    // The token held on the HttpServer singleton is set to an empty string here,
                    // while the new token is written to preferences.
                    HttpServer.getInstance().toKen = "";
                    PreferencesUtil.put(mActivity, "user_id", user_id);
                    PreferencesUtil.put(mActivity, "j_push_alias", jpush_alias);
                    PreferencesUtil.put(mActivity, "user_tel", user_tel);
                    PreferencesUtil.put(mActivity, "token", toKen);
                    PreferencesUtil.put(mActivity, "myLog", user_logo);
                    PreferencesUtil.put(mActivity, "login_now_first", true);
                    jPushJiGuang();
                    //注册成功后设置推送别名
                    aliasFF(jpush_alias);
                    App.app.setUserApm(user_id, nick_name);
                    // logResult "1" hands RESULT_OK back to the caller; otherwise the IM token
                    // fetch starts and MainActivity opens. The activity finishes in both cases.
                    if (!TextUtils.isEmpty(logResult) && logResult.equals("1")) {//1 关闭当前页面，无跳转
                        setResult(RESULT_OK);
                    } else {
                        // Passing 2 stores the IM token and user id without connecting, because
                        // only 1 triggers connectIM.
                        getRongCloudToken(2);
                        Intent intent1 = new Intent(mActivity, MainActivity.class);
                        LaunchUtil.launchPage(mActivity, intent1);
                    }
                    finish();
                }
            }
        }, 22,true,true,null,null);
    }

    private void jPushJiGuang() {
    }

    /**
     * Registers the alias with the cloud push service; the callback only logs success or failure,
     * so registration does not wait for it.
     */
    private void aliasFF(String jpush_alias) {
        alias = getInPutAlias(jpush_alias);

        PushServiceFactory.getCloudPushService().addAlias(alias, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Logger.e("阿里的别名设置成功 " + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                Logger.e("阿里的别名设置失败： errorCode=" + errorCode + ";  errorMsg=" + errorMsg);
            }
        });
        logOutPut("登陆正常" + alias);
    }

    /**
     * Returns null for an empty alias and leaves isAliasAction and action untouched; only a
     * non-empty alias sets them to true and 2.
     */
    private String getInPutAlias(String jpush_alias) {
        String alias;  // 别名
        if (TextUtils.isEmpty(jpush_alias)) {
            logOutPut("alias, 别名是空的");
            return null;
        } else {
            alias = jpush_alias;
        }

        isAliasAction = true;
        action = 2;
        return alias;
    }

    /**
     * Fetches the IM token and user id and saves them as rong_token and rong_user_id; connectIs 1
     * also connects, any other value only stores them.
     */
    private void getRongCloudToken(int connectIs) {
        Map<String, Object> map = new TreeMap<>();
        Request request = NoHttp.createJsonObjectRequest("https://api.app.example//api/im/gettoken", RequestMethod.GET);
        HttpServer.getInstance().add(mActivity, request, map, (i, response) -> {
            Object result = isErrcode("获取融云token登录页:",i, response.get());
            if (result instanceof JSONObject) {
                JSONObject data = (JSONObject) result;
                String user_id = mJSONString(data, "user_id");
                String token = mJSONString(data, "token");
                PreferencesUtil.put(mActivity, "rong_user_id", user_id);
                PreferencesUtil.put(mActivity, "rong_token", token);
                //connect.1连接 0不用连接
                if (connectIs == 1) {
                    connectIM(token);
                }
            }
        }, 2405293,false,true,null,null);
    }

    /**
     * On CONNECTED it refreshes the cached UserInfo from preferences, using the nickname when
     * present and otherwise the phone number, with myLog parsed as the avatar Uri.
     */
    private final RongIMClient.ConnectionStatusListener connectionStatusListener = new RongIMClient.ConnectionStatusListener() {
        @Override
        public void onChanged(ConnectionStatus connectionStatus) {

            Logger.e("融云连接状态登录页 - " + connectionStatus);
            if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
                String string = (String) PreferencesUtil.get(mActivity, "rong_user_id", "");
                String myLog = (String) PreferencesUtil.get(mActivity, "myLog", "");
                String nick_name = (String) PreferencesUtil.get(mActivity, "nick_name", "");
                String user_tel = (String) PreferencesUtil.get(mActivity, "user_tel", "");
                UserInfo userInfo = new UserInfo(string, TextUtils.isEmpty(nick_name) ? user_tel : nick_name, Uri.parse(myLog));
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
            }
        }
    };

    /**
     * Registers the listener above with RongIM; it has no effect until this is called.
     */
    public void setIMStatusListener() {
        RongIM.setConnectionStatusListener(connectionStatusListener);
    }

    /**
     * Connects RongIM with the given token and a 10000 time-limit argument; the callbacks log the
     * outcome.
     */
    public void connectIM(String token) {
        RongIM.connect(token, 10000, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                Logger.e("融云链接onDatabaseOpened登录页 = " + databaseOpenStatus);
                RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS.equals(databaseOpenStatus);
            }

            @Override
            public void onSuccess(String userId) {
                Logger.e("融云链接onSuccess登录页 = " + userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode code) {
                Logger.e("融云链接onError登录页 = " + code);
                if (code.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE)) {
                } else if (code.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating the button after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops any pending debounce message so initInviter cannot fire against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Looks up the inviter for the current code. Code 1 with an object data shows the inviter
     * card; any other code shows the server msg in the error text.
     */
    private void initInviter() {
        Map<String, Object> map = new TreeMap<>();
        Request request = NoHttp.createJsonObjectRequest("https://api.app.example//api/inviter", RequestMethod.GET);
        map.put("code", inviter);
        HttpServer.getInstance().add(this, request, map, (i, response) -> {
            JSONObject jsonObject = response.get();

            int code = 0;
            try {
                code = jsonObject.getInt("code");
                // Code 1 without a data object, or with a non-object data, leaves both views as
                // they were.
                if (code == 1 && jsonObject.has("data")) {
                    Object o = jsonObject.get("data");
                    if (o instanceof JSONObject) {
                        JSONObject data = (JSONObject) o;
                        String invited_user_avatar = mJSONString(data, "invited_user_avatar");
                        String invited_user_mobile = mJSONString(data, "invited_user_mobile");
                        String invited_text = mJSONString(data, "invited_text");
                        // The card only appears when both avatar and mobile are non-empty.
                        if (!TextUtils.isEmpty(invited_user_avatar) && !TextUtils.isEmpty(invited_user_mobile)) {
                            Q.loadCirclePic(mActivity, invited_user_avatar, inflate.headImg);
                            inflate.inviterPhone.setText(invited_user_mobile);
                            inflate.inviterWho.setVisibility(View.VISIBLE);
                            inflate.inviterContent.setText(invited_text);
                            inflate.inviterError.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    // getString throws when msg is absent, which lands in the catch below and
                    // shows a parse-error toast.
                    String msg = jsonObject.getString("msg");
                    inflate.inviterWho.setVisibility(View.GONE);
                    inflate.inviterError.setVisibility(View.VISIBLE);
                    inflate.inviterError.setText(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                t("接口错误：无法解析。");
            }
        }, 211014,false,false,null,null);
    }

    /**
     * Sets the hint with its own size, so the hint can differ from the typed text size.
     */
    private void setEditTextHintSize(EditText editText, String msg, int textSize) {
        SpannableString spannableString = new SpannableString(msg);
        // The true flag makes textSize density-independent, so 14 means 14dp.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, true);
        spannableString.setSpan(ass, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString spannedString = new SpannedString(spannableString);
        editText.setHint(spannedString);
    }

    //协议弹框
    private void showSecondDialog() {
        // Shows the agreement prompt as a bottom window; its two bracketed titles are tappable
        // links that open the matching agreement page.
        View inflateSecond = LayoutInflater.from(mActivity).inflate(R.layout.dialog_one_key_login_agreement, null);
        TextView text_content = (TextView) inflateSecond.findViewById(R.id.text_content);
        TextView text_cancel = (TextView) inflateSecond.findViewById(R.id.text_cancel);
        TextView text_confirm = (TextView) inflateSecond.findViewById(R.id.text_confirm);
        SpannableStringBuilder spannableStringSecond = new SpannableStringBuilder("为保护您的合法权益，请仔细阅读并同意《安居通用户服务协议》和《安居通隐私协议》。");

        {
            // Offsets count characters of the text above: the first 《 is at index 18 and its 》 at
            // 28, so 18–29 spans the first bracketed title; changing the text means recounting
            // these numbers.
            spannableStringSecond.setSpan(new ClickableSpan() {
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
            }, 18, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The second 《 is at index 30 and its 》 at 38, so 30–39 spans the second title and
            // stops before the final full stop at 39.
            spannableStringSecond.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openProtocol(2);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(mActivity, R.color.a1D2D4C));
                    ds.setUnderlineText(true);
                }
            }, 30, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text_content.setText(spannableStringSecond);
        //设置TextView的点击事件必须进行此操作
        text_content.setMovementMethod(LinkMovementMethod.getInstance());
        //去除点击链接时的高亮背景
        text_content.setHighlightColor(ContextCompat.getColor(mActivity, R.color.transparent));

        //text_cancel事件处理
        text_cancel.setOnClickListener(view -> {
            publicDismissBottom();
        });
        //text_confirm事件处理
        text_confirm.setOnClickListener(view -> {
            // Marks agreement and updates the icon before calling register(), so the agreement
            // check passes this time.
            isAgreementChecked = true;
            inflate.iconSelect.setImageResource(R.mipmap.icon_select_log);
            register();
            publicDismissBottom();
        });
        // The content view must be set before the window is shown.
        publicWindowBottom(inflateSecond);
        publicShowBottom();
    }

    /**
     * Opens the agreement page; type 1 and type 2 each get their own title, any other type gets
     * none, and the html extra is empty.
     */
    private void openProtocol(int type) {
        Intent intent1 = new Intent(mActivity, ServiceActivity.class);
        intent1.putExtra("html", "");
        intent1.putExtra("type", type);
        if (type == 1) {
            intent1.putExtra("title_text", "安居通用户服务协议");
        } else if (type == 2) {
            intent1.putExtra("title_text", "安居通隐私协议");
        }
        LaunchUtil.launchPage(mActivity, intent1);
    }
}
