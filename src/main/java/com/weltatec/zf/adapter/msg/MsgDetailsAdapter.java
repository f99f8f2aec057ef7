/*
 * Shows a chat conversation in a RecyclerView, one row per MsgDetailsBean. getItemViewType reads
 * each bean's type and msg_type, and compares loginAgent with "经纪人登录", to pick one of the int
 * view-type constants. onCreateViewHolder inflates the layout and holder class for that constant.
 * onBindViewHolder then branches on the holder's class to fill the read label, the time separator,
 * the avatar and the message content. The fields my_img, imageType and pos are shared by every
 * row, and clicks go out through two MyOnClickListener fields as the row's current layout
 * position.
 */
package com.weltatec.zf.adapter.msg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.bean.msg.MsgDetailsBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.CornerTransform;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.AnimationsContainer;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

import java.util.List;

/**
 * 消息详情
 *
 */
public class MsgDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder. HOUSE and
     * HOUSEA inflate different layouts but share ViewHolderHouse, and MSG and MSGA share
     * ViewHolderText, so each pair of layouts must define the ids its holder looks up.
     */
    private final int HOUSE = 0;
    private final int MSG = 1;
    private final int HOUSEA = 2;
    private final int MSGA = 3;

    /**
     * The RIGHT and LEFT pairs for image, voice and map also share one holder class per pair, each
     * inflating its own layout. GIVE_UP comes only from msg_type "62" in the tenant branch when
     * type is not "0".
     */
    private final int DISTRICT = 4;
    private final int SHOP = 5;
    private final int IMAGE_RIGHT = 6;
    private final int IMAGE_LEFT = 7;
    private final int VOICE_RIGHT = 8;
    private final int VOICE_LEFT = 9;
    private final int MAP_RIGHT = 10;
    private final int MAP_LEFT = 11;
    private final int GIVE_UP = 12;

    private Context context;

    /**
     * Set once by the constructor and copied into my_img for rows from the other side: agent login
     * with type "0", or tenant login with type other than "0".
     */
    private String agent_logo;//经纪人头像

    /**
     * getItemViewType takes the agent branch only when this equals "经纪人登录". With the default empty
     * string every row goes through the tenant branch.
     */
    private String loginAgent = "";//当前是否是经纪人

    /**
     * Avatar source for the row being bound, filled by getItemViewType from agent_logo or from the
     * "myLog" preference. Voice, image, shop, map and give-up rows show icon_mrtxx directly when
     * it is empty. House and text rows hand it to Glide, which falls back to the same icon.
     */
    private String my_img = "";

    /**
     * Adapter position of the voice row whose playing animation runs, compared with position in
     * the voice branch. The initial -1 matches no row, so every voice row starts out stopped.
     */
    private int pos = -1;

    /**
     * Set to 1 for IMAGE_RIGHT rows and 0 for IMAGE_LEFT rows. The image branch uses it to pick
     * which boolean flags go to Q.loadCirclePic2.
     */
    private int imageType = 0;

    /**
     * The caller's list is kept by reference. getItemCount, getItemViewType and onBindViewHolder
     * all read it directly, so edits to that list must be followed by a notify call.
     */
    private List<MsgDetailsBean> beanList;
    /**
     * Receives clicks on the content part of a row: the house card, the voice bubble t1, the
     * picture, the whole shop row, the map image and the give-up button. The voice, image, shop
     * and map rows call it without a null check, so it needs to be set before those rows can be
     * clicked.
     */
    private MyOnClickListener myOnClickListenter;

    /**
     * Moves the playing marker to pos and re-binds only beforePos. For example, setPos(5, 2)
     * re-binds row 2, which now fails the pos == position test, resets its icon and stops its
     * animation. Row 5 starts animating the next time it is bound. A negative beforePos, such as
     * -1 for "nothing was playing", skips the refresh.
     */
    public void setPos(int pos, int beforePos) {
        this.pos = pos;
        if (beforePos >= 0) {
            notifyItemChanged(beforePos);
        }
    }

    public void setMyOnClickListenter(MyOnClickListener myOnClickListenter) {
        this.myOnClickListenter = myOnClickListenter;
    }

    /**
     * Receives clicks on the layout_click container of house, text, voice, image and map rows.
     * Voice, image and map rows call it without a null check, so it must be set before they are
     * clicked.
     */
    private MyOnClickListener layoutOnClickListener;

    public void setLayoutOnClickListener(MyOnClickListener layoutOnClickListener) {
        this.layoutOnClickListener = layoutOnClickListener;
    }

    /**
     * agent_logo is fixed for the adapter's lifetime. beanList may be null, which getItemCount
     * reports as zero rows.
     */
    public MsgDetailsAdapter(Context context, List<MsgDetailsBean> beanList, String agent_logo) {
        this.context = context;
        this.beanList = beanList;
        this.agent_logo = agent_logo;
    }

    /**
     * Inflates the layout for the view type chosen by getItemViewType, attaching it to parent only
     * for layout params (attachToRoot false), as RecyclerView requires. A view type not listed
     * below returns null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HOUSE) {
            //微聊推荐房源
            View view = LayoutInflater.from(context).inflate(R.layout.item_msg_house, parent, false);
            return new ViewHolderHouse(view);
        } else if (viewType == MSG) {
            //微聊纯文本
            View view = LayoutInflater.from(context).inflate(R.layout.item_msg_text, parent, false);
            return new ViewHolderText(view);
        } else if (viewType == HOUSEA) {
            //我是经纪人人-微聊推荐房源
            View view = LayoutInflater.from(context).inflate(R.layout.item_msg_house_a, parent, false);
            return new ViewHolderHouse(view);
        } else if (viewType == MSGA) {
            //我是经纪人-纯文本
            View view = LayoutInflater.from(context).inflate(R.layout.item_msg_text_a, parent, false);
            return new ViewHolderText(view);
        } else if (viewType == DISTRICT) {
            //住宅小区
            View view = LayoutInflater.from(context).inflate(R.layout.item_micro_chat_residential_district, parent, false);
            return new DistrictViewHolder(view);
        } else if (viewType == SHOP) {
            //店铺
            View view = LayoutInflater.from(context).inflate(R.layout.item_micro_chat_shop, parent, false);
            return new ShopViewHolder(view);
        } else if (viewType == IMAGE_RIGHT) {
            //租客发送图片，中介房客查看
            View view = LayoutInflater.from(context).inflate(R.layout.item_image_right, parent, false);
            return new ImageViewHolder(view);
        } else if (viewType == IMAGE_LEFT) {
            //中介房客发送图片，租客查看
            View view = LayoutInflater.from(context).inflate(R.layout.item_image_left, parent, false);
            return new ImageViewHolder(view);
        } else if (viewType == VOICE_RIGHT) {
            //租客发送语音，中介房客查看
            View view = LayoutInflater.from(context).inflate(R.layout.item_voice_right, parent, false);
            return new VoiceViewHolder(view);
        } else if (viewType == VOICE_LEFT) {
            //中介房客发送语音，租客查看
            View view = LayoutInflater.from(context).inflate(R.layout.item_voice_left, parent, false);
            return new VoiceViewHolder(view);
        } else if (viewType == MAP_RIGHT) {
            //租客发送地图，中介房客查看
            View view = LayoutInflater.from(context).inflate(R.layout.item_map_right, parent, false);
            return new MapViewHolder(view);
        } else if (viewType == MAP_LEFT) {
            //中介房客发送地图，租客查看
            View view = LayoutInflater.from(context).inflate(R.layout.item_map_left, parent, false);
            return new MapViewHolder(view);
        } else if (viewType == GIVE_UP) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_give_up, parent, false);
            return new GiveUpHolder(view);
        }
        return null;
    }


    /**
     * Click handlers read holder.getLayoutPosition() when the click happens instead of capturing
     * position, so a row that has since moved still reports its current index. The lint
     * suppression covers the use of the position parameter for the data lookup.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        MsgDetailsBean bean = beanList.get(position);
        getItemViewType(position);
        String isRead = bean.getIs_read();
        String type = bean.getType();
        String isShowLine = bean.getIs_show_line();//1显示
        if (holder instanceof ViewHolderHouse) {
            //微聊推荐房源
            ViewHolderHouse viewHolder = (ViewHolderHouse) holder;
            // Rows whose type is "0" show a read label: "未读" in qFD9D27 when is_read is "0",
            // otherwise "已读" in a777777. Other rows hide it with INVISIBLE, which keeps its space
            // so the bubble does not shift.
            if (TextUtils.equals(type, "0")) {
                viewHolder.isRed.setVisibility(View.VISIBLE);
                if (TextUtils.equals(isRead, "0")) {
                    viewHolder.isRed.setTextColor(ContextCompat.getColor(context, R.color.qFD9D27));
                    viewHolder.isRed.setText("未读");
                } else {
                    viewHolder.isRed.setTextColor(ContextCompat.getColor(context, R.color.a777777));
                    viewHolder.isRed.setText("已读");
                }
            } else {
                viewHolder.isRed.setVisibility(View.INVISIBLE);
            }
            // The time separator appears only when is_show_line is "1" and send_time is non-empty.
            // Both other cases set GONE explicitly, because a recycled holder keeps whatever
            // visibility its previous row left.
            if (!TextUtils.isEmpty(isShowLine) && isShowLine.equals("1")) {
                //分段时间
                String sendTime = bean.getSend_time();
                if (!TextUtils.isEmpty(sendTime)) {
                    viewHolder.itemLine.setVisibility(View.VISIBLE);
                    viewHolder.itemLine.setText(sendTime);
                } else {
                    viewHolder.itemLine.setVisibility(View.GONE);
                }
            } else {
                viewHolder.itemLine.setVisibility(View.GONE);
            }

            // House rows read msg_json and its fields without a null check, so this card needs
            // msg_json to be present.
            RecommendSaleBean msgJson = bean.getMsg_json();
            String title = msgJson.getTitle();
            // The builder's text is never shown; it only records whether an earlier detail was
            // non-empty. That decides whether the next detail gets its own chip or takes the first
            // slot itemDescribe. Example: district "", room "R", acreage "S" puts R in
            // itemDescribe and hides describe1; the builder is then "R", so S goes into describe2.
            StringBuilder builder = new StringBuilder();
            String district = msgJson.getDistrict();
            // Cleared first so that a recycled card with no district, room, acreage or decoration
            // shows an empty first slot instead of the previous row's text.
            viewHolder.itemDescribe.setText("");
            if (!TextUtils.isEmpty(district)) {
                builder.append(district);
                viewHolder.itemDescribe.setText(district);
            }
            String room = msgJson.getRoom();
            if (!TextUtils.isEmpty(room)) {
                // Room moves into the first slot when district is empty. At this point the builder
                // holds only district, so this test gives the same answer as the builder checks
                // below.
                if (!TextUtils.isEmpty(district)) {
                    viewHolder.itemDescribe1.setText(room);
                    viewHolder.itemDescribe1.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.itemDescribe.setText(room);
                    viewHolder.itemDescribe1.setVisibility(View.GONE);
                }
                builder.append(room);
            } else {
                viewHolder.itemDescribe1.setVisibility(View.GONE);
            }
            String acreage = msgJson.getAcreage();
            if (!TextUtils.isEmpty(acreage)) {
                if (!TextUtils.isEmpty(builder)) {
                    viewHolder.itemDescribe2.setText(acreage);
                    viewHolder.itemDescribe2.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.itemDescribe2.setVisibility(View.GONE);
                    viewHolder.itemDescribe.setText(acreage);
                }
                builder.append(acreage);
            } else {
                viewHolder.itemDescribe2.setVisibility(View.GONE);
            }
            String decoration = msgJson.getDecoration();
            // A decoration of "暂无" is treated the same as an empty one: no chip, and nothing
            // appended to the builder or the title.
            if (!TextUtils.isEmpty(decoration) && !decoration.equals("暂无")) {
                if (!TextUtils.isEmpty(builder)) {
                    viewHolder.itemDescribe3.setText(decoration);
                    viewHolder.itemDescribe3.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.itemDescribe3.setVisibility(View.GONE);
                    viewHolder.itemDescribe.setText(decoration);
                }
                builder.append(decoration);
            } else {
                viewHolder.itemDescribe3.setVisibility(View.GONE);
            }
            // The title is the rent way and the title joined by "•", followed by a space and the
            // decoration when one is shown. For example, way "W", title "T" and decoration "D"
            // give "W•T D". The decoration then appears both in the title and in a detail chip.
            String way = msgJson.getRent_way();
            String houseTitle = "";
            if (!TextUtils.isEmpty(way)) {
                houseTitle = way + "•" + title;
            } else {
                houseTitle = title;
            }
            if (!TextUtils.isEmpty(decoration) && !decoration.equals("暂无")) {
                houseTitle += " " + decoration;
            }
            viewHolder.rceommendItemTitle.setText(houseTitle);
            // Reset on every bind so that "均价" stays only on cards whose house_type is "3".
            viewHolder.moneyTv.setText("");
            String price = msgJson.getPrice();
            // An empty price clears all three price views, so a recycled card shows no stale
            // amount.
            if (TextUtils.isEmpty(price)) {
                viewHolder.rceommendItemMoney.setText("");
                viewHolder.rceommendItemPrice.setText("");
                viewHolder.rceommendItemTv.setText("");
            } else {
                // A price containing "价" is shown as a whole phrase in rceommendItemTv, with the
                // amount and unit-price views blanked.
                if (price.contains("价")) {
                    viewHolder.rceommendItemMoney.setText("");
                    viewHolder.rceommendItemPrice.setText("");
                    viewHolder.rceommendItemTv.setText(msgJson.getPrice());
                } else {
                    // house_type must be non-null here, because equals is called on it directly.
                    // "2" shows unit_price followed by unit_price_unit on a second line, "3" hides
                    // that line and labels the amount "均价", and any other value hides it.
                    String house_type = msgJson.getHouse_type();
                    if (house_type.equals("2")) {
                        viewHolder.rceommendItemPrice.setVisibility(View.VISIBLE);
                        String unit_price = msgJson.getUnit_price();
                        if (!TextUtils.isEmpty(unit_price)) {
                            viewHolder.rceommendItemPrice.setText(unit_price + msgJson.getUnit_price_unit());
                        } else {
                            viewHolder.rceommendItemPrice.setText("");
                        }
                    } else if (house_type.equals("3")) {
                        viewHolder.rceommendItemPrice.setVisibility(View.GONE);
                        viewHolder.moneyTv.setText("均价");
                    } else {
                        viewHolder.rceommendItemPrice.setVisibility(View.GONE);
                    }
                    // For a numeric price the amount goes into rceommendItemMoney and its unit
                    // into rceommendItemTv.
                    String price_unit = msgJson.getPrice_unit();
                    viewHolder.rceommendItemTv.setText(price_unit);
                    viewHolder.rceommendItemMoney.setText(price);
                }
            }
            // The corner radius is 4 dp, converted to pixels by Q.dip2px, and setExceptCorner gets
            // false for all four corners. skipMemoryCache(true) makes Glide skip its memory cache
            // for the listing photo. A failed load shows bg_metu3.
            CornerTransform croder = new CornerTransform(context, Q.dip2px(context, 4.0F));
            croder.setExceptCorner(false, false, false, false);
            Glide.with(context).asBitmap().skipMemoryCache(true)
                    .load(msgJson.getHouse_img())
                    .error(R.mipmap.bg_metu3)
                    .transform(croder)
                    .into(viewHolder.rceommendItemImage);
            // Circle-cropped avatar from my_img, which getItemViewType set for this row.
            // Placeholder, fallback for a null model, and error all use icon_mrtxx.
            // DiskCacheStrategy.ALL stores both the source and the transformed result on disk.
            BitmapTransformation transform = new CircleCrop();
            Glide.with(context)
                    .load(my_img)
                    .placeholder(R.mipmap.icon_mrtxx)
                    .fallback(R.mipmap.icon_mrtxx)
                    .error(R.mipmap.icon_mrtxx)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(transform))
                    .into(viewHolder.mrt);
            // A layout position below zero (RecyclerView.NO_POSITION while the row is being
            // removed or laid out) is ignored, as is a missing listener.
            viewHolder.linearLayout.setOnClickListener(view -> {
                int pos = holder.getLayoutPosition();
                if (pos >= 0 && myOnClickListenter != null) {
                    myOnClickListenter.onClicktr(view, pos);
                }
            });
            viewHolder.layoutClick.setOnClickListener(view -> {
                int pos = holder.getLayoutPosition();
                if (pos >= 0 && layoutOnClickListener != null) {
                    layoutOnClickListener.onClicktr(view, pos);
                }
            });
            // getItemCount() - 1 equals position only for the last row, for example position 9 of
            // 10 items, so only that row shows viewLine.
            if ((getItemCount() - 1) == position) {
                // 是最后一个
                viewHolder.viewLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.viewLine.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderText) {
            //微聊纯文本
            ViewHolderText viewHolder = (ViewHolderText) holder;
            // Same read-label and separator rules as the house card.
            if (TextUtils.equals(type, "0")) {
                viewHolder.isRed.setVisibility(View.VISIBLE);
                if (TextUtils.equals(isRead, "0")) {
                    viewHolder.isRed.setTextColor(ContextCompat.getColor(context, R.color.qFD9D27));
                    viewHolder.isRed.setText("未读");
                } else {
                    viewHolder.isRed.setTextColor(ContextCompat.getColor(context, R.color.a777777));
                    viewHolder.isRed.setText("已读");
                }
            } else {
                viewHolder.isRed.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(isShowLine) && isShowLine.equals("1")) {
                //分段时间
                String sendTime = bean.getSend_time();
                if (!TextUtils.isEmpty(sendTime)) {
                    viewHolder.itemLine.setVisibility(View.VISIBLE);
                    viewHolder.itemLine.setText(sendTime);
                } else {
                    viewHolder.itemLine.setVisibility(View.GONE);
                }
            } else {
                viewHolder.itemLine.setVisibility(View.GONE);
            }
            // Same avatar request as the house card, so the text and house layouts of one side
            // share Glide's disk cache entry for my_img.
            BitmapTransformation transform = new CircleCrop();
            Glide.with(context)
                    .load(my_img)
                    .placeholder(R.mipmap.icon_mrtxx)
                    .fallback(R.mipmap.icon_mrtxx)
                    .error(R.mipmap.icon_mrtxx)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(transform)).into(viewHolder.mrt);
            String msgContent = bean.getMsg_content();
            viewHolder.textMsg.setText(msgContent);
            if ((getItemCount() - 1) == position) {
                // 是最后一个
                viewHolder.viewLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.viewLine.setVisibility(View.GONE);
            }
            // Text rows wire only layoutClick. Their bubble has no content click handler.
            viewHolder.layoutClick.setOnClickListener(view -> {
                int pos = holder.getLayoutPosition();
                if (pos >= 0 && layoutOnClickListener != null) {
                    layoutOnClickListener.onClicktr(view, pos);
                }
            });
        } else if (holder instanceof VoiceViewHolder) {
            //语音
            VoiceViewHolder viewHolder = (VoiceViewHolder) holder;
            if (TextUtils.equals(type, "0")) {
                viewHolder.isRed.setVisibility(View.VISIBLE);
                if (TextUtils.equals(isRead, "0")) {
                    viewHolder.isRed.setTextColor(ContextCompat.getColor(context, R.color.qFD9D27));
                    viewHolder.isRed.setText("未读");
                } else {
                    viewHolder.isRed.setTextColor(ContextCompat.getColor(context, R.color.a777777));
                    viewHolder.isRed.setText("已读");
                }
            } else {
                viewHolder.isRed.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(isShowLine) && isShowLine.equals("1")) {
                //分段时间
                String sendTime = bean.getSend_time();
                if (!TextUtils.isEmpty(sendTime)) {
                    viewHolder.itemLine.setVisibility(View.VISIBLE);
                    viewHolder.itemLine.setText(sendTime);
                } else {
                    viewHolder.itemLine.setVisibility(View.GONE);
                }
            } else {
                viewHolder.itemLine.setVisibility(View.GONE);
            }
            // An empty my_img sets the default icon directly and skips Glide.
            if (TextUtils.isEmpty(my_img)) {
                viewHolder.head.setImageResource(R.mipmap.icon_mrtxx);
            } else {
                // The head's tag is used as a "loaded" marker. onResourceReady stores my_img in
                // it, so after one load succeeds, later binds of this holder skip the request and
                // the head keeps that image.
                if (viewHolder.head.getTag() == null) {
                    Glide.with(context).load(my_img)
                            .error(R.mipmap.icon_mrtxx)
                            .centerCrop()
                            .addListener(new RequestListener<Drawable>() {
                                // Returning false lets Glide carry on with its default handling,
                                // which shows the error drawable.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                    return false;
                                }

                                // Returning false after setting the tag lets Glide still place the
                                // drawable into the head view.
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                    viewHolder.head.setTag(my_img);
                                    return false;
                                }
                            })
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .priority(Priority.NORMAL)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(viewHolder.head);
                }
            }
            // Clip length in seconds comes from msg_json.time when Q.isNum accepts it. A missing
            // msg_json or a non-numeric value gives 1, and anything below 1 is raised to 1. The
            // label truncates, so 12.7 shows as "12”".
            RecommendSaleBean msgJson = bean.getMsg_json();
            float time;
            if (msgJson != null && Q.isNum(msgJson.getTime())) {
                time = Float.parseFloat(msgJson.getTime());
            } else {
                time = 1f;
            }
            if (time < 1) {
                time = 1;
            }
            viewHolder.timeTv.setText((int) time + "”");
            // Bubble width as a percent of 60 seconds. Below 65, 25 points are added, so 1 s gives
            // 1.7 → 26.7 and 12 s gives 20 → 45. From 65 up to 90 the value is kept, so 45 s gives
            // 75. At 90 or more it is capped, so 60 s gives 100 → 90. The last else is reached
            // only when s is NaN, since every other float passes one of the comparisons.
            float s = time / 60 * 100;
            if (s < 65) {
                s = s + 25;
            } else if (s >= 65 && s < 90) {
                //保持原宽度
            } else if (s >= 90) {
                s = 90;
            } else {
                s = 0;
            }
            // The cast requires t1's parent to be a PercentRelativeLayout. widthPercent takes a
            // fraction, so 45 becomes 0.45. requestLayout is needed for the new percent to take
            // effect.
            PercentRelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) viewHolder.t1.getLayoutParams();
            params.getPercentLayoutInfo().widthPercent = s / 100;
            viewHolder.t1.requestLayout();
            // Voice rows whose type is "0" use white time text and the right-hand frame animation;
            // other rows use dark text and the left-hand one. The row matching pos animates. Every
            // other row gets its static broadcast frame back and has its animation stopped, which
            // matters because holders are recycled while an animation may still be running.
            if (!TextUtils.isEmpty(type) && type.equals("0")) {
                viewHolder.timeTv.setTextColor(Color.WHITE);
                if (pos == position) {
                    viewHolder.drawableRight.start();
                } else {
                    viewHolder.image.setImageResource(R.drawable.broadcast_white_03);
                    viewHolder.drawableRight.stop();
                }
                viewHolder.line.setVisibility(View.GONE);
            } else {
                viewHolder.timeTv.setTextColor(0xFF1D2D4C);
                if (pos == position) {
                    viewHolder.drawableLeft.start();
                } else {
                    viewHolder.image.setImageResource(R.drawable.broadcast_black_03);
                    viewHolder.drawableLeft.stop();
                }
                // The small unread marker appears only on voice rows whose type is not "0" and
                // whose is_read is "0". Rows whose type is "0" always hide it.
                String playStatus = bean.getIs_read();
                if (!TextUtils.isEmpty(playStatus) && playStatus.equals("0")) {
                    viewHolder.line.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.line.setVisibility(View.GONE);
                }
            }
            // Tapping the bubble reports the row to myOnClickListenter. This is the path by which
            // a caller can start playback and then call setPos.
            viewHolder.t1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    if (pos >= 0) {
                        myOnClickListenter.onClicktr(view, pos);
                    }
                }
            });
            viewHolder.layoutClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    if (pos >= 0) {
                        layoutOnClickListener.onClicktr(view, pos);
                    }
                }
            });
        } else if (holder instanceof ImageViewHolder) {
            //图片
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            // Same read-label and separator rules as the other message rows.
            if (TextUtils.equals(type, "0")) {
                viewHolder.isRed.setVisibility(View.VISIBLE);
                if (TextUtils.equals(isRead, "0")) {
                    viewHolder.isRed.setText("未读");
                    viewHolder.isRed.setTextColor(ContextCompat.getColor(context, R.color.qFD9D27));
                } else {
                    viewHolder.isRed.setTextColor(ContextCompat.getColor(context, R.color.a777777));
                    viewHolder.isRed.setText("已读");
                }
            } else {
                viewHolder.isRed.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(isShowLine) && isShowLine.equals("1")) {
                //分段时间
                String sendTime = bean.getSend_time();
                if (!TextUtils.isEmpty(sendTime)) {
                    viewHolder.itemLine.setVisibility(View.VISIBLE);
                    viewHolder.itemLine.setText(sendTime);
                } else {
                    viewHolder.itemLine.setVisibility(View.GONE);
                }
            } else {
                viewHolder.itemLine.setVisibility(View.GONE);
            }
            // An empty my_img shows the default icon. Otherwise Q.loadCirclePic loads the avatar.
            if (TextUtils.isEmpty(my_img)) {
                viewHolder.head.setImageResource(R.mipmap.icon_mrtxx);
            } else {
                Q.loadCirclePic(context, my_img, viewHolder.head);
            }
            // msg_content holds the picture source. IMAGE_RIGHT rows (imageType 1) pass false,
            // true, false, false to Q.loadCirclePic2, and IMAGE_LEFT rows pass true, false, false,
            // false; both use 8 as the numeric argument.
            String msgContent = bean.getMsg_content();
            if (imageType == 1) {
                Q.loadCirclePic2(context, msgContent, 8, viewHolder.image, false, true, false, false);
            } else {
                Q.loadCirclePic2(context, msgContent, 8, viewHolder.image, true, false, false, false);
            }
            // Tapping the picture goes to myOnClickListenter; tapping the surrounding layout goes
            // to layoutOnClickListener.
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    if (pos >= 0) {
                        myOnClickListenter.onClicktr(view, pos);
                    }
                }
            });
            viewHolder.layoutClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    if (pos >= 0) {
                        layoutOnClickListener.onClicktr(view, pos);
                    }
                }
            });
        } else if (holder instanceof ShopViewHolder) {
            //店铺
            ShopViewHolder viewHolder = (ShopViewHolder) holder;
            // Shop rows have no read label, only the time separator.
            if (!TextUtils.isEmpty(isShowLine) && isShowLine.equals("1")) {
                //分段时间
                String sendTime = bean.getSend_time();
                if (!TextUtils.isEmpty(sendTime)) {
                    viewHolder.itemLine.setVisibility(View.VISIBLE);
                    viewHolder.itemLine.setText(sendTime);
                } else {
                    viewHolder.itemLine.setVisibility(View.GONE);
                }
            } else {
                viewHolder.itemLine.setVisibility(View.GONE);
            }
            // msg_json is read without a null check, so shop rows need it present. Both avatar
            // views get the same my_img, which for shop rows is always agent_logo.
            RecommendSaleBean msgJson = bean.getMsg_json();
            if (TextUtils.isEmpty(my_img)) {
                viewHolder.head.setImageResource(R.mipmap.icon_mrtxx);
                viewHolder.headAgent.setImageResource(R.mipmap.icon_mrtxx);
            } else {
                Q.loadCirclePic(context, my_img, viewHolder.head);
                Q.loadCirclePic(context, my_img, viewHolder.headAgent);
            }
            String title = msgJson.getTitle();
            viewHolder.textMsg.setText(title);
            String intro = msgJson.getIntro();
            viewHolder.describe.setText(intro);
            // The whole shop row reports to myOnClickListenter rather than layoutOnClickListener.
            viewHolder.layoutClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    if (pos >= 0) {
                        myOnClickListenter.onClicktr(view, pos);
                    }
                }
            });
        } else if (holder instanceof MapViewHolder) {
            //地图
            MapViewHolder viewHolder = (MapViewHolder) holder;
            if (TextUtils.equals(type, "0")) {
                viewHolder.isRed.setVisibility(View.VISIBLE);
                if (TextUtils.equals(isRead, "0")) {
                    viewHolder.isRed.setText("未读");
                    viewHolder.isRed.setTextColor(ContextCompat.getColor(context, R.color.qFD9D27));
                } else {
                    viewHolder.isRed.setTextColor(ContextCompat.getColor(context, R.color.a777777));
                    viewHolder.isRed.setText("已读");
                }
            } else {
                viewHolder.isRed.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(isShowLine) && isShowLine.equals("1")) {
                //分段时间
                String sendTime = bean.getSend_time();
                if (!TextUtils.isEmpty(sendTime)) {
                    viewHolder.itemLine.setVisibility(View.VISIBLE);
                    viewHolder.itemLine.setText(sendTime);
                } else {
                    viewHolder.itemLine.setVisibility(View.GONE);
                }
            } else {
                viewHolder.itemLine.setVisibility(View.GONE);
            }
            // msg_content is the map snapshot source, loaded through the Q.loadCirclePic overload
            // that also takes R.mipmap.bg_metu1 and 8.
            String msgContent = bean.getMsg_content();
            Q.loadCirclePic(context, msgContent, R.mipmap.bg_metu1, 8, viewHolder.image);
            if (TextUtils.isEmpty(my_img)) {
                viewHolder.head.setImageResource(R.mipmap.icon_mrtxx);
            } else {
                Q.loadCirclePic(context, my_img, viewHolder.head);
            }
            RecommendSaleBean msgJson = bean.getMsg_json();
            // The map card sets title and address only when msg_json is present. Otherwise the
            // views are cleared.
            if (msgJson != null) {
                String title = msgJson.getTitle();
                viewHolder.title.setText(title);
                String address = msgJson.getAddress();
                viewHolder.address.setText(address);
            } else {
                viewHolder.title.setText("");
                viewHolder.address.setText("");
            }
            // Tapping the snapshot goes to myOnClickListenter; the surrounding layout goes to
            // layoutOnClickListener.
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    if (pos >= 0) {
                        myOnClickListenter.onClicktr(view, pos);
                    }
                }
            });
            viewHolder.layoutClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    if (pos >= 0) {
                        layoutOnClickListener.onClicktr(view, pos);
                    }
                }
            });
        } else if (holder instanceof GiveUpHolder) {
            GiveUpHolder viewHolder = (GiveUpHolder) holder;
            // Give-up rows have no read label, only the time separator and the avatar.
            if (!TextUtils.isEmpty(isShowLine) && isShowLine.equals("1")) {
                //分段时间
                String sendTime = bean.getSend_time();
                if (!TextUtils.isEmpty(sendTime)) {
                    viewHolder.itemLine.setVisibility(View.VISIBLE);
                    viewHolder.itemLine.setText(sendTime);
                } else {
                    viewHolder.itemLine.setVisibility(View.GONE);
                }
            } else {
                viewHolder.itemLine.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(my_img)) {
                viewHolder.mrt.setImageResource(R.mipmap.icon_mrtxx);
            } else {
                Q.loadCirclePic(context, my_img, viewHolder.mrt);
            }
            RecommendSaleBean msgJson = bean.getMsg_json();
            // msg_json supplies the card's title and content. is_agree "1" shows "已同意" in grey on
            // a transparent background; any other value shows "同意" in white on the able12
            // background.
            if (msgJson != null) {
                String title = msgJson.getTitle();
                viewHolder.rceommendItemTitle.setText(title);
                String content = msgJson.getContent();
                viewHolder.rceommendItemPropertyIcon.setText(content);
                if (TextUtils.equals(msgJson.getIs_agree(), "1")) {
                    viewHolder.itemDescribe.setText("已同意");
                    viewHolder.itemDescribe.setTextColor(0xFF899EAF);
                    viewHolder.itemDescribe.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.itemDescribe.setText("同意");
                    viewHolder.itemDescribe.setTextColor(Color.WHITE);
                    viewHolder.itemDescribe.setBackgroundResource(R.drawable.able12);
                }
            }
            // The button forwards clicks whether or not is_agree is already "1", so any handling
            // of a repeated tap rests with the listener.
            viewHolder.itemDescribe.setOnClickListener(view -> {
                int pos = holder.getLayoutPosition();
                if (pos >= 0 && myOnClickListenter != null) {
                    myOnClickListenter.onClicktr(view, pos);
                }
            });
        }
    }

    /**
     * Outcomes in the agent branch: type "0" with msg_type "0"/"4" gives MSGA/HOUSEA, and any
     * other type with "0"/"4" gives MSG/HOUSE. msg_type must be non-null because equals is called
     * on it directly; the agent branch also calls equals on type.
     */
    @Override
    public int getItemViewType(int position) {
        // Besides choosing a layout, this method writes my_img and imageType, and onBindViewHolder
        // reads both for the same row. Both fields are shared by every row, so onBindViewHolder
        // calls this again for its own row first. Any new branch that needs an avatar or image
        // mode must set them before returning.
        MsgDetailsBean bean = beanList.get(position);
        String type = bean.getType();
        String msgType = bean.getMsg_type();
        if (!TextUtils.isEmpty(loginAgent) && loginAgent.equals("经纪人登录")) {
            //当前是经纪人登录发送记录
            if (type.equals("0")) {
                my_img = agent_logo;
                if (msgType.equals("0")) {
                    //微聊纯文本
                    return MSGA;
                } else if (msgType.equals("4")) {
                    //微聊推荐房源
                    return HOUSEA;
                }
            } else {
                //是自己的
                my_img =(String) PreferencesUtil.get(context, "myLog", "");
                if (msgType.equals("0")) {
                    //微聊纯文本
                    return MSG;
                } else if (msgType.equals("4")) {
                    //微聊推荐房源
                    return HOUSE;
                }
            }

        } else {
            //当前是租客登录发送记录
            if (!TextUtils.isEmpty(type) && type.equals("0")) {
                my_img =(String) PreferencesUtil.get(context, "myLog", "");
                if (msgType.equals("0")) {
                    //微聊纯文本
                    return MSG;
                } else if (msgType.equals("1")) {
                    //发送地图，中介房客查看
                    return MAP_RIGHT;
                } else if (msgType.equals("4")) {
                    //微聊推荐房源
                    return HOUSE;
                } else if (msgType.equals("51")) {
                    imageType = 1;
                    //发送图片，中介房客查看
                    return IMAGE_RIGHT;
                } else if (msgType.equals("52")) {
                    //发送语音，中介房客查看
                    return VOICE_RIGHT;
                }
            } else {
                // Other side in the tenant branch: msg_type "0", "1", "2", "4", "51", "52", "62"
                // map to MSGA, MAP_LEFT, SHOP, HOUSEA, IMAGE_LEFT, VOICE_LEFT, GIVE_UP. Starting a
                // new if at "2" behaves like else-if, because both earlier matches return.
                my_img = agent_logo;
                if (msgType.equals("0")) {
                    //微聊纯文本
                    return MSGA;
                } else if (msgType.equals("1")) {
                    return MAP_LEFT;
                }
                if (msgType.equals("2")) {
                    return SHOP;
                } else if (msgType.equals("4")) {
                    //微聊推荐房源
                    return HOUSEA;
                } else if (msgType.equals("51")) {
                    imageType = 0;
                    //中介房客发送图片，租客查看
                    return IMAGE_LEFT;
                } else if (msgType.equals("52")) {
                    //中介房客发送语音，租客查看
                    return VOICE_LEFT;
                } else if (msgType.equals("62")) {
                    return GIVE_UP;
                }
            }
        }
        // RecyclerView.Adapter's default view type is 0, the same value as HOUSE. A row whose
        // msg_type matches no branch is therefore inflated and bound as a house card, with my_img
        // already set by the branch that was entered.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView requests no rows and the methods that call
        // beanList.get are not reached.
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * Shared by the HOUSE and HOUSEA layouts. findViewById returns null for an id a layout lacks,
     * and the house binder uses every view below, so both layouts must define all of these ids.
     */
    class ViewHolderHouse extends RecyclerView.ViewHolder {
        TextView isRed;
        TextView itemLine;
        MyRadiuImageView rceommendItemImage;
        MyTextView rceommendItemTitle;
        TextView rceommendItemPropertyIcon;
        TextView itemDescribe, itemDescribe1, itemDescribe2, itemDescribe3, rceommendItemMoney, rceommendItemPrice;
        MyTextView rceommendItemTv, moneyTv;

        LinearLayout linearLayout;
        LinearLayout layoutClick;
        ImageView mrt;
        View viewLine;

        public ViewHolderHouse(@NonNull View itemView) {
            super(itemView);
            isRed = itemView.findViewById(R.id.is_red);
            itemLine = itemView.findViewById(R.id.item_line);
            rceommendItemImage = itemView.findViewById(R.id.rceommend_item_image);
            rceommendItemTitle = itemView.findViewById(R.id.rceommend_item_title);
            rceommendItemPropertyIcon = itemView.findViewById(R.id.rceommend_item_property_icon);
            itemDescribe = itemView.findViewById(R.id.rceommend_item_describe);
            itemDescribe1 = itemView.findViewById(R.id.item_describe1);
            itemDescribe2 = itemView.findViewById(R.id.item_describe2);
            itemDescribe3 = itemView.findViewById(R.id.item_describe3);

            rceommendItemMoney = itemView.findViewById(R.id.rceommend_item_money);
            rceommendItemTv = itemView.findViewById(R.id.rceommend_item_tv);
            moneyTv = itemView.findViewById(R.id.money_tv);
            rceommendItemPrice = itemView.findViewById(R.id.rceommend_item_price);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            mrt = itemView.findViewById(R.id.mrt);
            viewLine = itemView.findViewById(R.id.view_line);
            layoutClick = itemView.findViewById(R.id.layout_click);
        }
    }

    /**
     * Shared by the MSG and MSGA layouts. textMsg gets msg_content, and viewLine shows only on the
     * last row.
     */
    class ViewHolderText extends RecyclerView.ViewHolder {
        TextView isRed;
        TextView itemLine;
        TextView textMsg;
        ImageView mrt;
        View viewLine;
        LinearLayout layoutClick;

        public ViewHolderText(@NonNull View itemView) {
            super(itemView);
            isRed = itemView.findViewById(R.id.is_red);
            itemLine = itemView.findViewById(R.id.item_line);
            textMsg = itemView.findViewById(R.id.text_msg);
            mrt = itemView.findViewById(R.id.mrt);
            viewLine = itemView.findViewById(R.id.view_line);
            layoutClick = itemView.findViewById(R.id.layout_click);
        }
    }

    /**
     * The horizontal layout manager and the decoration are set once, when the holder is created.
     * addItemDecoration appends another decoration each time it is called, so doing it here keeps
     * rebinding from stacking them. Offsets come from the _15dp and _10dp dimensions, with true
     * and 2 as the remaining MyProfitDecoration arguments.
     */
    class DistrictViewHolder extends RecyclerView.ViewHolder {
        TextView title, title2, browse;
        RecyclerView tabRecycler;
        LinearLayout layoutClick;

        public DistrictViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            title2 = itemView.findViewById(R.id.title2);
            tabRecycler = itemView.findViewById(R.id.tab_recycler);
            browse = itemView.findViewById(R.id.browse);
            layoutClick = itemView.findViewById(R.id.layout_click);
            tabRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            tabRecycler.addItemDecoration(new MyProfitDecoration(context.getResources().getDimensionPixelSize(R.dimen._15dp),
                    context.getResources().getDimensionPixelSize(R.dimen._10dp), true, 2));
        }
    }

    /**
     * head and headAgent are both loaded from the same my_img, so the two avatar slots on a shop
     * row show one image.
     */
    class ShopViewHolder extends RecyclerView.ViewHolder {
        TextView textMsg, describe, itemLine;
        ImageView head, headAgent;

        LinearLayout layoutClick;

        public ShopViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLine = itemView.findViewById(R.id.item_line);
            headAgent = itemView.findViewById(R.id.head_agent);
            textMsg = itemView.findViewById(R.id.text_msg);
            describe = itemView.findViewById(R.id.describe);
            head = itemView.findViewById(R.id.head);
            layoutClick = itemView.findViewById(R.id.layout_click);
        }
    }

    /**
     * Shared by the IMAGE_RIGHT and IMAGE_LEFT layouts. Only imageType tells the binder which side
     * it is drawing.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        TextView isRed;
        TextView itemLine;
        ImageView image;

        ImageView head;
        LinearLayout layoutClick;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            isRed = itemView.findViewById(R.id.is_red);
            itemLine = itemView.findViewById(R.id.item_line);
            image = itemView.findViewById(R.id.image);

            head = itemView.findViewById(R.id.head);
            layoutClick = itemView.findViewById(R.id.layout_click);
        }
    }

    /**
     * Field names differ from the layout ids: rceommendItemTitle is item_title and
     * rceommendItemPropertyIcon is item_property_icon. itemDescribe is the agree button.
     */
    class GiveUpHolder extends RecyclerView.ViewHolder {
        TextView itemLine, rceommendItemPropertyIcon, itemDescribe;
        ImageView mrt;
        MyTextView rceommendItemTitle;
        LinearLayout linearLayout;
        LinearLayout layoutClick;
        View viewLine;

        public GiveUpHolder(@NonNull View itemView) {
            super(itemView);
            itemLine = itemView.findViewById(R.id.item_line);
            mrt = itemView.findViewById(R.id.mrt);
            rceommendItemTitle = itemView.findViewById(R.id.item_title);
            rceommendItemPropertyIcon = itemView.findViewById(R.id.item_property_icon);
            itemDescribe = itemView.findViewById(R.id.item_describe);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            viewLine = itemView.findViewById(R.id.view_line);
            layoutClick = itemView.findViewById(R.id.layout_click);
        }
    }

    /**
     * Shared by the VOICE_RIGHT and VOICE_LEFT layouts. t1 is the bubble whose width percent is
     * set per clip length, and line is the unread marker.
     */
    class VoiceViewHolder extends RecyclerView.ViewHolder {
        TextView isRed;
        TextView itemLine;
        ImageView image;
        TextView timeTv;
        ImageView head;
        View line;

        LinearLayout layoutClick;
        TextView t1;
        PercentRelativeLayout percent;
        AnimationsContainer.FramesSequenceAnimation drawableLeft;
        AnimationsContainer.FramesSequenceAnimation drawableRight;

        public VoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            isRed = itemView.findViewById(R.id.is_red);
            itemLine = itemView.findViewById(R.id.item_line);
            head = itemView.findViewById(R.id.head);
            image = itemView.findViewById(R.id.image);
            timeTv = itemView.findViewById(R.id.time_tv);
            line = itemView.findViewById(R.id.line);

            layoutClick = itemView.findViewById(R.id.layout_click);
            t1 = itemView.findViewById(R.id.t1);
            percent = itemView.findViewById(R.id.percent);
            // Each holder builds both frame animations once, from R.array.voice_left and
            // R.array.voice_right with 3 as the second argument, and both drive the same image
            // view. Binding only starts or stops them.
            drawableLeft = AnimationsContainer.getInstance(R.array.voice_left, 3).createProgressDialogAnim(image);
            drawableRight = AnimationsContainer.getInstance(R.array.voice_right, 3).createProgressDialogAnim(image);
        }
    }

    /**
     * image is bound to gps_img_click, which shows the snapshot from msg_content and is wired to
     * myOnClickListenter.
     */
    class MapViewHolder extends RecyclerView.ViewHolder {
        TextView isRed;
        TextView itemLine;
        ImageView image;

        ImageView head;
        LinearLayout layoutClick;
        TextView title, address;

        public MapViewHolder(@NonNull View itemView) {
            super(itemView);
            isRed = itemView.findViewById(R.id.is_red);
            itemLine = itemView.findViewById(R.id.item_line);
            head = itemView.findViewById(R.id.head);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.gps_img_click);
            address = itemView.findViewById(R.id.address);
            layoutClick = itemView.findViewById(R.id.layout_click);
        }
    }
}
