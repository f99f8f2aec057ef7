/*
 * Lets the user set a new password, either as a signed-in change or as a forgotten-password reset;
 * the mode depends on whether the launching intent's "title" extra equals "修改密码". Three text
 * watchers copy the trimmed phone, code and password text into fields, switch the typeface of the
 * field being edited, and call setShowLoginBtn to enable or disable the submit button. Tapping the
 * code button checks the phone number and calls getCode, which posts to one of two SMS endpoints
 * and starts a 60-second CountTimer when the reply has code 1. Submitting runs modifyPwd, which
 * checks every input and posts to a save-profile or find-password endpoint, finishing the activity
 * when the reply has code 1.
 */
package com.weltatec.zf.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.CountTimer;
import com.weltatec.zf.utils.FileUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PasswordUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The next three fields hold the trimmed text last seen by each text watcher; every watcher
     * passes all three to setShowLoginBtn, so each field must be kept current.
     */
    private String phoneNum = "";   //手机号码
    private String codeNum = "";    //验证码
    private String passWord = "";   //密码
    private EditText phoneCode, mEditPassword; //验证码,密码输入框
    private EditText phone; //手机号输入框
    /**
     * codeImg stays null until smsView inflates the image dialog; after that, a refresh through
     * captcha(1, ...) redraws into it instead of opening a new dialog.
     */
    private ImageView mImgShowAndHiddenPass,codeImg;
    private TextView mTextTitleShow,submissionClick;
    /**
     * Flipped by the eye icon; true means the password is shown in plain text.
     */
    private boolean mPwdShow;
    private TextView codeClick;
    /**
     * titleText sets the mode for the whole screen: "修改密码" selects the change-password endpoints,
     * and any other value selects the forgot-password ones. user_tel_phone is the number stored
     * under the preference key "user_tel", used to resolve a partly hidden phone entry.
     */
    private String titleText,imageCodeId,user_tel_phone;
    private TitleViewNew titleView;
    private Typeface fromAsset;
    /**
     * Created in initView and cancelled in onDestroy; getCode and captcha check its isClick flag
     * before sending anything.
     */
    private CountTimer timer;
    private boolean isCode = true;
    /**
     * Shared by all three watchers and records which field last had non-empty text (1 phone, 2
     * password, 3 code, 0 after any field is emptied). The custom typeface is reapplied only when
     * this value changes, not on every keystroke. For example, typing "1" then "3" into the phone
     * field sets the font on "1" only, but a later keystroke in the password field sets it again
     * for that field.
     */
    private int adminType = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // findView must run first, because initView uses codeClick, phone and titleView, which
        // stay null until findView assigns them.
        findView();
        initView();
    }

    private void findView() {
        mTextTitleShow = findViewById(R.id.text_title_show);
        phone = findViewById(R.id.phone);
        codeClick = findViewById(R.id.code_click);
        phoneCode = findViewById(R.id.phone_code);
        mEditPassword = findViewById(R.id.password);
        submissionClick=findViewById(R.id.submission_click);
        mImgShowAndHiddenPass = findViewById(R.id.img_show_and_hidden_pass);
        titleView=findViewById(R.id.title_view);
        codeClick.setOnClickListener(this);
        submissionClick.setOnClickListener(this);
        mImgShowAndHiddenPass.setOnClickListener(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer runs against codeClick after the screen is gone.
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    private void initView(){
        fromAsset = Typeface.createFromAsset(getAssets(), "font/plumb.ttf");
        Intent intent=getIntent();
        if (intent!=null){
            phoneNum=intent.getStringExtra("phoneTv");
            if (!TextUtils.isEmpty(phoneNum)) {
                // A prefilled number of 11 or more characters colours the code button as active;
                // shorter numbers get the grey colour, matching the watcher's length rule.
                if (phoneNum.length()>10) {
                    codeClick.setTextColor(ContextCompat.getColor(this,R.color.q3072f6));
                }else {
                    codeClick.setTextColor(ContextCompat.getColor(this,R.color.a777777));
                }
                phone.setTypeface(fromAsset);
            }
            else {
                phone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            phone.setText(phoneNum);
            titleText=intent.getStringExtra("title");
            titleView.setTitle("");
            mTextTitleShow.setText(titleText);
            // In change-password mode the prefilled number is shown in the custom font and made
            // non-focusable.
            if (titleText.equals("修改密码")){
                phone.setTypeface(fromAsset);
                phone.setFocusable(false);
                phone.setFocusableInTouchMode(false);
            }
        }
        setEditTextHintSize(phone,"请输入您的手机号码",14);
        setEditTextHintSize(mEditPassword,"请输入密码（6-16位，数字+字母）",14);
        setEditTextHintSize(phoneCode,"请输入您的短信验证码",14);
        user_tel_phone= (String) PreferencesUtil.get(this,"user_tel","");
        // A 60000 ms countdown ticking every 1000 ms, bound to the code button.
        timer=new CountTimer(60000,1000,codeClick);
        phone.setFocusable(true);
        phone.setFocusableInTouchMode(true);
        phone.requestFocus();
        //电话号码
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneNum=s.toString().trim();
                // The button is only re-enabled when its label is one of the two idle texts, so a
                // running countdown is not made clickable just because the number reached 11
                // characters.
                if (!TextUtils.isEmpty(phoneNum)&&phoneNum.length()>=11){
                    String text = codeClick.getText().toString();
                    if (TextUtils.equals(text,"获取验证码")||TextUtils.equals(text,"重新获取")){
                        codeClick.setClickable(true);
                        codeClick.setTextColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.q3072f6));
                    }
                }
                else {
                    codeClick.setClickable(false);
                    codeClick.setTextColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.a777777));
                }
                // Clearing the field returns it to the default typeface and resets adminType, so
                // the next character typed anywhere reapplies the custom font.
                if (TextUtils.isEmpty(phoneNum)){
                    phone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    adminType=0;
                }else{
                    if (adminType!=1){
                        phone.setTypeface(fromAsset);
                    }
                    adminType=1;
                }
                setShowLoginBtn(phoneNum,codeNum,passWord);
            }
        });
        mEditPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                passWord=s.toString().trim();
                setShowLoginBtn(phoneNum,codeNum,passWord);
                // The eye icon is hidden while the password is empty, and onClick also ignores it
                // in that state.
                if (TextUtils.isEmpty(passWord)){

                    mImgShowAndHiddenPass.setVisibility(View.GONE);
                    mEditPassword.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    adminType=0;
                }else {
                    mImgShowAndHiddenPass.setVisibility(View.VISIBLE);
                    if (adminType!=2){
                        mEditPassword.setTypeface(fromAsset);
                    }
                    adminType=2;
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
            public void afterTextChanged(Editable s) {
                codeNum=s.toString().trim();
                setShowLoginBtn(phoneNum,codeNum,passWord);
                if (TextUtils.isEmpty(codeNum)){
                    phoneCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    adminType=0;
                }else{
                    if (adminType!=3){
                        phoneCode.setTypeface(fromAsset);
                    }
                    adminType=3;
                }

            }
        });
    }

    /**
     * Enables submit only when the phone has at least 11 characters and the code and password are
     * both non-empty. For example, a 10-character phone such as "1380013800" keeps the button
     * disabled, with its disabled background, whatever the other fields hold.
     */
    private void setShowLoginBtn(String phoneNum,String codeNum,String password){
        if (TextUtils.isEmpty(phoneNum) || phoneNum.length() <= 10 || TextUtils.isEmpty(codeNum) || TextUtils.isEmpty(password)) {
            submissionClick.setClickable(false);
            submissionClick.setBackgroundResource(R.mipmap.login_btn_disabled);
        } else {
            submissionClick.setClickable(true);
            submissionClick.setBackgroundResource(R.mipmap.login_btn_normal);
        }
    }


    /**
     * Fetches an image captcha and passes it to smsView. type 1 means a refresh of an already open
     * dialog, and any other value opens a new dialog. The request is skipped while the countdown's
     * isClick is false, when the number is empty, or when Q.isPhone rejects it.
     */
    private void captcha(int type,String phoneNum) {
        if (timer!=null&&!timer.isClick){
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
        Map<String, Object> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/captcha", RequestMethod.GET);
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // isErrcode returns null when the reply should be ignored; only a JSONObject
                // result goes on to read the image id and image URL.
                Object result = isErrcode("图形验证码：", what, response.get());
                if (result == null) return;
                if (result instanceof JSONObject) {
                    JSONObject jo = (JSONObject) result;
                    imageCodeId = mJSONString(jo, "image_code_id");
                    String img = mJSONString(jo, "image_code_url");
                    smsView(img,type,phoneNum);
                }
            }
        }, 31, false, true, null, null);
    }

    /**
     * Keeps only the part of img after its first comma when one is present, then decodes that text
     * to a bitmap; a bitmap that fails to decode leaves the image view unchanged.
     */
    private void smsView(String img,int i,String phoneNum){
        String[] split = img.split(",");
        if (split.length>1){
            img=split[1];
        }
        // Refresh path: when the dialog's image view already exists, only the picture is replaced
        // and no second dialog is inflated.
        if (i==1&&codeImg!=null){
            Bitmap bitmap = FileUtil.stringToBitmap(img);
            if (bitmap != null) {
                codeImg.setImageBitmap(bitmap);
            }
           return;
        }
        View view= LayoutInflater.from(this).inflate(R.layout.dialog_sms_image,null);
        ImageView cancel=view.findViewById(R.id.cancel_img);
        EditText editText=view.findViewById(R.id.et_msg);
        codeImg=view.findViewById(R.id.code_img);
        TextView inaClick=view.findViewById(R.id.in_a_click);
        MyTextView yes=view.findViewById(R.id.yes);
        Bitmap bitmap = FileUtil.stringToBitmap(img);
        if (bitmap != null) {
            codeImg.setImageBitmap(bitmap);
        }
        cancel.setOnClickListener(v->dismissDialog());
        // The refresh link calls captcha with type 1, so the new image lands in this same dialog
        // through codeImg.
        inaClick.setOnClickListener(v->captcha(1,phoneNum));
        yes.setOnClickListener(v -> {
            String code=editText.getText().toString().trim();
            // An empty entry does nothing; otherwise the entered text is passed to getCode along
            // with the number this dialog was opened for.
            if (!TextUtils.isEmpty(code)){
                getCode(phoneNum,code);
            }
        });
        msgDialog4(view);
    }
    /**
     * Sends only the phone number, posting to sendSms in change-password mode and to sendSmsToUser
     * otherwise. When the reply has code 1 it starts the 60-second countdown; any other code shows
     * the server's msg text.
     */
    private void getCode(String phoneNum,String code1) {
        if (timer!=null&&!timer.isClick){
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        Request<JSONObject> request;
        if (titleText.equals("修改密码")) {
            request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/sms/sendSms",RequestMethod.POST);
        } else {
            request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/sms/sendSmsToUser", RequestMethod.POST);
        }
        map.put("phone", phoneNum);
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int i, Response<JSONObject> response) throws JSONException {
                JSONObject jsonObject = response.get();
                if (mJSONInt(jsonObject, "code") == 1) {
                    t("发送成功");
                    timer.start();
                } else {
                    String msg = mJSONString(jsonObject, "msg");
                    t(msg);
                }

            }
        }, 48, true, true, null, null);
    }

    /**
     * Checks are done in this order: phone, then password presence, password length 6 to 16, the
     * Q.isNum result, and the code. Only after all of them pass are user_tel, user_pwd and code
     * posted.
     */
    public void modifyPwd() {
        String user_pwd = mEditPassword.getText().toString().trim();
        String code = phoneCode.getText().toString().trim();
        String user_phone = phone.getText().toString();
        Map<String, Object> map = new TreeMap<>();
        Request<JSONObject> request;
        if (titleText.equals("修改密码")) {//修改密码
            request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/my/saveProfile", RequestMethod.POST);
            if (TextUtils.isEmpty(user_phone)) {
                t("请输入手机号");
                return;
            }
            // When Q.isPhone rejects the field text, an 11-character value can still match the
            // stored number. It is accepted if its first three or last three characters equal
            // those of user_tel_phone, and the stored number is then sent instead. For example,
            // "138****5678" against "13812345678" matches on "138", so "13812345678" is sent.
            if (Q.isPhone(user_phone)) {
                map.put("user_tel",user_phone);
            }else {
                if (user_phone.length()==11&&!TextUtils.isEmpty(user_tel_phone)){
                    String subTel1 = user_phone.substring(0, 3);
                    String subTel2 = user_phone.substring(user_phone.length() - 3, user_phone.length());
                    String subTel3 = user_tel_phone.substring(0, 3);
                    String subTel4 = user_tel_phone.substring(user_phone.length() - 3, user_phone.length());
                    if (subTel1.equals(subTel3)||subTel2.equals(subTel4)){
                        map.put("user_tel",user_tel_phone);
                    }else {
                        t("请补全手机号");
                        return;
                    }
                }else {
                    t("请补全手机号");
                    return;
                }
            }
        } else {//忘记密码
            // Forgot-password mode sends the typed text as it is, with only an emptiness check
            // here.
            request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/login/findPwd", RequestMethod.POST);
            if (TextUtils.isEmpty(user_phone)) {
                t("请输入手机号");
                return;
            }
            map.put("user_tel",user_phone);
        }
        if (TextUtils.isEmpty(user_pwd)) {
            t("请输入新密码");
            return;
        }
        // Only lengths 6 through 16 pass this check.
        if (user_pwd.length()<6||user_pwd.length()>16){
            t("请输入 6 - 16位 新密码");
            return;
        }
        // A password is rejected whenever Q.isNum returns true for it.
        if (Q.isNum(user_pwd)) {
            t("密码请使用数字+字母");
            return;
        }
        if (TextUtils.isEmpty(code)){
            t("请输入验证码");
            return;
        }
        map.put("user_pwd", user_pwd);
        map.put("code", code);
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject jsonObject = response.get();
                if (jsonObject!=null){
                    logOutPut(titleText+jsonObject.toString());
                    int code = mJSONInt(jsonObject, "code");
                    String msg = mJSONString(jsonObject, "msg");
                    // Code 1 finishes the screen in both modes; only change-password mode first
                    // sets result code 90090 for the screen that launched it. Any other code shows
                    // the server's msg text and keeps the screen open.
                    if (code == 1) {
                        if (titleText.equals("修改密码")){
                            setResult(90090);
                        }
                        t("修改成功,请重新登录!");
                        finish();
                    }else {
                        t(msg);
                    }
                }
            }
        }, 49, true, true, null, null);
    }

    /**
     * Sets the whole hint text to a fixed size in dip units (the true flag of AbsoluteSizeSpan),
     * so the hint can differ in size from the typed text.
     */
    private void setEditTextHintSize(EditText editText,String name,int size){
        SpannableString spannableString = new SpannableString(name);
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(size,true);
        spannableString.setSpan(textSize,0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(spannableString));
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_show_and_hidden_pass:
                // The eye toggle does nothing while the password is empty. Otherwise it flips
                // mPwdShow, swaps the input mode and icon, and re-shows the keyboard on
                // mEditPassword if the keyboard was already up.
                if (!TextUtils.isEmpty(passWord)) {
                    mPwdShow = !mPwdShow;
                    if (mPwdShow) {
                        PasswordUtil.showPassword(mEditPassword);
                        mImgShowAndHiddenPass.setImageResource(R.mipmap.icon_show_password);
                    } else {
                        PasswordUtil.hidePassword(mEditPassword);
                        mImgShowAndHiddenPass.setImageResource(R.mipmap.icon_hidden_password);
                    }
                    if (SoftKeyUtils.isSoftShowing(this)) {
                        SoftKeyUtils.showSoftKeyboard(this,mEditPassword);
                    }
                }
                break;
            case R.id.submission_click:
                // Submission and the code request go ahead only when isFastDoubleClick returns
                // true.
                if (isFastDoubleClick()) {
                    modifyPwd();
                }
                break;
            case R.id.code_click:
                if (isFastDoubleClick()) {
                    String phone1 = phone.getText().toString();
                    if (titleText.equals("修改密码")) {
                        if (TextUtils.isEmpty(phone1)) {
                            t("请输入手机号");
                            return;
                        }
                        // In change-password mode a number that Q.isPhone rejects may still be an
                        // 11-character partly hidden entry. Here both the first three and last
                        // three characters must match the stored number, and the code is then sent
                        // to user_tel_phone.
                        if (Q.isPhone(phone1)) {
                            getCode(phone1,"");
                        }else {
                            if (phone1.length()==11&&!TextUtils.isEmpty(user_tel_phone)){
                                String subTel1 = phone1.substring(0, 3);
                                String subTel2 = phone1.substring(phone1.length() - 3, phone1.length());
                                String subTel3 = user_tel_phone.substring(0, 3);
                                String subTel4 = user_tel_phone.substring(phone1.length() - 3, phone1.length());
                                if (subTel1.equals(subTel3)&&subTel2.equals(subTel4)){
                                    getCode(user_tel_phone,"");
                                }else {
                                    t("请补全手机号");
                                    return;
                                }
                            }else {
                                t("请补全手机号");
                                return;
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(phone1)) {
                            t("请输入手机号");
                            return;
                        }
                        // Forgot-password mode needs a number that Q.isPhone accepts and shows an
                        // error dialog otherwise. There is no fallback to the stored number.
                        if (!Q.isPhone(phone1)) {
                            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
                            return;
                        }
                        getCode(phone1,"");
                    }
                }
                break;
        }
    }

}
