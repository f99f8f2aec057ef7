// Stand-in for RongCloud IM: inserts a received message into the in-process MessageStore.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessageStore;

public class ChannelClient {
    private static final ChannelClient INSTANCE = new ChannelClient();

    public static ChannelClient getInstance() {
        return INSTANCE;
    }

    /**
     * channelId is ignored here, unlike RongCloud, which stores the message under that channel.
     */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String channelId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      IRongCoreCallback.ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        MessageStore.addReceived(message, senderUserId, receivedStatus, sentTime);
        callback.onSuccess(message);
    }
}
