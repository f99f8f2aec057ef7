/*
 * Runs one private chat screen. onCreate reads the fromType extra, binds the header views and
 * attaches the conversation fragment. It then swaps in custom text and voice message renderers and
 * installs global click, permission and interceptor hooks on the IM kit. A profile request for the
 * targetId peer fills the shared fields (name, avatar, phone, company and enterprise-chat ids),
 * which later drive the title, the phone button, the report page and the link request. Sent
 * messages are reported to a separate IM service through the interceptor. Ask-phone messages let
 * the user agree to share a number, and image paths returned for request code 10000 are sent to
 * the same peer one by one.
 */
package com.weltatec.zf.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.msg.ToReportActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.RongUserInfoEntity;
import com.weltatec.zf.cloud.AppConversationFragment;
import com.weltatec.zf.cloud.MyHQVoiceMessageItemProvider;
import com.weltatec.zf.cloud.MyTextMessageItemProvider;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.HttpServerImCenter;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.CustomDialog;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.MessageItemLongClickActionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat screen for one private conversation, whose peer comes from the "targetId" extra. It hosts
 * AppConversationFragment and shows the peer's header, phone and report actions and an enterprise
 * WeChat card. Each time it is created it also registers global IM kit hooks: message providers,
 * the click listener, permission dialogs and the message interceptor; the last three are cleared
 * when it is destroyed.
 */
public class MyConversationActivity extends BaseActivity {
    /**
     * Always equal to this once onCreate runs; the lambdas and anonymous callbacks below use it to
     * reach BaseActivity helpers such as publicPopup, isErrcode and the bottom window methods.
     */
    private MyConversationActivity mActivity;
    private AppConversationFragment mConversationFragment;
    private ImageView mImgBack, mImgChatPhone, mImgChatMore, mImgWechatHead;
    private TextView mTextTitle, mTextWechatName, mTextAddWechat;
    private LinearLayout mLLWechatLayout;

    /**
     * Overwritten in initView by getStringExtra, which yields null when the extra is absent; every
     * later check uses TextUtils.isEmpty, which treats null and "" alike.
     */
    private String targetId = "";
    /**
     * Stays 0 unless the extras carry "fromType", because Bundle.getInt defaults to 0; the value 1
     * makes interceptOnSendMessage stamp every outgoing message.
     */
    private int fromType = 0;
    /**
     * These stay empty until the profile response arrives, so a report page opened before then
     * receives empty strings.
     */
    private String ryUserName = "", ryUserAvatar = "", comTitle = "", comName = "";
    /**
     * qywx_userid is sent as the "mobile" parameter and agent_userid as the "user_id" parameter of
     * the enterprise link request.
     */
    private String qywx_userid = "", agent_userid = "";
    /**
     * While empty, the phone icon is hidden and its click handler returns at once.
     */
    private String agentUserTel = "";
    /**
     * Set only by the profile response: true only when both enable and status flags equal 1 and
     * the enterprise user id is non-empty.
     */
    private boolean qywxShow = false;

    /**
     * Cleared and refilled on each successful phrase book response; a response whose array is
     * missing or empty leaves the list empty.
     */
    private List<KeyValueBean> listPhraseBook = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_conversation_chat);
        mActivity = this;
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so no extra and an explicit 0 behave the
            // same.
            fromType = bundle.getInt("fromType");
        }
        // initView must run before initListener, which attaches click handlers to the views it
        // finds; initView also starts the profile request, whose callback null-checks
        // mConversationFragment so it never depends on this ordering.
        initView();
        initListener();
        // The transaction is committed asynchronously, so the fragment's views do not exist yet
        // when the hooks below are installed.
        initFragment();

        // Both providers are replaced in the kit's global configuration, so every conversation
        // opened afterwards uses them; onDestroy does not restore the defaults.
        RongConfigCenter.conversationConfig().replaceMessageProvider(TextMessageItemProvider.class, new MyTextMessageItemProvider());
        RongConfigCenter.conversationConfig().replaceMessageProvider(HQVoiceMessageItemProvider.class, new MyHQVoiceMessageItemProvider());

        // Returning false from a handler leaves the kit's default behaviour in place; only the
        // image branch returns true and so replaces the kit's own handling of the tap.
        RongIM.setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                // The ask-phone branch does not return, so control falls through to the image
                // check and the method still returns false for this message type.
                if (message.getObjectName().equals("ZFB:askPhone")) {
                    // TextUtils.equals tolerates a missing "is_agree" key; only the value "0"
                    // triggers agreePhone, so a message already marked "1" does nothing on tap.
                    if (TextUtils.equals(message.getExpansion().get("is_agree"), "0")) {//0未同意
                        agreePhone(message.getTargetId(), view, message);
                    }
                }
                MessageContent messageContent = message.getContent();
                if (messageContent instanceof ImageMessage) {
                    ImageMessage imageMessage = (ImageMessage) messageContent;//图片消息
                    // The local file is preferred when it exists, such as for an image this device
                    // sent, and the remote address is used otherwise.
                    Uri loading = imageMessage.getLocalUri();
                    String big = loading != null ? loading.toString()
                            : imageMessage.getRemoteUri().toString();
                    openBigPicPage(big);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                // The list comes from the kit's singleton manager, so removing through the
                // iterator deletes the recall and reference actions from the long-press menu of
                // every conversation for the rest of the process, not just for this one.
                List<MessageItemLongClickAction> messageItemLongClickAction = MessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions();
                Iterator<MessageItemLongClickAction> iterator = messageItemLongClickAction.iterator();
                String deleteTitle = getString(R.string.rc_dialog_item_message_recall);
                String copyTitle = getString(R.string.rc_dialog_item_message_reference);
                while (iterator.hasNext()) {
                    MessageItemLongClickAction next = iterator.next();
                    // Actions are matched by their displayed title against the same string
                    // resources, so the match follows the current locale rather than any action
                    // type.
                    boolean isCancel = deleteTitle.equals(next.getTitle(context));
                    boolean isCopy = copyTitle.equals(next.getTitle(context));
                    if (isCancel) {
                        iterator.remove();
                    }
                    if (isCopy) {
                        iterator.remove();
                    }
                }
                // Returning false lets the kit show its menu with whatever actions remain after
                // the removals above.
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                return false;
            }
        });

        phraseBook();

        setPermissionCheck();

        initInterceptor();
    }

    @Override
    protected void onDestroy() {
        // The interceptor, click and permission listeners set in onCreate hold this screen; they
        // are cleared so that a closed chat no longer handles the IM traffic of other screens.
        IMCenter.getInstance().setMessageInterceptor(null);
        RongIM.setConversationClickListener(null);
        PermissionCheckUtil.setRequestPermissionListListener(null);
        super.onDestroy();
    }


    /**
     * The listener is registered on a static kit utility, so it serves permission requests from
     * any screen until onDestroy clears it.
     */
    private void setPermissionCheck() {
//设置权限自定义点击事件(状态：android13以上)
        PermissionCheckUtil.setRequestPermissionListListener((context, needGrantedList, callback) -> {
            // The dialog is chosen by the exact size and contents of needGrantedList. The
            // permission sets checked within each size are disjoint, so at most one dialog shows.
            // A list of any other size or combination shows no dialog and confirms at once, so the
            // request goes ahead.
            int bgCriticalPointSize = 3;
            boolean shown = false;
            // For example, a list holding READ_MEDIA_IMAGES, READ_MEDIA_VIDEO and
            // READ_MEDIA_VISUAL_USER_SELECTED matches only the first check and shows the album
            // dialog.
            if (needGrantedList.size() == bgCriticalPointSize) {
                if (needGrantedList.contains(Manifest.permission.READ_MEDIA_IMAGES) &&
                        needGrantedList.contains(Manifest.permission.READ_MEDIA_VIDEO) &&
                        needGrantedList.contains(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                    //相册(存储)
                    showSecondDialog("我们访问您的相册(存储)权限，便于调取您手机中的照片或图片，用于上传或修改头像、发布楼盘点评及微聊中的图片发布与交流，以及向客服反馈问题时用于申诉的截图证明\n" + "\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口", "相册(存储)权限使用说明", callback);
                    shown = true;
                }
                if (needGrantedList.contains(Manifest.permission.READ_PHONE_STATE) &&
                        needGrantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                        needGrantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    //位置和设备信息
                    showSecondDialog("我们访问您的位置信息为定位您所在城市，向您推荐距您最近的可租/售房源信息，便于您使用地图找房、查附近及在微聊中发送位置的功能。访问设备信息权限用于日志记录，便于查找问题\n" + "\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口", "位置和设备信息权限使用说明", callback);
                    shown = true;
                }
            } else if (needGrantedList.size() == 2) {
                if (needGrantedList.contains(Manifest.permission.READ_MEDIA_IMAGES) &&
                        needGrantedList.contains(Manifest.permission.READ_MEDIA_VIDEO)) {
                    //相册(存储)
                    showSecondDialog("我们访问您的相册(存储)权限，便于调取您手机中的照片或图片，用于上传或修改头像、发布楼盘点评及微聊中的图片发布与交流，以及向客服反馈问题时用于申诉的截图证明\n" + "\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口", "相册(存储)权限使用说明", callback);
                    shown = true;
                }
                if (needGrantedList.contains(Manifest.permission.CAMERA) && needGrantedList.contains(Manifest.permission.RECORD_AUDIO)) {
                    //摄像头和录音权限
                    showSecondDialog("我们访问您的摄像头和录音权限，便于在微聊中发送小视频\n" + "\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口", "摄像头和录音权限使用说明", callback);
                    shown = true;
                }
                if (needGrantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                        needGrantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    //位置权限
                    showSecondDialog("我们访问您的位置信息为定位您所在城市，向您推荐距您最近的可租/售房源信息，便于您使用地图找房、查附近及在微聊中发送位置的功能。\n" + "\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口", "位置权限使用说明", callback);
                    shown = true;
                }
            } else if (needGrantedList.size() == 1) {
                // A single CAMERA entry matches nothing here and is confirmed without a dialog;
                // only a single RECORD_AUDIO entry shows the camera and audio dialog.
                if (needGrantedList.contains(Manifest.permission.RECORD_AUDIO)) {
                    //摄像头和录音权限
                    showSecondDialog("我们访问您的摄像头和录音权限，便于在微聊中发送小视频\n" + "\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口", "摄像头和录音权限使用说明", callback);
                    shown = true;
                }
                if (needGrantedList.contains(Manifest.permission.READ_PHONE_STATE)) {
                    //设备信息
                    showSecondDialog("访问设备信息权限用于日志记录，便于查找问题。\n" + "\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口", "设备信息权限使用说明", callback);
                    shown = true;
                }
                if (needGrantedList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    //相册(存储)
                    showSecondDialog("我们访问您的相册(存储)权限，便于调取您手机中的照片或图片，用于上传或修改头像、发布楼盘点评及微聊中的图片发布与交流，以及向客服反馈问题时用于申诉的截图证明\n" + "\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口", "相册(存储)权限使用说明", callback);
                    shown = true;
                }
            }
            // Without this fallback, requests that match no dialog would never be resolved in
            // either direction.
            if (!shown) {
                callback.confirmed();
            }
        });
    }

    /**
     * The interceptor is registered on the IMCenter singleton, so it applies to all IM traffic
     * until another one is set or this screen is destroyed, not only this conversation. Apart from
     * the outgoing-insert overload that takes a callback, every method returns false and lets the
     * kit continue.
     */
    private void initInterceptor() {
        IMCenter.getInstance().setMessageInterceptor(new MessageInterceptor() {
            @Override
            public boolean interceptReceivedMessage(Message message, int i, boolean b, boolean b1) {
                Logger.e("拦截消息1");
                return false;
            }

            @Override
            public boolean interceptOnSendMessage(Message message) {
                // Any extra already on the content is replaced, not merged, by a JSON object
                // holding only_chat equal to 1; since this runs before sending, the flag travels
                // with the message.
                if (fromType == 1) {
                    MessageContent mc = message.getContent();
                    try {
                        JSONObject object = new JSONObject();
                        object.put("only_chat", fromType);
                        mc.setExtra(object.toString());
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                return false;
            }

            @Override
            public boolean interceptOnSentMessage(Message message) {
                // The whole message is serialized with Gson only for logging; this line runs
                // before the null check below.
                Logger.e("拦截消息3 = " + new Gson().toJson(message));
                if (message != null) {
                    String messageId = message.getUId();
                    long sentTime = message.getSentTime();
                    // The message UID and sent time are reported to the separate IM service; the
                    // response is ignored, so a failed report does not affect the chat.
                    addSendAction(messageId, sentTime);
                    message.setMessageConfig(null);
                }
                return false;
            }

            @Override
            public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String s, Message.SentStatus sentStatus, MessageContent messageContent, long l) {
                Logger.e("拦截消息4");
                return false;
            }

            @Override
            public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String s, Message.SentStatus sentStatus, MessageContent messageContent, long l, RongIMClient.ResultCallback<Message> resultCallback) {
                Logger.e("拦截消息5");
                // The message is built only from the target, type and content; the sentStatus and
                // timestamp arguments are not applied to it.
                Message message = Message.obtain(s, conversationType, messageContent);
                // Allowing expansion lets keys such as is_agree, which onMessageClick reads and
                // agreePhone updates, be attached to inserted messages.
                message.setCanIncludeExpansion(true);
                // The callback is answered directly here, and returning true tells the kit this
                // insertion has been intercepted.
                resultCallback.onSuccess(message);
                return true;
            }

            @Override
            public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType conversationType, String s, String s1, Message.ReceivedStatus receivedStatus, MessageContent messageContent, long l) {
                Logger.e("拦截消息6");
                return false;
            }
        });
    }

    /**
     * Returns the peer id read in initView, which can be null when the extra is missing.
     */
    public String getCurTargetId() {
        return targetId;
    }

    //二次弹窗
    private void showSecondDialog(String message, String title, PermissionCheckUtil.IPermissionEventCallback callback) {
        // The view goes into BaseActivity's bottom window; each button dismisses it first and then
        // resolves the kit callback, so the pending request is settled only through one of these
        // two buttons.
        View v = LayoutInflater.from(mActivity).inflate(R.layout.permission_dialog_layout, null);
        TextView text_title = v.findViewById(R.id.text_title);
        TextView text_content = v.findViewById(R.id.text_content);
        TextView text_cancel = v.findViewById(R.id.text_cancel);
        TextView text_confirm = v.findViewById(R.id.text_confirm);
        text_title.setText(title);
        text_content.setText(message);
        text_cancel.setOnClickListener(view -> {
            mActivity.publicDismissBottom();
            callback.cancelled();
        });
        text_confirm.setOnClickListener(view -> {
            mActivity.publicDismissBottom();
            callback.confirmed();
        });
        mActivity.publicWindowBottom(v);
        mActivity.publicShowBottom();
    }

    /**
     * Opens a small report menu anchored near the top-right corner; choosing the report entry
     * opens the report page, while tapping the background only closes the menu.
     */
    private void showReportDialog() {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_report_agent_layout, null);
        RelativeLayout mLLBg = v.findViewById(R.id.layout_background);
        TextView mTextReport = v.findViewById(R.id.text_report);
        mLLBg.setOnClickListener(v2 -> mActivity.publicDismissBottom());
        mTextReport.setOnClickListener(v2 -> {
            openToReportPage();
            mActivity.publicDismissBottom();
        });
        // Any bottom window already showing is dismissed before publicPopup is replaced, so the
        // old window is not left on screen without a reference.
        mActivity.publicDismissBottom();
        mActivity.publicPopup = new PopupWindow(v,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mActivity.publicPopup.setClippingEnabled(false);
        mActivity.publicPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mActivity.publicPopup.setOutsideTouchable(true);
        mActivity.publicPopup.setTouchable(true);
        mActivity.publicPopup.setFocusable(false);
        // On an outside touch that lands on the more button, the event is consumed so the popup
        // does not dismiss itself; the button's own click handler then sees it showing and closes
        // it, instead of the popup closing and immediately reopening.
        mActivity.publicPopup.setTouchInterceptor((v2, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                return isTouchOnMoreButton(event.getRawX(), event.getRawY());
            }
            return false;
        });
        //相对主布局显示
        mActivity.publicPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.TOP | Gravity.END, Q.dip2px(mActivity, 14.0F), Q.dip2px(mActivity, 78.0F));
    }

    /**
     * Compares raw screen coordinates with the button's on-screen bounds, inclusive on every edge;
     * for example, a 96 by 96 button at (900, 100) accepts x from 900 to 996 and y from 100 to
     * 196.
     */
    private boolean isTouchOnMoreButton(float x, float y) {
        int[] location = new int[2];
        mImgChatMore.getLocationOnScreen(location);
        int left = location[0];
        int right = left + mImgChatMore.getWidth();
        int top = location[1];
        int bottom = top + mImgChatMore.getHeight();
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    /**
     * Runs in steps: the server is told the user agrees, then the message's is_agree expansion is
     * set to "1", and only after that update succeeds is the item view switched, a notice sent and
     * the message reloaded.
     */
    private void agreePhone(String targetId, View view, Message message) {
        //同意给经纪人电话
        Map<String, Object> map = new TreeMap<>();
        map.put("agent_im_id", targetId);
        Request<org.json.JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-service.example//api/user/mobile/authtoagent", RequestMethod.POST);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            JSONObject object = response.get();
            // The flow continues only when isErrcode yields a JSONObject; any other result stops
            // it with no message update.
            Object obj = mActivity.isErrcode("同意给电话点击了以后:", what, object);
            if (obj instanceof JSONObject) {
                HashMap<String, String> expansion = new HashMap<>();
                expansion.put("is_agree", "1");
                RongIMClient.getInstance().updateMessageExpansion(expansion, message.getUId(), new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        // The views are looked up inside the tapped item view, so the visible
                        // state changes without waiting for the list to redraw.
                        TextView text_agree = view.findViewById(R.id.text_agree);
                        TextView text_agree_already = view.findViewById(R.id.text_agree_already);
                        text_agree.setVisibility(View.GONE);
                        text_agree_already.setVisibility(View.VISIBLE);

                        // The current user's id is read from preferences and defaults to "" when
                        // none has been stored.
                        String user_id = (String) PreferencesUtil.get(view.getContext(), "user_id", "");
                        Logger.e("点同意给的userId = " + user_id);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("title", "客户已给到联系方式（请保障用户手机号隐私安全），已帮您自动录入客户");
                            jsonObject.put("lookPhone", "【点此查看】");
                            jsonObject.put("user_id", user_id);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        RongCloudSendMessageUtil.sendAgreePhoneMessage(view.getContext(), message.getTargetId(), jsonObject.toString(), false);
                        // The message is fetched again by UID so that the refreshed copy carries
                        // the new expansion; errors on this fetch are silently ignored.
                        RongIMClient.getInstance().getMessageByUid(message.getUId(), new RongIMClient.ResultCallback<Message>() {
                            @Override
                            public void onSuccess(Message message) {
                                Log.e("tag", "message.getExpansion()-->" + message.getExpansion());
                                IMCenter.getInstance().refreshMessage(message);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                            }
                        });
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Logger.e("更新失败 = " + errorCode.getValue());
                    }
                });
            }
        }, 2405294, false, true, null, null);
    }

    private void initListener() {
        // The icon is also hidden when agentUserTel is empty, so this check only guards the short
        // window before the profile arrives.
        mImgChatPhone.setOnClickListener(v -> {
            if (TextUtils.isEmpty(agentUserTel)) {
                return;
            }
            //判断权限
            setPermission();
        });
        // Toggles the report popup: a showing popup is dismissed, otherwise a new one is built.
        mImgChatMore.setOnClickListener(v -> {
            if (publicPopup != null && publicPopup.isShowing()) {
                mActivity.publicDismissBottom();
            } else {
                showReportDialog();
            }
        });
        mImgBack.setOnClickListener(v -> finish());
        mTextAddWechat.setOnClickListener(v -> getCompanyWeChatLink());
    }

    /**
     * The avatar passed on is whatever getUserInfoFromUserId left in ryUserAvatar, including the
     * host prefix it may have added.
     */
    private void openToReportPage() {
        Intent intent = new Intent(mActivity, ToReportActivity.class);
        intent.putExtra("ryUserName", ryUserName);
        intent.putExtra("ryUserAvatar", ryUserAvatar);
        intent.putExtra("comTitle", comTitle);
        LaunchUtil.launchPage(mActivity, intent);
    }

    public boolean isQywxShow() {
        return qywxShow;
    }

    /**
     * Sends a GET with the enterprise user id as "mobile", the agent id as "user_id" and page
     * "chat"; a link is opened only when the response carries a non-empty link_url, and an empty
     * one shows a notice.
     */
    public void getCompanyWeChatLink() {
        Request<org.json.JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-service.example//api/agent/acquisitionLink", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        map.put("mobile", qywx_userid);
        map.put("user_id", agent_userid);
        map.put("page", "chat");
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            JSONObject object = response.get();
            Object obj = mActivity.isErrcode("获取企业微信", what, object);
            if (obj instanceof JSONObject) {
                String link_url = mActivity.mJSONString((JSONObject) obj, "link_url");
                if (!TextUtils.isEmpty(link_url)) {
                    openEnterpriseWeChatLink(link_url);
                } else {
                    t("企业微信账号信息不可用");
                }
            }
        }, 618, true, true, null, null);
    }

    /**
     * The first of two chat app packages found installed is launched, and then the link is always
     * opened with a VIEW intent, so two activities may start one after the other; any exception,
     * such as no app handling the link, shows a notice.
     */
    private void openEnterpriseWeChatLink(String link) {
        try {
            PackageManager pm = getPackageManager();
            String packageName = null;

            // 优先检查企业微信是否安装
            if (isAppInstalled(pm, "com.tencent.wework")) {
                packageName = "com.tencent.wework";
            }
            // 如果企业微信未安装，检查个人微信是否安装
            else if (isAppInstalled(pm, "com.tencent.mm")) {
                packageName = "com.tencent.mm";
            }

            // 如果找到了可用的微信应用，尝试启动它
            if (packageName != null) {
                // getLaunchIntentForPackage can return null even for an installed package, so the
                // app launch is skipped but the link is still opened.
                Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(launchIntent);
                }
            }

            // 无论应用是否成功启动，都尝试打开链接
            // 让系统决定使用哪个应用打开链接
            Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            linkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(linkIntent);

        } catch (Exception e) {
            t("无法打开链接，请检查网络连接");
            e.printStackTrace();
        }
    }

    // 检查应用是否安装的辅助方法
    private boolean isAppInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void initView() {
        targetId = getIntent().getStringExtra("targetId");
        mImgBack = findViewById(R.id.img_back);
        mTextTitle = findViewById(R.id.text_title);
        mImgChatPhone = findViewById(R.id.img_chat_phone);
        mImgChatMore = findViewById(R.id.img_chat_more);
        mLLWechatLayout = findViewById(R.id.ll_wechat_layout);
        mImgWechatHead = findViewById(R.id.img_wechat_head);
        mTextWechatName = findViewById(R.id.text_wechat_name);
        mTextAddWechat = findViewById(R.id.text_add_wechat);
        // The profile request runs only when a peer id is present, so without one the title, phone
        // and card keep their layout defaults.
        if (!TextUtils.isEmpty(targetId)) {
            getUserInfoFromUserId(targetId);
        }
    }

    //请求获取详情
    private void getUserInfoFromUserId(String id) {
        Map<String, Object> map = new TreeMap<>();
        map.put("user_id", id);
        Request<org.json.JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-service.example//api/im/getuserinfo", RequestMethod.GET);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            JSONObject object = response.get();
            Object obj = mActivity.isErrcode("从融云获取用户信息会话详情:", what, object);
            List<RongUserInfoEntity> rongUserInfoEntityList = new ArrayList<>();
            if (obj instanceof JSONObject) {
                JSONArray jsonArray = mActivity.mJSONArray((JSONObject) obj, "list");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        RongUserInfoEntity rongUserInfoEntity = gson.fromJson(jsonArray.getJSONObject(i).toString(), RongUserInfoEntity.class);
                        rongUserInfoEntityList.add(rongUserInfoEntity);
                    }
                }
            }
            if (rongUserInfoEntityList.size() > 0) {
                agentUserTel = rongUserInfoEntityList.get(0).getUser_tel();
                ryUserName = rongUserInfoEntityList.get(0).getUser_name();
                ryUserAvatar = rongUserInfoEntityList.get(0).getUser_avatar();
                comTitle = rongUserInfoEntityList.get(0).getCom_title();
                comName = rongUserInfoEntityList.get(0).getCom_name();
                int qywx_enabled = rongUserInfoEntityList.get(0).getQywx_enabled();
                int qywx_status = rongUserInfoEntityList.get(0).getQywx_status();
                qywx_userid = rongUserInfoEntityList.get(0).getQywx_userid();
                agent_userid = rongUserInfoEntityList.get(0).getUser_id();
                // For example, enable flag 1, status 1 and a non-empty user id show the card; a
                // status of 0 hides it along with the fragment's add-friend entry.
                qywxShow = qywx_enabled == 1 && qywx_status == 1 && !TextUtils.isEmpty(qywx_userid);
                mLLWechatLayout.setVisibility(qywxShow ? View.VISIBLE : View.GONE);
                if (mConversationFragment != null) {
                    mConversationFragment.setAddFriendVisible(qywxShow);
                }
            }
            if (TextUtils.isEmpty(agentUserTel)) {
                mImgChatPhone.setVisibility(View.GONE);
            } else {
                mImgChatPhone.setVisibility(View.VISIBLE);
            }

            // Any string that contains "http" anywhere counts as absolute; a relative path such as
            // "upload/a.png" gets the API host prefixed.
            if (!TextUtils.isEmpty(ryUserAvatar) && !ryUserAvatar.contains("http")) {
                ryUserAvatar = "https://api.app-service.example/" + ryUserAvatar;
            }
            if (TextUtils.isEmpty(ryUserName)) {
                mTextTitle.setText(id);
                // The card line reads name@company, or just the name or id when the company is
                // empty.
                mTextWechatName.setText(id + (!TextUtils.isEmpty(comName) ? ("@" + comName) : ""));
            } else {
                mTextTitle.setText(ryUserName);
                mTextWechatName.setText(ryUserName + (!TextUtils.isEmpty(comName) ? ("@" + comName) : ""));
            }
            if (!TextUtils.isEmpty(ryUserAvatar)) {
                Q.loadAgentHead(mActivity, ryUserAvatar, 8, mImgWechatHead);
            } else {
                mImgWechatHead.setImageResource(R.mipmap.icon_mrtxx_three);
            }
            // The kit's user cache is refreshed so message bubbles show this name and avatar; the
            // id replaces the name when the name is empty, and the company title is carried as a
            // JSON extra.
            UserInfo rongYunInfo = new UserInfo(id, TextUtils.isEmpty(ryUserName) ? id : ryUserName, Uri.parse(ryUserAvatar));
            JSONObject extraJson = new JSONObject();
            try {
                extraJson.put("com_title", comTitle);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            rongYunInfo.setExtra(extraJson.toString());
            RongUserInfoManager.getInstance().refreshUserInfoCache(rongYunInfo);
        }, 240528, false, true, null, null);
    }

    private void initFragment() {
        mConversationFragment = new AppConversationFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever fragment the container holds, so the conversation fragment
        // ends up as its only child.
        transaction.replace(R.id.container, mConversationFragment);
        transaction.commit();
    }

    /**
     * Posts the message UID and timestamp through the IM-center client; the empty callback means
     * the response is neither read nor retried.
     */
    private void addSendAction(String messageId, long timestamp) {
        Request<org.json.JSONObject> request = NoHttp.createJsonObjectRequest("https://im.center.app-service.example/im/message/send", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("msgid", messageId);
        map.put("timestamp", timestamp);
        Logger.e("融云行为3 = " + new Gson().toJson(map));
        HttpServerImCenter.getInstance().add(mActivity, request, map, (what, response) -> {
        }, 10010, false, true, null, null);
    }

    private void phraseBook() {
        //请求获取常用语列表
        Request<org.json.JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-service.example//api/login/sysoption", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("param_list", "system_phrasebook");
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            JSONObject object = response.get();
            //解析数据
            Object o = mActivity.isErrcode("即时通讯常用语", what, object);
            // A null result ends the callback before the list is cleared, so a failed request
            // keeps any earlier phrases.
            if (o == null) {
                return;
            }
            if (o instanceof JSONObject) {
                JSONArray jsonArray = mActivity.mJSONArray((JSONObject) o, "system_phrasebook");
                listPhraseBook.clear();
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        KeyValueBean keyValueBean = gson.fromJson(jsonArray.getJSONObject(i).toString(), KeyValueBean.class);
                        listPhraseBook.add(keyValueBean);
                    }
                }
            }
        }, 71, false, false, null, null);
    }

    private void openBigPicPage(String bigUrl) {
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        intent.putExtra("img", bigUrl);
        // is_download is set to 1 for every image opened from the chat.
        intent.putExtra("is_download", 1);
        LaunchUtil.launchPage(mActivity, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("MyConversationActivity：requestCode = " + requestCode + "，resultCode = " + resultCode);
        // Only results for request code 10000 with RESULT_OK are handled; each path in
        // "select_result" is sent as its own image message in list order.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<String> picUrls = data.getStringArrayListExtra("select_result");
                if (picUrls != null && !picUrls.isEmpty()) {
                    Logger.e("MyConversationActivity：图片地址 = " + picUrls);
                    for(String image : picUrls){
                        sendImageMessage(image);
                    }
                }
            }
        }
    }

    private void sendImageMessage(String imagePath) {
        try {
            File imageFile = new File(imagePath);
            // Paths that do not point to an existing file are logged and skipped without telling
            // the user.
            if (!imageFile.exists()) {
                Logger.e("图片文件不存在: " + imagePath);
                return;
            }
            ImageMessage imageMessage = ImageMessage.obtain(Uri.fromFile(imageFile), false);
            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;

            // The message always goes to the private conversation with targetId, whatever
            // conversation the picker was opened from.
            Message message = Message.obtain(targetId, conversationType, imageMessage);

            IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                    Logger.e("消息已附加到数据库，messageId: " + message.getMessageId());
                }

                @Override
                public void onSuccess(Message message) {
                    Logger.e("图片发送成功: " + message.getUId());
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    // 处理特定错误码
                    int code = errorCode.getValue();
                    Logger.e("图片发送回调错误码: " + code);
                    // Only error 30002 is logged without a notice; -1 and 30004 show a network
                    // notice and any other code shows its value, each posted to the UI thread
                    // because toasts need it.
                    if (code == 30002) {
                        // 数据库更新异常，但消息实际已发送成功
                        Logger.e("错误码30002：消息实际已发送成功（数据库更新异常），可忽略");
                    } else if (code == -1 || code == 30004) {
                        // 网络问题
                        runOnUiThread(() -> t("网络连接异常，请检查网络"));
                    } else {
                        // 其他错误才提示给用户
                        runOnUiThread(() -> t("图片发送失败: " + code));
                    }
                }
            });

        } catch (Exception e) {
            Logger.e("发送图片异常: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Only CALL_PHONE is requested, and the reason dialog appears only before the first request.
     * When the flow would send the user to settings, the number is dialled instead; after a full
     * grant it is dialled directly, and any other denial opens the dial pad.
     */
    private void setPermission() {
        // A one-element array lets the lambdas change the flag; it is set when the settings route
        // dials, so a later result callback with a denial does not dial a second time.
        final boolean[] dialed = {false};
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CALL_PHONE);
        PermissionX.init(mActivity)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    // The reason dialog is shown only before the first request; later denials show
                    // no explanation.
                    if (beforeRequest) {
                        String reasonDialog = "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n" + "\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板";
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, "拨打电话权限使用说明", reasonDialog, "同意", "不同意"));
                    }
                }).onForwardToSettings((scope, deniedList) -> {
                    dialed[0] = true;
                    Q.phoneDial(mActivity, agentUserTel);
                }).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Q.phoneDial(mActivity, agentUserTel);
                    } else if (!dialed[0]) {
                        Q.phoneDial(mActivity, agentUserTel);
                    }
                });
    }
}
