package com.weltatec.zf.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Face verification in the contract web pages: the page asks for a video of the user's face
 * through a file chooser. A chooser that asks for video is taken over here: the front camera
 * records (after the camera permission is granted) and the recording goes back to the page.
 */
public class WBH5FaceVerifySDK {
    private static final int VIDEO_REQUEST = 0x11;
    private static WBH5FaceVerifySDK instance;

    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private boolean permissionAsked;

    private WBH5FaceVerifySDK() {
    }

    public static synchronized WBH5FaceVerifySDK getInstance() {
        if (instance == null) {
            instance = new WBH5FaceVerifySDK();
        }
        return instance;
    }

    /**
     * What the verification page needs: scripts, DOM storage, file access and media that plays
     * without a tap.
     */
    public void setWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * For the old openFileChooser callbacks; true when the chooser asks for video and is handled
     * here.
     */
    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        if (acceptType == null || !acceptType.contains("video")) {
            return false;
        }
        mUploadMessage = uploadMsg;
        recordVideo(activity);
        return true;
    }

    /**
     * For onShowFileChooser; true when the chooser asks for video and is handled here.
     */
    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity, WebChromeClient.FileChooserParams fileChooserParams) {
        boolean video = false;
        for (String type : fileChooserParams.getAcceptTypes()) {
            if (type != null && type.contains("video")) {
                video = true;
            }
        }
        if (!video) {
            return false;
        }
        mUploadCallbackAboveL = filePathCallback;
        recordVideo(activity);
        return true;
    }

    /**
     * Starts the front-camera recording for a pending chooser. Without the camera permission it
     * asks once (the activity calls this again from onRequestPermissionsResult); refused, the
     * chooser gets nothing.
     */
    public void recordVideo(Activity activity) {
        if (mUploadMessage == null && mUploadCallbackAboveL == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionAsked) {
                permissionAsked = true;
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, VIDEO_REQUEST);
            } else {
                permissionAsked = false;
                deliver(null);
            }
            return;
        }
        permissionAsked = false;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        try {
            activity.startActivityForResult(intent, VIDEO_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
            deliver(null);
        }
    }

    /**
     * Hands the recording to the page; true when the result was this recording's.
     */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST) {
            return false;
        }
        deliver(data == null || resultCode != Activity.RESULT_OK ? null : data.getData());
        return true;
    }

    private void deliver(Uri result) {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
        }
        mUploadCallbackAboveL = null;
        mUploadMessage = null;
    }
}
