/*
 * Shows the brokers of one shop, whose id comes from the launching Intent, in a RecyclerView
 * backed by a list it shares with BrokerAdapter. index() asks the server for one page, filtered by
 * the search keyword. Typing in the search box, pulling to refresh and loading more each set page
 * and the flag passed to the request, then call index(). A page-1 reply replaces the list and a
 * later page appends to it. A generation counter drops replies that an earlier page-1 request has
 * made stale. Item taps open a web page, dial the broker, or send a chat greeting once the user is
 * logged in.
 */
package com.weltatec.zf.find;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.databinding.BrokerActivityBinding;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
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

public class BrokerActivity extends BaseActivity {

    private BrokerActivityBinding inflate;
    /**
     * Next page to request, starting at 1; load-more raises it before sending, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /** Advanced by every page-1 request. */
    private int listGeneration = 0;
    /**
     * The last RefreshLayout handed to a listener; it stays null until the user first pulls, so
     * the first load's reply ends no animation.
     */
    private RefreshLayout refresh;
    /**
     * Passed to HttpServer.add with each request; searches and refreshes set it to false, and
     * every successful reply sets it back to true.
     */
    private boolean isUsedList = true;
    /**
     * The same list instance BrokerAdapter displays, so every change here must be followed by a
     * notify call on findAdapter.
     */
    private List<BrokerBean> dataListList = new ArrayList<>();
    private BrokerAdapter findAdapter;
    private String keyWord = "";
    private String id = "";
    /**
     * Page address from the Intent, handed unchanged to WebActivity for every broker tapped.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = BrokerActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());
        initView();
        initData();
    }

    private void initData() {
        inflate.titleView.setOnFinishClickListener((view, position) -> finish());
        inflate.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, restarts at page 1 and sends a request;
                // only the reply to the newest one is kept, through the generation check.
                keyWord=s.toString();
                isUsedList=false;
                page=1;
                index();
            }
        });

    }

    private void initView() {
        // Sent as shop_id on every list request.
        id=getIntent().getStringExtra("id");
        url=getIntent().getStringExtra("url");
        inflate.titleView.setTitle("经纪人");
        inflate.recycler.setLayoutManager(new LinearLayoutManager(this));
        inflate.recycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp), getResources().getDimensionPixelOffset(R.dimen._10dp), true,  8));
        findAdapter = new BrokerAdapter(this,dataListList);
        inflate.recycler.setAdapter(findAdapter);
        findAdapter.setClickListener((view, position) -> {
            if (position<0) return;
            // The action runs only when isFastDoubleClick() returns true.
            if (isFastDoubleClick()) {
                BrokerBean findBean = dataListList.get(position);
                Intent webIntent = new Intent(this, WebActivity.class);
                webIntent.putExtra("type", 2);
                webIntent.putExtra("url", url);
                webIntent.putExtra("title", findBean.getNick_name());
                webIntent.putExtra("id", findBean.getId());
                LaunchUtil.launchPage(this, webIntent);
            }
        });
        findAdapter.setTelListener((view, position) -> {
            if (position<0) return;
            if (isFastDoubleClick()) {
                BrokerBean findBean = dataListList.get(position);
                Q.phoneDial(this,findBean.getUser_number());
            }
        });
        findAdapter.setMicroChatListener((view, position) -> {
            if (position<0) return;
            if (isFastDoubleClick()) {
                // With no token the login page opens with logResult "1"; otherwise a greeting is
                // sent, but only to a broker whose im_id is non-empty.
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                    Intent intent = getLoginIntent();
                    intent.putExtra("logResult", "1");
                    LaunchUtil.launchPage(this, intent);
                } else {
                    BrokerBean findBean = dataListList.get(position);
                    String imId = findBean.getIm_id();
                    if (!TextUtils.isEmpty(imId)){
                        RongCloudSendMessageUtil.sendMessage(this,imId,"你好",true);
                    }
                }
            }
        });
        // Listeners are set before the first load.
        initSmart();
        index();
    }

    private void initSmart() {
        inflate.smart.setEnableLoadMore(false);
        inflate.smart.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList=false;
            page = 1;
            index();
        });
        inflate.smart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList=false;
            page += 1;
            index();
        });
    }

    private void index() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example//api/shop/agentList", RequestMethod.GET);
        // A TreeMap keeps the parameters sorted by key: name, page, shop_id.
        Map<String, Object> map = new TreeMap<>();
        map.put("name", keyWord);
        map.put("shop_id", id);
        map.put("page", page);
        // page and the generation are captured now, because a search or load-more can change the
        // fields before the reply arrives.
        final int requestPage = page;
        // Example: the generation is 4 and a request is in flight; typing sends a page-1 request
        // and moves it to 5, so the reply tagged 4 is later dropped.
        if (page == 1) listGeneration++;
        final int requestGeneration = listGeneration;
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // Replies to requests sent before the latest page-1 request are dropped, so an old
                // keyword's or an old page's rows never land in the new list; a dropped load-more
                // still ends its animation.
                if (requestGeneration != listGeneration) {
                    if (refresh != null) refresh.finishLoadMore();
                    return;
                }
                // A page-1 reply clears the list before adding, so a search or refresh replaces
                // the rows while later pages append.
                if (requestPage == 1) {
                    dataListList.clear();
                    if (refresh != null) refresh.finishRefresh();
                } else {
                    if (refresh != null) refresh.finishLoadMore();
                }
                Object o = isErrcode("经纪人列表", what, response.get());
                int sizeData=0;
                // Anything but a JSONObject from isErrcode means no rows were parsed; sizeData
                // stays 0 and nothing is added.
                if (o!=null&&o instanceof JSONObject){
                    JSONObject jsonObject= (JSONObject) o;
                    JSONArray jsonArray = mJSONArray(jsonObject, "list");
                    if (jsonArray!=null&&jsonArray.length()>0) {
                        sizeData = jsonArray.length();
                        for (int i=0;i<sizeData;i++){
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            BrokerBean saleBean = gson.fromJson(jsonObject1.toString(),BrokerBean.class);
                            dataListList.add(saleBean);
                        }
                    }
                    loadMore(jsonArray,dataListList,refresh);
                } else if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                // Example: 20 rows, then page 2 adds 10; end is 30, and the range inserted starts
                // at 20 with 10 items.
                int end = dataListList.size();
                if (requestPage == 1) {
                    findAdapter.notifyDataSetChanged();
                } else {
                    if (sizeData>0) findAdapter.notifyItemRangeInserted(end - sizeData, sizeData);
                }
                // The empty view shows whenever the list ends up with no rows, for example after a
                // search that finds nothing.
                if (dataListList.size() > 0) {
                    inflate.noView.setVisibility(View.GONE);
                } else {
                    inflate.noView.setVisibility(View.VISIBLE);
                }
                isUsedList=true;
            }
        }, 57, isUsedList, true, null, null);
    }
}
