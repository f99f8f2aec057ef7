/*
 * Shows the owner's home page from three GET requests that onCreateView starts and pull-to-refresh
 * repeats. Each response ends the refresh animation and is checked by the host activity. Only a
 * JSONObject payload reaches that request's handler. The trend fills the line chart and the
 * statistics fill the two-column grid. The nearby-community response drives a cascade in
 * showHouseType: the selected community gives its house types, and the selected type gives its
 * houses. communityList, houseTypeList and houseList are replaced on each cascade. houseList must
 * match what houseInfoAdapter shows, because taps index into it.
 */
package com.weltatec.zf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.entrust.MyHomeActivity;
import com.weltatec.zf.activity.entrust.NearbyCommunityAdapter;
import com.weltatec.zf.activity.entrust.NearbyHouseInfoAdapter;
import com.weltatec.zf.activity.entrust.NearbyHouseTypeAdapter;
import com.weltatec.zf.activity.entrust.SaleRentDynamicAdapter;
import com.weltatec.zf.activity.entrust.SellersActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.entrust.NearbyCommunityEntity;
import com.weltatec.zf.bean.entrust.NearbyHouseInfoEntity;
import com.weltatec.zf.bean.entrust.NearbyHouseTypeEntity;
import com.weltatec.zf.bean.main.HouseDynamicEntity;
import com.weltatec.zf.bean.main.PriceEstimationBean;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsActivity;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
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
 * The owner's home ("我家"), on MainActivity's tab 5 and in EntrustMainActivity2: shortcuts to my
 * houses and to entrusting a sale or rental, the price trend of the owner's community, the sale
 * and rent statistics, and the nearby communities with their listed, rented and sold houses.
 */
public class MyHomeFragment extends Fragment {
    private BaseActivity mActivity;
    private SmartRefreshLayout smartRefresh;
    private TextView textPriceTitle, textUpdateTime;
    private LineChart chart;
    private final List<HouseDynamicEntity> dynamicList = new ArrayList<>();
    private SaleRentDynamicAdapter dynamicAdapter;
    private List<NearbyCommunityEntity> communityList = new ArrayList<>();
    private List<NearbyHouseTypeEntity> houseTypeList = new ArrayList<>();
    private List<NearbyHouseInfoEntity> houseList = new ArrayList<>();
    private NearbyCommunityAdapter communityAdapter;
    private NearbyHouseTypeAdapter houseTypeAdapter;
    private NearbyHouseInfoAdapter houseInfoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_home_layout, container, false);
        // The host must be a BaseActivity, or this cast throws ClassCastException. requireActivity
        // throws if the fragment is not attached.
        mActivity = (BaseActivity) requireActivity();
        smartRefresh = view.findViewById(R.id.smart_refresh);
        textPriceTitle = view.findViewById(R.id.text_price_title);
        textUpdateTime = view.findViewById(R.id.text_update_time);
        chart = view.findViewById(R.id.chart1);
        TextView textMyHouse = view.findViewById(R.id.text_my_house);
        TextView textSellHouse = view.findViewById(R.id.text_sell_house);
        TextView textRentHouse = view.findViewById(R.id.text_rent_house);
        RecyclerView recyclerDynamic = view.findViewById(R.id.recycler_dynamic);
        RecyclerView recyclerNearby = view.findViewById(R.id.recycler_nearby);
        RecyclerView recyclerHouseType = view.findViewById(R.id.recycler_house_type);
        RecyclerView recyclerHouseInfo = view.findViewById(R.id.recycler_house_info);

        // A refresh re-sends all three requests, and any of their responses calls finishRefresh.
        smartRefresh.setOnRefreshListener(refreshLayout -> initData());
        textMyHouse.setOnClickListener(v -> open(new Intent(mActivity, MyHomeActivity.class)));
        // The sell shortcut passes type 2 and the rent shortcut passes type 1 to the same
        // SellersActivity. Both go through open, so they need a login.
        textSellHouse.setOnClickListener(v -> open(new Intent(mActivity, SellersActivity.class).putExtra("type", 2)));
        textRentHouse.setOnClickListener(v -> open(new Intent(mActivity, SellersActivity.class).putExtra("type", 1)));
        recyclerDynamic.setLayoutManager(new GridLayoutManager(mActivity, 2));
        dynamicAdapter = new SaleRentDynamicAdapter(mActivity, dynamicList);
        recyclerDynamic.setAdapter(dynamicAdapter);
        recyclerNearby.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        communityAdapter = new NearbyCommunityAdapter(mActivity);
        recyclerNearby.setAdapter(communityAdapter);
        // Picking a community resets the type selection to 0. Without that, an index kept from the
        // previous community could point past the new community's types or at an unrelated type.
        communityAdapter.setOnClickCommunityListener((v, position) -> {
            communityAdapter.setSelectedPosition(position);
            houseTypeAdapter.setSelectedPosition(0);
            showHouseType();
        });
        recyclerHouseType.setLayoutManager(new GridLayoutManager(mActivity, 3));
        houseTypeAdapter = new NearbyHouseTypeAdapter(mActivity);
        recyclerHouseType.setAdapter(houseTypeAdapter);
        // A type tap keeps the current community and only swaps the house list below it.
        houseTypeAdapter.setOnClickHouseTypeListener((v, position) -> {
            houseTypeAdapter.setSelectedPosition(position);
            showHouseType();
        });
        recyclerHouseInfo.setLayoutManager(new LinearLayoutManager(mActivity));
        houseInfoAdapter = new NearbyHouseInfoAdapter(mActivity);
        recyclerHouseInfo.setAdapter(houseInfoAdapter);
        // The position indexes houseList, which showHouseType keeps equal to the list given to
        // houseInfoAdapter.
        houseInfoAdapter.setOnClickHouseInfoListener((v, position) -> openHouse(houseList.get(position)));
        // The first load runs as soon as the views are wired, so every adapter exists before any
        // response arrives.
        initData();
        return view;
    }

    private void initData() {
        // 2171, 2191 and 2201 are passed to HttpServer as the what codes of the three requests.
        // Each response is handled on its own.
        request(Constants.OWNER_COMMUNITY_PRICE_TREND, 2171, data -> showTrend((JSONObject) data));
        request(Constants.OWNER_STATISTICS_INFO, 2191, data -> {
            // The list is cleared before it is refilled, so a refresh replaces the statistics
            // instead of appending to them.
            dynamicList.clear();
            JSONArray list = mActivity.mJSONArray((JSONObject) data, "list");
            // A missing "list" makes the loop run zero times, which leaves the grid empty.
            for (int i = 0; list != null && i < list.length(); i++) {
                dynamicList.add(mActivity.gson.fromJson(list.getJSONObject(i).toString(), HouseDynamicEntity.class));
            }
            dynamicAdapter.notifyDataSetChanged();
        });
        request(Constants.OWNER_NEARBY_COMMUNITY, 2201, data -> {
            JSONArray list = mActivity.mJSONArray((JSONObject) data, "list");
            // A missing "list" becomes an empty list, so the size checks in showHouseType still
            // work and show empty types and houses.
            communityList = list == null ? new ArrayList<>() : mActivity.gson.fromJson(list.toString(), new TypeToken<List<NearbyCommunityEntity>>() {
            }.getType());
            communityAdapter.setList(communityList);
            // Every load selects the first community and its first type again.
            communityAdapter.setSelectedPosition(0);
            houseTypeAdapter.setSelectedPosition(0);
            showHouseType();
        });
    }

    /**
     * The throws clause lets handlers call getJSONObject without catching anything. A
     * JSONException leaves through the response lambda in request.
     */
    private interface OnData {
        void onData(Object data) throws org.json.JSONException;
    }

    private void request(String url, int what, OnData onData) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        // The map stays empty, so none of these GETs adds parameters of its own.
        Map<String, Object> map = new TreeMap<>();
        HttpServer.getInstance().add(mActivity, request, map, (w, response) -> {
            // Every response stops the refresh animation, whether or not its data is usable.
            smartRefresh.finishRefresh();
            // The skeleton screen is closed only when the fragment sits in MainActivity.
            if (mActivity instanceof MainActivity) ((MainActivity) mActivity).closeSkeletonScreen();
            // Anything other than a JSONObject returned by isErrcode is dropped. In that case the
            // section keeps what it showed before.
            Object data = mActivity.isErrcode("我家:", w, response.get());
            if (data instanceof JSONObject) onData.onData(data);
        }, what, false, true, null, null);
    }

    /**
     * The trend comes as x_data (months), y_data (one line per name with its colour), unit and
     * update_time, as in the house details; "title" names the community.
     */
    private void showTrend(JSONObject data) {
        textPriceTitle.setText(mActivity.mJSONString(data, "title"));
        PriceEstimationBean.TrendDataBean bean = mActivity.gson.fromJson(data.toString(), PriceEstimationBean.TrendDataBean.class);
        // "更新" is appended only when update_time is non-empty. Otherwise the label is cleared.
        textUpdateTime.setText(TextUtils.isEmpty(bean.getUpdate_time()) ? "" : bean.getUpdate_time() + "更新");
        // If either axis is missing, the chart keeps its previous data.
        if (bean.getY_data() == null || bean.getX_data() == null) return;
        List<ILineDataSet> dataSets = new ArrayList<>();
        for (PriceEstimationBean.TrendDataBean.YDataBean y : bean.getY_data()) {
            List<Entry> values = new ArrayList<>();
            // Each point's x is its index, so the j-th value sits under the j-th x_data label. For
            // example, data ["5.1","5.3"] becomes the points (0, 5.1) and (1, 5.3).
            for (int j = 0; j < y.getData().size(); j++) values.add(new Entry(j, Float.parseFloat(y.getData().get(j))));
            LineDataSet dataSet = new LineDataSet(values, y.getName());
            // ColorTemplate.rgb turns the hex colour string of this line into an int colour.
            dataSet.setColor(ColorTemplate.rgb(y.getColor()));
            dataSets.add(dataSet);
        }
        Description description = new Description();
        // The chart's description label is hidden.
        description.setEnabled(false);
        chart.setDescription(description);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(bean.getX_data().toArray(new String[0])));
        chart.setData(new LineData(dataSets));
        // invalidate makes the chart redraw with the new data.
        chart.invalidate();
    }

    /**
     * Shows the house types of the selected community and the houses of the selected type.
     */
    private void showHouseType() {
        int community = communityAdapter.getSelectedPosition();
        // The size check maps an empty community list, or a selection past its end, to an empty
        // type list.
        houseTypeList = community < communityList.size() ? communityList.get(community).getInfo_list() : new ArrayList<>();
        houseTypeAdapter.setList(houseTypeList);
        houseTypeAdapter.notifyDataSetChanged();
        int type = houseTypeAdapter.getSelectedPosition();
        // The same check applies to types: no types means an empty house list.
        houseList = type < houseTypeList.size() ? houseTypeList.get(type).getHouse_list() : new ArrayList<>();
        houseInfoAdapter.setList(houseList);
        houseInfoAdapter.notifyDataSetChanged();
    }

    /**
     * A sold house opens the deal details; a rental (house_type "1") the rent details; any other
     * the used-house details.
     */
    private void openHouse(NearbyHouseInfoEntity house) {
        Intent intent;
        // TextUtils.equals accepts null, so a house without a type is not treated as sold.
        if (TextUtils.equals(house.getType(), "sold")) {
            // The deal page reads the id under "house_id", while the other two pages use "id".
            intent = new Intent(mActivity, ClinchADealDetailsActivity.class).putExtra("house_id", house.getHouse_id());
        } else if (TextUtils.equals(house.getHouse_type(), "1")) {
            intent = new Intent(mActivity, RentDetailsActivity.class).putExtra("id", house.getHouse_id());
        } else {
            intent = new Intent(mActivity, UsedDetailsActivity.class).putExtra("id", house.getHouse_id());
        }
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * The owner's pages need a login; without one the login screen opens first.
     */
    private void open(Intent intent) {
        // With no token, the login intent replaces the requested page, which is then not opened.
        // "logResult" "1" is added to the login intent.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            intent = mActivity.getLoginIntent();
            intent.putExtra("logResult", "1");
        }
        LaunchUtil.launchPage(mActivity, intent);
    }
}
