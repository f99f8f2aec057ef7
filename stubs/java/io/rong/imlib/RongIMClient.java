// Stand-in for RongCloud IM: the client calls, answered from the in-process MessageStore (no server).
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private MessageExpansionListener messageExpansionListener;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public String getCurrentUserId() {
        return MessageStore.getCurrentUserId();
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        callback.onSuccess(MessageStore.unreadCount(null, null));
    }

    /** Held messages of the conversation, newest first, older than oldestMessageId unless it is -1. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        List<Message> list = new ArrayList<>();
        for (Message m : MessageStore.list(type, targetId)) {
            if (oldestMessageId == -1 || m.getMessageId() < oldestMessageId) list.add(m);
        }
        Collections.reverse(list);
        callback.onSuccess(list.subList(0, Math.min(count, list.size())));
    }

    /** There is no server history: the held messages sent before dateTime (all when it is 0), newest first. */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime, int count, ResultCallback<List<Message>> callback) {
        List<Message> list = new ArrayList<>();
        for (Message m : MessageStore.list(type, targetId)) {
            if (dateTime <= 0 || m.getSentTime() < dateTime) list.add(m);
        }
        Collections.reverse(list);
        callback.onSuccess(list.subList(0, Math.min(count, list.size())));
    }

    public void clearConversations(ResultCallback<Boolean> callback, Conversation.ConversationType... types) {
        MessageStore.clear(types);
        callback.onSuccess(true);
    }

    /**
     * Always answers NOTIFY in this stub, whatever the conversation, unlike RongCloud, which
     * reports the setting stored for that conversation.
     */
    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId, ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        callback.onSuccess(Conversation.ConversationNotificationStatus.NOTIFY);
    }

    public void setMessageExpansionListener(MessageExpansionListener listener) {
        messageExpansionListener = listener;
    }

    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        Message message = MessageStore.byUid(messageUId);
        if (message == null) {
            callback.onError(ErrorCode.UNKNOWN);
            return;
        }
        message.getExpansion().putAll(expansion);
        callback.onSuccess();
        if (messageExpansionListener != null) messageExpansionListener.onMessageExpansionUpdate(expansion, message);
    }

    public void getMessageByUid(String messageUId, ResultCallback<Message> callback) {
        Message message = MessageStore.byUid(messageUId);
        if (message != null) callback.onSuccess(message);
        else callback.onError(ErrorCode.UNKNOWN);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback {
        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    /** Kept by the kit; nothing is ever received without a server. */
    public static abstract class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface MessageExpansionListener {
        void onMessageExpansionUpdate(Map<String, String> expansion, Message message);

        void onMessageExpansionRemove(List<String> keys, Message message);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus connectionStatus);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1), CONNECTED(0), CONNECTING(1), UNCONNECTED(2), TOKEN_INCORRECT(4);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT, RC_CONN_TOKEN_EXPIRE, RC_CONNECT_TIMEOUT
    }

    public enum ErrorCode {
        UNKNOWN(-1);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
