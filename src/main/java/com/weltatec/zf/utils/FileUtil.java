/*
 * Converts bitmaps to JPEG bytes or Base64 text and back, writes bytes into an app-specific dated
 * folder, resolves file paths from Uris, and saves a view capture to the device gallery. The
 * saveFile overloads all funnel into the byte-array version, which returns the written path or an
 * empty string. SaveBitmapFromView renders a view, scales it to half size and passes it to
 * saveBitmap. saveBitmap uses MediaStore on Android 10 and above, and a direct file write plus a
 * media scan on older releases. It reports success or failure through the activity's toast.
 */
package com.weltatec.zf.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.weltatec.zf.ancestor.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {

    /**
     * 将Bitmap转成String
     *
     * @param bitmap Bitmap
     */
    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100 drops any alpha channel; the Base64 DEFAULT flag inserts line
        // breaks, and stringToBitmap decodes with the same flag.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] appicon = baos.toByteArray();
        return Base64.encodeToString(appicon, Base64.DEFAULT);
    }

    /**
     * 将String转成Bitmap
     *
     * @param string String
     */
    public static Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            // Malformed Base64 throws IllegalArgumentException, which is caught so the method
            // returns null; bytes that are not a decodable image also yield null from
            // decodeByteArray.
            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 保存文件
     * @param context ：上下文
     * @param fileName ：文件名
     */
    public static String saveFile(Context context, String fileName, Bitmap bitmap) {
        // An empty directory makes the byte-array overload fall back to its default dated pictures
        // folder.
        return saveFile(context, "", fileName, bitmap);
    }

    /**
     * 保存文件
     * @param context ：上下文
     * @param fileName ：文件名
     */
    public static String saveFile(Context context, String dirPath, String fileName, Bitmap bitmap) {
        return saveFile(context, dirPath, fileName, bitmapToBytes(bitmap));
    }

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        byte[] file = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Same JPEG quality-100 encoding as bitmapToString, but returned as raw bytes; a null
        // bitmap throws NullPointerException here.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        file = baos.toByteArray();
        return file;
    }

    /**
     * 保存文件，失败时返回空字符串
     * @param context ：上下文
     * @param fileName ：文件名
     */
    public static String saveFile(Context context, String dirPath, String fileName, byte[] file) {
        String path = "";
        String filePath = null;
        boolean written = false;
        FileOutputStream fos = null;
        // The day stamp in yyyyMMdd form names a per-day subfolder, so files saved on different
        // days land in different folders.
        String timeStampString = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        try {
            if (dirPath == null || dirPath.trim().length() == 0) {
                // Default location is the app's own external pictures directory followed by ZF and
                // the day stamp, ending in a slash.
                dirPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/ZF/" + timeStampString + "/";
            }
            File mediaStorageDir = new File(dirPath);
            if (!mediaStorageDir.exists()) {
                // The mkdirs result is not checked; if the folder still cannot be created, the
                // FileOutputStream below throws and the method returns "".
                mediaStorageDir.mkdirs();
            }
            // Concatenating with "" turns a null fileName into the literal name "null" rather than
            // throwing.
            filePath = new File(dirPath, "" + fileName).getPath();
            fos = new FileOutputStream(new File(dirPath, "" + fileName));
            fos.write(file);
            // written is set only after write returns, so an exception while opening or writing
            // leaves the result empty; an existing file with the same name is overwritten.
            written = true;
        } catch (Exception e) {

        } finally {
            if (fos != null) {
                try {
                    fos.close();
                    // 写入并关闭成功后才返回路径
                    if (written) {
                        path = filePath;
                    }
                } catch (IOException e) {
                }
            }
        }
        return path;
    }

    //创建目录
    public static String checkDirPath(String dirPath) {
        // Null or empty input returns "" without touching the file system; otherwise the same
        // string is returned whether or not mkdirs succeeded.
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }

    /**
     * 根据uri获取文件绝对路径
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        String scheme = uri.getScheme();

        // A Uri with no scheme or a file scheme is read as a plain path, content Uris are looked
        // up through the DATA column, and any other scheme returns null.
        if (scheme == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            String[] projection = {MediaStore.Images.Media.DATA};
            ContentResolver resolver = context.getContentResolver();
            // A null cursor, an empty result, or a missing DATA column each leave path null; a
            // non-null cursor is closed after reading.
            Cursor queryCursor = resolver.query(uri, projection, null, null, null);
            if (queryCursor != null) {
                //光标移动至开头 获取图片路径
                if (queryCursor.moveToFirst()) {
                    int index = queryCursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index > -1) {
                        path = queryCursor.getString(index);
                    }
                }
                queryCursor.close();
            }
        }
        return path;
    }

    /**
     * 截屏工具
     */
    public static void SaveBitmapFromView(BaseActivity activity, View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        // A zero width or height makes createBitmap throw IllegalArgumentException, so the view
        // must already be laid out when this is called.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // 利用bitmap生成画布
        Canvas canvas = new Canvas(bitmap);
        // 把view中的内容绘制在画布上
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        Matrix matrix = new android.graphics.Matrix();
        // Halves both dimensions, so a 1080x1920 view becomes a 540x960 image; the true filter
        // flag smooths the scaling.
        matrix.postScale(0.5f, 0.5f);
        Bitmap resizedBitmap;
        resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The name is a 14-digit timestamp to the second plus ".JPEG", so on older releases a
        // second capture within the same second replaces the first.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String fileName = formatter.format(date) + ".JPEG";
        saveBitmap(activity, resizedBitmap, fileName);
    }

    public static void saveBitmap(BaseActivity activity, Bitmap bitmap, String fileName) {
        // A null or recycled bitmap is reported as a failure without writing anything.
        if (bitmap == null || bitmap.isRecycled()) {
            activity.showToast("图片保存失败");
            return;
        }

        // 适配 Android 10+ 使用 MediaStore 保存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

            // 小米手机保存到 DCIM/Camera 目录
            String relativePath = Environment.DIRECTORY_DCIM + (Build.BRAND.equals("Xiaomi") ? "/Camera" : "");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
            // IS_PENDING 1 keeps the new entry hidden from other apps while bytes are written; it
            // is reset to 0 only after compress succeeds.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);

            ContentResolver resolver = activity.getContentResolver();
            Uri imageUri = null;
            OutputStream outputStream = null;

            try {
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (imageUri == null) {
                    throw new IOException("MediaStore insert failed");
                }
                outputStream = resolver.openOutputStream(imageUri);
                if (outputStream == null) {
                    throw new IOException("MediaStore openOutputStream failed");
                }
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    throw new IOException("bitmap compress failed");
                }

                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(imageUri, values, null, null);
                activity.showToast("图片保存成功");
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure after insert, the half-created entry is deleted so no empty
                // pending item remains.
                if (imageUri != null) {
                    try {
                        resolver.delete(imageUri, null, null);
                    } catch (Exception ignored) {
                    }
                }
                activity.showToast("图片保存失败");
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // Returning here means the file-system path below runs only before Android 10.
            return;
        }

        // Android 9 及以下继续使用文件系统
        String path;
        // This branch writes directly into shared external storage, which requires the storage
        // write permission on these releases, and uses the same brand-based folder choice as the
        // MediaStore branch.
        if (Build.BRAND.equals("Xiaomi")) {
            // 小米机型处理
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
        }

        File targetFile = new File(path);
        // Deleting first means an existing file with the same timestamp name is replaced.
        if (targetFile.exists()) {
            targetFile.delete();
        }

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(targetFile);
            // When compress returns false no toast is shown, and the stream is still closed in
            // finally.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                outputStream.flush();
                // Closing before the scan lets the scanner read the complete file; the second
                // close in finally then has no further effect.
                outputStream.close();
                // Also has the media scanner index the file so gallery apps list it.
                MediaScannerConnection.scanFile(activity,
                        new String[]{targetFile.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
                activity.showToast("图片保存成功");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            activity.showToast("图片保存失败");
        } catch (IOException e) {
            e.printStackTrace();
            activity.showToast("图片保存失败");
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
