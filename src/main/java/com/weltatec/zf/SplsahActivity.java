/*
 * Splash screen that gates entry to the app on privacy consent. Each creation or new intent runs
 * initView, which clears saved house-filter preferences and checks a stored consent flag. Without
 * the flag, a dialog shows the policy text, and agreeing stores the flag, initializes the app and
 * opens the guide screen. With the flag, permissions are requested and the main screen opens 1.5
 * seconds after the result. Declining swaps the dialog to a confirm panel that either returns to
 * the policy or exits, and the back key is consumed in both the dialog and the activity.
 */
package com.weltatec.zf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.weltatec.zf.ancestor.App;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyLocation;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.wxapi.GuideActivity;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页面
 */
public class SplsahActivity extends BaseActivity {

    /**
     * Popup layout placed in the consent dialog; it is inflated only on the no-consent path, and
     * initPolicy reads all of its child views from it.
     */
    private View inflate;
    /**
     * Stored consent value; it equals the agree button's label only after the user has agreed
     * once.
     */
    private String isFirsrIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splsah);
        initView();
        Log.e("===","onCreate");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("===","onStart");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("===","onRestart");
    }

    /**
     * 当activity已经运行，接收到新的intent,执行方法
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // initView reads getIntent(), which still returns the launching intent because setIntent
        // is not called here, so mainly the preference clearing and the consent check run again.
        initView();
        Log.e("===","onNewIntent");
    }

    private void initView() {
        Uri uri = getIntent().getData();
        // Deep-link data is only logged: the full URI and its username query parameter are printed
        // and nothing else reads them.
        if(uri != null) {
            // 完整的url信息
            String url = uri.toString();
            // 获取自动登录的userName
            String userName = uri.getQueryParameter("username");
            Logger.e("url = " + url);
            Logger.e("userName = " + userName);
        }
        // The three saved house filters are removed on every pass, so each launch starts with no
        // filter state.
        PreferencesUtil.removeKey(SplsahActivity.this, "filter_old_house");
        PreferencesUtil.removeKey(SplsahActivity.this, "filter_rent_house");
        PreferencesUtil.removeKey(SplsahActivity.this, "filter_new_house");

        // The empty default sends a first run or a missing value into the consent branch; the
        // check needs exactly the label that the agree button stores.
        isFirsrIn = (String) PreferencesUtil.get(SplsahActivity.this, "isFirstIn", "");
        if (!TextUtils.isEmpty(isFirsrIn) && isFirsrIn.equals("同意并继续")) {
            setPermission();
        } else {
            // Inflated without a parent because the view is handed to the dialog in initPolicy;
            // initPolicy only logs its argument, so the empty string changes nothing shown.
            inflate = LayoutInflater.from(this).inflate(R.layout.popup_privacy_policy, null);
            initPolicy("");
        }
    }

    /**
     * 获取协议
     */
    private void agreement(int type) {
        Map<String, Object> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate-service.example/api/login/protocol", RequestMethod.POST);
        map.put("type", type);
        HttpServer.getInstance().add(SplsahActivity.this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                Object result = isErrcode("获取协议接口:", what, response.get());
                if (result != null && result instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) result;
                    String content = mJSONString(jsonObject, "content");
                    if (!TextUtils.isEmpty(content)) {
                        initPolicy(content);
                    }
                }
            }
        }, 50, false,true, null, null);
    }

    /**
     * 首次使用弹出提示
     */
    private void initPolicy(String content) {
        Log.e("TAG", "onSucceed: ==" + content);
        LinearLayout layoutPolicy = inflate.findViewById(R.id.layout_policy);
        TextView agreeAndContinue = inflate.findViewById(R.id.agree_and_continue);
        TextView noClearClick = inflate.findViewById(R.id.no_clear_click);

        ConstraintLayout layoutContinue = inflate.findViewById(R.id.layout_continue);
        TextView clearClick = inflate.findViewById(R.id.clear_click);
        TextView determineClick = inflate.findViewById(R.id.determine_click);
        TextView mText = inflate.findViewById(R.id.m_text);
        String str ="欢迎您使用找房邦APP。为了保护您的个人信息，我们根据监管要求拟定了《找房邦隐私保护政策》，特向您说明如下:\n\n" +
                "1.为保证您在正常使用找房邦中房产买卖租赁交易相关功能的安全性，我们将收集和使用您所用设备的相关信息。\n\n" +
                "2.基于您的明示授权，我们将会申请使用您的设备位置信息，用于查看房源、搜索位置、向您更好地推荐房源；当您需要上传或更新头像时，我们将会申请使用您的相机；当您需要给经纪人发送语音时，我们将会申请使用您的麦克风；为了提升您的浏览体验，我们将申请读取您的SD卡权限，用于缓存部分图片，但不会主动读取您的SD卡数据；您使用以上相关功能时，我们将弹窗提示您是否开启授权，您有权拒绝授权。\n\n" +
                "3.若您对房源感兴趣，您可点击“免费致电”咨询经纪人，我们将会申请使用拨打电话权限，该权限不会收集您的隐私信息，仅在您使用拨打电话功能时使用。\n\n" +
                "4.没有您的同意，我们不会向第三方分享或提供您的个人信息。\n\n" +
                "5.我们将采取安全措施保护您的个人信息安全。\n\n" +
                "6.您也可以在系统中关闭授权，或进入APP内设置删除、修改个人信息，我们也为您提供注销账户的方式";
        // Permission names are drawn in dark 0xff333333 with a medium typeface; the policy title
        // only gets the typeface here, and its color comes from the span set below.
        SpannableStringBuilder mSpStrb = SpanUtil.create().addSection(str
        ).setTypeface("找房邦隐私保护政策", "sans-serif-medium").setForeColor("设备位置信息", 0xff333333).setTypeface("设备位置信息", "sans-serif-medium").setForeColor("相机", 0xff333333).setTypeface("相机", "sans-serif-medium").setForeColor("麦克风", 0xff333333).setTypeface("麦克风", "sans-serif-medium").setForeColor("SD卡权限", 0xff333333).setTypeface("SD卡权限", "sans-serif-medium").setForeColor("拨打电话权限", 0xff333333).setTypeface("拨打电话权限", "sans-serif-medium").getSpanStrBuilder();
        ClickableSpan clickable = new ClickableSpan() {
            // 点击事件
            @Override
            public void onClick(View view) {
                // Tapping the title opens ServiceActivity with type 2, an empty html extra and the
                // policy name as heading text.
                Intent intent = new Intent(SplsahActivity.this, ServiceActivity.class);
                intent.putExtra("html", "");
                intent.putExtra("type", 2);
                intent.putExtra("title_text", "找房邦隐私保护政策");
                LaunchUtil.launchPage(SplsahActivity.this, intent);
            }

            /**
             * 隐私政策链接显示的样式
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                // The superclass applies the link color and underline; only the underline is
                // switched off afterward.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//不显示下划线
            }
        };
        // Both spans use the fixed range 35 to 44 of str, so any edit to the text before the title
        // moves the tappable region and both numbers must be recounted.
        mSpStrb.setSpan(clickable, 35, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpStrb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SplsahActivity.this,R.color.new_007eff)), 35, 44, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mText.setText(mSpStrb);
        mText.setMovementMethod(LinkMovementMethod.getInstance()); //开启事件响应
        // A transparent highlight stops a colored box from flashing over the title when it is
        // tapped.
        mText.setHighlightColor(ContextCompat.getColor(SplsahActivity.this, R.color.transparent));
        //同意并继续
        agreeAndContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement stores the flag that initView checks, so later launches take the
                // permission path; this launch goes straight to the guide screen without
                // requesting permissions.
                dismissDialog();
                PreferencesUtil.put(SplsahActivity.this, "isFirstIn", "同意并继续");
                // App-wide initialization is triggered here, after consent has been recorded.
                App.app.initApp();
                LaunchUtil.launchPage(SplsahActivity.this, new Intent(SplsahActivity.this, GuideActivity.class));
                finish();
            }
        });
        //不同意
        noClearClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining does not close the dialog; it only swaps to the second confirmation
                // panel, whose buttons either return to the policy or exit the app.
                layoutPolicy.setVisibility(View.GONE);
                layoutContinue.setVisibility(View.VISIBLE);
            }
        });
        //确定点击
        determineClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutPolicy.setVisibility(View.VISIBLE);
                layoutContinue.setVisibility(View.GONE);
            }
        });
        //退出应用
        clearClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                // Exit goes through AppManager after the dialog has been dismissed.
                AppManager.getAppManager().AppExit(getApplication());
            }
        });
        //点击返回键
        msgDialog3(inflate).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so the dialog cannot be closed without
                // choosing a button.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are swallowed on the splash screen, so it can only be left through the
        // consent or permission flow; other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setPermission() {
        // Fine and coarse location, external storage writes and internet are requested together in
        // one PermissionX call.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.INTERNET);
        PermissionX.init(this).permissions(permissionList).onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                // Shows a dialog naming the denied permissions, with a button to request them
                // again and one to close.
                scope.showRequestReasonDialog(deniedList, "您已拒绝了以下权限。", "再次申请", "关闭");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                // For denied permissions that need the settings screen, this dialog offers to open
                // it, explaining that location is used for local listings.
                scope.showForwardToSettingsDialog(deniedList, "定位权限是要为您提供对应所在城市的房源信息.\n请您手动开启权限", "去开启", "关闭");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // Location starts if a location permission was granted. The move to the
                // main page happens in either case.
                if (grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) || grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    new MyLocation(SplsahActivity.this);
                }
                // Handler() takes the looper of the thread delivering the result, and finish()
                // after the launch removes the splash from the back stack.
                Handler handler = new Handler();
                //1.5秒后跳转主页
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LaunchUtil.launchPage(SplsahActivity.this, new Intent(SplsahActivity.this, MainActivity.class));
                        finish();
                    }
                }, 1500);
            }
        });
    }

}
