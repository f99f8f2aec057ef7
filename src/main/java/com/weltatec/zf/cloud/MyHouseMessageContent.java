/*
 * Defines a custom IM message type that carries one string, expected to be JSON text describing a
 * house listing. Outgoing messages go through encode, which nests that text as a JSON object under
 * "content". Incoming bytes go through the byte-array constructor, which reads that key back as
 * text. The Parcel constructor and writeToParcel carry the same field between components, and
 * obtain builds fresh instances for sending.
 */
package com.weltatec.zf.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.yanzhenjie.nohttp.Logger;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag string identifies this type when messages are sent and received. The flags mark these
 * messages as stored and counted toward unread.
 */
@MessageTag(value = "ZFB:house", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MyHouseMessageContent extends MessageContent {
    private static final String TAG = "ZFB-house = ", encodeType = "UTF-8";

    public static final Creator<MyHouseMessageContent> CREATOR = new Creator<MyHouseMessageContent>() {

        @Override
        public MyHouseMessageContent createFromParcel(Parcel source) {
            return new MyHouseMessageContent(source);
        }

        @Override
        public MyHouseMessageContent[] newArray(int size) {
            return new MyHouseMessageContent[size];
        }
    };

    /**
     * Private, so fresh instances are built through obtain.
     */
    private MyHouseMessageContent() {
    }

    public static MyHouseMessageContent obtain(String content) {
        MyHouseMessageContent myHouseMessageContent = new MyHouseMessageContent();
        myHouseMessageContent.setContent(content);
        return myHouseMessageContent;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = super.getBaseJsonObject();
        try {
            // If content is not a JSON object, the exception is logged and the key is left out.
            // The base fields are still encoded and returned.
            jsonObject.put("content", new JSONObject(content));
        } catch (JSONException e) {
            Logger.e(TAG + "JSONException " + e.getMessage());
        }
        try {
            return jsonObject.toString().getBytes(encodeType);
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG + "UnsupportedEncodingException " + e.getMessage());
        }
        return null;
    }

    public MyHouseMessageContent(byte[] bytes) {
        if (bytes == null)
            return;
        String jsonStr = null;
        try {
            jsonStr = new String(bytes, encodeType);
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG + "UnsupportedEncodingException " + e.getMessage());
        }
        if (jsonStr == null) {
            Logger.e(TAG + "jsonStr is null ");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            super.parseBaseJsonObject(jsonObject);
            // optString turns a nested object back into its JSON text, so a message encoded above
            // comes back as equivalent JSON text. A missing key or a decoding failure leaves
            // content null.
            if (jsonObject.has("content"))
                content = jsonObject.optString("content");
        } catch (JSONException e) {
            Logger.e(TAG + "JSONException " + e.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor, which reads the base info first and the
        // content second.
        super.writeToBaseInfoParcel(dest);
        ParcelUtils.writeToParcel(dest, this.content);
    }

    public MyHouseMessageContent(Parcel in) {
        super.readFromBaseInfoParcel(in);
        setContent(ParcelUtils.readFromParcel(in));
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return this.content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private String content;
}
