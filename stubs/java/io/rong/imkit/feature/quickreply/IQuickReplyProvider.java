// Stand-in for RongCloud IM kit: supplies the quick-reply phrases of a conversation type.
package io.rong.imkit.feature.quickreply;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IQuickReplyProvider {
    List<String> getPhraseList(Conversation.ConversationType type);
}
