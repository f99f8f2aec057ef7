package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.weltatec.zf.R;
import com.weltatec.zf.databinding.ItemAdvertisingBinding;
import com.weltatec.zf.databinding.ItemCommunityDetailOnRentHouseLayoutBinding;
import com.weltatec.zf.databinding.ItemDealHouseDetailOnSaleListBinding;
import com.weltatec.zf.databinding.ItemNewHouseListLayoutBinding;
import com.weltatec.zf.databinding.ItemRecommendCommunityBinding;
import com.weltatec.zf.databinding.ItemRecommendDevalueBinding;
import com.weltatec.zf.databinding.ItemRecommendEntrustBinding;
import com.weltatec.zf.databinding.ItemRecommendSmallShopBinding;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

/**
 * Adapter for a mixed list of recommendation rows. Each holder type wraps one row layout, and most
 * of them set up a nested label list once, when the holder is created.
 */
public class RecommendNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * ViewHolderDevalue reads this when a holder is built. A later change only affects holders
     * created afterwards, not ones already waiting to be reused.
     */
    private int start;

    /**
     * findViewById gives null for an id the layout lacks. The constructor uses
     * recycler_house_label right away, so that id must be present in the row layout.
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
            // The layout manager and decoration are set here, once per holder, rather than on
            // bind. addItemDecoration stacks, so adding it on every bind would widen the spacing
            // each time the row is reused.
            mRecyclerHouseLabel.setLayoutManager(new AutoLineFeedLayoutManager());
            mRecyclerHouseLabel.addItemDecoration(new MyProfitDecoration(
                    itemView.getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true,
                    1));
            // Each touch on the label list is passed to the row container. This lets a tap on the
            // labels act on the whole row. The value returned decides whether the inner list still
            // runs its own handling for that event.
            mRecyclerHouseLabel.setOnTouchListener(
                    (v, event) -> linearLayout.onTouchEvent(event));
        }
    }

    static class ViewHolderShop extends RecyclerView.ViewHolder {
        ItemRecommendSmallShopBinding binding;

        public ViewHolderShop(@NonNull ItemRecommendSmallShopBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            itemView.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(itemView.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true
                    , 1));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));
        }
    }

    /**
     * This class is not static because its constructor reads the adapter's start field.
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
            // Only start values 12 and 13 change the padding, to 10dp left and right and 15dp top
            // and bottom. Other values keep the layout's own padding. Since this runs once per
            // holder, a holder keeps the padding chosen when it was built.
            if (start == 12 || start == 13) {
                // getDimensionPixelOffset truncates to whole pixels. The decorations use
                // getDimensionPixelSize, which rounds and never returns 0 for a non-zero
                // dimension.
                binding.linearLayout.setPadding(itemView.getRoot().getResources().getDimensionPixelOffset(R.dimen._10dp),
                        itemView.getRoot().getResources().getDimensionPixelOffset(R.dimen._15dp),
                        itemView.getRoot().getResources().getDimensionPixelOffset(R.dimen._10dp),
                        itemView.getRoot().getResources().getDimensionPixelOffset(R.dimen._15dp));
            }
        }
    }

    static class ViewHolderCommunity extends RecyclerView.ViewHolder {
        ItemRecommendCommunityBinding binding;

        ViewHolderCommunity(@NonNull ItemRecommendCommunityBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            itemView.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(itemView.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true
                    , 1));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));
        }
    }

    /**
     * Generic row holder. The constructor uses rceommend_recycler right away, so the row layout
     * must contain that id.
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
     * This class is not static because the layout manager below is built from the adapter's
     * context.
     */
    class AdvertisingHolder extends RecyclerView.ViewHolder {
        ItemAdvertisingBinding binding;

        AdvertisingHolder(@NonNull ItemAdvertisingBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // Vertical scrolling is turned off for this inner list, so vertical drags are left to
            // the outer list.
            itemView.recycler.setLayoutManager(new LinearLayoutManager(context){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.recycler.addItemDecoration(new MyProfitDecoration(itemView.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._8dp), false));
        }
    }
}
