/*
 * Binds a list of RecommendSaleBean items into RecyclerView cards, using one of three layouts
 * (rent, second-hand, new house) chosen by an adapter-wide type rather than by each item.
 * onCreateViewHolder inflates the view binding for the current view type, and each holder sets up
 * its label RecyclerView once. onBindViewHolder then fills the card's image, the title and
 * description (highlighted from the item's match positions through MatchPosUtils), prices, tip
 * banners and labels. The type and showPicType fields are shared by all rows, and their setters
 * refresh the whole list. Card taps go to myOnClickListener with the holder's current layout
 * position.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.MatchesPosition;
import com.weltatec.zf.bean.main.MatchesPositionChild;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.ItemNewHouseListLayoutBinding;
import com.weltatec.zf.databinding.ItemRecommendOldListBinding;
import com.weltatec.zf.databinding.ItemRentHouseCardListLayoutBinding;
import com.weltatec.zf.interfaces.MyOnAlbumClickListener;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.MatchPosUtils;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the caller's list by reference, so the caller must notify the adapter after changing it.
 * Binding also inserts extra label strings into each bean's label list.
 */
public class RecommendHouseCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<RecommendSaleBean> list;
    /**
     * Read by getItemViewType for every row, so all rows share one layout; a value outside 1 to 3
     * ends up in the rent layout.
     */
    private int type; //类型（1租赁  2二手房 3新房 ）
    /**
     * The three view-type constants use the same numbers as the type field, so getItemViewType
     * maps each type directly to its view type.
     */
    private final int RENT_HOUSE_LIST = 1;
    private final int OLD_HOUSE_LIST = 2;
    private final int NEW_HOUSE_LIST = 3;
    private MyOnClickListener clickListener;
    private MyOnClickListener myOnClickListener;
    /**
     * A value of 1 shows the VR cover or interior cover; any other value shows the floor-plan
     * image. Only the rent and second-hand branches read it, and new-house cards ignore it.
     */
    private int showPicType = 1;  //显示图片类型（1室内图   2 户型图）
    private int imgHeight = 168;
    private MyOnAlbumClickListener albumClickListener; //相册点击事件
    /**
     * notifyDataSetChanged makes RecyclerView ask again for view types and rebind every row, so
     * switching type recreates holders with the new layout.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Refreshes every row so each visible card reloads its image under the new picture mode; no
     * view type changes, so the existing holders are reused.
     */
    public void setShowPicType(int type) {
        this.showPicType = type;
        notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    public void setAlbumClickListener(MyOnAlbumClickListener albumClickListener) {
        this.albumClickListener = albumClickListener;
    }

    public void setClickListener(MyOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * This is the listener that every card branch calls on tap, passing the clicked view and the
     * layout position.
     */
    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The row position is never consulted: with type 2, every row, whether first or last, gets
        // OLD_HOUSE_LIST.
        if (type == 1) return RENT_HOUSE_LIST; // 租赁列表
        else if (type == 2) return OLD_HOUSE_LIST;// 二手房列表
        else if (type == 3) return NEW_HOUSE_LIST;// 新房列表
        // For any other type value the base class returns 0, which matches none of the constants,
        // so onCreateViewHolder's final branch builds a rent holder.
        return super.getItemViewType(position);
    }

    public RecommendHouseCardAdapter(List<RecommendSaleBean> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates without attaching to the parent (the false argument), as
        // RecyclerView requires; the holder class chosen here later decides which binding branch
        // runs.
        if (OLD_HOUSE_LIST == viewType) { // 二手房列表
            ItemRecommendOldListBinding binding = ItemRecommendOldListBinding.inflate(LayoutInflater.from(context), parent, false);
            ViewHomeOldListHolder holder = new ViewHomeOldListHolder(binding);
            return holder;
        } else if (NEW_HOUSE_LIST == viewType) {
            ItemNewHouseListLayoutBinding binding = ItemNewHouseListLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            RecommendListHolder holder = new RecommendListHolder(binding);
            return holder;
        } else {
            // Covers RENT_HOUSE_LIST and also any unknown view type such as the 0 fallback.
            ItemRentHouseCardListLayoutBinding binding = ItemRentHouseCardListLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            ViewRentSearchListHolder holder = new ViewRentSearchListHolder(binding);
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is in range because getItemCount reports the list size, and title is used
        // only by the rent branch.
        RecommendSaleBean recommendSaleBean = list.get(position);
        String title = recommendSaleBean.getTitle();
        // Dispatch is by holder class, not by the type field, so each branch only touches views
        // that exist in its own binding even if type changed after creation.
        if (holder instanceof ViewRentSearchListHolder) { //租赁列表
            ViewRentSearchListHolder holders = (ViewRentSearchListHolder) holder;
            String more = recommendSaleBean.getImage_cover();
            String vrUrl = recommendSaleBean.getVr_url();
            String hasVr = recommendSaleBean.getHas_vr();
            String image_layout = recommendSaleBean.getImage_layout(); //户型图

            // Rent image choice: with interior mode and a VR flag equal to "1" plus a non-empty VR
            // URL, the VR cover is shown with an animated badge; otherwise the plain cover is
            // shown.
            if (showPicType == 1) {
                //图片展示为一室内图
                if (!TextUtils.isEmpty(vrUrl) && TextUtils.equals(hasVr, "1")) {
                    //有VR时加载vr图片
                    holders.binding.imgGif.setVisibility(View.VISIBLE);
                    // The VR badge GIF comes from a local drawable, and DiskCacheStrategy.ALL
                    // keeps it cached on disk between binds.
                    Glide.with(context).asGif().load(R.drawable.icon_vr_htp).diskCacheStrategy(DiskCacheStrategy.ALL).into(holders.binding.imgGif);
                    String vrImage = recommendSaleBean.getVr_image();
                    if (TextUtils.isEmpty(vrImage)) {
                        // Clearing cancels any pending Glide request on this recycled view, so a
                        // late image from the item bound here before cannot overwrite the
                        // placeholder set next.
                        Glide.with(context).clear(holders.binding.rceommendItemImage);
                        holders.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2);
                    } else {
                        Q.loadCirclePic(context, vrImage, R.mipmap.icon_new_fail_pic_big, 4, holders.binding.rceommendItemImage);
                    }
                } else {
                    holders.binding.imgGif.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(more)) {
                        Glide.with(context).clear(holders.binding.rceommendItemImage);
                        holders.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2);
                    } else {
                        Q.loadCirclePic(context, more, R.mipmap.icon_new_fail_pic_big, 4, holders.binding.rceommendItemImage);
                    }
                }
            } else {
                //展示户型图
                holders.binding.imgGif.setVisibility(View.GONE);
                // In floor-plan mode the badge is hidden and an empty layout URL shows the
                // placeholder; unlike the other branches, no Glide clear precedes it.
                if (TextUtils.isEmpty(image_layout)) {
                    holders.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2);
                } else {
                    Q.loadCirclePic(context, image_layout, R.mipmap.icon_new_fail_pic_big, 4, holders.binding.rceommendItemImage);
                }
            }

            // A non-empty type is prefixed to the plain title with a middle dot, so type "A" and
            // title "B" give "A·B".
            String typeCu = recommendSaleBean.getType();
            if (!TextUtils.isEmpty(typeCu)) {
                title = typeCu + "·" + title;
            }
            MatchesPosition matchesPosition = recommendSaleBean.get_matchesPosition();
            List<MatchesPositionChild> title1 = matchesPosition.getTitle();
            if (title1.size() > 0) {
                // When title matches exist, the type and the raw title go to MatchPosUtils
                // separately with a highlight color; otherwise the prefixed title built above is
                // shown unstyled.
                holders.binding.rceommendItemTitle.setText(MatchPosUtils.highlightTextWithByteOffset4(typeCu, recommendSaleBean.getTitle(), title1, 0xFF07A88C));
            } else {
                holders.binding.rceommendItemTitle.setText(title);
            }

            // 加载标签
            List<String> label = recommendSaleBean.getLabel();
            // Rent cards insert the is_new value itself as a label, whereas second-hand cards
            // insert the fixed text "新上".
            String is_new = recommendSaleBean.getIs_new();
            // Every insertion is guarded by contains, because it modifies the bean's own list and
            // the same bean is bound again on each scroll; without the guard, labels would repeat.
            if (!TextUtils.isEmpty(is_new) && !label.contains(is_new)) {
                label.add(0, is_new);
            }

            //降价
            if (TextUtils.equals(recommendSaleBean.getIs_sale(), "1") && !label.contains("降价")) {
                // Insertion at index 0 reverses the order of the steps: with is_new "N", on sale
                // and selection "1", the list becomes [优选好房, 降价, N, …original labels].
                label.add(0, "降价");
            }

            //优选好房：1优选；2明星；3必看
            if (TextUtils.equals(recommendSaleBean.getIs_select(), "1") && !label.contains("优选好房")) {
                // Selection codes 1, 2 and 3 map to three labels, and only one of them is ever
                // added; any other code adds none.
                label.add(0, "优选好房");
            } else if (TextUtils.equals(recommendSaleBean.getIs_select(), "2") && !label.contains("明星好房")) {
                label.add(0, "明星好房");
            } else if (TextUtils.equals(recommendSaleBean.getIs_select(), "3") && !label.contains("必看好房")) {
                label.add(0, "必看好房");
            }

            // A new label adapter is created on every bind, so the row always reflects the list as
            // just modified.
            if (label.size() > 0) {
                holders.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                holders.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelNewAdapter(context, label, recommendSaleBean.getHouse_type()));
                // Touches on the label strip are forwarded to the card's container, so tapping a
                // label triggers the card's click instead of being swallowed by the inner
                // RecyclerView.
                holders.binding.rceommendRecycler.setOnTouchListener((v, event) -> {
                    return holders.binding.linearLayout.onTouchEvent(event);
                });
            } else {
                holders.binding.rceommendRecycler.setVisibility(View.GONE);
            }

            //描述
            StringBuilder builder = new StringBuilder();
            // Resets the main description first; a recycled view would otherwise keep the previous
            // item's text when room, area and location are all empty.
            holders.binding.rceommendItemDescribe.setText("");
            //拼接房型信息
            String room = recommendSaleBean.getRoom();
            // builder only collects the raw room and area strings, so later code can tell whether
            // either existed; the text shown comes from the highlighted spans.
            if (!TextUtils.isEmpty(room)) {
                builder.append(room);
                //设置房型信息
                List<MatchesPositionChild> room1 = matchesPosition.getRoom();
                holders.binding.rceommendItemDescribe.setText(MatchPosUtils.highlightTextWithByteOffset3(room, room1, 0xFF07A88C));
            }

            //拼接面积
            String acreage = recommendSaleBean.getAcreage();
            if (!TextUtils.isEmpty(acreage)) {
                // Area goes to the second slot when a room string already occupies the main
                // description; with no room it moves into the main description and the second slot
                // is hidden.
                if (!TextUtils.isEmpty(room)) {
                    //设置面积
                    holders.binding.itemDescribe1.setText(acreage);
                    holders.binding.itemDescribe1.setVisibility(View.VISIBLE);
                } else {
                    //设置面积
                    holders.binding.rceommendItemDescribe.setText(acreage);
                    holders.binding.itemDescribe1.setVisibility(View.GONE);
                }

                builder.append(acreage);
            } else {
                holders.binding.itemDescribe1.setVisibility(View.GONE);
            }
            // The third description slot is hidden for every rent card.
            holders.binding.itemDescribe2.setVisibility(View.GONE);

            //拼接区域
            String district = recommendSaleBean.getDistrict();
            String commercial = recommendSaleBean.getCommercial();
            // With neither district nor commercial area the location slot is hidden; with both
            // they are joined by "-", for example "D-C", and each part is highlighted on its own.
            if (TextUtils.isEmpty(district) && TextUtils.isEmpty(commercial)) {
                holders.binding.itemDescribe3.setVisibility(View.GONE);
            } else {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                List<MatchesPositionChild> district1 = matchesPosition.getDistrict();
                List<MatchesPositionChild> commercial1 = matchesPosition.getCommercial();
                if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                    stringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(district, district1, 0xFF07A88C));
                    stringBuilder.append("-");
                    stringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(commercial, commercial1, 0xFF07A88C));
                } else if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                    stringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(commercial, commercial1, 0xFF07A88C));
                } else if (!TextUtils.isEmpty(district) && TextUtils.isEmpty(commercial)) {
                    stringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(district, district1, 0xFF07A88C));
                }
                // Tests builder (room plus area), not the location text: if either existed the
                // location gets its own slot, otherwise it becomes the main description line.
                if (!TextUtils.isEmpty(builder)) {
                    //设置区域信息
                    holders.binding.itemDescribe3.setText(stringBuilder);
                    holders.binding.itemDescribe3.setVisibility(View.VISIBLE);
                } else {
                    holders.binding.itemDescribe3.setVisibility(View.GONE);
                    holders.binding.rceommendItemDescribe.setText(stringBuilder);
                }
            }

            //价格
            String price = recommendSaleBean.getPrice();
            String price_unit = recommendSaleBean.getPrice_unit();

            // A price containing a Han character is treated as text, such as a negotiable wording,
            // and the unit is blanked; numeric prices keep their unit.
            if (isChinese(price)) {
                //价格是中文
                holders.binding.textPrice.setText(price);
                holders.binding.textPriceUnit.setText("");
            } else {
                //价格是数字要显示单位
                holders.binding.textPrice.setText(price);
                holders.binding.textPriceUnit.setText(price_unit);
            }

            //以前的价格
            if (TextUtils.equals(recommendSaleBean.getIs_sale(), "1") && recommendSaleBean.getLast_price() > 0) {
                // Shown only for discounted items with a positive previous price, for example 5200
                // with unit "元/月" giving "5200元/月", drawn struck through by adding the
                // strike-through bit to the existing paint flags.
                holders.binding.textPriceDown.setText(recommendSaleBean.getLast_price() + price_unit);
                holders.binding.textPriceDown.setPaintFlags(holders.binding.textPriceDown.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holders.binding.textPriceDown.setVisibility(View.VISIBLE);
            } else {
                holders.binding.textPriceDown.setVisibility(View.GONE);
            }

            // The subway row is hidden when the subway info is empty and shown with the text
            // otherwise.
            if (TextUtils.isEmpty(recommendSaleBean.getSubway_info())) {
                holders.binding.llSubwayLayout.setVisibility(View.GONE);
            } else {
                holders.binding.textSubway.setText(recommendSaleBean.getSubway_info());
                holders.binding.llSubwayLayout.setVisibility(View.VISIBLE);
            }

            // The hot-listing row is hidden for every rent card in this adapter.
            holders.binding.llHotHouseLayout.setVisibility(View.GONE);


            // getLayoutPosition is read at tap time, not captured at bind time, so the reported
            // position stays correct after rows move.
            holders.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holders.getLayoutPosition());
                }
            });


        } else if (holder instanceof ViewHomeOldListHolder) {
            ViewHomeOldListHolder holders = (ViewHomeOldListHolder) holder;

            // The rounded white background is applied on every bind of a second-hand card.
            holders.binding.linearLayout.setBackgroundResource(R.drawable.white_fillet8dp);
            String more = recommendSaleBean.getImage_cover();
            String vrUrl = recommendSaleBean.getVr_url();
            String vrImage = recommendSaleBean.getVr_image();
            String hasVr = recommendSaleBean.getHas_vr();
            String image_layout = recommendSaleBean.getImage_layout(); //户型图

            // Same image rules as rent cards but with a different placeholder, and Q.loadCirclePic
            // receives a loading image, a failure image, the value 8 and four true flags.
            if (showPicType == 1) {
                //图片展示为一室内图
                if (!TextUtils.isEmpty(vrUrl) && TextUtils.equals(hasVr, "1")) {
                    //有VR时加载vr图片
                    holders.binding.imgGif.setVisibility(View.VISIBLE);
                    Glide.with(context).asGif().load(R.drawable.icon_vr_htp).diskCacheStrategy(DiskCacheStrategy.ALL).into(holders.binding.imgGif);
                    String vrImage1 = recommendSaleBean.getVr_image();
                    if (TextUtils.isEmpty(vrImage1)) {
                        Glide.with(context).clear(holders.binding.imgHousePic);
                        holders.binding.imgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
                    } else {
                        Q.loadCirclePic(context, vrImage1, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, holders.binding.imgHousePic, true, true, true, true);

                    }
                } else {
                    holders.binding.imgGif.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(more)) {
                        Glide.with(context).clear(holders.binding.imgHousePic);
                        holders.binding.imgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
                    } else {
                        Q.loadCirclePic(context, more, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, holders.binding.imgHousePic, true, true, true, true);
                    }
                }


            } else {
                //展示户型图
                holders.binding.imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(image_layout)) {
                    holders.binding.imgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
                } else {
                    Q.loadCirclePic(context, image_layout, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, holders.binding.imgHousePic, true, true, true, true);
                }
            }

            //设置标题
            String titleText = recommendSaleBean.getTitle();
            MatchesPosition matchesPosition = recommendSaleBean.get_matchesPosition();
            List<MatchesPositionChild> titlePos = matchesPosition.getTitle();
            // Title highlighting here uses a different color constant from the rent cards and
            // passes no type prefix.
            if (titlePos.size() > 0) {
                holders.binding.textHouseTitle.setText(MatchPosUtils.highlightTextWithByteOffset3(titleText, titlePos, 0xFF3072F6));
            } else {
                holders.binding.textHouseTitle.setText(titleText);
            }

            //设置描述信息
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            List<MatchesPositionChild> room = matchesPosition.getRoom();  //户型
            List<MatchesPositionChild> community_title = matchesPosition.getCommunity_title();  //楼盘

            //2室2厅 | 246㎡ | 陕西北路商城 |
            if (!TextUtils.isEmpty(recommendSaleBean.getRoom())) {
                // Each present part gets a trailing " | ", so room, area and community build "2室2厅
                // | 89㎡ | X | " before trimming.
                spannableStringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(recommendSaleBean.getRoom(), room, 0xFF3072F6)).append(" | ");
            }
            if (!TextUtils.isEmpty(recommendSaleBean.getAcreage())) {
                spannableStringBuilder.append(recommendSaleBean.getAcreage()).append(" | ");
            }
            if (!TextUtils.isEmpty(recommendSaleBean.getCommunity_name())) {
                spannableStringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(recommendSaleBean.getCommunity_name(), community_title, 0xFF3072F6)).append(" | ");
            }

            // Dropping the last three characters removes exactly one trailing " | ": "2室2厅 | 89㎡ |
            // " becomes "2室2厅 | 89㎡". When all parts are empty the text is cleared instead.
            if (!TextUtils.isEmpty(spannableStringBuilder.toString())) {
                holders.binding.textHouseDescribe.setText(spannableStringBuilder.subSequence(0, spannableStringBuilder.length() - 3));
            } else {
                holders.binding.textHouseDescribe.setText("");
            }

            //售价
            String saleMoney = recommendSaleBean.getPrice();
            // A textual price is moved into the unit view and the amount view is blanked, so the
            // wording appears once, in the unit style.
            if (isChinese(saleMoney)) {
                //是中文的话
                holders.binding.textSaleMoney.setText("");
                holders.binding.textSaleMoneyUnit.setText(saleMoney);
            } else {
                holders.binding.textSaleMoney.setText(saleMoney);
                holders.binding.textSaleMoneyUnit.setText(recommendSaleBean.getPrice_unit());
            }

            //平均价格
            String averagePrice = recommendSaleBean.getUnit_price();
            // Whether the average price gets its unit depends on the sale price, not the average
            // price: a textual sale price shows the average price bare.
            if (isChinese(saleMoney)) {
                //是中文的话
                holders.binding.textAveragePrice.setText(averagePrice);
            } else {
                holders.binding.textAveragePrice.setText(averagePrice + recommendSaleBean.getUnit_price_unit());
            }

            // 加载标签
            List<String> label = recommendSaleBean.getLabel();
            String is_new = recommendSaleBean.getIs_new();
            //是否是热门房源
            String is_hot = recommendSaleBean.getIs_hot();
            String hit_num_30 = recommendSaleBean.getHit_num_30();
            String prompt_mag = recommendSaleBean.getPrompt_mag();

            // The tip banner uses the first matching case in this order: discount, newly listed,
            // hot, any prompt text, otherwise hidden. Each case sets the icon, text color and
            // background again, because holders are reused.
            if (TextUtils.equals(recommendSaleBean.getIs_sale(), "1")) {//降价
                holders.binding.imgTips.setImageResource(R.mipmap.icon_down_price_old_house);
                holders.binding.textTips.setText(recommendSaleBean.getIs_sale_title());
                holders.binding.textTips.setTextColor(ContextCompat.getColor(context, R.color.m07A88C));
                holders.binding.llTipLayout.setBackgroundResource(R.drawable.gradient_green_to_white_2);
                holders.binding.imgTips.setVisibility(View.VISIBLE);
                holders.binding.llTipLayout.setVisibility(View.VISIBLE);
                // In the discount case "热门" is inserted before "新上", and both go to index 0, so
                // the list reads [新上, 热门, …].
                if (TextUtils.equals(is_hot, "1") && !label.contains("热门")) {
                    label.add(0, "热门");
                }
                if (!TextUtils.isEmpty(is_new) && !label.contains("新上")) {
                    label.add(0, "新上");
                }
            } else if (!TextUtils.isEmpty(is_new)) {//新上
                holders.binding.imgTips.setImageResource(R.mipmap.icon_new_add_old_house);
                holders.binding.textTips.setText(prompt_mag);
                holders.binding.imgTips.setVisibility(View.VISIBLE);
                holders.binding.textTips.setTextColor(ContextCompat.getColor(context, R.color.q7D5940));
                holders.binding.llTipLayout.setBackgroundResource(R.drawable.gradient_yellow_to_white);
                holders.binding.llTipLayout.setVisibility(View.VISIBLE);
                // For newly listed items only "热门" can be added, since the banner already states
                // the item is new; hot-only items add no label here.
                if (TextUtils.equals(is_hot, "1") && !label.contains("热门")) {
                    label.add(0, "热门");
                }
            } else if (TextUtils.equals(is_hot, "1")) {//热门
                holders.binding.imgTips.setImageResource(R.mipmap.icon_hot_house);
                // The hot banner joins a fixed caption with the 30-day hit count, for example
                // "热门房源 | 120".
                holders.binding.textTips.setText("热门房源 | " + hit_num_30);
                holders.binding.imgTips.setVisibility(View.VISIBLE);
                holders.binding.textTips.setTextColor(ContextCompat.getColor(context, R.color.q7D5940));
                holders.binding.llTipLayout.setBackgroundResource(R.drawable.gradient_yellow_to_white);
                holders.binding.llTipLayout.setVisibility(View.VISIBLE);

            } else if (!TextUtils.isEmpty(prompt_mag)) {
                // Prompt-only banners hide the icon but reuse the yellow styling of the new and
                // hot cases.
                holders.binding.imgTips.setVisibility(View.GONE);
                holders.binding.textTips.setText(prompt_mag);
                holders.binding.textTips.setTextColor(ContextCompat.getColor(context, R.color.q7D5940));
                holders.binding.llTipLayout.setBackgroundResource(R.drawable.gradient_yellow_to_white);
                holders.binding.llTipLayout.setVisibility(View.VISIBLE);
            } else {
                holders.binding.llTipLayout.setVisibility(View.GONE);
            }


            //优选好房：1优选；2明星；3必看
            if (TextUtils.equals(recommendSaleBean.getIs_select(), "1") && !label.contains("优选好房")) {
                // The selection label is inserted last, so it comes first: discounted, new, hot
                // and selection "2" give [明星好房, 新上, 热门, …].
                label.add(0, "优选好房");
            } else if (TextUtils.equals(recommendSaleBean.getIs_select(), "2") && !label.contains("明星好房")) {
                label.add(0, "明星好房");
            } else if (TextUtils.equals(recommendSaleBean.getIs_select(), "3") && !label.contains("必看好房")) {
                label.add(0, "必看好房");
            }

            // The null check runs only after the list has already been used above, so this branch
            // relies on getLabel returning a list.
            if (label != null && label.size() > 0) {
                holders.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                holders.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelNewAdapter(context, label, recommendSaleBean.getHouse_type()));
                holders.binding.rceommendRecycler.setOnTouchListener((v, event) -> {
                    return holders.binding.linearLayout.onTouchEvent(event);
                });
            } else {
                holders.binding.rceommendRecycler.setVisibility(View.GONE);
            }

            // The click handling matches the other branches: the current layout position is read
            // at tap time.
            holders.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holders.getLayoutPosition());
                }
            });

        } else if (holder instanceof RecommendListHolder) {
            RecommendListHolder holders = (RecommendListHolder) holder;
            String more = recommendSaleBean.getImage_cover();
            String vrUrl = recommendSaleBean.getVr_url();
            String hasVr = recommendSaleBean.getHas_vr();
            // New-house cards always use the VR cover or the plain cover; showPicType is not
            // consulted here.
            if (!TextUtils.isEmpty(vrUrl) && TextUtils.equals(hasVr, "1")) {
                //有VR时加载vr图片
                holders.binding.imgGif.setVisibility(View.VISIBLE);
                Glide.with(context).asGif().load(R.drawable.icon_vr_htp).diskCacheStrategy(DiskCacheStrategy.ALL).into(holders.binding.imgGif);
                String vrImage1 = recommendSaleBean.getVr_image();
                if (TextUtils.isEmpty(vrImage1)) {
                    Glide.with(context).clear(holders.binding.rceommendItemImage);
                    holders.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_big);
                } else {
                    Q.loadCirclePic(context, vrImage1, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, holders.binding.rceommendItemImage, true, true, true, true);

                }
            } else {
                holders.binding.imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(more)) {
                    Glide.with(context).clear(holders.binding.rceommendItemImage);
                    holders.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_big);
                } else {
                    Q.loadCirclePic(context, more, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, holders.binding.rceommendItemImage, true, true, true, true);
                }
            }

            String status = recommendSaleBean.getStatus();  //状态

            // An empty status hides the badge. "在售" gets the blue background, "待售" the yellow one,
            // and "售罄" or any other value the grey one.
            if (TextUtils.isEmpty(status)) {
                holders.binding.textSaleStatus.setVisibility(View.GONE);
            } else {
                holders.binding.textSaleStatus.setText(status);
                if (status.equals("在售")) {
                    holders.binding.textSaleStatus.setBackgroundResource(R.drawable.blue_all_2);
                } else if (status.equals("待售")) {
                    holders.binding.textSaleStatus.setBackgroundResource(R.drawable.yellow_new_2dp);
                } else if (status.equals("售罄")) {
                    holders.binding.textSaleStatus.setBackgroundResource(R.drawable.grey_new_2dp_2);
                } else {
                    holders.binding.textSaleStatus.setBackgroundResource(R.drawable.grey_new_2dp_2);
                }
                holders.binding.textSaleStatus.setVisibility(View.VISIBLE);
            }


            String title1 = recommendSaleBean.getTitle();
            MatchesPosition matchesPosition = recommendSaleBean.get_matchesPosition();
            List<MatchesPositionChild> titlePos = matchesPosition.getTitle();
            if (titlePos.size() > 0) {
                holders.binding.textHouseTitle.setText(MatchPosUtils.highlightTextWithByteOffset3(title1, titlePos, 0xFF3072F6));
            } else {
                holders.binding.textHouseTitle.setText(title1);
            }

            //物业类型
            if (TextUtils.isEmpty(recommendSaleBean.getProperty_type())) {
                holders.binding.textPropertyType.setVisibility(View.GONE);
            } else {
                holders.binding.textPropertyType.setText(recommendSaleBean.getProperty_type());
                holders.binding.textPropertyType.setVisibility(View.VISIBLE);

            }

            // New-house cards read getLabels rather than getLabel, and a null result becomes an
            // empty list so the size check below hides the label strip.
            List<String> labels = recommendSaleBean.getLabels();
            if (labels == null) {
                labels = new ArrayList<>();
            }

            if (labels.size() > 0) {
                // This branch uses UsedDetailsTabelAdapter with the fixed argument 33, unlike the
                // other two branches, and re-sets touch forwarding because this holder's
                // constructor does not set it.
                holders.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelAdapter(context, labels, 33));
                holders.binding.rceommendRecycler.setOnTouchListener((v, event) -> holders.binding.linearLayout.onTouchEvent(event));
                holders.binding.rceommendRecycler.setVisibility(View.VISIBLE);
            } else {
                holders.binding.rceommendRecycler.setVisibility(View.GONE);
            }

            //拼接区域、面积、户型
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder builder = new StringBuilder();
            String district = recommendSaleBean.getDistrict();
            String commercial = recommendSaleBean.getCommercial();

            //位置 陕北·商城
            if (!TextUtils.isEmpty(district)) {
                builder.append(district).append("·");
            }
            if (!TextUtils.isEmpty(commercial)) {
                builder.append(commercial).append("·");
            }
            String s = "";
            if (!TextUtils.isEmpty(builder.toString())) {
                s = builder.substring(0, builder.toString().length() - 1);
            }

            if (!TextUtils.isEmpty(s)) {
                stringBuilder.append(s).append(" | ");
            }
            //面积
            if (!TextUtils.isEmpty(recommendSaleBean.getBuilding_areas())) {
                stringBuilder.append("建面").append(recommendSaleBean.getBuilding_areas()).append(" | ");
            }
            //户型
            if (!TextUtils.isEmpty(recommendSaleBean.getBedroom_num())) {
                stringBuilder.append(recommendSaleBean.getBedroom_num()).append(" | ");
            }

            if (TextUtils.isEmpty(stringBuilder.toString())) {
                holders.binding.rceommendItemDescribe.setVisibility(View.GONE);
            } else {
                // Removes the final " | ": "D·C | 建面90㎡ | 3室 | " becomes "D·C | 建面90㎡ | 3室". An
                // empty result hides the line.
                holders.binding.rceommendItemDescribe.setText(stringBuilder.substring(0, stringBuilder.toString().length() - 3));
                holders.binding.rceommendItemDescribe.setVisibility(View.VISIBLE);
            }

            String price = recommendSaleBean.getPrice();
            // A textual price goes into the unit-style view and the amount view is hidden; a
            // numeric price shows the unit and the amount separately.
            if (isChinese(price)) {
                //是中文的话
                holders.binding.rceommendItemTv.setText(recommendSaleBean.getPrice());
                holders.binding.rceommendItemMoney.setVisibility(View.GONE);
            } else {
                holders.binding.rceommendItemTv.setText(recommendSaleBean.getPrice_unit());
                holders.binding.rceommendItemMoney.setText(price);
                holders.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
            }

            // equals is called on the returned string, so the filing flag must be non-null for
            // this branch.
            if (recommendSaleBean.getHas_record().equals("1")) {
                holders.binding.textHouseTips.setText(recommendSaleBean.getRecord());
                holders.binding.textHouseTips.setVisibility(View.VISIBLE);
            } else {
                holders.binding.textHouseTips.setVisibility(View.GONE);
            }

            //置顶
            if (recommendSaleBean.getHas_ontop().equals("1")) {
                // When the pinned flag is "1", the pinned text is shown in the top layout;
                // otherwise that layout is hidden.
                holders.binding.topTitle.setText(recommendSaleBean.getOntop());
                holders.binding.layoutTop.setVisibility(View.VISIBLE);
            } else {
                holders.binding.layoutTop.setVisibility(View.GONE);
            }

            //优惠
            String offerTitleTips = recommendSaleBean.getDiscount_label();
            String discount = recommendSaleBean.getLoupan_discount();
            if (!TextUtils.isEmpty(discount)) {
                // The discount row appears only when discount text exists, and an empty caption
                // falls back to "楼盘优惠".
                String offerTitle = TextUtils.isEmpty(offerTitleTips) ? "楼盘优惠" : offerTitleTips;
                holders.binding.offerTitleTips.setText(offerTitle);

                holders.binding.offerTitle.setText(discount);
                holders.binding.layoutOffer.setVisibility(View.VISIBLE);
            } else {
                holders.binding.layoutOffer.setVisibility(View.GONE);
            }

            // The listener is set again on every bind, which replaces the one from the item this
            // holder showed before.
            holders.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holders.getLayoutPosition());
                }
            });
        }
    }

    /**
     * Returns true when at least one character lies in U+4E00 to U+9FA5: "面议" gives true, "350"
     * and "3.5万" give false only if no such character appears (the latter has one, so it is true).
     * The pattern is compiled on each call.
     */
    private boolean isChinese(String str) {
        //是中文汉字
        Pattern chinesePattern = Pattern.compile("[\\u4e00-\\u9fa5]");

        // 创建匹配器并尝试匹配
        Matcher matcher = chinesePattern.matcher(str);

        // 检查是否找到匹配项
        if (matcher.find()) {
            return true; // 如果找到匹配项，说明包含至少一个汉字
        } else {
            return false; // 如果没有找到匹配项，说明不包含汉字
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called in that case.
        if (list == null) return 0;
        return list.size();
    }

    //租赁房
    static class ViewRentSearchListHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the binding so onBindViewHolder can reach the rent card's views without repeated
         * lookups.
         */
        ItemRentHouseCardListLayoutBinding binding;

        public ViewRentSearchListHolder(ItemRentHouseCardListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The wrapping layout manager and the spacing decoration are added once per holder in
            // the constructor; adding the decoration in onBindViewHolder would stack spacing on
            // every rebind.
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            // The spacing is the _3dp dimension converted to pixels from the item view's own
            // resources.
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, RecyclerView.VERTICAL));// 添加间距类

            // Forwards label-strip touches to the card container from the start; onBindViewHolder
            // sets the same forwarding again.
            binding.rceommendRecycler.setOnTouchListener((v, event) -> {
                return binding.linearLayout.onTouchEvent(event);
            });
        }
    }

    static class ViewHomeOldListHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the second-hand card binding, set up the same way as the rent holder.
         */
        ItemRecommendOldListBinding binding;

        public ViewHomeOldListHolder(ItemRecommendOldListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, RecyclerView.VERTICAL));// 添加间距类

            binding.rceommendRecycler.setOnTouchListener((v, event) -> {
                return binding.linearLayout.onTouchEvent(event);
            });

        }
    }

    //新房
    static class RecommendListHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the new-house card binding; it sets the layout manager and decoration but leaves
         * touch forwarding to onBindViewHolder.
         */
        ItemNewHouseListLayoutBinding binding;

        RecommendListHolder(ItemNewHouseListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, RecyclerView.VERTICAL));// 添加间距类

        }
    }

}
