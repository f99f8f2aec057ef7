// Stand-in for RongCloud IM kit: the conversation list's adapter, with header, footer and empty views.
package io.rong.imkit.conversationlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.ArrayList;
import java.util.List;

/** Rows: header views, then the conversations (or the empty view when there are none), then footer views. */
public class ConversationListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private static final int HEADER = 1000, FOOTER = 2000, EMPTY = 3000;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private final List<BaseUiConversation> data = new ArrayList<>();
    private View emptyView;
    private int emptyLayout;

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFootView(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResource) {
        emptyLayout = layoutResource;
        emptyView = null;
        notifyDataSetChanged();
    }

    public void setDataCollection(List<BaseUiConversation> conversations) {
        data.clear();
        data.addAll(conversations);
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return data.isEmpty() && (emptyView != null || emptyLayout != 0);
    }

    private int middleCount() {
        return showsEmpty() ? 1 : data.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + middleCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return HEADER + position;
        position -= headers.size();
        if (position < middleCount()) return showsEmpty() ? EMPTY : 0;
        return FOOTER + position - middleCount();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType >= EMPTY) {
            view = emptyView != null ? emptyView : LayoutInflater.from(parent.getContext()).inflate(emptyLayout, parent, false);
        } else if (viewType >= FOOTER) {
            view = footers.get(viewType - FOOTER);
        } else if (viewType >= HEADER) {
            view = headers.get(viewType - HEADER);
        } else {
            // Every conversation, whatever its type, is drawn by the one configured provider,
            // while the kit picks a provider for each conversation from its provider manager.
            return RongConfigCenter.conversationListConfig().getConversationProvider().onCreateViewHolder(parent, viewType);
        }
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        return new ViewHolder(parent.getContext(), view);
    }

    /** A tap or long press goes to the app's behaviour listener; an unconsumed tap opens the conversation. */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) != 0) return;
        BaseUiConversation item = data.get(position - headers.size());
        RongConfigCenter.conversationListConfig().getConversationProvider().bindViewHolder(holder, item, position, data, (clickType, conversation) -> {
        });
        holder.itemView.setOnClickListener(v -> {
            ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            if (listener == null || !listener.onConversationClick(v.getContext(), v, item)) {
                RouteUtils.routeToConversationActivity(v.getContext(), new ConversationIdentifier(item.mCore.getConversationType(), item.mCore.getTargetId()), false, null);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            return listener != null && listener.onConversationLongClick(v.getContext(), v, item);
        });
    }
}
