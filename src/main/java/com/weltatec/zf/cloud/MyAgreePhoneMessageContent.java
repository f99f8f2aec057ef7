/*
 * Defines a counted, stored chat message type named ZFB:agreePhone that carries one string of JSON
 * object text. encode nests that text as the content object next to the base fields and returns
 * UTF-8 bytes, and the byte constructor reads it back as text. writeToParcel and the Parcel
 * constructor copy base info, then content. Instances come from obtain, the byte constructor or
 * CREATOR.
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

@MessageTag(flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED, value = "ZFB:agreePhone")
public class MyAgreePhoneMessageContent extends MessageContent {
    private static final String TAG = "ZFB-agreePhone = ";
    private static final String encodeType = "UTF-8";

    /**
     * Private; obtain is the way to build an outgoing instance.
     */
    private MyAgreePhoneMessageContent() {
    }

    public static MyAgreePhoneMessageContent obtain(String content) {
        MyAgreePhoneMessageContent claenMessageContent = new MyAgreePhoneMessageContent();
        claenMessageContent.content = content;
        return claenMessageContent;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = super.getBaseJsonObject();
        try {
            // Content that is not JSON object text is logged and left out, so the bytes hold only
            // the base fields.
            jsonObject.put("content", new JSONObject(content));
        } catch (JSONException e) {
            Logger.e(TAG + "JSONException " + e.getMessage());
        }

        try {
            // The catch is needed because getBytes(String) declares a checked exception, though
            // UTF-8 is always present on Java platforms.
            return jsonObject.toString().getBytes(encodeType);
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG + "UnsupportedEncodingException " + e.getMessage());
        }
        return null;
    }

    public MyAgreePhoneMessageContent(byte[] data) {
        // Null bytes, or text that is not JSON, leave content null.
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
            JSONObject jsonObject = new JSONObject(jsonStr);
            super.parseBaseJsonObject(jsonObject);
            if (jsonObject.has("content")) {
                // For {"content":{"ok":1}}, optString yields the text {"ok":1}, so content
                // round-trips as JSON text.
                this.content = jsonObject.optString("content");

            }
        } catch (JSONException e) {
            Logger.e(TAG + "JSONException " + e.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToBaseInfoParcel(parcel);
        // Order matters: the Parcel constructor reads base info and then content.
        ParcelUtils.writeToParcel(parcel, content);
    }

    public static final Parcelable.Creator<MyAgreePhoneMessageContent> CREATOR = new Parcelable.Creator<MyAgreePhoneMessageContent>() {
        @Override
        public MyAgreePhoneMessageContent createFromParcel(Parcel source) {
            return new MyAgreePhoneMessageContent(source);
        }

        @Override
        public MyAgreePhoneMessageContent[] newArray(int size) {
            return new MyAgreePhoneMessageContent[size];
        }
    };

    public MyAgreePhoneMessageContent(Parcel in) {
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
