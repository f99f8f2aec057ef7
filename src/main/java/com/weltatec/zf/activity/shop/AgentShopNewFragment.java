/*
 * Shows one agent's houses of a given type as a single-column list, fetched page by page from
 * shop/house. Unlike AgentShopFragment it has no refresh layout of its own: the next page loads
 * only when something calls the public loadMore, and each callback finishes the host
 * AgentShopNewActivity's smartRefresh. isLoadingMore blocks overlapping requests until the
 * callback or setLoadingMore clears it. The type given to newInstance chooses both the adapter
 * variant and the detail screen opened on tap.
 */
package com.weltatec.zf.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.AgentShopHouseAdapter;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.utils.HttpServer;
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

public class AgentShopNewFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private int mParam1;//类型
    private String mParam2;
    private String agentId = "";//经纪人id

    /**
     * Set only when attached to AgentShopNewActivity; the request callback uses its smartRefresh
     * and its parsing helpers, so the fragment relies on that host.
     */
    private AgentShopNewActivity mActivity;

    private NoView noView;

    private RecyclerView newsRecycler;

    protected List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();

    private AgentShopHouseAdapter agentShopHouseAdapter;

    /**
     * Public, so code outside this class can read or set it; loadMore raises it by one, and a
     * value of 1 makes the callback clear the list.
     */
    public int page = 1;
    private boolean isUsedList = true;//是否需要显示等待框(第一次加载数据的时候显示)
    /**
     * True from a loadMore call until the response callback or setLoadingMore resets it.
     */
    boolean isLoadingMore = false;//记录是否正在加载更多数据

    public AgentShopNewFragment() {
    }

    public static AgentShopNewFragment newInstance(int param1, String param2, String agentId) {
        AgentShopNewFragment fragment = new AgentShopNewFragment();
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
        if (context instanceof AgentShopNewActivity) {
            mActivity = (AgentShopNewActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        View inflate = inflater.inflate(R.layout.fragment_agent_shop_new_layout, container, false);

        noView = inflate.findViewById(R.id.no_view);

        newsRecycler = inflate.findViewById(R.id.news_recycler);

        initView();

        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        newsRecycler.setLayoutManager(manager);

        // Types 3 and 1 get their own adapter variants, and every other type, not only 2, gets the
        // type 2 variant; the tap handler sends type 3 to the new-house screen.
        if (mParam1 == 3) {
            agentShopHouseAdapter = new AgentShopHouseAdapter(recommendNewtBeanList, mActivity, 3, 25);
        } else if (mParam1 == 1) {//租房
            agentShopHouseAdapter = new AgentShopHouseAdapter(recommendNewtBeanList, mActivity, 1, 22);
        } else {//二手房
            agentShopHouseAdapter = new AgentShopHouseAdapter(recommendNewtBeanList, mActivity, 2, 20);
        }

        newsRecycler.setAdapter(agentShopHouseAdapter);

        agentShopHouseAdapter.setMyOnClickListener((view, position) -> {
            // The position indexes the same list the adapter was built on.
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

        // The first page loads as soon as the view is set up, with isUsedList still true.
        initMyHouse();
    }

    //加载更多
    public void loadMore() {
        // From page 1, the first call sets page 2 and the flag; any further call returns here
        // until the callback clears the flag.
        if (isLoadingMore) return; // 防止重复加载
        isLoadingMore = true;
        isUsedList = false;
        page++;
        initMyHouse();
    }

    /**
     * Lets callers set the guard directly; setting it to false lets the next loadMore call
     * through.
     */
    public void setLoadingMore(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
    }

    //经纪人主页，经纪人的房源
    private void initMyHouse() {
        Request<JSONObject> searchRequest = NoHttp.createJsonObjectRequest("https://api.house-service.example//api/shop/house", RequestMethod.GET);
        // A TreeMap keeps the page, agent_id and house_type params ordered by key.
        Map<String, Object> params = new TreeMap<>();
        params.put("page", page);
        params.put("agent_id", agentId);
        params.put("house_type", mParam1);
        HttpServer.getInstance().add(mActivity, searchRequest, params, (what, response) -> {
            // The list is cleared when the response arrives, not when the request is sent.
            if (page == 1) {
                recommendNewtBeanList.clear();
            }
            // Finishes the host's load-more spinner after every response, success or not.
            if (mActivity.smartRefresh != null) {
                mActivity.smartRefresh.finishLoadMore();
            }
            // Only a JSONObject result is parsed; otherwise size stays 0 and the list is left as
            // it was, apart from the page-1 clear.
            Object object = mActivity.isErrcode("经纪人店铺为你推荐-initMyHouse:", what, response.get());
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

                    // No gesture is passed, because this fragment holds none and finishes the
                    // host's layout directly above.
                    mActivity.loadMore(jsonArray, recommendNewtBeanList, null);
                }
            }

            int mSize = recommendNewtBeanList.size();

            if (page == 1) {
                agentShopHouseAdapter.notifyDataSetChanged();
            } else {
                // Page 2 of 10 after 10 gives mSize 20 and size 10, so this passes start 10 and
                // count 10. Otherwise the whole list is rebound.
                if (size > 0 && mSize > size) {
                    agentShopHouseAdapter.notifyItemRangeInserted(mSize - size, size);
                } else {
                    agentShopHouseAdapter.notifyDataSetChanged();
                }
            }

            // The empty view is shown only when the list holds nothing after this response.
            if (mSize > 0) {
                noView.setVisibility(View.GONE);
            } else {
                noView.setVisibility(View.VISIBLE);
            }

            isUsedList = false;

            // Cleared last, after the list and adapter are updated, so the next loadMore starts
            // from the new page.
            isLoadingMore = false;
        }, 121, isUsedList, true, null, null);
    }
}
