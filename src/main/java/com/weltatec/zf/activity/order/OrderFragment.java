/*
 * Shows one category of the user's orders as a paged list that supports pull-to-refresh and
 * load-more, and opens an order's detail screen on tap. Data flows from a pull gesture or the
 * first view creation into index(), which sends a GET with the current page through HttpServer.
 * The success callback parses the "list" array into dataListList and notifies the adapter that
 * shares that list. The fields page, refresh and isUsedList are shared between the gesture
 * listeners and the callback. Returning from the detail screen with RESULT_OK reloads page 1.
 */
package com.weltatec.zf.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.weltatec.zf.R;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.MyProfitDecoration;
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

public class OrderFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Category selector read from the arguments. It is passed unchanged to the adapter and the
     * detail screen, but index() remaps it before sending it as the request "type".
     */
    private int mParam1;
    private String mParam2;

    private OrderActivity mActivity;
    private RecyclerView recycler;
    private NoView noView;
    private SmartRefreshLayout smart;
    private RefreshLayout refresh;
    /**
     * Backing list handed to OrderAdapter by reference. It is only cleared and appended to, never
     * reassigned, so notify calls on the adapter always match its contents.
     */
    private List<OrderListBean> dataListList = new ArrayList<>();
    private OrderAdapter orderAdapter;
    /**
     * One-based page number. Page 1 replaces the list; higher pages append to it.
     */
    private int page = 1;
    /**
     * Starts true, so the first load passes true to HttpServer. Both gestures set it to false, and
     * a successful response sets it back to true.
     */
    private boolean isUsedList = true;

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // This reloads from the first page, so the list is cleared and refilled.
                        page = 1;
                        index();
                    }
                }
            });

    public static OrderFragment newInstance(int param1, String param2) {
        OrderFragment fragment = new OrderFragment();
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
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mActivity stays null unless the host is an OrderActivity, and initView() and index()
        // dereference it.
        if (context instanceof OrderActivity) {
            mActivity = (OrderActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_order, container, false);
        recycler = inflate.findViewById(R.id.recycler);
        noView = inflate.findViewById(R.id.no_view);
        smart = inflate.findViewById(R.id.smart);
        initView();
        return inflate;
    }

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.addItemDecoration(new MyProfitDecoration(
                mActivity.getResources().getDimensionPixelOffset(R.dimen._10dp),
                mActivity.getResources().getDimensionPixelOffset(R.dimen._10dp),
                true,
                8));
        // The cast assumes the RecyclerView's default animator, which is a SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recycler.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(true);
        orderAdapter = new OrderAdapter(mActivity, mParam1, dataListList);
        recycler.setAdapter(orderAdapter);
        // Taps at a negative position are ignored. A detail screen is opened only when
        // isFastDoubleClick() returns true.
        orderAdapter.setClickListener((view, position) -> {
            if (position >= 0) {
                if (mActivity.isFastDoubleClick()) {
                    OrderListBean orderListBean = dataListList.get(position);
                    String id = orderListBean.getId();
                    Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                    intent.putExtra("type", mParam1);
                    intent.putExtra("id", id);
                    intent.putExtra("signWay", orderListBean.getSign_way());
                    launcher.launch(intent);
                }
            }
        });
        initSmart();
        index();
    }

    // 下拉更新
    private void initSmart() {
        smart.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The layout is stored so that the response can end the matching animation. Before
                // any gesture it is null, so the initial load finishes nothing.
                refresh = refreshLayout;
                isUsedList = false;
                page = 1;
                index();
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh = refreshLayout;
                isUsedList = false;
                // If this page request fails, page keeps the incremented value; the next load-more
                // then asks for the following page.
                page = page + 1;
                index();
            }
        });
    }

    // 我的订单列表
    private void index() {
        Request<JSONObject> orderRequest = NoHttp.createJsonObjectRequest("https://api.estate-host.example//api/esign/order", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        // Types 1 and 2 are swapped for the server, and any other value is sent as is. For
        // example, mParam1 = 1 sends type=2.
        if (mParam1 == 1) {
            map.put("type", 2);
        } else if (mParam1 == 2) {
            map.put("type", 1);
        } else {
            map.put("type", mParam1);
        }
        map.put("page", page);
        HttpServer.getInstance().add(mActivity, orderRequest, map, new HttpCallBack<JSONObject>() {

            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // On page 1 the old rows are cleared before parsing. If the response then yields
                // no data object, the list stays empty and the empty view is shown.
                if (page == 1) {
                    dataListList.clear();
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                } else {
                    if (refresh != null) {
                        refresh.finishLoadMore();
                    }
                }
                JSONObject jsonObject = response.get();
                // Holds the number of rows parsed from this response, not an error code. It stays
                // 0 when the data or the list is missing.
                int isErrcode = 0;
                Object errcode = mActivity.isErrcode("交易订单列表", what, jsonObject);
                if (errcode != null && errcode instanceof JSONObject) {
                    JSONObject data = (JSONObject) errcode;
                    JSONArray list = mActivity.mJSONArray(data, "list");
                    if (list != null && list.length() > 0) {
                        isErrcode = list.length();
                        for (int i = 0; i < isErrcode; i++) {
                            JSONObject object = list.getJSONObject(i);
                            OrderListBean orderListBean = mActivity.gson.fromJson(object.toString(), OrderListBean.class);
                            dataListList.add(orderListBean);
                        }
                    }
                    // Runs whenever a data object came back, even when the list is null or empty.
                    mActivity.loadMore(list, dataListList, refresh);
                }
                int dataSize = dataListList.size();
                if (page == 1) {
                    orderAdapter.notifyDataSetChanged();
                } else {
                    // New rows sit at the end of the list. With 20 old and 10 new rows, dataSize
                    // is 30, so the insert is reported at index 20 with count 10.
                    if (isErrcode > 0) {
                        orderAdapter.notifyItemRangeInserted(dataSize - isErrcode, isErrcode);
                    }
                }
                // Chooses between the empty view and the list from the full accumulated list, not
                // from this page alone.
                if (dataListList.size() > 0) {
                    noView.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                } else {
                    noView.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                }
                // Reset only on success, so after a failed gesture-driven request the next call
                // still passes false.
                isUsedList = true;
            }

        }, 57, isUsedList, true, null, null);
    }

}
