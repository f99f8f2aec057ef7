/*
 * Shows a paged list of rented, used or new houses, picked by the integer argument (1 rent, 2
 * used, 3 new), and reloads it from the server whenever the filter bar, pull-to-refresh or the
 * host changes the query. initView wires the adapter, item clicks and refresh listeners, then
 * makes the first request. usedList builds a filter string from the filter bar's fields plus
 * param_list and posts it with page, brand, community id and name. The success callback rebuilds
 * or extends recommendNewtBeanList and toggles the empty view. The filter bar click, upData and
 * setUpData reset page to 1 and clear the no-more-data mark before loading.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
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
 * 二手房/租房/新房列表
 */
public class HouseListFragment extends Fragment {
    @BindView(R.id.screen)
    public SearchAndScreenTowView screen;
    @BindView(R.id.no_view)
    NoView noView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.news_recycler)
    RecyclerView newsRecycler;
    private Unbinder unbinder;

    /**
     * The int under this key becomes moreButton, which picks the details page, the type label and
     * the endpoint. Without arguments moreButton stays 3; with arguments but no such key it reads
     * as 2.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * The string under this key becomes idTab and is sent as the brand parameter of every list
     * request.
     */
    private static final String ARG_PARAM2 = "param2";

    //类型
    private int moreButton = 3;
    //ID
    private String idTab = "";

    /**
     * Set only when the host is a BaseActivity. usedList and its callback call into it for the
     * request, error check and JSON parsing without a null check, so the host is expected to be a
     * BaseActivity.
     */
    private BaseActivity mainActivity;
    private RecommendAdapter recommendNewAdapter;//推荐的新房适配器
    /**
     * Item clicks read beans from this list by position, and the callback clears and fills it in
     * place before notifying the adapter it was passed to.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();//存放推荐二手房的
    //页码
    private int page = 1;
    /**
     * Null until the first pull-to-refresh or load-more, so every finish and reset call on it is
     * guarded.
     */
    private RefreshLayout refresh;//刷新布局
    /**
     * Appended verbatim after the filter bar's parts; set by setUpData and emptied by upData.
     */
    private String param_list = "";//筛选的条件
    public String titlePos;//搜索框输入的值
    /**
     * The keyword part is added to the filter only while this equals "0"; the value is also sent
     * unchanged as community_id.
     */
    private String community_id = "";//查看更多的id
    /**
     * initView hands this to the filter bar. Once the view exists, setUpData passes lists straight
     * to the filter bar and leaves this field alone.
     */
    private ArrayList<ParamListBean> pList;//视图建好前 setUpData 传来的筛选条件

    /**
     * Cleared by the pull listeners and set back only after a successful response; it is passed to
     * HttpServer.add with every request.
     */
    private boolean isUsedList = true;//判断是否正在刷新

    public HouseListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HouseListFragment.
     */
    public static HouseListFragment newInstance(int param1, String param2) {
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity)
            mainActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            moreButton = getArguments().getInt(ARG_PARAM1,2);
            idTab = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_house_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            moreButton = getArguments().getInt(ARG_PARAM1,2);
            idTab = getArguments().getString(ARG_PARAM2);
        }
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private void initView(){
        //推荐二手房/租房/新房
        newsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp),false,RecyclerView.VERTICAL));
        recommendNewAdapter = new RecommendAdapter(recommendNewtBeanList, getActivity(), moreButton);
        newsRecycler.setAdapter(recommendNewAdapter);
        recommendNewAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int pos) {
                // pos indexes the same list the adapter shows. moreButton decides which details
                // page gets the id, and any value other than 1, 2 or 3 opens nothing.
                String newId = recommendNewtBeanList.get(pos).getId();
                if (moreButton == 1){
                    Intent intent2 = new Intent(getActivity(),RentDetailsActivity.class);
                    intent2.putExtra("id",newId);
                    LaunchUtil.launchPage(getActivity(), intent2);
                }else if (moreButton == 2){
                    Intent intent= new Intent(getActivity(),UsedDetailsActivity.class);
                    intent.putExtra("id",newId);
                    LaunchUtil.launchPage(getActivity(), intent);
                }else if (moreButton == 3){
                    Intent intent1 = new Intent(getActivity(),NewDetailsActivity.class);
                    intent1.putExtra("id",newId);
                    LaunchUtil.launchPage(getActivity(), intent1);
                }
            }
        });
        screen.setOnMyClickListenter(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int position) {
                // A change in the filter bar starts a new query: the stale no-more-data mark is
                // cleared and page is reset, so the callback replaces the list instead of
                // appending.
                if (refresh != null){
                    refresh.resetNoMoreData();
                }
                page = 1;
                usedList();
            }
        });
        // For any position this listener only clears the no-more-data mark and never loads; hiding
        // the keyboard happens only for 525.
        screen.setOnSoftKeyClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int position) {
                if (position == 525){//搜索 隐藏键盘
                    if (SoftKeyUtils.isSoftShowing(mainActivity)){
                        SoftKeyUtils.hideSystemSoftKeyboard(mainActivity);
                    }
                }
                if (refresh != null){
                    refresh.resetNoMoreData();
                }
            }
        });

        initSmart();

        // The first load runs before the type label is set. It depends only on the screen fields,
        // the arguments and what setUpData gave before the view was made.
        screen.pList(pList);
        usedList();

        //通知筛选框横条显示的类型
        if (moreButton == 1){
            screen.setTextType("租房");
        }else if (moreButton == 2){
            screen.setTextType("二手房");
        }else {
            screen.setTextType("新房");
        }
    }

    private void initSmart() {
        // Pull-to-refresh restarts at page 1 but, unlike the other triggers, does not clear the
        // no-more-data mark.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = refreshLayout;
                isUsedList = false;
                page = 1;
                usedList();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh = refreshLayout;
                isUsedList = false;
                // Load-more asks for the next page; the callback then appends and inserts only the
                // new rows.
                page++;
                usedList();
            }
        });
    }

    /**
     * Drops every query condition, including the filter bar's selections through eliminate, and
     * reloads page 1. With community_id empty, no keyword part is sent.
     */
    public void upData(){
        param_list = "";
        community_id = "";
        titlePos = "";
        if (screen != null){
            screen.eliminate();
        }
        if (refresh != null){
            refresh.resetNoMoreData();
        }
        page = 1;
        usedList();
    }

    /**
     * @param list 筛选条件
     */
    public void setUpData(ArrayList<ParamListBean> list,String param_list1,String name,String communityId){
        if (screen != null){
            screen.pList(list);
        }else {
            pList = list;
        }
        param_list = param_list1;
        community_id = communityId;
        titlePos = name;
        if (refresh != null){
            refresh.resetNoMoreData();
        }
        page = 1;
        if (screen != null){
            usedList();
        }
    }

    //二手房/租房/新房获取列表
    private void usedList(){
        // Each filter-bar part gets its letter prefix only when it is not empty, while range,
        // rangeModel and selectMore are appended as they stand. Example: areaId "3", communityId
        // "15" and range1Order "2", with every other part and param_list empty, give "d315o2".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(screen.areaId)){//区域
            builder.append("d");
            builder.append(screen.areaId);
        }
        if (!TextUtils.isEmpty(screen.communityId)){//小区
            builder.append(screen.communityId);
        }
        if (!TextUtils.isEmpty(screen.areaIdSubway)){//路线
            builder.append("w");
            builder.append(screen.areaIdSubway);
        }
        if (!TextUtils.isEmpty(screen.communityIdSubway)){//区间
            builder.append(screen.communityIdSubway);
        }
        builder.append(screen.range);//总价
        builder.append(screen.rangeModel);//厅室
        builder.append(screen.selectMore);//更多
        if (!TextUtils.isEmpty(screen.range1Order)){//排序
            builder.append("o");
            builder.append(screen.range1Order);
        }
        builder.append(param_list);//其他
        Request<JSONObject> request = null;
        // Type 2 posts to the sale list endpoint; every other type, new houses included, posts to
        // the rent list endpoint.
        if (moreButton == 2){//二手房
            request = NoHttp.createJsonObjectRequest("https://api.house-app.example/api/house_sale/getList",RequestMethod.POST);
        }else {//租房/新房
            request = NoHttp.createJsonObjectRequest("https://api.house-app.example/api/house_rent/getList",RequestMethod.POST);
        }
        // The keyword is appended after param_list and only when community id is "0", but titlePos
        // is always sent separately as community_name.
        if (TextUtils.equals(community_id, "0") && !TextUtils.isEmpty(titlePos)){//查看更多其他 才有关键字
            builder.append("kw");
            builder.append(titlePos);
        }
        Map<String, Object> pars = new TreeMap<>();
        pars.put("page", page);
        pars.put("brand", idTab);
        pars.put("filter", builder.toString());
        //小区id
        pars.put("community_id", community_id);
        //小区名称
        pars.put("community_name", titlePos);
        HttpServer.getInstance().add(mainActivity, request, pars, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // Page 1 clears the old rows before parsing, so a reply that fails the error check
                // leaves the list empty.
                if (page == 1){
                    recommendNewtBeanList.clear();
                    if (refresh != null){
                        refresh.finishRefresh();//设置完成刷新（加载完成,这个方法调用将会使加载指示器停止滚动）
                    }
                }else {
                    if (refresh != null){
                        refresh.finishLoadMore();//设置完成加载（加载完成,这个方法调用将会使加载指示器停止滚动）
                    }
                }
                int size2 = 0;
                // Only a JSONObject result is parsed; anything else adds no rows and leaves size2
                // at 0.
                Object obj = mainActivity.isErrcode("品牌租房列表接口",what,response.get());
                if (obj != null && obj instanceof JSONObject){
                    JSONObject jsonObject = (JSONObject) obj;
                    JSONArray jsonArray = mainActivity.mJSONArray(jsonObject,"list");
                    if (jsonArray != null){
                        size2 = jsonArray.length();
                        for (int i = 0; i < size2; i++) {
                            RecommendSaleBean commentBean = mainActivity.gson.fromJson(jsonArray.getJSONObject(i).toString(), RecommendSaleBean.class);
                            recommendNewtBeanList.add(commentBean);
                        }
                        mainActivity.loadMore(jsonArray,recommendNewtBeanList,refresh);
                    }
                }
                // The inserted range starts at the old size. With 20 rows before and 10 parsed,
                // size1 is 30 and rows 20 to 29 are inserted.
                int size1 = recommendNewtBeanList.size();
                if (page == 1){
                    recommendNewAdapter.notifyDataSetChanged();
                }else {
                    if (size2 > 0){
                        recommendNewAdapter.notifyItemRangeInserted(size1 - size2, size2);
                    }
                }
                if (noView != null){
                    if (size1 > 0){
                        noView.setVisibility(View.GONE);
                    }else {
                        noView.setVisibility(View.VISIBLE);
                        // With no rows, a non-empty titlePos selects the no-search-result message;
                        // otherwise the no-data message is shown.
                        if (TextUtils.isEmpty(titlePos)){
                            noView.setNo_text(R.mipmap.icon_no_data,"暂无数据");
                        }else {
                            noView.setNo_text(R.mipmap.icon_no_result,"暂无搜索结果，请重新搜索");
                        }
                    }
                }
                // Only a successful response sets the flag back to true for the next request.
                isUsedList = true;
            }
        },22015,isUsedList,true,noView,newsRecycler);
    }
}
