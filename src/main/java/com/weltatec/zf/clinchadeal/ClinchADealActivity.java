package com.weltatec.zf.clinchadeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.MessageActivity;
import com.weltatec.zf.activity.publicActivity.SearchRentActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.DealHouseFilterView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.weltatec.zf.websocket.SocketBean;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名称：成交房源列表
 **/
public class ClinchADealActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.screen) SearchAndScreenTowView screen;
    private ClinchADealActivity mActivity;
    ImageView emptySearchMain;
    TextView searchMain;
    RecyclerView newsRecycler;
    NoView noView;
    private int page = 1;
    private boolean isLoading = false;
    private boolean noMorePages = false;
    private int listRequestSeq = 0;
    private String param_list = "";
    private String titlePos;
    private List<RecommendSaleBean> beanList = new ArrayList<>();
    private ClinchADealAdapter adapter;
    private DealHouseFilterView dealHouseFilterView;
    private RefreshLayout refresh;
    SmartRefreshLayout smartRefresh;
    private int resultCode = 0;
    private int requestCode = 0;
    private String community_id = "";
    private String community_name = "";
    private String layout_id = "";
    private String needLogin;
    private boolean isUsedList = true;
    private ImageView mImgMessage;
    private TextView mTextMessageNum;
    private int cloudMsgNum = 0;//云消息数量
    private int noticeMsgNum = 0;//通知消息数量

    //登录或搜索页返回
    private final ActivityResultLauncher<Integer> launcher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        @Override
        public Intent createIntent(@NonNull Context context, Integer integer) {
            requestCode = integer;
            if (integer == 210) {
                Intent intent = getLoginIntent();
                intent.putExtra("logResult", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            } else if (integer == 211) {
                Intent intent = new Intent(mActivity, SearchRentActivity.class);
                intent.putExtra("titlePos", titlePos);
                intent.putExtra("type", 51);
                return intent;
            }
            return null;
        }

        @Override
        public Intent parseResult(int resultCode, @Nullable Intent intent) {
            mActivity.resultCode = resultCode;
            return intent;
        }
    }, result -> {
        if (requestCode == 211 && resultCode == RESULT_OK)
            initIntent(result);
        if (requestCode == 210 && resultCode == RESULT_OK) {
            page = 1;
            usedList();
        }

    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinch_a_deal);
        mActivity = this;
        findView();
        initView();
        initIntent(getIntent());
        initSmart();

        IMCenter.getInstance().addOnReceiveMessageListener(getMessageListener);
    }

    private final RongIMClient.OnReceiveMessageWrapperListener getMessageListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int i, boolean b, boolean b1) {
            getTotalCloudNum();
            return false;
        }
    };

    /**
     * 查找各控件
     */
    private void findView() {
        RelativeLayout mRlMessageLayout = findViewById(R.id.rl_message_layout);
        mTextMessageNum = (TextView) findViewById(R.id.text_message_num);
        mImgMessage = (ImageView) findViewById(R.id.img_message);
        ImageView imgBack = findViewById(R.id.img_back);
        searchMain = findViewById(R.id.search_main);
        emptySearchMain = findViewById(R.id.empty_search_main);
        newsRecycler = findViewById(R.id.news_recycler);
        noView = findViewById(R.id.no_view);
        smartRefresh = findViewById(R.id.smart_refresh);
        dealHouseFilterView = findViewById(R.id.view_deal_filter);

        imgBack.setOnClickListener(this);
        searchMain.setOnClickListener(this);
        emptySearchMain.setOnClickListener(this);
        mRlMessageLayout.setOnClickListener(this);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        searchMain.setHint("请输入小区名/商圈名");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        newsRecycler.setLayoutManager(layoutManager);
        adapter = new ClinchADealAdapter(this, beanList, true);
        newsRecycler.setAdapter(adapter);
        newsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!isLoading && !noMorePages && lastVisibleItem >= totalItemCount - 3) {
                    loadMoreItems(page + 1);
                    isLoading = true;
                }

            }
        });

        adapter.setMyOnClickListener((view, position) -> {
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen) && TextUtils.equals(needLogin, "1")) {
                if (isFastDoubleClick()) {
                    launcher.launch(210);
                }
            } else {
                RecommendSaleBean rent_rentBean = beanList.get(position);
                Intent intent = new Intent(mActivity, ClinchADealDetailsActivity.class);
                intent.putExtra("house_id", rent_rentBean.getId());
                LaunchUtil.launchPage(mActivity, intent);
            }
        });

        adapter.setOnChatClickListener((view, position) -> {
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen) && TextUtils.equals(needLogin, "1")) {
                if (isFastDoubleClick()) {
                    launcher.launch(210);
                }
            } else {
                RecommendSaleBean rent_rentBean = beanList.get(position);
                sendMessageCloud(rent_rentBean, rent_rentBean.getAgent_show().getIm_id());
            }
        });

        dealHouseFilterView.setOnSoftKeyClickListener(clickType -> {
            if (clickType == 525 && SoftKeyUtils.isSoftShowing(baseActivity)) {
                //首次使用点击筛选弹键盘
                SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
            }
            if (refresh != null)
                refresh.resetNoMoreData();
        });

        dealHouseFilterView.setOnClickConfirmListener(() -> {
            if (refresh != null)
                refresh.resetNoMoreData();
            page = 1;
            usedList();
        });
    }

    private void loadMoreItems(int page) {
        this.page = page;
        usedList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntent(intent);
    }

    private void initSmart() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            usedList();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            if (isLoading) {
                refreshLayout.finishLoadMore();
                return;
            }
            isUsedList = false;
            isLoading = true;
            page = page + 1;
            usedList();
        });
    }

    private void initIntent(Intent intent) {
        if (intent != null) {
            //判断是否点击通知消息进入页面,是的话,统计点击上报事件;
            String ali_msg_id = intent.getStringExtra("ali_msg_id");
            if (!TextUtils.isEmpty(ali_msg_id)) {
                clickSendAction2(ali_msg_id, System.currentTimeMillis());
            }
            ArrayList<ParamListBean> list = intent.getParcelableArrayListExtra("p_list");
            if (dealHouseFilterView != null && list != null) {
                param_list = "";
                dealHouseFilterView.searchToFilter(list);
                if (list.size() > 0) {
                    ParamListBean bean = list.get(0);
                    String key = bean.getKey();
                    if (key.equals("c")) {
                        param_list = key + bean.getValue();
                    }
                }
            }
            titlePos = intent.getStringExtra("titlePos");
            community_name = intent.getStringExtra("community_name");
            community_id = intent.getStringExtra("community_id");
            layout_id = intent.getStringExtra("layout_id");
            if (!TextUtils.isEmpty(community_name))
                titlePos = community_name;
            if (!TextUtils.isEmpty(titlePos))
                searchMain.setText(titlePos);
            else
                searchMain.setText("");
        }
        page = 1;
        usedList();
    }

    private void usedList() {
        StringBuilder filter_param = new StringBuilder();
        filter_param.append(dealHouseFilterView.getAreaSelectParam());
        filter_param.append(dealHouseFilterView.getRentalSelectParam());
        filter_param.append(dealHouseFilterView.getHouseTypeSelectParam());
        filter_param.append(dealHouseFilterView.getMJSelectParam());
        filter_param.append(param_list);

        if (TextUtils.equals(community_id, "0") && !TextUtils.isEmpty(titlePos))
            filter_param.append("kw").append(titlePos);

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/sold/list", RequestMethod.GET);
        Map<String, Object> senMap = new TreeMap<>();
        senMap.put("page", page);
        senMap.put("filter", filter_param.toString());
        senMap.put("community_id", community_id);
        senMap.put("community_name", community_name);
        senMap.put("layout_id", layout_id);

        final int seq = ++listRequestSeq;
        HttpServer.getInstance().add(baseActivity, request, senMap, (what1, response) -> {
            if (seq != listRequestSeq) return;
            isLoading = false;
            isUsedList = false;
            int size = 0;
            if (page == 1) {
                if (refresh != null)
                    refresh.finishRefresh();
                beanList.clear();
            } else {
                if (refresh != null)
                    refresh.finishLoadMore();
            }
            Object data = isErrcode("查成交列表接口", what1, response.get());
            if (data != null && data instanceof JSONObject) {
                JSONObject obj = (JSONObject) data;
                needLogin = mJSONString(obj, "need_login");
                JSONArray jsonArray = mJSONArray(obj, "list");
                if (jsonArray != null) {
                    size = jsonArray.length();
                    noMorePages = size == 0;
                    for (int i = 0; i < size; i++) {
                        String s = jsonArray.getJSONObject(i).toString();
                        RecommendSaleBean saleBean = gson.fromJson(s, RecommendSaleBean.class);
                        beanList.add(saleBean);
                    }
                }
                loadMore(jsonArray, beanList, refresh);
            }

            int length = beanList.size();

            if (page == 1) {
                adapter.notifyDataSetChanged();
            } else {
                if (size > 0) {
                    adapter.notifyItemRangeInserted(length - size, size);
                }
            }

            if (length > 0) {
                noView.setVisibility(View.GONE);
            } else {
                noView.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(titlePos))
                    noView.setNo_text(R.mipmap.icon_default_no_data_new, "暂无数据", "");
                else
                    noView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
            }
        }, 11221, isUsedList, true, noView, newsRecycler);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.search_main:
                if (isFastDoubleClick()) {
                    if (isFastDoubleClick()) {
                        launcher.launch(211);
                    }
                }
                break;
            case R.id.empty_search_main:
                param_list = "";
                titlePos = "";
                searchMain.setText("");
                emptySearchMain.setVisibility(View.GONE);
                page = 1;
                usedList();
                break;
            case R.id.rl_message_layout:
                String token = (String) PreferencesUtil.get(mActivity, "token", "");
                if (TextUtils.isEmpty(token)) {
                    intent = getLoginIntent();
                    intent.putExtra("logResult", "1");
                    LaunchUtil.launchPageForResult(mActivity, intent, 10499);
                } else {
                    intent = new Intent(mActivity, MessageActivity.class);
                    LaunchUtil.launchPage(mActivity, intent);
                }

                break;
            default:
                break;
        }
    }

    /**
     * websocket推送消息
     *
     * @param socketBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSocket(SocketBean socketBean) {
        if (socketBean != null && socketBean.getType() == 0) {
            String strSocket = socketBean.getString();
            try {
                JSONObject objSocket = new JSONObject(strSocket);
                String action = mJSONString(objSocket, "action");
                if (TextUtils.equals(action, "unread_msg")) {
                    noticeMsgNum = mJSONInt(objSocket, "notice_num");
                    setMsgTotalNum(cloudMsgNum + noticeMsgNum);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置消息总数据
     *
     * @param totalNum
     */
    private void setMsgTotalNum(int totalNum) {
        if (totalNum == 0) {
            mTextMessageNum.setVisibility(View.GONE);
        } else {
            if (totalNum > 99) {
                mTextMessageNum.setText("99+");
            } else {
                mTextMessageNum.setText(String.valueOf(totalNum));
            }
            mTextMessageNum.setVisibility(View.VISIBLE);
        }
        //消息数量改变边距
        int numLength = String.valueOf(totalNum).length();
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) mTextMessageNum.getLayoutParams();
        marginParams.setMargins(numLength == 1 ? Q.dip2px(mActivity, 19.0F) : numLength == 2 ? Q.dip2px(mActivity, 17.0F) :
                numLength == 3 ? Q.dip2px(mActivity, 15.0F) : Q.dip2px(mActivity, 17.0F), Q.dip2px(mActivity, 3.0F), 0, 0);
        mTextMessageNum.setLayoutParams(marginParams);
    }

    /**
     * 获取云消息总数
     */
    private void getTotalCloudNum() {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer num) {
                Logger.e("所有未读数-成功-租房列表首页 = " + num);
                cloudMsgNum = num;
                int total = cloudMsgNum + noticeMsgNum;
                setMsgTotalNum(total);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.e("所有未读数-失败-租房列表首页 = " + errorCode);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getTotalCloudNum();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IMCenter.getInstance().removeOnReceiveMessageListener(getMessageListener);
    }

    private void sendMessageCloud(RecommendSaleBean data, String im_id) {
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            if (data != null) {
                JSONObject sendObj = new JSONObject();
                try {
                    sendObj.put("house_id", data.getId());
                    sendObj.put("house_type", "5");
                    sendObj.put("title", data.getCommunity_name());
                    sendObj.put("room", data.getRoom());
                    sendObj.put("oriented", data.getOriented());
                    sendObj.put("district", data.getDistrict());
                    sendObj.put("acreage", data.getAcreage());
                    sendObj.put("decoration", data.getDecoration());
                    sendObj.put("price", data.getPrice());
                    sendObj.put("price_unit", data.getPrice_unit());
                    sendObj.put("unit_price", data.getUnit_price());
                    sendObj.put("unit_price_unit", data.getUnit_price_unit());
                    sendObj.put("house_img", data.getImage_cover());
                    sendObj.put("rent_way", "");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, im_id, sendObj.toString(), true);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 统计点击上报事件
     *
     * @param msgId
     * @param timestamp
     */
    private void clickSendAction2(String msgId, long timestamp) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/notify/pushReport", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("msgid", msgId);
        map.put("uid", "");
        map.put("user_id", PreferencesUtil.get(baseActivity, "user_id", ""));
        map.put("channel", 1);
        map.put("action", 2);
        map.put("timestamp", timestamp);
        map.put("source", "1");

        HttpServer.getInstance().add(baseActivity, request, map, (i, response) -> {

        }, 10013, false, true, null, null);
    }

}
