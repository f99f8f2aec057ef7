/*
 * Constructing starts a single location request. The first result stops the client, and only GPS,
 * network, offline or cached fixes are accepted. An accepted fix overwrites the shared latitude
 * and longitude in Constants, and the city when it is non-empty. The listener then receives the
 * tag given at construction, so one listener can tell several requests apart; a rejected result or
 * a failed client creation notifies no one.
 */
package com.weltatec.zf.utils;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.weltatec.zf.interfaces.OnStringClickListener;

/**
 * 单次定位：结果写入 Constants.LATITUDE/LONGITUDE/CITY，然后把创建时的标记回调给监听
 */
public class MyLocation {
    private final String tag;
    private LocationClient mLocationClient;
    private OnStringClickListener listener;

    public MyLocation(Context context) {
        this(context, "");
    }

    public MyLocation(Context context, String tag) {
        this.tag = tag;
        try {
            mLocationClient = new LocationClient(context.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            // Without a client, no options are set and no request starts.
            return;
        }
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // Address data is requested because getCity is read below.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopped before the result is checked, so even a failed fix ends the request.
                mLocationClient.stop();
                if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation
                        && location.getLocType() != BDLocation.TypeNetWorkLocation
                        && location.getLocType() != BDLocation.TypeOffLineLocation
                        && location.getLocType() != BDLocation.TypeCacheLocation)) {
                    return;
                }
                Constants.LATITUDE = location.getLatitude();
                Constants.LONGITUDE = location.getLongitude();
                // An empty city leaves the previously stored one in place.
                if (!TextUtils.isEmpty(location.getCity())) {
                    Constants.CITY = location.getCity();
                }
                if (listener != null) {
                    listener.onClicktr(null, MyLocation.this.tag, 0);
                }
            }
        });
        mLocationClient.start();
    }

    /**
     * 定位成功后回调 onClicktr(null, 创建时的标记, 0)
     */
    public void setListener(OnStringClickListener listener) {
        this.listener = listener;
    }
}
