/*
 * Lets the user pick a city and remembers the choice. On start, locate() gets a Baidu fix if fine
 * location is granted. locationCity() then sends the city name and coordinates, or empty values,
 * to the server, which answers with whether the located city is served, its title, every served
 * city and the hot ones. show() filters those cities by the search text and hands them to the
 * adapter with the hot cities, recent choices and located city. Every tap goes through choose(),
 * which finds the city's JSON by title, stores it, updates the recent list, posts the map place
 * and finishes with result 101.
 */
package com.weltatec.zf.activity.publicActivity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.CiyChoiceBean;
import com.weltatec.zf.contactview.ContactAdapter;
import com.weltatec.zf.contactview.SideBarView;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PreferencesUtil;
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
 * Choose the city: the located city, recent choices, hot cities and every served city by initial
 * letter, with a search box. The choice is stored (city_id, city_title, city_lat_lng, the history)
 * and returned as result 101 with city_name, city_id and the caller's get_tab; leaving without a
 * choice returns 102.
 */
public class CityChoiceActivity extends BaseActivity {
    ImageView mImgEmpty;
    RecyclerView contactList;
    LinearLayout letterView;
    ImageView back;
    TextView searchMain;
    EditText searchMainEt;
    LinearLayout searchBjLayout;
    NoView noView;
    RelativeLayout relativeLayout;

    /** every served city as the server sent it, for id and position */
    private final List<JSONObject> cities = new ArrayList<>();
    /**
     * all mirrors cities as beans and feeds the list, while hot feeds the hot block; both are
     * refilled on each server answer.
     */
    private final List<CiyChoiceBean> all = new ArrayList<>(), hot = new ArrayList<>();
    /**
     * Recent choices loaded from preferences, newest first, cut to four whenever a city is chosen.
     */
    private List<CiyChoiceBean> history;
    /**
     * cityExist is the server's city_exist flag, and only "1" lets a tap on the located row choose
     * cityTitle.
     */
    private String cityExist = "", cityTitle = "";
    /**
     * Passed to the adapter on every show(), so the located row reflects the last permission
     * check.
     */
    private boolean hasPermission;
    private ContactAdapter adapter;
    private LocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_choice);
        ButterKnife.bind(this);
        // Default result 102 with the caller's get_tab, so leaving by back still reports the tab;
        // choose() overwrites it with 101.
        setResult(102, new Intent().putExtra("get_tab", getIntent().getIntExtra("get_tab", 0)));
        // The stored history may be absent, so a null result falls back to an empty list before
        // the adapter or choose() touch it.
        history = (List<CiyChoiceBean>) PreferencesUtil.get(this, PreferencesUtil.CHOICE_CITY_HISTORY, new TypeToken<List<CiyChoiceBean>>() {
        }.getType());
        if (history == null) history = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        contactList.setLayoutManager(layoutManager);
        adapter = new ContactAdapter(this, all);
        contactList.setAdapter(adapter);
        // Every tap ends in choose(title), which looks the city up by title in cities; a title
        // that is not in the server list is ignored.
        adapter.setMyOnClickListener((view, title, id) -> choose(title));
        adapter.setOnTJClickListener((view, position) -> choose(hot.get(position).getTitle()));
        adapter.setOnHistoryClickListener((view, position) -> choose(history.get(position).getTitle()));
        adapter.setOnGpsTitleClickListener((view, position) -> {
            // The located city is chosen only when the server said it is served (city_exist "1").
            if (TextUtils.equals(cityExist, "1")) choose(cityTitle);
        });
        // Tapping the GPS row runs locate() again, which re-checks the permission first.
        adapter.setOnGpsClickListener((view, position) -> locate());
        SideBarView sideBarView = new SideBarView(this);
        letterView.addView(sideBarView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        sideBarView.setOnSelectionListener(new SideBarView.OnSelectionListener() {
            @Override
            public void handDown() {
            }

            @Override
            public void selectedItem(int index, String str) {
                // "热" is the top block with the located, recent and hot cities.
                int position = TextUtils.equals(str, "热") ? 0 : adapter.getScrollPosition(str);
                // Other letters use the adapter's first row for that letter; a negative position
                // means none, and the list stays where it is.
                if (position >= 0) layoutManager.scrollToPositionWithOffset(position, 0);
            }

            @Override
            public void handUp() {
            }
        });
        searchMainEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-filters at once; the text is trimmed, so leading or trailing spaces
                // don't change the result.
                show(s.toString().trim());
            }
        });
        // Draws the list before the server answers, then asks for the location and the city list.
        show("");
        locate();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.empty_search_main) {
            searchMainEt.setText("");
        } else if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Locates the device when location is allowed; the list is asked for either way.
     */
    private void locate() {
        hasPermission = isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (!hasPermission) {
            // Empty strings are sent for city, lat and lng, so cityTitle then comes only from the
            // server's city_title.
            locationCity("", "", "");
            return;
        }
        // The client and its listener are made once and reused by later locate() calls; the
        // listener stops the client on its first fix, so each start() yields one request.
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    locationClient.stop();
                    locationCity(location.getCity(), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                }
            });
        }
        locationClient.start();
    }

    private void locationCity(String city, String lat, String lng) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.LOCATION_CITY, RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        // A null city is sent as ""; lat and lng arrive as numbers turned into text.
        map.put("city", city == null ? "" : city);
        map.put("lat", lat);
        map.put("lng", lng);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object result = isErrcode("城市列表:", what, response.get());
            if (!(result instanceof JSONObject)) return;
            JSONObject data = (JSONObject) result;
            cityExist = mJSONString(data, "city_exist");
            // If the server gives no city_title, the located name is shown instead, or "" when
            // there was none.
            cityTitle = TextUtils.isEmpty(mJSONString(data, "city_title")) ? (city == null ? "" : city) : mJSONString(data, "city_title");
            // All three lists are cleared before refilling, so a second answer after a GPS tap
            // replaces the data rather than appending to it.
            cities.clear();
            all.clear();
            hot.clear();
            JSONArray list = mJSONArray(data, "list");
            // cities and all are filled from the same array in step, so cities.get(i) and
            // all.get(i) are the same city.
            for (int i = 0; list != null && i < list.length(); i++) {
                cities.add(list.getJSONObject(i));
                all.add(gson.fromJson(list.getJSONObject(i).toString(), CiyChoiceBean.class));
            }
            JSONArray hotList = mJSONArray(data, "hot");
            for (int i = 0; hotList != null && i < hotList.length(); i++) {
                hot.add(gson.fromJson(hotList.getJSONObject(i).toString(), CiyChoiceBean.class));
            }
            // Re-applies whatever is in the search box, so text typed before the answer still
            // filters the new list.
            show(searchMainEt.getText().toString().trim());
        }, 5301, true, true, null, null);
    }

    /**
     * Shows the cities whose name contains the search words, or all of them.
     */
    private void show(String words) {
        List<CiyChoiceBean> shown = new ArrayList<>();
        // contains("") is true, so an empty search shows every city; a one-character search keeps
        // every title that contains it.
        for (CiyChoiceBean bean : all) if (bean.getTitle().contains(words)) shown.add(bean);
        adapter.setData(shown, hot, cityExist, cityTitle, words, history, hasPermission);
        // The clear icon shows only while there is text, and the no-result view only when text
        // matched nothing, never for the full list.
        mImgEmpty.setVisibility(TextUtils.isEmpty(words) ? View.GONE : View.VISIBLE);
        noView.setVisibility(shown.isEmpty() && !TextUtils.isEmpty(words) ? View.VISIBLE : View.GONE);
    }

    private void choose(String title) {
        JSONObject city = null;
        // The loop has no break, so if two cities share a title the last one wins.
        for (JSONObject c : cities) if (TextUtils.equals(mJSONString(c, "title"), title)) city = c;
        if (city == null) return;
        String id = mJSONString(city, "id");
        PreferencesUtil.put(this, PreferencesUtil.CITY_ID, id);
        PreferencesUtil.put(this, PreferencesUtil.CITY_TITLE, title);
        // optDouble gives NaN for a missing lat or lng, and that value is stored as it is.
        PreferencesUtil.put(this, PreferencesUtil.CITY_LAT_LNG, new LatLng(city.optDouble("lat"), city.optDouble("lng")));
        HttpServer.getInstance().cityId = id;
        // Recent choices: newest first, one row of four.
        for (int i = history.size() - 1; i >= 0; i--) if (TextUtils.equals(history.get(i).getTitle(), title)) history.remove(i);
        history.add(0, gson.fromJson(city.toString(), CiyChoiceBean.class));
        if (history.size() > 4) history = new ArrayList<>(history.subList(0, 4));
        PreferencesUtil.put(this, PreferencesUtil.CHOICE_CITY_HISTORY, history);
        // The map place is posted without waiting, its answer is ignored, and the screen finishes
        // at once.
        setMapPlace(id, mJSONString(city, "lat"), mJSONString(city, "lng"));
        Intent data = new Intent();
        data.putExtra("city_name", title);
        data.putExtra("city_id", id);
        data.putExtra("get_tab", getIntent().getIntExtra("get_tab", 0));
        setResult(101, data);
        finish();
    }

    /**
     * Saves the chosen city's centre as the user's map position.
     */
    private void setMapPlace(String cityId, String lat, String lng) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.SET_MAP_PLACE, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("city_id", cityId);
        map.put("lat", lat);
        map.put("lng", lng);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
        }, 5302, false, false, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any location request still running when the screen closes.
        if (locationClient != null) locationClient.stop();
    }
}
