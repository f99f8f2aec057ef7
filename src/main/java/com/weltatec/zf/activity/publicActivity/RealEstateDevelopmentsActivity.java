/*
 * Shows the paged list of updates for one property, identified by the "id" extra, and lets the
 * user subscribe to or cancel update reminders and message the property's agent. onCreate reads
 * the intent extras, binds views whose style depends on has_agent_info and dynamic_is_notice, then
 * loads page 1. Pull-to-refresh and load-more reuse the same loader with a changed page. The
 * subscription state lives in dynamic_is_notice, is flipped only after a successful notice
 * request, and is handed back to the caller with result code 20250902 on title back or the back
 * key. Switching phone numbers logs the user out and reopens login through the result launcher.
 */
package com.weltatec.zf.activity.publicActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.new_house.NewHouseDynamicAllAdapter;
import com.weltatec.zf.ancestor.App;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.DynamicListBean;
import com.weltatec.zf.bean.main.ImageBean;
import com.weltatec.zf.bean.msg.SendHouseBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.push.ali.PushAliasManager;
import com.weltatec.zf.utils.CountTimer;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;
import com.weltatec.zf.websocket.MyWsManager;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RealEstateDevelopmentsActivity extends BaseActivity {
    private RealEstateDevelopmentsActivity mActivity;
    TitleViewNew titleView;
    RecyclerView recyclerList;
    SmartRefreshLayout smart;
    private RefreshLayout refresh;
    NoView noView;

    private String lou_pan_id;
    private String titleButton;
    /**
     * Shared with the adapter, so the loader clears and appends to this same list in place and
     * then notifies the adapter.
     */
    private final List<DynamicListBean> dynamicList = new ArrayList<>();
    /**
     * 1-based page index sent with each list request; page 1 means the list is replaced rather
     * than appended to.
     */
    private int page = 1;
    /**
     * Passed into each list request: true for the first load, false while a pull-to-refresh or
     * load-more runs, and reset to true after every response.
     */
    private boolean isUsedList = true;
    private NewHouseDynamicAllAdapter dynamicAllAdapter;
    private TextView mTextRemindMe;
    private String user_tel_phone;
    private CountTimer timer;
    private String has_agent_info = "";
    private String show_agent_id = "", show_agent_im_id = "";
    /**
     * "1" means the user is subscribed to update reminders; any other value, including null from a
     * missing extra, is treated as not subscribed.
     */
    private String chat_content = "", dynamic_is_notice = "";
    private TextView mTextChatMsg;
    private SendHouseBean send_house;
    /**
     * Read by the launcher callback to decide how to treat a result; quitLogin sets it to 2003
     * just before opening the login screen.
     */
    private int requestCode;

    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    // Switches on the stored request code, not on anything in the result, so the
                    // field must be set before each launch.
                    switch (requestCode) {
                        case 2003://登录
                            if (resultCode == RESULT_OK) {
                                mActivity.logOutPut("登录回来");
                                // Re-reads the stored phone number after a successful login so the
                                // reminder dialog and the cancel-subscription path use the new
                                // account.
                                user_tel_phone = (String) PreferencesUtil.get(mActivity, "user_tel", "");

                            }
                            break;

                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_estate_developments);
        mActivity = this;
        // Order matters: extras must be read before findView, which styles views from
        // has_agent_info and dynamic_is_notice, and initView must create the adapter before
        // initListener attaches the image-click listener to it.
        getIntentData();
        findView();
        initView();
        initListener();
        dynamicList();
    }

    private void getIntentData() {
        lou_pan_id = getIntent().getStringExtra("id");
        has_agent_info = getIntent().getStringExtra("has_agent_info");
        show_agent_id = getIntent().getStringExtra("show_agent_id");
        show_agent_im_id = getIntent().getStringExtra("show_agent_im_id");
        send_house =  (SendHouseBean)getIntent().getSerializableExtra("send_house");
        chat_content = getIntent().getStringExtra("chat_content");
        dynamic_is_notice = getIntent().getStringExtra("dynamic_is_notice");
        user_tel_phone = (String) PreferencesUtil.get(this, "user_tel", "");
    }

    private void findView() {
        titleView = (TitleViewNew) findViewById(R.id.title_view);
        recyclerList = (RecyclerView) findViewById(R.id.recycler_list);
        smart = (SmartRefreshLayout) findViewById(R.id.smart);
        noView = (NoView) findViewById(R.id.no_view);
        mTextRemindMe = findViewById(R.id.text_remind_me);
        View mViewBlank = findViewById(R.id.view_blank);
        mTextChatMsg = findViewById(R.id.text_chat_msg);
        // The chat button and its spacer are shown beside the reminder button only when
        // has_agent_info is "1".
        if (TextUtils.equals(has_agent_info, "1")) {
            mTextRemindMe.setBackgroundResource(R.drawable.blue_line_8_2);
            mViewBlank.setVisibility(View.VISIBLE);
            mTextChatMsg.setVisibility(View.VISIBLE);
        } else {
            mTextRemindMe.setBackgroundResource(R.drawable.able_8dp);
            mViewBlank.setVisibility(View.GONE);
            mTextChatMsg.setVisibility(View.GONE);
        }
        if (TextUtils.equals(dynamic_is_notice, "1")) {
            mTextRemindMe.setText("取消订阅");
        } else {
            mTextRemindMe.setText("新动态提醒我");
        }
    }

    private void initView() {
        titleView.setTitle("全部动态");
        recyclerList.setLayoutManager(new LinearLayoutManager(mActivity));
        dynamicAllAdapter = new NewHouseDynamicAllAdapter(mActivity, dynamicList);
        recyclerList.setAdapter(dynamicAllAdapter);
    }

    private void initListener() {
        titleView.setOnFinishClickListener((text, type) -> {
            Intent intent = new Intent();
            intent.putExtra("dynamic_is_notice", dynamic_is_notice);
            // Same result code and extra as the back-key path, so the caller gets the current
            // subscription state however the screen is left.
            setResult(20250902, intent);
            finish();
        });

        setMyOnClickListener((type, flag) -> {
            // Flag 31 is the tag passed to showMsg for the cancel-subscription prompt. State "0"
            // asks the server to turn reminders off, and nothing is sent if no phone number is
            // stored.
            if (flag == 31 && !TextUtils.isEmpty(user_tel_phone)) {
                initNotice(3, user_tel_phone, "0");
            }
        });

        //提醒我
        mTextRemindMe.setOnClickListener(v -> {
            // initNotice only toggles the local state when titleButton holds this text, so it is
            // set before either the prompt or the dialog is shown.
            titleButton = "订阅动态提醒";
            if (!TextUtils.isEmpty(dynamic_is_notice) && dynamic_is_notice.equals("1")) {
                showMsg("取消订阅后将无法收到最新通知,确定取消吗?", "暂不取消", 31);
            } else {
                dialogDetails();
            }
        });
        //发送消息
        mTextChatMsg.setOnClickListener(v -> {
            int origin = 1;
            // Logs the chat action only when a token is present; the message send below handles
            // the logged-out case by opening login.
            addActionNewDetail("2", "4", lou_pan_id, origin + "", show_agent_id);

            sendMessageCloud(chat_content, show_agent_im_id, true);
        });

        smart.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // Refresh restarts at page 1 so the loader clears the list; load-more bumps the page
            // so results are appended.
            page = 1;
            dynamicList();
        });
        smart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page += 1;
            dynamicList();
        });

        // p is the item position and pos the tapped image within it. The viewer gets the full-size
        // src list, not the thumbnails.
        dynamicAllAdapter.setOnImgClickListener((p, pos) -> openLookBigPic(pos, (ArrayList<String>) dynamicList.get(p).getSrcList()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键时回传订阅状态
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sets the result on key down, before passing the event on to the default back
            // handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                Intent intent = new Intent();
                intent.putExtra("dynamic_is_notice", dynamic_is_notice);
                setResult(20250902, intent);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void openLookBigPic(int pos, ArrayList<String> list) {
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        intent.putExtra("pos", pos);
        intent.putStringArrayListExtra("imageList", list);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void dynamicList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/loupan/dynamicList", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", lou_pan_id);
        map.put("page", page);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            // Whatever the outcome, the pending refresh or load-more indicator is stopped first.
            // Page 1 also clears old items before new ones are added.
            if (page == 1) {
                dynamicList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }

            // Only a JSONObject payload with a "list" array adds items; anything else leaves the
            // list as it is after the page-1 clear.
            Object o = isErrcode("动态列表接口", what, response.get());
            if (o != null && o instanceof JSONObject) {
                JSONArray j = mJSONArray((JSONObject) o, "list");
                if (j != null) {
                    for (int i = 0; i < j.length(); i++) {
                        JSONObject jsonObject = j.getJSONObject(i);
                        DynamicListBean bean = gson.fromJson(jsonObject.toString(), DynamicListBean.class);
                        List<ImageBean> images = bean.getImages();
                        // Splits each item's images into a full-size src list for the viewer and a
                        // thumb list for the row, in the same order. For example, two images give
                        // two-entry lists.
                        if (images.size() > 0) {
                            List<String> srcList = new ArrayList<>();
                            List<String> imagesList = new ArrayList<>();
                            for (int i1 = 0; i1 < images.size(); i1++) {
                                ImageBean imageBean = images.get(i1);
                                srcList.add(imageBean.getSrc());
                                imagesList.add(imageBean.getThumb());
                            }
                            bean.setSrcList(srcList);
                            bean.setImageList(imagesList);
                        }
                        dynamicList.add(bean);
                    }
                    loadMore(j, dynamicList, refresh);
                    dynamicAllAdapter.notifyDataSetChanged();
                }
            }
            // The empty view follows the list size after every response, so a failed page-1
            // refresh leaves an empty list with the empty view shown.
            if (dynamicList.size() > 0) {
                noView.setVisibility(View.GONE);
            } else {
                noView.setVisibility(View.VISIBLE);
            }
            isUsedList = true;
        }, 17, isUsedList, true, noView, recyclerList);
    }

    private void addActionNewDetail(String action, String position, String targetId, String origin, String agentId) {
        // Tracking calls go out only for logged-in users; without a token the action is dropped.
        if (!TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            addAction(action, position, targetId, origin, agentId);
        }
    }

    /**
     * 发送消息
     *
     * @param content  消息
     * @param targetId 经纪人聊天id
     */
    public void sendMessageCloud(String content, String targetId, boolean flag) {
        // With no token the user is sent to login instead, and nothing is sent.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                // Builds the house card payload from the send_house extra. house_type is fixed to
                // "3", and fields with no source here are sent as empty strings.
                jsonObject.put("house_id", lou_pan_id);
                jsonObject.put("house_type", "3");
                jsonObject.put("title", send_house.getTitle());
                jsonObject.put("room", send_house.getRoom());
                jsonObject.put("oriented", "");
                jsonObject.put("district", send_house.getDistrict());
                jsonObject.put("acreage", send_house.getAcreage());
                jsonObject.put("decoration", "");
                jsonObject.put("price", send_house.getPrice());
                jsonObject.put("price_unit", send_house.getPrice_unit());
                jsonObject.put("unit_price", "");
                jsonObject.put("unit_price_unit", "");
                jsonObject.put("house_img", send_house.getHouse_img());
                jsonObject.put("rent_way", "");
                jsonObject.put("property_type_title", send_house.getProperty_type());
                jsonObject.put("status_title", send_house.getStatus());
                jsonObject.put("status", send_house.getStatus_id());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            // Sends the house card first, then the chat text with the caller's flag, to the same
            // agent id.
            RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, targetId, jsonObject.toString(), false);
            RongCloudSendMessageUtil.sendMessage(mActivity, targetId, content, flag);
        }
    }

    private void dialogDetails() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_details_old_change_price_layout, null);
        ImageView dialogCancel = view.findViewById(R.id.dialog_cancel);
        TextView tvTitle = view.findViewById(R.id.text_title);
        TextView dialogLoginPhone = view.findViewById(R.id.dialog_login_phone);
        TextView textChangeLogin = view.findViewById(R.id.text_change_login);
        TextView textOpenRemind = view.findViewById(R.id.text_open_remind);
        tvTitle.setText(titleButton);
        // Masks the middle of the stored number: the first three characters, four asterisks, then
        // everything from index 7, so "12345678901" shows as "123****8901".
        if (!TextUtils.isEmpty(user_tel_phone)) {
            SpanUtil.create().addSection(user_tel_phone.substring(0, 3)).addSection("****").addSection(user_tel_phone.substring(7)).showIn(dialogLoginPhone);
        }
        dialogCancel.setOnClickListener(v -> dismissDialog());

        //开启提醒
        textOpenRemind.setOnClickListener(v -> {
            // Only the subscribe flow sends a request; the dialog closes either way.
            if (titleButton.equals("订阅动态提醒")) {
                initNotice(3, user_tel_phone, "1");
            }
            dismissDialog();
        });
        //切换登录
        textChangeLogin.setOnClickListener(v -> {
            // Opens the logout confirmation, then closes this dialog.
            showQuitLoginSecondDialog();
            dismissDialog();
        });
        msgDialog2(view, false);
    }

    /**
     * 退出登录第二层
     */
    private void showQuitLoginSecondDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView imgClose = view.findViewById(R.id.img_close);
        TextView tvTitle = view.findViewById(R.id.text_title);
        TextView textCancel = view.findViewById(R.id.text_cancel);
        TextView textConfirm = view.findViewById(R.id.text_confirm);
        tvTitle.setText("更换手机号需退出登录，是否退出？");
        textConfirm.setText("退出登录");

        imgClose.setOnClickListener(v -> mActivity.publicDismissBottom());
        textCancel.setOnClickListener(v -> mActivity.publicDismissBottom());
        textConfirm.setOnClickListener(v -> {
            quitLogin();

            mActivity.publicDismissBottom();
        });

        // The view is placed into the shared bottom window before it is shown.
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }

    /**
     * 退出登录
     */
    private void quitLogin() {
        Map<String, Object> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/index/logout", RequestMethod.POST);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object o = isErrcode("二手房详情-退出登录接口:", what, response.get());
            if (o != null) {
                response.get().getString("msg");
                //关闭websocket、融云并清除推送别名
                MyWsManager.getInstance().disconnect();
                PreferencesUtil.removeKey(mActivity, "token");
                outRongYun();
                HttpServer.getInstance().toKen = "";
                App.app.removeAlias();
                requestCode = 2003;
                new PushAliasManager().cleanAllAlias();
                Intent intent = getLoginIntent();
                intent.putExtra("logResult", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//如果已经启动就复用,不新建
                launcher.launch(intent);
            }
        }, 53, true, true, null, null);
    }

    //退出融云
    private void outRongYun() {
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};
        // Both callbacks drop the stored chat credentials and log out, so logout happens whether
        // or not clearing the private and group conversations succeeds.
        RongIMClient.getInstance().clearConversations(new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean bool) {
                // 清除成功。
                PreferencesUtil.removeKey(mActivity, "rong_token");
                PreferencesUtil.removeKey(mActivity, "rong_user_id");
                RongIM.getInstance().logout();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                PreferencesUtil.removeKey(mActivity, "rong_token");
                PreferencesUtil.removeKey(mActivity, "rong_user_id");
                RongIM.getInstance().logout();
            }
        }, conversationTypes);
    }

    /**
     * The house_type parameter is sent as the "type" field, while "house_type" itself is fixed to
     * 3. State "1" subscribes and "0" unsubscribes for the given mobile.
     */
    private void initNotice(int house_type, String tel, String state) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/house/notice", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("house_type", 3);
        map.put("house_id", lou_pan_id);
        map.put("type", house_type);
        map.put("mobile", tel);
        map.put("code", "");
        map.put("state", state);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // The server message is shown for both success and failure.
            String msg = new JSONObject(response.get().toString()).getString("msg");
            t(msg);
            // The local flag flips only on code 1 with a token present, and the button text is
            // then reset to match the new state.
            if (mJSONInt(response.get(), "code") == 1 && !TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                if (titleButton.equals("订阅动态提醒")) {
                    if (TextUtils.equals(dynamic_is_notice, "1")) {
                        dynamic_is_notice = "0";
                    } else {
                        dynamic_is_notice = "1";
                    }
                    if (TextUtils.equals(dynamic_is_notice, "1")) {
                        mTextRemindMe.setText("取消订阅");
                    } else {
                        mTextRemindMe.setText("新动态提醒我");
                    }
                }
            }
        }, 19, true, true, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels and drops the countdown timer if one was set, so it does not outlive the screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
