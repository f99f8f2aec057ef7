/*
 * Binds RecommendSaleBean house listings to RecyclerView rows in seventeen holder kinds, with the
 * layout family chosen once per adapter by the start mode passed to the constructor. For each
 * position the RecyclerView asks getItemViewType, which maps start to a view-type id (modes 1 and
 * 14 also split advertising rows from home rows). onCreateViewHolder then inflates the matching
 * binding or findViewById holder, and onBindViewHolder dispatches on the holder class to fill the
 * title, description slots, prices, tag strip, cover or floor-plan image and VR badge. The mutable
 * fields type and showPicType choose sub-variants inside a layout, and their setters rebind the
 * rows. Row taps go out through myOnClickListener with a position; advertising rows report through
 * albumClickListener instead.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.ItemAdvertisingBinding;
import com.weltatec.zf.databinding.ItemCommunityDetailOnRentHouseLayoutBinding;
import com.weltatec.zf.databinding.ItemDealHouseDetailOnSaleListBinding;
import com.weltatec.zf.databinding.ItemDistrictLayoutBinding;
import com.weltatec.zf.databinding.ItemNearbyRentListLayoutBinding;
import com.weltatec.zf.databinding.ItemNewHouseListLayoutBinding;
import com.weltatec.zf.databinding.ItemRecommendBinding;
import com.weltatec.zf.databinding.ItemRecommendCommunityBinding;
import com.weltatec.zf.databinding.ItemRecommendDevalueBinding;
import com.weltatec.zf.databinding.ItemRecommendEntrustBinding;
import com.weltatec.zf.databinding.ItemRecommendOldListBinding;
import com.weltatec.zf.databinding.ItemRecommendSmallShopBinding;
import com.weltatec.zf.databinding.ItemRentSearchListLayoutBinding;
import com.weltatec.zf.interfaces.MyOnAlbumClickListener;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import java.util.List;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltatec.zf.adapter.UsedSoreAdapter;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.MatchesPosition;
import com.weltatec.zf.bean.main.MatchesPositionChild;
import com.weltatec.zf.utils.MatchPosUtils;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.yanzhenjie.nohttp.Logger;
import java.util.ArrayList;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.weltatec.zf.view.MyRadiuImageView;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.weltatec.zf.view.MyTextView;

/**
 * The list mode start is assigned only in the constructor, so a holder created for one layout
 * family is only rebound as that family, and the view type for a position changes only when that
 * item's waterfall or param_list changes. The list reference is stored as given and read live by
 * getItemCount, getItemViewType and onBindViewHolder, so a caller that edits it must call a notify
 * method before the RecyclerView lays out again.
 */
public class RecommendNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0 and nothing is bound. When it is non-null
     * its items are read directly by position, so the size the RecyclerView last saw from
     * getItemCount must still match the list when rows bind.
     */
    private List<RecommendSaleBean> list;
    private final Context context;
    /**
     * onBindViewHolder compares this value with 1, 2 and 3 alongside each bean's house_type
     * string, so the whole list can be pushed into the branches the code marks as rent (1),
     * second-hand (2) or shop (3), or left to follow house_type per row. It has no effect on the
     * view type, so setType can rebind rows inside their existing holders.
     */
    private int type;//0普通 1搜索列表
    /**
     * List mode fixed at construction. getItemViewType turns it into a view type, and
     * onBindViewHolder reads it again inside several branches: 1 changes title icons and image
     * loading arguments, 17 and 18 choose the subway or hot-house strip, 19 and 21 choose the row
     * background, and ViewHolderDevalue reads 12 and 13 when it is created to change its padding.
     */
    private int start;
    /**
     * Pixel height written into the cover image's LayoutParams on each bind of
     * ViewRentHomeListHolder, ViewHomeHolder and ViewNearbyCommunityHolder; covers in the other
     * holders keep the height from their layout XML.
     */
    private int imgHeight;
    private MyOnClickListener clickListener;//普通点击
    /**
     * Receives row taps from every holder kind except the advertising one, with the tapped view
     * and a position. The click lambdas read this field when the tap happens, not when the row was
     * bound, so setting or replacing the listener later also affects rows already on screen.
     */
    private MyOnClickListener myOnClickListener;//新房点击
    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder, so the two must agree and
     * the values must stay distinct. None of them is 0, which is what super.getItemViewType
     * returns, so positions in unlisted modes fall through every comparison in onCreateViewHolder
     * and get a ViewListHolder.
     */
    private final int HOME_LIST = 1;
    private final int ADVERTISING = 4;
    private final int RENT_HOME_LIST = 16;
    private final int RENT_SEARCH_LIST = 17;
    private final int OLD_HOME_LIST = 19;
    private final int DEAL_HOUSE_ON_SALE_LIST = 20;
    private final int COMMUNITY_HOUSE_ON_RENT_LIST = 22;
    private final int COMMUNITY_NEARBY_LIST = 23;
    private final int NEARBY_RENT_HOUSE = 24;

    private final int NEARBY_COMMUNITY_HOUSE = 25;

    /**
     * Returned for mode 2. onCreateViewHolder inflates item_recommend_small_margin for it into the
     * findViewById-based ViewHolder rather than a generated binding class.
     */
    private final int HOUSE_LIST_MARGIN = 2;

    /**
     * Returned for mode 4 and bound through RecommendListHolder, which reads labels, status,
     * record, ontop and discount fields instead of the label list that most other rows use.
     */
    private final int NEW_LIST = 5;

    /**
     * Returned for mode 6 and bound through EntrustHolder, whose price layout is chosen by
     * Q.checkCountName rather than isChinese.
     */
    private final int ESTATE_LIST = 8;
    /**
     * Returned for modes 9, 11, 12 and 13, which all share ViewHolderDevalue; 12 and 13 differ
     * from the others only by the padding that holder sets in its constructor.
     */
    private final int DEVALUE = 9;
    /**
     * Returned for mode 10 and bound through ViewHolderCommunity, whose title is built from room
     * and acreage rather than the bean title.
     */
    private final int COMMUNITY = 10;
    /**
     * Returned for mode 15 and bound through ViewHolderShop, the one row kind that shows selectImg
     * for beans whose is_shop_house is "1".
     */
    private final int HOUSE_SHOP = 11;
    /**
     * Read by the VR-capable rows: 1 shows the VR image with the animated badge when the bean has
     * a VR link and the cover otherwise, while any other value shows image_layout and, in the
     * inline branches, hides the badge. setShowPicType rebinds so a change shows at once.
     */
    private int showPicType = 1;//1大图 2小图
    /**
     * Read only in the ViewNearbyCommunityHouseHolder branch, where SpanUtil colours matches of it
     * inside the title. setKeyword does not notify, so the new keyword appears only on rows bound
     * after the call.
     */
    private String keyword="";


    /**
     * Keeps the list by reference, not a copy. start is never reassigned after this, while type
     * can later change through setType; imgHeight is treated as pixels because it is written
     * straight into LayoutParams.height.
     */
    public RecommendNewAdapter(List<RecommendSaleBean> list, Context context, int type, int start,
                               int imgHeight) {
        this.list = list;
        this.context = context;
        this.type = type;
        this.start = start;
        this.imgHeight = imgHeight;
    }


    /**
     * View types do not depend on type, so notifyDataSetChanged rebinds every row inside its
     * current holder and the branches re-read the new value when choosing shop, rent or
     * second-hand text, unit prices and title prefixes.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the picture choice in the VR-capable branches and in showPicTypeInfo is
     * redone under the new value.
     */
    public void setShowPicType(int showPicType) {
        this.showPicType = showPicType;
        notifyDataSetChanged();
    }
    public int getType() {
        return this.type;
    }

    /**
     * Used only by AdvertisingHolder rows, which report the position inside their UsedSoreAdapter
     * together with the row's own layout position.
     */
    private MyOnAlbumClickListener albumClickListener;

    /**
     * Not followed by a notify: the advertising lambda reads this field at tap time, so a listener
     * set after rows were bound still receives their taps.
     */
    public void setAlbumClickListener(MyOnAlbumClickListener albumClickListener) {
        this.albumClickListener = albumClickListener;
    }

    public void setClickListener(MyOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Does not notify either; rows bound earlier pick up the new listener because their click
     * lambdas look up this field only when tapped.
     */
    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * Does not rebind, so only rows bound after this call colour the new keyword.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    /**
     * Compares viewType with the id constants one at a time and returns the holder for the first
     * equal id; any other value, including 0 from modes that getItemViewType does not list,
     * reaches the final else and gets a ViewListHolder. For example mode 7 gives type 0, no
     * constant equals 0, and the row inflates ItemRecommendBinding. Four layouts (home, rent home,
     * nearby community and the small-margin row) are inflated as plain Views for holders that find
     * their children with findViewById.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (HOME_LIST==(viewType)){
            // Passing parent with attachToRoot false gives the row layout params suited to the
            // RecyclerView without adding it as a child; the RecyclerView attaches the row itself
            // when it places it.
            View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_house_list_home_layout, parent, false);
            return new ViewHomeHolder(view);
        }else if (ADVERTISING==viewType){
            ItemAdvertisingBinding binding = ItemAdvertisingBinding.inflate(LayoutInflater.from(context), parent, false);
            return new AdvertisingHolder(binding);
        }else if (RENT_HOME_LIST == viewType){
            View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_house_list_rent_layout, parent, false);
            return new ViewRentHomeListHolder(view);
        }else if (RENT_SEARCH_LIST == viewType){
            ItemRentSearchListLayoutBinding binding = ItemRentSearchListLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewRentSearchListHolder(binding);
        }else if (NEARBY_RENT_HOUSE==viewType){
            ItemNearbyRentListLayoutBinding binding = ItemNearbyRentListLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewNearbyRentListHolder(binding);
        }else if (ESTATE_LIST==viewType){
            ItemRecommendEntrustBinding binding = ItemRecommendEntrustBinding.inflate(LayoutInflater.from(context), parent, false);
            return new EntrustHolder(binding);
        }else if (OLD_HOME_LIST==viewType){
            ItemRecommendOldListBinding binding = ItemRecommendOldListBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHomeOldListHolder(binding);
        }else if (DEAL_HOUSE_ON_SALE_LIST==viewType){
            ItemDealHouseDetailOnSaleListBinding binding = ItemDealHouseDetailOnSaleListBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewDealHouseDetailOnSaleHolder(binding);
        }else if (NEARBY_COMMUNITY_HOUSE == viewType){
            ItemDistrictLayoutBinding binding = ItemDistrictLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewNearbyCommunityHouseHolder(binding);
        }else if (COMMUNITY_HOUSE_ON_RENT_LIST == viewType){
            ItemCommunityDetailOnRentHouseLayoutBinding binding = ItemCommunityDetailOnRentHouseLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewCommunityDetailOnRentHouseHolder(binding);
        }else if (COMMUNITY_NEARBY_LIST == viewType){
            View view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_nearby_community_layout, parent, false);
            return new ViewNearbyCommunityHolder(view);
        }else if(HOUSE_LIST_MARGIN==viewType){
            View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_small_margin, parent, false);
            return new ViewHolder(view);
        }else if (HOUSE_SHOP==viewType){
            ItemRecommendSmallShopBinding binding = ItemRecommendSmallShopBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolderShop(binding);
        }else if (NEW_LIST==viewType){
            ItemNewHouseListLayoutBinding binding = ItemNewHouseListLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            return new RecommendListHolder(binding);
        }else if (DEVALUE==viewType){
            ItemRecommendDevalueBinding binding = ItemRecommendDevalueBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolderDevalue(binding);
        }else if (COMMUNITY==viewType){
            ItemRecommendCommunityBinding binding = ItemRecommendCommunityBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolderCommunity(binding);
        }else{
            ItemRecommendBinding binding = ItemRecommendBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewListHolder(binding);
        }

    }

    /**
     * Sets up the tag strip once per holder: AutoLineFeedLayoutManager and a 3dp
     * MyProfitDecoration are added here rather than at bind because decorations accumulate, and
     * adding one per bind would widen the gaps each time the holder is reused. Touches on the
     * strip are handed to linearLayout's onTouchEvent, so a tap that lands on a tag still reaches
     * the row's click listener.
     */
    static class ViewRentSearchListHolder extends RecyclerView.ViewHolder {
        ItemRentSearchListLayoutBinding binding;

        public ViewRentSearchListHolder(ItemRentSearchListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));
        }
    }

    /**
     * Same one-time strip setup as the rent search holder. It is created for mode 24, and because
     * that mode matches neither 17 nor 18 in the bind code, its subway and hot-house strips stay
     * as the layout inflated them.
     */
    static class ViewNearbyRentListHolder extends RecyclerView.ViewHolder {
        ItemNearbyRentListLayoutBinding binding;

        public ViewNearbyRentListHolder(ItemNearbyRentListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));
        }
    }

    /**
     * Keeps only the binding: this row has no tag strip, and every view it shows is filled at
     * bind.
     */
    static class ViewNearbyCommunityHouseHolder extends RecyclerView.ViewHolder {
        ItemDistrictLayoutBinding binding;

        public ViewNearbyCommunityHouseHolder(ItemDistrictLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for any view type that no earlier comparison in onCreateViewHolder matched, including
     * 0. The bind code sets a new strip adapter each time but no layout manager or decoration, so
     * the setup here is the one it relies on.
     */
    static class ViewListHolder extends RecyclerView.ViewHolder {
        ItemRecommendBinding binding;

        public ViewListHolder(ItemRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));
        }
    }

    /**
     * Holder for modes 19 and 21; the two modes share this setup and differ only at bind, where
     * the row background depends on which mode is active.
     */
    static class ViewHomeOldListHolder extends RecyclerView.ViewHolder {
        ItemRecommendOldListBinding binding;

        public ViewHomeOldListHolder(ItemRecommendOldListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));
        }
    }

    /**
     * Holder for mode 15 with the same one-time strip setup. The bind code later sets another
     * touch listener on the strip, which replaces this one with a listener that forwards to the
     * same linearLayout.
     */
    static class ViewHolderShop extends RecyclerView.ViewHolder {
        ItemRecommendSmallShopBinding binding;

        public ViewHolderShop(ItemRecommendSmallShopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));
        }
    }

    /**
     * Holder for mode 10, created only from onCreateViewHolder; the strip setup mirrors the other
     * binding-based holders.
     */
    static class ViewHolderCommunity extends RecyclerView.ViewHolder {
        ItemRecommendCommunityBinding binding;
        ViewHolderCommunity(ItemRecommendCommunityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));
        }
    }

    /**
     * Takes the bean at position i and runs the first branch whose holder class matches; no holder
     * class here extends another, so the order only decides which test runs first. Holders are
     * recycled, so a branch that shows or fills a view in one case has to hide or refill it in the
     * others, or the previous row's state stays on screen; most checks below set both outcomes for
     * that reason. Tags are inserted into the list that getLabel or getLabels returns.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, @SuppressLint("RecyclerView") int i) {
        // title is shared by the branches below; the devalue branch reassigns it with a type
        // prefix before writing the title view.
        RecommendSaleBean bean = list.get(i);
        String title = bean.getTitle();
        if (holders instanceof ViewRentHomeListHolder) {
            ViewRentHomeListHolder holder=(ViewRentHomeListHolder) holders;
            // The cover height is rewritten to imgHeight on each bind, so it does not depend on
            // the value in the layout XML.
            ViewGroup.LayoutParams layoutParams = holder.itemImage.getLayoutParams() ;
            layoutParams.height = imgHeight;
            holder.itemImage.setLayoutParams(layoutParams);
            // describeBuilder records which description pieces exist so far; each later piece goes
            // into its own view when something came before it, or into itemDescribe when nothing
            // did. For example with room empty and acreage present, acreage goes to itemDescribe
            // and itemDescribe1 is hidden; a non-empty commerce string then sees a non-empty
            // builder and goes to itemDescribe3.
            StringBuilder describeBuilder=new StringBuilder();
            List<String> label = bean.getLabel();
            String room = bean.getRoom();
                if (!TextUtils.isEmpty(room)) {
                    describeBuilder.append(room);
                    holder.itemDescribe.setText(room);
                }
                String acreage = bean.getAcreage();
                if (!TextUtils.isEmpty(acreage)) {
                   if (!TextUtils.isEmpty(room)) {
                        holder.itemDescribe1.setText(acreage);
                        holder.itemDescribe1.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemDescribe.setText(acreage);
                        holder.itemDescribe1.setVisibility(View.GONE);
                    }
                    describeBuilder.append(acreage);
                } else {
                    holder.itemDescribe1.setVisibility(View.GONE);
                }
                // itemDescribe2 has no content in this row and is hidden on each bind.
                holder.itemDescribe2.setVisibility(View.GONE);

                String district = bean.getDistrict();
                String commercial = bean.getCommercial();
                // Joins the two area names with "-" when both exist and otherwise uses whichever
                // one exists; district "A" and commercial "B" give "A-B", and with both empty
                // commerce stays "" and itemDescribe3 is hidden.
                String commerce="";
                if (!TextUtils.isEmpty(district)&&!TextUtils.isEmpty(commercial)) {
                    commerce = district + "-" + commercial;

                }else if (!TextUtils.isEmpty(district)&&TextUtils.isEmpty(commercial)){
                    commerce=district;
                }else if (TextUtils.isEmpty(district)&&!TextUtils.isEmpty(commercial)){
                    commerce=commercial;
                }
                if (!TextUtils.isEmpty(commerce)) {
                    if (!TextUtils.isEmpty(describeBuilder)) {
                    holder.itemDescribe3.setText(commerce);
                    holder.itemDescribe3.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemDescribe3.setVisibility(View.GONE);
                        holder.itemDescribe.setText(commerce);

                    }
                    describeBuilder.append(commerce);
                } else {
                    holder.itemDescribe3.setVisibility(View.GONE);
                }
            String type = bean.getType();
            // A non-empty bean type is put in front of the title with a middle dot: type "T" and
            // title "X" give "T·X".
            String newTitle = title;
            if (!TextUtils.isEmpty(type)) {
                newTitle = type + "·" + title;
            }

            holder.line.setVisibility(View.INVISIBLE);

            holder.itemTitle.setText(newTitle);
            String price = bean.getPrice();
            // The unit view's paint persists between binds, so each branch sets its own style.
            // Text containing a CJK ideograph is shown whole in the unit view with
            // FILL_AND_STROKE, stroke 1.2 and 16sp, and the money view is cleared; a numeric price
            // goes into the money view with price_unit beside it at FILL and 12sp. Without the
            // reset to FILL, a recycled row would keep the bold stroke from an earlier text price.
            TextPaint paint = holder.rceommendItemTv.getPaint();
            if (isChinese(price)) {
                holder.itemMoney.setText("");
                holder.rceommendItemTv.setText(bean.getPrice());
                // Hiding the grey view here can be undone below, because the reduction check runs
                // after the price check: a text price on a row whose is_sale is "1" still ends
                // with the struck previous price visible.
                holder.mGreyHousePrice.setVisibility(View.GONE);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1.2f);
                holder.rceommendItemTv.setTextSize(16);
            } else {
                holder.itemMoney.setText(price);
                holder.rceommendItemTv.setText(bean.getPrice_unit());
                paint.setStyle(Paint.Style.FILL);
                holder.rceommendItemTv.setTextSize(12);
            }
            //租房属于降价
            if (TextUtils.equals(bean.getIs_sale(), "1")){
                holder.mGreyHousePrice.setText(bean.getLast_price()+bean.getPrice_unit());
                holder.mGreyHousePrice.setPaintFlags(holder.mGreyHousePrice.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                holder.mGreyHousePrice.setVisibility(View.VISIBLE);
            }else {
                holder.mGreyHousePrice.setVisibility(View.GONE);
            }

            //浏览量
            if (TextUtils.isEmpty(bean.getHit_num_30())){
                holder.mTextBrowseInfo.setVisibility(View.GONE);
                holder.mLLCommunityName.setBackgroundResource(R.drawable.rent_house_home_community);
            }else {
                holder.mTextBrowseInfo.setText(bean.getHit_num_30());
                holder.mTextBrowseInfo.setVisibility(View.VISIBLE);

                holder.mLLCommunityName.setBackgroundResource(R.drawable.old_house_community);
            }

            //显示小区名称
            if (TextUtils.isEmpty(district)){
                holder.mTextCommunityName.setText(bean.getCommunity_name());
            }else {
                holder.mTextCommunityName.setText(district+"·"+bean.getCommunity_name());
            }

            holder.mLLCommunityName.setVisibility(View.VISIBLE);
            holder.mTextCommunityName.setVisibility(View.VISIBLE);



            // Tags are inserted at index 0 one after another, so the last insert ends up first:
            // labels [a] with is_new "N", is_sale "1" and is_select "2" become [明星好房, 降价, N, a].
            // The contains checks keep a second bind of the same list from inserting a tag twice,
            // and at most one of the three select tags is added, chosen by is_select "1", "2" or
            // "3".
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new) && !label.contains(is_new)) {
                label.add(0, is_new);
            }
            if (TextUtils.equals(bean.getIs_sale(), "1")){//降价房源
                if (!label.contains("降价"))
                    label.add(0, "降价");
            }

            if (TextUtils.equals(bean.getIs_select(), "1")) {
                if (!label.contains("优选好房"))
                    label.add(0, "优选好房");
            } else if (TextUtils.equals(bean.getIs_select(), "2")) {
                if (!label.contains("明星好房"))
                    label.add(0, "明星好房");
            }else if (TextUtils.equals(bean.getIs_select(), "3")) {
                if (!label.contains("必看好房"))
                    label.add(0, "必看好房");
            }

            // A new UsedDetailsTabelNewAdapter is set on each bind with house_type as its third
            // argument; an empty list hides the strip so a recycled row does not show the previous
            // row's tags.
            if (label != null && label.size() > 0) {
                holder.mRecyclerHouseLabel.setVisibility(View.VISIBLE);
                holder.mRecyclerHouseLabel.setAdapter(new UsedDetailsTabelNewAdapter(context, label, bean.getHouse_type()));
                holder.mRecyclerHouseLabel.setOnTouchListener((view, motionEvent) -> holder.linearLayout.onTouchEvent(motionEvent));
            }else {
                holder.mRecyclerHouseLabel.setVisibility(View.GONE);
            }

                // An empty cover shows the bundled small no-picture image; otherwise the URL goes
                // to Q.loadCirclePic along with icon_new_load_pic_big and icon_new_fail_pic_big.
                String image_cover = bean.getImage_cover();
                if (TextUtils.isEmpty(image_cover)) {
                    holder.itemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                } else {
                    Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, holder.itemImage, true, true, true, true);
                }


            String vr_url = bean.getVr_url();
            String has_vr = bean.getHas_vr();
            // The badge needs both a non-empty vr_url and has_vr equal to "1". Glide loads the
            // bundled GIF resource as an animated drawable with DiskCacheStrategy.ALL; in the
            // other case the badge is hidden so a recycled row does not keep it.
            if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(has_vr, "1")) {
                holder.imgGif.setVisibility(View.VISIBLE);
                Glide.with(context).asGif().load(R.drawable.icon_vr_htp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imgGif);
            } else {
                holder.imgGif.setVisibility(View.GONE);
            }
            // getLayoutPosition is read when the tap happens, so the reported position follows
            // moves made after the bind.
            holder.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        } else if (holders instanceof ViewHomeHolder) {
            // Bound for modes 1 and 14, the two that return HOME_LIST. The shop layout is used
            // when either the int field type is 3 or the bean's house_type is "3"; every other row
            // takes the house layout.
            ViewHomeHolder holder = (ViewHomeHolder) holders;
            ViewGroup.LayoutParams layoutParams = holder.itemImage.getLayoutParams() ;
            layoutParams.height = imgHeight;
            holder.itemImage.setLayoutParams(layoutParams);
            StringBuilder describeBuilder = new StringBuilder();
            String district = bean.getDistrict();
            String houseType = bean.getHouse_type();
            List<String> label;
            // Shop rows build one description string "district - commercial" (district "A" and
            // commercial "B" give "A - B"), read getLabels instead of getLabel, and put status at
            // the front when it is not already there. A new list is created only when status has
            // to be added and getLabels returned null.
            if (type == 3 || TextUtils.equals(houseType, "3")) {//商铺
                if (!TextUtils.isEmpty(district)) {
                    describeBuilder.append(district);
                }
                String commercial = bean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    if (!TextUtils.isEmpty(district)) {
                        describeBuilder.append(" - ");
                    }
                    describeBuilder.append(commercial);
                }
                List<String> labels = bean.getLabels();
                String status = bean.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (labels == null) {
                        labels = new ArrayList<>();
                    }
                    if (!labels.contains(status)) {
                        labels.add(0, status);
                    }
                }
                label = labels;
                // The shop variant hides every secondary slot, the community line, the grey price
                // and the VR badge, because a recycled holder may have shown them for a house row.
                holder.itemDescribe.setText(describeBuilder.toString());
                holder.itemDescribe1.setVisibility(View.GONE);
                holder.itemDescribe2.setVisibility(View.GONE);
                holder.itemDescribe3.setVisibility(View.GONE);
                holder.mLLCommunityName.setVisibility(View.GONE);
                holder.mTextCommunityName.setVisibility(View.GONE);
                holder.mGreyHousePrice.setVisibility(View.GONE);
                holder.line.setVisibility(View.INVISIBLE);
                holder.itemTitle.setText(title);
                holder.imgGif.setVisibility(View.GONE);
            } else {//非商铺
                // House rows start from getLabel and fill up to three description slots in order:
                // room, acreage, then either the community name or the decoration text.
                label = bean.getLabel();
                String room = bean.getRoom();
                if (!TextUtils.isEmpty(room)) {
                    describeBuilder.append(room);
                    holder.itemDescribe.setText(room);
                }
                String acreage = bean.getAcreage();
                if (!TextUtils.isEmpty(acreage)) {
                    if (!TextUtils.isEmpty(room)) {
                        holder.itemDescribe1.setText(acreage);
                        holder.itemDescribe1.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemDescribe.setText(acreage);
                        holder.itemDescribe1.setVisibility(View.GONE);
                    }
                    describeBuilder.append(acreage);
                } else {
                    holder.itemDescribe1.setVisibility(View.GONE);
                }
                // Second-hand rows (type 2 or house_type "2") put the community name in the third
                // slot; all others put decoration there. The builder check decides whether that
                // value gets itemDescribe3 or becomes the first text in itemDescribe.
                if (type == 2 || TextUtils.equals(houseType, "2")) {//显示小区名称
                    String communityName = bean.getCommunity_name();
                    if (!TextUtils.isEmpty(communityName)) {
                        if (!TextUtils.isEmpty(describeBuilder)) {
                            holder.itemDescribe3.setText(communityName);
                            holder.itemDescribe3.setVisibility(View.VISIBLE);
                        } else {
                            holder.itemDescribe3.setVisibility(View.GONE);
                            holder.itemDescribe.setText(communityName);
                        }
                        describeBuilder.append(communityName);
                    } else {
                        holder.itemDescribe3.setVisibility(View.GONE);
                    }
                } else {//显示装修
                    String decoration = bean.getDecoration();
                    if (!TextUtils.isEmpty(decoration)) {
                        if (!TextUtils.isEmpty(describeBuilder)) {
                            holder.itemDescribe3.setText(decoration);
                            holder.itemDescribe3.setVisibility(View.VISIBLE);
                        } else {
                            holder.itemDescribe3.setVisibility(View.GONE);
                            holder.itemDescribe.setText(decoration);
                        }
                        describeBuilder.append(decoration);
                    } else {
                        holder.itemDescribe3.setVisibility(View.GONE);

                    }
                }


                holder.itemDescribe2.setVisibility(View.GONE);


                // Only rent rows (type 1 or house_type "1") get the "type·title" prefix. The
                // String type declared inside this block shadows the int field only within the
                // block, so the later checks read the field again.
                String newTitle = title;
                if (type == 1 || TextUtils.equals(houseType, "1")) {
                    String type = bean.getType();
                    if (!TextUtils.isEmpty(type)) {
                        newTitle = type + "·" + title;
                    }
                }

                holder.line.setVisibility(View.INVISIBLE);

                holder.itemTitle.setText(newTitle);
            }
            //处理价格和单价
            String price = bean.getPrice();
            // A price containing a CJK ideograph is shown whole in the unit view with the money
            // view cleared and the grey view hidden. For a numeric price the grey view shows
            // either the unit price or the struck previous price, not both, and the money and unit
            // views get price and price_unit.
            if (isChinese(price)) {
                holder.itemMoneyHome.setText("");
                holder.rceommendItemTv.setText(bean.getPrice());
                holder.mGreyHousePrice.setVisibility(View.GONE);
            } else {
                //二手房单价
                String unit_price = bean.getUnit_price();
                if ((type == 2 || TextUtils.equals(houseType, "2")) && !TextUtils.isEmpty(unit_price)) {//显示单价
                    holder.mGreyHousePrice.setVisibility(View.VISIBLE);
                    holder.mGreyHousePrice.setText(unit_price + bean.getUnit_price_unit());
                    // The strike flag is cleared with AND NOT because the same view shows a struck
                    // previous price for rent reductions; without clearing it, a recycled holder
                    // would draw the unit price struck through.
                    holder.mGreyHousePrice.setPaintFlags(holder.mGreyHousePrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.mGreyHousePrice.setVisibility(View.VISIBLE);
                } else if ((type == 1 || TextUtils.equals(houseType, "1")) && bean.getLast_price() > 0) {//租房降价
                    //属于降价房源 显示降价前的价格
                    if (TextUtils.equals(bean.getIs_sale(), "1")) {
                        holder.mGreyHousePrice.setText(bean.getLast_price() + bean.getPrice_unit());
                        holder.mGreyHousePrice.setPaintFlags(holder.mGreyHousePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.mGreyHousePrice.setVisibility(View.VISIBLE);
                    } else {
                        holder.mGreyHousePrice.setVisibility(View.GONE);
                    }
                } else {
                    holder.mGreyHousePrice.setVisibility(View.GONE);
                }


                // These two writes happen only for numeric prices; the text-price branch clears
                // itemMoneyHome, so no old number remains beside a text price.
                holder.rceommendItemTv.setText(bean.getPrice_unit());
                holder.itemMoneyHome.setText(price);

            }

            // Mode 1 shows a location line for rent and second-hand rows: "district·community"
            // when both exist, or whichever one exists. With both empty the text is cleared and
            // the line hidden; mode 14 hides the line for every row, and mode 1 hides it for rows
            // that are neither type 1 nor type 2.
            if (start == 1) {//二手房小区名称
                if (type == 2 || TextUtils.equals(houseType, "2") || type == 1 || TextUtils.equals(houseType, "1")) {
                    district = bean.getDistrict();
                    String communityName = bean.getCommunity_name();
                    if (!TextUtils.isEmpty(district) || !TextUtils.isEmpty(communityName)) {
                        if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(communityName)) {

                            holder.mTextCommunityName.setText(district + "·" + communityName);
                        } else if (!TextUtils.isEmpty(district) && TextUtils.isEmpty(communityName)) {
                            holder.mTextCommunityName.setText(district);
                        } else if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(communityName)) {
                            holder.mTextCommunityName.setText(communityName);
                        }

                        holder.mLLCommunityName.setVisibility(View.VISIBLE);
                        holder.mTextCommunityName.setVisibility(View.VISIBLE);
                    } else {
                        holder.mTextCommunityName.setText("");
                        holder.mLLCommunityName.setVisibility(View.GONE);
                        holder.mTextCommunityName.setVisibility(View.GONE);
                    }
                } else {
                    holder.mLLCommunityName.setVisibility(View.GONE);
                    holder.mTextCommunityName.setVisibility(View.GONE);
                }
            } else {
                holder.mLLCommunityName.setVisibility(View.GONE);
                holder.mTextCommunityName.setVisibility(View.GONE);
            }

            //浏览量
            if (TextUtils.isEmpty(bean.getHit_num_30())){
                holder.mTextBrowseInfo.setVisibility(View.GONE);
            }else {
                holder.mTextBrowseInfo.setText(bean.getHit_num_30());
                holder.mTextBrowseInfo.setVisibility(View.VISIBLE);
            }



            // Same insert order as the rent home branch, so the select tag ends first, then 降价,
            // then is_new, then the original labels; in the shop path the list here is the labels
            // list with status already at its front.
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new) && !label.contains(is_new)) {
                label.add(0, is_new);
            }
            if (TextUtils.equals(bean.getIs_sale(), "1")){//降价房源
                if (!label.contains("降价"))
                    label.add(0, "降价");
            }

            if (TextUtils.equals(bean.getIs_select(), "1")) {
                if (!label.contains("优选好房"))
                    label.add(0, "优选好房");
            } else if (TextUtils.equals(bean.getIs_select(), "2")) {
                if (!label.contains("明星好房"))
                    label.add(0, "明星好房");
            }else if (TextUtils.equals(bean.getIs_select(), "3")) {
                if (!label.contains("必看好房"))
                    label.add(0, "必看好房");
            }

            // A new adapter is created for the strip on each bind, over the same list the inserts
            // above changed; an empty list hides the strip.
            if (label != null && label.size() > 0) {
                holder.mRecyclerHouseLabel.setVisibility(View.VISIBLE);
                holder.mRecyclerHouseLabel.setAdapter(new UsedDetailsTabelNewAdapter(context, label, bean.getHouse_type()));
                holder.mRecyclerHouseLabel.setOnTouchListener((view, motionEvent) -> holder.linearLayout.onTouchEvent(motionEvent));
            }else {
                holder.mRecyclerHouseLabel.setVisibility(View.GONE);
            }

            String image_cover = bean.getImage_cover();
            // Modes 1 and 16 show the VR badge when the bean has a VR link and pass different flag
            // arguments to Q.loadCirclePic (false, false for 1 and true, true for 16). The default
            // branch, which mode 14 rows take, hides the badge and uses the shorter
            // Q.loadCirclePic call with 4 in place of 8 and no load mipmap.
            switch (start) {
                case 1:
                case 16:
                    if (TextUtils.isEmpty(image_cover)) {
                        holder.itemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                    } else {
                        if (start == 16) {
                            Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, holder.itemImage, true, true, true, true);
                        } else {
                            Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, holder.itemImage, false, false, true, true);

                        }
                    }

                    //vr gif 动图
                    String vr_url = bean.getVr_url();
                    String has_vr = bean.getHas_vr();
                    if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(has_vr, "1")) {
                        holder.imgGif.setVisibility(View.VISIBLE);
                        Glide.with(context).asGif().load(R.drawable.icon_vr_htp)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imgGif);
                    } else {
                        holder.imgGif.setVisibility(View.GONE);
                    }
                    break;
                default:
                    holder.imgGif.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(image_cover)) {
                        holder.itemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                    } else {
                        Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_fail_pic_big, 4, holder.itemImage);
                    }
                    break;
            }


           //视频播放标识
            if (bean.getVisit_video_status()==1){
                holder.mImgPlayVideo.setVisibility(View.VISIBLE);
            }else {
                holder.mImgPlayVideo.setVisibility(View.GONE);
            }


            holder.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        } else if (holders instanceof ViewCommunityDetailOnRentHouseHolder) {
            // Bound for mode 22. The divider under the row is hidden for the last index using the
            // bind-time i; in a list of five items only i equal to 4 hides it.
            ViewCommunityDetailOnRentHouseHolder holder = (ViewCommunityDetailOnRentHouseHolder) holders;
            if (i==list.size()-1){
                holder.binding.viewBlankLine.setVisibility(View.GONE);
            }else {
                holder.binding.viewBlankLine.setVisibility(View.VISIBLE);
            }
            String image_cover = bean.getImage_cover();
            //vr 图片
            String vr_url = bean.getVr_url();
            String has_vr = bean.getHas_vr();
            //户型图片
            String image_layout = bean.getImage_layout();
            //显示图片样式 全景 户型图
            if (showPicType==1){
                if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(has_vr, "1")) {
                    holder.binding.imgGif.setVisibility(View.VISIBLE);
                    Glide.with(context).asGif().load(R.drawable.icon_vr_htp)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imgGif);
                    // The picture comes from vr_image, not vr_url; vr_url only decides whether
                    // this path is taken.
                    String vr_image = bean.getVr_image();
                    if (TextUtils.isEmpty(vr_image)){
                        holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                    }else {
                        Q.loadCirclePic(context, vr_image, R.mipmap.icon_new_fail_pic_big,4,holder.binding.rceommendItemImage);
                    }
                } else {
                    holder.binding.imgGif.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(image_cover)){
                        holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                    }else {
                        Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_fail_pic_big,4,holder.binding.rceommendItemImage);
                    }
                }
            }else {
                holder.binding.imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(image_layout)){
                    holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                }else {
                    Q.loadCirclePic(context, image_layout, R.mipmap.icon_new_fail_pic_big,4,holder.binding.rceommendItemImage);
                }
            }

            String newTitle = title;
            String type = bean.getType();
            if (!TextUtils.isEmpty(type)) {
                newTitle = type + "·" + title;
            }

            // Title highlighting uses the match ranges from get_matchesPosition().getTitle(). When
            // there is at least one, the type string and raw title go to
            // highlightTextWithByteOffset4 with the highlight colour; otherwise the plain
            // "type·title" text is shown. The match object and its title list are read without
            // null checks, so search results bound here must carry them.
            MatchesPosition matchesPosition = bean.get_matchesPosition();
            List<MatchesPositionChild> matchesPositionChildren = matchesPosition.getTitle();
            if (matchesPositionChildren.size()>0){
                Spannable spannable = MatchPosUtils.highlightTextWithByteOffset4(type,bean.getTitle(), matchesPositionChildren, 0xff07a88c);
                holder.binding.rceommendItemTitle.setText(spannable);
            }else {
                holder.binding.rceommendItemTitle.setText(newTitle);
            }

            //动态设置是否留白
            holder.binding.rceommendItemTitle.setMaxLines(2);
            // Line count is known only after layout, so the check waits for the next global layout
            // pass. The listener removes itself in its first callback, so it runs once per bind
            // and listeners do not pile up on a recycled title view. A two-line title hides
            // viewBlankBottom3 and a shorter one shows it.
            holder.binding.rceommendItemTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { // 添加一个全局布局监听器
                @Override
                public void onGlobalLayout() { // 全局布局监听器的回调方法
                    holder.binding.rceommendItemTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this); // 移除全局布局监听器
                    if (holder.binding.rceommendItemTitle.getLineCount() == 2) { // 判断行数是否为2
                        holder.binding.viewBlankBottom3.setVisibility(View.GONE);

                    } else {
                        holder.binding.viewBlankBottom3.setVisibility(View.VISIBLE);
                    }
                    // The two-line limit is already set at bind, so every bind counts lines
                    // capped at 2.
                    holder.binding.rceommendItemTitle.setMaxLines(2); // 设置最大行数为2
                }
            });

            //Label
            List<String> label = bean.getLabel();
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new) && !label.contains(is_new)) {
                label.add(0, is_new);
            }
            if (TextUtils.equals(bean.getIs_sale(), "1")){//降价房源
                if (!label.contains("降价"))
                    label.add(0, "降价");
            }
            if (TextUtils.equals(bean.getIs_select(), "1")) {
                if (!label.contains("优选好房"))
                    label.add(0, "优选好房");
            } else if (TextUtils.equals(bean.getIs_select(), "2")) {
                if (!label.contains("明星好房"))
                    label.add(0, "明星好房");
            }else if (TextUtils.equals(bean.getIs_select(), "3")) {
                if (!label.contains("必看好房"))
                    label.add(0, "必看好房");
            }
            if (label.size()>0){
                holder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                holder.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelNewAdapter(context, label, bean.getHouse_type()));
                holder.binding.rceommendRecycler.setOnTouchListener((view, motionEvent) -> holder.binding.linearLayout.onTouchEvent(motionEvent));
                holder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
            }else {
                holder.binding.rceommendRecycler.setVisibility(View.GONE);
            }


            //第二行信息
            StringBuilder describeBuilder=new StringBuilder();
                String roomTypeHome = bean.getRoom();
                if (!TextUtils.isEmpty(roomTypeHome)) {
                    describeBuilder.append(roomTypeHome);
                    List<MatchesPositionChild> matchesPositionChildRoom = matchesPosition.getRoom();
                    Spannable spannable = MatchPosUtils.highlightTextWithByteOffset3(roomTypeHome, matchesPositionChildRoom, 0xff07a88c);
                    holder.binding.rceommendItemDescribe.setText(spannable);
                }
                String acreage = bean.getAcreage();
                if (!TextUtils.isEmpty(acreage)) {
                    if (!TextUtils.isEmpty(roomTypeHome)) {
                        holder.binding.itemDescribe1.setText(acreage );
                        holder.binding.itemDescribe1.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.rceommendItemDescribe.setText(acreage);
                        holder.binding.itemDescribe1.setVisibility(View.GONE);
                    }
                    describeBuilder.append(acreage);
                } else {
                    holder.binding.itemDescribe1.setVisibility(View.GONE);
                }
                holder.binding.itemDescribe2.setVisibility(View.GONE);
                String districtHome = bean.getDistrict();
                String commercialHome = bean.getCommercial();
                // District and commercial are highlighted separately and then joined with "-", so
                // each part keeps its own match ranges; district "A" and commercial "B" read
                // "A-B", and with one of them empty only the other is used.
                if (TextUtils.isEmpty(districtHome)&&TextUtils.isEmpty(commercialHome)){
                    holder.binding.itemDescribe3.setVisibility(View.GONE);
                }else {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    List<MatchesPositionChild> matchesPositionChildDistrict = matchesPosition.getDistrict();
                    List<MatchesPositionChild> matchesPositionChildCommercial = matchesPosition.getCommercial();
                    if (!TextUtils.isEmpty(districtHome)&&!TextUtils.isEmpty(commercialHome)){
                        spannableStringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(districtHome, matchesPositionChildDistrict, 0xff07a88c));
                        spannableStringBuilder.append("-");
                        spannableStringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(commercialHome, matchesPositionChildCommercial, 0xff07a88c));
                    }else if (TextUtils.isEmpty(districtHome)&&!TextUtils.isEmpty(commercialHome)){
                        spannableStringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(commercialHome, matchesPositionChildCommercial, 0xff07a88c));
                    }else if (!TextUtils.isEmpty(districtHome)&&TextUtils.isEmpty(commercialHome)){
                        spannableStringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(districtHome, matchesPositionChildDistrict, 0xff07a88c));
                    }
                    // When room and acreage were both empty, the joined location becomes the first
                    // description text and itemDescribe3 is hidden; otherwise it takes
                    // itemDescribe3.
                    if (!TextUtils.isEmpty(describeBuilder)) {
                        holder.binding.itemDescribe3.setText(spannableStringBuilder);
                        holder.binding.itemDescribe3.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.itemDescribe3.setVisibility(View.GONE);
                        holder.binding.rceommendItemDescribe.setText(spannableStringBuilder);

                    }
                }
            // A CJK price is shown as it is with an empty unit; a numeric one gets price_unit
            // beside it. Both cases write price into textPrice, so only the unit view differs.
            String price = bean.getPrice();
            String priceUnit = bean.getPrice_unit();
            if (isChinese(price)){
                holder.binding.textPrice.setText(price);
                holder.binding.textPriceUnit.setText("");
            }else {
                holder.binding.textPrice.setText(price);
                holder.binding.textPriceUnit.setText(priceUnit);
            }
            // The struck previous price needs is_sale "1" and last_price above 0; price_unit is
            // appended to the number by string concatenation, and the view is hidden in every
            // other case.
            if (TextUtils.equals(bean.getIs_sale(), "1") && bean.getLast_price() > 0) {
                holder.binding.textPriceDown.setText(bean.getLast_price() + priceUnit);
                holder.binding.textPriceDown.setPaintFlags(holder.binding.textPriceDown.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.textPriceDown.setVisibility(View.VISIBLE);
            } else {
                holder.binding.textPriceDown.setVisibility(View.GONE);
            }


            holder.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        } else if (holders instanceof ViewNearbyCommunityHouseHolder) {
            // Bound for mode 25. The background is reset to white_8dp on each bind and an empty
            // cover falls back to the big no-picture image. The VR badge here depends only on
            // vr_url being non-empty; has_vr is not read.
            ViewNearbyCommunityHouseHolder holder = (ViewNearbyCommunityHouseHolder) holders;
            holder.binding.itemAllLayout.setBackgroundResource(R.drawable.white_8dp);
            String image_cover = bean.getImage_cover();
            if (TextUtils.isEmpty(image_cover)) {
                holder.binding.imgCommunityPic.setImageResource(R.mipmap.icon_no_house_pic_big);
            } else {
                Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_fail_pic_big, 8, holder.binding.imgCommunityPic);
            }
            String url = bean.getVr_url();
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context).asGif().load(R.drawable.icon_vr_htp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imgGif);
                holder.binding.imgGif.setVisibility(View.VISIBLE);
            } else {
                holder.binding.imgGif.setVisibility(View.GONE);
            }
            // SpanUtil colours occurrences of the adapter's keyword inside the title, which is how
            // the text typed into a search is picked out in this row.
            SpanUtil.create()
                    .addSection(bean.getTitle())
                    .setForeColor(keyword, 0xff3072f6)
                    .showIn(holder.binding.textCommunityName);
            // Each present piece is appended with a trailing " | " and the last three characters
            // are cut off afterwards. District "A", commercial "B", building category "C" and
            // build_date "Y" leave "A-B | C | Y年 | " in the builder and "A-B | C | Y年" in the
            // view. A build_date of "0" is skipped, and 年 is appended only when the value lacks
            // it.
            StringBuilder stringBuilder=new StringBuilder();
            String district = bean.getDistrict();
            String commercial = bean.getCommercial();
            if (!TextUtils.isEmpty(district)&&!TextUtils.isEmpty(commercial)) {
                stringBuilder.append(district)
                        .append("-")
                        .append(commercial)
                        .append(" | ");
            }else if (TextUtils.isEmpty(district)&&!TextUtils.isEmpty(commercial)){
                stringBuilder.append(commercial)
                        .append(" | ");
            }else if (!TextUtils.isEmpty(district)&&TextUtils.isEmpty(commercial)){
                stringBuilder.append(district)
                        .append(" | ");
            }
            //建筑类型
            String building_category = bean.getBuilding_category();
            if (!TextUtils.isEmpty(building_category)) {
                stringBuilder.append(building_category)
                        .append(" | ");
            }
            String build_date = bean.getBuild_date();
            if (!TextUtils.isEmpty(build_date) && !TextUtils.equals(build_date, "0")) {
                if (build_date.contains("年")) {
                    stringBuilder.append(build_date)
                            .append(" | ");
                } else {
                    stringBuilder.append(build_date)
                            .append("年")
                            .append(" | ");
                }
            }
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                // The builder is non-empty only when at least one piece with its " | " was
                // appended, so its length is at least three here and the cut cannot go below zero.
                holder.binding.textCommunityDescribe.setText(stringBuilder.substring(0, stringBuilder.toString().length() - 3));
            } else {
                holder.binding.textCommunityDescribe.setText("");
            }

            //在售 在租
            String sale_num = bean.getSale_num();
            String rent_num = bean.getRent_num();
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(sale_num) && !TextUtils.isEmpty(rent_num)) {
                builder.append("在售")
                        .append(sale_num)
                        .append("套")
                        .append(" | ")
                        .append("在租")
                        .append(rent_num)
                        .append("套");
            } else if (TextUtils.isEmpty(sale_num) && TextUtils.isEmpty(rent_num)) {
                builder.append("");
            } else if (!TextUtils.isEmpty(sale_num) && TextUtils.isEmpty(rent_num)) {
                builder.append("在售")
                        .append(sale_num)
                        .append("套");
            } else if (TextUtils.isEmpty(sale_num) && !TextUtils.isEmpty(rent_num)) {
                builder.append("在租")
                        .append(rent_num)
                        .append("套");
            }
            holder.binding.textCommunitySrNum.setText(builder.toString());
            // This price check looks for the words 待定 or 暂无 rather than any CJK character. Such
            // prices hide the price view and show the whole price in the unit view, bold at 14sp;
            // otherwise the paint is reset to FILL and the unit view returns to 12sp, so a
            // recycled row does not keep the bold style. price must be non-null because contains
            // is called on it.
            TextPaint paint = holder.binding.textCommunityPriceUnit.getPaint();
            String price = bean.getPrice();
            if (price.contains("待定") || price.contains("暂无")) {//均价
                holder.binding.textCommunityPrice.setVisibility(View.GONE);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1.2f);
                holder.binding.textCommunityPriceUnit.setTextSize(14);
                holder.binding.textCommunityPriceUnit.setText(bean.getPrice());
            } else {
                paint.setStyle(Paint.Style.FILL);
                holder.binding.textCommunityPriceUnit.setText(bean.getPrice_unit());
                holder.binding.textCommunityPrice.setText(price);
                holder.binding.textCommunityPriceUnit.setTextSize(12);
                holder.binding.textCommunityPrice.setVisibility(View.VISIBLE);
            }
            // This listener passes the bind-time index i rather than the layout position, and only
            // while the holder still has a layout position of 0 or more; RecyclerView.NO_POSITION
            // is -1.
            holder.binding.itemAllLayout.setOnClickListener(v -> {
                if (holder.getLayoutPosition()>=0){
                    myOnClickListener.onClicktr(v, i);
                }
            });
        } else if (holders instanceof ViewRentSearchListHolder) {
            // Bound for modes 17 and 18. Picture, title highlight, tags, description and prices
            // follow the same steps as the mode 22 row; the part specific to these modes comes
            // after the prices, where start picks a subway strip or a hot-house strip.
            ViewRentSearchListHolder holder = (ViewRentSearchListHolder) holders;
            String image_cover = bean.getImage_cover();
            String vr_url = bean.getVr_url();
            String has_vr = bean.getHas_vr();
            String image_layout = bean.getImage_layout();

            //显示图片样式 全景 户型图
            if (showPicType == 1) {//1 全景  2： 户型图
                if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(has_vr, "1")) {
                    holder.binding.imgGif.setVisibility(View.VISIBLE);
                    Glide.with(context).asGif().load(R.drawable.icon_vr_htp)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imgGif);
                    String vr_image = bean.getVr_image();
                    if (TextUtils.isEmpty(vr_image)) {
                        holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                    } else {
                        Q.loadCirclePic(context, vr_image, R.mipmap.icon_new_fail_pic_big, 4, holder.binding.rceommendItemImage);
                    }
                } else {
                    holder.binding.imgGif.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(image_cover)) {
                        holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                    } else {
                        Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_fail_pic_big, 4, holder.binding.rceommendItemImage);
                    }
                }
            } else {
                holder.binding.imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(image_layout)) {
                    holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                } else {
                    Q.loadCirclePic(context, image_layout, R.mipmap.icon_new_fail_pic_big, 4, holder.binding.rceommendItemImage);
                }
            }

            String newTitle = title;
            String type = bean.getType();
            if (!TextUtils.isEmpty(type)) {
                newTitle = type + "·" + title;
            }

            MatchesPosition matchesPosition = bean.get_matchesPosition();
            List<MatchesPositionChild> matchesPositionChildren = matchesPosition.getTitle();
            if (matchesPositionChildren.size()>0){
                Spannable spannable = MatchPosUtils.highlightTextWithByteOffset4(type,bean.getTitle(), matchesPositionChildren, 0xff07a88c);
                holder.binding.rceommendItemTitle.setText(spannable);
            }else {
                holder.binding.rceommendItemTitle.setText(newTitle);
            }

            // Tags follow the same insert order as the other rent rows, and the strip gets a new
            // UsedDetailsTabelNewAdapter with house_type each time it is shown.
            List<String> label = bean.getLabel();
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new) && !label.contains(is_new)) {
                label.add(0, is_new);
            }
            if (TextUtils.equals(bean.getIs_sale(), "1")){//降价房源
                if (!label.contains("降价"))
                    label.add(0, "降价");
            }
            if (TextUtils.equals(bean.getIs_select(), "1")) {
                if (!label.contains("优选好房"))
                    label.add(0, "优选好房");
            } else if (TextUtils.equals(bean.getIs_select(), "2")) {
                if (!label.contains("明星好房"))
                    label.add(0, "明星好房");
            }else if (TextUtils.equals(bean.getIs_select(), "3")) {
                if (!label.contains("必看好房"))
                    label.add(0, "必看好房");
            }
            if (label.size()>0){
                holder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                holder.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelNewAdapter(context, label, bean.getHouse_type()));
                holder.binding.rceommendRecycler.setOnTouchListener((view, motionEvent) -> holder.binding.linearLayout.onTouchEvent(motionEvent));
            }else {
                holder.binding.rceommendRecycler.setVisibility(View.GONE);
            }


            StringBuilder describeBuilder=new StringBuilder();
            String roomTypeHome = bean.getRoom();
            if (!TextUtils.isEmpty(roomTypeHome)) {
                describeBuilder.append(roomTypeHome);
                List<MatchesPositionChild> matchesPositionChildRoom = matchesPosition.getRoom();
                Spannable spannable = MatchPosUtils.highlightTextWithByteOffset3(roomTypeHome, matchesPositionChildRoom, 0xff07a88c);
                holder.binding.rceommendItemDescribe.setText(spannable);
            }
            String acreage = bean.getAcreage();
            if (!TextUtils.isEmpty(acreage)) {
                if (!TextUtils.isEmpty(roomTypeHome)) {
                    holder.binding.itemDescribe1.setText(acreage );
                    holder.binding.itemDescribe1.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.rceommendItemDescribe.setText(acreage);
                    holder.binding.itemDescribe1.setVisibility(View.GONE);
                }
                describeBuilder.append(acreage);
            } else {
                holder.binding.itemDescribe1.setVisibility(View.GONE);
            }
            holder.binding.itemDescribe2.setVisibility(View.GONE);
            String districtHome = bean.getDistrict();
            String commercialHome = bean.getCommercial();
            if (TextUtils.isEmpty(districtHome)&&TextUtils.isEmpty(commercialHome)){
                holder.binding.itemDescribe3.setVisibility(View.GONE);
            }else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                List<MatchesPositionChild> matchesPositionChildDistrict = matchesPosition.getDistrict();
                List<MatchesPositionChild> matchesPositionChildCommercial = matchesPosition.getCommercial();
                if (!TextUtils.isEmpty(districtHome)&&!TextUtils.isEmpty(commercialHome)){
                    spannableStringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(districtHome, matchesPositionChildDistrict, 0xff07a88c));
                    spannableStringBuilder.append("-");
                    spannableStringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(commercialHome, matchesPositionChildCommercial, 0xff07a88c));
                }else if (TextUtils.isEmpty(districtHome)&&!TextUtils.isEmpty(commercialHome)){
                    spannableStringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(commercialHome, matchesPositionChildCommercial, 0xff07a88c));
                }else if (!TextUtils.isEmpty(districtHome)&&TextUtils.isEmpty(commercialHome)){
                    spannableStringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(districtHome, matchesPositionChildDistrict, 0xff07a88c));
                }
                if (!TextUtils.isEmpty(describeBuilder)) {
                    holder.binding.itemDescribe3.setText(spannableStringBuilder);
                    holder.binding.itemDescribe3.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.itemDescribe3.setVisibility(View.GONE);
                    holder.binding.rceommendItemDescribe.setText(spannableStringBuilder);

                }
            }

            String price = bean.getPrice();
            String priceUnit = bean.getPrice_unit();
            if (isChinese(price)){
                holder.binding.textPrice.setText(price);
                holder.binding.textPriceUnit.setText("");
            }else {
                holder.binding.textPrice.setText(price);
                holder.binding.textPriceUnit.setText(priceUnit);
            }


            // The struck previous price appears only when is_sale is "1" and last_price is above
            // 0; otherwise the view is hidden so a recycled row does not keep an old reduction.
            if (TextUtils.equals(bean.getIs_sale(), "1") && bean.getLast_price() > 0) {
                holder.binding.textPriceDown.setText(bean.getLast_price() + priceUnit);
                holder.binding.textPriceDown.setPaintFlags(holder.binding.textPriceDown.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.textPriceDown.setVisibility(View.VISIBLE);
            } else {
                holder.binding.textPriceDown.setVisibility(View.GONE);
            }

            // Mode 17 shows subway_info when present and hides the hot-house strip. Mode 18 hides
            // the subway strip and reads is_hot and hit_num_30: hot with a count shows icon,
            // label, divider and count; hot without a count drops divider and count; a count
            // without hot shows only the count; neither hides the strip. For example is_hot "1"
            // with hit_num_30 empty shows the icon and label with viewLine gone.
            switch (start){
                case 17://地铁筛选列表
                    if (TextUtils.isEmpty(bean.getSubway_info())){
                        holder.binding.llSubwayLayout.setVisibility(View.GONE);
                    }else {
                        holder.binding.textSubway.setText(bean.getSubway_info());
                        holder.binding.llSubwayLayout.setVisibility(View.VISIBLE);
                    }
                    holder.binding.llHotHouseLayout.setVisibility(View.GONE);
                    break;
                case 18://热门房源筛选列表
                    holder.binding.llSubwayLayout.setVisibility(View.GONE);
                    String is_hot = bean.getIs_hot();
                    String hit_num_30 = bean.getHit_num_30();
                    if (!TextUtils.equals(is_hot,"1")&&TextUtils.isEmpty(hit_num_30)){
                        holder.binding.llHotHouseLayout.setVisibility(View.GONE);
                    }else if (TextUtils.equals(is_hot,"1")&&!TextUtils.isEmpty(hit_num_30)){
                        holder.binding.imgHotHouse.setVisibility(View.VISIBLE);
                        holder.binding.textHotHouse.setVisibility(View.VISIBLE);
                        holder.binding.viewLine.setVisibility(View.VISIBLE);
                        holder.binding.textBrowseInfo.setText(hit_num_30);
                        holder.binding.textBrowseInfo.setVisibility(View.VISIBLE);
                        holder.binding.llHotHouseLayout.setVisibility(View.VISIBLE);
                    }else if (TextUtils.equals(is_hot,"1")&&TextUtils.isEmpty(hit_num_30)){
                        holder.binding.imgHotHouse.setVisibility(View.VISIBLE);
                        holder.binding.textHotHouse.setVisibility(View.VISIBLE);
                        holder.binding.viewLine.setVisibility(View.GONE);
                        holder.binding.textBrowseInfo.setVisibility(View.GONE);
                        holder.binding.llHotHouseLayout.setVisibility(View.VISIBLE);
                    }else if (!TextUtils.equals(is_hot,"1")&&!TextUtils.isEmpty(hit_num_30)){
                        holder.binding.imgHotHouse.setVisibility(View.GONE);
                        holder.binding.textHotHouse.setVisibility(View.GONE);
                        holder.binding.viewLine.setVisibility(View.GONE);
                        holder.binding.textBrowseInfo.setText(hit_num_30);
                        holder.binding.textBrowseInfo.setVisibility(View.VISIBLE);
                        holder.binding.llHotHouseLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                default:
                    break;
            }


            holder.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });

        } else if (holders instanceof ViewNearbyRentListHolder) {
            // Bound for mode 24. The steps follow the rent search row, except that the title
            // highlight here uses a different colour constant from the one used for the room and
            // location text.
            ViewNearbyRentListHolder holder=(ViewNearbyRentListHolder) holders;
            String image_cover = bean.getImage_cover();
            String vr_url = bean.getVr_url();
            String has_vr = bean.getHas_vr();
            String image_layout = bean.getImage_layout();

            //显示图片样式 全景 户型图
            if (showPicType==1){
                if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(has_vr, "1")) {
                    holder.binding.imgGif.setVisibility(View.VISIBLE);
                    Glide.with(context).asGif().load(R.drawable.icon_vr_htp)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imgGif);
                    String vr_image = bean.getVr_image();
                    if (TextUtils.isEmpty(vr_image)){
                        holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                    }else {
                        Q.loadCirclePic(context, vr_image, R.mipmap.icon_new_fail_pic_big,4,holder.binding.rceommendItemImage);
                    }
                } else {
                    holder.binding.imgGif.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(image_cover)){
                        holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                    }else {
                        Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_fail_pic_big,4,holder.binding.rceommendItemImage);
                    }
                }
            }else {
                holder.binding.imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(image_layout)){
                    holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                }else {
                    Q.loadCirclePic(context, image_layout, R.mipmap.icon_new_fail_pic_big,4,holder.binding.rceommendItemImage);
                }
            }

            String newTitle = title ;
            String type = bean.getType();
            if (!TextUtils.isEmpty(type)) {
                newTitle = type + "·" + title;
            }


            MatchesPosition matchesPosition = bean.get_matchesPosition();
            List<MatchesPositionChild> matchesPositionChildren = matchesPosition.getTitle();
            if (matchesPositionChildren.size()>0){
                Spannable spannable = MatchPosUtils.highlightTextWithByteOffset4(type,bean.getTitle(), matchesPositionChildren, 0xff3072f6);
                holder.binding.rceommendItemTitle.setText(spannable);
            }else {
                holder.binding.rceommendItemTitle.setText(newTitle);
            }

            // Same tag insert order as the other rent rows; the strip is hidden when the list ends
            // up empty.
            List<String> label = bean.getLabel();
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new) && !label.contains(is_new)) {
                label.add(0, is_new);
            }
            if (TextUtils.equals(bean.getIs_sale(), "1")){//降价房源
                if (!label.contains("降价"))
                    label.add(0, "降价");
            }
            if (TextUtils.equals(bean.getIs_select(), "1")) {
                if (!label.contains("优选好房"))
                    label.add(0, "优选好房");
            } else if (TextUtils.equals(bean.getIs_select(), "2")) {
                if (!label.contains("明星好房"))
                    label.add(0, "明星好房");
            }else if (TextUtils.equals(bean.getIs_select(), "3")) {
                if (!label.contains("必看好房"))
                    label.add(0, "必看好房");
            }

            if (label.size()>0){
                holder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                holder.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelNewAdapter(context, label, bean.getHouse_type()));
                holder.binding.rceommendRecycler.setOnTouchListener((view, motionEvent) -> holder.binding.linearLayout.onTouchEvent(motionEvent));
            }else {
                holder.binding.rceommendRecycler.setVisibility(View.GONE);
            }


            StringBuilder describeBuilder=new StringBuilder();
            String roomTypeHome = bean.getRoom();
            if (!TextUtils.isEmpty(roomTypeHome)) {
                describeBuilder.append(roomTypeHome);
                List<MatchesPositionChild> matchesPositionChildRoom = matchesPosition.getRoom();
                Spannable spannable = MatchPosUtils.highlightTextWithByteOffset3(roomTypeHome, matchesPositionChildRoom, 0xff07a88c);
                holder.binding.rceommendItemDescribe.setText(spannable);
            }
            String acreage = bean.getAcreage();
            if (!TextUtils.isEmpty(acreage)) {
                if (!TextUtils.isEmpty(roomTypeHome)) {
                    holder.binding.itemDescribe1.setText(acreage );
                    holder.binding.itemDescribe1.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.rceommendItemDescribe.setText(acreage);
                    holder.binding.itemDescribe1.setVisibility(View.GONE);
                }
                describeBuilder.append(acreage);
            } else {
                holder.binding.itemDescribe1.setVisibility(View.GONE);
            }
            holder.binding.itemDescribe2.setVisibility(View.GONE);
            String districtHome = bean.getDistrict();
            String commercialHome = bean.getCommercial();
            if (TextUtils.isEmpty(districtHome)&&TextUtils.isEmpty(commercialHome)){
                holder.binding.itemDescribe3.setVisibility(View.GONE);
            }else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                List<MatchesPositionChild> matchesPositionChildDistrict = matchesPosition.getDistrict();
                List<MatchesPositionChild> matchesPositionChildCommercial = matchesPosition.getCommercial();
                if (!TextUtils.isEmpty(districtHome)&&!TextUtils.isEmpty(commercialHome)){
                    spannableStringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(districtHome, matchesPositionChildDistrict, 0xff07a88c));
                    spannableStringBuilder.append("-");
                    spannableStringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(commercialHome, matchesPositionChildCommercial, 0xff07a88c));
                }else if (TextUtils.isEmpty(districtHome)&&!TextUtils.isEmpty(commercialHome)){
                    spannableStringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(commercialHome, matchesPositionChildCommercial, 0xff07a88c));
                }else if (!TextUtils.isEmpty(districtHome)&&TextUtils.isEmpty(commercialHome)){
                    spannableStringBuilder.append(MatchPosUtils.highlightTextWithByteOffset3(districtHome, matchesPositionChildDistrict, 0xff07a88c));
                }
                if (!TextUtils.isEmpty(describeBuilder)) {
                    holder.binding.itemDescribe3.setText(spannableStringBuilder);
                    holder.binding.itemDescribe3.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.itemDescribe3.setVisibility(View.GONE);
                    holder.binding.rceommendItemDescribe.setText(spannableStringBuilder);

                }
            }
            String price = bean.getPrice();
            String priceUnit = bean.getPrice_unit();
            if (isChinese(price)){
                holder.binding.textPrice.setText(price);
                holder.binding.textPriceUnit.setText("");
            }else {
                holder.binding.textPrice.setText(price);
                holder.binding.textPriceUnit.setText(priceUnit);
            }

            if (TextUtils.equals(bean.getIs_sale(), "1") && bean.getLast_price() > 0) {
                holder.binding.textPriceDown.setText(bean.getLast_price() + priceUnit);
                holder.binding.textPriceDown.setPaintFlags(holder.binding.textPriceDown.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.textPriceDown.setVisibility(View.VISIBLE);
            } else {
                holder.binding.textPriceDown.setVisibility(View.GONE);
            }

            // Mode 24 matches neither case, so this switch takes the default and leaves
            // llSubwayLayout and llHotHouseLayout as the layout inflated them.
            switch (start){
                case 17://地铁筛选列表
                    if (TextUtils.isEmpty(bean.getSubway_info())){
                        holder.binding.llSubwayLayout.setVisibility(View.GONE);
                    }else {
                        holder.binding.textSubway.setText(bean.getSubway_info());
                        holder.binding.llSubwayLayout.setVisibility(View.VISIBLE);
                    }
                    holder.binding.llHotHouseLayout.setVisibility(View.GONE);
                    break;
                case 18://热门房源筛选列表
                    holder.binding.llSubwayLayout.setVisibility(View.GONE);
                    String is_hot = bean.getIs_hot();
                    String hit_num_30 = bean.getHit_num_30();
                    if (!TextUtils.equals(is_hot,"1")&&TextUtils.isEmpty(hit_num_30)){
                        holder.binding.llHotHouseLayout.setVisibility(View.GONE);
                    }else if (TextUtils.equals(is_hot,"1")&&!TextUtils.isEmpty(hit_num_30)){
                        holder.binding.imgHotHouse.setVisibility(View.VISIBLE);
                        holder.binding.textHotHouse.setVisibility(View.VISIBLE);
                        holder.binding.viewLine.setVisibility(View.VISIBLE);
                        holder.binding.textBrowseInfo.setText(hit_num_30);
                        holder.binding.textBrowseInfo.setVisibility(View.VISIBLE);
                        holder.binding.llHotHouseLayout.setVisibility(View.VISIBLE);
                    }else if (TextUtils.equals(is_hot,"1")&&TextUtils.isEmpty(hit_num_30)){
                        holder.binding.imgHotHouse.setVisibility(View.VISIBLE);
                        holder.binding.textHotHouse.setVisibility(View.VISIBLE);
                        holder.binding.viewLine.setVisibility(View.GONE);
                        holder.binding.textBrowseInfo.setVisibility(View.GONE);
                        holder.binding.llHotHouseLayout.setVisibility(View.VISIBLE);
                    }else if (!TextUtils.equals(is_hot,"1")&&!TextUtils.isEmpty(hit_num_30)){
                        holder.binding.imgHotHouse.setVisibility(View.GONE);
                        holder.binding.textHotHouse.setVisibility(View.GONE);
                        holder.binding.viewLine.setVisibility(View.GONE);
                        holder.binding.textBrowseInfo.setText(hit_num_30);
                        holder.binding.textBrowseInfo.setVisibility(View.VISIBLE);
                        holder.binding.llHotHouseLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                default:
                    break;
            }

            holder.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        } else if (holders instanceof AdvertisingHolder) {
            // Bound only when getItemViewType saw waterfall above 0 and a non-empty param_list. A
            // new UsedSoreAdapter over param_list, with 4 as its third argument, is built on each
            // bind, and its item taps report the inner position together with the row's layout
            // position read at tap time.
            AdvertisingHolder holder = (AdvertisingHolder) holders;
            holder.binding.title.setText(bean.getTitle());
            List<KeyValueBean> param_list = bean.getParam_list();
            UsedSoreAdapter adapter = new UsedSoreAdapter(context, param_list, 4);
            holder.binding.recycler.setAdapter(adapter);
            adapter.setMyOnClickListener((view, position) -> {
                if (albumClickListener != null) {
                    albumClickListener.onClicktr(view, position, holder.getLayoutPosition());
                }
            });
        } else if (holders instanceof ViewHomeOldListHolder) {
            ViewHomeOldListHolder holder = (ViewHomeOldListHolder) holders;
            // Modes 19 and 21 both create this holder; 21 gets the grey_new_line_8dp background
            // and 19 gets white_fillet8dp.
            switch (start){
                case 19:
                    holder.binding.linearLayout.setBackgroundResource(R.drawable.white_fillet8dp);
                    break;
                case 21:
                    holder.binding.linearLayout.setBackgroundResource(R.drawable.grey_new_line_8dp);
                    break;
                default:
                    holder.binding.linearLayout.setBackgroundResource(R.drawable.white_fillet8dp);
                    break;

            }
            // The switch has only a default case, so this block runs on every bind;
            // showPicTypeInfo receives the VR image, cover and floor-plan URLs and chooses among
            // them by showPicType.
            switch (start){
                default:
                    String image_cover = bean.getImage_cover();
                    String vr_url = bean.getVr_url();
                    String vr_image = bean.getVr_image();
                    String has_vr = bean.getHas_vr();
                    String image_layout = bean.getImage_layout();
                    //显示图片
                    showPicTypeInfo(showPicType,vr_image,image_cover,image_layout,vr_url,has_vr, holder.binding.imgGif, holder.binding.imgHousePic);
                    break;
            }

            if (bean.getVisit_video_status()==1){
                holder.binding.imgPlayVideo.setVisibility(View.VISIBLE);
            }else {
                holder.binding.imgPlayVideo.setVisibility(View.GONE);
            }
            //高亮显示标题
            String originalTitle = bean.getTitle();
            MatchesPosition matchesPosition = bean.get_matchesPosition();
            List<MatchesPositionChild> matchesPositionChildren = matchesPosition.getTitle();
            if (matchesPositionChildren.size()>0){
                Spannable spannable = MatchPosUtils.highlightTextWithByteOffset3(originalTitle, matchesPositionChildren, 0xff3072f6);
                holder.binding.textHouseTitle.setText(spannable);
            }else {
                holder.binding.textHouseTitle.setText(originalTitle);
            }
            //高亮显示描述信息
            SpannableStringBuilder spannableString=new SpannableStringBuilder();
            List<MatchesPositionChild> matchesPositionChildRoom = matchesPosition.getRoom();
            List<MatchesPositionChild> matchesPositionChildCommunity = matchesPosition.getCommunity_title();
            if (!TextUtils.isEmpty(bean.getRoom())){
                spannableString.append(MatchPosUtils.highlightTextWithByteOffset3(bean.getRoom(), matchesPositionChildRoom, 0xff3072f6)).append( " | ");
            }
            if (!TextUtils.isEmpty(bean.getAcreage())){
                spannableString.append(bean.getAcreage()).append( " | ");
            }
            if (!TextUtils.isEmpty(bean.getCommunity_name())){
                spannableString.append(MatchPosUtils.highlightTextWithByteOffset3(bean.getCommunity_name(), matchesPositionChildCommunity, 0xff3072f6)).append( " | ");
            }
            if (!TextUtils.isEmpty(spannableString.toString())){
                holder.binding.textHouseDescribe.setText(spannableString.subSequence(0, spannableString.length() - 3));
            }else {
                holder.binding.textHouseDescribe.setText("");
            }

            // For a CJK price the money view is cleared, the whole price goes to the unit view,
            // and the average-price view shows unit_price without its unit; a numeric price shows
            // price with price_unit and unit_price with unit_price_unit.
            String price = bean.getPrice();
            if (isChinese(price)){
                holder.binding.textSaleMoney.setText("");
                holder.binding.textSaleMoneyUnit.setText(price);
            }else {
                holder.binding.textSaleMoney.setText(price);
                holder.binding.textSaleMoneyUnit.setText(bean.getPrice_unit());
            }
            String saleMoneyAverage = bean.getUnit_price();
            if (isChinese(price)){
                holder.binding.textAveragePrice.setText(saleMoneyAverage);
            }else {
                holder.binding.textAveragePrice.setText(saleMoneyAverage + bean.getUnit_price_unit());
            }

            // The tip banner takes one state per row, tested in order: is_sale "1" gives the green
            // banner with is_sale_title; otherwise a non-empty is_new gives the yellow banner with
            // prompt_mag; otherwise is_hot "1" gives the hot icon with "热门房源 | " and the 30-day
            // count; otherwise prompt_mag alone shows text without an icon, and with no prompt the
            // banner is hidden.
            List<String> label = bean.getLabel();
            String is_new = bean.getIs_new();
            String is_hot = bean.getIs_hot();
            String hit_num_30 = bean.getHit_num_30();
            String prompt_mag = bean.getPrompt_mag();
            if (TextUtils.equals(bean.getIs_sale(), "1")){//降价房源
                holder.binding.imgTips.setImageResource(R.mipmap.icon_down_price_old_house);
                holder.binding.textTips.setText(bean.getIs_sale_title());
                holder.binding.textTips.setTextColor(ContextCompat.getColor(context, R.color.m07A88C));
                holder.binding.llTipLayout.setBackgroundResource(R.drawable.gradient_green_to_white_2);
                holder.binding.imgTips.setVisibility(View.VISIBLE);
                holder.binding.llTipLayout.setVisibility(View.VISIBLE);
                //降价房源显示新上标签
                if (TextUtils.equals(is_hot, "1")) {
                    if (!label.contains("热门"))
                        label.add(0, "热门");
                }
                if (!TextUtils.isEmpty(is_new)) {
                    if (!label.contains("新上"))
                        label.add(0, "新上");
                }
            }else {
                if (!TextUtils.isEmpty(is_new)) {
                    holder.binding.imgTips.setImageResource(R.mipmap.icon_new_add_old_house);
                    holder.binding.textTips.setText(prompt_mag);
                    holder.binding.imgTips.setVisibility(View.VISIBLE);
                    holder.binding.textTips.setTextColor(ContextCompat.getColor(context, R.color.q7D5940));
                    holder.binding.llTipLayout.setBackgroundResource(R.drawable.gradient_yellow_to_white);
                    holder.binding.llTipLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(is_hot, "1")) {
                        if (!label.contains("热门"))
                            label.add(0, "热门");
                    }
                } else {
                    if (TextUtils.equals(is_hot, "1")) {
                        holder.binding.imgTips.setImageResource(R.mipmap.icon_hot_house);
                        holder.binding.textTips.setText("热门房源" + " | " + hit_num_30);
                        holder.binding.imgTips.setVisibility(View.VISIBLE);
                        holder.binding.textTips.setTextColor(ContextCompat.getColor(context, R.color.q7D5940));
                        holder.binding.llTipLayout.setBackgroundResource(R.drawable.gradient_yellow_to_white);
                        holder.binding.llTipLayout.setVisibility(View.VISIBLE);
                    } else {
                        if (!TextUtils.isEmpty(prompt_mag)) {
                            holder.binding.imgTips.setVisibility(View.GONE);
                            holder.binding.textTips.setText(prompt_mag);
                            holder.binding.textTips.setTextColor(ContextCompat.getColor(context, R.color.q7D5940));
                            holder.binding.llTipLayout.setBackgroundResource(R.drawable.gradient_yellow_to_white);
                            holder.binding.llTipLayout.setVisibility(View.VISIBLE);
                        }else {
                            holder.binding.llTipLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // The select tag is inserted after the banner tags, so it lands in front of 新上 and 热门.
            // This row adds no 降价 tag; a reduction shows only through the green banner.
            if (TextUtils.equals(bean.getIs_select(), "1")) {
                if (!label.contains("优选好房"))
                    label.add(0, "优选好房");
            } else if (TextUtils.equals(bean.getIs_select(), "2")) {
                if (!label.contains("明星好房"))
                    label.add(0, "明星好房");
            }else if (TextUtils.equals(bean.getIs_select(), "3")) {
                if (!label.contains("必看好房"))
                    label.add(0, "必看好房");
            }

            if (label != null && label.size() > 0) {
                holder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                holder.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelNewAdapter(context, label, bean.getHouse_type()));
                holder.binding.rceommendRecycler.setOnTouchListener((view, motionEvent) -> holder.binding.linearLayout.onTouchEvent(motionEvent));
            }else {
                holder.binding.rceommendRecycler.setVisibility(View.GONE);
            }
            holder.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        } else if (holders instanceof ViewDealHouseDetailOnSaleHolder) {
            // Bound for mode 20. The divider hides for the last index, and the picture comes from
            // showPicTypeInfo, which still shows the VR badge for VR listings when showPicType is
            // not 1.
            ViewDealHouseDetailOnSaleHolder holder = (ViewDealHouseDetailOnSaleHolder) holders;
            if (i==list.size()-1){
                holder.binding.viewBlankLine.setVisibility(View.GONE);
            }else {
                holder.binding.viewBlankLine.setVisibility(View.VISIBLE);
            }
            String image_cover = bean.getImage_cover();
            //vr 图片
            String vr_url = bean.getVr_url();
            String vr_image = bean.getVr_image();
            String has_vr = bean.getHas_vr();
            //户型图片
            String image_layout = bean.getImage_layout();

            showPicTypeInfo(showPicType,vr_image,image_cover,image_layout,vr_url,has_vr, holder.binding.imgGif, holder.binding.imgHousePic);
            //标题 文案
            String originalTitle = bean.getTitle();
            MatchesPosition matchesPosition = bean.get_matchesPosition();
            List<MatchesPositionChild> matchesPositionChildren = matchesPosition.getTitle();

            if (matchesPositionChildren.size()>0){
                Spannable spannable = MatchPosUtils.highlightTextWithByteOffset3(originalTitle, matchesPositionChildren, 0xff3072f6);
                holder.binding.textHouseTitle.setText(spannable);
            }else {
                holder.binding.textHouseTitle.setText(originalTitle);
            }

            //动态设置是否留白
            holder.binding.textHouseTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { // 添加一个全局布局监听器
                @Override
                public void onGlobalLayout() { // 全局布局监听器的回调方法
                    // Same once-per-bind line check as the mode 22 row, except that setMaxLines(2)
                    // is called only inside this callback, so the count is read under whatever
                    // line limit the title view had before this bind.
                    holder.binding.textHouseTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this); // 移除全局布局监听器
                    if (holder.binding.textHouseTitle.getLineCount() == 2) { // 判断行数是否为2
                        holder.binding.viewBlankBottom3.setVisibility(View.GONE);

                    } else {
                        holder.binding.viewBlankBottom3.setVisibility(View.VISIBLE);
                    }
                    holder.binding.textHouseTitle.setMaxLines(2); // 设置最大行数为2
                }
            });

            //描述信息
            SpannableStringBuilder spannableString=new SpannableStringBuilder();
            // Room, acreage and community name are joined the same way as in the mode 19 row, with
            // highlight spans on room and community and the trailing " | " removed by subSequence.
            List<MatchesPositionChild> matchesPositionChildRoom = matchesPosition.getRoom();
            List<MatchesPositionChild> matchesPositionChildCommunity = matchesPosition.getCommunity_title();
            if (!TextUtils.isEmpty(bean.getRoom())){
                spannableString.append(MatchPosUtils.highlightTextWithByteOffset3(bean.getRoom(), matchesPositionChildRoom, 0xff3072f6)).append( " | ");
            }
            if (!TextUtils.isEmpty(bean.getAcreage())){
                spannableString.append(bean.getAcreage()).append( " | ");
            }
            if (!TextUtils.isEmpty(bean.getCommunity_name())){
                spannableString.append(MatchPosUtils.highlightTextWithByteOffset3(bean.getCommunity_name(), matchesPositionChildCommunity, 0xff3072f6)).append( " | ");
            }
            if (!TextUtils.isEmpty(spannableString.toString())){
                holder.binding.textHouseDescribe.setText(spannableString.subSequence(0, spannableString.length() - 3));
            }else {
                holder.binding.textHouseDescribe.setText("");
            }

            String price = bean.getPrice();
            if (isChinese(price)){
                holder.binding.textSaleMoney.setText("");
                holder.binding.textSaleMoneyUnit.setText(price);
            }else {
                holder.binding.textSaleMoney.setText(price);
                holder.binding.textSaleMoneyUnit.setText(bean.getPrice_unit());
            }
            String saleMoneyAverage = bean.getUnit_price();
            if (isChinese(price)){
                holder.binding.textAveragePrice.setText(saleMoneyAverage);
            }else {
                holder.binding.textAveragePrice.setText(saleMoneyAverage + bean.getUnit_price_unit());
            }
            List<String> label = bean.getLabel();
            String is_new = bean.getIs_new();
            String is_hot = bean.getIs_hot();
            String hit_num_30 = bean.getHit_num_30();
            String prompt_mag = bean.getPrompt_mag();
            String is_sale = bean.getIs_sale();
            // The 降价 tag is added only when is_sale is "1" and at least one of is_new, is_hot "1"
            // or prompt_mag is present; a row with is_sale "1" and the other three empty gets no
            // reduction tag.
            if (!TextUtils.isEmpty(is_new) || TextUtils.equals(is_hot, "1") || !TextUtils.isEmpty(prompt_mag)){
                if (TextUtils.equals(is_sale,"1")){//降价房源
                    if (!label.contains("降价"))
                        label.add(0,"降价");
                }
            }

            if (TextUtils.equals(bean.getIs_select(), "1")) {
                if (!label.contains("优选好房"))
                    label.add(0, "优选好房");
            } else if (TextUtils.equals(bean.getIs_select(), "2")) {
                if (!label.contains("明星好房"))
                    label.add(0, "明星好房");
            }else if (TextUtils.equals(bean.getIs_select(), "3")) {
                if (!label.contains("必看好房"))
                    label.add(0, "必看好房");
            }


            if (label != null && label.size() > 0) {
                holder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                holder.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelNewAdapter(context, label, bean.getHouse_type()));
                holder.binding.rceommendRecycler.setOnTouchListener((view, motionEvent) -> holder.binding.linearLayout.onTouchEvent(motionEvent));
                holder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
            }else {
                // An empty tag list makes the strip INVISIBLE rather than GONE, so the strip still
                // takes its space in the row.
                holder.binding.rceommendRecycler.setVisibility(View.INVISIBLE);
            }
            holder.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        } else if (holders instanceof ViewNearbyCommunityHolder) {//附近小区、小区列表
            // Bound for mode 23. The location line joins district and commercial with a middle
            // dot, or uses whichever exists, and is cleared and hidden when both are empty.
            ViewNearbyCommunityHolder holder = (ViewNearbyCommunityHolder) holders;
            ViewGroup.LayoutParams layoutParams = holder.itemImage.getLayoutParams() ;
            layoutParams.height = imgHeight;
            holder.itemImage.setLayoutParams(layoutParams);
            String image_cover = bean.getImage_cover();
            if (TextUtils.isEmpty(image_cover)) {
                holder.itemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
            } else {
                Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, holder.itemImage, false, false, true, true);

            }
            String url = bean.getVr_url();
            String has_vr = bean.getHas_vr();
            // This row requires has_vr "1" as well as a non-empty vr_url before showing the badge,
            // unlike the mode 25 row.
            if (!TextUtils.isEmpty(url)&& TextUtils.equals(has_vr, "1")) {
                holder.imgGif.setVisibility(View.VISIBLE);
                Glide.with(context).asGif().load(R.drawable.icon_vr_htp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imgGif);
            } else {
                holder.imgGif.setVisibility(View.GONE);
            }

            String district = bean.getDistrict();
            String commercial = bean.getCommercial();
            if (TextUtils.isEmpty(district)&&TextUtils.isEmpty(commercial)){
                holder.mTextCommunityName.setText("");
                holder.mLLCommunityName.setVisibility(View.GONE);
                holder.mTextCommunityName.setVisibility(View.GONE);

            }else {
                if (!TextUtils.isEmpty(district)&&!TextUtils.isEmpty(commercial)){
                    holder.mTextCommunityName.setText(district+"·"+commercial);
                }else if (!TextUtils.isEmpty(district)&&TextUtils.isEmpty(commercial)){
                    holder.mTextCommunityName.setText(district);
                }else if (TextUtils.isEmpty(district)&&!TextUtils.isEmpty(commercial)){
                    holder.mTextCommunityName.setText(commercial);
                }
                holder.mLLCommunityName.setVisibility(View.VISIBLE);
                holder.mTextCommunityName.setVisibility(View.VISIBLE);
            }

            holder.itemTitle.setText(bean.getTitle());
            // Counts of "0" are skipped as well as empty ones; sale "5" and rent "0" give "在售5套 |
            // ", which the trim turns into "在售5套".
            String sale_num = bean.getSale_num();
            String rent_num = bean.getRent_num();
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(sale_num) && !TextUtils.equals(sale_num, "0")) {
                builder.append("在售").append(sale_num).append("套").append(" | ");
            }
            if (!TextUtils.isEmpty(rent_num) && !TextUtils.equals(rent_num, "0")) {
                builder.append("在租").append(rent_num).append("套").append(" | ");
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                holder.itemDescribe.setText(builder.substring(0, builder.toString().length() - 3));
            } else {
                holder.itemDescribe.setText("");
            }
            String price = bean.getPrice();
            if (isChinese(price)) {
                holder.itemMoney.setText("");
                holder.rceommendItemTv.setText(bean.getPrice());
            } else {
                holder.itemMoney.setText(price);
                holder.rceommendItemTv.setText(bean.getPrice_unit());
            }
            holder.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        } else if (holders instanceof ViewListHolder) {
            // Holder for view type 0. Shop rows (type 3 or house_type "3") show a top banner when
            // has_ontop is "1", an offer banner when has_offer is "1", lineOne when either banner
            // shows, and the record text right-aligned in the price view when has_record is "1";
            // these three fields are compared with equals, so they must be non-null for shop rows.
            ViewListHolder holder=(ViewListHolder) holders;
            StringBuilder describeBuilder = new StringBuilder();
            String district = bean.getDistrict();
            String houseType = bean.getHouse_type();
            List<String> label;
            if (type == 3 || TextUtils.equals(houseType, "3")) {//商铺
                if (!TextUtils.isEmpty(district)) {
                    describeBuilder.append(district);
                }
                String commercial = bean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    if (!TextUtils.isEmpty(district)) {
                        describeBuilder.append(" - ");
                    }
                    describeBuilder.append(commercial);
                }
                List<String> labels = bean.getLabels();
                String status = bean.getStatus();
                // A null labels list is replaced by a new one before status is inserted, so label
                // is non-null from here on in the shop path.
                label = labels == null ? new ArrayList<>() : labels;
                if (!TextUtils.isEmpty(status) && !label.contains(status)) {
                    label.add(0, status);
                }
                holder.binding.rceommendItemDescribe.setText(describeBuilder.toString());
                holder.binding.itemDescribe1.setVisibility(View.GONE);
                holder.binding.itemDescribe2.setVisibility(View.GONE);
                holder.binding.itemDescribe3.setVisibility(View.GONE);
                holder.binding.priceReduction.setVisibility(View.GONE);
                holder.binding.rceommendItemTitle.setText(title);
                String has_ontop = bean.getHas_ontop();
                if (has_ontop.equals("1")) {
                    holder.binding.layoutTop.setVisibility(View.VISIBLE);
                    holder.binding.topTitle.setText(bean.getOntop());
                } else {
                    holder.binding.layoutTop.setVisibility(View.GONE);
                }
                String has_offer = bean.getHas_offer();
                if (has_offer.equals("1")) {
                    holder.binding.layoutOffer.setVisibility(View.VISIBLE);
                    holder.binding.offerTitle.setText(bean.getOffer());
                } else {
                    holder.binding.layoutOffer.setVisibility(View.GONE);
                }
                if (!has_ontop.equals("1") && !has_offer.equals("1")) {
                    holder.binding.lineOne.setVisibility(View.GONE);
                } else {
                    holder.binding.lineOne.setVisibility(View.VISIBLE);
                }
                holder.binding.imgGif.setVisibility(View.GONE);
                if (bean.getHas_record().equals("1")) {
                    holder.binding.rceommendItemPrice.setVisibility(View.VISIBLE);
                    holder.binding.rceommendItemPrice.setText(bean.getRecord());
                    holder.binding.rceommendItemPrice.setGravity(Gravity.RIGHT);
                } else {
                    holder.binding.rceommendItemPrice.setVisibility(View.GONE);
                }
            } else {//非商铺
                // House rows fill up to four slots in order: district, room, acreage and community
                // name, each into its own view when an earlier piece exists, or into the first
                // view otherwise. Both branches of the type check below show the community name in
                // the fourth slot.
                label = bean.getLabel();
                if (!TextUtils.isEmpty(district)) {
                    describeBuilder.append(district);
                    holder.binding.rceommendItemDescribe.setText(district);
                }
                String room = bean.getRoom();
                if (!TextUtils.isEmpty(room)) {
                    if (!TextUtils.isEmpty(district)) {
                        holder.binding.itemDescribe1.setText(room);
                        holder.binding.itemDescribe1.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.rceommendItemDescribe.setText(room);
                        holder.binding.itemDescribe1.setVisibility(View.GONE);
                    }
                    describeBuilder.append(room);
                } else {
                    holder.binding.itemDescribe1.setVisibility(View.GONE);
                }
                String acreage = bean.getAcreage();
                if (!TextUtils.isEmpty(acreage)) {
                    if (!TextUtils.isEmpty(describeBuilder)) {
                        holder.binding.itemDescribe2.setText(acreage);
                        holder.binding.itemDescribe2.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.itemDescribe2.setVisibility(View.GONE);
                        holder.binding.rceommendItemDescribe.setText(acreage);
                    }
                    describeBuilder.append(acreage);
                } else {
                    holder.binding.itemDescribe2.setVisibility(View.GONE);
                }
                if (type == 2 || TextUtils.equals(houseType, "2")) {//显示小区名称
                    String communityName = bean.getCommunity_name();
                    if (!TextUtils.isEmpty(communityName)) {
                        if (!TextUtils.isEmpty(describeBuilder)) {
                            holder.binding.itemDescribe3.setText(communityName);
                            holder.binding.itemDescribe3.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.itemDescribe3.setVisibility(View.GONE);
                            holder.binding.rceommendItemDescribe.setText(communityName);

                        }
                        describeBuilder.append(communityName);
                    } else {
                        holder.binding.itemDescribe3.setVisibility(View.GONE);
                    }
                } else {//显示小区名称
                    String communityName = bean.getCommunity_name();
                    if (!TextUtils.isEmpty(communityName)) {
                        if (!TextUtils.isEmpty(describeBuilder)) {
                            holder.binding.itemDescribe3.setText(communityName);
                            holder.binding.itemDescribe3.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.itemDescribe3.setVisibility(View.GONE);
                            holder.binding.rceommendItemDescribe.setText(communityName);

                        }
                        describeBuilder.append(communityName);
                    } else {
                        holder.binding.itemDescribe3.setVisibility(View.GONE);

                    }
                }


                String newTitle = title;
                String type = bean.getType();
                if (!TextUtils.isEmpty(type)) {
                    newTitle = type + "·" + title;
                }

                //有降价优选
                if (TextUtils.equals(bean.getIs_sale(), "1")) {
                    holder.binding.priceReduction.setVisibility(View.VISIBLE);
                    String is_sale_title = bean.getIs_sale_title();
                    holder.binding.priceReduction.setText(is_sale_title);
                    if (TextUtils.equals(bean.getIs_select(), "1")) {
                        if (start == 1) {//四大金刚列表
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_preferred_house)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .addSection(newTitle.length() > 5 ? "！" : "")
                                    .setRelSize("！", 1.3f)
                                    .setForeColor("！", Color.TRANSPARENT)
                                    .showIn(holder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_drop)
                                    .addSection(" ")
                                    .addImage(context, R.mipmap.icon_preferred_house)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .addSection(newTitle.length() > 5 ? "！" : "")
                                    .setRelSize("！", 1.3f)
                                    .setForeColor("！", Color.TRANSPARENT)
                                    .showIn(holder.binding.rceommendItemTitle);
                        }
                    } else {
                        if (start == 1) {//四大金刚列表
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_drop)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .addSection(newTitle.length() > 5 ? "！" : "")
                                    .setRelSize("！", 1.3f)
                                    .setForeColor("！", Color.TRANSPARENT)
                                    .showIn(holder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_drop)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .showIn(holder.binding.rceommendItemTitle);
                        }

                    }
                } else {
                    if (TextUtils.equals(bean.getIs_select(), "1")) {
                        holder.binding.priceReduction.setVisibility(View.GONE);
                        if (start == 1) {//四大金刚列表
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_preferred_house)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .addSection(newTitle.length() > 5 ? "！" : "")
                                    .setRelSize("！", 1.3f)
                                    .setForeColor("！", Color.TRANSPARENT)
                                    .showIn(holder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_preferred_house)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .showIn(holder.binding.rceommendItemTitle);
                        }
                    } else {
                        holder.binding.priceReduction.setVisibility(View.GONE);
                        holder.binding.rceommendItemTitle.setText(newTitle);
                    }
                }

                String unit_price = bean.getUnit_price();
                // this.type is spelled out because the String type declared earlier in this block
                // shadows the int field here.
                if ((this.type == 2 || TextUtils.equals(houseType, "2")) && !TextUtils.isEmpty(unit_price)) {//显示单价
                    holder.binding.rceommendItemPrice.setVisibility(View.VISIBLE);
                    holder.binding.rceommendItemPrice.setText(unit_price + bean.getUnit_price_unit());

                } else {
                    holder.binding.rceommendItemPrice.setVisibility(View.GONE);
                }

            }
            // Both outcomes make the money view visible; a CJK price only clears its text and
            // moves the whole price into the unit view.
            String price = bean.getPrice();
            if (isChinese(price)){
                holder.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                holder.binding.rceommendItemMoney.setText("");
                holder.binding.rceommendItemTv.setText(bean.getPrice());
            }else {
                holder.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                holder.binding.rceommendItemTv.setText(bean.getPrice_unit());
                holder.binding.rceommendItemMoney.setText(price);
            }


            // For house rows getLabel may return null, so label is replaced by a new list before
            // is_new is inserted; the shop path already guaranteed a non-null list.
            if (label == null) {
                label = new ArrayList<>();
            }
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new) && !label.contains(is_new)) {
                label.add(0, is_new);
            }

            if (label.size() > 0){
                holder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                // The third argument is 1 in mode 1, else 0 without is_new and 6 with it; mode 5
                // with is_new "N" passes 6. The touch listener set here replaces the constructor's
                // with one that forwards to the same linearLayout.
                holder.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelAdapter(context, label, start==1?1:TextUtils.isEmpty(is_new)?0:6));
                holder.binding.rceommendRecycler.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return holder.binding.linearLayout.onTouchEvent(motionEvent);
                    }
                });
            }else {
                holder.binding.rceommendRecycler.setVisibility(View.GONE);
            }

            String image_cover = bean.getImage_cover();
            // Mode 1 shows bg_metu2_ban for an empty cover and passes bg_metu1_ban and
            // bg_metu3_ban to Q.loadCirclePic otherwise. Other modes choose between VR image,
            // cover and floor plan by showPicType, hiding the VR badge when showPicType is not 1
            // or the bean has no VR link.
            switch (start){
                case 1://四大金刚列表
                    Logger.e("展示图片11");
                    if (TextUtils.isEmpty(image_cover)) {
                        holder.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2_ban);
                    } else {
                        Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu1_ban,R.mipmap.bg_metu3_ban, 8,
                                holder.binding.rceommendItemImage, false, false,true, true);
                    }
                    break;
                default://其他列表
                    //vr gif 动图
                    String vr_url = bean.getVr_url();
                    String vr_image = bean.getVr_image();
                    String has_vr = bean.getHas_vr();
                    //户型图片
                    String image_layout = bean.getImage_layout();

                    if (showPicType==1){
                        if (!TextUtils.isEmpty(vr_url)&& TextUtils.equals(has_vr, "1")) {
                            holder.binding.imgGif.setVisibility(View.VISIBLE);
                            Glide.with(context).asGif().load(R.drawable.icon_vr_htp)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imgGif);
                            String vr_images = bean.getVr_image();
                            if (TextUtils.isEmpty(vr_images)) {
                                holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                            } else {
                                Q.loadCirclePic(context, vr_images, R.mipmap.icon_new_fail_pic_big,4,holder.binding.rceommendItemImage);
                            }

                        } else {
                            holder.binding.imgGif.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(image_cover)) {
                                holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                            } else {
                                Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_fail_pic_big,4,holder.binding.rceommendItemImage);
                            }
                        }
                    }else {
                        holder.binding.imgGif.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(image_layout)) {
                            holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                        } else {
                            Q.loadCirclePic(context, image_layout, R.mipmap.icon_new_fail_pic_big,4,holder.binding.rceommendItemImage);
                        }
                    }
                    break;
            }
            holder.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        } else if (holders instanceof ViewHolder) {
            // Bound for mode 2 through the findViewById holder. The slot logic and title
            // decoration follow the fallback branch, with line shown only next to priceReduction
            // on reduced rows.
            ViewHolder holder = (ViewHolder) holders;
            StringBuilder describeBuilder = new StringBuilder();
            String district = bean.getDistrict();
            String houseType = bean.getHouse_type();
            List<String> label;
            if (type == 3 || TextUtils.equals(houseType, "3")) {//商铺
                if (!TextUtils.isEmpty(district)) {
                    describeBuilder.append(district);
                }
                String commercial = bean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    if (!TextUtils.isEmpty(district)) {
                        describeBuilder.append(" - ");
                    }
                    describeBuilder.append(commercial);
                }
                List<String> labels = bean.getLabels();
                String status = bean.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (labels == null) {
                        labels = new ArrayList<>();
                    }
                    if (!labels.contains(status)) {
                        labels.add(0, status);
                    }
                }
                label = labels;
                holder.itemDescribe.setText(describeBuilder.toString());
                holder.itemDescribe1.setVisibility(View.GONE);
                holder.itemDescribe2.setVisibility(View.GONE);
                holder.itemDescribe3.setVisibility(View.GONE);
                holder.priceReduction.setVisibility(View.GONE);
                holder.mLLCommunityName.setVisibility(View.GONE);
                holder.mTextCommunityName.setVisibility(View.GONE);
                holder.line.setVisibility(View.INVISIBLE);
                holder.itemTitle.setText(title);
                holder.imgGif.setVisibility(View.GONE);
            } else {//非商铺
                label = bean.getLabel();
                if (!TextUtils.isEmpty(district)) {
                    describeBuilder.append(district);
                    holder.itemDescribe.setText(district);
                }
                String room = bean.getRoom();
                if (!TextUtils.isEmpty(room)) {
                    if (!TextUtils.isEmpty(district)) {
                        holder.itemDescribe1.setText(room);
                        holder.itemDescribe1.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemDescribe.setText(room);
                        holder.itemDescribe1.setVisibility(View.GONE);
                    }
                    describeBuilder.append(room);
                } else {
                    holder.itemDescribe1.setVisibility(View.GONE);
                }
                String acreage = bean.getAcreage();
                if (!TextUtils.isEmpty(acreage)) {
                    if (!TextUtils.isEmpty(describeBuilder)) {
                        holder.itemDescribe2.setText(acreage);
                        holder.itemDescribe2.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemDescribe2.setVisibility(View.GONE);
                        holder.itemDescribe.setText(acreage);
                    }
                    describeBuilder.append(acreage);
                } else {
                    holder.itemDescribe2.setVisibility(View.GONE);
                }
                if (type == 2 || TextUtils.equals(houseType, "2")) {//显示小区名称
                    String communityName = bean.getCommunity_name();
                    if (!TextUtils.isEmpty(communityName)) {
                        if (!TextUtils.isEmpty(describeBuilder)) {
                            holder.itemDescribe3.setText(communityName);
                            holder.itemDescribe3.setVisibility(View.VISIBLE);
                        } else {
                            holder.itemDescribe3.setVisibility(View.GONE);
                            holder.itemDescribe.setText(communityName);

                        }
                        describeBuilder.append(communityName);
                    } else {
                        holder.itemDescribe3.setVisibility(View.GONE);
                    }
                } else {//显示装修
                    String decoration = bean.getDecoration();
                    if (!TextUtils.isEmpty(decoration)) {
                        if (!TextUtils.isEmpty(describeBuilder)) {
                            holder.itemDescribe3.setText(decoration);
                            holder.itemDescribe3.setVisibility(View.VISIBLE);
                        } else {
                            holder.itemDescribe3.setVisibility(View.GONE);
                            holder.itemDescribe.setText(decoration);

                        }
                        describeBuilder.append(decoration);
                    } else {
                        holder.itemDescribe3.setVisibility(View.GONE);

                    }
                }

                String newTitle = title;
                if (type == 1 || TextUtils.equals(houseType, "1")) {
                    String type = bean.getType();
                    if (!TextUtils.isEmpty(type)) {
                        newTitle = type + "·" + title;
                    }
                }

                //有降价优选
                if (TextUtils.equals(bean.getIs_sale(), "1")) {
                    holder.priceReduction.setVisibility(View.VISIBLE);
                    holder.line.setVisibility(View.VISIBLE);
                    String is_sale_title = bean.getIs_sale_title();
                    holder.priceReduction.setText(is_sale_title);
                    if (TextUtils.equals(bean.getIs_select(), "1")) {
                        if (start == 1) {//四大金刚列表
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_preferred_house)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .addSection(newTitle.length() > 5 ? "！" : "")
                                    .setRelSize("！", 1.3f)
                                    .setForeColor("！", Color.TRANSPARENT)
                                    .showIn(holder.itemTitle);
                        } else {
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_drop)
                                    .addSection(" ")
                                    .addImage(context, R.mipmap.icon_preferred_house)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .addSection(newTitle.length() > 5 ? "！" : "")
                                    .setRelSize("！", 1.3f)
                                    .setForeColor("！", Color.TRANSPARENT)
                                    .showIn(holder.itemTitle);
                        }
                    } else {
                        if (start == 1) {//四大金刚列表
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_drop)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .addSection(newTitle.length() > 5 ? "！" : "")
                                    .setRelSize("！", 1.3f)
                                    .setForeColor("！", Color.TRANSPARENT)
                                    .showIn(holder.itemTitle);
                        } else {
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_drop)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .showIn(holder.itemTitle);
                        }

                    }
                } else {
                    if (TextUtils.equals(bean.getIs_select(), "1")) {
                        holder.priceReduction.setVisibility(View.GONE);
                        holder.line.setVisibility(View.INVISIBLE);
                        if (start == 1) {//四大金刚列表
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_preferred_house)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .addSection(newTitle.length() > 5 ? "！" : "")
                                    .setRelSize("！", 1.3f)
                                    .setForeColor("！", Color.TRANSPARENT)
                                    .showIn(holder.itemTitle);
                        } else {
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_preferred_house)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .showIn(holder.itemTitle);
                        }
                    } else {
                        holder.priceReduction.setVisibility(View.GONE);
                        holder.line.setVisibility(View.INVISIBLE);
                        holder.itemTitle.setText(newTitle);
                    }
                }
            }
            // A CJK price hides the money and unit-price views; a numeric price shows the money
            // view and, for second-hand rows with a unit_price, the unit price. type here is the
            // int field, since the String type above is scoped to its if block.
            String price = bean.getPrice();
            if (isChinese(price)) {
                holder.itemMoney.setVisibility(View.GONE);
                holder.rceommendItemTv.setText(bean.getPrice());
                holder.rceommendItemPrice.setVisibility(View.GONE);

            } else {
                holder.itemMoney.setVisibility(View.VISIBLE);
                String unit_price = bean.getUnit_price();
                if ((type == 2 || TextUtils.equals(houseType, "2")) && !TextUtils.isEmpty(unit_price)) {//显示单价
                    holder.rceommendItemPrice.setVisibility(View.VISIBLE);
                    holder.rceommendItemPrice.setText(unit_price + bean.getUnit_price_unit());

                } else {
                    holder.rceommendItemPrice.setVisibility(View.GONE);
                }
                holder.rceommendItemTv.setText(bean.getPrice_unit());
                holder.itemMoney.setText(price);
            }
            // In mode 1 second-hand rows show district and community joined with a middle dot;
            // other rows, and every row in other modes, hide the line.
            if (start == 1) {//二手房小区名称
                if (type == 2 || TextUtils.equals(houseType, "2")) {
                    holder.mTextCommunityName.setText(bean.getDistrict() + "·" + bean.getCommunity_name());
                    holder.mLLCommunityName.setVisibility(View.VISIBLE);
                    holder.mTextCommunityName.setVisibility(View.VISIBLE);
                } else {
                    holder.mLLCommunityName.setVisibility(View.GONE);
                    holder.mTextCommunityName.setVisibility(View.GONE);
                }
            } else {
                holder.mLLCommunityName.setVisibility(View.GONE);
                holder.mTextCommunityName.setVisibility(View.GONE);
            }

            // fromType starts as 1 in mode 1 and 0 otherwise, then becomes 6 whenever is_new is
            // set, so here is_new takes precedence over mode 1: mode 1 with is_new "N" passes 6,
            // where the fallback branch would pass 1.
            int fromType = start == 1 ? 1 : 0;
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new)) {
                if (!label.contains(is_new)) {
                    label.add(0, is_new);
                }
                fromType = 6;
            }
            if (label != null && label.size() > 0) {
                holder.recycler.setVisibility(View.VISIBLE);
                holder.recycler.setAdapter(new UsedDetailsTabelAdapter(context, label, fromType));
                holder.recycler.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return holder.linearLayout.onTouchEvent(motionEvent);
                    }
                });
            }else {
                holder.recycler.setVisibility(View.GONE);
            }
            // Mode 1 passes bg_metu1_ban and bg_metu3_ban for a non-empty cover and shows the VR
            // badge when vr_url is present and has_vr is "1"; other modes hide the badge and use
            // the shorter load call.
            String image_cover = bean.getImage_cover();
            if (start == 1) {//四大金刚列表
                if (TextUtils.isEmpty(image_cover)) {
                    holder.itemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                } else {

                    Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu1_ban,R.mipmap.bg_metu3_ban, 8,
                            holder.itemImage, false, false,true, true);

                }
                //vr gif 动图
                String vr_url = bean.getVr_url();
                String has_vr = bean.getHas_vr();
                if (!TextUtils.isEmpty(vr_url)&& TextUtils.equals(has_vr, "1")) {
                    holder.imgGif.setVisibility(View.VISIBLE);
                    Glide.with(context).asGif().load(R.drawable.icon_vr_htp)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imgGif);
                } else {
                    holder.imgGif.setVisibility(View.GONE);
                }
            } else {
                holder.imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(image_cover)) {
                    holder.itemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                } else {
                    Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_fail_pic_big,4,holder.itemImage);
                }
            }


            holder.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        } else if (holders instanceof ViewHolderShop) {//商铺列表
            // Bound for mode 15. The shop and house variants follow the fallback branch, except
            // that decoration is the only third-slot value for house rows.
            ViewHolderShop holder=(ViewHolderShop) holders;
            StringBuilder describeBuilder = new StringBuilder();
            String district = bean.getDistrict();
            String houseType = bean.getHouse_type();
            List<String> label;
            if (type == 3 || TextUtils.equals(houseType, "3")) {//商铺
                if (!TextUtils.isEmpty(district)) {
                    describeBuilder.append(district);
                }
                String commercial = bean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    if (!TextUtils.isEmpty(district)) {
                        describeBuilder.append(" - ");
                    }
                    describeBuilder.append(commercial);
                }
                List<String> labels = bean.getLabels();
                String status = bean.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (labels == null) {
                        labels = new ArrayList<>();
                    }
                    if (!labels.contains(status)) {
                        labels.add(0, status);
                    }
                }
                label = labels;
                holder.binding.rceommendItemDescribe.setText(describeBuilder.toString());
                holder.binding.itemDescribe1.setVisibility(View.GONE);
                holder.binding.itemDescribe2.setVisibility(View.GONE);
                holder.binding.itemDescribe3.setVisibility(View.GONE);
                holder.binding.priceReduction.setVisibility(View.GONE);
                holder.binding.line.setVisibility(View.INVISIBLE);
                holder.binding.rceommendItemTitle.setText(title);
                holder.binding.imgGif.setVisibility(View.GONE);
            } else {//非商铺
                label = bean.getLabel();
                if (!TextUtils.isEmpty(district)) {
                    describeBuilder.append(district);
                    holder.binding.rceommendItemDescribe.setText(district);
                }
                String room = bean.getRoom();
                if (!TextUtils.isEmpty(room)) {
                    if (!TextUtils.isEmpty(district)) {
                        holder.binding.itemDescribe1.setText(room);
                        holder.binding.itemDescribe1.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.rceommendItemDescribe.setText(room);
                        holder.binding.itemDescribe1.setVisibility(View.GONE);
                    }
                    describeBuilder.append(room);
                } else {
                    holder.binding.itemDescribe1.setVisibility(View.GONE);
                }
                String acreage = bean.getAcreage();
                if (!TextUtils.isEmpty(acreage)) {
                    if (!TextUtils.isEmpty(describeBuilder)) {
                        holder.binding.itemDescribe2.setText(acreage);
                        holder.binding.itemDescribe2.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.itemDescribe2.setVisibility(View.GONE);
                        holder.binding.rceommendItemDescribe.setText(acreage);
                    }
                    describeBuilder.append(acreage);
                } else {
                    holder.binding.itemDescribe2.setVisibility(View.GONE);
                }
                String decoration = bean.getDecoration();
                if (!TextUtils.isEmpty(decoration)) {
                    if (!TextUtils.isEmpty(describeBuilder)) {
                        holder.binding.itemDescribe3.setText(decoration);
                        holder.binding.itemDescribe3.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.itemDescribe3.setVisibility(View.GONE);
                        holder.binding.rceommendItemDescribe.setText(decoration);

                    }
                    describeBuilder.append(decoration);
                } else {
                    holder.binding.itemDescribe3.setVisibility(View.GONE);
                }
                String newTitle = title;
                if (type == 1 || TextUtils.equals(houseType, "1")) {
                    String type = bean.getType();
                    if (!TextUtils.isEmpty(type)) {
                        newTitle = type + "·" + title;
                    }
                }

                //有降价优选
                if (TextUtils.equals(bean.getIs_sale(), "1")) {
                    holder.binding.priceReduction.setVisibility(View.VISIBLE);
                    holder.binding.line.setVisibility(View.VISIBLE);
                    String is_sale_title = bean.getIs_sale_title();
                    holder.binding.priceReduction.setText(is_sale_title);
                    if (TextUtils.equals(bean.getIs_select(), "1")) {
                        if (start == 1) {//四大金刚列表
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_preferred_house)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .addSection(newTitle.length() > 5 ? "！" : "")
                                    .setRelSize("！", 1.3f)
                                    .setForeColor("！", Color.TRANSPARENT)
                                    .showIn(holder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_drop)
                                    .addSection(" ")
                                    .addImage(context, R.mipmap.icon_preferred_house)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .addSection(newTitle.length() > 5 ? "！" : "")
                                    .setRelSize("！", 1.3f)
                                    .setForeColor("！", Color.TRANSPARENT)
                                    .showIn(holder.binding.rceommendItemTitle);
                        }
                    } else {
                        if (start == 1) {//四大金刚列表
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_drop)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .addSection(newTitle.length() > 5 ? "！" : "")
                                    .setRelSize("！", 1.3f)
                                    .setForeColor("！", Color.TRANSPARENT)
                                    .showIn(holder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_drop)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .showIn(holder.binding.rceommendItemTitle);
                        }

                    }
                } else {
                    if (TextUtils.equals(bean.getIs_select(), "1")) {
                        holder.binding.priceReduction.setVisibility(View.GONE);
                        holder.binding.line.setVisibility(View.INVISIBLE);
                        if (start == 1) {//四大金刚列表
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_preferred_house)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .addSection(newTitle.length() > 5 ? "！" : "")
                                    .setRelSize("！", 1.3f)
                                    .setForeColor("！", Color.TRANSPARENT)
                                    .showIn(holder.binding.rceommendItemTitle);
                        } else {
                            SpanUtil.create()
                                    .addImage(context, R.mipmap.icon_preferred_house)
                                    .addSection(" ")
                                    .addSection(newTitle)
                                    .showIn(holder.binding.rceommendItemTitle);
                        }
                    } else {
                        holder.binding.priceReduction.setVisibility(View.GONE);
                        holder.binding.line.setVisibility(View.INVISIBLE);
                        holder.binding.rceommendItemTitle.setText(newTitle);
                    }
                }
            }

            //是否已经推荐
            if (TextUtils.equals(bean.getIs_shop_house(),"1")){
                holder.binding.selectImg.setVisibility(View.VISIBLE);
            }else {
                holder.binding.selectImg.setVisibility(View.GONE);
            }

            String price = bean.getPrice();
            if (isChinese(price)) {
                holder.binding.rceommendItemMoney.setVisibility(View.GONE);
                holder.binding.rceommendItemTv.setText(bean.getPrice());
                holder.binding.rceommendItemPrice.setVisibility(View.GONE);

            } else {
                holder.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                String unit_price = bean.getUnit_price();
                if ((type == 2 || TextUtils.equals(houseType, "2")) && !TextUtils.isEmpty(unit_price)) {//显示单价
                    holder.binding.rceommendItemPrice.setVisibility(View.VISIBLE);
                    holder.binding.rceommendItemPrice.setText(unit_price + bean.getUnit_price_unit());

                } else {
                    holder.binding.rceommendItemPrice.setVisibility(View.GONE);
                }
                holder.binding.rceommendItemTv.setText(bean.getPrice_unit());
                holder.binding.rceommendItemMoney.setText(price);
            }

            //Label
            String is_new = bean.getIs_new();
            // is_new is inserted at the front when absent; the tag adapter's third argument
            // follows the fallback branch's rule, where mode 1 gives 1 regardless of is_new, then
            // 0 without is_new and 6 with it.
            if (!TextUtils.isEmpty(is_new)) {
                if (!label.contains(is_new)) {
                    label.add(0, is_new);
                }
            }
            if (label != null && label.size() > 0) {
                holder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                holder.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelAdapter(context, label, start==1?1:TextUtils.isEmpty(is_new)?0:6));
                holder.binding.rceommendRecycler.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return holder.binding.linearLayout.onTouchEvent(motionEvent);
                    }
                });
            }else {
                holder.binding.rceommendRecycler.setVisibility(View.GONE);
            }
            // Mode 1 shows bg_metu2_ban for an empty cover and shows the VR badge for VR listings;
            // other modes hide the badge and fall back to the small no-picture image.
            String image_cover = bean.getImage_cover();
            if (start == 1) {//四大金刚列表
                if (TextUtils.isEmpty(image_cover)) {
                    holder.binding.rceommendItemImage.setImageResource(R.mipmap.bg_metu2_ban);
                } else {
                    Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu1_ban,R.mipmap.bg_metu3_ban, 8,
                            holder.binding.rceommendItemImage, false, false,true, true);
                }
                //vr gif 动图
                String vr_url = bean.getVr_url();
                String has_vr = bean.getHas_vr();
                if (!TextUtils.isEmpty(vr_url)&& TextUtils.equals(has_vr, "1")) {
                    holder.binding.imgGif.setVisibility(View.VISIBLE);
                    Glide.with(context).asGif().load(R.drawable.icon_vr_htp)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imgGif);
                } else {
                    holder.binding.imgGif.setVisibility(View.GONE);
                }
            } else {
                holder.binding.imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(image_cover)) {
                    holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
                } else {
                    Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_fail_pic_big,4,holder.binding.rceommendItemImage);
                }
            }


            holder.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        } else if (holders instanceof EntrustHolder) {//委托列表样式
            // Bound for mode 6. With type 1 the title is built as "type·room acreage" (type "T",
            // room "R" and acreage "S" give "T·R S"); other types show the bean title.
            EntrustHolder holder=(EntrustHolder) holders;
            if (type == 1) {
                holder.binding.rceommendItemTitle.setText(bean.getType() + "·" + bean.getRoom() + " " + bean.getAcreage());
            } else {
                holder.binding.rceommendItemTitle.setText(bean.getTitle());
            }

            // Tags follow the rent rows' insert order, so the select tag ends first, then 降价, then
            // is_new.
            List<String> label = bean.getLabel();
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new) && !label.contains(is_new)) {
                label.add(0, is_new);
            }
            if (TextUtils.equals(bean.getIs_sale(), "1")){//降价房源
                if (!label.contains("降价"))
                    label.add(0, "降价");
            }
            if (TextUtils.equals(bean.getIs_select(), "1")) {
                if (!label.contains("优选好房"))
                    label.add(0, "优选好房");
            } else if (TextUtils.equals(bean.getIs_select(), "2")) {
                if (!label.contains("明星好房"))
                    label.add(0, "明星好房");
            }else if (TextUtils.equals(bean.getIs_select(), "3")) {
                if (!label.contains("必看好房"))
                    label.add(0, "必看好房");
            }

            if (label != null && label.size() > 0) {
                holder.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelNewAdapter(context, label, bean.getHouse_type()));
                holder.binding.rceommendRecycler.setOnTouchListener((view, motionEvent) -> holder.binding.linearLayout.onTouchEvent(motionEvent));
                holder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
            }else {
                holder.binding.rceommendRecycler.setVisibility(View.GONE);
            }
            // Lists with type 1 join floor type, orientation and decoration; other types join
            // room, acreage and community name. Each piece ends in " | " and the last three
            // characters are removed, so a bean with none of them leaves the text blank.
            StringBuilder builder = new StringBuilder();
            if (type == 1) {//租房
                if (!TextUtils.isEmpty(bean.getFloor_type())) {
                    builder.append(bean.getFloor_type()).append(" | ");
                }
                if (!TextUtils.isEmpty(bean.getOriented())) {
                    builder.append(bean.getOriented()).append(" | ");
                }
                if (!TextUtils.isEmpty(bean.getDecoration())) {
                    builder.append(bean.getDecoration()).append(" | ");
                }
            } else {
                if (!TextUtils.isEmpty(bean.getRoom())) {
                    builder.append(bean.getRoom()).append(" | ");
                }
                if (!TextUtils.isEmpty(bean.getAcreage())) {
                    builder.append(bean.getAcreage()).append(" | ");
                }
                if (!TextUtils.isEmpty(bean.getCommunity_name())) {
                    builder.append(bean.getCommunity_name()).append(" | ");
                }
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                holder.binding.rceommendItemDescribe.setText(builder.substring(0, builder.toString().length() - 3));
            } else {
                holder.binding.rceommendItemDescribe.setText("");
            }
            String price = bean.getPrice();
            // The price layout is chosen by Q.checkCountName on the price: a true result hides the
            // money and per-price views and puts the price in the unit view. Otherwise type 2
            // shows unit_price with unit_price_unit, defaulting to 元/㎡ when that unit is empty,
            // and other types show the struck previous price when is_sale is "1" and last_price is
            // above 0.
            if (Q.checkCountName(price)) {
                holder.binding.rceommendItemMoney.setVisibility(View.GONE);
                holder.binding.rceommendItemTv.setText(bean.getPrice());
                holder.binding.textPerPrice.setVisibility(View.GONE);
            } else {
                holder.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                String unit_price = bean.getUnit_price();
                if (type==2){
                    String unit_price_unit = bean.getUnit_price_unit();
                    if (TextUtils.isEmpty(unit_price_unit)){
                        unit_price_unit="元/㎡";
                    }
                    holder.binding.textPerPrice.setText(unit_price + unit_price_unit);
                    holder.binding.textPerPrice.setVisibility(View.VISIBLE);
                }else {
                    if (TextUtils.equals(bean.getIs_sale(),"1") && bean.getLast_price() > 0) {
                        holder.binding.textPerPrice.setText(bean.getLast_price() + bean.getPrice_unit());
                        holder.binding.textPerPrice.setPaintFlags(holder.binding.textPerPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.textPerPrice.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.textPerPrice.setVisibility(View.GONE);
                    }
                }
                holder.binding.rceommendItemTv.setText(bean.getPrice_unit());
                holder.binding.rceommendItemMoney.setText(price);
            }


            String image_cover = bean.getImage_cover();
            if (TextUtils.isEmpty(image_cover)) {
                holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
            } else {
                Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_fail_pic_big,4,holder.binding.rceommendItemImage);
            }
            holder.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        } else if(holders instanceof RecommendListHolder){
            // Bound for mode 4. The VR image or cover is chosen without reading showPicType, and
            // empty URLs fall back to the big no-picture image.
            RecommendListHolder holder=(RecommendListHolder) holders;
            String image_cover = bean.getImage_cover();
            //vr 全景
            String vr_url = bean.getVr_url();
            String has_vr = bean.getHas_vr();
            //展示图片
            if (!TextUtils.isEmpty(vr_url)&& TextUtils.equals(has_vr, "1")) {
                holder.binding.imgGif.setVisibility(View.VISIBLE);
                Glide.with(context).asGif().load(R.drawable.icon_vr_htp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imgGif);
                String vr_image = bean.getVr_image();
                if (TextUtils.isEmpty(vr_image)) {
                    holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_big);
                } else {
                    Q.loadCirclePic(context, vr_image, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8,
                            holder.binding.rceommendItemImage, true, true, true, true);
                }

            } else {
                holder.binding.imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(image_cover)) {
                    holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_big);
                } else {
                    Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8,
                            holder.binding.rceommendItemImage, true, true, true, true);
                }
            }
            // status picks a background: 在售, 待售 and 售罄 each have their own, and any other text
            // gets the same grey background as 售罄; an empty status hides the view.
            String status = bean.getStatus();
            if (TextUtils.isEmpty(status)){
                holder.binding.textSaleStatus.setVisibility(View.GONE);
            }else {
                holder.binding.textSaleStatus.setText(status);
                if (status.equals("在售")){
                    holder.binding.textSaleStatus.setBackgroundResource(R.drawable.blue_all_2);
                }else if (status.equals("待售")){
                    holder.binding.textSaleStatus.setBackgroundResource(R.drawable.yellow_new_2dp);
                }else if (status.equals("售罄")){
                    holder.binding.textSaleStatus.setBackgroundResource(R.drawable.grey_new_2dp_2);
                }else {
                    holder.binding.textSaleStatus.setBackgroundResource(R.drawable.grey_new_2dp_2);
                }
                holder.binding.textSaleStatus.setVisibility(View.VISIBLE);
            }
            //显示标题
            String originalTitle = bean.getTitle();
            MatchesPosition matchesPosition = bean.get_matchesPosition();
            List<MatchesPositionChild> matchesPositionChildren = matchesPosition.getTitle();
            if (matchesPositionChildren.size()>0){
                Spannable spannable = MatchPosUtils.highlightTextWithByteOffset3(originalTitle, matchesPositionChildren, 0xff3072f6);
                holder.binding.textHouseTitle.setText(spannable);
            }else {
                holder.binding.textHouseTitle.setText(originalTitle);
            }

            //展示物业类型
            if (TextUtils.isEmpty(bean.getProperty_type())){
                holder.binding.textPropertyType.setVisibility(View.GONE);
            }else {
                holder.binding.textPropertyType.setText(bean.getProperty_type());
                holder.binding.textPropertyType.setVisibility(View.VISIBLE);
            }
            //标签
            List<String> labels = bean.getLabels();
            if (labels == null) {
                labels = new ArrayList<>();
            }
            if (labels.size() > 0) {
                holder.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelAdapter(context, labels, 33));
                holder.binding.rceommendRecycler.setOnTouchListener((view, motionEvent) -> holder.binding.linearLayout.onTouchEvent(motionEvent));
                holder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
            }else {
                holder.binding.rceommendRecycler.setVisibility(View.GONE);
            }

            // Location pieces are joined with middle dots and the trailing dot cut (district "A"
            // and commercial "B" give "A·B"). Then location, 建面 with the building area, and
            // bedroom count are joined with " | " and trimmed by three characters; with nothing
            // present the description view is hidden rather than blanked.
            StringBuilder builder=new StringBuilder();
            StringBuilder describeBuilder=new StringBuilder();
            String district = bean.getDistrict();
            String commercial = bean.getCommercial();
            if (!TextUtils.isEmpty(district)){
            describeBuilder.append(district).append("·");
            }
            if (!TextUtils.isEmpty(commercial)){
            describeBuilder.append(commercial).append("·");
            }
            String describeInfo="";
            if (!TextUtils.isEmpty(describeBuilder.toString())){
                describeInfo=describeBuilder.substring(0, describeBuilder.toString().length() - 1);
            }
            if (!TextUtils.isEmpty(describeInfo)){
                builder.append(describeInfo).append(" | ");
            }
            if (!TextUtils.isEmpty( bean.getBuilding_areas())){
                builder.append( "建面"+bean.getBuilding_areas()).append( " | ");
            }
            if (!TextUtils.isEmpty( bean.getBedroom_num())){
                builder.append( bean.getBedroom_num()).append( " | ");
            }
            if (TextUtils.isEmpty(builder.toString())){
                holder.binding.rceommendItemDescribe.setVisibility(View.GONE);
            }else {
                holder.binding.rceommendItemDescribe.setText(builder.substring(0, builder.toString().length() - 3));
                holder.binding.rceommendItemDescribe.setVisibility(View.VISIBLE);
            }

            String price = bean.getPrice();
            if (isChinese(price)) {
                holder.binding.rceommendItemTv.setText(bean.getPrice());
                holder.binding.rceommendItemMoney.setVisibility(View.GONE);
            } else {
                holder.binding.rceommendItemTv.setText(bean.getPrice_unit());
                holder.binding.rceommendItemMoney.setText(price);
                holder.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
            }
            // has_record and has_ontop are compared with equals, so they must be non-null; "1"
            // shows the record tip or the top banner, and anything else hides it.
            if (bean.getHas_record().equals("1")){
                holder.binding.textHouseTips.setText(bean.getRecord());
                holder.binding.textHouseTips.setVisibility(View.VISIBLE);
            }else {
                holder.binding.textHouseTips.setVisibility(View.GONE);
            }
            if (bean.getHas_ontop().equals("1")){
                holder.binding.topTitle.setText(bean.getOntop());
                holder.binding.layoutTop.setVisibility(View.VISIBLE);
            }else {
                holder.binding.layoutTop.setVisibility(View.GONE);
            }
            // The offer banner shows when loupan_discount is non-empty, with 楼盘优惠 as its heading
            // when discount_label is empty.
            String discountLabel = bean.getDiscount_label();
            String loupan_discount = bean.getLoupan_discount();
            if (!TextUtils.isEmpty(loupan_discount)){
                if (TextUtils.isEmpty(discountLabel)){
                    discountLabel="楼盘优惠";
                }
                holder.binding.offerTitleTips.setText(discountLabel);
                holder.binding.offerTitle.setText(loupan_discount);
                holder.binding.layoutOffer.setVisibility(View.VISIBLE);
            }else {
                holder.binding.layoutOffer.setVisibility(View.GONE);
            }

            holder.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        } else if (holders instanceof ViewHolderDevalue) {
            // Bound for modes 9, 11, 12 and 13. The shop check reads only house_type, not the int
            // field type. Shop rows show 新房 in priceReduction on able2_right8; house rows show
            // is_sale_title on green_right8 or hide the view when it is empty. Each path that
            // shows priceReduction sets its background, since a recycled holder may carry the
            // other one.
            ViewHolderDevalue holder=(ViewHolderDevalue) holders;
            StringBuilder describeBuilder = new StringBuilder();
            String district = bean.getDistrict();
            String is_new = bean.getIs_new();
            List<String> labels;
            if (TextUtils.equals(bean.getHouse_type(), "3")) {//商铺
                if (!TextUtils.isEmpty(district)) {
                    describeBuilder.append(district);
                }
                String commercial = bean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    if (!TextUtils.isEmpty(district)) {
                        describeBuilder.append(" - ");
                    }
                    describeBuilder.append(commercial);
                }
                labels = bean.getLabels();
                String status = bean.getStatus();
                if (labels == null) {
                    labels = new ArrayList<>();
                }
                if (!TextUtils.isEmpty(status)) {
                    if (!labels.contains(status)) {
                        labels.add(0, status);
                    }
                }
                holder.binding.rceommendItemDescribe.setText(describeBuilder.toString());
                holder.binding.itemDescribe1.setVisibility(View.GONE);
                holder.binding.itemDescribe2.setVisibility(View.GONE);
                holder.binding.itemDescribe3.setVisibility(View.GONE);
                holder.binding.priceReduction.setVisibility(View.GONE);
                holder.binding.priceReduction.setVisibility(View.VISIBLE);
                holder.binding.priceReduction.setText("新房");
                holder.binding.priceReduction.setBackgroundResource(R.drawable.able2_right8);
            }else {//非商铺
                labels = bean.getLabel();
                if (!TextUtils.isEmpty(district)) {
                    describeBuilder.append(district);
                    holder.binding.rceommendItemDescribe.setText(district);
                }
                String room = bean.getRoom();
                if (!TextUtils.isEmpty(room)) {
                    if (!TextUtils.isEmpty(district)) {
                        holder.binding.itemDescribe1.setText(room);
                        holder.binding.itemDescribe1.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.rceommendItemDescribe.setText(room);
                        holder.binding.itemDescribe1.setVisibility(View.GONE);
                    }
                    describeBuilder.append(room);
                } else {
                    holder.binding.itemDescribe1.setVisibility(View.GONE);
                }
                String acreage = bean.getAcreage();
                if (!TextUtils.isEmpty(acreage)) {
                   if (!TextUtils.isEmpty(describeBuilder)) {
                        holder.binding.itemDescribe2.setText(acreage);
                        holder.binding.itemDescribe2.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.itemDescribe2.setVisibility(View.GONE);
                        holder.binding.rceommendItemDescribe.setText(acreage);
                    }
                    describeBuilder.append(acreage);
                } else {
                    holder.binding.itemDescribe2.setVisibility(View.GONE);
                }

                String decoration = bean.getDecoration();
                if (!TextUtils.isEmpty(decoration)) {
                    if (!TextUtils.isEmpty(describeBuilder)) {
                        holder.binding.itemDescribe3.setText(decoration);
                        holder.binding.itemDescribe3.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.itemDescribe3.setVisibility(View.GONE);
                        holder.binding.rceommendItemDescribe.setText(decoration);
                    }
                    describeBuilder.append(decoration);
                } else {
                    holder.binding.itemDescribe3.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(is_new)) {
                    if (!labels.contains(is_new)) {
                        labels.add(0, is_new);
                    }
                }
                String type = bean.getType();
                if (!TextUtils.isEmpty(type)) {
                    // title is reassigned here, so the title view written after the branch shows
                    // "type·title" only for house rows; shop rows keep the plain title.
                    title = type + "·" + title;
                }
                String is_sale_title = bean.getIs_sale_title();

                if (TextUtils.isEmpty(is_sale_title)){
                    holder.binding.priceReduction.setVisibility(View.GONE);
                }else {
                    holder.binding.priceReduction.setVisibility(View.VISIBLE);
                    holder.binding.priceReduction.setText(is_sale_title);
                    holder.binding.priceReduction.setBackgroundResource(R.drawable.green_right8);
                }
            }

            holder.binding.rceommendItemTitle.setText(title);

            String price = bean.getPrice();
            // The unit price is shown for any numeric-price row that has a unit_price, without the
            // second-hand check that other branches apply.
            if (isChinese(price)) {
                holder.binding.rceommendItemMoney.setVisibility(View.GONE);
                holder.binding.rceommendItemTv.setText(bean.getPrice());
                holder.binding.rceommendItemPrice.setVisibility(View.GONE);

            } else {
                holder.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                String unit_price = bean.getUnit_price();
                if (!TextUtils.isEmpty(unit_price)) {
                    holder.binding.rceommendItemPrice.setVisibility(View.VISIBLE);
                    holder.binding.rceommendItemPrice.setText(unit_price + bean.getUnit_price_unit());
                } else {
                    holder.binding.rceommendItemPrice.setVisibility(View.GONE);
                }
                holder.binding.rceommendItemTv.setText(bean.getPrice_unit());
                holder.binding.rceommendItemMoney.setText(price);
            }

            // Tags use UsedDetailsTabelAdapter with 6 when is_new is set and 0 otherwise; no touch
            // listener is set at bind because the constructor already forwards strip touches.
            if (labels != null && labels.size() > 0) {
                holder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                holder.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelAdapter(context, labels,TextUtils.isEmpty(is_new)?0:6));
            } else {
                holder.binding.rceommendRecycler.setVisibility(View.GONE);
            }

            String image_cover = bean.getImage_cover();
            if (TextUtils.isEmpty(image_cover)) {
                holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
            } else {
                Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_fail_pic_big, 8, holder.binding.rceommendItemImage);
            }
            holder.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        }else if (holders instanceof ViewHolderCommunity){//小区样式
            // Bound for mode 10. The title is room and acreage joined by a space. The first slot
            // shows floor type, with "/" and floor_total added when that exists (floor type "F"
            // and total "T" give "F/T"); orientation and decoration follow the usual slot rule.
            ViewHolderCommunity holder = (ViewHolderCommunity) holders;
            String acreage = bean.getAcreage();
            String room = bean.getRoom();
            holder.binding.rceommendItemTitle.setText(room + " " + acreage);
            StringBuilder describeBuilder = new StringBuilder();
            String floorType = bean.getFloor_type();
            if (!TextUtils.isEmpty(floorType)) {
                describeBuilder.append(floorType);
                String floorTotal = bean.getFloor_total();
                if (!TextUtils.isEmpty(floorTotal)) {
                    holder.binding.rceommendItemDescribe.setText(floorType + "/" + floorTotal);
                } else {
                    holder.binding.rceommendItemDescribe.setText(floorType);
                }
            }
            String oriented = bean.getOriented();
            if (!TextUtils.isEmpty(oriented)) {
                if (!TextUtils.isEmpty(floorType)) {
                    holder.binding.itemDescribe1.setText(oriented);
                    holder.binding.itemDescribe1.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.rceommendItemDescribe.setText(oriented);
                    holder.binding.itemDescribe1.setVisibility(View.GONE);
                }
                describeBuilder.append(oriented);
            } else {
                holder.binding.itemDescribe1.setVisibility(View.GONE);
            }
            String decoration = bean.getDecoration();
            if (!TextUtils.isEmpty(decoration)) {
                if (!TextUtils.isEmpty(describeBuilder.toString())) {
                    holder.binding.itemDescribe2.setText(decoration);
                    holder.binding.itemDescribe2.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.itemDescribe2.setVisibility(View.GONE);
                    holder.binding.rceommendItemDescribe.setText(decoration);

                }
                describeBuilder.append(decoration);
            } else {
                holder.binding.itemDescribe2.setVisibility(View.GONE);
            }

            String price = bean.getPrice();
            // A CJK total price hides the money and average-price views. Otherwise a CJK
            // unit_price is shown whole in the unit view with the number view hidden, and a
            // numeric one shows the number with unit_price_unit.
            if (isChinese(price)) {
                holder.binding.rceommendItemMoney.setVisibility(View.GONE);
                holder.binding.rceommendItemTv.setText(bean.getPrice());
                holder.binding.itemPrice.setVisibility(View.GONE);
                holder.binding.itemPriceUnit.setVisibility(View.GONE);
            } else {
                holder.binding.rceommendItemMoney.setVisibility(View.VISIBLE);
                //显示均价
                String unit_price = bean.getUnit_price();
                if (!TextUtils.isEmpty(unit_price)) {
                    if (isChinese(unit_price)) {
                        holder.binding.itemPrice.setVisibility(View.GONE);
                        holder.binding.itemPriceUnit.setVisibility(View.VISIBLE);
                        holder.binding.itemPriceUnit.setText(unit_price);
                    } else {
                        holder.binding.itemPrice.setVisibility(View.VISIBLE);
                        holder.binding.itemPriceUnit.setVisibility(View.VISIBLE);
                        holder.binding.itemPrice.setText(unit_price);
                        holder.binding.itemPriceUnit.setText(bean.getUnit_price_unit());
                    }
                } else {
                    holder.binding.itemPrice.setVisibility(View.GONE);
                    holder.binding.itemPriceUnit.setVisibility(View.GONE);
                }

                holder.binding.rceommendItemTv.setText(bean.getPrice_unit());
                holder.binding.rceommendItemMoney.setText(price);
            }
            //添加一个标签
            List<String> label = bean.getLabel();
            // is_new goes to the front when absent, and the tag adapter gets 6 with is_new or 0
            // without it.
            String is_new = bean.getIs_new();
            if (!TextUtils.isEmpty(is_new)) {
                if (!label.contains(is_new)) {
                    label.add(0, is_new);
                }
            }
            if (label != null && label.size() > 0) {
                holder.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                holder.binding.rceommendRecycler.setAdapter(new UsedDetailsTabelAdapter(context, label,TextUtils.isEmpty(is_new)?0:6));
            } else {
            holder.binding.rceommendRecycler.setVisibility(View.GONE);
            }

            String image_cover = bean.getImage_cover();
            if (TextUtils.isEmpty(image_cover)) {
                holder.binding.rceommendItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
            } else {
                Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_fail_pic_big, 8, holder.binding.rceommendItemImage);
            }
            holder.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        }

    }

    /**
     * 显示图片（有 VR 时显示 gif 标识）
     *
     * @param type        为 1 时按是否有 VR 选图，否则用 sale_url
     * @param vr_pic_url  type 为 1 且有 VR 时的图片地址
     * @param new_url     type 为 1 且无 VR 时的图片地址
     * @param sale_url    type 不为 1 时的图片地址
     * @param vr_url      vr 地址
     * @param is_vr       是否拥有vr 1拥有
     * @param mGifHeader  gif显示View
     * @param mImageView  显示picView
     */
    private void showPicTypeInfo(int type, String vr_pic_url, String new_url, String sale_url, String vr_url, String is_vr, ImageView mGifHeader, ImageView mImageView) {
        // With type 1 the badge and the VR picture go together: a VR listing shows vr_pic_url,
        // others show new_url. With any other type the badge still follows the VR check while the
        // picture is sale_url, which callers fill with image_layout. Empty URLs in both paths fall
        // back to icon_no_house_pic_big.
        if (type == 1) {
            if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(is_vr, "1")) {
                mGifHeader.setVisibility(View.VISIBLE);
                // The drawable id is boxed to Integer so Glide's load(Integer) overload treats it
                // as a resource id and decodes the bundled GIF.
                Integer itemGif = R.drawable.icon_vr_htp;
                RequestBuilder<GifDrawable> dr = Glide.with(context).asGif().load(itemGif).diskCacheStrategy(DiskCacheStrategy.ALL);
                dr.into(mGifHeader);
                if (TextUtils.isEmpty(vr_pic_url)) {
                    mImageView.setImageResource(R.mipmap.icon_no_house_pic_big);
                } else {
                    Q.loadCirclePic(context, vr_pic_url, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, mImageView, true, true, true, true);
                }
            } else {
                mGifHeader.setVisibility(View.GONE);
                if (TextUtils.isEmpty(new_url)) {
                    mImageView.setImageResource(R.mipmap.icon_no_house_pic_big);
                } else {
                    Q.loadCirclePic(context, new_url, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, mImageView, true, true, true, true);
                }
            }
        } else {
            if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(is_vr, "1")) {
                Integer itemGif = R.drawable.icon_vr_htp;
                RequestBuilder<GifDrawable> dr = Glide.with(context).asGif().load(itemGif).diskCacheStrategy(DiskCacheStrategy.ALL);
                dr.into(mGifHeader);
                mGifHeader.setVisibility(View.VISIBLE);
            } else {
                mGifHeader.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(sale_url)) {
                mImageView.setImageResource(R.mipmap.icon_no_house_pic_big);
            } else {
                Q.loadCirclePic(context, sale_url, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, mImageView, true, true, true, true);
            }
        }
    }

    /**
     * 判断是否包含汉字
     */
    private boolean isChinese(String strName) {
        // Compiles the pattern on each call and returns true once any single character from U+4E00
        // to U+9FA5, the CJK Unified Ideographs block, is found anywhere in the text: "120" gives
        // false, a price written in Chinese characters gives true, and an empty string gives
        // false. strName must be non-null, since Pattern.matcher does not accept null.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(strName);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    // 按列表模式 start 选择条目类型
    @Override
    public int getItemViewType(int position) {
        // Only modes 1 and 14 choose a type per item: ADVERTISING when waterfall is above 0 and
        // param_list has at least one entry, otherwise HOME_LIST. Every other mode gives all rows
        // one fixed type, so the item's data is not read.
        if (start == 1 || start == 14) {
            // For example waterfall 2 with three param_list entries gives 4, while waterfall 2
            // with an empty list gives 1.
            RecommendSaleBean recommendNewBean = list.get(position);
            int waterfall = recommendNewBean.getWaterfall();
            List<KeyValueBean> param_list = recommendNewBean.getParam_list();
            if (waterfall > 0 && param_list != null && param_list.size() > 0) {
                return ADVERTISING;
            } else {
                return HOME_LIST;
            }
        } else if (start == 16) {
            return RENT_HOME_LIST;
        } else if (start == 17 || start == 18) {
            // Modes 17 and 18 share the rent search holder, and the bind code tells them apart by
            // reading start again.
            return RENT_SEARCH_LIST;
        } else if (start == 19 || start == 21) {
            // Modes 19 and 21 share OLD_HOME_LIST; the bind code picks the row background from
            // start.
            return OLD_HOME_LIST;
        } else if (start == 20) {
            return DEAL_HOUSE_ON_SALE_LIST;
        } else if (start == 22) {
            return COMMUNITY_HOUSE_ON_RENT_LIST;
        } else if (start == 23) {
            return COMMUNITY_NEARBY_LIST;
        } else if (start == 24) {
            return NEARBY_RENT_HOUSE;
        } else if (start == 25) {
            return NEARBY_COMMUNITY_HOUSE;
        } else if (start == 2) {
            return HOUSE_LIST_MARGIN;
        } else if (start == 4) {
            // The mode and the view type are not always the same number: 4 gives NEW_LIST (5), 6
            // gives ESTATE_LIST (8), 15 gives HOUSE_SHOP (11), and 9, 11, 12 and 13 all give
            // DEVALUE (9).
            return NEW_LIST;
        } else if (start == 6) {
            return ESTATE_LIST;
        } else if (start == 9 || start == 13) {
            // Modes 9 and 13 here, and 11 and 12 below, all map to DEVALUE; ViewHolderDevalue
            // reads start when it is created to pad 12 and 13.
            return DEVALUE;
        } else if (start == 10) {
            return COMMUNITY;
        } else if (start == 11 || start == 12) {
            return DEVALUE;
        } else if (start == 15) {
            return HOUSE_SHOP;
        } else {
            // Unlisted modes such as 0, 3, 5, 7 and 8 get the adapter default of 0, which
            // onCreateViewHolder sends to ViewListHolder.
            return super.getItemViewType(position);

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView requests no view types or binds.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up its child views once when created and keeps them in final fields; the bind code
     * only sets text, images and visibility on them. This row has no tag strip.
     */
    static class ViewNearbyCommunityHolder extends RecyclerView.ViewHolder {
        private final ImageView imgGif;
        private final ConstraintLayout linearLayout;
        private final TextView rceommendItemTv;
        private final TextView itemMoney;
        private final TextView mTextCommunityName;
        private final LinearLayout mLLCommunityName;
        private final TextView itemDescribe;
        private final View line;
        private final TextView itemTitle;
        private final MyRadiuImageView itemImage;

        public ViewNearbyCommunityHolder(@NonNull View itemView) {
            super(itemView);
            imgGif = itemView.findViewById(R.id.img_gif);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            rceommendItemTv = itemView.findViewById(R.id.rceommend_item_tv);
            itemMoney = itemView.findViewById(R.id.rceommend_item_money);
            mTextCommunityName = itemView.findViewById(R.id.text_community_name);
            mLLCommunityName = itemView.findViewById(R.id.ll_community_name);
            itemDescribe = itemView.findViewById(R.id.rceommend_item_describe);
            line = itemView.findViewById(R.id.line);
            itemTitle = itemView.findViewById(R.id.rceommend_item_title);
            itemImage = itemView.findViewById(R.id.rceommend_item_image);
        }

    }

    /**
     * Passes RecyclerView.VERTICAL where the other holders pass 1 for the same MyProfitDecoration
     * argument; the constant equals 1, so the strips are decorated alike.
     */
    static class ViewRentHomeListHolder extends RecyclerView.ViewHolder {
        private final TextView mTextBrowseInfo;
        private final ImageView imgGif;
        private final ConstraintLayout linearLayout;
        private final TextView rceommendItemTv;
        private final RecyclerView mRecyclerHouseLabel;
        private final TextView mGreyHousePrice;
        private final TextView itemMoney;
        private final TextView itemDescribe3;
        private final TextView itemDescribe2;
        private final TextView itemDescribe1;
        private final TextView mTextCommunityName;
        private final LinearLayout mLLCommunityName;
        private final TextView itemDescribe;
        private final View line;
        private final TextView itemTitle;
        private final MyRadiuImageView itemImage;

        public ViewRentHomeListHolder(@NonNull View itemView) {
            super(itemView);
            mTextBrowseInfo = itemView.findViewById(R.id.text_browse_info);
            imgGif = itemView.findViewById(R.id.img_gif);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            rceommendItemTv = itemView.findViewById(R.id.rceommend_item_tv);
            mRecyclerHouseLabel = itemView.findViewById(R.id.recycler_house_label);
            mGreyHousePrice = itemView.findViewById(R.id.rceommend_item_price);
            itemMoney = itemView.findViewById(R.id.rceommend_item_money);
            itemDescribe3 = itemView.findViewById(R.id.item_describe3);
            itemDescribe2 = itemView.findViewById(R.id.item_describe2);
            itemDescribe1 = itemView.findViewById(R.id.item_describe1);
            mTextCommunityName = itemView.findViewById(R.id.text_community_name);
            mLLCommunityName = itemView.findViewById(R.id.ll_community_name);
            itemDescribe = itemView.findViewById(R.id.rceommend_item_describe);
            line = itemView.findViewById(R.id.line);
            itemTitle = itemView.findViewById(R.id.rceommend_item_title);
            itemImage = itemView.findViewById(R.id.rceommend_item_image);

            mRecyclerHouseLabel.setLayoutManager(new AutoLineFeedLayoutManager());
            mRecyclerHouseLabel.addItemDecoration(new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, RecyclerView.VERTICAL));
            mRecyclerHouseLabel.setOnTouchListener((v, event) -> linearLayout.onTouchEvent(event));
        }
    }

    /**
     * itemMoneyHome refers to the rceommend_item_money view. The strip gets its layout manager and
     * decoration here once, so binds only swap its adapter.
     */
    static class ViewHomeHolder extends RecyclerView.ViewHolder {
        private final TextView mTextBrowseInfo;
        private final ImageView imgGif;
        private final ImageView mImgPlayVideo;
        private final ConstraintLayout linearLayout;
        private final TextView rceommendItemTv;
        private final RecyclerView mRecyclerHouseLabel;
        private final TextView mGreyHousePrice;
        private final TextView itemMoneyHome;
        private final TextView itemDescribe3;
        private final TextView itemDescribe2;
        private final TextView itemDescribe1;
        private final TextView mTextCommunityName;
        private final LinearLayout mLLCommunityName;
        private final TextView itemDescribe;
        private final View line;
        private final TextView itemTitle;
        private final MyRadiuImageView itemImage;

        public ViewHomeHolder(@NonNull View itemView) {
            super(itemView);
            mTextBrowseInfo = itemView.findViewById(R.id.text_browse_info);
            imgGif = itemView.findViewById(R.id.img_gif);
            mImgPlayVideo = itemView.findViewById(R.id.img_play_video);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            rceommendItemTv = itemView.findViewById(R.id.rceommend_item_tv);
            mRecyclerHouseLabel = itemView.findViewById(R.id.recycler_house_label);
            mGreyHousePrice = itemView.findViewById(R.id.rceommend_item_price);
            itemMoneyHome = itemView.findViewById(R.id.rceommend_item_money);
            itemDescribe3 = itemView.findViewById(R.id.item_describe3);
            itemDescribe2 = itemView.findViewById(R.id.item_describe2);
            itemDescribe1 = itemView.findViewById(R.id.item_describe1);
            mTextCommunityName = itemView.findViewById(R.id.text_community_name);
            mLLCommunityName = itemView.findViewById(R.id.ll_community_name);
            itemDescribe = itemView.findViewById(R.id.rceommend_item_describe);
            line = itemView.findViewById(R.id.line);
            itemTitle = itemView.findViewById(R.id.rceommend_item_title);
            itemImage = itemView.findViewById(R.id.rceommend_item_image);
            mRecyclerHouseLabel.setLayoutManager(new AutoLineFeedLayoutManager());
            mRecyclerHouseLabel.addItemDecoration(new MyProfitDecoration(
                    itemView.getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true,
                    1));
            mRecyclerHouseLabel.setOnTouchListener(
                    (v, event) -> linearLayout.onTouchEvent(event));
        }
    }

    /**
     * Declared non-static because its constructor reads the adapter's start: modes 12 and 13
     * replace linearLayout's padding with 10dp left and right and 15dp top and bottom, once per
     * holder.
     */
    class ViewHolderDevalue extends RecyclerView.ViewHolder {
        ItemRecommendDevalueBinding binding;

        ViewHolderDevalue(@NonNull ItemRecommendDevalueBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            itemView.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(itemView.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true
                    , 1));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));
            if (start == 12 || start == 13) {
                binding.linearLayout.setPadding(itemView.getRoot().getResources().getDimensionPixelOffset(R.dimen._10dp),
                        itemView.getRoot().getResources().getDimensionPixelOffset(R.dimen._15dp),
                        itemView.getRoot().getResources().getDimensionPixelOffset(R.dimen._10dp),
                        itemView.getRoot().getResources().getDimensionPixelOffset(R.dimen._15dp));
            }
        }
    }

    /**
     * Looks up its views once; itemTitle is typed as MyTextView, and the bind code writes either
     * plain text or SpanUtil-built icon titles into it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgGif;
        ConstraintLayout linearLayout;
        TextView rceommendItemTv;
        RecyclerView recycler;
        TextView rceommendItemPrice;
        TextView itemMoney;
        TextView itemDescribe3;
        TextView itemDescribe2;
        TextView itemDescribe1;
        TextView mTextCommunityName;
        LinearLayout mLLCommunityName;
        TextView itemDescribe;
        View line;
        TextView priceReduction;
        MyTextView itemTitle;
        MyRadiuImageView itemImage;

        public ViewHolder(@NonNull View itemView) {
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
            recycler.setLayoutManager(new AutoLineFeedLayoutManager());
            recycler.addItemDecoration(new MyProfitDecoration(
                    itemView.getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true
                    , 1));
            recycler.setOnTouchListener((v, event) -> linearLayout.onTouchEvent(event));
        }
    }

    /**
     * Holder for mode 20; the strip forwarding set here is replaced at bind by an equivalent
     * listener when the row has tags.
     */
    static class ViewDealHouseDetailOnSaleHolder extends RecyclerView.ViewHolder {
        ItemDealHouseDetailOnSaleListBinding binding;

        public ViewDealHouseDetailOnSaleHolder(@NonNull ItemDealHouseDetailOnSaleListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(itemView.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true
                    , 1));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));
        }
    }

    /**
     * Holder for mode 22 with the same one-time strip setup as the other binding-based holders.
     */
    static class ViewCommunityDetailOnRentHouseHolder extends RecyclerView.ViewHolder {
        ItemCommunityDetailOnRentHouseLayoutBinding binding;

        public ViewCommunityDetailOnRentHouseHolder(@NonNull ItemCommunityDetailOnRentHouseLayoutBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(itemView.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true
                    , 1));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));
        }
    }

    /**
     * Holder for mode 4. Unlike the others its constructor sets no touch forwarding on the strip;
     * the bind code adds it only when the labels list is non-empty.
     */
    static class RecommendListHolder extends RecyclerView.ViewHolder {
        ItemNewHouseListLayoutBinding binding;

        RecommendListHolder(@NonNull ItemNewHouseListLayoutBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(itemView.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true
                    , 1));

        }
    }

    /**
     * Holder for mode 6; the strip setup matches the other binding-based holders.
     */
    static class EntrustHolder extends RecyclerView.ViewHolder {
        ItemRecommendEntrustBinding binding;

        public EntrustHolder(@NonNull ItemRecommendEntrustBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            itemView.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(itemView.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true
                    , 1));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));
        }
    }

    /**
     * Declared non-static because its layout manager is built with the adapter's context field.
     */
    class AdvertisingHolder extends RecyclerView.ViewHolder {
        ItemAdvertisingBinding binding;

        AdvertisingHolder(@NonNull ItemAdvertisingBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // The nested list's LinearLayoutManager returns false from canScrollVertically, so the
            // inner list does not scroll vertically and drags are left to the outer RecyclerView.
            itemView.recycler.setLayoutManager(new LinearLayoutManager(context){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Uses the two-argument MyProfitDecoration with 8dp, unlike the three-argument 3dp
            // form on the tag strips.
            binding.recycler.addItemDecoration(new MyProfitDecoration(itemView.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._8dp), false));
        }
    }
}
