/*
 * Shows one category of the user's browsing history as a paged list inside BrowseActivity. It
 * supports pull-to-refresh, scroll-triggered and pull-up paging, opening detail screens and
 * deleting rows. initView does all setup only when the host is BrowseActivity: it wires the
 * refresh layout in smart, then requests page 1 through index. index, the scroll listener and the
 * refresh listeners share page, isLoading and hasMore to avoid overlapping next-page requests.
 * dataListList is shared by reference with Collection2Adapter. After the server confirms a delete,
 * the row is removed locally instead of reloading the list.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.my.BrowseActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.my.Collection2Adapter;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.FragmentBrowseHouseBinding;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.view.NoView;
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

public class BrowseRentHouseFragment extends Fragment {
    @BindView(R.id.no_view) NoView noView;
    @BindView(R.id.used_smart) SmartRefreshLayout usedSmart;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int mParam1;
    private String mParam2;
    /**
     * Set in onAttach only when the host implements OnFragmentInteractionListener, and cleared in
     * onDetach.
     */
    private OnFragmentInteractionListener mListener;
    private FragmentBrowseHouseBinding inflate;
    private BrowseActivity activity;
    private Collection2Adapter adapter;

    public BrowseRentHouseFragment() {
        // Required empty public constructor
    }
    /**
     * Starts true, so only the first request passes true as that HttpServer.add argument. Refresh,
     * load-more and every successful reply set it to false.
     */
    private boolean isUsedList = true;
    private RefreshLayout refresh;
    /**
     * isLoading blocks a second next-page request while one is pending. hasMore turns false when a
     * reply has an empty or missing list, which stops scroll-triggered paging.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page of the last request sent. The reply for page 1 replaces the list; replies for later
     * pages append to it.
     */
    private int page = 1;
    private List<RecommendSaleBean> dataListList = new ArrayList<>();
    private int deletePos;

    public static BrowseRentHouseFragment newInstance(int param1, String param2) {
        BrowseRentHouseFragment fragment = new BrowseRentHouseFragment();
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
            // Defaults to 2 (second-hand) when no category was stored.
            mParam1 = getArguments().getInt(ARG_PARAM1,2);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflate = FragmentBrowseHouseBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1,2);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // All setup, including the first request, happens in initView.
        initView();
        return inflate.getRoot();
    }

    private void initView() {
        // With any other host nothing is set up: there is no adapter, no listeners and no request,
        // and the list stays empty.
        if(getActivity() instanceof BrowseActivity){
            activity = (BrowseActivity) getActivity();
            //数据布局加载
            linearLayoutManager = new LinearLayoutManager(activity);
            inflate.recycler.setLayoutManager(linearLayoutManager);

            // The adapter renders this same list object, so changes made here are what it shows.
            adapter = new Collection2Adapter(activity, mParam1, dataListList,2);
            inflate.recycler.setAdapter(adapter);

            adapter.setMyOnClickListenter((v, position) -> {
                // The position only picks the row. del removes it by object once the server
                // confirms.
                deletePos = position;
                del(dataListList.get(position));
            });

            adapter.setXQonClickListenter((v, position) -> {
                RecommendSaleBean item = dataListList.get(position);
                String id = item.getId();
                //1租房 2二手房 3新房 其他小区
                Intent intent = null;
                // The category code chooses the detail screen: 1 rent, 2 second-hand, 3 new homes,
                // any other value community. The screen gets the listing id.
                if (mParam1 == 1) {
                    intent =new Intent(activity, RentDetailsActivity.class);
                } else if (mParam1 == 2) {
                    intent =new Intent(activity, UsedDetailsActivity.class);
                } else if (mParam1 == 3) {
                    intent =new Intent(activity, NewDetailsActivity.class);
                } else {
                    intent =new Intent(activity, DistricDetailsActivity.class);//小区
                }
                intent.putExtra("id", id);
                startActivity(intent);
            });

            inflate.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int totalItemCount = linearLayoutManager.getItemCount();
                    // totalItemCount > 0 keeps an empty list from triggering a load: with 0 items
                    // the last visible position is -1, and -1 >= -3 would otherwise hold. Example:
                    // with 30 rows and the last visible row at 27, page + 1 is requested.
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
//                确保不重复加载
                    if (!isLoading && hasMore && totalItemCount > 0 && lastVisibleItem >= totalItemCount - 3) {
                        // 加载更多item的逻辑
                        loadMoreItems(page + 1);
                        isLoading = true; // 开始加载
                    }
                }
            });

            smart();
            index();
        }
    }

    /**
     * Stores the page first because index reads page for the request and for the pre_date cursor.
     */
    private void loadMoreItems(int i) {
        page = i;
        index();
    }

    private void del(RecommendSaleBean item) {
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.listing.example//api/my/delBrowses", RequestMethod.POST);
        Map<String, Object> mMap = new TreeMap<>();
        // Removal is keyed by browse_id, the history record, not by the listing id.
        mMap.put("id", item.getBrowse_id());
        HttpServer.getInstance().add(activity, mRequest, mMap, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject mJSONObject = response.get();
                Object mObject = activity.isErrcode("删除浏览", what, mJSONObject);
                if (mObject != null) {
                    String msg = mJSONObject.getString("msg");
                    activity.t(msg);

                    // List.remove(Object) drops the first element equal to the bean captured at
                    // click time, so the right row goes even if positions shifted while the
                    // request ran.
                    dataListList.remove(item);
                    adapter.setType(mParam1);
                    if (dataListList.size() > 0) {
                        inflate.noView.setVisibility(View.GONE);
                        inflate.recycler.setVisibility(View.VISIBLE);
                    } else {
                        inflate.noView.setVisibility(View.VISIBLE);
                        inflate.recycler.setVisibility(View.GONE);
                        // When the last row is removed, the empty view also gets its icon and
                        // message.
                        inflate.noView.setNo_text(R.mipmap.icon_default_no_data_new, "暂无浏览历史");
                    }
                }
            }
        }, 60, true, true, null, null);
    }

    private void index() {
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.listing.example//api/my/myBrowses", RequestMethod.POST);
        Map<String, Object> mMap = new TreeMap<>();
        mMap.put("page", page);
        // Captured because page can change before the reply arrives.
        final int reqPage = page;
        String pre_date = "";
        int size = dataListList.size();
        // For later pages, the cursor is the last loaded row's browse_time. Example: 20 rows held
        // and page 2 requested sends row 19's time. Otherwise an empty string is sent.
        if (size > 0 && page > 1) {
            RecommendSaleBean recommendSaleBean = dataListList.get(size - 1);
            pre_date = recommendSaleBean.getBrowse_time();
        }
        mMap.put("pre_date", pre_date);//分页查询上一次查询的最后一条数据的时间

        mMap.put("type",mParam1);//1租房 2二手房 3新房 其他小区
        HttpServer.getInstance().add(activity, mRequest, mMap, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                isLoading = false; // 加载完成
                isUsedList = false;
                // The list is cleared only when the page 1 reply arrives, so old rows stay visible
                // during a refresh.
                if (reqPage == 1) {
                    dataListList.clear();
                    if (refresh != null) refresh.finishRefresh();
                } else {
                    if (refresh != null) refresh.finishLoadMore();
                }
                JSONObject mJSONObject = response.get();
                // A non-null result from isErrcode is treated as success, and a JSONObject result
                // as the payload that holds list.
                Object mObject = activity.isErrcode("浏览历史列表接口", what, mJSONObject);
                if (mObject != null) {
                    if (mObject instanceof JSONObject) {
                        JSONObject json = (JSONObject) mObject;
                        //有数据
                        JSONArray list = activity.mJSONArray(json, "list");
                        // Any non-empty page keeps paging enabled; an empty or missing list ends
                        // it.
                        hasMore = list != null && list.length() > 0;
                        if (list != null && list.length() > 0) {
                            int length = list.length();
                            for (int i = 0; i < length; i++) {
                                RecommendSaleBean recommendSaleBean = activity.gson.fromJson(list.getJSONObject(i)
                                        .toString(), RecommendSaleBean.class);
                                dataListList.add(recommendSaleBean);
                            }
                        }
                        activity.loadMore(list, dataListList, refresh);
                    }
                }
                adapter.setType(mParam1);

                // Exactly one of the empty view and the list is visible after each successful
                // reply.
                if (dataListList.size() > 0) {
                    inflate.noView.setVisibility(View.GONE);
                    inflate.recycler.setVisibility(View.VISIBLE);
                } else {
                    inflate.noView.setVisibility(View.VISIBLE);
                    inflate.recycler.setVisibility(View.GONE);
                }
            }

        }, 57, isUsedList, true, inflate.noView, null);
    }

    private void smart() {
//        刷新
        inflate.usedSmart.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            index();
        });
//        加载
        inflate.usedSmart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            // A load already pending, possibly from the scroll listener, just ends this gesture
            // without sending another request.
            if (isLoading) {
                refreshLayout.finishLoadMore();
                return;
            }
            isUsedList = false;
            isLoading = true;
            page += 1;
            index();
        });
    }

    /**
     * Forwards the URI to the host only while a listener is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity is also assigned in initView from getActivity(); both paths need a
        // BrowseActivity host.
        if(context instanceof BrowseActivity){
            this.activity = (BrowseActivity) context;
        }
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
