/*
 * Draws ZFB:DispatchTip messages as a single line of text and uses the same text as the
 * conversation list summary. The constructor switches off the kit's portrait, bubble, progress,
 * warning and read-state decorations, and taps are not handled.
 */
package com.weltatec.zf.cloud;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weltatec.zf.R;
import com.yanzhenjie.nohttp.Logger;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DispatchTipProvider extends BaseMessageItemProvider<DispatchTipContent> {

    /**
     * With all these flags false, only the inflated tip layout is drawn, and summaries are not
     * prefixed with the sender name.
     */
    public DispatchTipProvider() {
        mConfig.showPortrait = false;
        mConfig.showWarning = false;
        mConfig.showProgress = false;
        mConfig.showContentBubble = false;
        mConfig.showReadState = false;
        mConfig.showSummaryWithName = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for layout params but not attached; the ViewHolder wraps the
        // resulting view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_dispatch_tip_layout, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, DispatchTipContent content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView tipText = holder.getView(R.id.text_dispatch_tip);
        String data = content.getContent();
        // The stored string is shown as is; JSON object content appears as its raw JSON text,
        // since nothing here parses it.
        tipText.setText(data);
        Logger.e("经纪人忙碌 = " + data);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, DispatchTipContent content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Nothing happens on a tap; the method only returns false.
        return false;
    }

    private void setDirection(View view, boolean isRight) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (!isRight) {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Claims only DispatchTipContent instances, so this provider draws no other type.
        if (messageContent instanceof DispatchTipContent) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, DispatchTipContent content) {
        // A null content, as left by an unreadable payload, gives an empty summary instead of
        // passing null to SpannableString.
        String data = content.getContent();
        return new SpannableString(data == null ? "" : data);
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
