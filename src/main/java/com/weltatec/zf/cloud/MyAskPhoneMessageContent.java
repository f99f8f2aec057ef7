/*
 * Defines the custom "ZFB:askPhone" chat message, counted and stored by the IM library, whose
 * payload is a single JSON text held in content. obtain builds an outgoing message, and encode
 * turns it into UTF-8 JSON bytes with content nested as an object. The byte constructor reverses
 * encode for received messages. writeToParcel and the Parcel constructor, reached through CREATOR,
 * carry the base info and then content, in that fixed order.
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
 * 自定义要电话 消息
 */
@MessageTag(value = "ZFB:askPhone", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MyAskPhoneMessageContent extends MessageContent {

    //日志tag
    private final static String TAG = "ZFB-askPhone  = ";

    /**
     * Charset shared by encode and the byte constructor, so bytes written by one side decode
     * identically on the other.
     */
    private static final String encodeType = "UTF-8";

    private String content;

    /**
     * Private so outside code builds outgoing messages through obtain; the byte and Parcel
     * constructors cover incoming and parcelled ones.
     */
    private MyAskPhoneMessageContent() {
    }

    public static MyAskPhoneMessageContent obtain(String content) {
        MyAskPhoneMessageContent  model = new MyAskPhoneMessageContent();
        model.setContent(content);
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = super.getBaseJsonObject();
        try {
            // content is embedded as a nested JSON object, not a string, so it must be JSON object
            // text; anything else throws here, is logged, and the payload goes out with only the
            // base fields.
            jsonObj.put("content", new JSONObject(content));
        } catch (JSONException e) {
            Logger.e( TAG + "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes(encodeType); // converting the string to byte array
        } catch (UnsupportedEncodingException e) {
            Logger.e( TAG + "UnsupportedEncodingException " + e.getMessage());
            return null;
        }
    }

    /**
     * Reverse of encode: null bytes or an undecodable or unparsable payload leave content null
     * after logging.
     */
    public MyAskPhoneMessageContent(byte[] bytes) {
        if (bytes == null) {
            return;
        }

        String jsonStr = null;
        try {
            jsonStr = new String(bytes, encodeType);
        } catch (UnsupportedEncodingException e) {
            Logger.e( TAG + "UnsupportedEncodingException " + e.getMessage());
        }

        if (jsonStr == null) {
            Logger.e( TAG + "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Base fields are parsed before content, matching how encode starts from the base JSON
            // object.
            super.parseBaseJsonObject(jsonObject);
            if (jsonObject.has("content")) {
                // optString turns the nested object back into its JSON text, e.g.
                // obtain("{\"tip\":\"x\"}") encodes as {"content":{"tip":"x"}} and decodes to
                // getContent() == "{\"tip\":\"x\"}".
                setContent(jsonObject.optString("content"));
            }
        } catch (JSONException e) {
            Logger.e( TAG + "JSONException " + e.getMessage());
            return;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToBaseInfoParcel(dest);
        // Written after the base info; the Parcel constructor must read in this same order.
        ParcelUtils.writeToParcel(dest, content);
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     * 因为实现了Parcelable接口的类，必须要有一个名字为CREATOR的常量。这是一个固定的名字，绝对不能改变它的大小写。
     */
    public static final Creator<MyAskPhoneMessageContent> CREATOR = new Creator<MyAskPhoneMessageContent>() {

        @Override
        public MyAskPhoneMessageContent createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads fields in the order writeToParcel
            // wrote them.
            return new MyAskPhoneMessageContent(source);
        }

        @Override
        public MyAskPhoneMessageContent[] newArray(int size) {
            return new MyAskPhoneMessageContent[size];
        }
    };

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public MyAskPhoneMessageContent(Parcel in) {
        super.readFromBaseInfoParcel(in);
        // Base info is read first because writeToParcel writes it before content.
        setContent(ParcelUtils.readFromParcel(in));
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

}
