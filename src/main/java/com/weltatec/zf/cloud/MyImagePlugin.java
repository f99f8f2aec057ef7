/*
 * Swaps in the app's own picture icon and title for RongCloud's stock ImagePlugin, forwarding
 * clicks and activity results to one wrapped instance so the picker itself behaves as before.
 */
package com.weltatec.zf.cloud;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.weltatec.zf.R;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;

public class MyImagePlugin implements IPluginModule {
    /**
     * Kept as one field so results reach the same ImagePlugin whose click started the pick.
     */
    private final ImagePlugin imagePlugin = new ImagePlugin();

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.icon_chat_pic);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        imagePlugin.onClick(currentFragment, extension, index);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        imagePlugin.onActivityResult(i, i1, intent);
    }

    //插件的标题
    @Override
    public String obtainTitle(Context context) {
        return "照片";
    }
}
