/*
 * Static helpers used across the app. They cover string and number checks and formatting, screen
 * measurements, system intents for settings, dialing, installing and the clipboard, Glide image
 * loading with round or cornered crops, and launching Baidu, Amap or Tencent map apps for routes.
 * The map helpers take Baidu coordinates. The Amap and Tencent ones first convert them through
 * bMapTransQQMap, and all of them go through openMap, which checks that the target package is
 * installed before starting it. getUuid keeps its value through PreferencesUtil; the other methods
 * compute from their arguments and the system.
 */
package com.weltatec.zf.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weltatec.zf.R;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 公共工具：校验、格式化、图片加载、拨号、地图跳转等
 */
public class Q {

    /**
     * 请求签名：UTF-8 字符串的 MD5，32 位小写十六进制
     */
    public static String md5(String str) {
        // Each digest byte is masked to 0-255 and written as two lowercase hex digits, so the
        // 16-byte MD5 becomes 32 characters. Leading zeros are kept: byte 0x0a gives "0a".
        try {
            StringBuilder builder = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8))) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this checked exception is
            // rethrown unchecked rather than passed on to callers.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 手机号：1 开头的 11 位数字，第二位 3-9
     */
    public static boolean isPhone(String phone) {
        // matches tests the whole string. "13812345678" passes, "12812345678" fails on the second
        // digit, and a 12-digit number fails on length.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 纯数字（非空）
     */
    public static boolean isNum(String str) {
        // Only ASCII digits are accepted, so signs, decimal points and an empty string all give
        // false.
        return str != null && str.matches("[0-9]+");
    }

    /**
     * 按给定正则整体匹配
     */
    public static boolean isNum(String str, String regex) {
        // The pattern is compiled on every call and must match the entire string, not just part of
        // it.
        return str != null && Pattern.compile(regex).matcher(str).matches();
    }

    /**
     * 是否是整数或小数，如 "39.91"、"-116"
     */
    public static boolean isDoubleOrFloat(String str) {
        // Accepts "+3" and "39.91" but not ".5" or "5.", since digits are required on both sides
        // of the point.
        return isNum(str, "^[-+]?\\d+(\\.\\d+)?$");
    }

    /**
     * 是否含有汉字（如价格为“面议”）
     */
    public static boolean checkCountName(String str) {
        // find() succeeds on any single character in the basic CJK range, so "约200" returns true.
        return str != null && Pattern.compile("[\u4e00-\u9fa5]").matcher(str).find();
    }

    /**
     * 剪贴板文字含汉字时不是邀请码
     */
    public static boolean checkcountname(String str) {
        return checkCountName(str);
    }

    /**
     * 显示长度：汉字等非 ASCII 字符记 2，其他记 1
     */
    public static int getLength(String str) {
        return DataUtil.stringLength(str);
    }

    /**
     * 手机号中间四位打码：13812345678 -> 138****5678
     */
    public static String getStartPhone(String phone) {
        // Strings shorter than 7 are returned unchanged. From 7 characters up, the middle is
        // masked, so "1234567" becomes "123****4567".
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 保留两位小数
     */
    public static String getDec(double value) {
        // Going through String.valueOf keeps the decimal the double prints as. So 2.675 rounds
        // half-up to "2.68" rather than following its binary expansion, and toPlainString avoids
        // exponent form. NaN and infinities make BigDecimal throw NumberFormatException.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 最多两位小数，去掉末尾的 0：210.0 -> "210"，4.85 -> "4.85"
     */
    public static String getDistance(double value) {
        // DecimalFormat uses the default locale's symbols, so the decimal separator follows device
        // settings. 3.14159 formats as "3.14".
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    public static String getCurrentDateRe(long time, String pattern) {
        // Formats in the device's default time zone and locale. A new SimpleDateFormat per call
        // avoids sharing its non-thread-safe state.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /**
     * 按格式解析时间，解析失败返回 0
     */
    public static long getDateTime(String date, String pattern) {
        try {
            // Parsed in the default time zone. 0, the epoch, doubles as the failure value.
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 输入框限制为最多两位小数的数字：".5" 变 "0.5"，"05" 变 "5"
     */
    public static void watchEditView(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Fixes are made on a copy and written back in one replace, so the field changes
                // at most once per pass.
                String fixed = text;
                if (fixed.startsWith(".")) {
                    fixed = "0" + fixed;
                }
                // Removes a single leading zero unless the text begins "0.", so "05" becomes "5"
                // while "0.5" stays.
                if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
                    fixed = fixed.substring(1);
                }
                int point = fixed.indexOf(".");
                // Keeps two digits after the point: "1.234" has three, so it becomes "1.23".
                if (point >= 0 && fixed.length() - point - 1 > 2) {
                    fixed = fixed.substring(0, point + 3);
                }
                // replace fires afterTextChanged again, and the next pass finding nothing to
                // change ends the recursion. Repeated zeros go one per pass, so "007" becomes "07"
                // and then "7".
                if (!fixed.equals(text)) {
                    s.replace(0, s.length(), fixed);
                }
            }
        });
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 5dp at
        // density 2.75 is 13.75, which becomes 14.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 设备标识：首次生成后保存在本地
     */
    public static String getUuid(Context context) {
        // The first call stores a random UUID. Later calls return that stored string, so the value
        // stays fixed while the preference survives.
        String uuid = (String) PreferencesUtil.get(context, PreferencesUtil.MY_ANDROID_ID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PreferencesUtil.put(context, PreferencesUtil.MY_ANDROID_ID, uuid);
        }
        return uuid;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty string stands for an unknown version.
            return "";
        }
    }

    /**
     * 导航栏显示时的高度，未显示为 0
     */
    public static int getNavigationBarHeightIfRoom(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // Real screen height minus the bottom of the window's visible frame. For example, 2400
        // real and a 2274 bottom give 126, and negative results clamp to 0.
        int height = real.heightPixels - frame.bottom;
        return Math.max(height, 0);
    }

    /**
     * 是否刘海屏
     */
    public static boolean hasNotchInScreen(Activity activity) {
        // Display cutouts are only exposed from Android 9 (P), so earlier versions are reported as
        // having none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            // Root insets are null until the decor view is attached, and then the answer is false.
            return insets != null && insets.getDisplayCutout() != null;
        }
        return false;
    }

    /**
     * 定位服务（GPS 或网络）是否打开
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either GPS or network location being enabled counts as on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 打开系统定位设置
     */
    public static void openGPS(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static boolean isPackagesApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 安装 APK（与 UpdateDialog 同一个 FileProvider）
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match the FileProvider declared for this app, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.weltatec.zf.fileprovider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 打开拨号盘
     */
    public static void phoneDial(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    public static String getTextFromClip(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        // An empty clipboard, a clip with no items, or a first item without text all yield "".
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    /**
     * 平移动画，参数为自身宽高的比例
     */
    public static Animation setAnimation(float fromX, float toX, float fromY, float toY, long duration, View view) {
        // RELATIVE_TO_SELF makes each value a multiple of the view's own size, so fromX 0 to toX 1
        // slides it right by its full width. fillAfter is not set, so the view returns to place
        // when the animation ends.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        view.startAnimation(animation);
        return animation;
    }

    /**
     * 头像，圆形
     */
    public static void loadCirclePic(Context context, String url, ImageView imageView) {
        // DiskCacheStrategy.ALL caches both the downloaded data and the cropped result. The
        // default avatar shows while loading and on failure.
        Glide.with(context).load(url).placeholder(R.mipmap.icon_mrtxx).error(R.mipmap.icon_mrtxx)
                .diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop()).into(imageView);
    }

    /**
     * 头像，圆形，加载失败显示 errorRes
     */
    public static void loadCirclePic(Context context, String url, ImageView imageView, int errorRes) {
        Glide.with(context).load(url).placeholder(errorRes).error(errorRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop()).into(imageView);
    }

    /**
     * 圆角图片，model 为地址或图片资源，radius 单位 dp
     */
    public static void loadCirclePic(Context context, Object model, int errorRes, int radius, ImageView imageView) {
        // The radius is converted from dp to pixels before CornerTransform receives it. asBitmap
        // makes Glide decode to a Bitmap for that transformation.
        Glide.with(context).asBitmap().load(model).placeholder(errorRes).error(errorRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CornerTransform(context, dip2px(context, radius))).into(imageView);
    }

    /**
     * 圆角图片，四个 boolean 为不画圆角的角：左上、右上、左下、右下
     */
    public static void loadCirclePic(Context context, String url, int placeholderRes, int errorRes, int radius, ImageView imageView,
                                     boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        CornerTransform transform = new CornerTransform(context, dip2px(context, radius));
        transform.setExceptCorner(leftTop, rightTop, leftBottom, rightBottom);
        Glide.with(context).asBitmap().load(url).placeholder(placeholderRes).error(errorRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL).transform(transform).into(imageView);
    }

    public static void loadCirclePic2(Context context, String url, int radius, ImageView imageView,
                                      boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        CornerTransform transform = new CornerTransform(context, dip2px(context, radius));
        transform.setExceptCorner(leftTop, rightTop, leftBottom, rightBottom);
        // Same corner handling as the overload above, but with no placeholder or error image.
        Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL).transform(transform).into(imageView);
    }

    /**
     * 原图，不裁剪
     */
    public static void loadCirclePicNew(Context context, String url, ImageView imageView) {
        // With no transformation, the image keeps its own shape and scaling is left to the
        // ImageView.
        Glide.with(context).load(url).placeholder(R.mipmap.bg_metu1).error(R.mipmap.bg_metu3)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * 服务端配置的图标，没有配置时用本地默认图
     */
    public static void loadCirclePicNew2(Context context, String url, ImageView imageView, int defaultRes) {
        if (TextUtils.isEmpty(url)) {
            // A null or empty URL sets the default image directly, without starting a Glide
            // request.
            imageView.setImageResource(defaultRes);
        } else {
            Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
        }
    }

    /**
     * 服务端配置的背景图，没有配置时保留布局里的背景
     */
    public static void loadBg(Context context, String url, View view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A CustomTarget built without a size loads at the image's original size, and the
        // background is set only once the drawable is ready.
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            // Leaves the last background in place when the load is cleared.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * 经纪人头像，圆角 radius dp，失败显示默认头像
     */
    public static void loadAgentHead(Context context, String url, int radius, ImageView imageView) {
        Glide.with(context).asBitmap().load(url).placeholder(R.mipmap.icon_mrtxx).error(R.mipmap.icon_mrtxx)
                .diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CornerTransform(context, dip2px(context, radius))).into(imageView);
    }

    /**
     * 腾讯（GCJ-02）坐标转百度（BD-09）坐标
     */
    public static LatLng qqMapTransBMap(double lng, double lat) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        // The arguments come longitude first, but the LatLng result is built latitude first.
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    /**
     * 百度（BD-09）坐标转高德/腾讯（GCJ-02）坐标，返回 {lat, lng}
     */
    private static double[] bMapTransQQMap(double lat, double lng) {
        double xPi = Math.PI * 3000.0 / 180.0;
        // Subtracts the same offsets that qqMapTransBMap adds, then reverses its small
        // corrections, so it works as that method's approximate inverse. Unlike that method, it
        // takes latitude first.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        // z·sin(theta) is the y (latitude) part and z·cos(theta) the x (longitude) part. This
        // matches the {lat, lng} order that callers read from indexes 0 and 1.
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    private static void openMap(Context context, String packageName, String name, String uri) {
        // With the app missing, a toast asks the user to install it, named by the name argument,
        // instead of the intent failing.
        if (isPackagesApp(context, packageName)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // setPackage restricts the intent to that app, so another handler of the same scheme
            // cannot receive it.
            intent.setPackage(packageName);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "请先安装" + name, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 百度地图导航到目的地（百度坐标）
     */
    public static void openBaiDu(Context context, String address, double lat, double lng) {
        // Coordinates stay in Baidu form, as declared by coord_type=bd09ll. The address is
        // URL-encoded so separators in it do not break the query.
        openMap(context, "com.baidu.BaiduMap", "百度地图", "baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + Uri.encode(address) + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName());
    }

    public static void openGaode(Context context, String address, double lat, double lng) {
        // Amap is given GCJ-02 coordinates, so the Baidu point is converted first; point[0] is
        // latitude and point[1] longitude.
        double[] point = bMapTransQQMap(lat, lng);
        openMap(context, "com.autonavi.minimap", "高德地图", "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + point[0] + "&dlon=" + point[1] + "&dname=" + Uri.encode(address) + "&dev=0&t=0");
    }

    public static void openTencent(Context context, String address, double lat, double lng) {
        // The point is converted to GCJ-02 and sent as "lat,lng" in tocoord.
        double[] point = bMapTransQQMap(lat, lng);
        openMap(context, "com.tencent.map", "腾讯地图", "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address)
                + "&tocoord=" + point[0] + "," + point[1] + "&referer=" + context.getPackageName());
    }

    /**
     * 百度地图路线（百度坐标）
     */
    public static void toBaiDuDirection(Context context, String startName, double startLat, double startLng,
                                        String endName, double endLat, double endLng) {
        // Both ends stay in Baidu coordinates. Names are encoded, while coordinates are appended
        // as plain doubles.
        openMap(context, "com.baidu.BaiduMap", "百度地图", "baidumap://map/direction?origin=latlng:" + startLat + "," + startLng
                + "|name:" + Uri.encode(startName) + "&destination=latlng:" + endLat + "," + endLng + "|name:" + Uri.encode(endName)
                + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName());
    }

    /**
     * 高德地图路线，参数与高德路线规划 URI 同名，坐标为百度坐标，转换后传入
     */
    public static void toGaoDeRoute(Context context, String sourceApplication, String sid, double slat, double slon, String sname,
                                    String did, double dlat, double dlon, String dname, String dev, String t) {
        // Both ends are converted from Baidu to GCJ-02. sourceApplication, sid, did, dev and t are
        // appended without encoding, so they must already be URL-safe.
        double[] start = bMapTransQQMap(slat, slon);
        double[] end = bMapTransQQMap(dlat, dlon);
        openMap(context, "com.autonavi.minimap", "高德地图", "amapuri://route/plan/?sourceApplication=" + sourceApplication
                + "&sid=" + sid + "&slat=" + start[0] + "&slon=" + start[1] + "&sname=" + Uri.encode(sname)
                + "&did=" + did + "&dlat=" + end[0] + "&dlon=" + end[1] + "&dname=" + Uri.encode(dname) + "&dev=" + dev + "&t=" + t);
    }

    /**
     * 腾讯地图路线，坐标为百度坐标，转换后传入
     */
    public static void toTenCent(Context context, String referer, String fromName, double fromLat, double fromLng,
                                 String toName, double toLat, double toLng) {
        // Both points are converted to GCJ-02, and referer is appended as given.
        double[] from = bMapTransQQMap(fromLat, fromLng);
        double[] to = bMapTransQQMap(toLat, toLng);
        openMap(context, "com.tencent.map", "腾讯地图", "qqmap://map/routeplan?type=drive&from=" + Uri.encode(fromName)
                + "&fromcoord=" + from[0] + "," + from[1] + "&to=" + Uri.encode(toName) + "&tocoord=" + to[0] + "," + to[1]
                + "&referer=" + referer);
    }
}
