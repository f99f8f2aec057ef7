/*
 * Shows a meeting place on a Baidu map, measures the straight-line distance from the user's
 * current location to it, and offers to hand the route off to an external map app. onCreate reads
 * the destination from the intent, fills the info card, centres the map on the destination and
 * then asks for location permission; location updates start only when every permission is granted.
 * Each location fix stores the start point and address in fields that the click handler reads, so
 * the navigation popup opens only after the first fix has arrived. The location client and the map
 * are released in onDestroy.
 */
package com.weltatec.zf.activity.newHouse;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.CustomDialog;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

public class SurroundingMap2Activity extends BaseActivity implements View.OnClickListener {
    private SurroundingMap2Activity mActivity;
    private MapView mMapView;
    private BaiduMap baiduMap;
    private LocationClient mBaiDuLocationClient;
    private MyLocationListener locationListener;
    private TextView title;
    private TextView infoTitle;
    private TextView infoContent;
    private TextView infoDistance;

    /**
     * Destination name and detail text, read from the intent extras and shown in the info card;
     * startAddress is filled by each location fix and passed to the navigation apps.
     */
    private String endAddress = "";
    private String endAddressInfo = "";
    private String startAddress = "";

    /**
     * endLatLng is set in getIntentData and is not null afterwards; startlatLng stays null until
     * the first location fix, which gates the navigation popup in onClick.
     */
    private LatLng endLatLng;
    private LatLng startlatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surrounding_map_location_layout);
        mActivity = SurroundingMap2Activity.this;
        // The intent must be read first, because findView writes endAddress into the card and
        // initView centres the map on endLatLng.
        getIntentData();
        findView();
        initView();
        // Requested last, since a granted permission starts location updates that write into
        // infoDistance, which must already be bound by findView.
        setPermission();
    }

    /**
     * 获取信息
     */
    private void getIntentData() {
        endAddress = getIntent().getStringExtra("title");
        endAddressInfo = getIntent().getStringExtra("title_info");

        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        // Falls back to the default coordinates in Constants when either extra is missing or not a
        // number, so endLatLng is never null and the map always has a target.
        if (Q.isDoubleOrFloat(lat) && Q.isDoubleOrFloat(lng)) {
            double latitude = Double.parseDouble(lat);
            double longitude = Double.parseDouble(lng);
            endLatLng = new LatLng(latitude, longitude);
        } else {
            endLatLng = new LatLng(Constants.LATITUDE, Constants.LONGITUDE);
        }
    }

    private void findView() {
        LinearLayout goToCommunity = findViewById(R.id.ll_go_to_community_layout);
        mMapView = findViewById(R.id.map_view);
        title = (TextView) findViewById(R.id.title);

        title.setText("见面地点");

        ImageView infoBack = findViewById(R.id.back);
        ImageView infoMapClick = findViewById(R.id.info_map_click);

        infoTitle = findViewById(R.id.info_title);
        infoContent = findViewById(R.id.info_content);
        infoDistance = findViewById(R.id.info_distance);

        infoTitle.setText(endAddress);
        infoContent.setText(endAddressInfo);

        infoBack.setOnClickListener(this);
        infoMapClick.setOnClickListener(this);
        goToCommunity.setOnClickListener(this);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // 设置logo位置
        mMapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);

        baiduMap = mMapView.getMap();
        // 地图类型
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // Zoom level 17 centred on the destination; the status is applied at once rather than
        // animated.
        MapStatus.Builder builder = new MapStatus.Builder().zoom(17);
        builder.target(endLatLng);
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(builder.build());
        baiduMap.setMapStatus(update);

        // The marker is added only once the map has finished loading.
        baiduMap.setOnMapLoadedCallback(() -> addEndMarker(endLatLng));
    }

    /**
     * 添加marker
     *
     * @param latLng 坐标
     */
    private void addEndMarker(LatLng latLng) {
        // 构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.gps_address_e);
        // 构建MarkerOption，用于在地图上添加Marker
        final OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmap).zIndex(9).draggable(false);
        // 在地图上添加Marker，并显示
        baiduMap.addOverlay(option);
    }

    /**
     * 地图弹窗
     *
     * @param startLatLng 开始地点
     * @param endLatLng   结束地点
     */
    @SuppressLint("InflateParams")
    public void mapWindow(LatLng startLatLng, LatLng endLatLng, String startAddress, String endAddress) {
        // Each of the three app buttons first closes the bottom window and then hands the start
        // and end coordinates and names to a Q helper that opens that app's routing; cancel only
        // closes the window.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_personal_map, null);
        TextView gMap = view.findViewById(R.id.g_map);
        TextView bMap = view.findViewById(R.id.b_map);
        TextView tMap = view.findViewById(R.id.t_map);
        TextView cancel = view.findViewById(R.id.cancel);
        gMap.setOnClickListener(view1 -> {
            publicDismissBottom();
            Q.toGaoDeRoute(mActivity,
                    "安居宝","",
                    startLatLng.latitude, startLatLng.longitude, startAddress, "",
                    endLatLng.latitude, endLatLng.longitude, endAddress, "1", "2");

        });
        bMap.setOnClickListener(view1 -> {
            publicDismissBottom();
            Q.toBaiDuDirection(mActivity, startAddress, startLatLng.latitude, startLatLng.longitude, endAddress, endLatLng.latitude, endLatLng.longitude);
        });
        tMap.setOnClickListener(view1 -> {
            publicDismissBottom();
            Q.toTenCent(mActivity,"",startAddress, startLatLng.latitude, startLatLng.longitude, endAddress, endLatLng.latitude, endLatLng.longitude);
        });
        cancel.setOnClickListener(view1 -> publicDismissBottom());
        // The view is handed to the base class's bottom window before that window is shown.
        publicWindowBottom(view);
        publicShowBottom();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.info_map_click:
            case R.id.ll_go_to_community_layout:
                // endLatLng is always set, so this in practice waits for startlatLng; clicks
                // before the first location fix do nothing.
                if (null != endLatLng && null != startlatLng) {
                    mapWindow(startlatLng, endLatLng, startAddress, endAddress);
                }
                break;
        }
    }

    /**
     * 初始化定位服务
     */
    private void initBaiDuLocation() {
        try {
            // Reuses an existing client; if construction throws, the method returns without
            // starting location, so the distance and the navigation popup stay unavailable.
            if (mBaiDuLocationClient == null) {
                mBaiDuLocationClient = new LocationClient(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        LocationClientOption locationClientOption = new LocationClientOption();
        //可选，设置定位模式，默认高精度,LocationMode.Hight_Accuracy：高精度; LocationMode. Battery_Saving：低功耗; LocationMode. Device_Sensors：仅使用设备;
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型，默认gcj02，gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        locationClientOption.setOpenGps(true);
        // Fixes are returned as Baidu longitude and latitude (bd09ll) rather than the default
        // gcj02.
        locationClientOption.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位为ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        // 如果设置非0，需设置1000ms以上才有效
        locationClientOption.setScanSpan(1000000);
        //可选，设置是否需要地址信息，默认为无地址
        locationClientOption.setIsNeedAddress(true);
        //可选，设置是否开启gps定位
        locationClientOption.setOpenGps(true);
        //可选，设置是否当卫星定位有效时按照1S1次频率输出卫星定位结果，默认false
        locationClientOption.setLocationNotify(true);
        //可选，设置是否需要位置描述信息
        locationClientOption.setIsNeedLocationDescribe(true);
        // 可选，设置是否需要周边POI信息
        locationClientOption.setIsNeedLocationPoiList(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        // 设置是否在stop的时候杀死这个进程，true表示不杀死
        locationClientOption.setIgnoreKillProcess(true);
        // 可选，设置是否收集Crash信息，默认收集，即参数为false
        locationClientOption.SetIgnoreCacheException(false);

        mBaiDuLocationClient.setLocOption(locationClientOption);
        // The listener is kept in a field so onDestroy can unregister it before stopping the
        // client.
        locationListener = new MyLocationListener();
        // 注册监听函数
        mBaiDuLocationClient.registerLocationListener(locationListener);
        mBaiDuLocationClient.start();
    }

    /**
     * 定位
     */
    private class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                return;
            }
            double latitude = bdLocation.getLatitude();
            double longitude = bdLocation.getLongitude();
            // getAddrStr has a value to return because setIsNeedAddress(true) was set above; it
            // becomes the start name passed to the navigation apps.
            startAddress = bdLocation.getAddrStr();

            Logger.e("当前经纬度 lat = " + latitude + ", lng = " + longitude);
            // Overwritten on every fix, so the popup always uses the latest position.
            startlatLng = new LatLng(latitude, longitude);
            updateDistanceInfo(startlatLng, endLatLng);
        }

    }

    /**
     * 计算两点之间的距离，并且更新显示
     */
    private void updateDistanceInfo(LatLng startlatLng, LatLng endLatLng) {
        if (null != startlatLng && null != endLatLng) {
            double distance = DistanceUtil.getDistance(startlatLng, endLatLng);
            String distanceInfo = "";
            // Below 1000 m the distance is shown in whole metres, otherwise in kilometres with two
            // decimals: 850.4 gives 直线距离850m, and 1234.5 becomes 1.2345, shown as 直线距离1.23km.
            if (distance < 1000) {
                distanceInfo = String.format("直线距离%.0fm", distance);
            } else {
                distance /= 1000;
                distanceInfo = String.format("直线距离%.2fkm", distance);
            }
            // Copied into an effectively final local so the lambda can capture it; the text is
            // posted with runOnUiThread so the view is touched on the main thread, whichever
            // thread delivered the fix.
            String finalDistanceInfo = distanceInfo;
            runOnUiThread(() -> infoDistance.setText(finalDistanceInfo));
        }

    }

    private void setPermission() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);

        // Fine and coarse location are requested together in one call.
        PermissionX.init(mActivity)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    // The explanation dialog is shown only before the system request is made, not
                    // after a denial.
                    if (beforeRequest) {
                        CustomDialog dialog = new CustomDialog(mActivity, deniedList,
                                "位置权限使用说明",
                                "我们访问您的位置权限，" +
                                        "用于获取您的定位，从当前位置导航到小区位置" +
                                        "\n\n点击“同意”开始申请权限。" +
                                        "\n点击“不同意”不申请任何权限并关闭当前窗口",
                                "同意", "不同意");
                        scope.showRequestReasonDialog(dialog);
                    }
                })
                .onForwardToSettings((forwardScope, deniedList) -> {
                    // Reached when the permissions can no longer be requested directly; the dialog
                    // offers to open the app's settings page instead.
                    CustomDialog customDialog = new CustomDialog(mActivity, deniedList,
                            "安居宝已无权申请位置权限",
                            "如果您需要使用地图找房功能，请您手动授权位置使用权限，地图找房需要确认您所在的城市为您展示房源信息。" +
                                    "\n\n点击“去开启位置权限”将打开安居宝应用详情，您可以查看应用信息并手动打开位置权限。" +
                                    "\n点击“不开启”不申请任何权限并关闭当前窗口",
                            "去开启位置权限", "不开启");
                    forwardScope.showForwardToSettingsDialog(customDialog);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // Location starts only if every requested permission was granted; a partial
                    // grant leaves the distance blank and the popup unreachable.
                    if (allGranted) {
                        initBaiDuLocation();
                    }
                });
    }

    /**
     * 显示第二个弹窗
     */
    private void showSecondDialog() {
        // Asks the user to switch on location services; confirm opens the system setting through
        // Q.openGPS and then closes the window, while close and cancel only close it.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView imgClose = view.findViewById(R.id.img_close);
        TextView textTitle = view.findViewById(R.id.text_title);
        TextView textCancel = view.findViewById(R.id.text_cancel);
        TextView textConfirm = view.findViewById(R.id.text_confirm);

        textConfirm.setText("去设置");
        textTitle.setText("请开启您的位置服务");
        imgClose.setOnClickListener(view1 -> mActivity.publicDismissBottom());
        textCancel.setOnClickListener(view1 -> mActivity.publicDismissBottom());
        textConfirm.setOnClickListener(view1 -> {
            Q.openGPS(mActivity);
            mActivity.publicDismissBottom();
        });
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is told when the activity resumes and pauses, so the map follows the
        // activity's lifecycle.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped only if the client was created, and the listener is unregistered
        // before stop; the MapView is destroyed after that.
        if (mBaiDuLocationClient != null) {
            if (locationListener != null) {
                mBaiDuLocationClient.unRegisterLocationListener(locationListener);
            }
            mBaiDuLocationClient.stop();
        }
        mMapView.onDestroy();
    }
}
