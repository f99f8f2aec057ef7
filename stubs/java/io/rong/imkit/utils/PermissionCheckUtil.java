// Stand-in for RongCloud IM kit: holds the app's permission-explanation hook (the stand-in asks for no permission).
package io.rong.imkit.utils;

import android.content.Context;

import java.util.List;

public class PermissionCheckUtil {
    private static IRequestPermissionListListener requestPermissionListListener;

    public static void setRequestPermissionListListener(IRequestPermissionListListener listener) {
        requestPermissionListListener = listener;
    }

    public interface IRequestPermissionListListener {
        void onRequestPermissionList(Context context, List<String> permissionsNotGranted, IPermissionEventCallback callback);
    }

    public interface IPermissionEventCallback {
        void confirmed();

        void cancelled();
    }
}
