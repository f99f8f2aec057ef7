/*
 * Renders RecommendSaleBean listings as cards in one of ten layouts inside a RecyclerView.
 * getItemViewType picks the layout from the `start` mode fixed at construction, and in some modes
 * from the item's own fields. onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder branches on the holder's class to fill in the description, the price, the tag
 * chips, the cover image and the click handling. The adapter-wide `type` and each bean's
 * house_type string together decide which description fields and which title badges a card shows.
 * Taps go to one of three optional listeners, each given the holder's layout position. A ranking
 * card shows its group through a second instance of this adapter running in mode 5.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.adapter.UsedSoreAdapter;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.ItemAdvertisingBinding;
import com.weltatec.zf.databinding.ItemRecommendBinding;
import com.weltatec.zf.databinding.ItemRecommendCommunityBinding;
import com.weltatec.zf.databinding.ItemRecommendDevalueBinding;
import com.weltatec.zf.databinding.ItemRecommendEntrustBinding;
import com.weltatec.zf.databinding.ItemRecommendListBinding;
import com.weltatec.zf.databinding.ItemRecommendRankingBinding;
import com.weltatec.zf.databinding.ItemRecommendRankingListBinding;
import com.weltatec.zf.databinding.ItemRecommendSmallShopBinding;
import com.weltatec.zf.interfaces.MyOnAlbumClickListener;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * AdvertisingHolder and ViewHolderDevalue are inner rather than static classes because their
 * constructors read the adapter's context and start fields. The other holders only touch their own
 * views.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AnimationDrawable drawable = null;

    private Context context;
    /**
     * Tested in binding against 1, 2 and 3. In most branches a bean's house_type string "1", "2"
     * or "3" switches the card the same way, so either the adapter-wide value or the item's own
     * value can turn on a branch. The local variables named `type` in onBindViewHolder shadow this
     * field, which is why those branches write this.type.
     */
    private int type;
    /**
     * Stored as the caller's reference. getItemCount treats null as empty, but onBindViewHolder
     * and getItemViewType index into it directly, so they rely on the count having been taken from
     * the same list.
     */
    private List<RecommendSaleBean> list;
    /**
     * Display mode, read only in getItemViewType, in the devalue holder's padding and in the start
     * == 1 styling checks. It keeps its default 0 under the three-argument constructor. No case in
     * getItemViewType matches 0, so the base type 0 is returned and every row becomes a
     * ViewListHolder.
     */
    private int start = 0;

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. Any id not
     * matched there falls through to the ItemRecommendBinding layout, and that includes 0, the
     * value RecyclerView returns by default. A new id must therefore be added in both places.
     */
    private final int STAGGERED = 1;
    private final int HOUSE_LIST_MARGIN = 2;
    private final int ADVERTISING = 4;
    private final int NEW_LIST = 5;
    private final int RANKING_LIST = 6;
    private final int RANKING_LIST_TOW = 7;
    private final int ESTATE_LIST = 8;
    private final int DEVALUE = 9;
    private final int COMMUNITY = 10;
    private final int HOUSE_SHOP = 11;

    /**
     * Read only by the ViewListHolder branch when start is not 1. With 1 a card shows its VR image
     * or its cover; with any other value it shows image_layout.
     */
    private int showPicType = 1;

    /**
     * Leaves start at 0, so getItemViewType falls back to the base view type and every row uses
     * ViewListHolder.
     */
    public RecommendAdapter(List<RecommendSaleBean> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    /**
     * Use this form to choose the card layout. For example, start 5 makes every row a
     * RankingListHolder and start 10 makes every row a ViewHolderCommunity.
     */
    public RecommendAdapter(List<RecommendSaleBean> list, Context context, int type, int start) {
        this.list = list;
        this.context = context;
        this.type = type;
        this.start = start;
    }

    /**
     * A full rebind is needed because type changes the description, price and title decoration of
     * every row. The view types stay the same, since getItemViewType reads only start and bean
     * fields.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows because the image choice is made inside onBindViewHolder. No view type
     * changes, so no holder is recreated.
     */
    public void setShowPicType(int showPicType) {
        this.showPicType = showPicType;
        notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    /**
     * Receives taps on a card's main layout along with the holder's layout position. Every card
     * kind uses it except the advertising and ranking-header cards.
     */
    private MyOnClickListener myOnClickListenter;
    /**
     * Used only by the ranking header's rankingClick view, with the outer row's layout position.
     */
    private MyOnClickListener clickListener;
    /**
     * Used only by advertising cards. It receives the tapped inner row's position and then the
     * outer card's layout position, so one callback can tell which parameter of which
     * advertisement was chosen.
     */
    private MyOnAlbumClickListener albumClickListener;

    public void setAlbumClickListener(MyOnAlbumClickListener albumClickListener) {
        this.albumClickListener = albumClickListener;
    }

    public void setClickListener(MyOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setMyOnClickListener(MyOnClickListener listenter) {
        this.myOnClickListenter = listenter;
    }

    /**
     * The two layouts read through findViewById, staggered and small-margin, share the plain
     * ViewHolder. Every other kind gets its own view-binding holder, and any unknown id ends in
     * ViewListHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Both item_recommend_staggered and item_recommend_small_margin must define every id that
        // the ViewHolder constructor looks up. That constructor calls methods on recycler and
        // linearLayout straight away, so a missing id fails while the holder is being created.
        if (STAGGERED == viewType) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recommend_staggered, parent, false);
            return new ViewHolder(view);
        } else if (ADVERTISING == viewType) {
            ItemAdvertisingBinding inflate = ItemAdvertisingBinding.inflate(LayoutInflater.from(context), parent, false);
            return new AdvertisingHolder(inflate);
        } else if (HOUSE_LIST_MARGIN == viewType) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recommend_small_margin, parent, false);
            return new ViewHolder(view);
        } else if (HOUSE_SHOP == viewType) {
            ItemRecommendSmallShopBinding inflate = ItemRecommendSmallShopBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolderShop(inflate);
        } else if (NEW_LIST == viewType) {
            ItemRecommendListBinding inflate = ItemRecommendListBinding.inflate(LayoutInflater.from(context), parent, false);
            return new RecommendListHolder(inflate);
        } else if (RANKING_LIST == viewType) {
            ItemRecommendRankingBinding inflate = ItemRecommendRankingBinding.inflate(LayoutInflater.from(context), parent, false);
            return new RankingHolder(inflate);
        } else if (RANKING_LIST_TOW == viewType) {
            ItemRecommendRankingListBinding inflate = ItemRecommendRankingListBinding.inflate(LayoutInflater.from(context), parent, false);
            return new RankingListHolder(inflate);
        } else if (ESTATE_LIST == viewType) {
            ItemRecommendEntrustBinding inflate = ItemRecommendEntrustBinding.inflate(LayoutInflater.from(context), parent, false);
            return new EntrustHolder(inflate);
        } else if (DEVALUE == viewType) {
            ItemRecommendDevalueBinding inflate = ItemRecommendDevalueBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolderDevalue(inflate);
        } else if (COMMUNITY == viewType) {
            ItemRecommendCommunityBinding inflate = ItemRecommendCommunityBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolderCommunity(inflate);
        }
        ItemRecommendBinding inflate = ItemRecommendBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewListHolder(inflate);
    }

    /**
     * Dispatches on the holder's runtime class rather than on the view type. Because holders are
     * recycled, each branch sets the visibility of every optional view on every path; a view left
     * alone would keep its state from the previous row bound to that holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read once here. Some branches then rebind `title` to a "type•title" string before it is
        // shown, so later uses see the prefixed form.
        RecommendSaleBean bean = list.get(position);
        String title = bean.getTitle();
        if (holder instanceof ViewListHolder) {
            ViewListHolder viewListHolder = (ViewListHolder) holder;
            // Collects the description fields shown so far. Its text is never displayed; it only
            // records whether anything came earlier. The first non-empty field goes into the main
            // description, and later ones go into their own chips. For example, with district
            // empty, room "R" and acreage "A", room fills rceommendItemDescribe and hides
            // itemDescribe1, and acreage then finds the builder non-empty and shows in
            // itemDescribe2.
            StringBuilder ll_4_2_da = new StringBuilder();
            String district = bean.getDistrict();
            String house_type = bean.getHouse_type();
            List<String> label;
            // Type 3 cards show a single "district - commercial" line and a status-led tag list.
            // They hide the three description chips and the price-reduction chip, and show the top
            // and offer banners instead.
            if (this.type == 3 || TextUtils.equals(house_type, "3")) {
                if (!TextUtils.isEmpty(district)) {
                    ll_4_2_da.append(district);
                }
                // The separator appears only when both parts exist. District "D" and commercial
                // "C" give "D - C", while commercial alone gives just "C".
                String commercial = bean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    if (!TextUtils.isEmpty(district)) {
                        ll_4_2_da.append(" - ");
                    }
                    ll_4_2_da.append(commercial);

                }
                // Type 3 reads the plural labels list, while the other branch reads label. The
                // status goes to the front, and the contains check stops a second bind of the same
                // bean from adding it again if the list object is shared.
                label = bean.getLabels();
                String status = bean.getStatus();
                if (label == null) label = new ArrayList<>();
                if (!TextUtils.isEmpty(status) && !label.contains(status)) {
                    label.add(0, status);
                }
                viewListHolder.binding.rceommendItemDescribe.setText(ll_4_2_da.toString());
                // This branch never uses these chips. They are hidden so that a holder recycled
                // from a row of another type does not keep showing room or area text.
                viewListHolder.binding.itemDescribe1.setVisibility(View.GONE);
                viewListHolder.binding.itemDescribe2.setVisibility(View.GONE);
                viewListHolder.binding.itemDescribe3.setVisibility(View.GONE);
                viewListHolder.binding.priceReduction.setVisibility(View.GONE);
                viewListHolder.binding.rceommendItemTitle.setText(title);

                // Shows the top banner with the ontop text only when has_ontop is exactly "1". Any
                // other value hides it.
                String has_ontop = bean.getHas_ontop();
                if (has_ontop.equals("1")) {
                    viewListHolder.binding.layoutTop.setVisibility(View.VISIBLE);
                    viewListHolder.binding.topTitle.setText(bean.getOntop());
                } else {
                    viewListHolder.binding.layoutTop.setVisibility(View.GONE);
                }

                // Same rule as the top banner, applied to the offer banner and its text.
                String has_offer = bean.getHas_offer();
                if (has_offer.equals("1")) {
                    viewListHolder.binding.layoutOffer.setVisibility(View.VISIBLE);
                    viewListHolder.binding.offerTitle.setText(bean.getOffer());
                } else {
                    viewListHolder.binding.layoutOffer.setVisibility(View.GONE);
                }

                // The separator line is shown only when at least one of the two banners is shown.
                // When both are hidden, the separator would have nothing to divide.
                if (!has_ontop.equals("1") && !has_offer.equals("1")) {
                    viewListHolder.binding.lineOne.setVisibility(View.GONE);
                } else {
                    viewListHolder.binding.lineOne.setVisibility(View.VISIBLE);
                }

                // Hidden first. The image section further down can show the VR animation again,
                // but only when start is not 1 and showPicType is 1.
                viewListHolder.binding.imgGif.setVisibility(View.GONE);
                // In type 3 cards the price view holds the record text, aligned right, instead of
                // a unit price.
                if (bean.getHas_record().equals("1")) {
                    viewListHolder.binding.rceommendItemPrice.setVisibility(View.VISIBLE);
                    viewListHolder.binding.rceommendItemPrice.setText(bean.getRecord());
                    viewListHolder.binding.rceommendItemPrice.setGravity(Gravity.RIGHT);
                } else {
                    viewListHolder.binding.rceommendItemPrice.setVisibility(View.GONE);
                }
            } else {
                // Non-type-3 cards never show the banners, so all three are hidden here. A
                // recycled type 3 holder would otherwise keep them.
                label = bean.getLabel();
                viewListHolder.binding.layoutTop.setVisibility(View.GONE);
                viewListHolder.binding.layoutOffer.setVisibility(View.GONE);
                viewListHolder.binding.lineOne.setVisibility(View.GONE);
                // District, when present, always takes the main description slot and is recorded
                // in the builder.
                if (!TextUtils.isEmpty(district)) {
                    ll_4_2_da.append(district);
                    viewListHolder.binding.rceommendItemDescribe.setText(district);
                }


                // Room gets its own chip only when district already filled the main slot.
                // Otherwise room moves into the main slot and the chip is hidden.
                String room = bean.getRoom();
                if (!TextUtils.isEmpty(room)) {
                    if (!TextUtils.isEmpty(district)) {
                        viewListHolder.binding.itemDescribe1.setText(room);
                        viewListHolder.binding.itemDescribe1.setVisibility(View.VISIBLE);
                    } else {
                        viewListHolder.binding.rceommendItemDescribe.setText(room);
                        viewListHolder.binding.itemDescribe1.setVisibility(View.GONE);
                    }
                    ll_4_2_da.append(room);
                } else {
                    viewListHolder.binding.itemDescribe1.setVisibility(View.GONE);
                }

                String acreage = bean.getAcreage();
                if (!TextUtils.isEmpty(acreage)) {
                    // From acreage onward the test is the builder rather than district, so the
                    // field lands in a chip whenever either district or room was present.
                    if (!TextUtils.isEmpty(ll_4_2_da)) {
                        viewListHolder.binding.itemDescribe2.setText(acreage);
                        viewListHolder.binding.itemDescribe2.setVisibility(View.VISIBLE);
                    } else {
                        viewListHolder.binding.itemDescribe2.setVisibility(View.GONE);
                        viewListHolder.binding.rceommendItemDescribe.setText(acreage);
                    }
                    ll_4_2_da.append(acreage);
                } else {
                    viewListHolder.binding.itemDescribe2.setVisibility(View.GONE);
                }

                // For type 2 and for every other type, the third chip takes the community name,
                // following the same first-field rule.
                if (this.type == 2 || TextUtils.equals(house_type, "2")) {
                    String community_name = bean.getCommunity_name();
                    if (!TextUtils.isEmpty(community_name)) {
                        if (!TextUtils.isEmpty(ll_4_2_da)) {
                            viewListHolder.binding.itemDescribe3.setText(community_name);
                            viewListHolder.binding.itemDescribe3.setVisibility(View.VISIBLE);
                        } else {
                            viewListHolder.binding.itemDescribe3.setVisibility(View.GONE);
                            viewListHolder.binding.rceommendItemDescribe.setText(community_name);
                        }
                        ll_4_2_da.append(community_name);
                    } else {
                        viewListHolder.binding.itemDescribe3.setVisibility(View.GONE);
                    }
                } else {
                    String community_name = bean.getCommunity_name();
                    if (!TextUtils.isEmpty(community_name)) {
                        if (!TextUtils.isEmpty(ll_4_2_da)) {
                            viewListHolder.binding.itemDescribe3.setText(community_name);
                            viewListHolder.binding.itemDescribe3.setVisibility(View.VISIBLE);
                        } else {
                            viewListHolder.binding.itemDescribe3.setVisibility(View.GONE);
                            viewListHolder.binding.rceommendItemDescribe.setText(community_name);
                        }
                        ll_4_2_da.append(community_name);
                    } else {
                        viewListHolder.binding.itemDescribe3.setVisibility(View.GONE);
                    }
                }

                // The bean's own type string is put in front of the title for every non-type-3
                // card. With type "T" and title "Name", the result is "T•Name".
                String type = bean.getType();
                if (!TextUtils.isEmpty(type)) {
                    title = type + "•" + title;
                }

                // Title decoration depends on three inputs: is_sale, is_select and whether start
                // is 1. When is_sale is "1", the price-reduction chip shows is_sale_title and the
                // title gets a badge prefix.
                String is_sale = bean.getIs_sale();
                String is_select = bean.getIs_select();
                if (TextUtils.equals(is_sale, "1")) {
                    viewListHolder.binding.priceReduction.setVisibility(View.VISIBLE);
                    String is_sale_title = bean.getIs_sale_title();
                    viewListHolder.binding.priceReduction.setText(is_sale_title);
                    if (TextUtils.equals(is_select, "1")) {
                        // In start 1 each is_select value gets one badge: icon_preferred_house for
                        // "1", icon_start_house for "2" and icon_must_house for "3". The title is
                        // followed by a trailing mark only when it is longer than five characters,
                        // so "ABCDEF" gets the mark and "ABCDE" gets an empty section.
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").setRelSize("！", 1.3f).setForeColor("！", 0)
                                    .showIn(viewListHolder.binding.rceommendItemTitle);
                        } else {
                            // Outside start 1, a sale row with is_select "1", "2" or "3" always
                            // renders the same pair: the drop icon followed by the preferred-house
                            // icon.
                            SpanUtil.create().addImage(context, R.mipmap.icon_drop).addSection(" ").addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewListHolder.binding.rceommendItemTitle);
                        }
                    } else if (TextUtils.equals(is_select, "2")) {
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_start_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewListHolder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_drop).addSection(" ").addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewListHolder.binding.rceommendItemTitle);
                        }
                    } else if (TextUtils.equals(is_select, "3")) {
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_must_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewListHolder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_drop).addSection(" ").addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewListHolder.binding.rceommendItemTitle);
                        }
                    } else {
                        // A sale row with no recognised is_select value shows only the drop icon.
                        // In start 1 the title also gets the trailing mark.
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_drop).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewListHolder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_drop).addSection(" ").addSection(title).showIn(viewListHolder.binding.rceommendItemTitle);
                        }
                    }
                } else {
                    // Rows that are not on sale carry no drop icon. Each is_select value gets its
                    // single badge, an unrecognised value leaves the title as plain text, and the
                    // reduction chip is hidden afterwards in every case.
                    if (TextUtils.equals(is_select, "1")) {
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewListHolder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).showIn(viewListHolder.binding.rceommendItemTitle);
                        }
                    } else if (TextUtils.equals(is_select, "2")) {
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_start_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewListHolder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_start_house).addSection(" ").addSection(title).showIn(viewListHolder.binding.rceommendItemTitle);
                        }
                    } else if (TextUtils.equals(is_select, "3")) {
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_must_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewListHolder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_must_house).addSection(" ").addSection(title).showIn(viewListHolder.binding.rceommendItemTitle);
                        }
                    } else {
                        viewListHolder.binding.rceommendItemTitle.setText(title);
                    }
                    viewListHolder.binding.priceReduction.setVisibility(View.GONE);
                }


                // Only type 2 cards that have a unit price show it, followed by its unit. All
                // other non-type-3 cards hide the view, clearing the record text a recycled type 3
                // holder may have left there.
                String unit_price = bean.getUnit_price();//单价
                if ((this.type == 2 || TextUtils.equals(house_type, "2")) && !TextUtils.isEmpty(unit_price)) {
                    viewListHolder.binding.rceommendItemPrice.setVisibility(View.VISIBLE);
                    viewListHolder.binding.rceommendItemPrice.setText(unit_price + bean.getUnit_price_unit());
                } else {
                    viewListHolder.binding.rceommendItemPrice.setVisibility(View.GONE);
                }
            }


            // A price containing a CJK ideograph is treated as a phrase: it goes into the unit
            // view and the number view is cleared. Otherwise the number goes into the money view
            // and price_unit into the unit view. For example, price "120" shows "120" beside its
            // unit.
            String price = bean.getPrice();
            if (isChinese(price)) {
                viewListHolder.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                viewListHolder.binding.rceommendItemMoney.setText("");
                viewListHolder.binding.rceommendItemTv.setText(bean.getPrice());
            } else {
                viewListHolder.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                viewListHolder.binding.rceommendItemTv.setText(bean.getPrice_unit());
                viewListHolder.binding.rceommendItemMoney.setText(price);
            }


            // Copying the list means the is_new insertion lands in a fresh list. The bean's list
            // is not grown each time this row is bound again.
            label = label == null ? new ArrayList<>() : new ArrayList<>(label);
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new)) {
                label.add(0, is_new);
            }

            if (label.size() > 0) {
                viewListHolder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                // Chip style argument: 1 whenever start is 1; otherwise 6 when is_new is set and 0
                // when it is not. For example, start 0 with is_new "N" gives style 6 and chips led
                // by "N".
                UsedDetailsTabelAdapter tabelAdapter = new UsedDetailsTabelAdapter(context, label, start == 1 ? 1 : TextUtils.isEmpty(is_new) ? 0 : 6);
                viewListHolder.binding.rceommendRecycler.setAdapter(tabelAdapter);
                // Touches on the chip list are forwarded to the card layout, so a tap on a chip
                // acts as a tap on the card. This replaces the listener the holder's constructor
                // installed with an equivalent one.
                viewListHolder.binding.rceommendRecycler.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return viewListHolder.binding.linearLayout.onTouchEvent(event);
                    }
                });
            } else {
                viewListHolder.binding.rceommendRecycler.setVisibility(View.GONE);
            }


            // In start 1 the cover is loaded with the _ban placeholder resources and the value 8.
            // All other modes choose the image from showPicType.
            String image_cover = bean.getImage_cover();
            if (start == 1) {
                if (TextUtils.isEmpty(image_cover)) {
                    viewListHolder.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2_ban);
                } else Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu1_ban, R.mipmap.bg_metu3_ban, 8, viewListHolder.binding.rceommendItemImage, false, false, true, true);
            } else {
                String vr_url = bean.getVr_url();
                String vr_image = bean.getVr_image();
                String has_vr = bean.getHas_vr();
                String image_layout = bean.getImage_layout();
                if (showPicType == 1) {
                    // The VR path needs both a non-empty vr_url and has_vr equal to "1". The
                    // animated GIF comes from a drawable resource through Glide with
                    // DiskCacheStrategy.ALL, and the card image becomes vr_image, or the bg_metu2
                    // resource when vr_image is empty.
                    if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(has_vr, "1")) {
                        viewListHolder.binding.imgGif.setVisibility(View.VISIBLE);
                        Glide.with(context).asGif().load(R.drawable.icon_vr_htp).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewListHolder.binding.imgGif);

                        vr_image = bean.getVr_image();
                        if (TextUtils.isEmpty(vr_image)) {
                            viewListHolder.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2);
                        } else
                            Q.loadCirclePic(context, vr_image, R.mipmap.bg_metu3, 4, viewListHolder.binding.rceommendItemImage);
                    } else {
                        viewListHolder.binding.imgGif.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(image_cover)) {
                            viewListHolder.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2);
                        } else
                            Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu3, 4, viewListHolder.binding.rceommendItemImage);
                    }
                } else {
                    // Any showPicType other than 1 shows the floor-plan image_layout and never the
                    // VR overlay.
                    viewListHolder.binding.imgGif.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(image_layout)) {
                        viewListHolder.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2);
                    } else
                        Q.loadCirclePic(context, image_layout, R.mipmap.bg_metu3, 4, viewListHolder.binding.rceommendItemImage);
                }
            }

            // The position is read at tap time through getLayoutPosition, not captured from the
            // bind's position argument. Taps therefore report the row's current place even if
            // items moved after binding.
            viewListHolder.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListenter != null) {
                    myOnClickListenter.onClicktr(v, viewListHolder.getLayoutPosition());
                }
            });
        } else if (holder instanceof ViewHolder) {
            // Mirrors the ViewListHolder branch with these differences: decoration rather than
            // community name fills the third chip except for type 2, the type prefix is added only
            // for type 1, a community-name row appears in start 1, and the VR overlay is shown
            // only in start 1.
            ViewHolder viewHolder = (ViewHolder) holder;
            StringBuilder ll_4_2_da = new StringBuilder();
            String district = bean.getDistrict();
            String house_type = bean.getHouse_type();
            List<String> label;
            // The type 3 layout here also hides the community row. The separator is set to
            // INVISIBLE rather than GONE, so it keeps its space and the card height does not
            // change.
            if (this.type == 3 || TextUtils.equals(house_type, "3")) {
                if (!TextUtils.isEmpty(district)) {
                    ll_4_2_da.append(district);
                }
                String commercial = bean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    if (!TextUtils.isEmpty(district)) {
                        ll_4_2_da.append(" - ");
                    }
                    ll_4_2_da.append(commercial);

                }
                // Unlike ViewListHolder, a null labels list stays null when there is no status.
                // The chip section below therefore tests for null before using it.
                label = bean.getLabels();
                String status = bean.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (label == null) label = new ArrayList<>();
                    if (!label.contains(status)) {
                        label.add(0, status);
                    }
                }
                viewHolder.itemDescribe.setText(ll_4_2_da.toString());
                viewHolder.itemDescribe1.setVisibility(View.GONE);
                viewHolder.itemDescribe2.setVisibility(View.GONE);
                viewHolder.itemDescribe3.setVisibility(View.GONE);
                viewHolder.priceReduction.setVisibility(View.GONE);
                viewHolder.mLLCommunityName.setVisibility(View.GONE);
                viewHolder.mTextCommunityName.setVisibility(View.GONE);
                // INVISIBLE keeps the separator's slot, so cards with and without a
                // price-reduction chip line up the same way.
                viewHolder.line.setVisibility(View.INVISIBLE);
                viewHolder.itemTitle.setText(title);

                viewHolder.imgGif.setVisibility(View.GONE);
            } else {
                // Non-type-3 cards use the singular label list and the same
                // first-field-in-main-slot rule for district, room and acreage.
                label = bean.getLabel();
                if (!TextUtils.isEmpty(district)) {
                    ll_4_2_da.append(district);
                    viewHolder.itemDescribe.setText(district);
                }


                String room = bean.getRoom();
                if (!TextUtils.isEmpty(room)) {
                    if (!TextUtils.isEmpty(district)) {
                        viewHolder.itemDescribe1.setText(room);
                        viewHolder.itemDescribe1.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.itemDescribe.setText(room);
                        viewHolder.itemDescribe1.setVisibility(View.GONE);
                    }
                    ll_4_2_da.append(room);
                } else {
                    viewHolder.itemDescribe1.setVisibility(View.GONE);
                }

                String acreage = bean.getAcreage();
                if (!TextUtils.isEmpty(acreage)) {
                    if (!TextUtils.isEmpty(ll_4_2_da)) {
                        viewHolder.itemDescribe2.setText(acreage);
                        viewHolder.itemDescribe2.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.itemDescribe2.setVisibility(View.GONE);
                        viewHolder.itemDescribe.setText(acreage);
                    }
                    ll_4_2_da.append(acreage);
                } else {
                    viewHolder.itemDescribe2.setVisibility(View.GONE);
                }

                // Cards that are neither adapter type 2 nor house_type "2" put decoration in the
                // third chip. Type 2 cards put the community name there instead.
                if (this.type != 2 && !TextUtils.equals(house_type, "2")) {
                    String decoration = bean.getDecoration();
                    if (!TextUtils.isEmpty(decoration)) {
                        if (!TextUtils.isEmpty(ll_4_2_da)) {
                            viewHolder.itemDescribe3.setText(decoration);
                            viewHolder.itemDescribe3.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.itemDescribe3.setVisibility(View.GONE);
                            viewHolder.itemDescribe.setText(decoration);
                        }
                        ll_4_2_da.append(decoration);
                    } else {
                        viewHolder.itemDescribe3.setVisibility(View.GONE);
                    }

                } else {
                    String community_name = bean.getCommunity_name();
                    if (!TextUtils.isEmpty(community_name)) {
                        if (!TextUtils.isEmpty(ll_4_2_da)) {
                            viewHolder.itemDescribe3.setText(community_name);
                            viewHolder.itemDescribe3.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.itemDescribe3.setVisibility(View.GONE);
                            viewHolder.itemDescribe.setText(community_name);
                        }
                        ll_4_2_da.append(community_name);
                    } else {
                        viewHolder.itemDescribe3.setVisibility(View.GONE);
                    }
                }
                // Only type 1 cards get the "type•title" prefix here, while ViewListHolder
                // prefixes every non-type-3 card.
                if (this.type == 1 || TextUtils.equals(house_type, "1")) {
                    String type = bean.getType();
                    if (!TextUtils.isEmpty(type)) {
                        title = type + "•" + title;
                    }
                }


                String is_sale = bean.getIs_sale();
                String is_select = bean.getIs_select();
                // A sale row shows both the reduction chip and its separator. The badge matrix for
                // start 1 and the other modes is the same as in ViewListHolder.
                if (TextUtils.equals(is_sale, "1")) {
                    viewHolder.priceReduction.setVisibility(View.VISIBLE);
                    viewHolder.line.setVisibility(View.VISIBLE);
                    String is_sale_title = bean.getIs_sale_title();
                    viewHolder.priceReduction.setText(is_sale_title);
                    if (TextUtils.equals(is_select, "1")) {
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewHolder.itemTitle);
                        } else {

                            SpanUtil.create().addImage(context, R.mipmap.icon_drop).addSection(" ").addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewHolder.itemTitle);
                        }
                    } else if (TextUtils.equals(is_select, "2")) {
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_start_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewHolder.itemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_drop).addSection(" ").addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewHolder.itemTitle);
                        }

                    } else if (TextUtils.equals(is_select, "3")) {
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_must_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewHolder.itemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_drop).addSection(" ").addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewHolder.itemTitle);
                        }

                    } else {
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_drop).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewHolder.itemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_drop).addSection(" ").addSection(title).showIn(viewHolder.itemTitle);
                        }
                    }
                } else {
                    // Each non-sale case hides the reduction chip and sets the separator to
                    // INVISIBLE before it decorates the title, so no recycled sale state stays on
                    // screen.
                    if (TextUtils.equals(is_select, "1")) {
                        viewHolder.priceReduction.setVisibility(View.GONE);
                        viewHolder.line.setVisibility(View.INVISIBLE);
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewHolder.itemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).showIn(viewHolder.itemTitle);
                        }
                    } else if (TextUtils.equals(is_select, "2")) {
                        viewHolder.priceReduction.setVisibility(View.GONE);
                        viewHolder.line.setVisibility(View.INVISIBLE);
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_start_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewHolder.itemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_start_house).addSection(" ").addSection(title).showIn(viewHolder.itemTitle);
                        }
                    } else if (TextUtils.equals(is_select, "3")) {
                        viewHolder.priceReduction.setVisibility(View.GONE);
                        viewHolder.line.setVisibility(View.INVISIBLE);
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_must_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewHolder.itemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_must_house).addSection(" ").addSection(title).showIn(viewHolder.itemTitle);
                        }
                    } else {
                        viewHolder.priceReduction.setVisibility(View.GONE);
                        viewHolder.line.setVisibility(View.INVISIBLE);
                        viewHolder.itemTitle.setText(title);
                    }

                }
            }

            // When the price is a phrase, the number and the unit price are both hidden. Otherwise
            // a type 2 card with a unit price shows it with its unit.
            String price = bean.getPrice();
            if (isChinese(price)) {
                viewHolder.itemMoney.setVisibility(View.GONE);
                viewHolder.rceommendItemTv.setText(bean.getPrice());
                viewHolder.rceommendItemPrice.setVisibility(View.GONE);
            } else {
                viewHolder.itemMoney.setVisibility(View.VISIBLE);
                String unit_price = bean.getUnit_price();//单价
                if ((this.type == 2 || TextUtils.equals(house_type, "2")) && !TextUtils.isEmpty(unit_price)) {
                    viewHolder.rceommendItemPrice.setVisibility(View.VISIBLE);
                    viewHolder.rceommendItemPrice.setText(unit_price + bean.getUnit_price_unit());
                } else {
                    viewHolder.rceommendItemPrice.setVisibility(View.GONE);
                }
                viewHolder.rceommendItemTv.setText(bean.getPrice_unit());
                viewHolder.itemMoney.setText(price);
            }
            // Only start 1 type 2 cards show the community row, as district and community name
            // joined by "▪". For example, "D" and "C" show "D▪C".
            if (start == 1) {
                if (this.type == 2 || TextUtils.equals(house_type, "2")) {
                    viewHolder.mTextCommunityName.setText(bean.getDistrict() + "▪" + bean.getCommunity_name());
                    viewHolder.mLLCommunityName.setVisibility(View.VISIBLE);
                    viewHolder.mTextCommunityName.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mLLCommunityName.setVisibility(View.GONE);
                    viewHolder.mTextCommunityName.setVisibility(View.GONE);
                }
            } else {
                viewHolder.mLLCommunityName.setVisibility(View.GONE);
                viewHolder.mTextCommunityName.setVisibility(View.GONE);
            }
            // Unlike ViewListHolder, is_new overrides start here. Start 1 with is_new "N" gives
            // style 6 in this branch, while ViewListHolder would use style 1.
            int tabStyle = this.start == 1 ? 1 : 0;
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new)) {
                label = new ArrayList<>(label);
                label.add(0, is_new);
                tabStyle = 6;
            }
            // The null check is needed because a non-type-3 bean's label list, or a type 3 list
            // with no status, can be null. A null or empty list hides the chips.
            if (label != null && label.size() > 0) {
                viewHolder.recycler.setVisibility(View.VISIBLE);
                UsedDetailsTabelAdapter tabelAdapter = new UsedDetailsTabelAdapter(context, label, tabStyle);
                viewHolder.recycler.setAdapter(tabelAdapter);
                viewHolder.recycler.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return viewHolder.linearLayout.onTouchEvent(event);
                    }
                });
            } else {
                viewHolder.recycler.setVisibility(View.GONE);
            }

            String image_cover = bean.getImage_cover();
            // Start 1 loads the cover with the _ban resources and the value 8, then lays the VR
            // animation over it when vr_url is non-empty and has_vr is "1".
            if (this.start == 1) {
                if (TextUtils.isEmpty(image_cover)) {
                    viewHolder.itemImage.setImageResource(R.mipmap.bg_metu2_ban);
                } else Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu1_ban, R.mipmap.bg_metu3_ban, 8, viewHolder.itemImage, false, false, true, true);

                String vr_url = bean.getVr_url();
                String has_vr = bean.getHas_vr();
                if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(has_vr, "1")) {
                    viewHolder.imgGif.setVisibility(View.VISIBLE);
                    Glide.with(context).asGif().load(R.drawable.icon_vr_htp).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.imgGif);
                } else {
                    viewHolder.imgGif.setVisibility(View.GONE);
                }
            } else {
                // Outside start 1 the VR overlay is always hidden and the cover is loaded with the
                // value 4.
                viewHolder.imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(image_cover)) {
                    viewHolder.itemImage.setImageResource(R.mipmap.bg_metu2);
                } else Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu3, 4, viewHolder.itemImage);
            }


            // Reports the layout position at tap time, as every card listener in this adapter
            // does.
            viewHolder.linearLayout.setOnClickListener(v -> {
                if (myOnClickListenter != null) {
                    myOnClickListenter.onClicktr(v, viewHolder.getLayoutPosition());
                }
            });
        } else if (holder instanceof ViewHolderShop) {
            // A card for start 15. Decoration always fills the third chip, is_select distinguishes
            // only "1" from other values, and selectImg marks rows whose is_shop_house is "1".
            ViewHolderShop viewListHolder = (ViewHolderShop) holder;
            StringBuilder ll_4_2_da = new StringBuilder();
            String district = bean.getDistrict();
            String house_type = bean.getHouse_type();
            List<String> label;
            // Type 3 handling matches the plain ViewHolder: a district and commercial line, a
            // status-led tag list, hidden chips and a separator kept INVISIBLE.
            if (this.type == 3 || TextUtils.equals(house_type, "3")) {
                if (!TextUtils.isEmpty(district)) {
                    ll_4_2_da.append(district);
                }
                String commercial = bean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    if (!TextUtils.isEmpty(district)) {
                        ll_4_2_da.append(" - ");
                    }
                    ll_4_2_da.append(commercial);

                }
                label = bean.getLabels();
                String status = bean.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (label == null) label = new ArrayList<>();
                    if (!label.contains(status)) {
                        label.add(0, status);
                    }
                }
                viewListHolder.binding.rceommendItemDescribe.setText(ll_4_2_da.toString());
                viewListHolder.binding.itemDescribe1.setVisibility(View.GONE);
                viewListHolder.binding.itemDescribe2.setVisibility(View.GONE);
                viewListHolder.binding.itemDescribe3.setVisibility(View.GONE);
                viewListHolder.binding.priceReduction.setVisibility(View.GONE);
                viewListHolder.binding.line.setVisibility(View.INVISIBLE);
                viewListHolder.binding.rceommendItemTitle.setText(title);

                viewListHolder.binding.imgGif.setVisibility(View.GONE);
            } else {


                // The district, room, acreage and decoration chips follow the
                // first-field-in-main-slot rule. Unlike the other branches, type 2 does not swap
                // decoration for the community name.
                label = bean.getLabel();
                if (!TextUtils.isEmpty(district)) {
                    ll_4_2_da.append(district);
                    viewListHolder.binding.rceommendItemDescribe.setText(district);
                }


                String room = bean.getRoom();
                if (!TextUtils.isEmpty(room)) {
                    if (!TextUtils.isEmpty(district)) {
                        viewListHolder.binding.itemDescribe1.setText(room);
                        viewListHolder.binding.itemDescribe1.setVisibility(View.VISIBLE);
                    } else {
                        viewListHolder.binding.rceommendItemDescribe.setText(room);
                        viewListHolder.binding.itemDescribe1.setVisibility(View.GONE);
                    }
                    ll_4_2_da.append(room);
                } else {
                    viewListHolder.binding.itemDescribe1.setVisibility(View.GONE);
                }

                String acreage = bean.getAcreage();
                if (!TextUtils.isEmpty(acreage)) {
                    if (!TextUtils.isEmpty(ll_4_2_da)) {
                        viewListHolder.binding.itemDescribe2.setText(acreage);
                        viewListHolder.binding.itemDescribe2.setVisibility(View.VISIBLE);
                    } else {
                        viewListHolder.binding.itemDescribe2.setVisibility(View.GONE);
                        viewListHolder.binding.rceommendItemDescribe.setText(acreage);
                    }
                    ll_4_2_da.append(acreage);
                } else {
                    viewListHolder.binding.itemDescribe2.setVisibility(View.GONE);
                }

                String decoration = bean.getDecoration();
                if (!TextUtils.isEmpty(decoration)) {
                    if (!TextUtils.isEmpty(ll_4_2_da)) {
                        viewListHolder.binding.itemDescribe3.setText(decoration);
                        viewListHolder.binding.itemDescribe3.setVisibility(View.VISIBLE);
                    } else {
                        viewListHolder.binding.itemDescribe3.setVisibility(View.GONE);
                        viewListHolder.binding.rceommendItemDescribe.setText(decoration);
                    }
                    ll_4_2_da.append(decoration);
                } else {
                    viewListHolder.binding.itemDescribe3.setVisibility(View.GONE);
                }

                // As in the plain ViewHolder, only type 1 cards get the "type•title" prefix.
                if (this.type == 1 || TextUtils.equals(house_type, "1")) {
                    String type = bean.getType();
                    if (!TextUtils.isEmpty(type)) {
                        title = type + "•" + title;
                    }
                }

                // On sale, only is_select "1" adds the preferred-house badge. Every other value
                // shows just the drop icon, with the trailing mark added in start 1.
                String is_sale = bean.getIs_sale();
                String is_select = bean.getIs_select();
                if (TextUtils.equals(is_sale, "1")) {
                    viewListHolder.binding.priceReduction.setVisibility(View.VISIBLE);
                    viewListHolder.binding.line.setVisibility(View.VISIBLE);
                    String is_sale_title = bean.getIs_sale_title();
                    viewListHolder.binding.priceReduction.setText(is_sale_title);
                    if (TextUtils.equals(is_select, "1")) {
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewListHolder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_drop).addSection(" ").addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewListHolder.binding.rceommendItemTitle);
                        }
                    } else {
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_drop).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewListHolder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_drop).addSection(" ").addSection(title).showIn(viewListHolder.binding.rceommendItemTitle);
                        }
                    }
                } else {
                    // Not on sale, is_select "1" gets the preferred-house badge, and all other
                    // values show the plain title with the reduction chip hidden.
                    if (TextUtils.equals(bean.getIs_select(), "1")) {
                        viewListHolder.binding.priceReduction.setVisibility(View.GONE);
                        viewListHolder.binding.line.setVisibility(View.INVISIBLE);
                        if (this.start == 1) {
                            SpanUtil.create().addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).addSection(title.length() > 5 ? "！" : "").
                                    setRelSize("！", 1.3f).setForeColor("！", 0).showIn(viewListHolder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create().addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).showIn(viewListHolder.binding.rceommendItemTitle);
                        }
                    } else {
                        viewListHolder.binding.priceReduction.setVisibility(View.GONE);
                        viewListHolder.binding.line.setVisibility(View.INVISIBLE);
                        viewListHolder.binding.rceommendItemTitle.setText(title);
                    }
                }
            }
            // Set after both type branches, so type 3 rows show or hide the mark too.
            if (TextUtils.equals(bean.getIs_shop_house(), "1")) viewListHolder.binding.selectImg.setVisibility(View.VISIBLE);
            else viewListHolder.binding.selectImg.setVisibility(View.GONE);

            // A phrase price hides the number and the unit price. A numeric price shows the unit
            // price only for type 2 cards that have one.
            String price = bean.getPrice();
            if (isChinese(price)) {
                viewListHolder.binding.rceommendItemMoney.setVisibility(View.GONE);
                viewListHolder.binding.rceommendItemTv.setText(bean.getPrice());
                viewListHolder.binding.rceommendItemPrice.setVisibility(View.GONE);
            } else {
                viewListHolder.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                String unit_price = bean.getUnit_price();//单价
                if ((this.type == 2 || TextUtils.equals(house_type, "2")) && !TextUtils.isEmpty(unit_price)) {
                    viewListHolder.binding.rceommendItemPrice.setVisibility(View.VISIBLE);
                    viewListHolder.binding.rceommendItemPrice.setText(unit_price + bean.getUnit_price_unit());
                } else {
                    viewListHolder.binding.rceommendItemPrice.setVisibility(View.GONE);
                }
                viewListHolder.binding.rceommendItemTv.setText(bean.getPrice_unit());
                viewListHolder.binding.rceommendItemMoney.setText(price);
            }

            // Adds is_new to the front of a copy of the tag list. When is_new is empty, the bean's
            // list is used as returned.
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new)) {
                label = new ArrayList<>(label);
                label.add(0, is_new);
            }

            if (label != null && label.size() > 0) {
                viewListHolder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                // Style argument as in ViewListHolder: 1 when start is 1, otherwise 6 or 0
                // depending on whether is_new is set.
                UsedDetailsTabelAdapter tabelAdapter = new UsedDetailsTabelAdapter(context, label, start == 1 ? 1 : TextUtils.isEmpty(is_new) ? 0 : 6);
                viewListHolder.binding.rceommendRecycler.setAdapter(tabelAdapter);
                viewListHolder.binding.rceommendRecycler.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return viewListHolder.binding.linearLayout.onTouchEvent(event);
                    }
                });
            } else {
                viewListHolder.binding.rceommendRecycler.setVisibility(View.GONE);
            }


            // In start 1 the cover uses the _ban resources and the value 8, with the VR overlay
            // added when both VR fields qualify. Otherwise the overlay is hidden and the value 4
            // is used.
            String image_cover = bean.getImage_cover();
            if (start == 1) {
                if (TextUtils.isEmpty(image_cover)) {
                    viewListHolder.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2_ban);
                } else Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu1_ban, R.mipmap.bg_metu3_ban, 8, viewListHolder.binding.rceommendItemImage, false, false, true, true);

                String vr_url = bean.getVr_url();
                String has_vr = bean.getHas_vr();
                if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(has_vr, "1")) {
                    viewListHolder.binding.imgGif.setVisibility(View.VISIBLE);
                    Glide.with(context).asGif().load(R.drawable.icon_vr_htp).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewListHolder.binding.imgGif);
                } else {
                    viewListHolder.binding.imgGif.setVisibility(View.GONE);
                }
            } else {
                viewListHolder.binding.imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(image_cover)) {
                    viewListHolder.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2);
                } else Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu3, 4, viewListHolder.binding.rceommendItemImage);
            }


            // Reports the layout position when the card is tapped.
            viewListHolder.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListenter != null) {
                    myOnClickListenter.onClicktr(v, viewListHolder.getLayoutPosition());
                }
            });
        } else if (holder instanceof EntrustHolder) {
            // A card for start 6. It describes the listing by floor, titles it by room and area,
            // and uses Q.checkCountName instead of isChinese to decide how the price is shown.
            EntrustHolder holder1 = (EntrustHolder) holder;

            // The floor text is set only when floor_type is present. With floor_type "F" and
            // floor_total "18" the description reads "F/18层"; without a total it reads just "F".
            String floor_type = bean.getFloor_type();
            List<String> label = bean.getLabel();
            String floor_total = bean.getFloor_total();
            if (!TextUtils.isEmpty(floor_type)) {
                if (!TextUtils.isEmpty(floor_total)) {
                    floor_type = floor_type + "/" + floor_total + "层";
                }
                holder1.binding.rceommendItemDescribe.setText(floor_type);
            }
            // The title is room, a space, then acreage. No description-chip logic applies to this
            // layout.
            SpanUtil.create().addSection(bean.getRoom()).addSection(" ").addSection(bean.getAcreage()).showIn(holder1.binding.rceommendItemTitle);

            String price = bean.getPrice();
            // When Q.checkCountName accepts the price, the price text goes into the unit view and
            // both the number and the per-unit price are hidden.
            if (Q.checkCountName(price)) {
                holder1.binding.rceommendItemMoney.setVisibility(View.GONE);
                holder1.binding.rceommendItemTv.setText(bean.getPrice());
                holder1.binding.textPerPrice.setVisibility(View.GONE);
            } else {
                holder1.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                String unit_price = bean.getUnit_price();
                // Only adapter type 2 is tested here, not house_type. The per-unit view shows the
                // raw unit price with no unit appended.
                if (this.type == 2 && !TextUtils.isEmpty(unit_price)) {
                    holder1.binding.textPerPrice.setVisibility(View.VISIBLE);
                    holder1.binding.textPerPrice.setText(unit_price);
                    TextUtils.isEmpty(bean.getUnit_price_unit());

                } else {
                    holder1.binding.textPerPrice.setVisibility(View.GONE);

                }
                // On this path the unit view holds price_unit and the money view holds the numeric
                // price.
                holder1.binding.rceommendItemTv.setText(bean.getPrice_unit());
                holder1.binding.rceommendItemMoney.setText(price);
            }
            // is_new goes to the front of a copy of the label list, and it also selects chip style
            // 6 unless start is 1.
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new)) {
                label = new ArrayList<>(label);
                label.add(0, is_new);
            }

            if (label != null && label.size() > 0) {
                holder1.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                UsedDetailsTabelAdapter tabelAdapter = new UsedDetailsTabelAdapter(context, label, start == 1 ? 1 : TextUtils.isEmpty(is_new) ? 0 : 6);
                holder1.binding.rceommendRecycler.setAdapter(tabelAdapter);
                holder1.binding.rceommendRecycler.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return holder1.binding.linearLayout.onTouchEvent(event);
                    }
                });
            } else {
                holder1.binding.rceommendRecycler.setVisibility(View.GONE);
            }


            // The cover always uses the value 4 and the bg_metu2 and bg_metu3 resources, whatever
            // the start mode.
            String image_cover = bean.getImage_cover();
            if (TextUtils.isEmpty(image_cover)) {
                holder1.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2);
            } else Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu3, 4, holder1.binding.rceommendItemImage);


            // Reports the layout position when the card is tapped.
            holder1.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListenter != null) {
                    myOnClickListenter.onClicktr(v, holder1.getLayoutPosition());
                }
            });
        } else if (holder instanceof RecommendListHolder) {
            // A new-house card for start 4 when the item has no nested list. It shows a district
            // and commercial line, a coloured status chip, a record line, tag chips led by
            // property_type and is_new, and the top and offer banners.
            RecommendListHolder holder1 = (RecommendListHolder) holder;
            StringBuilder ll_4_2_da = new StringBuilder();
            String district = bean.getDistrict();
            if (!TextUtils.isEmpty(district)) {
                ll_4_2_da.append(district);
            }
            String commercial = bean.getCommercial();
            if (!TextUtils.isEmpty(commercial)) {
                if (!TextUtils.isEmpty(district)) {
                    ll_4_2_da.append(" - ");
                }
                ll_4_2_da.append(commercial);
            }
            holder1.binding.rceommendItemDescribe.setText(ll_4_2_da.toString());
            holder1.binding.rceommendItemTitle.setText(title);
            // Three status strings each get their own background. Any other non-empty status hides
            // the chip entirely, just as an empty status does.
            String status = bean.getStatus();
            if (TextUtils.isEmpty(status)) {
                holder1.binding.itemDescribe1.setVisibility(View.GONE);
            } else {
                holder1.binding.itemDescribe1.setVisibility(View.VISIBLE);
                holder1.binding.itemDescribe1.setText(status);
                if (status.equals("在售")) {
                    holder1.binding.itemDescribe1.setBackgroundResource(R.drawable.blue_all_4);
                } else if (status.equals("待售")) {
                    holder1.binding.itemDescribe1.setBackgroundResource(R.drawable.yellow);
                } else if (status.equals("售罄")) {
                    holder1.binding.itemDescribe1.setBackgroundResource(R.drawable.grey4_899eaf);
                } else {
                    holder1.binding.itemDescribe1.setVisibility(View.GONE);
                }
            }


            // A phrase price goes into the unit view alone; a numeric price shows the number and
            // its unit.
            String price = bean.getPrice();
            if (isChinese(price)) {
                holder1.binding.rceommendItemMoney.setVisibility(View.GONE);
                holder1.binding.rceommendItemTv.setText(bean.getPrice());
            } else {
                holder1.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                holder1.binding.rceommendItemTv.setText(bean.getPrice_unit());
                holder1.binding.rceommendItemMoney.setText(price);
            }
            // Shows the record text only when has_record is exactly "1".
            if (bean.getHas_record().equals("1")) {
                holder1.binding.rceommendItemPrice.setVisibility(View.VISIBLE);
                holder1.binding.rceommendItemPrice.setText(bean.getRecord());
            } else {
                holder1.binding.rceommendItemPrice.setVisibility(View.GONE);
            }

            // Built in a copied list so that neither insertion changes the bean. property_type
            // goes in first, then is_new in front of it. For example, labels [a] with property "P"
            // and is_new "N" becomes [N, P, a].
            List<String> labels = bean.getLabels();
            labels = labels == null ? new ArrayList<>() : new ArrayList<>(labels);
            String property_type = bean.getProperty_type();
            if (!TextUtils.isEmpty(property_type) && !labels.contains(property_type)) {
                labels.add(0, property_type);
            }
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new)) {
                labels.add(0, is_new);
            }
            // Uses style 6 when is_new is set and 5 otherwise. The adapter is attached even when
            // the list is empty, because this card never hides the chip row.
            UsedDetailsTabelAdapter labelsAdapter = new UsedDetailsTabelAdapter(context, labels, TextUtils.isEmpty(is_new) ? 5 : 6);
            holder1.binding.rceommendRecycler.setAdapter(labelsAdapter);

            // This holder's constructor installs no touch listener, so forwarding from the chips
            // to the card is set here on each bind.
            holder1.binding.rceommendRecycler.setOnTouchListener((v, event) -> holder1.binding.linearLayout.onTouchEvent(event));

            // Same banner rules as the type 3 ViewListHolder: each banner is shown only for "1".
            String has_ontop = bean.getHas_ontop();
            if (has_ontop.equals("1")) {
                holder1.binding.layoutTop.setVisibility(View.VISIBLE);
                holder1.binding.topTitle.setText(bean.getOntop());
            } else {
                holder1.binding.layoutTop.setVisibility(View.GONE);
            }

            String has_offer = bean.getHas_offer();
            if (has_offer.equals("1")) {
                holder1.binding.layoutOffer.setVisibility(View.VISIBLE);
                holder1.binding.offerTitle.setText(bean.getOffer());
            } else {
                holder1.binding.layoutOffer.setVisibility(View.GONE);
            }

            // An empty cover shows the bg_metu2 resource; otherwise the URL goes to
            // Q.loadCirclePic with the value 4.
            String image_cover = bean.getImage_cover();
            if (TextUtils.isEmpty(image_cover)) {
                holder1.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2);
            } else {
                Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu3, 4, holder1.binding.rceommendItemImage);
            }

            // Only the first row gets the rounded-top background. Every other row is reset to
            // plain white, which also clears the rounded background from a holder recycled out of
            // position 0.
            if (position == 0) {
                holder1.binding.linearLayout.setBackgroundResource(R.drawable.white_top_12);
            } else
                holder1.binding.linearLayout.setBackgroundResource(R.color.white);

            holder1.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListenter != null) {
                    myOnClickListenter.onClicktr(v, holder1.getLayoutPosition());
                }
            });
        } else if (holder instanceof AdvertisingHolder) {
            // An advertising row, used in start 1 and 14 when getItemViewType finds a waterfall
            // value and parameters. Its title and parameter rows come from the bean.
            AdvertisingHolder advertisingHolder = (AdvertisingHolder) holder;
            advertisingHolder.binding.title.setText(bean.getTitle());
            List<KeyValueBean> list = bean.getParam_list();
            // A new UsedSoreAdapter, with style 4, is created on every bind for this item's
            // parameter list.
            UsedSoreAdapter saleAdapter = new UsedSoreAdapter(context, list, 4);
            advertisingHolder.binding.recycler.setAdapter(saleAdapter);
            // Inner taps are passed on together with the outer card's layout position. Nothing
            // happens when no album listener has been set.
            saleAdapter.setMyOnClickListener((v, position1) -> {
                if (albumClickListener != null)
                    albumClickListener.onClicktr(v, position1, advertisingHolder.getLayoutPosition());
            });
        } else if (holder instanceof RankingHolder) {
            // A ranking group for start 4 when the item carries a nested list. The header shows
            // the title, and the group's entries are shown by a child adapter.
            RankingHolder rankingHolder = (RankingHolder) holder;
            rankingHolder.binding.rankingTitle.setText(title);
            List<RecommendSaleBean> list = bean.getList();

            // The child uses type 3 and start 5, so every entry binds as a RankingListHolder and
            // its medal follows its index within this group.
            RecommendAdapter adapter = new RecommendAdapter(list, context, 3, 5);
            rankingHolder.binding.rceommendRecycler.setAdapter(adapter);

            // position1 comes from the child's getLayoutPosition, which can be
            // RecyclerView.NO_POSITION (-1) during layout changes. The check skips that case
            // before indexing the group list. A valid tap opens NewDetailsActivity with the
            // entry's id under the "id" key.
            adapter.setMyOnClickListener((v, position1) -> {
                if (position1>=0) {
                    RecommendSaleBean saleBean = list.get(position1);
                    Intent intent = new Intent(context, NewDetailsActivity.class);
                    intent.putExtra("id", saleBean.getId());
                    LaunchUtil.launchPage(context, intent);
                }
            });

            // The header action goes to clickListener rather than the card listener, with the
            // outer ranking row's position.
            rankingHolder.binding.rankingClick.setOnClickListener(v -> {
                if (clickListener != null)
                    clickListener.onClicktr(v, rankingHolder.getLayoutPosition());
            });

        } else if (holder instanceof RankingListHolder) {
            // Medals are chosen by position in this adapter's own list. Inside a ranking group
            // that means the first three entries get ranking_one, ranking_two and ranking_three,
            // and every later entry hides the image.
            RankingListHolder holder1 = (RankingListHolder) holder;
            if (position == 0) {
                holder1.binding.rankingImg.setVisibility(View.VISIBLE);
                holder1.binding.rankingImg.setImageResource(R.mipmap.ranking_one);
            } else if (position == 1) {
                holder1.binding.rankingImg.setVisibility(View.VISIBLE);
                holder1.binding.rankingImg.setImageResource(R.mipmap.ranking_two);
            } else if (position == 2) {
                holder1.binding.rankingImg.setVisibility(View.VISIBLE);
                holder1.binding.rankingImg.setImageResource(R.mipmap.ranking_three);
            } else {
                holder1.binding.rankingImg.setVisibility(View.GONE);
            }

            // District and commercial are joined with " - " only when both are present, as in the
            // other new-house cards.
            StringBuilder ll_4_2_da = new StringBuilder();
            String district = bean.getDistrict();
            if (!TextUtils.isEmpty(district)) {
                ll_4_2_da.append(district);
            }
            String commercial = bean.getCommercial();
            if (!TextUtils.isEmpty(commercial)) {
                if (!TextUtils.isEmpty(district)) {
                    ll_4_2_da.append(" - ");
                }
                ll_4_2_da.append(commercial);
            }
            holder1.binding.itemDescribe.setText(ll_4_2_da.toString());
            holder1.binding.itemTitle.setText(title);
            String price = bean.getPrice();
            // Instead of isChinese, this layout treats a price as a phrase when it contains either
            // of two fixed substrings. Any other price, including an empty one, goes into the
            // money view with its unit.
            if (!TextUtils.isEmpty(price) && (price.contains("价格") || price.contains("暂无"))) {
                holder1.binding.itemMoney.setVisibility(View.GONE);
                holder1.binding.rceommendItemTv.setText(bean.getPrice());
            } else {
                holder1.binding.itemMoney.setVisibility(View.VISIBLE);
                holder1.binding.rceommendItemTv.setText(bean.getPrice_unit());
                holder1.binding.itemMoney.setText(price);
            }

            // An empty cover shows the bg_metu2 resource; otherwise the URL is loaded with the
            // value 4.
            String image_cover = bean.getImage_cover();
            if (TextUtils.isEmpty(image_cover)) {
                holder1.binding.itemImage.setImageResource(R.mipmap.bg_metu2);
            } else {
                Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu3, 4, holder1.binding.itemImage);
            }
            // Inside a ranking group this calls the listener the parent set on the child adapter,
            // which opens the details page.
            holder1.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListenter != null) {
                    myOnClickListenter.onClicktr(v, holder1.getLayoutPosition());
                }
            });

        } else if (holder instanceof ViewHolderDevalue) {
            // A card used in start 9, 11, 12 and 13. Only the bean's house_type chooses the branch
            // here; the adapter's type field is not consulted.
            ViewHolderDevalue viewListHolder = (ViewHolderDevalue) holder;
            StringBuilder ll_4_2_da = new StringBuilder();
            String district = bean.getDistrict();
            // Read once here, and used both in the non-type-3 tag list and in the choice of chip
            // style further down.
            String is_new_ = bean.getIs_new();
            List<String> label;
            // House_type "3" rows show the district and commercial line and a status-led tag list.
            // The reduction chip becomes a fixed label on the able2_right8 background.
            if (TextUtils.equals(bean.getHouse_type(), "3")) {
                if (!TextUtils.isEmpty(district)) {
                    ll_4_2_da.append(district);
                }
                String commercial = bean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    if (!TextUtils.isEmpty(district)) {
                        ll_4_2_da.append(" - ");
                    }
                    ll_4_2_da.append(commercial);

                }
                label = bean.getLabels();
                String status = bean.getStatus();
                if (label == null) label = new ArrayList<>();
                if (!TextUtils.isEmpty(status) && !label.contains(status)) {
                    label.add(0, status);
                }
                viewListHolder.binding.rceommendItemDescribe.setText(ll_4_2_da.toString());
                viewListHolder.binding.itemDescribe1.setVisibility(View.GONE);
                viewListHolder.binding.itemDescribe2.setVisibility(View.GONE);
                viewListHolder.binding.itemDescribe3.setVisibility(View.GONE);
                viewListHolder.binding.priceReduction.setVisibility(View.GONE);
                viewListHolder.binding.priceReduction.setVisibility(View.VISIBLE);
                viewListHolder.binding.priceReduction.setText("新房");
                viewListHolder.binding.priceReduction.setBackgroundResource(R.drawable.able2_right8);
            } else {
                // Other house types show the same district, room, acreage and decoration chips,
                // using the rule that the first present field takes the main slot.
                label = bean.getLabel();
                if (!TextUtils.isEmpty(district)) {
                    ll_4_2_da.append(district);
                    viewListHolder.binding.rceommendItemDescribe.setText(district);
                }


                String room = bean.getRoom();
                if (!TextUtils.isEmpty(room)) {
                    if (!TextUtils.isEmpty(district)) {
                        viewListHolder.binding.itemDescribe1.setText(room);
                        viewListHolder.binding.itemDescribe1.setVisibility(View.VISIBLE);
                    } else {
                        viewListHolder.binding.rceommendItemDescribe.setText(room);
                        viewListHolder.binding.itemDescribe1.setVisibility(View.GONE);
                    }
                    ll_4_2_da.append(room);
                } else {
                    viewListHolder.binding.itemDescribe1.setVisibility(View.GONE);
                }

                String acreage = bean.getAcreage();
                if (!TextUtils.isEmpty(acreage)) {
                    if (!TextUtils.isEmpty(ll_4_2_da)) {
                        viewListHolder.binding.itemDescribe2.setText(acreage);
                        viewListHolder.binding.itemDescribe2.setVisibility(View.VISIBLE);
                    } else {
                        viewListHolder.binding.itemDescribe2.setVisibility(View.GONE);
                        viewListHolder.binding.rceommendItemDescribe.setText(acreage);
                    }
                    ll_4_2_da.append(acreage);
                } else {
                    viewListHolder.binding.itemDescribe2.setVisibility(View.GONE);
                }

                String decoration = bean.getDecoration();
                if (!TextUtils.isEmpty(decoration)) {
                    if (!TextUtils.isEmpty(ll_4_2_da)) {
                        viewListHolder.binding.itemDescribe3.setText(decoration);
                        viewListHolder.binding.itemDescribe3.setVisibility(View.VISIBLE);
                    } else {
                        viewListHolder.binding.itemDescribe3.setVisibility(View.GONE);
                        viewListHolder.binding.rceommendItemDescribe.setText(decoration);
                    }
                    ll_4_2_da.append(decoration);
                } else {
                    viewListHolder.binding.itemDescribe3.setVisibility(View.GONE);
                }

                // is_new is put in front only for non-type-3 rows, in a copied list.
                if (!TextUtils.isEmpty(is_new_)) {
                    label = new ArrayList<>(label);
                    label.add(0, is_new_);
                }
                // The type prefix is added for every non-type-3 row, whatever the adapter's type
                // value.
                String type = bean.getType();
                if (!TextUtils.isEmpty(type)) {
                    title = type + "•" + title;
                }
                // The reduction chip shows is_sale_title on the green_right8 background whenever
                // the title is non-empty, regardless of is_sale.
                String is_sale_title = bean.getIs_sale_title();
                if (TextUtils.isEmpty(is_sale_title)) {
                    viewListHolder.binding.priceReduction.setVisibility(View.GONE);
                } else {
                    viewListHolder.binding.priceReduction.setVisibility(View.VISIBLE);
                    viewListHolder.binding.priceReduction.setText(is_sale_title);
                    viewListHolder.binding.priceReduction.setBackgroundResource(R.drawable.green_right8);
                }
            }

            // Set here for both branches. Type 3 rows show the bare title, other rows may show the
            // prefixed one, and no badge icons are used in this layout.
            viewListHolder.binding.rceommendItemTitle.setText(title);

            // For a numeric price, the unit price is shown whenever present. No type check
            // applies, unlike the ViewHolder and shop cards.
            String price = bean.getPrice();
            if (isChinese(price)) {
                viewListHolder.binding.rceommendItemMoney.setVisibility(View.GONE);
                viewListHolder.binding.rceommendItemTv.setText(bean.getPrice());
                viewListHolder.binding.rceommendItemPrice.setVisibility(View.GONE);
            } else {
                viewListHolder.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                String unit_price = bean.getUnit_price();//单价
                if (!TextUtils.isEmpty(unit_price)) {
                    viewListHolder.binding.rceommendItemPrice.setVisibility(View.VISIBLE);
                    viewListHolder.binding.rceommendItemPrice.setText(unit_price + bean.getUnit_price_unit());
                } else {
                    viewListHolder.binding.rceommendItemPrice.setVisibility(View.GONE);
                }
                viewListHolder.binding.rceommendItemTv.setText(bean.getPrice_unit());
                viewListHolder.binding.rceommendItemMoney.setText(price);
            }

            // Style is 6 when is_new is set and 0 otherwise. Touch forwarding from the chips is
            // already installed by ViewHolderDevalue's constructor.
            if (label != null && label.size() > 0) {
                viewListHolder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                UsedDetailsTabelAdapter tabelAdapter = new UsedDetailsTabelAdapter(context, label, TextUtils.isEmpty(is_new_) ? 0 : 6);
                viewListHolder.binding.rceommendRecycler.setAdapter(tabelAdapter);
            } else {
                viewListHolder.binding.rceommendRecycler.setVisibility(View.GONE);
            }


            // Uses the value 8 rather than the 4 used by the list cards.
            String image_cover = bean.getImage_cover();
            if (TextUtils.isEmpty(image_cover)) {
                viewListHolder.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2);
            } else
                Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu3, 8, viewListHolder.binding.rceommendItemImage);

            // Reports the layout position when the card is tapped.
            viewListHolder.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListenter != null) {
                    myOnClickListenter.onClicktr(v, viewListHolder.getLayoutPosition());
                }
            });
        } else if (holder instanceof ViewHolderCommunity) {
            //小区房源
            ViewHolderCommunity community = (ViewHolderCommunity) holder;
            // A card for start 10. The title is room and acreage joined by a space, and it is
            // built by plain concatenation with no empty checks.
            String acreage = bean.getAcreage();
            String room = bean.getRoom();
            community.binding.rceommendItemTitle.setText(room + " " + acreage);

            // Only decides where decoration goes; floor and orientation text never appear in it as
            // displayed text.
            StringBuilder ll_4_2_da = new StringBuilder();
            // The main description reads "floor_type/floor_total" when both are present and just
            // floor_type otherwise. For example, "F" and "18" show "F/18".
            String floor_type = bean.getFloor_type();
            if (!TextUtils.isEmpty(floor_type)) {
                ll_4_2_da.append(floor_type);
                String floor_total = bean.getFloor_total();
                if (!TextUtils.isEmpty(floor_total)) {
                    community.binding.rceommendItemDescribe.setText(floor_type + "/" + floor_total);
                } else {
                    community.binding.rceommendItemDescribe.setText(floor_type);
                }
            }
            // Orientation gets its own chip only when floor_type filled the main slot; otherwise
            // it takes the main slot itself.
            String oriented = bean.getOriented();
            if (!TextUtils.isEmpty(oriented)) {
                if (!TextUtils.isEmpty(floor_type)) {
                    community.binding.itemDescribe1.setText(oriented);
                    community.binding.itemDescribe1.setVisibility(View.VISIBLE);
                } else {
                    community.binding.rceommendItemDescribe.setText(oriented);
                    community.binding.itemDescribe1.setVisibility(View.GONE);
                }
                ll_4_2_da.append(oriented);
            } else {
                community.binding.itemDescribe1.setVisibility(View.GONE);
            }


            // Decoration goes to the second chip when floor or orientation came first, and
            // otherwise to the main slot.
            String decoration = bean.getDecoration();
            if (!TextUtils.isEmpty(decoration)) {
                if (!TextUtils.isEmpty(ll_4_2_da.toString())) {
                    community.binding.itemDescribe2.setText(decoration);
                    community.binding.itemDescribe2.setVisibility(View.VISIBLE);
                } else {
                    community.binding.itemDescribe2.setVisibility(View.GONE);
                    community.binding.rceommendItemDescribe.setText(decoration);
                }
                ll_4_2_da.append(decoration);
            } else {
                community.binding.itemDescribe2.setVisibility(View.GONE);
            }

            // A phrase price hides the number and both unit-price views. A numeric price shows the
            // number with price_unit, then handles the unit price on its own.
            String price = bean.getPrice();
            if (isChinese(price)) {
                community.binding.rceommendItemMoney.setVisibility(View.GONE);
                community.binding.rceommendItemTv.setText(bean.getPrice());
                community.binding.itemPrice.setVisibility(View.GONE);
                community.binding.itemPriceUnit.setVisibility(View.GONE);
            } else {
                community.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                String unit_price = bean.getUnit_price();//单价
                if (!TextUtils.isEmpty(unit_price)) {

                    // A unit price that is itself a phrase is shown alone in the unit view. A
                    // numeric one shows its value with unit_price_unit, for example "35" followed
                    // by its unit.
                    if (isChinese(unit_price)) {
                        community.binding.itemPrice.setVisibility(View.GONE);
                        community.binding.itemPriceUnit.setVisibility(View.VISIBLE);
                        community.binding.itemPriceUnit.setText(unit_price);
                    } else {
                        community.binding.itemPrice.setVisibility(View.VISIBLE);
                        community.binding.itemPriceUnit.setVisibility(View.VISIBLE);
                        community.binding.itemPrice.setText(unit_price);
                        community.binding.itemPriceUnit.setText(bean.getUnit_price_unit());
                    }

                } else {
                    community.binding.itemPrice.setVisibility(View.GONE);
                    community.binding.itemPriceUnit.setVisibility(View.GONE);
                }
                community.binding.rceommendItemTv.setText(bean.getPrice_unit());
                community.binding.rceommendItemMoney.setText(price);
            }
            // Tags are label with is_new, if set, put in front of a copy. The style is 6 when
            // is_new is set and 0 otherwise.
            List<String> label = bean.getLabel();
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new)) {
                label = new ArrayList<>(label);
                label.add(0, is_new);
            }

            if (label != null && label.size() > 0) {
                community.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                UsedDetailsTabelAdapter tabelAdapter = new UsedDetailsTabelAdapter(context, label, TextUtils.isEmpty(is_new) ? 0 : 6);
                community.binding.rceommendRecycler.setAdapter(tabelAdapter);
            } else {
                community.binding.rceommendRecycler.setVisibility(View.GONE);
            }


            // An empty cover shows the bg_metu2 resource; otherwise the URL is loaded with the
            // value 8.
            String image_cover = bean.getImage_cover();
            if (TextUtils.isEmpty(image_cover)) {
                community.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2);
            } else
                Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu3, 8, community.binding.rceommendItemImage);

            // Reports the layout position when the card is tapped.
            community.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListenter != null) {
                    myOnClickListenter.onClicktr(v, community.getLayoutPosition());
                }
            });
        }
    }

    /**
     * Returns true as soon as any one character of str falls in U+4E00 to U+9FA5, a common range
     * of CJK ideographs. For example, "120" gives false, while "120" followed by one such
     * ideograph gives true. The callers use this to tell a numeric price from a phrase.
     */
    private boolean isChinese(String str) {
        //这个正则判断是否是中文
        String regEx = "[\\u4e00-\\u9fa5]";
        // The pattern is compiled again on every call, and this method runs up to twice per bind.
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        if (m.find()) {//判断是否是中文
            return true;
        } else {
            return false;
        }
    }

    /**
     * The layout follows start alone, except in start 1 and 14, where bean fields choose between
     * advertising and staggered, and in start 4, where a nested list chooses between a ranking
     * group and a new-house card.
     */
    @Override
    public int getItemViewType(int position) {
        // A start 1 or 14 row is an advertisement only when waterfall is above zero and param_list
        // is non-empty. For example, waterfall 2 with one parameter gives ADVERTISING, while
        // waterfall 0 or an empty list gives STAGGERED.
        if (start == 1 || start == 14) {
            RecommendSaleBean bean = list.get(position);
            int waterfall = bean.getWaterfall();
            List<KeyValueBean> param_list = bean.getParam_list();
            if (waterfall > 0 && param_list != null && param_list.size() > 0) {
                return ADVERTISING;
            }
            return STAGGERED;
        } else if (start == 2) {
            // Start 2 uses the small-margin layout, which binds through the same ViewHolder branch
            // as the staggered layout.
            return HOUSE_LIST_MARGIN;
        } else if (start == 4) {
            // A start 4 row with a non-empty nested list becomes a ranking group whose entries
            // render through a child adapter. Any other start 4 row becomes a new-house card.
            RecommendSaleBean bean = list.get(position);
            List<RecommendSaleBean> list = bean.getList();
            if (list != null && list.size() > 0) return RANKING_LIST;
            else return NEW_LIST;
        } else if (start == 5) {
            // Used by the child adapter that RankingHolder binds, so every entry of a ranking
            // group is a ranked row.
            return RANKING_LIST_TOW;
        } else if (start == 6) {
            return ESTATE_LIST;
        } else if (start == 9 || start == 13) {
            // Start 9, 11, 12 and 13 all share the devalue layout. Only 12 and 13 also get the
            // extra padding set in ViewHolderDevalue's constructor.
            return DEVALUE;
        } else if (start == 10) {
            //小区房源
            return COMMUNITY;
        } else if (start == 11 || start == 12) {
            return DEVALUE;
        } else if (start == 15) {
            // Start 15 is the only mode that uses the shop layout with the is_shop_house mark.
            return HOUSE_SHOP;
        }
        // Start values with no case above, including the default 0, get the base type 0, which
        // onCreateViewHolder sends to ViewListHolder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind or view-type lookup happens on it.
        return null == list ? 0 : list.size();
    }

    /**
     * A holder for the two layouts read by id, staggered and small-margin. It caches the views
     * once so that binding does not search the tree again, and both layouts must provide every id
     * looked up here.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgGif;
        ConstraintLayout linearLayout;
        TextView rceommendItemTv,itemMoney, rceommendItemPrice, itemDescribe1, itemDescribe2, itemDescribe3, itemDescribe, priceReduction;
        RecyclerView recycler;
        MyTextView itemTitle;
        MyRadiuImageView itemImage;
        View line;

        LinearLayout mLLCommunityName;
        TextView mTextCommunityName;


        public ViewHolder(View itemView) {
            super(itemView);
            imgGif = itemView.findViewById(R.id.img_gif);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            rceommendItemTv = itemView.findViewById(R.id.rceommend_item_tv);
            recycler = itemView.findViewById(R.id.rceommend_recycler);
            rceommendItemPrice = itemView.findViewById(R.id.rceommend_item_price);
            itemMoney = itemView.findViewById(R.id.rceommend_item_money);
            itemDescribe3 = itemView.findViewById(R.id.item_describe3);
            itemDescribe2 = itemView.findViewById(R.id.item_describe2);
            itemDescribe1 = itemView.findViewById(R.id.item_describe1);
            mTextCommunityName = itemView.findViewById(R.id.text_community_name);
            mLLCommunityName = itemView.findViewById(R.id.ll_community_name);
            itemDescribe = itemView.findViewById(R.id.rceommend_item_describe);
            line = itemView.findViewById(R.id.line);
            priceReduction = itemView.findViewById(R.id.price_reduction);
            itemTitle = itemView.findViewById(R.id.rceommend_item_title);
            itemImage = itemView.findViewById(R.id.rceommend_item_image);

            // Tag chips are laid out by AutoLineFeedLayoutManager with a MyProfitDecoration sized
            // from the _3dp dimension. The same setup is repeated in every holder that shows a
            // chip row.
            recycler.setLayoutManager(new AutoLineFeedLayoutManager());
            recycler.addItemDecoration(new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            // Forwards touches on the chips to the card so that a tap on a chip triggers the
            // card's click. The bind installs an equivalent listener again.
            recycler.setOnTouchListener((v, event) -> linearLayout.onTouchEvent(event));
        }
    }

    /**
     * The holder for start 15 shop cards, with the same chip setup and touch forwarding as the
     * other list holders.
     */
    static class ViewHolderShop extends RecyclerView.ViewHolder {

        ItemRecommendSmallShopBinding binding;

        public ViewHolderShop(ItemRecommendSmallShopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            this.binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            this.binding.rceommendRecycler.setOnTouchListener((v, event) -> this.binding.linearLayout.onTouchEvent(event));
        }
    }

    /**
     * The holder for the default layout, used whenever start matches no case in getItemViewType.
     */
    static class ViewListHolder extends RecyclerView.ViewHolder {

        ItemRecommendBinding binding;

        public ViewListHolder(ItemRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            this.binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            this.binding.rceommendRecycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return binding.linearLayout.onTouchEvent(event);
                }
            });
        }
    }

    /**
     * This holder sets up the chip layout but not the touch forwarding, which the bind installs on
     * each pass.
     */
    static class RecommendListHolder extends RecyclerView.ViewHolder {

        ItemRecommendListBinding binding;

        RecommendListHolder(ItemRecommendListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            this.binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
        }
    }

    /**
     * The holder for a ranking group. Its child list is a three-column grid with vertical
     * scrolling disabled, so the entries lay out in full inside the outer list instead of
     * scrolling on their own. The spacing comes from the _10dp dimension.
     */
    static class RankingHolder extends RecyclerView.ViewHolder {

        ItemRecommendRankingBinding binding;

        RankingHolder(ItemRecommendRankingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ConstraintLayout root = binding.getRoot();
            this.binding.rceommendRecycler.setLayoutManager(new GridLayoutManager(root.getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            this.binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(root.getContext().getResources().getDimensionPixelOffset(R.dimen._10dp), false, 5));
        }
    }

    /**
     * The holder for ranked rows. All of its setup, including medal visibility, is done in the
     * bind.
     */
    static class RankingListHolder extends RecyclerView.ViewHolder {

        ItemRecommendRankingListBinding binding;

        RankingListHolder(ItemRecommendRankingListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The holder for start 6 cards, with the chip setup and touch forwarding shared by the list
     * holders.
     */
    static class EntrustHolder extends RecyclerView.ViewHolder {

        ItemRecommendEntrustBinding binding;

        public EntrustHolder(ItemRecommendEntrustBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            this.binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            this.binding.rceommendRecycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return binding.linearLayout.onTouchEvent(event);
                }
            });
        }
    }

    /**
     * This holder reads the adapter's context to build a non-scrolling LinearLayoutManager, so the
     * parameter rows are laid out in full inside the outer list. The spacing comes from the _8dp
     * dimension.
     */
    class AdvertisingHolder extends RecyclerView.ViewHolder {
        ItemAdvertisingBinding binding;
        AdvertisingHolder(ItemAdvertisingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.recycler.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            this.binding.recycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._8dp), false));
        }
    }

    /**
     * This holder is inner so that it can read start when it is created. Since start is fixed for
     * the adapter, whether the holder gets the extra padding is decided once, when it is built.
     */
    class ViewHolderDevalue extends RecyclerView.ViewHolder {
        ItemRecommendDevalueBinding binding;

        ViewHolderDevalue(ItemRecommendDevalueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            this.binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            this.binding.rceommendRecycler.setOnTouchListener((v, event) -> this.binding.linearLayout.onTouchEvent(event));
            // In start 12 and 13 the card gets 10dp side padding and 15dp top and bottom padding.
            // Other modes keep the padding from the layout file.
            if (start == 12 || start == 13) {
                this.binding.linearLayout.setPadding(binding.getRoot().getResources().getDimensionPixelOffset(R.dimen._10dp), binding.getRoot().getResources().getDimensionPixelOffset(R.dimen._15dp), binding.getRoot().getResources().getDimensionPixelOffset(R.dimen._10dp), binding.getRoot().getResources().getDimensionPixelOffset(R.dimen._15dp));
            }
        }
    }

    /**
     * The holder for start 10 community cards, with the chip setup and touch forwarding shared by
     * the list holders.
     */
    static class ViewHolderCommunity extends RecyclerView.ViewHolder {
        ItemRecommendCommunityBinding binding;

        ViewHolderCommunity(ItemRecommendCommunityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            this.binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            this.binding.rceommendRecycler.setOnTouchListener((v, event) -> this.binding.linearLayout.onTouchEvent(event));
        }
    }

}
