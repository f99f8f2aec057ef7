/*
 * Lists one type of house on an agent's shop page, in one of two modes chosen by whether the
 * second argument is empty. An empty argument gives a two-column staggered grid of recommendations
 * from getRecommends; a non-empty one gives a single-column list of the agent's own houses from
 * shop/house. newInstance stores the arguments, onCreate reads them, and onCreateView binds the
 * views before initView picks the layout, adapter, load-more handler and first request. Both
 * request methods share page, refresh and the bean list, and they parse responses through helpers
 * on the host AgentShopActivity.
 */
package com.weltatec.zf.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.view.NoView;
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
 * A simple {@link Fragment} subclass.
 * Use the {@link AgentShopFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AgentShopFragment extends Fragment {
    /**
     * Bundle keys for the type, the mode string and the agent id, in the order newInstance stores
     * them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Chooses the detail screen on tap (1 opens RentDetailsActivity, 2 UsedDetailsActivity, any
     * other value NewDetailsActivity) and is sent as house_type.
     */
    private int mParam1;//类型
    /**
     * Only its emptiness matters: empty or null selects the recommendation grid, and anything else
     * selects the agent's house list.
     */
    private String mParam2;
    private String agentId = "";//经纪人id

    /**
     * Set only when the host is an AgentShopActivity; the callbacks call its isErrcode,
     * mJSONArray, gson and loadMore, so the fragment relies on that host.
     */
    private AgentShopActivity mActivity;

    NoView noView;

    RecyclerView newsRecycler;
    SmartRefreshLayout smartRefresh;

    /**
     * Null until the first load-more gesture, so the opening request's callback calls no
     * finishLoadMore.
     */
    private RefreshLayout refresh;

    private RecommendAdapter recommendNewAdapter;

    protected List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    /**
     * Raised by each load-more gesture; a value of 1 makes the callback clear the list before
     * adding rows.
     */
    private int page = 1;
    /**
     * Sent with each request; the load-more handlers and both callbacks set it false, so only the
     * first request from initView passes true.
     */
    private boolean isUsedList = true;//是否需要显示等待框

    public AgentShopFragment() {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment AgentShopFragment.
     */
    public static AgentShopFragment newInstance(int param1, String param2, String agentId) {
        // The agent id goes under the third key and is read back into agentId in onCreate.
        AgentShopFragment fragment = new AgentShopFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, agentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves mActivity null.
        if (context instanceof AgentShopActivity) {
            mActivity = (AgentShopActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: type 0 (which opens the new-house
        // screen on tap), a null mode string (which selects the grid) and an empty agent id.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            agentId = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_agent_shop, container, false);
        noView = inflate.findViewById(R.id.no_view);
        newsRecycler = inflate.findViewById(R.id.news_recycler);
        smartRefresh = inflate.findViewById(R.id.smart_refresh);

        // initView runs only after the three views are found, because it configures them and
        // starts the first request.
        initView();

        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        // List mode: the padding is removed and a vertical single-column layout is used.
        if (!TextUtils.isEmpty(mParam2)) {
            newsRecycler.setPadding(0, 0, 0, 0);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            newsRecycler.setLayoutManager(linearLayoutManager);

            recommendNewAdapter = new RecommendAdapter(recommendNewtBeanList, mActivity, mParam1, 15);

        } else {
            // Grid mode: 15dp of left padding and 5dp of right padding around the two staggered
            // columns, with the decoration spacing the items.
            newsRecycler.setPadding(getResources().getDimensionPixelOffset(R.dimen._15dp), 0, getResources().getDimensionPixelOffset(R.dimen._5dp), 0);

            StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // GAP_HANDLING_NONE stops the layout manager from moving items between columns to fill
            // gaps.
            mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

            newsRecycler.setLayoutManager(mLayoutManager);
            newsRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));

            recommendNewAdapter = new RecommendAdapter(recommendNewtBeanList, mActivity, mParam1, 14);
        }
        newsRecycler.setAdapter(recommendNewAdapter);

        recommendNewAdapter.setMyOnClickListener((view, position) -> {
            // The position indexes recommendNewtBeanList, the same list the adapter was built on;
            // the bean's id and the agent id under "gent_id" go to the detail screen.
            String detailId = recommendNewtBeanList.get(position).getId();

            Intent intent;
            if (mParam1 == 1) {//租房
                intent = new Intent(mActivity, RentDetailsActivity.class);
            } else if (mParam1 == 2) {//二手房
                intent = new Intent(mActivity, UsedDetailsActivity.class);
            } else {//新房
                intent = new Intent(mActivity, NewDetailsActivity.class);
            }

            intent.putExtra("id", detailId);
            intent.putExtra("gent_id", agentId);
            startActivity(intent);
        });

        // The mode decides which request serves both the first load and every load-more; apart
        // from that the two branches match.
        if (TextUtils.isEmpty(mParam2)) {
            smartRefresh.setEnableLoadMore(true);
            smartRefresh.setOnLoadMoreListener((refreshLayout) -> {
                refresh = refreshLayout;
                isUsedList = false;
                page++;
                initLike();
            });

            initLike();
        } else {
            smartRefresh.setEnableLoadMore(true);
            smartRefresh.setOnLoadMoreListener((refreshLayout) -> {
                refresh = refreshLayout;
                isUsedList = false;
                page++;
                initMyHouse();
            });

            initMyHouse();
        }
    }

    //为你推荐
    private void initLike() {
        Request<JSONObject> searchRequest = NoHttp.createJsonObjectRequest("https://api.house-service.example//api/index/getRecommends", RequestMethod.GET);
        // Sends only page and house_type, with no agent id, unlike initMyHouse.
        Map<String, Object> params = new TreeMap<>();
        params.put("page", page);
        params.put("house_type", mParam1);

        HttpServer.getInstance().add(mActivity, searchRequest, params, (what, response) -> {
            // The list is cleared when the response arrives, so on page 1 the previous rows stay
            // until then.
            if (page == 1) {
                recommendNewtBeanList.clear();
            }
            // The load-more spinner is finished on every response, success or failure.
            if (refresh != null) {
                refresh.finishLoadMore();
            }
            // A JSONObject result counts as success; any other value skips parsing and leaves size
            // at 0, which sends a later page down the full-rebind branch.
            Object object = mActivity.isErrcode("经纪人店铺为你推荐:", what, response.get());
            int size = 0;
            if (object != null && object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) object;
                JSONArray jsonArray = mActivity.mJSONArray(jsonObject, "list");
                if (jsonArray != null) {
                    size = jsonArray.length();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObject = jsonArray.getJSONObject(i);
                        RecommendSaleBean recommendNewtBean = mActivity.gson.fromJson(jObject.toString(), RecommendSaleBean.class);
                        recommendNewtBeanList.add(recommendNewtBean);
                    }

                    // Receives the page array, the full list and the gesture once the rows are
                    // appended.
                    mActivity.loadMore(jsonArray, recommendNewtBeanList, refresh);
                }
            }

            int mSize = recommendNewtBeanList.size();

            if (page == 1) {
                recommendNewAdapter.notifyDataSetChanged();
            } else {
                // With 10 items already shown and 10 more loaded, mSize is 20 and size is 10, so
                // this passes start 10 and count 10. An empty page or a list holding only the new
                // rows gets a full rebind.
                if (size > 0 && mSize > size) {
                    recommendNewAdapter.notifyItemRangeInserted(mSize - size, size);
                } else {
                    recommendNewAdapter.notifyDataSetChanged();
                }
            }

            // After each response the empty view follows the list size and is shown only when
            // nothing is held.
            if (mSize > 0) {
                noView.setVisibility(View.GONE);
            } else {
                noView.setVisibility(View.VISIBLE);
            }

            isUsedList = false;
        }, 121, isUsedList, true, null, null);
    }

    //经纪人主页，经纪人的房源
    private void initMyHouse() {
        Request<JSONObject> searchRequest = NoHttp.createJsonObjectRequest("https://api.house-service.example//api/shop/house", RequestMethod.GET);
        // Same flow as initLike, but against the shop house path and with agent_id added to page
        // and house_type.
        Map<String, Object> params = new TreeMap<>();
        params.put("page", page);
        params.put("agent_id", agentId);
        params.put("house_type", mParam1);
        HttpServer.getInstance().add(mActivity, searchRequest, params, (what, response) -> {
            if (page == 1) {
                recommendNewtBeanList.clear();
            }
            if (refresh != null) {
                refresh.finishLoadMore();
            }
            Object object = mActivity.isErrcode("经纪人店铺为你推荐:", what, response.get());
            int size = 0;
            if (object != null && object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) object;
                JSONArray jsonArray = mActivity.mJSONArray(jsonObject, "list");
                if (jsonArray != null) {
                    size = jsonArray.length();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObject = jsonArray.getJSONObject(i);
                        RecommendSaleBean recommendNewtBean = mActivity.gson.fromJson(jObject.toString(), RecommendSaleBean.class);
                        recommendNewtBeanList.add(recommendNewtBean);
                    }

                    mActivity.loadMore(jsonArray, recommendNewtBeanList, refresh);
                }
            }

            int mSize = recommendNewtBeanList.size();

            if (page == 1) {
                recommendNewAdapter.notifyDataSetChanged();
            } else {
                // Same insert-or-rebind rule as initLike: start at mSize - size and insert size
                // rows, or rebind when nothing new arrived.
                if (size > 0 && mSize > size) {
                    recommendNewAdapter.notifyItemRangeInserted(mSize - size, size);
                } else {
                    recommendNewAdapter.notifyDataSetChanged();
                }
            }

            if (mSize > 0) {
                noView.setVisibility(View.GONE);
            } else {
                noView.setVisibility(View.VISIBLE);
            }

            isUsedList = false;
        }, 121, isUsedList, true, null, null);
    }
}
