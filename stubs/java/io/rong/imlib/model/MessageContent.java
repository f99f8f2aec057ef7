// Stand-in for RongCloud IM: base of message contents; carries the "extra" text in the base JSON and Parcel info.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    private String extra;

    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Only the extra text goes into this JSON; the kit's own MessageContent also writes the
     * attached user info when one is set.
     */
    protected JSONObject getBaseJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (extra != null) jsonObject.put("extra", extra);
        } catch (JSONException ignored) {
        }
        return jsonObject;
    }

    protected void parseBaseJsonObject(JSONObject jsonObject) {
        if (jsonObject.has("extra")) extra = jsonObject.optString("extra");
    }

    protected void writeToBaseInfoParcel(Parcel dest) {
        ParcelUtils.writeToParcel(dest, extra);
    }

    protected void readFromBaseInfoParcel(Parcel in) {
        extra = ParcelUtils.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToBaseInfoParcel(dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
