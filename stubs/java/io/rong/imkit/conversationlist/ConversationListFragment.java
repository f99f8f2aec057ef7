// Stand-in for RongCloud IM kit: the conversation list screen, a list of the conversations held in process.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageStore;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    protected ConversationListAdapter mAdapter = new ConversationListAdapter();
    private final Runnable refresh = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_conversationlist_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.rc_conversation_list);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(mAdapter);
        setEmptyView(R.layout.rc_conversationlist_empty_view);
        MessageStore.addObserver(refresh);
        refresh();
    }

    @Override
    public void onDestroyView() {
        MessageStore.removeObserver(refresh);
        super.onDestroyView();
    }

    public void addHeaderView(View headerView) {
        mAdapter.addHeaderView(headerView);
    }

    public void addFooterView(View footerView) {
        mAdapter.addFootView(footerView);
    }

    public void setEmptyView(View emptyView) {
        mAdapter.setEmptyView(emptyView);
    }

    public void setEmptyView(int layoutResource) {
        mAdapter.setEmptyView(layoutResource);
    }

    protected void onConversationListRefresh(SmartRefreshLayout refreshLayout) {
        refresh();
    }

    private void refresh() {
        List<BaseUiConversation> list = new ArrayList<>();
        // Conversations come only from the in-process MessageStore, not from the kit's local
        // database.
        for (Conversation conversation : MessageStore.conversations()) list.add(new BaseUiConversation(conversation));
        mAdapter.setDataCollection(list);
    }
}
