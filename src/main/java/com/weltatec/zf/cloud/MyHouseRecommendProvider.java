/*
 * Renders the house-recommendation card inside a conversation and opens a matching recommendation
 * list when the card is tapped. Binding and clicking both parse the message's content text as JSON
 * and read fields through getJsonInfo, which turns a missing key into an empty string. Binding
 * sizes the card from the screen width, loads the cover image, writes a caption from getBottomInfo
 * and pins the card to a side by message direction. A tap picks a list activity by house_type and
 * passes it the house ids and the target id minus its first character.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.recommend.RecommendNewListActivity;
import com.weltatec.zf.activity.recommend.RecommendOldListActivity;
import com.weltatec.zf.activity.recommend.RecommendRentListActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.jcamera.camera.util.ScreenUtils;
import com.weltatec.zf.utils.CornerTransform;
import com.weltatec.zf.utils.GeneralUtils;
import com.weltatec.zf.utils.LaunchUtil;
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
 * 房源卡片内容 消息提供者
 */
public class MyHouseRecommendProvider extends BaseMessageItemProvider<MyHouseRecommendContent> {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_msg_recommend_house_rong_yun, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    // 头像气泡
    public MyHouseRecommendProvider() {
        mConfig.showPortrait = true;                    // 是否显示头像
        mConfig.showWarning = true;                     // 显示重发标识
        mConfig.showProgress = true;                    // 显示发送中
        mConfig.showContentBubble = false;              // 内容显示气泡
        mConfig.showReadState = true;                   // 显示已读
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder holder1, MyHouseRecommendContent myHouseRecommendContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        LinearLayout linearLayoutReceive = holder.getView(R.id.ll_receive_layout);
        ImageView imageView = holder.getView(R.id.img_house_receive);
        TextView textTitleTips = holder.getView(R.id.text_title_tips);
        // 会话id
        String targetId = uiMessage.getTargetId();
        // Card width is the screen width less the pixels dip2px gives for 124; e.g. a 1080-px
        // screen where 124 maps to 372 px gives 708 px. It is set on every bind because rows are
        // reused.
        int screenWidth2 = ScreenUtils.getScreenWidth2(holder.getContext()) - GeneralUtils.dip2px(holder.getContext(), 124.0F);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) linearLayoutReceive.getLayoutParams();
        layoutParams.width = screenWidth2;
        linearLayoutReceive.setLayoutParams(layoutParams);
        // 获取房源卡片的内容进行解析
        // 房源卡片的内容定义为
        // house_type 房源类型：1、7=租房，2=二手，3=新房
        // recommend_house_num 推荐的房源套数
        // user_name 推荐人用户名
        // house_img 房源图片
        // house_ids 推荐的房源id，多个用英文逗号分隔
        // erp_house_ids 推荐的房源erp id，多个用英文逗号分隔
        String content = myHouseRecommendContent.getContent();
        // A null content leaves the image, caption and alignment as a previous bind left them.
        if (content != null) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // 获取相应的JSON数据
                String house_img = getJsonInfo(jsonObject, "house_img");
                String house_type = getJsonInfo(jsonObject, "house_type");
                String user_name = getJsonInfo(jsonObject, "user_name");
                String recommend_house_num = getJsonInfo(jsonObject, "recommend_house_num");
                CornerTransform transformation = new CornerTransform(holder.getContext(), GeneralUtils.dip2px(holder.getContext(), 4.0F));
                // 只是绘制左上角和右上角圆角
                transformation.setExceptCorner(false, false, true, true);
                Message message = uiMessage.getMessage();
                // Direction decides both the caption wording and which side of the row the card is
                // pinned to.
                boolean isSend = message.getMessageDirection().equals(Message.MessageDirection.SEND);
                // An empty or missing house_img shows the no-image icon; otherwise the URL is
                // loaded as a bitmap, bypassing the memory cache, with bg_metu3 shown if loading
                // fails.
                if (TextUtils.isEmpty(house_img)) {
                    imageView.setImageResource(R.mipmap.icon_chat_no_image);
                } else {
                    Glide.with(holder.getContext()).asBitmap().skipMemoryCache(true).load(house_img).error(R.mipmap.bg_metu3).transform(transformation).into(imageView);
                }
                textTitleTips.setText(getBottomInfo(isSend, house_type, recommend_house_num, user_name, targetId));
                Logger.e("房源卡片内容-推荐房源 = " + content);
                setDirection(linearLayoutReceive, isSend);
            } catch (JSONException e) {
                // Malformed content is logged and the card is left as it is.
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the caption: house_type "3" counts 个楼盘, any other type 套房源. A sent card names 同事 when
     * the target id contains an "A" anywhere and 客户 otherwise; a received card starts with
     * user_name. Example: sent, type "2", count "5", target "B12" gives "您向客户推荐了5套房源". Fields
     * missing from the JSON arrive as "" and simply vanish from the text.
     */
    private String getBottomInfo(boolean isSend, String house_type, String recommend_house_num, String user_name, String targetId) {
        String iMsg = "";
        if (isSend) {
            if (TextUtils.equals(house_type, "3")) {
                if (targetId.contains("A")) {
                    iMsg = "您向同事推荐了" + recommend_house_num + "个楼盘";
                } else {
                    iMsg = "您向客户推荐了" + recommend_house_num + "个楼盘";
                }
            } else {
                if (targetId.contains("A")) {
                    iMsg = "您向同事推荐了" + recommend_house_num + "套房源";
                } else {
                    iMsg = "您向客户推荐了" + recommend_house_num + "套房源";
                }
            }
        } else {
            if (TextUtils.equals(house_type, "3")) {
                iMsg = user_name + "向您推荐了" + recommend_house_num + "个楼盘";
            } else {
                iMsg = user_name + "向您推荐了" + recommend_house_num + "套房源";
            }
        }
        return iMsg;
    }

    /**
     * In ConstraintLayout 0 is PARENT_ID and -1 is UNSET, so a received card is constrained to the
     * parent's end and a sent one to its start. Both constraints are rewritten each time so a
     * reused row drops its old side.
     */
    private void setDirection(View view, boolean isSend) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (!isSend) {
            layoutParams.startToStart = -1;
            layoutParams.endToEnd = 0;
        } else {
            layoutParams.startToStart = 0;
            layoutParams.endToEnd = -1;
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, MyHouseRecommendContent myHouseRecommendContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        String content = myHouseRecommendContent.getContent();
        // 会话id
        String targetId = uiMessage.getTargetId();
        // The conversation id without its first character becomes im_agent_id; e.g. "C88" becomes
        // "88".
        String im_agent_id = targetId.substring(1);
        if (content == null) return false;
        try {
            JSONObject jsonObject = new JSONObject(content);
            String house_ids = getJsonInfo(jsonObject, "house_ids");
            String erp_house_ids = getJsonInfo(jsonObject, "erp_house_ids");
            String house_type = getJsonInfo(jsonObject, "house_type");
            // No house ids means there is nothing to list, so the tap is reported as unhandled.
            if (TextUtils.isEmpty(house_ids)) return false;
            // Types "1" and "7" share the rental list, the only list that also receives
            // house_type; a type matching no branch opens nothing yet still returns true below.
            if (TextUtils.equals(house_type, "1") || TextUtils.equals(house_type, "7")) {
                // 跳转到租房推荐列表界面
                openRentList(house_ids, im_agent_id, house_type);
            } else if (TextUtils.equals(house_type, "2")) {
                // 跳转到二手房推荐列表界面
                openOldList(house_ids, im_agent_id);
            } else if (TextUtils.equals(house_type, "3")) {
                // 跳转到新房推荐列表界面
                openNewList(house_ids, im_agent_id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Content that is not valid JSON leaves the tap unhandled.
            return false;
        }
        return true;
    }

    // 跳转到租房推荐列表界面
    private void openRentList(String house_ids, String im_agent_id, String house_type) {
        // Each open method builds its intent on the static BaseActivity.baseActivity rather than
        // the clicked view's context and starts it through LaunchUtil.
        Intent intent = new Intent(BaseActivity.baseActivity, RecommendRentListActivity.class);
        intent.putExtra("house_ids", house_ids);
        intent.putExtra("im_agent_id", im_agent_id);
        intent.putExtra("house_type", house_type);
        LaunchUtil.launchPage(BaseActivity.baseActivity, intent);
    }

    // 跳转到二手房推荐列表界面
    private void openOldList(String house_ids, String im_agent_id) {
        Intent intent = new Intent(BaseActivity.baseActivity, RecommendOldListActivity.class);
        intent.putExtra("house_ids", house_ids);
        intent.putExtra("im_agent_id", im_agent_id);
        LaunchUtil.launchPage(BaseActivity.baseActivity, intent);
    }

    // 跳转到新房推荐列表界面
    private void openNewList(String house_ids, String im_agent_id) {
        Intent intent = new Intent(BaseActivity.baseActivity, RecommendNewListActivity.class);
        intent.putExtra("house_ids", house_ids);
        intent.putExtra("im_agent_id", im_agent_id);
        LaunchUtil.launchPage(BaseActivity.baseActivity, intent);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // This check routes MyHouseRecommendContent messages to this provider.
        return messageContent instanceof MyHouseRecommendContent;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MyHouseRecommendContent myHouseRecommendContent) {
        // The conversation list shows this fixed summary for every recommendation card, whatever
        // its content.
        return new SpannableString("[推荐房源]");
    }

    /**
     * Returns "" when the key is absent; a present value comes back as text, e.g. a number 3
     * becomes "3", so comparisons against "3" hold whether the type was sent as a number or a
     * string. A JSONException from getString is rethrown unchecked and so escapes the callers'
     * JSONException handlers.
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
