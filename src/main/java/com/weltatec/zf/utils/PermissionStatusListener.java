/*
 * Callback invoked on a successful permission request, carrying a permission type and a second
 * type value.
 */
package com.weltatec.zf.utils;

/**
 * 权限申请结果
 */
public interface PermissionStatusListener {
    void onSuccess(int permissionType, int type);
}
