/*
 * Defines a counted, stored chat message type named ZFB:DispatchTip that carries one string.
 * encode wraps it with the base fields into UTF-8 JSON bytes, the byte constructor reverses that,
 * and writeToParcel with the Parcel constructor moves the same fields between processes. Unlike
 * the agent message, text that is not a JSON object still travels, as a plain string.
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

@MessageTag(flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED, value = "ZFB:DispatchTip")
public class DispatchTipContent extends MessageContent {
    private static final String TAG = "ZFB-DispatchTip = ";
    private static final String encodeType = "UTF-8";

    /**
     * Private, so callers build instances through obtain, which sets content directly.
     */
    private DispatchTipContent() {
    }

    /**
     * The provider shows this content as plain text; encode sends JSON object text as a nested
     * object and any other text as a string.
     */
    public static DispatchTipContent obtain(String content) {
        DispatchTipContent claenMessageContent = new DispatchTipContent();
        claenMessageContent.content = content;
        return claenMessageContent;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = super.getBaseJsonObject();
        try {
            // Content that is JSON object text goes out as a nested object; other text goes out
            // as a plain string.
            Object value = content;
            try {
                value = new JSONObject(content);
            } catch (JSONException ignored) {
            }
            // For content busy the payload becomes {"content":"busy"} plus the base fields; for
            // {"a":1} it becomes {"content":{"a":1}}.
            jsonObject.put("content", value);
        } catch (JSONException e) {
            Logger.e(TAG + "JSONException " + e.getMessage());
        }

        try {
            // UTF-8 is a charset every Java platform supports; the catch exists because
            // getBytes(String) declares a checked exception.
            return jsonObject.toString().getBytes(encodeType);
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG + "UnsupportedEncodingException " + e.getMessage());
        }
        return null;
    }

    public DispatchTipContent(byte[] data) {
        // Null data leaves content null, as does text that fails to parse; the JSONException is
        // only logged.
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
                // optString hands back a string value as is and a nested object as its JSON text,
                // so both encode forms read back as text.
                this.content = jsonObject.optString("content");
            }
        } catch (JSONException e) {
            Logger.e(TAG + "JSONException " + e.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes base info, then content; the Parcel constructor must read them in this order.
        super.writeToBaseInfoParcel(parcel);
        ParcelUtils.writeToParcel(parcel, content);
    }

    public static final Parcelable.Creator<DispatchTipContent> CREATOR = new Parcelable.Creator<DispatchTipContent>() {
        @Override
        public DispatchTipContent createFromParcel(Parcel source) {
            return new DispatchTipContent(source);
        }

        @Override
        public DispatchTipContent[] newArray(int size) {
            return new DispatchTipContent[size];
        }
    };

    public DispatchTipContent(Parcel in) {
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
