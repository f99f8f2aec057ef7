/*
 * Shows a paged list of house listings chosen by intent extras, with a headline count and an
 * optional strip of labels. It also opens the matching detail page when a row is tapped. initView
 * reads type, start, fk_id, title and count. start picks both the headline wording and the
 * endpoint in usedList, and type picks the endpoint and the detail routing. The fields page,
 * refresh and isUsedList are shared by the pull-to-refresh callbacks and the response handler:
 * refresh and load-more set them and call usedList, and the success callback reads page to decide
 * whether to replace or append. The listing and label lists are passed by reference to their
 * adapters and are changed in place before each notify.
 */
package com.weltatec.zf.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsActivity;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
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

/**
 * 房源社区
 */
public class HouseCommunityActivity extends BaseActivity {

    private HouseCommunityActivity mActivity;
    /**
     * Taken from the "type" extra, default 0. A value of 1 switches the generic endpoint to the
     * rent list. In the tap handler, 0 routes by each item's house_type, 1 goes to rent details,
     * and any other value goes to used-house details.
     */
    private int type = 0;
    /**
     * Overwritten in initView from the "start" extra, defaulting to 10 there. 13 and 12 select
     * special headlines and endpoints, and any other value uses the generic list.
     */
    private int start = 0;
    /**
     * Sent as "ids", or as "id" when start is 12.
     */
    private String ids = "";
    private TitleViewNew titleView;
    private TextView textNum;
    private RecyclerView recycler;
    private SmartRefreshLayout smart;
    /**
     * The layout handed to the most recent refresh or load-more callback. It stays null for the
     * first load, so that response finishes nothing.
     */
    private RefreshLayout refresh;
    private RecyclerView recyclerLab;
    /**
     * One-based page number sent with every request. A value of 1 means replace the list and
     * reload the labels.
     */
    private int page = 1;
    /**
     * Passed to HttpServer.add. It is true for the initial request, set false by the swipe
     * callbacks before they request, and set back to true after a successful response.
     */
    private boolean isUsedList = true;
    private RecommendAdapter recommendNewAdapter;
    /**
     * Shared with RecommendAdapter, so it is cleared and appended in place rather than replaced.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    private List<String> labelList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_community);
        mActivity = this;
        findView();
        initView();
    }

    private void findView() {
        titleView = (TitleViewNew) findViewById(R.id.title_view);
        textNum = (TextView) findViewById(R.id.text_num);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        smart = (SmartRefreshLayout) findViewById(R.id.smart);
        recyclerLab = (RecyclerView) findViewById(R.id.recycler_lab);
    }

    private void initView() {
        type = getIntent().getIntExtra("type", 0);
        // A missing extra gives 10, which falls through to the generic headline and endpoint.
        start = getIntent().getIntExtra("start", 10);
        ids = getIntent().getStringExtra("fk_id");
        titleView.setTitle(getIntent().getStringExtra("title"));
        String count = getIntent().getStringExtra("count");
        // The count from the "count" extra is inserted into one of three sentences, highlighted in
        // a fixed colour. With start 13 it reads as followed listings that dropped in price, with
        // 12 as new listings matching the user's preferences, and otherwise as a total of new
        // listings.
        if (start == 13) {
            SpanUtil.create().addSection("您关注的房源有")
                    .addForeColorSection(count, 0xff3072f6)
                    .addSection("套降价了").showIn(textNum);
        } else if (start == 12) {
            SpanUtil.create().addSection("您的找房偏好有")
                    .addForeColorSection(count, 0xff3072f6)
                    .addSection("套新上房源").showIn(textNum);
        } else {
            SpanUtil.create().addSection("共")
                    .addForeColorSection(count, 0xff3072f6)
                    .addSection("套新上房源").showIn(textNum);
        }
        recycler.setLayoutManager(new LinearLayoutManager(this));
        MyProfitDecoration decoration = new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp), false);
        recycler.addItemDecoration(decoration);
        recommendNewAdapter = new RecommendAdapter(recommendNewtBeanList, this, type,start);
        recycler.setAdapter(recommendNewAdapter);
        // Routing order: a show_status of "2" only shows a "listing taken down" message. A
        // non-empty sold_id_number opens the closed-deal page. Otherwise type and house_type
        // decide. For example, with type 0, house_type "1" and is_apartment "0", the row opens
        // RentDetailsActivity with the item id.
        recommendNewAdapter.setMyOnClickListener((view, position) -> {
            // Guards against taps after a page-1 response cleared the list.
            if (recommendNewtBeanList.size() > 0) {
                RecommendSaleBean bean = recommendNewtBeanList.get(position);
                String id = bean.getId();
                String is_apartment = bean.getIs_apartment();
                String sold_id_number = bean.getSold_id_number();
                String show_status = bean.getShow_status();
                if (TextUtils.equals(show_status, "2")) {
                    baseActivity.t("当前房源已下架");
                } else {
                    if (!TextUtils.isEmpty(sold_id_number)) {
                        // The sold number is passed as house_id and the listing id as id.
                        Intent intent = new Intent(mActivity, ClinchADealDetailsActivity.class);
                        intent.putExtra("house_id", sold_id_number);
                        intent.putExtra("id", id);
                        LaunchUtil.launchPage(mActivity, intent);
                    } else {
                        // With type 0 the list mixes kinds, so each item's house_type decides: "1"
                        // is rent, "2" is used, and anything else is a new development.
                        if (type == 0) {
                            String house_type = bean.getHouse_type();
                            //1 租房 2 二手房 其余新盘
                            if (TextUtils.equals(house_type, "1")) {
                                if (TextUtils.equals(is_apartment, "1")) {
                                    //品牌公寓详情
                                    openPinPaiDetailPage(id);
                                } else {
                                    //普通租房详情
                                    Intent intent = new Intent(mActivity, RentDetailsActivity.class);
                                    intent.putExtra("id", id);
                                    LaunchUtil.launchPage(mActivity, intent);
                                }
                            } else if (TextUtils.equals(house_type, "2")) {
                                //二手房详情
                                Intent intent = new Intent(mActivity, UsedDetailsActivity.class);
                                intent.putExtra("id", id);
                                startActivity(intent);
                            } else {
                                //新房详情
                                Intent intent = new Intent(mActivity, NewDetailsActivity.class);
                                intent.putExtra("id", id);
                                LaunchUtil.launchPage(mActivity, intent);
                            }
                        } else if (type == 1) {
                            if (TextUtils.equals(is_apartment, "1")) {
                                //品牌公寓详情
                                openPinPaiDetailPage(id);
                            } else {
                                //租房详情
                                Intent intent = new Intent(mActivity, RentDetailsActivity.class);
                                intent.putExtra("id", id);
                                LaunchUtil.launchPage(mActivity, intent);
                            }
                        } else {
                            //二手房详情
                            Intent intent = new Intent(mActivity, UsedDetailsActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // The labels wrap onto new lines and are spaced 4dp apart.
        recyclerLab.setLayoutManager(new AutoLineFeedLayoutManager());
        MyProfitDecoration decorationLab = new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._4dp),true);
        recyclerLab.addItemDecoration(decorationLab);
        recyclerLab.setAdapter(new UsedDetailsTabelAdapter(mActivity,labelList,7));
        initSmart();
        // First load: page 1 with isUsedList still true.
        usedList();
    }

    private void openPinPaiDetailPage(String id) {
        Intent intent = new Intent(mActivity, WebActivity.class);
        intent.putExtra("type", 7);
        intent.putExtra("title", "品牌公寓");
        intent.putExtra("url", (String) PreferencesUtil.get(mActivity,"h5Url","")+"/sjz/branded-detail/" + id + "?app_token=" + HttpServer.getInstance().toKen + "&nohead=1");
        LaunchUtil.launchPage2(mActivity, intent);
    }

    private void initSmart() {
        // Keeps the layout so the response can finish the refresh animation. Resetting page to 1
        // makes the response clear the list and reload the labels.
        smart.setOnRefreshListener(refresh -> {
            this.refresh = refresh;
            isUsedList = false;
            page = 1;
            usedList();
        });
        // page is advanced before the request, so the response is treated as an append.
        smart.setOnLoadMoreListener(refresh -> {
            this.refresh = refresh;
            isUsedList = false;
            page++;
            usedList();
        });
    }

    /**
     * Chooses the endpoint from start and type. start 13 posts to myFavorites with "ids". start 12
     * uses GET on messageHouseList with "id". Anything else posts to house_sale/getList, or to
     * house_rent/getList when type is 1, with "ids". page is added in every case, and the TreeMap
     * keeps parameters sorted by key.
     */
    private void usedList() {
        String path = "/api/house_sale/getList";
        Request<JSONObject> request;
        Map<String, Object> map = new TreeMap<>();
        if (start == 13) {
            path = "/api/my/myFavorites";
            request = NoHttp.createJsonObjectRequest("https://api.housing.example/" + path, RequestMethod.POST);
            map.put("ids", ids);
        } else if (start == 12) {
            path = "/api/Message/messageHouseList";
            request = NoHttp.createJsonObjectRequest("https://api.housing.example/" + path, RequestMethod.GET);
            map.put("id", ids);
        } else {
            if (type == 1) {
                path = "/api/house_rent/getList";
            }
            request = NoHttp.createJsonObjectRequest("https://api.housing.example/" + path, RequestMethod.POST);
            map.put("ids", ids);
        }
        map.put("page", page);
        HttpCallBack<JSONObject> mHttpCallBack = new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // The refresh or load-more indicator is finished before parsing, so it stops even
                // when the payload holds no list.
                if (page == 1) {
                    recommendNewtBeanList.clear();
                    if (refresh != null)
                        refresh.finishRefresh();
                } else {
                    if (refresh != null)
                        refresh.finishLoadMore();
                }
                // Only a payload returned as a JSONObject is parsed. Any other result leaves the
                // list as it is, apart from the page-1 clear above.
                Object obj = isErrcode("动态房源列表接口", what, response.get());
                int size = 0;
                if (obj != null) {
                    if (obj instanceof JSONObject) {
                        JSONObject json = (JSONObject) obj;
                        // Labels are only replaced on the first page. A missing or empty
                        // label_list hides the strip.
                        if (page == 1) {
                            //类型名称列表
                            JSONArray label_list = mJSONArray(json, "label_list");
                            if (label_list != null && label_list.length() > 0) {
                                recyclerLab.setVisibility(View.VISIBLE);
                                labelList.clear();
                                for (int i = 0; i < label_list.length(); i++) {
                                    labelList.add(label_list.getString(i));
                                }
                                recyclerLab.getAdapter().notifyDataSetChanged();
                            } else {
                                recyclerLab.setVisibility(View.GONE);
                            }
                        }
                        JSONArray array = mJSONArray(json, "list");
                        if (array != null) {
                            size = array.length();
                            // Each element is converted with Gson and appended in server order.
                            for (int i = 0; i < size; i++) {
                                RecommendSaleBean bean = gson.fromJson(array.getJSONObject(i).toString(), RecommendSaleBean.class);
                                recommendNewtBeanList.add(bean);
                            }
                            loadMore(array, recommendNewtBeanList, refresh);
                        }
                    }
                }
                // On later pages only the new rows are announced. For example, with 20 rows before
                // a page of 10, itemCount is 30 and rows 20 to 29 are inserted. Page 1 hands type
                // to the adapter through setType instead.
                int itemCount = recommendNewtBeanList.size();
                if (page == 1) {
                    recommendNewAdapter.setType(type);
                } else if (size > 0) {
                    recommendNewAdapter.notifyItemRangeInserted(itemCount - size, size);
                }
                isUsedList = true;
            }
        };
        HttpServer.getInstance().add(this, request, map, mHttpCallBack, 15, isUsedList, true, null, null);
    }
}
