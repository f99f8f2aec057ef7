// Stand-in for RongCloud IM kit: sends into the in-process MessageStore through the app's interceptor.
package io.rong.imkit;

import android.app.Application;
import android.content.Context;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageStore;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private Context context;
    private MessageInterceptor messageInterceptor;

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void init(Application application, String appKey, boolean enablePush) {
        INSTANCE.context = application;
    }

    /** The application given to init. */
    public Context getContext() {
        return context;
    }

    /** Nothing is received without a server, so the listener is never called. */
    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    /**
     * Unless the interceptor takes the message, it is held as sent at once: the callback gets
     * onAttached then onSuccess, then the interceptor's interceptOnSentMessage.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (messageInterceptor != null && messageInterceptor.interceptOnSendMessage(message)) return;
        MessageStore.addSent(message);
        if (callback != null) {
            callback.onAttached(message);
            callback.onSuccess(message);
        }
        if (messageInterceptor != null) messageInterceptor.interceptOnSentMessage(message);
    }

    public void refreshMessage(Message message) {
        MessageStore.changed();
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        MessageStore.remove(type, targetId);
        if (callback != null) callback.onSuccess(true);
    }
}
