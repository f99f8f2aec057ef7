/*
 * Sends one-to-one chat messages of several kinds through the IM SDK and can open the conversation
 * once a send succeeds. Each send method wraps its content in a private-conversation Message and
 * hands IMCenter a callback. On success it registers MyConversationActivity as the conversation
 * screen and routes there. sendMessage, sendHouseCardMessage and sendLocationMessage also call
 * rongAddChat, which reports the chat to the app server right after starting the send, without
 * waiting for the result.
 */
package com.weltatec.zf.cloud;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.weltatec.zf.activity.MyConversationActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.cloud.location_message_type.LocationMessageContent;
import com.weltatec.zf.utils.HttpServer;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import io.rong.imkit.IMCenter;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RongCloudSendMessageUtil {

    /**
     * 发送消息
     * @param activity //手机页面
     * @param target_id //聊天的目标
     * @param name //消息内容
     * @param goto_new_page //是否去新页面
     */
    public static void sendMessage(BaseActivity activity, String target_id, String name, boolean goto_new_page) {
        // An empty or null name skips sending and opens the conversation at once. Otherwise a text
        // message is sent, and the page opens only after success when goto_new_page is true.
        // rongAddChat runs in both branches.
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        if (TextUtils.isEmpty(name)) {//直接打开
            RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
            ConversationIdentifier conversationIdentifier = new ConversationIdentifier(conversationType, target_id);
            RouteUtils.routeToConversationActivity(activity, conversationIdentifier, false, null);
        } else {
            Message message = Message.obtain(target_id, conversationType, TextMessage.obtain(name));
            JSONObject object = new JSONObject();
            try {
                object.put("house_id", "");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            // Sending is asynchronous and onError is empty, so a failed send neither routes nor
            // reports anything.
            IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    if (goto_new_page) {
                        // Registering right before routing makes the SDK open
                        // MyConversationActivity rather than its default conversation screen.
                        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
                        ConversationIdentifier conversationIdentifier = new ConversationIdentifier(conversationType, target_id);
                        RouteUtils.routeToConversationActivity(activity, conversationIdentifier, false, null);
                    }
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
        }
        //添加对话
        rongAddChat(activity, target_id);
    }

    /**
     * 发送房源卡片
     *
     * @param activity
     * @param target_id          聊天的目标
     * @param marketing_house_id 房源信息-房源id
     */
    public static void sendHouseCardMessage(BaseActivity activity, String target_id, String marketing_house_id, boolean goto_new_page) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // The card carries only marketing_house_id; a failure is logged with its error code, and a
        // success opens the conversation when goto_new_page is true.
        Message message = Message.obtain(target_id, conversationType, MyHouseMessageContent.obtain(marketing_house_id));
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                Logger.e("收到的房源卡內容 = " + new Gson().toJson(message.getContent()));
                if (goto_new_page) {
                    RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
                    ConversationIdentifier conversationIdentifier = new ConversationIdentifier(conversationType, target_id);
                    RouteUtils.routeToConversationActivity(activity, conversationIdentifier, false, null);
                }

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Logger.e("收到的房源卡內容-报错 = " + errorCode);
            }
        });

        // Called right after the asynchronous send starts, so the server is notified even if the
        // send later fails.
        rongAddChat(activity, target_id);
    }

    /**
     * 经纪人店铺内容
     */
    public static void sendAgentShopMessage(BaseActivity activity, String target_id) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        JSONObject object = new JSONObject();
        try {
            // Builds the payload with the keys MyShopMessageProvider reads: title, intro and
            // image_cover for display and agent_id for the tap; id is not read there.
            object.put("id", "123");
            object.put("agent_id", "2");
            object.put("intro", "经纪人店铺描述信息经纪人店铺描述信息经纪人店铺描述信息");
            object.put("image_cover", "https://img1.baidu.com/it/u=796277565,94930383&fm=253&fmt=auto&app=138&f=JPEG?w=300&h=300");
            object.put("title", "张三丰的店铺");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // The content is sent as the JSON string, which the provider parses again with new
        // JSONObject when binding and on tap.
        Message message = Message.obtain(target_id, conversationType, MyShopMessageContent.obtain(object.toString()));
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            // Unlike the other senders, this one routes on every success and never calls
            // rongAddChat.
            @Override
            public void onSuccess(Message message) {
                Logger.e("收到的经纪人店铺內容 = " + new Gson().toJson(message.getContent()));
                RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
                ConversationIdentifier conversationIdentifier = new ConversationIdentifier(conversationType, target_id);
                RouteUtils.routeToConversationActivity(activity, conversationIdentifier, false, null);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 同意开启电话通信
     * @param activity
     * @param target_id 目标
     * @param content 消息内容
     * @param goto_new_page 是否去新页面
     */
    public static void sendAgreePhoneMessage(Context activity, String target_id, String content, boolean goto_new_page) {
        // Takes a plain Context, so unlike the other senders it does not call rongAddChat, which
        // needs a BaseActivity.
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        Message message = Message.obtain(target_id, conversationType, MyAgreePhoneMessageContent.obtain(content));
        // Marks the message as able to carry expansion data; the flag is set before sendMessage so
        // it goes out with the message.
        message.setCanIncludeExpansion(true);

        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                if (goto_new_page) {
                    Logger.e("收到的同意给电话內容 = " + new Gson().toJson(message.getContent()));
                    RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
                    ConversationIdentifier conversationIdentifier = new ConversationIdentifier(conversationType, target_id);
                    RouteUtils.routeToConversationActivity(activity, conversationIdentifier, false, null);
                }

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    /**
     * 添加对话
     *
     * @param activity
     * @param user_id
     */
    private static void rongAddChat(BaseActivity activity, String user_id) {
        // Strips every A and U character, not only a prefix: U123 becomes 123, and A1U2 becomes
        // 12. A null user_id throws NullPointerException here.
        user_id = user_id.replace("A", "").replace("U", "");
        Map<String, String> params = new TreeMap<>();
        params.put("user_id", user_id);
        Logger.e("添加对话:" + user_id);
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.chatapp.example//api/im/chatAdd", RequestMethod.GET);
        // The response handler is empty, so the result of the chat-add call is ignored; the
        // remaining arguments go to HttpServer as given.
        HttpServer.getInstance().add(activity, mRequest, params, (what, response) -> {

        }, 240530, false, true, null, null);
    }

    /**
     * @param activity
     * @param target_id 目标
     * @param latitude  纬度
     * @param longitude 经度
     * @param name      名称
     * @param address   地点
     * @param detail    详细地址
     */
    public static void sendLocationMessage(BaseActivity activity, String target_id, double latitude, double longitude, String name, String address, String detail, boolean goto_new_page) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // Coordinates and the three text fields go into LocationMessageContent as given, with no
        // checks.
        Message message = Message.obtain(target_id, conversationType, LocationMessageContent.obtain(latitude, longitude, name, address, detail));
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                if (goto_new_page) {
                    RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
                    ConversationIdentifier conversationIdentifier = new ConversationIdentifier(conversationType, target_id);
                    RouteUtils.routeToConversationActivity(activity, conversationIdentifier, false, null);
                }

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Logger.e("收到的发送位置-报错 = " + errorCode);
            }
        });

        rongAddChat(activity, target_id);
    }
}
