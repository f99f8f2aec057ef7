package com.weltatec.zf.chat;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyTypeface;

/**
 * The build does not package assets yet, so the login screen's font (font/plumb.ttf) is not in the
 * resource APK; this gives the default face in its place until it is.
 */
@Implements(value = Typeface.class, isInAndroidSdk = false)
public class FontShadow extends ShadowLegacyTypeface {
    @Implementation
    protected static Typeface createFromAsset(AssetManager mgr, String path) {
        return Typeface.create((String) null, Typeface.NORMAL);
    }
}
