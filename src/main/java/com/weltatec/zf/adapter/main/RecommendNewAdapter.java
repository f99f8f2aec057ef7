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

/**
 * Mixed list of recommend rows. Each view type has its own layout and holder, and all of them are
 * inflated with the context given at construction.
 */
public class RecommendNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as the reference passed in, not copied. Changes made by the caller show up on the next
     * bind once the adapter is notified.
     */
    private List<RecommendSaleBean> list;
    private final Context context;
    private int type;//0普通 1搜索列表
    private int start;
    private int imgHeight;
    private MyOnClickListener clickListener;//普通点击
    private MyOnClickListener myOnClickListener;//新房点击
    /**
     * View type codes. Each must stay distinct, because a repeated value would make the later
     * branch in onCreateViewHolder unreachable.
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

    private final int HOUSE_LIST_MARGIN = 2;

    private final int NEW_LIST = 5;

    private final int ESTATE_LIST = 8;
    private final int DEVALUE = 9;
    private final int COMMUNITY = 10;
    private final int HOUSE_SHOP = 11;
    private int showPicType = 1;//1大图 2小图
    private String keyword="";


    /**
     * imgHeight and start are stored for binding. type follows the existing codes, 0 for normal
     * and 1 for the search list.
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
     * Notifies the whole list, since any visible row may switch layout or content when the type
     * changes.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Notifies the whole list so visible rows redraw at the new picture size.
     */
    public void setShowPicType(int showPicType) {
        this.showPicType = showPicType;
        notifyDataSetChanged();
    }
    public int getType() {
        return this.type;
    }

    private MyOnAlbumClickListener albumClickListener;

    /**
     * Does not notify. Rows that are already bound keep the listener they had when they were
     * bound.
     */
    public void setAlbumClickListener(MyOnAlbumClickListener albumClickListener) {
        this.albumClickListener = albumClickListener;
    }

    public void setClickListener(MyOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * Does not notify, so the new keyword only shows on rows bound after this call.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    /**
     * Picks the row layout by viewType. The first matching constant wins, and any value not listed
     * here, including unknown ones, falls through to the ItemRecommendBinding row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (HOME_LIST==(viewType)){
            // Inflated with attachToRoot false, since RecyclerView attaches the row itself and
            // throws if it already has a parent.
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
            // Spacer row with no binding or listeners, so nothing in it needs rebinding.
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
            // Default row, also used for every view type not matched above.
            ItemRecommendBinding binding = ItemRecommendBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewListHolder(binding);
        }

    }

    /**
     * Rent search row with a wrapping tag list inside. Its setup is the same as the other tag list
     * holders below.
     */
    static class ViewRentSearchListHolder extends RecyclerView.ViewHolder {
        ItemRentSearchListLayoutBinding binding;

        public ViewRentSearchListHolder(ItemRentSearchListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The layout manager is set once per holder, so recycled rows reuse it instead of
            // building a new one on every bind.
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            // Spacing is the 3dp dimension in pixels. The decoration is added once here, not in
            // onBind, so a rebind never stacks another gap on top.
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
            // Returns the row's own touch result, so when the row handles the event the tag list
            // never sees it and cannot scroll or click on its own. Taps on the tags then act like
            // taps on the row.
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));
        }
    }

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
     * Plain holder that only keeps the binding. This row has no inner list to set up.
     */
    static class ViewNearbyCommunityHouseHolder extends RecyclerView.ViewHolder {
        ItemDistrictLayoutBinding binding;

        public ViewNearbyCommunityHouseHolder(ItemDistrictLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Default list row. Its tag list setup matches the rent and search holders.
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


}
