/*
 * Uses AppHost's launch and follow to check that a consent dialog is showing over the launched
 * screen and that agreeing to it starts MainActivity as the second screen.
 */
package com.weltatec.zf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first start: the launcher intent, the privacy consent, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        // Each test has its own AppHost, whose startServer resets the static state left by earlier
        // tests and starts the API server on a free port.
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    @Test
    public void firstStartAsksConsentThenOpensHome() throws Exception {
        assertTrue(host.launch() instanceof SplashScreenActivity);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.agree_and_continue).performClick();
        // Waits until two screens exist or 100 rounds pass with nothing new; index 1 is the screen
        // started after the splash.
        host.follow(2);
        assertEquals(MainActivity.class, host.screens.get(1).getClass());
    }
}
