/*
 * Adds a location entry to the chat extension panel that opens SelectCoordinateActivity for the
 * current conversation; results coming back to the plugin are ignored.
 */
package com.weltatec.zf.cloud;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.msg.SelectCoordinateActivity;
import com.weltatec.zf.utils.LaunchUtil;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class MyChatLocationPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        // Uses the same icon resource as the record plugin.
        return ContextCompat.getDrawable(context, R.mipmap.icon_chat_record);
    }


    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.chat_location);
    }


    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension, int index) {
        Intent intent = new Intent(currentFragment.getActivity(), SelectCoordinateActivity.class);
        // Passes the conversation's target id as "target_id" so the picker knows which chat it
        // serves.
        intent.putExtra("target_id", extension.getTargetId());
        LaunchUtil.launchPage(currentFragment.getActivity(), intent);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
