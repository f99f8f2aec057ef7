/*
 * Adds a viewing-record entry to the chat extension panel; a tap opens ChatRecordActivity for the
 * current conversation's target, and the plugin ignores results.
 */
package com.weltatec.zf.cloud;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.msg.ChatRecordActivity;
import com.weltatec.zf.utils.LaunchUtil;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class MyChatRecordPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.icon_chat_record);
    }


    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.chat_record);
    }

    //带看记录
    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension, int index) {
        Intent intent = new Intent(currentFragment.getActivity(), ChatRecordActivity.class);
        // The conversation's target id is sent under the key "agent_id", so the record screen
        // treats the chat partner as the agent.
        intent.putExtra("agent_id", extension.getTargetId());
        // Sends 1 as fromType along with the agent id.
        intent.putExtra("fromType", 1);
        LaunchUtil.launchPage(currentFragment.getActivity(), intent);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
