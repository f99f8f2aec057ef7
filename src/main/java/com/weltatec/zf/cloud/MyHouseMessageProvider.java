/*
 * Renders a house-listing card in the chat message list and opens the matching detail screen when
 * the card is tapped. Binding parses the message's JSON content and fills the image, title, tags,
 * description, price and unit price according to house_type. It then posts a width adjustment for
 * the title and aligns the card by message direction. A tap reads house_id and house_type from the
 * same JSON and either builds a web URL for type 7 or starts one of five native detail activities.
 */
package com.weltatec.zf.cloud;

import android.content.Context;
import android.content.Intent;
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
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsActivity;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.jcamera.camera.util.ScreenUtils;
import com.weltatec.zf.utils.CornerTransform;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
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

public class MyHouseMessageProvider extends BaseMessageItemProvider<MyHouseMessageContent> {

    /**
     * The card draws its own background, so the library bubble is turned off. The portrait,
     * warning, progress and read-state indicators stay on.
     */
    public MyHouseMessageProvider() {
        mConfig.showPortrait = true;
        mConfig.showWarning = true;
        mConfig.showProgress = true;
        mConfig.showContentBubble = false;
        mConfig.showReadState = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false. The holder wraps this view and is later passed back to
        // bindMessageContentViewHolder.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_msg_house_rong_yun, viewGroup, false);
        ViewHolder holder = new ViewHolder(viewGroup.getContext(), view);
        return holder;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, MyHouseMessageContent myHouseMessageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        LinearLayout ll_receive_layout = viewHolder.getView(R.id.ll_receive_layout);
        ImageView imageview = viewHolder.getView(R.id.img_house_receive);
        TextView title = viewHolder.getView(R.id.text_house_title);
        TextView status = viewHolder.getView(R.id.text_house_status);
        TextView make = viewHolder.getView(R.id.text_property_type);
        TextView des = viewHolder.getView(R.id.text_house_des);
        TextView money = viewHolder.getView(R.id.text_money_receive);
        TextView unit = viewHolder.getView(R.id.text_unit_receive);
        TextView unitPrice = viewHolder.getView(R.id.text_old_house_average);
        boolean isSend = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        // Card width is the screen width minus the Q.dip2px result for 45 + 34 + 45 = 124. It is
        // recomputed on every bind and written into the ConstraintLayout params.
        int width = ScreenUtils.getScreenWidth2(viewHolder.getContext()) - Q.dip2px(viewHolder.getContext(), 45 + 34 + 45);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ll_receive_layout.getLayoutParams();
        layoutParams.width = width;
        ll_receive_layout.setLayoutParams(layoutParams);
        String result = myHouseMessageContent.getContent();
        // If the content is not valid JSON, everything inside the try is skipped and the card's
        // views keep whatever they last displayed. The direction call after the catch still runs.
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Each field is read through getJsonInfo, so a missing key yields an empty string
            // instead of an exception.
            String house_img = getJsonInfo(jsonObject, "house_img");
            String titleText = getJsonInfo(jsonObject, "title");
            String rent_way = getJsonInfo(jsonObject, "rent_way");
            String decoration = getJsonInfo(jsonObject, "decoration");
            String district = getJsonInfo(jsonObject, "district");
            String room = getJsonInfo(jsonObject, "room");
            String acreage = getJsonInfo(jsonObject, "acreage");
            String price = getJsonInfo(jsonObject, "price");
            String priceUnit = getJsonInfo(jsonObject, "price_unit");
            String houseType = getJsonInfo(jsonObject, "house_type");
            String unitPriceText = getJsonInfo(jsonObject, "unit_price");
            String unitPriceUnit = getJsonInfo(jsonObject, "unit_price_unit");
            String statusTitle = getJsonInfo(jsonObject, "status_title");
            String propertyTypeTitle = getJsonInfo(jsonObject, "property_type_title");
            //圆角
            CornerTransform transformation = new CornerTransform(viewHolder.getContext(), Q.dip2px(viewHolder.getContext(), 4));
            transformation.setExceptCorner(false, false, true, true);
            //图片
            if (TextUtils.isEmpty(house_img)) {
                imageview.setImageResource(R.mipmap.icon_chat_no_image);
            } else {
                Glide.with(viewHolder.getContext())
                        .asBitmap()
                        .skipMemoryCache(true) //禁用内存缓存
                        .load(house_img)
                        .error(R.mipmap.bg_metu3)
                        .transform(transformation)
                        .into(imageview);
            }
            //title
            title.setText(titleText);

            // 处理状态、物业类型和标题的显示逻辑
            // 状态标签
            if (!TextUtils.isEmpty(statusTitle)) {
                // A non-empty label is shown. Three fixed labels each choose a drawable, and any
                // other label falls back to the same grey drawable as the third.
                status.setText(statusTitle);
                // 根据状态设置不同背景
                if (TextUtils.equals(statusTitle, "在售")) {
                    status.setBackgroundResource(R.drawable.blue_all_2);
                } else if (TextUtils.equals(statusTitle, "待售")) {
                    status.setBackgroundResource(R.drawable.yellow_new_2dp);
                } else if (TextUtils.equals(statusTitle, "售罄")) {
                    status.setBackgroundResource(R.drawable.grey_new_2dp_2);
                } else {
                    status.setBackgroundResource(R.drawable.grey_new_2dp_2);
                }
                status.setVisibility(View.VISIBLE);
            } else {
                status.setVisibility(View.GONE);
            }

            // 物业类型标签 - 在title之前
            if (!TextUtils.isEmpty(propertyTypeTitle)) {
                make.setText(propertyTypeTitle);
                make.setVisibility(View.VISIBLE);

            } else {
                make.setVisibility(View.GONE);
            }

            //des
            StringBuilder DesStr = new StringBuilder();
            // Each description piece is appended followed by " | ", and the trailing separator is
            // trimmed below. Which fields go into the title and which into the description depends
            // on house_type.
            if (TextUtils.equals(houseType, "3")) {
                //house_type:3 新房
                //xxxxx/面积/户型/区
                title.setText(titleText);

                if (!TextUtils.isEmpty(district))
                    DesStr.append(district).append(" | ");
                if (!TextUtils.isEmpty(acreage))
                    DesStr.append(acreage).append(" | ");
                if (!TextUtils.isEmpty(room))
                    DesStr.append(room).append(" | ");
            } else if (TextUtils.equals(houseType, "1")) {
                //house_type:1 租房
                //【整租】xxxxx|室 户 厨 卫 |面积|区|精装
                if (!TextUtils.isEmpty(rent_way))
                    titleText = "【" + rent_way + "】" + titleText;
                if (!TextUtils.isEmpty(room))
                    titleText = titleText + " " + room;
                if (!TextUtils.isEmpty(decoration))
                    titleText = titleText + " " + decoration;
                // Example: rent_way "W", title "T", room "2R" and empty decoration give the title
                // "【W】T 2R". This rebuilt text is also what adjustTitleAndTags receives.
                title.setText(titleText);

                if (!TextUtils.isEmpty(district))
                    DesStr.append(district).append(" | ");
                if (!TextUtils.isEmpty(acreage))
                    DesStr.append(acreage).append(" | ");
            } else if (TextUtils.equals(houseType, "2") || TextUtils.equals(houseType, "5")) {
                //house_type:2 二手房
                //xxxxx |装修|区|面积|
                //house_type:5 一起拿项目
                if (!TextUtils.isEmpty(decoration))
                    titleText = titleText + " " + decoration;
                title.setText(titleText);

                if (!TextUtils.isEmpty(district))
                    DesStr.append(district).append(" | ");
                if (!TextUtils.isEmpty(room))
                    DesStr.append(room).append(" | ");
                if (!TextUtils.isEmpty(acreage))
                    DesStr.append(acreage).append(" | ");
            } else {
                //house_type:4 地产
                //xxxxx|室 户 厨 卫 |面积|区|装修
                title.setText(titleText);

                // Any house_type other than 1, 2, 3 or 5, including an empty one, lands here. It
                // lists district, room, acreage and decoration.
                if (!TextUtils.isEmpty(district))
                    DesStr.append(district).append(" | ");
                if (!TextUtils.isEmpty(room))
                    DesStr.append(room).append(" | ");
                if (!TextUtils.isEmpty(acreage))
                    DesStr.append(acreage).append(" | ");
                if (!TextUtils.isEmpty(decoration))
                    DesStr.append(decoration).append(" | ");
            }

            // 按标签占用的宽度限制标题宽度
            adjustTitleAndTags(title, status, make, titleText);


            // Cutting the last three characters removes the trailing " | ". For example, district
            // "D" and acreage "80" build "D | 80 | ", which is shown as "D | 80".
            if (TextUtils.isEmpty(DesStr.toString())) {
                des.setVisibility(View.GONE);
            } else {
                des.setText(DesStr.substring(0, DesStr.toString().length() - 3));
                des.setVisibility(View.VISIBLE);
            }

            //price
            if (TextUtils.isEmpty(price)) {
                // With no price, the amount view is blanked and a fixed placeholder goes into the
                // unit view.
                money.setText("");
                unit.setText("暂无");
            } else {
                // A price containing the fixed marker character is treated as free text. It is
                // shown whole in the unit view, and priceUnit is not used.
                if (price.contains("价")) {
                    money.setText("");
                    unit.setText(price);
                } else {
                    money.setText(price);
                    unit.setText(priceUnit);
                }
            }

            //unitPrice
            if (TextUtils.equals(houseType, "2") || TextUtils.equals(houseType, "5")) {
                // 二手房和一起拿项目显示均价
                if (!TextUtils.isEmpty(unitPriceText)) {
                    // Unit price is shown only for house_type 2 and 5, as the value joined
                    // directly to its unit with no space. Every other case sets the view to empty
                    // text.
                    unitPrice.setText(unitPriceText + unitPriceUnit);
                } else {
                    unitPrice.setText("");
                }
            } else {
                // 新房等其他类型不显示均价
                unitPrice.setText("");
            }

            // Logs the raw content at error level on every successful parse.
            Logger.e("房源卡片内容 = " + result);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs outside the try, so alignment is applied even when parsing fails.
        setDirection(ll_receive_layout, isSend);
    }

    /**
     * 调整标题和标签的布局
     *
     * @param titleTv    标题TextView
     * @param statusTv   状态标签TextView
     * @param typeTv     物业类型TextView
     * @param titleText  标题文本
     */
    private void adjustTitleAndTags(TextView titleTv, TextView statusTv, TextView typeTv, String titleText) {
        // 使用post确保在视图测量完成后执行
        titleTv.post(() -> {
            // 获取父容器的宽度
            int parentWidth = ((View) titleTv.getParent()).getWidth();
            // The body runs in a posted Runnable after the current layout pass. If the parent
            // still has no width, it returns and leaves the title as bind set it, with no new max
            // width.
            if (parentWidth <= 0) return; // 尚未完成布局

            // 减去padding
            int availableWidth = parentWidth - ((View) titleTv.getParent()).getPaddingLeft() -
                    ((View) titleTv.getParent()).getPaddingRight();

            // 计算标签占用的宽度
            int totalTagsWidth = 0;

            // 测量状态标签
            statusTv.measure(0, 0);
            // measure(0, 0) passes UNSPECIFIED specs, so each tag reports its natural width. A tag
            // counts, together with its horizontal margins, only while it is VISIBLE.
            if (statusTv.getVisibility() == View.VISIBLE) {
                totalTagsWidth += statusTv.getMeasuredWidth();
                // The cast requires the tags to sit in a LinearLayout; any other params type
                // throws ClassCastException.
                LinearLayout.LayoutParams statusParams = (LinearLayout.LayoutParams) statusTv.getLayoutParams();
                totalTagsWidth += statusParams.leftMargin + statusParams.rightMargin;
            }

            // 测量物业类型标签
            typeTv.measure(0, 0);
            // Example: a 600 px parent with 10 px padding on each side gives 580. A visible status
            // tag of 80 + 8 margin and a type tag of 100 + 8 margin leave 580 − 196 = 384 px as
            // the title's max width.
            if (typeTv.getVisibility() == View.VISIBLE) {
                totalTagsWidth += typeTv.getMeasuredWidth();
                LinearLayout.LayoutParams typeParams = (LinearLayout.LayoutParams) typeTv.getLayoutParams();
                totalTagsWidth += typeParams.leftMargin + typeParams.rightMargin;
            }

            // 计算标题可用宽度
            int titleAvailableWidth = availableWidth - totalTagsWidth;

            // 获取标题文本的实际宽度
            float titleWidth = titleTv.getPaint().measureText(titleText);

            // 设置标题最大宽度
            titleTv.setMaxWidth(titleAvailableWidth);

            // 设置标题文本
            titleTv.setText(titleText);
        });
    }

    /**
     * Aligns the card with constraints, where 0 is the parent id and -1 is unset in
     * ConstraintLayout params. Received messages pin the end to the parent end, and sent messages
     * pin the start to the parent start. Each branch clears the other constraint, so a reused view
     * never keeps both.
     */
    private void setDirection(View v, boolean isSend) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) v.getLayoutParams();
        if (!isSend) {
            layoutParams.startToStart = -1;
            layoutParams.endToEnd = 0;
        } else {
            layoutParams.startToStart = 0;
            layoutParams.endToEnd = -1;
        }
        v.setLayoutParams(layoutParams);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, MyHouseMessageContent myHouseMessageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        //string house_id:房源id;
        //string house_type:房源类型 (house_type 1:租房,2:二手房 3:新房 4:地产 5:一起拿项目,7:品牌公寓);
        String result = myHouseMessageContent.getContent();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Unlike binding, these keys are read with optString, so a missing key becomes an
            // empty string rather than an exception.
            String house_id = jsonObject.optString("house_id");
            String house_type = jsonObject.optString("house_type");

            // Both id and type are required. If either is empty, the method returns false before
            // any screen opens.
            if (TextUtils.isEmpty(house_id) || TextUtils.isEmpty(house_type)) return false;

            //7-品牌公寓
            if (TextUtils.equals(house_type, "7")) {
                //品牌公寓
                openPinPaiDetailPage(viewHolder, house_id);
            } else {
                //其他
                Intent intent = new Intent();
                // Types 4, 2, 1, 5 and 3 each map to one detail activity. Any other type leaves
                // the intent without a target class.
                if (TextUtils.equals(house_type, "4")) {
                    intent.setClass(viewHolder.getContext(), DistricDetailsActivity.class);
                } else if (TextUtils.equals(house_type, "2")) {
                    intent.setClass(viewHolder.getContext(), UsedDetailsActivity.class);
                } else if (TextUtils.equals(house_type, "1")) {
                    intent.setClass(viewHolder.getContext(), RentDetailsActivity.class);
                } else if (TextUtils.equals(house_type, "5")) {
                    intent.setClass(viewHolder.getContext(), ClinchADealDetailsActivity.class);
                } else if (TextUtils.equals(house_type, "3")) {
                    intent.setClass(viewHolder.getContext(), NewDetailsActivity.class);
                }
                // im_agent_id is the conversation target id with its first character dropped. The
                // house id is sent under both "id" and "house_id".
                intent.putExtra("im_agent_id", uiMessage.getTargetId().substring(1));
                intent.putExtra("id", house_id);
                intent.putExtra("house_id", house_id);
                viewHolder.getContext().startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every path returns false, including after a screen is started and after a parse failure.
        return false;
    }


    /**
     * 打开品牌公寓详情页
     */
    private void openPinPaiDetailPage(ViewHolder viewHolder, String id) {
        // The URL joins the stored h5Url preference (empty when unset), a fixed path, the
        // URL-encoded id, the current token from HttpServer and nohead=1. The intent is handed to
        // LaunchUtil.launchPage2 rather than started directly.
        Intent intent = new Intent(viewHolder.getContext(), WebActivity.class);
        intent.putExtra("type", 7);
        intent.putExtra("title", "品牌公寓");
        intent.putExtra("url", (String) PreferencesUtil.get(viewHolder.getContext(), "h5Url", "") + "/sjz/branded-detail/" + Uri.encode(id) + "?app_token=" + HttpServer.getInstance().toKen + "&nohead=1");
        LaunchUtil.launchPage2(viewHolder.getContext(), intent);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Claims only MyHouseMessageContent, so this provider renders no other message type.
        if (messageContent instanceof MyHouseMessageContent) {
            return true;
        }
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MyHouseMessageContent myHouseMessageContent) {
        // Every house message gets the same fixed summary label, and its JSON content is not read.
        return new SpannableString("[房源链接]");
    }

    /**
     * Returns "" for a missing key and the value's string form otherwise. A JSONException from
     * getString is wrapped in RuntimeException, which the binder's JSONException catch does not
     * intercept.
     */
    private String getJsonInfo(JSONObject jsonObject, String matchKey) {
        String result = "";
        if (jsonObject.has(matchKey)) {
            try {
                result = jsonObject.getString(matchKey);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return result;
    }

}
