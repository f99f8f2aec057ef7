// Stand-in for XXPermissions' Permission: the permission names the code uses.
package com.hjq.permissions;

public class Permission {

    public static final String CAMERA = "android.permission.CAMERA";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
}
