// Stand-in for RongCloud IM kit: the conversation screen: the held messages of the target and the input panel.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageStore;

/** The target id and type come from the activity's intent extras that RouteUtils puts there. */
public class ConversationFragment extends Fragment {
    private final MessageListAdapter mAdapter = new MessageListAdapter();
    private final Runnable refresh = this::refresh;
    private RongExtension mRongExtension;
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_conversation_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intent intent = requireActivity().getIntent();
        targetId = intent.getStringExtra(RouteUtils.TARGET_ID);
        String type = intent.getStringExtra(RouteUtils.CONVERSATION_TYPE);
        conversationType = type != null ? Conversation.ConversationType.valueOf(type) : Conversation.ConversationType.PRIVATE;
        RecyclerView list = view.findViewById(R.id.rc_message_list);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(mAdapter);
        mRongExtension = view.findViewById(R.id.rc_extension);
        mRongExtension.bindConversation(this, conversationType, targetId);
        MessageStore.addObserver(refresh);
        refresh();
    }

    @Override
    public void onDestroyView() {
        MessageStore.removeObserver(refresh);
        super.onDestroyView();
    }

    public RongExtension getRongExtension() {
        return mRongExtension;
    }

    /** Shows the conversation's messages, oldest first, and marks them read. */
    private void refresh() {
        MessageStore.markRead(conversationType, targetId);
        // Messages come only from the in-process MessageStore, while the kit loads the
        // conversation's history from its local message database.
        mAdapter.setMessages(MessageStore.list(conversationType, targetId));
    }
}
