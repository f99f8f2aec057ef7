/*
 * Parcelable album: the Parcel constructor reads title, shorthand, total, album_type and list in
 * exactly the order writeToParcel writes them, so a new field must go at the same position in
 * both. Pictures are BannerBean items rebuilt through BannerBean.CREATOR.
 */
package com.weltatec.zf.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture album of a house or project (title, short name, count, album_type) with its pictures.
 * Parcelable because the album screen gets the albums as the "album" extra.
 */
public class AlbumBean implements Parcelable {
    private String title;
    private String shorthand;
    private int total;
    private int album_type;
    private List<BannerBean> list;

    protected AlbumBean(Parcel in) {
        title = in.readString();
        shorthand = in.readString();
        total = in.readInt();
        album_type = in.readInt();
        // createTypedArrayList pairs with writeTypedList below; a null list written there comes
        // back null and is covered by getList.
        list = in.createTypedArrayList(BannerBean.CREATOR);
    }

    public static final Creator<AlbumBean> CREATOR = new Creator<AlbumBean>() {
        @Override
        public AlbumBean createFromParcel(Parcel in) {
            return new AlbumBean(in);
        }

        @Override
        public AlbumBean[] newArray(int size) {
            return new AlbumBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(shorthand);
        dest.writeInt(total);
        dest.writeInt(album_type);
        dest.writeTypedList(list);
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getShorthand() {
        return shorthand == null ? "" : shorthand;
    }

    public int getTotal() {
        return total;
    }

    public int getAlbum_type() {
        return album_type;
    }

    public List<BannerBean> getList() {
        // A null list gives a new empty list that is not stored.
        return list == null ? new ArrayList<>() : list;
    }
}
