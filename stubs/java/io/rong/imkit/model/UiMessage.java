// Stand-in for RongCloud IM kit: a message as shown in the conversation list.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

import java.util.Map;

/**
 * Only wraps the message, unlike RongCloud's UiMessage, which also holds display state such as
 * progress.
 */
public class UiMessage {
    private final Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public String getTargetId() {
        return message.getTargetId();
    }

    public String getUId() {
        return message.getUId();
    }

    public Map<String, String> getExpansion() {
        return message.getExpansion();
    }

    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }
}
