// Stand-in for RongCloud IM: one message of a conversation, as held by the in-process MessageStore.
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

import java.util.HashMap;
import java.util.Map;

public class Message {
    Conversation.ConversationType conversationType;
    String targetId;
    MessageContent content;
    int messageId;
    String uId;
    String senderUserId;
    long sentTime;
    long receivedTime;
    MessageDirection messageDirection;
    SentStatus sentStatus;
    ReceivedStatus receivedStatus;
    boolean canIncludeExpansion;
    final HashMap<String, String> expansion = new HashMap<>();
    MessageConfig messageConfig;

    private Message() {
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    /** The value of the content class's @MessageTag. */
    public String getObjectName() {
        for (Class<?> c = content.getClass(); c != null; c = c.getSuperclass()) {
            MessageTag tag = c.getAnnotation(MessageTag.class);
            if (tag != null) return tag.value();
        }
        return "";
    }

    public int getMessageId() {
        return messageId;
    }

    public String getUId() {
        return uId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    /** No server pushes anything, so no held message came in offline. */
    public boolean isOffline() {
        return false;
    }

    public Map<String, String> getExpansion() {
        return expansion;
    }

    public void setCanIncludeExpansion(boolean canIncludeExpansion) {
        this.canIncludeExpansion = canIncludeExpansion;
    }

    public void setMessageConfig(MessageConfig messageConfig) {
        this.messageConfig = messageConfig;
    }

    public enum MessageDirection {
        SEND, RECEIVE
    }

    public enum SentStatus {
        SENDING(10), FAILED(20), SENT(30), READ(50);

        private final int value;

        SentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Bit 1 of the flag marks the message read. */
    public static class ReceivedStatus {
        private int flag;

        public ReceivedStatus(int flag) {
            this.flag = flag;
        }

        /**
         * Only the read bit is handled here, unlike RongCloud's ReceivedStatus, which also exposes
         * listened, downloaded and retrieved bits of the same flag.
         */
        public boolean isRead() {
            return (flag & 1) == 1;
        }

        void setRead() {
            flag |= 1;
        }
    }
}
