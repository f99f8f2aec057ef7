// Stand-in for RongCloud IM: a conversation as the MessageStore sees it: its latest message and unread count.
package io.rong.imlib.model;

public class Conversation {
    private final ConversationType conversationType;
    private final String targetId;
    private final Message message;
    private final int unreadMessageCount;

    Conversation(ConversationType conversationType, String targetId, Message message, int unreadMessageCount) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.message = message;
        this.unreadMessageCount = unreadMessageCount;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The latest message. */
    public Message getMessage() {
        return message;
    }

    public MessageContent getLatestMessage() {
        return message.getContent();
    }

    public String getSenderUserId() {
        return message.getSenderUserId();
    }

    public Message.SentStatus getSentStatus() {
        return message.getSentStatus();
    }

    /** Conversations carry no portrait of their own here; the list falls back to the user info. */
    public String getPortraitUrl() {
        return null;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public enum ConversationType {
        PRIVATE, GROUP
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB, NOTIFY
    }
}
