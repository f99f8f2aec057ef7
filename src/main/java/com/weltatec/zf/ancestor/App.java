/*
 * Sets up the application process and keeps app-wide state. onCreate stores the instance,
 * registers LifecycleListener, and calls initApp then aLiPush only when the saved isFirstIn
 * preference equals the consent value. initApp wires NoHttp, the Rong IM kit with nine custom
 * message types and a provider for each, the map and location SDKs, crash reporting and the video
 * licence, whose callback sets sVodLicenceReady. LifecycleListener counts started activities to
 * drive isForeground, keeps a weak reference to the last resumed activity for getCurrentActivity,
 * and runs the update check in getApk, which either installs a complete downloaded APK or shows
 * UpdateDialog.
 */
package com.weltatec.zf.ancestor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXLiveBaseListener;
import com.weltatec.zf.bean.AboutBean;
import com.weltatec.zf.bean.VersionBean;
import com.weltatec.zf.cloud.DispatchAgentContent;
import com.weltatec.zf.cloud.DispatchAgentProvider;
import com.weltatec.zf.cloud.DispatchTipContent;
import com.weltatec.zf.cloud.DispatchTipProvider;
import com.weltatec.zf.cloud.MyAgreePhoneMessageContent;
import com.weltatec.zf.cloud.MyAgreePhoneMessageProvider;
import com.weltatec.zf.cloud.MyAskPhoneMessageContent;
import com.weltatec.zf.cloud.MyAskPhoneMessageProvider;
import com.weltatec.zf.cloud.MyAskWechatMessageContent;
import com.weltatec.zf.cloud.MyAskWechatMessageProvider;
import com.weltatec.zf.cloud.MyExtensionConfig;
import com.weltatec.zf.cloud.MyHouseMessageContent;
import com.weltatec.zf.cloud.MyHouseMessageProvider;
import com.weltatec.zf.cloud.MyHouseRecommendContent;
import com.weltatec.zf.cloud.MyHouseRecommendProvider;
import com.weltatec.zf.cloud.MyPrivateConversationProvider;
import com.weltatec.zf.cloud.MyQuickReplyExtensionModule;
import com.weltatec.zf.cloud.MyShopMessageContent;
import com.weltatec.zf.cloud.MyShopMessageProvider;
import com.weltatec.zf.cloud.location_message_type.LocationMessageNew;
import com.weltatec.zf.cloud.location_message_type.LocationMessageProvider;
import com.weltatec.zf.push.ali.PushAliasManager;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.UpdateDialog;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.TreeMap;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationConfig;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;

import org.json.JSONObject;

/**
 * 应用入口：用户同意隐私政策后初始化各 SDK；记录前台页面；检查更新并安装新版本
 */
public class App extends Application {
    public static App app;
    /**
     * 手机品牌，如 "Xiaomi"
     */
    public static String brand = Build.BRAND;
    /**
     * 有页面在前台（已 start 未 stop）
     */
    public static boolean isForeground;
    /**
     * 点播播放器的 License 加载成功后才为 true，此前不播放
     */
    public static volatile boolean sVodLicenceReady;
    /**
     * 外部链接打开应用时先存在这里，MainActivity 取出后处理
     */
    private static Uri pendingDeepLink;

    private static final String RONG_APP_KEY = "RONG_APP_KEY_PLACEHOLDER";
    private static final String BUGLY_APP_ID = "BUGLY_APP_ID_PLACEHOLDER";
    /**
     * URL and key go together to TXLiveBase.setLicence; the outcome arrives in onLicenceLoaded.
     */
    private static final String VOD_LICENCE_URL = "VOD_LICENCE_URL_PLACEHOLDER";
    private static final String VOD_LICENCE_KEY = "VOD_LICENCE_KEY_PLACEHOLDER";

    public final LifecycleListener lifecycleListener = new LifecycleListener();

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Registered whether or not the user has agreed, so foreground counting and the current
        // activity are tracked from the first page.
        registerActivityLifecycleCallbacks(lifecycleListener);
        // SDK 只在用户同意隐私政策后初始化；首次同意时由启动页调用
        if (TextUtils.equals((String) PreferencesUtil.get(this, "isFirstIn", ""), "同意并继续")) {
            // A missing preference returns the default empty string, fails the match, and leaves
            // both initApp and aLiPush uncalled.
            initApp();
            aLiPush();
        }
    }

    /**
     * Overwrites any link not yet taken, so only the latest one survives; passing null clears it.
     */
    public static void setPendingDeepLink(Uri uri) {
        pendingDeepLink = uri;
    }

    /**
     * Read once: returns the stored link and clears it, so a second call gives null until
     * setPendingDeepLink runs again.
     */
    public static Uri getAndClearPendingDeepLink() {
        Uri uri = pendingDeepLink;
        pendingDeepLink = null;
        return uri;
    }

    /**
     * 初始化网络、即时通讯（自定义消息、消息样式、会话列表样式、输入栏插件与快捷回复）、地图定位、崩溃统计、点播 License
     */
    public void initApp() {
        // getApk builds its request with NoHttp, so the update check depends on initApp having
        // run.
        NoHttp.initialize(this);

        RongIM.init(this, RONG_APP_KEY, true);
        // Each of the nine content classes registered here gets its provider added below, so a new
        // custom message is added in both places.
        RongIM.registerMessageType(Arrays.asList(MyHouseMessageContent.class, MyHouseRecommendContent.class,
                MyShopMessageContent.class, MyAskPhoneMessageContent.class, MyAskWechatMessageContent.class,
                MyAgreePhoneMessageContent.class, DispatchAgentContent.class, DispatchTipContent.class, LocationMessageNew.class));
        ConversationConfig conversationConfig = RongConfigCenter.conversationConfig();
        conversationConfig.addMessageProvider(new MyHouseMessageProvider());
        conversationConfig.addMessageProvider(new MyHouseRecommendProvider());
        conversationConfig.addMessageProvider(new MyShopMessageProvider());
        conversationConfig.addMessageProvider(new MyAskPhoneMessageProvider());
        conversationConfig.addMessageProvider(new MyAskWechatMessageProvider());
        conversationConfig.addMessageProvider(new MyAgreePhoneMessageProvider());
        conversationConfig.addMessageProvider(new DispatchAgentProvider());
        conversationConfig.addMessageProvider(new DispatchTipProvider());
        conversationConfig.addMessageProvider(new LocationMessageProvider());
        RongConfigCenter.conversationListConfig().setConversationProvider(new MyPrivateConversationProvider());
        RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionConfig());
        RongExtensionManager.getInstance().addExtensionModule(new MyQuickReplyExtensionModule());

        // Privacy consent is declared to both the map SDK and LocationClient before
        // SDKInitializer.initialize runs.
        SDKInitializer.setAgreePrivacy(this, true);
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.initialize(this);
        SDKInitializer.setCoordType(CoordType.BD09LL);

        // The false argument is the debug flag of initCrashReport.
        CrashReport.initCrashReport(getApplicationContext(), BUGLY_APP_ID, false);

        // The listener is installed before setLicence so the load result reaches it.
        TXLiveBase.setListener(new TXLiveBaseListener() {
            @Override
            public void onLicenceLoaded(int result, String reason) {
                // 0 为成功，其他结果保持 false
                Logger.e("点播 License = " + result + ", " + reason);
                // Example: result 0 makes the flag true; any other code, including a later failed
                // load, sets it false. Volatile so this callback's write is seen by other threads.
                sVodLicenceReady = result == 0;
            }
        });
        TXLiveBase.getInstance().setLicence(this, VOD_LICENCE_URL, VOD_LICENCE_KEY);
    }

    /**
     * 注册推送通道
     */
    public void aLiPush() {
        // init must precede getCloudPushService().register; the outcome is only logged in the
        // callbacks below.
        PushServiceFactory.init(this);
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Logger.e("阿里推送注册成功 deviceId = " + PushServiceFactory.getCloudPushService().getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Logger.e("阿里推送注册失败 " + errorCode + ", " + errorMessage);
            }
        });
    }

    /**
     * 崩溃统计开始上报
     */
    public void startApm() {
        CrashReport.startCrashReport();
    }

    /**
     * 崩溃统计关联登录用户
     */
    public void setUserApm(String userId, String nickName) {
        // Later crash reports carry the user id and the nick name under the key nick_name.
        CrashReport.setUserId(this, userId);
        CrashReport.putUserData(this, "nick_name", nickName);
    }

    /**
     * 退出登录：解除本设备的推送别名
     */
    public void removeAlias() {
        new PushAliasManager().cleanAllAlias();
    }

    /**
     * 最近一个 resume 的页面，已销毁时为 null
     */
    public Activity getCurrentActivity() {
        // Null before any resume, after onActivityDestroyed clears it, or once the weak referent
        // has been collected.
        return lifecycleListener.currentActivity == null ? null : lifecycleListener.currentActivity.get();
    }

    /**
     * Besides tracking activities, it keeps fileApk between getApk and the install step.
     */
    public class LifecycleListener implements ActivityLifecycleCallbacks {
        /**
         * 已下载完整的新版本安装包，等待安装；没有时为 null
         */
        public File fileApk;
        /**
         * Up on start, down on stop. Moving from page A to B: B starts (2) before A stops (1), so
         * isForeground stays true during the switch; stopping the last page gives 0 and false.
         */
        private int refCount;
        /**
         * Weak, so holding the last resumed page does not keep it in memory after it is gone.
         */
        private WeakReference<Activity> currentActivity;

        /**
         * 已 start 未 stop 的页面数，大于 0 表示应用在前台
         */
        public int getRefCount() {
            return refCount;
        }

        /**
         * 检查更新。type 1：用户手动检查，已是最新时提示；0：自动检查，不提示，当天关闭过的非强制更新不再弹出。
         * 新版本安装包已完整下载时直接安装，否则弹出更新对话框下载。
         */
        public void getApk(BaseActivity activity, int type) {
            // POST to MY_ABOUT_US; the one response is parsed twice, as AboutBean for the version
            // and as VersionBean for the url and the force flag.
            Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.MY_ABOUT_US, RequestMethod.POST);
            // 331 is the what code of this request, the same number installApk uses as its request
            // code; the two booleans after it are true only for a manual check.
            HttpServer.getInstance().add(activity, request, new TreeMap<>(), (what, response) -> {
                // Anything but a JSONObject from isErrcode ends the check with no message from
                // this code.
                Object object = activity.isErrcode("检查更新:", what, response.get());
                if (!(object instanceof JSONObject)) {
                    return;
                }
                String newVersion = activity.gson.fromJson(object.toString(), AboutBean.class).getVersion_android();
                // Example: server "3.2" against installed "3.2" counts as current, and so does an
                // empty server version.
                if (TextUtils.isEmpty(newVersion) || TextUtils.equals(newVersion, Q.getVersionName(activity))) {
                    if (type == 1) {
                        activity.t("已是最新版本");
                    }
                    return;
                }
                VersionBean bean = activity.gson.fromJson(object.toString(), VersionBean.class);
                // The name is the last path segment of the URL: .../zf-3.2.apk becomes zf-3.2.apk
                // in the app's external Downloads directory.
                File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), new File(bean.getUrl()).getName());
                // 只认能解析出版本号的完整安装包，下载中断留下的文件不算
                PackageInfo info = apk.exists() ? activity.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0) : null;
                // An archive that parses but carries a different versionName falls through to the
                // dialog.
                if (info != null && TextUtils.equals(info.versionName, newVersion)) {
                    // Set before installApk, which installs from this field.
                    fileApk = apk;
                    installApk(activity);
                    return;
                }
                // An automatic check skips the dialog for a non-forced update when the stored
                // version_update equals Q.getCurrentDateRe(now, "dd"); a forced update (1) or a
                // manual check always gets past this test.
                if (type == 0 && bean.getForce_update() != 1 && TextUtils.equals((String) PreferencesUtil.get(activity, "version_update", ""),
                        Q.getCurrentDateRe(System.currentTimeMillis(), "dd"))) {
                    return;
                }
                UpdateDialog dialog = new UpdateDialog(activity);
                dialog.setUpdateData(bean);
                dialog.show();
            }, 331, type == 1, type == 1, null, null);
        }

        /**
         * 没有安装未知来源应用的权限时先去设置页开启，返回后（请求码 331）由 BaseActivity 安装 fileApk
         */
        private void installApk(BaseActivity activity) {
            // Below API 26 the permission check is skipped and installation starts directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.getPackageManager().canRequestPackageInstalls()) {
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + activity.getPackageName())), 331);
            } else {
                Q.installApk(activity, fileApk);
            }
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            refCount++;
            isForeground = true;
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // Replaced on every resume; a paused or stopped page stays referenced until another
            // resumes or it is destroyed.
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            refCount--;
            isForeground = refCount > 0;
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Every destroyed page is removed from AppManager, whether or not it is the current
            // one.
            AppManager.getAppManager().removeActivity(activity);
            // Clears the reference only when the destroyed page is the current one; destroying an
            // older page keeps it.
            if (getCurrentActivity() == activity) {
                currentActivity = null;
            }
        }
    }
}
