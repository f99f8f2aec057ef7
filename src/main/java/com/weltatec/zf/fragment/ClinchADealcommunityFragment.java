/*
 * Shows a horizontal strip of listings in the same community as a given house, fetched once when
 * the view is created. newInstance stores the house id, community id and house type, and onCreate
 * reads them back. onCreateView inflates the layout, and initView then sets up the adapter over
 * beanList and calls getSimilar. The response replaces beanList in place and notifies the adapter.
 * Tapping a listing opens the rent detail screen for type 1 and the second-hand detail screen for
 * any other type.
 */
package com.weltatec.zf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.clinchadeal.HouseHorizontalAdapter;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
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
 * 同小区房源列表
 */
public class ClinchADealcommunityFragment extends Fragment {
    public ClinchADealcommunityFragment() {
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * These come from newInstance. house_type stays 2 when there are no arguments or no stored
     * type.
     */
    private String house_id;
    private String community_id;
    private int house_type = 2;

    RecyclerView recycler;

    private HouseHorizontalAdapter historyAdapter;
    /**
     * Shared by reference with the adapter. getSimilar only mutates this list, so the adapter
     * keeps seeing the same object.
     */
    private List<RecommendSaleBean> beanList = new ArrayList<>();


    public static ClinchADealcommunityFragment newInstance(String param1, String param2, int type) {
        ClinchADealcommunityFragment fragment = new ClinchADealcommunityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, type);

        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            house_id = getArguments().getString(ARG_PARAM1);
            community_id = getArguments().getString(ARG_PARAM2);
            house_type = getArguments().getInt(ARG_PARAM3,2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clinch_a_dealcommunity, container, false);
        recycler = view.findViewById(R.id.recycler);
        initView();
        return view;
    }

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Item spacing comes from the 15dp dimension resource.
        recycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._15dp), true, 7));
        historyAdapter = new HouseHorizontalAdapter(getContext(), beanList);
        recycler.setAdapter(historyAdapter);
        historyAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int position) {
                // house_type 1 opens rent details through LaunchUtil. Every other value opens
                // second-hand details with startActivity.
                String id = beanList.get(position).getId();
                if (house_type == 1) {
                    Intent intent = new Intent(getContext(), RentDetailsActivity.class);
                    intent.putExtra("id", id);
                    LaunchUtil.launchPage(getContext(), intent);
                } else {
                    Intent intent = new Intent(getContext(), UsedDetailsActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }

            }
        });

        getSimilar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getSimilar() {
        // GET request keyed by house type, house id and community id.
        Request<JSONObject> mRequet = NoHttp.createJsonObjectRequest("https://api.listing.example//api/house/similar", RequestMethod.GET);
        Map<String, Object> mParma = new TreeMap<>();
        mParma.put("house_type", house_type);
        mParma.put("house_id", house_id);//房id
        mParma.put("community_id", community_id);//小区id
        // Requests and parsing go through the static BaseActivity.baseActivity rather than this
        // fragment's host, so that field must be set when this runs.
        HttpServer.getInstance().add(BaseActivity.baseActivity, mRequet, mParma, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject mJSONObject = response.get();
                Object obj = BaseActivity.baseActivity.isErrcode("同小区接口", what, mJSONObject);
                // Only a JSONObject result replaces the list. Any other result, including null,
                // leaves the previous items and skips the notify.
                if (obj instanceof JSONObject) {
                    JSONObject mJSONObject1 = (JSONObject) obj;
                    // The list is cleared before parsing, so an empty or missing list yields an
                    // empty strip after notifyDataSetChanged.
                    beanList.clear();
                    JSONArray list = BaseActivity.baseActivity.mJSONArray(mJSONObject1,"list");
                    if (list != null && list.length() > 0) {
                        for (int i = 0; i < list.length(); i++) {
                            RecommendSaleBean mRecommendSaleBean = BaseActivity.baseActivity.gson.fromJson(list.getJSONObject(i)
                                    .toString(), RecommendSaleBean.class);
                            beanList.add(mRecommendSaleBean);
                        }


                    }
                    historyAdapter.notifyDataSetChanged();
                }
            }
        },112221,false,true,null,null);
    }
}
