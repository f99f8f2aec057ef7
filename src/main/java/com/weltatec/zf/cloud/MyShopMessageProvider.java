/*
 * Renders shop-card chat messages whose content is a JSON string, and opens a shop page when a
 * card is tapped. The SDK calls isMessageViewType to claim MyShopMessageContent,
 * onCreateMessageContentViewHolder to inflate the card, then bindMessageContentViewHolder, which
 * parses the JSON through getJsonInfo and places the card with setDirection. onItemClick parses
 * the same string again to read agent_id. The cover, title and intro keys are optional for
 * display, while a missing agent_id makes a tap only write a log line.
 */
package com.weltatec.zf.cloud;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.yanzhenjie.nohttp.Logger;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经纪人店铺消息类型
 */
public class MyShopMessageProvider extends BaseMessageItemProvider<MyShopMessageContent> {

    /**
     * Turns off the SDK content bubble because the inflated layout draws the whole card; portrait,
     * warning, progress and read state stay on.
     */
    public MyShopMessageProvider() {
        mConfig.showPortrait = true;
        mConfig.showWarning = true;
        mConfig.showProgress = true;
        mConfig.showContentBubble = false;
        mConfig.showReadState = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // With attachToRoot set to false, group only supplies layout params and the list adds the
        // view itself.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_micro_chat_shop_rong_yun, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, MyShopMessageContent myShopMessageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        RelativeLayout rlLayoutReceive = viewHolder.getView(R.id.rl_layout_receive);
        ImageView imgHeadReceive = viewHolder.getView(R.id.img_head_receive);
        TextView shopNameRecevive = viewHolder.getView(R.id.text_shop_name_receive);
        TextView shopDesRecevive = viewHolder.getView(R.id.text_shop_des_receive);
        //消息的方向
        boolean isSend = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        String content = myShopMessageContent.getContent();
        try {
            // A null content becomes the empty string, which JSONObject rejects with
            // JSONException, so null and malformed content both take the catch branch below.
            JSONObject object = new JSONObject(content == null ? "" : content);
            String intro = getJsonInfo(object,"intro");
            String imageCover = getJsonInfo(object,"image_cover");
            String shopTitle = getJsonInfo(object,"title");
            // getJsonInfo yields an empty string for an absent key, so a card without image_cover
            // falls back to the default head icon.
            if (TextUtils.isEmpty(imageCover)){
                imgHeadReceive.setImageResource(R.mipmap.icon_mrtxx);
            }else {
                Q.loadCirclePic(viewHolder.getContext(),imageCover,imgHeadReceive);
            }
            shopNameRecevive.setText(shopTitle);
            shopDesRecevive.setText(intro);
            Logger.e("经纪人店铺内容 = "+content);
            //判断收发消息
            setDirection(rlLayoutReceive, isSend);
        }catch (JSONException e) {
            // The catch branch resets the image and both texts, so a reused view does not keep the
            // previous message's shop, and it still positions the card.
            Logger.e("经纪人店铺内容解析失败 = " + content);
            imgHeadReceive.setImageResource(R.mipmap.icon_mrtxx);
            shopNameRecevive.setText("");
            shopDesRecevive.setText("");
            setDirection(rlLayoutReceive, isSend);
        }

    }

    /**
     * 设置相对布局的位置
     *
     * @param view
     */
    private void setDirection(View view, boolean isSend) {
        // The cast requires the view's parent to be a ConstraintLayout. -1 clears a constraint: a
        // received card is pinned only to the parent's end, a sent card only to its start, and
        // setLayoutParams applies the change.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (!isSend) {
            params.startToStart = -1;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = -1;
        }
        view.setLayoutParams(params);
    }
    @Override
    protected boolean onItemClick(ViewHolder viewHolder, MyShopMessageContent myShopMessageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        String content = myShopMessageContent.getContent();
        try {
            JSONObject object = new JSONObject(content == null ? "" : content);
            // getString throws when agent_id is absent, which lands in the catch and only logs; an
            // empty id returns early without opening a page.
            String agent_id = object.getString("agent_id");
            if (TextUtils.isEmpty(agent_id))return false;
            Intent intent = new Intent(viewHolder.getContext(), AgentShopNewActivity.class);
            // The opened page has to read the id under this exact extra key, together with the
            // from_chat flag.
            intent.putExtra("gent_id", agent_id);
            intent.putExtra("from_chat", true);
            LaunchUtil.launchPage(viewHolder.getContext(), intent);
            Logger.e("点击事件 = "+agent_id);
        }catch (JSONException e) {
            Logger.e("经纪人店铺内容解析失败 = " + content);
        }
        // Returns false on every path, including after a page was launched.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // The SDK asks each registered provider this; only MyShopMessageContent instances are
        // drawn by this class.
        return messageContent instanceof MyShopMessageContent;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MyShopMessageContent myShopMessageContent) {
        return new SpannableString("[经纪人店铺]");
    }

    /**
     * Returns the value as a string, or an empty string when the key is missing or getString
     * fails, so callers treat missing data as empty text instead of an exception.
     */
    private String getJsonInfo(JSONObject object,String key){
        String result = "";
        if (object.has(key)){
            try {
                result = object.getString(key);
            }catch (JSONException e) {
                result = "";
            }
        }
        return result;
    }
}
