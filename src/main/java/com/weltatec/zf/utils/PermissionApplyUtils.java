/*
 * Turns an integer permission type from 1 to 8 into Android permission names chosen by SDK level
 * (below Android 11, Android 11–12, Android 13+), then checks, explains, requests or opens
 * settings for that set through XXPermissions. checkPermission reports whether the whole set is
 * already granted. showSecondDialog is the entry point for asking: with canReq true, its confirm
 * button runs requestPermission, which builds the list, requests it and tells the listener on full
 * success. A permanent denial reopens the same dialog with canReq false, whose confirm button runs
 * openPermissionSettings instead. The type is handled by four parallel switches: the check
 * helpers, setupDialogContent, openPermissionSettings and buildPermissionList. Changing what a
 * type means requires editing all four.
 */
package com.weltatec.zf.utils;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

public class PermissionApplyUtils {
    /**
     * Host activity: the context for inflating the dialog, the target of every XXPermissions call,
     * and the owner of the bottom window that shows and dismisses the dialog.
     */
    private final BaseActivity activity;
    /**
     * Optional receiver for successful results. Every call site checks it for null, so with no
     * listener set a successful grant is only logged and nobody is told.
     */
    private PermissionStatusListener permissionStatusListener;

    /**
     * Replaces any earlier listener. Only one listener is kept, so the last caller wins.
     */
    public void setOnPermissionStatusListener(PermissionStatusListener permissionStatusListener) {
        this.permissionStatusListener = permissionStatusListener;
    }

    /**
     * Holds the activity for the helper's lifetime. No listener is set here; call
     * setOnPermissionStatusListener before showing a dialog if success must be reported.
     */
    public PermissionApplyUtils(BaseActivity activity){
        this.activity=activity;
    }

    /**
     * Returns false for any type outside 1 to 8. Type 3 also requires the storage permissions of
     * type 2, which on Android 13+ means the media permissions as well as the camera.
     */
    public boolean checkPermission(int permissionType) {
        switch (permissionType) {
            case 1: // 相机权限
                return checkCameraAndStoragePermission();
            case 2: // 存储权限
                return checkStoragePermission();
            case 3: // 相机+存储权限
                return checkCameraAndStoragePermission() && checkStoragePermission();
            case 4: // 位置权限
                return checkLocationPermission();
            case 5: // 位置+相机+存储权限
                return checkLocationCameraStoragePermission();
            case 6: // 应用信息权限
                // Checked the same way on every SDK level, with a name outside the
                // android.permission namespace.
                return XXPermissions.isGranted(this.activity, "com.android.permission.GET_INSTALLED_APPS");
            case 7: // 存储权限(用于文档下载)
                return checkDownloadStoragePermission();
            case 8:
                return checkCallPhonePermission();
            default:
                return false;
        }
    }
    /**
     * A single permission with no SDK branching, as in the type 8 request list.
     */
    private boolean checkCallPhonePermission(){
        return XXPermissions.isGranted(this.activity, "android.permission.CALL_PHONE");
    }

    /**
     * Serves type 1. Only on Android 13+ does it check the camera alone. Below that it also
     * requires storage, e.g. on SDK 28 it needs CAMERA plus READ and WRITE_EXTERNAL_STORAGE,
     * matching what buildPermissionList requests for type 1.
     */
    private boolean checkCameraAndStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return XXPermissions.isGranted(this.activity, "android.permission.CAMERA");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return XXPermissions.isGranted(this.activity, "android.permission.CAMERA",
                    "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else {
            return XXPermissions.isGranted(this.activity, "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Serves types 2 and 3. On Android 13+ both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must be
     * granted; images alone still give false.
     */
    private boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return XXPermissions.isGranted(this.activity, "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return XXPermissions.isGranted(this.activity, "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else {
            return XXPermissions.isGranted(this.activity, "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Both fine and coarse location must be granted, so a user who allowed only approximate
     * location gets false and will be asked again.
     */
    private boolean checkLocationPermission() {
        return XXPermissions.isGranted(this.activity, "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * Checks the union of the location, camera and storage sets for the current SDK in a single
     * isGranted call. It matches the type 5 request list entry for entry, e.g. four names on SDK
     * 30.
     */
    private boolean checkLocationCameraStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return XXPermissions.isGranted(this.activity, "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.CAMERA",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return XXPermissions.isGranted(this.activity, "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.CAMERA",
                    "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else {
            return XXPermissions.isGranted(this.activity, "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Type 7 on Android 13+ returns true without consulting XXPermissions, in line with the empty
     * list buildPermissionList produces for that case.
     */
    private boolean checkDownloadStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 不需要额外权限
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return XXPermissions.isGranted(this.activity, "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else {
            return XXPermissions.isGranted(this.activity, "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }
    //权限说明弹窗：可申请时提示后申请，已永久拒绝时引导去设置页开启
    public void showSecondDialog(int permissionType,boolean canReq,int type,String msgTips){
        // Inflated with no parent because the view is handed to the activity's bottom window, not
        // attached to a layout here.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_confirm_layout, null);
        TextView text_title=view.findViewById(R.id.text_title);
        TextView text_info_content=view.findViewById(R.id.text_info_content);
        TextView text_cancel=view.findViewById(R.id.text_cancel);
        TextView text_confirm=view.findViewById(R.id.text_confirm);
        //通过canReq判断是直接申请权限，还是去设置页开启
        if (canReq){
            // Labels for the request path. The settings path below uses different wording, and
            // both button sets share the same two views.
            text_cancel.setText("不同意");
            text_confirm.setText("同意");
        }else {
            text_cancel.setText("不开启");
            text_confirm.setText("去开启");
        }
        //设置对应的内容提示
        setupDialogContent(text_title,text_info_content,permissionType,canReq,msgTips);
        //设置点击事件
        text_cancel.setOnClickListener(v -> activity.publicDismissBottom());
        // The chosen action runs before the window is dismissed. For a type whose list is empty,
        // onSuccess therefore fires synchronously inside this click, before publicDismissBottom.
        text_confirm.setOnClickListener(v -> {
            if (canReq){
                requestPermission(permissionType,type,msgTips);
            }else {
                openPermissionSettings(permissionType);
            }
            activity.publicDismissBottom();
        });
        // The view is passed to the activity before publicShowBottom is called. A later call to
        // showSecondDialog, such as the permanent-denial path, goes through the same pair with a
        // new view.
        activity.publicWindowBottom(view);
        activity.publicShowBottom();
    }
    //权限弹窗都统一在这里处理了
    private void setupDialogContent(TextView titleText, TextView contentText, int permissionType,boolean canReq,String msgTips) {
        // In request mode, msgTips is put in front of a fixed instruction line. In settings mode,
        // msgTips is ignored and fixed wording is used. A type outside 1–8 matches no case and
        // leaves the layout's own text in both views.
        switch (permissionType) {
            //相机权限
            case 1:
                // Each case follows the same shape: a title and body for canReq true, and a
                // different title and body explaining the manual route for canReq false.
                if (canReq){
                    titleText.setText("相机权限使用说明");
                    contentText.setText(msgTips+
                            "\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口");
                }else {
                    // The settings-mode text names the app and tells the user the confirm button
                    // opens its details page.
                    titleText.setText("找房邦已无权申请相机权限");
                    contentText.setText("如果您需要使用相机功能，请您手动授权相机使用权限。\n\n" +
                            "点击“去开启相机权限”将打开找房邦应用详情，您可以查看应用信息并手动打开相机权限。\n"+
                            "点击“不开启”不申请任何权限并关闭当前窗口");
                }
                break;
            //相册权限
            case 2:
                // Type 2 wording speaks of the album (storage), even though on Android 13+ the
                // request covers the media image and video permissions.
                if (canReq){
                    titleText.setText("相册(存储)权限使用说明");
                    contentText.setText(msgTips+
                            "\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口");
                }else {
                    titleText.setText("找房邦已无权申请相册(存储)权限");
                    contentText.setText("如果您需要使用相册功能，请您手动授权相册(存储)使用权限。\n\n" +
                            "点击“去开启存储权限”将打开找房邦应用详情，您可以查看应用信息并手动打开存储权限。\n"+
                            "点击“不开启”不申请任何权限并关闭当前窗口");
                }
                break;
            //相册、相机权限
            case 3:
                // Type 3 combines the camera and album texts. Its button hint uses the generic 去开启
                // wording used by types 3 to 8.
                if (canReq){
                    titleText.setText("相机和相册(存储)权限使用说明");
                    contentText.setText(msgTips+
                            "\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口");
                }else {
                    titleText.setText("找房邦已无权申请相机和相册(存储)权限");
                    contentText.setText("如果您需要使用相机和相册功能，请您手动授权相关权限。\n\n" +
                            "点击“去开启”将打开找房邦应用详情，您可以查看应用信息并手动打开权限。\n"+
                            "点击“不开启”不申请任何权限并关闭当前窗口");
                }
                break;
            //定位权限
            case 4:
                // Type 4 covers location. The settings-mode text refers to the relocation feature.
                if (canReq){
                    titleText.setText("位置权限使用说明");
                    contentText.setText(msgTips+
                            "\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口");
                }else {
                    titleText.setText("找房邦已无权申请位置权限");
                    contentText.setText("如果您需要使用重新定位功能，请您手动授权位置使用权限。\n\n" +
                            "点击“去开启”将打开找房邦应用详情，您可以查看应用信息并手动打开位置权限。\n"+
                            "点击“不开启”不申请任何权限并关闭当前窗口");
                }
                break;
            //定位、相机、存储全权限
            case 5:
                // Type 5 covers all three groups at once, matching the five-, four- or five-name
                // lists built for it on the different SDK levels.
                if (canReq){
                    titleText.setText("位置、相机和相册权限使用说明");
                    contentText.setText(msgTips+
                            "\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口");
                }else {
                    titleText.setText("找房邦已无权申请位置、相机和相册权限");
                    contentText.setText("如果您需要使用定位、相机和相册功能，请您手动授权相关权限。\n\n" +
                            "点击“去开启”将打开找房邦应用详情，您可以查看应用信息并手动打开权限。\n"+
                            "点击“不开启”不申请任何权限并关闭当前窗口");
                }
                break;
            //App列表权限
            case 6:
                // Type 6 concerns the installed-apps list permission checked in checkPermission
                // case 6.
                if (canReq){
                    titleText.setText("访问应用列表权限使用说明");
                    contentText.setText(msgTips+
                            "\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口");
                }else {
                    titleText.setText("找房邦已无权申请应用列表权限");
                    contentText.setText("如果您需要使用应用列表权限。\n\n" +
                            "点击“去开启”将打开找房邦应用详情，您可以查看应用信息并手动打开应用列表权限。\n"+
                            "点击“不开启”不申请任何权限并关闭当前窗口");
                }
                break;
            //存储权限
            case 7:
                // Type 7 shows storage wording on every SDK level, although on Android 13+ its
                // list is empty and this dialog's confirm button reports success without any
                // request.
                if (canReq){
                    titleText.setText("存储权限使用说明");
                    contentText.setText(msgTips+
                            "\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口");
                }else {
                    titleText.setText("找房邦已无权申请存储权限");
                    contentText.setText("如果您需要使用存储权限。\n\n" +
                            "点击“去开启”将打开找房邦应用详情，您可以查看应用信息并手动打开存储权限。\n"+
                            "点击“不开启”不申请任何权限并关闭当前窗口");
                }
                break;
            //获取电话权限
            case 8:
                // Type 8 covers placing phone calls with the single CALL_PHONE permission.
                if (canReq){
                    titleText.setText("获取拨打电话权限");
                    contentText.setText(msgTips+
                            "\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口");
                }else {
                    titleText.setText("找房邦已无权申请打电话权限");
                    contentText.setText("如果您需要使用打电话权限。\n\n" +
                            "点击“去开启”将打开找房邦应用详情，您可以查看应用信息并手动打开打电话权限。\n"+
                            "点击“不开启”不申请任何权限并关闭当前窗口");
                }
                break;
        }
    }

    /**
     * Opens the permission settings page for the same set that buildPermissionList would request
     * on this SDK level, so the user sees the permissions that were permanently denied. A type
     * outside 1–8 opens nothing.
     */
    private void openPermissionSettings(int permissionType) {
        switch (permissionType) {
            //相机
            case 1:
                // On Android 13+ type 1 is the camera alone. On older levels the storage
                // permissions are included, mirroring checkCameraAndStoragePermission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    XXPermissions.startPermissionActivity(activity,
                            new String[]{
                                    "android.permission.CAMERA",
                            });
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    XXPermissions.startPermissionActivity(activity,
                            new String[]{
                                    "android.permission.CAMERA",
                                    "android.permission.MANAGE_EXTERNAL_STORAGE"
                            });
                } else {
                    XXPermissions.startPermissionActivity(activity,
                            new String[]{
                                    "android.permission.CAMERA",
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                            });
                }
                break;
            //存储
            case 2:
                // Same three-way SDK split as checkStoragePermission, so the settings page targets
                // exactly what that check tests.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    XXPermissions.startPermissionActivity(activity,
                            new String[]{
                                    "android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.READ_MEDIA_VIDEO"
                            });
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    XXPermissions.startPermissionActivity(activity,
                            new String[]{
                                    "android.permission.MANAGE_EXTERNAL_STORAGE"
                            });
                } else {
                    XXPermissions.startPermissionActivity(activity,
                            new String[]{
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                            });
                }
                break;
            //相册、相机
            case 3:
                // Camera plus the storage set for this SDK, e.g. CAMERA, READ_MEDIA_IMAGES and
                // READ_MEDIA_VIDEO on SDK 33.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    XXPermissions.startPermissionActivity(activity,
                            new String[]{
                                    "android.permission.CAMERA",
                                    "android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.READ_MEDIA_VIDEO"
                            });
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    XXPermissions.startPermissionActivity(activity,
                            new String[]{
                                    "android.permission.CAMERA",
                                    "android.permission.MANAGE_EXTERNAL_STORAGE"
                            });
                } else {
                    XXPermissions.startPermissionActivity(activity,
                            new String[]{
                                    "android.permission.CAMERA",
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                            });
                }
                break;
            //定位
            case 4:
                // Location needs no SDK branching, so both names are passed on every level.
                XXPermissions.startPermissionActivity(activity,
                        new String[]{
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"
                        });
                break;
            //定位、相机、相册
            case 5:
                // The largest set: location, camera and storage for the current SDK, identical in
                // order to the type 5 request list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    XXPermissions.startPermissionActivity(activity,
                            new String[]{
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.CAMERA",
                                    "android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.READ_MEDIA_VIDEO"
                            });
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    XXPermissions.startPermissionActivity(activity,
                            new String[]{
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.CAMERA",
                                    "android.permission.MANAGE_EXTERNAL_STORAGE"
                            });
                } else {
                    XXPermissions.startPermissionActivity(activity,
                            new String[]{
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.CAMERA",
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                            });
                }
                break;
            //获取已安装应用列表
            case 6:
                // The settings page is opened for the installed-apps permission on every SDK
                // level.
                XXPermissions.startPermissionActivity(activity,
                        new String[]{
                                "com.android.permission.GET_INSTALLED_APPS"
                        });
                break;
            //文档下载存储
            case 7:
                // On Android 13+ this branch is empty, so confirming in settings mode only
                // dismisses the window.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13+ 不需要额外权限
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    XXPermissions.startPermissionActivity(activity,
                            new String[]{
                                    "android.permission.MANAGE_EXTERNAL_STORAGE"
                            });
                } else {
                    XXPermissions.startPermissionActivity(activity,
                            new String[]{
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                            });
                }
                break;
            //获取电话权限
            case 8:
                // CALL_PHONE alone, matching checkCallPhonePermission.
                XXPermissions.startPermissionActivity(activity,
                        new String[]{
                                "android.permission.CALL_PHONE"
                        });
                break;
        }
    }

    /**
     * @param msgTips 权限不足时的提示文案
     */
    private void requestPermission(int permissionType,int type,String msgTips) {
        // The list is rebuilt on every call, so it always reflects the running SDK level.
        List<String> permissionList=buildPermissionList(permissionType);
        // An empty list reports success straight away without calling XXPermissions. Type 7 on
        // Android 13+ and any type outside 1–8 both produce an empty list.
        if (permissionList.isEmpty()) {
            if (permissionStatusListener != null) {
                permissionStatusListener.onSuccess(permissionType,type);
            }
            return;
        }
        // The request is asynchronous, so showSecondDialog continues and dismisses its window
        // while the system prompt is still pending. The results arrive later in the callbacks
        // below.
        XXPermissions.with(activity)
                .permission(permissionList)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The listener is told only when every requested permission was granted.
                        // For example, granting coarse location but refusing fine location for
                        // type 4 gives all false, and nothing is reported.
                        if (all) {
                            Logger.e("权限申请成功: permissionType=" + permissionType);
                            if (permissionStatusListener != null) {
                                permissionStatusListener.onSuccess(permissionType,type);
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means at least one permission can no longer be requested by
                        // prompt. The dialog is reopened in settings mode with the same type, type
                        // and msgTips, so confirming leads to openPermissionSettings.
                        if (never) {
                            Logger.e("权限被永久拒绝: permissionType=" + permissionType);
                            //申请不成功，就展开弹窗
                            showSecondDialog(permissionType,false,type,msgTips);
                        } else {
                            // An ordinary denial is only logged. The listener gets no failure
                            // callback and no dialog is shown, so asking again is left to the
                            // caller.
                            Logger.e("权限申请被拒绝: permissionType=" + permissionType);
                        }
                    }
                });
    }

    /**
     * The list order is location, then camera, then storage, for the types that combine them. For
     * example, SDK 30 with type 5 gives ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA,
     * MANAGE_EXTERNAL_STORAGE.
     */
    private List<String> buildPermissionList(int permissionType) {
        List<String> permissionList = new ArrayList<>();
        switch (permissionType) {
            case 1: // 相机权限
                permissionList.add("android.permission.CAMERA");
                // On Android 13+ type 1 asks for the camera only. Below that the nested check
                // picks MANAGE_EXTERNAL_STORAGE on 11–12 or READ and WRITE_EXTERNAL_STORAGE on
                // older levels.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        permissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                    } else {
                        permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
                        permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }
                break;

            case 2: // 存储权限
                // On SDK 33 this gives the two media permissions. On SDK 30 it gives only
                // MANAGE_EXTERNAL_STORAGE. On SDK 28 it gives the READ and WRITE pair.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionList.add("android.permission.READ_MEDIA_IMAGES");
                    permissionList.add("android.permission.READ_MEDIA_VIDEO");
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                } else {
                    permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
                    permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                break;

            case 3: // 相机+存储权限
                // CAMERA is always first, followed by the same storage choice as type 2.
                permissionList.add("android.permission.CAMERA");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionList.add("android.permission.READ_MEDIA_IMAGES");
                    permissionList.add("android.permission.READ_MEDIA_VIDEO");
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                } else {
                    permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
                    permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                break;

            case 4: // 位置权限
                // Fine and coarse are requested together, so the grant check in
                // checkLocationPermission can pass.
                permissionList.add("android.permission.ACCESS_FINE_LOCATION");
                permissionList.add("android.permission.ACCESS_COARSE_LOCATION");
                break;

            case 5: // 位置+相机+存储权限
                // The location pair and camera are added on every level. Only the storage tail
                // depends on the SDK.
                permissionList.add("android.permission.ACCESS_FINE_LOCATION");
                permissionList.add("android.permission.ACCESS_COARSE_LOCATION");
                permissionList.add("android.permission.CAMERA");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionList.add("android.permission.READ_MEDIA_IMAGES");
                    permissionList.add("android.permission.READ_MEDIA_VIDEO");
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                } else {
                    permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
                    permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                break;

            case 6: // 应用信息权限
                // A single name on all levels, the same one checkPermission case 6 tests.
                permissionList.add("com.android.permission.GET_INSTALLED_APPS");
                break;

            case 7: // 存储权限(用于文档下载)
                // Nothing is added on Android 13+, which is what makes requestPermission skip the
                // request and report success for type 7.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13+ 不需要额外权限
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                } else {
                    permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
                    permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                break;
            // As the last case it needs no break. A type outside 1–8 matches no case and returns
            // the empty list.
            case 8:
                permissionList.add("android.permission.CALL_PHONE");
        }
        return permissionList;
    }
}
