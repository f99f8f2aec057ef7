/*
 * Lists the houses in one community, with filters, pull-to-refresh and paged loading. The intent
 * gives the house type, the community id and its name. Every load goes through usedList, which
 * posts the page, a filter string built from the screen view and the community id. On page 1 the
 * response replaces the list; on later pages it is appended and the adapter is told the inserted
 * range. page, refresh and isUsedList are shared between the gesture listeners and the request
 * callback, and each trigger sets them before it calls usedList.
 */
package com.weltatec.zf.clinchadeal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.weltatec.zf.view.TitleView;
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
 * 同小区房源 - 列表
 */
public class ClinchSimilarListActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.screen)
    SearchAndScreenTowView screen;
    @BindView(R.id.no_view)
    NoView noView;

    /**
     * One-based; a response for page 1 replaces the list, and any other page appends to it.
     */
    private int page = 1;
    private int house_type;
    private String community_id;
    private String community_name;
    /**
     * True for the first load and after each response. Refresh and load-more set it false before
     * their request. Its value is passed to HttpServer.add.
     */
    private boolean isUsedList = true;
    /**
     * The layout from the last gesture; null until the first gesture, so the first load has
     * nothing to finish.
     */
    private RefreshLayout refresh;
    private RecommendAdapter adapter;
    private List<RecommendSaleBean> listHouse = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinch_similar_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        Intent intent = getIntent();
        if (intent != null){
            // Defaults to 2. Type 1 labels the screen 租房 and any other value 二手房; the adapter is
            // also given this type.
            house_type = intent.getIntExtra("house_type",2);
            community_id = intent.getStringExtra("community_id");
            community_name = intent.getStringExtra("community_name");
            titleView.setTitle(community_name);
            if (house_type == 1){
                screen.setTextType("租房",2);
            }else {
                screen.setTextType("二手房",2);
            }
        }
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecommendAdapter(listHouse,this,house_type);
        recycler.setAdapter(adapter);
        adapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int i) {
                // Every item opens UsedDetailsActivity with the item's id, whatever house_type is.
                String id = listHouse.get(i).getId();
                Intent intent = new Intent(ClinchSimilarListActivity.this, UsedDetailsActivity.class);
                intent.putExtra("id",id);
                LaunchUtil.launchPage(ClinchSimilarListActivity.this,intent);
            }
        });

        screen.setOnMyClickListenter(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int i) {
                // A filter change restarts at page 1, so the response replaces the current list;
                // isUsedList is left as it is.
                page = 1;
                usedList();
            }
        });

        screen.setOnSoftKeyClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int i) {
                // Only event 525 is handled: it hides the soft keyboard if it is showing.
                switch (i){
                    case 525:
                        if (SoftKeyUtils.isSoftShowing(baseActivity)){//软键盘显示：强制隐藏软键盘
                            SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                        }
                        break;
                }
            }
        });
        // The first load runs before the refresh listeners are attached.
        usedList();
        initSmart();
    }

    private void initSmart(){
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Kept so the callback can stop this layout's refresh animation.
                refresh = refreshLayout;
                isUsedList = false;
                page = 1;
                usedList();
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refresh = refreshLayout;
                isUsedList = false;
                // page is advanced before the request, so the callback sees the page it asked for.
                page++;
                usedList();
            }
        });
    }

    /**
     * 二手房 - 房源列表
     */
    private void usedList(){
        // The filter is range, rangeModel and selectMore joined in that order, then "o" and the
        // sort order if one is set; for example order "2" adds "o2".
        StringBuilder filter = new StringBuilder();//筛选参数
        filter.append(screen.range);
        filter.append(screen.rangeModel);
        filter.append(screen.selectMore);
        //筛选条件 - 房源列表 排序
        if (!TextUtils.isEmpty(screen.range1Order)){
            filter.append("o").append(screen.range1Order);
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate-app.example/api/house_sale/getList", RequestMethod.POST);
        // TreeMap sends the parameters sorted by key.
        Map<String, Object> params = new TreeMap<>();
        params.put("page",page);
        params.put("brand","");
        params.put("category",0);
        params.put("filter",filter.toString());
        params.put("community_id",community_id);
        HttpServer.getInstance().add(this, request, params, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int jsonNum, Response<JSONObject> response) throws JSONException {
                // The refresh or load-more animation is finished before the error check, so it
                // stops even when the response is an error. On page 1 the list is cleared first,
                // so an error there leaves the list empty and shows noView.
                if (page == 1){
                    listHouse.clear();
                    if (refresh != null) refresh.finishRefresh();
                }else {
                    if (refresh != null) refresh.finishLoadMore();
                }
                Object object = isErrcode("同小区房源列表",jsonNum,response.get());
                int jsonLength = 0;
                if (object != null && object instanceof JSONObject){
                    JSONObject json_date = (JSONObject) object;
                    JSONArray json_list = mJSONArray(json_date,"list");
                    if (json_list != null) {
                        jsonLength = json_list.length();
                        for (int i = 0; i < jsonLength; i++) {
                            JSONObject json = json_list.getJSONObject(i);
                            // gson maps each item's JSON onto RecommendSaleBean.
                            RecommendSaleBean bean = gson.fromJson(json.toString(), RecommendSaleBean.class);
                            listHouse.add(bean);
                        }
                        // Called only when the response has a "list" array.
                        loadMore(json_list,listHouse,refresh);
                    }
                }
                int itemCount = listHouse.size();
                if (page == 1){
                    adapter.notifyDataSetChanged();
                }else {
                    // Example: with 20 rows already shown and 10 new ones, itemCount is 30 and the
                    // insert starts at 20 with count 10. A later page with no items sends no
                    // notify.
                    if (jsonLength > 0){
                        // the new page was appended at the end of the list
                        adapter.notifyItemRangeInserted((itemCount-jsonLength),jsonLength);
                    }
                }
                // noView shows the empty-data message only when the combined list is empty, not
                // when a later page adds nothing.
                if (itemCount > 0){
                    noView.setVisibility(View.GONE);
                }else {
                    noView.setVisibility(View.VISIBLE);
                    noView.setNo_text(R.mipmap.icon_no_data,"暂无数据");
                }
                // Set back to true after every response, so the next request made outside a
                // gesture passes true.
                isUsedList = true;
            }
        },15,isUsedList,true,noView,recycler);
    }
}
