/*
 * Wraps the WeChat open SDK for login and for sharing text, images, web pages and mini programs,
 * and sends files through a system send intent. getInstance keeps one static instance but
 * re-registers its IWXAPI on each call with the given activity, after unregistering the previous
 * one. Every method therefore uses whichever activity called getInstance last. Message sends build
 * a WXMediaMessage, optionally attach a thumbnail encoded to bytes, and submit a SendMessageToWX
 * request for the chat or timeline scene. When WeChat cannot be opened, openWeChat launches it or
 * its app-market page, then dismisses the activity's popup.
 */
package com.weltatec.zf.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltatec.zf.ancestor.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class WeChatShareUtil {

    private final String APP_ID = "YOUR_WECHAT_APP_ID";                                     // 微信APP_ID
    /**
     * Compared with the installed WeChat's reported API level in isSupportWX.
     */
    private final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    /**
     * Edge length in pixels that share scales every thumbnail to before PNG encoding.
     */
    int WX_THUMB_SIZE = 120;
    int PROGRAM_THUMB_SIZE = 300;
    private IWXAPI api;
    private BaseActivity context;                                                           // 上下文
    /**
     * Shared across callers; getInstance swaps its context and API object on every call, so it
     * holds the most recent activity.
     */
    public static WeChatShareUtil weChatShareUtil;                                      // 单例WeChatShareUtil

    public WeChatShareUtil() {

    }

    public static WeChatShareUtil getInstance(BaseActivity context) {
        if (weChatShareUtil == null)
            weChatShareUtil = new WeChatShareUtil();
        // Unregisters the API object from the previous call before regToWx replaces it.
        if (weChatShareUtil.api != null) {
            weChatShareUtil.api.unregisterApp();
        }
        weChatShareUtil.context = context;
        weChatShareUtil.regToWx();
        return weChatShareUtil;
    }

    public void setHandleIntent(Activity activity, IWXAPIEventHandler iwxapiEventHandler) {
        // Passes the activity's launching intent to the SDK so that responses such as login or
        // share results reach the handler; api exists only after getInstance has run.
        api.handleIntent(activity.getIntent(), iwxapiEventHandler);
    }

    /**
     * 注册微信
     */
    private void regToWx() {
        // Creates a fresh IWXAPI bound to the current context and registers the app ID with WeChat
        // on every getInstance call.
        api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
    }

    /**
     * 微信登录
     */
    public void wLogin() {
        // openWXApp returns false when WeChat cannot be launched, which leads to the not-installed
        // branch.
        if (api.openWXApp()) {
            SendAuth.Req req = new SendAuth.Req();
            // Asks for the user-info scope; the state string comes back unchanged in the auth
            // response, so the caller can match it.
            req.scope = "snsapi_userinfo";
            req.state = "zfb";
            api.sendReq(req);
        } else {
            context.t("未安装微信");
            WeChatShareUtil.openWeChat(context);
        }
    }

    /**
     * 分享文字到好友或朋友圈
     *
     * @param text       分享的文字
     * @param isTimeline 是否发送到朋友圈 true朋友圈 false 好友
     * @return 是否分享成功
     */
    public boolean shareText(String text, boolean isTimeline) {
        WXTextObject obj = new WXTextObject();
        obj.text = text;
        // The text doubles as the message description, and no thumbnail is sent.
        return share(obj, text, isTimeline);
    }

    /**
     * 分享图片到好友或朋友圈
     *
     * @param bitmap     位图对象
     * @param isTimeline 是否发送到朋友圈 true朋友圈 false 好友
     * @return 是否分享成功
     */
    public boolean sharePic(Bitmap bitmap, boolean isTimeline) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        // The thumbnail is taken before recycle() frees the source pixels, so callers must not use
        // the bitmap after this call; share later scales this 60x60 copy up to WX_THUMB_SIZE.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 60, 60, true);
        bitmap.recycle();
        return share(imgObj, thumbBmp, isTimeline);
    }

    /**
     * 分享Url到好友或朋友圈
     *
     * @param url        url
     * @param title      标题
     * @param thumbBmp   缩略图
     * @param desc       描述
     * @param isTimeline 是否发送到朋友圈 true朋友圈 false 好友
     * @return 是否分享成功
     */
    public boolean shareUrl(String url, String title, Bitmap thumbBmp, String desc, boolean isTimeline) {
        // Unlike text and image sharing, a web-page share returns false without sending when
        // WeChat cannot be opened.
        if (api.openWXApp()) {
            context.t("正在打开微信，请稍后...");
            WXWebpageObject imgObj = new WXWebpageObject();
            imgObj.webpageUrl = url;
            return share(imgObj, title, thumbBmp, desc, isTimeline);
        } else {
            context.t("未安装微信");
            WeChatShareUtil.openWeChat(context);
            return false;
        }
    }

    /**
     * 分享到好友或朋友圈
     *
     * @param obj        分享的多媒体对象
     * @param thumbBmp   缩略图
     * @param isTimeline 是否发送到朋友圈 true朋友圈 false 好友
     * @return 是否分享成功
     */
    private boolean share(WXMediaMessage.IMediaObject obj, Bitmap thumbBmp, boolean isTimeline) {
        return share(obj, null, thumbBmp, null, isTimeline);
    }

    /**
     * 分享到好友或朋友圈
     *
     * @param obj        分享的多媒体对象
     * @param desc       描述
     * @param isTimeline 是否发送到朋友圈 true朋友圈 false 好友
     * @return 是否分享成功
     */
    private boolean share(WXMediaMessage.IMediaObject obj, String desc, boolean isTimeline) {
        return share(obj, null, null, desc, isTimeline);
    }

    /**
     * 分享到好友或朋友圈
     *
     * @param obj        分享的多媒体对象
     * @param title      标题
     * @param thumbBmp   缩略图
     * @param desc       描述
     * @param isTimeline 是否发送到朋友圈 true朋友圈 false 好友
     * @return 是否分享成功
     */
    private boolean share(WXMediaMessage.IMediaObject obj, String title, Bitmap thumbBmp, String desc, boolean isTimeline) {
        // Title and description are set only when non-null, so the SDK defaults stay in place
        // otherwise.
        WXMediaMessage msg = new WXMediaMessage(obj);
        if (title != null) {
            msg.title = title;
        }
        if (desc != null) {
            msg.description = desc;
        }
        if (thumbBmp != null) {
            // createScaledBitmap can return the same object when the size already matches, so only
            // a distinct scaled copy is recycled and the caller's bitmap stays intact; a 120x120
            // thumbnail is encoded as is.
            Bitmap bitmap = Bitmap.createScaledBitmap(thumbBmp, WX_THUMB_SIZE, WX_THUMB_SIZE, true);
            msg.thumbData = bmpToByteArrayold(bitmap, bitmap != thumbBmp);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id that identifies this
        // request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // true sends to the timeline and false to a single chat; the return value says whether the
        // SDK accepted the request.
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }

    /**
     * 分享小程序
     *
     * @param title       标题
     * @param description 描述
     * @param thumbBmp    封面图 文档5:4 微信是宽，高
     */
    public void program(String url, String path, String title, String description, Bitmap thumbBmp) {
        context.t("正在打开微信，请稍后...");
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = url; //兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = description;               // 小程序消息desc
        if (thumbBmp != null) {
            // The cover is centre-cropped to 5:4, then JPEG-compressed until it fits in 127 KB.
            msg.thumbData = compressBitmap(cropImage5To4(thumbBmp), 127);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; //场景：目前支持会话
        api.sendReq(req);
    }

    /**
     * 判断微信是否支持分享至朋友圈
     *
     * @return true or false
     */
    public boolean isSupportWX() {
        return api.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;

    }

    /**
     * 位图转为PNG字节数组
     */
    private byte[] bmpToByteArrayold(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; recycling waits until compress
        // has written the bytes.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 截取左上角正方形区域并转为JPEG字节数组
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // The square takes the shorter side's length and starts at the top-left corner, so a
        // 300x200 bitmap yields its left 200x200 part; the source is recycled, only when asked,
        // after drawing.
        int minSide = Math.min(bmp.getWidth(), bmp.getHeight());
        Bitmap thumbnailBitmap = Bitmap.createBitmap(minSide, minSide, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(thumbnailBitmap);
        canvas.drawBitmap(bmp, new Rect(0, 0, minSide, minSide),
                new Rect(0, 0, minSide, minSide), null);
        if (needRecycle) {
            bmp.recycle();
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        thumbnailBitmap.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void openWeChat(BaseActivity context) {

        // An installed WeChat is opened through its launch intent; otherwise its app-market page
        // is opened, but only if some store can handle the market URI.
        if (Q.isPackagesApp(context, "com.tencent.mm")) {
            LaunchUtil.launchPage(context, context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
        } else {
            //通过Uri的方式
            Uri uri = Uri.parse("market://details?id=com.tencent.mm");
            //创建Intent的方式
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            //判断是否有市场
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                LaunchUtil.launchPage(context, intent);
            }
        }
        // The activity's popup is dismissed in every case, including when nothing could be
        // launched.
        context.popupDismiss();
    }

    /**
     * 分享文件(比如PDF)
     */
    public void shareFile(Context context, String filePath) {
        File pdfFile = new File(filePath);
        // authority 需与清单文件中 provider 的 android:authorities 一致
        Uri fileuri = FileProvider.getUriForFile(context.getApplicationContext(), "com.weltatec.zf.fileProvider", pdfFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The file travels as EXTRA_STREAM, and the intent is limited to the WeChat package, so
        // resolveActivity returns null without WeChat and the fallback message is shown.
        intent.putExtra(Intent.EXTRA_STREAM,fileuri);

        //设置分享类型
        intent.setType(getMIMEType(new File(pdfFile.getAbsolutePath())));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.tencent.mm");

        if(intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            // Reports through the static BaseActivity.baseActivity rather than the context
            // argument.
            BaseActivity.baseActivity.t("没有可以处理该pdf文件的应用");
        }
    }

    /**
     * 获取文件的MIME类型，目前统一按任意类型处理
     */
    public String getMIMEType(File file) {
        String name = file.getName();
        final int idx = name.lastIndexOf(".");
        if (idx < 0) {
            return "*/*";
        }
        String suffix = name.substring(idx, name.length()).toLowerCase();
        if ("".equals(suffix)) {
            return "*/*";
        }
        return "*/*";
    }

    /**
     * 压缩图片
     * @param bitmap 需要压缩的图片
     * @param maxSize 最大体积(KB)
     * @return 压缩后的JPEG数据
     */
    private byte[] compressBitmap(Bitmap bitmap, long maxSize) {
        // Starts at quality 100 and lowers it by 10 per pass while the output is larger than
        // maxSize KB. With maxSize 127, a 300 KB first encoding is retried at 90, 80 and so on. It
        // stops at the first result that fits, or after quality 0.
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Sizes are integer-divided into KB, so with maxSize 127 anything under 128 KB already
        // passes.
        while (baos.toByteArray().length / 1024 > maxSize && options > 0) {
            options -= 10;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        return baos.toByteArray();
    }

    /**
     * 裁剪图片
     * @param bitmap 需要裁减的图片
     */
    private static Bitmap cropImage5To4(Bitmap bitmap) {
        // A null bitmap passes straight through as null.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float newWidth = width;
        float newHeight = height;
        float x = 0;
        float y = 0;
        // Trims whichever side is too long and centres the crop. A 1000x600 image is wider than
        // 750 (600 x 1.25), so its width becomes 750 with an x offset of 125. A 500x500 square
        // keeps its width, gets height 400 and a y offset of 50.
        if (newWidth > newHeight * 1.25f) {
            newWidth = newHeight * 1.25f;
            x = (width - newWidth) / 2;
        } else {
            newHeight = newWidth / 1.25f;
            y = (height - newHeight) / 2;
        }
        // The float box is rounded to pixels; createBitmap with a null matrix copies that region
        // without scaling.
        return Bitmap.createBitmap(bitmap, Math.round(x), Math.round(y), Math.round(newWidth), Math.round(newHeight), null, false);
    }

}
