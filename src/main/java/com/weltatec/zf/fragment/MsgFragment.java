/*
 * Shows a list of message-notification categories loaded from the server, with pull-to-refresh and
 * an empty-state view. onCreateView reads two ints from the arguments, builds the adapter over the
 * shared noticeList, and installs the refresh listener. initTypeList then fetches the categories
 * and rebuilds that list in place. It runs when the view is created, on each pull-to-refresh, and
 * each time the fragment is shown again. Tapping a row opens HouseDynamicsActivity through the
 * result launcher, and a RESULT_OK return stores a preference flag.
 */
package com.weltatec.zf.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.msg.HouseDynamicsActivity;
import com.weltatec.zf.adapter.msg.MsgAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.msg.MsgBean;
import com.weltatec.zf.databinding.FragmentMsgBinding;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MsgFragment extends Fragment {
    @BindView(R.id.smart) SmartRefreshLayout smart;
    @BindView(R.id.no_view) NoView noView;
    @BindView(R.id.bj_layout) LinearLayout bjLayout;
    /**
     * View binding created in onCreateView; initNotice, initSmart and initTypeList all reach views
     * through it, so they require onCreateView to have run first.
     */
    private FragmentMsgBinding inflate;
    /**
     * Shared with the adapter; initTypeList clears and refills this same list object rather than
     * replacing it, so the adapter keeps seeing the current rows.
     */
    public List<MsgBean> noticeList = new ArrayList<>();
    /**
     * Set only in onAttach when the host is a BaseActivity; the row click handler and initTypeList
     * both call methods on it.
     */
    private BaseActivity mainActivity;
    private MsgAdapter noticeAdapter;
    /**
     * Holds the layout from the latest pull-to-refresh so the response callback can stop its
     * spinner; stays null until the first pull.
     */
    private RefreshLayout refresh;
    /**
     * Filled from ARG_PARAM1 and ARG_PARAM2 in onCreateView, defaulting to 0 when no arguments are
     * present.
     */
    private int numNotice = 0, numText = 0;

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires; any result other than RESULT_OK leaves the preference
     * unchanged.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        PreferencesUtil.put(mainActivity, "notificationExtras", "2");
                    }
                }
            });

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Under show/hide transactions the view is not recreated, so this is how the list reloads
        // each time the fragment becomes visible again.
        if (!hidden) {
            //当Fragment从隐藏到显示时，实现代码块
            initTypeList();
        }
    }

    public MsgFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mainActivity = (BaseActivity) context;
        }
    }

    /**
     * For example, newInstance(3, 5) later gives numText = 3 and numNotice = 5 in onCreateView.
     */
    public static MsgFragment newInstance(int param1, int param2) {
        MsgFragment fragment = new MsgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM1, param1);
        bundle.putInt(ARG_PARAM2, param2);
        fragment.setArguments(bundle);
        return fragment;
    }


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        inflate = FragmentMsgBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            numText = getArguments().getInt(ARG_PARAM1, 0);
            numNotice = getArguments().getInt(ARG_PARAM2, 0);
        }
        initNotice();
        initSmart();

        return inflate.getRoot();
    }


    private void initNotice() {
        // Guard so the layout manager, adapter and click listener are set up only once per
        // fragment instance.
        if (noticeAdapter == null) {
            inflate.noticeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            noticeAdapter = new MsgAdapter(getActivity(), noticeList);
            inflate.noticeRecycler.setAdapter(noticeAdapter);
            noticeAdapter.setXQonClickListenter((view, position) -> {
                // The row opens only when isFastDoubleClick returns true; the position indexes
                // noticeList, which the adapter displays.
                if (mainActivity.isFastDoubleClick()) {
                    MsgBean msgBean = noticeList.get(position);
                    String msg_type = msgBean.getMsg_type();

                    Intent intent = new Intent(getActivity(), HouseDynamicsActivity.class);
                    intent.putExtra("title", msgBean.getAgent_nick_name());
                    intent.putExtra("msg_type", msg_type);

                    launcher.launch(intent);
                }
            });
        }

        initTypeList();    //初始化用户消息通知类型列表
    }

    /**
     * description：下拉刷新
     */
    private void initSmart() {

        inflate.smart.setOnRefreshListener(refreshLayout -> {
            // Keeps this layout so the network callback can call finishRefresh on it.
            refresh = refreshLayout;

            initTypeList();    //初始化用户消息通知类型列表

        });

    }


    /**
     * description：初始化用户消息通知类型列表
     */
    public void initTypeList() {

        // Plain GET with an empty parameter map.
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/Message/messageTypeList", RequestMethod.GET);
        TreeMap<String, String> map = new TreeMap<>();

        HttpServer.getInstance().add(mainActivity, jsonObjectRequest, map, (what, response) -> {
            // Cleared before parsing so each load replaces the rows instead of appending to them.
            noticeList.clear();
            if (refresh != null) {
                // Runs before the code check, so the spinner stops whatever the server returns.
                refresh.finishRefresh();
            }
            JSONObject JObj = response.get();

            mainActivity.logOutPut("通知列表 = " + new Gson().toJson(JObj));


            int code = JObj.getInt("code");
            // msgBase is set from "msg" for every response code.
            mainActivity.msgBase = JObj.getString("msg");
            // Only code 1 fills the list; any other code leaves it empty, which shows the empty
            // view below.
            switch (code) {
                case 1:
                    if (JObj.has("data")) {

                        Object data = JObj.get("data");

                        // A "data" value that is not an array is ignored, leaving the list empty.
                        if (data instanceof JSONArray) {
                            JSONArray arr = (JSONArray) data;
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject object = arr.getJSONObject(i);

                                MsgBean msgBean = new MsgBean();
                                msgBean.setAgent_logo(mainActivity.mJSONString(object, "image"));  //头像
                                String num = mainActivity.mJSONString(object, "num");
                                msgBean.setUnread_num(num);  //num  未读数
                                try {
                                    Integer.parseInt(num);
                                } catch (NumberFormatException ignored) {
                                }

                                msgBean.setAgent_nick_name(mainActivity.mJSONString(object, "title"));  //title 消息标题
                                msgBean.setLast_time_str(mainActivity.mJSONString(object, "create_time"));  //create_time 创建时间
                                String content = mainActivity.mJSONString(object, "content");
                                // An empty or missing content field is replaced with the
                                // placeholder text.
                                if (TextUtils.isEmpty(content)) {
                                    content = "暂无动态";
                                }
                                msgBean.setLast_content(content);  //content 消息内容

                                msgBean.setMsg_type(mainActivity.mJSONString(object, "type"));  //type 消息类型

                                noticeList.add(msgBean);
                            }
                        }

                    }
                    break;
            }
            noticeAdapter.setType(1);

            // For example, three parsed categories show the recycler and hide noView; zero
            // categories hide the recycler and show noView.
            if (noticeList.size() > 0) {
                inflate.noticeRecycler.setVisibility(View.VISIBLE);
                inflate.noView.setVisibility(View.GONE);

            } else {
                inflate.noticeRecycler.setVisibility(View.GONE);
                inflate.noView.setVisibility(View.VISIBLE);
            }
        }, 62, false, true, null, null);
    }

}
