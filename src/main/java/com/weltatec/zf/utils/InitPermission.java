/*
 * Wraps one PermissionX request. It shows the reason dialog before the system prompt and a
 * settings dialog for permanently denied permissions, and it runs the listener only when every
 * permission is granted. Partial or full denial calls nothing.
 */
package com.weltatec.zf.utils;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.view.CustomDialog;

import java.util.List;

/**
 * 申请权限：先说明用途，被永久拒绝时引导去设置；全部授予后回调
 */
public class InitPermission {
    private OnButtonClickListener onButtonClickListener;

    public interface OnButtonClickListener {
        void onClick();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * @param title   权限名称，如“相机权限使用说明”
     * @param content 申请原因
     */
    public void setPermission(FragmentActivity activity, List<String> permissions, String title, String content) {
        PermissionX.init(activity).permissions(permissions).explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    // Only the explanation before the request shows a dialog; later explain calls
                    // after a denial show none.
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(activity, deniedList, title, content, "同意", "不同意"));
                    }
                }).onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(new CustomDialog(activity, deniedList, title, content, "去设置", "取消")))
                .request((allGranted, grantedList, deniedList) -> {
                    // The listener field is read when the result arrives, so it can be set after
                    // setPermission as long as the user has not yet answered.
                    if (allGranted && onButtonClickListener != null) {
                        onButtonClickListener.onClick();
                    }
                });
    }
}
