/*
 * Shows a paged list of nearby listings of one kind, chosen by the int argument: 1 rent, 2 sale, 3
 * the loupan list, and any other value the community list. initView wires the adapter, the screen
 * view's callbacks and the refresh layout, then calls newList, which builds a filter string from
 * the screen's fields and posts it with page, lng and lat through HttpServer. The page, refresh
 * and isUsedList fields carry state from the refresh listeners to the response callback, which
 * replaces rows on page 1 and appends them otherwise. Loading only happens when the host is a
 * NearbyActivity, whose helpers parse each response.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.publicActivity.NearbyActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Constants;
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
 * A simple {@link Fragment} subclass.
 * Use the {@link NearbyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NearbyFragment extends Fragment {
    /**
     * Bundle keys written by newInstance and read back in both onCreate and onCreateView.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Selects both the endpoint in newList and the detail screen on click; stays 0 when there are
     * no arguments, which falls into the community branch.
     */
    private int mParam1;
    /**
     * Label passed to screen.setTextType and used as the prefix of the tag handed to isErrcode.
     */
    private String mParam2;

    private OnFragmentInteractionListener mListener;


    /**
     * These views are assigned by ButterKnife in onCreateView and set back to null by unbinder in
     * onDestroyView, so callbacks must not touch them after that.
     */
    @BindView(R.id.no_view)
    NoView noView;
    @BindView(R.id.used_smart)
    SmartRefreshLayout usedSmart;
    @BindView(R.id.screen)
    public SearchAndScreenTowView screen;
    @BindView(R.id.news_recycler)
    RecyclerView newsRecycler;
    Unbinder unbinder;


    /**
     * Sent with every request and read again in onSucceed to choose between replacing and
     * appending. Refresh and screen changes reset it to 1, and load-more adds 1.
     */
    public int page = 1;

    private String filter;
    /**
     * Stays null until the user first pulls or loads more, so the automatic first load skips
     * finishRefresh and finishLoadMore.
     */
    private RefreshLayout refresh;
    private RecommendAdapter recommendNewAdapter ;
    /**
     * The same list instance is held by the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<RecommendSaleBean> recommendNewtBeanList  = new ArrayList<>();
    /**
     * Set in onAttach and again in initView; it stays null when the host is any other activity.
     */
    private NearbyActivity activity ;


    //附加的筛选条件
    public String param_list = "" ;
    //表示小区名称,地铁站名称
    public String titlePos = "" ;
    //(小区id,地铁id)
    public String community_id = "";

    public NearbyFragment() {
        // Required empty public constructor
    }


    public static NearbyFragment newInstance(int param1, String param2) {
        NearbyFragment fragment = new NearbyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to 2 (sale) when the bundle exists but lacks the key.
            mParam1 = getArguments().getInt(ARG_PARAM1,2);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Passed to HttpServer.add with each request. The refresh listeners set it to false, and a
     * successful response sets it back to true.
     */
    private boolean isUsedList = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nearby, container, false);
        // Must run before screen is used below, because ButterKnife assigns the view fields.
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1,2);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        screen.setTextType(mParam2);
        initView();

        return view;
    }

    private void initView() {
        // Returning early leaves the list without an adapter, listeners or a first load.
        if (getActivity() instanceof NearbyActivity){
            activity = (NearbyActivity)getActivity();
        }else {
            return;
        }
        newsRecycler.setLayoutManager(new LinearLayoutManager(activity));
        newsRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp),false , LinearLayout.VERTICAL));
        recommendNewAdapter = new RecommendAdapter(recommendNewtBeanList,activity,mParam1,2);
        newsRecycler.setAdapter(recommendNewAdapter);
        recommendNewAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int pos) {
                // pos indexes recommendNewtBeanList; the kind-to-screen mapping matches the
                // endpoint choice in newList.
                String id = recommendNewtBeanList.get(pos).getId();
                Intent intent = null;
                if (mParam1 ==1){
                    intent = new Intent(activity , RentDetailsActivity.class);
                }else if (mParam1 ==2){
                    intent = new Intent(activity , UsedDetailsActivity.class);
                }else if (mParam1 ==3){
                    intent = new Intent(activity , NewDetailsActivity.class);
                }else {
                    intent = new Intent(activity , DistricDetailsActivity.class);
                }
                intent.putExtra("id",id);
                LaunchUtil.launchPage(activity, intent);
            }
        });

        // A change in the screen's filters restarts at page 1, so the response replaces the rows
        // instead of appending.
        screen.setOnMyClickListenter(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int pos) {
                page = 1;
                newList();
            }
        });

        screen.setOnSoftKeyClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int pos) {
                // Only this position value acts, and the keyboard is hidden only when it is
                // showing.
                if(pos== 525){
                    //检查键盘状态
                    if(SoftKeyUtils.isSoftShowing(activity)){
                        SoftKeyUtils.hideSystemSoftKeyboard(activity);
                    }
                }
            }
        });

        smart();

        // A recreated view starts again at page 1, so the kept rows are replaced, not appended to.
        page = 1;
        newList();
    }

    /**
     * 列表
     */
    public void newList() {
        // Filter tokens are appended in a fixed order. For example, areaId "5", range1Order "1"
        // and every other field empty give "d5o1".
        String urlLink = "";
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(screen.areaId)){
            stringBuilder.append("d");
            stringBuilder.append(screen.areaId);
        }
        stringBuilder.append(screen.communityId);
        if (!TextUtils.isEmpty(screen.areaIdSubway)){
            stringBuilder.append("w");
            stringBuilder.append(screen.areaIdSubway);
        }
        stringBuilder.append(screen.communityIdSubway);
        stringBuilder.append(screen.range);
        stringBuilder.append(screen.rangeModel);
        stringBuilder.append(screen.selectMore);//筛选条件
        if (!TextUtils.isEmpty(screen.range1Order)){
            stringBuilder.append("o");
            stringBuilder.append(screen.range1Order);//排序
        }
        stringBuilder.append(param_list);

        // TreeMap keeps the parameters sorted by key.
        Map<String, Object> params = new TreeMap<>();
        Request<JSONObject> request = null;
        if (mParam1 ==1){
            urlLink = "https://api.listing-service.example/api/house_rent/getList";
            request = NoHttp.createJsonObjectRequest(urlLink, RequestMethod.POST);
            params.put("category","0");//0:全部房源

        }else if (mParam1 ==2){
            urlLink = "https://api.listing-service.example/api/house_sale/getList";
            request = NoHttp.createJsonObjectRequest(urlLink, RequestMethod.POST);
            params.put("category","0");//0:全部房源

        }else if (mParam1 ==3){
            urlLink = "https://api.listing-service.example/api/loupan/list";
            request = NoHttp.createJsonObjectRequest(urlLink, RequestMethod.POST);

        }else {
            urlLink = "https://api.listing-service.example/api/community/list";
            request = NoHttp.createJsonObjectRequest(urlLink, RequestMethod.POST);
            stringBuilder.append(screen.reportStatusStr);
            stringBuilder.append(screen.levelKyStr);
        }
        // With community_id "0" and titlePos "X", this appends "kwX" to the filter.
        if (TextUtils.equals(community_id,"0") && !TextUtils.isEmpty(titlePos)){
            stringBuilder.append("k");
            stringBuilder.append("w");
            stringBuilder.append(titlePos);
        }
        params.put("page",page);
        params.put("lng", Constants.LONGITUDE);
        params.put("lat",Constants.LATITUDE);
        params.put("filter",stringBuilder.toString());

        // The callback reads page when the response arrives, not when the request is sent, so a
        // page change in between alters how the rows are merged.
        HttpServer.getInstance().add(activity, request, params, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // Page 1 clears the old rows before parsing, so an empty or failed first page
                // leaves the list empty.
                if (page == 1) {
                    recommendNewtBeanList.clear();
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                }else{
                    if (refresh != null) {
                        refresh.finishLoadMore();
                    }
                }
                // Rows are parsed only when isErrcode returns a JSONObject. Otherwise the adapter
                // is still notified and the empty view is shown if no rows remain.
                Object errcode = activity.isErrcode(mParam2+"查附近列表", what, response.get());
                if (errcode != null && errcode instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) errcode;
                    JSONArray jsonArray = activity.mJSONArray(jsonObject, "list");

                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each array item is re-serialised and mapped to a RecommendSaleBean
                            // with the host's Gson.
                            RecommendSaleBean decorateBean = activity.gson.fromJson(jsonArray.getJSONObject(i).toString(), RecommendSaleBean.class);
                            recommendNewtBeanList.add(decorateBean);
                        }
                        // Receives the page just fetched, the whole list and the refresh layout,
                        // which may still be null.
                        activity.loadMore(jsonArray,recommendNewtBeanList,refresh);
                    }
                }
                recommendNewAdapter.notifyDataSetChanged();

                // Toggles between the empty view and the list on every response.
                if (recommendNewtBeanList.size()>0){
                    noView.setVisibility(View.GONE);
                    newsRecycler.setVisibility(View.VISIBLE);
                }else {
                    noView.setVisibility(View.VISIBLE);
                    newsRecycler.setVisibility(View.GONE);
                }
                isUsedList = true;
            }
        }, 63, isUsedList,true,noView,newsRecycler);
    }

    /**
     * Both listeners store the layout in refresh so that onSucceed can end the matching animation.
     */
    private void smart() {
        usedSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh = refreshLayout;
                isUsedList = false;
                page = 1;
                newList();
            }
        });
        usedSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refresh = refreshLayout;
                isUsedList = false;
                // From page 2, load-more requests page 3, and the response is appended.
                page+=1;
                newList();
            }
        });
    }

    /**
     * Forwards to the host only if the host implements OnFragmentInteractionListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Lets activity be set before the view exists, since onAttach runs before onCreateView.
        if (context instanceof NearbyActivity){
            activity = (NearbyActivity)context;
        }
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener here stops onButtonPressed from reaching a detached host.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling unbind a second time throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Optional callback for the hosting activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
