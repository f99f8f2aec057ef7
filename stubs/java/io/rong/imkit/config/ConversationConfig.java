// Stand-in for RongCloud IM kit: the message item providers the conversation list draws with.
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationConfig {
    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();

    ConversationConfig() {
        providers.add(new TextMessageItemProvider());
        providers.add(new HQVoiceMessageItemProvider());
    }

    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        providers.add(provider);
    }

    /** Puts provider in the place of the one that is an instance of oldClass. */
    public void replaceMessageProvider(Class<?> oldClass, BaseMessageItemProvider<?> provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (oldClass.isInstance(providers.get(i))) {
                providers.set(i, provider);
                return;
            }
        }
    }

    public List<BaseMessageItemProvider<?>> getMessageProviders() {
        return providers;
    }

    public boolean isShowReadReceipt(Conversation.ConversationType type) {
        return type == Conversation.ConversationType.PRIVATE;
    }
}
