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
     * Writes bitmap as a JPEG into the app's cache folder under a new name and returns the file,
     * or null if it could not be written.
     */
    public static File saveBitmapFile(Bitmap bitmap, Context context) {
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Bitmap could not be written");
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file;
    }
}
