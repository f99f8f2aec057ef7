/*
 * Adds a camera button to the chat input that checks the camera permission before opening the
 * app's capture screen. onClick resets the requested list to just CAMERA and opens the camera at
 * once if it is granted. Otherwise requestCameraPermission hands the list and prompt strings to
 * InitPermission with openCamera registered as its button callback. Capture is started from the
 * static BaseActivity.baseActivity.
 */
package com.weltatec.zf.cloud;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.XXPermissions;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.InitPermission;
import com.weltatec.zf.utils.LaunchUtil;
import com.yanzhenjie.nohttp.Logger;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要是确保 相机权限可用
 */
public class MyImagePhotoPlugin implements IPluginModule {
    private static final int REQUEST_CAMERA = 1001;
    private RongExtension mExtension;
    private Uri photoUri;
    private InitPermission instance;
    private final List<String> permissionList = new ArrayList<>();


    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.icon_chat_camera);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        mExtension = extension;
        // Cleared first so repeated taps do not pile up duplicate CAMERA entries.
        permissionList.clear();
        permissionList.add(Manifest.permission.CAMERA);
        if (XXPermissions.isGranted(BaseActivity.baseActivity, permissionList)) {
            openCamera();
        } else {
            requestCameraPermission();
        }
    }


    private void openCamera() {
        Intent intent = BaseActivity.baseActivity.gotoCamera();
        LaunchUtil.launchPageForResult(BaseActivity.baseActivity, intent, 10000);
    }

    // 提醒用户开启相机权限
    private void requestCameraPermission() {
        // InitPermission is created once and reused; the listener is set again on every call
        // before setPermission.
        if (instance == null) {
            instance = new InitPermission();
        }
        instance.setOnButtonClickListener(this::openCamera);
        instance.setPermission(BaseActivity.baseActivity, permissionList, BaseActivity.baseActivity.getResources().getString(R.string.camera), BaseActivity.baseActivity.getResources().getString(R.string.camera_tips_3));
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        // Only logs the codes; nothing is read from the returned intent.
        Logger.e("MyImagePhotoPlugin：requestCode = " + i + "，resultCode = " + i1);
    }

    //插件的标题
    @Override
    public String obtainTitle(Context context) {
        return "拍摄";
    }
}
