/*
 * Binds a list of RecommendSaleBean listings into RecyclerView rows, using one of four row layouts
 * for the whole list. The layout is chosen from the start value given to the constructor.
 * getItemViewType maps start to a view type, and onCreateViewHolder inflates the matching binding
 * or view. onBindViewHolder then branches on the holder's class to fill the title, description
 * line, price, tag list and picture. Adapter state set from outside (type, showPicType and the
 * click listener) is read on every bind; setType and setShowPicType rebind all rows.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.MatchesPosition;
import com.weltatec.zf.bean.main.MatchesPositionChild;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.ItemAgentShopOldHouseLayoutBinding;
import com.weltatec.zf.databinding.ItemAgentShopRentHouseLayoutBinding;
import com.weltatec.zf.databinding.ItemRecommendBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.MatchPosUtils;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AgentShopHouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing data, indexed directly by adapter position. The rent, second-hand and generic
     * branches may insert tags into the label list a bean returns while binding it.
     */
    private List<RecommendSaleBean> list;
    private final Context context;
    private MyOnClickListener clickListener;
    /**
     * Receives onClicktr(view, layoutPosition) when a row's outer layout is tapped, in all four
     * layouts; while it is null, taps do nothing.
     */
    private MyOnClickListener myOnClickListener;
    /**
     * Read only by the generic layout. A value of 3 takes the building-project path and 2 shows
     * the unit price; each path can also be reached through the bean's own house_type of "3" or
     * "2".
     */
    private int type;
    /**
     * Fixes one view type for every row through getItemViewType. In the generic layout, a value of
     * 1 also forces the cover picture and passes 1 as the tag style.
     */
    private int start;
    /**
     * These view type codes match possible start values one to one; any other start value falls
     * back to the generic layout.
     */
    private final int DEAL_HOUSE_ON_SALE_LIST = 20;                             //二手房/列表
    private final int COMMUNITY_HOUSE_ON_RENT_LIST = 22;                     //小区租房-出租房/列表
    private final int NEARBY_COMMUNITY_HOUSE = 25;                           //附近小区
    //图片展示类型
    private int showPicType = 1;
    //搜索关键词
    private String keyword = "";

    /**
     * The list is kept by reference, not copied. start has no setter, so the layout chosen here
     * holds for the adapter's lifetime.
     */
    public AgentShopHouseAdapter(List<RecommendSaleBean> list, Context context, int type, int start) {
        this.list = list;
        this.context = context;
        this.type = type;
        this.start = start;
    }

    /**
     * Changes which generic-layout path rows take, and rebinds every row so the new value applies
     * at once.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * 1 selects the VR-or-cover picture and any other value selects the image_layout picture;
     * every row is rebound. The generic layout ignores this value while start is 1.
     */
    public void setShowPicType(int showPicType) {
        this.showPicType = showPicType;
        notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    public void setClickListener(MyOnClickListener listener) {
        this.clickListener = listener;
    }

    public void setMyOnClickListener(MyOnClickListener listener) {
        this.myOnClickListener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Inflates each row with attachToRoot false, because RecyclerView attaches the row itself.
     * Each view type code gets its own holder class, which onBindViewHolder later tells apart with
     * instanceof.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (DEAL_HOUSE_ON_SALE_LIST == viewType) {                                         //二手房
            // The holder keeps the generated binding, so bind code reaches views through its
            // fields instead of by id lookups.
            ItemAgentShopOldHouseLayoutBinding binding = ItemAgentShopOldHouseLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewDealHouseDetailOnSaleHolder(binding);
        } else if (NEARBY_COMMUNITY_HOUSE == viewType) {                                    //小区-附近小区
            // The nearby layout is inflated without data binding, so its holder looks its views up
            // by id once in its constructor.
            View view = LayoutInflater.from(context).inflate(R.layout.item_new_house_like_layout, parent, false);
            return new ViewNearbyCommunityHouseHolder(view);
        } else if (COMMUNITY_HOUSE_ON_RENT_LIST == viewType) {                              //小区列表
            ItemAgentShopRentHouseLayoutBinding binding = ItemAgentShopRentHouseLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewCommunityDetailOnRentHouseHolder(binding);
        } else {                                                                            //其余位置均为通用类型
            // Reached for any start other than 20, 22 or 25, including 1, where getItemViewType
            // returns the default 0.
            ItemRecommendBinding binding = ItemRecommendBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewListHolder(binding);
        }
    }

    /**
     * Holders are recycled, so a view that one condition changes needs the opposite state set in
     * the other case, as the paired VISIBLE and GONE calls below do. Otherwise a value left from
     * an earlier row would remain.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // title starts as the raw title; the rent and generic branches may prefix it with the
        // bean's type.
        RecommendSaleBean bean = list.get(position);
        //标题
        String title = bean.getTitle();

        // Rent layout: picture chosen by showPicType, title with type prefix and search
        // highlights, tags, a description spread over up to three views, price and an optional old
        // price.
        if (holder instanceof ViewCommunityDetailOnRentHouseHolder) {                        //租房租房列表
            ViewCommunityDetailOnRentHouseHolder holder2 = (ViewCommunityDetailOnRentHouseHolder) holder;
            String image_cover = bean.getImage_cover();
            String vr_url = bean.getVr_url();
            String has_vr = bean.getHas_vr();
            String image_layout = bean.getImage_layout();
            //1展示VR图或封面图，其余展示户型图
            if (showPicType == 1) {
                // The VR badge appears only when a VR link exists and has_vr is "1". The main
                // picture then comes from vr_image, falling back to the no-picture resource when
                // vr_image is empty.
                if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(has_vr, "1")) {
                    holder2.binding.imgGif.setVisibility(View.VISIBLE);
                    // The badge animation is a local drawable loaded as a GIF;
                    // DiskCacheStrategy.ALL keeps both source and decoded data in Glide's disk
                    // cache.
                    Glide.with(context).asGif().load(R.drawable.icon_vr_htp).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder2.binding.imgGif);
                    String vr_image = bean.getVr_image();
                    if (TextUtils.isEmpty(vr_image)) {
                        holder2.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                    } else {
                        Q.loadCirclePic(context, vr_image, R.mipmap.icon_new_fail_pic_big, 4, holder2.binding.rceommendItemImage);
                    }
                } else {
                    holder2.binding.imgGif.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(image_cover)) {
                        holder2.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                    } else {
                        Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_fail_pic_big, 4, holder2.binding.rceommendItemImage);
                    }
                }
            } else {
                // For any other showPicType, the rent row shows only the image_layout picture and
                // never the VR badge.
                holder2.binding.imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(image_layout)) {
                    holder2.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                } else {
                    Q.loadCirclePic(context, image_layout, R.mipmap.icon_new_fail_pic_big, 4, holder2.binding.rceommendItemImage);
                }
            }

            // This local type shadows the adapter field for the rest of the branch. For example,
            // type "A" and title "Home" give "A·Home".
            String type = bean.getType();
            if (!TextUtils.isEmpty(type)) {
                title = type + "·" + title;
            }
            //标题 搜索关键词高亮---------------------------------------
            MatchesPosition matchesPosition = bean.get_matchesPosition();
            // When the search returned title hits, the highlighter gets the type and the
            // unprefixed title separately, together with the hit list. With no hits, the plain
            // prefixed title is shown.
            List<MatchesPositionChild> title1 = matchesPosition.getTitle();
            if (title1.size() > 0) {
                SpannableStringBuilder titleSpannable = MatchPosUtils.highlightTextWithByteOffset4(type, bean.getTitle(), title1, 0xFF07A88C);
                holder2.binding.rceommendItemTitle.setText(titleSpannable);
            } else {
                holder2.binding.rceommendItemTitle.setText(title);
            }
            // Line count is only known after layout, so a one-shot layout listener checks it. It
            // unregisters itself first so it runs once per registration, hides the bottom spacer
            // for a two-line title and shows it otherwise, then caps the title at two lines.
            holder2.binding.rceommendItemTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder2.binding.rceommendItemTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (holder2.binding.rceommendItemTitle.getLineCount() == 2) {
                        holder2.binding.viewBlankBottom3.setVisibility(View.GONE);
                    } else {
                        holder2.binding.viewBlankBottom3.setVisibility(View.VISIBLE);
                    }
                    holder2.binding.rceommendItemTitle.setMaxLines(2);
                }
            });
            //标签
            List<String> label = bean.getLabel();
            // Tags are inserted at index 0 in the order is_new, 降价, then the is_select tag, so the
            // last insert ends up first. For example, is_new "N", is_sale "1" and is_select "2" on
            // ["A"] give ["明星好房", "降价", "N", "A"]. Each contains check keeps a tag that is already
            // in the list from being added again.
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new)) {
                if (!label.contains(is_new)) {
                    label.add(0, is_new);
                }
            }
            if (TextUtils.equals(bean.getIs_sale(), "1")) {
                if (!label.contains("降价")) {
                    label.add(0, "降价");
                }
            }
            //优选好房、明星好房、必看好房标签
            if (TextUtils.equals(bean.getIs_select(), "1")) {
                if (!label.contains("优选好房")) {
                    label.add(0, "优选好房");
                }
            } else if (TextUtils.equals(bean.getIs_select(), "2")) {
                if (!label.contains("明星好房")) {
                    label.add(0, "明星好房");
                }
            } else if (TextUtils.equals(bean.getIs_select(), "3")) {
                if (!label.contains("必看好房")) {
                    label.add(0, "必看好房");
                }
            }
            // The tag adapter also receives the bean's house_type. Touches on the tag list are
            // forwarded to the row layout, so a tap on the tags is handled as a touch on the row.
            if (label.size() > 0) {
                holder2.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                holder2.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelNewAdapter(context, label, bean.getHouse_type()));
                holder2.binding.rceommendRecycler.setOnTouchListener((v, event) -> holder2.binding.linearLayout.onTouchEvent(event));
                holder2.binding.rceommendRecycler.setVisibility(View.VISIBLE);
            } else {
                holder2.binding.rceommendRecycler.setVisibility(View.GONE);
            }
            // builder collects room and acreage only to tell whether anything came before the
            // location text; its contents are never displayed.
            StringBuilder builder = new StringBuilder();
            String room = bean.getRoom();
            if (!TextUtils.isEmpty(room)) {
                builder.append(room);
                //室 搜索关键词高亮---------------------------------------
                List<MatchesPositionChild> room1 = matchesPosition.getRoom();
                // When present, the room text always goes into the main description view, carrying
                // its search-hit spans.
                SpannableString roomSpannable = MatchPosUtils.highlightTextWithByteOffset3(room, room1, 0xFF07A88C);
                holder2.binding.rceommendItemDescribe.setText(roomSpannable);
            }

            // Acreage goes to the first secondary view when a room is shown, or into the main view
            // when there is no room. Either way, the first value present always fills the main
            // view.
            String acreage = bean.getAcreage();
            if (!TextUtils.isEmpty(acreage)) {
                if (!TextUtils.isEmpty(room)) {
                    holder2.binding.itemDescribe1.setText(acreage);
                    holder2.binding.itemDescribe1.setVisibility(View.VISIBLE);
                } else {
                    holder2.binding.rceommendItemDescribe.setText(acreage);
                    holder2.binding.itemDescribe1.setVisibility(View.GONE);
                }
                builder.append(acreage);
            } else {
                holder2.binding.itemDescribe1.setVisibility(View.GONE);
            }
            // The second secondary view is always hidden in the rent layout.
            holder2.binding.itemDescribe2.setVisibility(View.GONE);

            String district = bean.getDistrict();
            String commercial = bean.getCommercial();

            // With neither district nor commercial, the main view is cleared only when no room or
            // acreage was written to it.
            if (TextUtils.isEmpty(district) && TextUtils.isEmpty(commercial)) {
                holder2.binding.itemDescribe3.setVisibility(View.GONE);
                if (TextUtils.isEmpty(builder)) {
                    holder2.binding.rceommendItemDescribe.setText("");
                }
            } else {
                // Builds the location with highlights: when both parts are present they are joined
                // as district-commercial, otherwise the one present is used alone. The result goes
                // to the third view after a room or acreage, or into the main view when neither
                // exists. For example, with no room or acreage, district "D" and commercial "C"
                // put "D-C" in the main view and hide the third.
                SpannableStringBuilder builder1 = new SpannableStringBuilder();
                List<MatchesPositionChild> district1 = matchesPosition.getDistrict();
                List<MatchesPositionChild> commercial1 = matchesPosition.getCommercial();
                if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                    SpannableString districtSpannable = MatchPosUtils.highlightTextWithByteOffset3(district, district1, 0xFF07A88C);
                    SpannableString commercialSpannable = MatchPosUtils.highlightTextWithByteOffset3(commercial, commercial1, 0xFF07A88C);
                    builder1.append(districtSpannable);
                    builder1.append("-");
                    builder1.append(commercialSpannable);
                } else if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                    SpannableString commercialSpannable = MatchPosUtils.highlightTextWithByteOffset3(commercial, commercial1, 0xFF07A88C);
                    builder1.append(commercialSpannable);
                } else if (!TextUtils.isEmpty(district) && TextUtils.isEmpty(commercial)) {
                    SpannableString districtSpannable = MatchPosUtils.highlightTextWithByteOffset3(district, district1, 0xFF07A88C);
                    builder1.append(districtSpannable);
                }
                if (!TextUtils.isEmpty(builder)) {
                    holder2.binding.itemDescribe3.setText(builder1);
                    holder2.binding.itemDescribe3.setVisibility(View.VISIBLE);
                } else {
                    holder2.binding.itemDescribe3.setVisibility(View.GONE);
                    holder2.binding.rceommendItemDescribe.setText(builder1);
                }
            }

            // A price containing a Chinese character is shown alone with an empty unit; otherwise
            // price and price_unit are shown side by side.
            String price = bean.getPrice();
            String price_unit = bean.getPrice_unit();
            if (isChinese(price)) {
                holder2.binding.textPrice.setText(price);
                holder2.binding.textPriceUnit.setText("");
            } else {
                holder2.binding.textPrice.setText(price);
                holder2.binding.textPriceUnit.setText(price_unit);
            }

            // The old price appears, struck through, only for a price drop with a positive
            // last_price. For example, a last_price of 3000 shows its string form followed by
            // price_unit. The strike flag is OR-ed into the existing paint flags, and the view is
            // visible only on this path.
            if (TextUtils.equals(bean.getIs_sale(), "1")) {
                if (bean.getLast_price() > 0) {
                    holder2.binding.textPriceDown.setText(bean.getLast_price() + price_unit);
                    holder2.binding.textPriceDown.setPaintFlags(holder2.binding.textPriceDown.getPaintFlags()  | Paint.STRIKE_THRU_TEXT_FLAG); // 添加删除线
                    holder2.binding.textPriceDown.setVisibility(View.VISIBLE);
                } else {
                    holder2.binding.textPriceDown.setVisibility(View.GONE);
                }
            } else {
                holder2.binding.textPriceDown.setVisibility(View.GONE);
            }

            // getLayoutPosition is read at tap time instead of capturing position, so the reported
            // index matches the row's current place in the layout.
            holder2.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder2.getLayoutPosition());
                }
            });
        } else if (holder instanceof ViewNearbyCommunityHouseHolder) {                        //小区  附近小区之类的楼盘信息
            // Nearby-project layout: picture, status badge, tags from getLabels, a
            // location-and-size line and price, with no search highlighting.
            ViewNearbyCommunityHouseHolder holder2 = (ViewNearbyCommunityHouseHolder) holder;
            String image_cover = bean.getImage_cover();
            // For an empty cover, Glide.clear cancels any load still pending for this recycled
            // view so it cannot land later. The drawable is then removed and the placeholder is
            // set as the background.
            if (TextUtils.isEmpty(image_cover)) {
                Glide.with(context).clear(holder2.mImgHousePic);
                holder2.mImgHousePic.setImageDrawable(null);
                holder2.mImgHousePic.setBackgroundResource(R.mipmap.icon_no_house_pic_small);
            } else {
                Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_load_pic_small, R.mipmap.icon_new_fail_pic_small, 8, holder2.mImgHousePic, true, true, true, true);
            }
            // The badge background depends on the status's first character: 在 and 待 each have
            // their own drawable, and anything else gets the grey one.
            String status = bean.getStatus();
            holder2.mTextSaleStatus.setText(status);
            if (status.startsWith("在")) {
                holder2.mTextSaleStatus.setBackgroundResource(R.drawable.able_l_4dp);
            } else if (status.startsWith("待")) {
                holder2.mTextSaleStatus.setBackgroundResource(R.drawable.yellow_new_4dp);
            } else {
                holder2.mTextSaleStatus.setBackgroundResource(R.drawable.grey4_939ba2);
            }
            String title2 = bean.getTitle();
            holder2.mTextHouseTitle.setText(title2);
            // Tags here come from getLabels, not getLabel, and are passed unchanged with style
            // code 33.
            List<String> labels = bean.getLabels();
            if (labels.size() > 0) {
                holder2.mRecyclerHouseLabel.setAdapter(new UsedDetailsTabelAdapter(context, labels, 33));
                holder2.mRecyclerHouseLabel.setOnTouchListener((v, event) -> holder2.mRLItemLayout.onTouchEvent(event));
                holder2.mRecyclerHouseLabel.setVisibility(View.VISIBLE);
            } else {
                holder2.mRecyclerHouseLabel.setVisibility(View.GONE);
            }

            // Each location part is followed by a dot and the final dot is cut off. Then every
            // part of the line is followed by " | " and the final three characters are cut off.
            // For example, district "A", commercial "B", building_areas "90㎡" and no bedroom count
            // build "A·B | 建面90㎡ | " and show "A·B | 建面90㎡". With nothing present, the view is
            // hidden.
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder districtBuilder = new StringBuilder();
            String district = bean.getDistrict();
            String commercial = bean.getCommercial();
            if (!TextUtils.isEmpty(district)) {
                districtBuilder.append(district).append("·");
            }
            if (!TextUtils.isEmpty(commercial)) {
                districtBuilder.append(commercial).append("·");
            }
            String districtText = "";
            if (!TextUtils.isEmpty(districtBuilder.toString())) {
                districtText = districtBuilder.substring(0, districtBuilder.toString().length() - 1);
            }
            if (!TextUtils.isEmpty(districtText)) {
                stringBuilder.append(districtText).append(" | ");
            }
            String building_areas = bean.getBuilding_areas();
            if (!TextUtils.isEmpty(building_areas)) {
                stringBuilder.append("建面").append(bean.getBuilding_areas()).append(" | ");
            }
            String bedroomNum = bean.getBedroom_num();
            if (!TextUtils.isEmpty(bedroomNum)) {
                stringBuilder.append(bean.getBedroom_num()).append(" | ");
            }
            if (TextUtils.isEmpty(stringBuilder.toString())) {
                holder2.mTextHouseDes.setVisibility(View.GONE);
            } else {
                holder2.mTextHouseDes.setText(stringBuilder.substring(0, stringBuilder.toString().length() - 3));
                holder2.mTextHouseDes.setVisibility(View.VISIBLE);
            }
            // For a price with a Chinese character, the text goes into the unit view and the
            // number view is hidden. Otherwise the unit view shows price_unit beside the visible
            // number.
            String price = bean.getPrice();
            if (isChinese(price)) {
                holder2.mTextHousePriceUnit.setText(bean.getPrice());
                holder2.mTextHousePrice.setVisibility(View.GONE);
            } else {
                holder2.mTextHousePriceUnit.setText(bean.getPrice_unit());
                holder2.mTextHousePrice.setText(price);
                holder2.mTextHousePrice.setVisibility(View.VISIBLE);
            }
            holder2.mRLItemLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder2.getLayoutPosition());
                }
            });
        } else if (holder instanceof ViewDealHouseDetailOnSaleHolder) {                     //二手房
            // Second-hand layout: picture, highlighted title, a one-line description, total and
            // average price, then tags.
            ViewDealHouseDetailOnSaleHolder holder2 = (ViewDealHouseDetailOnSaleHolder) holder;
            String image_cover = bean.getImage_cover();
            String vr_url = bean.getVr_url();
            String vr_image = bean.getVr_image();
            String has_vr = bean.getHas_vr();
            String image_layout = bean.getImage_layout();
            // Picture choice is delegated to showPicTypeInfo. It uses the large placeholders and
            // radius 8, and unlike the inline rent and generic code it keeps the VR badge when
            // showing the layout picture.
            showPicTypeInfo(showPicType, vr_image, image_cover, image_layout, vr_url, has_vr, holder2.binding.imgGif, holder2.binding.imgHousePic);

            String title1 = bean.getTitle();
            //标题 搜索关键词高亮---------------------------------------
            MatchesPosition matchesPosition = bean.get_matchesPosition();
            List<MatchesPositionChild> titlePos = matchesPosition.getTitle();
            // Only the raw title is highlighted; this layout adds no type prefix.
            if (titlePos.size() > 0) {
                SpannableString titleSpannable = MatchPosUtils.highlightTextWithByteOffset3(title1, titlePos, 0xFF3072F6);
                holder2.binding.textHouseTitle.setText(titleSpannable);
            } else {
                holder2.binding.textHouseTitle.setText(title1);
            }

            holder2.binding.textHouseTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder2.binding.textHouseTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (holder2.binding.textHouseTitle.getLineCount() == 2) {
                        holder2.binding.viewBlankBottom3.setVisibility(View.GONE);
                    } else {
                        holder2.binding.viewBlankBottom3.setVisibility(View.VISIBLE);
                    }
                    holder2.binding.textHouseTitle.setMaxLines(2);
                }
            });

            //一行描述  搜索关键词高亮---------------------------------------
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Room and community name carry their hit highlights while acreage is appended plain,
            // and each present part is followed by " | ".
            List<MatchesPositionChild> room = matchesPosition.getRoom();
            List<MatchesPositionChild> community_title = matchesPosition.getCommunity_title();
            if (!TextUtils.isEmpty(bean.getRoom())) {
                SpannableString roomSpannable = MatchPosUtils.highlightTextWithByteOffset3(bean.getRoom(), room, 0xFF3072F6);
                builder.append(roomSpannable).append(" | ");
            }
            if (!TextUtils.isEmpty(bean.getAcreage())) {
                builder.append(bean.getAcreage()).append(" | ");
            }
            if (!TextUtils.isEmpty(bean.getCommunity_name())) {
                SpannableString communityTitleSpannable = MatchPosUtils.highlightTextWithByteOffset3(bean.getCommunity_name(), community_title, 0xFF3072F6);
                builder.append(communityTitleSpannable).append(" | ");
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                // This trims the trailing " | " (three characters). subSequence keeps the
                // highlight spans in the text that is set.
                holder2.binding.textHouseDescribe.setText(builder.subSequence(0, builder.length() - 3));
            } else {
                holder2.binding.textHouseDescribe.setText("");
            }
            String price = bean.getPrice();
            // A price containing a Chinese character goes into the unit view and the number view
            // is emptied.
            if (isChinese(price)) {
                holder2.binding.textSaleMoney.setText("");
                holder2.binding.textSaleMoneyUnit.setText(price);
            } else {
                holder2.binding.textSaleMoney.setText(price);
                holder2.binding.textSaleMoneyUnit.setText(bean.getPrice_unit());
            }
            // The average price is tested against the total price, not unit_price: when the total
            // price is textual, unit_price is shown without its unit.
            String unit_price = bean.getUnit_price();
            if (isChinese(price)) {
                holder2.binding.textAveragePrice.setText(unit_price);
            } else {
                holder2.binding.textAveragePrice.setText(unit_price + bean.getUnit_price_unit());
            }

            List<String> label = bean.getLabel();
            String is_new = bean.getIs_new();
            String is_hot = bean.getIs_hot();
            bean.getHit_num_30();
            String prompt_mag = bean.getPrompt_mag();
            String is_sale = bean.getIs_sale();
            // ptypeBoolean is true only when is_new is empty, is_hot is not "1" and prompt_mag is
            // empty. 降价 is added only when ptypeBoolean is false and is_sale is "1". For example,
            // is_hot "1" with is_sale "1" adds it, while is_sale "1" alone does not.
            boolean ptypeBoolean = TextUtils.isEmpty(is_new) && !TextUtils.equals(is_hot, "1") && TextUtils.isEmpty(prompt_mag);

            if ((!ptypeBoolean) && TextUtils.equals(is_sale, "1")) {
                if (!label.contains("降价")) {
                    label.add(0, "降价");
                }
            }
            //优选好房、明星好房、必看好房标签
            if (TextUtils.equals(bean.getIs_select(), "1")) {
                if (!label.contains("优选好房")) {
                    label.add(0, "优选好房");
                }
            } else if (TextUtils.equals(bean.getIs_select(), "2")) {
                if (!label.contains("明星好房")) {
                    label.add(0, "明星好房");
                }
            } else if (TextUtils.equals(bean.getIs_select(), "3")) {
                if (!label.contains("必看好房")) {
                    label.add(0, "必看好房");
                }
            }
            // Unlike the rent layout, an empty tag list is hidden with INVISIBLE, so the list
            // keeps its space in the row.
            if (label != null && label.size() > 0) {
                holder2.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                holder2.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelNewAdapter(context, label, bean.getHouse_type()));
                holder2.binding.rceommendRecycler.setOnTouchListener((v, event) -> holder2.binding.linearLayout.onTouchEvent(event));
                holder2.binding.rceommendRecycler.setVisibility(View.VISIBLE);
            } else {
                holder2.binding.rceommendRecycler.setVisibility(View.INVISIBLE);
            }
            holder2.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder2.getLayoutPosition());
                }
            });
        } else if (holder instanceof ViewListHolder) {
            ViewListHolder holder2 = (ViewListHolder) holder;
            StringBuilder builder = new StringBuilder();
            String district = bean.getDistrict();
            String house_type = bean.getHouse_type();
            List<String> label;
            // Building-project path, taken when the adapter type is 3 or house_type is "3".
            // Location is district and commercial joined by " - ", status becomes the first tag,
            // and the secondary views and price-drop badge are hidden. The top, offer and record
            // rows follow their has_ flags.
            if (type == 3 || TextUtils.equals(house_type, "3")) {                               //楼盘
                if (!TextUtils.isEmpty(district)) {
                    builder.append(district);
                }
                String commercial = bean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    if (!TextUtils.isEmpty(district)) {
                        builder.append(" - ");
                    }
                    builder.append(commercial);
                }
                List<String> labels = bean.getLabels();
                String status = bean.getStatus();
                // A null labels value is replaced with a new list so status can still be added;
                // otherwise status is inserted into the list getLabels returned.
                label = labels == null ? new ArrayList<>() : labels;
                if (!TextUtils.isEmpty(status)) {
                    if (!label.contains(status)) {
                        label.add(0, status);
                    }
                }
                holder2.binding.rceommendItemDescribe.setText(builder.toString());
                holder2.binding.itemDescribe1.setVisibility(View.GONE);
                holder2.binding.itemDescribe2.setVisibility(View.GONE);
                holder2.binding.itemDescribe3.setVisibility(View.GONE);
                holder2.binding.priceReduction.setVisibility(View.GONE);
                holder2.binding.rceommendItemTitle.setText(title);
                String has_ontop = bean.getHas_ontop();
                if (has_ontop.equals("1")) {
                    holder2.binding.layoutTop.setVisibility(View.VISIBLE);
                    holder2.binding.topTitle.setText(bean.getOntop());
                } else {
                    holder2.binding.layoutTop.setVisibility(View.GONE);
                }

                String has_offer = bean.getHas_offer();
                if (has_offer.equals("1")) {
                    holder2.binding.layoutOffer.setVisibility(View.VISIBLE);
                    holder2.binding.offerTitle.setText(bean.getOffer());
                } else {
                    holder2.binding.layoutOffer.setVisibility(View.GONE);
                }
                // The divider shows when the top row or the offer row is visible.
                if (has_ontop.equals("1") || has_offer.equals("1")) {
                    holder2.binding.lineOne.setVisibility(View.VISIBLE);
                } else {
                    holder2.binding.lineOne.setVisibility(View.GONE);
                }
                holder2.binding.imgGif.setVisibility(View.GONE);
                // The record text reuses the price view and is right-aligned.
                if (bean.getHas_record().equals("1")) {
                    holder2.binding.rceommendItemPrice.setVisibility(View.VISIBLE);
                    holder2.binding.rceommendItemPrice.setText(bean.getRecord());
                    holder2.binding.rceommendItemPrice.setGravity(Gravity.RIGHT);
                } else {
                    holder2.binding.rceommendItemPrice.setVisibility(View.GONE);
                }
            } else {
                // Listing path: the promotion rows are hidden, and district, room, acreage and
                // community name fill the description views in that order. The first value present
                // goes into the main view and each later one into its own view, with builder
                // tracking whether anything has been placed. For example, no district, room "3室"
                // and acreage "90㎡" put "3室" in the main view and "90㎡" in the second view.
                holder2.binding.layoutTop.setVisibility(View.GONE);
                holder2.binding.layoutOffer.setVisibility(View.GONE);
                holder2.binding.lineOne.setVisibility(View.GONE);
                label = bean.getLabel();
                if (!TextUtils.isEmpty(district)) {
                    builder.append(district);
                    holder2.binding.rceommendItemDescribe.setText(district);
                }
                String room = bean.getRoom();
                if (!TextUtils.isEmpty(room)) {
                    if (!TextUtils.isEmpty(district)) {
                        holder2.binding.itemDescribe1.setText(room);
                        holder2.binding.itemDescribe1.setVisibility(View.VISIBLE);
                    } else {
                        holder2.binding.rceommendItemDescribe.setText(room);
                        holder2.binding.itemDescribe1.setVisibility(View.GONE);
                    }
                    builder.append(room);
                } else {
                    holder2.binding.itemDescribe1.setVisibility(View.GONE);
                }
                String acreage = bean.getAcreage();
                if (!TextUtils.isEmpty(acreage)) {
                    if (!TextUtils.isEmpty(builder)) {
                        holder2.binding.itemDescribe2.setText(acreage);
                        holder2.binding.itemDescribe2.setVisibility(View.VISIBLE);
                    } else {
                        holder2.binding.itemDescribe2.setVisibility(View.GONE);
                        holder2.binding.rceommendItemDescribe.setText(acreage);
                    }
                    builder.append(acreage);
                } else {
                    holder2.binding.itemDescribe2.setVisibility(View.GONE);
                }
                // Here type still means the adapter field, because the local type declared further
                // down is not yet in scope. Both branches place community_name the same way.
                if (type == 2 || TextUtils.equals(house_type, "2")) {           //小区
                    String community_name = bean.getCommunity_name();
                    if (!TextUtils.isEmpty(community_name)) {
                        if (!TextUtils.isEmpty(builder)) {
                            holder2.binding.itemDescribe3.setText(community_name);
                            holder2.binding.itemDescribe3.setVisibility(View.VISIBLE);
                        } else {
                            holder2.binding.itemDescribe3.setVisibility(View.GONE);
                            holder2.binding.rceommendItemDescribe.setText(community_name);
                        }
                        builder.append(community_name);
                    } else {
                        holder2.binding.itemDescribe3.setVisibility(View.GONE);
                    }
                } else {
                    String community_name = bean.getCommunity_name();
                    if (!TextUtils.isEmpty(community_name)) {
                        if (!TextUtils.isEmpty(builder)) {
                            holder2.binding.itemDescribe3.setText(community_name);
                            holder2.binding.itemDescribe3.setVisibility(View.VISIBLE);
                        } else {
                            holder2.binding.itemDescribe3.setVisibility(View.GONE);
                            holder2.binding.rceommendItemDescribe.setText(community_name);
                        }
                        builder.append(community_name);
                    } else {
                        holder2.binding.itemDescribe3.setVisibility(View.GONE);
                    }
                }


                //标题
                String type = bean.getType();
                // From here the local type shadows the field, which is why the unit-price check
                // below uses this.type.
                if (!TextUtils.isEmpty(type)) {
                    title = type + "·" + title;
                }


                // Title spans: a price drop adds the drop icon, plus the preferred icon when
                // is_select is "1". With only is_select "1", just the preferred icon is added. The
                // badge beside the title shows is_sale_title.
                if (TextUtils.equals(bean.getIs_sale(), "1")) {
                    holder2.binding.priceReduction.setVisibility(View.VISIBLE);
                    String is_sale_title = bean.getIs_sale_title();
                    holder2.binding.priceReduction.setText(is_sale_title);
                    if (TextUtils.equals(bean.getIs_select(), "1")) {
                        // In the drop-and-preferred case, a "！" section is appended when the
                        // prefixed title is longer than five characters, for example "A·Homes" at
                        // seven. setRelSize and setForeColor target that "！".
                        SpanUtil.create()
                                .addImage(context, R.mipmap.icon_drop)
                                .addSection(" ")
                                .addImage(context, R.mipmap.icon_preferred_house)
                                .addSection(" ")
                                .addSection(title)
                                .addSection(title.length() > 5 ? "！" : "")
                                .setRelSize("！", 1.3f)
                                .setForeColor("！", 0)
                                .showIn(holder2.binding.rceommendItemTitle);
                    } else {
                        SpanUtil.create()
                                .addImage(context, R.mipmap.icon_drop)
                                .addSection(" ")
                                .addSection(title)
                                .showIn(holder2.binding.rceommendItemTitle);
                    }
                } else if (TextUtils.equals(bean.getIs_select(), "1")) {
                    holder2.binding.priceReduction.setVisibility(View.GONE);
                    SpanUtil.create()
                            .addImage(context, R.mipmap.icon_preferred_house)
                            .addSection(" ")
                            .addSection(title)
                            .showIn(holder2.binding.rceommendItemTitle);
                } else {
                    holder2.binding.priceReduction.setVisibility(View.GONE);
                    holder2.binding.rceommendItemTitle.setText(title);
                }

                String unit_price = bean.getUnit_price();
                // The unit price, joined with its unit, is shown only for type 2 or house_type
                // "2", and only when it is present.
                if (this.type == 2 || TextUtils.equals(house_type, "2")) {
                    if (TextUtils.isEmpty(unit_price)) {
                        holder2.binding.rceommendItemPrice.setVisibility(View.GONE);
                    } else {
                        holder2.binding.rceommendItemPrice.setVisibility(View.VISIBLE);
                        holder2.binding.rceommendItemPrice.setText(unit_price + bean.getUnit_price_unit());
                    }
                } else {
                    holder2.binding.rceommendItemPrice.setVisibility(View.GONE);
                }
            }

            // The price, is_new tag and picture handling below apply to both generic paths.
            String price = bean.getPrice();

            // Both cases make the money view visible; a textual price goes into the unit view with
            // the money view emptied.
            if (isChinese(price)) {
                holder2.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                holder2.binding.rceommendItemMoney.setText("");
                holder2.binding.rceommendItemTv.setText(bean.getPrice());
            } else {
                holder2.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                holder2.binding.rceommendItemTv.setText(bean.getPrice_unit());
                holder2.binding.rceommendItemMoney.setText(price);
            }
            // The listing path can leave label null when getLabel returns null, so a new list is
            // made before is_new is put first.
            if (label == null) {
                label = new ArrayList<>();
            }
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new) && !label.contains(is_new)) {
                int index = 0;
                label.add(index, is_new);
            }
            int size = label.size();
            if (size > 0) {
                holder2.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                // Tag style passed to the adapter: 1 when start is 1, otherwise 6 when is_new is
                // present and 0 when it is not. For example, start 0 with is_new present gives 6.
                holder2.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelAdapter(context, label, start == 1 ? 1 : (TextUtils.isEmpty(is_new) ? 0 : 6)));
                // Set again on every bind, replacing the listener from the holder constructor with
                // the same forwarding to the row layout.
                holder2.binding.rceommendRecycler.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return holder2.binding.linearLayout.onTouchEvent(event);
                    }
                });
            } else {
                holder2.binding.rceommendRecycler.setVisibility(View.GONE);
            }

            //start为1时展示封面图
            String image_cover = bean.getImage_cover();
            // With start 1, the cover is always shown with its own placeholder and error pictures,
            // and showPicType is not consulted.
            if (start == 1) {
                Logger.e("展示图片11");
                if (TextUtils.isEmpty(image_cover)) {
                    holder2.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2_ban);
                } else {
                    Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu1_ban, R.mipmap.bg_metu3_ban, 8, holder2.binding.rceommendItemImage, false, false, true, true);
                }
            } else {
                //按图片类型展示
                String vr_url = bean.getVr_url();
                bean.getVr_image();
                String has_vr = bean.getHas_vr();
                String image_layout = bean.getImage_layout();

                //1展示VR图或封面图，其余展示户型图
                if (showPicType == 1) {
                    // Same VR-or-cover rule as the rent layout, with the small no-picture resource
                    // and radius 4.
                    if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(has_vr, "1")) {
                        holder2.binding.imgGif.setVisibility(View.VISIBLE);
                        Glide.with(context).asGif().load(R.drawable.icon_vr_htp).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder2.binding.imgGif);
                        String vr_image2 = bean.getVr_image();
                        if (TextUtils.isEmpty(vr_image2)) {
                            holder2.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                        } else {
                            Q.loadCirclePic(context, vr_image2, R.mipmap.icon_new_fail_pic_big, 4, holder2.binding.rceommendItemImage);
                        }
                    } else {
                        holder2.binding.imgGif.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(image_cover)) {
                            holder2.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                        } else {
                            Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_fail_pic_big, 4, holder2.binding.rceommendItemImage);
                        }
                    }
                } else {
                    holder2.binding.imgGif.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(image_layout)) {
                        holder2.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                    } else {
                        Q.loadCirclePic(context, image_layout, R.mipmap.icon_new_fail_pic_big, 4, holder2.binding.rceommendItemImage);
                    }
                }
            }

            // Reports the row's current layout position at tap time, as the other layouts do.
            holder2.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder2.getLayoutPosition());
                }
            });
        }

    }

    /**
     * 显示图片信息
     */
    private void showPicTypeInfo(int showPicType, String vr_image, String image_cover, String image_layout, String vr_url, String has_vr, ImageView imgGif, ImageView imgHousePic) {
        //1展示VR图或封面图，其余展示户型图
        if (showPicType == 1) {
            // A VR row shows the badge and vr_image, or the large no-picture resource when
            // vr_image is empty; otherwise the cover is used and the badge hidden.
            if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(has_vr, "1")) {
                imgGif.setVisibility(View.VISIBLE);
                Glide.with(context).asGif().load(R.drawable.icon_vr_htp).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgGif);
                if (TextUtils.isEmpty(vr_image)) {
                    imgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
                } else {
                    Q.loadCirclePic(context, vr_image, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, imgHousePic, true, true, true, true);
                }
            } else {
                imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(image_cover)) {
                    imgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
                } else {
                    Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, imgHousePic, true, true, true, true);
                }
            }
        } else {
            // For any other showPicType, the badge still reflects VR availability, while the main
            // picture is always image_layout.
            if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(has_vr, "1")) {
                Glide.with(context).asGif().load(R.drawable.icon_vr_htp).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgGif);
                imgGif.setVisibility(View.VISIBLE);
            } else {
                imgGif.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(image_layout)) {
                imgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
            } else {
                Q.loadCirclePic(context, image_layout, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, imgHousePic, true, true, true, true);
            }
        }
    }

    //通用列表
    static class ViewListHolder extends RecyclerView.ViewHolder {
        ItemRecommendBinding binding;

        public ViewListHolder(ItemRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The layout manager and spacing are set once per holder; since addItemDecoration
            // appends, adding it on each bind would stack the spacing.
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            this.binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            // Forwards touches on the tag list to the row layout, so a tap on the tags counts as a
            // tap on the row.
            this.binding.rceommendRecycler.setOnTouchListener((v, event) -> this.binding.linearLayout.onTouchEvent(event));
        }
    }

    //1.二手房
    static class ViewDealHouseDetailOnSaleHolder extends RecyclerView.ViewHolder {

        ItemAgentShopOldHouseLayoutBinding binding;
        public ViewDealHouseDetailOnSaleHolder(ItemAgentShopOldHouseLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Same one-time setup as the generic holder: wrapping layout manager, fixed spacing
            // and touch forwarding to the row.
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            this.binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            this.binding.rceommendRecycler.setOnTouchListener((v, event) -> this.binding.linearLayout.onTouchEvent(event));
        }
    }

    //2小区-附近小区
    static class ViewNearbyCommunityHouseHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once by id in the constructor and reused on every bind of this holder.
         */
        private final RelativeLayout mRLItemLayout;
        private final ImageView mImgHousePic;
        private final TextView mTextSaleStatus;
        private final TextView mTextHouseTitle;
        private final TextView mTextHouseDes;
        private final RecyclerView mRecyclerHouseLabel;
        private final TextView mTextHousePrice;
        private final TextView mTextHousePriceUnit;


        public ViewNearbyCommunityHouseHolder(View itemView) {
            super(itemView);
            mRLItemLayout = itemView.findViewById(R.id.rl_item_layout);
            mImgHousePic = itemView.findViewById(R.id.img_house_pic);
            mTextSaleStatus = itemView.findViewById(R.id.text_sale_status);
            mTextHouseTitle = itemView.findViewById(R.id.text_house_title);
            mRecyclerHouseLabel = itemView.findViewById(R.id.recycler_house_label);
            mTextHouseDes = itemView.findViewById(R.id.text_house_des);
            mTextHousePrice = itemView.findViewById(R.id.text_house_price);
            mTextHousePriceUnit = itemView.findViewById(R.id.text_house_price_unit);
            // The tag list gets its layout manager and spacing here; its touch forwarding is set
            // during bind instead.
            mRecyclerHouseLabel.setLayoutManager(new AutoLineFeedLayoutManager());
            mRecyclerHouseLabel.addItemDecoration(new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
        }
    }

    //3.小区出租房列表
    static class ViewCommunityDetailOnRentHouseHolder extends RecyclerView.ViewHolder {

        ItemAgentShopRentHouseLayoutBinding binding;

        public ViewCommunityDetailOnRentHouseHolder(ItemAgentShopRentHouseLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Same one-time tag list setup as the other binding-based holders.
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            this.binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            this.binding.rceommendRecycler.setOnTouchListener((v, event) -> this.binding.linearLayout.onTouchEvent(event));
        }
    }

    /**
     * find() returns true for any character in the range anywhere in the string. So "350万" counts
     * as Chinese just like a fully textual price, while "350" does not.
     */
    private boolean isChinese(String price) {
        //价格是否为汉字
        String pattern = "[\u4e00-\u9fa5]";
        if (Pattern.compile(pattern).matcher(price).find()) {      //进行正则表达式匹配
            return true;
        }
        return false;
    }

    /**
     * Depends only on start, never on position, so every row shares one view type. For example,
     * start 22 gives 22 for all rows, while start 1 falls to the default 0 and the generic layout.
     */
    @Override
    public int getItemViewType(int position) {
        /*
         * 根据start来判断当前条目类型
         * */
        switch (start) {
            case DEAL_HOUSE_ON_SALE_LIST:                                    //二手房
                return DEAL_HOUSE_ON_SALE_LIST;
            case NEARBY_COMMUNITY_HOUSE:                               //附近小区
                return NEARBY_COMMUNITY_HOUSE;
            case COMMUNITY_HOUSE_ON_RENT_LIST:                          //租房-小区出租房列表
                return COMMUNITY_HOUSE_ON_RENT_LIST;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind is attempted.
        return list == null ? 0 : list.size();
    }
}
