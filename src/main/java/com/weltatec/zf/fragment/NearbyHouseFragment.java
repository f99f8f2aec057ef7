/*
 * Shows one kind of nearby listing in a paged list with pull-to-refresh and load-more: rentals,
 * resale homes, new homes or communities, chosen by an int argument from 1 to 4. The host
 * NearbyHouseActivity holds the shared search state (keyword titlePos, community_id, param_list).
 * This fragment reads that state for every request and clears it in initUpDate. Every query goes
 * through newList, which joins the visible filter view's parameters into one filter string, posts
 * it with page and location, and fills the bean list the adapter renders. Filter confirms, refresh
 * and load-more set page and call newList again, and tapping a row opens the matching detail
 * screen.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.publicActivity.NearbyHouseActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendNewAdapter;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.FragmentNearbyHouseLayoutBinding;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.jcamera.camera.util.ScreenUtils;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.yanzhenjie.nohttp.Logger;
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
 * 附近房源
 */
public class NearbyHouseFragment extends Fragment {
    /**
     * Created in onCreateView; every method that touches a view through it must run after that
     * point.
     */
    public FragmentNearbyHouseLayoutBinding inflate;//ViewBinding
    /**
     * Read in both onCreate and onCreateView and defaults to 2 when the argument is absent; a
     * value outside 1 to 4 matches none of the type branches below.
     */
    private int mParam1;//1租房 2二手房 3新房 4小区
    /**
     * Used only as the prefix of the label passed to the error check in newList.
     */
    private String mParam2;//标题
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in onAttach and again in initView; every handler and the response callback reads it
     * without a null check.
     */
    private NearbyHouseActivity activity;
    /**
     * One-based page. Filter confirm, pull-to-refresh and initUpDate reset it to 1, and load-more
     * increments it; the response callback reads the current value to choose between clearing and
     * appending.
     */
    public int page = 1;//当前页
    private RecommendNewAdapter recommendNewAdapter;//房源列表适配器
    /**
     * The adapter holds this same list instance, so newList mutates it in place and then calls
     * notifyDataSetChanged.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();//房源列表
    /**
     * Stays null until the user first pulls or loads more, which is why every finish and reset
     * call is guarded.
     */
    private RefreshLayout refresh;//刷新加载对象
    /**
     * Passed to HttpServer.add; set to false by the refresh and load-more listeners, and set back
     * to true after each response.
     */
    private boolean isUsedList = true;//请求是否不是由下拉刷新或加载更多发起
    /**
     * Both beans are cached from the first-page response, re-sent to the activity when the
     * fragment is shown again, and cleared by initUpDate.
     */
    private AgentBean agentBean = null;//经纪人信息
    private RecommendSaleBean saleBean = null;//小区信息

    public NearbyHouseFragment() {
    }

    /**
     * For example, newInstance(1, title) gives the rental list, and newInstance(4, title) gives
     * the community list.
     */
    public static NearbyHouseFragment newInstance(int param1, String param2) {
        NearbyHouseFragment fragment = new NearbyHouseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again with a keyword still set, it pushes the cached
        // community and agent beans back to the host so its header matches this tab.
        if (!hidden) {
            if (!TextUtils.isEmpty(activity.titlePos)) {
                activity.setDataUp(saleBean, agentBean, activity.community_id);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same read is repeated in onCreateView, so mParam1 is set even if only that path
        // runs.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1, 2);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = FragmentNearbyHouseLayoutBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1, 2);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The order matters because initListener registers a click listener on the adapter that
        // initView creates.
        showFilterView();//显示筛选类型
        initView();//初始化界面
        initListener();
        return inflate.getRoot();
    }

    private void initListener() {
        // The four soft-key handlers only hide the keyboard and clear the no-more-data state so
        // load-more works again; none of them sends a request.
        inflate.communityFilterView.setOnSoftKeyClickListener((keyCode) -> {
//key 当前键盘按键为确认键
            if (keyCode == 525 && SoftKeyUtils.isSoftShowing(activity)) {
                SoftKeyUtils.hideSystemSoftKeyboard(activity);
            }
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
        });
        // A confirmed filter restarts from page 1, so the response callback replaces the list
        // instead of appending to it.
        inflate.communityFilterView.setOnClickConfirmListener(() -> {
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
            page = 1;
            newList();
        });
        inflate.newHouseFilterView.setOnSoftKeyClickListener((keyCode) -> {
//key 当前键盘按键为确认键
            if (keyCode == 525 && SoftKeyUtils.isSoftShowing(activity)) {
                SoftKeyUtils.hideSystemSoftKeyboard(activity);
            }
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
        });
        inflate.newHouseFilterView.setOnClickConfirmListener((type, keyword) -> {
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
            page = 1;
            newList();
        });
        inflate.rentHouseFilterView.setOnSoftKeyClickListener((keyCode) -> {
//key 当前键盘按键为确认键
            if (keyCode == 525 && SoftKeyUtils.isSoftShowing(activity)) {
                SoftKeyUtils.hideSystemSoftKeyboard(activity);
            }
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
        });
        inflate.rentHouseFilterView.setOnClickConfirmListener(() -> {
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
            page = 1;
            newList();
        });
        inflate.oldHouseFilterView.setOnSoftKeyClickListener((keyCode) -> {
//key 当前键盘按键为确认键
            if (keyCode == 525 && SoftKeyUtils.isSoftShowing(activity)) {
                SoftKeyUtils.hideSystemSoftKeyboard(activity);
            }
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
        });
        inflate.oldHouseFilterView.setOnClickConfirmListener((type, keyword) -> {
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
            page = 1;
            newList();
        });
        //条目点击
        recommendNewAdapter.setMyOnClickListener((view, position) -> {
            // The position indexes the same list the adapter renders; the size check skips the tap
            // when the list is empty.
            if (recommendNewtBeanList.size() > 0) {
                RecommendSaleBean saleBean = recommendNewtBeanList.get(position);
                String target_id = saleBean.getId();
                openDetailPage(saleBean.getIs_apartment(), target_id);
            }
        });
    }

    private void openDetailPage(String is_apartment, String target_id) {
        // Each list type opens its own detail screen with the item id as the "id" extra. Types 1,
        // 3 and 4 start it through LaunchUtil, while type 2 calls startActivity directly.
        if (mParam1 == 1) {//租房列表
            // A rental marked with is_apartment "1" opens a web page instead of the native rental
            // detail screen.
            if (TextUtils.equals(is_apartment, "1")) {
                openPinPaiDetailPage(target_id);
            } else {
                Intent rent_details = new Intent(activity, RentDetailsActivity.class);
                rent_details.putExtra("id", target_id);
                LaunchUtil.launchPage(activity, rent_details);
            }
        } else if (mParam1 == 2) {//二手房
            Intent used_details = new Intent(activity, UsedDetailsActivity.class);
            used_details.putExtra("id", target_id);
            startActivity(used_details);
        } else if (mParam1 == 3) {//新房
            Intent new_details = new Intent(activity, NewDetailsActivity.class);
            new_details.putExtra("id", target_id);
            LaunchUtil.launchPage(activity, new_details);
        } else if (mParam1 == 4) {//小区
            Intent districtDetails = new Intent(activity, DistricDetailsActivity.class);
            districtDetails.putExtra("id", target_id);
            LaunchUtil.launchPage2(activity, districtDetails);
        }
    }

    private void showFilterView() {
        // Exactly one of the four filter views is made visible for types 1 to 4; for any other
        // value, visibility stays as the layout declares it.
        if (mParam1 == 1) {
            inflate.rentHouseFilterView.setShowColor(1);
            inflate.rentHouseFilterView.setVisibility(View.VISIBLE);
            inflate.oldHouseFilterView.setVisibility(View.GONE);
            inflate.newHouseFilterView.setVisibility(View.GONE);
            inflate.communityFilterView.setVisibility(View.GONE);
        } else if (mParam1 == 2) {
            inflate.rentHouseFilterView.setVisibility(View.GONE);
            inflate.oldHouseFilterView.setVisibility(View.VISIBLE);
            inflate.newHouseFilterView.setVisibility(View.GONE);
            inflate.communityFilterView.setVisibility(View.GONE);
        } else if (mParam1 == 3) {
            inflate.rentHouseFilterView.setVisibility(View.GONE);
            inflate.oldHouseFilterView.setVisibility(View.GONE);
            inflate.newHouseFilterView.setVisibility(View.VISIBLE);
            inflate.communityFilterView.setVisibility(View.GONE);
        } else if (mParam1 == 4) {
            inflate.rentHouseFilterView.setVisibility(View.GONE);
            inflate.oldHouseFilterView.setVisibility(View.GONE);
            inflate.newHouseFilterView.setVisibility(View.GONE);
            inflate.communityFilterView.setVisibility(View.VISIBLE);
        }
        // The resale and new-home filters get a white background whatever the type is.
        inflate.oldHouseFilterView.setFilterBackground(R.color.white);
        inflate.newHouseFilterView.setFilterBackground(R.color.white);
    }

    private void initView() {
        // When the host is some other activity, no adapter is created and no request is sent.
        if (getActivity() instanceof NearbyHouseActivity) {
            activity = (NearbyHouseActivity) getActivity();
            inflate.newsRecycler.setLayoutManager(new LinearLayoutManager(activity));
            inflate.newsRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), false, 4));
            // Each type passes its own fixed arguments to the adapter, and only the rental list
            // passes the screen width.
            if (mParam1 == 1) {
                recommendNewAdapter = new RecommendNewAdapter(recommendNewtBeanList, activity, 1, 24, ScreenUtils.getScreenWidth2(activity));
            } else if (mParam1 == 2) {
                recommendNewAdapter = new RecommendNewAdapter(recommendNewtBeanList, activity, 2, 19, 0);
            } else if (mParam1 == 3) {
                recommendNewAdapter = new RecommendNewAdapter(recommendNewtBeanList, activity, 3, 4, 0);
            } else if (mParam1 == 4) {
                recommendNewAdapter = new RecommendNewAdapter(recommendNewtBeanList, activity, 4, 25, 0);
            }
            inflate.newsRecycler.setAdapter(recommendNewAdapter);
            // The gesture listeners are registered before the first request; that request runs
            // with refresh still null, so no finish call is made for it.
            smart();
            newList();//请求附近房源列表
        }
    }

    /**
     * 品牌公寓详情地址
     *
     * @param target_id
     */
    private void openPinPaiDetailPage(String target_id) {
        // The URL is the stored h5Url preference plus the branded-detail path and the target id,
        // followed by the current HttpServer token as app_token and nohead=1. For example, id 88
        // gives "<h5Url>/sjz/branded-detail/88?app_token=<token>&nohead=1".
        Intent web = new Intent(activity, WebActivity.class);
        web.putExtra("type", 7);
        web.putExtra("title", "品牌公寓");
        web.putExtra("url", (String) PreferencesUtil.get(activity, "h5Url", "") + "/sjz/branded-detail/" + target_id + "?app_token=" + HttpServer.getInstance().toKen + "&nohead=1");
        LaunchUtil.launchPage2(activity, web);
    }

    //清空筛选条件并重新请求
    public void initUpDate() {
        // Clears the cached beans, the host's keyword, community id and extra parameters, and
        // every filter view, then reloads page 1. With titlePos now empty, onHiddenChanged stops
        // re-sending the beans.
        agentBean = null;
        saleBean = null;
        activity.param_list = "";
        activity.community_id = "";
        activity.titlePos = "";
        inflate.rentHouseFilterView.clearAllData();
        inflate.oldHouseFilterView.clearAllData();
        inflate.newHouseFilterView.clearAllData();
        inflate.communityFilterView.clearAllData();
        page = 1;
        newList();
    }

    /**
     * 请求附近房源列表
     */
    public void newList() {
        //拼接筛选条件
        StringBuilder sb = new StringBuilder();
        // The getters of the visible filter view are appended in a fixed order, and no separator
        // is added between them here, so each getter's own output must delimit its part.
        if (mParam1 == 1) {
            //租房筛选条件
            sb.append(inflate.rentHouseFilterView.getAreaSelectParam());//筛选区域
            sb.append(inflate.rentHouseFilterView.getRentalSelectParam());//筛选租金
            sb.append(inflate.rentHouseFilterView.getHouseTypeSelectParam());//筛选户型
            sb.append(inflate.rentHouseFilterView.getMoreSourceSelectParam());//筛选来源
            sb.append(inflate.rentHouseFilterView.getMoreTypeSelectParam());//筛选租房类型
            sb.append(inflate.rentHouseFilterView.getMoreFeatureSelectParam());//筛选特色
            sb.append(inflate.rentHouseFilterView.getMoreFloorSelectParam());//筛选高中等楼层
            sb.append(inflate.rentHouseFilterView.getMoreOrientationSelectParam());//朝向
            sb.append(inflate.rentHouseFilterView.getMoreFitmentSelectParam());//装修
            sb.append(inflate.rentHouseFilterView.getSortSelectId());//排序
        } else if (mParam1 == 2) {
            //二手房筛选条件
            sb.append(inflate.oldHouseFilterView.getAreaSelectParam());//筛选区域
            sb.append(inflate.oldHouseFilterView.getRentalSelectParam());//筛选价格
            sb.append(inflate.oldHouseFilterView.getHouseTypeSelectParam());//筛选户型
            sb.append(inflate.oldHouseFilterView.getMoreAreaSelectParam());//筛选面积
            sb.append(inflate.oldHouseFilterView.getMoreTypeSelectParam());//筛选类型
            sb.append(inflate.oldHouseFilterView.getMoreFeatureSelectParam());//筛选特色
            sb.append(inflate.oldHouseFilterView.getMoreFloorSelectParam());//筛选高中等楼层
            sb.append(inflate.oldHouseFilterView.getMoreOrientationSelectParam());//朝向
            sb.append(inflate.oldHouseFilterView.getMoreFitmentSelectParam());//装修
            sb.append(inflate.oldHouseFilterView.getMoreHouseAgeSelectParam());//房龄
            sb.append(inflate.oldHouseFilterView.getSortSelectId());//排序
        } else if (mParam1 == 3) {
            sb.append(inflate.newHouseFilterView.getAreaSelectParam());//筛选区域
            sb.append(inflate.newHouseFilterView.getRentalSelectParam());//筛选价格
            sb.append(inflate.newHouseFilterView.getHouseTypeSelectParam());//筛选户型
            sb.append(inflate.newHouseFilterView.getMoreAreaSelectParam());//筛选面积
            sb.append(inflate.newHouseFilterView.getMoreTypeSelectParam());//筛选类型
            sb.append(inflate.newHouseFilterView.getMoreFeatureSelectParam());//筛选特色
            sb.append(inflate.newHouseFilterView.getMoreFloorSelectParam());//筛选楼层
            sb.append(inflate.newHouseFilterView.getMoreOrientationSelectParam());//朝向
            sb.append(inflate.newHouseFilterView.getSortSelectId());//排序
        } else if (mParam1 == 4) {
            sb.append(inflate.communityFilterView.getAreaSelectParam());//筛选区域
            sb.append(inflate.communityFilterView.getRentalSelectParam());//筛选价格
            sb.append(inflate.communityFilterView.getHouseTypeSelectParam());//筛选户型
            sb.append(inflate.communityFilterView.getCommunityTypeSelectParam());//筛选物业类型
            sb.append(inflate.communityFilterView.getSortSelectId());//排序
        }
        // A keyword is appended with the prefix "kw"; for example, titlePos "abc" adds "kwabc"
        // after the sort part.
        if (!TextUtils.isEmpty(activity.titlePos)) {
            sb.append("kw").append(activity.titlePos);//搜索关键字
        }
        // The host's extra nearby parameters always come last in the filter string.
        sb.append(activity.param_list);//附近入驻参数

        Request<JSONObject> request;
        // A TreeMap keeps the keys sorted, so the logged JSON lists them in the same order every
        // time.
        Map<String, Object> data = new TreeMap<String, Object>();
        if (mParam1 == 1) {//租房
            // Only the rental and resale requests carry category "0"; the new-home and community
            // requests omit it.
            data.put("category", "0");
            request = NoHttp.createJsonObjectRequest("https://api.listing-host.example//api/house_rent/getList", RequestMethod.POST);
        } else if (mParam1 == 2) {//二手房
            request = NoHttp.createJsonObjectRequest("https://api.listing-host.example//api/house_sale/getList", RequestMethod.POST);
            data.put("category", "0");
        } else if (mParam1 == 3) {//新房
            request = NoHttp.createJsonObjectRequest("https://api.listing-host.example//v2/api/new/house/list", RequestMethod.POST);
        } else {//小区
            request = NoHttp.createJsonObjectRequest("https://api.listing-host.example//api/community/list", RequestMethod.POST);
        }
        data.put("page", page);
        // Location comes from the shared Constants values, not from this fragment, so it is
        // whatever was stored there last.
        data.put("lng", Constants.LONGITUDE);
        data.put("lat", Constants.LATITUDE);
        data.put("filter", sb.toString());
        // community_id is left out only when it equals "0" exactly, while community_name is always
        // sent, even when it is empty.
        if (!TextUtils.equals(activity.community_id, "0")) {
            data.put("community_id", activity.community_id);
        }
        data.put("community_name", activity.titlePos);
        Logger.e("查附近入参：" + activity.gson.toJson(data));
        HttpServer.getInstance().add(activity, request, data, (what, response) -> {
            // The first page clears the list before the response is checked, so a failed first
            // page ends with an empty list and the no-data view.
            if (page == 1) {
                recommendNewtBeanList.clear();
                //下拉刷新
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            // Parsing continues only when the error check returns a JSONObject; any other result
            // skips both the community info and the list.
            Object isError = activity.isErrcode(mParam2 + "查附近列表", what, response.get());
            if (isError != null && isError instanceof JSONObject) {
                JSONObject obj = (JSONObject) isError;
                // The community and agent beans are replaced only when community_info has a
                // non-empty id. Otherwise the earlier values stay and are still passed to
                // setDataUp.
                if (page == 1){
                    JSONObject community_info = activity.mJSONObject(obj, "community_info");
                    if (community_info != null && !TextUtils.isEmpty(activity.mJSONString(community_info, "id"))) {
                        saleBean = activity.gson.fromJson(community_info.toString(), RecommendSaleBean.class);
                        JSONObject agent_show = activity.mJSONObject(obj, "agent_show");
                        if (agent_show != null) {
                            agentBean = activity.gson.fromJson(agent_show.toString(), AgentBean.class);
                        }
                    }
                    activity.setDataUp(saleBean, agentBean, activity.community_id);
                }
                // Items are appended in response order. For example, a first page of 10 and a
                // second page of 5 leave 15 rows.
                JSONArray jsonArray = activity.mJSONArray(obj, "list");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        RecommendSaleBean saleBean = activity.gson.fromJson(jsonArray.getJSONObject(i).toString(), RecommendSaleBean.class);
                        recommendNewtBeanList.add(saleBean);
                    }
                    // The host receives the new page's array, the full list and the current
                    // refresh layout, which may still be null.
                    activity.loadMore(jsonArray, recommendNewtBeanList, refresh);
                }
            }
            // The keyword is handed to the adapter on every response, including error responses,
            // before the list is redrawn.
            recommendNewAdapter.setKeyword(activity.titlePos);//设置搜索关键字
            recommendNewAdapter.notifyDataSetChanged();
            //是否显示无数据界面
            if (recommendNewtBeanList.size() > 0) {
                inflate.noView.setVisibility(View.GONE);
                inflate.newsRecycler.setVisibility(View.VISIBLE);
            } else {
                inflate.noView.setVisibility(View.VISIBLE);
                inflate.newsRecycler.setVisibility(View.GONE);
            }
            // Resetting the flag makes the next request that is not a gesture, such as a filter
            // confirm, pass true again.
            isUsedList = true;
        }, 63, isUsedList, true, inflate.noView, inflate.newsRecycler);
    }

    //关于刷新和加载的方法
    private void smart() {
        //下拉刷新
        inflate.usedSmart.setOnRefreshListener(refreshLayout -> {
            // The layout that fired the gesture is stored so that the response callback can finish
            // the refresh on it.
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;//从第一页开始刷新
            newList();//请求附近房源列表
        });
        //加载更多
        inflate.usedSmart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // The page number goes up before the request is sent, so the callback sees the new
            // page and appends to the list.
            page++;//加载下一页
            newList();//请求附近房源列表
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Setting activity here makes it available before onCreateView; when the context is
        // another type, activity is left unchanged.
        if (context instanceof NearbyHouseActivity) {
            activity = (NearbyHouseActivity) context;
        }
    }
}
