package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The mine tab: a guest sees the login prompt; after login it shows the server's profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTabTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    @Test
    public void loginShowsProfile() throws Exception {
        MainActivity main = host.home();
        Mine.openTab(main);
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.name)).getText().toString());
        Mine.login(host, main, "13800138001");
        assertEquals("用户8001", ((TextView) main.findViewById(R.id.name)).getText().toString());
    }
}
