/*
 * Shows one house-viewing appointment. It loads the record from the server using the house type
 * and look id passed in the intent. It fills a status header, an agent list and a house list, then
 * sends taps on agents, houses, notes and the address to other screens. onCreate reads the extras,
 * builds the views, attaches listeners and sends the request; the JSON reply is parsed into
 * LookHouseEntity and passed to setTopInfo. The location fields are shared with the map page, and
 * isRefreshList links the note screens' results to what this screen returns when closed.
 */
package com.weltatec.zf.activity.my.look_house_manage;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.newHouse.SurroundingMap2Activity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.shop.AgentShopActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.my.LookAgentAdapter;
import com.weltatec.zf.adapter.my.LookHouseManageChildAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.my.LookHouseChildEntity;
import com.weltatec.zf.bean.my.LookHouseEntity;
import com.weltatec.zf.bean.my.LookHouseNoteDetailEntity;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

public class LookHouseManageDetailActivity extends BaseActivity {

    /**
     * Points at this activity, set in onCreate; the anonymous listeners and the result callback
     * use it as the Context and to call helper methods.
     */
    private LookHouseManageDetailActivity mActivity;

    private NestedScrollView mNestedScrollView;

    private TitleViewNew mTitleView;
    /**
     * Holds the current title state so the scroll listener changes the background and title only
     * when the threshold is crossed, not on every scroll event.
     */
    private boolean isTitleWhite = false;

    private ImageView mImgLookStatus;
    private TextView mTextLookStatus;
    private TextView mTextLookHouseNumber;
    private TextView mTextLookTime;
    private TextView mTextLookHouseTips;
    private RecyclerView mRecyclerAgent;
    private LookAgentAdapter lookAgentAdapter;

    private RelativeLayout mRLLookLocationLayout;
    private TextView mTextLookLocation;

    private RecyclerView mRecyclerHouse;
    private LookHouseManageChildAdapter mHouseAdapter;

    /**
     * Comes from the "house_type" extra, default 0; it picks the header gradient (1 is green), is
     * sent with the detail request, and 3 changes which fields the note screens get.
     */
    private int houseType = 0;
    private String lookId = "";
    /**
     * Holds the raw extra, so it is null if the extra is absent; the comparisons with "1" use
     * TextUtils.equals, which accepts null.
     */
    private String is_apartment = "";

    /**
     * Set to true once a note screen reports 1001, and never reset while this activity lives.
     */
    private boolean isRefreshList = false;

    /**
     * 地图位置相关
     **/
    private String lookLocationAddress = "";
    // 详细地址
    private String lookLocationAddressInfo = "";
    /**
     * These stay at "0.0" when the record has status "2", because setTopInfo copies the location
     * only in its other branch; the map page gets them as strings.
     */
    private String lookLocationLat = "0.0";
    private String lookLocationLng = "0.0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_house_manage_detail_layout);

        mActivity = this;

        // Order matters: initView needs houseType from the extras to pick the gradient, and
        // initListener attaches to the adapters that initView creates.
        getIntentData();
        initView();
        initListener();

        // setTopInfo is the only place that makes the scroll view visible, so the content appears
        // only after a reply that parses as a JSONObject.
        getLookHouseDetail();
    }

    private void getIntentData() {
        // A missing "look_id" replaces the "" default with null, and that null is then sent as the
        // request parameter.
        houseType = getIntent().getIntExtra("house_type", 0);
        is_apartment = getIntent().getStringExtra("is_apartment");
        lookId = getIntent().getStringExtra("look_id");
    }

    private void initView() {
        mNestedScrollView = findViewById(R.id.nested_scroll);

        mTitleView = findViewById(R.id.title_view);
        mTitleView.setBjBackground(R.color.transparent);

        View viewTopBackground = findViewById(R.id.view_top_background);
        if (houseType == 1) {
            viewTopBackground.setBackgroundResource(R.drawable.green_gradient);
        } else {
            viewTopBackground.setBackgroundResource(R.drawable.blue_gradient);
        }
        mImgLookStatus = findViewById(R.id.img_look_status);
        mTextLookStatus = findViewById(R.id.text_look_status);
        mTextLookHouseNumber = findViewById(R.id.text_look_house_number);
        mTextLookTime = findViewById(R.id.text_look_time);
        mTextLookHouseTips = findViewById(R.id.text_look_house_tips);
        mRecyclerAgent = findViewById(R.id.recycler_agent);


        mRLLookLocationLayout = findViewById(R.id.rl_look_location_layout);
        mTextLookLocation = findViewById(R.id.text_look_location);

        mRecyclerHouse = findViewById(R.id.recycler_house);

        mRecyclerAgent.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerAgent.setNestedScrollingEnabled(false);
        lookAgentAdapter = new LookAgentAdapter(mActivity);
        mRecyclerAgent.setAdapter(lookAgentAdapter);

        mRecyclerHouse.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerHouse.setNestedScrollingEnabled(false);
        mHouseAdapter = new LookHouseManageChildAdapter(mActivity);
        mRecyclerHouse.setAdapter(mHouseAdapter);
    }

    private void initListener() {
        // Passes result 1001 back only when a note was saved or deleted during this visit;
        // otherwise the activity closes with no result set.
        mTitleView.setOnFinishClickListener((v, type) -> {
            if (isRefreshList) {
                setResult(1001);
            }
            finish();
        });

        lookAgentAdapter.setOnItemClickListener(new LookAgentAdapter.OnItemClickListener() {
            @Override
            public void onAgentHeadClick(String id) {
                // An empty id or "0" counts as no agent, so a toast is shown instead of opening
                // the shop page.
                if (TextUtils.isEmpty(id) || TextUtils.equals(id, "0")) {
                    t("当前经纪人不存在");
                    return;
                }
                openAgentShop(id);
            }

            @Override
            public void onAgentZjClick(List<String> imageList) {
                // Always opens the viewer at the first image; openLookBigPic turns index 0 into
                // pos 1.
                openLookBigPic(0, (ArrayList<String>) imageList);
            }

            @Override
            public void onAgentChatClick(String uuid) {
                if (TextUtils.isEmpty(uuid)) {
                    return;
                }
                // Sends a fixed greeting through sendMessageCloud, which goes to the login page
                // instead when there is no token.
                sendMessageCloud("你好", uuid, true);
            }

            @Override
            public void onAgentCallClick(String phone) {
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                // An empty phone number is ignored; otherwise the call-permission flow runs and
                // then dials.
                setPermission(phone);
            }
        });

        mRLLookLocationLayout.setOnClickListener(v -> openSurroundingMapPage());

        mHouseAdapter.setOnItemClickListener(new LookHouseManageChildAdapter.OnChildItemClickListener() {
            @Override
            public void onItemClick(int pos, LookHouseChildEntity childEntity) {
                mActivity.logOutPut("看房详情--房源详情");
                openHouseDetailPage(childEntity);
            }

            @Override
            public void onWriteNoteClick(int pos, LookHouseChildEntity childEntity) {
                openWriteNotePage(childEntity.getLook_detail_id(), childEntity.getReviews_detail().getReview_id(), childEntity.getCommunity_name(),
                        childEntity.getTitle(), childEntity.getLayout(), childEntity.getBedroom_num());
            }

            @Override
            public void showNoteClick(int pos, LookHouseChildEntity childEntity) {
                mActivity.logOutPut("看房详情--看笔记弹窗");
                showNotePage(childEntity.getLook_detail_id(), childEntity.getReviews_detail(), childEntity.getCommunity_name(), childEntity.getTitle(),
                        childEntity.getLayout(), childEntity.getBedroom_num());
            }
        });

        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The threshold is the _10dp dimension resource in pixels; a scroll at or past it
            // makes the title white, and scrolling back above it makes it transparent again.
            boolean isChangeWhite = scrollY >= getResources().getDimensionPixelSize(R.dimen._10dp);
            if (isChangeWhite && !isTitleWhite) {
                mTitleView.setBjBackground(R.color.white);
                // Reuses the text already shown in the house-count view: a count of "3" gives "已带看
                // 3套", and a missing or zero count gives the label with nothing after it.
                mTitleView.setTitle("已带看  " + mTextLookHouseNumber.getText());
                isTitleWhite = true;
            } else if (!isChangeWhite && isTitleWhite) {
                mTitleView.setBjBackground(R.color.transparent);
                mTitleView.setTitle("");
                isTitleWhite = false;
            }
        });
    }

    private void getLookHouseDetail() {
        // A GET request whose parameters go into a TreeMap, so they are kept in key order.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-service.example//api/look_review/look_detail", RequestMethod.GET);
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("house_type", houseType);
        map.put("look_id", lookId);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // isErrcode takes the response and returns the payload; only a JSONObject payload is
            // parsed, and any other result leaves the screen unchanged and hidden.
            Object result = mActivity.isErrcode("看房管理详情接口:", what, response.get());
            if (result instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) result;
                LookHouseEntity lookHouseEntity = gson.fromJson(jsonObject.toString(), LookHouseEntity.class);
                setTopInfo(lookHouseEntity);
            }
        }, 14898, false, true, null, null);
    }

    private void setTopInfo(LookHouseEntity lookHouseEntity) {
        // Status "2" takes the completed branch (green icon, location row hidden). Any other
        // value, including null, takes the upcoming branch, which stores the address and
        // coordinates for the map page.
        if (TextUtils.equals(lookHouseEntity.getLook_status(), "2")) {
            mImgLookStatus.setImageResource(R.mipmap.icon_check_green);
            mTextLookHouseTips.setText("您已完成实地看房");
            mRLLookLocationLayout.setVisibility(View.GONE);
        } else {
            mImgLookStatus.setImageResource(R.mipmap.icon_check_yellow);
            mTextLookHouseTips.setText("即将实地看房");
            lookLocationAddress = lookHouseEntity.getLook_addr();
            lookLocationAddressInfo = lookHouseEntity.getLook_addr_info();
            lookLocationLat = lookHouseEntity.getLook_addr_lat();
            lookLocationLng = lookHouseEntity.getLook_addr_lng();
            mTextLookLocation.setText(lookHouseEntity.getLook_addr());
            mRLLookLocationLayout.setVisibility(View.VISIBLE);
        }
        mTextLookStatus.setText(lookHouseEntity.getLook_status_title());
        // An empty or "0" count shows nothing; for example "3" is shown as "3套".
        if (TextUtils.isEmpty(lookHouseEntity.getHouse_count()) || TextUtils.equals(lookHouseEntity.getHouse_count(), "0")) {
            mTextLookHouseNumber.setText("");
        } else {
            mTextLookHouseNumber.setText(lookHouseEntity.getHouse_count() + "套");
        }
        mTextLookTime.setText(lookHouseEntity.getLook_time());
        lookAgentAdapter.setAgentList(lookHouseEntity.getAgent_list(), is_apartment);
        // Each load replaces both adapters' data, so calling this again after a note change
        // redraws the whole page.
        mHouseAdapter.setList(lookHouseEntity.getHouses(), lookHouseEntity.getLook_status(), houseType, is_apartment);
        mNestedScrollView.setVisibility(View.VISIBLE);
    }

    private void openAgentShop(String agentId) {
        Intent intent = new Intent(mActivity, AgentShopActivity.class);
        intent.putExtra("gent_id", agentId);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void openLookBigPic(int position, ArrayList<String> imageList) {
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        // The viewer gets a 1-based position: index 0 is sent as 1.
        intent.putExtra("pos", position + 1);
        intent.putStringArrayListExtra("imageList", imageList);
        LaunchUtil.launchPage(mActivity, intent);
    }

    public void sendMessageCloud(String title, String uuid, boolean schedule) {
        // A null or empty token sends the user to login with logResult "1" instead of sending the
        // message.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = new Intent(mActivity, LogInActivity.class);
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            RongCloudSendMessageUtil.sendMessage(mActivity, uuid, title, schedule);
        }
    }

    private void setPermission(String phone) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        // Explains the reason before asking for CALL_PHONE. Q.phoneDial runs both in the
        // forward-to-settings callback and in the final callback, whatever allGranted is, so a
        // denial still leads to a dial call.
        PermissionX.init(this)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList, boolean beforeRequest) -> {
                    // The custom dialog is shown only for the explanation before the request; a
                    // later reason callback shows nothing.
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList,
                                "拨打电话权限使用说明",
                                "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。\n" +
                                        "点击“不同意”不申请任何权限并打开拨号面板",
                                "同意", "不同意"));
                    }
                })
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) ->
                        Q.phoneDial(mActivity, phone))
                .request((allGranted, grantedList, deniedList) ->
                        Q.phoneDial(mActivity, phone));
    }

    private void openSurroundingMapPage() {
        Intent intent = new Intent(mActivity, SurroundingMap2Activity.class);
        intent.putExtra("title", lookLocationAddress);
        intent.putExtra("title_info", lookLocationAddressInfo);
        intent.putExtra("lat", lookLocationLat);
        intent.putExtra("lng", lookLocationLng);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void openHouseDetailPage(LookHouseChildEntity childEntity) {
        String houseId = childEntity.getHouse_id();
        // An empty or "0" house id does nothing.
        if (TextUtils.isEmpty(houseId) || TextUtils.equals(houseId, "0")) {
            return;
        }
        // This local houseType hides the field and is the tapped house's own type, parsed from its
        // string. 1 opens the branded-apartment web page when is_apartment is "1" and
        // RentDetailsActivity otherwise, 2 opens UsedDetailsActivity, 3 opens NewDetailsActivity,
        // and any other value does nothing.
        int houseType = NumberParser.parseInteger(childEntity.getHouse_type());
        if (houseType == 1) {
            if (TextUtils.equals(is_apartment, "1")) {
                openPinPaiDetailPage(houseId);
            } else {
                Intent intent = new Intent(mActivity, RentDetailsActivity.class);
                intent.putExtra("id", houseId);
                LaunchUtil.launchPage(mActivity, intent);
            }
        } else if (houseType == 2) {
            Intent intent = new Intent(mActivity, UsedDetailsActivity.class);
            intent.putExtra("id", houseId);
            LaunchUtil.launchPage(mActivity, intent);
        } else if (houseType == 3) {
            Intent intent = new Intent(mActivity, NewDetailsActivity.class);
            intent.putExtra("id", houseId);
            LaunchUtil.launchPage(mActivity, intent);
        }
    }

    private void openPinPaiDetailPage(String houseId) {
        Intent intentWeb = new Intent(mActivity, WebActivity.class);
        intentWeb.putExtra("type", 7);
        intentWeb.putExtra("title", "品牌公寓");
        // Builds the URL from the stored "h5Url" preference (default empty) plus the path, house
        // id, login token and nohead=1. For id 42 it ends with
        // "/sjz/branded-detail/42?app_token=<token>&nohead=1". It opens through launchPage2,
        // unlike the other pages.
        intentWeb.putExtra("url", PreferencesUtil.get(mActivity, "h5Url", "") + "/sjz/branded-detail/" + houseId + "?app_token=" + HttpServer.getInstance().toKen + "&nohead=" + 1);
        LaunchUtil.launchPage2(mActivity, intentWeb);
    }

    private void openWriteNotePage(String lookDetailId, String reviewId, String communityName, String title, String houseLayout, String bedroomNum) {
        Intent intent = new Intent(mActivity, WriteNoteActivity.class);
        intent.putExtra("look_id", lookId);
        intent.putExtra("house_type", houseType);
        intent.putExtra("look_detail_id", lookDetailId);
        intent.putExtra("review_id", reviewId);
        // Uses the activity's houseType field. For 3 the screen gets the title and bedroom count;
        // for any other type it gets the community name and layout.
        intent.putExtra("community_title", houseType == 3 ? title : communityName);
        intent.putExtra("house_layout", houseType == 3 ? bedroomNum : houseLayout);
        // Launched through launcher instead of startActivity so that its result code can trigger a
        // reload here.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcher.launch(intent);
    }

    private void showNotePage(String lookDetailId, LookHouseNoteDetailEntity noteDetailEntity, String communityName, String title, String houseLayout, String bedroomNum) {
        Intent intent = new Intent(mActivity, ShowNoteDialogActivity.class);
        intent.putExtra("look_id", lookId);
        intent.putExtra("house_type", houseType);
        intent.putExtra("look_detail_id", lookDetailId);
        // Sent as an extra, so the entity type must be Serializable or Parcelable for this
        // putExtra call to compile.
        intent.putExtra("note_detail_entity", noteDetailEntity);
        intent.putExtra("community_title", houseType == 3 ? title : communityName);
        intent.putExtra("house_layout", houseType == 3 ? bedroomNum : houseLayout);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcher.launch(intent);
    }

    /**
     * Registered in a field initializer, so it runs during construction, before onCreate, as the
     * Activity Result API requires registration before the activity starts.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only code 1001 does anything: it marks the page for a refresh when closed
                    // and fetches the detail again. Cancelled and other codes are ignored.
                    if (result.getResultCode() == 1001) {
                        isRefreshList = true;
                        mActivity.logOutPut("删除/保存成功，需要刷新看房笔记详情");
                        getLookHouseDetail();
                    }
                }
            });

}
