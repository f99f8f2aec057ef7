/*
 * Settings screen for cache clearing, the recommendation toggle, update checks, legal pages,
 * logout and account deregistration. The logout and deregister buttons and the "turn off" choice
 * of the toggle all go through one confirmation dialog handler keyed by 1001, 1002 and 1003. A
 * confirmed logout or deregistration sends a POST, and on success clears the token, push aliases,
 * the websocket and the Rong session, then sets result 223 or 224 and goes back. On creation an
 * about-us request compares the server's Android version with the local one to show or hide the
 * new-version marker, and the login launcher updates the logout button's visibility.
 */
package com.weltatec.zf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.ancestor.App;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.AboutBean;
import com.weltatec.zf.push.ali.PushAliasManager;
import com.weltatec.zf.utils.CleanDataUtils;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.TitleViewNew;
import com.weltatec.zf.websocket.MyWsManager;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * <pre>
 *      desc   : 设置
 * </pre>
 */
public class MySettingActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Settings screen. Deregistering and logging out clear the same local session, and both
     * check the reply before doing so.
     */
    private MySettingActivity mActivity;
    TitleViewNew mTitleView;
    /**
     * Filled in initView and compared in initAbout's callback, so initView must run before that
     * reply is handled.
     */
    private String versionName;//当前版本号
    LinearLayout mLLClearCache, mLLNewVersionUpdate, mLLLogoutAccount;//点击清理缓存, 最新版本更新, 注销账号
    TextView mTextCache, mTextOutClick, mTextVersion, pushSettingClick;//本地缓存的大小, 退出操作，渠道版本, 推荐设置
    View mViewVersionNew;//检查更新的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting);
        // mActivity is set after findView but before initView, which calls
        // mActivity.getApplicationContext(); moving it below initView would make that call fail.
        findView();
        mActivity = this;
        initView();
        initListener();
        initAbout();
    }

    private void findView(){
        mTitleView = findViewById(R.id.title_view);
        mLLClearCache = findViewById(R.id.ll_clear_cache);
        mTextCache = findViewById(R.id.text_cache);
        pushSettingClick = findViewById(R.id.push_setting_click);
        mLLNewVersionUpdate = findViewById(R.id.ll_new_version_update);
        mViewVersionNew = findViewById(R.id.version_new);
        mLLLogoutAccount = findViewById(R.id.ll_logout_account);
        mTextOutClick = findViewById(R.id.out_click);
        TextView agreementClick = findViewById(R.id.agreement_click);
        TextView privacyClick = findViewById(R.id.privacy_click);
        TextView permissionClick = findViewById(R.id.permission_click);
        TextView personClick = findViewById(R.id.person_click);
        TextView otherClick = findViewById(R.id.other_click);
        mTextVersion = findViewById(R.id.text_version);

        agreementClick.setOnClickListener(this);
        privacyClick.setOnClickListener(this);
        permissionClick.setOnClickListener(this);
        personClick.setOnClickListener(this);
        otherClick.setOnClickListener(this);
    }


    /**
     * 初始化数据
     */
    private void initView() {
        mTitleView.setTitle("设置");
        // An empty token means no session, so the logout button is hidden; the login launcher
        // shows it again after a login.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            mTextOutClick.setVisibility(View.GONE);
        }
        //检查更新----版本提示，和版本号
        versionName = Q.getVersionName(this);
        mTextVersion.setText("V" + versionName);
        try {
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(mActivity.getApplicationContext());
            // A "0.00KB" result is shown as "0M"; if the size lookup throws, the layout's default
            // text stays.
            if (TextUtils.equals("0.00KB", totalCacheSize)) {
                mTextCache.setText("0M");
            } else {
                mTextCache.setText(totalCacheSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        isNotify();
    }

    private void isNotify(){
        // The preference holds a label string; only "关闭" shows the off state, and any other value,
        // including the "" default, shows "启用".
        if (TextUtils.equals((String) PreferencesUtil.get(this, "push_setting", ""), "关闭")) {
            pushSettingClick.setText("关闭");
        }else {
            pushSettingClick.setText("启用");
        }
    }


    private void initListener() {
        //清理缓存
        mLLClearCache.setOnClickListener(v ->  {
            // The city search history is also cleared by storing "", and the label is set to "0M"
            // without measuring the cache again.
            CleanDataUtils.clearAllCache(mActivity.getApplicationContext());
            PreferencesUtil.put(mActivity, "choice_city_history", "");//清除城市搜索历史
            mTextCache.setText("0M");
            t("清除成功");
        });
        //推荐设置
        pushSettingClick.setOnClickListener(v ->  {
            // The button's own label is the toggle state: turning on is immediate, while turning
            // off waits for the 1003 confirmation.
            if (TextUtils.equals(pushSettingClick.getText().toString(), "关闭")) {
                PreferencesUtil.put(this, "push_setting", "启用");
                t("推荐设置已启用");
                pushSettingClick.setText("启用");
            }else {
                showSecondDialog("是否确认关闭推荐？" +
                        "\n关闭后无法接收找房邦为您推荐的房源，建议您不要关闭。", 1003);
            }

        });
        //版本升级
        mLLNewVersionUpdate.setOnClickListener(v ->  {
            if (!isFastDoubleClick()) {
                return;
            }
            // Guarded by the same double-click check as the legal links, so repeated taps do not
            // start several update checks.
            App.app.lifecycleListener.getApk(mActivity, 1);
        });

        //注销账号，未登录时去登录
        mLLLogoutAccount.setOnClickListener(v -> {
            // Without a token this row opens login instead of deregistration, passing "logResult"
            // as "1"; the result comes back to the launcher below.
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                Intent intent = getLoginIntent();
                intent.putExtra("logResult", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                launcher.launch(intent);
            } else {
                showSecondDialog("是否确认注销账号？", 1001);
            }
        });
        //退出登录
        mTextOutClick.setOnClickListener(v ->  {
            showSecondDialog("是否确认退出登录？", 1002);
        });

        // One handler serves all three confirmations. clearCache runs first for every code except
        // 1003, and before any request is sent, so cookies are removed even if the request
        // later fails.
        baseActivity.setMyOnClickListener((dialog, code) -> {
            if (code != 1003) clearCache();
            if (code == 1001) {
                logOut();
            } else if (code == 1002) {
                quitLogin();
            } else if (code == 1003) {
                // Turning recommendations off only saves the preference and updates the label; no
                // request is sent.
                PreferencesUtil.put(this, "push_setting", "关闭");
                pushSettingClick.setText("关闭");
            }
        });
    }

    //注销账号
    public void logOut() {
        // The callback runs the local sign-out only when isErrcode returns non-null.
        Map<String, Object> mapParams = new TreeMap<>();
        // The request has no parameters.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-service.example//api/index/logoff", RequestMethod.POST);
        HttpServer.getInstance().add(mActivity, request, mapParams, (what, response) -> {
            Object object = isErrcode("注销账号接口:", what, response.get());
            if (object == null) {
                return;
            }
            // The local token is cleared only after the server reply passes isErrcode, so a failed
            // request leaves the user signed in.
            HttpServer.getInstance().toKen = "";
            App.app.removeAlias();
            PreferencesUtil.removeKey(mActivity, "token");
            outRongYun();
            new PushAliasManager().cleanAllAlias();
            MyWsManager.getInstance().disconnect();

            // 224 tells the caller this was a deregistration; quitLogin uses 223 for a plain
            // logout.
            setResult(224);
            t("注销成功");
            onBackPressed();
        }, 53, true, true, null,null);
    }

    private void clearCache() {
        // The CookieSyncManager singleton is created before CookieManager is used; removeAllCookie
        // clears persistent cookies, and flush writes the empty store to disk.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        //移除
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookie();
        cookieManager.flush();
    }

    //退出登陆
    public void quitLogin() {
        Map<String, Object> mapParams = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-service.example//api/index/logout", RequestMethod.POST);
        HttpServer.getInstance().add(this, request, mapParams, (what, response) -> {
            Object object = isErrcode("退出登录接口:", what, response.get());
            if (object == null) {
                return;
            }
            // Shows the server's "msg" before the local session is torn down.
            t(response.get().getString("msg"));
            mTextOutClick.setVisibility(View.GONE);

            MyWsManager.getInstance().disconnect();
            PreferencesUtil.removeKey(mActivity, "token");
            new PushAliasManager().cleanAllAlias();
            outRongYun();
            HttpServer.getInstance().toKen = "";
            App.app.removeAlias();
            setResult(223);
            onBackPressed();
        }, 53, true, true, null,null);
    }

    /**
     * Clears private and group conversations first. The Rong keys are removed and logout is called
     * whether the clearing succeeds or fails.
     */
    private void outRongYun() {
        // Only private and group conversations are cleared; other conversation types are left
        // alone.
        Conversation.ConversationType[] list = {
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP
        };
        RongIMClient.getInstance().clearConversations(new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                PreferencesUtil.removeKey(mActivity, "rong_token");
                PreferencesUtil.removeKey(mActivity, "rong_user_id");
                RongIM.getInstance().logout();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                PreferencesUtil.removeKey(mActivity, "rong_token");
                PreferencesUtil.removeKey(mActivity, "rong_user_id");
                RongIM.getInstance().logout();
            }
        }, list);
    }

    //关于我们
    private void initAbout() {
        Map<String, Object> mapParams = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-service.example//api/my/aboutUs", RequestMethod.POST);
        HttpServer.getInstance().add(this, request, mapParams, (what, response) -> {
            Object object = isErrcode("关于我们:", what, response.get());
            // Only a JSONObject result is parsed; anything else leaves the marker in its layout
            // state.
            if (object == null || !(object instanceof JSONObject)) {
                return;
            }
            JSONObject json = (JSONObject) object;
            AboutBean bean = gson.fromJson(json.toString(), AboutBean.class);
            String android = bean.getVersion_android();//新的版本号
            // Exact string match: any difference, including a null version from the server, shows
            // the marker, even if the server's version is older.
            if (TextUtils.equals(versionName, android)) {
                mViewVersionNew.setVisibility(View.GONE);
            } else {
                mViewVersionNew.setVisibility(View.VISIBLE);
            }
        }, 44, true, true, null,null);
    }
    //登录结果
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() { //回调
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Runs for every result code, cancelled or not, and decides visibility from
                    // the current token alone.
                    if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                        mTextOutClick.setVisibility(View.GONE);
                    } else {
                        mTextOutClick.setVisibility(View.VISIBLE);
                    }
                }
            });
    @Override
    public void onClick(View v) {
        // One guard covers all legal links; taps that fail it open nothing.
        if (!isFastDoubleClick()) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            //个人权限说明
            case R.id.permission_click:
                intent = new Intent(this, PermissionPrivacyActivity.class);
                LaunchUtil.launchPage(this, intent);
                break;
            //个人信息采集
            case R.id.person_click:
                // The remaining entries open ServiceActivity with an empty "html" extra, a numeric
                // "type" (301, 302, 1 or 2) and a page title; unmatched ids fall through the
                // switch and do nothing.
                intent = new Intent(this, ServiceActivity.class);
                intent.putExtra("html", "");
                intent.putExtra("type", 301);
                intent.putExtra("title_text", "个人信息收集与使用清单");
                LaunchUtil.launchPage(this, intent);
                break;
            //第三方信息采集
            case R.id.other_click:
                intent = new Intent(this, ServiceActivity.class);
                intent.putExtra("html", "");
                intent.putExtra("type", 302);
                intent.putExtra("title_text", "第三方共享信息清单");
                LaunchUtil.launchPage(this, intent);
                break;
            //用户协议
            case R.id.agreement_click:
                intent = new Intent(this, ServiceActivity.class);
                intent.putExtra("html", "");
                intent.putExtra("type", 1);
                intent.putExtra("title_text", "找房邦平台服务协议");
                LaunchUtil.launchPage(this, intent);
                break;
            //用户隐私政策
            case R.id.privacy_click:
                intent = new Intent(this, ServiceActivity.class);
                intent.putExtra("html", "");
                intent.putExtra("type", 2);
                intent.putExtra("title_text", "找房邦隐私保护政策");
                LaunchUtil.launchPage(this, intent);
                break;
        }
    }


}
