/*
 * Carries a shop card as a RongCloud custom message tagged "ZFB:shop", with its payload held as
 * one JSON text in content. encode nests that text as an object under "content" beside the base
 * fields, and the byte[] constructor turns it back into text on receipt. Parcel writing and
 * reading keep base info first and content second, and the two must stay in that order.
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
 * 聊天发送商铺卡片内容
 */
@MessageTag(value = "ZFB:shop", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MyShopMessageContent extends MessageContent {
    private String content;
    private static final String encodeType = "UTF-8";

    private static final String TAG = "ZFB-shop = ";

    private MyShopMessageContent() {
    }

    /**
     * The no-argument constructor is private, so outgoing messages are made here; content is not
     * checked until encode.
     */
    public static MyShopMessageContent obtain(String content) {
        MyShopMessageContent myShopMessageContent = new MyShopMessageContent();
        myShopMessageContent.content = content;
        return myShopMessageContent;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = super.getBaseJsonObject();
        try {
            // Text that is not a JSON object is logged and left out, so the payload then carries
            // only the base fields.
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

    public MyShopMessageContent(byte[] data) {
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
                // The sent value is an object, so optString yields its JSON text; with no key,
                // null data or bad JSON, content stays null.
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

    public static final Creator<MyShopMessageContent> CREATOR = new Creator<MyShopMessageContent>() {

        @Override
        public MyShopMessageContent createFromParcel(Parcel source) {
            return new MyShopMessageContent(source);
        }

        @Override
        public MyShopMessageContent[] newArray(int size) {
            return new MyShopMessageContent[size];
        }
    };

    public MyShopMessageContent(Parcel in) {
        super.readFromBaseInfoParcel(in);
        // Reads in the same order writeToParcel wrote: base info, then content.
        setContent(ParcelUtils.readFromParcel(in));
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
