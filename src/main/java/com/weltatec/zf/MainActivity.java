/*
 * Runs the app's bottom-tab shell: it swaps four fragments in one container, keeps the message
 * badge in step with IM unread counts and socket notice counts, and routes launches from the
 * splash screen, push broadcasts, new intents and pending deep links to their target pages.
 * onCreate loads tab styling first, then builds the tabs, hooks the IM SDK listeners, connects
 * with a stored IM token, starts the socket service, and posts the push-alias step so it runs
 * after onCreate returns. Each incoming IM message goes through a chat registration, a preview
 * summary, a foreground check and a per-conversation notification lookup before it shows an
 * overlay alert or a prompt to grant overlay permission. Most steps report to or read from the
 * backend through HttpServer callbacks. Fields such as numText, numNotice, objectMessage,
 * isFragment and the pending alert strings carry state between these asynchronous paths.
 */
package com.weltatec.zf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltatec.zf.activity.MyConversationActivity;
import com.weltatec.zf.activity.publicActivity.CityChoiceActivity;
import com.weltatec.zf.ancestor.App;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.RongChatListEntity;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.RongUserInfoEntity;
import com.weltatec.zf.cloud.DispatchAgentContent;
import com.weltatec.zf.cloud.DispatchTipContent;
import com.weltatec.zf.cloud.MyAgreePhoneMessageContent;
import com.weltatec.zf.cloud.MyAskPhoneMessageContent;
import com.weltatec.zf.cloud.MyAskWechatMessageContent;
import com.weltatec.zf.cloud.MyHouseMessageContent;
import com.weltatec.zf.cloud.MyHouseRecommendContent;
import com.weltatec.zf.databinding.ActivityMainLayoutBinding;
import com.weltatec.zf.fragment.MainBannerClick;
import com.weltatec.zf.fragment.MainFragment;
import com.weltatec.zf.fragment.MessageFragment;
import com.weltatec.zf.fragment.MyFragment;
import com.weltatec.zf.fragment.MyHomeFragment;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.push.ali.PermissionGuideManager;
import com.weltatec.zf.push.ali.PushAliasManager;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.HttpServerImCenter;
import com.weltatec.zf.utils.JPushNotificationCounter;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PersistentAlerter;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.StatusBarUtils;
import com.weltatec.zf.web.H5Activity;
import com.weltatec.zf.websocket.JWebSocketClientService;
import com.weltatec.zf.websocket.MyWsManager;
import com.weltatec.zf.websocket.SocketBean;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses helpers inherited from BaseActivity to parse responses and run the popup: isErrcode,
 * mJSONString, mJSONArray, mJSONObject, gson and t, plus publicWindowBottom, publicShowBottom and
 * publicDismissBottom to set, show and dismiss the popup view.
 */
public class MainActivity extends BaseActivity {
    /**
     * View binding created first in onCreate. Every tab, badge, skeleton and dialog-free UI update
     * in this class goes through it, so no method here may run before onCreate has set it.
     */
    public ActivityMainLayoutBinding inflate;
    private MainActivity mActivity;
    public FragmentManager fragmentManager;
    public MainFragment mainFragment;
    private MessageFragment msgFragment;
    private MyFragment myFragment;
    /**
     * Index of the tab last passed to showFragment (1 home, 2 messages, 3 mine, 5 my-home). It
     * stays -1 until the first switch, and typeView then falls back to tab 1. setBottomIcon(1)
     * reads it to decide which title gets the selected color.
     */
    public int isFragment = -1;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 puts the first press
     * far outside the 2000 ms window, so that press always shows the hint instead of exiting.
     */
    private long exitTime = 0;
    /**
     * Login token cached from preferences. An empty value makes the message tab open the login
     * screen and blocks the socket login in initView and getSocket.
     */
    public String toKen = "";
    public String user_id = "";
    /**
     * Stays true until the socket login has been sent once. While it is true, incoming socket
     * frames only trigger that login and are not dispatched by their action.
     */
    private boolean isSocket = true;
    /**
     * Last socket frame parsed by getSocket. initSend reads result, notice_num and data from it,
     * so it must be set before initSend handles any action other than connect_result.
     */
    private JSONObject objectMessage;
    /**
     * numText is the IM unread total and numNotice the socket notice count. unread_msg adds them
     * for the badge, so 3 unread plus 2 notices shows 5, and both seed a newly created
     * MessageFragment.
     */
    private int numText = 0, numNotice = 0;
    /**
     * Limits token refetches on TOKEN_INCORRECT. It starts at 1 and is incremented before each
     * retry while below 5, which allows retries at 1, 2, 3 and 4: four per activity instance.
     */
    private int connectedCount = 1;
    private MyHomeFragment myHomeFragment;

    public static List<String> logList = new CopyOnWriteArrayList<>();

    /**
     * Shimmer placeholder shown from onCreate. closeSkeletonScreen hides it and sets it to null,
     * so later calls do nothing.
     */
    private SkeletonScreen sViewScreen;
    /**
     * Static flag set to 2 when the city picker returns result 101, just before
     * mainFragment.initReturn() runs.
     */
    public static int isMainFragment = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = ActivityMainLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());
        mActivity = this;
        // Must run before initView. It loads tabTitleColor and tabTitleSelectColor, and
        // showFragment passes them to Color.parseColor, which throws on the empty strings these
        // fields start with.
        setBottomIcon(0);
        // The placeholder is up before the first tab commits. It stays until closeSkeletonScreen
        // is called.
        setSkeletonScreen();
        // Takes any pending deep link now, but navigates to it only after a 500 ms delay.
        handlePendingDeepLink();
        // Registered before initView so SocketBean events reach getSocket from the start.
        // Unregistered in onDestroy.
        EventBus.getDefault().register(mActivity);
        // Fetches login settings and stores fast_login and allow_pwd_login in preferences. No
        // request error is shown for this call.
        checkOpenThreeLogin();


        // Reads user_id and token, may send the socket login at once, looks up fragments restored
        // by tag, and shows the starting tab.
        initView();
        onViewClicked();
        // The provider returns null, so the SDK gets no profile synchronously.
        // getUserInfoFromUserId fetches it from the server and pushes it in later with
        // refreshUserInfoCache.
        RongUserInfoManager.getInstance().setUserInfoProvider(s -> {
            getUserInfoFromUserId(s);
            return null;
        }, true);
        // This core listener drives per-message preview and alert handling. The IMCenter listener
        // added below only refreshes unread counts. Both are removed in onDestroy.
        RongCoreClient.addOnReceiveMessageListener(onReceiveMessageWrapperListener);
        // With no stored IM token, no connection attempt is made here and the status listener is
        // not installed.
        String rongToken = (String) PreferencesUtil.get(mActivity, "rong_token", "");
        if (!TextUtils.isEmpty(rongToken)) {
            // The status listener is set before connecting, so this attempt's CONNECTED and
            // TOKEN_INCORRECT transitions are caught.
            setIMStatusListener();
            connectIM(rongToken);
        }
        IMCenter.getInstance().addOnReceiveMessageListener(getMessageListener);
        // homeAd holds the yyyy-MM-dd date of the last popup ad. The ad is requested only when
        // that differs from today: yesterday's date triggers a request, and today's date skips it.
        String homeAd = (String) PreferencesUtil.get(mActivity, "homeAd", "");
        String currentDateRe = Q.getCurrentDateRe(System.currentTimeMillis(), "yyyy-MM-dd");
        Logger.e("当前时间 = " + currentDateRe + ", 存储的时间 = " + homeAd);
        if (!TextUtils.equals(homeAd, currentDateRe)) {
            advList();
        }
        // Extras come from the splash screen. to_page_type 1 routes an ad. 3 routes a push and
        // reports its msg_id when present. 2 opens the city picker through launcher with get_tab
        // 1, so its result returns to the launcher callback. Any other value does nothing.
        boolean isSplash = getIntent().getBooleanExtra("is_splash", false);
        if (isSplash) {
            int isPush = getIntent().getIntExtra("is_push", 0);
            int toPage = getIntent().getIntExtra("to_page_type", 0);
            String titleAd = getIntent().getStringExtra("title_ad");
            String idAd = getIntent().getStringExtra("id_ad");
            int typeAd = getIntent().getIntExtra("route_type_ad", 0);
            String appAd = getIntent().getStringExtra("route_app_ad");
            String hrefAd = getIntent().getStringExtra("href_ad");
            String msgId = getIntent().getStringExtra("msg_id");
            Logger.e("去城市页1 = " + toPage);
            if (toPage == 1) {
                Logger.e("启动页 - 广告类型，执行广告跳转");
                MainBannerClick.mClick(mActivity, titleAd, idAd, typeAd, appAd, hrefAd, isPush);
            } else if (toPage == 3) {
                Logger.e("启动页 - 推送类型，执行推送跳转");
                MainBannerClick.mClick(mActivity, titleAd, idAd, typeAd, appAd, hrefAd, isPush);
                if (!TextUtils.isEmpty(msgId))
                    clickSendAction2(msgId, System.currentTimeMillis());
            } else if (toPage == 2) {
                Logger.e("去城市页2");
                Intent intent = new Intent(mActivity, CityChoiceActivity.class);
                intent.putExtra("get_tab", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                launcher.launch(intent);
            }
        }
        // Registers the in-app push receiver, which is unregistered in onDestroy.
        getBroadcastReceiver();
        // Starts the socket service. Incoming frames come back here as SocketBean events through
        // EventBus.
        startJWebSClientService();
        setBaiDuStatistics();
        App.app.startApm();
        // Posting message 1 defers emasAddAlias until onCreate has returned and the main looper
        // reaches the message.
        handler.sendEmptyMessage(1);
    }

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so its messages run on the main looper. Only what == 1 is acted on.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                emasAddAlias();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Binds the push alias only when a login token and a stored alias both exist and login_emas is
     * not "1". Any missing piece returns early without touching aliases.
     */
    private void emasAddAlias() {
        String loginEmas = (String) PreferencesUtil.get(mActivity, "login_emas", "");
        String token = (String) PreferencesUtil.get(mActivity, "token", "");
        String jPushAlias = (String) PreferencesUtil.get(mActivity, "j_push_alias", "");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (TextUtils.isEmpty(jPushAlias)) {
            return;
        }
        if (TextUtils.equals(loginEmas, "1")) return;
        PushAliasManager aliasManager = new PushAliasManager();
        aliasManager.cleanAndSetAlias(jPushAlias);
    }

    private void checkPushPermissions() {
        PermissionGuideManager.checkAllPermissions(this);
    }

    /**
     * Reports a push that was opened through the splash screen: channel 1, action 3, source "1",
     * an empty uid and the stored user_id. The empty callback ignores the response.
     */
    private void clickSendAction2(String msgId, long timeStamp) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/notify/pushReport", RequestMethod.POST);
        Map<String, Object> parameter = new TreeMap<>();
        parameter.put("msgid", msgId);
        parameter.put("uid", "");
        parameter.put("user_id", PreferencesUtil.get(baseActivity, "user_id", ""));
        parameter.put("channel", 1);
        parameter.put("action", 3);
        parameter.put("timestamp", timeStamp);
        parameter.put("source", "1");
        HttpServer.getInstance().add(baseActivity, request, parameter, (what, response) -> {
        }, 10013, false, true, null, null);

    }

    /**
     * Callback for every activity started through launcher: the city picker and the overlay
     * permission settings screen. Result codes 101 and 102 recolor the tab titles when get_tab is
     * 1. Only 101 also flags isMainFragment and reloads the home fragment through initReturn.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == 101) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            int tab = intent.getIntExtra("get_tab", 0);
                            if (tab == 1) {
                                setBottomIcon(1);
                            }
                        }
                        if (mainFragment != null) {
                            isMainFragment = 2;
                            mainFragment.initReturn();
                        }
                    } else if (result.getResultCode() == 102) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            int tab = intent.getIntExtra("get_tab", 0);
                            if (tab == 1) {
                                setBottomIcon(1);
                            }
                        }

                    } else {
                        // Any other result, such as coming back from overlay settings, shows the
                        // alert deferred by showOpenTopDialog when permission is now granted and a
                        // target is pending. Clearing mTargetId stops the same alert from showing
                        // twice. Below Android O the target stays pending.
                        if (Settings.canDrawOverlays(mActivity) && !TextUtils.isEmpty(mTargetId)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                PersistentAlerter.getInstance().showPersistentAlert(mActivity, mTargetId, mMsgContent, mUserName, mAvatarUrl);
                                mTargetId = "";
                            }
                        }
                    }
                }
            });

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void refreshJPushCount() {
        new Thread(() -> {
            int count = JPushNotificationCounter.getJPushNotificationCount(mActivity);
            runOnUiThread(() -> mActivity.logOutPut("极光推送通知数量: " + count));
        }).start();
    }

    /**
     * Starts usage statistics with debug output off, a 60 second session timeout and the
     * authorized state set to false.
     */
    private void setBaiDuStatistics() {
        StatService.setDebugOn(false);
        StatService.setSessionTimeOut(60);
        StatService.setAuthorizedState(mActivity, false);
        StatService.start(mActivity);
    }

    /**
     * Called before connectIM in onCreate, and from getRongCloudToken when its type is 0.
     */
    public void setIMStatusListener() {
        RongIM.setConnectionStatusListener(connectionStatusListener);
    }

    /**
     * On CONNECTED, puts the current user's own profile into the SDK cache from preferences, then
     * requests remote conversations and ignores the outcome. On TOKEN_INCORRECT, fetches a fresh
     * token until connectedCount reaches its cap. Other states are only logged.
     */
    private final RongIMClient.ConnectionStatusListener connectionStatusListener = new RongIMClient.ConnectionStatusListener() {
        @Override
        public void onChanged(ConnectionStatus connectionStatus) {
            Logger.e("融云连接状态首页 - " + connectionStatus + ",,code码 = " + connectionStatus.getValue());
            if (connectionStatus.equals(ConnectionStatus.CONNECTED)) {
                String rongUserId = (String) PreferencesUtil.get(mActivity, "rong_user_id", "");
                String myLog = (String) PreferencesUtil.get(mActivity, "myLog", "");
                String nick_name = (String) PreferencesUtil.get(mActivity, "nick_name", "");
                String user_tel = (String) PreferencesUtil.get(mActivity, "user_tel", "");
                // A relative avatar path gets the server base prefix. A path containing "http" is
                // used as it is, and an empty path stays empty.
                if (!TextUtils.isEmpty(myLog) && !myLog.contains("http"))
                    myLog = "https://api.rental-app.example/" + myLog;
                // The display name falls back to the stored phone number when the nickname is
                // empty.
                UserInfo userInfo = new UserInfo(rongUserId, TextUtils.isEmpty(nick_name) ? user_tel : nick_name, Uri.parse(myLog));
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                RongCoreClient.getInstance().getRemoteConversations(new IRongCoreCallback.OperationCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {

                    }
                });
            } else if (connectionStatus.equals(ConnectionStatus.TOKEN_INCORRECT)) {
                if (connectedCount < 5) {
                    connectedCount++;
                    getRongCloudToken(1);
                }
            }
        }
    };

    /**
     * Runs for each received message and only refreshes the total unread count: the bottom badge,
     * the launcher icon badge through ShortcutBadger, and the message fragment when it exists.
     */
    private final RongIMClient.OnReceiveMessageWrapperListener getMessageListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(io.rong.imlib.model.Message message, int i, boolean b, boolean b1) {
            RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    Logger.e("所有未读数-成功-首页 = " + integer);
                    // numText is kept so a later unread_msg socket frame can add the notice count
                    // to it.
                    numText = integer;
                    if (integer > 0) {
                        inflate.textMessageNum.setVisibility(View.VISIBLE);
                        inflate.textMessageNum.setText(String.valueOf(integer));
                        ShortcutBadger.applyCount(mActivity, integer);
                    } else {
                        inflate.textMessageNum.setVisibility(View.GONE);
                        ShortcutBadger.removeCount(mActivity);
                        mActivity.logOutPut("设置角标33");
                    }
                    if (msgFragment != null) {
                        // Passes 0 as the notice count. The fragment receives the notice count
                        // from the unread_msg branch of initSend.
                        msgFragment.upUnm(integer, 0);
                    }

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Logger.e("所有未读数-失败-首页 = " + errorCode);
                }
            });
            return false;
        }
    };

    /**
     * Per-message pipeline: register the chat with the server the first time its target appears,
     * turn the content into a preview string, read the sender's cached profile, skip the alert for
     * the open conversation and for offline messages, then check the conversation's notification
     * setting.
     */
    private final OnReceiveMessageWrapperListener onReceiveMessageWrapperListener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(io.rong.imlib.model.Message message, ReceivedProfile receivedProfile) {
            Logger.e("收到了新消息 = " + message.getTargetId());
            String rong_service_info = (String) PreferencesUtil.get(mActivity, "rong_service_info", "");
            // rong_service_info is a comma-terminated id list such as "5,17,". Adding a leading
            // comma lets the search for ",id," match whole ids only: target 7 is not found in
            // ",5,17,", so it gets registered. An empty list always registers.
            if (TextUtils.isEmpty(rong_service_info)) {
                rongAddChat(message.getTargetId(), rong_service_info);
            } else {
                if (!("," + rong_service_info).contains("," + message.getTargetId() + ",")) {
                    rongAddChat(message.getTargetId(), rong_service_info);
                }
            }
            String sendUserId = message.getSenderUserId();
            MessageContent content = message.getContent();
            String msg = "";
            // Text messages and dispatch tips use their own text. Each other known media or card
            // type maps to a fixed bracketed label, and any unknown type gets a generic phrase.
            if (content instanceof TextMessage) {
                TextMessage textMessage = ((TextMessage) content);
                String textMsg = textMessage.getContent();
                msg = textMsg;
            } else if (content instanceof ImageMessage) {
                msg = "[图片]";
            } else if (content instanceof HQVoiceMessage) {
                msg = "[语音]";
            } else if (content instanceof LocationMessage) {
                msg = "[位置-原生1]";
            } else if (content instanceof MyHouseMessageContent || content instanceof MyHouseRecommendContent) {
                msg = "[房源链接]";
            } else if (content instanceof MyAskPhoneMessageContent) {
                msg = "[要电话]";
            } else if (content instanceof MyAskWechatMessageContent) {
                msg = "[企微卡片]";
            } else if (content instanceof MyAgreePhoneMessageContent) {
                msg = "[查看电话]";
            } else if (content instanceof DispatchAgentContent) {
                msg = "[系统消息]";
            } else if (content instanceof DispatchTipContent) {
                DispatchTipContent dispatchTipContent = (DispatchTipContent) content;
                msg = dispatchTipContent.getContent();
            } else {
                msg = "发来了一条消息";
            }
            // Reads only the cached profile. When it is absent, the name and avatar become empty
            // strings rather than null.
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(sendUserId);
            String nickName = userInfo == null ? "" : userInfo.getName();
            String portraitUri = userInfo == null || userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString();
            mActivity.logOutPut("收到消息：姓名 = " + nickName + ", 头像 = " + portraitUri);
            // No alert is shown when the user is already viewing a conversation with this target.
            // A conversation page for a different target still lets the alert through.
            Activity currentUIActivity = App.app.getCurrentActivity();
            if (currentUIActivity instanceof MyConversationActivity) {
                String curTargetId = ((MyConversationActivity) currentUIActivity).getCurTargetId();
                if (TextUtils.equals(curTargetId, message.getTargetId())) {
                    return;
                } else {
                    Logger.e("当前是聊天会话页面：页面的id = " + curTargetId + ",, 接收的消息的id = " + message.getTargetId());
                }
            }
            // Messages the SDK flags as offline never reach the alert step.
            if (message.isOffline()) {
                return;
            }
            // The message UId becomes the msgid that clickSendAction reports.
            getConversationNotificationStatus(message.getUId(), message.getTargetId(), msg, nickName, portraitUri);
        }
    };

    /**
     * Removes every 'A' and 'U' from the target id to get the server user id, so "A123" becomes
     * "123". The method is static, so it reaches the activity through the inherited static
     * baseActivity.
     */
    private static void rongAddChat(String targetId, String serviceInfo) {
        String userId = targetId.replace("A", "").replace("U", "");
        Map<String, Object> parameter = new TreeMap<>();
        parameter.put("user_id", userId);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/im/chatAdd", RequestMethod.GET);
        HttpServer.getInstance().add(baseActivity, request, parameter, (what, response) -> {
            JSONObject jsonObject = response.get();
            baseActivity.isErrcode("添加对话MainActivity:", what, jsonObject);
            // remember the target so the chat is only added once
            String newServiceInfo = (String) PreferencesUtil.get(baseActivity, "rong_service_info", "") + targetId + ",";
            PreferencesUtil.put(baseActivity, "rong_service_info", newServiceInfo);
        }, 240530, false, true, null, null);
    }

    /**
     * Connects with a 10000 ms timeout. On success it refreshes the unread badge and, the first
     * time each user id connects on this device, records the id and pulls the server chat list to
     * load history. A token expiry fetches a new token; a timeout opens the reconnect dialog.
     */
    public void connectIM(String token) {
        RongIM.connect(token, 10000, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                Logger.e("融云链接onDatabaseOpened首页 = " + databaseOpenStatus);
                RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS.equals(databaseOpenStatus);
            }

            @Override
            public void onSuccess(String userId) {
                Logger.e("融云链接onSuccess首页 = " + userId);
                RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        Logger.e("所有未读数-成功-首页 = " + integer);
                        numText = integer;
                        if (integer > 0) {
                            inflate.textMessageNum.setVisibility(View.VISIBLE);
                            inflate.textMessageNum.setText(String.valueOf(integer));
                            ShortcutBadger.applyCount(mActivity, integer);
                        } else {
                            inflate.textMessageNum.setVisibility(View.GONE);
                            ShortcutBadger.removeCount(mActivity);
                            mActivity.logOutPut("设置角标11");
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Logger.e("所有未读数-失败-首页 = " + errorCode);
                    }
                });
                // userList is a JSON array of user ids whose chat list has been pulled. If it is
                // ["12"] and "34" logs in, it becomes ["12","34"] and a sync runs. A repeat login
                // by "12" skips the sync.
                String userList = (String) PreferencesUtil.get(mActivity, "userList", "");
                String currentUserId = (String) PreferencesUtil.get(mActivity, "user_id", "");
                Logger.e("当前登录11 = " + currentUserId + ",, 存储的 = " + userList);
                if (userList != null && !TextUtils.isEmpty(userList)) {
                    List<String> list = gson.fromJson(userList, new TypeToken<List<String>>() {
                    }.getType());
                    if (list != null && !list.contains(currentUserId)) {
                        list.add(currentUserId);
                        String json = new Gson().toJson(list);
                        PreferencesUtil.put(mActivity, "userList", json);
                        rongGetChatList();
                        Logger.e("当前登录33 = " + new Gson().toJson(list));
                    }
                } else {
                    List<String> list = new ArrayList<>();
                    list.add(currentUserId);
                    String json = new Gson().toJson(list);
                    PreferencesUtil.put(mActivity, "userList", json);
                    rongGetChatList();
                    Logger.e("当前登录44 = " + new Gson().toJson(list));
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                Logger.e("融云链接onError首页 = " + connectionErrorCode);
                if (connectionErrorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE)) {
                    getRongCloudToken(1);
                } else if (connectionErrorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {
                    showSecondDialog();
                }
            }
        });
    }

    /**
     * Fetches a user's profile from the server and caches it in the SDK. Only the first list entry
     * is used. An empty or failed response still caches a profile named with the user id itself
     * and an empty avatar.
     */
    private void getUserInfoFromUserId(String userId) {
        Map<String, Object> parameter = new TreeMap<>();
        parameter.put("user_id", userId);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/im/getuserinfo", RequestMethod.GET);
        HttpServer.getInstance().add(mActivity, request, parameter, (what, response) -> {
            Object result = isErrcode("从融云获取用户信息首页:", what, response.get());
            List<RongUserInfoEntity> userInfoEntities = new ArrayList<>();
            if (result instanceof JSONObject) {
                JSONArray list = mJSONArray((JSONObject) result, "list");
                if (list != null && list.length() > 0) {
                    for (int i = 0; i < list.length(); i++) {
                        userInfoEntities.add(gson.fromJson(list.getJSONObject(i).toString(), RongUserInfoEntity.class));
                    }
                }
            }
            String userName = "";
            String userAvatar = "";
            String comTitle = "";
            if (userInfoEntities.size() > 0) {
                userName = userInfoEntities.get(0).getUser_name();
                userAvatar = userInfoEntities.get(0).getUser_avatar();
                comTitle = userInfoEntities.get(0).getCom_title();
            }
            // Same rule as the own-profile path: a relative avatar path gets the base prefix.
            if (!TextUtils.isEmpty(userAvatar) && !userAvatar.contains("http"))
                userAvatar = "https://api.rental-app.example/" + userAvatar;
            UserInfo userInfo = new UserInfo(userId, TextUtils.isEmpty(userName) ? userId : userName, Uri.parse(userAvatar));
            // The company title travels in the profile's extra field as JSON with a single
            // com_title key, possibly empty.
            JSONObject extra = new JSONObject();
            try {
                extra.put("com_title", comTitle);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            userInfo.setExtra(extra.toString());
            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
        }, 240528, false, true, null, null);
    }

    /**
     * Fetches a fresh IM user id and token, stores both in preferences, and reconnects. Type 0
     * installs the status listener first. The callers in this file pass 1, and each of them runs
     * only after a connectIM attempt.
     */
    private void getRongCloudToken(int type) {
        Map<String, Object> parameter = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/im/gettoken", RequestMethod.GET);
        HttpServer.getInstance().add(mActivity, request, parameter, (what, response) -> {
            Object result = isErrcode("获取融云token首页:", what, response.get());
            if (result instanceof JSONObject) {
                JSONObject object = (JSONObject) result;
                String rongUserId = mJSONString(object, "user_id");
                String rongToken = mJSONString(object, "token");
                PreferencesUtil.put(mActivity, "rong_user_id", rongUserId);
                PreferencesUtil.put(mActivity, "rong_token", rongToken);
                if (type == 0) {
                    setIMStatusListener();
                }
                connectIM(rongToken);
            }
        }, 2405291, true, true, null, null);
    }

    /**
     * Timeout dialog. Close and cancel only dismiss it. Confirm fetches a new token, which
     * triggers a reconnect, and then dismisses.
     */
    private void showSecondDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView imgClose = view.findViewById(R.id.img_close);
        TextView textTitle = view.findViewById(R.id.text_title);
        TextView textCancel = view.findViewById(R.id.text_cancel);
        TextView textConfirm = view.findViewById(R.id.text_confirm);
        textConfirm.setText("重新连接");
        textTitle.setText("微聊连接超时，等待网络正常再重新连接");
        imgClose.setOnClickListener(view1 -> mActivity.publicDismissBottom());
        textCancel.setOnClickListener(view1 -> mActivity.publicDismissBottom());
        textConfirm.setOnClickListener(view1 -> {
            getRongCloudToken(1);
            mActivity.publicDismissBottom();
        });
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }


    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            logOutPut("服务与活动成功绑定");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            logOutPut("服务与活动成功断开");
        }
    };

    private void bindService() {
        Intent bindIntent = new Intent(this, JWebSocketClientService.class);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * From Android O on, starting a service from here uses startForegroundService, and the
     * platform then requires the service to call startForeground promptly.
     */
    private void startJWebSClientService() {
        Intent intent = new Intent(this, JWebSocketClientService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Receives SocketBean events on the main thread; only type 0 frames carry JSON. While isSocket
     * is true, a frame only triggers the login once client_id and token exist, and the frame's own
     * action is not dispatched. Frames that arrive before then leave isSocket true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSocket(SocketBean socketBean) {
        if (socketBean != null) {
            if (socketBean.getType() == 0) {
                String string = socketBean.getString();
                try {
                    objectMessage = new JSONObject(string);
                    String action = mJSONString(objectMessage, "action");
                    if (isSocket) {
                        if (!TextUtils.isEmpty(MyWsManager.getInstance().client_id) && !TextUtils.isEmpty(toKen)) {
                            initSend("connect_result");
                            isSocket = false;
                        }
                    } else {
                        initSend(action);
                    }
                } catch (JSONException e) {
                    // A malformed frame is logged and dropped. objectMessage keeps the previous
                    // frame, because the assignment happens only after a successful parse.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Dispatches a socket action. connect_result sends the login. The other branches react to the
     * frame held in objectMessage. Unknown actions are ignored, and any exception is logged and
     * dropped.
     */
    private void initSend(String type) {
        try {
            // Sends user_login with the socket client_id, user_id and token. initView and
            // getSocket call this directly; the other branches call it again to retry.
            if (type.equals("connect_result")) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("action_type", "0");
                jsonObject.put("action", "user_login");
                jsonObject.put("client_id", MyWsManager.getInstance().client_id);
                jsonObject.put("user_id", user_id);
                jsonObject.put("user_token", toKen);
                MyWsManager.getInstance().sendDataD(jsonObject.toString());
            } else if (type.equals("user_login_result")) {
                String isResult = mJSONString(objectMessage, "result");
                if (TextUtils.isEmpty(isResult) || !isResult.equals("1")) {
                    initSend("connect_result");
                }
            } else if (type.equals("unread_msg")) {
                int noticeNum = mJSONInt(objectMessage, "notice_num");
                numNotice = noticeNum;
                int result = numText + numNotice;
                if (msgFragment != null) {
                    msgFragment.upUnm(numText, numNotice);
                } else {
                    if (result > 0) {
                        inflate.textMessageNum.setVisibility(View.VISIBLE);
                        inflate.textMessageNum.setText(String.valueOf(result));
                        ShortcutBadger.applyCount(mActivity, result);
                    } else {
                        inflate.textMessageNum.setVisibility(View.GONE);
                        ShortcutBadger.removeCount(mActivity);
                        mActivity.logOutPut("设置角标22");
                    }
                }
            } else if (type.equals("ping")) {
                // A ping that arrives while no client_id is known sends the login again.
                if (TextUtils.isEmpty(MyWsManager.getInstance().client_id)) {

                    initSend("connect_result");
                }
            } else if (type.equals("recevie_msg")) {
                // Only result "1" with a data object counts. The message list reloads only when
                // that tab is visible, and the badge view is shown without changing its text.
                String result = mJSONString(objectMessage, "result");
                if (!TextUtils.isEmpty(result) && result.equals("1")) {
                    JSONObject data = mJSONObject(objectMessage, "data");
                    if (data != null) {
                        if (msgFragment != null) {
                            if (!msgFragment.isHidden()) {
                                msgFragment.initMsg();
                            }
                        }

                        inflate.textMessageNum.setVisibility(View.VISIBLE);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkOpenThreeLogin() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/login/setting", RequestMethod.GET);
        Map<String, Object> parameter = new TreeMap<>();
        HttpServer.getInstance().add(mActivity, request, parameter, (what, response) -> {
            Object result = isErrcode("登录前配置", what, response.get());
            if (result instanceof JSONObject) {
                String fastLogin = mJSONString((JSONObject) result, "fast_login");
                PreferencesUtil.put(mActivity, "fast_login", fastLogin);
                PreferencesUtil.put(mActivity, "allow_pwd_login", mJSONString((JSONObject) result, "allow_pwd_login"));
            }
        }, 21567, false, false, null, null);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        typeView();
    }

    /**
     * A notificationExtras value of "2" opens the message tab once and clears the flag. Otherwise
     * the last tab is shown again, or home (1) when no tab has been shown yet.
     */
    private void typeView() {
        String values = (String) PreferencesUtil.get(mActivity, "notificationExtras", "");
        if (!TextUtils.isEmpty(values) && values.equals("2")) {
            showFragment(2);
            PreferencesUtil.put(mActivity, "notificationExtras", "");
            String notificationExtras = (String) PreferencesUtil.get(mActivity, "notificationExtras", "");
        } else {
            if (isFragment >= 0) {
                showFragment(isFragment);
            } else {
                showFragment(1);
            }
        }
    }

    public void initView() {
        user_id = (String) PreferencesUtil.get(mActivity, "user_id", "");
        toKen = (String) PreferencesUtil.get(mActivity, "token", "");
        Log.e("=========", "" + user_id);
        // If the socket already has a client_id and the user is logged in, the login goes out now,
        // and getSocket will dispatch actions directly.
        if (!TextUtils.isEmpty(MyWsManager.getInstance().client_id) && !TextUtils.isEmpty(toKen)) {
            initSend("connect_result");
            isSocket = false;
        }
        // Fragments are looked up by tag only on the first call. After the activity is recreated,
        // the manager has restored them, and reusing them stops showFragment from adding a second
        // copy.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
            mainFragment = (MainFragment) fragmentManager.findFragmentByTag("main");
            msgFragment = (MessageFragment) fragmentManager.findFragmentByTag("msg");
            myFragment = (MyFragment) fragmentManager.findFragmentByTag("my");
            myHomeFragment = (MyHomeFragment) fragmentManager.findFragmentByTag("my_home");
        }
        typeView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        RongCoreClient.removeOnReceiveMessageListener(onReceiveMessageWrapperListener);
        IMCenter.getInstance().removeOnReceiveMessageListener(getMessageListener);
        if (mReceiver != null)
            mActivity.unregisterReceiver(mReceiver);
    }

    public void refreshLogInfo() {
        if (App.brand.equals("Xiaomi")) {
            String data = "";
            for (String log : logList) {
                data = data + log + "\n\n";
            }
        }
    }

    /**
     * Each unselected icon forwards its touch events to its tab title, so tapping the icon fires
     * the title's click listener.
     */
    public void onViewClicked() {
        // The home top layout switches to home unless mainFragment exists and reports its top as
        // hidden.
        inflate.rlHomeTopLayout.setOnClickListener(v -> {
            if (mainFragment == null) {
                showFragment(1);
            } else {
                if (!mainFragment.isTopHidden()) {
                    showFragment(1);
                }
            }
        });
        inflate.imgHomeUnselect.setOnTouchListener((v, event) -> inflate.textHomeTitle.onTouchEvent(event));
        inflate.textHomeTitle.setOnClickListener(v -> {
            showFragment(1);
        });
        inflate.imgMessageUnselect.setOnTouchListener((v, event) -> inflate.textMessageTitle.onTouchEvent(event));
        inflate.textMessageTitle.setOnClickListener(v -> {
            // The token is reread from preferences before deciding, because it may have been
            // stored after initView cached toKen. With no token, login opens under request code
            // 10499, which onActivityResult handles.
            if (TextUtils.isEmpty(toKen)) {
                toKen = (String) PreferencesUtil.get(mActivity, "token", "");
                if (TextUtils.isEmpty(toKen)) {
                    Intent intent = getLoginIntent();
                    intent.putExtra("logResult", "1");
                    LaunchUtil.launchPageForResult(mActivity, intent, 10499);
                } else {
                    showFragment(2);
                }
            } else {
                showFragment(2);
            }

        });
        inflate.imgMineUnselect.setOnTouchListener((v, event) -> inflate.textMineTitle.onTouchEvent(event));
        inflate.textMineTitle.setOnClickListener(v -> {
            showFragment(3);
        });
        inflate.imgMyHomeUnselect.setOnTouchListener((v, event) -> inflate.textMyHomeTitle.onTouchEvent(event));
        inflate.textMyHomeTitle.setOnClickListener(v -> {
            showFragment(5);
        });
    }

    /**
     * Switches the visible tab and restyles all four tab buttons. It records the index in
     * isFragment, creates each fragment on first use under the tag initView searches for, and
     * commits in a single transaction.
     */
    public void showFragment(int index) {
        this.isFragment = index;
        // The badge position depends on the target tab, so it is set before the switch.
        setMessageRedCircle(index);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // All created fragments are hidden first, then the target is shown or added. An index
        // other than 1, 2, 3 or 5 leaves every fragment hidden.
        hideFragment(fragmentTransaction);
        switch (index) {
            case 1:
                inflate.imgHomeUnselect.setVisibility(View.GONE);
                if (mainFragment != null) {
                    int appBar = mainFragment.appBar;
                    String hasRecommend = mainFragment.has_recommend;

                    // When the home fragment reports appBar 2 and has_recommend "1", the home
                    // button shows its top layout with alternate title text instead of the normal
                    // selected layout.
                    if (appBar == 2 && TextUtils.equals(hasRecommend, "1")) {
                        inflate.rlHomeTopLayout.setVisibility(View.VISIBLE);
                        inflate.rlHomeSelectLayout.setVisibility(View.GONE);
                        inflate.textHomeTitle.setText("顶部");
                    } else {
                        inflate.rlHomeTopLayout.setVisibility(View.GONE);
                        inflate.rlHomeSelectLayout.setVisibility(View.VISIBLE);
                        inflate.textHomeTitle.setText("首页");
                    }
                } else {
                    inflate.rlHomeSelectLayout.setVisibility(View.VISIBLE);
                    inflate.rlHomeTopLayout.setVisibility(View.GONE);
                }
                inflate.textHomeTitle.setTextColor(Color.parseColor(tabTitleSelectColor));
                inflate.imgMyHomeUnselect.setVisibility(View.VISIBLE);
                inflate.rlMyHomeSelectLayout.setVisibility(View.GONE);
                inflate.textMyHomeTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.imgMessageUnselect.setVisibility(View.VISIBLE);
                inflate.rlMessageSelectLayout.setVisibility(View.GONE);
                inflate.textMessageTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.imgMineUnselect.setVisibility(View.VISIBLE);
                inflate.rlMineSelectLayout.setVisibility(View.GONE);
                inflate.textMineTitle.setTextColor(Color.parseColor(tabTitleColor));
                // The first visit adds the fragment with tag "main". The home status bar style is
                // applied only on this first add, not when the fragment is shown again.
                if (mainFragment == null) {
                    mainFragment = new MainFragment();
                    fragmentTransaction.add(R.id.frame_main, mainFragment, "main");
                    StatusBarUtils.setStatusBar(this, false, true);
                } else {
                    fragmentTransaction.show(mainFragment);
                }
                break;
            case 2:
                inflate.imgHomeUnselect.setVisibility(View.VISIBLE);
                inflate.rlHomeSelectLayout.setVisibility(View.GONE);
                inflate.textHomeTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.textHomeTitle.setText("首页");
                inflate.rlHomeTopLayout.setVisibility(View.GONE);
                inflate.imgMyHomeUnselect.setVisibility(View.VISIBLE);
                inflate.rlMyHomeSelectLayout.setVisibility(View.GONE);
                inflate.textMyHomeTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.imgMessageUnselect.setVisibility(View.GONE);
                inflate.rlMessageSelectLayout.setVisibility(View.VISIBLE);
                inflate.textMessageTitle.setTextColor(Color.parseColor(tabTitleSelectColor));
                inflate.imgMineUnselect.setVisibility(View.VISIBLE);
                inflate.rlMineSelectLayout.setVisibility(View.GONE);
                inflate.textMineTitle.setTextColor(Color.parseColor(tabTitleColor));
                // When login_now_first is set, a new MessageFragment is added even if one exists,
                // and the flag is cleared. The earlier instance stays in the manager hidden, and
                // the field points to the new one.
                boolean isLoginNowFirst = (boolean) PreferencesUtil.get(mActivity, "login_now_first", false);
                if (isLoginNowFirst) {
                    msgFragment = MessageFragment.newInstance(numText, numNotice);
                    fragmentTransaction.add(R.id.frame_main, msgFragment, "msg");
                    PreferencesUtil.put(mActivity, "login_now_first", false);
                } else {
                    if (msgFragment == null) {
                        msgFragment = MessageFragment.newInstance(numText, numNotice);
                        fragmentTransaction.add(R.id.frame_main, msgFragment, "msg");
                    } else {
                        fragmentTransaction.show(msgFragment);
                    }
                }
                StatusBarUtils.setStatusBar(this, false, false);
                break;
            case 3:
                inflate.imgHomeUnselect.setVisibility(View.VISIBLE);
                inflate.rlHomeSelectLayout.setVisibility(View.GONE);
                inflate.textHomeTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.textHomeTitle.setText("首页");
                inflate.rlHomeTopLayout.setVisibility(View.GONE);
                inflate.imgMyHomeUnselect.setVisibility(View.VISIBLE);
                inflate.rlMyHomeSelectLayout.setVisibility(View.GONE);
                inflate.textMyHomeTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.imgMessageUnselect.setVisibility(View.VISIBLE);
                inflate.rlMessageSelectLayout.setVisibility(View.GONE);
                inflate.textMessageTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.imgMineUnselect.setVisibility(View.GONE);
                inflate.rlMineSelectLayout.setVisibility(View.VISIBLE);
                inflate.textMineTitle.setTextColor(Color.parseColor(tabTitleSelectColor));
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    fragmentTransaction.add(R.id.frame_main, myFragment, "my");
                } else {
                    fragmentTransaction.show(myFragment);
                }
                StatusBarUtils.setStatusBar(this, false, false);
                break;
            case 5:
                inflate.imgHomeUnselect.setVisibility(View.VISIBLE);
                inflate.rlHomeSelectLayout.setVisibility(View.GONE);
                inflate.textHomeTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.textHomeTitle.setText("首页");
                inflate.rlHomeTopLayout.setVisibility(View.GONE);
                inflate.imgMyHomeUnselect.setVisibility(View.GONE);
                inflate.rlMyHomeSelectLayout.setVisibility(View.VISIBLE);
                inflate.textMyHomeTitle.setTextColor(Color.parseColor(tabTitleSelectColor));
                inflate.imgMessageUnselect.setVisibility(View.VISIBLE);
                inflate.rlMessageSelectLayout.setVisibility(View.GONE);
                inflate.textMessageTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.imgMineUnselect.setVisibility(View.VISIBLE);
                inflate.rlMineSelectLayout.setVisibility(View.GONE);
                inflate.textMineTitle.setTextColor(Color.parseColor(tabTitleColor));
                if (myHomeFragment == null) {
                    myHomeFragment = new MyHomeFragment();
                    fragmentTransaction.add(R.id.frame_main, myHomeFragment, "my_home");
                } else {
                    fragmentTransaction.show(myHomeFragment);
                }
                StatusBarUtils.setStatusBar(this, false, false);
                break;
        }
        // commitAllowingStateLoss lets the switch run after state has been saved, for example from
        // async callbacks. The change is lost if the activity is then recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Hides only the fragments created so far; a null field is skipped.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (mainFragment != null)
            fragmentTransaction.hide(mainFragment);
        if (msgFragment != null)
            fragmentTransaction.hide(msgFragment);
        if (myFragment != null)
            fragmentTransaction.hide(myFragment);
        if (myHomeFragment != null)
            fragmentTransaction.hide(myHomeFragment);
    }

    /**
     * Places the unread badge by its text length: 1 character gives a 25dp left margin, 2 give
     * 31dp, 3 give 37dp, and 0 or 4+ fall back to 25dp. The bottom margin is 25dp on the message
     * tab and 17dp elsewhere.
     */
    private void setMessageRedCircle(int index) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) inflate.textMessageNum.getLayoutParams();
        String string = inflate.textMessageNum.getText().toString();
        int margin;
        if (string.length() == 1) {
            margin = Q.dip2px(mActivity, 25);
        } else if (string.length() == 2) {
            margin = Q.dip2px(mActivity, 31);
        } else if (string.length() == 3) {
            margin = Q.dip2px(mActivity, 37);
        } else {
            margin = Q.dip2px(mActivity, 25);
        }
        int bottom;
        if (index == 2) {
            bottom = Q.dip2px(mActivity, 25);
        } else {
            bottom = Q.dip2px(mActivity, 17);
        }
        marginLayoutParams.setMargins(margin, 0, 0, bottom);
        inflate.textMessageNum.setLayoutParams(marginLayoutParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login started from the message tab is handled. It reloads the token,
        // clears HttpServer.cityId before the home fragment reloads, and refreshes the mine
        // fragment's info and customer data.
        if (requestCode == 10499 && resultCode == Activity.RESULT_OK) {
            toKen = (String) PreferencesUtil.get(this, "token", "");
            if (mainFragment != null) {
                HttpServer.getInstance().cityId = "";
                mainFragment.initMain();
            }
            if (myFragment != null) {
                myFragment.initInfo();
                myFragment.customer();
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms exit. A press at t=0 shows the hint, a second press at
        // t=1500 exits, and a second press at t=2500 shows the hint again and restarts the window.
        // Returning true consumes the key, so the activity is never simply finished by back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                t("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(getApplication());
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void checkNotification(Context context) {
        if (!isNotificationEnabled(context)) {
            showMsg("温馨提示\n你还未开启系统通知，会影响消息的接收，要去开启吗？", "确定", 20);
            setMyOnClickListener(new MyOnClickListener() {
                @Override
                public void onClicktr(View view, int index) {
                    setNotification(mActivity);
                }
            });
        }
    }

    private void setNotification(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        LaunchUtil.launchPage(context, intent);
    }

    private boolean isNotificationEnabled(Context context) {
        String CHECK_OP_NO_THROW = "checkOpNoThrow";
        String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, Integer.valueOf(uid), pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Pulls the server chat list and loads IM history for each entry. It runs only after a user
     * id's first connection. An empty or failed list does nothing.
     */
    private void rongGetChatList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/im/chatList", RequestMethod.GET);
        Map<String, Object> parameter = new TreeMap<>();
        HttpServer.getInstance().add(mActivity, request, parameter, (what, response) -> {
            Object result = mActivity.isErrcode("获取会话列表:", what, response.get());
            List<RongChatListEntity> rongChatListEntities = new ArrayList<>();
            if (result != null) {
                if (result instanceof JSONObject) {
                    JSONObject object = (JSONObject) result;
                    JSONArray list = mActivity.mJSONArray(object, "list");
                    if (list != null) {
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject jsonObject = list.getJSONObject(i);
                            RongChatListEntity rongChatListEntity = mActivity.gson.fromJson(jsonObject.toString(), RongChatListEntity.class);
                            rongChatListEntities.add(rongChatListEntity);
                        }
                    }
                }
            }
            if (rongChatListEntities.size() > 0) {
                getHistoryMsgList(rongChatListEntities);
            }
        }, 36, false, false, null, null);
    }

    /**
     * For each chat, reads up to 100 local private messages starting from the newest (-1), then,
     * after that read succeeds, up to 100 remote messages from time 0. Both results are only
     * logged, and errors are ignored.
     */
    private void getHistoryMsgList(List<RongChatListEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            Conversation.ConversationType privates = Conversation.ConversationType.PRIVATE;
            String rongTargetId = list.get(i).getTo_id();
            RongIMClient.getInstance().getHistoryMessages(privates, rongTargetId, -1, 100, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                @Override
                public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                    Logger.e("历史消息1 = " + new Gson().toJson(messages));
                    RongIMClient.getInstance().getRemoteHistoryMessages(privates, rongTargetId, 0, 100, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                        @Override

                        public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                            Logger.e("历史消息2 = " + new Gson().toJson(messages));
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }

    /**
     * Takes the pending deep link, which is cleared as it is read so it is handled once.
     * Navigation is delayed 500 ms on the main looper.
     */
    private void handlePendingDeepLink() {
        Uri uri = App.getAndClearPendingDeepLink();
        if (uri != null) {
            new Handler().postDelayed(() -> {
                navigateToTargetPage(uri);
            }, 500);
        }
    }

    /**
     * Opens a signing link only for a logged-in user whose stored phone matches the link's phone
     * parameter. A different phone shows the account-mismatch dialog. With no token in HttpServer,
     * nothing happens.
     */
    private void navigateToTargetPage(Uri uri) {
        String strUrl = uri.toString();
        String id = uri.getQueryParameter("id");
        String phone = uri.getQueryParameter("phone");
        String tel = (String) PreferencesUtil.get(mActivity, "user_tel", "");
        Logger.e("接收信息首页：url = " + strUrl + ", phone = " + phone + ", 当前用户电话 = " + tel);
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) return;
        if (TextUtils.equals(phone, tel)) {
            indexSign(id);
        } else {
            showSecondDialog(phone);
        }
    }

    /**
     * Account-mismatch dialog naming the phone from the link. Confirm logs out and dismisses;
     * close and cancel only dismiss.
     */
    private void showSecondDialog(String phone) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView imgClose = view.findViewById(R.id.img_close);
        TextView textTitle = view.findViewById(R.id.text_title);
        TextView textCancel = view.findViewById(R.id.text_cancel);
        TextView textConfirm = view.findViewById(R.id.text_confirm);
        textTitle.setText("账号不一致，无法打开签署链接，请切换" + phone + "账号授权登录");
        textConfirm.setText("退出登录");
        imgClose.setOnClickListener(view1 -> mActivity.publicDismissBottom());
        textCancel.setOnClickListener(view1 -> mActivity.publicDismissBottom());
        textConfirm.setOnClickListener(view1 -> {
            quitLogin();
            mActivity.publicDismissBottom();
        });
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }

    /**
     * Requests the signing data for the id and opens H5Activity with sign_url and pdf_url. A null
     * result from isErrcode stops here.
     */
    private void indexSign(String id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/esign/sign/" + id, RequestMethod.GET);
        Map<String, Object> parameter = new TreeMap<>();
        HttpServer.getInstance().add(mActivity, request, parameter, (what, response) -> {
            Object result = isErrcode("查看合同首页", what, response.get());
            if (result == null) return;
            if (result instanceof JSONObject) {
                JSONObject object = (JSONObject) result;
                String signUrl = mJSONString(object, "sign_url");
                String pdfUrl = mJSONString(object, "pdf_url");
                Intent intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("url", signUrl);
                intent.putExtra("pdfUrl", pdfUrl);
                intent.putExtra("name", "合同详情");
                LaunchUtil.launchPage(mActivity, intent);
            }
        }, 6112, true, true, null, null);
    }

    /**
     * Logs out on the server. On success it shows the message, disconnects the socket, clears push
     * aliases and the stored token, logs out of IM, empties HttpServer's token, and removes the
     * app alias.
     */
    private void quitLogin() {
        Map<String, Object> parameter = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/index/logout", RequestMethod.POST);
        HttpServer.getInstance().add(this, request, parameter, (what, response) -> {
            Object object = isErrcode("退出登录接口:", what, response.get());
            if (object != null) {
                // The message text comes from the raw response, not from the object isErrcode
                // returns.
                String msg = response.get().getString("msg");
                t(msg);
                MyWsManager.getInstance().disconnect();
                PushAliasManager jPushManager = new PushAliasManager();
                jPushManager.cleanAllAlias();
                PreferencesUtil.removeKey(mActivity, "token");
                outRongYun();
                HttpServer.getInstance().toKen = "";
                App.app.removeAlias();
            }
        }, 53, true, true, null, null);
    }

    /**
     * Clears private and group conversations. Both outcomes remove the stored IM token and user id
     * and log out, so a failed clear still ends the IM session.
     */
    private void outRongYun() {
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};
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
        }, conversationTypes);
    }

    /**
     * Requests the app_index_popup ad. Only code 1 with a non-empty list proceeds, and only the
     * first banner is used.
     */
    private void advList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/index/advList", RequestMethod.GET);
        Map<String, Object> parameter = new TreeMap<>();
        parameter.put("place", "app_index_popup");
        HttpServer.getInstance().add(this, request, parameter, (what, response) -> {
            JSONObject jsonObject = response.get();
            Logger.e("首页弹窗广告 = " + new Gson().toJson(jsonObject));
            int code = jsonObject.getInt("code");
            if (code == 1) {
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray list = mJSONArray(data, "list");
                if (list != null && list.length() > 0) {
                    List<BannerBean> homeAdList = new ArrayList<>();
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject object = list.getJSONObject(i);
                        BannerBean bannerBean = gson.fromJson(object.toString(), BannerBean.class);
                        homeAdList.add(bannerBean);
                    }
                    String href = homeAdList.get(0).getHref();
                    String image = homeAdList.get(0).getImage();
                    BannerBean bannerBean = homeAdList.get(0);
                    // Today's date is stored only once the bitmap has loaded and the popup is
                    // about to show. A failed image load leaves homeAd old, so the next launch
                    // asks again.
                    Glide.with(mActivity)
                            .asBitmap()
                            .load(image)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    String currentDateRe = Q.getCurrentDateRe(System.currentTimeMillis(), "yyyy-MM-dd");
                                    Logger.e("当前时间 = " + currentDateRe);
                                    PreferencesUtil.put(mActivity, "homeAd", currentDateRe);
                                    showAdSecondDialog(bannerBean, resource);
                                }
                            });
                }
            }
        }, 21777, false, false, null, null);
    }

    /**
     * Ad popup. Tapping the image records a click (type "2") when ad_show_id is present and not
     * "0", then routes through MainBannerClick with isPush 0. Close only dismisses.
     */
    private void showAdSecondDialog(BannerBean bean, Bitmap resource) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_ad_home_layout, null);
        ImageView imgAd = view.findViewById(R.id.img_ad);
        ImageView imgClose = view.findViewById(R.id.img_close);
        imgAd.setImageBitmap(resource);
        imgClose.setOnClickListener(view1 -> mActivity.publicDismissBottom());
        imgAd.setOnClickListener(view1 -> {
            if (bean == null) return;
            String ad_show_id = bean.getAd_show_id();
            if (!TextUtils.isEmpty(ad_show_id) && !ad_show_id.equals("0"))
                adHistory(ad_show_id, "2");
            int type = bean.getRoute_type();
            String app = bean.getRoute_app();
            String id = bean.getRoute_id();
            String href = bean.getHref();
            String title = bean.getTitle();
            MainBannerClick.mClick(mActivity, title, id, type, app, href, 0);
        });
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }

    /**
     * Records an ad event for the id and type given. The response is only logged.
     */
    private void adHistory(String id, String type) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/Ad_History/index", RequestMethod.GET);
        Map<String, Object> params = new TreeMap<>();
        params.put("ids", id);
        params.put("type", type);
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            JSONObject jsonObject = response.get();
            Logger.e("记录广告展示和点击:" + jsonObject);
        }, 110, false, false, null, null);
    }


    /**
     * mTargetId and the three strings after it hold an alert deferred while the user grants
     * overlay permission. The two color fields hold tab title colors with fallbacks loaded in
     * setBottomIcon.
     */
    private String mTargetId = "", mMsgContent = "", mUserName = "", mAvatarUrl = "", tabTitleColor = "", tabTitleSelectColor = "";

    /**
     * Looks up the conversation's notification setting. Do-not-disturb and errors produce nothing.
     * NOTIFY in the foreground reports channel 0 / action 2 and shows the overlay alert, or asks
     * for permission. In the background it only reports channel 1 / action 1.
     */
    private void getConversationNotificationStatus(String msgid, String targetId, String msgContent, String userName, String avatarUrl) {
        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
        RongIMClient.getInstance().getConversationNotificationStatus(type, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus status) {
                if (status == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                } else if (status == Conversation.ConversationNotificationStatus.NOTIFY) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (App.isForeground) {
                        Logger.e("收到消息 = 在前台");
                        clickSendAction(msgid, 0, 2, currentTimeMillis);
                        if (checkOverlayPermission()) {
                            PersistentAlerter.getInstance().showPersistentAlert(mActivity, targetId, msgContent, userName, avatarUrl);
                        } else {
                            showOpenTopDialog(targetId, msgContent, userName, avatarUrl);
                        }
                    } else {
                        clickSendAction(msgid, 1, 1, currentTimeMillis);
                        Logger.e("收到消息 = 在后台");
                    }


                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Overlay permission prompt. Confirm stores the alert data in the pending fields before
     * opening settings through launcher, so the launcher callback can show the alert once
     * permission is granted.
     */
    private void showOpenTopDialog(String targetId, String msgContent, String userName, String avatarUrl) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView imgClose = view.findViewById(R.id.img_close);
        TextView textTitle = view.findViewById(R.id.text_title);
        TextView textCancel = view.findViewById(R.id.text_cancel);
        TextView textConfirm = view.findViewById(R.id.text_confirm);
        textTitle.setText("开启悬浮窗，可以及时获取客户发送的微聊消息，是否去开启？");
        textConfirm.setText("去开启");
        imgClose.setOnClickListener(v -> publicDismissBottom());
        textCancel.setOnClickListener(v -> publicDismissBottom());
        textConfirm.setOnClickListener(v -> {
            mTargetId = targetId;
            mMsgContent = msgContent;
            mUserName = userName;
            mAvatarUrl = avatarUrl;
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            launcher.launch(intent);
            publicDismissBottom();
        });
        publicWindowBottom(view);
        publicShowBottom();
    }

    private boolean checkOverlayPermission() {
        return Settings.canDrawOverlays(mActivity);
    }


    /**
     * setIntent makes later getIntent calls see this intent. A push with a msg_id is reported with
     * the intent's channel and action 2, then routed with isPush 1. The tab extra is only logged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        int tab = intent.getIntExtra("tab", 1);
        int channel = intent.getIntExtra("channel", 0);
        String msgId = intent.getStringExtra("msg_id");
        String titleAd = intent.getStringExtra("title_ad");
        String idAd = intent.getStringExtra("id_ad");
        int typeAd = intent.getIntExtra("route_type_ad", 0);
        String appAd = intent.getStringExtra("route_app_ad");
        String hrefAd = intent.getStringExtra("href_ad");
        Logger.e("收到的(1)：tab = " + tab + ", channel = " + channel + ", msg_id = " + msgId);
        Logger.e("收到的(2)：title_ad = " + titleAd + ", id_ad = " + idAd + ", route_type_ad = " + typeAd + ", route_app_ad = " + appAd + ", href_ad = " + hrefAd);
        if (!TextUtils.isEmpty(msgId)) {
            clickSendAction(msgId, channel, 2, System.currentTimeMillis());
            MainBannerClick.mClick(mActivity, titleAd, idAd, typeAd, appAd, hrefAd, 1);
        }
    }

    /**
     * Reports an IM message action to the IM center through HttpServerImCenter. The empty callback
     * ignores the response.
     */
    private void clickSendAction(String msgid, int channel, int action, long timestamp) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://im.center.rental-app.example/im/message/action", RequestMethod.POST);
        Map<String, Object> parameter = new TreeMap<>();
        parameter.put("msgid", msgid);
        parameter.put("channel", channel);
        parameter.put("action", action);
        parameter.put("timestamp", timestamp);
        Logger.e("融云行为1 = " + new Gson().toJson(parameter));
        HttpServerImCenter.getInstance().add(mActivity, request, parameter, (what, response) -> {
        }, 10011, false, true, null, null);
    }

    /**
     * Routes in-app push broadcasts with the push_action action through MainBannerClick with
     * isPush 1. Other actions and a null intent are ignored.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "com.weltatec.zf.push_action".equals(intent.getAction())) {
                String titleAd = intent.getStringExtra("title");
                String idAd = intent.getStringExtra("route_id");
                int typeAd = intent.getIntExtra("route_type", 0);
                String appAd = intent.getStringExtra("route_app");
                String hrefAd = intent.getStringExtra("href");
                MainBannerClick.mClick(mActivity, titleAd, idAd, typeAd, appAd, hrefAd, 1);
            }
        }
    };

    /**
     * RECEIVER_NOT_EXPORTED stops other apps from delivering to this receiver.
     */
    private void getBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.weltatec.zf.push_action");
        ContextCompat.registerReceiver(mActivity, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Binds a shimmering home-layout placeholder over viewSkeleton: 500 ms per shimmer pass, at
     * angle 0.
     */
    public void setSkeletonScreen() {
        inflate.viewSkeleton.setVisibility(View.VISIBLE);
        sViewScreen = Skeleton.bind(inflate.viewSkeleton)
                .load(R.layout.z_skeleton_home_layout)
                .duration(500)
                .shimmer(true)
                .color(R.color.white20)
                .angle(0)
                .show();
    }

    /**
     * Acts only while the placeholder is visible. After the first close, sViewScreen is null, so
     * repeat calls do nothing.
     */
    public void closeSkeletonScreen() {
        if (sViewScreen != null) {
            if (inflate.viewSkeleton.getVisibility() == View.VISIBLE) {
                sViewScreen.hide();
                sViewScreen = null;
                inflate.viewSkeleton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies server-configured tab styling from preferences, with fallback colors, titles and
     * icons when a value is empty. Type 1 also recolors the four titles for the tab in isFragment.
     * Type 0, used in onCreate, loads the colors before any tab is shown.
     */
    private void setBottomIcon(int type) {
        String tabBgIcon = (String) PreferencesUtil.get(mActivity, "tab_bg_icon", "");
        String tabFirstTopIcon = (String) PreferencesUtil.get(mActivity, "tab_first_top_icon", "");
        tabTitleColor = (String) PreferencesUtil.get(mActivity, "tab_title_color", "");
        if (TextUtils.isEmpty(tabTitleColor)) tabTitleColor = "#4F5867";
        tabTitleSelectColor = (String) PreferencesUtil.get(mActivity, "tab_title_select_color", "");
        if (TextUtils.isEmpty(tabTitleSelectColor)) tabTitleSelectColor = "#3072F6";
        if (type == 1) {
            if (isFragment == 1) {
                inflate.textHomeTitle.setTextColor(Color.parseColor(tabTitleSelectColor));
                inflate.textMyHomeTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.textMessageTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.textMineTitle.setTextColor(Color.parseColor(tabTitleColor));
            } else if (isFragment == 2) {
                inflate.textHomeTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.textMyHomeTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.textMessageTitle.setTextColor(Color.parseColor(tabTitleSelectColor));
                inflate.textMineTitle.setTextColor(Color.parseColor(tabTitleColor));
            } else if (isFragment == 3) {
                inflate.textHomeTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.textMyHomeTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.textMessageTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.textMineTitle.setTextColor(Color.parseColor(tabTitleSelectColor));
            } else if (isFragment == 5) {
                inflate.textHomeTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.textMyHomeTitle.setTextColor(Color.parseColor(tabTitleSelectColor));
                inflate.textMessageTitle.setTextColor(Color.parseColor(tabTitleColor));
                inflate.textMineTitle.setTextColor(Color.parseColor(tabTitleColor));
            }
        }
        String tabFirstTitle = (String) PreferencesUtil.get(mActivity, "tab_first_title", "");
        String tabFirstIcon = (String) PreferencesUtil.get(mActivity, "tab_first_icon", "");
        String tabFirstSelectIcon = (String) PreferencesUtil.get(mActivity, "tab_first_select_icon", "");
        String tabHomeTitle = (String) PreferencesUtil.get(mActivity, "tab_home_title", "");
        String tabHomeIcon = (String) PreferencesUtil.get(mActivity, "tab_home_icon", "");
        String tabHomeSelectIcon = (String) PreferencesUtil.get(mActivity, "tab_home_select_icon", "");
        String tabMsgTitle = (String) PreferencesUtil.get(mActivity, "tab_msg_title", "");
        String tabMsgIcon = (String) PreferencesUtil.get(mActivity, "tab_msg_icon", "");
        String tabMsgSelectIcon = (String) PreferencesUtil.get(mActivity, "tab_msg_select_icon", "");
        String tabMineTitle = (String) PreferencesUtil.get(mActivity, "tab_mine_title", "");
        String tabMineIcon = (String) PreferencesUtil.get(mActivity, "tab_mine_icon", "");
        String tabMineSelectIcon = (String) PreferencesUtil.get(mActivity, "tab_mine_select_icon", "");
        // The same background image goes to the top layout and to each tab's background layout.
        // Each icon loader gets a bundled fallback image for an empty or failed URL.
        Q.loadBg(mActivity, tabBgIcon, inflate.rlTopLayout);
        Q.loadCirclePicNew2(mActivity, tabFirstTopIcon, inflate.imgTop, R.mipmap.z_icon_home_goto_top);
        inflate.textHomeTitle.setText(TextUtils.isEmpty(tabFirstTitle) ? "首页" : tabFirstTitle);
        Q.loadBg(mActivity, tabBgIcon, inflate.rlFirstBgLayout);
        Q.loadCirclePicNew2(mActivity, tabFirstIcon, inflate.imgHomeUnselect, R.mipmap.z_icon_home_unselect_bottom);
        Q.loadCirclePicNew2(mActivity, tabFirstSelectIcon, inflate.imgFirstSelect, R.mipmap.z_icon_home_select_bottom);
        inflate.textMyHomeTitle.setText(TextUtils.isEmpty(tabHomeTitle) ? "我家" : tabHomeTitle);
        Q.loadBg(mActivity, tabBgIcon, inflate.rlMyHomeBgLayout);
        Q.loadCirclePicNew2(mActivity, tabHomeIcon, inflate.imgMyHomeUnselect, R.mipmap.z_icon_my_home_unselect_bottom);
        Q.loadCirclePicNew2(mActivity, tabHomeSelectIcon, inflate.imgMyHomeSelect, R.mipmap.z_icon_my_home_select_bottom);
        inflate.textMessageTitle.setText(TextUtils.isEmpty(tabMsgTitle) ? "消息" : tabMsgTitle);
        Q.loadBg(mActivity, tabBgIcon, inflate.rlMessageBgLayout);
        Q.loadCirclePicNew2(mActivity, tabMsgIcon, inflate.imgMessageUnselect, R.mipmap.z_icon_message_unselect_bottom);
        Q.loadCirclePicNew2(mActivity, tabMsgSelectIcon, inflate.imgMessageSelect, R.mipmap.z_icon_message_select_bottom);
        inflate.textMineTitle.setText(TextUtils.isEmpty(tabMineTitle) ? "我的" : tabMineTitle);
        Q.loadBg(mActivity, tabBgIcon, inflate.rlMineBgLayout);
        Q.loadCirclePicNew2(mActivity, tabMineIcon, inflate.imgMineUnselect, R.mipmap.z_icon_mine_unselect_bottom);
        Q.loadCirclePicNew2(mActivity, tabMineSelectIcon, inflate.imgMineSelect, R.mipmap.z_icon_mine_select_bottom);
    }

}
