/*
 * Draws the "ask for phone" card for MyAskPhoneMessageContent in the conversation list. Binding
 * widens the card to the screen width minus a fixed margin and fills title and intro from the
 * content JSON. It then shows either the agree button or the already-agreed label based on the
 * message expansion key is_agree. Each bind also registers an expansion listener on the shared
 * RongIMClient that refreshes an updated message so it can be drawn again. Clicks are forwarded to
 * the list listener with code -7.
 */
package com.weltatec.zf.cloud;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltatec.zf.R;
import com.weltatec.zf.jcamera.camera.util.ScreenUtils;
import com.weltatec.zf.utils.Q;
import com.yanzhenjie.nohttp.Logger;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义要电话 事件
 */
public class MyAskPhoneMessageProvider extends BaseMessageItemProvider<MyAskPhoneMessageContent> {

    /**
     * Portrait, warning, progress and read state stay on, but the library bubble is off because
     * the inflated layout draws its own card background.
     */
    public MyAskPhoneMessageProvider() {
        mConfig.showPortrait = true;
        mConfig.showWarning = true;
        mConfig.showProgress = true;
        mConfig.showContentBubble = false;
        mConfig.showReadState = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_give_up_rong_yun, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MyAskPhoneMessageContent content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {


        LinearLayout linearLayout = holder.getView(R.id.linearLayout);
        TextView text_title = holder.getView(R.id.text_title);
        TextView text_int = holder.getView(R.id.text_int);
        TextView text_agree = holder.getView(R.id.text_agree);
        TextView text_agree_already = holder.getView(R.id.text_agree_already);

        //背景宽度适配屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth2(holder.getContext());
        // Card width is screen width minus useWidth; e.g. with screenWidth 1080 and useWidth 354
        // the card is set to 726 pixels.
        int currentWidth = screenWidth;
        int useWidth = Q.dip2px(holder.getContext(), 118);
        int linearLayoutWidth = currentWidth - useWidth;

        // This cast holds only while the card view's parent in the item layout is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.width = linearLayoutWidth;
        linearLayout.setLayoutParams(layoutParams);

        String jsonStr = content.getContent();
        String is_agree;

        //从消息获取 是否已经同意索要电话联系
        Map<String, String> map = message.getExpansion();
        // No expansion map at all counts as agreed ("1"); a map without is_agree yields null,
        // which also counts as agreed below.
        if (map != null) {
            is_agree = map.get("is_agree");
        } else {
            is_agree = "1";
        }

        try {
            // content must be JSON object text. Absent content or a parse failure leaves the card
            // texts blank; the agree state still follows is_agree.
            JSONObject jsonObject = new JSONObject(jsonStr == null ? "" : jsonStr);

            // getJsonInfo returns "" for absent keys, so a JSON object lacking intro, tip or title
            // just shows empty text.
            String sms_content = getJsonInfo(jsonObject, "intro");
            String tips = getJsonInfo(jsonObject, "tip");

            String subTitle1 = getJsonInfo(jsonObject, "title");//标题

            text_title.setText(subTitle1);
            text_int.setText(sms_content);

            // Only the exact string "0" shows the agree button; null, "1" or any other value shows
            // the already-agreed label.
            if (TextUtils.equals(is_agree, "0")) {
                //未同意
                text_agree.setVisibility(View.VISIBLE);
                text_agree_already.setVisibility(View.GONE);
                Logger.e("要电话内容" + message.getUId() + " 未同意 = " + jsonStr + "，扩展：isAgree = " + is_agree);

            } else {
                //已同意
                text_agree.setVisibility(View.GONE);
                text_agree_already.setVisibility(View.VISIBLE);
                Logger.e("要电话内容" + message.getUId() + "  已同意 = " + jsonStr + "，扩展：isAgree = " + is_agree);
            }

        } catch (JSONException e) {
            Logger.e("要电话内容" + message.getUId() + " 解析失败 = " + jsonStr);
            text_title.setText("");
            text_int.setText("");
            // Uses the same "0" rule as the normal path, so the agree state is correct even when
            // the content can't be parsed.
            text_agree.setVisibility(TextUtils.equals(is_agree, "0") ? View.VISIBLE : View.GONE);
            text_agree_already.setVisibility(TextUtils.equals(is_agree, "0") ? View.GONE : View.VISIBLE);
        }

        //监听扩展的变化
        RongIMClient.getInstance().setMessageExpansionListener(new RongIMClient.MessageExpansionListener() {

            // 更新消息扩展信息的回调方法
            @Override
            public void onMessageExpansionUpdate(final Map<String, String> expandedMap, Message message) {
                // The inner message parameter is the updated message, not the bound one; is_agree
                // is only logged here, and refreshing the message lets its card be bound again
                // with the new expansion value.
                String is_agree = expandedMap.get("is_agree");
                Logger.e("监听更新事件provider = " + is_agree);
                IMCenter.getInstance().refreshMessage(message);
            }

            // 删除消息扩展信息的回调方法
            @Override
            public void onMessageExpansionRemove(final List<String> list, Message message) {
            }
        });


    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MyAskPhoneMessageContent content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        if (listener != null) {
            // Hands the click to the list listener as view type -7 and reports it as handled; with
            // no listener the click is left unhandled.
            listener.onViewClick(-7, message);
            return true;
        }
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Claims only MyAskPhoneMessageContent, so this provider draws no other message type.
        if (messageContent instanceof MyAskPhoneMessageContent) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, MyAskPhoneMessageContent giveUpCheckMessageContent) {
        // Fixed summary text shown wherever the message is previewed, whatever its content.
        return new SpannableString("[要电话]");
    }

    /**
     * 判空 拿数据
     */
    private String getJsonInfo(JSONObject jsonObject, String key) {
        // Returns "" when the key is missing; since has(key) is checked first, getString fails
        // only on values it can't coerce, and that failure is rethrown unchecked.
        String agent_id = "";
        if (jsonObject.has(key)) {
            try {
                agent_id = jsonObject.getString(key);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        return agent_id;
    }

}
