/*
 * Returns the absolute path of a named subfolder in the app's own files area, on external storage
 * when it is mounted and internal storage otherwise, creating the folder if needed.
 */
package com.weltatec.zf.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 存储路径
 */
public class SDCardUtil {

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 应用私有的文件目录下的子目录（外部存储可用时在外部），不存在时创建
     */
    public static String getDataFilePath(Context context, String dirName) {
        File dir = isSDCardEnable() ? context.getExternalFilesDir(dirName) : new File(context.getFilesDir(), dirName);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
