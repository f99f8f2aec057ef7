// Stand-in for RongCloud IM: the in-process store behind the client calls (no server): messages, login and connection state.
package io.rong.imlib.model;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Holds every message sent or inserted in this process. Observers (the kit's list fragments) are
 * run on each change so the lists show new messages, conversations and unread counts.
 */
public final class MessageStore {
    private static final List<Message> messages = new ArrayList<>();
    private static final List<Runnable> observers = new ArrayList<>();
    private static int lastMessageId;
    private static String currentUserId;
    private static ConnectionStatus status = ConnectionStatus.UNCONNECTED;
    private static RongIMClient.ConnectionStatusListener statusListener;

    private MessageStore() {
    }

    public static String getCurrentUserId() {
        return currentUserId;
    }

    public static void setCurrentUserId(String userId) {
        currentUserId = userId;
    }

    public static ConnectionStatus getStatus() {
        return status;
    }

    public static void setStatus(ConnectionStatus newStatus) {
        status = newStatus;
        if (statusListener != null) statusListener.onChanged(newStatus);
    }

    public static void setStatusListener(RongIMClient.ConnectionStatusListener listener) {
        statusListener = listener;
    }

    /** Stores a message the app sends: from the current user, sent now. */
    public static void addSent(Message message) {
        message.senderUserId = currentUserId != null ? currentUserId : "";
        message.messageDirection = Message.MessageDirection.SEND;
        message.sentStatus = Message.SentStatus.SENT;
        add(message, System.currentTimeMillis());
    }

    /** Stores a message as received from senderUserId. */
    public static void addReceived(Message message, String senderUserId, Message.ReceivedStatus receivedStatus, long sentTime) {
        message.senderUserId = senderUserId;
        message.messageDirection = Message.MessageDirection.RECEIVE;
        message.receivedStatus = receivedStatus;
        message.sentStatus = Message.SentStatus.SENT;
        add(message, sentTime);
    }

    private static void add(Message message, long sentTime) {
        message.messageId = ++lastMessageId;
        message.uId = UUID.randomUUID().toString();
        message.sentTime = sentTime;
        message.receivedTime = System.currentTimeMillis();
        messages.add(message);
        changed();
    }

    /** The messages of one conversation, oldest first. */
    public static List<Message> list(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.conversationType == type && Objects.equals(m.targetId, targetId)) list.add(m);
        }
        return list;
    }

    public static Message byUid(String uId) {
        for (Message m : messages) {
            if (m.uId.equals(uId)) return m;
        }
        return null;
    }

    /** One conversation per type and target, the latest first. */
    public static List<Conversation> conversations() {
        Map<String, Message> latest = new LinkedHashMap<>();
        for (Message m : messages) latest.put(m.conversationType + ":" + m.targetId, m);
        List<Conversation> list = new ArrayList<>();
        for (Message m : latest.values()) list.add(conversation(m.conversationType, m.targetId));
        list.sort(Comparator.comparingLong((Conversation c) -> c.getMessage().getSentTime()).reversed());
        return list;
    }

    /** The conversation with this type and target, or null when it holds no message. */
    public static Conversation conversation(Conversation.ConversationType type, String targetId) {
        List<Message> list = list(type, targetId);
        return list.isEmpty() ? null : new Conversation(type, targetId, list.get(list.size() - 1), unreadCount(type, targetId));
    }

    /** Received messages not yet read; a null type counts every conversation. */
    public static int unreadCount(Conversation.ConversationType type, String targetId) {
        int count = 0;
        for (Message m : messages) {
            if (m.messageDirection == Message.MessageDirection.RECEIVE && !m.receivedStatus.isRead()
                    && (type == null || (m.conversationType == type && Objects.equals(m.targetId, targetId)))) count++;
        }
        return count;
    }

    public static void markRead(Conversation.ConversationType type, String targetId) {
        if (unreadCount(type, targetId) == 0) return;
        for (Message m : list(type, targetId)) {
            if (m.receivedStatus != null) m.receivedStatus.setRead();
        }
        changed();
    }

    public static void remove(Conversation.ConversationType type, String targetId) {
        messages.removeAll(list(type, targetId));
        changed();
    }

    public static void clear(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> list = Arrays.asList(types);
        messages.removeIf(m -> list.contains(m.conversationType));
        changed();
    }

    public static void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public static void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    public static void changed() {
        for (Runnable observer : new ArrayList<>(observers)) observer.run();
    }
}
