/*
 * Defines a chat input plugin whose icon and title both come from app resources. Its click and
 * activity-result callbacks have empty bodies, so choosing it triggers no action here.
 */
package com.weltatec.zf.cloud;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.weltatec.zf.R;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class MyGetPhonePlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        // Uses the Resources.getDrawable(int) overload, which resolves the drawable without a
        // theme.
        return context.getResources().getDrawable(R.drawable.rc_picture_icon_delete_photo);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.get_phone);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension, int i) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
