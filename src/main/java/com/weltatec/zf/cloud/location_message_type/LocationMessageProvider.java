/*
 * Renders LocationMessageNew items in the chat list and opens a map screen when one is tapped. The
 * constructor sets which standard decorations surround an item, onCreateMessageContentViewHolder
 * inflates the custom layout, and bindMessageContentViewHolder fills it on every bind with the map
 * image, the place name and the alignment. The image source is chosen in this order: the message's
 * Uri, then a "content" string containing "://" parsed as a Uri, then that string decoded as
 * base64. isMessageViewType claims only LocationMessageNew instances.
 */
package com.weltatec.zf.cloud.location_message_type;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.msg.SendingMapActivity;
import com.weltatec.zf.utils.Base64ImageUtils;
import com.weltatec.zf.utils.LaunchUtil;
import com.yanzhenjie.nohttp.Logger;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imkit.widget.glide.RoundedCornersTransform;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationMessageProvider extends BaseMessageItemProvider<LocationMessageNew> {


    public LocationMessageProvider() {

        mConfig.showPortrait = true;
        mConfig.showWarning = true;
        mConfig.showProgress = true;
        // With the content bubble off, the message is drawn only by the inflated layout; portrait,
        // warning, progress and read state stay enabled.
        mConfig.showContentBubble = false;
        mConfig.showReadState = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_location_rong_yun , parent , false);
        return new ViewHolder(parent.getContext() , view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentViewHolder, LocationMessageNew locationMessageContent, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        LinearLayout llReceiveLayout = viewHolder.getView(R.id.ll_receive_layout) ;
        ImageView imgLocation = viewHolder.getView(R.id.img_location) ;
        TextView textLocationTitle = viewHolder.getView(R.id.text_location_title) ;


        // isSend drives the alignment set by setDirection; the corner choice below repeats the
        // same direction test.
        boolean isSend = message.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);

        double lat = locationMessageContent.getLat();
        double lon = locationMessageContent.getLng() ;
        String localPath = locationMessageContent.getBase64() ;
        String poiName = locationMessageContent.getPoi() ;
        Uri imgUri = locationMessageContent.getImgUri() ;


        Logger.e("定位消息数据：" + "lat = " + lat + ", lng = " + lon + ", poiName = " + poiName + ", uri = " + imgUri);



        // An 8 dp corner radius converted to pixels for the current screen density.
        int right_left_radius = ScreenUtils.dip2px(IMCenter.getInstance().getContext() , 8) ;
        RoundedCornersTransform roundedCornersTransform ;
        // Sent and received messages each get three rounded corners and one square corner, with
        // the square corner at a different position for each direction.
        if (message.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND)){
            roundedCornersTransform
                    = new RoundedCornersTransform(
                    right_left_radius , 0 , right_left_radius , right_left_radius) ;

        }else {
            roundedCornersTransform = new RoundedCornersTransform(0 , right_left_radius , right_left_radius , right_left_radius);
        }

        // Messages created locally carry the image URI. Decoded messages have only the "content"
        // string, which is loaded as a URI when it holds one and treated as base64 otherwise.
        if (imgUri == null && localPath != null && localPath.contains("://")){
            imgUri = Uri.parse(localPath) ;
        }
        if (imgUri != null){
            Glide.with(viewHolder.getContext())
                    .load(imgUri)
                    .transform(roundedCornersTransform)
                    .error(R.mipmap.bg_metu1)
                    .placeholder(R.mipmap.bg_metu3)
                    .into(imgLocation) ;
        }else {
            // With neither a Uri nor a "://" string, localPath is treated as base64; Glide shows
            // the error image if the load fails.
            Glide.with(viewHolder.getContext())
                    .load(Base64ImageUtils.base64ToBitmap(localPath))
                    .transform(roundedCornersTransform)
                    .error(R.mipmap.bg_metu1)
                    .placeholder(R.mipmap.bg_metu3)
                    .into(imgLocation) ;
        }

        // A null place name leaves the TextView empty.
        textLocationTitle.setText(poiName);

        // Runs on every bind because view holders are recycled; without it a reused view would
        // keep the previous message's alignment.
        setDirection(llReceiveLayout , isSend);

    }

    /**
     * In ConstraintLayout.LayoutParams, 0 is PARENT_ID and -1 is UNSET. Received items pin their
     * end to the parent's end and clear the start constraint, and sent items do the reverse.
     * Clearing the opposite side stops a recycled view from holding both constraints at once.
     */
    private void setDirection(View view , boolean isSend){

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams() ;

        if (!isSend){
            layoutParams.startToStart = -1 ;
            layoutParams.endToEnd  = 0 ;
        }

        else {
            layoutParams.startToStart = 0 ;
            layoutParams.endToEnd = -1 ;
        }

        // The mutated params are set back on the view so the next layout pass applies them.
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, LocationMessageNew locationMessageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        // For messages decoded from WGS-84 these are already GCJ-02, because the decoder converted
        // them.
        double lat = locationMessageContent.getLat();
        double lon = locationMessageContent.getLng() ;
        String localPath = locationMessageContent.getBase64() ;
        String poiName = locationMessageContent.getPoi() ;

        Intent intent =
                new Intent(
                        viewHolder.getContext(),
                        SendingMapActivity.class);
        intent.putExtra("latitude", lat);
        intent.putExtra("longitude", lon);
        intent.putExtra("title", poiName);
        // The place name serves as both title and address, since this message type has no separate
        // address field.
        intent.putExtra("address", poiName);
        LaunchUtil.launchPage(viewHolder.getContext(), intent);
        return false;
    }


    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof LocationMessageNew){
            return true;
        }
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, LocationMessageNew messageContent) {
       // Every location message gets the same summary text; the place name is not included.
       return new SpannableString("[位置]") ;
    }

    /**
     * A missing key gives ""; a JSONException is rethrown as an unchecked RuntimeException.
     */
    private String getJsonInfo(JSONObject jsonObject, String key){
        String value ;
        try {
            if (jsonObject.has(key)) {
                value = jsonObject.getString(key) ;
            }else {
                value = "" ;
            }
            return value;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
