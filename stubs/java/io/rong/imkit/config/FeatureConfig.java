// Stand-in for RongCloud IM kit: read receipts and the quick-reply phrases.
package io.rong.imkit.config;

import io.rong.imkit.feature.quickreply.IQuickReplyProvider;
import io.rong.imlib.model.Conversation;

public class FeatureConfig {
    private IQuickReplyProvider quickReplyProvider;

    public boolean isReadReceiptConversationType(Conversation.ConversationType type) {
        return type == Conversation.ConversationType.PRIVATE;
    }

    public void enableQuickReply(IQuickReplyProvider provider) {
        quickReplyProvider = provider;
    }

    public IQuickReplyProvider getQuickReplyProvider() {
        return quickReplyProvider;
    }
}
