package com.weltatec.zf.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.activity.MyConversationActivity;
import com.weltatec.zf.adapter.MicroChatNoUIAdapter;
import com.weltatec.zf.bean.RongChatListEntity;
import com.weltatec.zf.databinding.FragmentMsgBinding;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PreferencesUtil;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MicroChatFragment2 extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentMsgBinding inflate;
    private MainActivity mainActivity;
    public List<RongChatListEntity> beanList = new ArrayList<>();
    private MicroChatNoUIAdapter msgAdapter;
    private RongChatListEntity msgBeanDel;
    /**
     * 下拉刷新
     */
    private RefreshLayout refresh;
    private int numNotice = 0;
    private int numText = 0;


    /**
     * 重写拿到mainActivity
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    /**
     * 重写使其隐藏后不刷新
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // onHiddenChanged fires on show and hide transactions, not when the fragment is first
        // added. The first load therefore comes from a later show or a pull to refresh.
        super.onHiddenChanged(hidden);
        //只有在 fragment显示的时候再去走网络 更新数据
        if (!hidden) rongGetChatList();
    }

    public static MicroChatFragment2 newInstance(int param1, int param2) {
        MicroChatFragment2 fragment = new MicroChatFragment2();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        inflate = FragmentMsgBinding.inflate(inflater,container,false);
        if (getArguments() != null) {
            // These literal keys must stay equal to ARG_PARAM1 and ARG_PARAM2. param1 becomes
            // numText and param2 becomes numNotice.
            numText = getArguments().getInt("param1",0);
            numNotice = getArguments().getInt("param2",0);
        }
        initView();
        initSmart();

        return inflate.getRoot();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        msgAdapter = new MicroChatNoUIAdapter(getActivity(), beanList);
        inflate.noticeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        inflate.noticeRecycler.setAdapter(msgAdapter);
        msgAdapter.setXQonClickListenter((v, p) -> {
            // The chat opens only when isFastDoubleClick returns true.
            if (mainActivity.isFastDoubleClick()) {
                RongChatListEntity entity = beanList.get(p);

                RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
                ConversationIdentifier independent = new ConversationIdentifier(
                        Conversation.ConversationType.PRIVATE,
                        entity.getTo_id());
                // No bundle is passed, so the opened chat gets no fromType, unlike routes from
                // MicroChatFragment.
                RouteUtils.routeToConversationActivity(mainActivity, independent, false, null);
            }
        });

        //删除对应会话
        msgAdapter.setMyOnClickListener((v, p) -> {
            // The entity is kept in msgBeanDel and only the server delete is sent. beanList stays
            // unchanged until the next fetch.
            msgBeanDel = beanList.get(p);
            rongDeleteChat(msgBeanDel.getTo_id());
        });
    }

    /**
     * 创建刷新
     */
    private void initSmart() {
        inflate.smart.setOnRefreshListener(refreshlayout -> {
            // The layout is kept so the response handler can stop this pull's indicator.
            refresh=refreshlayout;
            rongGetChatList();
        });
    }

    private void rongDeleteChat(String ID) {
        Map<String, String> params = new TreeMap<>();
        params.put("id", ID);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate-app.example//api/im/chatDel", RequestMethod.GET);
        HttpServer.getInstance().add(mainActivity,
                request,
                params,
                (what, response) -> {
                    JSONObject body = response.get();

                    Object errcode = mainActivity.isErrcode("删除对话:", what, body);
                    if (errcode instanceof JSONObject) {
                        JSONObject jAll = (JSONObject)errcode;
                    }
                },
                2405296,
                false,
                true,
                null,
                null);
    }

    /**
     * 网络访问
     */
    private void rongGetChatList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate-app.example//api/im/chatList", RequestMethod.GET);
        Map<String, String> params = new TreeMap<>();

        HttpServer.getInstance().add(mainActivity,
                request,
                params,
                (what, response) -> {
                    JSONObject body = response.get();

                    Object errcode = mainActivity.isErrcode("获取会话列表:", what, body);
                    // beanList is emptied and the refresh indicator stopped whatever the result.
                    // When isErrcode returns null, nothing after this runs, so the adapter is not
                    // told the list was emptied.
                    beanList.clear();
                    // refresh stays null until the first pull, so loads started by onHiddenChanged
                    // have no indicator to stop.
                    if (refresh!=null)refresh.finishRefresh();

                    if (errcode != null) {
                        if (errcode instanceof JSONObject) {
                            JSONObject jAll = (JSONObject)errcode;
                            JSONArray jList = mainActivity.mJSONArray(jAll, "list");
                            if (jList != null) {
                                for (int p = 0; p < jList.length(); p ++) {
                                    JSONObject jListOne = jList.getJSONObject(p);
                                    RongChatListEntity rongChatListEntity = mainActivity.gson.fromJson(jListOne.toString(), RongChatListEntity.class);
                                    beanList.add(rongChatListEntity);
                                }
                            }
                        }


                        // noView is shown only for an empty list. For a non-empty list it is
                        // hidden later, by the first conversation lookup that succeeds in
                        // gotoInfo.
                        if (beanList.size() > 0) {
                            //如果数据大于0的话更新数据。
                            gotoInfo();
                        } else {
                            inflate.noView.setVisibility(View.VISIBLE);
                        }
                    }
                },
                36,
                false,
                false,
                null,
                null);

    }

    /**
     * 从融云获取每个会话的未读数并刷新列表。
     */
    private void gotoInfo(){
        Conversation.ConversationType[] type = {Conversation.ConversationType.PRIVATE};
        for (int i = 0;i<beanList.size();i++){
            RongChatListEntity entity =  beanList.get(i);
            // One asynchronous lookup runs per entry. Each success rebinds the whole adapter, so
            // ten entries can mean ten full rebinds. A failed lookup leaves that entry's unread
            // count as the server sent it.
            RongCoreClient.getInstance().getConversation(type[0], entity.getTo_id(),
                    new IRongCoreCallback.ResultCallback<Conversation>() {
                        @Override
                        public void onSuccess(Conversation conversation) {
                            Logger.e("设置信息成功：im_id = " + entity.getTo_id());
                            // The callback holds the entity, not its index. If a newer refresh has
                            // cleared beanList in the meantime, the update lands on an entity that
                            // is no longer shown.
                            entity.setMsg_unread(String.valueOf(conversation.getUnreadMessageCount()));
                            conversation.getMessage().getReceivedTime();

                            msgAdapter.notifyDataSetChanged();
                            inflate.noView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(IRongCoreEnum.CoreErrorCode e) {
                            Logger.e("设置信息失败：im_id = " + entity.getTo_id());
                        }
                    });
        }
    }


    /**
     * 跳转页面成功后的回调
     */

    private ActivityResultLauncher<Intent> launcher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            int resultCode = result.getResultCode();
            if(resultCode == Activity.RESULT_OK){
                PreferencesUtil.put(mainActivity,"notificationExtras","2");
            }
        }
    });
}
