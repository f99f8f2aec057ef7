/*
 * Shows the Rong IM conversation list inside a BaseActivity host, with a header bar that reports
 * the IM connection state, a bottom margin taken from the fragment arguments, and custom click and
 * long-press handling. When the view is created, it registers the connection listener and seeds
 * the bar with the current state. It also routes conversation screens to MyConversationActivity,
 * reads the local conversation list, and asks the server for quick-reply phrases to hand to the IM
 * kit. A long press opens two bottom sheets in turn, and confirming the second removes the
 * conversation locally and asks the server to delete the chat. Dialogs and requests all go through
 * the host activity, so mActivity must be set in onAttach before views are built.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.MyConversationActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.RongChatListEntity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imlib.ChannelClient;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Replaces the kit's list screen and reuses the inherited mAdapter for the header, footer and
 * empty-view hooks.
 */
public class MicroChatFragment extends ConversationListFragment {
    private String TAG = "MicroChatFragment";

    /**
     * Bundle key under which newInstance stores the bottom margin in dp, and which onCreate reads
     * back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Host activity, assigned only when the attaching context is a BaseActivity; it supplies dp
     * conversion, bottom-sheet dialogs, HTTP calls and the shared Gson instance.
     */
    private BaseActivity mActivity;

    /**
     * Both status views come from the header inflated in addHeaderView, so setTopTipsStatus only
     * works after that call.
     */
    private LinearLayout mLLStatusLayout;
    private TextView mTextStatus;
    private SmartRefreshLayout refreshLayout;

    /**
     * Filled with each conversation's target id by the getConversationList callback in
     * onViewCreated.
     */
    private List<String> conversationStringList = new ArrayList<>();

    /**
     * Bottom margin in dp for the refresh layout; stays 0 when no arguments were given.
     */
    private int marginBottom = 0;

    /**
     * The margin is kept in the arguments Bundle, so the value is still there when the framework
     * recreates the fragment from its arguments.
     */
    public static MicroChatFragment newInstance(int marginBottom) {
        MicroChatFragment fragment = new MicroChatFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, marginBottom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to 0, which leaves no bottom margin.
            marginBottom = getArguments().getInt(ARG_PARAM1, 0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity)context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The kit's own list layout is inflated here, so the ids rc_refresh and
        // rc_conversation_list that initView looks up are present.
        View view = inflater.inflate(R.layout.rc_conversationlist_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View v) {
        refreshLayout = v.findViewById(R.id.rc_refresh);

        // The cast expects the refresh layout's parent to give it margin-capable layout params;
        // only the bottom margin is set, from marginBottom.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams();
        layoutParams.setMargins(0, 0,0, Q.dip2px(mActivity, marginBottom));
        refreshLayout.setLayoutParams(layoutParams);

        RecyclerView mRecyclerView = v.findViewById(R.id.rc_conversation_list);
        if (mRecyclerView != null) {
            // With clipToPadding off, rows can scroll through the 20 dp bottom padding, so the
            // last row can be lifted clear of the bottom edge instead of being cut off.
            mRecyclerView.setClipToPadding(false);
            mRecyclerView.setPadding(0, 0, 0, Q.dip2px(mActivity, 20.0F));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header must exist before setTopTipsStatus runs below, because that method writes
        // into the header's text and layout.
        addHeaderView(view);

        //注册融云网络状态监听器
        RongIM.setConnectionStatusListener(connectionStatusListener);
        //设置默认网络状态状态
        setTopTipsStatus(RongIM.getInstance().getCurrentConnectionStatus().getValue());

        // After this registration, routeToConversationActivity opens MyConversationActivity
        // instead of the kit's default screen.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);

        // The query is asynchronous; on success each conversation's target id is appended, and an
        // empty list adds nothing.
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                Logger.e("获取到的数据 = " + new Gson().toJson(conversations));
                if (conversations.size() > 0) {
                    for (int i = 0; i < conversations.size(); i++) {
                        conversationStringList.add(conversations.get(i).getTargetId());
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.e("获取到的数据 = " + errorCode);
            }
        });

        /**
         * 长按 点击事件
         */
        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            // Returning false for both portrait events leaves them to the kit's default handling.
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            // Returning true consumes the long press, so the kit's own long-press handling does
            // not run and only the delete sheets appear.
            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation baseUiConversation) {
                showDeleteDialog(baseUiConversation);
                Logger.e("长按事件");
                return true;
            }

            // Returning true consumes the click; the conversation is opened through toDetail using
            // only its target id.
            @Override
            public boolean onConversationClick(Context context, View view, BaseUiConversation baseUiConversation) {
                Logger.e("点击事件？");
                toDetail(baseUiConversation.mCore.getTargetId());

                return true;
            }
        });

        phraseBook();
    }

    /**
     * 去到详情页
     * @param conversation 创建时需要一个唯一的值
     */
    private void toDetail(String conversation){
        // The identifier is always built as PRIVATE with the given target id, whatever the type of
        // the clicked conversation.
        ConversationIdentifier independent = new ConversationIdentifier(
                Conversation.ConversationType.PRIVATE,
                conversation);

        Bundle bundle = new Bundle();
        // The extra "fromType" with value 1 travels in the bundle to the conversation screen.
        bundle.putInt("fromType",1);
        RouteUtils.routeToConversationActivity(mActivity,independent,false,bundle);
    }



    /**
     * 获取即时通讯常用语
     */
    private void phraseBook(){
        // POST request whose param_list names the option set to fetch, here the system phrasebook.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate-app.example//api/login/sysoption", RequestMethod.POST);
        Map<String, String> params = new TreeMap<>();
        params.put("param_list", "system_phrasebook");
        HttpServer.getInstance().add(mActivity,
                request,
                params,
                (what, response) -> {
                    // Only a non-null JSONObject result is processed; any other result leaves the
                    // quick-reply setup unchanged.
                    Object sysoption = mActivity.isErrcode("即时通讯常用语", what, response.get());
                    if (sysoption != null) {
                        if (sysoption instanceof JSONObject) {
                            JSONObject jSystemoption = (JSONObject)sysoption;
                            List<KeyValueBean> beanList = new ArrayList<>();
                            // Each array element is turned into a KeyValueBean through Gson; a
                            // missing or empty array leaves beanList empty, and quick reply is
                            // still enabled with no phrases.
                            JSONArray systemPhrasebook = mActivity.mJSONArray(jSystemoption, "system_phrasebook");
                            if (systemPhrasebook != null && systemPhrasebook.length() > 0) {

                                for (int i=0; i<systemPhrasebook.length(); i++) {
                                    JSONObject item = systemPhrasebook.getJSONObject(i);
                                    KeyValueBean phrase = mActivity.gson.fromJson(item.toString(), KeyValueBean.class);
                                    beanList.add(phrase);
                                }
                            }

                            // The provider ignores its conversation-type argument and rebuilds the
                            // name list from beanList on every call, so every conversation type
                            // gets the same phrases in server order.
                            RongConfigCenter.featureConfig().enableQuickReply(conversationType -> {
                                List<String> list = new ArrayList<>();
                                for (int i=0; i<beanList.size(); i++) {
                                    list.add(beanList.get(i).getName());
                                }

                                return list;
                            });
                        }
                    }
                },
                71,
                false,
                false,
                null,
                null);
    }

    /**
     * First bottom sheet: Cancel just closes it, while Delete closes it and then opens the
     * confirmation sheet, so only one sheet is shown at a time.
     */
    private void showDeleteDialog(BaseUiConversation baseUiConversation){
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_5,null);
        TextView textDelete = contentView.findViewById(R.id.text_delete);
        TextView textCancel = contentView.findViewById(R.id.text_cancel);

        textCancel.setOnClickListener(v -> mActivity.publicDismissBottom());

        textDelete.setOnClickListener(v -> {
            mActivity.publicDismissBottom();
            showDeleteSecondDialog(baseUiConversation);
        });

        // The content view is placed in the shared bottom window before it is shown; showing first
        // would display the previous content.
        mActivity.publicWindowBottom(contentView);
        mActivity.publicShowBottom();
    }

    private void showDeleteSecondDialog(BaseUiConversation baseUiConversation){
        // Confirmation sheet with the title "Are you sure you want to delete this contact?"; the
        // close icon and Cancel both only dismiss it.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2,null);
        ImageView imgImg = contentView.findViewById(R.id.img_close);
        TextView textTitle = contentView.findViewById(R.id.text_title);
        TextView textCancel = contentView.findViewById(R.id.text_cancel);
        TextView textConfirm = contentView.findViewById(R.id.text_confirm);
        textConfirm.setText("确定");
        textTitle.setText("您确定删除此联系人吗？");

        imgImg.setOnClickListener(v -> mActivity.publicDismissBottom());
        textCancel.setOnClickListener(v -> mActivity.publicDismissBottom());
        textConfirm.setOnClickListener(v -> {
            // The conversation is removed from the local list first, with a null callback, so its
            // result is not reported; the server delete follows with the same target id.
            IMCenter.getInstance().removeConversation(baseUiConversation.mCore.getConversationType(), baseUiConversation.mCore.getTargetId(), null);
            rongDeleteChat(baseUiConversation.mCore.getTargetId());
            mActivity.publicDismissBottom();
        });

        mActivity.publicWindowBottom(contentView);
        mActivity.publicShowBottom();
    }

    private void rongDeleteChat(String id) {
        Map<String, String> params = new TreeMap<>();
        params.put("id", id);
        // GET request carrying the conversation's target id as the "id" parameter.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate-app.example//api/im/chatDel", RequestMethod.GET);
        HttpServer.getInstance().add(mActivity,
                request,
                params,
                (what, response) -> {
                    JSONObject body = response.get();

                    // The body is passed through isErrcode with a label; the returned payload is
                    // not used beyond the type check.
                    Object errcode = mActivity.isErrcode("删除对话:", what, body);
                    if (errcode instanceof JSONObject) {
                        JSONObject jAll = (JSONObject)errcode;
                    }
                },
                2405295,
                false,
                true,
                null,
                null);
    }

    /**
     * 插入数据到融云
     * @param list
     */
    private void insertionMessage(List<RongChatListEntity> list){
        // Reads the stored Rong user id, with an empty string when none has been saved.
        String rongUserId = (String) PreferencesUtil.get(mActivity,"rong_user_id","");

        for (int i=0;i<list.size();i++){
            // For each entity, one incoming text message "你好" is inserted into the private
            // conversation whose target is rongUserId, with the entity's to_id as sender and the
            // current time. Each success refreshes the list, so three entities cause three
            // refreshes.
            ChannelClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE,
                    rongUserId,"",list.get(i).getTo_id(), new Message.ReceivedStatus(1), TextMessage.obtain("你好"),
                    System.currentTimeMillis(), new IRongCoreCallback.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            Logger.e("插入的消息成功");
                            //重新刷新界面
                            onConversationListRefresh(refreshLayout);
                        }

                        @Override
                        public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                            Logger.e("插入的消息失败 = " + errorCode.getValue());
                        }
                    });
        }
    }

    /**
     * 清空私聊和群聊会话
     */
    private void deleteAllList(){
        // Only private and group conversations are cleared; other conversation types stay
        // untouched.
        Conversation.ConversationType[] type = {Conversation.ConversationType.PRIVATE,Conversation.ConversationType.GROUP};
        RongIMClient.getInstance().clearConversations(new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                Logger.e("删除会话成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.e("删除会话失败 = " + errorCode.getValue());
            }
        },type);
    }

    @Override
    public void addHeaderView(View headerView) {
        // The header inflates its own notice layout instead of using the view passed in, and keeps
        // its status views in fields for setTopTipsStatus.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.rc_conversationlist_notice_view_2, null);
        mLLStatusLayout = (LinearLayout)view.findViewById(R.id.ll_link_status_layout);
        mTextStatus = (TextView) view.findViewById(R.id.text_status_title);
        mAdapter.addHeaderView(view);
    }

    /**
     * Maps connection codes to the header bar. 0 shows "连接成功" and hides the bar. 1 or 13 shows
     * "连接中...", 2 shows "无法连接到服务器", 3 shows "该帐号已经在其他设备登录" and 17 shows "当前设置的代理不可用". -1 and any
     * unlisted code show the network-unavailable text. For example, 13 makes the bar visible with
     * "连接中...".
     */
    public void setTopTipsStatus(int status) {
        if (status == 0) {
            mTextStatus.setText("连接成功");
            mLLStatusLayout.setVisibility(View.GONE);
        } else if (status == 1 || status == 13) {
            mTextStatus.setText("连接中...");
            mLLStatusLayout.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            mTextStatus.setText("无法连接到服务器");
            mLLStatusLayout.setVisibility(View.VISIBLE);
        } else if (status == -1) {
            mTextStatus.setText("当前网络不可用，请检查你的网络设置");
            mLLStatusLayout.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            mTextStatus.setText("该帐号已经在其他设备登录");
            mLLStatusLayout.setVisibility(View.VISIBLE);
        } else if (status == 17) {
            mTextStatus.setText("当前设置的代理不可用");
            mLLStatusLayout.setVisibility(View.VISIBLE);
        } else {
            mTextStatus.setText("当前网络不可用，请检查你的网络设置");
            mLLStatusLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void addFooterView(View footerView) {
        // The footer view is handed straight to the adapter.
        mAdapter.addFootView(footerView);
    }

    @Override
    public void setEmptyView(View emptyView) {
        // The passed view is not used; the item_header_image layout is inflated and set as the
        // adapter's empty view.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_header_image, null);
        mAdapter.setEmptyView(view);
    }

    @Override
    public void setEmptyView(int layoutResource) {
        mAdapter.setEmptyView(layoutResource);
    }


    /**
     * 融云连接状态监听器
     */
    private final RongIMClient.ConnectionStatusListener connectionStatusListener = new RongIMClient.ConnectionStatusListener() {
        @Override
        public void onChanged(ConnectionStatus connectionStatus) {
            // Each state change is reduced to its integer code and shown through the same mapping
            // used for the initial status in onViewCreated.
            int code = connectionStatus.getValue();
            Logger.e("融云连接状态消息 - " + connectionStatus +",,code码 = " + connectionStatus.getValue());
            setTopTipsStatus(code);
        }
    };
}
