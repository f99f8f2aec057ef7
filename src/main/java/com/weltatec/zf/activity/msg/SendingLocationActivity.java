/*
 * Lets the user pick a place on a Baidu map and send it as a chat location. The map opens at the
 * latitude and longitude passed in the intent, and a LocationClient streams device fixes. Dragging
 * the map or typing a keyword refreshes a list of suggestions. A point flows from latLng through
 * reverse geocoding to address text, then a suggestion search, then the list. A list tap or a
 * suggestion result fills the shared key, address and latLng. Sending needs key and address; it
 * snapshots the map, uploads the image with those values, and finishes with result code 602
 * carrying them back.
 */
package com.weltatec.zf.activity.msg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.NnSetClickListener;
import com.weltatec.zf.jcamera.utils.FileUtils;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the result listener of both the GeoCoder and the SuggestionSearch, so both
 * asynchronous searches call back into this instance.
 */
public class SendingLocationActivity extends BaseActivity implements OnGetGeoCoderResultListener, OnGetSuggestionResultListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.send_click)
    TextView sendClick;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.zw)
    RelativeLayout zw;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.location_img)
    ImageView locationImg;
    @BindView(R.id.zw_view)
    View zwView;
    /**
     * Shared by typed keywords and by reverse-geocoded addresses; both paths end in
     * onGetSuggestionResult.
     */
    private SuggestionSearch mSuggestionSearch;
    /**
     * Handed to the adapter at setup and indexed by list position in the click handler; later
     * refills use clear and addAll on this same object rather than assigning a new list.
     */
    private List<SuggestionResult.SuggestionInfo> allSuggestions = new ArrayList<>();

    /**
     * True from the first ACTION_MOVE of a drag until ACTION_UP, so the move-time Q.setAnimation
     * call runs once per drag rather than on every move event.
     */
    boolean isAnimation = false;
    private Point pointPosition = new Point();
    /**
     * The point that gets sent; it starts at (0, 0), is set from the intent, then overwritten by a
     * list tap, by the map point after a drag, or by the location fix that seeds the list.
     */
    private LatLng latLng = new LatLng(0, 0);

    private BaiduMap baiduMap;
    /**
     * Used for every suggestion search. Each fix that carries a city overwrites it, and line 197 skips the typed
     * search while it is empty.
     */
    private String city = "石家庄";
    private LocationClient mLocationClient;
    private GeoCoder geoCoder;
    private String addrStr = "";
    private String address = "";//语义化结果
    /**
     * Title of the selected place; together with address it must be non-empty before send_click
     * does anything but show a toast.
     */
    private String key;
    private SendingLocationAdapter sendingLocationAdapter;
    /**
     * Stays true until the first non-empty suggestion result; while true, that result does not
     * auto-select key and address, and a location fix that seeds the list re-centres the map.
     */
    private boolean isFirstLoc = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sending_location);
        ButterKnife.bind(this);
        // initView must run before initBitMap, because location fixes use baiduMap,
        // sendingLocationAdapter and allSuggestions, which initView creates.
        initView();
        initBitMap();
    }

    @Override
    protected void onResume() {
        bmapView.onResume();
        super.onResume();
    }

    @Override
    protected void onStop() {
        bmapView.onPause();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // mLocationClient stays null when its constructor threw in initBitMap, hence the check.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        mSuggestionSearch.destroy();
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        bmapView.onDestroy();
        super.onDestroy();
    }

    private void initView() {
        title.setText("发送位置");
        Intent intent = getIntent();
        if (intent != null) {
            String cityExtra = intent.getStringExtra("city");
            if (!TextUtils.isEmpty(cityExtra)) {
                city = cityExtra;
            }
            // Missing extras default to 0, so without them the map opens at (0, 0) until a
            // location fix re-centres it.
            double latitude = intent.getDoubleExtra("latitude", 0);
            double longitude = intent.getDoubleExtra("longitude", 0);
            latLng = new LatLng(latitude, longitude);
        }
        bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        bmapView.showZoomControls(false);
        bmapView.showScaleControl(false);
        baiduMap = bmapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        MapStatus mapStatus = new MapStatus.Builder().zoom(19).target(latLng).build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        // The listener field is initialised when the object is constructed, so it is already set
        // when onCreate gets here.
        baiduMap.setOnMapTouchListener(onMapTouchListener);

        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);

        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);

        searchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyWord = s.toString();

                // Clearing the box brings zw back and reverse-geocodes latLng again, so the list
                // returns to places near the current point instead of the last keyword's matches.
                if (TextUtils.isEmpty(keyWord)) {
                    if (zw.getVisibility() == View.GONE) {
                        zw.setVisibility(View.VISIBLE);
                        latlngToAddress(latLng);
                    }
                } else {
                    if (zw.getVisibility() == View.VISIBLE) {
                        zw.setVisibility(View.GONE);
                    }
                }

                // Every edit that leaves text starts a new request; results arrive in
                // onGetSuggestionResult, which replaces the list only when they are non-empty.
                if (!TextUtils.isEmpty(keyWord)&&!TextUtils.isEmpty(city)) {
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .city(city).keyword(keyWord));
                }
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(this));
        sendingLocationAdapter = new SendingLocationAdapter(this, allSuggestions);
        recycler.setAdapter(sendingLocationAdapter);

        sendingLocationAdapter.setClickListener(new NnSetClickListener() {
            @Override
            public void onClick(View v, int position) {
                SuggestionResult.SuggestionInfo info = allSuggestions.get(position);
                LatLng location = info.getPt();
                // Only entries carrying a point can be selected; otherwise key, address and latLng
                // keep their previous values and a toast is shown.
                if(location!=null){
                    sendingLocationAdapter.setPos(position);
                    key = info.getKey();
                    address = info.getAddress();
                    latLng = location;
                    MapStatus mapStatus = new MapStatus.Builder()
                            .zoom(19).target(latLng).build();
                    // latLng is already set above, so sending does not depend on this animation
                    // finishing.
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                }else{
                    t("这个地址没有经纬度不能定位");
                }
            }
        });
    }

    private BaiduMap.OnMapTouchListener onMapTouchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                // On release, the screen point under the pin is turned back into a LatLng and
                // reverse-geocoded, which refreshes the suggestions for the new spot.
                case MotionEvent.ACTION_UP:
                    isAnimation = false;
                    Q.setAnimation(0, 0, -1, 0, 200, locationImg);
                    // Integer halves of locationImg's right and bottom edges; for example right
                    // 200 and bottom 150 give the point (100, 75).
                    pointPosition.set(Math.round(locationImg.getRight() / 2), Math.round(locationImg.getBottom() / 2));
                    if (baiduMap != null && pointPosition != null) {
                        Projection projection = baiduMap.getProjection();
                        if (projection != null) {
                            latLng = projection.fromScreenLocation(pointPosition);
                            latlngToAddress(latLng);
                        }
                    }
                    break;
                // Only the first move of a gesture reaches Q.setAnimation; ACTION_UP clears
                // isAnimation for the next drag.
                case MotionEvent.ACTION_MOVE:
                    if (!isAnimation) {
                        isAnimation = true;
                        Q.setAnimation(0, 0, 0, -1, 500, locationImg);
                    }
                    break;
            }
        }
    };

    private void latlngToAddress(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        // Looks up the address within a 1000 m radius; the answer arrives asynchronously in
        // onGetReverseGeoCodeResult.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng).newVersion(1).radius(1000));
    }

    @OnClick({R.id.back, R.id.send_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (SoftKeyUtils.isSoftShowing(this)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(this);
                }
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.send_click:
                // key and address are set only by a list tap or by a suggestion result after the
                // first one; until then sending only shows a toast.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(address)) {
                    if (SoftKeyUtils.isSoftShowing(this)) {
                        SoftKeyUtils.hideSystemSoftKeyboard(this);
                    }
                    //截屏截图截地图
                    //以map view 为中心点，把上下左右不是地图显示区域截掉
                    Rect sourceRect = new Rect(bmapView.getLeft(), bmapView.getTop(), bmapView.getRight(), bmapView.getBottom());
                    //截屏 截图
                    baiduMap.snapshotScope(sourceRect, new BaiduMap.SnapshotReadyCallback() {
                        @Override
                        public void onSnapshotReady(Bitmap bitmap) {
                            uploadFile(bitmap);
                        }
                    });

                } else {
                    t("请选择位置");
                }
                break;
        }
    }

    private void uploadFile(Bitmap bitmap) {
        // If the bitmap could not be saved, nothing is uploaded and the activity stays open.
        File file = FileUtils.saveBitmapFile(bitmap, this);
        if (file == null) {
            t("地图截图保存失败");
            return;
        }
        // The same captured values feed both the request map and the result returned to the
        // caller.
        final String sentKey = key;
        final String sentAddress = address;
        final LatLng sentLatLng = latLng;
        // The snapshot file goes as the request's "file" part; the place fields travel in the map
        // passed to HttpServer.add.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example/api/upload/chat", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        request.add("file", file);
        map.put("title", sentKey);
        map.put("address", sentAddress);
        map.put("lat", sentLatLng.latitude);
        map.put("lng", sentLatLng.longitude);
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // Only when isErrcode gives back a JSONObject whose url is non-empty does the
                // activity return a result; otherwise it stays open.
                Object o = isErrcode("上传地图位置图片", what, response.get());
                if (o != null && o instanceof JSONObject) {
                    JSONObject object = (JSONObject) o;
                    String imgUrl = mJSONString(object, "url");
                    if (!TextUtils.isEmpty(imgUrl)) {
                        JSONObject json = new JSONObject();
                        // The values captured when the upload started are returned, so changes
                        // made after that do not alter the result.
                        // JSONObject.put rejects NaN or infinite doubles; when it does, the catch
                        // below lets a partial json through.
                        try {
                            json.put("title", sentKey);
                            json.put("address", sentAddress);
                            json.put("lat", sentLatLng.latitude);
                            json.put("lng", sentLatLng.longitude);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("json", json.toString());
                        intent.putExtra("img", imgUrl);
                        // The caller receives code 602 with the place as a JSON string under
                        // "json" and the uploaded image URL under "img".
                        setResult(602, intent);
                        AppManager.getAppManager().finishActivity();
                    }
                }
            }

        }, 0x51, false, true, null, null);
    }


    private void initBitMap() {

        try {
            // If the client cannot be created, location tracking is skipped and the map stays on
            // the intent's point.
            mLocationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        // bd09ll is Baidu's latitude/longitude system, the one this map and its searches take.
        option.setCoorType("bd09ll");
        // Requests a fix every 1000 ms; each fix runs onReceiveLocation.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        // The POI list requested here is what seeds the suggestion list.
        option.setIsNeedLocationPoiList(true);
        option.setLocationNotify(true);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        MyLocationListener listener = new MyLocationListener();
        mLocationClient.registerLocationListener(listener);

        mLocationClient.start();
    }

    /**
     * Every fix updates the location dot, and city when it has one. POIs are copied into the list
     * only while it is still empty, and a fix with an empty POI list adds nothing, so the next fix
     * tries again.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || bmapView == null) {
                return;
            }

            // A fix without a city leaves the previous value, so city is never blanked here.
            if (!TextUtils.isEmpty(location.getCity())) {
                city = location.getCity();
            }

            List<Poi> poiList = location.getPoiList();
            if (poiList != null && allSuggestions.size() == 0) {

                for (int j = 0; j < poiList.size(); j++) {
                    Poi poi = poiList.get(j);
                    SuggestionResult.SuggestionInfo suggestionInfo = new SuggestionResult.SuggestionInfo();
                    suggestionInfo.setAddress(poi.getAddr());
                    suggestionInfo.setKey(poi.getName());
                    allSuggestions.add(suggestionInfo);
                }
                sendingLocationAdapter.setPos(0);

                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // latLng follows the device only on the seeding fix; later fixes leave the chosen
                // point alone because the list is never emptied again.
                latLng = new LatLng(latitude, longitude);

                // isFirstLoc stays true until a suggestion result arrives, so a seeding fix
                // centres the map and starts the reverse-geocode chain.
                if (isFirstLoc) {
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(19).target(latLng).build()));
                    latlngToAddress(latLng);
                }
            }

            //然后显示点上
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())//圆圈
                    .direction(location.getDirection())//方向
                    .latitude(location.getLatitude())//中心点
                    .longitude(location.getLongitude())
                    .build();
            // The location dot is updated on every fix, even when the POI branch is skipped.
            baiduMap.setMyLocationData(locData);
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // Only reverse geocoding is requested in this class, so this forward-geocode callback just
        // logs.
        Logger.e("找不到该地址到底" + result.getLocation());
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

        // A failed lookup leaves the list and the selection as they were.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            t("地址不存在，请重新定位");
            return;
        }
        String strInfo = result.getAddress();

        // The formatted address becomes a suggestion keyword within city, turning a map point into
        // a list of nearby named places.
        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                .city(city).keyword(strInfo));

    }

    /**
     * Last text of the search box; it is empty when the list was filled from a map point.
     */
    private String keyWord = "";

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        // This local list shadows the field; this.allSuggestions is the list the adapter was
        // given.
        List<SuggestionResult.SuggestionInfo> allSuggestions = res.getAllSuggestions();
        // A null or empty result keeps the current list and selection.
        if (allSuggestions != null && allSuggestions.size() > 0) {
            this.allSuggestions.clear();
            this.allSuggestions.addAll(allSuggestions);

            // After the first result, the top suggestion is selected automatically when it has a
            // point, so sending works without a tap; latLng is not changed here.
            if (!isFirstLoc) {
                SuggestionResult.SuggestionInfo suggestionInfo = allSuggestions.get(0);
                LatLng location = suggestionInfo.getPt();
                if (location != null) {
                    key = suggestionInfo.getKey();
                    address = suggestionInfo.getAddress();
                    Logger.e(address + "====" + key);
                }
            } else {
                // The first result only clears isFirstLoc, so location fixes stop re-centring the
                // map and later results auto-select.
                Logger.e(addrStr + "==吾问无为谓无");
                isFirstLoc = false;
            }
            sendingLocationAdapter.setKow(keyWord, -1);
        }

    }
}
