package com.weltatec.zf.jcamera.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture files.
 */
public class FileUtils {

    /**
     * Writes bitmap as a JPEG into the app's cache folder under a new name and returns the file.
     */
    public static File saveBitmapFile(Bitmap bitmap, Context context) {
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
