/*
 * Restyles the high-quality voice message row by direction after the library's default binding has
 * run. Sent messages get the green background and the send-side icon. Received ones get the white
 * background and the other icon, so exactly one of the two icons is visible per row.
 */
package com.weltatec.zf.cloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.weltatec.zf.R;

import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

import java.util.List;

public class MyHQVoiceMessageItemProvider extends HQVoiceMessageItemProvider {
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Super runs first so that the background and visibility set below override whatever the
        // default binding applied. Reversing the order would undo them.
        super.bindMessageContentViewHolder(holder, parentHolder, content, message, position, list, listener);
        LinearLayout bg = holder.getView(R.id.rc_voice_bg);
        ImageView rc_voice_send = holder.getView(R.id.rc_voice_send);
        ImageView rc_voice = holder.getView(R.id.rc_voice);
        bg.setBackground(ContextCompat.getDrawable(holder.getContext(), message.getMessageDirection() == Message.MessageDirection.SEND ? R.drawable.green_4_chat : R.drawable.white_4_chat));
        rc_voice_send.setVisibility(message.getMessageDirection() == Message.MessageDirection.SEND ? View.VISIBLE : View.GONE);
        rc_voice.setVisibility(message.getMessageDirection() == Message.MessageDirection.SEND ? View.GONE : View.VISIBLE);
    }
}
