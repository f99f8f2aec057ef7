/*
 * Centres a Baidu MapView on a coordinate and requests an asynchronous map snapshot, encoding the
 * captured bitmap as Base64 JPEG. The public method delegates to getMapSnapshotBase64, whose image
 * arrives only later in the snapshot callback. A second encoder picks its JPEG quality from the
 * pixel count through calculateCompressionQuality.
 */
package com.weltatec.zf.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class LocationUtils {

    /**
     * 获取单个经纬度的地图快照（Base64）
     * @param mapView 百度地图视图
     */
    public static String getLocationSnapshotBase64(MapView mapView, double latitude, double longitude, String title) {
        return getMapSnapshotBase64(mapView, latitude, longitude, title);
    }



    /**
     * 移动地图并请求截图；截图为异步回调，此处只返回空字符串，异常时返回null
     */
    private static String getMapSnapshotBase64(MapView mapView, double latitude, double longitude, String title) {
        try {
            // 设置经纬度
            mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(
                    new LatLng(latitude, longitude)));

            // The map status is set before the snapshot is requested, and the callback runs after
            // this method has already returned.
            mapView.getMap().snapshot(new BaiduMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap snapshot) {
                    // 截图转换为Base64（结果未使用）
                    if (snapshot != null) {
                        bitmapToBase64(snapshot);
                    }
                }
            });

            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * 将Bitmap转换为Base64字符串
     */
    private static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos); // 压缩质量70%
        byte[] byteArray = baos.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks every 76 characters.
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Instance-level variant: a null bitmap gives null, any exception during compression or
     * encoding gives null, and the stream is closed in finally either way.
     */
    private String bitmapToBase642(Bitmap bitmap) {
        if (bitmap == null) return null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // 动态压缩质量（根据图片大小）
            int quality = calculateCompressionQuality(bitmap);

            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 根据图片大小计算压缩质量
    private int calculateCompressionQuality(Bitmap bitmap) {
        // The product is computed in long so that width times height cannot overflow int.
        long size = (long) bitmap.getWidth() * bitmap.getHeight();
        // Thresholds are strict; e.g. 1920x1080 = 2,073,600 pixels gives 60, 1280x720 = 921,600
        // gives 80, and exactly 2,000,000 gives 70.
        if (size > 2000000) return 60; // 大图低质量
        if (size > 1000000) return 70;
        if (size > 500000) return 80;
        return 90; // 小图高质量
    }
}
