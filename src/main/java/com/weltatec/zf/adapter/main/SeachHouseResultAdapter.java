/*
 * Binds search-result house listings into cards that stack to look like one rounded panel. Each
 * card shows a picture chosen by showPicType, a title and a description line with matched search
 * terms highlighted, price fields and a row of tags. onBindViewHolder drives everything: it sets
 * the corner style from the item's position, hands the picture choice to showPicTypeInfo and uses
 * isChinese to decide how the price is split. Card taps go to the nested listener type, which
 * funnels the shared onClicktr callback into onClick.
 */
package com.weltatec.zf.adapter.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.MatchesPosition;
import com.weltatec.zf.bean.main.MatchesPositionChild;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.ItemSearchResultHouseListBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.MatchPosUtils;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SeachHouseResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<RecommendSaleBean> list;
    private final Context context;
    /**
     * 1 selects the VR or cover picture; any other value selects the layout picture. See
     * showPicTypeInfo.
     */
    private int showPicType = 1;
    private MyOnClickListener myOnClickListener;

    public SeachHouseResultAdapter(List<RecommendSaleBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Rebinds every row, so a mode switch repaints the pictures already on screen.
     */
    public void setShowPicType(int showPicType) {
        this.showPicType = showPicType;
        notifyDataSetChanged();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * Inside this class the name MyOnClickListener means this nested type, so the setter accepts
     * only it. The default onClicktr forwards to onClick, so the adapter's onClicktr calls end up
     * in the implementer's onClick.
     */
    public interface MyOnClickListener extends com.weltatec.zf.interfaces.MyOnClickListener {
        void onClick(View v, int position);

        default void onClicktr(View v, int position) {
            onClick(v, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchResultHouseListBinding inflate = ItemSearchResultHouseListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHomeOldListHolder(inflate);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendSaleBean homeFindHouseBean = list.get(position);
        if (holder instanceof ViewHomeOldListHolder) {
            ViewHomeOldListHolder holder1 = (ViewHomeOldListHolder) holder;
            // Corner style depends on position. A single item gets all corners rounded and no
            // bottom spacer. The first gets top corners and a spacer, the last gets bottom corners
            // and no spacer, and middle items get a plain white background with a spacer. Every
            // branch sets both properties, because recycled holders keep earlier values.
            if (list.size() == 1) {
                holder1.binding.viewBlankBottom.setVisibility(View.GONE);
                holder1.binding.linearLayout.setBackgroundResource(R.drawable.white_fillet8dp);
            } else {
                if (position == 0) {
                    holder1.binding.viewBlankBottom.setVisibility(View.VISIBLE);
                    holder1.binding.linearLayout.setBackgroundResource(R.drawable.white_top_8);
                } else if (position == list.size() - 1) {
                    holder1.binding.viewBlankBottom.setVisibility(View.GONE);
                    holder1.binding.linearLayout.setBackgroundResource(R.drawable.white_bottom_8);
                } else {
                    holder1.binding.viewBlankBottom.setVisibility(View.VISIBLE);
                    holder1.binding.linearLayout.setBackgroundResource(R.color.white);
                }
            }
            String image_cover = homeFindHouseBean.getImage_cover();
            String vr_url = homeFindHouseBean.getVr_url();
            String vr_image = homeFindHouseBean.getVr_image();
            String has_vr = homeFindHouseBean.getHas_vr();
            String image_layout = homeFindHouseBean.getImage_layout();
            //显示图片
            showPicTypeInfo(showPicType, vr_image, image_cover, image_layout, vr_url, has_vr, holder1.binding.imgGif, holder1.binding.imgHousePic);
            String title = homeFindHouseBean.getTitle();
            MatchesPosition _matchesPosition = homeFindHouseBean.get_matchesPosition();
            // Match positions for the title come from _matchesPosition. With none, the plain title
            // is shown without spans.
            List<MatchesPositionChild> title1 = _matchesPosition.getTitle();
            if (title1.size() > 0) {
                Spannable spannableString = MatchPosUtils.highlightTextWithByteOffset3(title, title1, 0xFF3072F6);
                holder1.binding.textHouseTitle.setText(spannableString);
            } else {
                holder1.binding.textHouseTitle.setText(title);
            }

            // Each non-empty part is appended followed by " | ". Room and community name get
            // highlighting from their match lists; acreage is added as plain text.
            SpannableStringBuilder unionSpannable = new SpannableStringBuilder();
            List<MatchesPositionChild> room = _matchesPosition.getRoom();
            List<MatchesPositionChild> community_title = _matchesPosition.getCommunity_title();
            if (!TextUtils.isEmpty(homeFindHouseBean.getRoom())) {
                Spannable roomSpannable = MatchPosUtils.highlightTextWithByteOffset3(homeFindHouseBean.getRoom(), room, 0xFF3072F6);
                unionSpannable.append(roomSpannable).append(" | ");
            }
            if (!TextUtils.isEmpty(homeFindHouseBean.getAcreage())) {
                unionSpannable.append(homeFindHouseBean.getAcreage()).append(" | ");
            }
            if (!TextUtils.isEmpty(homeFindHouseBean.getCommunity_name())) {
                Spannable communitySpannable = MatchPosUtils.highlightTextWithByteOffset3(homeFindHouseBean.getCommunity_name(), community_title, 0xFF3072F6);
                unionSpannable.append(communitySpannable).append(" | ");
            }
            // Every append ends with the 3-character separator, so the last 3 characters are cut
            // off. For example "A | B | " becomes "A | B". When every part is empty, the text is
            // cleared.
            if (!TextUtils.isEmpty(unionSpannable.toString())) {
                holder1.binding.textHouseDescribe.setText(unionSpannable.subSequence(0, unionSpannable.length() - 3));
            } else {
                holder1.binding.textHouseDescribe.setText("");
            }
            String price = homeFindHouseBean.getPrice();
            // If the price holds any CJK ideograph, it is treated as text rather than a number. It
            // goes into the unit view, and the amount view is left empty.
            if (isChinese(price)) {
                holder1.binding.textSaleMoney.setText("");
                holder1.binding.textSaleMoneyUnit.setText(price);
            } else {
                holder1.binding.textSaleMoney.setText(price);
                holder1.binding.textSaleMoneyUnit.setText(homeFindHouseBean.getPrice_unit());
            }
            String unit_price = homeFindHouseBean.getUnit_price();
            // The same test on price, not on unit_price, decides whether the unit suffix is
            // appended to the average price.
            if (isChinese(price)) {
                holder1.binding.textAveragePrice.setText(unit_price);
            } else {
                holder1.binding.textAveragePrice.setText(unit_price + homeFindHouseBean.getUnit_price_unit());
            }
            List<String> label2 = homeFindHouseBean.getLabel();
            String is_new = homeFindHouseBean.getIs_new();
            String is_hot = homeFindHouseBean.getIs_hot();
            String hit_num_30 = homeFindHouseBean.getHit_num_30();
            String prompt_mag = homeFindHouseBean.getPrompt_mag();
            // Tags are added to the bean's own list, so the contains checks keep a rebind from
            // adding the same tag twice. Each add goes to index 0, so the last one added ends up
            // first. With is_sale "1", a non-empty is_new, is_select "2" and tags [A], the result
            // is [明星好房, 新上, 降价, A]. The three is_select values are exclusive, so at most one of
            // those tags is added.
            if (label2 != null) {
                if(TextUtils.equals(homeFindHouseBean.getIs_sale(),"1")&&!label2.contains("降价")){
                    label2.add(0,"降价");
                }
                if(!TextUtils.isEmpty(is_new)&&!label2.contains("新上")){
                    label2.add(0,"新上");
                }
                if(TextUtils.equals(homeFindHouseBean.getIs_select(),"1")&&!label2.contains("优选好房")){
                    label2.add(0,"优选好房");
                }else if(TextUtils.equals(homeFindHouseBean.getIs_select(),"2")&&!label2.contains("明星好房")){
                    label2.add(0,"明星好房");
                }else if(TextUtils.equals(homeFindHouseBean.getIs_select(),"3")&&!label2.contains("必看好房")){
                    label2.add(0,"必看好房");
                }
            }

            // A new tag adapter is created on every bind, with the item's tag list and house type.
            if (label2 != null && label2.size() > 0) {
                holder1.binding.rceommendRecycler.setVisibility(View.VISIBLE);
                UsedDetailsTabelNewAdapter homeFindHouseGridAdapter = new UsedDetailsTabelNewAdapter(context, label2,homeFindHouseBean.getHouse_type());
                holder1.binding.rceommendRecycler.setAdapter(homeFindHouseGridAdapter);
                // Touches on the tag list are passed to the card's onTouchEvent, and its result is
                // returned. This lets a tap on the tags behave like a tap on the card.
                holder1.binding.rceommendRecycler.setOnTouchListener((v, event) -> holder1.binding.linearLayout.onTouchEvent(event));
            } else {
                holder1.binding.rceommendRecycler.setVisibility(View.GONE);
            }

            holder1.binding.linearLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    // The listener field is read when the tap happens, so a listener set after
                    // binding still gets the call.
                    myOnClickListener.onClicktr(v,holder1.getLayoutPosition());
                }
            });
        }
    }

    static class ViewHomeOldListHolder extends RecyclerView.ViewHolder {
        ItemSearchResultHouseListBinding binding;

        public ViewHomeOldListHolder(ItemSearchResultHouseListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // The layout manager and item decoration are attached once per holder, not in
            // onBindViewHolder. Doing it there would stack another decoration on each rebind.
            binding.rceommendRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            MyProfitDecoration mGoodsItemDecoration = new MyProfitDecoration(itemView.getRoot().getContext().getResources()
                    .getDimensionPixelSize(R.dimen._3dp),
                    true, 0x01);
            this.binding.rceommendRecycler.addItemDecoration(mGoodsItemDecoration);
            binding.rceommendRecycler.setOnTouchListener((v, event) -> binding.linearLayout.onTouchEvent(event));
        }
    }

    @SuppressLint({"NotifyDataSetChanged", "CheckResult"})
    private void showPicTypeInfo(int showPicType, String vr_image, String image_cover, String image_layout, String vr_url, String has_vr, ImageView imgGif, ImageView imgHousePic) {
        // Mode 1 shows the animated VR badge only when vr_url is non-empty and has_vr is "1". In
        // that case the picture comes from vr_image; otherwise it comes from image_cover. Each
        // empty URL falls back to the no-picture resource.
        if (showPicType == 1) {
            if (!TextUtils.isEmpty(vr_url)) {
                if (TextUtils.equals(has_vr, "1")) {
                    imgGif.setVisibility(View.VISIBLE);
                    RequestBuilder<GifDrawable> diskCacheStrategy = Glide.with(context).asGif().load(R.drawable.icon_vr_htp).diskCacheStrategy(DiskCacheStrategy.ALL);
                    diskCacheStrategy.into(imgGif);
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
                imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(image_cover)) {
                    imgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
                } else {
                    Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, imgHousePic, true, true, true, true);
                }
            }
        } else {
            // In any other mode, the VR badge follows the same vr_url and has_vr test. The picture
            // is always image_layout, with the no-picture resource when it is empty.
            if (!TextUtils.isEmpty(vr_url)) {
                if (TextUtils.equals(has_vr, "1")) {
                    RequestBuilder<GifDrawable> diskCacheStrategy = Glide.with(context).asGif().load(R.drawable.icon_vr_htp).diskCacheStrategy(DiskCacheStrategy.ALL);
                    diskCacheStrategy.into(imgGif);
                    imgGif.setVisibility(View.VISIBLE);
                } else {
                    imgGif.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(image_layout)) {
                    imgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
                } else {
                    Q.loadCirclePic(context, image_layout, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, imgHousePic, true, true, true, true);
                }

            } else {
                imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(image_layout)) {
                    imgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
                } else {
                    Q.loadCirclePic(context, image_layout, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8, imgHousePic, true, true, true, true);
                }
            }
        }
    }

    // 判断字符串是否包含中文字符
    private boolean isChinese(String str) {
        // Matches one character in the basic CJK Unified Ideographs range; find returns true on
        // the first such character anywhere in the string. The pattern is compiled again on each
        // call.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than read.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }
}
