/*
 * Shows every consultant for one development. It takes the development's fields from the launching
 * intent, loads the consultants with a GET request keyed by loupan_id, and fills the adapter from
 * the "list" array. The chat, call and avatar callbacks act on the consultant at the tapped
 * position. Chat and call first record an action, which happens only when a token is present. Chat
 * then requires login and sends a house card built from the intent fields, followed by a text
 * message. Calling requests CALL_PHONE, and dialing is invoked from both PermissionX result
 * callbacks.
 */
package com.weltatec.zf.activity.newHouse;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.adapter.new_house.NewHouseAgentAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.DetailsAgentBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//全部顾问列表
public class ConsultantActivity extends BaseActivity{

    private ConsultantActivity mActivity;
    TitleViewNew titleView;
    RecyclerView recycler;
    private NewHouseAgentAdapter adapter;
    /**
     * Filled by getIntentData before any callback can read them. The "" initializer applies only
     * to house_img, and the intent value then overwrites it anyway.
     */
    private String house_id,house_type,house_title,house_district,house_commercial,house_price,house_price_unit,house_img = "";
    private List<DetailsAgentBean> agentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultant);
        mActivity = this;
        // The intent fields must be read before initView, because initDate sends house_id as
        // loupan_id.
        getIntentData();
        findView();
        initView();
    }

    private void getIntentData() {
        house_id = getIntent().getStringExtra("house_id");
        house_type = getIntent().getStringExtra("house_type");
        house_title = getIntent().getStringExtra("title");
        house_district = getIntent().getStringExtra("district");
        house_commercial = getIntent().getStringExtra("commercial");
        house_price = getIntent().getStringExtra("price");
        house_price_unit = getIntent().getStringExtra("price_unit");
        house_img = getIntent().getStringExtra("house_img");
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        recycler = findViewById(R.id.recycler);
    }

    private void initView() {
        titleView.setTitle("全部顾问");
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new NewHouseAgentAdapter(mActivity);
        recycler.setAdapter(adapter);

        //点击聊天
        adapter.setOnClickChatListener((v, position) -> {
            // The size check skips taps whose position is beyond the loaded list. The message text
            // passed on is empty, so only the card and an empty message are sent.
            if(agentList.size() > position) {
                DetailsAgentBean bean = agentList.get(position);
                addActionAllAgent("2", "4", house_id, "0", bean.getId());
                //房源卡片信息
                sendMessageCloud("", bean.getIm_id());
            }
        });
        //点击拨打电话
        adapter.setOnClickCallPhoneListener((v, position) -> {
            DetailsAgentBean bean = agentList.get(position);
            // Uses the same action-recording call as chat, with "3" as the first argument instead
            // of "2".
            addActionAllAgent("3", "4", house_id, "0", bean.getId());
            setPermission(bean.getUser_tel());
        });
        //点击头像进入店铺
        adapter.setOnClickHeadListener((v, position) -> {
            if(agentList.size() > position){
                DetailsAgentBean bean = agentList.get(position);
                Intent intent = new Intent(mActivity, AgentShopNewActivity.class);
                intent.putExtra("gent_id", bean.getId());
                LaunchUtil.launchPage(mActivity, intent);
            }
        });

        initDate();
    }
    /**
     * 聊天：未登录时跳转登录，否则发送房源卡片和消息
     * message：需要发送的内容
     * targetId：聊天对象的im id
     */
    public void sendMessageCloud(String message, String targetId) {
        //用户未登录
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            // The login screen is opened with logResult "1" and nothing is sent.
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("house_id",house_id);
            obj.put("house_type",house_type);
            obj.put("title",house_title);
            obj.put("room","");
            obj.put("oriented","");
            // Joins district and business area with a dash. For example, "A" and "B" give "A-B",
            // and "A" alone gives "A". An empty district yields "" even when a business area is
            // present.
            String area = house_district;
            String plate = house_commercial;
            if (!TextUtils.isEmpty(area)) {
                if (!TextUtils.isEmpty(plate)) {
                    area += "-" + plate;
                }
            } else {
                area = "";
            }
            obj.put("district",area);
            obj.put("acreage","");
            obj.put("decoration","");
            obj.put("price",house_price);
            // The unit gets the suffix "（均价）", so a unit of "元/㎡" becomes "元/㎡（均价）".
            obj.put("price_unit",house_price_unit + "（均价）");
            obj.put("unit_price","");
            obj.put("unit_price_unit","");
            obj.put("house_img",house_img);
            obj.put("rent_way","");
        } catch (JSONException e) {
            // Any JSON failure while building the card is rethrown unchecked instead of being
            // ignored.
            throw new RuntimeException(e);
        }

        //去聊天
        RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, targetId, obj.toString(), false);
        // The card is sent before the text message to the same target.
        RongCloudSendMessageUtil.sendMessage(mActivity, targetId, message, true);
    }

    private void initDate() {
        String url = "https://api.house-service.example//api/loupan/agent";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        Map<String, String> map = new TreeMap<>();
        map.put("loupan_id", house_id);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            // The list is cleared before the response is checked. An error or non-object result
            // therefore leaves the adapter with an empty list.
            agentList.clear();
            Object result = isErrcode("新房顾问接口", what, response.get());
            if (result instanceof JSONObject) {
                JSONObject object = (JSONObject) result;
                //顾问
                JSONArray array = mJSONArray(object, "list");
                if(array != null && array.length() > 0){
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        // Each array element is mapped to a DetailsAgentBean with Gson from its
                        // JSON text.
                        DetailsAgentBean bean = gson.fromJson(obj.toString(),DetailsAgentBean.class);
                        agentList.add(bean);
                    }
                }
            }
            adapter.setList(agentList);
            adapter.notifyDataSetChanged();
        }, 18, true, true, null, null);
    }


    /**
     * 记录当前用户的操作（仅在已登录时）
     */
    private void addActionAllAgent(String action, String zt_id, String otherid, String buyer_id, String eigents_uid) {
        // With no token, nothing is recorded and the tap continues normally.
        if (!TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            addAction(action, zt_id, otherid, buyer_id, eigents_uid);
        }
    }

    /**
     * 拨打电话
     */
    private void setPermission(String phone) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        // The explanation dialog appears only before the system request. Both the
        // forward-to-settings callback and the final result dial the number whatever the outcome,
        // so a refusal still leads to the dial step.
        PermissionX.init(this)
                .permissions(permissionList)
                .explainReasonBeforeRequest()    //整个申请过程前，在onExplainRequestReason()方法中自定义ExplainScope
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList,
                                "拨打电话权限使用说明",
                                "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板",
                                "同意", "不同意"));  //在申请前自定义解释的Dialog和消息
                    }
                })
                .onForwardToSettings((scope, depniedList) -> Q.phoneDial(mActivity, phone))
                .request((allGranted, grantedList, deniedList) -> Q.phoneDial(mActivity, phone));

    }
}
