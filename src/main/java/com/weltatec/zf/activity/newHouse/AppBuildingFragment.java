/*
 * Shows the user's building list, either browse history (mParam1 equal to 3) or favorites (any
 * other value), with pull-to-refresh, paging and three per-item actions: delete, open details and
 * select. index() posts the list request and, in its callback, clears on page 1, appends parsed
 * beans into dataList (the same list the adapter renders) and switches between the recycler and
 * the empty view. del() posts a delete and removes the bean once the response is accepted.
 * selectionState starts at -1 and is resolved once, from stored preferences on the first
 * successful load or from a selection tap, with each resolution reported to the host through
 * releaseButton. Returning from the detail screen reloads page 1, and the fragment depends on
 * being attached to an AppBuildingActivity, because mActivity is dereferenced without a check.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.my.Collection2Adapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AppBuildingFragment:浏览历史/我的收藏中的楼盘列表
 *
 */

public class AppBuildingFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance (writer) and onCreate (reader).
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The adapter receives this same list instance at construction, so every add, remove or clear
     * here must be followed by a notify call on collectionAdapter.
     */
    private List<RecommendSaleBean> dataList = new ArrayList<>();
    /**
     * 1-based page number: refresh resets it to 1, load-more increments it before the request, and
     * a rejected load-more response decrements it again.
     */
    private int page = 1;
    /**
     * Layout passed to the most recent refresh or load-more gesture; it stays null until the first
     * gesture, so the initial load finishes no indicator.
     */
    private RefreshLayout refresh;
    /**
     * Passed as an argument to HttpServer.add in index(); gestures set it to false and every
     * successful list response sets it back to true.
     */
    private boolean isUsedList = true;
    /**
     * Holds the position of the most recent delete tap. The success callback removes the bean by
     * identity and notifies the bean's current position.
     */
    private int deletePos = 0;
    /**
     * Besides -1, it holds 0 or 1, taken from setSelectedList's return value or set by a match
     * against listPreferences; while it is -1, each loaded bean is checked against the stored
     * selection.
     */
    private int selectionState = -1;  // 初始化为-1表示"未处理"状态

    /**
     * 传递过来的内容：3：浏览历史，其他：我的收藏
     */
    private int mParam1;
    private String mParam2;

    private SmartRefreshLayout smartRefresh;
    private NoView noView;
    private RecyclerView recycler;
    private Collection2Adapter collectionAdapter;
    private AppBuildingActivity mActivity;
    /**
     * Buildings selected earlier, read once in onCreateView from the "building" preference key;
     * index() tolerates null or empty.
     */
    private List<RecommendSaleBean> listPreferences;
    public AppBuildingFragment() {
    }

    /**
     * For example, newInstance(3, s) yields the browse-history list, and any other first argument
     * yields favorites.
     */
    public static AppBuildingFragment newInstance(int param1, String param2) {
        AppBuildingFragment fragment = new AppBuildingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With any other host, mActivity stays null.
        if (context instanceof AppBuildingActivity) {
            mActivity = (AppBuildingActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_app_building, container, false);
        smartRefresh = inflate.findViewById(R.id.smart_refresh);
        noView = inflate.findViewById(R.id.no_view);
        recycler = inflate.findViewById(R.id.recycler_collection);
        // Uses mActivity as the context, so onAttach must already have set it, which the fragment
        // lifecycle ensures before onCreateView.
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // 读取已选的楼盘
        Type type = new TypeToken<List<RecommendSaleBean>>() {
        }.getType();
        // Unchecked cast of the stored JSON list; the result may be null when nothing has been
        // saved.
        listPreferences = (List<RecommendSaleBean>) PreferencesUtil.get(mActivity,
            "building", type);
        collectionAdapter = new Collection2Adapter(mActivity, 3, dataList, mParam1);
        recycler.setAdapter(collectionAdapter);
        // Delete tap: negative positions are ignored, and the bean itself is passed to del() so
        // the callback can locate it again later.
        collectionAdapter.setMyOnClickListenter((itemView, pos) -> {
            if (pos >= 0) {
                deletePos = pos;
                del(dataList.get(pos));
            }
        });
        collectionAdapter.setXQonClickListenter((itemView, pos) -> {
            if (pos >= 0) {
                RecommendSaleBean recommendSaleBean = dataList.get(pos);
                String lou_pan_id = recommendSaleBean.getId();
                //判断状态
                String show_status = recommendSaleBean.getShow_status();
                // A show_status of "2" means the listing is shown as no longer valid, so details
                // are not opened.
                if (TextUtils.equals(show_status, "2")) {
                    BaseActivity.baseActivity.t("当前房源已无效");
                    return;
                }
                // The detail screen is opened only when isFastDoubleClick returns true.
                if (mActivity.isFastDoubleClick()) {
                    Intent intent = new Intent(mActivity, NewDetailsActivity.class);
                    intent.putExtra("id", lou_pan_id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Launching through launcher means the list reloads from page 1 when the
                    // detail screen returns.
                    launcher.launch(intent);
                }
            }
        });
        //监听选择
        collectionAdapter.setSelectedClickListener((itemView, pos) -> {
            if (pos < 0) {
                return;
            }
            RecommendSaleBean recommendSaleBean = dataList.get(pos);
            String lou_pan_id = recommendSaleBean.getId();
            // Stays true only when no non-null bean in getsList has the tapped id, so true means
            // "not yet in that list".
            boolean isContains = true;
            List<RecommendSaleBean> sListIds = collectionAdapter.getsList();
            for (RecommendSaleBean bo : sListIds) {
                if (bo != null) {
                    String id = bo.getId();
                    if (id.equals(lou_pan_id)) {
                        isContains = false;
                        break;
                    }
                }
            }
            if (isContains) {
                // A return of 0 calls releaseButton(false) and 1 calls releaseButton(true); any
                // other value only updates selectionState.
                int result = collectionAdapter.setSelectedList(recommendSaleBean, pos);
                selectionState = result;
                if (result == 0) {
                    mActivity.releaseButton(false);
                } else if (result == 1) {
                    mActivity.releaseButton(true);
                }
            } else {
                mActivity.t("该楼盘已在列表中");
            }
        });
        // Listeners are registered before the first load, and index() runs with page 1 and
        // isUsedList true.
        smart();
        index();
        return inflate;

    }

    /**
     * Both getters read from collectionAdapter, which exists only after onCreateView has run.
     */
    public List<RecommendSaleBean> getList() {
        return collectionAdapter.getSelectedList();
    }
    public List<RecommendSaleBean> getInList() {
        return collectionAdapter.getsList();
    }
    private void smart() {
        //下拉刷新
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh (@NonNull RefreshLayout refreshlayout){
                refresh = refreshlayout;
                // A refresh reloads page 1, and the page-1 branch of the callback clears dataList
                // before appending.
                isUsedList = false;
                page = 1;
                index();
            }
        });
        //上拉加载
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore (@NonNull RefreshLayout refreshlayout){
                refresh = refreshlayout;
                isUsedList = false;
                // Incremented before the request; the callback decrements it again if the response
                // is rejected, so the next load-more asks for the same page.
                page++;
                index();
            }
        });
    }

    /**
     * 删除浏览记录（mParam1为3时）或收藏
     * @param recommendSaleBean
     */
    private void del(RecommendSaleBean recommendSaleBean) {
        Request request;
        Map<String, Object> map = new TreeMap<>();
        // History entries are deleted by browse_id and favorites by building id; both requests
        // send type 3.
        if (mParam1 == 3) {
            request = NoHttp.createJsonObjectRequest("https://api.house.example//api/my/delBrowses", RequestMethod.POST);
            map.put("id", recommendSaleBean.getBrowse_id());
        } else {
            request = NoHttp.createJsonObjectRequest("https://api.house.example//api/my/delFavorites", RequestMethod.POST);
            map.put("id", recommendSaleBean.getId());
        }
        map.put("type", 3);
        HttpServer.getInstance().add(mActivity, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int responseCode, Response<JSONObject> response) throws JSONException {
                JSONObject jsonObject = response.get();
                if (mActivity.isErrcode("删除", responseCode, jsonObject) != null) {
                    String msg = jsonObject.getString("msg");
                    mActivity.t(msg);
                    // The position is looked up again when the response arrives, because refreshes
                    // or other deletes may have shifted the list since the tap.
                    int removedPos = dataList.indexOf(recommendSaleBean);
                    if (removedPos >= 0) {
                        dataList.remove(removedPos);
                        collectionAdapter.notifyItemRemoved(removedPos);
                    }
                    // Re-evaluates the empty state after removal; once the last item goes, the
                    // empty text depends on which list is shown.
                    if (dataList.size() > 0) {
                        noView.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                    } else {
                        noView.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                        if (mParam1 == 3) {
                            noView.setNo_text(R.mipmap.icon_default_no_data_new, "暂无浏览历史");
                        } else {
                            noView.setNo_text(R.mipmap.icon_default_no_data_new, "暂无关注");
                        }
                    }
                }
            }
        }, 60, true, true, null, null);
    }

    /**
     * 列表接口
     */
    private void index() {
        Request request;
        Map<String, Object> map = new TreeMap<>();
        if (mParam1 == 3) {
            request = NoHttp.createJsonObjectRequest("https://api.house.example//api/my/myBrowses", RequestMethod.POST);
            int size = dataList.size();
            String pre_date = "";
            // Browse-history paging is keyed by a date cursor: page 1 or an empty list sends "",
            // while page 2 after 20 loaded items sends the browse_time of dataList.get(19).
            if (size > 0 && page > 1) {
                RecommendSaleBean recommendSaleBean = dataList.get(size - 1);
                pre_date = recommendSaleBean.getBrowse_time();
            }
            map.put("pre_date", pre_date);
        } else {
            request = NoHttp.createJsonObjectRequest("https://api.house.example//api/my/myFavorites", RequestMethod.POST);
        }
        map.put("page", page);
        map.put("type", 3);
        HttpServer.getInstance().add(mActivity, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int responseCode, Response<JSONObject> response) throws JSONException {
                // The clear happens before the response is checked, so a rejected page-1 response
                // leaves the list empty and shows the empty view.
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
                Object errcode = mActivity.isErrcode("列表接口", responseCode, response.get());
                // instanceof already excludes null; only a JSONObject result is parsed into beans.
                if (errcode != null && errcode instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) errcode;
                    JSONArray jsonArray = mActivity.mJSONArray(jsonObject, "list");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0, length = jsonArray.length(); i < length; i++) {
                            RecommendSaleBean recommendSaleBean = mActivity.gson.fromJson(jsonArray.getJSONObject(i).toString(), RecommendSaleBean.class);
                            dataList.add(recommendSaleBean);
                            //判断是否为已选择的楼盘
                            if (selectionState ==-1) {
                                if (listPreferences != null && listPreferences.size() > 0) {
                                    String lou_pan_id = recommendSaleBean.getId();
                                    for (int j = 0; j < listPreferences.size(); j++) {
                                        RecommendSaleBean bean1 = listPreferences.get(j);
                                        if (bean1 == null) {
                                            continue;
                                        }
                                        String id = bean1.getId();
                                        if (id.equals(lou_pan_id)) {
                                            mActivity.releaseButton(true);
                                            selectionState =1;
                                            break;
                                        }
                                    }
                                    //添加到选中的集合中（回显）
                                    collectionAdapter.setSelectedList(listPreferences);
                                }
                            }
                        }
                    }
                    // Receives the possibly null array together with the list and the gesture
                    // layout.
                    mActivity.loadMore(jsonArray, dataList, refresh);
                } else if (page > 1) {
                    page--;
                }
                // A full rebind is needed here, since page 1 may have cleared rows and later pages
                // append a range.
                collectionAdapter.notifyDataSetChanged();
                if (dataList.size() > 0) {
                    noView.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                } else {
                    noView.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                    if (mParam1 == 3) {
                        noView.setNo_text(R.mipmap.icon_no_browse_history, "暂无浏览历史");
                    } else {
                        noView.setNo_text(R.mipmap.icon_no_follow, "暂无关注");
                    }
                }
                //默认未选中
                if (selectionState ==-1) {
                    selectionState =0;
                    mActivity.releaseButton(false);
                }
                // Restores the default request flag after a gesture-triggered load.
                isUsedList = true;
            }
        }, 57, isUsedList, true, null, null);
    }

    // 从详情页返回后刷新列表
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                isUsedList = true;
                page = 1;
                index();
            }
        }
    );
}
