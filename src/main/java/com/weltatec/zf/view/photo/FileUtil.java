package com.weltatec.zf.view.photo;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Files for the marked site plan.
 */
public class FileUtil {

    /**
     * A file named fileName in the app's external cache when storage is mounted, else in its
     * internal cache.
     */
    public static File getDiskCacheDir(Context context, String fileName) {
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return new File(cachePath + File.separator + fileName);
    }
}
