// Stand-in for RongCloud IM kit: connect/logout and the kit-wide listeners; no server, messages stay in process.
package io.rong.imkit;

import android.app.Application;
import android.text.TextUtils;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageStore;

import java.util.List;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static ConversationClickListener conversationClickListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Application application, String appKey, boolean enablePush) {
        IMCenter.init(application, appKey, enablePush);
    }

    /**
     * A non-empty token connects at once: the user id is the token's text before its first '@'
     * (the whole token when it has none). An empty token fails with RC_CONN_TOKEN_INCORRECT.
     */
    public static void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        // The callbacks run on the calling thread before connect returns, and timeLimit is
        // ignored, unlike RongCloud, whose connect reaches its server and answers later.
        if (TextUtils.isEmpty(token)) {
            MessageStore.setStatus(ConnectionStatus.TOKEN_INCORRECT);
            callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        int at = token.indexOf('@');
        MessageStore.setCurrentUserId(at > 0 ? token.substring(0, at) : token);
        callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        MessageStore.setStatus(ConnectionStatus.CONNECTED);
        callback.onSuccess(MessageStore.getCurrentUserId());
    }

    /** Messages stay objects in process, so no registered type is ever decoded. */
    public static void registerMessageType(List<Class<? extends io.rong.imlib.model.MessageContent>> types) {
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        MessageStore.setStatusListener(listener);
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public ConnectionStatus getCurrentConnectionStatus() {
        return MessageStore.getStatus();
    }

    public void logout() {
        MessageStore.setCurrentUserId(null);
        MessageStore.setStatus(ConnectionStatus.UNCONNECTED);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        // Answers at once on the calling thread from the in-process store, where RongCloud calls
        // back later.
        callback.onSuccess(MessageStore.conversations());
    }
}
