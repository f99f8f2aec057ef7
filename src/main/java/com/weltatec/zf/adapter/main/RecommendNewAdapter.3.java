package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.ItemDistrictLayoutBinding;
import com.weltatec.zf.databinding.ItemNearbyRentListLayoutBinding;
import com.weltatec.zf.databinding.ItemRecommendBinding;
import com.weltatec.zf.databinding.ItemRecommendOldListBinding;
import com.weltatec.zf.databinding.ItemRentSearchListLayoutBinding;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.MyRadiuImageView;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecommendNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<RecommendSaleBean> list;
    private int start;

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
        // With type 1 the main picture depends on VR: vr_pic_url when VR is present, new_url when
        // it is not. With any other type the picture is always sale_url, and VR only decides
        // whether the badge shows.
        if (type == 1) {
            // The VR badge needs both a non-empty vr_url and is_vr exactly equal to "1". A null
            // is_vr, or a value like " 1", counts as no VR.
            if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(is_vr, "1")) {
                mGifHeader.setVisibility(View.VISIBLE);
                Integer itemGif = R.drawable.icon_vr_htp;
                RequestBuilder<GifDrawable> dr = Glide.with(context).asGif().load(itemGif).diskCacheStrategy(DiskCacheStrategy.ALL);
                dr.into(mGifHeader);
                // An empty URL sets the static no-picture image directly and starts no load.
                // Setting an image on every path also replaces whatever a recycled view showed for
                // its previous item.
                if (TextUtils.isEmpty(vr_pic_url)) {
                    mImageView.setImageResource(R.mipmap.icon_no_house_pic_big);
                } else {
                    Q.loadCirclePic(context, vr_pic_url, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, mImageView, true, true, true, true);
                }
            } else {
                // The badge has to be hidden explicitly. Holders are reused, so without this line
                // a row without VR could keep the badge from an earlier row.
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
        // find() needs just one character in the range U+4E00 to U+9FA5, so "ab中" returns true and
        // "" returns false. A null strName makes matcher() throw.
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
        // Only modes 1 and 14 choose a type per item: 4 when waterfall is above 0 and param_list
        // has at least one entry, otherwise 1. Every other mode gives all rows one fixed type, so
        // the item's data is not read.
        if (start == 1 || start == 14) {
            // list is never null here, because getItemCount reports 0 for a null list and then no
            // positions are bound.
            RecommendSaleBean recommendNewBean = list.get(position);
            int waterfall = recommendNewBean.getWaterfall();
            List<KeyValueBean> param_list = recommendNewBean.getParam_list();
            if (waterfall > 0 && param_list != null && param_list.size() > 0) {
                return 4;
            } else {
                return 1;
            }
        } else if (start == 16) {
            return 16;
        } else if (start == 17 || start == 18) {
            return 17;
        } else if (start == 19 || start == 21) {
            return 19;
        } else if (start == 20) {
            return 20;
        } else if (start == 22) {
            return 22;
        } else if (start == 23) {
            return 23;
        } else if (start == 24) {
            return 24;
        } else if (start == 25) {
            return 25;
        } else if (start == 2) {
            return 2;
        } else if (start == 4) {
            // The mode and the view type are not always the same number: 4 gives 5, 6 gives 8, 15
            // gives 11, and 9, 11, 12 and 13 all give type 9.
            return 5;
        } else if (start == 6) {
            return 8;
        } else if (start == 9 || start == 13) {
            return 9;
        } else if (start == 10) {
            return 10;
        } else if (start == 11 || start == 12) {
            return 9;
        } else if (start == 15) {
            return 11;
        } else {
            // Any mode not listed falls back to the base adapter's type, which is 0.
            return super.getItemViewType(position);

        }

    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        return list == null ? 0 : list.size();
    }

    /**
     * The layout manager and the spacing decoration are set once in the constructor, which runs
     * once per holder. Adding the decoration during binding would stack another gap every time the
     * holder is reused.
     */
    static class ViewListHolder extends RecyclerView.ViewHolder {

        ItemRecommendBinding binding;

        public ViewListHolder(ItemRecommendBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            // Spacing between labels comes from the _3dp dimension, converted to pixels for the
            // current screen.
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(inflate.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, RecyclerView.VERTICAL));
            // Touches on the nested label list are handed to the item's root layout, so tapping a
            // label gives the same press and click as tapping the card. The listener returns
            // whatever the root's onTouchEvent returns, and when that is true the inner list does
            // not handle the event itself.
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));

        }
    }

    static class ViewHomeOldListHolder extends RecyclerView.ViewHolder {

        ItemRecommendOldListBinding binding;

        public ViewHomeOldListHolder(ItemRecommendOldListBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(inflate.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, RecyclerView.VERTICAL));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));

        }
    }

    static class ViewRentSearchListHolder extends RecyclerView.ViewHolder {

        ItemRentSearchListLayoutBinding binding;

        public ViewRentSearchListHolder(ItemRentSearchListLayoutBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(inflate.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, RecyclerView.VERTICAL));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));

        }
    }

    static class ViewNearbyRentListHolder extends RecyclerView.ViewHolder {

        ItemNearbyRentListLayoutBinding binding;

        public ViewNearbyRentListHolder(ItemNearbyRentListLayoutBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            binding.rceommendRecycler.addItemDecoration(new MyProfitDecoration(inflate.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, RecyclerView.VERTICAL));
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));

        }
    }

    /**
     * This holder looks up its views by id. Any id missing from the inflated layout leaves that
     * field null, and the first use of it will fail.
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

    static class ViewNearbyCommunityHouseHolder extends RecyclerView.ViewHolder {

        ItemDistrictLayoutBinding binding;

        public ViewNearbyCommunityHouseHolder(ItemDistrictLayoutBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
        }
    }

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

}
