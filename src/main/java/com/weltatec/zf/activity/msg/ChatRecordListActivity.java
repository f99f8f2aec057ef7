/*
 * Lists the agents the user has chat history with, loaded from the chat agents endpoint with no
 * parameters. Tapping a row opens ChatRecordActivity with fromType 2 plus the agent's id, logo and
 * nick name, and the row's delete action sends that agent id to the delete endpoint. Every load
 * rebuilds beanList from scratch and shows either the list or NoView depending on whether anything
 * is left, and del applies the same rule after removing a row.
 */
package com.weltatec.zf.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.msg.ChatRecordListAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.msg.MsgBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.view.CollectionRecyclerView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatRecordListActivity extends BaseActivity {
    private CollectionRecyclerView recycler;
    private SmartRefreshLayout smart;
    private ChatRecordListActivity mActivity;
    private NoView mNoView;
    private int page = 1;
    private ChatRecordListAdapter msgAdapter;
    private List<MsgBean> beanList = new ArrayList<>();
    /**
     * When true, the next response is read directly instead of through isErrcode, and the flag is
     * cleared there so it applies to one response only.
     */
    private boolean isHidden = false;
    private RefreshLayout refresh;
    private LinearLayout mLLChatLayout;
    /**
     * Row picked for deletion, held until del's callback removes it.
     */
    private MsgBean msgBeanDel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_record_list_layout);
        mActivity = this;
        getIntentData();
        initView();
        initListener();
    }

    private void getIntentData() {

    }

    private void initView() {
        TitleViewNew titleView = findViewById(R.id.title_view);
        recycler = findViewById(R.id.recycler);
        smart = findViewById(R.id.smart);
        mNoView = findViewById(R.id.no_view);
        mLLChatLayout = findViewById(R.id.ll_chat_layout);
        mLLChatLayout.setVisibility(View.GONE);

        titleView.setTitle("历史聊天列表");

        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        msgAdapter = new ChatRecordListAdapter(mActivity, beanList);
        recycler.setAdapter(msgAdapter);
        initMsg();
    }

    private void initListener() {
        msgAdapter.setXQonClickListenter((v, position) -> {
            // The detail screen opens only when isFastDoubleClick() returns true.
            if (mActivity.isFastDoubleClick()) {
                MsgBean msgBean = beanList.get(position);
                String agent_id = msgBean.getAgent_id();
                String agent_logo = msgBean.getAgent_logo();
                String agent_nick_name = msgBean.getAgent_nick_name();

                Intent intent = new Intent(mActivity, ChatRecordActivity.class);
                intent.putExtra("agent_id", agent_id);
                intent.putExtra("agent_logo", agent_logo);
                intent.putExtra("agent_name", agent_nick_name);
                // fromType 2 tells ChatRecordActivity the id is the bare server id and the name
                // and logo come from these extras.
                intent.putExtra("fromType", 2);
                LaunchUtil.launchPage(mActivity, intent);
            }

        });

        msgAdapter.setMyOnClickListenter((v, position) -> {
            // The bean is stored before del runs, because del reads it from msgBeanDel.
            msgBeanDel = beanList.get(position);
            String delId = msgBeanDel.getAgent_id();
            del(delId);
            recycler.closeMenu();
        });

        // Pull-down reloads the whole list, keeping the refresh handle so the callback can end the
        // spinner.
        smart.setOnRefreshListener(refreshLayout -> {
            this.refresh = refreshLayout;
            page = 2;
            initMsg();
        });
    }

    public void initMsg() {
        Request request = NoHttp.createJsonObjectRequest("https://api.house-portal.example//api/chat/agents", RequestMethod.POST);
        Map map = new TreeMap();
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // The list is cleared before parsing, so a failed or empty response leaves it empty
            // with the empty view shown.
            beanList.clear();
            if (refresh != null) {
                refresh.finishRefresh();
            }
            Object obj = null;
            if (isHidden) {
                isHidden = false;
                JSONObject object = response.get();
                int code = object.getInt("code");
                mActivity.msgBase = object.getString("msg");
                // Here code 1 with a data key yields the payload; anything else leaves obj null.
                if (code == 1 && object.has("data")) {
                    obj = object.get("data");
                }
            } else {
                obj = isErrcode("消息列表", what, response.get());
            }
            if (obj instanceof JSONObject) {
                JSONObject object = (JSONObject) obj;
                JSONArray array = mJSONArray(object, "list");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        String data = array.getJSONObject(i).toString();
                        MsgBean msgBean = gson.fromJson(data, MsgBean.class);
                        String unreadNum = msgBean.getUnread_num();
                        try {
                            Integer.parseInt(unreadNum);
                        } catch (NumberFormatException ignored) {
                        }
                        // Agents without a nick name are left out.
                        if (!TextUtils.isEmpty(msgBean.getAgent_nick_name())) {
                            beanList.add(msgBean);
                        }
                    }
                }
            }
            msgAdapter.notifyDataSetChanged();
            if (beanList.size() > 0) {
                recycler.setVisibility(View.VISIBLE);
                mNoView.setVisibility(View.GONE);
            } else {
                recycler.setVisibility(View.GONE);
                mNoView.setVisibility(View.VISIBLE);
            }
        }, 61, true, true, mNoView, recycler);
    }

    private void del(String delId) {
        Request request = NoHttp.createJsonObjectRequest("https://api.house-portal.example//api/chat/del", RequestMethod.POST);
        Map map = new TreeMap();
        map.put("agent_id", delId);
        // The bean is captured now so the callback removes the row chosen for this request even if
        // another tap reassigns msgBeanDel before the answer arrives.
        final MsgBean delBean = msgBeanDel;
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            JSONObject object = response.get();
            String msg = object.getString("msg");
            // The server message is shown for every answer; the row is removed only on code 1, and
            // List.remove finds it with equals.
            mActivity.t(msg);
            int code = object.getInt("code");
            if (code == 1) {
                if (delBean != null) {
                    beanList.remove(delBean);
                    msgBeanDel = null;
                    msgAdapter.notifyDataSetChanged();
                }
            }
            if (beanList.size() > 0) {
                recycler.setVisibility(View.VISIBLE);
                mNoView.setVisibility(View.GONE);
            } else {
                recycler.setVisibility(View.GONE);
                mNoView.setVisibility(View.VISIBLE);
            }
        }, 68, true, true, null, null);
    }


}
