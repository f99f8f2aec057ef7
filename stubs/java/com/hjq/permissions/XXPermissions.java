// Stand-in for XXPermissions: checks with ContextCompat.checkSelfPermission, asks through the activity's result registry.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissions {

    private static final AtomicInteger SEQ = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens the app's page in the system settings, where the user can grant the permissions. */
    public static void startPermissionActivity(Context context, String... permissions) {
        // The permissions argument is ignored in this stub, which always opens the app details
        // page, while XXPermissions picks a settings page to suit the permissions asked for.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    /** Asks for the permissions not yet granted; the callback hears the result on the main thread. */
    public void request(OnPermissionCallback callback) {
        ComponentActivity activity = (ComponentActivity) context;
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean never = false;
                    for (String p : permissions) {
                        if (isGranted(activity, p)) {
                            granted.add(p);
                        } else {
                            denied.add(p);
                            never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
                        }
                    }
                    if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
                    if (!denied.isEmpty()) callback.onDenied(denied, never);
                });
        // Every listed permission is asked for, granted or not, whereas XXPermissions answers at
        // once when all are already granted.
        launcher[0].launch(permissions.toArray(new String[0]));
    }
}
