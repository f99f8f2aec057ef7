/*
 * Defines a counted, stored chat message type named ZFB:DispatchAgent whose payload is one string
 * of JSON object text. encode writes the base fields plus that text as a nested content object,
 * and the byte constructor reads it back. The Parcel constructor and writeToParcel move it between
 * processes in a fixed order. Instances are made through obtain, the byte constructor or CREATOR,
 * since the no-argument constructor is private.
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

@MessageTag(flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED, value = "ZFB:DispatchAgent")
public class DispatchAgentContent extends MessageContent {
    private static final String TAG = "ZFB-DispatchAgent = ";
    private static final String encodeType = "UTF-8";

    private DispatchAgentContent() {
    }

    public static DispatchAgentContent obtain(String content) {
        DispatchAgentContent claenMessageContent = new DispatchAgentContent();
        claenMessageContent.content = content;
        return claenMessageContent;
    }

    @Override
    public byte[] encode() {
        // If content is not JSON object text, the JSONException is logged and the bytes carry only
        // the base fields.
        JSONObject jsonObject = super.getBaseJsonObject();
        try {
            jsonObject.put("content", new JSONObject(content));
        } catch (JSONException e) {
            Logger.e(TAG + "JSONException " + e.getMessage());
        }

        try {
            // getBytes(String) declares a checked exception, although UTF-8 is a charset every
            // Java platform supports.
            return jsonObject.toString().getBytes(encodeType);
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG + "UnsupportedEncodingException " + e.getMessage());
        }
        return null;
    }

    public DispatchAgentContent(byte[] data) {
        // Null or unreadable input leaves content null; a JSONException is logged, not thrown.
        if (data == null) {
            return;
        }

        String jsonStr = null;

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
            Logger.e("匹配其他经纪人原始数据 = " + jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);
            super.parseBaseJsonObject(jsonObject);
            if (jsonObject.has("content")) {
                // optString returns the nested object's JSON text, so {"content":{"a":1}} yields
                // content {"a":1}.
                this.content = jsonObject.optString("content");
            }
        } catch (JSONException e) {
            Logger.e(TAG + "JSONException " + e.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Base info goes first and content second; the Parcel constructor reads in the same order,
        // so both must change together.
        super.writeToBaseInfoParcel(parcel);
        ParcelUtils.writeToParcel(parcel, content);
    }

    public static final Parcelable.Creator<DispatchAgentContent> CREATOR = new Parcelable.Creator<DispatchAgentContent>() {
        @Override
        public DispatchAgentContent createFromParcel(Parcel source) {
            return new DispatchAgentContent(source);
        }

        @Override
        public DispatchAgentContent[] newArray(int size) {
            return new DispatchAgentContent[size];
        }
    };

    public DispatchAgentContent(Parcel in) {
        super.readFromBaseInfoParcel(in);
        setContent(ParcelUtils.readFromParcel(in));
    }

    private String content;

    public void setContent(String img_url) {
        this.content = img_url;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
