package com.weltatec.zf.mine;

import androidx.core.content.FileProvider;

import com.weltatec.zf.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * Base of this area's tests: the API stand-in runs around each test. FileProvider keeps the folders it
 * found in a static cache, and each test has folders of its own: the cache is emptied before and after.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class MineTest {
    protected final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        host.startServer();
    }

    @After
    public void tearDown() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        host.stopServer();
    }
}
