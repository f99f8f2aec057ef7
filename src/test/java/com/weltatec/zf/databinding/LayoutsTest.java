package com.weltatec.zf.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import com.weltatec.zf.ancestor.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout with a binding class inflates, and the binding finds each view it looks up. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Some views cast their context to the app's BaseActivity, as every screen is one.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        String[] sources = new File("src/main/java/com/weltatec/zf/databinding").list();
        for (String source : sources) {
            String name = "com.weltatec.zf.databinding." + source.replace(".java", "");
            try {
                Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(name + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
