/*
 * Renders house-viewing entries as RecyclerView cards, using one of two row layouts for the whole
 * list based on the houseType passed to setList: a value of 3 gives the new-house card, and
 * anything else gives the standard card. setList stores the list together with lookStatus,
 * houseType and is_apartment, and those flags steer every row's binding, colours and note section
 * until the next setList call. onBindViewHolder fills a card through shared helpers for the cover,
 * status badge and tips. Each holder type has its own overloads for colour styling, the note block
 * and its labels. Clicks on a row, its write-note label and its note block go to an optional
 * OnChildItemClickListener along with the row's current layout position.
 */
package com.weltatec.zf.adapter.my;

import android.content.Context;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.bean.my.LookHouseChildEntity;
import com.weltatec.zf.bean.my.LookHouseNoteDetailEntity;
import com.weltatec.zf.view.AutoOneLineFeedLayoutManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LookHouseManageChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Backing list; it stays null until setList runs, and getItemCount then reports zero rows.
     */
    private List<LookHouseChildEntity> infoList;
    private OnChildItemClickListener mListener;
    /**
     * Compared with "2" in onBindViewHolder; only then does the standard card show the write-note
     * label and note block. The new-house card sets up its note section regardless of this value.
     */
    private String lookStatus;
    /**
     * Picks the row layout for the whole list, with 3 meaning new house. When it is 1 and
     * is_apartment is "1", it also adds the district to the tips line and switches the price
     * colour.
     */
    private int houseType;

    /**
     * Starts as an empty string, so comparing it with "1" is false until setList supplies a value.
     */
    private String is_apartment = "";

    /**
     * Serves both as the view type returned by getItemViewType and as the value matched in
     * onCreateViewHolder; the other view type is the default 0 that RecyclerView.Adapter returns.
     */
    final private int NEW_HOUSE = 3;

    public LookHouseManageChildAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the data set and its flags in one step and redraws every row, because the flags
     * affect the layout choice and styling of all rows, not only changed items.
     */
    public void setList(List<LookHouseChildEntity> list, String lookStatus, int houseType, String is_apartment) {
        this.infoList = list;
        this.lookStatus = lookStatus;
        this.houseType = houseType;
        this.is_apartment = is_apartment;
        notifyDataSetChanged();
    }

    /**
     * Read during each bind, so rows bound while the listener is still null get no click handlers
     * attached.
     */
    public void setOnItemClickListener(OnChildItemClickListener listener) {
        this.mListener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Any view type other than NEW_HOUSE, including the default 0, falls through to the
        // standard card.
        if (NEW_HOUSE == viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_look_house_manage_child2_layout, parent, false);
            return new InfoNewHouseHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_look_house_manage_child_layout, parent, false);
            return new InfoHolder(itemView);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // A null entry binds nothing, and the holder keeps whatever its previous bind set.
        final LookHouseChildEntity result = infoList.get(i);
        if (result != null) {
            if (viewHolder instanceof InfoHolder) {
                final InfoHolder holder = (InfoHolder) viewHolder;

                // Cover and status badge go through helpers that take the views directly, so both
                // holder types share them.
                loadHouseCover(holder.mImgHouseCover, result.getImage_cover());
                setupHouseStatus(holder.mTextHouseStatus, result.getIs_valid(), result.getIs_valid_title(), result.getSign_status(), result.getSign_status_title());
                holder.mTextHouseTitle.setText(result.getTitle());

                // Order matters: tips and prices set their text first, then setHouseAllTipsStyle
                // recolours those same views by validity.
                setOldAndRentHouseTips(holder, result);
                setupPriceLayout(holder, result);
                setHouseAllTipsStyle(holder, result.getIs_valid());

                // A recycled holder may carry the constraint from an earlier bind, so each branch
                // re-anchors the price block explicitly: below the description when notes are
                // shown, otherwise to the bottom of the cover image.
                if (TextUtils.equals(lookStatus, "2")) {
                    alignPriceLayoutBelowDescription(holder);
                    setupNoteSection(holder, result);
                    holder.mTextWriteNote.setVisibility(View.VISIBLE);
                } else {
                    alignPriceLayoutBottomWithImage(holder);
                    holder.mTextWriteNote.setVisibility(View.GONE);
                    holder.mConstraintNoteLayout.setVisibility(View.GONE);
                }

                if (mListener != null) {
                    // The position is read at click time through getLayoutPosition rather than the
                    // bind index i, so it reflects moves since the bind; the captured entity is
                    // the one bound here.
                    holder.itemView.setOnClickListener(v -> mListener.onItemClick(holder.getLayoutPosition(), result));
                    holder.mTextWriteNote.setOnClickListener(v -> mListener.onWriteNoteClick(holder.getLayoutPosition(), result));
                    holder.mConstraintNoteLayout.setOnClickListener(v -> mListener.showNoteClick(holder.getLayoutPosition(), result));
                }
            } else if (viewHolder instanceof InfoNewHouseHolder) {
                final InfoNewHouseHolder holder = (InfoNewHouseHolder) viewHolder;

                loadHouseCover(holder.mImgHouseCover, result.getImage_cover());
                setupHouseStatus(holder.mTextHouseStatus, result.getIs_valid(), result.getIs_valid_title(), result.getSign_status(), result.getSign_status_title());


                // The sale status badge is hidden when its title is empty. Otherwise its
                // background comes from the three known titles, and any other title gets the same
                // grey as "售罄".
                String sale_status_title = result.getSale_status_title();
                if (TextUtils.isEmpty(sale_status_title)) {
                    holder.mTextHouseSaleStatus.setVisibility(View.GONE);
                } else {
                    holder.mTextHouseSaleStatus.setText(sale_status_title);

                    if (sale_status_title.equals("在售")) {
                        holder.mTextHouseSaleStatus.setBackgroundResource(R.drawable.blue_all_2);

                    } else if (sale_status_title.equals("待售")) {
                        holder.mTextHouseSaleStatus.setBackgroundResource(R.drawable.yellow_new_2dp);

                    } else if (sale_status_title.equals("售罄")) {
                        holder.mTextHouseSaleStatus.setBackgroundResource(R.drawable.grey_new_2dp_2);

                    } else {
                        holder.mTextHouseSaleStatus.setBackgroundResource(R.drawable.grey_new_2dp_2);
                    }
                    // setHouseAllTipsStyle runs later in this bind and hides this badge again for
                    // entries that are not valid, so this visibility holds only for valid entries.
                    holder.mTextHouseSaleStatus.setVisibility(View.VISIBLE);
                }


                holder.mTextHouseTitle.setText(result.getTitle());

                if (TextUtils.isEmpty(result.getProperty_type())) {
                    holder.mTextHouseProperty.setVisibility(View.GONE);
                } else {
                    holder.mTextHouseProperty.setText(result.getProperty_type());
                    holder.mTextHouseProperty.setVisibility(View.VISIBLE);
                }


                setNewHouseTips(holder, result);


                // The new-house price has three outcomes. An empty price shows only "暂无" in the
                // unit slot. A price containing a CJK character, such as "待定", goes whole into the
                // unit slot with the number slot blank. Otherwise price and price_unit fill their
                // own slots.
                String price = result.getPrice();

                if (TextUtils.isEmpty(price)) {
                    holder.mTextPrice.setText("");
                    holder.mTextPriceUnit.setText("暂无");
                } else {
                    if (isChinese(price)) {
                        holder.mTextPrice.setText("");
                        holder.mTextPriceUnit.setText(price);
                    } else {
                        holder.mTextPrice.setText(price);
                        holder.mTextPriceUnit.setText(result.getPrice_unit());
                    }
                }


                setHouseAllTipsStyle(holder, result.getIs_valid());

                // Unlike the standard card, the note section here is set up whatever lookStatus
                // is.
                setupNoteSection(holder, result);

                if (mListener != null) {
                    holder.itemView.setOnClickListener(v -> mListener.onItemClick(holder.getLayoutPosition(), result));
                    holder.mTextWriteNote.setOnClickListener(v -> mListener.onWriteNoteClick(holder.getLayoutPosition(), result));
                    holder.mConstraintNoteLayout.setOnClickListener(v -> mListener.showNoteClick(holder.getLayoutPosition(), result));
                }
            }
        }
    }

    /**
     * Builds the description as district·commercial, then "建面" plus areas, then bedrooms, joined
     * by " | " and skipping empty parts. Each part is appended with a trailing separator that is
     * cut off at the end. For example, district "A", commercial "B", areas "90" and no bedrooms
     * give "A·B·", trimmed to "A·B", then "A·B | 建面90 | ", trimmed to "A·B | 建面90". When every
     * part is empty, the description view is hidden.
     */
    private void setNewHouseTips(final InfoNewHouseHolder holder, LookHouseChildEntity result) {
        StringBuilder mStringBuilder = new StringBuilder();
        StringBuilder mStringBuilder1 = new StringBuilder();

        final String district = result.getDistrict();
        final String commercial = result.getCommercial();

        if (!TextUtils.isEmpty(district)) {
            mStringBuilder1.append(district).append("·");
        }

        if (!TextUtils.isEmpty(commercial)) {
            mStringBuilder1.append(commercial).append("·");
        }

        final String mZoneTextTips;

        if (!TextUtils.isEmpty(mStringBuilder1.toString())) {
            // Drops the final "·", which is one character.
            mZoneTextTips = mStringBuilder1.substring(0, mStringBuilder1.toString().length() - 1);
        } else {
            mZoneTextTips = "";
        }

        if (!TextUtils.isEmpty(mZoneTextTips)) {
            mStringBuilder.append(mZoneTextTips).append(" | ");
        }

        if (!TextUtils.isEmpty(result.getBuilding_areas())) {
            mStringBuilder.append("建面").append(result.getBuilding_areas()).append(" | ");
        }

        if (!TextUtils.isEmpty(result.getBedroom_num())) {
            mStringBuilder.append(result.getBedroom_num()).append(" | ");
        }

        if (TextUtils.isEmpty(mStringBuilder.toString())) {
            holder.mTextHouseDes.setVisibility(View.GONE);
        } else {
            // Removes the trailing " | ", which is three characters; every append above ends with
            // it, so the cut never reaches content.
            holder.mTextHouseDes.setText(mStringBuilder.substring(0, mStringBuilder.toString().length() - 3));
            holder.mTextHouseDes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the standard card's description. For sign_status "1", the second and fourth parts are
     * orientation and floor; other entries use layout and community name. Example with sign_status
     * "1", orientation "S", acreage "89", floor_type "Mid" and floor_total "18": "S | 89 | Mid-18层
     * | " becomes "S | 89 | Mid-18层". Unlike the new-house card, an empty result clears the text
     * but leaves the view visible.
     */
    private void setOldAndRentHouseTips(final InfoHolder holder, final LookHouseChildEntity result) {
        StringBuilder mStringBuilder = new StringBuilder();

        // The district is prefixed only when houseType is 1 and is_apartment is "1".
        if (houseType == 1 && TextUtils.equals(is_apartment, "1")) {
            if (!TextUtils.isEmpty(result.getDistrict()) && !TextUtils.isEmpty(result.getDistrict())) {
                mStringBuilder.append(result.getDistrict()).append(" | ");
            }
        }

        if (TextUtils.equals(result.getSign_status(), "1")) {
            if (!TextUtils.isEmpty(result.getOriented())) {
                mStringBuilder.append(result.getOriented()).append(" | ");
            }
        } else {
            if (!TextUtils.isEmpty(result.getLayout())) {
                mStringBuilder.append(result.getLayout()).append(" | ");
            }
        }

        if (!TextUtils.isEmpty(result.getAcreage())) {
            mStringBuilder.append(result.getAcreage()).append(" | ");
        }

        if (TextUtils.equals(result.getSign_status(), "1")) {
            String floor_type = result.getFloor_type();
            String floor_total = result.getFloor_total();

            // The floor is joined as type, "-", total, "层" when both are present. It falls back to
            // whichever one is present and is omitted when both are empty.
            if (!TextUtils.isEmpty(floor_type) && !TextUtils.isEmpty(floor_total)) {
                mStringBuilder.append(floor_type).append("-").append(floor_total).append("层").append(" | ");
            } else if (TextUtils.isEmpty(floor_type) && !TextUtils.isEmpty(floor_total)) {
                mStringBuilder.append(floor_total).append("层").append(" | ");
            } else if (!TextUtils.isEmpty(floor_type) && TextUtils.isEmpty(floor_total)) {
                mStringBuilder.append(floor_type).append(" | ");
            }
        } else {
            if (!TextUtils.isEmpty(result.getCommunity_name())) {
                mStringBuilder.append(result.getCommunity_name()).append(" | ");
            }
        }

        if (TextUtils.isEmpty(mStringBuilder)) {
            holder.mTextHouseDes.setText("");
        } else {
            holder.mTextHouseDes.setText(mStringBuilder.substring(0, mStringBuilder.toString().length() - 3));
        }
    }

    /**
     * Returns true as soon as any character falls in U+4E00..U+9FA5, the basic CJK ideograph
     * block. "待定" gives true, "350" gives false, and "350万" gives true because one ideograph is
     * enough.
     */
    private boolean isChinese(String price) {
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");

        Matcher matcher = pattern.matcher(price);

        if (matcher.find()) {
            return true;
        }

        return false;
    }


    /**
     * Entries whose is_valid is anything but "1", null included, get grey on the title,
     * description and both price views. Valid entries get the dark text colour plus a price colour
     * that depends on houseType 1 with is_apartment "1". Every branch sets all four colours, so a
     * recycled holder never keeps the previous row's colours.
     */
    private void setHouseAllTipsStyle(final InfoHolder holder, String is_valid) {
        if (!TextUtils.equals(is_valid, "1")) {
            holder.mTextHouseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q939BA2));
            holder.mTextHouseDes.setTextColor(ContextCompat.getColor(mContext, R.color.q939BA2));
            holder.mTextPrice.setTextColor(ContextCompat.getColor(mContext, R.color.q939BA2));
            holder.mTextPriceUnit.setTextColor(ContextCompat.getColor(mContext, R.color.q939BA2));
        } else {
            holder.mTextHouseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            holder.mTextHouseDes.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));

            if (houseType == 1 && TextUtils.equals(is_apartment, "1")) {
                holder.mTextPrice.setTextColor(ContextCompat.getColor(mContext, R.color.a9A642C));
                holder.mTextPriceUnit.setTextColor(ContextCompat.getColor(mContext, R.color.a9A642C));
            } else {
                holder.mTextPrice.setTextColor(ContextCompat.getColor(mContext, R.color.qF6514D));
                holder.mTextPriceUnit.setTextColor(ContextCompat.getColor(mContext, R.color.qF6514D));
            }

        }
    }

    /**
     * Applies the same rule to the new-house card, which also recolours the property label. For
     * invalid entries it hides the sale status badge shown earlier in the bind. Valid entries here
     * always get the same price colour, with no apartment check.
     */
    private void setHouseAllTipsStyle(final InfoNewHouseHolder holder, String is_valid) {
        if (!TextUtils.equals(is_valid, "1")) {
            holder.mTextHouseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q939BA2));
            holder.mTextHouseDes.setTextColor(ContextCompat.getColor(mContext, R.color.q939BA2));
            holder.mTextPrice.setTextColor(ContextCompat.getColor(mContext, R.color.q939BA2));
            holder.mTextPriceUnit.setTextColor(ContextCompat.getColor(mContext, R.color.q939BA2));

            holder.mTextHouseSaleStatus.setVisibility(View.GONE);
            holder.mTextHouseProperty.setTextColor(ContextCompat.getColor(mContext, R.color.q939BA2));
        } else {
            holder.mTextHouseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            holder.mTextHouseDes.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));

            holder.mTextPrice.setTextColor(ContextCompat.getColor(mContext, R.color.qF6514D));
            holder.mTextPriceUnit.setTextColor(ContextCompat.getColor(mContext, R.color.qF6514D));

            holder.mTextHouseProperty.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
        }
    }

    /**
     * For an empty cover URL, clearing the Glide target first cancels any load still running for
     * this recycled view, so that load cannot overwrite the static no-picture image set next.
     * Otherwise Glide shows the loading placeholder while loading, the fallback image when the
     * model is null, and the error image if the load fails.
     */
    private void loadHouseCover(ImageView imageView, String cover) {
        if (TextUtils.isEmpty(cover)) {
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(R.mipmap.icon_no_house_pic_small);
        } else {
            Glide.with(mContext).load(cover).placeholder(R.mipmap.icon_new_load_pic_small).fallback(R.mipmap.icon_no_house_pic_small).error(R.mipmap.icon_new_fail_pic_small).into(imageView);
        }
    }

    /**
     * The deal state takes precedence over validity: sign_status "1" shows the red badge even for
     * an invalid entry. Otherwise, an is_valid other than "1" shows the grey badge, and a valid,
     * unsold entry hides the badge. Empty titles fall back to "已成交" and "已失效".
     */
    private void setupHouseStatus(TextView textView, String isValid, String isValidTitle, String signStatus, String signStatusTitle) {
        textView.setVisibility(View.VISIBLE);
        if (TextUtils.equals(signStatus, "1")) {
            textView.setText(TextUtils.isEmpty(signStatusTitle) ? "已成交" : signStatusTitle);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            textView.setBackgroundResource(R.drawable.red_right8);
        } else if (!TextUtils.equals(isValid, "1")) {
            textView.setText(TextUtils.isEmpty(isValidTitle) ? "已失效" : isValidTitle);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            textView.setBackgroundResource(R.drawable.grey_right8);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * The deal tips view shows only for sign_status "1" with a price that is non-empty and
     * contains neither "待定" nor "暂无".
     */
    private void setupPriceLayout(final InfoHolder holder, final LookHouseChildEntity result) {
        boolean isDeal = TextUtils.equals(result.getSign_status(), "1");
        String price = result.getPrice();

        if (isDeal && !TextUtils.isEmpty(price) && !price.contains("待定") && !price.contains("暂无")) {
            holder.mTextDealTips.setVisibility(View.VISIBLE);
        } else {
            holder.mTextDealTips.setVisibility(View.GONE);
        }


        // When the price contains one of those words, the whole price text goes into the unit slot
        // and the number slot is blanked, so it shows in the unit's style.
        if (price.contains("待定") || price.contains("暂无")) {
            holder.mTextPrice.setText("");
            holder.mTextPriceUnit.setText(result.getPrice());
        } else {
            holder.mTextPrice.setText(price);
            holder.mTextPriceUnit.setText(result.getPrice_unit());
        }

        if (TextUtils.isEmpty(result.getUnit_price())) {
            holder.mTextAveragePrice.setText("");
        } else {
            // Average price and its unit are joined with no separator; for example, "35000" and
            // "元/㎡" give "35000元/㎡". Only the unit price is checked for emptiness.
            holder.mTextAveragePrice.setText(result.getUnit_price() + result.getUnit_price_unit());
        }
    }

    /**
     * The item root must be the ConstraintLayout that holds ll_price_layout and img_house_cover,
     * or the cast fails. Both old anchors are cleared first, so a top link left by
     * alignPriceLayoutBelowDescription on this recycled view does not stay alongside the new
     * bottom link.
     */
    private void alignPriceLayoutBottomWithImage(final InfoHolder holder) {
        ConstraintLayout parent = (ConstraintLayout) holder.itemView;
        ConstraintSet set = new ConstraintSet();
        set.clone(parent);
        set.clear(R.id.ll_price_layout, ConstraintSet.TOP);
        set.clear(R.id.ll_price_layout, ConstraintSet.BOTTOM);
        set.connect(R.id.ll_price_layout, ConstraintSet.BOTTOM, R.id.img_house_cover, ConstraintSet.BOTTOM, 0);
        // The delayed transition has to begin before applyTo, so the constraint change animates
        // rather than jumping.
        TransitionManager.beginDelayedTransition(parent);
        set.applyTo(parent);
    }

    /**
     * Mirrors alignPriceLayoutBottomWithImage, but anchors the price block's top to the
     * description's bottom with the _4dp dimension as margin.
     */
    private void alignPriceLayoutBelowDescription(final InfoHolder holder) {
        ConstraintLayout parent = (ConstraintLayout) holder.itemView;
        ConstraintSet set = new ConstraintSet();
        set.clone(parent);
        set.clear(R.id.ll_price_layout, ConstraintSet.TOP);
        set.clear(R.id.ll_price_layout, ConstraintSet.BOTTOM);
        set.connect(R.id.ll_price_layout, ConstraintSet.TOP, R.id.text_house_des, ConstraintSet.BOTTOM, holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen._4dp));
        TransitionManager.beginDelayedTransition(parent);
        set.applyTo(parent);
    }

    /**
     * A non-empty review_id marks an existing note: the label switches to the edit text and icon,
     * labels, remark and images are filled, and the note block is shown. Without one, the label
     * offers to add a note and the block is hidden, so its inner views keep old content but stay
     * invisible.
     */
    private void setupNoteSection(final InfoHolder holder, final LookHouseChildEntity result) {
        LookHouseNoteDetailEntity mNoteDetailBean = result.getReviews_detail();

        if (!TextUtils.isEmpty(mNoteDetailBean.getReview_id())) {
            holder.mTextWriteNote.setText("编辑看房笔记");
            holder.mTextWriteNote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_edit_blue_2, 0, 0, 0);

            setupLabels(holder, mNoteDetailBean.getTags_title(), mNoteDetailBean.getIntention_title(), mNoteDetailBean.getIntention());

            if (!TextUtils.isEmpty(mNoteDetailBean.getContent())) {
                holder.mTextRemark.setText(mNoteDetailBean.getContent());
                holder.mTextRemark.setVisibility(View.VISIBLE);
            } else {
                holder.mTextRemark.setVisibility(View.GONE);
            }

            setupNoteImages(holder.mRecyclerImg, mNoteDetailBean.getImages());

            holder.mConstraintNoteLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mTextWriteNote.setText("添加看房笔记");
            holder.mTextWriteNote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_add_blue, 0, 0, 0);

            holder.mConstraintNoteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same logic as the InfoHolder overload, applied to the new-house holder's views.
     */
    private void setupNoteSection(final InfoNewHouseHolder holder, final LookHouseChildEntity result) {
        LookHouseNoteDetailEntity mNoteDetailBean = result.getReviews_detail();

        if (!TextUtils.isEmpty(mNoteDetailBean.getReview_id())) {
            holder.mTextWriteNote.setText("编辑看房笔记");
            holder.mTextWriteNote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_edit_blue_2, 0, 0, 0);

            setupLabels(holder, mNoteDetailBean.getTags_title(), mNoteDetailBean.getIntention_title(), mNoteDetailBean.getIntention());

            if (!TextUtils.isEmpty(mNoteDetailBean.getContent())) {
                holder.mTextRemark.setText(mNoteDetailBean.getContent());
                holder.mTextRemark.setVisibility(View.VISIBLE);
            } else {
                holder.mTextRemark.setVisibility(View.GONE);
            }

            setupNoteImages(holder.mRecyclerImg, mNoteDetailBean.getImages());

            holder.mConstraintNoteLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mTextWriteNote.setText("添加看房笔记");
            holder.mTextWriteNote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_add_blue, 0, 0, 0);

            holder.mConstraintNoteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses one of four layouts from whether there are tags and an intention title. With
     * neither, all three views are hidden. With tags only, the label list shows. With the
     * intention only, the title shows in the left-top slot. With both, the label list shows with
     * the title in the top slot. At most one of the two title views is ever visible.
     */
    private void setupLabels(final InfoHolder holder, List<String> tags, String intention_title, String intention) {
        if (tags.size() == 0 && TextUtils.isEmpty(intention_title)) {
            holder.mRecyclerNoteLabel.setVisibility(View.GONE);

            holder.mTextIntentionTitleTop.setVisibility(View.GONE);
            holder.mTextIntentionTitleLeftTop.setVisibility(View.GONE);
        } else if (tags.size() > 0 && TextUtils.isEmpty(intention_title)) {
            // A fresh label adapter is built on every bind, so the list always reflects this
            // entry's tags.
            UsedDetailsTabelAdapter mAdapter = new UsedDetailsTabelAdapter(mContext, tags, 1001);
            holder.mRecyclerNoteLabel.setAdapter(mAdapter);
            // These settings run in a posted runnable, so they take effect on a later pass of the
            // main thread's message queue, not during this bind.
            holder.mRecyclerNoteLabel.post(() -> {
                holder.mRecyclerNoteLabel.setHasFixedSize(true);
                holder.mRecyclerNoteLabel.setNestedScrollingEnabled(false);
            });
            holder.mRecyclerNoteLabel.setVisibility(View.VISIBLE);

            holder.mTextIntentionTitleTop.setVisibility(View.GONE);
            holder.mTextIntentionTitleLeftTop.setVisibility(View.GONE);
        } else if (tags.size() == 0 && !TextUtils.isEmpty(intention_title)) {
            setIntentionStatusStyle(holder.mTextIntentionTitleLeftTop, intention);
            holder.mTextIntentionTitleLeftTop.setText(intention_title);

            holder.mTextIntentionTitleTop.setVisibility(View.GONE);
            holder.mTextIntentionTitleLeftTop.setVisibility(View.VISIBLE);

            holder.mRecyclerNoteLabel.setVisibility(View.GONE);
        } else {
            UsedDetailsTabelAdapter mAdapter = new UsedDetailsTabelAdapter(mContext, tags, 1001);
            holder.mRecyclerNoteLabel.setAdapter(mAdapter);
            holder.mRecyclerNoteLabel.post(() -> {
                holder.mRecyclerNoteLabel.setHasFixedSize(true);
                holder.mRecyclerNoteLabel.setNestedScrollingEnabled(false);
            });
            holder.mRecyclerNoteLabel.setVisibility(View.VISIBLE);

            setIntentionStatusStyle(holder.mTextIntentionTitleTop, intention);
            holder.mTextIntentionTitleTop.setText(intention_title);

            holder.mTextIntentionTitleTop.setVisibility(View.VISIBLE);
            holder.mTextIntentionTitleLeftTop.setVisibility(View.GONE);
        }
    }


    /**
     * Same four-way choice as the InfoHolder overload, for the new-house holder's views.
     */
    private void setupLabels(final InfoNewHouseHolder holder, List<String> tags, String intention_title, String intention) {
        if (tags.size() == 0 && TextUtils.isEmpty(intention_title)) {
            holder.mRecyclerNoteLabel.setVisibility(View.GONE);

            holder.mTextIntentionTitleTop.setVisibility(View.GONE);
            holder.mTextIntentionTitleLeftTop.setVisibility(View.GONE);
        } else if (tags.size() > 0 && TextUtils.isEmpty(intention_title)) {
            UsedDetailsTabelAdapter mAdapter = new UsedDetailsTabelAdapter(mContext, tags, 1001);
            holder.mRecyclerNoteLabel.setAdapter(mAdapter);
            holder.mRecyclerNoteLabel.post(() -> {
                holder.mRecyclerNoteLabel.setHasFixedSize(true);
                holder.mRecyclerNoteLabel.setNestedScrollingEnabled(false);
            });
            holder.mRecyclerNoteLabel.setVisibility(View.VISIBLE);

            holder.mTextIntentionTitleTop.setVisibility(View.GONE);
            holder.mTextIntentionTitleLeftTop.setVisibility(View.GONE);
        } else if (tags.size() == 0 && !TextUtils.isEmpty(intention_title)) {
            setIntentionStatusStyle(holder.mTextIntentionTitleLeftTop, intention);
            holder.mTextIntentionTitleLeftTop.setText(intention_title);

            holder.mTextIntentionTitleTop.setVisibility(View.GONE);
            holder.mTextIntentionTitleLeftTop.setVisibility(View.VISIBLE);

            holder.mRecyclerNoteLabel.setVisibility(View.GONE);
        } else {
            UsedDetailsTabelAdapter mAdapter = new UsedDetailsTabelAdapter(mContext, tags, 1001);
            holder.mRecyclerNoteLabel.setAdapter(mAdapter);
            holder.mRecyclerNoteLabel.post(() -> {
                holder.mRecyclerNoteLabel.setHasFixedSize(true);
                holder.mRecyclerNoteLabel.setNestedScrollingEnabled(false);
            });
            holder.mRecyclerNoteLabel.setVisibility(View.VISIBLE);

            setIntentionStatusStyle(holder.mTextIntentionTitleTop, intention);
            holder.mTextIntentionTitleTop.setText(intention_title);

            holder.mTextIntentionTitleTop.setVisibility(View.VISIBLE);
            holder.mTextIntentionTitleLeftTop.setVisibility(View.GONE);
        }
    }


    /**
     * Intention "1" and "2" each get their own colour; any other value, null included, gets the
     * third colour.
     */
    private void setIntentionStatusStyle(TextView textView, String intention) {
        if (TextUtils.equals(intention, "1")) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.m07A88C));
        } else if (TextUtils.equals(intention, "2")) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.qFD9D27));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.qF6514D));
        }
    }

    /**
     * A null or empty image list hides the strip and returns before any adapter is set.
     */
    private void setupNoteImages(RecyclerView recyclerView, List<String> noteImages) {
        if (noteImages == null || noteImages.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }

        NoteImageAdapter mAdapter = new NoteImageAdapter(mContext, noteImages);
        recyclerView.setAdapter(mAdapter);

        // Posted so it runs after the strip has been laid out. By then the one-line layout manager
        // has placed only the images that fit, and that child count becomes the adapter's display
        // limit. The null check guards only the case of no layout manager; both holders install
        // one in their constructors.
        recyclerView.post(() -> {
                    AutoOneLineFeedLayoutManager mAutoOneLineFeedLayoutManager = (AutoOneLineFeedLayoutManager) recyclerView.getLayoutManager();
                    if (mAutoOneLineFeedLayoutManager != null) {
                        //最大显示个数取已排布的子视图个数
                        mAdapter.setMaxDisplayCount(recyclerView.getChildCount());
                    }
                }
        );

        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setList, counts as zero rows.
        if (infoList == null) {
            return 0;
        }
        return infoList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The view type depends only on the adapter-wide houseType, so every row in one list
        // shares a layout; any value other than 3 falls back to the default type 0.
        if (houseType == 3) {
            return NEW_HOUSE;
        }

        return super.getItemViewType(position);
    }


    /**
     * Looks up every view of the standard card once per inflation, so binds reuse these
     * references.
     */
    static class InfoHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgHouseCover;
        private final TextView mTextHouseStatus;
        private final TextView mTextHouseTitle;
        private final TextView mTextHouseDes;
        private final LinearLayout mLLPriceLayout;
        private final TextView mTextDealTips;
        private final TextView mTextPrice;
        private final TextView mTextPriceUnit;
        private final TextView mTextAveragePrice;
        private final TextView mTextWriteNote;
        private final ConstraintLayout mConstraintNoteLayout;
        private final RecyclerView mRecyclerNoteLabel;
        private final TextView mTextIntentionTitleLeftTop;
        private final TextView mTextIntentionTitleTop;
        private final TextView mTextRemark;
        private final RecyclerView mRecyclerImg;


        InfoHolder(final View itemView) {
            super(itemView);
            mImgHouseCover = itemView.findViewById(R.id.img_house_cover);
            mTextHouseStatus = itemView.findViewById(R.id.text_house_status);
            mTextHouseTitle = itemView.findViewById(R.id.text_house_title);
            mTextHouseDes = itemView.findViewById(R.id.text_house_des);
            mLLPriceLayout = itemView.findViewById(R.id.ll_price_layout);
            mTextDealTips = itemView.findViewById(R.id.text_deal_tips);
            mTextPrice = itemView.findViewById(R.id.text_price);
            mTextPriceUnit = itemView.findViewById(R.id.text_price_unit);
            mTextAveragePrice = itemView.findViewById(R.id.text_average_price);
            mTextWriteNote = itemView.findViewById(R.id.text_write_note);
            mConstraintNoteLayout = itemView.findViewById(R.id.constraint_note_layout);
            mRecyclerNoteLabel = itemView.findViewById(R.id.recycler_label);
            mTextIntentionTitleLeftTop = itemView.findViewById(R.id.text_intention_title_left_top);
            mTextIntentionTitleTop = itemView.findViewById(R.id.text_intention_title_top);
            mTextRemark = itemView.findViewById(R.id.text_remark);
            mRecyclerImg = itemView.findViewById(R.id.recycler_img);

            // Both nested lists use the one-line layout manager that setupNoteImages later casts
            // to.
            mRecyclerNoteLabel.setLayoutManager(new AutoOneLineFeedLayoutManager());
            // Touches on the nested lists are passed to the note block's own onTouchEvent, and its
            // result decides whether the touch is consumed. Tapping labels or images therefore
            // fires the note block's click listener, showNoteClick.
            mRecyclerNoteLabel.setOnTouchListener((v, event) -> mConstraintNoteLayout.onTouchEvent(event));

            mRecyclerImg.setLayoutManager(new AutoOneLineFeedLayoutManager());
            mRecyclerImg.setOnTouchListener((v, event) -> mConstraintNoteLayout.onTouchEvent(event));
        }
    }


    /**
     * Holds the new-house card's views. It adds sale status and property labels and has no deal
     * tips or average price views.
     */
    static class InfoNewHouseHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgHouseCover;
        private final TextView mTextHouseSaleStatus;
        private final TextView mTextHouseStatus;

        private final TextView mTextHouseProperty;
        private final TextView mTextHouseTitle;
        private final TextView mTextHouseDes;
        private final LinearLayout mLLPriceLayout;

        private final TextView mTextPrice;
        private final TextView mTextPriceUnit;

        private final TextView mTextWriteNote;
        private final ConstraintLayout mConstraintNoteLayout;
        private final RecyclerView mRecyclerNoteLabel;
        private final TextView mTextIntentionTitleLeftTop;
        private final TextView mTextIntentionTitleTop;
        private final TextView mTextRemark;
        private final RecyclerView mRecyclerImg;


        InfoNewHouseHolder(final View itemView) {
            super(itemView);
            mImgHouseCover = itemView.findViewById(R.id.img_house_cover);
            mTextHouseSaleStatus = itemView.findViewById(R.id.text_house_sale_status);
            mTextHouseStatus = itemView.findViewById(R.id.text_house_status);
            mTextHouseProperty = itemView.findViewById(R.id.text_house_property);

            mTextHouseTitle = itemView.findViewById(R.id.text_house_title);
            mTextHouseDes = itemView.findViewById(R.id.text_house_des);

            mLLPriceLayout = itemView.findViewById(R.id.ll_price_layout);
            mTextPrice = itemView.findViewById(R.id.text_price);
            mTextPriceUnit = itemView.findViewById(R.id.text_price_unit);

            mTextWriteNote = itemView.findViewById(R.id.text_write_note);
            mConstraintNoteLayout = itemView.findViewById(R.id.constraint_note_layout);
            mRecyclerNoteLabel = itemView.findViewById(R.id.recycler_label);
            mTextIntentionTitleLeftTop = itemView.findViewById(R.id.text_intention_title_left_top);
            mTextIntentionTitleTop = itemView.findViewById(R.id.text_intention_title_top);
            mTextRemark = itemView.findViewById(R.id.text_remark);
            mRecyclerImg = itemView.findViewById(R.id.recycler_img);

            // No touch forwarding is installed here, so the nested lists handle their own touches
            // instead of passing them to the note block.
            mRecyclerNoteLabel.setLayoutManager(new AutoOneLineFeedLayoutManager());

            mRecyclerImg.setLayoutManager(new AutoOneLineFeedLayoutManager());
        }
    }


    /**
     * Each callback receives the row's layout position at click time and the entity bound to that
     * row, from the row itself, the write-note label and the note block respectively.
     */
    public interface OnChildItemClickListener {
        void onItemClick(int position, LookHouseChildEntity result);

        void onWriteNoteClick(int position, LookHouseChildEntity result);

        void showNoteClick(int position, LookHouseChildEntity result);
    }
}
