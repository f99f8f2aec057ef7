/*
 * Carries a house-recommendation card as a RongCloud custom message whose whole payload is one
 * JSON text held in content. obtain builds an outgoing message. encode nests that text as a JSON
 * object under "content" beside the base fields, and the byte[] constructor reverses this when a
 * message arrives. writeToParcel and the Parcel constructor move the same state across processes,
 * base info first and content second, so the two must keep that order.
 */
package com.weltatec.zf.cloud;

import android.os.Parcel;

import com.yanzhenjie.nohttp.Logger;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天发送房源卡片内容
 */
@MessageTag(value = "ZFB:recommendHouse", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MyHouseRecommendContent extends MessageContent {
    private String content;
    private static final String encodeType = "UTF-8";

    private static final String TAG = "ZFB-recommendHouse = ";

    private MyHouseRecommendContent() {
    }

    /**
     * The no-argument constructor is private, so outgoing messages are made here; content is
     * stored as given and not checked until encode.
     */
    public static MyHouseRecommendContent obtain(String content) {
        MyHouseRecommendContent myHouseRecommendContent = new MyHouseRecommendContent();
        myHouseRecommendContent.content = content;
        return myHouseRecommendContent;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = super.getBaseJsonObject();
        try {
            // Text that is not a JSON object is logged and left out, so the payload then carries
            // only the base fields and no "content" key.
            JSONObject json = new JSONObject(content);
            jsonObj.put("content", json);
        } catch (JSONException e) {
            Logger.e(TAG + "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes(encodeType);
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG + "UnsupportedEncodingException " + e.getMessage());
        }
        return null;
    }

    public MyHouseRecommendContent(byte[] data) {
        String jsonStr = null;
        if (data == null) return;
        try {
            jsonStr = new String(data, encodeType);
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG + "UnsupportedEncodingException " + e.getMessage());
        }

        if (jsonStr == null) {
            Logger.e(TAG + "jsonStr is null ");
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            super.parseBaseJsonObject(jsonObj);
            if (jsonObj.has("content")) {
                // The sent value is a nested object, so optString returns its JSON text, e.g.
                // {"house_type":"2"} comes back as that string; with no key, null data or bad
                // JSON, content stays null.
                this.content = jsonObj.optString("content");
            }
        } catch (JSONException e) {
            Logger.e(TAG + "JSONException " + e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToBaseInfoParcel(dest);
        ParcelUtils.writeToParcel(dest, content);
    }

    public static final Creator<MyHouseRecommendContent> CREATOR = new Creator<MyHouseRecommendContent>() {

        @Override
        public MyHouseRecommendContent createFromParcel(Parcel source) {
            return new MyHouseRecommendContent(source);
        }

        @Override
        public MyHouseRecommendContent[] newArray(int size) {
            return new MyHouseRecommendContent[size];
        }
    };

    /**
     * Reads in the same order writeToParcel wrote: base info, then content.
     */
    public MyHouseRecommendContent(Parcel in) {
        super.readFromBaseInfoParcel(in);
        setContent(ParcelUtils.readFromParcel(in));
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
