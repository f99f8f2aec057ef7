/*
 * Draws ZFB:DispatchAgent messages as a card naming another agent, and handles taps on that card.
 * Both the card and the tap read the message's content as JSON object text through isJsonObject
 * and getJsonInfo, using the keys title, avatar, username, clickButton and agent_id. A tap on a
 * card whose agent_id is non-empty hands that id to RongCloudSendMessageUtil.sendMessage; the chat
 * button shows only in that same case. The list summary is a fixed label.
 */
package com.weltatec.zf.cloud;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.Q;
import com.yanzhenjie.nohttp.Logger;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DispatchAgentProvider extends BaseMessageItemProvider<DispatchAgentContent> {

    /**
     * Turns off the kit's portrait, warning, progress, bubble and read-state decorations so only
     * the inflated card layout is shown, and summaries omit the sender name.
     */
    public DispatchAgentProvider() {
        mConfig.showPortrait = false;
        mConfig.showWarning = false;
        mConfig.showProgress = false;
        mConfig.showContentBubble = false;
        mConfig.showReadState = false;
        mConfig.showSummaryWithName = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for layout params but not attached; the kit's ViewHolder wraps
        // the new view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_dispatch_agent_layout, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, DispatchAgentContent content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ImageView headImg = holder.getView(R.id.img_agent_head);
        TextView agentNameText = holder.getView(R.id.text_agent_name);
        TextView chatButton = holder.getView(R.id.text_chat);
        TextView tipText = holder.getView(R.id.text_tips);

        String data = content.getContent();
        Logger.e("匹配其他经纪人 = " + data);
        try {
            // Only a JSON object is drawn. Null, a JSON array or other text takes the else branch.
            if (isJsonObject(data)) {
                // This repeats the parse that isJsonObject just completed on the same string, so
                // it succeeds here.
                JSONObject jsonObject = new JSONObject(data);
                String title = getJsonInfo(jsonObject, "title");
                String avatar = getJsonInfo(jsonObject, "avatar");
                String username = getJsonInfo(jsonObject, "username");
                String clickButton = getJsonInfo(jsonObject, "clickButton");
                String agentId = getJsonInfo(jsonObject, "agent_id");
                tipText.setText(title);
                // An empty or absent avatar key shows the default picture; otherwise the image is
                // loaded as a circle, with a separate picture on load failure.
                if (TextUtils.isEmpty(avatar)) {
                    headImg.setImageResource(R.mipmap.icon_mrtxx);
                } else {
                    Q.loadCirclePic(holder.getContext(), avatar, headImg, R.mipmap.icon_mrtxx_error);
                }
                agentNameText.setText(username);
                chatButton.setText(clickButton);
                // The chat button follows agent_id, the same key onItemClick needs: for example,
                // {"agent_id":""} hides it.
                if (TextUtils.isEmpty(agentId)) {
                    chatButton.setVisibility(View.GONE);
                } else {
                    chatButton.setVisibility(View.VISIBLE);
                }
                Logger.e("匹配其他经纪人 = " + data);
            } else {
                // Content that is not a JSON object clears the title and name, shows the default
                // picture and hides the chat button.
                tipText.setText("");
                agentNameText.setText("");
                headImg.setImageResource(R.mipmap.icon_mrtxx);
                chatButton.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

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

    private static boolean isJsonObject(String json) {
        // Null is rejected before parsing; any text that fails as a JSON object, including array
        // text such as [1], returns false.
        if (json == null) {
            return false;
        }
        try {
            new JSONObject(json);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Accepts either object or array text: it tries JSONObject first and falls back to JSONArray,
     * returning false only when both fail.
     */
    public static boolean isValidJSON(String json) {
        try {
            new JSONObject(json);
            return true;
        } catch (JSONException e) {
            try {
                new JSONArray(json);
                return true;
            } catch (JSONException ex) {
                return false;
            }
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, DispatchAgentContent content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        String json = content.getContent();
        try {
            // Content that is not JSON object text, or that has an empty agent_id, makes a tap do
            // nothing.
            if (isJsonObject(json)) {
                JSONObject jsonObject = new JSONObject(json);

                String agentId = getJsonInfo(jsonObject, "agent_id");
                if (!TextUtils.isEmpty(agentId)) {
                    // The agent id goes to the send helper with the app's current BaseActivity, an
                    // empty string and true.
                    RongCloudSendMessageUtil.sendMessage(BaseActivity.baseActivity, agentId, "", true);
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only DispatchAgentContent instances are claimed by this provider.
        if (messageContent instanceof DispatchAgentContent) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, DispatchAgentContent content) {
        // The summary is the same fixed label for every message of this type, whatever its
        // content.
        return new SpannableString("[系统消息]");
    }

    /**
     * A missing key gives an empty string, so callers test with TextUtils.isEmpty rather than for
     * null; a present key is read with getString.
     */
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
