/*
 * Shows the stored chat history with one agent as a paged list, where pulling down fetches an
 * older page and puts it above what is already shown. getIntentData turns the extras into the
 * agent id sent to the server, the Rong target id and the title, which initView then uses to set
 * up the adapter and start the first load through initMsg. Taps on list items are dispatched on
 * msg_type to house details, an image viewer, voice playback, a map or the agent shop. Voice
 * playback goes through the static MediaManager, and selectedPos records which row owns it so a
 * second tap or onDestroy can stop it.
 */
package com.weltatec.zf.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.MyConversationActivity;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.msg.MsgDetailsAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.bean.msg.MsgDetailsBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MediaManager;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 聊天记录
 */
public class ChatRecordActivity extends BaseActivity {
    private RecyclerView recycler;
    private SmartRefreshLayout smart;
    private ChatRecordActivity mActivity;
    private NoView mNoView;
    /**
     * page is sent together with offset, which is set to the number of items already held before
     * each older page is requested.
     */
    private int page = 1, offset = 0;
    private MsgDetailsAdapter detailsAdapter;
    private List<MsgDetailsBean> beanList = new ArrayList<>();
    private String agent_logo = "";
    private String agent_id = "";
    /**
     * Row whose voice message is loading or playing, or -1 when none.
     */
    private int selectedPos = -1;
    private RefreshLayout refresh;
    private LinearLayout mLLChatLayout;
    private TextView mTextChat;
    /**
     * Read from the extras; ChatRecordListActivity opens this screen with 2.
     */
    private int fromType = 1;
    /**
     * Id used to open the Rong private conversation; it carries the letter prefix that agent_id
     * lacks.
     */
    private String targetId = "";
    private String titleName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_record_layout);
        mActivity = this;
        getIntentData();
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped and released only when a row owns it; MediaManager is called
        // statically, so its player is not tied to this activity's lifetime.
        if (selectedPos != -1) {
            selectedPos = -1;
            MediaManager.pause();
            MediaManager.release();
        }
    }

    private void getIntentData() {
        fromType = getIntent().getIntExtra("fromType", 1);
        String agentId = getIntent().getStringExtra("agent_id");
        // With fromType 1 the extra is already a Rong user id; name and portrait come from Rong's
        // cached user info, and the title falls back to the raw id when no name is found.
        if (fromType == 1) {
            targetId = agentId;
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(agentId);
            if (userInfo != null) {
                agent_logo = userInfo.getPortraitUri() != null ? userInfo.getPortraitUri().toString() : "";
                titleName = userInfo.getName();
            }
            if (TextUtils.isEmpty(titleName)) {
                titleName = agentId;
            }

            if(!TextUtils.isEmpty(agentId)){
                // The server id drops the first character of a prefixed id, e.g. "A123" becomes
                // "123".
                if(agentId.contains("U") || agentId.contains("A")){
                    agent_id = agentId.substring(1);
                }else{
                    agent_id = agentId;
                }
            }

        } else if (fromType == 2) {
            // With fromType 2 the extra is the bare server id, so the Rong id is rebuilt with the
            // prefix, e.g. "123" becomes "A123"; logo and name come straight from the extras. Any
            // other fromType leaves targetId, agent_id and the title empty.
            targetId = "A" + agentId;
            agent_logo = getIntent().getStringExtra("agent_logo");
            titleName = getIntent().getStringExtra("agent_name");
            agent_id = agentId;
        }
    }

    private void initView() {
        TitleViewNew titleView = findViewById(R.id.title_view);
        recycler = findViewById(R.id.recycler);
        smart = findViewById(R.id.smart);
        mNoView = findViewById(R.id.no_view);
        mLLChatLayout = findViewById(R.id.ll_chat_layout);
        mTextChat = findViewById(R.id.text_chat);

        if (fromType == 1) {
            // The go-to-chat bar is hidden for fromType 1 and shown for any other value.
            mLLChatLayout.setVisibility(View.GONE);
        } else {
            mLLChatLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(titleName)) {
            titleView.setTitle("历史聊天记录");
        } else {
            titleView.setTitle(titleName);
        }

        recycler.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false); //取消动画
        // agent_logo is handed to the adapter once here, so getIntentData must already have run.
        detailsAdapter = new MsgDetailsAdapter(this, beanList, agent_logo);
        recycler.setAdapter(detailsAdapter);
        // The first load goes out with page 1 and offset 0.
        initMsg();
    }

    private void initListener() {
        mTextChat.setOnClickListener(v -> {
            // MyConversationActivity is registered as the conversation screen on every tap before
            // routing to the PRIVATE conversation with targetId.
            RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
            ConversationIdentifier conversationIdentifier = new ConversationIdentifier(Conversation.ConversationType.PRIVATE, targetId);
            RouteUtils.routeToConversationActivity(mActivity, conversationIdentifier, false, null);
        });
        // Pull-down loads older messages, e.g. with 10 items shown the next request has page 2 and
        // offset 10; the refresh handle is kept so initMsg's callback can end the spinner.
        smart.setOnRefreshListener(refreshLayout -> {
            this.refresh = refreshLayout;
            page++;
            offset = beanList.size();
            initMsg();
        });

        detailsAdapter.setMyOnClickListenter((v, position) -> {
            MsgDetailsBean bean = beanList.get(position);
            String id = bean.getId();
            String msgType = bean.getMsg_type();
            // Rows with no msg_type do nothing on tap.
            if (TextUtils.isEmpty(msgType)) {
                return;
            }
            if (msgType.equals("4")) {
                RecommendSaleBean msgJson = bean.getMsg_json();
                if (msgJson != null) {
                    String house_type = msgJson.getHouse_type();
                    String house_id = msgJson.getHouse_id();
                    Intent intent;
                    // house_type picks the screen: 4 opens DistricDetailsActivity, 2
                    // UsedDetailsActivity, 1 RentDetailsActivity and anything else
                    // NewDetailsActivity, each given the card's house_id as id.
                    if (house_type.equals("4")) {
                        intent = new Intent(mActivity, DistricDetailsActivity.class);
                    } else if (house_type.equals("2")) {
                        intent = new Intent(mActivity, UsedDetailsActivity.class);
                    } else if (house_type.equals("1")) {
                        intent = new Intent(mActivity, RentDetailsActivity.class);
                    } else {
                        intent = new Intent(mActivity, NewDetailsActivity.class);
                    }
                    intent.putExtra("id", house_id);
                    startActivity(intent);
                }

            } else if (msgType.equals("51")) {    //图片
                // The viewer gets every non-empty image URL in list order and starts at the tapped
                // one.
                List dataList = new ArrayList();
                int pos = 0;
                String imgUrl = bean.getMsg_content();
                for (int i = 0; i < beanList.size(); i++) {
                    MsgDetailsBean msgDetailsBean = beanList.get(i);
                    String msgType1 = msgDetailsBean.getMsg_type();
                    if (TextUtils.equals(msgType1, "51")) {
                        String msgContent = msgDetailsBean.getMsg_content();
                        if (!TextUtils.isEmpty(msgContent)) {
                            dataList.add(msgContent);
                        }
                    }
                }
                // pos ends on the last matching index, so with URLs [x, y, x] a tap on either x
                // opens at 2; with no match it stays 0.
                for (int i = 0; i < dataList.size(); i++) {
                    String url = (String) dataList.get(i);
                    if (TextUtils.equals(imgUrl, url)) {
                        pos = i;
                    }
                }
                Intent intent = new Intent(mActivity, LookChartActivity.class);
                intent.putExtra("imageList", (ArrayList) dataList);
                intent.putExtra("pos", pos);
                intent.putExtra("is_download", 1);
                LaunchUtil.launchPage(mActivity, intent);
            } else if (msgType.equals("52")) {     //语音
                // The adapter is told about the previously selected row before selectedPos changes
                // below.
                detailsAdapter.setPos(-1, selectedPos);
                // A second tap on the same row while isStart is still false means the sound never
                // reached the prepared callback, so it is reported as a bad file and torn down; a
                // second tap after it started just stops it.
                if (!MediaManager.isStart && selectedPos == position) {
                    t("文件损坏或不存在");
                    selectedPos = -1;
                    MediaManager.pause();
                    MediaManager.release();
                } else {
                    if (selectedPos == position) {
                        selectedPos = -1;
                        MediaManager.pause();
                        MediaManager.release();
                    } else {
                        // A new row takes over playback, and isStart is reset so the check above
                        // can tell whether this sound gets prepared.
                        selectedPos = position;
                        MediaManager.isStart = false;
                        MediaManager.playSound(bean.getMsg_content(), mediaPlayer -> {
                            // On completion the row is found again with indexOf, since older pages
                            // may have been inserted above it while it played.
                            selectedPos = -1;
                            detailsAdapter.setPos(-1, beanList.indexOf(bean));
                        }, mediaPlayer -> {
                            MediaManager.start();//如果不想一加载完成后就立即播放可以将此放在一个点击事件里面
                            MediaManager.isStart = true;
                            // Once prepared the message is marked read and its row refreshed at
                            // its current index; a negative index means the bean is no longer in
                            // the list and no row is refreshed.
                            bean.setIs_read("1");
                            int current = beanList.indexOf(bean);
                            if (current >= 0) {
                                beanList.set(current, bean);
                                detailsAdapter.setPos(current, current);
                            }
                        });
                    }
                }
            } else if (msgType.equals("1")) {
                RecommendSaleBean msgJson = bean.getMsg_json();
                if (msgJson != null) {
                    double latitude = 0.0D;
                    double longitude = 0.0D;
                    String latStr = msgJson.getLat();
                    String lngStr = msgJson.getLng();
                    String titleStr = msgJson.getTitle();
                    String address = msgJson.getAddress();
                    // Both coordinates must be present to be parsed; otherwise the map opens at
                    // 0.0, 0.0 with just the title and address.
                    if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lngStr)) {
                        latitude = Double.parseDouble(latStr);
                        longitude = Double.parseDouble(lngStr);
                    }

                    Intent intent = new Intent(mActivity, SendingMapActivity.class);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("title", titleStr);
                    intent.putExtra("address", address);
                    LaunchUtil.launchPage(mActivity, intent);
                }
            } else if (msgType.equals("2")) {
                Intent intent1 = new Intent(mActivity, AgentShopNewActivity.class);
                // The extra key is "gent_id" as written, carrying the agent_id derived in
                // getIntentData.
                intent1.putExtra("gent_id", agent_id);
                LaunchUtil.launchPage(mActivity, intent1);
            } else if (msgType.equals("62")) {
                // The toast is shown only when isFastDoubleClick(500) returns true.
                if (isFastDoubleClick(500)) {
                    t("按钮已失效，请点击”去聊天“联系经纪人");
                }
            }
        });
    }

    private void initMsg() {
        Map map = new TreeMap();
        // Each request carries agent_id, page, offset and a fixed page size of 10.
        Request request = NoHttp.createJsonObjectRequest("https://api.house-portal.example//api/chat/records", RequestMethod.POST);
        map.put("agent_id", agent_id);
        map.put("page", page);
        map.put("offset", offset);
        map.put("page_limit", 10);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // refresh is set only by the first pull-down, so the initial load skips this.
            if (refresh != null) {
                refresh.finishRefresh();
            }
            // Only a JSONObject from isErrcode is handled; anything else leaves the list and views
            // as they are.
            Object obj = isErrcode("聊天记录", what, response.get());
            if (obj != null && obj instanceof JSONObject) {
                JSONObject object = (JSONObject) obj;
                JSONArray array = mJSONArray(object, "list");
                if (array != null && array.length() > 0) {

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        MsgDetailsBean bean = addMsgDetailsBean(jsonObject);
                        // Older pages are inserted one by one at index i, which keeps their order,
                        // e.g. a page [a, b, c] ends up as a, b, c above the existing items.
                        if (page > 1) {
                            beanList.add(i, bean);
                        } else {
                            beanList.add(bean);
                        }
                    }

                    // Page 1 jumps to the last item. Older pages scroll to array.length(), the row
                    // that was on top before, so the view stays on what the user was reading while
                    // the new rows appear above it.
                    if (page == 1) {
                        recycler.scrollToPosition(beanList.size() - 1);
                        detailsAdapter.notifyItemRangeChanged(0, beanList.size());
                    } else {
                        LinearLayoutManager manager = ((LinearLayoutManager) recycler.getLayoutManager());
                        manager.scrollToPositionWithOffset(array.length(), 0);
                        detailsAdapter.notifyItemRangeInserted(0, array.length());
                    }
                    mNoView.setVisibility(View.GONE);
                    smart.setVisibility(View.VISIBLE);
                } else {
                    // An empty first page shows the empty view; an empty older page changes
                    // nothing, though page has already been increased.
                    if (page == 1) {
                        mNoView.setVisibility(View.VISIBLE);
                        smart.setVisibility(View.GONE);
                    }
                }

            }
        }, 215, false, false, null, null);
    }


    /**
     * Copies the flat string fields one by one; msg_json is parsed with Gson only when it is a
     * JSON object, otherwise it stays unset and the house card and location taps do nothing.
     */
    private MsgDetailsBean addMsgDetailsBean(JSONObject jsonObject) {
        MsgDetailsBean bean = new MsgDetailsBean();
        bean.setId(mJSONString(jsonObject, "id"));
        bean.setTo_id(mJSONString(jsonObject, "to_id"));
        bean.setType(mJSONString(jsonObject, "type"));
        bean.setMsg_type(mJSONString(jsonObject, "msg_type"));
        bean.setMsg_content(mJSONString(jsonObject, "msg_content"));
        bean.setMsg_url(mJSONString(jsonObject, "msg_url"));
        bean.setSend_time(mJSONString(jsonObject, "send_time"));
        bean.setIs_read(mJSONString(jsonObject, "is_read"));
        bean.setRead_time(mJSONString(jsonObject, "read_time"));
        bean.setChat_user_id(mJSONString(jsonObject, "chat_user_id"));
        bean.setChat_user_name(mJSONString(jsonObject, "chat_user_name"));
        bean.setChat_user_nick(mJSONString(jsonObject, "chat_user_nick"));
        bean.setChat_user_logo(mJSONString(jsonObject, "chat_user_logo"));
        bean.setTime_line(mJSONString(jsonObject, "time_line"));
        bean.setIs_show_line(mJSONString(jsonObject, "is_show_line"));
        JSONObject object1 = mJSONObject(jsonObject, "msg_json");
        if(object1 != null){
            RecommendSaleBean recommendSaleBean = gson.fromJson(object1.toString(), RecommendSaleBean.class);
            bean.setMsg_json(recommendSaleBean);
        }
        return bean;
    }

}
