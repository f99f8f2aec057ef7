/*
 * Draws the enterprise-WeChat card for MyAskWechatMessageContent and opens its link when tapped.
 * Binding sizes the card to the screen, parses the content JSON, sets title and description with
 * fallbacks, and loads the agent avatar with a circular crop. A click takes link_url or wx_linkUrl
 * from the same JSON, launches WeWork or else WeChat if either is installed, and then opens the
 * link in a browser only when it is http or https. Each bind registers an expansion listener on
 * the shared client that refreshes updated messages.
 */
package com.weltatec.zf.cloud;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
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
 * 自定义求微信 事件
 */
public class MyAskWechatMessageProvider extends BaseMessageItemProvider<MyAskWechatMessageContent> {

    /**
     * Library bubble is off because the card layout supplies its own background; portrait,
     * warning, progress and read state stay on.
     */
    public MyAskWechatMessageProvider() {
        mConfig.showPortrait = true;
        mConfig.showWarning = true;
        mConfig.showProgress = true;
        mConfig.showContentBubble = false;
        mConfig.showReadState = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_wechat_layout, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MyAskWechatMessageContent content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        // Though named linearLayout, this view is a ConstraintLayout; the
        // LinearLayout.LayoutParams cast below depends only on its parent in the item layout being
        // a LinearLayout.
        ConstraintLayout linearLayout = holder.getView(R.id.linearLayout);
        TextView text_title = holder.getView(R.id.text_title);
        ImageView img_agent_head = holder.getView(R.id.img_agent_head);
        TextView text_agent_name = holder.getView(R.id.text_agent_name);
        TextView text_agent_company = holder.getView(R.id.text_agent_company);
        TextView text_wechat_tips = holder.getView(R.id.text_wechat_tips);
        TextView text_add_wechat = holder.getView(R.id.text_add_wechat);

        //背景宽度适配屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth2(holder.getContext());
        // Width is screen width minus useWidth; e.g. 1080 and 354 give a 726-pixel card.
        int currentWidth = screenWidth;
        int useWidth = Q.dip2px(holder.getContext(), 118);
        int linearLayoutWidth = currentWidth - useWidth;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.width = linearLayoutWidth;
        linearLayout.setLayoutParams(layoutParams);

        String avatar = "";
        String brand_name = "";
        String agent_id = "";
        String user_id = "";
        String wx_linkUrl = "";
        String title = "";
        String username = "";
        String des = "";

        String jsonStr = content.getContent();
        String is_agree;

        //从消息获取 是否已经同意微信号
        Map<String, String> map = message.getExpansion();
        if (map != null) {
            is_agree = map.get("is_agree");
        }

        try {
            // content must be JSON object text. A parse failure is logged and the card is left as
            // it is.
            JSONObject jsonObject = new JSONObject(jsonStr);
            Logger.e("获取到的企微卡片数据 = " + jsonObject);

            //agent_id：经纪人id
            //avatar：经纪人头像
            //user_id：用户id
            //username：经纪人昵称
            //brand_name：品牌名称
            //wx_linkUrl：企业微信客服跳转链接
            //title：求加微信标题
            //des：求加微信描述

            agent_id = getJsonInfo(jsonObject, "agent_id");
            // Each value comes from getJsonInfo, so a missing key becomes "" rather than an
            // exception.
            avatar = getJsonInfo(jsonObject, "avatar");
            user_id = getJsonInfo(jsonObject, "user_id");
            username = getJsonInfo(jsonObject, "username");
            brand_name = getJsonInfo(jsonObject, "brand_name");
            wx_linkUrl = getJsonInfo(jsonObject, "wx_linkUrl");
            title = getJsonInfo(jsonObject, "title");
            des = getJsonInfo(jsonObject, "des");

            // A missing or empty title falls back to the fixed default heading.
            text_title.setText(TextUtils.isEmpty(title)?"加官方认证微信，纠纷有保障":title);
            // Options carrying a circular-crop transform, applied to the avatar request below.
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(holder.getContext())
                    .load(avatar)
                    .placeholder(R.mipmap.icon_mrtxx) //加载中图片
                    .fallback(R.mipmap.icon_mrtxx) //地址为空时的图片
                    .error(R.mipmap.icon_mrtxx)//加载失败图片
                    .apply(options)//圆形裁剪
                    .into(img_agent_head);//设置到控件上

            text_agent_name.setText(username);
            text_agent_company.setText(brand_name);
            // A missing or empty des falls back to the default caption.
            text_wechat_tips.setText(TextUtils.isEmpty(des) ? "您的找房顾问" : des);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        //监听扩展的变化
        RongIMClient.getInstance().setMessageExpansionListener(new RongIMClient.MessageExpansionListener() {

            // 更新消息扩展信息的回调方法
            @Override
            public void onMessageExpansionUpdate(final Map<String, String> expandedMap, Message message) {
                // Only logs the new is_agree; refreshing the updated message lets the list redraw
                // that message.
                Logger.e("监听更新事件provider = " + expandedMap.get("is_agree"));
                IMCenter.getInstance().refreshMessage(message);
            }

            // 删除消息扩展信息的回调方法
            @Override
            public void onMessageExpansionRemove(final List<String> list, Message message) {
            }
        });


    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MyAskWechatMessageContent content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        // The click reads the key link_url, or wx_linkUrl when link_url is absent. An empty value only
        // shows the unavailable toast.
        String jsonStr = content.getContent();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String linkUrl = jsonObject.has("link_url") ? jsonObject.getString("link_url") : getJsonInfo(jsonObject, "wx_linkUrl");
            if (!TextUtils.isEmpty(linkUrl)) {
                openEnterpriseWeChatLink(linkUrl);
            } else {
                BaseActivity.baseActivity.t("企业微信账号信息不可用");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Returns false even after opening the link, so the click is not reported as consumed.
        return false;
    }

    /**
     * Two independent steps: open an installed messaging app, then open the link in a browser; any
     * exception from either step ends in the network error message.
     */
    private void openEnterpriseWeChatLink(String linkUrl) {
        try {
            // 检查企业微信应用是否安装
            PackageManager pm = BaseActivity.baseActivity.getPackageManager();
            String packageName = null;

            // WeWork is preferred; WeChat is launched only when WeWork is not installed, and
            // neither app receives the link itself.
            if (isAppInstalled(pm, "com.tencent.wework")) {
                packageName = "com.tencent.wework"; // 企微国内版
            } else if (isAppInstalled(pm, "com.tencent.mm")) {
                packageName = "com.tencent.mm"; // 个人微信
            }

            if (packageName != null) {
                // Null when the package has no launch activity, in which case no app is opened and
                // the browser step still runs.
                Intent intent = pm.getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseActivity.baseActivity.startActivity(intent);
                }
            }

            // 无论是否安装应用，都尝试用浏览器打开链接
            Uri linkUri = Uri.parse(linkUrl);
            String scheme = linkUri.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                BaseActivity.baseActivity.t("企业微信账号信息不可用");
                return;
            }
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, linkUri);
            // BROWSABLE limits the targets to activities that accept links opened from a browser.
            browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseActivity.baseActivity.startActivity(browserIntent);

        } catch (Exception e) {
            // Also reached when no activity can handle the view intent, since startActivity throws
            // in that case.
            BaseActivity.baseActivity.t("无法打开链接，请检查网络连接");
            e.printStackTrace();
        }
    }
    private boolean isAppInstalled(PackageManager pm, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not visible as
            // installed, which maps to false.
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only MyAskWechatMessageContent is drawn by this provider.
        if (messageContent instanceof MyAskWechatMessageContent) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, MyAskWechatMessageContent giveUpCheckMessageContent) {
        // Fixed preview text regardless of the card's content.
        return new SpannableString("[企微卡片]");
    }

    /**
     * 判空 拿数据
     */
    private String getJsonInfo(JSONObject jsonObject, String key) {
        // Yields "" for a missing key; a value that exists but can't be read as a string is
        // rethrown as an unchecked exception.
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
