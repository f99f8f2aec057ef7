package com.weltatec.zf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.weltatec.zf.MainActivity;
import com.weltatec.zf.activity.MyFocusActivity;
import com.weltatec.zf.activity.msg.ChatRecordListActivity;
import com.weltatec.zf.activity.my.BrowseHistoryActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.databinding.FragmentMessageLayoutBinding;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * The messages tab, also shown alone by MessageActivity. Two tabs: chats (the server's chat list,
 * MicroChatFragment2, on MainActivity; the RongCloud list, MicroChatFragment, elsewhere) and
 * notices (MsgFragment). Shortcuts open follows, browse history and the chat history list.
 */
public class MessageFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentMessageLayoutBinding inflate;
    private BaseActivity mActivity;
    private Fragment chatFragment;
    private MsgFragment msgFragment;
    private int numText = 0, numNotice = 0;

    public static MessageFragment newInstance(int numText, int numNotice) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, numText);
        args.putInt(ARG_PARAM2, numNotice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = FragmentMessageLayoutBinding.inflate(inflater, container, false);
        mActivity = (BaseActivity) requireActivity();
        if (getArguments() != null) {
            numText = getArguments().getInt(ARG_PARAM1, 0);
            numNotice = getArguments().getInt(ARG_PARAM2, 0);
        }
        boolean inMain = mActivity instanceof MainActivity;
        inflate.imgBack.setVisibility(inMain ? View.GONE : View.VISIBLE);
        inflate.imgBack.setOnClickListener(v -> mActivity.finish());
        inflate.smallTalkClick.setOnClickListener(v -> showTab(0));
        inflate.noticeClick.setOnClickListener(v -> showTab(1));
        inflate.followImg.setOnClickListener(v -> LaunchUtil.launchPage(mActivity, new Intent(mActivity, MyFocusActivity.class)));
        inflate.trajectoryImg.setOnClickListener(v -> LaunchUtil.launchPage(mActivity, new Intent(mActivity, BrowseHistoryActivity.class)));
        inflate.rlHistoryLayout.setOnClickListener(v -> LaunchUtil.launchPage(mActivity, new Intent(mActivity, ChatRecordListActivity.class)));
        inflate.notificationClick.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, mActivity.getPackageName());
            LaunchUtil.launchPage(mActivity, intent);
        });
        inflate.clearClick.setOnClickListener(v -> inflate.notificationLayout.setVisibility(View.GONE));
        chatFragment = inMain ? MicroChatFragment2.newInstance(numText, numNotice) : MicroChatFragment.newInstance(0);
        msgFragment = MsgFragment.newInstance(numText, numNotice);
        showTab(0);
        upUnm(numText, numNotice);
        initMsg();
        return inflate.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        inflate.notificationLayout.setVisibility(NotificationManagerCompat.from(mActivity).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
    }

    /**
     * A tab's fragment is added hidden and then shown, so the lists that load when shown
     * (MicroChatFragment2, MsgFragment) load on every switch.
     */
    private void showTab(int tab) {
        Fragment show = tab == 0 ? chatFragment : msgFragment;
        Fragment hide = tab == 0 ? msgFragment : chatFragment;
        inflate.smallTalkClick.setSelected(tab == 0);
        inflate.noticeClick.setSelected(tab == 1);
        if (!show.isAdded()) {
            getChildFragmentManager().beginTransaction().add(inflate.frameLayout.getId(), show).hide(show).commitAllowingStateLoss();
        }
        getChildFragmentManager().beginTransaction().hide(hide).show(show).commitAllowingStateLoss();
    }

    /**
     * Called by MainActivity when a message arrives: reloads the unread notices and the notice
     * list.
     */
    public void initMsg() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.GET_UN_READ_COUNT, RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            Object data = mActivity.isErrcode("未读消息数:", what, response.get());
            if (data instanceof JSONObject) upUnm(numText, mActivity.mJSONInt((JSONObject) data, "notice_num"));
        }, 367, false, false, null, null);
        if (msgFragment.isAdded() && !msgFragment.isHidden()) msgFragment.initTypeList();
    }

    /**
     * Shows the unread chats and notices on the tabs and their sum on MainActivity's tab badge.
     */
    public void upUnm(int numText, int numNotice) {
        this.numText = numText;
        this.numNotice = numNotice;
        if (inflate == null) return;
        setNum(inflate.smallTalkNum, numText);
        setNum(inflate.noticeNum, numNotice);
        if (mActivity instanceof MainActivity) setNum(((MainActivity) mActivity).inflate.textMessageNum, numText + numNotice);
    }

    private void setNum(TextView view, int num) {
        view.setText(String.valueOf(num));
        view.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }
}
