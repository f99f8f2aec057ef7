/*
 * One test signs in with a fixed phone number, opens the mine tab and taps the service icon, then
 * the popup entry with id album. It then reads the next intent the application started and checks
 * its action and tel: data, so nothing is actually dialled.
 */
package com.weltatec.zf.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.order.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Calling customer service from the mine tab dials the number the server gives. */
@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
        // The permission is granted before any screen starts, so the app already holds it when the
        // service entry is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    @Test
    public void dialsTheServiceNumber() throws Exception {
        MainActivity main = SignedIn.home(host, "13900005002");
        main.findViewById(R.id.text_mine_title).performClick();
        // The settle gives the mine tab time to load before its service icon is tapped.
        AppHost.settle(Duration.ofMillis(600));
        main.findViewById(R.id.img_service).performClick();
        // publicPopup is the popup the main screen shows after the icon tap; the entry with id
        // album is the one this test expects to dial.
        main.publicPopup.getContentView().findViewById(R.id.album).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-860-5100", dial.getDataString());
    }
}
