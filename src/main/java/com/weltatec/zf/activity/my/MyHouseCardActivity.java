/*
 * Shows the signed-in user's saved house-hunting card for either a rent card (rent_type 1) or an
 * old-home card (rent_type 2), along with matching agents and a paged list of recommended
 * listings. On create, the views are bound, initView wires the listeners and calls initInfo, and
 * smart attaches pull-to-refresh and load-more. initInfo fetches the card and, if the card has
 * rows, chains to initResponse for recommendations. If that list comes back empty, initGuess fills
 * it with a fallback list. rent_type, house_type, page, isUsedList and dataList are shared fields
 * that each request reads when it is built and rewrites when its reply arrives. Picking a city
 * records result code 101, which is handed back to the caller when the screen closes.
 */
package com.weltatec.zf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.publicActivity.CityChoiceActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.NewContactsAdapter;
import com.weltatec.zf.adapter.main.RecommendHouseCardAdapter;
import com.weltatec.zf.adapter.my.RoomInfoAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.CardInfoBean;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.ImageFooter;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyHouseCardActivity extends BaseActivity implements View.OnClickListener {

    private MyHouseCardActivity mActivity;
    private TitleViewNew titleView;
    /**
     * Starts at 0, becomes 1 while the title text is shown and 2 while it is blank; the scroll
     * listener compares against it so setTitle runs only when the state actually flips.
     */
    private int titleState = 0;
    private LinearLayout mLLCityLayout;
    private TextView mTextCityName;
    private RelativeLayout mRlWholeRentLayout;
    private RelativeLayout mRlJointRentLayout;
    private LinearLayout mLLNoDataLayout;
    private LinearLayout mLLHaveDataLayout;
    private RecyclerView oneRecycler;
    private TextView editTime;
    private TextView tOne;
    private RecyclerView tOneRecycler;
    private LinearLayout mLLRecommendLayout;
    /**
     * True only when the card reply lists more than one entry under card_house_type; on page 1 of
     * recommendations it decides whether the old/new toggle row is shown.
     */
    private boolean isRecommended = false;
    private TextView recommendedNum;
    private TextView recommendedOldClick;
    private TextView recommendedNewClick;
    private LinearLayout recommendedLayout;
    private RecyclerView recommendedRecycler;
    /**
     * Recommendation type for sale listings: 2 picks old homes and UsedDetailsActivity, 3 picks
     * new developments and NewDetailsActivity. It is taken from the card's first house type when
     * that id exceeds 1, or set by the toggle buttons.
     */
    private int house_type = 2;
    private RecommendHouseCardAdapter mAdapter;
    /**
     * Card kind sent as house_type to every card endpoint: 1 for the rent card, 2 for the old-home
     * card. When it is 1 it also replaces house_type as the type sent for recommendations and
     * given to the adapter.
     */
    private int rent_type = 2;
    /**
     * 1-based page of the recommendation list; every fresh load resets it to 1 and load-more
     * increments it before requesting.
     */
    private int page = 1;
    private NestedScrollView nestedScroll;
    private TextView tText;
    private SmartRefreshLayout usedSmart;
    private ImageFooter imageFooter;
    /**
     * Last layout handed to a refresh or load-more listener. initResponse ends that layout's
     * refresh or load-more animation when its reply arrives, and the field is never cleared
     * afterwards.
     */
    private RefreshLayout refresh;
    /**
     * Passed as the flag argument after the request code to HttpServer.add by initInfo and
     * initResponse. Gesture and tab-switch loads set it false, and initResponse sets it back to
     * true after each reply.
     */
    private boolean isUsedList = true;
    private RoomInfoAdapter infoAdapter;
    /**
     * Rows of the card's details. The pull gestures check whether it is empty, so clearing it
     * turns refresh and load-more into no-ops.
     */
    private List<CardInfoBean> infoList = new ArrayList<>();
    private List<AgentBean> agentList = new ArrayList<>();
    /**
     * Recommendation rows shared by initResponse and initGuess; mAdapter renders this same list,
     * so each change is followed by a notify or setType call.
     */
    private List<RecommendSaleBean> dataList = new ArrayList<>();
    /**
     * Set to 101 once a city is picked in the chooser. Only 101 is passed back to the caller when this
     * screen closes.
     */
    private int resultCode = 0;

    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // 101 means a city was chosen and 102 means the card should be reloaded; any
                    // other code leaves the screen unchanged.
                    int code = result.getResultCode();
                    if (code == 101) {
                        resultCode = code;
                    }
                    Intent data = result.getData();
                    if (code == 101 && data != null) {
                        String cityName = data.getStringExtra("city_name");
                        mTextCityName.setText(cityName);
                        // The shared city id in HttpServer is emptied before the card is reloaded
                        // for the newly chosen city.
                        HttpServer.getInstance().cityId = "";
                        initInfo();
                    } else if (code == 102) {
                        // Forces a fresh load: page back to 1 and the HttpServer flag set to true,
                        // then the card is refetched, which in turn refetches recommendations.
                        isUsedList = true;
                        page = 1;
                        initInfo();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_house_card_layout);
        // The field is assigned before findView and initView because their listeners and the
        // preferences lookup use it.
        mActivity = this;
        // Order matters: initView and smart dereference the views bound here, and initView already
        // fires the first network request.
        findView();
        initView();
        smart();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        mLLCityLayout = findViewById(R.id.ll_city_layout);
        mTextCityName = findViewById(R.id.text_city_name);

        TextView oldClick = findViewById(R.id.old_click);
        TextView rentClick = findViewById(R.id.rent_click);
        mRlWholeRentLayout = findViewById(R.id.rl_whole_rent_layout);
        mRlJointRentLayout = findViewById(R.id.rl_joint_rent_layout);

        mLLNoDataLayout = findViewById(R.id.ll_no_data_layout);
        TextView immediatelyClick = findViewById(R.id.immediately_click);
        mLLHaveDataLayout = findViewById(R.id.ll_info_layout);
        LinearLayout deleteClick = findViewById(R.id.delete_click);
        LinearLayout editClick = findViewById(R.id.edit_click);
        oneRecycler = findViewById(R.id.one_recycler);
        editTime = findViewById(R.id.edit_time);
        tOne = findViewById(R.id.t_one);
        tOneRecycler = findViewById(R.id.t_one_recycler);
        mLLRecommendLayout = findViewById(R.id.ll_recommend_house_layout);
        recommendedNum = findViewById(R.id.recommended_num);
        recommendedOldClick = findViewById(R.id.recommended_old_click);
        recommendedNewClick = findViewById(R.id.recommended_new_click);
        recommendedLayout = findViewById(R.id.recommended_layout);
        recommendedRecycler = findViewById(R.id.recommended_recycler);
        nestedScroll = findViewById(R.id.nested_scroll);
        tText = findViewById(R.id.t_text);
        usedSmart = findViewById(R.id.used_smart);
        imageFooter = findViewById(R.id.image_footer);

        // 绑定点击事件
        oldClick.setOnClickListener(this);
        rentClick.setOnClickListener(this);
        immediatelyClick.setOnClickListener(this);
        deleteClick.setOnClickListener(this);
        editClick.setOnClickListener(this);
        recommendedOldClick.setOnClickListener(this);
        recommendedNewClick.setOnClickListener(this);
    }

    private void smart() {
        // 刷新
        usedSmart.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            // Gestures only act when a card exists; otherwise the animation is ended at once so
            // the layout does not keep spinning.
            if (infoList.size() > 0) {
                refresh = refreshlayout;
                // A pull reloads only the recommendation list from page 1, not the card details.
                isUsedList = false;
                page = 1;
                initResponse();
            } else {
                refreshlayout.finishRefresh();
            }
        });
        // 加载
        usedSmart.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            if (infoList.size() > 0) {
                refresh = refreshlayout;
                isUsedList = false;
                // The page is advanced before the request, so page 1 becomes 2 on the first
                // load-more.
                page += 1;
                initResponse();
            } else {
                refreshlayout.finishLoadMore();
            }
        });
    }

    private void initView() {
        titleView.setBack(R.mipmap.icon_back_white, R.color.q3072F6, ContextCompat.getColor(this, R.color.white));

        // Uses the stored city title, falling back to a fixed default city name when the
        // preference is missing or empty.
        String cityName = (String) PreferencesUtil.get(mActivity, "city_title", "");
        if (TextUtils.isEmpty(cityName)) {
            cityName = "石家庄";
        }
        mTextCityName.setText(cityName);

        mLLCityLayout.setOnClickListener((View view) -> {
            // The chooser opens only when isFastDoubleClick returns true; the reply comes back
            // through launcher.
            if (isFastDoubleClick()) {
                Intent intent = new Intent(mActivity, CityChoiceActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                launcher.launch(intent);
            }
        });

        titleView.setOnFinishClickListener((View view, int position) -> {
            // Same rule as the back key: the caller receives 101 only after a city was chosen
            // here.
            if (resultCode == 101) {
                setResult(resultCode);
            }
            AppManager.getAppManager().finishActivity();
        });

        setMyOnClickListener((View view, int position) -> {
            // 23 matches the code given to showMsg for the delete button, so confirming that
            // dialog sends the delete request.
            if (position == 23) {
                initDelete();
            }
        });

        nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Threshold is the bottom of tText in scroll content coordinates; for example, a
            // bottom of 120px and scrollY 130 shows the title, while scrollY 100 blanks it.
            int b = tText.getBottom();
            if (scrollY >= b) {
                if (titleState != 1) {
                    titleState = 1;
                    titleView.setTitle("我的找房卡");
                }
            } else {
                if (titleState != 2) {
                    titleState = 2;
                    titleView.setTitle("");
                }
            }
        });

        // 找房卡信息
        oneRecycler.setLayoutManager(new LinearLayoutManager(this));
        infoAdapter = new RoomInfoAdapter(MyHouseCardActivity.this, infoList);
        oneRecycler.setAdapter(infoAdapter);

        // 经纪人
        tOneRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Spacing values come from the 15dp and 10dp dimensions, together with the fixed arguments
        // true and 16.
        tOneRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._15dp),
                getResources().getDimensionPixelOffset(R.dimen._10dp), true, 16));
        NewContactsAdapter adapter = new NewContactsAdapter(MyHouseCardActivity.this, agentList, 1);
        tOneRecycler.setAdapter(adapter);
        adapter.setOnShopClickListener((View view, int pos) -> {
            if (isFastDoubleClick()) {
                // pos indexes agentList directly, since the adapter was built over that same list.
                AgentBean item = agentList.get(pos);
                openAgentShop(item.getId());
            }
        });
        adapter.setOnLookZJListener((View view, int pos) -> {
            if (isFastDoubleClick()) {
                AgentBean item = agentList.get(pos);
                // Opens the agent's company license images, starting at the first one.
                openLookBigPic(0, (ArrayList<String>) item.getCompany_license());
            }
        });
        adapter.setOnMsgClickListener((View view, int pos) -> {
            if (isFastDoubleClick()) {
                // Guards against a position that is no longer in agentList, for example after a
                // reload shrank it.
                if (agentList.size() > pos) {
                    AgentBean item = agentList.get(pos);
                    String msg = "";
                    if (infoList.size() > 0) {
                        // The loop does not break, so the last card row named bedroom supplies the
                        // text; with no such row the message stays empty.
                        for (int i = 0; i < infoList.size(); i++) {
                            CardInfoBean cardInfoBean = infoList.get(i);
                            if (TextUtils.equals(cardInfoBean.getName(), "bedroom")) {
                                msg = "我想买" + cardInfoBean.getValue() + "的房子，有推荐吗？";
                            }
                        }
                    }
                    sendMessageCloud(msg, "1", item.getIm_id());
                }
            }
        });
        // 加载找房卡信息
        initInfo();

        // 推荐房源
        recommendedRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with house_type's value at this moment; later type changes reach it
        // through setType.
        mAdapter = new RecommendHouseCardAdapter(dataList, mActivity, house_type);
        recommendedRecycler.setAdapter(mAdapter);
        // 设置item childView的点击事件
        mAdapter.setMyOnClickListener((View view, int pos) -> {
            if (isFastDoubleClick()) {
                String id = dataList.get(pos).getId();
                Intent intent = new Intent();
                // Rent cards always open the rent details screen; otherwise house_type 2 opens
                // old-home details and any other value opens new-development details.
                if (rent_type == 1) {
                    intent.setClass(mActivity, RentDetailsActivity.class);
                } else {
                    if (house_type == 2) {
                        intent.setClass(mActivity, UsedDetailsActivity.class);
                    } else {
                        intent.setClass(mActivity, NewDetailsActivity.class);
                    }
                }
                intent.putExtra("id", id);
                LaunchUtil.launchPage(mActivity, intent);
            }
        });
    }

    // 查看大图
    private void openLookBigPic(int index, ArrayList<String> imageList) {
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        // The viewer gets a 1-based position, so index 0 is sent as 1.
        intent.putExtra("pos", index + 1); // 图片的位置
        intent.putStringArrayListExtra("imageList", imageList); //集合
        LaunchUtil.launchPage(mActivity, intent);
    }

    // 经纪人门店
    private void openAgentShop(String id) {
        Intent intent = new Intent(mActivity, AgentShopNewActivity.class);
        intent.putExtra("gent_id", id);
        LaunchUtil.launchPage(mActivity, intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 这里重写返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The result is set on the back key-down before super runs, so it is in place when the
            // activity finishes.
            if (resultCode == 101) {
                setResult(resultCode);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void sendMessageCloud(String msg, String imageUrl, String toUserId) {
        // With no token the user is sent to login, with logResult "1"; otherwise the message goes
        // to the agent's IM id through RongCloudSendMessageUtil.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            RongCloudSendMessageUtil.sendMessage(mActivity, toUserId, msg, true);
        }
    }

    // Title老房卡、租房卡的点击事件
    private void initType(int type) {
        // The recommendation list is hidden until the reload chain makes it visible again.
        recommendedRecycler.setVisibility(View.GONE);
        rent_type = type;
        // Switching to the old-home card resets house_type to 2 and highlights the old toggle. The
        // rent card leaves house_type untouched because rent_type 1 overrides it in every request.
        if (type == 2) {
            house_type = 2;
            recommendedNewClick.setTextColor(ContextCompat.getColor(MyHouseCardActivity.this, R.color.a4E535A));
            recommendedOldClick.setTextColor(ContextCompat.getColor(MyHouseCardActivity.this, R.color.q3072f6));
            // The swap happens only when the target layout is currently invisible, so tapping the
            // active tab again changes nothing.
            if (mRlWholeRentLayout.getVisibility() == View.INVISIBLE) {
                mRlWholeRentLayout.setVisibility(View.VISIBLE);
                mRlJointRentLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            if (mRlJointRentLayout.getVisibility() == View.INVISIBLE) {
                mRlWholeRentLayout.setVisibility(View.INVISIBLE);
                mRlJointRentLayout.setVisibility(View.VISIBLE);
            }
        }

        // The flag is set false and the page reset, then the card is reloaded for the new
        // rent_type.
        isUsedList = false;
        page = 1;
        initInfo();
    }

    private void initImmediately() {
        // Only the card-details adapter is refreshed here; callers refresh the agent adapter
        // themselves.
        infoAdapter.notifyDataSetChanged();
    }

    // 没有数据
    private void onData() {
        // Empty state: the no-data layout replaces the details, agents and recommendation
        // sections.
        mLLNoDataLayout.setVisibility(View.VISIBLE);
        mLLHaveDataLayout.setVisibility(View.GONE);
        tOne.setVisibility(View.GONE);
        tOneRecycler.setVisibility(View.GONE);

        mLLRecommendLayout.setVisibility(View.GONE);
        recommendedRecycler.setVisibility(View.GONE);
        imageFooter.setBackgroundResource(R.color.white);
        isRecommended = false;
        // Clearing infoList also disables the pull gestures, since they check its size.
        infoList.clear();
    }

    /***
     * 编辑传递数据
     */
    private void initEditInfo() {
        Map<String, Object> asParams = new TreeMap<>();
        // Fetches the current card, sending rent_type as house_type, so the edit screen opens
        // pre-filled.
        Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest("https://api.service.example//api/house/getmycard", RequestMethod.GET);
        asParams.put("house_type", rent_type);
        HttpServer.getInstance().add(mActivity, stringRequest, asParams, (int what, Response<JSONObject> response) -> {
            Object data = isErrcode("找房卡 - 获取我的找房卡:", what, response.get());
            // Only a JSON object reply opens the edit screen; it receives the card JSON and the
            // type as a string, and this screen finishes.
            if (data instanceof JSONObject) {
                JSONObject json = (JSONObject) data;
                Intent intent = new Intent(mActivity, RoomGardGenerateNewActivity.class);
                intent.putExtra("house_type", String.valueOf(rent_type));
                intent.putExtra("json_edit", json.toString());
                LaunchUtil.launchPage(mActivity, intent);
                AppManager.getAppManager().finishActivity();
            }
        }, 231, true, false, null, null);
    }

    /***
     * 删除数据
     */
    private void initDelete() {
        Map<String, Object> asParams = new TreeMap<>();
        // PUT request that removes the card of the current rent_type.
        Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest("https://api.service.example//api/house/delmycard", RequestMethod.PUT);
        asParams.put("house_type", rent_type);
        HttpServer.getInstance().add(this, stringRequest, asParams, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject jsonObject = response.get();
                int code = jsonObject.getInt("code");
                // Only code 1 counts as success and switches to the empty state; any other code
                // shows the server's msg.
                if (code == 1) {
                    t("删除成功");
                    onData();
                } else {
                    String msg = jsonObject.getString("msg");
                    t(msg);
                }
            }
        }, 211, false, true, null, null);
    }

    // 详细信息
    private void initInfo() {
        Map<String, Object> asParams = new TreeMap<>();
        // Loads the card for the current rent_type; its reply decides between the filled and empty
        // layouts.
        Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest("https://api.service.example//api/house/mycardinfo", RequestMethod.GET);
        asParams.put("house_type", rent_type);
        HttpServer.getInstance().add(MyHouseCardActivity.this, stringRequest, asParams, (int what, Response<JSONObject> response) -> {
            Object data = isErrcode("", what, response.get());
            if (data instanceof JSONObject) {
                JSONObject json = (JSONObject) data;
                JSONArray array = mJSONArray(json, "card_info");
                // Both lists are cleared before refilling, so a reload does not duplicate rows.
                infoList.clear();
                agentList.clear();
                // A missing or empty card_info array is treated as having no card at all.
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        CardInfoBean bean = gson.fromJson(jsonObject.toString(), CardInfoBean.class);
                        infoList.add(bean);
                    }

                    String cardInfoLabel = mJSONString(json, "card_info_label");
                    editTime.setText(cardInfoLabel);

                    JSONArray agentArray = mJSONArray(json, "agent_list");
                    if (agentArray != null && agentArray.length() > 0) {
                        tOne.setVisibility(View.VISIBLE);
                        tOneRecycler.setVisibility(View.VISIBLE);
                        for (int i = 0; i < agentArray.length(); i++) {
                            JSONObject jsonObject = agentArray.getJSONObject(i);
                            AgentBean bean = gson.fromJson(jsonObject.toString(), AgentBean.class);
                            agentList.add(bean);
                        }
                    } else {
                        tOne.setVisibility(View.GONE);
                        tOneRecycler.setVisibility(View.GONE);
                    }

                    // 推荐房屋
                    JSONArray houseTypeArray = mJSONArray(json, "card_house_type");
                    if (houseTypeArray != null && houseTypeArray.length() > 0) {
                        // Example: card_house_type [{id:3},{id:2}] sets isRecommended true and
                        // house_type 3; a single {id:1} sets it false and leaves house_type
                        // unchanged.
                        if (houseTypeArray.length() > 1) {
                            isRecommended = true;
                        } else {
                            isRecommended = false;
                        }
                        JSONObject jsonObject = houseTypeArray.getJSONObject(0);
                        int mHouseType = mJSONInt(jsonObject, "id");
                        // Ids of 1 or lower leave house_type as it was.
                        if (mHouseType > 1) {
                            house_type = mHouseType;
                        }
                    } else {
                        isRecommended = false;
                    }

                    imageFooter.setBackgroundResource(R.color.aF6F8FA);

                    mLLNoDataLayout.setVisibility(View.GONE);
                    mLLHaveDataLayout.setVisibility(View.VISIBLE);
                    // The recommendation section stays hidden until initResponse knows whether it
                    // has rows.
                    mLLRecommendLayout.setVisibility(View.GONE);
                    recommendedRecycler.setVisibility(View.GONE);
                    // Recommendations are requested only after the card fields above are set,
                    // because the request reads rent_type and house_type.
                    initResponse();
                } else {
                    onData();
                }
                // Runs in both branches, so the details and agent lists always match the cleared
                // or refilled data.
                initImmediately();
                // This is the NewContactsAdapter set in initView over agentList.
                tOneRecycler.getAdapter().notifyDataSetChanged();
            }
        }, 212, isUsedList, true, null, null);
    }

    // 获取列表
    private void initResponse() {
        Map<String, Object> asParams = new TreeMap<>();
        Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest("https://api.service.example//api/Find_House/getRecommendedList", RequestMethod.GET);
        // Identifies the device with the id from Q.getUuid.
        asParams.put("equipment_id", Q.getUuid(BaseActivity.baseActivity));
        // type_val is 1 for the rent card, otherwise house_type (2 or 3).
        if (rent_type == 1) {
            asParams.put("type_val", rent_type);
        } else {
            asParams.put("type_val", house_type);
        }
        asParams.put("source", 2);
        asParams.put("page", page);

        HttpServer.getInstance().add(this, stringRequest, asParams, (int what, Response<JSONObject> response) -> {
            int size = 0;
            // Page 1 replaces the list, while later pages append; each case ends the matching
            // animation on the stored layout.
            if (page == 1) {
                dataList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            Object data = isErrcode("帮我找房为你推荐房源列表：", what, response.get());
            if (data instanceof JSONObject) {
                JSONObject json = (JSONObject) data;

                JSONArray array = mJSONArray(json, "list");
                if (array != null && array.length() > 0) {
                    // size counts only this reply's rows, which the notify step below needs.
                    size = array.length();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        RecommendSaleBean saleBean = gson.fromJson(jsonObject.toString(), RecommendSaleBean.class);
                        dataList.add(saleBean);
                    }
                }
                loadMore(array, dataList, refresh);
                if (dataList.size() > 0) {
                    // The header count and toggle row are set only on the first page; later pages
                    // only append rows.
                    if (page == 1) {
                        String count = mJSONString(json, "count");
                        mLLRecommendLayout.setVisibility(View.VISIBLE);
                        if (rent_type == 1) {
                            // Header wording follows the type: rent listings, new developments for
                            // house_type 3, otherwise sale listings.
                            SpanUtil.create().addSection("为您推荐").addForeColorSection(count, 0xFF3072F6).addSection("套租赁房源").showIn(recommendedNum);
                        } else {
                            if (house_type == 3) {
                                SpanUtil.create().addSection("为您推荐").addForeColorSection(count, 0xFF3072F6).addSection("个新房楼盘").showIn(recommendedNum);
                            } else {
                                SpanUtil.create().addSection("为您推荐").addForeColorSection(count, 0xFF3072F6).addSection("套买卖房源").showIn(recommendedNum);
                            }
                        }

                        if (isRecommended) {
                            recommendedLayout.setVisibility(View.VISIBLE);
                        } else {
                            recommendedLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // With no rows and house_type 3 the recommendation section stays as it was;
                    // for any other type it is hidden.
                    if (house_type != 3) {
                        mLLRecommendLayout.setVisibility(View.GONE);
                    }
                }
                // The list is shown whenever the reply parsed as a JSON object, even if it is
                // empty.
                recommendedRecycler.setVisibility(View.VISIBLE);
            }
            int itemCount = dataList.size();
            if (itemCount == 0) {
                // With no rows at all, the fallback list from initGuess is loaded into the same
                // adapter.
                initGuess();
            } else {
                // With earlier pages kept, the inserted range starts after them: 10 earlier rows
                // plus 10 new ones give itemCount 20, size 10, start 10. When everything was just
                // loaded, the adapter type is set instead.
                if (itemCount > size) {
                    mAdapter.notifyItemRangeInserted(itemCount - size, size);
                } else {
                    if (rent_type == 1) {
                        mAdapter.setType(rent_type);
                    } else {
                        mAdapter.setType(house_type);
                    }
                }
            }
            // Set after every reply, so the next load passes true unless a gesture or tab switch
            // sets it false first.
            isUsedList = true;
        }, 212, isUsedList, true, null, null);
    }

    // 品质好房
    private void initGuess() {
        Request<JSONObject> stringRequest = NoHttp.createJsonObjectRequest("https://api.service.example//api/Guess_My/guessMyFavorites", RequestMethod.GET);
        Map<String, Object> asParams = new TreeMap<>();
        if (rent_type == 1) {
            asParams.put("type", rent_type);
        } else {
            asParams.put("type", house_type);
        }
        HttpServer.getInstance().add(this, stringRequest, asParams, (int what, Response<JSONObject> response) -> {
            // The progress indicator is dismissed before parsing the reply.
            HttpServer.getInstance().vDismiss();
            JSONObject obj = response.get();
            logOutPut("品质好房" + obj.toString());
            int code = obj.getInt("code");
            // Rows are added only when code is 1 and data is a JSON object holding a list.
            if (code == 1) {
                if (obj.has("data")) {
                    recommendedRecycler.setVisibility(View.VISIBLE);
                    Object dataObj = obj.get("data");
                    if (dataObj instanceof JSONObject) {
                        JSONObject dataJson = (JSONObject) dataObj;
                        JSONArray array = mJSONArray(dataJson, "list");
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.getJSONObject(i);
                                RecommendSaleBean saleBean = gson.fromJson(jsonObject.toString(), RecommendSaleBean.class);
                                // initGuess is only called when dataList is empty, so these rows
                                // make up the whole list.
                                dataList.add(saleBean);
                            }

                            if (dataList.size() > 0) {
                                // The count header is replaced by a fixed label for this fallback
                                // list.
                                recommendedNum.setText("品质好房");
                                mLLRecommendLayout.setVisibility(View.VISIBLE);
                            } else {
                                mLLRecommendLayout.setVisibility(View.GONE);
                            }
                            // setType rather than a range notify, because the list was empty
                            // before these rows.
                            if (rent_type == 1) {
                                mAdapter.setType(rent_type);
                            } else {
                                mAdapter.setType(house_type);
                            }
                        }
                    }
                }
            }
        }, 59, false, true, null, null);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rent_click:
                // 租房卡
                initType(1);
                break;
            case R.id.old_click:
                // 老房卡
                initType(2);
                break;
            case R.id.delete_click:
                // 删除
                showMsg("确定清空您的找房信息？", "确定删除", 23);
                break;
            case R.id.edit_click:
                // 编辑
                if (isFastDoubleClick()) {
                    initEditInfo();
                }
                break;
            case R.id.immediately_click:
                // 立即上卡
                Intent intent = new Intent(mActivity, RoomGardGenerateNewActivity.class);
                intent.putExtra("house_type", String.valueOf(rent_type));
                LaunchUtil.launchPage(mActivity, intent);
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.recommended_old_click:
                // 老房源
                house_type = 2;
                recommendedNewClick.setTextColor(ContextCompat.getColor(MyHouseCardActivity.this, R.color.a4E535A));
                recommendedOldClick.setTextColor(ContextCompat.getColor(MyHouseCardActivity.this, R.color.q3072f6));
                page = 1;
                isUsedList = true;
                initResponse();
                break;
            case R.id.recommended_new_click:
                // 新房楼盘
                house_type = 3;
                recommendedNewClick.setTextColor(ContextCompat.getColor(MyHouseCardActivity.this, R.color.q3072f6));
                recommendedOldClick.setTextColor(ContextCompat.getColor(MyHouseCardActivity.this, R.color.a4E535A));
                page = 1;
                isUsedList = true;
                initResponse();
                break;
        }
    }
}
