// Stand-in for RongCloud IM: the core client calls, answered from the in-process MessageStore (no server).
package io.rong.imlib;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageStore;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /** Nothing is received without a server, so the listener is never called. */
    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
    }

    /** There are no remote conversations to fetch. */
    public void getRemoteConversations(IRongCoreCallback.OperationCallback callback) {
        callback.onSuccess();
    }

    /** Answers an error when no message of that conversation is held. */
    public void getConversation(Conversation.ConversationType type, String targetId, IRongCoreCallback.ResultCallback<Conversation> callback) {
        Conversation conversation = MessageStore.conversation(type, targetId);
        if (conversation != null) callback.onSuccess(conversation);
        else callback.onError(IRongCoreEnum.CoreErrorCode.UNKNOWN);
    }
}
