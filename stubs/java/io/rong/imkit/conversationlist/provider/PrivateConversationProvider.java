// Stand-in for RongCloud IM kit: draws a private conversation row: name, latest message, time and unread count.
package io.rong.imkit.conversationlist.provider;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltatec.zf.R;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class PrivateConversationProvider {

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item, parent, false));
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation data, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        Conversation conversation = data.mCore;
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        ((TextView) holder.getView(R.id.rc_conversation_title)).setText(info != null ? info.getName() : conversation.getTargetId());
        CharSequence summary = conversation.getMessage().getObjectName();
        for (BaseMessageItemProvider<?> provider : RongConfigCenter.conversationConfig().getMessageProviders()) {
            if (provider.isItemViewType(conversation.getLatestMessage())) {
                summary = provider.getSummary(holder.getContext(), conversation.getLatestMessage());
                break;
            }
        }
        ((TextView) holder.getView(R.id.rc_conversation_content)).setText(summary);
        ((TextView) holder.getView(R.id.rc_conversation_date)).setText(DateFormat.format("MM-dd HH:mm", conversation.getMessage().getSentTime()));
        // The count is shown as it is, with no cap, unlike RongCloud's conversation list, which
        // shows 99+ above 99.
        int unread = conversation.getUnreadMessageCount();
        ((TextView) holder.getView(R.id.rc_conversation_unread_count)).setText(String.valueOf(unread));
        holder.getView(R.id.rc_conversation_unread).setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }
}
