/*
 * Location message shown in the chat list: it holds a point, a place name, a map image given as a
 * base64 string or a Uri, and a datum type. Locally created messages default to GCJ-02. encode
 * sends such points as WGS-84 using LocationHelper's approximate inverse, and the byte[]
 * constructor turns incoming WGS-84 points back into GCJ-02. An instance decoded from a WGS-84
 * message therefore holds GCJ-02 coordinates. The Parcel methods carry all six fields in a fixed
 * order.
 */
package com.weltatec.zf.cloud.location_message_type;

import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.rlog.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.location.RealTimeLocationType;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Notes:
 * MessageContent 应用内自包含消息类，会直接保存数据库，作为消息类型必须继承自 MessageContent
 * MessageTag 消息属性注解，直接修饰在自定义消息类上，不能修饰在子类上，否则无法正常识别。
 */
@MessageTag(value = "RC:LBSMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class LocationMessageNew extends MessageContent {

    private static final String TAG = "LocationMessageNew";
    private double mLat;
    private double mLng;
    private String mPoi;
    private String mBase64;
    private Uri mImgUri;
    /**
     * Holds the integer value of a RealTimeLocationType; 0 is also the value kept when incoming
     * JSON has no "type".
     */
    private int realTimeLocationType = 0;

    /**
     * Assumes the given coordinates are GCJ-02.
     */
    public LocationMessageNew(double lat, double lng, String poi, Uri imgUri) {
        this(lat, lng, poi, imgUri, RealTimeLocationType.GCJ02);
    }

    /**
     * mBase64 stays null here, so for local messages encode writes the Uri as "content".
     */
    private LocationMessageNew(double lat, double lng, String poi, Uri imgUri, RealTimeLocationType type) {
        mLat = lat;
        mLng = lng;
        mPoi = poi;
        mImgUri = imgUri;
        realTimeLocationType = type.getValue();
    }

    @Deprecated
    public static LocationMessageNew obtain(double lat, double lng, String poi, Uri imgUri) {
        return obtain(lat, lng, poi, imgUri, RealTimeLocationType.GCJ02);
    }

    /**
     * The caller states which datum lat and lng are in.
     */
    public static LocationMessageNew  obtain(double lat, double lng, String poi, Uri imgUri, RealTimeLocationType type) {
        return new LocationMessageNew(lat, lng, poi, imgUri, type);
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObject = super.getBaseJsonObject();
        try {
            double lat = mLat;
            double lng = mLng;
            int tmpRealTimeLocationType = realTimeLocationType;
            // Round trip: if the forward shift at point p is d(p), the sender sends p − d(p) and
            // the receiver adds d(p − d(p)). The result differs from p only by how much d changes
            // over that short distance.
            if (realTimeLocationType == RealTimeLocationType.GCJ02.getValue()) {
                //发送前将GCJ02转换为WGS84
                LocationHelper.Coordinate coordinate = LocationHelper.gcj02ToWgs84(mLat, mLng);
                lat = coordinate.getLat();
                lng = coordinate.getLon();
                tmpRealTimeLocationType = RealTimeLocationType.WGS84.getValue();
            }
            // base64 takes precedence over the Uri; when neither is set, no "content" key is
            // written.
            if (!TextUtils.isEmpty(mBase64)) {
                jsonObject.put("content", mBase64);
            } else if (mImgUri != null) {
                jsonObject.put("content", mImgUri);
            }
            jsonObject.put("latitude", lat);
            jsonObject.put("longitude", lng);
            // A null or empty place name is left out; the decoder's optString then yields "".
            if (!TextUtils.isEmpty(mPoi)) {
                jsonObject.put("poi", mPoi);
            }
            jsonObject.put("type", tmpRealTimeLocationType);
        } catch (JSONException e) {
            RLog.e("JSONException", e.getMessage());
        }

        // No charset is given, so the platform default is used, the same one new String(data) uses
        // in the decoder.
        return jsonObject.toString().getBytes();
    }

    /**
     * 给消息赋值。
     *
     * @param data 收到消息的 byte 数组。
     */
    public LocationMessageNew(byte[] data) {
        String jsonStr = new String(data);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            super.parseBaseJsonObject(jsonObject);
            // getDouble throws when latitude or longitude is missing or not numeric. That aborts
            // parsing, so content, poi and type stay unset and the type stays 0.
            setLat(jsonObject.getDouble("latitude"));
            setLng(jsonObject.getDouble("longitude"));
            if (jsonObject.has("content")) {
                // Whatever encode stored in "content", base64 or Uri text, lands in mBase64;
                // decoding never sets mImgUri.
                setBase64(jsonObject.optString("content"));
            }
            setPoi(jsonObject.optString("poi"));

            int type = 0;
            if (jsonObject.has("type")) {
                // A missing type stays 0 and passes through unchanged in the else branch.
                type = jsonObject.optInt("type");
            }

            if (type == RealTimeLocationType.WGS84.getValue()) {
                //接收到所有消息强制转换为GCJ02渲染
                LocationHelper.Coordinate coordinate = LocationHelper.wgs84ToGcj02(mLat, mLng);
                mLat = coordinate.getLat();
                mLng = coordinate.getLon();
                this.realTimeLocationType = RealTimeLocationType.GCJ02.getValue();
            } else {
                this.realTimeLocationType = type;
            }
        } catch (JSONException e) {
            RLog.e("JSONException", e.getMessage());
        }
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: base info, lat, lng, poi, image Uri,
        // base64, type.
        super.writeToBaseInfoParcel(dest);
        ParcelUtils.writeToParcel(dest, mLat);
        ParcelUtils.writeToParcel(dest, mLng);
        ParcelUtils.writeToParcel(dest, mPoi);
        ParcelUtils.writeToParcel(dest, mImgUri);
        ParcelUtils.writeToParcel(dest, getBase64());
        ParcelUtils.writeToParcel(dest, realTimeLocationType);
    }

    public static final Creator<LocationMessageNew> CREATOR = new Creator<LocationMessageNew>() {

        @Override
        public LocationMessageNew createFromParcel(Parcel source) {
            return new LocationMessageNew(source);
        }

        @Override
        public LocationMessageNew[] newArray(int size) {
            return new LocationMessageNew[size];
        }
    };

    public LocationMessageNew(Parcel dest) {
        super.readFromBaseInfoParcel(dest);
        mLat = ParcelUtils.readDoubleFromParcel(dest);
        mLng = ParcelUtils.readDoubleFromParcel(dest);
        mPoi = ParcelUtils.readFromParcel(dest);
        mImgUri = ParcelUtils.readFromParcel(dest, Uri.class);
        setBase64(ParcelUtils.readFromParcel(dest));
        // Reads the fields back in the same order writeToParcel wrote them.
        realTimeLocationType = ParcelUtils.readIntFromParcel(dest);
    }

    public double getLat() {
        return mLat;
    }

    /**
     * The byte[] decoder still calls this despite the deprecation.
     */
    @Deprecated
    public void setLat(double lat) {
        this.mLat = lat;
    }

    public double getLng() {
        return mLng;
    }

    @Deprecated
    public void setLng(double lng) {
        this.mLng = lng;
    }

    public String getPoi() {
        return mPoi;
    }

    public void setPoi(String poi) {
        this.mPoi = poi;
    }

    public String getBase64() {
        return mBase64;
    }

    public void setBase64(String base64) {
        this.mBase64 = base64;
    }

    public Uri getImgUri() {
        return mImgUri;
    }

    public void setImgUri(Uri imgUri) {
        this.mImgUri = imgUri;
    }


    /**
     * After decoding a WGS84 message this reports GCJ02, because the coordinates were already
     * converted.
     */
    public int getRealTimeLocationType() {
        return realTimeLocationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
