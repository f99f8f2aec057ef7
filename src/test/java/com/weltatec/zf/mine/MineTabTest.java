/*
 * Tests the mine tab and the profile with the server's seeded users. A guest sees the login
 * prompt; after login the tab shows the server nickname and, when a contract is pending, a sign
 * prompt whose confirm opens the signing page. Profile edits change the nickname and change the
 * phone through an old-number code and a new-number code. Each finished screen's result is passed
 * back up the chain in order with Mine.back. Two tests cover the support call, with the call
 * permission granted up front and through the app and system prompts.
 */
package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.account.Accounts;
import com.weltatec.zf.web.H5Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import apistub.ApiServer;

/** The mine tab and the profile: a guest sees the login prompt, after login the server's profile and a pending contract's sign prompt; a new nickname and phone; the support call. */
public class MineTabTest extends MineTest {

    @Test
    public void loginShowsProfile() throws Exception {
        MainActivity main = host.home();
        Mine.openTab(main);
        // A guest sees the login/register prompt in the name field.
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.name)).getText().toString());
        Mine.login(host, main, "13800138001");
        assertEquals("用户8001", ((TextView) main.findViewById(R.id.name)).getText().toString());
        // This user has no pending contract, so the sign prompt stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_sign_contract_layout).getVisibility());
    }

    @Test
    public void pendingContractPromptOpensItsSigningPage() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13900009001");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_sign_contract_layout).getVisibility());
        // The dialog title counts one pending contract for user 13900009001.
        assertEquals("您有1份合同待签署，是否去签署？", ((TextView) Accounts.onTop(R.id.text_title)).getText().toString());
        int before = host.screens.size();
        Accounts.onTop(R.id.text_confirm).performClick();
        AppHost.settle(Duration.ofMillis(800));
        host.follow(before + 1);
        H5Activity sign = (H5Activity) host.screens.get(host.screens.size() - 1);
        // The signing page gets a url ending in this contract's signing path.
        assertEquals(true, sign.getIntent().getStringExtra("url").endsWith("/esign/h5/C9001A"));
    }

    @Test
    public void newNicknameIsSavedAndShown() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138002");
        Activity profile = Mine.open(host, main, R.id.rl_head_layout);
        assertEquals("13800138002", ((TextView) profile.findViewById(R.id.phone_tv)).getText().toString());
        Activity modify = Mine.open(host, profile, R.id.name_click);
        ((EditText) modify.findViewById(R.id.name)).setText(" 小王 ");
        modify.findViewById(R.id.submission_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        // Passing the result back is what makes the profile show the new name.
        Mine.back(profile, modify);
        assertEquals("小王", ((TextView) profile.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("小王", ApiServer.store().userByTel("13800138002").nick);
        Mine.back(main, profile);
        assertEquals("小王", ((TextView) main.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void phoneIsChangedWithBothCodes() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138006");
        Activity profile = Mine.open(host, main, R.id.rl_head_layout);
        Activity check = Mine.open(host, profile, R.id.phone_click);
        check.findViewById(R.id.code_click).performClick();
        AppHost.settle(Duration.ofMillis(600));
        ((EditText) check.findViewById(R.id.phone_code)).setText("000000");
        check.findViewById(R.id.submission_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals("验证码错误", Mine.dialogMessage());
        ((EditText) check.findViewById(R.id.phone_code)).setText(ApiServer.store().smsCode("13800138006"));
        Activity change = Mine.open(host, check, R.id.submission_click);
        ((EditText) change.findViewById(R.id.phone)).setText("13900139006");
        change.findViewById(R.id.code_click).performClick();
        AppHost.settle(Duration.ofMillis(600));
        ((EditText) change.findViewById(R.id.phone_code)).setText(ApiServer.store().smsCode("13900139006"));
        AppHost.settle(Duration.ofMillis(600));
        change.findViewById(R.id.submission_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        // Results go back one screen at a time, change to check and then check to profile, so the
        // profile refreshes last.
        Mine.back(check, change);
        Mine.back(profile, check);
        // The profile masks the middle of the number: the first 3 digits, 4 stars, then the last
        // 4.
        assertEquals("139****9006", ((TextView) profile.findViewById(R.id.phone_tv)).getText().toString());
        // The server record with id 1001 now holds the new number.
        assertEquals("13900139006", ApiServer.store().userById(1001).tel);
    }

    @Test
    public void supportCallDialsTheServersNumber() throws Exception {
        // With the permission already granted, the call option dials straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = host.home();
        Mine.login(host, main, "13800138015");
        AppHost.settle(Duration.ofMillis(600));
        main.findViewById(R.id.img_service).performClick();
        AppHost.settle(Duration.ofMillis(300));
        // The entry with id album is the call option in this popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.album).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The dial intent carries tel: followed by the call_phone value from the server's
        // customer_service seed.
        assertEquals("tel:" + ApiServer.store().seedObject("customer_service").get("call_phone").getAsString(), dial.getDataString());
    }

    @Test
    public void supportCallDialsOnceTheCallPermissionIsGranted() throws Exception {
        // No permission is granted here, so the call goes through the app's agree dialog and then
        // the system request.
        MainActivity main = host.home();
        Mine.login(host, main, "13800138016");
        AppHost.settle(Duration.ofMillis(600));
        main.findViewById(R.id.img_service).performClick();
        AppHost.settle(Duration.ofMillis(300));
        Accounts.onTop(R.id.album).performClick();
        AppHost.settle(Duration.ofMillis(300));
        TextView agree = (TextView) Accounts.onTop(R.id.text_confirm);
        assertEquals("同意", agree.getText().toString());
        agree.performClick();
        // the system's prompt: the user allows the call
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        AppHost.settle(Duration.ofMillis(300));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A missing dial intent gives an assertion failure rather than a NullPointerException.
        assertEquals("tel:" + ApiServer.store().seedObject("customer_service").get("call_phone").getAsString(), dial == null ? null : dial.getDataString());
    }
}
