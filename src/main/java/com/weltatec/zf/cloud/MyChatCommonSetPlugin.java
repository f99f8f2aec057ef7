/*
 * Adds a chat-extension entry with an icon and a title from resources; tapping it opens
 * ManageComActivity through LaunchUtil, and any activity result is ignored.
 */
package com.weltatec.zf.cloud;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.msg.ManageComActivity;
import com.weltatec.zf.utils.LaunchUtil;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class MyChatCommonSetPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        // Icon drawn for this entry in the extension panel.
        return ContextCompat.getDrawable(context, R.mipmap.icon_chat_manage_common);
    }


    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.chat_common_set);
    }

    //跳转通用设置
    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension, int index) {
        // Starts the settings screen with no extras, so it gets no conversation data from here.
        Intent intent = new Intent(currentFragment.getActivity(), ManageComActivity.class);
        LaunchUtil.launchPage(currentFragment.getActivity(), intent);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
