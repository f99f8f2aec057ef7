/*
 * Shows a status label and an explanatory link for each of four permissions: camera, fine
 * location, audio recording and external storage writing. findView binds the views and click
 * listeners, initView builds the link texts, and initData sets each status label from isGranted.
 * initData runs again from the launcher callback whenever a launched screen returns, so the labels
 * refresh after the user leaves a settings screen. Tapping a status label walks a chain of vendor
 * permission screens, each falling back to the next when launching throws, and ends at the system
 * app-details page. Tapping a link opens ServiceActivity with a type code and a title.
 */
package com.weltatec.zf.activity.my;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.TitleViewNew;

public class PermissionPrivacyActivity extends BaseActivity implements View.OnClickListener {
    TitleViewNew titleView;
    TextView cameraSetting;
    TextView seeCamera;
    TextView positionSetting;
    TextView seePosition;
    TextView voiceSetting;
    TextView seeVoice;
    TextView albumSetting;
    TextView seeAlbum;
    /**
     * Registered in a field initializer so registration happens before the activity is started,
     * which registerForActivityResult requires. The returned result is ignored and only triggers a
     * label refresh through initData.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    initData();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_privacy);
        // findView must run first because initView and initData dereference the views it binds.
        findView();
        initView();
        initData();
    }

    /**
     * 查找控件
     */
    private void findView() {
        titleView = findViewById(R.id.title_view);
        cameraSetting = findViewById(R.id.camera_setting);
        seeCamera = findViewById(R.id.see_camera);
        positionSetting = findViewById(R.id.position_setting);
        seePosition = findViewById(R.id.see_position);
        voiceSetting = findViewById(R.id.voice_setting);
        seeVoice = findViewById(R.id.see_voice);
        albumSetting = findViewById(R.id.album_setting);
        seeAlbum = findViewById(R.id.see_album);
        titleView.setTitle("权限申请与隐私设置");
        cameraSetting.setOnClickListener(this);
        seeCamera.setOnClickListener(this);
        positionSetting.setOnClickListener(this);
        seePosition.setOnClickListener(this);
        voiceSetting.setOnClickListener(this);
        seeVoice.setOnClickListener(this);
        albumSetting.setOnClickListener(this);
        seeAlbum.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // All four permissions follow the same pattern: when isGranted returns true the label
        // reads 去设置 in colour a777777, otherwise it reads 已设置 in m07A88C. Because the launcher
        // callback reruns this method, text and colour follow the permission state each time a
        // launched screen closes.
        if (isGranted(Manifest.permission.CAMERA)) {
            cameraSetting.setText("去设置");
            cameraSetting.setTextColor(ContextCompat.getColor(this, R.color.a777777));
        } else {
            cameraSetting.setTextColor(ContextCompat.getColor(this, R.color.m07A88C));
            cameraSetting.setText("已设置");
        }
        if (isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            positionSetting.setText("去设置");
            positionSetting.setTextColor(ContextCompat.getColor(this, R.color.a777777));
        } else {
            positionSetting.setText("已设置");
            positionSetting.setTextColor(ContextCompat.getColor(this, R.color.m07A88C));
        }
        if (isGranted(Manifest.permission.RECORD_AUDIO)) {
            voiceSetting.setText("去设置");
            voiceSetting.setTextColor(ContextCompat.getColor(this, R.color.a777777));
        } else {
            voiceSetting.setText("已设置");
            voiceSetting.setTextColor(ContextCompat.getColor(this, R.color.m07A88C));
        }
        if (isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            albumSetting.setText("去设置");
            albumSetting.setTextColor(ContextCompat.getColor(this, R.color.a777777));
        } else {
            albumSetting.setText("已设置");
            albumSetting.setTextColor(ContextCompat.getColor(this, R.color.m07A88C));
        }
    }

    /**
     * 初始化界面
     */
    private void initView(){
        // Each link text is 关于 followed by the permission name in 《》, drawn with the colour
        // literal 0xFF3072F6. Only the see_ labels get these spans; the setting labels are filled
        // by initData.
        SpanUtil.create()
                .addSection("关于")
                .addForeColorSection("《访问摄像头》",
                        0xFF3072F6)
                .showIn(seeCamera);
        SpanUtil.create()
                .addSection("关于")
                .addForeColorSection("《位置信息》",
                        0xFF3072F6)
                .showIn(seePosition);
        SpanUtil.create()
                .addSection("关于")
                .addForeColorSection("《语音权限》",
                        0xFF3072F6)
                .showIn(seeVoice);
        SpanUtil.create()
                .addSection("关于")
                .addForeColorSection("《相册(存储)权限》",
                        0xFF3072F6)
                .showIn(seeAlbum);
    }

    /**
     * 适配小米机型
     */
    private void gotoMiuiPermission() {
        // This is the first step of the fallback chain: an explicit component with the calling
        // package passed as extra_pkgname. If launch throws, for instance when the device has no
        // such activity, the Meizu intent is tried next.
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setComponent(new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.AppPermissionsEditorActivity"));
        intent.putExtra("extra_pkgname", getPackageName());
        try {
            launcher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
            gotoMeizuPermission();
        }
    }

    /**
     * 适配魅族手机
     */
    private void gotoMeizuPermission() {
        // This is the second step: an implicit action with the default category, and a package
        // extra that is the fixed string com.weltatec.zf rather than getPackageName(). A thrown
        // exception moves on to the Huawei screen.
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", "com.weltatec.zf");
        try {
            launcher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
            gotoHuaweiPermission();
        }
    }

    /**
     * 适配华为手机
     */
    private void gotoHuaweiPermission() {
        // This is the third step: an explicit component with no extras. On failure it launches the
        // generic app-details page, and that launch sits outside any try block, so an exception
        // there leaves the method.
        try {
            Intent intent = new Intent();

            ComponentName comp = new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(comp);
            launcher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
            launcher.launch(getAppDetailSettingIntent());
        }
    }

    /**
     * 获取详情设置页面意图
     *
     * @return 意图
     */
    private Intent getAppDetailSettingIntent() {
        // Builds a package: URI from getPackageName(), e.g. package:<this app's package>, which
        // the app-details settings action uses to choose the app to show.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        return intent;
    }

    @Override
    public void onClick(View v) {
        // A click goes on only when isFastDoubleClick returns true; otherwise the tap is dropped.
        if (!isFastDoubleClick()) return;
        Intent i;
        switch (v.getId()){
            // All four status labels share one handler, so each opens the same vendor chain rather
            // than a screen for the permission tapped.
            case R.id.camera_setting:
            case R.id.position_setting:
            case R.id.voice_setting:
            case R.id.album_setting:
                gotoMiuiPermission();
                break;
            // Each link opens ServiceActivity with an empty html extra, a type code from 303 to
            // 306 and a page title. Only type and title_text differ among the four cases.
            case R.id.see_camera:
                i = new Intent(this, ServiceActivity.class);
                i.putExtra("html", "");
                i.putExtra("type", 303);
                i.putExtra("title_text", "摄像机(相机)权限");
                LaunchUtil.launchPage(this, i);
                break;
            case R.id.see_position:
                i = new Intent(this, ServiceActivity.class);
                i.putExtra("html", "");
                i.putExtra("type", 304);
                i.putExtra("title_text", "位置权限");
                LaunchUtil.launchPage(this, i);
                break;
            case R.id.see_voice:
                i = new Intent(this, ServiceActivity.class);
                i.putExtra("html", "");
                i.putExtra("type", 305);
                i.putExtra("title_text", "语音(麦克风)权限");
                LaunchUtil.launchPage(this, i);
                break;
            case R.id.see_album:
                i = new Intent(this, ServiceActivity.class);
                i.putExtra("html", "");
                i.putExtra("type", 306);
                i.putExtra("title_text", "相册(存储)权限");
                LaunchUtil.launchPage(this, i);
                break;
            default:
                break;
        }
    }
}
