// Stand-in for Baidu Map SDK: map controller keeping status, overlays and listeners; renders nothing.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the map status, overlays and listeners but draws nothing, so the map type, my-location and
 * compass settings have no visible effect, unlike the Baidu SDK, which renders them.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    private MyLocationData myLocationData;
    private OnMapLoadedCallback loadedCallback;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapTouchListener touchListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    void loaded() {
        if (loadedCallback != null) loadedCallback.onMapLoaded();
    }

    public void setMapType(int type) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setCompassEnable(boolean enabled) {
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /**
     * Jumps to the new status at once and calls the change listener synchronously, with one change
     * and one finish, whereas the SDK animates the move and reports changes as it goes.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    private void changeStatus(MapStatusUpdate update, int reason) {
        MapStatus next = update.apply(status, view.getWidth(), view.getHeight());
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
            statusChangeListener.onMapStatusChangeStart(status, reason);
        }
        status = next;
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public void clear() {
        overlays.clear();
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    /** The map draws nothing, so a snapshot is a blank bitmap of the view's size. */
    public void snapshot(SnapshotReadyCallback callback) {
        snapshotScope(new Rect(0, 0, view.getWidth(), view.getHeight()), callback);
    }

    public void snapshotScope(Rect rect, SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, rect.width()), Math.max(1, rect.height()), Bitmap.Config.ARGB_8888);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSnapshotReady(bitmap));
    }

    // Stand-in hooks, not in the library: what a user's gestures and taps would do, and what is on the map.

    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public void touch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
    }

    public void moveByGesture(MapStatusUpdate update) {
        changeStatus(update, OnMapStatusChangeListener.REASON_GESTURE);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
