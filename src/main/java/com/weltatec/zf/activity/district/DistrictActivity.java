/*
 * Lists communities page by page. Each query builds one filter string from the
 * SearchAndScreenTowView selections, the intent's param_list and, for keyword searches, the typed
 * keyword, then posts it with the page number. A response for page 1 replaces beanList; later
 * pages append to it, and loadMore is left to manage the refresh footer. Changing the screen bar,
 * pulling to refresh or coming back from the search page all restart at page 1. The search page is
 * opened through launcher and returns new extras to initIntent. Tapping a row opens
 * DistricDetailsActivity with that community's id.
 */
package com.weltatec.zf.activity.district;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.SearchMainActivity;
import com.weltatec.zf.adapter.main.DistrictNewAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 小区列表: communities filtered by the screen bar and the search page, paged by pull and load-more.
 */
public class DistrictActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_main)
    TextView searchMain;
    @BindView(R.id.news_recycler)
    RecyclerView newsRecycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.screen)
    SearchAndScreenTowView screen;
    @BindView(R.id.no_view)
    NoView noView;

    /**
     * Counts from 1. Every new query sets it back to 1, and only load-more increments it.
     */
    private int page = 1;
    /**
     * When it is "0" and titlePos is not empty, the keyword is also added to the filter as a "kw"
     * segment.
     */
    private String community_id = "";
    private String titlePos = "";
    /**
     * Appended to the filter as it stands; it is null when the extra is absent, which
     * communityList checks.
     */
    private String param_list = "";
    /**
     * Null until the first pull or load-more and never cleared afterwards. The page-1 flag passed
     * to HttpServer is true only while it is null.
     */
    private RefreshLayout refresh;
    private final List<RecommendSaleBean> beanList = new ArrayList<>();
    private DistrictNewAdapter adapter;

    //小区搜索页返回后按新的条件刷新
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only a confirmed search replaces the extras and reloads; a cancelled one keeps
                // the current list.
                if (result.getResultCode() == RESULT_OK) initIntent(result.getData());
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_district);
        ButterKnife.bind(this);
        newsRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DistrictNewAdapter(beanList, this, 0);
        newsRecycler.setAdapter(adapter);
        // The clicked position indexes beanList directly, since the adapter shows that same list.
        adapter.setMyOnClickListener((view, position) -> {
            Intent intent = new Intent(this, DistricDetailsActivity.class);
            intent.putExtra("id", beanList.get(position).getId());
            LaunchUtil.launchPage(this, intent);
        });
        screen.setTextType("小区");
        // Any filter change starts again from the first page, so old pages are dropped when the
        // response arrives.
        screen.setOnMyClickListenter((view, position) -> {
            page = 1;
            communityList();
        });
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            page = 1;
            communityList();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            page++;
            communityList();
        });
        // The first load uses the extras of the launching intent.
        initIntent(getIntent());
    }

    private void initIntent(Intent intent) {
        // Each extra is null when absent. A null community_id never equals "0", so no keyword
        // segment is added.
        community_id = intent.getStringExtra("community_id");
        titlePos = intent.getStringExtra("titlePos");
        param_list = intent.getStringExtra("param_list");
        searchMain.setText(titlePos);
        page = 1;
        communityList();
    }

    private void communityList() {
        StringBuilder filter = new StringBuilder();
        // Prefixes "d", "w" and "o" are added only for non-empty values; the other fields are
        // appended as they are. Example: areaId "12", range1Order "3", all other values empty and
        // param_list null gives "d12o3".
        if (!TextUtils.isEmpty(screen.areaId)) filter.append("d").append(screen.areaId);
        filter.append(screen.communityId);
        if (!TextUtils.isEmpty(screen.areaIdSubway)) filter.append("w").append(screen.areaIdSubway);
        filter.append(screen.communityIdSubway).append(screen.range).append(screen.rangeModel).append(screen.selectMore);
        if (!TextUtils.isEmpty(screen.range1Order)) filter.append("o").append(screen.range1Order);
        if (param_list != null) filter.append(param_list);
        // Example: community_id "0" and titlePos "abc" add "kwabc" at the end of the filter.
        if (TextUtils.equals(community_id, "0") && !TextUtils.isEmpty(titlePos)) filter.append("kw").append(titlePos);

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.COMMUNITY_LIST, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("filter", filter.toString());
        map.put("community_id", community_id);
        map.put("community_name", titlePos);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            // The list is cleared when the response arrives, not when the request is sent, so the
            // old rows stay visible until the new page replaces them.
            if (page == 1) {
                beanList.clear();
                if (refresh != null) refresh.finishRefresh();
            } else if (refresh != null) refresh.finishLoadMore();
            Object data = isErrcode("小区列表接口", what, response.get());
            if (data instanceof JSONObject) {
                JSONArray list = mJSONArray((JSONObject) data, "list");
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        beanList.add(gson.fromJson(list.getJSONObject(i).toString(), RecommendSaleBean.class));
                    }
                }
                // Only reached for a JSONObject response, and list may still be null here when the
                // data has no "list".
                loadMore(list, beanList, refresh);
            }
            adapter.notifyDataSetChanged();
            // An empty list, whether from an error or no matches, shows the no-results
            // placeholder.
            if (beanList.isEmpty()) {
                noView.setVisibility(View.VISIBLE);
                noView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
            }
        }, 3409, page == 1 && refresh == null, true, noView, newsRecycler);
    }

    /**
     * Back closes the page. The search bar opens the search page only when isFastDoubleClick()
     * returns true.
     */
    @OnClick({R.id.back, R.id.search_main})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (isFastDoubleClick()) {
            Intent intent = new Intent(this, SearchMainActivity.class);
            // Type 4 and the current keyword are passed; the result comes back through launcher.
            intent.putExtra("type", 4);
            intent.putExtra("titlePos", titlePos);
            launcher.launch(intent);
        }
    }
}
