/*
 * Carries one picture entry between screens by writing its ten fields into an Android Parcel and
 * rebuilding the entry from it. The getters turn null strings into "" so callers can bind them
 * directly, and only title, src and thumb can be changed after creation.
 */
package com.weltatec.zf.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture: an ad or banner (image, title, where a tap leads: route_type/route_app/route_id or
 * href, ad_show_id for the show report) or an album picture (src, thumb, title). Parcelable
 * because albums travel in the "album" extra and picture pages in fragment arguments.
 */
public class BannerBean implements Parcelable {
    private String id;
    private String title;
    private String image;
    private String src;
    private String thumb;
    private String href;
    /**
     * This is a primitive int, so a banner with no route set reads 0.
     */
    private int route_type;
    private String route_app;
    private String route_id;
    private String ad_show_id;

    public BannerBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: six strings, then the int
     * route_type, then three strings. Adding or moving a field in one method without the other
     * shifts every later value.
     */
    protected BannerBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        image = in.readString();
        src = in.readString();
        thumb = in.readString();
        href = in.readString();
        route_type = in.readInt();
        route_app = in.readString();
        route_id = in.readString();
        ad_show_id = in.readString();
    }

    /**
     * Android finds this creator by its public static name CREATOR when it unparcels a BannerBean,
     * for example from the album extra.
     */
    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel in) {
            return new BannerBean(in);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives null back, so unset fields stay
        // null across the trip and the getters still return "".
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(src);
        dest.writeString(thumb);
        dest.writeString(href);
        dest.writeInt(route_type);
        dest.writeString(route_app);
        dest.writeString(route_id);
        dest.writeString(ad_show_id);
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getSrc() {
        return src == null ? "" : src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getHref() {
        return href == null ? "" : href;
    }

    public int getRoute_type() {
        return route_type;
    }

    public String getRoute_app() {
        return route_app == null ? "" : route_app;
    }

    public String getRoute_id() {
        return route_id == null ? "" : route_id;
    }

    public String getAd_show_id() {
        return ad_show_id == null ? "" : ad_show_id;
    }
}
