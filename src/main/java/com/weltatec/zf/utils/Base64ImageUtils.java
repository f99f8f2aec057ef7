/*
 * Drops everything up to the first comma, such as a data URL prefix, and decodes the rest as
 * Base64. It returns BitmapFactory's result, which is null when the bytes are not an image.
 */
package com.weltatec.zf.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Base64 图片（可带 data:image/...;base64, 前缀）转 Bitmap
 */
public class Base64ImageUtils {

    public static Bitmap base64ToBitmap(String base64) {
        String data = base64.contains(",") ? base64.substring(base64.indexOf(",") + 1) : base64;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
