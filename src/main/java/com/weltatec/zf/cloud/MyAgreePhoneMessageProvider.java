/*
 * Draws ZFB:agreePhone messages with a fixed layout and a fixed list summary, never reading the
 * message's content. The constructor turns off the kit's portrait, warning, progress, bubble and
 * read-state decorations and the sender-name summary prefix, so only the inflated layout shows.
 */
package com.weltatec.zf.cloud;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.weltatec.zf.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAgreePhoneMessageProvider extends BaseMessageItemProvider<MyAgreePhoneMessageContent> {

    public MyAgreePhoneMessageProvider() {
        mConfig.showPortrait = false;
        mConfig.showWarning = false;
        mConfig.showProgress = false;
        mConfig.showContentBubble = false;
        mConfig.showReadState = false;
        mConfig.showSummaryWithName = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflates the agree-phone item layout against parent without attaching it; the ViewHolder
        // wraps it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_agree_phone_rong_yun, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MyAgreePhoneMessageContent content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        RelativeLayout layoutClick = holder.getView(R.id.layout_click);
        // The clickable area is hidden on every bind, so the row shows no action and its content
        // string is not used.
        layoutClick.setVisibility(View.GONE);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MyAgreePhoneMessageContent content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // A tap does nothing here beyond returning false.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only MyAgreePhoneMessageContent instances are drawn by this provider.
        if (messageContent instanceof MyAgreePhoneMessageContent) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, MyAgreePhoneMessageContent content) {
        // Every message of this type gets the same summary label, regardless of content.
        return new SpannableString("[已同意]");
    }

    private String getJsonInfo(JSONObject jsonObject, String key) {
        String value = "";
        if (jsonObject.has(key)) {
            try {
                value = jsonObject.getString(key);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }
    
}
