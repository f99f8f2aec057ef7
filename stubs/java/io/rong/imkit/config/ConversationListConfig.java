// Stand-in for RongCloud IM kit: the provider that draws the rows of the conversation list.
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;

public class ConversationListConfig {
    private PrivateConversationProvider conversationProvider = new PrivateConversationProvider();

    public void setConversationProvider(PrivateConversationProvider provider) {
        conversationProvider = provider;
    }

    public PrivateConversationProvider getConversationProvider() {
        return conversationProvider;
    }
}
