/*
 * Shows one agent's videos in a two-column grid, ten per page from the agent videoList endpoint,
 * with pull-to-refresh and load-more. The agent id and name come from the launching intent.
 * getVideoList sends the current page, and its callback either rebuilds or extends two parallel
 * lists: the parsed videos for the adapter, and the id strings from video_id_list. Tapping a video
 * passes the id list to the player screen, reordered so the tapped id comes first.
 */
package com.weltatec.zf.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.vod.VideoVodPlayActivity;
import com.weltatec.zf.adapter.district.AgentShopVideoAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.VideoVodEntity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AgentAllVideoActivity extends BaseActivity {
    /**
     * Set to this in onCreate and used as the Context for the adapter, the grid manager, requests
     * and launches.
     */
    private AgentAllVideoActivity mActivity;

    private String agentName = "";
    private String agentId = "";

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefresh;
    /**
     * Null until the first pull or load-more gesture, so the callback of the opening request
     * finishes no gesture.
     */
    private RefreshLayout refresh;

    private AgentShopVideoAdapter videoAdapter;

    private int page = 1;
    /**
     * Passed to HttpServer.add with each request; both gesture handlers and every callback set it
     * false, so only the opening request from initView passes true.
     */
    private boolean isUsedList = true;//是否需要显示等待框

    private List<VideoVodEntity> mVideoList = new ArrayList<>();
    /**
     * Ids from each response's video_id_list, appended page by page alongside mVideoList; this is
     * the list the player receives.
     */
    private List<String> mVideoIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_all_video_layout);

        mActivity = this;

        // Extras are read before initView because the title and the first request use them; a
        // missing extra replaces the empty default with null.
        getIntentData();

        initView();

        initListener();
    }

    private void getIntentData() {
        agentName = getIntent().getStringExtra("agent_name");
        agentId = getIntent().getStringExtra("agent_id");
    }

    private void initView() {
        TitleViewNew titleView = findViewById(R.id.title_view);
        titleView.setTitle(agentName + "的全部视频");

        recyclerView = findViewById(R.id.recycler_view);
        smartRefresh = findViewById(R.id.smart_refresh);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._20dp), false, 1));

        videoAdapter = new AgentShopVideoAdapter(mActivity, mVideoList, 1);
        recyclerView.setAdapter(videoAdapter);

        // The first page is requested here, before initListener attaches the gesture handlers.
        getVideoList();
    }

    private void initListener() {
        smartRefresh.setOnRefreshListener((refreshLayout) -> {
            refresh = refreshLayout;
            isUsedList = false;
            // Resetting to page 1 makes the callback clear both lists before adding the response.
            page = 1;
            getVideoList();
        });

        smartRefresh.setOnLoadMoreListener((refreshLayout) -> {
            refresh = refreshLayout;
            isUsedList = false;
            // The page number goes up before the request is sent, and the callback lowers it
            // again when the response is an error.
            page++;
            getVideoList();
        });

        videoAdapter.setMyOnClickListener((view, position) -> {
            openVideoExplain(position);
        });
    }

    /**
     * Copies the id list and moves the id at the tapped position to the front, keeping the others
     * in order; with ids [a, b, c] and position 2 the player gets [c, a, b].
     */
    private void openVideoExplain(int localIndex) {
        List<String> localList = new ArrayList<>(mVideoIdList);
        String localCurrentId = null;
        // An out-of-range position leaves the id null, so the copy is sent unchanged.
        if (localIndex >= 0 && localIndex < mVideoIdList.size()) {
            localCurrentId = mVideoIdList.get(localIndex);
        }

        if (!TextUtils.isEmpty(localCurrentId)) {
            int localIndexOf = localList.indexOf(localCurrentId);
            // indexOf finds the first copy of the id; at index 0 it is already first, so nothing
            // moves.
            if (localIndexOf > 0) {
                localList.remove(localIndexOf);
                localList.add(0, localCurrentId);
            }
        }

        Logger.e("排序后的集合 = " + new Gson().toJson(localList));

        Intent intent = new Intent(mActivity, VideoVodPlayActivity.class);
        intent.putExtra("file_video_list", (Serializable) localList);
        intent.putExtra("from_type", 2);
        LaunchUtil.launchPage(mActivity, intent);
    }

    //获取视频列表
    private void getVideoList() {
        Request<JSONObject> searchRequest = NoHttp.createJsonObjectRequest("https://api.house-service.example/api/agent/videoList", RequestMethod.GET);
        Map<String, Object> params = new TreeMap<>();
        params.put("page", page);
        params.put("page_limit", 10);
        params.put("agent_id", agentId);

        logOutPut("全部视频列表 = " + new Gson().toJson(params));

        HttpServer.getInstance().add(mActivity, searchRequest, params, (what, response) -> {
            isUsedList = false;

            // Clearing happens in the callback rather than on the gesture, so old rows stay
            // visible until the response arrives, and a failed refresh still empties both lists.
            if (page == 1) {
                mVideoList.clear();
                mVideoIdList.clear();

                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }

            // Only a JSONObject result is treated as success; anything else skips parsing and
            // leaves loadSize at 0.
            Object object_1 = isErrcode("全部视频列表", what, response.get());
            int loadSize = 0;
            if (object_1 != null && object_1 instanceof JSONObject) {
                JSONObject jsonObject_1 = (JSONObject) object_1;
                JSONArray jsonArray = mJSONArray(jsonObject_1, "video_id_list");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String optString = jsonArray.optString(i);
                        mVideoIdList.add(optString);
                    }
                }

                Logger.e("拿到的视频id = " + mVideoIdList.toString());

                JSONArray jsonArray_1 = mJSONArray(jsonObject_1, "list");
                if (jsonArray_1 != null) {
                    loadSize = jsonArray_1.length();
                    for (int i = 0; i < jsonArray_1.length(); i++) {
                        JSONObject jsonObject = jsonArray_1.getJSONObject(i);
                        VideoVodEntity videoEntity = gson.fromJson(jsonObject.toString(), VideoVodEntity.class);
                        mVideoList.add(videoEntity);
                    }

                    // Called with the raw page array, the whole list and the gesture, after the
                    // new rows are added.
                    loadMore(jsonArray_1, mVideoList, refresh);
                }
            }

            int currentSize = mVideoList.size();
            // Page 1 rebinds everything because the lists were cleared; later pages announce only
            // the appended range.
            if (page == 1) {
                videoAdapter.notifyDataSetChanged();
            } else {
                if (loadSize > 0) {
                    // After a second page of 10, currentSize is 20 and loadSize is 10, so this
                    // passes start 10 and count 10.
                    videoAdapter.notifyItemRangeInserted(currentSize - loadSize, loadSize);
                }
            }

            // A failed first page is not lowered, so page never drops below 1.
            if (page > 1 && !(object_1 instanceof JSONObject)) {
                page--;
            }
        }, 34097, isUsedList, true, null, recyclerView);
    }
}
