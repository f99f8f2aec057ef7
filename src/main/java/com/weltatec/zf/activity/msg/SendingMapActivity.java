/*
 * Shows one location on a Baidu map and follows the device position. initView reads a title,
 * address and coordinates from the intent. When both coordinates are positive, the marker and
 * camera use them at once; otherwise the camera starts on (0, 0) and MyLocationListener places the
 * marker at the first fix. Later fixes only move the my-location dot. point keeps its first value,
 * and the recenter button and headWindow both use it. onDestroy stops the location client before
 * releasing the map.
 */
package com.weltatec.zf.activity.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.Q;

public class SendingMapActivity extends BaseActivity implements View.OnClickListener {

    MapView bMapView;
    ImageView locationClick;
    ImageView back;
    ImageView ivClick;
    TextView title;
    TextView mAddress;

    private BaiduMap baiduMap;
    private LocationClient mLocationClient;
    private BitmapDescriptor mIconLocation;

    /**
     * Stays at (0, 0) until coordinates come from the intent or from the first fix; the initial
     * camera uses this value, and the marker only when it came from the intent.
     */
    private LatLng point = new LatLng(0, 0);

    private String key = "";
    private String address = "";
    private String mTitle;

    private String city = "石家庄";
    /**
     * Despite its name, this is true once point is settled: either the intent gave coordinates, or
     * the listener handled the first fix. The listener only places a marker while it is false.
     */
    private boolean isFirstLoc = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sending_map);
        findView();
        initView();
        initBitMap();
    }

    private void findView() {
        bMapView = findViewById(R.id.bMapView);
        locationClick = findViewById(R.id.location_click);
        back = findViewById(R.id.back);
        ivClick = findViewById(R.id.iv_click);
        title = findViewById(R.id.title);
        mAddress = findViewById(R.id.address);

        locationClick.setOnClickListener(this);
        back.setOnClickListener(this);
        ivClick.setOnClickListener(this);

    }

    private void initView() {
        mTitle = getIntent().getStringExtra("title");
        address = getIntent().getStringExtra("address");
        title.setText(mTitle);
        mAddress.setText(address);

        // A missing extra reads as 0, which fails the check below, so the map then waits for a
        // fix.
        double lat = getIntent().getDoubleExtra("latitude", 0.);
        double ln = getIntent().getDoubleExtra("longitude", 0.);

        logOutPut("经纬度：lat = " + lat + ", lng = " + ln);

        // Both values must be strictly positive; e.g. lat 38.0, lng 114.5 passes, while any zero
        // or negative value, including a southern or western coordinate, falls to the fix-based
        // path.
        if (lat > 0 && ln > 0) {
            isFirstLoc = true;
            // Q.qqMapTransBMap is passed longitude first, then latitude.
            point = Q.qqMapTransBMap(ln, lat);
        } else {
            isFirstLoc = false;
        }


        bMapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        bMapView.showZoomControls(false);
        bMapView.showScaleControl(false);

        baiduMap = bMapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);

        //缩放地图
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(17).target(point).build());
        // With no intent coordinates the camera starts at (0, 0) at zoom 17 and is moved when the
        // first fix arrives.
        baiduMap.setMapStatus(msu);

        ImageView image = new ImageView(getApplicationContext());
        image.setImageResource(R.mipmap.gps_address_b);
        // The descriptor is built from a view once and shared by whichever marker gets added;
        // onDestroy clears its cache.
        mIconLocation = BitmapDescriptorFactory.fromView(image);

        OverlayOptions options = new MarkerOptions()
                .position(point)
                .icon(mIconLocation)
                .draggable(false);

        // Only intent coordinates get a marker here; otherwise point is still (0, 0) and the
        // listener adds the marker later.
        if (isFirstLoc) {
            baiduMap.addOverlay(options);
        }
    }

    private void initBitMap() {
        // If the client cannot be created the method returns, mLocationClient stays null and no
        // updates arrive; onDestroy checks for that.
        try {
            mLocationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);//使用gps
        // bd09ll makes fixes arrive in Baidu's coordinate system, so the listener uses them
        // directly without the call applied to the intent values.
        option.setCoorType("bd09ll");
        // Requests a fix every 1000 ms, so onReceiveLocation runs repeatedly rather than once.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setLocationNotify(true);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        mLocationClient.start();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            AppManager.getAppManager().finishActivity();
        } else if (id == R.id.iv_click) {
            // If the title is empty the address is used in its place, and mTitle keeps that value
            // for later clicks.
            if (point != null) {
                if (TextUtils.isEmpty(mTitle)) {
                    mTitle = address;
                }
                headWindow(mTitle, point.latitude, point.longitude);
            }
        } else if (id == R.id.location_click) {
            // Recenters on point, which is the intent location or the first fix, not the latest
            // fix.
            MapStatusUpdate affluentLocation = MapStatusUpdateFactory.newMapStatus(
                    new MapStatus.Builder().zoom(17)
                            .target(point).build());
            baiduMap.setMapStatus(affluentLocation);
        }
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // map view 销毁后不在处理新接收的位置
            if (bdLocation == null || bMapView == null) {
                return;
            }
            city = bdLocation.getCity();
            // Runs only for the first fix when no intent coordinates were given; flipping the flag
            // keeps later fixes from moving the camera or adding more markers.
            if (!isFirstLoc) {
                isFirstLoc = true;
                double lat = bdLocation.getLatitude();
                double lng = bdLocation.getLongitude();
                point = new LatLng(lat, lng);

                //地图移动到当前位置
                MapStatusUpdate center = MapStatusUpdateFactory.newMapStatus(
                        new MapStatus.Builder().zoom(17).target(point).build());
                baiduMap.setMapStatus(center);

                OverlayOptions options = new MarkerOptions()
                        .position(point)
                        .icon(mIconLocation)
                        .draggable(false);

                baiduMap.addOverlay(options);
            }
            // Every fix, the first included, refreshes the my-location dot with its accuracy
            // radius and direction.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(bdLocation.getDirection())
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude())
                    .build();
            baiduMap.setMyLocationData(locData);
        }
    }


    @Override
    protected void onResume() {
        bMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onStop() {
        bMapView.onPause();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            // Stopping first ends the repeating callbacks before the map they draw on is cleared
            // and destroyed.
            mLocationClient.stop();
        }
        baiduMap.clear();
        baiduMap.setMyLocationEnabled(false);
        bMapView.onDestroy();
        if (mIconLocation != null) {
            mIconLocation.clearCache();
        }
        super.onDestroy();
    }
}
