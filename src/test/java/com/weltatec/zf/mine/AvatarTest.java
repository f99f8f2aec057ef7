/*
 * Drives the camera avatar flow across the app's screens and checks that the server stores an
 * uploaded logo. The user logs in, opens the profile and picks the camera entry from its popup.
 * The test then answers the capture intent by writing a JPEG to the file the picker named, returns
 * RESULT_OK, and confirms on the clip screen. Each new screen is the last entry of host.screens
 * after host.follow, so the order of taps and follows matters. The clip screen's confirm button is
 * found by its label with the local text helper.
 */
package com.weltatec.zf.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import apistub.ApiServer;

/**
 * A new avatar from the camera: the picker asks the camera app for a photo (the test answers as
 * the camera app does, writing the photo where the picker asked), the photo is clipped and uploaded.
 */
public class AvatarTest extends MineTest {

    @Test
    public void photoBecomesTheAvatar() throws Exception {
        // The permission is granted before any screen opens, so the flow reaches the camera
        // without the test having to answer a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = host.home();
        Mine.login(host, main, "13800138014");
        Activity profile = Mine.open(host, main, R.id.rl_head_layout);
        profile.findViewById(R.id.ll_head_layout).performClick();
        AppHost.settle(Duration.ofMillis(300));
        // The count is taken before the tap, so follow(before + 1) waits for exactly one new
        // screen, the picker.
        int before = host.screens.size();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.camera).performClick();
        host.follow(before + 1);
        Activity picker = host.screens.get(host.screens.size() - 1);
        // This is the capture intent the picker started. Its EXTRA_OUTPUT URI names the file the
        // camera app must write.
        Intent capture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(80, 140, 200));
        // the picture folder the picker shares through its file provider
        File file = new File(picker.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        // Try-with-resources closes the stream before the result is delivered, so the JPEG is
        // complete when the picker reads it.
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result has no data intent: as with a real camera app given EXTRA_OUTPUT, the picker
        // has to read the photo from the URI it chose.
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);
        AppHost.settle(Duration.ofMillis(300));
        // The picker's result goes to the profile, which then starts the clip screen; follow waits
        // for that one extra screen.
        Mine.back(profile, picker);
        host.follow(host.screens.size() + 1);
        Activity clip = host.screens.get(host.screens.size() - 1);
        text(clip.getWindow().getDecorView(), "确定").performClick();
        AppHost.settle(Duration.ofMillis(300));
        Mine.back(profile, clip);
        // The upload counts as done when the stored user's logo path starts with /uploads/.
        assertTrue(ApiServer.store().userByTel("13800138014").logo.startsWith("/uploads/"));
    }

    /**
     * Searches depth first and returns the first TextView whose whole text equals the given text,
     * checking a group before its children in child order. It returns null when nothing matches.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
