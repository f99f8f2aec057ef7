// Stand-in for RongCloud IM kit: the conversation screen's message list, drawn by the registered item providers.
package io.rong.imkit.conversation;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/** The view type is the index of the provider that draws the message; a message no provider draws shows its object name. */
class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<UiMessage> list = new ArrayList<>();
    /**
     * Every click type a provider reports is dropped here, while the kit's message list passes
     * them on to the conversation screen to act on.
     */
    private final IViewProviderListener<UiMessage> listener = (clickType, data) -> {
    };

    void setMessages(List<Message> messages) {
        list.clear();
        for (Message message : messages) list.add(new UiMessage(message));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        List<BaseMessageItemProvider<?>> providers = RongConfigCenter.conversationConfig().getMessageProviders();
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).isItemViewType(list.get(position).getMessage().getContent())) return i;
        }
        return -1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType < 0) return new ViewHolder(parent.getContext(), new TextView(parent.getContext()));
        return RongConfigCenter.conversationConfig().getMessageProviders().get(viewType).onCreateViewHolder(parent, viewType);
    }

    /** A tap or long press goes to the app's click listener first; an unconsumed tap goes to the provider. */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UiMessage uiMessage = list.get(position);
        int viewType = getItemViewType(position);
        if (viewType < 0) {
            ((TextView) holder.itemView).setText(uiMessage.getMessage().getObjectName());
            return;
        }
        BaseMessageItemProvider<?> provider = RongConfigCenter.conversationConfig().getMessageProviders().get(viewType);
        provider.bindViewHolder(holder, uiMessage, position, list, listener);
        holder.itemView.setOnClickListener(v -> {
            ConversationClickListener clickListener = RongIM.getConversationClickListener();
            if (clickListener == null || !clickListener.onMessageClick(v.getContext(), v, uiMessage.getMessage())) {
                provider.onItemClick(holder, uiMessage, position, list, listener);
            }
        });
        // onUserPortraitClick and onReadReceiptStateClick are never called here, since no portrait
        // or read state is drawn; the kit calls them when those are tapped.
        holder.itemView.setOnLongClickListener(v -> {
            ConversationClickListener clickListener = RongIM.getConversationClickListener();
            return clickListener != null && clickListener.onMessageLongClick(v.getContext(), v, uiMessage.getMessage());
        });
    }
}
