/*
 * Lets the user pick a place on a map and returns its name, address and coordinates to the caller.
 * The starting point comes from intent extras or from the first device location fix, and the
 * isFirstLoc flag makes sure the map is centred only once. Each drag ends by converting the screen
 * point under the pin to coordinates and reverse geocoding it, which fills the nearby list. Typing
 * requests suggestions in the current city, which fill the search list. Both lists share one
 * adapter class, and the poiInfo field holds the entry last picked from either list; the confirm
 * button returns that entry.
 */
package com.weltatec.zf.activity.msg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.databinding.AdapterSelectAddressLayoutBinding;
import com.weltatec.zf.databinding.SelectCoordinateActivityBinding;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives reverse geocode and suggestion results through its own callbacks, which initView
 * registers on the GeoCoder and SuggestionSearch instances.
 */
public class SelectCoordinateActivity extends BaseActivity implements OnGetGeoCoderResultListener,
        OnGetSuggestionResultListener {
    /**
     * View binding created in onCreate before any other method touches the views.
     */
    private SelectCoordinateActivityBinding inflate;
    /**
     * Kept so lambdas and inner classes can pass the activity as a Context.
     */
    private SelectCoordinateActivity mActivity;
    private BaiduMap baiduMap;
    /**
     * Reused screen point for the pin centre, overwritten on every touch-up.
     */
    private Point pointPosition = new Point();
    /**
     * True while a drag is in progress, so the pin animation on ACTION_MOVE runs once per drag;
     * ACTION_UP clears it.
     */
    boolean isAnimation = false;
    /**
     * Nearby POIs from the latest reverse geocode. The type 2 adapter holds this same list
     * instance, so clearing and refilling it changes what that adapter shows.
     */
    private List<PoiInfo> allSugList = new ArrayList<>();
    /**
     * Suggestions from the latest search, filtered by city, shared by reference with the type 1
     * adapter.
     */
    private List<PoiInfo> addressList = new ArrayList<>();

    private FeeParentAdapter addressAdapter, searchAddressAdapter;
    /**
     * latLngMy is the passed-in or device position; latLngAn is the point under the pin, which
     * falls back to latLngMy.
     */
    private LatLng latLngMy, latLngAn;
    private LocationClient mLocationClient;
    private GeoCoder geoCoder;
    private SuggestionSearch suggestionSearch;
    /**
     * Current selection returned by the confirm button; null means nothing has been picked yet.
     */
    private PoiInfo poiInfo;
    /**
     * Comes from the intent, or from the first location fix when empty; suggestions are only
     * requested while it is non-empty.
     */
    private String city = "";
    /**
     * True when the selection came from the nearby list. When a search result takes over, the
     * nearby highlight is cleared once and the flag drops to false.
     */
    private boolean isSearch = true;
    /**
     * Last non-empty search text, passed to the search adapter for highlighting.
     */
    private String keyWord = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = SelectCoordinateActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());
        mActivity = this;
        // Order matters: initView creates the geocoder, adapters and map, which initIntent then
        // uses through latlngToAddress and baiduMap.
        initView();
        initListener();
        initIntent();
    }

    private void initIntent() {
        // Both coordinates are needed. Parsing throws NumberFormatException if an extra is not
        // numeric.
        String lat = getIntent().getStringExtra("select_lat");
        String lng = getIntent().getStringExtra("select_lng");
        // May be null. The TextUtils.isEmpty checks elsewhere treat null like an empty string.
        city = getIntent().getStringExtra("text_city");
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            latLngMy = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            inflate.rlMapLayout.setVisibility(View.VISIBLE);
            if (baiduMap != null) {
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLngMy));
            }
            // Cleared so that later location fixes do not pull the map away from the passed-in
            // point.
            isFirstLoc = false;
            latlngToAddress(latLngMy);
            latLngAn = latLngMy;
        }
    }

    private void initView() {
        // Falls back to the default title when the extra is missing or empty.
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            inflate.titleView.setTitle("发送位置");
        } else {
            inflate.titleView.setTitle(title);
        }
        // Results from both services arrive in this activity's onGetReverseGeoCodeResult and
        // onGetSuggestionResult.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);
        inflate.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                // A suggestion request needs both a keyword and a city. Otherwise, such as when
                // the text is cleared or no city is known yet, the search UI is reset after 200
                // ms.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(city)) {
                    keyWord = key;
                    suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(city).keyword(key));
                    inflate.cleanClick.setVisibility(View.VISIBLE);
                } else {
                    inflate.searchEt.clearFocus();
                    // The delayed block hides the keyboard, empties the search list and its
                    // highlight, hides the search panels, and restores the nearby selection.
                    inflate.searchEt.postDelayed(() -> {
                        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(inflate.searchEt.getWindowToken(), 0); //隐藏键盘
                        }
                        inflate.cleanClick.setVisibility(View.GONE);
                        poiInfo = null;
                        keyWord = "";
                        addressList.clear();
                        addressAdapter.setKeyWord(keyWord);
                        inflate.recycler.setVisibility(View.GONE);
                        inflate.recyclerLayout.setVisibility(View.GONE);
                        inflate.llSearchResultLayout.setVisibility(View.GONE);
                        SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
                        // Makes the first nearby POI the selection again, so confirm still has a
                        // value after the search is cleared.
                        if (allSugList.size() > 0) {
                            poiInfo = allSugList.get(0);
                            searchAddressAdapter.setPos(0);
                            LatLng ll = poiInfo.getLocation();
                            isSearch = true;
                            if (ll != null) {
                                inflate.textAddress.setText(poiInfo.getName());
                                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(ll));
                            }
                        }
                    }, 200);
                }
            }
        });

        inflate.recycler.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new FeeParentAdapter();
        // Type 1 marks the search list and type 2 the nearby list. Each adapter keeps the
        // activity's list object, not a copy.
        addressAdapter.setList(addressList, 1);
        inflate.recycler.setAdapter(addressAdapter);

        inflate.recyclerMapList.setLayoutManager(new LinearLayoutManager(this));
        searchAddressAdapter = new FeeParentAdapter();
        searchAddressAdapter.setList(allSugList, 2);
        inflate.recyclerMapList.setAdapter(searchAddressAdapter);

        // Called after the adapters exist, because location and geocode callbacks update them.
        getBaiDu();
    }

    private void initListener() {
        inflate.textConfirm.setOnClickListener(view -> {
            // Confirm only proceeds when the selection has a location. Longitude and latitude go
            // back as doubles under the fixed result code.
            if (poiInfo != null && poiInfo.location != null) {
                Intent intent = new Intent();
                intent.putExtra("key", poiInfo.getName());
                intent.putExtra("address", poiInfo.getAddress());
                intent.putExtra("lng", poiInfo.location.longitude);
                intent.putExtra("lat", poiInfo.location.latitude);
                setResult(20251128, intent);
                finish();
            } else {
                t("请选择地点");
            }
        });
        // Resets the search immediately. setText("") also fires afterTextChanged with an empty
        // key, so the delayed reset in the text watcher runs as well.
        inflate.cleanClick.setOnClickListener(view -> {
            SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
            inflate.recycler.setVisibility(View.GONE);
            inflate.recyclerLayout.setVisibility(View.GONE);
            inflate.llSearchResultLayout.setVisibility(View.GONE);
            inflate.searchEt.setText("");
            addressList.clear();
            addressAdapter.setKeyWord("");
            if (allSugList.size() > 0) {
                poiInfo = allSugList.get(0);

                searchAddressAdapter.setPos(0);

                LatLng ll = poiInfo.getLocation();
                isSearch = true;
                if (ll != null) {
                    inflate.textAddress.setText(poiInfo.getName());
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(ll));
                }
            }
        });
    }

    public void getBaiDu() {
        baiduMap = inflate.mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        // Starts at zoom level 18 before any position is known.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .zoom(18)
                .build()));
        inflate.mapView.showZoomControls(false);
        inflate.mapView.showScaleControl(false);

        baiduMap.setOnMapTouchListener(event -> {
            // On the first ACTION_MOVE of a drag the pin view is animated once. ACTION_UP resets
            // the flag and resolves the point under the pin.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    isAnimation = false;
                    Q.setAnimation(0, 0, -1, 0, 200, inflate.llLocation);
                    // 定位图标在屏幕上的中心点
                    pointPosition.set(Math.round(inflate.llLocation.getRight() / 2), Math.round(inflate.llLocation.getBottom() / 2));
                    // 将屏幕坐标转换为经纬度坐标
                    if (!(baiduMap == null || pointPosition == null)) {
                        Projection projection = baiduMap.getProjection();
                        if (projection != null) {
                            // Converts the screen point to map coordinates. Reverse geocoding it
                            // then refreshes the nearby list through onGetReverseGeoCodeResult.
                            latLngAn = projection.fromScreenLocation(pointPosition);
                            latlngToAddress(latLngAn);
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!isAnimation) {
                        isAnimation = true;
                        Q.setAnimation(0, 0, 0, -1, 500, inflate.llLocation);
                    }
                    break;

            }
        });

        // Location updates start only after the map and its touch listener are set up.
        initLocation();
    }

    /**
     * Null targets are ignored. The result, with POIs within a 1000 m radius, arrives
     * asynchronously in onGetReverseGeoCodeResult.
     */
    private void latlngToAddress(LatLng targetLatLng) {
        if (targetLatLng == null) return;
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(targetLatLng)
                .newVersion(1)
                .radius(1000));
    }

    /**
     * Used when the device is in a different city from the requested one. It searches POIs with
     * the city name as keyword and treats the first hit as the centre. Each call makes its own
     * PoiSearch.
     */
    private void searchCityCenter(String city) {

        PoiSearch poiSearch = PoiSearch.newInstance();
        // 构造POI城市搜索参数，设置关键词和城市
        PoiCitySearchOption searchOption = new PoiCitySearchOption()
                .city(city)
                .keyword(city)
                .pageNum(0)
                .pageCapacity(30);
        // 设置搜索结果监听器
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }

            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Destroyed as soon as its result arrives, since the instance serves this one
                // request.
                poiSearch.destroy();
                if (poiResult != null && poiResult.getAllPoi() != null && !poiResult.getAllPoi().isEmpty()) {
                    // 取第一个搜索结果的位置作为城市中心点
                    LatLng cityCenter = poiResult.getAllPoi().get(0).location;
                    // 移动地图到城市中心点
                    moveMapToLocation(cityCenter);
                }
            }
        });
        // 发起搜索请求
        poiSearch.searchInCity(searchOption);
    }

    /**
     * If the client cannot be created, no location updates follow and the map stays where
     * initIntent or the default left it.
     */
    private void initLocation() {
        try {
            mLocationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        // 设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        // 可选，设置返回经纬度坐标类型
        option.setCoorType("bd09ll");
        // 可选，设置发起定位请求的间隔
        option.setScanSpan(1000);
        // 可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        // 可选，是否需要位置描述信息
        option.setIsNeedLocationDescribe(true);
        // 可选，如果您需要位置信息中获取周边poi的信息，请将其设置为true
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(true);
        // 需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用  
        option.SetIgnoreCacheException(false);
        mLocationClient.setLocOption(option);

        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);

        // Fixes now arrive repeatedly in MyLocationListener.
        mLocationClient.start();
    }

    /**
     * True until the map has been centred once, whether by intent coordinates, a location fix or
     * the city-centre search.
     */
    private boolean isFirstLoc = true;

    /**
     * Feeds every location fix into the map, but centres the map only on the first one.
     */
    private class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive without data are ignored.
            if (location == null || inflate.mapView == null) {
                return;
            }
            String cityMy = location.getCity(); //获取城市
            // Before the first centring, a fix whose city name does not contain the requested city
            // starts a city-centre search instead. Because fixes repeat every second, this can be
            // requested again until that search result centres the map.
            if (isFirstLoc && !TextUtils.isEmpty(city) && cityMy != null && !cityMy.contains(city)) {
                searchCityCenter(city);
                return;
            }

            // Adopts the device's city when none was passed in, which enables suggestion searches.
            if (TextUtils.isEmpty(city)) city = cityMy;
            latLngMy = new LatLng(location.getLatitude(), location.getLongitude());
            // Has no effect after the first centring, so the user's panning is not overridden.
            moveMapToLocation(latLngMy);
            // Every fix still updates the my-location marker, including radius and direction.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360  
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            baiduMap.setMyLocationData(locData);
            // Gives the pin position a default if no drag or intent has set it.
            if (latLngAn == null) {
                latLngAn = latLngMy;
            }
        }
    }

    private void moveMapToLocation(LatLng targetLatLng) {
        // 仅当第一次定位时移动地图  
        if (isFirstLoc && baiduMap != null) {
            inflate.rlMapLayout.setVisibility(View.VISIBLE);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(targetLatLng));
            isFirstLoc = false;
            latlngToAddress(targetLatLng);
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // On a null or failed result the lists and the selection stay unchanged.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            t("地址不存在，请重新定位");
            return;
        }
        // The district is stored on each POI through setDirection.
        String district = reverseGeoCodeResult.getAddressDetail().district;
        List<PoiInfo> poiAddress = reverseGeoCodeResult.getPoiList();
        if (poiAddress != null && poiAddress.size() > 0) {
            // The list is animated in only the first time it becomes visible.
            if (inflate.llMapList.getVisibility() != View.VISIBLE) {
                inflate.llMapList.setVisibility(View.VISIBLE);
                Q.setAnimation(0, 0, 1, 0, 500, inflate.llMapList);
            }
            // The shared list is refilled in place. The adapter redraws when setPos(0) below calls
            // notifyDataSetChanged. An empty POI list leaves everything unchanged.
            allSugList.clear();
            for (int i = 0; i < poiAddress.size(); i++) {
                PoiInfo list = poiAddress.get(i);
                list.setDirection(district);
                allSugList.add(list);
            }

            if (allSugList.size() > 0) {
                // The first nearby POI replaces any earlier selection, including one from search,
                // and isSearch goes back to true.
                poiInfo = allSugList.get(0);
                inflate.textAddress.setText(poiInfo.getName());
                searchAddressAdapter.setPos(0);
                isSearch = true;
            }
        }
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        // A null result leaves the search list as it was.
        if (res == null) {
            t("没有相关信息，换一个词试试。");
            return;
        }
        List<SuggestionResult.SuggestionInfo> suggestionInfoList = res.getAllSuggestions();
        if (suggestionInfoList != null && suggestionInfoList.size() > 0) {
            if (inflate.llSearchResultLayout.getVisibility() != View.VISIBLE) {
                inflate.llSearchResultLayout.setVisibility(View.VISIBLE);
            }
            addressList.clear();
            for (int i = 0; i < suggestionInfoList.size(); i++) {
                SuggestionResult.SuggestionInfo suggest = suggestionInfoList.get(i);
                String address = suggest.getAddress();
                // Drops suggestions whose address lacks the city string and keeps those with a
                // null address. With city "Springfield", "Springfield Main St" is kept and
                // "Shelbyville Rd" is skipped.
                if (address != null && !address.contains(city)) {//过滤掉不在当前城市的数据
                    continue;
                }
                String name = suggest.getKey();
                String direction = suggest.getDistrict();
                LatLng latLng = suggest.getPt();

                // This local shadows the poiInfo field. The field itself is set from the first
                // kept entry below.
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setAddress(address);
                poiInfo.setName(name);
                poiInfo.setLocation(latLng);
                poiInfo.setUid(suggest.getUid());
                poiInfo.setDirection(direction);
                addressList.add(poiInfo);
            }
            // Redraws the search list even when every suggestion was filtered out.
            addressAdapter.setKeyWord(keyWord);
            if (addressList.size() > 0) {
                // The list is revealed and animated only for a non-empty keyword while it is
                // hidden.
                if (keyWord.length() > 0 && inflate.recycler.getVisibility() != View.VISIBLE) {
                    inflate.recyclerLayout.setVisibility(View.VISIBLE);
                    inflate.recycler.setVisibility(View.VISIBLE);
                    Q.setAnimation(0, 0, 1, 0, 500, inflate.recycler);
                }

                // The first kept suggestion becomes the selection. If none were kept, the earlier
                // selection stays.
                addressAdapter.setPos(0);
                poiInfo = addressList.get(0);
                // Clears the nearby-list highlight only on the first switch from a nearby pick to
                // a search pick.
                if (isSearch) {
                    isSearch = false;
                    searchAddressAdapter.setPos(-1);
                }
                LatLng ll = poiInfo.getLocation();
                if (ll != null) {
                    inflate.textAddress.setText(poiInfo.getName());
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(ll));
                }
            }
        } else {
            t("没有相关信息，换一个词试试。");
        }
    }

    /**
     * Hides the keyboard and drops focus from the search box.
     */
    public void clearCursor() {
        SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
        inflate.searchEt.clearFocus();
    }

    /**
     * Holds the item binding, so binding code reaches the row views without lookups.
     */
    static class FeeHolder extends RecyclerView.ViewHolder {

        AdapterSelectAddressLayoutBinding inflate;


        FeeHolder(View itemView, AdapterSelectAddressLayoutBinding inflate) {
            super(itemView);
            this.inflate = inflate;
        }
    }

    /**
     * Drives both lists. type decides what a row tap does, pos is the highlighted row (-1
     * highlights none), and keyWord marks the matching text in names.
     */
    private class FeeParentAdapter extends RecyclerView.Adapter<FeeHolder> {

        private List<PoiInfo> allSugList;
        private int pos = 1;
        private int type;
        private String keyWord = "";

        /**
         * Keeps the caller's list reference, so changes made by the activity appear on the next
         * notify.
         */
        void setList(List<PoiInfo> allSugList, int type) {
            this.allSugList = allSugList;
            this.type = type;
        }

        /**
         * Redraws every row, because highlighting depends on the keyword.
         */
        public void setKeyWord(String key) {
            keyWord = key;
            notifyDataSetChanged();
        }

        /**
         * Redraws every row, so the old highlight clears and the new one appears.
         */
        public void setPos(int p) {
            pos = p;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public FeeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterSelectAddressLayoutBinding inflate = AdapterSelectAddressLayoutBinding.inflate(LayoutInflater.from
                    (SelectCoordinateActivity.this), parent, false);
            return new FeeHolder(inflate.getRoot(), inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull FeeHolder holder, @SuppressLint("RecyclerView") int position) {
            // A null entry returns early, so a recycled row keeps what it showed before.
            PoiInfo info = allSugList.get(position);
            if (info == null) {
                return;
            }
            holder.inflate.textAddress.setText(info.getAddress());
            // Captures the position at bind time. Each setPos triggers a full rebind, which
            // refreshes the captured positions.
            holder.inflate.llItemInfo.setOnClickListener(view -> {
                // Search pick: it becomes the selection, the search highlight moves, and the
                // nearby highlight is cleared once.
                if (type == 1) {
                    poiInfo = info;
                    addressAdapter.setPos(position);
                    if (isSearch) {
                        isSearch = false;
                        searchAddressAdapter.setPos(-1);
                    }
                    LatLng ll = info.getLocation();
                    if (ll != null) {
                        inflate.textAddress.setText(info.getName());
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(ll));
                    }
                } else if (type == 2) {
                    poiInfo = info;
                    searchAddressAdapter.setPos(position);
                    LatLng ll = info.getLocation();
                    isSearch = true;
                    if (ll != null) {
                        inflate.textAddress.setText(info.getName());
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(ll));
                    }
                }
            });
            String name = info.getName();
            // The selected row shows its full name in the accent colour. Other rows colour only
            // the first occurrence of the keyword.
            if (pos == position) {
                holder.inflate.imgSelect.setVisibility(View.VISIBLE);
                holder.inflate.textAddressName.setText(name);
                holder.inflate.textAddressName.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
            } else {
                holder.inflate.imgSelect.setVisibility(View.GONE);
                // The type 2 adapter never gets a keyword, so nearby rows are never partly
                // highlighted.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(keyWord) && name.contains(keyWord)) {
                    // For example, name "Central Park" with keyword "Park" gives start 8 and end
                    // 12, so only "Park" is wrapped in the blue font tag.
                    int startIndex = name.indexOf(keyWord);
                    int endIndex = startIndex + keyWord.length();
                    Spanned spannedString = Html.fromHtml(name.substring(0, startIndex) + "<font color=#3072F6>" + name.substring(startIndex, endIndex) + "</font>" + name.substring(endIndex));
                    holder.inflate.textAddressName.setText(spannedString);
                    holder.inflate.textAddressName.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                } else {
                    holder.inflate.textAddressName.setText(name);
                    holder.inflate.textAddressName.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                }
            }
        }

        @Override
        public int getItemCount() {
            // Reads the shared list's current size, so it reflects the activity's latest refill.
            return allSugList.size();
        }
    }

    @Override
    protected void onResume() {
        // The map view follows the activity lifecycle through these forwarded calls.
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume()
        inflate.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause()
        inflate.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        if (geoCoder != null) geoCoder.destroy();
        // Suggestion search and the geocoder are released before the map.
        if (suggestionSearch != null) suggestionSearch.destroy();
        // Stopping the client ends the one-second fixes, so the listener no longer touches the map
        // after it is destroyed.
        if (mLocationClient != null) mLocationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        // The map view is destroyed before super.onDestroy, as the comment above requires.
        inflate.mapView.onDestroy();
        super.onDestroy();
    }
}
