/*
 * Restyles each private-chat row in the conversation list after the stock
 * PrivateConversationProvider has bound it. It shows a shop label from the com_title field of the
 * peer's UserInfo extra JSON, shows a 已读 mark when the latest message is the current user's own
 * and has been read, and loads the peer portrait as a circle. Every branch sets visibility
 * explicitly because row views are reused.
 */
package com.weltatec.zf.cloud;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.weltatec.zf.R;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会话列表UI提供者
 */
public class MyPrivateConversationProvider extends PrivateConversationProvider {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation data, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        // The base binding runs first, so the label, receipt and portrait settings below replace
        // whatever it put on those views.
        super.bindViewHolder(holder, data, position, list, listener);
        TextView tvRead = holder.getView(R.id.rc_conversation_read_receipt);
        TextView textShop = holder.getView(R.id.text_shop);
        ImageView rc_conversation_portrait = holder.getView(R.id.rc_conversation_portrait);
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(data.mCore.getTargetId());
        // The shop label is hidden whenever no title is found: no UserInfo for the target, an
        // empty extra, invalid JSON, or a missing or empty com_title.
        if (info != null) {
            String extra = info.getExtra();
            if (!TextUtils.isEmpty(extra)) {
                try {
                    JSONObject jsonObject = new JSONObject(extra);
                    String com_title = getJsonInfo(jsonObject, "com_title");
                    if (TextUtils.isEmpty(com_title)) {
                        textShop.setVisibility(View.GONE);
                    } else {
                        textShop.setText(com_title);
                        textShop.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // An extra that is not valid JSON hides the shop label.
                    textShop.setVisibility(View.GONE);
                }
            } else {
                textShop.setVisibility(View.GONE);
            }
        } else {
            textShop.setVisibility(View.GONE);
        }

        // All five must hold: read receipts enabled for private chats in both feature and
        // conversation config, the latest message sent by the current user, its status equal to
        // READ by value, and that message not a recall notice.
        if (RongConfigCenter.featureConfig().isReadReceiptConversationType(Conversation.ConversationType.PRIVATE)
                && RongConfigCenter.conversationConfig().isShowReadReceipt(Conversation.ConversationType.PRIVATE)
                && data.mCore.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId())
                && data.mCore.getSentStatus().getValue() == Message.SentStatus.READ.getValue()
                && !(data.mCore.getLatestMessage() instanceof RecallNotificationMessage)) {
            tvRead.setText("已读");
            tvRead.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.q939BA2));
            tvRead.setVisibility(View.VISIBLE);
        } else {
            tvRead.setVisibility(View.GONE);
        }

        String portraitUrl = data.mCore.getPortraitUrl();
        // Without a portrait URL the default avatar is drawn circle-cropped; with one, the same
        // avatar stands in while loading, for a null model and on error, and all forms are cached
        // on disk.
        if (TextUtils.isEmpty(portraitUrl)) {
            Glide.with(holder.getContext()).load(R.mipmap.icon_mrtxx).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(rc_conversation_portrait);
        } else {
            Glide.with(holder.getContext()).load(portraitUrl).placeholder(R.mipmap.icon_mrtxx).fallback(R.mipmap.icon_mrtxx).error(R.mipmap.icon_mrtxx).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().apply(RequestOptions.bitmapTransform(new CircleCrop())).into(rc_conversation_portrait);
        }

    }

    /**
     * A missing key gives ""; a present value of any JSON type comes back as its text, and a
     * JSONException from getString is rethrown unchecked, outside the caller's catch.
     */
    private String getJsonInfo(JSONObject jsonObject, String param) {
        String value = "";
        if (jsonObject.has(param)) {
            try {
                value = jsonObject.getString(param);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }
}
