/*
 * Carries one filter parameter across screens by writing its three strings to an Android Parcel
 * and reading them back. The getters give "" for null, and all three fields have setters.
 */
package com.weltatec.zf.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A list filter parameter (key, value and its title), handed between screens as the "p_list"
 * Parcelable extra.
 */
public class ParamListBean implements Parcelable {
    private String key;
    private String title;
    private String value;

    public ParamListBean() {
    }

    /**
     * Must read key, title and value in the same order writeToParcel writes them. Swapping two
     * lines in either method would swap those values after the trip.
     */
    protected ParamListBean(Parcel in) {
        key = in.readString();
        title = in.readString();
        value = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild the bean, or an array of them, from a
     * Parcel.
     */
    public static final Creator<ParamListBean> CREATOR = new Creator<ParamListBean>() {
        @Override
        public ParamListBean createFromParcel(Parcel in) {
            return new ParamListBean(in);
        }

        @Override
        public ParamListBean[] newArray(int size) {
            return new ParamListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(title);
        dest.writeString(value);
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
