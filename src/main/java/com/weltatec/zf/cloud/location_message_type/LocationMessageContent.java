/*
 * Location chat message holding latitude, longitude, address, place name and an optional thumbnail
 * URL, sent as UTF-8 JSON and passed between processes as a Parcel. obtain builds instances,
 * encode writes the JSON on top of the base object from MessageContent, and the byte[] constructor
 * reads it back, setting only the fields whose keys are present. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. Coordinates are stored and sent as
 * given, with no datum conversion.
 */
package com.weltatec.zf.cloud.location_message_type;

import android.os.Parcel;

import com.yanzhenjie.nohttp.Logger;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:LBSMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class LocationMessageContent extends MessageContent {
    private static final String TAG = "RC-LBSMsg";
    private static final String encodeType = "UTF-8";

    private double latitude; //纬度

    private double longitude; //经度

    private String address; //详细地址

    private String poiName; //位置名称

    private String imageUrl; //缩略图

    /**
     * Private, so outside code creates instances through obtain or the two decoding constructors.
     */
    private LocationMessageContent() {

    }

    /**
     * Leaves imageUrl null, so encode writes no "imageUrl" key for such messages.
     */
    public static LocationMessageContent obtain(double latitude, double longitude, String address,
                                                String poiName) {
        LocationMessageContent locationMessageContent = new LocationMessageContent();
        locationMessageContent.latitude = latitude;
        locationMessageContent.longitude = longitude;
        locationMessageContent.address = address;
        locationMessageContent.poiName = poiName;
        return locationMessageContent;
    }

    public static LocationMessageContent obtain(double latitude, double longitude, String address,
                                                String poiName, String imageUrl) {
        LocationMessageContent locationMessageContent = LocationMessageContent.obtain(
                latitude,
                longitude,
                address,
                poiName);
        locationMessageContent.imageUrl = imageUrl;
        return locationMessageContent;
    }


    /*序列化消息*/
    @Override
    public byte[] encode() {
        // The base JSON object is fetched first so the location keys sit beside the base fields
        // that MessageContent supplies.
        JSONObject jsonObj = super.getBaseJsonObject();

        try {
            // org.json rejects NaN or infinite doubles with JSONException. The catch then only
            // logs, the remaining puts are skipped, and the partly filled object is still encoded.
            jsonObj.put("latitude", latitude);
            jsonObj.put("longitude", longitude);
            // In org.json, putting a null value removes the key, so a null address or poiName is
            // simply absent from the output.
            jsonObj.put("address", address);
            jsonObj.put("poiName", poiName);
            if (imageUrl != null) {
                jsonObj.put("imageUrl", imageUrl);
            }
        } catch (JSONException e) {
            Logger.e("RC-LBSMsgJSONException " + e.getMessage());
        }

        try {
            // UTF-8 is a charset every Java platform must support, so the null return below serves
            // only as a formal fallback.
            return jsonObj.toString().getBytes(encodeType);
        } catch (UnsupportedEncodingException e) {
            Logger.e("RC-LBSMsgUnsupportedEncodingException " + e.getMessage());
        }
        return null;
    }

    /**
     * 给消息赋值。
     *
     * @param data 收到消息的 byte 数组。
     */
    public LocationMessageContent(byte[] data) {

        String jsonStr = null;

        // With null input every field keeps its default: zero coordinates and null strings.
        if (data == null) return;

        try {
            jsonStr = new String(data, encodeType);
            Logger.d(TAG + "原始消息数据: " + jsonStr);
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG + "UnsupportedEncodingException " + e.getMessage());
        }

        // jsonStr is still null here only when decoding the bytes failed above.
        if (jsonStr == null) {
            Logger.e(TAG + "jsonStr is null ");
            return;
        }

        try {
            // Malformed JSON throws here, before any field is assigned, so the message keeps all
            // its defaults.
            JSONObject jsonObject = new JSONObject(jsonStr);

            super.parseBaseJsonObject(jsonObject);

            if (jsonObject.has("latitude")) {
                // optDouble yields NaN when the key exists but its value is not numeric.
                latitude = jsonObject.optDouble("latitude");
            }
            if (jsonObject.has("longitude")) {
                longitude = jsonObject.optDouble("longitude");
            }
            if (jsonObject.has("address")) {
                address = jsonObject.optString("address");
            }
            // Either key fills poiName; when both are present, "poiName" is used.
            if (jsonObject.has("poiName") || jsonObject.has("pio")) {
                poiName = jsonObject.has("poiName") ? jsonObject.optString("poiName")
                        : jsonObject.optString("pio");
            }
            if (jsonObject.has("imageUrl")) {
                imageUrl = jsonObject.optString("imageUrl");
            }
        } catch (JSONException e) {
            Logger.e(TAG + "JSONException " + e.getMessage());
        }
    }

    /*实现 Parcelable 的 writeToParcel 方法*/
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must mirror the Parcel constructor exactly: base info, latitude, longitude,
        // address, poiName, imageUrl. A new field must go at the same position in both methods.
        super.writeToBaseInfoParcel(dest);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        ParcelUtils.writeToParcel(dest, address);
        ParcelUtils.writeToParcel(dest, poiName);
        ParcelUtils.writeToParcel(dest, imageUrl);
    }

    /*读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。*/
    public static final Creator<LocationMessageContent> CREATOR =
            new Creator<LocationMessageContent>() {

                @Override
                public LocationMessageContent createFromParcel(Parcel source) {
                    // Required by the Parcelable contract; it rebuilds instances through the
                    // Parcel constructor below.
                    return new LocationMessageContent(source);
                }

                @Override
                public LocationMessageContent[] newArray(int size) {
                    return new LocationMessageContent[size];
                }
            };

    public LocationMessageContent(Parcel in) {
        super.readFromBaseInfoParcel(in);
        // The raw readDouble calls pair with the raw writeDouble calls in writeToParcel; the
        // strings go through ParcelUtils on both sides.
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = ParcelUtils.readFromParcel(in);
        poiName = ParcelUtils.readFromParcel(in);
        imageUrl = ParcelUtils.readFromParcel(in);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "LocationMessageContent{" +
               "latitude=" + latitude +
               ", longitude=" + longitude +
               ", address='" + address + '\'' +
               ", poiName='" + poiName + '\'' +
               ", imageUrl='" + imageUrl + '\'' +
               '}';
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
