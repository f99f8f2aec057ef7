/*
 * Checks the settings pages reached from the mine tab against the server's data: the update offer
 * and its download, logout and account deletion, the about text with cache clearing, and the
 * permission page. Each test logs in with its own phone number, or with none, and opens screens
 * with Mine.open either from the main screen or from the screen before. Dialogs are read with
 * ShadowDialog.getLatestDialog, and requests are given time with AppHost.settle before their
 * results are asserted.
 */
package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.utils.UpdateDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import apistub.ApiServer;

/**
 * Settings: the server's newer version is offered and downloaded; logging out and deleting the account return the tab
 * to the guest state; the permission page shows what is granted and the server's explanation of each.
 */
public class SettingsTest extends MineTest {

    @Test
    public void newerVersionIsOffered() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138003");
        Activity settings = Mine.open(host, main, R.id.img_setting);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.version_new).getVisibility());
        settings.findViewById(R.id.ll_new_version_update).performClick();
        AppHost.settle(Duration.ofMillis(800));
        Dialog update = ShadowDialog.getLatestDialog();
        // The latest dialog must be the update dialog itself and be showing; otherwise the text
        // check below would be reading some other dialog.
        assertTrue(update instanceof UpdateDialog && update.isShowing());
        assertTrue(((TextView) update.findViewById(R.id.context_tv)).getText().toString().contains("新增看房笔记"));

        // Storage permissions are granted before the download is confirmed, so pressing the sure
        // button takes the path of a user who has already granted them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        update.findViewById(R.id.sure_apk).performClick();
        // The longer settle covers the download; once it ends the dialog must be closed and an
        // install intent started for the file.
        AppHost.settle(Duration.ofMillis(1500));
        assertFalse(update.isShowing());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is looked for in the app's external downloads directory under the last path
        // segment of the install intent, and its length must equal the size in the server's about
        // record, so a partial download fails the test.
        File apk = new File(settings.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), install.getData().getLastPathSegment());
        assertEquals(ApiServer.store().seedObject("about").get("size").getAsLong(), apk.length());
    }

    @Test
    public void logoutAndLogoff() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138004");
        Activity settings = Mine.open(host, main, R.id.img_setting);
        settings.findViewById(R.id.out_click).performClick();
        // The confirm dialog is clicked with no settle before it, so it must be shown by the click
        // itself; the settle after confirm covers the logout request.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        AppHost.settle(Duration.ofMillis(800));
        // Back on the main screen, the name field must show the guest label again.
        Mine.back(main, settings);
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.name)).getText().toString());

        // The same number logs in again for the account deletion; afterwards the server must have
        // no user with that number at all.
        Mine.login(host, main, "13800138004");
        settings = Mine.open(host, main, R.id.img_setting);
        settings.findViewById(R.id.ll_logout_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        AppHost.settle(Duration.ofMillis(800));
        Mine.back(main, settings);
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.name)).getText().toString());
        assertNull(ApiServer.store().userByTel("13800138004"));
    }

    @Test
    public void aboutAndClearCache() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138007");
        Activity about = Mine.open(host, main, R.id.guanyu_click);
        assertTrue(((TextView) about.findViewById(R.id.describe)).getText().toString().startsWith("我们是一家专注于"));
        // Settings is opened here through the mine tab's middle entry, a different id from the
        // img_setting used in the other tests.
        Activity settings = Mine.open(host, main, R.id.rl_middle_set);
        settings.findViewById(R.id.ll_clear_cache).performClick();
        // Clearing is checked with no settle, so the cache label and the toast must both be set by
        // the click itself.
        assertEquals("0M", ((TextView) settings.findViewById(R.id.text_cache)).getText().toString());
        assertEquals("清除成功", Mine.toast());
    }

    @Test
    public void permissionsAndTheirExplanation() throws Exception {
        // Only the camera permission is granted, so the camera row must read as set while the
        // location row, never granted, must offer to go to settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = host.home();
        // No login here: the permission page is reached with the tab merely opened.
        Mine.openTab(main);
        Activity settings = Mine.open(host, main, R.id.img_setting);
        Activity privacy = Mine.open(host, settings, R.id.permission_click);
        assertEquals("已设置", ((TextView) privacy.findViewById(R.id.camera_setting)).getText().toString());
        assertEquals("去设置", ((TextView) privacy.findViewById(R.id.position_setting)).getText().toString());
        Activity camera = Mine.open(host, privacy, R.id.see_camera);
        assertEquals("相机权限说明", ((TextView) camera.findViewById(R.id.text_title)).getText().toString());
    }
}
