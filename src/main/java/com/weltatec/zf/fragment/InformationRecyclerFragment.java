/*
 * Shows a paged, two-column staggered grid of articles for the category passed as the first
 * argument. getNewsInfo posts the category, the current page, a page size of 30 and the device id,
 * then fills dataList from the "list" array in the response. A first page replaces the list and
 * later pages append to it. The refresh gesture and onHiddenChanged reset page to 1, load-more
 * increments it, and all of them go through the same request, so page, dataList, refresh and
 * isUsedList are shared state between the listeners and the callback. Tapping a cell opens the
 * details screen with that item's id.
 */
package com.weltatec.zf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.InformationDetailsActivity;
import com.weltatec.zf.adapter.main.InformationAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.InformtionBean;
import com.weltatec.zf.databinding.FragmentInformtionRecylerBinding;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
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
 * desc : 资讯 fragment
 */
public class InformationRecyclerFragment extends Fragment {
    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.smart_refresh) SmartRefreshLayout smartRefresh;
    @BindView(R.id.no_view) NoView noView;
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Page number of the next request, starting at 1; the callback uses page == 1 to decide
     * between replacing and appending.
     */
    private int page = 1;


    /**
     * Set only by the refresh and load-more listeners, so it stays null for the first load and for
     * reloads from onHiddenChanged; the callback checks for null before finishing an animation.
     */
    private RefreshLayout refresh;  // 刷新控件
    private List<InformtionBean> dataList;
    private InformationAdapter informationAdapter;
    /**
     * Set to false just before a gesture-driven request and back to true when any response
     * arrives; the request captures its value when the call is built.
     */
    private boolean isUsedList = true;
    private FragmentInformtionRecylerBinding inflate;

    public InformationRecyclerFragment() {
        // Required empty public constructor
    }

    public static InformationRecyclerFragment newInstance(String param1, String param2) {
        InformationRecyclerFragment fragment = new InformationRecyclerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment is shown again, but only once MainActivity.isMainFragment is
        // positive. The 300 ms delay posts the request after the show. The page is reset to 1,
        // so the list is replaced rather than appended.
        if (!hidden && MainActivity.isMainFragment > 0) {
            page = 1;
            new Handler().postDelayed(this::getNewsInfo, 300);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Uses view binding with attachToRoot false, and returns the root so the fragment manager
        // can attach it.
        inflate = FragmentInformtionRecylerBinding.inflate(inflater, container, false);
        // Inflate the layout for this fragment
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        initView();
        initListener();
        return inflate.getRoot();
    }

    private void initView() {
        // A fresh list is created for each view, and the same instance is then cleared and
        // appended to in getNewsInfo.
        dataList = new ArrayList<>();
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns to
        // close gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        inflate.recycler.addItemDecoration(new MyProfitDecoration(Q.dip2px(BaseActivity.baseActivity, 6.0F), 0, Q.dip2px(BaseActivity.baseActivity, 3.0F), Q.dip2px(BaseActivity.baseActivity, 3.0F), true, 10));
        inflate.recycler.setLayoutManager(staggeredGridLayoutManager);
        informationAdapter = new InformationAdapter(BaseActivity.baseActivity, dataList, 0);
        inflate.recycler.setAdapter(informationAdapter);
        inflate.noView.setAllBackgroundColor(BaseActivity.baseActivity, R.color.aF6F8FA1);
        // First load, with page 1 and isUsedList still true.
        getNewsInfo();
    }

    private void initListener() {
        inflate.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The listener keeps the layout so the response can call finishRefresh or
            // finishLoadMore on it.
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            getNewsInfo();
        });
        inflate.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // The page is advanced before the request, so the response sees page > 1 and appends.
            page++;
            getNewsInfo();
        });
        informationAdapter.setMyOnClickListener(((view, pos) -> {
            // pos indexes dataList directly, which matches the adapter because both use the same
            // list.
            InformtionBean informationBean = dataList.get(pos);
            Intent intent = new Intent(getActivity(), InformationDetailsActivity.class);
            intent.putExtra("id", informationBean.getId());
            LaunchUtil.launchPage(getActivity(), intent);
        }));
    }

    /**
     * 资讯列表
     */
    private void getNewsInfo() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.property.example//api/article/list", RequestMethod.POST);
        // A TreeMap keeps the keys sorted, so the logged JSON lists cate_id, equipment_id, page,
        // page_limit in that order.
        Map<String, Object> map = new TreeMap<>();
        map.put("cate_id", mParam1);
        map.put("page", page);
        map.put("page_limit", 30);
        map.put("equipment_id", Q.getUuid(getActivity()));
        BaseActivity.baseActivity.logOutPut("资讯列表入参 = " + new Gson().toJson(map));
        HttpServer.getInstance().add(BaseActivity.baseActivity, request, map, (what, response) -> {
            // The animation to stop is chosen by page. Clearing here, before parsing, makes page 1
            // replace the old items even when the response is an error.
            if (page == 1) {
                dataList.clear();
                if (refresh != null)
                    refresh.finishRefresh();
            } else {
                if (refresh != null)
                    refresh.finishLoadMore();
            }

            // Only a JSONObject result is parsed; any other result leaves pageCount at 0, so
            // nothing is inserted.
            Object errcode = BaseActivity.baseActivity.isErrcode("资讯列表出参", what, response.get());
            int pageCount = 0;
            if (errcode instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) errcode;
                JSONArray jsonArray = BaseActivity.baseActivity.mJSONArray(jsonObject, "list");
                if (jsonArray != null) {
                    // pageCount is the number of items this response added, which is needed for
                    // the range insert below.
                    pageCount = jsonArray.length();
                    for (int i = 0; i < pageCount; i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        InformtionBean informtionBean = BaseActivity.baseActivity.gson.fromJson(item.toString(), InformtionBean.class);
                        dataList.add(informtionBean);
                    }
                }
                // Receives the array even when it is null, together with the refresh layout, which
                // can also be null.
                BaseActivity.baseActivity.loadMore(jsonArray, dataList, refresh);
            }
            int size = dataList.size();
            // Example: page 2 after a first page of 30 items, with 30 new items, gives size 60, so
            // the call is notifyItemRangeInserted(60 - 30, 30), which is inserting at 30 for 30
            // items. An empty later page notifies nothing.
            if (page == 1)
                informationAdapter.notifyDataSetChanged();
            else if (pageCount > 0)
                informationAdapter.notifyItemRangeInserted(size - pageCount, pageCount);
            // The empty view follows the final list size, so an error on page 1 leaves it visible.
            if (dataList.size() > 0)
                inflate.noView.setVisibility(View.GONE);
            else
                inflate.noView.setVisibility(View.VISIBLE);
            isUsedList = true;
        }, 31, isUsedList, true, inflate.noView, inflate.recycler);
    }
}
